/*
 * Lets a technician record a customer review answer for a ticket, with optional remarks and camera
 * photos, and then go on to the technician signature screen. The review options come from
 * viewModel.reviewCode as a "####"-separated string and fill a spinner after a placeholder entry.
 * Choosing a yes-type answer shows the photo section. A camera capture is written to a temp file
 * whose path is kept in currentPhotoPath, which is saved across recreation. handleCapturedImage
 * then passes that file to imageUploadViewModel and adds it to multipleImagesAdapter, and the
 * upload observers dismiss the progress dialog. Next validates the choice, calls updateValue and
 * navigates, and onPause asks the view model to clear its values.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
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
import com.crm.kapturefieldservice.databinding.FragmentCustomerReviewBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.CustomerReviewViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper.isNetworkAvailable
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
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

/**
 * DaggerFragment injects viewModelFactory and sharedPref on attach, so they are set before the
 * lazy viewModels delegates are first read in onCreateView.
 */
class CustomerReviewFragment : DaggerFragment() {

    /**
     * The three view models are scoped to this fragment and created lazily through the injected
     * factory.
     */
    private val viewModel: CustomerReviewViewModel by viewModels { viewModelFactory }
    /**
     * Assigned only in the reviewCode observer, and replaced with a new adapter on each emission;
     * the spinner listener reads it, so it depends on that observer having run.
     */
    lateinit var reviewAdapter: ArrayAdapter<String>
    private lateinit var binding: FragmentCustomerReviewBinding
    private lateinit var progressDialog: ProgressBar

    /**
     * Backs the spinner; after each reviewCode emission, index 0 holds the placeholder string and
     * the real options follow.
     */
    private val reviewCodeList: ArrayList<String> = arrayListOf()
    /**
     * Request code sent with the camera permission request in requestPermission.
     */
    private val requestCodeImage = 100
    /**
     * Holds the captured images; whether its images list is empty drives both the placeholder icon
     * and the mandatory-image check on Next.
     */
    var multipleImagesAdapter: MultipleImagesAdapter = MultipleImagesAdapter()
    /**
     * Read from the navigation arguments; if the argument is absent, arguments?.get gives null and
     * toString() turns it into the text "null".
     */
    var ticketId: String = ""
    /**
     * Empty entity until the observeOnce in addObserver replaces it; while it is empty, a null
     * ticketNumber falls back to "" in file names and uploads.
     */
    var ticketDetails: TicketEntity = TicketEntity()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sharedPref: AppSharedPreferences
    val imageUploadViewModel: ImageUploadViewModel by viewModels { viewModelFactory }

    private val utilViewModel: UtilViewModel by viewModels { viewModelFactory }

