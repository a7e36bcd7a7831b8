/*
 * Lets a user photograph a delivered product for a ticket and then move on to a signature screen.
 * The ticket id arrives in the fragment arguments. It is used to load a stand-by product name into
 * a dropdown and the ticket itself, whose ticketNumber names and tags each photo. A camera capture
 * writes into a file whose path sits in currentPhotoPath; when the capture returns, that file is
 * uploaded on the IO dispatcher and also shown in a horizontal image list. Proceed navigates on
 * only when the list holds at least one image and a network is available.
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
import android.util.Log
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
import coil.imageLoader
import coil.request.ImageRequest
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.ImageModel1
import com.crm.kapturefieldservice.databinding.FragmentProductDeliveredCosumerBinding
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.RepairedProductDeliveredViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.LiveDataUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RepairedProductDeliveredFragment : DaggerFragment() {
    /**
     * Request code passed to Helper for both the rationale dialog and the direct permission
     * request, so results of either path share it.
     */
    private val requestCodeImage = 100
    var ticketId: String? = null
    /**
     * Starts as an empty entity and is replaced once utilViewModel delivers the ticket; until then
     * ticketNumber may be null, and file naming and uploads fall back to an empty string.
     */
    var ticketDetails: TicketEntity? = TicketEntity()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * All three view models are built by the injected factory and scoped to this fragment.
     */
    private val viewModel: RepairedProductDeliveredViewModel by viewModels { viewModelFactory }
    internal val imageUploadViewModel: ImageUploadViewModel by viewModels { viewModelFactory }
    private val utilViewModel: UtilViewModel by viewModels { viewModelFactory }

    /**
     * ArrayAdapter keeps a reference to this same list, so clearing or adding here changes the
     * dropdown contents once notifyDataSetChanged is called.
     */
    private var standByProduct = kotlin.collections.ArrayList<String>()
    private lateinit var standByProductAdapter: ArrayAdapter<String>

    private val multipleImagesAdapter = MultipleImagesAdapter()
    /**
     * Set by createImageFile just before the camera is launched and read when the result comes
     * back; it is saved in the instance state because the fragment can be recreated while the
     * camera app is in front.
     */
    private var currentPhotoPath: String? = null

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    lateinit var binding: FragmentProductDeliveredCosumerBinding
    private lateinit var progressDialog: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPhotoPath = savedInstanceState?.getString("currentPhotoPath") ?: currentPhotoPath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: initView creates progressDialog and standByProductAdapter, which the
        // observers registered afterwards in addObserver rely on.
        binding = FragmentProductDeliveredCosumerBinding.inflate(inflater)
        setBackgroundForFragment()
        initView()
        initViewsListeners()
        addObserver()
        return binding.root
    }

    private fun addObserver() {
        // Each of the three upload responses gets the same handling: a success toast and dismissal
        // of the current progress dialog.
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
        viewModel.productResponse.observe(viewLifecycleOwner) {
            handleStandByProducts(it)
        }
        // Only a non-empty error message dismisses the dialog and asks for a new upload; null or
        // empty values are ignored.
        imageUploadViewModel.error.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    ToastString.responseString(
                        requireContext(),
                        " Image Upload Failed. Please Upload Again"
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // The ticket loaded by utilViewModel.getTicket in initView is stored here for later use as
        // the photo's ticket number.
        LiveDataUtils.observeOnce(utilViewModel.tickets, viewLifecycleOwner) {
            ticketDetails = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        Log.i("Repairedprodic", "deattch")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("Repairedprodic", "destroyview")

    }

    /**
     * Rebuilds the one-entry dropdown: the list is cleared, and when a product exists its name is
     * added and preselected at index 0. A null name becomes the text "null" through toString, and
     * a null product leaves the list empty.
     */
    private fun handleStandByProducts(productResponse: ProductEntity?) {
        standByProduct.clear()
        productResponse?.let {
            standByProduct.add(it.name.toString())
            standByProductAdapter.notifyDataSetChanged()
            binding.etStandByProduct.selectItem(standByProduct[0], 0)
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult has to be called
     * before the fragment is started. Any result other than RESULT_OK, including a cancelled
     * capture, shows the failure toast.
     */
    var startCamera: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The photo file was created before launch, so the path points at the image the camera
            // just wrote, or at the restored path after recreation.
            currentPhotoPath?.let { path ->
                val file = File(path)
                val uri = Uri.fromFile(file)
                Toast.makeText(requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT)
                    .show()
                // This new dialog replaces the one made in initView, so the upload observers
                // dismiss the one that is actually showing.
                progressDialog = ProgressBar(requireContext())
                progressDialog.show()
                // The upload runs off the main thread; if the fragment is detached by then,
                // context is null and no upload starts.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        context?.let {
                            imageUploadViewModel.processImages(
                                listOf(ImageModel1(uri, file.absolutePath)),
                                it,
                                ticketDetails?.ticketNumber ?: ""
                            )
                        }
                    }
                }

                // The preview is added right away, whatever the upload outcome, and the
                // placeholder visibility is then recomputed from the new image count.
                uri.path?.let {
                    multipleImagesAdapter.addImage(uri, it)
                }
                handleProductImageViewVisibility()
                println("#### currentPhotoPath is $currentPhotoPath")
            }
        } else {
            Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asking as soon as the view exists means the permission prompt usually appears before the
        // user taps the camera.
        activity?.let {
            checkPermissionRequest()
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it shows a rationale
     * dialog or requests directly and returns false, so after granting, the camera tap has to be
     * repeated.
     */
    fun checkPermissionRequest(): Boolean {
        if (permissionGranted()) {
            return true
        } else {
            if (shouldShowRationale()) {
                Helper.showAlertDialog(requireActivity(), requestCodeImage)
            } else {
                Helper.requestPermission(requireActivity(), requestCodeImage)
            }
        }
        return false
    }

    fun shouldShowRationale(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    private fun initViewsListeners() {
        binding.ivCamera.setOnClickListener {
            if (checkPermissionRequest()) {
                dispatchTakePictureIntent()
                Toast.makeText(requireContext(), "Please take image in " + " portrait", Toast.LENGTH_SHORT).show()
            }
        }
        // Checks run in order: no images gives a toast, then without network a different toast,
        // and only otherwise navigation. A missing ticketId is passed on as the text "null".
        Helper.setSafeOnClickListener(binding.tvProceed) {
            if (multipleImagesAdapter.images.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Please_add_product_image),
                    Toast.LENGTH_LONG
                ).show()
            } else if (Helper.isNetworkAvailable(requireContext())) {

                findNavController().navigate(
                    RepairedProductDeliveredFragmentDirections.actionSelectRepairTypeScreenFragmentToExchangeCustomerSignatureFragment(
                        ticketId.toString()
                    )
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.NO_INTERNET_AVAILABLE),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no installed app handles image capture, which leads to
        // the final toast instead of a launch.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // If the file can't be created, the camera is never launched and a message is shown.
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
                Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
                null
            }
            photoFile?.also {
                // The authority string has to match a FileProvider declared for the app; the
                // resulting content URI lets the camera app write the full-size image into the
                // file that createImageFile made.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.crm.kapturefieldservice.fileprovider",
                    it
                )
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

    /**
     * Besides creating the file, this records its absolute path in currentPhotoPath, which the
     * camera result callback depends on.
     */
    private fun createImageFile(): File {
        return AppUtils.createTempImageFile(
            requireContext(), "RepairedProductDeliveredImage", ticketDetails?.ticketNumber ?: ""
        ).also {
            currentPhotoPath = it.absolutePath
        }
    }

    private fun permissionGranted(): Boolean {
        val permission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        )
        return permission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The same top colour is reused for the status bar, so the bar blends into the gradient.
     */
    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                topColor, bottomColor
            )
        )
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, requireActivity())
    }

    private fun initView() {
        // A missing argument leaves ticketId null; the later toString calls then send "null" to
        // both view model loads.
        ticketId = arguments?.getString("ticketId", null)
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.product_delivered_cosumer)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.tvProductHeading.text = getString(R.string.repaired_product_deliverd)
        progressDialog = ProgressBar(requireContext())
        binding.rvProductImages.adapter = multipleImagesAdapter
        // The adapter calls this on item clicks, so the placeholder visibility is recomputed
        // against the adapter's current images.
        multipleImagesAdapter.onItemClick = {
            handleProductImageViewVisibility()
        }
        // Clicking the main image opens a full preview of that image's URI, and only while the
        // fragment still has a context.
        multipleImagesAdapter.onMainImageClick = {
            context?.let { it1 -> showImageUriAlertDialog(it1, it.image) }
        }
        binding.rvProductImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        standByProductAdapter = ArrayAdapter(
            requireContext(),
            R.layout.simple_list,
            standByProduct
        )
        binding.etStandByProduct.setAdapter(standByProductAdapter)
        binding.etStandByProduct.threshold = 0
        viewModel.getRepairedProduct(ticketId.toString())
        utilViewModel.getTicket(ticketId.toString())
    }

    /**
     * The placeholder is shown only while the adapter has no images; after any image is added it
     * is hidden.
     */
    private fun handleProductImageViewVisibility() {
        binding.ivSelectProductImage.visibility =
            if (multipleImagesAdapter.images.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Coil loads the URI into the dialog's ImageView asynchronously, so the dialog is shown at
     * once and the image appears when the load finishes.
     */
    fun showImageUriAlertDialog(context: Context, imageUri: Uri) {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.image_preview_dialog, null)
        builder.setView(dialogLayout)

        // Reference the ImageView in your dialog layout
        val imageView = dialogLayout.findViewById<ImageView>(R.id.preview_image_view)
        val loader = imageView.context.imageLoader
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUri)
            .target(imageView)
            .build()
        loader.enqueue(request)

        builder.show()

    }


}
