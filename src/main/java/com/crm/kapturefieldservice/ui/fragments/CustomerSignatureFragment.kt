/*
 * Runs the screen where a technician captures the customer's signature and then drives the ticket
 * through image upload, order placement, disposal and check-out. onCreateView wires everything up
 * in a fixed order: initialize() loads the ticket, cart and partner flags, creates the progress
 * dialog and sets the button handlers, and addObserver() then registers the LiveData observers.
 * Most of the flow is a chain of observers, where each result triggers the next call. The chain
 * depends on several values: dispositionType, RepairInProgressTypeBFragment.globalDispositionType,
 * disposeAfterOtpValidation, CM_ID and the partner flags. Mutable fragment fields hold state
 * across steps, and the companion object holds values that other screens can reach.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.AlertDialog
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentCustomerSignatureBinding
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.CustomerSignatureViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant.StatusBarColor.changeStatusBarColor
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.CheckInCheckOutApi
import com.crm.kapturefieldservice.utils.Helper.getFilePathFromBitmap
import com.crm.kapturefieldservice.utils.Helper.isGpsEnabled
import com.crm.kapturefieldservice.utils.Helper.isNetworkAvailable
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.ImageExtension
import com.crm.kapturefieldservice.utils.LiveDataUtils.observeOnce
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import com.crm.kapturefieldservice.utils.ToastString.responseString
import dagger.android.support.DaggerFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A Dagger-injected fragment: estimateCartViewModel and sharedPref are field-injected, and the
 * other view models come from viewModels() through the injected factory. These injected members
 * must be ready before onCreateView runs.
 */
class CustomerSignatureFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView before initialize() and addObserver() run, and every handler here
     * relies on it already being set.
     */
    internal lateinit var binding: FragmentCustomerSignatureBinding
    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel
    /**
     * Created in initialize() and replaced with a fresh instance before each signature upload;
     * most observers dismiss or relabel whichever instance is current at that moment.
     */
    private lateinit var progressDialog: ProgressBar

    internal lateinit var progressDialog1: ProgressBar

    @Inject
    lateinit var sharedPref: AppSharedPreferences
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds only the latest signature image: the save handler clears it before adding the new
     * file.
     */
    internal val multipleImagesAdapter = MultipleImagesAdapter()

    /**
     * Filled only by the cartItems observer and passed as-is to callAddUpdateApiForJD; it stays
     * empty if the view model never emits a non-empty list.
     */
    private val cartItemList = mutableListOf<CartItemEntity>()

    /**
     * The four view models are scoped to this fragment, so their LiveData starts afresh for each
     * new fragment instance.
     */
    internal val viewModelCustomerSignature: CustomerSignatureViewModel by viewModels(
        factoryProducer = { viewModelFactory })

    internal val utilViewModel: UtilViewModel by viewModels(
        factoryProducer = { viewModelFactory })

    private val ticketDetailsViewModel: TicketDetailsViewModel by viewModels(
        factoryProducer = { viewModelFactory })

    internal val imageUploadViewModel: ImageUploadViewModel by viewModels(
        factoryProducer = { viewModelFactory })

    /**
     * Read from the "ticketId" argument in initialize(), with "" as the value when the argument is
     * absent.
     */
    var ticketId = ""
    /**
     * Set by the "messageKey" fragment result; together with
     * RepairInProgressTypeBFragment.globalDispositionType it decides whether the flow takes the
     * Under Observation path.
     */
    var dispositionType = ""
    /**
     * Starts as an empty TicketEntity and is replaced by the first non-null ticket from
     * ticketDetailsViewModel, so code that runs earlier sees default fields.
     */
    var ticketDetails: TicketEntity = TicketEntity()
    /**
     * "1" routes a successful attachment upload to the customer review web view, unless OTP
     * validation takes priority.
     */
    private var isCustomerSatisfaction = "0"
    /**
     * "1" sends the flow to OTP verification after the attachments upload; it stays "0" until the
     * partner resource sets it.
     */
    var otpValidationEnabled = "0"
    /**
     * True means that after the signature uploads the user goes to OTP verification before any
     * order is placed; initialize() turns it off for three CM_ID values.
     */
    var disposeAfterOtpValidation: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's layoutInflater; the inflater passed in as a parameter is
        // not used.
        binding = FragmentCustomerSignatureBinding.inflate(
            layoutInflater
        )
        // The result can arrive at any time while this fragment is started. If the bundle has no
        // dispositionType, toString() turns the null into the text "null", which never matches
        // "Under Observation".
        parentFragmentManager.setFragmentResultListener("messageKey", this) { _, bundle ->
            dispositionType = bundle.getString("dispositionType").toString()
            println("#### dispositionType is $dispositionType")
        }
        // initialize() must run before addObserver(), because the observers use progressDialog,
        // which initialize() creates.
        initialize()
        setBackgroundForFragment()
        addObserver()
        return binding.root
    }

    /**
     * Paints the root with a vertical two-colour gradient and tints the status bar with the top
     * colour, so the bar blends with the screen.
     */
    private fun setBackgroundForFragment() {
        val startColor = resources.getColor(R.color.gradient_top_background_color)
        val endColor = resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        )
        binding.root.background = gradientDrawable
        changeStatusBarColor(startColor, requireActivity())
    }


    /**
     * Registers every observer against viewLifecycleOwner, so they stop when the view is
     * destroyed. Each one advances the signature → upload → order → dispose → check-out chain by
     * one step.
     */
    private fun addObserver() {
        // observeOnce takes only the first emission; a null emission leaves ticketDetails at its
        // default.
        ticketDetailsViewModel.tickets.observeOnce(viewLifecycleOwner) {
            if (it != null) {
                ticketDetails = it
            }
        }

        // Handles the upload result for the signature image. The success toast and the dismiss
        // happen before the result is checked, so they appear even when the later checks show a
        // failure.
        imageUploadViewModel.response.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT)
                .show()
            println("#### it.data is $it")
            if (it != null) {
                // An empty mime type is treated as a failed upload and only shows a generic error
                // toast.
                if (it.mime.isNotEmpty()) {
                    // The Under Observation path is taken if either the local or the global
                    // disposition type matches, ignoring case. That path skips both OTP and order
                    // placement and goes straight to disposal.
                    if (!dispositionType.equals("Under Observation",true) && !RepairInProgressTypeBFragment.globalDispositionType.equals("Under Observation",true)) {
                        progressDialog.dismiss()
                        // With OTP-first disposal, the uploaded URLs are recorded in the companion
                        // list and the user is sent to OTP verification, with this fragment's name
                        // as the source argument.
                        if (disposeAfterOtpValidation) {
                            disposeAfterOtpValidationIsEnabled = true
                            val tempPhotosUploaded = arrayListOf<String>()
                            // The response URL may hold several comma-separated addresses; for
                            // example "a.png,b.png" adds two entries to allImagesToServerCO.
                            val signatureImagesList = it.url.split(",")
                            println("#### signatureImagesList $signatureImagesList")
                            tempPhotosUploaded.addAll(signatureImagesList)
                            allImagesToServerCO.addAll(tempPhotosUploaded)
                            println("#### allImagesToServerCO is $allImagesToServerCO")

                            findNavController().navigate(
                                CustomerSignatureFragmentDirections
                                    .actionCustomerSignatureFragmentToOtpVerificationFragment(
                                        ticketId, "CustomerSignatureFragment"
                                    )
                            )
                        } else {
                            // Without OTP-first disposal, the order is placed straight away, and
                            // orderApiResponse later decides whether disposal follows.
                            disposeAfterOtpValidationIsEnabled = false

                            println("####cartItems: ${cartItemList.size}")
                            // Replaces the dismissed dialog with a new instance, so that the later
                            // updateText and dismiss calls in the chain act on a current object.
                            progressDialog = ProgressBar(requireContext(), "New")
                            progressDialog.updateText(getString(R.string.Placing_Your_Order))
                            viewModelCustomerSignature.callAddUpdateApiForJD(
                               ticketId, cartItemList
                            )
                        }
                    } else {
                        progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                        callDisposeApi()
                    }


                } else {
                    println("#### CAME HERE")
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Something_went_wrong),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

        }
        // response1 and response2 follow the same decision path as response, but without the mime
        // check or URL parsing; the navigation is wrapped in try/catch so that a failure there is
        // only logged.
        imageUploadViewModel.response1.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT)
                .show()
            println("#### it.data is $it")
            if (it != null) {
                if (!dispositionType.equals("Under Observation",true) && !RepairInProgressTypeBFragment.globalDispositionType.equals("Under Observation",true)) {
                    progressDialog.dismiss()
                    if (disposeAfterOtpValidation) {
                        disposeAfterOtpValidationIsEnabled = true
                        val tempPhotosUploaded = arrayListOf<String>()
                        allImagesToServerCO.addAll(tempPhotosUploaded)
                        println("#### allImagesToServerCO is $allImagesToServerCO")
                        try {
                            findNavController().navigate(
                                CustomerSignatureFragmentDirections
                                    .actionCustomerSignatureFragmentToOtpVerificationFragment(
                                        ticketId, "CustomerSignatureFragment"
                                    )
                            )
                        } catch (e: Exception) {
                            println("####Excp: ${e.message}")
                        }

                    } else {
                        disposeAfterOtpValidationIsEnabled = false

                        println("####cartItems: ${cartItemList.size}")
                        progressDialog.updateText(getString(R.string.Placing_Your_Order))
                        viewModelCustomerSignature.callAddUpdateApiForJD(
                            ticketId, cartItemList
                        )
                    }
                } else {
                    progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                    callDisposeApi()
                }
            }

        }

        // Same handling as response1 for the third upload result stream.
        imageUploadViewModel.response2.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), "Image Upload Success!!!", Toast.LENGTH_SHORT)
                .show()
            println("#### it.data is $it")
            if (it != null) {
                if (!dispositionType.equals("Under Observation",true) && !RepairInProgressTypeBFragment.globalDispositionType.equals("Under Observation",true)) {
                    progressDialog.dismiss()
                    if (disposeAfterOtpValidation) {
                        disposeAfterOtpValidationIsEnabled = true
                        val tempPhotosUploaded = arrayListOf<String>()
                        allImagesToServerCO.addAll(tempPhotosUploaded)
                        println("#### allImagesToServerCO is $allImagesToServerCO")
                        try {
                            findNavController().navigate(
                                CustomerSignatureFragmentDirections
                                    .actionCustomerSignatureFragmentToOtpVerificationFragment(
                                        ticketId, "CustomerSignatureFragment"
                                    )
                            )
                        } catch (e: Exception) {
                            println("####Excp: ${e.message}")
                        }

                    } else {
                        disposeAfterOtpValidationIsEnabled = false

                        println("####cartItems: ${cartItemList.size}")
                        progressDialog.updateText(getString(R.string.Placing_Your_Order))
                        viewModelCustomerSignature.callAddUpdateApiForJD(
                            ticketId,cartItemList
                        )
                    }
                } else {
                    progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                    callDisposeApi()
                }
            }

        }

        // Only a non-empty error message dismisses the dialog and shows the failure toast, so an
        // empty or null emission is ignored.
        imageUploadViewModel.error.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), " Image Upload Failed. Please Upload Again"), Toast.LENGTH_LONG).show()
            }
        }

        // Reacts to the dispose call made in callDisposeApi. Only the exact string "Success" moves
        // the flow on; any other value does nothing here.
        estimateCartViewModel.response.observe(viewLifecycleOwner) {
            if (it == "Success") {
                // For every CM_ID other than 14067, the ticket is re-fetched through utilViewModel
                // after 500 ms. That leads to utilViewModel.tickets → callUtilCheckOut →
                // checkOutHit.
                if (!sharedPref.CM_ID.equals("14067", false)) {
                    Handler().postDelayed({
                        utilViewModel.getTicket(ticketId)
                    }, 500)
                } else {
                    // For CM_ID 14067, the check-out API is skipped. A "UO" sub-status goes
                    // straight to the check-out screen; any other sub-status uploads the ticket
                    // attachments, and imageResponse then decides where to navigate.
                    if(ticketDetails.subStatus.equals("UO", true )) {
                        progressDialog.dismiss()
                        findNavController().navigate(
                            CustomerSignatureFragmentDirections
                                .actionCustomerSignatureFragmentToCheckOutFragment(
                                    ticketId
                                )
                        )

                        Toast.makeText(
                            requireContext(),
                            getString(R.string.Success),
                            Toast.LENGTH_LONG
                        ).show()
                    }else
                    {
                        progressDialog.updateText(getString(R.string.Sending_Attachment_toServer))
                        imageUploadViewModel.sendImagesToServer(
                            ticketDetails.ticketNumber.toString(),
                            sharedPref.clientPartnerKey
                        )
                    }

                }

                // After any successful dispose, partnerKey is set to clientPartnerKey, whichever
                // branch was taken above.
                sharedPref.partnerKey =
                    sharedPref.clientPartnerKey
            }

        }

        // Shows any non-empty dispose error, run through responseString, and closes the dialog.
        estimateCartViewModel.error.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    responseString(requireContext(), it),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        // Final step after the attachments upload. OTP verification takes priority over the
        // customer review page, and otherwise the user goes to check-out. A false or null result
        // only shows the generic error toast.
        imageUploadViewModel.imageResponse.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            if (it == true) {
                if (otpValidationEnabled == "1") {
                    findNavController().navigate(
                        CustomerSignatureFragmentDirections
                            .actionCustomerSignatureFragmentToOtpVerificationFragment(
                                ticketId, "CustomerSignatureFragment"
                            )
                    )
                }else if (isCustomerSatisfaction == "1") {
                    findNavController().navigate(
                        CustomerSignatureFragmentDirections
                            .actionCustomerSignatureFragmentToWebViewFragment(
                                ticketId, "CustomerReview"
                            )
                    )
                } else {
                    findNavController().navigate(
                        CustomerSignatureFragmentDirections
                            .actionCustomerSignatureFragmentToCheckOutFragment(
                                ticketId
                            )
                    )
                }

                Toast.makeText(requireContext(), getString(R.string.Success), Toast.LENGTH_LONG)
                    .show()
            } else {
                println("#### CAME HERE")
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Something_went_wrong),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        // Result of CheckInCheckOutApi.hitCheckOutApi, compared ignoring case. Anything other than
        // "Success" stops the flow with the check-out failure toast.
        utilViewModel.checkOutHit.observe(viewLifecycleOwner) {
            println("#### it is $it")
            if (it.equals("Success",true)) {
                   // A "UO" sub-status ends at the check-out screen; otherwise the attachments are
                   // uploaded and imageResponse continues the flow.
                   if(ticketDetails.subStatus.equals("UO", true )) {
                    progressDialog.dismiss()
                    findNavController().navigate(
                        CustomerSignatureFragmentDirections
                            .actionCustomerSignatureFragmentToCheckOutFragment(
                                ticketId
                            )
                    )

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Success),
                        Toast.LENGTH_LONG
                    ).show()
                }else
                    {
                        progressDialog.updateText(getString(R.string.Sending_Attachment_toServer))
                        imageUploadViewModel.sendImagesToServer(
                            ticketDetails.ticketNumber.toString(),
                            sharedPref.clientPartnerKey
                        )
                        if (sharedPref.CM_ID != "1000196" && sharedPref.CM_ID != "1000219") {
                        }
                    }

            } else {
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.checkOutApiFailed),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

        }
        // Each non-null ticket fetched by utilViewModel, including the one requested 500 ms after
        // disposal, starts the check-out call.
        utilViewModel.tickets.observe(viewLifecycleOwner) {
            if (it != null) {
                callUtilCheckOut(it)
            }
        }

        // Each non-empty emission replaces the contents of cartItemList.
        viewModelCustomerSignature.cartItems.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                cartItemList.clear()
                cartItemList.addAll(it)
            }
        }

        // Order placement result: "Success" moves on to disposal with the "Disposing" label.
        viewModelCustomerSignature.orderApiResponse.observe(viewLifecycleOwner) {
            if (it == "Success") {
                progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                callDisposeApi()
            } else {
                // The value "onPause" is ignored. Any other failure shows a non-cancelable dialog
                // whose only button is a force check-out, plus a toast built from the response
                // text.
                if (!it.equals("onPause",true)) {
                    val builder = AlertDialog.Builder(context)
                    builder.setMessage("Order Is Already Created. Force Check out")
                    builder.setPositiveButton("Force CheckOut") { _, _ ->
                        forceCheckOut()
                    }
                    val dialog = builder.create()
                    dialog.setCancelable(false)
                    dialog.show()
                    Toast.makeText(
                        requireContext(),
                        responseString(requireContext(), it),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    progressDialog.dismiss()
                }
            }
        }

        // After a successful spare QR save, the stored QR data is cleared in a coroutine on the
        // lifecycle scope.
        viewModelCustomerSignature.saveSpareQrResponse.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                if (it == "Success") {
                    lifecycleScope.launch {
                        clearQrDataFromDatabase()
                    }
                }
            }
        }
    }

    /**
     * Runs forceCheckOutInBackground on the IO dispatcher inside lifecycleScope, so the work is
     * cancelled if the fragment's lifecycle is destroyed.
     */
    private fun forceCheckOut() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                forceCheckOutInBackground()
            }
        }
    }


    /**
     * Chooses the dispose arguments. For CM_ID 14067, product type codes are updated from the cart
     * first, then disposal uses assignedBy with "JD". Otherwise it uses assignedTo, with "UO" on
     * the Under Observation path and "JD" in every other case.
     */
    private fun callDisposeApi() {
        val ticketId = ticketId

        // This CM_ID check ignores case, unlike the similar checks elsewhere in this file, which
        // are case-sensitive.
        if (sharedPref.CM_ID.equals("14067", true)) {
            estimateCartViewModel.updateProductTypeCodesFromCart(ticketId)
            estimateCartViewModel.callDisposeApi(
                ticketDetails.assignedBy.toString(),
                ticketId,
                "JD"
            )
        } else {
            if (!dispositionType.equals("Under Observation",true) && !RepairInProgressTypeBFragment.globalDispositionType.equals("Under Observation",true)) {
                estimateCartViewModel.callDisposeApi(
                    ticketDetails.assignedTo.toString(),
                    ticketId,
                    "JD"
                )
            } else {
                estimateCartViewModel.callDisposeApi(
                    ticketDetails.assignedTo.toString(),
                    ticketId,
                    "UO"
                )
            }
        }
    }


    /**
     * Sets up the screen once per view: it reads the ticket id, starts loading the ticket, cart
     * and partner flags, creates both progress dialogs and attaches the click handlers. The flags
     * may not be loaded yet when the user first taps.
     */
    private fun initialize() {
        println("####parnter: ${sharedPref.partnerKey}")
        LocationUtils.myCurrentLocation(requireActivity())
        // Both a missing arguments bundle and a missing key fall back to "", and every later call
        // receives that empty id.
        ticketId = arguments?.getString("ticketId", "") ?: ""
        // Runs loadUnderObservationTicket on the IO dispatcher, at the same time as the ticket and
        // cart loads below.
        setUpUnderObservationFlow(ticketId)
        ticketDetailsViewModel.getTicket(ticketId)
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.Customer_Signature)

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.tvClear.setOnClickListener {
            binding.signaturePad.clear()
        }

        println("#### dispositionType 1 $dispositionType")
        println("#### dispositionType 1 ${RepairInProgressTypeBFragment.globalDispositionType}")
        progressDialog = ProgressBar(requireContext(), "New")
        progressDialog1 = ProgressBar(requireContext(), "")

        // Its results arrive through the cartItems observer, which fills cartItemList.
        viewModelCustomerSignature.getParentEmpIdAndCartItems(ticketId)

        // For these three CM_ID values, the flow after the upload places the order directly
        // instead of going through OTP verification first.
        if (sharedPref.CM_ID.equals("14067", false)) {
            disposeAfterOtpValidation = false
        }

        if (sharedPref.CM_ID.equals("1000172", false)) {
            disposeAfterOtpValidation = false
        }

        if (sharedPref.CM_ID.equals("1000116", false)) {
            disposeAfterOtpValidation = false
        }

        // Reads the partner resource asynchronously. Until this coroutine finishes,
        // isCustomerSatisfaction and otpValidationEnabled keep their "0" defaults, and a null flag
        // also leaves its default in place.
        lifecycleScope.launch {
            val partnerResource = viewModelCustomerSignature.localDataRepository.getPartnerResource()

            if (partnerResource.IS_CUSTOMER_SATISFACTION_ENABLED_V2 != null) {
                isCustomerSatisfaction = partnerResource.IS_CUSTOMER_SATISFACTION_ENABLED_V2
                println("####isCustomerSatisfaction: $isCustomerSatisfaction")
            }

            if (partnerResource.MOBILE_CRM_ENABLE_OTP_BYPASS != null) {
                // OTP validation is enabled unless the bypass flag is "1"
                val otpBypass =
                    partnerResource.MOBILE_CRM_ENABLE_OTP_BYPASS.toString()
                otpValidationEnabled = if (otpBypass == "1") "0" else "1"
                println("#### otpValidationEnabled: $otpValidationEnabled")
            }

        }

        // Save path: it needs a signature, records the same-day closure flag, writes the signature
        // to a PNG file, and uploads it only when both the network and GPS are available. The
        // upload observers then continue the flow.
        binding.tvSave.setSafeOnClickListener {


            LocationUtils.myCurrentLocation(requireActivity())

            // An empty signature pad stops the action before any ticket data is changed.
            if (binding.signaturePad.isEmpty) {
                Toast.makeText(
                    requireContext(), getString(R.string.Cannot_Proceed_without_Customer_Signature),
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                // Runs before the network and GPS checks, so the closure flag is sent even when
                // the upload is refused afterwards.
                updateTicketClosure()
                // send image to server
                val img = binding.signaturePad.getSignatureBitmap()

                // The file name is built from "Customer_Signature" and the ticket number, or ""
                // when the number is null, plus the PNG extension. The file path is parsed as a
                // Uri for the adapter.
                val filePathString = getFilePathFromBitmap(
                    img,
                    AppUtils.generateFileName(
                        "Customer_Signature",
                        ticketDetails.ticketNumber ?: ""
                    ) + ImageExtension.getPNGExtensions(),
                    requireContext()
                )
                val uri = Uri.parse(filePathString)

                // Clearing first means only this signature is handed to processImagesInBackground.
                multipleImagesAdapter.clearAllImages()
                multipleImagesAdapter.addImage(uri, filePathString)

                // The network is checked before GPS, so with neither available the user sees only
                // the no-internet toast.
                if (isNetworkAvailable(requireContext())) {
                    if (isGpsEnabled(requireContext())) {
                        Toast.makeText(
                            requireContext(),
                            "Please wait. Uploading Image !!!",
                            Toast.LENGTH_SHORT
                        ).show()
                        progressDialog = ProgressBar(requireContext(), "New")
                        progressDialog.show()
                        // The upload runs in lifecycleScope; its result comes back through
                        // response, response1, response2 or error.
                        lifecycleScope.launch {
                            processImagesInBackground()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(), getString(R.string.Gps_is_disabled),
                            Toast.LENGTH_SHORT
                        )
                            .show()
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

        // Dispose path: it needs a signature and records the closure flag like Save, but uploads
        // nothing. It places the order straight away with the current cartItemList and reuses the
        // dialog created in initialize().
        binding.cvDispose.setSafeOnClickListener {
            LocationUtils.myCurrentLocation(requireActivity())
            if (binding.signaturePad.isEmpty) {
                Toast.makeText(
                    requireContext(), getString(R.string.Cannot_Proceed_without_Customer_Signature),
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                updateTicketClosure()
                if (isNetworkAvailable(requireContext())) {
                    if (isGpsEnabled(requireContext())) {
                        progressDialog.show()
                        progressDialog.updateText(getString(R.string.Placing_Your_Order))
                        viewModelCustomerSignature.callAddUpdateApiForJD(
                            ticketId, cartItemList
                        )
                    } else {
                        Toast.makeText(
                            requireContext(), getString(R.string.Gps_is_disabled),
                            Toast.LENGTH_SHORT
                        )
                            .show()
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
     * Creates a CheckInCheckOutApi for the given ticket and starts check-out; the result comes
     * back through utilViewModel.checkOutHit.
     */
    fun callUtilCheckOut(ticketDetail: TicketEntity) {
        println("####ticketDetail: ${ticketDetail.subStatus}")
        CheckInCheckOutApi(sharedPref, utilViewModel, ticketDetail).hitCheckOutApi()
    }

    /**
     * Sends "Yes" when the ticket was created on today's date and "No" otherwise. If the creation
     * date is missing or cannot be parsed, the result is "No".
     */
    private fun updateTicketClosure() {
        val simpleDateFormat = SimpleDateFormat("yyy-MM-dd", Locale.getDefault())
        val currD = simpleDateFormat.format(Date())

        val createD = createdDateFormat(ticketDetails.createDate)

        println("####currD: $simpleDateFormat createD: $createD ")

        // Both sides are date-only strings built with the default locale, so a time of day does
        // not affect the match.
        if (currD == createD) {
            viewModelCustomerSignature.updateDateClosure(ticketDetails, "Yes")
        } else {
            viewModelCustomerSignature.updateDateClosure(ticketDetails, "No")
        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into its "yyyy-MM-dd" part using the ICU formatter.
     * A null or empty value, or a parse failure, returns "".
     */
    private fun createdDateFormat(createdDate: String?): String {
        try {
            if (createdDate?.isNotEmpty() == true) {
                val simpleDateFormat = android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val simpleDateFormat1 = android.icu.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                return simpleDateFormat1.format(
                    simpleDateFormat.parse(
                        createdDate
                    )
                )

            }
        } catch (e: Exception) {
            println("#### Exception at Check-In status is ${e.message} ")
        }
        return ""
    }

    /**
     * Passes this fragment to loadUnderObservationTicket, which runs on the IO dispatcher inside
     * the fragment's lifecycle scope.
     */
    private fun setUpUnderObservationFlow(ticketId: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                loadUnderObservationTicket(this@CustomerSignatureFragment, ticketId)
            }
        }
    }

    /**
     * Because these fields live in the companion object, they outlive the fragment instance and
     * are shared by every instance and by any code that refers to the class.
     */
    companion object {
        /**
         * Set to true on the OTP-first branch and to false on the direct order branch of each
         * upload observer.
         */
        var disposeAfterOtpValidationIsEnabled: Boolean = false
        var finalJobDoneImagesToServer = ""
        /**
         * URLs are only ever added here, so entries from earlier uploads stay until something
         * outside this file clears the list.
         */
        var allImagesToServerCO: ArrayList<String> = arrayListOf()
    }

    /**
     * Resets the signature view model each time the fragment pauses. The orderApiResponse observer
     * ignores the value "onPause", so that value never raises the force check-out dialog.
     */
    override fun onPause() {
        super.onPause()
        viewModelCustomerSignature.resetValues()
    }

}
