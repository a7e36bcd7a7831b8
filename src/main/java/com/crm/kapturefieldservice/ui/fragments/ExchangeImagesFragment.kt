/*
 * Collects two sets of photos for a ticket, product images and warranty-or-invoice images, then
 * closes the ticket through a chain of API calls. Each camera button creates a target file with
 * createImageFile, which records its path in currentPhotoPath, and launches the camera app. The
 * matching result callback reads that path, uploads the photo at once and adds it to its own
 * horizontal list. Proceed needs both lists to be non-empty and a network connection. It then
 * either goes to OTP verification or calls the dispose API, whose response starts the checkout
 * call, the image submission and finally navigation to checkout. The observers registered in
 * addObserver drive every later step, and they all share one progressDialog.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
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
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.crm.kapturefieldservice.databinding.FragmentExchangeImagesBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeImagesViewModel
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExchangeImagesFragment : DaggerFragment() {

    /**
     * Request code passed to ActivityCompat.requestPermissions when asking for the camera
     * permission.
     */
    private val requestCodeImage = 100
    /**
     * Absolute path of the file most recently created by createImageFile. Both camera buttons
     * share it, so it always points at the photo of the last capture that was launched. It is
     * written to and restored from the instance state bundle.
     */
    private var currentPhotoPath: String? = null
    /**
     * Filled from the "ticketId" fragment argument in initView. It stays empty when that argument
     * is missing, and then no ticket lookup is made.
     */
    var ticketId="";
    /**
     * Starts as a blank entity and is replaced when the ticket lookup emits. Its ticketNumber
     * names image files and tags uploads, and its subStatus picks which path Proceed takes.
     */
    var ticketDetails: TicketEntity? = TicketEntity()

    lateinit var binding: FragmentExchangeImagesBinding
    /**
     * Set to false only when the user confirms the reassignment dialog, and set back to true by
     * its cancel button. The dispose response observer reads it to decide whether to go straight
     * to checkout.
     */
    var isSparePartAvailable = true

    /**
     * Product photo list. Its images drive the product placeholder and the mandatory check on
     * Proceed.
     */
    private val multipleImagesAdapter = MultipleImagesAdapter()
    /**
     * Warranty-or-invoice photo list, used the same way as the product list but with its own
     * placeholder.
     */
    private val multipleImagesAdapter1 = MultipleImagesAdapter()

    /**
     * Each viewModels delegate resolves lazily through viewModelFactory, so none of them is
     * touched before Dagger injection has filled the factory.
     */
    private val viewModel: ExchangeImagesViewModel by viewModels { viewModelFactory }
    private val utilViewModel: UtilViewModel by viewModels { viewModelFactory }
    private lateinit var progressDialog: ProgressBar
    private val ticketDetailsViewModel: TicketDetailsViewModel by viewModels { viewModelFactory }
    internal val imageUploadViewModel: ImageUploadViewModel by viewModels { viewModelFactory }

    /**
     * Injected by DaggerFragment during attach, before any view-model delegate is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Source of callDisposeApi and of the response and error LiveData that move the proceed flow
     * forward.
     */
    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel

    @Inject
    lateinit var sharedPref : AppSharedPreferences


    // Taking picture in portrait mode for Product Images
    var startCamera: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult? ->
                if (result!!.getResultCode() == Activity.RESULT_OK) {
                    // Handle the case when image was successfully captured
                    currentPhotoPath?.let { path ->
                        val imageFile = File(path)
                        val uri = Uri.fromFile(imageFile)
                        // Each capture creates a new ProgressBar and replaces the field, so the
                        // upload observers dismiss this newest instance.
                        progressDialog = ProgressBar(requireContext(), "New")
                        progressDialog.show()
                        progressDialog.updateText("Please wait. Uploading Image !!!")
                        // The upload runs on the IO dispatcher inside lifecycleScope, so it is
                        // cancelled if the fragment is destroyed. Its outcome comes back through
                        // the response, response1, response2 and error observers.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                val imageList = listOf(
                                    ImageModel1(
                                        uri,
                                        imageFile.absolutePath
                                    )
                                )
                                // The upload is skipped if the fragment has no context. A ticket
                                // without a number uploads under an empty string.
                                context?.let { it1 ->
                                    imageUploadViewModel.processImages(
                                        imageList,
                                        it1,ticketDetails?.ticketNumber ?: ""
                                    )
                                }
                            }
                        }

                        // The thumbnail is added right away, before the upload finishes and
                        // whatever its outcome, so the Proceed check counts photos that were taken
                        // even if they were never uploaded.
                        uri.path?.let { multipleImagesAdapter.addImage(uri, it) }
                        // Recomputed after adding, which hides the product placeholder now that
                        // the list is non-empty.
                        handleProductImageViewVisibility()
                        System.out.println("#### currentPhotoPath is " + currentPhotoPath)
                    }
                } else {
                    // Any result code other than RESULT_OK lands here, including the user backing
                    // out of the camera.
                    Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT)
                        .show()
                }
            })

    // Taking picture in portrait mode for WarrantyOrInvoice Images
    var startCamera1: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult? ->
                if (result!!.getResultCode() == Activity.RESULT_OK) {
                    // Handle the case when image was successfully captured
                    currentPhotoPath?.let { path ->
                        val imageFile = File(path)
                        // Same flow as the product callback, but the photo goes into the
                        // warranty-or-invoice list and that list's placeholder is updated.
                        val uri = Uri.fromFile(imageFile)
                        progressDialog = ProgressBar(requireContext(), "New")
                        progressDialog.show()
                        progressDialog.updateText("Please wait. Uploading Image !!!")
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                val imageList = listOf(
                                    ImageModel1(
                                        uri,
                                        imageFile.absolutePath
                                    )
                                )
                                context?.let { it1 ->
                                    imageUploadViewModel.processImages(
                                        imageList,
                                        it1,ticketDetails?.ticketNumber ?: ""
                                    )
                                }
                            }
                        }
                        // Only the warranty-or-invoice list grows here. The product list is
                        // untouched.
                        uri.path?.let { multipleImagesAdapter1.addImage(uri, it) }
                        handleWarrantyOrInvoiceImageViewVisibility()
                        System.out.println("#### currentPhotoPath is " + currentPhotoPath)
                    }
                } else {
                    Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT)
                        .show()
                }
            })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending photo path if the process was recreated while the camera app was in
        // front, so the result callback can still find the file. Without a saved state the current
        // value is kept.
        currentPhotoPath = savedInstanceState?.getString("currentPhotoPath") ?: currentPhotoPath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding must exist before the setup calls below. initView creates progressDialog
        // before addObserver registers the observers that dismiss it.
        binding = FragmentExchangeImagesBinding.inflate(layoutInflater)
        setBackgroundForFragment()
        initViewsListeners()
        initView()
        addObserver()
        onClickListener()
        return binding.root
    }

    private fun addObserver() {
        // Receives the ticket requested by getTicket in initView and stores it for file names,
        // uploads and the Proceed branches.
        ticketDetailsViewModel.tickets.observeOnce(viewLifecycleOwner) {
            it?.let {
                ticketDetails = it
                // The spare-not-available link is shown only when the CM_ID is one of these two
                // values and the ticket's subStatus is "RFD".
                if ((sharedPref.getCM_ID() == "1000196" || sharedPref.getCM_ID() == "1000219") && it.subStatus == "RFD") {
                    binding.spareNotAvailableTv.visibility = View.VISIBLE
                }
            }
        }

        // response, response1 and response2 are handled the same way: dismiss the progress dialog,
        // then show a success toast for a non-null value or a failure toast for null.
        imageUploadViewModel.response.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            it?.let {
                Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT)
                    .show()
            } ?: run {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        imageUploadViewModel.response1.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            it?.let {
                Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT)
                    .show()
            } ?: run {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        imageUploadViewModel.response2.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            it?.let {
                Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT)
                    .show()
            } ?: run {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Only a non-empty error message dismisses the dialog. A null or empty value changes
        // nothing.
        imageUploadViewModel.error.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    " Image Upload Failed. Please Upload Again",
                    Toast.LENGTH_SHORT
                )
                .show()
            }
        }

        // Only "Success" is acted on here, and errors arrive through estimateCartViewModel.error.
        // The first branch needs isSparePartAvailable false and one of the two CM_IDs, and it goes
        // straight to checkout. Any other CM_ID except "14067" refetches the ticket, which
        // triggers checkout. "14067" submits the images directly. Example: CM_ID "1000196" with
        // spares available skips the first branch and takes the delayed refetch.
        estimateCartViewModel.response.observe(viewLifecycleOwner) {
            if (it == "Success") {
                if (!isSparePartAvailable && ((sharedPref.getCM_ID() == "1000196" || sharedPref.getCM_ID() == "1000219"))) {
                    progressDialog.dismiss()
                    System.out.println("###disposed without Spares")
                    findNavController().navigate(
                        ExchangeImagesFragmentDirections.actionExchangeImagesFragmentToCheckOutFragment(
                            ticketId
                        )
                    )
                }else if(sharedPref.getCM_ID() != "14067"){
                    System.out.println("####dispose wit spares")
                    // After 500 ms, utilViewModel.getTicket publishes to utilViewModel.tickets.
                    // That observer calls the checkout API, and checkOutHit then submits the
                    // images.
                    Handler().postDelayed({ // Call the function after half a second
                        utilViewModel.getTicket(ticketId)
                    }, 500)
                }else{
                    // The ticket number is turned into text with toString, so a null number or
                    // ticket is sent as the text "null". The progress dialog stays open until
                    // imageResponse arrives.
                    imageUploadViewModel.sendImagesToServer(ticketDetails?.ticketNumber.toString(),sharedPref.getClientPartnerKey())
                    Toast.makeText(
                        requireContext(),
                        ToastString.responseString(requireContext(),it), Toast.LENGTH_LONG
                    )
                        .show()

                }

            }

        }

        // Last step of the proceed chain. The dialog is dismissed either way, and only true
        // navigates to checkout with the same ticketId.
        imageUploadViewModel.imageResponse.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            if (it == true) {
                 findNavController().navigate(ExchangeImagesFragmentDirections.actionExchangeImagesFragmentToCheckOutFragment(ticketId))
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

        // An empty error string is ignored. Any other message dismisses the dialog and is shown
        // through ToastString.responseString.
        estimateCartViewModel.error.observe(viewLifecycleOwner) {
            if (it.length > 0){
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    ToastString.responseString(requireContext(),it), Toast.LENGTH_LONG
                ).show()
            }
        }

        // The check is case-insensitive, so "Success" and "success" both submit the images. Null
        // or any other value ends the flow with the checkout failure message.
        utilViewModel.checkOutHit.observe(viewLifecycleOwner) {
            System.out.println("#### it is "+it)
            if(it != null && it.equals("success",true)){
                imageUploadViewModel.sendImagesToServer(ticketDetails?.ticketNumber.toString(),sharedPref.getClientPartnerKey())
                Toast.makeText(
                    requireContext(),
                    ToastString.responseString(requireContext(),it), Toast.LENGTH_LONG
                ).show()
            }else{
                progressDialog.dismiss()
                Toast.makeText(requireContext(), getString(R.string.checkOutApiFailed), Toast.LENGTH_SHORT)
                    .show()
            }

        }

        // A null ticket is ignored. A non-null ticket starts the checkout call, whose result
        // returns through checkOutHit.
        utilViewModel.tickets.observe(viewLifecycleOwner) {
            if(it != null){
                callUtilCheckOut(it)
            }

        }

    }

    /**
     * Disposes the ticket with status "ER". The last argument is "AssignToParent" for the two
     * listed CM_IDs and empty for the rest. A null assignedBy is sent as the text "null".
     */
    private fun callDisposeApi() {
        estimateCartViewModel.callDisposeApi(
            ticketDetails?.assignedBy.toString(),
            ticketId,"ER",if(sharedPref.getCM_ID() == "1000196"||sharedPref.getCM_ID() == "1000219") "AssignToParent" else ""
        )
    }


    /**
     * Asks for the camera permission as soon as the view exists. The returned flag is ignored
     * here, because each camera button checks again before launching.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null){
            checkPermissionRequest()
        }
    }

    /*
         * This method is used for set the background to the fragment
         */
    private fun setBackgroundForFragment() {
        // The same top color tints the status bar below, so the bar matches the top of the
        // gradient.
        val gradientTopBackgroundColor =
            resources.getColor(R.color.gradient_top_background_color)
        val gradientBottomBackgroundColor =
            resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                gradientTopBackgroundColor,
                gradientBottomBackgroundColor
            )
        )
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(gradientTopBackgroundColor, requireActivity())
    }

    private fun initView() {
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.exchange)
         // An absent argument and an explicit null both end up as the empty string.
         ticketId = arguments?.getString("ticketId","") ?: ""

        // The ticket is only fetched for a non-empty id, so with no id ticketDetails stays blank.
        if (ticketId.length > 0){
            ticketDetailsViewModel.getTicket(ticketId)
        }

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Created here so that observers firing before any capture or Proceed tap still have a
        // dialog to dismiss.
        progressDialog = ProgressBar(requireContext(), "New")
        binding.rvProductImages.adapter = multipleImagesAdapter
        binding.rvWarrantyOrInvoiceImages.adapter = multipleImagesAdapter1

        // When the list reports an item click, the placeholder visibility is recomputed from the
        // current image count.
        multipleImagesAdapter.onItemClick = {
            handleProductImageViewVisibility()
        }

        // Show a preview of the tapped image
        multipleImagesAdapter.onMainImageClick = { imageUri ->
            context?.let { showImageAlertDialog(it, imageUri.image) }
        }

        multipleImagesAdapter1.onItemClick = {
            handleWarrantyOrInvoiceImageViewVisibility()
        }

        // Show a preview of the tapped image
        multipleImagesAdapter1.onMainImageClick = { imageUri ->
            context?.let { showImageAlertDialog(it, imageUri.image) }
        }

        // Both photo lists scroll horizontally.
        binding.rvProductImages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
        binding.rvWarrantyOrInvoiceImages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
        LocationUtils.myCurrentLocation(requireActivity())


    }

    private fun initViewsListeners() {

        // When the permission is missing, checkPermissionRequest asks for it and returns false, so
        // nothing launches. The user must tap again after granting it.
        binding.ivCamera.setOnClickListener {
            if (checkPermissionRequest()) {
                Toast.makeText(
                    requireContext(),
                    "Please take image in  portrait",
                    Toast.LENGTH_SHORT
                ).show()
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // A null result means no installed activity handles ACTION_IMAGE_CAPTURE, so the
                // user only gets a toast.
                if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                    var photoFile: File? = null
                    try {
                        // Creating the file also sets currentPhotoPath, which the result callback
                        // later reads.
                        photoFile = createImageFile("Product_Image")
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The authority string must match a FileProvider declared in the app
                        // manifest, or getUriForFile throws.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.crm.kapturefieldservice.fileprovider",
                            photoFile
                        )
                        // With EXTRA_OUTPUT the camera writes the full image into the file, and
                        // the callback finds it through currentPhotoPath rather than the result
                        // intent.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startCamera.launch(takePictureIntent)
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

        // Mirrors the product button but names the file "WarrantyOrInvoice" and launches
        // startCamera1.
        binding.ivCamera1.setOnClickListener {
            if (checkPermissionRequest()) {
                Toast.makeText(
                    requireContext(),
                    "Please take image in  portrait",
                    Toast.LENGTH_SHORT
                ).show()
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile("WarrantyOrInvoice")
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.crm.kapturefieldservice.fileprovider",
                            photoFile!!
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startCamera1.launch(takePictureIntent)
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

       Helper.setSafeOnClickListener(binding.tvProceed) {
           LocationUtils.myCurrentLocation(requireActivity())
            // Both photo lists need at least one image each, otherwise the mandatory-images toast
            // is shown.
            if(multipleImagesAdapter.images.isNotEmpty() && multipleImagesAdapter1.images.isNotEmpty()){
                if(Helper.isNetworkAvailable(requireContext())){
                   // Tickets in "RFE" or "RFD" skip disposal and go to OTP verification with the
                   // ticketId.
                   if(ticketDetails?.subStatus == "RFE" || ticketDetails?.subStatus == "RFD"){
                       progressDialog.dismiss()
                       findNavController().navigate(ExchangeImagesFragmentDirections.actionExchangeImageFragmentToOtpVerificationFragment(ticketId))
                   }else{
                       // The rest of the flow continues in the estimateCartViewModel.response and
                       // error observers.
                       progressDialog.show()
                       progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                       callDisposeApi()
                   }
                }
                else {
                   Toast.makeText(requireContext(),getString(R.string.NO_INTERNET_AVAILABLE),Toast.LENGTH_LONG).show()
               }
           } else {
               Toast.makeText(requireContext(),getString(R.string.All_Images_are_Mandatory),Toast.LENGTH_SHORT).show()
           }
       }
    }

    /**
     * Builds the temp file from the given name and the ticket number, or an empty string when
     * there is no number, and records its absolute path. An IOException reaches the caller's catch
     * block.
     */
    @Throws(IOException::class)
    private fun createImageFile(name: String): File {
        ticketDetails?.ticketNumber?.let {
            val imageFile = AppUtils.createTempImageFile(requireContext(),name,it)
            currentPhotoPath = imageFile.absolutePath
            return imageFile
        } ?: run {
            val imageFile = AppUtils.createTempImageFile(requireContext(),name,"")
            currentPhotoPath = imageFile.absolutePath
            return imageFile
        }
    }

    private fun onClickListener(){
        // Lets the user report that spare parts are not available
        Helper.setSafeOnClickListener(binding.spareNotAvailableTv) {
            showReAssignmentAlert()
        }
    }


    private fun shouldShowRationale(): Boolean {
        // True when the user has denied the camera permission before and the system suggests
        // explaining why.
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(Manifest.permission.CAMERA),
            requestCodeImage
        )
    }

    /**
     * Checked against the hosting activity.
     */
    private fun permissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun handleWarrantyOrInvoiceImageViewVisibility() {
        // The placeholder shows only while the warranty-or-invoice list is empty.
        binding.ivSelectWarrantyOrInvoiceImage.visibility = if (multipleImagesAdapter1.images.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun handleProductImageViewVisibility() {
        // The placeholder shows only while the product list is empty.
        binding.ivSelectProductImage.visibility = if (multipleImagesAdapter.images.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it shows the rationale
     * dialog or requests directly, and returns false in both cases.
     */
    private fun checkPermissionRequest(): Boolean {
        return if (permissionGranted()) {
            true
        } else {
            if (shouldShowRationale()) {
                // the permission was denied before,
                // so explain why it is needed before asking again
                showAlertDialog()
            } else {
                requestPermission()
            }
            false
        }
    }


    /**
     * OK asks for the permission again, and Cancel just closes the dialog.
     */
    private fun showAlertDialog() {
        val alertDialog = AlertDialog.Builder(requireContext()).apply {
            setMessage(getString(R.string.This_app_needs_you_to_allow_this_permission))
            setPositiveButton(getString(R.string.ok)) { _, _ ->
                requestPermission()
            }
            setNegativeButton(getString(R.string.cancel)) { _, _ ->
            }
        }
        alertDialog.create().show()
    }

    /**
     * The layout is inflated with the fragment's inflater, while the passed context builds the
     * dialog. Coil fills the ImageView asynchronously, so the dialog can appear before the image
     * does.
     */
    fun showImageAlertDialog(context: Context, imageUri: Uri) {
        val builder = AlertDialog.Builder(context)

        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.image_preview_dialog, null)

        builder.setView(dialogLayout)
        // Load the image into the ImageView using Coil
       val imageView = dialogLayout.findViewById<ImageView>(R.id.preview_image_view)
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(imageUri).target(imageView).build()
        )
       builder.show()
    }

    /**
     * utilViewModel is handed to CheckInCheckOutApi, so the outcome is reported through the
     * checkOutHit observer in addObserver.
     */
    fun callUtilCheckOut(ticketDetail: TicketEntity) {
        System.out.println("#####ticektDetail: " + ticketDetail.subStatus)
        val checkoutApi = CheckInCheckOutApi(sharedPref, utilViewModel, ticketDetail)
        checkoutApi.hitCheckOutApi()

    }

    /**
     * Non-cancelable confirmation dialog, so the user must answer with OK or No. It reuses a
     * generic card layout, whose icon is hidden and whose texts are replaced.
     */
    private fun showReAssignmentAlert() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        val window = dialog.window
        // Makes the dialog span the full screen width, with height wrapping its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false) // Set whether the dialog is cancelable or not
        dialog.setContentView(R.layout.custom_card_dialog) // Custom layout resource

        // Get references to UI elements in the dialog
        val gradientTopBackgroundColor =
            resources.getColor(R.color.gradient_top_background_color)
        val gradientBottomBackgroundColor =
            resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(gradientTopBackgroundColor, gradientBottomBackgroundColor)
        )
        val card: ConstraintLayout = dialog.findViewById(R.id.custom_card_cv)
        card.background = gradientDrawable
        val messageIcon: ImageView = dialog.findViewById(R.id.logout_iv)
        val messageText: TextView = dialog.findViewById(R.id.logout_text_tv)
        val messageYES: TextView = dialog.findViewById(R.id.logout_tv)
        val messageNo: TextView = dialog.findViewById(R.id.cancel_logout_tv)
        messageIcon.visibility = View.GONE
        messageYES.text = getString(R.string.ok)
        messageText.text = "Are you sure you want to assign it back to BCCD?"
        Helper.setSafeOnClickListener(messageYES) {
            progressDialog.show()
            // Marks spares as unavailable and disposes with status "RFD", an empty assignee and
            // "AssignToParent". For the two listed CM_IDs, the response observer then goes
            // straight to checkout.
            isSparePartAvailable = false
            estimateCartViewModel.callDisposeApi("",ticketId,
                "RFD","AssignToParent")
            dialog.dismiss()
        }

        messageNo.setOnClickListener {
            // Declining restores the default, so a later Proceed follows the normal dispose path.
            isSparePartAvailable = true
            dialog.dismiss()
        }

    }



}