    /**
     * Absolute path of the file the camera app writes into; it is set before launch and restored
     * from saved state, so the result callback can still find the file if the fragment was
     * recreated meanwhile.
     */
    private var currentPhotoPath: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ticketId = arguments?.get("ticketId").toString()
        // Restores the photo path saved by onSaveInstanceState.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        binding = FragmentCustomerReviewBinding.inflate(layoutInflater)

        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.customer_review)

        // Back simply pops this screen without saving anything.
        binding.toolbar.tvBack.setOnClickListener { findNavController().popBackStack() }
        // Replaced again in the camera callback before each upload.
        progressDialog = ProgressBar(requireContext())
        setBackgroundForFragment()
        initialize()
        addObserver()
        setOnClickListener()

        // Example: "A####B" becomes [placeholder, A, B]; a null or empty value gives [placeholder,
        // NO, YES].
        viewModel.reviewCode.observe(viewLifecycleOwner) {
            reviewCodeList.clear()
            reviewCodeList.add(getString(R.string.select))
            if (!it.isNullOrEmpty()) {
                reviewCodeList.addAll(it.split("####"))
            } else {
                reviewCodeList.addAll("NO####YES".split("####"))
            }
            // A fresh adapter on each emission resets the spinner to position 0, the placeholder.
            reviewAdapter = ArrayAdapter<String>(requireContext(), R.layout.simple_list, reviewCodeList)
            binding.ddCustomerReview.adapter = reviewAdapter
        }
        return binding.root
    }
    /**
     * Paints the root with a top-to-bottom gradient.
     */
    private fun setBackgroundForFragment(){
        val startColor = resources.getColor(R.color.gradient_top_background_color)
        val endColor = resources.getColor(R.color.gradient_bottom_background_color)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor))
        binding.root.background = gradientDrawable

        // Gives the status bar the gradient's top colour so the two blend.
        AppConstant.StatusBarColor.changeStatusBarColor(startColor,requireActivity())
    }
    private fun setOnClickListener() {
        binding.cvNext.setSafeOnClickListener {
            // A missing selection or the placeholder entry blocks Next with a toast.
            if (binding.ddCustomerReview.selectedItem == null ||
                binding.ddCustomerReview.selectedItem.toString() == getString(R.string.select)
            ) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.select_valid_format_data),
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            // The comparison ignores case, so "YES" from the default list matches; any other
            // answer goes to the else branch with no image or network check.
            if (binding.ddCustomerReview.selectedItem.toString().equals("Yes", true)) {
                if (multipleImagesAdapter.images.isEmpty()){
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.customer_review_image_is_mandatory),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setSafeOnClickListener
                }
                // A location fetch is started here, but its result is not used in this method.
                LocationUtils.myCurrentLocation(requireActivity())
                if (isNetworkAvailable(requireContext())) {
                    // Saves the answer and remarks for ticketId, then opens the signature screen
                    // with the same ticketId.
                    viewModel.updateValue(
                        ticketId,
                        binding.ddCustomerReview.selectedItem.toString(),
                        binding.etRemarks.text.toString()
                    )
                    findNavController().navigate(
                        CustomerReviewFragmentDirections
                            .actionCustomerReviewFragmentToTechnicianSignatureFragment(
                                ticketId
                            )
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.NO_INTERNET_AVAILABLE),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                viewModel.updateValue(
                    ticketId,
                    binding.ddCustomerReview.selectedItem.toString(),
                    binding.etRemarks.text.toString()
                )
                findNavController().navigate(
                    CustomerReviewFragmentDirections
                        .actionCustomerReviewFragmentToTechnicianSignatureFragment(
                            ticketId
                        )
                )
            }
        }
        // The camera opens only if permission is already granted; otherwise a request or rationale
        // is shown and the user must tap again.
        binding.ivCamera.setOnClickListener {
            if (checkPermissionRequest()) {
                dispatchTakePictureIntent()
                Toast.makeText(requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // set selected listener on spinner.
        binding.ddCustomerReview.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A yes-type answer (case-insensitive) shows the image section; INVISIBLE
                    // hides it but keeps its layout space.
                    val selectedItem = reviewAdapter.getItem(position)
                    val setYesValue = selectedItem.equals("Yes", true)
                    if (setYesValue) {
                        binding.customerReviewLL.visibility = View.VISIBLE
                    } else {
                        binding.customerReviewLL.visibility = View.INVISIBLE
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
    }

    // capture image from camera
    var startCamera: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the camera app has written to currentPhotoPath; a new progress
                // dialog stays up until an upload response or error observer dismisses it.
                Toast.makeText(requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT).show()
                progressDialog = ProgressBar(requireContext())
                progressDialog.show()
                handleCapturedImage()
            } else {
                // On cancel or failure no image is added to the adapter.
                Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT).show()
            }
        }
    )

    private fun dispatchTakePictureIntent() {
        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE.
            if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                }
                // photoFile stays null only when createImageFile threw; in that case nothing is
                // launched.
                if (photoFile != null) {
                    // The authority has to match a FileProvider declared under that name, or
                    // getUriForFile throws, and the outer catch handles it.
                    val photoURI = FileProvider.getUriForFile(
                        requireContext(),
                        "com.crm.kapturefieldservice.fileprovider",
                        photoFile
                    )
                    // Because of EXTRA_OUTPUT the camera writes the full image to the file, so the
                    // callback reads currentPhotoPath instead of the result intent.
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
        } catch (e: Exception) {
            System.out.println("####EXCEPTION" + e)
        }
    }

    private fun createImageFile(): File {
        // AppUtils builds the temp file from the "Customer_Review" prefix and the ticket number,
        // which is "" if the ticket has not loaded yet; the path is saved as a side effect.
        return AppUtils.createTempImageFile(requireContext(), "Customer_Review", ticketDetails.ticketNumber
            ?: "").also {
            currentPhotoPath = it.absolutePath
        }
    }

    private fun initialize() {
        handleCustomerReviewImageViewVisibility()
        // The two calls run in order in a lifecycle-bound coroutine; if the first throws, the
        // second is skipped.
        lifecycleScope.launch {
            try {
                viewModel.getCustomerReviewStatusCode()
                utilViewModel.getTicket(ticketId)
            } catch (e: Exception) {
                println("####EXCEPTION $e")
            }
        }
        binding.rvCustomerReviewImages.adapter = multipleImagesAdapter
        // Re-checks the placeholder icon whenever the adapter reports an item click, so it
        // reflects the current image count.
        multipleImagesAdapter.onItemClick = {
            handleCustomerReviewImageViewVisibility()
        }
        // Clicking an image's main view opens a full preview of its uri, but only while the
        // fragment has a context.
        multipleImagesAdapter.onMainImageClick = {
            context?.let { it1 -> showImageAlertDialog(it1, it.image) }
        }

        binding.rvCustomerReviewImages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private fun addObserver() {
        // response, response1 and response2 are handled the same way: they close the dialog and
        // confirm success.
        imageUploadViewModel.response.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
        }

        imageUploadViewModel.response1.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
        }

        imageUploadViewModel.response2.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT).show()
        }

        imageUploadViewModel.error.observe(viewLifecycleOwner) {
            // Only non-empty error messages close the dialog; null or empty emissions are ignored.
            if (!it.isNullOrEmpty()) {
                progressDialog.dismiss()
                println("#### error is : $it")
                Toast.makeText(
                    requireContext(),
                    ToastString.responseString(requireContext(), " Image Upload Failed. Please Upload Again"),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Only the first emission is taken, and a null ticket leaves the empty default in place.
        utilViewModel.tickets.observeOnce(viewLifecycleOwner) {
            it?.let {
                ticketDetails = it
            }
        }
    }

    /**
     * OK requests the permission again; Cancel only closes the dialog.
     */
    private fun showAlertDialog() {
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setMessage("This app needs you to allow this permission in order to function . Will you allow it")
        dialog.setPositiveButton("OK") { dialogInterface, i ->
            requestPermission()
        }
        dialog.setNegativeButton("Cancel") { dialogInterface, i -> }
        dialog.create().show()
    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts a rationale or
     * request and returns false, so the caller does not open the camera.
     */
    private fun checkPermissionRequest(): Boolean {
        return if (permissionGranted()) {
            true
        } else {
            if (shouldShowRationale()) {
                showAlertDialog()
            } else {
                requestPermission()
            }
            false
        }
    }

    private fun shouldShowRationale(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.CAMERA), requestCodeImage
        )
    }

    private fun permissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The image is added to the adapter at once on the main thread, without waiting for the upload
     * started on the IO dispatcher to finish.
     */
    private fun handleCapturedImage() {
        try {
            val photoPath = currentPhotoPath
            if (photoPath != null) {
                val imageUriFile = File(photoPath)
                val imageUri = Uri.fromFile(imageUriFile)
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // Each capture is uploaded as its own one-item list.
                        val images = listOf(ImageModel1(imageUri, imageUriFile.absolutePath))
                        // If the fragment has lost its context by the time the IO block runs, the
                        // upload is skipped.
                        context?.let {
                            imageUploadViewModel.processImages(
                                images,
                                it,
                                ticketDetails.ticketNumber ?: ""
                            )
                        }
                    }
                }
                imageUri.path?.let { multipleImagesAdapter.addImage(imageUri, it) }

                handleCustomerReviewImageViewVisibility()
                System.out.println("#### currentPhotoPath is $currentPhotoPath")
            }
        } catch (e: Exception) {
            System.out.println("#### Exception is $e")
        }
    }
    /**
     * Coil loads the uri into the dialog's ImageView asynchronously, so the dialog may appear
     * before the image does.
     */
    fun showImageAlertDialog(context: Context, imageUri: Uri) {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = layoutInflater
        // No parent is passed because the AlertDialog provides its own container for the view.
        val dialogLayout = inflater.inflate(R.layout.image_preview_dialog, null)

        dialogBuilder.setView(dialogLayout)
        val imageView = dialogLayout.findViewById<ImageView>(R.id.preview_image_view)
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUri)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
        dialogBuilder.show()
    }
    /**
     * The "select image" icon shows only while no image has been captured.
     */
    private fun handleCustomerReviewImageViewVisibility(){
        if (multipleImagesAdapter.images.isEmpty())
            binding.ivSelectCustomerReviewImage.visibility = View.VISIBLE
        else
            binding.ivSelectCustomerReviewImage.visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending photo path so the camera result can be handled after process or
        // fragment recreation.
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when the camera app comes to the foreground.
        viewModel.setValuesToEmpty()
    }
}
