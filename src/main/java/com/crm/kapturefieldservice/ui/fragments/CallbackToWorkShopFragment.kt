/*
 * Lets a field technician finish a "call back to workshop" step for a ticket: take product and
 * warranty or invoice photos, optionally pick a standby product, then submit. The proceed button
 * starts a chain of calls in which each step's LiveData result triggers the next: the standby
 * product update, then the dispose call, then stock deduction or a delayed ticket reload, then
 * check-out, then the image upload. Only a true upload response navigates on to the check-out
 * screen. The two camera launchers share currentPhotoPath, and the ticket loaded into
 * ticketDetails supplies the ticket number for file names, uploads and server calls.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.ImageModel1
import com.crm.kapturefieldservice.api.data.model.allproduct.StandByProduct
import com.crm.kapturefieldservice.databinding.FragmentCallbackToWorkshopBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.CheckInCheckOutApi
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.LiveDataUtils
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallbackToWorkShopFragment : DaggerFragment() {
    /**
     * Request code handed to the permission helpers; the camera results themselves come back
     * through the activity-result launchers below, not through this code.
     */
    private val requestCodeImage = 100
    lateinit var binding: FragmentCallbackToWorkshopBinding
    /**
     * Absolute path of the file the camera app was told to write into; set by createImageFile just
     * before a launch and read back in the launcher callbacks.
     */
    private var currentPhotoPath: String? = null
    private lateinit var standByProductAdapter: ArrayAdapter<String>
    var ticketId = ""
    /**
     * Starts as an empty entity and is replaced once the ticket observed in addObserver arrives,
     * so ticketNumber may still be null if a photo is taken before that.
     */
    var ticketDetails: TicketEntity? = TicketEntity()
    /**
     * Display names for the standby dropdown, index-aligned with standByProductSKUCode; index 0 is
     * the "Select" placeholder whenever the lists are non-empty.
     */
    private var standByProduct: ArrayList<String> = ArrayList()
    private var standByProductSKUCode: ArrayList<String> = ArrayList()
    private var finalStandByProduct = ""
    private var finalSKUStandByProduct = ""
    /**
     * Holds the product photos; its images list is what the proceed check tests for emptiness.
     */
    private val multipleImagesAdapter = MultipleImagesAdapter()
    /**
     * Holds the warranty or invoice photos, kept apart from the product photos so each section can
     * be checked and shown on its own.
     */
    private val multipleImagesAdapter1 = MultipleImagesAdapter()

    @Inject
    lateinit var sharedPref: AppSharedPreferences
    private lateinit var progressDialog: ProgressBar

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created; handles the product photo capture started from ivCamera.
     */
    var startCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // If currentPhotoPath is null (nothing was prepared), a successful result is
                // silently ignored.
                currentPhotoPath?.let { photoPath ->
                    val file = File(photoPath)
                    val uri = Uri.fromFile(file)

                    Toast.makeText(requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT).show()
                    progressDialog = ProgressBar(requireContext())
                    progressDialog.show()
                    // The upload runs on the IO dispatcher in the background; the thumbnail below
                    // is added at once without waiting for it, and the progress dialog is
                    // dismissed later by the upload response or error observers.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {

                            val imageList = listOf(ImageModel1(uri, file.absolutePath))
                            context?.let { context ->
                                imageUploadViewModel.processImages(
                                    imageList, context, ticketDetails?.ticketNumber ?: ""
                                )
                            }
                        }
                    }

                    uri.path?.let { multipleImagesAdapter.addImage(uri, it) }
                    handleProductImageViewVisibility();
                    println("#### currentPhotoPath is "+currentPhotoPath)
                }
            } else {
                Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT).show()
            }
        }
    /**
     * Same flow as startCamera, but the captured file goes to the warranty or invoice adapter and
     * its placeholder.
     */
    var startCamera1 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                currentPhotoPath?.let { photoPath ->
                    val file = File(photoPath)
                    val uri = Uri.fromFile(file)

                    Toast.makeText(requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT).show()
                    progressDialog = ProgressBar(requireContext())
                    progressDialog.show()
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {

                            val imageList = listOf(ImageModel1(uri, file.absolutePath))
                            context?.let { context ->
                                imageUploadViewModel.processImages(
                                    imageList, context, ticketDetails?.ticketNumber ?: ""
                                )
                            }
                        }
                    }

                    uri.path?.let { multipleImagesAdapter1.addImage(uri, it) }
                    handleWarrantyOrInvoiceImageViewVisibility()
                    println("#### currentPhotoPath is "+currentPhotoPath)
                }
            } else {
                Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT).show()
            }
        }

    private val utilViewModel: UtilViewModel by viewModels { viewModelFactory }
    private val viewModel: CallbackToWorkShopViewModel by viewModels { viewModelFactory }
    private val ticketDetailsViewModel: TicketDetailsViewModel by viewModels { viewModelFactory }
    internal val imageUploadViewModel: ImageUploadViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending photo path after recreation, so a camera result delivered to a
        // recreated fragment can still find its file; with no saved state the current value is
        // kept.
        currentPhotoPath = savedInstanceState?.getString("currentPhotoPath") ?: currentPhotoPath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so the path survives while the external camera app is in front and this fragment
        // may be destroyed.
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The order matters: initView sets up the adapters, progressDialog and ticketId that the
        // listeners and observers below rely on.
        binding = FragmentCallbackToWorkshopBinding.inflate(inflater)
        setBackgroundForFragment()
        initView()
        initViewsListeners()
        addObserver()
        return binding.root
    }

    private fun addObserver() {
        // Second link of the submit chain: a "Success" from the standby product update moves on to
        // the dispose call; any other value only shows a failure toast.
        viewModel.updatedStandByProducts.observe(viewLifecycleOwner) { updatedStandByProducts ->
            if (updatedStandByProducts == "Success") {
                callDisposeApi()
            } else {
                Toast.makeText(requireContext(), getString(R.string.standByStockUpdationFailed), Toast.LENGTH_SHORT).show()
            }
        }

        // Fills ticketDetails once from the local ticket query started in initView; later
        // emissions are not observed here.
        LiveDataUtils.observeOnce(ticketDetailsViewModel.tickets, viewLifecycleOwner) { ticket ->
            if (ticket != null) {
                ticketDetails = ticket
            } else {
                println("#### CBTW - Ticket Details is Empty")
            }
        }

        // The three upload responses are handled the same way: each shows a success toast and
        // closes the progress dialog.
        imageUploadViewModel.response.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
            progressDialog.dismiss()
        }

        imageUploadViewModel.response1.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
            progressDialog.dismiss()
        }

        imageUploadViewModel.response2.observe(viewLifecycleOwner) {
          println("#### it came here " + it)
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
            progressDialog.dismiss()
        }
        // observe returns Unit, so the let block just runs next and registers the remaining
        // observers; the method's result is that block's Unit.
        return@addObserver viewModel.productResponse.observe(viewLifecycleOwner) { productResponse ->
            productResponse?.let {
                handleStandByProducts(it)
            }
        }.let {
            // Empty or null errors are ignored; any other error closes the progress dialog and is
            // turned into a message by ToastString.
            viewModel.error.observe(viewLifecycleOwner) { error ->
                if (!error.isNullOrEmpty()) {
                    progressDialog.dismiss()
                    Toast.makeText(
                        requireContext(),
                        ToastString.responseString(requireContext(), error), Toast.LENGTH_LONG
                    ).show()
                }
            }
            imageUploadViewModel.error.observe(viewLifecycleOwner) { error ->
                if (!error.isNullOrEmpty()) {
                    progressDialog.dismiss()
                    Toast.makeText(
                        requireContext(),
                        ToastString.responseString(requireContext(), error), Toast.LENGTH_LONG
                    ).show()
                }
            }
            //dispose api starts
            estimateCartViewModel.response.observe(viewLifecycleOwner) {
                // Third link of the chain. If a standby product and its SKU are both selected,
                // stock deduction comes next. Otherwise, when CM_ID equals the fixed value below,
                // the images upload at once; for every other CM_ID the ticket is reloaded after
                // 500 ms and check-out follows from the utilViewModel.tickets observer.
                if (it == "Success") {
                    if (addStandByProduct() != "" && addStandByProductSKU() != "") {
                        callStockDeductionAPI();
                    } else {
                        if (sharedPref.CM_ID.equals("14067", ignoreCase = false)) {
                            imageUploadViewModel.sendImagesToServer(
                                ticketDetails?.ticketNumber.toString(),
                                sharedPref.clientPartnerKey
                            )
                        } else {
                            Handler().postDelayed({
                                utilViewModel.getTicket(ticketId)
                            }, 500)
                        }

                    }
                }
            }
            // Last link of the chain: a true response copies clientPartnerKey into partnerKey and
            // moves to check-out with the same ticketId; any other value only shows an error
            // toast.
            imageUploadViewModel.imageResponse.observe(viewLifecycleOwner) { response ->
                progressDialog.dismiss()
                if (response == true) {
                    sharedPref.partnerKey = sharedPref.clientPartnerKey

                    findNavController().navigate(
                        CallbackToWorkShopFragmentDirections.actionCallbackToWorkShopFragmentToCheckOutFragment(
                            ticketId
                        )
                    )
                    Toast.makeText(requireContext(), getString(R.string.Success), Toast.LENGTH_LONG)
                        .show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Unlike the other error observers, this one calls isNotEmpty directly on the emitted
            // value without a null check.
            estimateCartViewModel.error.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    progressDialog.dismiss()
                    Toast.makeText(
                        requireContext(),
                        ToastString.responseString(requireContext(), it),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            //disposeApi ends
            //checkOutApi
            utilViewModel.checkOutHit.observe(viewLifecycleOwner) { checkOutHit ->
                println("#### it is " + checkOutHit)
                // The comparison ignores case, so "SUCCESS" or "success" also starts the image
                // upload.
                if ("Success".equals(
                        checkOutHit, ignoreCase = true
                    )
                ) {
                    imageUploadViewModel.sendImagesToServer(
                        ticketDetails?.ticketNumber.toString(),
                        sharedPref.clientPartnerKey
                    )
                } else {
                    Toast.makeText(
                        requireContext(), getString(R.string.checkOutApiFailed), Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Each non-null ticket emitted by the reload triggers a check-out call; its result
            // comes back through checkOutHit above.
            utilViewModel.tickets.observe(viewLifecycleOwner) { ticketDetail ->
                if (ticketDetail != null) {
                    callUtilCheckOut(ticketDetail)
                }
            }
            //checkOutApi ends
        }
    }

    /**
     * Starts the deduction, then swaps in a fresh observer. Any value the LiveData already holds
     * is delivered during the observe call while ready is still false, so it is ignored. Only a
     * later "Success" goes on to the next step.
     */
    private fun callStockDeductionAPI() {
        viewModel.callStockDeductionAPI(ticketDetails?.ticketNumber.toString())
        // Removing older observers first means repeated submits do not stack several handlers on
        // the same LiveData.
        viewModel.stockDeductionResponse.removeObservers(viewLifecycleOwner)
        var ready = false
        viewModel.stockDeductionResponse.observe(viewLifecycleOwner) { stockDeductionOnEscalation ->
            if (ready && "Success".equals(
                    stockDeductionOnEscalation, ignoreCase = true
                )
            ) {
                // For this one CM_ID the ticket is reloaded and checked out before the upload;
                // every other CM_ID uploads the images straight away.
                if (sharedPref.CM_ID.equals("1000100", ignoreCase = false)) {
                    Handler().postDelayed({
                        utilViewModel.getTicket(ticketId)
                    }, 500)
                } else {
                    imageUploadViewModel.sendImagesToServer(
                        ticketDetails?.ticketNumber.toString(),
                        sharedPref.clientPartnerKey
                    )
                }
            }
        }
        ready = true

    }

    /**
     * Returns "" unless a real entry is chosen: not empty text, not the "Select" placeholder, and
     * not position 0. Otherwise it resolves the selection against the name list through
     * Helper.getItemName.
     */
    private fun addStandByProduct(): String {
        return if (binding.etStandByProduct.text.isNotEmpty()
            && binding.etStandByProduct.text.toString() != "Select" && binding.etStandByProduct.selectedItemPosition != 0
        ) {
            Helper.getItemName(
                binding.etStandByProduct, binding.etStandByProduct.getSelectedItem(), standByProduct
            )
        } else {
            ""
        }
    }

    /**
     * Same checks as addStandByProduct, but the selection is resolved against the SKU list, so a
     * product at position 2 gives the SKU at index 2.
     */
    private fun addStandByProductSKU(): String {
        return if (binding.etStandByProduct.text.isNotEmpty()
            && binding.etStandByProduct.text.toString() != "Select" && binding.etStandByProduct.selectedItemPosition != 0
        ) {
            Helper.getItemName(
                binding.etStandByProduct,
                binding.etStandByProduct.getSelectedItem(),
                standByProductSKUCode
            )
        } else {
            ""
        }
    }

    /**
     * Rebuilds both lists in step. For example, products A (sku s1) and B (sku s2) give names
     * ["Select","A","B"] and SKUs ["Select","s1","s2"]. An empty response leaves both lists empty
     * with no placeholder. A null element or field becomes the text "null" through toString.
     */
    private fun handleStandByProducts(productResponse: ArrayList<StandByProduct?>) {
        standByProduct.clear()
        standByProductSKUCode.clear()
        if (productResponse.isNotEmpty()) {
            standByProduct.add("Select")
            standByProductSKUCode.add("Select")
            for (i in productResponse.indices) {
                standByProduct.add(productResponse[i]?.name.toString())
                standByProductSKUCode.add(productResponse[i]?.skuCode.toString())
            }
        }
        // The adapter was built over standByProduct itself, so notifying it is enough to show the
        // rebuilt list.
        standByProductAdapter.notifyDataSetChanged()
        binding.etStandByProduct.selectItem("Select", 0)
    }

    /**
     * The ticket's assignedBy value, the ticket id and the fixed "CBTW" tag go to the dispose
     * call; its outcome arrives through estimateCartViewModel.response.
     */
    private fun callDisposeApi() {
        estimateCartViewModel.callDisposeApi(
            ticketDetails?.assignedBy.toString(), ticketId, "CBTW"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for camera permission as soon as the view exists, so the camera buttons usually
        // find it already granted.
        activity?.let {
            //checking camera permission
            checkPermissionRequest()
        }
    }

    /**
     * Returns true only when the camera permission is already held. Otherwise it shows the
     * rationale dialog or the system request and returns false, so the user has to tap the camera
     * button again after granting.
     */
    fun checkPermissionRequest(): Boolean {
        return if (permissionGranted()) {
            true
        } else {
            if (shouldShowRationale()) {
                Helper.showAlertDialog(requireActivity(), requestCodeImage)
            } else {
                Helper.requestPermission(requireActivity(), requestCodeImage)
            }
            false
        }
    }

    fun shouldShowRationale(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    private fun initViewsListeners() {
        // Creates a target file, hands its content URI to the camera app through EXTRA_OUTPUT, and
        // launches startCamera; the full-size image is written to that file rather than returned
        // in the result intent.
        binding.ivCamera.setOnClickListener {
            if (checkPermissionRequest()) {
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT).show()
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // When no app can handle image capture, only a toast is shown and no file is
                // created.
                if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                    val photoFile: File? = try {
                        createImageFile("ProductImage")
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                        null
                    }

                    photoFile?.also {
                        // The authority string has to match the FileProvider declared for the app,
                        // or getUriForFile throws.
                        val photoURI = FileProvider.getUriForFile(
                            requireContext(), "com.crm.kapturefieldservice.fileprovider", it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startCamera.launch(takePictureIntent)
                    }
                } else {
                    Toast.makeText(
                        requireContext(), "There is no app that supports this action", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Same capture flow as ivCamera, but the file is named for warranty or invoice and the
        // result goes to startCamera1.
        binding.ivCamera1.setOnClickListener {
            if (checkPermissionRequest()) {
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT).show()
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                    val photoFile: File? = try {
                        createImageFile("WarrantyOrInvoice")
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                        null
                    }

                    photoFile?.also {
                        val photoURI = FileProvider.getUriForFile(
                            requireContext(), "com.crm.kapturefieldservice.fileprovider", it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startCamera1.launch(takePictureIntent)
                    }
                } else {
                    Toast.makeText(
                        requireContext(), "There is no app that supports this action", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Entry point of the submit chain. At least one product image and one warranty or invoice
        // image are required, in that order, and a network connection must be available.
        binding.tvProceed.setSafeOnClickListener {
            // Refreshes the location on every submit, whatever the validation outcome.
            LocationUtils.myCurrentLocation(requireActivity())
            when {
                multipleImagesAdapter.images.isEmpty() -> {
                    Toast.makeText(
                        requireContext(), getString(R.string.Please_add_product_image), Toast.LENGTH_SHORT
                    ).show()
                }

                multipleImagesAdapter1.images.isEmpty() -> {
                    Toast.makeText(
                        requireContext(), getString(R.string.Please_add_invoice_image), Toast.LENGTH_LONG
                    ).show()
                }

                else -> {
                    if (Helper.isNetworkAvailable(requireContext())) {
                        // Here either value being non-empty starts the standby update, which then
                        // leads to the dispose call; with neither selected, the dispose call is
                        // made directly.
                        if (addStandByProduct() != "" || addStandByProductSKU() != "") {
                            viewModel.updateStandByProduct(
                                ticketId,
                                addStandByProduct(),
                                addStandByProductSKU()
                            )
                        } else {
                            callDisposeApi()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.NO_INTERNET_AVAILABLE),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

        }
    }

    @Throws(IOException::class)
    private fun createImageFile(name: String): File {
        // Falls back to an empty ticket number when the ticket has not loaded yet.
        val ticketNumber: String = ticketDetails?.ticketNumber ?: ""
        val image = AppUtils.createTempImageFile(requireContext(), name, ticketNumber)
        currentPhotoPath = image.absolutePath
        return image
    }

    private fun permissionGranted(): Boolean {
        val imageState =
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        return imageState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Paints the root with a top-to-bottom two-colour gradient and sets the status bar to the top
     * colour so the two line up.
     */
    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_bottom_background_color)

        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(topColor, bottomColor)
        )
        binding.root.background = drawable

        val activity = requireActivity()
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, activity)
    }

    private fun initView() {
        // A missing argument gives an empty ticketId, which is still passed to every ticket lookup
        // and API call below.
        ticketId = arguments?.getString("ticketId", "") ?: ""
        // Starts the local ticket load whose result is picked up once in addObserver; LiveData
        // hands over the latest value even though the observer is added afterwards.
        ticketDetailsViewModel.getTicket(ticketId)
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.call_back_to_workshop)


        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Created here so the observers that dismiss it always have an instance, even before any
        // photo is taken.
        progressDialog = ProgressBar(requireContext())
        binding.rvProductImages.adapter = multipleImagesAdapter
        binding.rvWarrantyOrInvoiceImages.adapter = multipleImagesAdapter1

        // Set listener at the Fragment/Activity level
        multipleImagesAdapter.onItemClick = {
            handleProductImageViewVisibility()
        }
        // Tapping a thumbnail opens a larger preview of that image's URI.
        multipleImagesAdapter.onMainImageClick = {
            context?.let { it1 -> showImageAlertDialog(it1, it.image) }
        }

        multipleImagesAdapter1.onItemClick = {
            handleWarrantyOrInvoiceImageViewVisibility();
        }
        multipleImagesAdapter1.onMainImageClick = {
            context?.let { it1 -> showImageAlertDialog(it1, it.image) }
        }

        binding.rvProductImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvWarrantyOrInvoiceImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // The adapter is backed by the standByProduct list itself; handleStandByProducts changes
        // that list in place instead of building a new one.
        standByProductAdapter = ArrayAdapter(requireContext(), R.layout.simple_list, standByProduct)
        binding.etStandByProduct.setAdapter(standByProductAdapter)
        binding.etStandByProduct.threshold = 0
        // Starts the product list request whose result fills the dropdown through the
        // productResponse observer.
        viewModel.getProductListApi()
        LocationUtils.myCurrentLocation(requireActivity())
    }

    private fun handleWarrantyOrInvoiceImageViewVisibility() {
        // The placeholder icon is shown only while the warranty or invoice list is empty.
        binding.ivSelectWarrantyOrInvoiceImage.visibility = if (multipleImagesAdapter1.images.isEmpty()) View.VISIBLE else View.GONE;
    }

    private fun handleProductImageViewVisibility() {
        // The placeholder icon is shown only while the product image list is empty.
        binding.ivSelectProductImage.visibility = if (multipleImagesAdapter.images.isEmpty()) View.VISIBLE else View.GONE;
    }
    /**
     * Takes the freshly reloaded ticket rather than ticketDetails, so check-out works from the
     * latest server state; the outcome arrives through utilViewModel.checkOutHit.
     */
    fun callUtilCheckOut(ticketDetail: TicketEntity) {
        println("####ticketDetail " + ticketDetail.subStatus)
        println("####oldticketDetail " + ticketDetails?.subStatus)
        CheckInCheckOutApi(
            sharedPref, utilViewModel, ticketDetail
        ).hitCheckOutApi()
    }

    /**
     * Builds a dialog from the preview layout and shows it straight away.
     */
    fun showImageAlertDialog(context: Context, imageUri: Uri) {
        val builder = AlertDialog.Builder(context)
        val view = layoutInflater.inflate(R.layout.image_preview_dialog, null)
        builder.setView(view)

        val imageView = view.findViewById<ImageView>(R.id.preview_image_view)

        // Load image using Coil
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(imageUri)
                .target(imageView)
                .build()
        )

        builder.show()
    }
}
