/*
 * Collects a customer signature and an emoji feedback rating for one ticket, uploads the signature
 * as a PNG through ImageUploadViewModel, and moves to OTP verification when an upload response
 * reports success. onCreateView builds the binding and then calls initialize, addObserver and
 * onClickListener in that order. initialize loads the ticket and partner settings. addObserver
 * wires the upload LiveData. onClickListener wires the pad, the save button and the emoji layouts.
 * State is shared across these steps: feedbackEmojiRatingNumber is written by emoji taps and read
 * on save, and otpValidationEnabled and disposeAfterOtpValidation are set during initialize and
 * read by the upload observers. Before each navigation, setBundleValueToFragment publishes the
 * rating and comment under "FeedBackKey".
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentCustomerSignWithFeedbackBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.CustomerSignatureViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.ImageExtension
import com.crm.kapturefieldservice.utils.LiveDataUtils
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class CustomerSignWithFeedbackFragment : DaggerFragment() {
    lateinit var binding: FragmentCustomerSignWithFeedbackBinding
    /**
     * A value of 0 means no emoji has been chosen, and save refuses to proceed while it stays 0;
     * handlerFeedbackRating sets it to 1, 2, 4 or 5, and never to 3.
     */
    private var feedbackEmojiRatingNumber = 0
    /**
     * Created in onCreateView, shown when a save passes validation, and dismissed by the upload
     * observers.
     */
    private lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Filled by the "messageKey" result listener; because of toString, a missing key stores the
     * text "null" rather than a null value.
     */
    var dispositionType: String = ""
    var ticketId: String = ""
    /**
     * Stays true unless initialize clears it for one cM_ID value; while false, the upload response
     * observers show a configuration toast instead of navigating.
     */
    var disposeAfterOtpValidation = true
    /**
     * Keeps "0" unless the partner resource supplies a non-null V2 customer-satisfaction flag.
     */
    private var isCustomerSatisfaction: String? = "0"
    /**
     * Stays "0" until the coroutine in initialize reads the OTP bypass setting; only "1" lets the
     * imageResponse observer navigate.
     */
    var otpValidationEnabled: String = "0"
    /**
     * Starts as an empty entity and is replaced by the first ticket that loads; its ticketNumber
     * names the signature file and is passed to the upload, with "" as the fallback.
     */
    var ticketDetails: TicketEntity? = TicketEntity()

    private val multipleImagesAdapter = MultipleImagesAdapter()
    /**
     * Each of these view models is created lazily on first access and scoped to this fragment,
     * using the injected factory.
     */
    private val viewModelCustomerSignature: CustomerSignatureViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )
    private val utilViewModel: UtilViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )
    private val ticketDetailsViewModel: TicketDetailsViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )
    private val imageUploadViewModel: ImageUploadViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated first because initialize, addObserver and onClickListener all
        // reach into its views.
        binding = FragmentCustomerSignWithFeedbackBinding.inflate(layoutInflater)
        progressDialog = ProgressBar(requireContext(), "New")
        // The listener is tied to this fragment's lifecycle and receives a result set under
        // "messageKey" once the fragment is at least STARTED.
        parentFragmentManager.setFragmentResultListener(
            "messageKey",
            this
        ) { requestKey, bundle ->
            dispositionType = bundle.getString("dispositionType").toString()
            println("#### dispositionType is "+dispositionType)
        }
        initialize()
        addObserver()
        onClickListener()

        return binding.root
    }

    private fun initialize() {

        System.out.println("####parnter: " + sharedPref.partnerKey)

        LocationUtils.myCurrentLocation(requireActivity())

        // A missing arguments bundle or a missing key both leave ticketId as "".
        ticketId = arguments?.getString("ticketId", "") ?: ""
        // The load result arrives on ticketDetailsViewModel.tickets, which addObserver observes
        // once.
        ticketDetailsViewModel.getTicket(ticketId)

        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.Customer_Signature)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Only this one cM_ID value turns off navigation after a successful upload response.
        if (sharedPref.cM_ID.equals("14067")) {
            disposeAfterOtpValidation = false
        }

        // The coroutine runs in the fragment's lifecycleScope, so until it finishes,
        // isCustomerSatisfaction and otpValidationEnabled keep their defaults.
        lifecycleScope.launch {
            viewModelCustomerSignature.localDataRepository.getPartnerResource().let {
                if (it.iS_CUSTOMER_SATISFACTION_ENABLED_V2 != null) {
                    isCustomerSatisfaction = it.iS_CUSTOMER_SATISFACTION_ENABLED_V2
                    println("####isCustomerSatisfaction: " + isCustomerSatisfaction)
                }
                // The flag is compared through toString, so a number 1 and a string "1" both give
                // "0"; a bypass of "0" gives "1".
                if (it.mOBILE_CRM_ENABLE_OTP_BYPASS != null) {
                    // OTP validation is required unless the bypass is switched on
                    otpValidationEnabled =
                        if (it.mOBILE_CRM_ENABLE_OTP_BYPASS.toString() == "1") "0" else "1"
                    println("#### otpValidationEnabled: " + otpValidationEnabled)
                }
            }
        }

    }

    private fun addObserver() {
        // observeOnce handles only the first emission, and a null ticket leaves the default entity
        // in place.
        LiveDataUtils.observeOnce(ticketDetailsViewModel.tickets, viewLifecycleOwner) { ticket ->
            ticket?.also { ticketDetails = it }
        }
        // The observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and are not stacked when the view is recreated.
        val myFragmentViewLifecycleOwner = viewLifecycleOwner
        // A value of true navigates to OTP only when otpValidationEnabled is "1", and otherwise
        // only dismisses the progress dialog; false or null shows the generic error toast.
        imageUploadViewModel.imageResponse.observe(myFragmentViewLifecycleOwner) {
            progressDialog.dismiss()
            if (it == true) {

                if (otpValidationEnabled == "1") {
                    setBundleValueToFragment()
                    findNavController().navigate(
                        CustomerSignWithFeedbackFragmentDirections.actionCustomerSignWithFeedbackFragmentToOtpVerificationFragment(
                            ticketId,
                            "CustomerSignatureFragment")
                    )

                }


            } else Toast.makeText(
                requireContext(),
                getString(R.string.Something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
        // A non-empty mime counts as a successful upload; an empty mime shows the generic error
        // toast.
        imageUploadViewModel.response.observe(myFragmentViewLifecycleOwner) {
            println("#### it.data is " + it)
            it?.let {


                if (it.mime.isNotEmpty()) {
                    progressDialog.dismiss()

                    // Before navigating, this records true in the AppConstant.ValueForDispose flag
                    // for dispose after OTP validation.
                    if (disposeAfterOtpValidation) {
                        AppConstant.ValueForDispose.setDisposeAfterOtpValidationIsEnabled(true)
                        val signatureImagesList = ArrayList<String>()
                        var imageIds = it.url
                        println("#### signatureImagesList "+imageIds.split(","))
                        imageIds.split(",").forEach {
                            signatureImagesList.add(it)
                        }

                        println("#### allImagesToServerCO is "+AppConstant.ValueForDispose.allImagesToServerCO)

                        setBundleValueToFragment()
                        findNavController().navigate(
                            CustomerSignWithFeedbackFragmentDirections.actionCustomerSignWithFeedbackFragmentToOtpVerificationFragment(
                                ticketId,
                                "CustomerSignatureFragment")
                        )

                    } else Toast.makeText(requireContext(), "Please Configure disposeAfterOtpValidation PR", Toast.LENGTH_SHORT).show()


                }
                else{
                    println("#### CAME HERE")

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Unlike response, any non-null value here counts as success, with no mime check.
        imageUploadViewModel.response1.observe(myFragmentViewLifecycleOwner) {
            println("#### it.data is " + it)
            it?.let {

                progressDialog.dismiss()

                if (disposeAfterOtpValidation) {
                    AppConstant.ValueForDispose.setDisposeAfterOtpValidationIsEnabled(true)
                    val signatureImagesList = ArrayList<String>()
                    AppConstant.ValueForDispose.allImagesToServerCO.addAll(signatureImagesList)
                    println("#### allImagesToServerCO is "+AppConstant.ValueForDispose.allImagesToServerCO)
                    // navigate throws, for example IllegalArgumentException, when the current
                    // destination has no such action; the try block logs that case instead of
                    // crashing.
                    try {
                        setBundleValueToFragment()

                        findNavController().navigate(
                            CustomerSignWithFeedbackFragmentDirections.actionCustomerSignWithFeedbackFragmentToOtpVerificationFragment(
                                ticketId,
                                "CustomerSignatureFragment")
                        )



                    } catch (e: Exception) {
                        println("####Excp: " + e.message)
                    }
                } else Toast.makeText(requireContext(), "Please Configure disposeAfterOtpValidation PR", Toast.LENGTH_SHORT).show()


            }
        }
        // Handled the same way as response1: any non-null value dismisses the progress dialog and
        // navigates when disposeAfterOtpValidation is set.
        imageUploadViewModel.response2.observe(myFragmentViewLifecycleOwner) {
            println("#### it.data is " + it)
            it?.let {

                progressDialog.dismiss()

                if (disposeAfterOtpValidation) {
                    AppConstant.ValueForDispose.setDisposeAfterOtpValidationIsEnabled(true)
                    println("#### allImagesToServerCO is "+AppConstant.ValueForDispose.allImagesToServerCO)

                    try {
                        setBundleValueToFragment()
                        findNavController().navigate(
                            CustomerSignWithFeedbackFragmentDirections.actionCustomerSignWithFeedbackFragmentToOtpVerificationFragment(
                                ticketId, "CustomerSignatureFragment")
                        )



                    } catch (e: Exception) {
                        println("####Excp: " + e.message)
                    }
                } else Toast.makeText(requireContext(), "Please Configure disposeAfterOtpValidation PR", Toast.LENGTH_SHORT).show()


            }
        }
        imageUploadViewModel.error.observe(myFragmentViewLifecycleOwner) {
            // Null or empty error strings are ignored, so only a real message dismisses the
            // progress dialog and shows the upload-failed toast.
            if (it.isNullOrEmpty().not()) {
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    ToastString.responseString(requireContext(), " Image Upload Failed. Please Upload Again"),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Writes into the fragment's own arguments Bundle and sends that same bundle as the
     * "FeedBackKey" result, so the result also carries ticketId. If arguments is null, nothing is
     * sent. For example, a rating of 4 with the comment "ok" gives FeedBackRatingNumber=4 and
     * FeedBackComment="ok".
     */
    private fun setBundleValueToFragment() {

        arguments?.also {
            it.putInt("FeedBackRatingNumber", feedbackEmojiRatingNumber)
        }
        arguments?.also {
            it.putString("FeedBackComment", binding.feedbackCommentsEt.text.toString())
        }
        arguments?.also {
            parentFragmentManager.setFragmentResult("FeedBackKey", it)
        }
    }

    private fun afterFeedbackResponse(title: String, msg: String) {

        // Shows an alert with a single "Yes" button whose action is empty.
        Helper.simpleAlertDialog(requireContext(), title, msg, "Yes") {

        }

    }

    private fun onClickListener() {
        binding.clearButton.setOnClickListener {
            binding.signaturePad.clear()
        }
        handlerFeedbackRating()
        Helper.setSafeOnClickListener(binding.saveButton) {
            // The checks run in order: a blank signature pad is rejected first, then a missing
            // rating, and only when both pass is the progress dialog shown.
            if (binding.signaturePad.isEmpty) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Cannot_Proceed_without_Customer_Signature),
                    Toast.LENGTH_LONG
                ).show()
            } else if (feedbackEmojiRatingNumber == 0) {
                Toast.makeText(
                    requireContext(),
                    "Please share your Feedback",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                progressDialog.show()
                val bitmap = binding.signaturePad.getSignatureBitmap()
                // The file name is the generated "Customer_Signature" name for the ticket number
                // (or "" when unknown) plus the PNG extension.
                val fileName = "${
                    AppUtils.generateFileName(
                        "Customer_Signature",
                        ticketDetails?.ticketNumber?:"")
                }${
                    ImageExtension.getPNGExtensions()
                }"
                // The bitmap is written to a file, and the returned path string is used both as
                // the Uri and as the path given to the adapter.
                val signatureFile = Helper.getFilePathFromBitmap(bitmap, fileName, requireContext())
               // A new adapter is used for each save, so processImages receives only the
               // signature drawn for this save.
               val signatureImagesAdapter = MultipleImagesAdapter()
               signatureImagesAdapter.addImage(Uri.parse(signatureFile), signatureFile)

                    // Without network or GPS, nothing is uploaded and a toast names the missing
                    // condition.
                    if (Helper.isNetworkAvailable(requireContext())) {
                        if (Helper.isGpsEnabled(requireContext())) {
                            progressDialog.updateText("Uploading signatures")
                            // The outcome of processImages comes back through the imageResponse,
                            // response, response1, response2 and error observers set up in
                            // addObserver.
                            imageUploadViewModel.processImages(signatureImagesAdapter.getImages(), requireContext(), ticketDetails?.ticketNumber ?: "")
                        }
                        else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.Gps_is_disabled),
                                Toast.LENGTH_SHORT
                            ).show()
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

    /**
     * Links the four emoji layouts to the ratings 1, 2, 4 and 5.
     */
    private fun handlerFeedbackRating() {
        val feedbackLayouts = listOf(
            binding.veryUnhappyLayout,
            binding.unhappyLayout,
            binding.happyLayout,
            binding.veryHappyLayout
        )

        // Each tap first resets all four layouts to white, then marks the tapped one gray, so only
        // one layout is highlighted. For example, tapping veryUnhappy and then veryHappy leaves
        // the rating at 5. The else branch is never reached, since only these four layouts get
        // this listener.
        feedbackLayouts.forEach { layout ->
            layout.setOnClickListener {
                // Reset background for all emojis
                feedbackLayouts.forEach { it.setBackgroundColor(Color.WHITE) }

                // Set selected background color
                it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray))

                // Assign the feedback score based on the clicked layout
                feedbackEmojiRatingNumber = when (it) {
                    binding.veryUnhappyLayout -> 1
                    binding.unhappyLayout -> 2
                    binding.happyLayout -> 4
                    binding.veryHappyLayout -> 5
                    else -> 0
                }

            }
        }

    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause, including when navigating to OTP verification or when the app goes
        // to the background.
        viewModelCustomerSignature.resetValues()

    }

}
