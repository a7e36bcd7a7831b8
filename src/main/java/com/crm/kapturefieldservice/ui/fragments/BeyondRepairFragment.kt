/*
 * Captures product and warranty-or-invoice photos for a ticket being closed as beyond repair,
 * stores the entered remarks locally, and drives a chain of server calls that ends in navigation
 * to check-out. Two camera launchers share one currentPhotoPath, which createImageFile sets, and
 * each launcher feeds its own MultipleImagesAdapter; only the second uploads its photo as soon as
 * it is taken. Proceed saves the remarks through BeyondRepairViewModel's repository and calls the
 * dispose API. The observers in addObserver then react to each view-model result in turn: they
 * refetch the ticket, hit check-out and send images before navigating. The ticket loaded by
 * TicketDetailsViewModel is cached in ticketDetails and read by the later steps.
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
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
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
import com.crm.kapturefieldservice.databinding.FragmentBeyondRepairBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.BeyondRepairViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.CheckInCheckOutApi
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.LiveDataUtils.observeOnce
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment that holds the beyond-repair screen; its view models come from the injected factory,
 * while estimateCartViewModel is injected directly rather than scoped through viewModels.
 */
class BeyondRepairFragment : DaggerFragment() {
    lateinit var binding: FragmentBeyondRepairBinding
    private lateinit var progressDialog: ProgressBar
    /**
     * Request code passed to ActivityCompat.requestPermissions when asking for the camera
     * permission.
     */
    private val requestCodeImage: Int = 100
    /**
     * Absolute path of the file most recently created for a camera capture; both result callbacks
     * read it, so it must be set before a launcher starts.
     */
    private var currentPhotoPath: String? = null
    /**
     * Filled from the "ticketId" argument in initView; it stays empty until then.
     */
    var ticketId: String = ""
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sharedPref: AppSharedPreferences
    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel
    private val viewModel: BeyondRepairViewModel by viewModels {
        viewModelFactory
    }
   internal val imageUploadViewModel: ImageUploadViewModel by viewModels {
        viewModelFactory
    }
    private   val utilViewModel: UtilViewModel by viewModels {
        viewModelFactory
    }
    private  val ticketDetailsViewModel: TicketDetailsViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Holds the product photos; multipleImagesAdapter1 below holds the warranty or invoice photos,
     * and Proceed needs both to be non-empty.
     */
    private val multipleImagesAdapter = MultipleImagesAdapter()
    private val multipleImagesAdapter1 = MultipleImagesAdapter()

    /**
     * Starts as a default TicketEntity and is replaced once the ticket query in addObserver
     * delivers a non-null result.
     */
    internal var ticketDetails: TicketEntity? = TicketEntity()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeyondRepairBinding.inflate(inflater)

        setBackgroundForFragment()

        // The three setup calls run in this order inside the coroutine: initView assigns
        // progressDialog and ticketId, which the observers registered by addObserver later use.
        viewLifecycleOwner.lifecycleScope.launch {
            async(Dispatchers.Main){
                initViewsListeners()
                initView()
                addObserver()
            }.await()

        }

