/*
 * Collects photos in six categories for one ticket, checks that the required ones are present, and
 * then moves on to total charges or, in replacement mode, to checkout. onCreateView binds the
 * layout, wires the camera and proceed buttons, loads ticket data, attaches one
 * MultipleImagesAdapter per category, registers observers and restores a draft when drafting is
 * on. A camera tap creates the target file and stores its path in currentPhotoPath; the matching
 * launcher callback reads that path, starts the save and adds the image to its adapter. Those
 * adapters' image lists are the shared state read by the placeholder helpers, the proceed checks
 * and the draft code. Observers chain view-model results: a successful internal order status calls
 * the dispose API, a successful dispose sends the images, and upload results start an internal
 * order task or open checkout.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.imageLoader
import coil.request.ImageRequest
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.JobDone.ProductStatusImagesData
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.databinding.FragmentProductStatusImagesBinding
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.InternalOrderEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ProductStatusImagesViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.immutableListOf

/**
 * DaggerFragment injects sharedPref and viewModelFactory when the fragment attaches, before
 * onCreateView reads them. The six camera launchers are registered in property initializers, which
 * run while the fragment is constructed. That is early enough for registerForActivityResult, which
 * must be called before the fragment is started.
 */
class ProductStatusImagesFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView before anything else touches it. It is internal, not private, so
     * code elsewhere in the module that receives this fragment can reach it.
     */
    internal lateinit var binding: FragmentProductStatusImagesBinding
    /**
     * Absolute path of the file made by the latest createImageFile call. It is set on the button
     * tap and read later in the launcher callback, so it links the two across the trip to the
     * camera app. It is kept in the saved state because the activity can be recreated while the
     * camera app is in front.
     */
    private var currentPhotoPath: String? = null

    /**
     * Defaults are false. The proceed handler reads invoice, warranty card, repaired product and
     * job sheet; with all four false it goes straight to total charges without checking any image.
     */
    var invoiceImageEnabled = false
    var warrantyCardImageEnabled = false
    var repairedProductImageEnabled = false
    var defectedProductImage = false
    var jobSheetImageEnabled = false
    var productSerialNumberImage = false
    /**
     * Passed to ActivityCompat.requestPermissions. The tap that triggers the request returns false
     * from checkPermissionRequest, so the user taps the camera icon again after granting.
     */
    private  val requestCodeImage = 100


    /**
     * Replaced by a new instance in initView, in setUpDraftDataIfExists and in each camera
     * callback. Every show or dismiss call acts on whichever instance was assigned last.
     */
    internal lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    /**
     * Stays the default ProductEntity until getProduct returns in initView. createInternalOrder
     * reads its parentId and serverId, and prints "null" for either one that is null.
     */
    var product: ProductEntity? = ProductEntity()
    @Inject

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * All three view models are scoped to this fragment and built by the injected factory, so they
     * live as long as the fragment, not just its view.
     */
    internal val viewModel: ProductStatusImagesViewModel by viewModels { viewModelFactory }

    internal val estimateCartViewModel: EstimateCartViewModel by viewModels { viewModelFactory }
    internal val imageUploadViewModel: ImageUploadViewModel by viewModels { viewModelFactory }


    /**
     * Filled from the "ticketId" argument in initView and passed to every navigation action and to
     * updateValues.
     */
    var ticketId = ""
    /**
     * Starts as a default TicketEntity. Its ticketNumber is read with a "" fallback for file
     * names, draft rows and attached-image updates, and its subStatus is compared with "UO" before
     * navigation.
     */
    var ticket: TicketEntity = TicketEntity()

    /**
     * Index mapping used throughout: no suffix is invoice, 1 warranty card, 2 repaired product, 3
     * job sheet, 4 product serial number and 5 defected product. They are fragment fields, not
     * view fields, so their images survive when the view is rebuilt on return from the back stack.
     */
    private val multipleImagesAdapter = MultipleImagesAdapter()
    private val multipleImagesAdapter1 = MultipleImagesAdapter()
    private val multipleImagesAdapter2 = MultipleImagesAdapter()
    private val multipleImagesAdapter3 = MultipleImagesAdapter()
    private val multipleImagesAdapter4 = MultipleImagesAdapter()
    private val multipleImagesAdapter5 = MultipleImagesAdapter()
    internal var productStatusImagesDraftData: DataDraftingEntity? = DataDraftingEntity()
    /**
     * Rebuilt by fetchDraftDataValues from the ticket's attached images and then turned into the
     * JSON stored in the draft row.
     */
    internal var productStatusImagesData = ProductStatusImagesData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Elvis fallback keeps the field's current value when there is no saved bundle or no
        // stored path; on a first creation that value is null.
        currentPhotoPath = savedInstanceState?.getString("currentPhotoPath") ?: currentPhotoPath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the path lets a camera result that arrives after recreation still find the photo
        // file.
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come first because every later step reads binding. The earlier steps also set
        // ticketId, dispositionType and the flags that the observers and click handlers read.
        binding = FragmentProductStatusImagesBinding.inflate(layoutInflater)

        // Listeners are set before initView runs. setOnClickListener marks each view clickable, so
        // makeAllViewsNonEditable only has an effect if it runs after this call.
        initViewsListeners()

        setBackgroundForFragment()

        initView()



        addObserver()
        System.out.println("dropDownTypeB $dropDownTypeB")

        // Runs last, so the draft coroutine can clear and refill adapters that initView has
        // already attached.
        setUpDraftDataIfExists()
        return binding.root
    }

    /**
     * Only the drafting path shows the dialog here. SetUpDraftDataTask runs on
     * Dispatchers.IO, so any view work it does must go back to the main thread.
     */
    private fun setUpDraftDataIfExists() {
        // This instance replaces the one made in initView. Nothing in the coroutine below
        // dismisses it; the dismiss shown for the draft path is at the end of
        // setUpProductStatusImagesScreenDataFromCache.
        progressDialog = ProgressBar(requireContext())
        if (sharedPref.isDraftingEnabled) {
            lifecycleScope.launch {
                progressDialog.show()
                withContext(Dispatchers.IO) {
                    SetUpDraftDataTask(this@ProductStatusImagesFragment).run()
                }
            }
        } else {
            progressDialog.dismiss()
        }
    }

    /**
     * Turns off only the six camera icons. The proceed button and the thumbnail taps stay active.
     */
    internal fun makeAllViewsNonEditable() {
        binding.ivCamera.isClickable = false
        binding.ivCamera1.isClickable = false
        binding.ivCamera2.isClickable = false
        binding.ivCamera3.isClickable = false
        binding.ivCamera4.isClickable = false
        binding.ivCamera5.isClickable = false
    }

    /**
     * Set from the "dispositionType" argument in initView. "Product Replacement", matched ignoring
     * case, shows the reason spinner and makes the proceed button call updateValues. It also makes
     * the upload observers create an internal order.
     */
    var dispositionType = ""

    private fun addObserver() {
        // Navigates to checkout only on "Success" (any case) and when subStatus is not exactly
        // "UO". With "UO" nothing happens, not even a message; a null value (the reset in
        // onPause) is ignored.
        viewModel.productReplacementResponse.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            if (it != null && it.equals("Success", true)) {

                // Unlike the "Success" test, this compare is case-sensitive, so a subStatus of
                // "uo" still navigates.
                if (ticket != null && !(ticket.subStatus).equals("UO")) {
                    findNavController().navigate(
                        ProductStatusImagesFragmentDirections
                            .actionProductStatusImagesFragmentToCheckOutFragmentFragment(ticketId)
                    )
                    Toast.makeText(requireContext(), getString(R.string.Success), Toast.LENGTH_LONG).show()
                }


            } else {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })


        // On "Success" in any case, starts the image upload for this ticket with the client
        // partner key and copies that key into partnerKey. The dialog stays up; the upload
        // observers below dismiss it.
        estimateCartViewModel.response.observe(viewLifecycleOwner, androidx.lifecycle.Observer{

            if (it.equals("Success", true)) {
                imageUploadViewModel.sendImagesToServer(ticket.ticketNumber.toString(), sharedPref.clientPartnerKey)
                sharedPref.partnerKey = sharedPref.clientPartnerKey

            } else {
                Toast.makeText(requireContext(), "Disposition Failed...", Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()

            }
        })
        // A non-empty error is passed through ToastString.responseString before it is shown; an
        // empty one only closes the dialog.
        estimateCartViewModel.error.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it.length > 0) {
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(), ToastString.responseString(requireContext(), it), Toast.LENGTH_LONG).show()

            } else {
                progressDialog.dismiss()
            }
        })


        // In replacement mode the dialog is left showing while CreateInternalOrderTask4 runs.
        // createInternalOrder never returns null, so the let block always runs. Otherwise the
        // dialog closes with a success toast.
        imageUploadViewModel.response.observe(viewLifecycleOwner, androidx.lifecycle.Observer {

            println("#### it is $it")
            if (it != null) {
                if (dispositionType != "" && dispositionType.length > 0 && dispositionType.equals("Product Replacement", true)) {
                    val internalOrder =  createInternalOrder()

                    internalOrder?.let {
                        lifecycleScope.launch { CreateInternalOrderTask4(this@ProductStatusImagesFragment, it).run() }
                    }
                    println("#### internalOrder $internalOrder")
                } else {
                    progressDialog.dismiss()
                    Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
                }


            } else {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })

        // Same flow as response but runs CreateInternalOrderTask5. The toast is wrapped because
        // requireContext throws IllegalStateException once the fragment is detached.
        imageUploadViewModel.response1.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                if (dispositionType != "" && dispositionType.length > 0 && dispositionType.equals("Product Replacement", true)) {
                    val internalOrder =  createInternalOrder()
                    internalOrder?.let {
                        lifecycleScope.launch { CreateInternalOrderTask5(this@ProductStatusImagesFragment, it).run() }
                    }
                    println("#### internalOrder $internalOrder")
                } else {
                    progressDialog.dismiss()
                    try {
                        Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        println("####Execption: " + e.message)
                        AppLogger.appExceptionLogger(e)

                    }

                }

            } else {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })

        // Same flow again with CreateInternalOrderTask6.
        imageUploadViewModel.response2.observe(viewLifecycleOwner) {
            if (it != null) {
                if (dispositionType != "" && dispositionType.length > 0 && dispositionType.equals("Product Replacement", true)) {
                    val internalOrder =  createInternalOrder()
                    internalOrder?.let {
                        lifecycleScope.launch { CreateInternalOrderTask6(this@ProductStatusImagesFragment, it).run() }
                    }
                    println("#### internalOrder $internalOrder")
                } else {
                    progressDialog.dismiss()
                    try {
                        Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        println("####Execption: " + e.message)
                        AppLogger.appExceptionLogger(e)

                    }

                }

            } else {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }

        // Closes the dialog whatever the value is. Both branches log the same event. The non-empty
        // branch shows a fixed message through ToastString.responseString, not the error text
        // itself.
        imageUploadViewModel.error.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            progressDialog.dismiss()
            if (!it.isNullOrEmpty()) {
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(),
                    " Image Upload Failed. Please Upload Again"), Toast.LENGTH_SHORT).show()
                AppLogger.sentryLoggerWithUserDetails("JD Image Upload Failed")

            } else {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
                AppLogger.sentryLoggerWithUserDetails("JD Image Upload Failed")

            }
        })


        // Only a value of exactly true opens checkout; false and null both show the failure toast
        // and log the attachment event.
        imageUploadViewModel.imageResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            progressDialog.dismiss()
            if (it == true) {

                findNavController().navigate(
                    ProductStatusImagesFragmentDirections.actionProductStatusImagesFragmentToCheckOutFragmentFragment(
                        ticketId
                    )
                )
                Toast.makeText(requireContext(), getString(R.string.Success), Toast.LENGTH_LONG).show()

            } else {
                println("#### CAME HERE")
                Toast.makeText(requireContext(), " Image Upload Failed. Please Upload Again", Toast.LENGTH_LONG).show()
                AppLogger.sentryLoggerWithUserDetails("JD Ticket Attachment FALSE")
            }
        })
        // On "Success", calls the dispose API with the ticket's assignedBy, the ticketId and the
        // code "PRR". The reply arrives at estimateCartViewModel.response above.
        estimateCartViewModel.internalOrderStatusResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer{
            if (it.length > 0 && it.equals("Success", true)) {
                estimateCartViewModel.callDisposeApi(ticket?.assignedBy.toString(), ticketId, "PRR")
            } else {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()

            }
        })
    }

    /**
     * Paints the root with a top-to-bottom gradient of two color resources and sets the status bar
     * to the top color, so the bar matches the top edge of the gradient.
     */
    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topColor,bottomColor))
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, requireActivity())
    }

    private fun initView() {
        // Runs before the adapters are attached. Because the adapters are fragment fields, a
        // rebuilt view hides each placeholder whose adapter still holds images.
        initImagesIfExists()

        /**
         * Client-specific labels for the image fields
         */
        if(sharedPref.CM_ID.equals("1000100", true) && dropDownTypeB.size >= 3){
            binding.tvInvoiceProduct.text=dropDownTypeB[0].second
            binding.tvWarrantyCard.text=dropDownTypeB[1].second
            binding.tvRepairProduct.text=dropDownTypeB[2].second
        }
        // Bundle.get returns null for a missing key, and toString on that null gives the string
        // "null".
        ticketId = arguments?.get("ticketId").toString()

        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.select_image)
        binding.toolbar.tvBack.setOnClickListener { findNavController().popBackStack() }
        // A shared list held in AppConstant; it is cleared every time the view is built, so it
        // starts empty for this screen.
        AppConstant.ValueForDispose.allImagesToServerCO.clear()
        // getString with a default returns "" when the key is missing; the Elvis covers a null
        // arguments bundle.
        dispositionType = arguments?.getString("dispositionType", "") ?: ""

        if (dispositionType != "" && dispositionType.length > 0 && dispositionType.equals("Product Replacement", true)) {
            // The spinner offers these two fixed texts; the proceed handler sends the selected
            // text to updateValues.
            val arrayListCode = arrayOf("Ticket is more than 30 days", "Product is under warranty")
            val arrayListAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, arrayListCode)
            binding.etProductReplacementReasonCode.adapter = arrayListAdapter

            binding.cardReasonCode.visibility = View.VISIBLE
            binding.toolbar.tvHeading.text = getString(R.string.product_replacement)
        }

        // ticketAssociateValue is replaced only when the partner resource has a non-empty
        // associate object id. Otherwise it keeps the default entity, so imageValidation sees a
        // null or empty attr22 and skips the invoice or warranty check. A proceed tap before this
        // coroutine finishes also sees the default.
        lifecycleScope.launch {
            val ticketEntity = viewModel.localDataRepository.getTicket(ticketId)
            val resource = viewModel.localDataRepository.getPartnerResource()
            val associateObject = resource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            println("#####detail: ${ticketEntity.serverId} and $associateObject")

            if (ticketEntity != null && associateObject.isNotEmpty()) {
                ticketAssociateValue = viewModel.localDataRepository.getTicketAssociateValue(
                    ticketEntity.serverId.toString(), associateObject
                )

            }
        }
        // Launched and not awaited, so the image flags can change after this method returns; until
        // then they stay false.
        setUpImagesEnableOrDisableFromPartnerResource()

        // Made here so the proceed handler always has a dialog, even before setUpDraftDataIfExists
        // replaces it.
        progressDialog = ProgressBar(requireContext())

        // getProduct runs only after LoadTicketTask has returned, so it reads
        // ticket.productId as that call left it. Until then product is the default
        // ProductEntity(), which createInternalOrder would read.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                LoadTicketTask(this@ProductStatusImagesFragment).run()
            }
            product = viewModel.localDataRepository.getProduct(ticket.productId)

        }

        // Each adapter's onItemClick re-checks its own section's placeholder. onMainImageClick
        // opens the tapped image's uri in a preview; context?.let skips the preview once the
        // fragment is detached.
        binding.rvInvoiceProductImages.adapter = multipleImagesAdapter
        binding.rvWarrantyCardImages.adapter = multipleImagesAdapter1
        binding.rvRepairProductImages.adapter = multipleImagesAdapter2
        binding.rvJobSheetImages.adapter = multipleImagesAdapter3
        binding.rvProductSerialNumber.adapter = multipleImagesAdapter4
        binding.rvDefectedProduct.adapter = multipleImagesAdapter5

        multipleImagesAdapter.onItemClick = { handleInvoiceProductImageViewVisibility() }
        multipleImagesAdapter.onMainImageClick = { imageModel ->
            context?.let {
                showImageAlertDialog(it, imageModel.image)
            }
        }
        multipleImagesAdapter1.onItemClick = { handleWarrantyCardImageViewVisibility() }
        multipleImagesAdapter1.onMainImageClick = { imageModel ->
            context?.let {
                showImageAlertDialog(it, imageModel.image)
            }
        }
        multipleImagesAdapter2.onItemClick = { handleRepairProductImageViewVisibility() }
        multipleImagesAdapter2.onMainImageClick = {imageModel ->
            context?.let {
                showImageAlertDialog(it, imageModel.image)
            }
        }
        multipleImagesAdapter3.onItemClick = { handleJobSheetImageViewVisibility() }
        multipleImagesAdapter3.onMainImageClick = {imageModel ->
            context?.let {
                showImageAlertDialog(it, imageModel.image)
            }
        }
        multipleImagesAdapter4.onItemClick = { handleProductSerialImageViewVisibility() }
        multipleImagesAdapter4.onMainImageClick = {imageModel ->
            context?.let {
                showImageAlertDialog(it, imageModel.image)
            }
        }
        multipleImagesAdapter5.onItemClick = {handleDefectedProductImageViewVisibility()}
        multipleImagesAdapter5.onMainImageClick = {imageModel ->
            context?.let {
                showImageAlertDialog(it, imageModel.image)
            }
        }
        // Each category scrolls sideways in its own list, so a section keeps its height however
        // many images it holds.
        binding.rvInvoiceProductImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvWarrantyCardImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvRepairProductImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvJobSheetImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvProductSerialNumber.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvDefectedProduct.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Shows a single image in a dialog with no buttons, closed by back or an outside tap. Coil's
     * enqueue loads the uri without blocking, so the dialog can appear before the image does. Both
     * local file uris and uris read back from a draft go through this path.
     */
    fun showImageAlertDialog(context: Context, imageUri: Uri) {
        val builder = AlertDialog.Builder(context)
        val view = layoutInflater.inflate(R.layout.image_preview_dialog, null)
        builder.setView(view)

        val previewImageView: ImageView = view.findViewById(R.id.preview_image_view)
        previewImageView.context.imageLoader.enqueue(ImageRequest.Builder(previewImageView.context)
            .data(imageUri)
            .target(previewImageView)
            .build())

        builder.show()
    }



    /**
     * Its attr22 decides in imageValidation whether an invoice or warranty card image is needed.
     * It stays the default entity unless initView finds an associate object id.
     */
    var ticketAssociateValue:TicketAssociateValueEntity? = TicketAssociateValueEntity()

    /**
     * Fetches the partner resource values that decide which images are enabled.
     */
    private fun setUpImagesEnableOrDisableFromPartnerResource() {

        // setUpPartnerResourceImages runs on Dispatchers.IO, so anything it does to views has to
        // go back to the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                setUpPartnerResourceImages()
            }
        }

    }


    /**
     * Updates the placeholder visibility of every image section.
     */
    private fun initImagesIfExists() {
        // Each helper shows its placeholder when its adapter is empty and hides it otherwise.
        handleInvoiceProductImageViewVisibility()
        handleWarrantyCardImageViewVisibility()
        handleRepairProductImageViewVisibility()
        handleJobSheetImageViewVisibility()
        handleProductSerialImageViewVisibility()
        handleDefectedProductImageViewVisibility()
    }

    private fun createInternalOrder(): InternalOrderEntity? {
        // The product detail string is built as "0:parentId:serverId:1". For example, parentId 12
        // and serverId 345 give "0:12:345:1"; a null product or field shows as "null".
        val productDetails = "0:${product?.parentId}:${product?.serverId}:1"
        // The arguments are positional: the employee id fills two slots, the CM_ID one, and the
        // rest are fixed values plus the ticket number. The result is never null even though the
        // return type allows it.
        return InternalOrderEntity(
            0L,
            sharedPref.employeeId,
            sharedPref.CM_ID,
            "0",
            sharedPref.employeeId,
            "Priority",
            "0.0",
            "1",
            "",
            productDetails,
            "PA",
            ticket.ticketNumber
        )
    }

    var startCamera: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (currentPhotoPath != null) {

                // A new dialog is shown here; the upload observers or the error observer dismiss
                // it later.
                Toast.makeText(requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT).show()
                progressDialog = ProgressBar(requireContext())
                progressDialog.show()
                val file = currentPhotoPath?.let { File(it) }
                val uri = Uri.fromFile(file)
                // saveImage runs in a coroutine that is not awaited, so the image goes into the
                // adapter and the placeholder updates before the save finishes. uri.path of a file
                // uri is the absolute file path.
                lifecycleScope.launch {
                    saveImage(uri, file, this@ProductStatusImagesFragment)
                }
                // Add the captured image to the adapter
                uri.path?.let { multipleImagesAdapter.addImage(uri, it) }
                handleInvoiceProductImageViewVisibility()
                println("#### currentPhotoPath is $currentPhotoPath")

            }
        } else {
                // Any result other than RESULT_OK, a cancelled capture included, shows this
                // message and leaves the adapter unchanged.
                Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Warranty card counterpart of startCamera: it calls saveImage1 and fills
     * multipleImagesAdapter1. A cancelled capture is ignored here without a message.
     */
    var startCamera1: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (currentPhotoPath != null) {
                Toast.makeText(requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT).show()
                progressDialog = ProgressBar(requireContext())
                progressDialog.show()
                val file = currentPhotoPath?.let { File(it) }
                val uri = Uri.fromFile(file)
                lifecycleScope.launch {
                    saveImage1(uri, file, this@ProductStatusImagesFragment)
                }
                // Add the captured image to the adapter
                uri.path?.let { multipleImagesAdapter1.addImage(uri, it) }
                handleWarrantyCardImageViewVisibility()

                println("#### currentPhotoPath is $currentPhotoPath")
            }
        }
    }

    /**
     * Repaired product counterpart: it calls saveImage2 and fills multipleImagesAdapter2, and it
     * shows no "Please wait" toast.
     */
    var startCamera2: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (currentPhotoPath != null) {
                progressDialog = ProgressBar(requireContext())
                progressDialog.show()
                val file = currentPhotoPath?.let { File(it) }
                val uri = Uri.fromFile(file)

                if(sharedPref.CM_ID.equals("1000100", true) && dropDownTypeB.size >= 3){
                    dropDownTypeB[2].first
                }

                lifecycleScope.launch {
                    saveImage2(uri, file, this@ProductStatusImagesFragment)
                }
                // Add the captured image to the adapter
                uri.path?.let { multipleImagesAdapter2.addImage(uri, it) }
                handleRepairProductImageViewVisibility()

                println("#### currentPhotoPath is $currentPhotoPath")
            }
        }
    }


    /**
     * Job sheet counterpart: it calls saveImage3 and fills multipleImagesAdapter3.
     */
    var startCamera3: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (currentPhotoPath != null) {
                Toast.makeText(requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT).show()
                progressDialog = ProgressBar(requireContext())
                progressDialog.show()
                val file = currentPhotoPath?.let { File(it) }
                val uri = Uri.fromFile(file)
                lifecycleScope.launch {
                    saveImage3(uri, file, this@ProductStatusImagesFragment)
                }
                // Add the captured image to the adapter
                uri.path?.let { multipleImagesAdapter3.addImage(uri, it) }
                handleJobSheetImageViewVisibility()

                println("#### currentPhotoPath is $currentPhotoPath")

            }
        }
    }

    /**
     * Product serial number counterpart. Inside the callback, the three-argument call resolves to
     * a function named startCamera4, not to this launcher property.
     */
    var startCamera4: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (currentPhotoPath != null) {
                Toast.makeText(requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT).show()
                progressDialog = ProgressBar(requireContext())
                progressDialog.show()
                val file = currentPhotoPath?.let { File(it) }
                val uri = Uri.fromFile(file)
                lifecycleScope.launch {
                    startCamera4(uri, file, this@ProductStatusImagesFragment)
                }
                // Add the captured image to the adapter
                uri.path?.let { multipleImagesAdapter4.addImage(uri, it) }
                handleProductSerialImageViewVisibility()

                println("#### currentPhotoPath is $currentPhotoPath")
                }
            }
    }

    /**
     * Defected product counterpart. As with startCamera4, the three-argument call resolves to a
     * function named startCamera5.
     */
    var startCamera5: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (currentPhotoPath != null) {
                Toast.makeText(requireContext(), "Please wait, Uploading Image !!!", Toast.LENGTH_SHORT).show()
                progressDialog = ProgressBar(requireContext())
                progressDialog.show()
                val file = currentPhotoPath?.let { File(it) }
                val uri = Uri.fromFile(file)
                lifecycleScope.launch {
                    startCamera5(uri, file, this@ProductStatusImagesFragment)
                }
                // Add the captured image to the adapter
                uri.path?.let { multipleImagesAdapter5.addImage(uri, it) }
                handleDefectedProductImageViewVisibility()

                println("#### currentPhotoPath is $currentPhotoPath")
            }
        }
    }

    /**
     * All six buttons follow the same steps: check permission, make sure a camera app exists,
     * create the file (which sets currentPhotoPath), wrap it in a FileProvider uri and launch the
     * matching launcher. The authority string must match the FileProvider declared for the app, or
     * getUriForFile throws.
     */
    private fun initViewsListeners() {
        binding.ivCamera.setOnClickListener {

            if (checkPermissionRequest()) {
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT).show()
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE;
                // then the user only sees the message below.
                if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                    // Create the File where the photo should go
                    val photoFile: File? = try {

                        /**
                         * Client-specific image name, otherwise the default one
                         */
                        createImageFile(
                            if (sharedPref.CM_ID.equals("1000100", true) && dropDownTypeB.size >= 3)
                                dropDownTypeB[0].first else "Invoice"
                        )
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.crm.kapturefieldservice.fileprovider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startCamera.launch(takePictureIntent)
                    }
                } else {
                    Toast.makeText(requireContext(), "There is no app that supports this action", Toast.LENGTH_SHORT)
                        .show()
                }

            }
        }
        binding.ivCamera1.setOnClickListener {
            if (checkPermissionRequest()) {
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT).show()
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                    // Create the File where the photo should go
                    val photoFile: File? = try {

                        /**
                         * Client-specific image name, otherwise the default one
                         */
                        createImageFile(
                            if (sharedPref.CM_ID.equals("1000100", true) && dropDownTypeB.size >= 3)
                                dropDownTypeB[1].first else "Warranty"
                        )
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.crm.kapturefieldservice.fileprovider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startCamera1.launch(takePictureIntent)
                    }
                } else {
                    Toast.makeText(requireContext(), "There is no app that supports this action", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // The default names "Invoice", "Warranty", "Repaired_Product", "Job_Sheet",
        // "Product_serial" and "Defected_Product" are the case-sensitive substrings
        // fetchDraftDataValues uses to sort stored paths. Renaming one here needs the same change
        // there.
        binding.ivCamera2.setOnClickListener {
            if (checkPermissionRequest()) {
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT).show()
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                    // Create the File where the photo should go
                    val photoFile: File? = try {

                        /**
                         * Client-specific image name, otherwise the default one
                         */
                        createImageFile(
                            if (sharedPref.CM_ID.equals("1000100", true) && dropDownTypeB.size >= 3)
                                dropDownTypeB[2].first else "Repaired_Product"
                        )
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.crm.kapturefieldservice.fileprovider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startCamera2.launch(takePictureIntent)
                    }
                } else {
                    Toast.makeText(requireContext(), "There is no app that supports this action", Toast.LENGTH_SHORT)
                        .show()
                }

            }
        }

        binding.ivCamera3.setOnClickListener {
            if (checkPermissionRequest()) {
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT).show()
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        createImageFile("Job_Sheet")
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.crm.kapturefieldservice.fileprovider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startCamera3.launch(takePictureIntent)
                    }
                } else {
                    Toast.makeText(requireContext(), "There is no app that supports this action", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.ivCamera4.setOnClickListener {
            if (checkPermissionRequest()) {
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT).show()
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        createImageFile("Product_serial")
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.crm.kapturefieldservice.fileprovider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startCamera4.launch(takePictureIntent)
                    }
                } else {
                    Toast.makeText(requireContext(), "There is no app that supports this action", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.ivCamera5.setOnClickListener {
            if (checkPermissionRequest()) {
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT).show()
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        createImageFile("Defected_Product")
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.crm.kapturefieldservice.fileprovider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startCamera5.launch(takePictureIntent)
                    }
                } else {
                    Toast.makeText(requireContext(), "There is no app that supports this action", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // FetchDraftTask is launched and not awaited, so the validation below runs before it
        // finishes.
        binding.tvProceed.setSafeOnClickListener {
            lifecycleScope.launch {
                FetchDraftTask(this@ProductStatusImagesFragment).run()
            }

            // Replacement mode skips both the network check and the image checks. It shows the
            // dialog and sends the chosen reason, and the answer comes back through
            // productReplacementResponse.
            if (dispositionType != "" && dispositionType.length > 0 && dispositionType.equals("Product Replacement", true)) {
                progressDialog.show()
                val reasonCode = binding.etProductReplacementReasonCode.selectedItem.toString()
                viewModel.updateValues(ticketId, reasonCode)
            } else {

                println("#### invoiceImageEnabled $invoiceImageEnabled")
                println("#### warrantyCardImageEnabled $warrantyCardImageEnabled")
                println("#### repairedProductImageEnabled $repairedProductImageEnabled")
                println("#### jobSheetImageEnabled $jobSheetImageEnabled")
                // Without a network the dialog is never shown and the user stays on this screen.
                if (Helper.isNetworkAvailable(requireContext())) {
                    progressDialog.show()
                    // For these two CM_ID values imageValidation decides, and the serial number
                    // image is required there. Every other client goes through the flag matrix
                    // below.
                    if (sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") {

                        if (imageValidation(
                                invoiceImageEnabled = invoiceImageEnabled,
                                warrantyCardImageEnabled = warrantyCardImageEnabled,
                                repairedProductImageEnabled = repairedProductImageEnabled
                            )
                        ) {

                            checkTicketSubStatusAndProcessImage()
                        }

                    } else {

                        // The three flags select which images are required, and the job sheet is
                        // added when jobSheetImageEnabled is set. For example, invoice and
                        // repaired on, warranty off and job sheet on require adapters 0, 2 and 3
                        // to be non-empty. Each failure shows the matching message and closes the
                        // dialog.
                        if (invoiceImageEnabled && warrantyCardImageEnabled && repairedProductImageEnabled) {
                            // With all three on, the job sheet is required only when its flag is
                            // set: the last term is true either when the flag is off or when
                            // adapter 3 has an image.
                            if (!multipleImagesAdapter.images.isEmpty() && !multipleImagesAdapter1.images.isEmpty() && !multipleImagesAdapter2.images.isEmpty() && (!jobSheetImageEnabled || !multipleImagesAdapter3.images.isEmpty())) {
                                checkTicketSubStatusAndProcessImage()
                            } else {
                                /** All Images are mandatory */
                                Toast.makeText(requireContext(), getString(R.string.All_Images_are_Mandatory), Toast.LENGTH_SHORT).show()
                                progressDialog.dismiss()
                            }

                        } else if (invoiceImageEnabled && !warrantyCardImageEnabled && !repairedProductImageEnabled) {
                            if (!jobSheetImageEnabled) //not-required
                            {
                                if (multipleImagesAdapter.images.isEmpty()) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.invoice_image_is_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                } else {
                                    checkTicketSubStatusAndProcessImage()
                                }
                            } else //required
                            {
                                if (!multipleImagesAdapter.images.isEmpty() && !multipleImagesAdapter3.images.isEmpty()) {
                                    checkTicketSubStatusAndProcessImage()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.invoice_and_job_sheet_images_are_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                }
                            }

                        } else if (!invoiceImageEnabled && warrantyCardImageEnabled && !repairedProductImageEnabled) {
                            if (!jobSheetImageEnabled) //not-required
                            {
                                if (multipleImagesAdapter1.images.isEmpty()) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.warranty_card_image_is_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                } else {
                                    checkTicketSubStatusAndProcessImage()
                                }
                            } else //required
                            {
                                if (!multipleImagesAdapter1.images.isEmpty() && !multipleImagesAdapter3.images.isEmpty()) {
                                    checkTicketSubStatusAndProcessImage()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.warranty_card_and_job_sheet_images_are_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                }
                            }
                        } else if (!invoiceImageEnabled && !warrantyCardImageEnabled && repairedProductImageEnabled) {
                            if (!jobSheetImageEnabled) //not-required
                            {
                                if (multipleImagesAdapter2.images.isEmpty()) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.repaired_product_image_is_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                } else {
                                    checkTicketSubStatusAndProcessImage()
                                }
                            } else //required
                            {
                                if (!multipleImagesAdapter2.images.isEmpty() && !multipleImagesAdapter3.images.isEmpty()) {
                                    checkTicketSubStatusAndProcessImage()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.repaired_product_and_job_sheet_images_are_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                }
                            }

                        } else if (invoiceImageEnabled && warrantyCardImageEnabled && !repairedProductImageEnabled) {
                            if (!jobSheetImageEnabled) //not-required
                            {
                                if (!multipleImagesAdapter.images.isEmpty() && !multipleImagesAdapter1.images.isEmpty()) {
                                    checkTicketSubStatusAndProcessImage()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.invoice_and_warranty_card_images_are_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                }
                            } else //required
                            {
                                if (!multipleImagesAdapter.images.isEmpty() && !multipleImagesAdapter1.images.isEmpty() && !multipleImagesAdapter3.images.isEmpty()) {
                                    checkTicketSubStatusAndProcessImage()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.invoice_warranty_card_and_job_sheet_images_are_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                }
                            }

                        } else if (invoiceImageEnabled && !warrantyCardImageEnabled && repairedProductImageEnabled) {
                            if (!jobSheetImageEnabled) //not-required
                            {
                                if (!multipleImagesAdapter.images.isEmpty() && !multipleImagesAdapter2.images.isEmpty()) {
                                    checkTicketSubStatusAndProcessImage()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.invoice_and_repaired_product_images_are_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                }
                            } else //required
                            {
                                if (!multipleImagesAdapter.images.isEmpty() && !multipleImagesAdapter2.images.isEmpty() && !multipleImagesAdapter3.images.isEmpty()) {
                                    checkTicketSubStatusAndProcessImage()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.invoice_repaired_product_and_job_sheet_images_are_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                }
                            }
                        } else if (!invoiceImageEnabled && warrantyCardImageEnabled && repairedProductImageEnabled) {
                            if (!jobSheetImageEnabled) //not-required
                            {
                                if (!multipleImagesAdapter1.images.isEmpty() && !multipleImagesAdapter2.images.isEmpty()) {
                                    checkTicketSubStatusAndProcessImage()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.warranty_card_and_repaired_product_images_are_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                }
                            } else //required
                            {
                                if (!multipleImagesAdapter1.images.isEmpty() && !multipleImagesAdapter2.images.isEmpty() && !multipleImagesAdapter3.images.isEmpty()) {
                                    checkTicketSubStatusAndProcessImage()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.warranty_card_repaired_product_and_job_sheet_images_are_mandatory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog.dismiss()
                                }
                            }
                        } else if (!invoiceImageEnabled && !warrantyCardImageEnabled && !repairedProductImageEnabled && jobSheetImageEnabled) {
                            if (multipleImagesAdapter3.images.isEmpty()) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.job_sheet_image_is_mandatory),
                                    Toast.LENGTH_SHORT
                                ).show()
                                progressDialog.dismiss()
                            } else {
                                checkTicketSubStatusAndProcessImage()
                            }
                        } else if (!invoiceImageEnabled && !warrantyCardImageEnabled && !repairedProductImageEnabled && !jobSheetImageEnabled) {
                            progressDialog.dismiss()
                            findNavController().navigate(
                                ProductStatusImagesFragmentDirections.actionProductStatusImagesFragmentToTotalChargesFragment(
                                    ticketId
                                )
                            )
                        } else {
                            checkTicketSubStatusAndProcessImage()
                        }
                    }

                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.NO_INTERNET_AVAILABLE),
                        Toast.LENGTH_LONG).show()

                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(name: String): File {
        // Sets currentPhotoPath as a side effect, which the launcher callback depends on. An
        // IOException from AppUtils reaches the caller's catch block.
        val imageFile = AppUtils.createTempImageFile(requireContext(), name, ticket.ticketNumber ?: "")
        currentPhotoPath = imageFile.absolutePath
        return imageFile
    }

    /**
     * Each pair holds a file-name prefix first and a label second. It has three entries, so
     * indexes 0 to 2 are valid. It is set during construction, before onCreateView or any callback
     * reads it.
     */
    val dropDownTypeB : List<Pair<String, String>> = immutableListOf(
        Pair("invoice_warranty_image", "Select Invoice/Warranty Image"),
        Pair("serial_number_image", "Select Serial Number Image"),
        Pair("repaired_product_image", "Select Repaired Product Image")
    )

    private fun checkTicketSubStatusAndProcessImage() {
        // Both branches open total charges. The only difference is that the first dismisses the
        // dialog only when it is showing.
        if (ticket != null && !(ticket.subStatus).equals("UO")) {
            if (progressDialog.isShowing) progressDialog.dismiss()
            findNavController().navigate(
                ProductStatusImagesFragmentDirections.actionProductStatusImagesFragmentToTotalChargesFragment(
                    ticketId
                )
            )
        } else {
            progressDialog.dismiss()
            findNavController().navigate(
                ProductStatusImagesFragmentDirections.actionProductStatusImagesFragmentToTotalChargesFragment(
                    ticketId
                )
            )
        }

    }

    private fun shouldShowRationale(): Boolean  {
        // True when the user has denied camera access before without choosing not to be asked
        // again; then the explanation dialog is shown first.
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    private fun requestPermission() {
        // Asks through the host activity, so the result goes to the activity's permission
        // callback.
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(Manifest.permission.CAMERA),
            requestCodeImage
        )

    }



    private fun permissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Method to hide the Upload image views (icon,name) if the image is uploaded
    private fun handleRepairProductImageViewVisibility() {
        // The select icon shows only while the section has no image; every category has a helper
        // of the same form.
        binding.ivSelectRepairProductImage.visibility = if (multipleImagesAdapter2.images.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleWarrantyCardImageViewVisibility() {
        binding.ivSelectWarrantyCardImage.visibility = if (multipleImagesAdapter1.images.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleInvoiceProductImageViewVisibility() {
        binding.ivSelectInvoiceProductImage.visibility = if (multipleImagesAdapter.images.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleJobSheetImageViewVisibility() {
        binding.ivSelectJobSheetImage.visibility = if (multipleImagesAdapter3.images.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleProductSerialImageViewVisibility() {
        binding.ivProductSerialNumber.visibility = if (multipleImagesAdapter4.images.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleDefectedProductImageViewVisibility() {
        binding.ivDefectedProduct.visibility = if (multipleImagesAdapter5.images.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun checkPermissionRequest(): Boolean {
        // Returns true only when the camera permission is already granted. Otherwise it shows the
        // explanation or the system prompt and returns false, so that tap takes no photo.
        if (permissionGranted()) {
            return true
        } else {
            if (shouldShowRationale()) {
                showAlertDialog()
            } else {
                requestPermission()
            }
        }
        return false
    }


    internal fun setUpProductStatusImagesScreenDataFromCache(productStatusImagesData: ProductStatusImagesData) {
        lifecycleScope.launch {

            // The adapters are cleared first, so the isEmpty checks below pass for every section
            // that has data.
            multipleImagesAdapter.clearAllImages()
            multipleImagesAdapter1.clearAllImages()
            multipleImagesAdapter2.clearAllImages()
            multipleImagesAdapter3.clearAllImages()
            multipleImagesAdapter4.clearAllImages()
            multipleImagesAdapter5.clearAllImages()

            // Joins the invoice, warranty, repaired, serial number and defected strings with
            // commas and stores them on the ticket row. A null field is written as "null".
            viewModel.localDataRepository.ticketsDao.updateAttachedImages("${productStatusImagesData.invoiceImage}," +
                    "${productStatusImagesData.warrantyCardImage}," +
                    "${productStatusImagesData.repairedProductImage}," +
                    "${productStatusImagesData.productSerialNumberImage}," +
                    "${productStatusImagesData.defectedProductImage}", ticket.ticketNumber ?: "")

            if (productStatusImagesData.invoiceImage != null && productStatusImagesData.invoiceImage != ""
                && multipleImagesAdapter.images.isEmpty()) {

                // Each non-empty field is split on commas and each part is parsed as a uri. For
                // example, "a.jpg,b.jpg" adds two images, each tagged with the section label and
                // true.
                for (x in productStatusImagesData.invoiceImage!!.split(",")) {
                    val fromFile = x.toUri()
                    multipleImagesAdapter.addImage(
                        fromFile,
                        "InvoiceImageInJobDone",
                        true
                    )
                }

            }

            if (productStatusImagesData.warrantyCardImage != null && productStatusImagesData.warrantyCardImage != "" && multipleImagesAdapter1.images.isEmpty()) {

                for (x in productStatusImagesData.warrantyCardImage!!.split(",")) {
                    val fromFile = x.toUri()
                    multipleImagesAdapter1.addImage(
                        fromFile,
                        "warrantyCardImageInJobDone",
                        true
                    )
                }

            }

            if (productStatusImagesData.repairedProductImage != null
                && productStatusImagesData.repairedProductImage != ""
                && multipleImagesAdapter2.images.isEmpty()) {
                val repairedProductImagesList = productStatusImagesData.repairedProductImage!!.split(",")
                println("#### repairedProductImagesList is $repairedProductImagesList")
                for (x in repairedProductImagesList) {
                    val fromFile = x.toUri()
                    multipleImagesAdapter2.addImage(
                        fromFile,
                        "repairedProductImageInJobDone",
                        true
                    )
                }

            }

            if (productStatusImagesData.jobSheetImages != null && productStatusImagesData.jobSheetImages != ""
                && multipleImagesAdapter3.images.isEmpty()) {

                for (x in productStatusImagesData.jobSheetImages!!.split(",")) {
                    val fromFile = x.toUri()
                    multipleImagesAdapter3.addImage(
                        fromFile,
                        "jobSheetImageInJobDone",
                        true
                    )
                }

            }

            if (productStatusImagesData.productSerialNumberImage != null
                && productStatusImagesData.productSerialNumberImage != ""
                && multipleImagesAdapter4.images.isEmpty()) {
                for (x in productStatusImagesData.productSerialNumberImage!!.split(",")) {
                    val fromFile = x.toUri()
                    multipleImagesAdapter4.addImage(
                        fromFile,
                        "productSerialNumberImageInJobDone",
                        true
                    )
                }
            }

            if (productStatusImagesData.defectedProductImage != null
                && productStatusImagesData.defectedProductImage != ""
                && multipleImagesAdapter5.images.isEmpty()) {
                for (x in productStatusImagesData.defectedProductImage!!.split(",")) {
                    val fromFile = x.toUri()
                    multipleImagesAdapter5.addImage(
                        fromFile,
                        "defectedProductImageInJobDone",
                        true
                    )
                }
            }
        }

        // Runs right after the launch, before the coroutine has added the images, and hides all
        // six placeholders without checking the adapters.
        binding.ivSelectInvoiceProductImage.visibility = View.GONE
        binding.ivSelectWarrantyCardImage.visibility = View.GONE
        binding.ivSelectRepairProductImage.visibility = View.GONE
        binding.ivDefectedProduct.visibility = View.GONE
        binding.ivProductSerialNumber.visibility = View.GONE
        binding.ivSelectJobSheetImage.visibility = View.GONE

        progressDialog.dismiss()


    }
    private fun showAlertDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setMessage("This app needs you to allow this permission in order to function . Will you allow it")
        // OK asks again for the permission; Cancel only closes the dialog, so the next camera tap
        // shows this dialog again while the rationale still applies.
        dialogBuilder.setPositiveButton("OK") { dialog, which ->
            requestPermission()

        }
        dialogBuilder.setNegativeButton("Cancel") { dialog, which ->

        }
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the value on pause stops LiveData from giving an old "Success" to the observer
        // again when the view comes back, which would navigate a second time.
        viewModel.resetValue()
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and closes the
     * dialog. A repaired product image is needed when its flag is on, and a serial number image is
     * always needed. The parameters shadow the fields of the same names.
     */
    private fun imageValidation(
        invoiceImageEnabled: Boolean,
        warrantyCardImageEnabled: Boolean,
        repairedProductImageEnabled: Boolean,
    ): Boolean {
        when {
            repairedProductImageEnabled && multipleImagesAdapter2.images.isEmpty() -> {
                Toast.makeText(requireContext(), "Please add Repaired Product Image", Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
                return false
            }
            multipleImagesAdapter4.images.isEmpty() -> {
                Toast.makeText(requireContext(), "Please add product serial number Image", Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
                return false
            }
        }

        // The invoice or warranty rule applies only when attr22 is non-empty and not "NA" in any
        // case. For example, attr22 "X" with invoice enabled and both adapters empty fails, while
        // a null attr22 passes. One image in either section is enough.
        if (!ticketAssociateValue?.attr22.isNullOrEmpty()) {
            if ((ticketAssociateValue?.attr22).equals("NA", true)) {
            } else {
                when {
                    invoiceImageEnabled || warrantyCardImageEnabled -> {
                        if (multipleImagesAdapter.images.isEmpty() && multipleImagesAdapter1.images.isEmpty()) {
                            Toast.makeText(requireContext(), "Please add Invoice image or Warranty Card Image", Toast.LENGTH_SHORT).show()
                            progressDialog.dismiss()
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    internal fun fetchDraftDataValues() {
        lifecycleScope.launch {
            var invoiceImages = ""
            var warrantyCardImages = ""
            var serialNumberImages = ""
            var productImages = ""
            var defectedProductImages = ""
            var jobSheetImages = ""

            // An empty stored string splits into one empty part, which matches no category, so
            // every string stays empty.
            val attachedImages = viewModel.localDataRepository.ticketsDao.getAttachedImages(ticket.ticketNumber ?: "")
            val attachedImagesList = attachedImages.split(",")
            println("#### attachedImagesList is $attachedImagesList")
            // Each path goes to the first category whose substring it contains, tested in this
            // order and case-sensitively; a path with none of them is dropped. For example,
            // "p/Invoice_1.jpg,p/Job_Sheet_2.jpg" gives one invoice path and one job sheet path.
            for (x in attachedImagesList) {

                if (x.contains("Invoice")) invoiceImages += "$x,"
                else if (x.contains("Warranty")) warrantyCardImages += "$x,"
                else if (x.contains("Product_serial")) serialNumberImages += "$x,"
                else if (x.contains("Repaired_Product")) productImages += "$x,"
                else if (x.contains("Defected_Product")) defectedProductImages += "$x,"
                else if (x.contains("Job_Sheet")) jobSheetImages += "$x,"
            }
            // Every kept path was added with a trailing comma, so trimCommas is run to strip it;
            // "a,b," becomes "a,b".
            invoiceImages = Helper.trimCommas(invoiceImages)
            warrantyCardImages = Helper.trimCommas(warrantyCardImages)
            serialNumberImages = Helper.trimCommas(serialNumberImages)
            productImages = Helper.trimCommas(productImages)
            defectedProductImages = Helper.trimCommas(defectedProductImages)
            jobSheetImages = Helper.trimCommas(jobSheetImages)

            productStatusImagesData = ProductStatusImagesData(
                invoiceImage = invoiceImages,
                warrantyCardImage = warrantyCardImages,
                repairedProductImage = productImages,
                productSerialNumberImage = serialNumberImages,
                defectedProductImage = defectedProductImages,
                jobSheetImages = jobSheetImages
            )
            println("#### productStatusImagesData is $productStatusImagesData")

            val productStatusImagesDataToJson = ProductStatusImagesData.toJson(productStatusImagesData)
            println("#### ProductStatusImagesData.toJson(productStatusImagesData) is $productStatusImagesDataToJson")



            val ticket_number = ticket.ticketNumber ?: ""
            val formKey = AppConstant.FormKey.PRODUCT_STATUS_IMAGES
            // At most one draft row is kept for each ticket number and form key: a new row is
            // inserted when none exists, and the existing one is updated otherwise.
            val draftingEntity = viewModel.localDataRepository.ticketsDao.getDataDraftingUsingTicketNumberAndFormKey(ticket_number, formKey)

            if (draftingEntity == null) {
                //Insert a fresh row in Room DB
                val data = DataDraftingEntity(
                    //Local Room DB generated ID
                    0,
                    sharedPref.CM_ID,
                    sharedPref.employeeId.toLong(),
                    "",
                    System.currentTimeMillis().toString(),
                    "",
                    true,
                    "",

                    //Drafting Data for a particular formKey
                    formKey,
                    true,
                    false,

                    //Actual data to be drafted
                    productStatusImagesDataToJson,

                    //Reference Data
                    System.currentTimeMillis().toString(),
                    ticket?.ticketNumber ?: "",
                    "")
                viewModel.localDataRepository.ticketsDao.insertDataDrafting(data)

            } else {

                //Update the existing row in Room DB
                viewModel.localDataRepository.ticketsDao.updateDataDraftingUsingTicketNumberAndFormKey(ticket.ticketNumber ?: "",
                    ProductStatusImagesData.toJson(productStatusImagesData) ?: "", formKey)

            }


        }
    }

}
