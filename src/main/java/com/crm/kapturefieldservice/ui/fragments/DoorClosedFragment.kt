/*
 * Runs the screen where a ticket is closed either as "door closed" or as "Repair In Progress",
 * based on a navigation argument. The user must capture at least one photo, and may add remarks,
 * an appointment date or a reschedule reason. Proceed calls the dispose API through
 * EstimateCartViewModel. Its "Success" result either starts the image upload directly (CM_ID
 * 14067) or refetches the ticket, runs a check-out call and uploads after check-out reports
 * success. The upload result in imageResponse then picks the next screen. Captured photos go to a
 * FileProvider file whose path survives recreation through the saved state, are processed by
 * ImageUploadViewModel and are listed in a horizontal RecyclerView.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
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
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.ImageModel1
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.databinding.FragmentSelectImageBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.DoorClosedViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.CheckInCheckOutApi
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.LiveDataUtils.observeOnce
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.SharedViewModel
import com.crm.kapturefieldservice.utils.ToastString
import com.crm.kapturefieldservice.utils.ViewUtils

import dagger.android.support.DaggerFragment

import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DoorClosedFragment : DaggerFragment() {

    private val utilViewModel: UtilViewModel by viewModels { viewModelFactory }
    private val imageUploadViewModel: ImageUploadViewModel by viewModels { viewModelFactory }
    /**
     * Read from the arguments in initView, empty when absent. It drives the ticket lookups, the
     * dispose call and navigation to check-out.
     */
    var ticketId = ""
    /**
     * Only the exact text "Repair In Progress" selects the repair flow. Any other value, including
     * empty, is handled as door closed.
     */
    var doorClosedOrRepairInProgress = ""
    lateinit var binding: FragmentSelectImageBinding
    private lateinit var progressDialog: ProgressBar
    private lateinit var sharedViewModel: SharedViewModel
    private val requestCodeImage = 100
    /**
     * Holds the "####"-separated reason options read from the attr9 field. While empty, the reason
     * spinner gets no adapter.
     */
    var pendingDropDownData: String = ""
    /**
     * Mirrors SharedViewModel.focStatus. An empty value, together with CM_ID 1000196 or 1000219,
     * sends the repair flow to product details instead of sub-disposition.
     */
    var focStatus=""
    /**
     * Set by createImageFile just before the camera starts and read back in handleCapturedImage.
     * It is saved in the instance state because the fragment can be recreated while the camera app
     * is in front.
     */
    private var currentPhotoPath: String? = null
    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel
    /**
     * Starts as a blank entity and is replaced by the loaded ticket. Its ticketNumber names image
     * files, tags uploads and is passed when navigating.
     */
    var ticketDetails: TicketEntity? = TicketEntity()
    /**
     * Created once per fragment instance. Its images list is what Proceed checks for the mandatory
     * photo.
     */
    private val multipleImagesAdapter = MultipleImagesAdapter()
    private val viewModel :DoorClosedViewModel by viewModels { viewModelFactory }
    private val ticketDetailsViewModel : TicketDetailsViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var sharedPref: AppSharedPreferences
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state, the field keeps its current value instead of being reset to null.
        currentPhotoPath = savedInstanceState?.getString("currentPhotoPath") ?: currentPhotoPath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so the path is added to the same bundle that onCreate reads back.
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        binding = FragmentSelectImageBinding.inflate(inflater)
        // Listeners only act on later clicks, so progressDialog, which initView creates, is always
        // set before they run.
        initViewsListeners()
        initView()
        addObserver()
        setBackgroundForFragment()

        return binding.root
    }
    /**
     * mYear, mMonth and mDay seed the initial date of datePickerDialog. mHour and mMinute are
     * overwritten with the current time each time the time picker opens.
     */
    var mYear = 0
    var mMonth = 0
    var mDay = 0
    var mHour = 0
    var mMinute = 0
    /**
     * Holds the chosen date as "yyyy/MM/dd" between the date picker and the time picker, which
     * appends the time.
     */
    var date_time=""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for camera permission as soon as the view exists, so a first tap on the camera icon
        // can launch straight away.
        if (activity!=null){
            checkPermissionRequest()
        }
    }




    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(topColor, bottomColor))
        binding.root.background = gradientDrawable
        // The status bar takes the gradient's top color so it runs into the background without a
        // visible edge.
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, requireActivity())

    }

    private fun addObserver() {
        // Receives the ticket requested by ticketDetailsViewModel.getTicket in initView. A null
        // value leaves the blank placeholder entity in place.
        ticketDetailsViewModel.tickets.observeOnce(viewLifecycleOwner) { ticket ->
            ticket?.let {
                ticketDetails = it
            }
        }
        // All three upload response streams are handled the same way: hide progress and show a
        // success toast.
        imageUploadViewModel.response.observe(viewLifecycleOwner, Observer {
            println("#### it came here DcOrRip $it")
            runToastOnUiThread("Image Upload Success!!!",false)
            progressDialog.dismiss()
        })
        imageUploadViewModel.response1.observe(viewLifecycleOwner, Observer {
            println("#### it came here DcOrRip $it")
            runToastOnUiThread("Image Upload Success!!!",false)
            progressDialog.dismiss()
        })
        imageUploadViewModel.response2.observe(viewLifecycleOwner, Observer {
            println("#### it came here DcOrRip $it")
            runToastOnUiThread("Image Upload Success!!!",false)
            progressDialog.dismiss()
        })

        // Null or empty error values are ignored, so only a real message hides progress and logs
        // the failure.
        imageUploadViewModel.error.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                progressDialog.dismiss()
                println("#### error is : $it")
                runToastOnUiThread(" Image Upload Failed. Please Upload Again",false)
                AppLogger.sentryLoggerWithUserDetails("RIP Image Upload Failed")
            }
        })
        // Only the exact value "Success" moves on. Dispose failures arrive through
        // estimateCartViewModel.error instead.
        estimateCartViewModel.response.observe(viewLifecycleOwner, Observer { it ->
            if (it == "Success") {
                // CM_ID 14067 skips check-out and uploads at once. Every other CM_ID refetches the
                // ticket, and that emission starts callUtilCheckOut.
                if(sharedPref.CM_ID.equals("14067", false)){
                    imageUploadViewModel.sendImagesToServer(
                        ticketDetails?.ticketNumber.toString(),
                        sharedPref.clientPartnerKey
                    )

                }else{
                    // Waits 500 ms on the main looper before fetching the ticket. The result
                    // reaches the utilViewModel.tickets observer below.
                    Handler().postDelayed({
                        utilViewModel.getTicket(ticketId)

                    }, 500)
                }

            }
        })
        // This is the final step of Proceed. Progress is hidden on both outcomes, and partnerKey
        // is set back to clientPartnerKey before any navigation.
        imageUploadViewModel.imageResponse.observe(viewLifecycleOwner, Observer {
            progressDialog.dismiss()
            if (it == true) {
                sharedPref.partnerKey=sharedPref.clientPartnerKey
                // The repair flow for any CM_ID except 14067 goes to product details or
                // sub-disposition. Door closed, and CM_ID 14067 in either mode, go to check-out
                // with ticketId.
                if (!sharedPref.CM_ID.equals("14067", false) && doorClosedOrRepairInProgress == "Repair In Progress") {
                    sharedPref.partnerKey=sharedPref.clientPartnerKey
                    // Example: CM_ID "1000219" with focStatus "" opens product details with "RIP".
                    // The same CM_ID with any non-empty focStatus opens sub-disposition.
                    if ((sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") && focStatus==""
                       ){
                        findNavController().navigate(
                            DoorClosedFragmentDirections.actionDoorClosedFragmentToProductDetailsFragment(
                                ticketDetails?.ticketNumber.toString(),"RIP"
                            )
                        )
                    }else{
                        findNavController().navigate(
                            DoorClosedFragmentDirections.actionSelectImageFragmentToSubDispositionFragment(
                                ticketDetails?.ticketNumber ?: "", "RIP"
                            )
                        )
                    }


                } else {
                    sharedPref.partnerKey=sharedPref.clientPartnerKey
                    findNavController().navigate(
                        DoorClosedFragmentDirections.actionDoorClosedFragmentToCheckOutFragment(
                            ticketId
                        )
                    )
                }
                // The success toast is shown after navigate is called. runToastOnUiThread copes
                // with the fragment no longer being attached.
                runToastOnUiThread(getString(R.string.Success),true)

            } else {
                runToastOnUiThread(" Image Upload Failed. Please Upload Again",true)
                AppLogger.sentryLoggerWithUserDetails("RIP Ticket Attachment FALSE")
            }
        })
        estimateCartViewModel.error.observe(viewLifecycleOwner, Observer {
            // Empty error strings are skipped. Others are turned into a user message by
            // ToastString.responseString.
            if (it.length > 0) {

                progressDialog.dismiss()
                runToastOnUiThread(ToastString.responseString(requireContext(), it),true)

            }
        })
        // A case-insensitive "success" starts the upload, and any other text stops progress with a
        // toast. A null value is ignored.
        utilViewModel.checkOutHit.observe(viewLifecycleOwner,Observer{
            it?.let {
                println("#### it is "+it)
                if(it.equals("success",true)){
                    imageUploadViewModel.sendImagesToServer(
                        ticketDetails?.ticketNumber.toString(),
                        sharedPref.clientPartnerKey
                    )

                }else{
                    progressDialog.dismiss()
                    runToastOnUiThread("Check-Out API Failed...",true)

                }
            }
        })
        // Each non-null ticket emitted here starts a check-out call with that fresh ticket.
        utilViewModel.tickets.observe(viewLifecycleOwner, Observer {
            if (it != null) callUtilCheckOut(it)
        })

    }
    /**
     * Builds a CheckInCheckOutApi from the preferences, utilViewModel and the freshly fetched
     * ticket, not the one cached in ticketDetails, and starts its check-out.
     */
    fun callUtilCheckOut(ticketDetail: TicketEntity){
        println("####ticketDetail: "+ticketDetail.subStatus)
        println("####oldticketDetail: "+ticketDetails?.subStatus)
        var checkOutApi=CheckInCheckOutApi(sharedPref,utilViewModel, ticketDetail)
        checkOutApi.hitCheckOutApi()
    }

    /**
     * Repair mode disposes with the assignee and tag "RIP" and no appointment. Door closed first
     * saves the remarks through viewModel, then disposes with "DC" and the appointment text. CM_ID
     * 14067 passes assignedBy instead of assignedTo, and only other CM_IDs also store the
     * appointment date against the ticket's serverId.
     */
    private fun callDisposeApi() {

        lifecycleScope.launch {
            // Captures ticketId when the coroutine starts, so every call below uses the same id.
            val disposeTicketId = ticketId
            if (doorClosedOrRepairInProgress == "Repair In Progress") {
                // If the ticket or its assignee is null, toString() yields the text "null".
                estimateCartViewModel.callDisposeApiForRIP_Or_DC(
                    ticketDetails?.assignedTo.toString(),
                    disposeTicketId,
                    "RIP",doorClosedOrRepairInProgress
                )
            } else {
                viewModel.updateAttrValue(
                    binding.etRemarks.text.toString(), ticketId
                )
                // Unlike the other CM_ID checks in this flow, this comparison ignores case.
                if (sharedPref.CM_ID.equals("14067", true)) {
                estimateCartViewModel.callDisposeApiForRIP_Or_DC(
                    ticketDetails?.assignedBy.toString(),
                    disposeTicketId,



                    "DC", doorClosedOrRepairInProgress, binding.tvAppointmentDate.text.toString())

                }else{
                    estimateCartViewModel.callDisposeApiForRIP_Or_DC(
                        ticketDetails?.assignedTo.toString(),
                        disposeTicketId,
                        "DC", doorClosedOrRepairInProgress, binding.tvAppointmentDate.text.toString())

                    // Sends the label text as shown. It is empty when no appointment was picked,
                    // and has the form "yyyy/MM/dd HH:mm" when one was.
                    viewModel.updateTicketAppointmentDateValue(binding.tvAppointmentDate.text.toString(),ticketDetails?.serverId.toString())


                }



            }


        }
    }

    private fun initView() {
         // Uses the activity-scoped instance, so a focStatus set by another fragment of the same
         // activity is visible here.
         sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        sharedViewModel.focStatus.observe(viewLifecycleOwner){
            focStatus=it
        }
        // Requests a location refresh when the screen opens. Proceed requests another before
        // disposing.
        LocationUtils.myCurrentLocation(requireActivity())
        // Only CM_ID 1000100, case-insensitive, shows the reschedule card and loads its reason
        // list from the stored partner response.
        if(sharedPref.CM_ID.equals("1000100",true)){
            binding.cardReasonToReschedule.visibility=View.VISIBLE
            lifecycleScope.launch {
                val ticketForPendingTypePartnerResource = viewModel.localDataRepository.partnerResourceDao.getPartnerResponse()
                val associateObjectFieldsFromPartnerRes =
                    ticketForPendingTypePartnerResource?.MOBILE_CRM_TICKET_SERVICE_CENTER_DETAILS_ASSOCIATE_OBJECT_ID
                // A missing or empty associate-object field leaves pendingDropDownData empty, so
                // no adapter is set.
                if (associateObjectFieldsFromPartnerRes != null &&  associateObjectFieldsFromPartnerRes.isNotEmpty()) {
                    pendingDropDownData = viewModel.getSerializedValueFromTicketAssociateObjectFields(
                        "attr9",
                        associateObjectFieldsFromPartnerRes
                    ) ?: ""
                }
                if (pendingDropDownData.isNotEmpty()) {
                    // Setting the spinner adapter
                    val stringList =    ArrayList<String>()
                    // The prompt takes position 0 ahead of the split options. Example: "A####B"
                    // gives the prompt, "A", "B".
                    stringList.add("Select Pending / Reason Type")
                    stringList.addAll(pendingDropDownData.split("####"))
                    val spinnerAdapter: ArrayAdapter<*>? =
                        ArrayAdapter<Any?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, stringList as List<Any?>)
                    binding.ddPendingType.adapter = spinnerAdapter as ArrayAdapter<String?>
                }
            }

        }else{
            binding.cardReasonToReschedule.visibility=View.GONE
        }


        // Both arguments default to empty strings when the bundle or key is missing.
        ticketId = arguments?.getString("ticketId", "") ?: ""
        doorClosedOrRepairInProgress = arguments?.getString("doorClosedOrRepairInProgress", "") ?: ""
        // This runs after the CM_ID check above, so repair mode hides the reschedule card even for
        // CM_ID 1000100.
        if (doorClosedOrRepairInProgress == "Repair In Progress") {
            binding.etRemarks.visibility = View.GONE
            binding.tvAppointmentDate.visibility = View.GONE
            binding.tvCloseDoor.text = "Select Repairing Product Image"
            binding.toolbar.ivHeadingLogo.visibility = View.GONE
            binding.toolbar.tvHeading.visibility = View.VISIBLE
            binding.toolbar.tvHeading.text = getString(R.string.repair_in_progress)
            binding.cardReasonToReschedule.visibility=View.GONE
        } else {
            binding.toolbar.ivHeadingLogo.visibility = View.GONE
            binding.toolbar.tvHeading.visibility = View.VISIBLE
            binding.toolbar.tvHeading.setText(R.string.select_image)
            // For FROOTLE clients the appointment field is hidden, and isRemarkMandatory requires
            // remarks in door-closed mode.
            if (ClientUtils.matchCmIdToClient(sharedPref.CM_ID, Partner.FROOTLE)){
                binding.tvAppointmentDate.visibility=View.GONE
            }
        }
        // With no id, no lookup runs and ticketDetails stays the blank entity.
        if (ticketId.isNotEmpty()){
            ticketDetailsViewModel.getTicket(ticketId)
        }
            binding.toolbar.tvBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // startCamera later replaces this dialog with a new one for each successful capture.
        progressDialog = ProgressBar(requireContext())

        binding.rvImages.adapter = multipleImagesAdapter
        // After the adapter reports an item click, the placeholder visibility is checked again
        // against its current image count.
        multipleImagesAdapter.onItemClick = {
            handleImageViewVisiblity()
        }
        // Opens a larger preview of the tapped image. Skipped when the fragment has no context.
        multipleImagesAdapter.onMainImageClick = {
            context?.let { c->
                showImageAlertDialog(c ,it.image)
            }
        }
        binding.rvImages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)


    }
    /**
     * The dialog opens right away. Coil loads the URI asynchronously into the dialog's ImageView,
     * so the picture appears once loading ends.
     */
    fun showImageAlertDialog(context: Context, imageUri: Uri) {

        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.image_preview_dialog, null)
        dialogBuilder.setView(dialogView)
        val imageView = dialogView.findViewById<ImageView>(R.id.preview_image_view)


        Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context)
            .data(imageUri)
            .target(imageView)
            .build())
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun initViewsListeners() {
        // Without permission, the click only starts the rationale or request flow, and the user
        // must tap again once it is granted.
        binding.ivCamera.setSafeOnClickListener {
            if (checkPermissionRequest()){
                dispatchTakePictureIntent()

                // Shown right after the camera intent is launched.
                runToastOnUiThread("Please take image in  portrait",false)
            }

        }
        // Checks are made in this order: at least one image, then remarks (door closed only), then
        // network. Only when all pass does progress show and disposal start. Later observers
        // dismiss the progress.
        binding.tvProceed.setSafeOnClickListener {
            if (multipleImagesAdapter.images.size == 0) {
                runToastOnUiThread("Image is mandatory",false)
            } else if (doorClosedOrRepairInProgress != "Repair In Progress" && isRemarkMandatory()) {
                runToastOnUiThread("Remark is Mandatory here",false)
            } else {
                LocationUtils.myCurrentLocation(requireActivity())
                if (Helper.isNetworkAvailable(requireContext())) {
                    progressDialog.show()
                    callDisposeApi()
                } else runToastOnUiThread(getString(R.string.NO_INTERNET_AVAILABLE),false)
            }
        }

        // Opens the date picker, whose result chains into the time picker.
        binding.tvAppointmentDate.setSafeOnClickListener {
            datePickerDialog()


        }

    }

    /**
     * True only for a FROOTLE CM_ID when the remarks field is empty.
     */
    private fun isRemarkMandatory() =
        ClientUtils.matchCmIdToClient(sharedPref.CM_ID, Partner.FROOTLE) && binding.etRemarks.length() == 0

    private  fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // A null result means no installed app can take the capture intent.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            var photoFile: File? = null
            // If the file cannot be created, a toast is shown and the camera is not launched.
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
                Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show()
            }

            if (photoFile != null) {
                // The authority must match the FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                val photoURI= FileProvider.getUriForFile(
                    requireContext(),
                    "com.crm.kapturefieldservice.fileprovider",
                    photoFile
                )
                // The camera app writes the full-size image to this URI. The result Intent's data
                // is not used.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI) // Set the output file
                startCamera.launch(takePictureIntent)
            }
        } else {
            // No app can handle the capture intent
Toast.makeText(requireContext(),"There is no app that supports this action",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Picks the prefix from the mode and delegates naming to AppUtils. Example: repair mode with
     * ticket number "T1" calls createTempImageFile with "Repair_In_Progress" and "T1". A blank
     * ticket passes "".
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val prefix = if (doorClosedOrRepairInProgress == "Repair In Progress") {
            "Repair_In_Progress"
        } else {
            "Door_Closed"
        }
        val ticketNumber = ticketDetails?.ticketNumber ?: ""

        // Create the image file
        val imageFile = AppUtils.createTempImageFile(requireContext(), prefix, ticketNumber)

        // Save the file path
        currentPhotoPath = imageFile.absolutePath

        return imageFile
    }

    /**
     * Produces "year-month-day" text with the month zero-padded and the day not. Example: month
     * index 2 and day 5 give "-03-5".
     */
    private fun openDatePicker() {
        val c = Calendar.getInstance()
        val day = c.get(Calendar.DAY_OF_MONTH)
        val month = c.get(Calendar.MONTH)
        val year = c.get(Calendar.YEAR)
        val datePickerDialog = DatePickerDialog(
            requireContext(), R.style.MyDialogTheme2,
            { view, year, monthOfYear, dayOfMonth ->
                val newMonth = monthOfYear + 1
                if (newMonth <= 9) {
                    binding.tvAppointmentDate.text = "" + year + "-0" + newMonth + "-" + dayOfMonth
                } else {
                    binding.tvAppointmentDate.text = "" + year + "-" + newMonth + "-" + dayOfMonth
                }
            },
            year,
            month,
            day
        )
        // Adding zero days keeps the current instant. Subtracting 1 ms from it keeps today
        // selectable and blocks earlier days.
        c.add(Calendar.DAY_OF_MONTH, 0)
        datePickerDialog.datePicker.minDate = c.timeInMillis - 1
        datePickerDialog.show()
    }


    /**
     * Android returns true after the user has denied the permission once without choosing not to
     * be asked again.
     */
    fun shouldShowRationale(): Boolean =
        shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

    /**
     * Uses requestCodeImage (100) as the request code for the system permission dialog.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.CAMERA),
            requestCodeImage
        )
    }

    private fun permissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is created,
     * before it is started, as the Activity Result API requires.
     */
    var startCamera: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A fresh ProgressBar replaces the one from initView before processing starts.
            Toast.makeText(requireContext(),"Please wait. Uploading Image !!!",Toast.LENGTH_SHORT).show()
            progressDialog=ProgressBar(requireContext())
            lifecycleScope.launch {
                handleCapturedImage()
            }
        }
        else {
            // User cancelled or failed to take a photo
            Toast.makeText(requireContext(), "Image capture failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Does nothing when currentPhotoPath is null. Image processing runs on the IO dispatcher in
     * its own coroutine, so the thumbnail is added without waiting. Upload observers dismiss the
     * progress.
     */
    private suspend  fun handleCapturedImage() {
        if (currentPhotoPath != null) {
            progressDialog.show()
            val imageFile = currentPhotoPath?.let { File(it) }
            val imageUri = Uri.fromFile(imageFile)
            // Processing is skipped if the fragment has lost its context by the time the IO block
            // runs.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val listOfimageUri = listOf(ImageModel1(imageUri, imageFile?.absolutePath.toString()))
                    context?.let { imageUploadViewModel.processImages(listOfimageUri, it, ticketDetails?.ticketNumber ?: "") }
                }
            }
            if (imageUri != null) {
                // Adds the image with the URI's file path, so the adapter list includes it before
                // Proceed checks it.
                imageUri.path?.let { multipleImagesAdapter.addImage(imageUri, it) }
            } else {
                Toast.makeText(requireContext(),"Failed to convert Image",Toast.LENGTH_SHORT).show()
            }
            handleImageViewVisiblity()
            println("#### currentPhotoPath is $currentPhotoPath")

        }


    }





    /**
     * The placeholder image shows only while the adapter holds no images.
     */
    private fun handleImageViewVisiblity() {
        binding.ivSelectImage.visibility = if (multipleImagesAdapter.images.isEmpty()) View.VISIBLE else View.GONE
    }


    /**
     * Returns true only when the camera permission is already granted. Otherwise it shows the
     * rationale dialog or the system request and returns false.
     */
    fun checkPermissionRequest(): Boolean {
        if (permissionGranted()) {
            return true
        } else if (shouldShowRationale())
            showAlertDialog()
        else
            requestPermission()
        return false
    }

    private fun showAlertDialog() {
        val dialog = AlertDialog.Builder(requireContext())
        dialog.apply {
            setMessage(getString(R.string.This_app_needs_you_to_allow_this_permission))
            // OK sends the permission request again, and Cancel just closes the dialog.
            setPositiveButton("OK") { dialog, id -> requestPermission() }
            setNegativeButton("Cancel") { dialog, id -> }
        }.create().show()
    }
    private fun datePickerDialog() {
        val calendar = android.icu.util.Calendar.getInstance()

        // DatePicker months are zero-based, so one is added before building the LocalDate.
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.MyDialogTheme2,
            { view: DatePicker, year: Int, month: Int, day: Int ->
                val selectedDate = LocalDate.of(year, month + 1, day)
                val dateFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd")
                val formattedDate = selectedDate.format(dateFormat)
                date_time = formattedDate
                timePickerDialog(selectedDate)
            },
            mYear,
            mMonth,
            mDay
        )
        // For CM_IDs other than 14067, the earliest date is today. For 14067 it is tomorrow, and
        // the latest is tomorrow plus six days, which is seven days from today.
        if (!sharedPref.CM_ID.equals("14067", true)) {

            calendar.add(Calendar.DATE, 0)
            datePickerDialog.datePicker.minDate = calendar.timeInMillis - 1
        }
        else{
            calendar.add(Calendar.DATE, 1)
            datePickerDialog.datePicker.minDate = calendar.timeInMillis
        }

        // calendar still carries the earlier +1 day, so the +6 here is relative to tomorrow.
        if (sharedPref.CM_ID.equals("14067", true)) {
            calendar.add(Calendar.DATE, 6)
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        }
        else if (sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") {
            calendar.add(Calendar.DATE, 7)
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        }
        datePickerDialog.show()

    }
    /**
     * The time picker opens at the current hour and minute in 12-hour mode, since the last
     * argument is false.
     */
    private fun timePickerDialog(selectedDate: LocalDate) {
        // Calendar instance to get the current time
        val calendar = android.icu.util.Calendar.getInstance()
        mHour = calendar.get(Calendar.HOUR_OF_DAY)
        mMinute = calendar.get(Calendar.MINUTE)
        // Create a TimePickerDialog
        val timePickerDialog = TimePickerDialog(
            requireContext(),
            R.style.MyDialogTheme2,
            { _, hourOfDay, minute ->
                val selectedTime = LocalTime.of(hourOfDay, minute)
                // Current time and date are read when the user confirms, not when the dialog
                // opened.
                val currentTime = LocalTime.now()
                val currentDate = LocalDate.now()
                val newFormat =
                    DateTimeFormatter.ofPattern("HH:mm") // New format "HH:mm"
                val selectTime = selectedTime.format(newFormat)
                val currentTimeFormat = currentTime.format(newFormat)
                // Accepted if the time is later than now, equals now to the minute, or the date is
                // after today. Example: today at 14:30:40, picking 14:30 passes through the
                // formatted equality and 14:29 fails. Any time on tomorrow's date passes.
                if (selectedTime.isAfter(currentTime) || selectTime == currentTimeFormat || selectedDate.isAfter(
                        currentDate
                    )
                )  {
                    // Display the selected date and time
                    binding.tvAppointmentDate.text = "$date_time $selectTime"
                }
                else{
                    Toast.makeText(
                        requireContext(),
                        "Please Select Future Time",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // A rejected time clears the whole label, including the date part, and
                    // restores the hint.
                    binding.tvAppointmentDate.text = ""
                    binding.tvAppointmentDate.hint = getString(R.string.select_appointment_date)
                }
            },
            mHour,
            mMinute,
            false
        )
        // Show the TimePickerDialog
        timePickerDialog.show()
    }
    /**
     * Posts the toast to the UI thread. The background flag is passed straight to
     * ViewUtils.showToast.
     */
    private fun runToastOnUiThread(toast: String,background:Boolean) {
        // If the fragment is detached, requireActivity or requireContext throws
        // IllegalStateException, which is caught here, so the toast is simply dropped.
        try {
            requireActivity().runOnUiThread {
                ViewUtils.showToast(requireContext(), toast, background)
            }
        } catch (exception: Exception) {
        }
    }


}