        return binding.root
    }

    /**
     * Keeps the pending photo path across recreation, so a camera result that arrives after the
     * fragment is rebuilt can still locate its file.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

  override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the path saved in onSaveInstanceState, if one was saved.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        activity?.let {
            checkPermissionRequest()
        }
    }

    /**
     * Paints the root with a top-to-bottom gradient of two colour resources and sets the status
     * bar to the top colour so the two blend.
     */
    private fun setBackgroundForFragment() {
        val topColor =
            resources.getColor(R.color.gradient_top_background_color)
        val bottomColor =
            resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(topColor, bottomColor)
        )
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, requireActivity())
    }

    /**
     * Registers every result observer on the view lifecycle. Together they form the Proceed chain:
     * dispose response, then ticket refetch, then check-out, then image send, then navigation.
     */
    internal fun addObserver() {
        // Caches the loaded ticket for later steps; a null result leaves the previous value in
        // place.
        ticketDetailsViewModel.tickets.observeOnce(viewLifecycleOwner) { it?.let { ticketDetails = it } }
        imageUploadViewModel.response.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT)
                .show()

        }
        imageUploadViewModel.response1.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT)
                .show()

        }
        imageUploadViewModel.response2.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT)
                .show()

        }
        // Only a non-empty error message dismisses the progress dialog and shows the failure
        // toast; an empty or null value is ignored.
        imageUploadViewModel.error.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), " Image Upload Failed. Please Upload Again", Toast.LENGTH_SHORT)
                    .show()

            }
        }

        // Reacts to the dispose API started by callDisposeApi, and only to the exact text
        // "Success".
        estimateCartViewModel.response.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not() && it == "Success"){
                // For every CM_ID except the one listed, the ticket is refetched so check-out can
                // run on fresh data. For that one value, check-out is skipped and images are sent
                // straight away.
                if (sharedPref.CM_ID!="14067"){
                    // Waits 500 ms on the main thread before refetching the ticket.
                    Handler().postDelayed({
                        utilViewModel.getTicket(ticketId)
                    }, 500)
                }else{
                    // A null ticketNumber becomes the text "null" through toString, and that text
                    // is what is sent.
                    imageUploadViewModel.sendImagesToServer(ticketDetails?.ticketNumber.toString(),sharedPref.clientPartnerKey)
                }
            }
        }

        // Last step of the chain: true navigates to check-out with the ticket id, false shows a
        // generic error, and the dialog is dismissed in both cases.
        imageUploadViewModel.imageResponse.observe(viewLifecycleOwner) { success ->
            success?.let {
                if (success) {
                    findNavController().navigate(BeyondRepairFragmentDirections.actionBeyondRepairFragmentToCheckOutFragment(ticketId))
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Success),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            progressDialog.dismiss()
        }

        estimateCartViewModel.error.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    ToastString.responseString(requireContext(), it),
                    Toast.LENGTH_LONG
                ).show()

            }
        }

        // Check-out result; a case-insensitive "success" sends the images, while any other
        // non-empty text reports a failure.
        utilViewModel.checkOutHit.observe(viewLifecycleOwner) {
            println("#### it is $it")
            if (it.isNullOrEmpty().not()){
                if (it.equals("success", ignoreCase = true)) {
                    imageUploadViewModel.sendImagesToServer(ticketDetails?.ticketNumber.toString(),sharedPref.clientPartnerKey)
                } else {
                    Toast.makeText(requireContext(), "Check-Out API Failed...", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Each refetched ticket triggers a check-out call built from that fresh entity.
        utilViewModel.tickets.observe(viewLifecycleOwner) {
            it?.let { it1 -> callUtilCheckOut(it1) }
        }



    }

    private fun callDisposeApi() {
        // Sends the assignee, the ticket id and the fixed code "BR"; its reply arrives in
        // estimateCartViewModel.response.
        estimateCartViewModel.callDisposeApi(ticketDetails?.assignedBy.toString(),ticketId,"BR")

    }

    /**
     * Sets up the toolbar, reads the ticket id, starts loading the ticket, and wires both image
     * lists with horizontal layouts.
     */
    internal fun initView() {
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.beyond_repair)
        // A missing argument yields an empty ticketId, which is still passed to getTicket.
        ticketId = arguments?.getString("ticketId", "") ?: ""
        ticketDetailsViewModel.getTicket(ticketId)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        progressDialog = ProgressBar(requireContext())
        binding.rvProductImages.adapter = multipleImagesAdapter
        binding.rvWarrantyOrInvoiceImages.adapter = multipleImagesAdapter1
        // After an item click, the placeholder is shown again only when the list has become empty.
        multipleImagesAdapter.onItemClick = { handleProductImageViewVisibility() }
        // Tapping a thumbnail opens a larger preview; nothing happens if the fragment is detached
        // and has no context.
        multipleImagesAdapter.onMainImageClick = { model ->
            context?.let { showImageAlertDialog(it, model.image) }
        }
        multipleImagesAdapter1.onItemClick = { handleWarrantyOrInvoiceImageViewVisibility() }
        multipleImagesAdapter1.onMainImageClick = { model ->
            context?.let { showImageAlertDialog(it, model.image) }
        }
        binding.rvProductImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvWarrantyOrInvoiceImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Requests the current location early, presumably so a value is ready for the later calls;
        // Proceed requests it again.
        LocationUtils.myCurrentLocation(requireActivity())
    }

    /**
     * Result of the product-photo capture: on success the file at currentPhotoPath is added to the
     * product list. Nothing is uploaded here.
     */
    var startCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The photo itself was written by the camera app through EXTRA_OUTPUT, so only the
                // saved path identifies it.
                currentPhotoPath?.let {
                    val file = File(it)
                    val photoUri = Uri.fromFile(file)
                    photoUri.path?.let { it1 -> multipleImagesAdapter.addImage(photoUri, it1) }
                    handleProductImageViewVisibility()
                    println("#### currentPhotoPath is $currentPhotoPath")
                }
            } else {
                Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Result of the warranty-or-invoice capture. Unlike the product launcher, this one uploads the
     * photo at once and adds it to the second list.
     */
    var startCamera1 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                currentPhotoPath?.let {
                    val file = File(it)
                    val photoUri = Uri.fromFile(file)
                    Toast.makeText(requireContext(),"Please wait. Uploading Image !!!",Toast.LENGTH_SHORT).show()
                    // A new dialog is created for each upload; the upload observers dismiss
                    // whichever dialog is current at that time.
                    progressDialog=ProgressBar(requireContext())
                    progressDialog.show()
                    // Runs in the fragment's lifecycle scope and moves to the IO dispatcher, since
                    // processImages gets a one-element list built from the captured file.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val imagesList =
                                listOf(ImageModel1(photoUri, file.absolutePath))
                            context?.let { it1 ->
                                imageUploadViewModel.processImages(imagesList, it1,ticketDetails?.ticketNumber?:"")
                            }
                        }
                    }
                    // Added to the list straight after the upload starts, without waiting for it
                    // to finish.
                    photoUri.path?.let { it1 -> multipleImagesAdapter1.addImage(photoUri, it1) }
                    handleWarrantyOrInvoiceImageViewVisibility()
                    println("#### currentPhotoPath is $currentPhotoPath")
                }
            } else {
                Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Wires the two camera buttons and Proceed. Both camera handlers follow the same order: check
     * permission, check that a camera app exists, create the file, then launch.
     */
    internal fun initViewsListeners() {
        binding.ivCamera.setOnClickListener {
            // The first tap without permission only asks for it and returns false. The user has to
            // tap again after granting.
            if (checkPermissionRequest()) {
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT).show()
                // Create an intent to capture an image
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                // Check if there's a camera app that can handle the intent
                if (cameraIntent.resolveActivity(requireContext().packageManager) != null) {
                    // Create a file to store the image
                    var photoFile: File? = null
                    try {
                        // Also stores the new file's path in currentPhotoPath as a side effect.
                        photoFile = createImageFile("Product_Image")
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                    }

                    // Continue if the file was successfully created
                    if (photoFile != null) {
                        // The authority string has to match a FileProvider declared for the app,
                        // or getUriForFile throws.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.crm.kapturefieldservice.fileprovider",
                            photoFile
                        )
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                        // Start the camera activity
                        startCamera.launch(cameraIntent)
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "There is no app that supports this action",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Same flow as the product camera, but it names the file "WarrantyOrInvoice" and launches
        // startCamera1.
        binding.ivCamera1.setOnClickListener {
            if (checkPermissionRequest()) {
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT).show()
                // Create an intent to capture an image
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                // Check if there's a camera app that can handle the intent
                if (cameraIntent.resolveActivity(requireContext().packageManager) != null) {
                    // Create a file to store the image
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile("WarrantyOrInvoice")
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                    }

                    // Continue if the file was successfully created
                    if (photoFile != null) {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.crm.kapturefieldservice.fileprovider",
                            photoFile!!
                        )
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                        // Start the camera activity
                        startCamera1.launch(cameraIntent)
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "There is no app that supports this action",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


        binding.tvProceed.setOnClickListener {

            LocationUtils.myCurrentLocation(requireContext())
            // Both the product list and the warranty-or-invoice list must hold at least one image
            // before anything is saved or sent.
            if (multipleImagesAdapter.images.isNotEmpty() && multipleImagesAdapter1.images.isNotEmpty()
            ) {
                // Remarks are mandatory only for these two CM_ID values.
                if (sharedPref.CM_ID == "1000196" ||
                    sharedPref.CM_ID == "1000219"
                ) {
                    if (binding.etRemarks.text.isEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.enter_remarks),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                }

                // Starts an asynchronous local save and does not wait for it. The dispose call
                // below can begin before the save finishes.
                saveDataToTicketAssociateValue(ticketDetails)

                // Without a network connection, the remarks are still saved locally but the
                // dispose chain does not start.
                if (Helper.isNetworkAvailable(requireContext())) {
                    callDisposeApi()

                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.NO_INTERNET_AVAILABLE),
                        Toast.LENGTH_LONG
                    ).show()
                }

            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.All_Images_are_Mandatory),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    @Throws(IOException::class)
    private fun createImageFile(name: String): File {
        val imageFile = AppUtils.createTempImageFile(requireContext(), name,
            ticketDetails?.ticketNumber ?: "")
        // This shared path is what the camera result callbacks later read, so the most recently
        // created file always wins.
        currentPhotoPath = imageFile.getAbsolutePath()
        return imageFile
    }

   // Save the remarks as a ticket associate value in the local database
    private fun saveDataToTicketAssociateValue(ticketDetail: TicketEntity?) {
        // Returns without saving if the ticket, the partner resource, the beyond-repair object id
        // or its associated object is missing. objectId must parse as a Long, or toLong throws.
        lifecycleScope.launch {
            val partnerResource = viewModel.localDataRepository.getPartnerResource()
            if (ticketDetail == null || partnerResource == null) return@launch
            val objectId: String = partnerResource.MOBILE_CRM_TICKET_PRODUCT_BEYOND_REPAIR_ASSOCIATE_OBJECT_ID ?: return@launch

            val associatedObject = viewModel.localDataRepository.getTicketAssociateObjectFromObjectId(objectId) ?: return@launch
            val serverId: String = ticketDetail.serverId.toString()

            // An existing value for this ticket's serverId and object id decides between an update
            // and an insert.
            val currentTicketAssociateValue: TicketAssociateValueEntity? =
                viewModel.localDataRepository.getTicketAssociateValue(serverId, objectId)
            // New row with id 0L, carrying the ticket's identifiers and timestamps and, in its
            // last field, the remarks text.
            val entity = TicketAssociateValueEntity(
                0L,
                objectId.toLong(),
                associatedObject.displayName,
                ticketDetail.serverId,
                "",
                ticketDetail.cmId,
                ticketDetail.createDate,
                ticketDetail.assignedBy,
                "0",
                ticketDetail.lastModificationTime,
                binding.etRemarks.text.toString(),
            )


            // When a row already exists, only its attr1 value is replaced with the current
            // remarks; otherwise the new entity is inserted.
            currentTicketAssociateValue?.let {
                viewModel.localDataRepository.updateTicketAssociateObjectAttr1Value(
                    ticketDetails?.serverId.toString(),
                    objectId,
                    binding.etRemarks.text.toString()
                )
            } ?: run {
                viewModel.localDataRepository.insertTicketAssociateValue(entity)
            }

        }
    }

    /**
     * True only when the CAMERA permission is currently granted.
     */
    private fun permissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True when the system advises explaining the camera request first, which normally follows an
     * earlier denial.
     */
    private fun shouldShowRationale(): Boolean {

        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.CAMERA),
            requestCodeImage
        )
    }

    /**
     * Shows the warranty-or-invoice placeholder only while that list is empty.
     */
    private fun handleWarrantyOrInvoiceImageViewVisibility() {
        binding.ivSelectWarrantyOrInvoiceImage.visibility =
            if (multipleImagesAdapter1.images.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleProductImageViewVisibility() {
        binding.ivSelectProductImage.visibility =
            if (multipleImagesAdapter.images.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Returns true only when permission is already granted. Otherwise it either explains the
     * request or asks directly, and returns false either way.
     */
    private fun checkPermissionRequest(): Boolean {
        if (permissionGranted()) {

            return true

        } else if (shouldShowRationale()) {

            showAlertDialog()
        } else {
            requestPermission()
        }
        return false
    }

    /**
     * Explains the camera need. OK asks for the permission again, while Cancel just closes the
     * dialog.
     */
    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.This_app_needs_you_to_allow_this_permission))
        builder.setPositiveButton("OK") { _, _ -> requestPermission() }
        builder.setNegativeButton("Cancel") { _, _ -> }
        builder.create().show()
    }
    /**
     * Builds a CheckInCheckOutApi from the fresh ticket and starts check-out. Its outcome comes
     * back through utilViewModel.checkOutHit, which addObserver handles.
     */
    fun callUtilCheckOut(ticketDetail: TicketEntity) {
        println("####ticketDetail ${ticketDetail.subStatus}")
        println("####oldticketDetail ${ticketDetails?.subStatus}")

        val checkInCheckOutApi = CheckInCheckOutApi(sharedPref, utilViewModel, ticketDetail)
        checkInCheckOutApi.hitCheckOutApi()
    }

    /**
     * Shows the tapped image in a dialog built from image_preview_dialog, loading it with Coil.
     */
    fun showImageAlertDialog(context: Context, imageUri: Uri) {
        val builder = AlertDialog.Builder(context)
        val imageView: View =
            layoutInflater.inflate(R.layout.image_preview_dialog, null)

        builder.setView(imageView)
        val ivImagePreview: ImageView = imageView.findViewById(R.id.preview_image_view)
        val imageLoader = Coil.imageLoader(ivImagePreview.context)
        val request = ImageRequest.Builder(ivImagePreview.context)
            .data(imageUri)
            .target(ivImagePreview)
            .build()
        // enqueue loads the image asynchronously, so the dialog may appear before the image is
        // drawn.
        imageLoader.enqueue(request)

        builder.show()
    }
}
