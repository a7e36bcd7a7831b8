/*
 * Runs a screen where a technician photographs a delivered stand-by product for a ticket, then
 * moves on to the next navigation step. onCreateView builds the screen: it inflates the binding,
 * paints the gradient background, reads the ticketId and productName arguments, wires up the image
 * list and the product dropdown, and registers LiveData observers. onViewCreated then asks for
 * camera permission. A photo travels from the ivCamera click through the permission check to
 * dispatchTakePictureIntent, which creates the target file and records its path in
 * currentPhotoPath; the startCamera callback then calls handleCapturedImage, which starts the
 * upload on the IO dispatcher and adds the image to the adapter. Proceed navigates only when the
 * adapter holds at least one image and the network is available.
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
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.ImageModel1
import com.crm.kapturefieldservice.databinding.FragmentProductDeliveredCosumerBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.LiveDataUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * viewModel is injected directly, while imageUploadViewModel and utilViewModel are built by
 * viewModels through the injected factory, which scopes them to this fragment.
 */
class StandByProductDeliveredFragment : DaggerFragment() {
    lateinit var binding: FragmentProductDeliveredCosumerBinding

    @Inject
    lateinit var viewModel: CallbackToWorkShopViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPref: AppSharedPreferences


    /**
     * createImageFile sets this before the camera launches, and handleCapturedImage reads it back;
     * if it is still null when the result arrives, the captured image is ignored.
     */
    private var currentPhotoPath: String? = null


    /**
     * This is the backing list of standByProductAdapter, and the adapter holds this same instance,
     * so handleStandByProducts changes it in place and calls notifyDataSetChanged rather than
     * replacing it.
     */
    private val standByProduct = ArrayList<String>()

    private val multipleImagesAdapter = MultipleImagesAdapter()

    /**
     * Starts as an empty TicketEntity and is replaced by the ticket collected in addObserver; its
     * ticketNumber names the image file and goes with the upload, falling back to an empty string
     * when the ticket is null.
     */
    var ticketDetails:TicketEntity? = TicketEntity()

    private lateinit var standByProductAdapter: ArrayAdapter<String>

    /**
     * Request code handed to Helper for both the camera permission request and the rationale
     * dialog.
     */
    private val requestCodeImage = 100

    var ticketId: String? = null
    var productName: String? = null

    /**
     * initView creates this first, and the camera callback replaces it before each upload; every
     * observer dismisses whichever instance is current.
     */
    private lateinit var progressDialog: ProgressBar

    internal val imageUploadViewModel: ImageUploadViewModel by viewModels { viewModelFactory }

