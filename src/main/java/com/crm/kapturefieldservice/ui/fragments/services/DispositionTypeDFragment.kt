/*
 * Records one disposition for a ticket. The disposition name comes from the "dispositionName"
 * argument. The user enters remarks, may capture product photos, and for "Completed" must pass an
 * OTP check before Proceed disposes the ticket. onCreateView runs view setup, which loads the
 * ticket from the local repository, then subscribes to both view models' LiveData, then attaches
 * click handlers. Proceed saves the remarks as a local associate-value row and calls the dispose
 * API. A "Success" response either navigates to check-out or, when images were gathered, first
 * uploads them and navigates once imageResponse reports true. The steps share state through fields
 * such as ticketDetails, imagesList, isOtpVerified and progressDialog.
 */
package com.crm.kapturefieldservice.ui.fragments.services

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
import com.crm.kapturefieldservice.databinding.FragmentDispositionTypeDBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.services.DispositionTypeDViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DispositionTypeDFragment : DaggerFragment() {
    lateinit var binding: FragmentDispositionTypeDBinding
    /**
     * Set by createImageFile just before the camera is launched and read by handleCapturedImage
     * when the camera returns OK. While it is null, a camera result adds nothing.
     */
    private var currentPhotoPath: String? = null
    /**
     * Set to true only by a "Success" from otpVerifyResponse. It blocks Proceed only when the
     * disposition is "Completed"; other titles never read it.
     */
    var isOtpVerified = false
    /**
     * Created in initView and replaced by a fresh instance each time a captured image is handled.
     * It is shown before dispose and verify calls and dismissed by the observers, so any use
     * before initView would throw.
     */
    internal lateinit var progressDialog: ProgressBar
    @Inject
    lateinit var sharedPref: AppSharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Used for the local ticket lookup, the dispose call, the OTP resend and the navigation
     * argument to check-out.
     */
    var ticketId = ""
    private var dispositionTitle = ""
    /**
     * Passed to ActivityCompat.requestPermissions. checkPermissionRequest returns false on the tap
     * that asks for permission, so after a grant the camera opens only on the next tap of
     * ivCamera.
     */
    private val requestCodeImage = 100
    internal val multipleImagesAdapter = MultipleImagesAdapter()
    /**
     * Filled from the adapter's images when Proceed runs. disposeResponse later reads it to choose
     * between navigating at once and uploading first.
     */
    internal val imagesList = ArrayList<ImageModel1>()
    private val viewModel: DispositionTypeDViewModel by viewModels { viewModelFactory }
    internal val imageUploadViewModel: ImageUploadViewModel by viewModels { viewModelFactory }
    /**
     * Starts as a blank TicketEntity and is replaced by the repository result in initView. That
     * result may be null, so every later use goes through a safe call.
     */
    var ticketDetails: TicketEntity? = TicketEntity()
    /**
     * Registered as a field initializer because the AndroidX result API must be registered before
     * the fragment reaches the created state.
     */
    private val startCamera = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // RESULT_OK means the camera app wrote the picture into the EXTRA_OUTPUT file, whose
            // path is in currentPhotoPath.
            handleCapturedImage()
        } else {
            Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDispositionTypeDBinding.inflate(inflater)
        setBackgroundForFragment()
        // initView must run before observer() because the observer callbacks dismiss
        // progressDialog, which initView creates.
        initView()
        observer()
        onClick()

        return binding.root
    }

    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_bottom_background_color)

        @Suppress("DEPRECATION")
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topColor, bottomColor)
        )
        // The gradient fills the whole screen from top colour to bottom colour, and the status bar
        // takes the top colour so the two join without a seam.
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, requireActivity())
    }

    private fun initView() {
        // A missing argument or a null value both collapse to an empty string, so ticketId is
        // never null.
        ticketId = arguments?.getString("ticketId","")?:""
        binding.toolbar.tvBack.setOnClickListener {

            findNavController().popBackStack()
        }
        ticketId = arguments?.getString("ticketId","")?:""
        dispositionTitle = arguments?.getString("dispositionName","")?:""
        println("####dispositionTitle:$dispositionTitle")
        // The coroutine is tied to the view lifecycle. The OTP request for "Work Started" waits
        // until the lookup returns, so callGetOtpApi gets the loaded ticket instead of the blank
        // default.
        viewLifecycleOwner.lifecycleScope.launch {
            ticketDetails = viewModel.localDataRepository.getTicket(ticketId)
            if (dispositionTitle =="Work Started"){
                callGetOtpApi()
            }
        }
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        // "Work Started" sends an OTP as soon as the ticket has loaded, while "Completed" only shows
        // the OTP entry and blocks Proceed until it is verified.
        if(dispositionTitle  == "Completed"){
            binding.otpLinearView.visibility = View.VISIBLE
        }
        binding.toolbar.tvHeading.text = dispositionTitle
        binding.rvProductImages.adapter = multipleImagesAdapter
        binding.rvProductImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        progressDialog = ProgressBar(requireContext(), "New")
        // After any item click, the placeholder visibility is recomputed from the adapter's
        // current image count.
        multipleImagesAdapter.onItemClick = {
            handleProductImageViewVisibility()
        }
        multipleImagesAdapter.onMainImageClick = { image ->
            context?.let { showImageAlertDialog(it, image.image) }
        }

    }

    /**
     * The body runs with viewModel as receiver. Unqualified error, disposeResponse, otpResponse
     * and otpVerifyResponse therefore belong to DispositionTypeDViewModel, while upload LiveData
     * is reached through imageUploadViewModel.
     */
    private fun observer() = with(viewModel) {
        // Any non-empty error hides the spinner and shows a generic message. A null or empty value
        // is ignored.
        error.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), getString(R.string.Unable_to_Process), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // response, response1 and response2 are handled the same way: a toast and a dismissed
        // dialog. None of them navigates; only imageResponse does.
        imageUploadViewModel.response.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
            progressDialog.dismiss()
        }

        imageUploadViewModel.response1.observe(viewLifecycleOwner) { response ->

                Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()

        }

        imageUploadViewModel.response2.observe(viewLifecycleOwner) { response ->

                Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()

        }

        // Only "Success" moves on. With no images it navigates straight to check-out with
        // ticketId. Otherwise it uploads under the ticket number and client partner key and leaves
        // navigation to imageResponse. Any other non-empty string is only logged.
        disposeResponse.observe(viewLifecycleOwner) { response ->
            progressDialog.dismiss()
            if (!response.isNullOrEmpty()) {
            if (response == "Success") {

                    if (imagesList.isEmpty()) {
                        progressDialog.dismiss()
                        println("####dispose without images")
                        findNavController().navigate(
                            DispositionTypeDFragmentDirections.actionDispositionTypeDFragmentToCheckOutFragment(ticketId)
                        )
                    } else {
                        progressDialog.updateText(getString(R.string.Sending_Attachment_toServer))
                        imageUploadViewModel.sendImagesToServer(ticketDetails?.ticketNumber.toString(), sharedPref.clientPartnerKey)
                    }
                } else {
                    println("####disposition Failed")
                }
        }
    }
        // Only true navigates to check-out; false or null keeps the user on this screen.
        imageUploadViewModel.imageResponse.observe(viewLifecycleOwner) { response ->

                if (response == true) {

                    println("#### dispose with images")
                    findNavController().navigate(
                        DispositionTypeDFragmentDirections.actionDispositionTypeDFragmentToCheckOutFragment(ticketId)
                    )

                }

        }

        // Any non-null response counts as a sent OTP; its content is not inspected.
        otpResponse.observe(viewLifecycleOwner) { response ->

            if (response != null) {
                Toast.makeText(requireContext(), "SuccessFully Send OTP  ", Toast.LENGTH_SHORT).show()

            }

        }

        // Any non-empty result hides the spinner and copies clientPartnerKey into partnerKey,
        // whether or not verification passed. On "Success" the OTP box and verify button are
        // locked so the code cannot be verified twice. Any other string is shown to the user as
        // is.
        otpVerifyResponse.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                println("####otpobserve")
                progressDialog.dismiss()
                sharedPref.partnerKey = sharedPref.clientPartnerKey
                if (it == "Success") {
                    isOtpVerified = true
                    binding.otpVerify.text = getString(R.string.Otp_verified)
                    Toast.makeText(requireContext(), getString(R.string.Verification_Successful), Toast.LENGTH_SHORT).show()
                    binding.otpVerify.isClickable = false
                    binding.otpBox.isEnabled = false

                } else {
                    Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private fun onClick() {
        binding.ivCamera.setOnClickListener {

            // The camera opens only when permission is already granted. Otherwise the rationale
            // dialog or the system request appears and the user must tap again.
            if (checkPermissionRequest()) {
                dispatchTakePictureIntent()
                Toast.makeText(requireContext(),"Please take image in  portrait",Toast.LENGTH_SHORT).show()
            }
        }

        binding.tvProceed.setOnClickListener {

            // The location request is triggered on every Proceed tap, even when the checks below
            // stop the disposal.
            LocationUtils.myCurrentLocation(requireContext())

            if(dispositionTitle == "Completed") {
                if (isOtpVerified) {
                    enableSubmitButton()
                }
                else{
                    Toast.makeText(requireContext(),getString(R.string.Please_verify_the_OTP),Toast.LENGTH_SHORT).show()
                }
            }
            else{
                enableSubmitButton()
            }
        }
        binding.otpVerify.setOnClickListener {
            // Only input of exactly six characters is sent for verification; any other length
            // shows the prompt to enter the OTP.
            if (binding.otpBox.text?.length ==6){
                if (binding.otpBox.text.toString().isNotEmpty()) {
                    progressDialog.show()
                    progressDialog.updateText("Verifying The OTP")
                    println("####verifyinside")
                    callVerifyOtp(binding.otpBox.text.toString())
                }
            }
            else{
                Toast.makeText(requireContext(), getString(R.string.please_enter_the_otp_sent_to_the_n_mobile_number), Toast.LENGTH_SHORT).show()
            }
        }
        // Resend passes ticketId directly, while get and verify take the loaded TicketEntity.
        binding.resendOtpTv.setOnClickListener {
            callReSendOtpApi()
        }

    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Without an app that handles ACTION_IMAGE_CAPTURE, no file is created and only a toast is
        // shown.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // The file is created first so the camera writes a full-size image into it. If
            // creation throws, the toast is shown and no intent is launched.
            val photoFile: File? = try {
                createImageFile("Product_Image")
            } catch (ex: IOException) {
                ex.printStackTrace()
                Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                null
            }
            if (photoFile != null) {

                // This authority string must match the FileProvider declared in the app manifest,
                // or getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.crm.kapturefieldservice.fileprovider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startCamera.launch(takePictureIntent)
            }
        } else {
            Toast.makeText(requireContext(), "There is no app that supports this action", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * As a side effect it records the new file's absolute path in currentPhotoPath. When no ticket
     * is loaded, an empty ticket number is passed.
     */
    private fun createImageFile(name: String): File = AppUtils.createTempImageFile(
        requireContext(),
        name,
        ticketDetails?.ticketNumber ?: ""
    ).apply { currentPhotoPath = absolutePath }

    private fun enableSubmitButton() {
        // Remarks are required before anything is saved or sent.
        if (binding.etRemarks.text.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.enter_remark), Toast.LENGTH_SHORT).show()
        }
        else {
            val partnerKey: String = sharedPref.cM_ID
            // This client has to attach at least one image before disposing
            val isImageMandatoryClient = partnerKey == "1000160"
            if (isImageMandatoryClient){
                // imagesList is what disposeResponse checks later. With no images this branch
                // stops at a toast and neither saves nor disposes.
                imagesList.addAll(multipleImagesAdapter.getImages())
                if (imagesList.isNotEmpty()) {
                    // createAssociateValue only launches a coroutine and returns, so the dispose
                    // call starts without waiting for the local write.
                    ticketDetails?.let { createAssociateValue(it) }
                    if (Helper.isNetworkAvailable(requireContext())) {
                        progressDialog.show()
                        progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                        callDisposeApi()
                        println("####parnter: ${sharedPref.partnerKey}")

                    } else {
                        Toast.makeText(requireContext(), getString(R.string.NO_INTERNET_AVAILABLE), Toast.LENGTH_LONG)
                            .show()

                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.Please_add_a_image), Toast.LENGTH_SHORT).show()
                }
            }
            else{

                // In this branch the associate value is written before the network check, so it is
                // saved even when offline.
                ticketDetails?.let { createAssociateValue(it) }
                    if (Helper.isNetworkAvailable(requireContext())) {
                        progressDialog.show()
                        // Both inner branches make the same dispose call. Here imagesList only
                        // decides, later in disposeResponse, whether an upload follows.
                        viewLifecycleOwner.lifecycleScope.launch {
                            async(Dispatchers.Main) {
                                imagesList.addAll(multipleImagesAdapter.getImages())
                                if (imagesList.isNotEmpty()) {
                                    progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                                    callDisposeApi()
                                    println("####parnter: ${sharedPref.partnerKey}")
                                }
                                else{
                                    progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                                    callDisposeApi()
                                }
                            }.await()
                        }

                    } else {
                        Toast.makeText(requireContext(), getString(R.string.NO_INTERNET_AVAILABLE), Toast.LENGTH_LONG)
                            .show()
                    }
            }
        }
    }

    /**
     * Finds the associate object whose display name equals dispositionTitle; if none exists,
     * nothing is saved. For an existing row keyed by ticket serverId and object id, only attr1 is
     * overwritten with the remarks. Otherwise a new row is inserted. The coroutine runs on the
     * fragment's lifecycleScope and reads the remarks from binding when it runs.
     */
    private fun createAssociateValue(ticketDetails: TicketEntity) {
        println("####ticketDetail $ticketDetails")
        lifecycleScope.launch {
            val ticketAssociateObject =
                viewModel.localDataRepository.getTicketAssociateObjectFromDisplayName(dispositionTitle)
            if (ticketAssociateObject != null) {
                val ticketAssociateValueEntity =
                    viewModel.localDataRepository.getTicketAssociateValue(
                        ticketDetails.serverId.toString(),
                        ticketAssociateObject.id.toString(),
                    )
                if (ticketAssociateValueEntity != null) {
                    viewModel.localDataRepository.updateTicketAssociateObjectAttr1Value(
                        ticketDetails.serverId.toString(),
                        ticketAssociateObject.id.toString(),
                        binding.etRemarks.text.toString()

                    )

                } else {
                    // LocalTime.toString adds a fraction when nanoseconds are non-zero, and
                    // substringBefore(".") removes it. For example, 14:05:09.123 becomes 14:05:09,
                    // giving "date time" to the second.
                    val saveDateToHitServerStr = (LocalDate.now().toString() + " "
                            + LocalTime.now().toString()).substringBefore(".")
                    val ticketAssociateValue = TicketAssociateValueEntity(
                        associatedObjectId = ticketAssociateObject.id,
                        associatedObjectValue = ticketAssociateObject.displayName,
                        associatedWithId = ticketDetails.serverId,
                        createdTime = saveDateToHitServerStr,
                        lastModificationTime = saveDateToHitServerStr,
                        attr1 = binding.etRemarks.text.toString(),
                        attr6 = multipleImagesAdapter.getImages().size.toString()
                    )
                    viewModel.localDataRepository.insertTicketAssociateValue(ticketAssociateValue)
                }

            }
        }
    }

    /**
     * Processing runs on Dispatchers.IO inside lifecycleScope, while the thumbnail is added to the
     * adapter at once on the main thread. The preview therefore appears before processing ends,
     * and the upload observers dismiss the new dialog.
     */
    private fun handleCapturedImage() {
        currentPhotoPath?.let { path ->
            val file = File(path)
            // A file Uri is built from the path, not the FileProvider content Uri handed to the
            // camera.
            val productImageUri = Uri.fromFile(file)
            Toast.makeText(requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT).show()
            progressDialog = ProgressBar(requireContext(), "New")
            progressDialog.show()
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // If the fragment is detached by the time the IO block runs, processing is
                    // skipped.
                    context?.let {
                        imageUploadViewModel.processImages(
                            listOf(
                                ImageModel1(
                                    productImageUri,
                                    file.absolutePath
                                )
                            ), it, ticketDetails?.ticketNumber ?: ""
                        )
                    }
                }
            }
            productImageUri.path?.let { multipleImagesAdapter.addImage(productImageUri, it) }
            handleProductImageViewVisibility()
            println("#### currentPhotoPath is $currentPhotoPath")
        }
    }

    private fun handleProductImageViewVisibility() {
        // The placeholder shows only while the adapter holds no images.
        binding.ivSelectProductImage.visibility = if (multipleImagesAdapter.getImages().isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Returns true only when CAMERA is already granted. In every other case it starts the
     * rationale or the request and returns false.
     */
    private fun checkPermissionRequest(): Boolean {
        var permissionGranted = false

        permissionGranted = if (permissionGranted()) true
        else {
            if (shouldShowRationale()) showAlertDialog()
            else requestPermission()
            false
        }
        return permissionGranted

    }

    private fun permissionGranted() = ContextCompat.checkSelfPermission(
        requireActivity(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Android returns true here after an earlier denial where the user did not choose not to be
     * asked again.
     */
    private fun shouldShowRationale() = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

    private fun requestPermission() {

        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.CAMERA),
            requestCodeImage
        )
    }

    /**
     * OK asks for the permission again; Cancel closes the dialog and does nothing else.
     */
    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.This_app_needs_you_to_allow_this_permission))
        builder.setPositiveButton("OK") { _, _ -> requestPermission() }
        builder.setNegativeButton("Cancel") { _, _ -> }
        builder.create().show()

    }

    /**
     * Nothing is sent for an empty title. For the partner ID that requires images, "Site Attended"
     * in any case maps to "SA" and every other title to "IP". Otherwise the match is
     * case-sensitive: "Site Attended" gives "SA", "Work Started" gives "WS", "Completed" gives
     * "CO", and anything else falls back to "SA". For example, "completed" in lower case under
     * another partner gives "SA".
     */
    internal fun callDisposeApi() {
        if (dispositionTitle != "" || dispositionTitle.isNotEmpty()) {
            val typeId = if (sharedPref.cM_ID == "1000160") {
                if (dispositionTitle.equals("Site Attended", ignoreCase = true)) {
                    "SA"
                } else {
                    "IP"
                }
            } else {
                if (dispositionTitle.equals("Site Attended")) {
                    "SA"
                } else if (dispositionTitle.equals("Work Started")) {
                    "WS"
                } else if (dispositionTitle.equals("Completed")) {
                    "CO"
                } else {
                    "SA"
                }
            }
            // Arguments are, in order: assignee, ticket id, the type code chosen above, and the
            // disposition title.
            viewModel.callDisposeApi(
                ticketDetails?.assignedTo.toString(),
                ticketId,
                typeId,
                dispositionTitle
            )
        }
    }

    private fun callGetOtpApi() {
        if (Helper.isNetworkAvailable(requireContext())) {
            // Called from initView's coroutine after the ticket lookup, so ticketDetails holds the
            // repository result.
            viewModel.callGetOtpApi(ticketDetails, Helper.getCurrentAppVersion(requireContext()))
        } else {
            Toast.makeText(requireContext(), getString(R.string.NO_INTERNET_AVAILABLE), Toast.LENGTH_LONG)
                .show()
        }
    }
    private fun callReSendOtpApi() {
        if (Helper.isNetworkAvailable(requireContext())) {
            viewModel.callReSendOtpApi(ticketId,requireContext())
        } else {
            Toast.makeText(requireContext(), getString(R.string.NO_INTERNET_AVAILABLE), Toast.LENGTH_LONG).show()
        }
    }

    private fun callVerifyOtp(otpToVerify:String) {
        if (Helper.isNetworkAvailable(requireContext())) {
            viewModel.callVerifyOtp(
                ticketDetails, Helper.getCurrentAppVersion(requireContext()), otpToVerify
            )
        } else {
            // Offline no response will come back to dismiss the dialog that the verify click
            // showed, so it is dismissed here.
            progressDialog.dismiss()
            Toast.makeText(requireContext(), getString(R.string.NO_INTERNET_AVAILABLE), Toast.LENGTH_LONG)
                .show()

        }
    }

    /**
     * Opened from the adapter's main-image click. The layout is inflated without a parent, and
     * Coil loads the Uri asynchronously into the preview, so the dialog may appear before the
     * image does.
     */
    fun showImageAlertDialog(context: Context, imageUri: Uri) {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.image_preview_dialog, null)
        builder.setView(dialogView)

        val previewImageView = dialogView.findViewById<ImageView>(R.id.preview_image_view)
        Coil.imageLoader(previewImageView.context).enqueue(
            ImageRequest.Builder(previewImageView.context)
                .data(imageUri)
                .target(previewImageView)
                .build()
        )

        builder.show()
    }
}