    /**
     * Supplies the ticket record for the ticketId requested in initView.
     */
    private val utilViewModel: UtilViewModel by viewModels { viewModelFactory }
    /**
     * initView must run before addObserver, because the observers call dismiss on the lateinit
     * progressDialog, which initView assigns first; initView also calls utilViewModel.getTicket,
     * whose result addObserver collects.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductDeliveredCosumerBinding.inflate(inflater)
        setBackgroundForFragment()
        initView()
        initViewsListeners()
        addObserver()
        return binding.root
    }


    /**
     * The gradient runs from the top colour to the bottom colour, and the status bar takes the top
     * colour so it matches the top of the screen.
     */
    private fun setBackgroundForFragment() {
        val color1 = resources.getColor(R.color.gradient_top_background_color)
        val color2 = resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color1, color2)
        )
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(color1, requireActivity())
    }


    /**
     * The three upload response streams are handled the same way: each dismisses the progress
     * dialog and shows a success toast without reading the payload.
     */
    private fun addObserver() {
        imageUploadViewModel.response.observe(viewLifecycleOwner) { data ->
            progressDialog.dismiss()
            Toast.makeText(
                requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT
            ).show()

        }

        imageUploadViewModel.response1.observe(viewLifecycleOwner) { data ->
            progressDialog.dismiss()
            Toast.makeText(
                requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT
            ).show()
        }

        imageUploadViewModel.response2.observe(viewLifecycleOwner) { data ->
            progressDialog.dismiss()
            Toast.makeText(
                requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT
            ).show()
        }

        // Only a non-empty message dismisses the dialog and is shown as a long toast.
        imageUploadViewModel.error.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }

        }

        // Stores the ticket delivered through LiveDataUtils.observeOnce in ticketDetails, which
        // later names photo files and tags uploads.
        LiveDataUtils.observeOnce(utilViewModel.tickets, viewLifecycleOwner) {
            ticketDetails = it
        }


    }


    /**
     * Clears and refills the backing list, then preselects its first entry in etStandByProduct;
     * for example, initView passes a one-item list built from productName, so the dropdown shows
     * that single name already selected at position 0.
     */
    private fun handleStandByProducts(productResponse: ArrayList<String>) {
        standByProduct.clear()
        productResponse?.let { list ->
            if (list.isNotEmpty()) {
                standByProduct?.addAll(list)

                standByProductAdapter?.notifyDataSetChanged()

                // The isNotEmpty check above guards this index 0 access.
                binding.etStandByProduct.selectItem(standByProduct[0], 0)

            }
        }
    }

    /**
     * Permission is requested as soon as the view exists, so a later camera tap usually finds it
     * already granted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            checkPermissionRequest()
        }
    }

    /**
     * Returns true only when CAMERA is already granted; otherwise it starts either the rationale
     * dialog or the system request and returns false, so the user has to tap the camera again
     * after granting.
     */
    fun checkPermissionRequest(): Boolean {
        if (permissionGranted()) return true
        if (shouldShowRationale())
            Helper.showAlertDialog(requireActivity(), requestCodeImage)
        else
            Helper.requestPermission(requireActivity(), requestCodeImage)

        return false
    }

    fun shouldShowRationale(): Boolean =
        shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

    private fun initViewsListeners() {
        // The portrait reminder toast appears right after the camera is launched.
        binding.ivCamera.setOnClickListener {
            if (checkPermissionRequest()) {
                dispatchTakePictureIntent()
                Toast.makeText(
                    requireContext(), "Please take image in  portrait", Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Navigation passes ticketId.toString(), which yields the text "null" if the ticketId
        // argument was absent.
        binding.tvProceed.setOnClickListener {
            if (multipleImagesAdapter.images.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.PleaseAddProductImage),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                if (Helper.isNetworkAvailable(requireContext())) {
                    findNavController().navigate(
                        StandByProductDeliveredFragmentDirections.actionDispositionFragmentToRepairedProductDeliveredFragment(
                            ticketId.toString()
                        )
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please check your internet",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }


    /**
     * Checks that some app can handle ACTION_IMAGE_CAPTURE, creates the target file, and passes a
     * FileProvider content URI as EXTRA_OUTPUT so the camera writes the full image into that file;
     * the authority string must match the provider declared for the app.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            val photoFile: File? = try {
                createImageFile("StandByProductDelivered_Image")
            } catch (ex: IOException) {
                ex.printStackTrace()
                Toast.makeText(
                    requireContext(), "Unable to create image file", Toast.LENGTH_SHORT
                ).show()
                null
            }
            // If the file could not be created, the camera is not launched and a message is shown.
            photoFile?.also {
                val photoURI: Uri = FileProvider.getUriForFile(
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

    /**
     * Records absolutePath in currentPhotoPath as a side effect; handleCapturedImage depends on
     * this because it never reads a path from the camera result.
     */
    private fun createImageFile(imageType: String): File {
        // Create the image file named after the ticket number
        val imageFile = AppUtils.createTempImageFile(requireContext(),imageType,ticketDetails?.ticketNumber ?: "")
        currentPhotoPath = imageFile.absolutePath

        return imageFile
    }


    private fun permissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registered in a property initializer so it exists before the fragment starts, as
     * registerForActivityResult requires; on RESULT_OK a fresh progress dialog is shown before the
     * upload, and any other result, including the user backing out, shows the failure toast.
     */
    var startCamera: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            Toast.makeText(
                requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT
            ).show()
            progressDialog = ProgressBar(requireContext())
            progressDialog.show()
            handleCapturedImage()
        } else {
            Toast.makeText(
                requireContext(), "Image capture failed", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The upload runs on Dispatchers.IO inside lifecycleScope, while the adapter update and the
     * visibility toggle below run right away on the main thread, so the thumbnail appears before
     * the upload finishes.
     */
    private fun handleCapturedImage() {
        // Ensure currentPhotoPath is not null
        val currentPath = currentPhotoPath ?: return

        // Create a File object from the current photo path
        val imageFile = File(currentPath)

        // Create a Uri from the File
        val imageUri = Uri.fromFile(imageFile)

        // Upload the captured image in the background
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val imagePath = imageFile.absolutePath
                val imagesList = listOf(ImageModel1(imageUri, imagePath))


                // context is null if the fragment has detached by the time the IO block runs, and
                // the upload is then skipped.
                context?.let {
                    imageUploadViewModel.processImages(imagesList, it, ticketDetails?.ticketNumber ?: "")
                }
            }
        }

        // For the file URI built by Uri.fromFile, path is the file's absolute path, so the adapter
        // receives both the URI and that path.
        imageUri.path?.let {
            multipleImagesAdapter.addImage(imageUri, it)
        }
        handleProductImageViewVisibility()
        println("#### currentPhotoPath is $currentPhotoPath")
    }


    /**
     * Coil loads the URI into preview_image_view asynchronously, so the dialog can appear before
     * the image has loaded.
     */
    fun showImageAlertDialog(context: Context, imageUri: Uri) {
        // Create an AlertDialog.Builder with the context
        val builder = AlertDialog.Builder(context)

        // Inflate the custom layout
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(com.crm.kapturefieldservice.R.layout.image_preview_dialog, null)
        builder.setView(dialogView)

        // Find the ImageView in the inflated layout
        val imageView = dialogView.findViewById<ImageView>(com.crm.kapturefieldservice.R.id.preview_image_view)

        // Load the image into the ImageView using Coil
        val coil = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context).data(imageUri).target(imageView)
            .build()
        coil.enqueue(request)

        // Show the AlertDialog
        builder.show()
    }

    private fun initView() {
        // Both arguments stay null when they are absent from the bundle.
        ticketId = arguments?.getString("ticketId", null)
        productName = arguments?.getString("productName", null)

        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text =
            getString(com.crm.kapturefieldservice.R.string.product_delivered_cosumer)

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Created here so the observers and the camera callback always find an initialized
        // instance.
        progressDialog = ProgressBar(requireContext())

        binding.rvProductImages.adapter = multipleImagesAdapter
        // After any item click, placeholder visibility is checked again against the adapter's
        // current images.
        multipleImagesAdapter.onItemClick = {
            handleProductImageViewVisibility()
        }
        multipleImagesAdapter.onMainImageClick = {
            context?.let { context1 ->
                showImageAlertDialog(context1, it.image)
            }
        }
        binding.rvProductImages.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)


        standByProductAdapter = ArrayAdapter(
            requireContext(), com.crm.kapturefieldservice.R.layout.simple_list, standByProduct
        )
        binding.etStandByProduct.setAdapter(standByProductAdapter)
        // A threshold of 0 lets the dropdown open without the user typing any characters.
        binding.etStandByProduct.threshold = 0
        handleStandByProducts(arrayListOf(productName ?: ""))

        // ticketId.toString() sends the text "null" when the argument is missing.
        utilViewModel.getTicket(ticketId.toString())
    }


    /**
     * The ivSelectProductImage placeholder shows only while the adapter holds no images.
     */
    private fun handleProductImageViewVisibility() {
        binding.ivSelectProductImage.visibility =
            if (multipleImagesAdapter.images.isEmpty()) View.VISIBLE else View.GONE
    }
}
