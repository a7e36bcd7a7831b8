/*
 * Runs the OTP step for one ticket. It loads the ticket from the local repository, asks the server
 * for an OTP, and accepts the typed code only if it matches the primary or secondary OTP in the
 * reply. It then branches on the ticket's subStatus and the stored CM_ID into dispose, order,
 * check-out and image-upload calls. Most steps are chained through the LiveData observers in
 * addObserver, where one reply starts the next call, with state held in fields and in static
 * fields of AppConstant.ValueForDispose and CustomerSignatureFragment. initView must run before
 * any request because it creates progressDialog.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.OtpResponse
import com.crm.kapturefieldservice.databinding.FragmentOtpVerificationBinding
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.DispositionAfterOtpViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.OtpVerificationViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.CheckInCheckOutApi
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dagger-injected fragment whose view models come from the injected factory. estimateCartViewModel
 * is field-injected while disposeViewModel comes from the viewModels delegate, so the two
 * references are resolved separately and each has its own response observer below.
 */
class OtpVerificationFragment : DaggerFragment() {
    lateinit var binding: FragmentOtpVerificationBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var ticketId = ""
    private var fragmentName = ""
    /**
     * Starts as an empty entity and is replaced by the ticket read in initView's coroutine; until
     * that finishes, subStatus checks see the default entity's values.
     */
    var ticketDetails: TicketEntity? = TicketEntity()
    /**
     * Compared as the string "1"; it changes only when the partner resource supplies a non-null
     * IS_CUSTOMER_SATISFACTION_ENABLED_V2.
     */
    private var isCustomerSatisfaction = "0"
    var feedbackRatingNumber = 0
    private lateinit var progressDialog: ProgressBar
    val viewModel: OtpVerificationViewModel by viewModels { viewModelFactory }
    private val utilViewModel: UtilViewModel by viewModels { viewModelFactory }
    private val disposeViewModel: EstimateCartViewModel by viewModels { viewModelFactory }
    val dispositionAfterOtpViewModel: DispositionAfterOtpViewModel by viewModels { viewModelFactory }
    private val imageUploadViewModel: ImageUploadViewModel by viewModels { viewModelFactory }
    /**
     * Stays null until the otpResponse observer receives a reply whose result is not "failure";
     * the verify handler treats null as an invalid OTP.
     */
    private var otpResponseModel: OtpResponse? = null
    @Inject
    lateinit var sharedPref: AppSharedPreferences
    /**
     * Created on each startTImer call; the isInitialized check there lets the previous countdown
     * be cancelled first.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Counts resend taps: two resends are allowed, and a third tap opens the force-checkout alert
     * instead.
     */
    var resendAttempt = 0
    /**
     * Refilled from the cartItems observer and passed to callDisposeAndOrderApi for the partners
     * matched in callDisposeApi().
     */
    private var cartItemList = ArrayList<CartItemEntity>()
    /**
     * Set from the "messageKey" fragment result; callDisposeApi() checks it for "Under
     * Observation".
     */
    var dispositionType = ""
    var feedbackComment = ""
    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOtpVerificationBinding.inflate(inflater)

        // The listener is scoped to this fragment's lifecycle. getString(...).toString() turns a
        // missing key into the text "null", not a Kotlin null.
        parentFragmentManager.setFragmentResultListener("messageKey", this) { key, bundle ->
            dispositionType = bundle.getString("dispositionType").toString()
        }
        // getInt returns 0 when the key is absent. The comment and rating stored here are sent
        // later by setCustomerFeedbackRating in the checkOutHit observer.
        parentFragmentManager.setFragmentResultListener("FeedBackKey",this, FragmentResultListener { requestKey, bundle ->
            feedbackComment = bundle.getString("FeedBackComment").toString()
            feedbackRatingNumber = bundle.getInt("FeedBackRatingNumber")
            println("#### FeedBackComment is $feedbackComment")
            println("#### FeedBackRatingNumber is $feedbackRatingNumber")

        })

        setBackgroundForFragment()
        // initView has to come before callGetOtpApi because it creates progressDialog, which
        // callGetOtpApi shows. Observers are attached after the OTP request is sent, and LiveData
        // hands its latest value to an observer once it becomes active.
        initView()
        callGetOtpApi()
        addObserver()
        addOnClickListerner()
        return binding.root
    }

    /**
     * Resend example: resendAttempt 0, tap, becomes 1 and the label reads "1 Attempt Left"; the
     * next tap makes it 2 and "0 Attempt Left"; a third tap fails the check and shows the
     * force-checkout alert.
     */
    private fun addOnClickListerner() {
        Helper.setSafeOnClickListener(binding.tvResendOtp) {
            // The countdown restarts and becomes visible again before the resend request goes out.
            // The counter increments even when callReSendOtpApi finds no network.
            if (resendAttempt < 2){
                startTImer()
                binding.optTimerTv.visibility = View.VISIBLE
                callReSendOtpApi()
                resendAttempt++
                binding.otpAttemptTimesTv.text = "${2 - resendAttempt} Attempt Left"
            }
            else{
                forceCheckoutAlert("OTP verification Failed !")
            }
        }
        Helper.setSafeOnClickListener(binding.tvVerify) {
            // toString() on a null value gives the text "null". The comparison below runs only
            // after checking that otpResponseModel is not null.
            var otp = otpResponseModel?.otp.toString()
            var secondaryOtp = otpResponseModel?.secondaryOtp.toString()
           // Refreshes the device location on every verify tap, before any branch runs.
           LocationUtils.myCurrentLocation(requireActivity())
            Log.i("Otpverifiction", "OTP entered")
            if (binding.secondPinView.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    R.string.Please_enter_valid_otp,
                    Toast.LENGTH_LONG
                ).show()
            } else if (otpResponseModel != null && (binding.secondPinView.text.toString()==otp || binding.secondPinView.text.toString()==secondaryOtp)) {
                    // Branch order matters: RFE or RFD disposes with "ED", RTCTP with "PR". Any
                    // other subStatus opens the customer-review web view when the satisfaction
                    // flag is "1". Otherwise the two listed CM_IDs get the dispose alert, and all
                    // remaining cases ask the server to confirm the OTP through callVerifyOtp.
                    when {
                        ticketDetails?.subStatus.equals("RFE") || ticketDetails?.subStatus.equals("RFD") -> {
                            progressDialog.show()
                            callDisposeApi("ED")
                        }
                        ticketDetails?.subStatus.equals("RTCTP") -> {
                            progressDialog.show()
                            callDisposeApi("PR")
                        }
                        else -> {
                            progressDialog.show()
                            // Resets the working partner key to the client partner key before the
                            // review, dispose or verify paths run.
                            sharedPref.setPartnerKey(sharedPref.getClientPartnerKey())
                            if(isCustomerSatisfaction == "1"){
                                progressDialog.dismiss()
                                val actionFeed = OtpVerificationFragmentDirections.actionOtpVerificationFragmentToWebViewFragment(ticketId,"CustomerReview")
                                findNavController().navigate(actionFeed)
                            }else if(sharedPref.getCM_ID() == "1000196" || sharedPref.getCM_ID() == "1000219"){
                                progressDialog.dismiss()
                                // Sets the shared flag that the imageResponse and
                                // estimateCartViewModel observers later reset to false after the
                                // flow finishes.
                                AppConstant.ValueForDispose.disposeAfterOtpValidationIsEnabled = true
                                if (AppConstant.ValueForDispose.disposeAfterOtpValidationIsEnabled) {
                                    ticketDisposeAlert("Closing The Ticket")
                                } else
                                    Toast.makeText(requireContext(), "Dispose not configured", Toast.LENGTH_SHORT).show()
                            }else {
                                // No verify call is made if the repository returned no ticket.
                                ticketDetails?.let {
                                    viewModel.callVerifyOtp(
                                        it,
                                        Helper.getCurrentAppVersion(requireContext()),
                                        binding.secondPinView.text.toString()
                                    )
                                }
                            }
                        }
                    }
                // Shown as soon as the local match succeeds, whatever branch ran, before any
                // server reply arrives.
                Toast.makeText(
                    requireContext(),
                    R.string.Otp_verified,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.Please_enter_valid_otp,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun addObserver() {
        // "Success" (ignoring case) opens the dispose alert when CustomerSignatureFragment's flag
        // is set, and otherwise navigates to check-out. Any other text is shown as a toast.
        viewModel.otpVerifyResponse.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            println("#### it is $it")
            if (it.equals("Success", true) && CustomerSignatureFragment.disposeAfterOtpValidationIsEnabled)
                ticketDisposeAlert("Closing The Ticket")
           else  if (it.equals("Success", true)) {
                val actionDispose =   OtpVerificationFragmentDirections.actionOtpVerificationFragmentToCheckOutFragment(ticketId)
                findNavController().navigate(actionDispose)
            }
            else
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // A "failure" result clears otpResponseModel, so every typed code is rejected until a
        // later request returns a usable OTP.
        viewModel.otpResponse.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            if (it.result.equals("failure",true)) {
                otpResponseModel = null
            } else
                    if (it != null) {
                        otpResponseModel = it
                    }
        }
        // Server errors are mapped to readable text by ToastString.responseString before being
        // shown.
        viewModel.error.observe(viewLifecycleOwner) {
            progressDialog.dismiss()

            Toast.makeText(
                requireContext(),
                ToastString.responseString(requireContext(), it),
                Toast.LENGTH_LONG
            ).show()
        }
        // The let skips the mapping when the error is null, which gives the toast a null message.
        imageUploadViewModel.error.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), it?.let { it1 ->
                ToastString.responseString(requireContext(),
                    it1
                )
            }, Toast.LENGTH_LONG).show()
        }
        // Receives the reply to callDisposeApi(String), used for the RFE, RFD and RTCTP branches.
        // Replies other than "Success" are not acted on here.
        disposeViewModel.response.observe(viewLifecycleOwner) {
            if (it == "Success") {

                when {
                    ticketDetails?.subStatus.equals("RFE") || ticketDetails?.subStatus.equals("RFD") -> {
                        // For CM_ID "14067", RFE or RFD saves the scanned QR spares and uploads
                        // images right away, skipping the ticket re-read and check-out below.
                        if (sharedPref.getCM_ID().equals("14067")) {
                            dispositionAfterOtpViewModel.saveQrScannedSpareToAPi(
                                ticketId
                            )
                            imageUploadViewModel.sendImagesToServer(
                                ticketDetails?.ticketNumber.toString(),
                                sharedPref.getClientPartnerKey()
                            )
                        } else {
                            // Other clients re-read the ticket after 500 ms. The tickets observer
                            // then calls callUtilCheckOut, and the check-out reply drives the
                            // image upload.
                            Handler().postDelayed({
                                utilViewModel.getTicket(ticketId)
                            }, 500)

                        }
                    }
                    ticketDetails?.subStatus.equals("RTCTP") -> {
                        if (sharedPref.getCM_ID().equals("14067")) {
                            imageUploadViewModel.sendImagesToServer(
                                ticketDetails?.ticketNumber.toString(),
                                sharedPref.getClientPartnerKey()
                            )
                        } else {
                            Handler().postDelayed({
                                utilViewModel.getTicket(ticketId)
                            }, 500)
                        }
                    }
                }
            }
        }
        // Final step of most chains. On true, it clears the static image list, job-done image
        // string and dispose flag (in AppConstant for the two listed CM_IDs, in
        // CustomerSignatureFragment otherwise) so they start empty for the next ticket, then opens
        // check-out.
        imageUploadViewModel.imageResponse.observe(viewLifecycleOwner)
        {
            progressDialog.dismiss()
            if (true == it) {
                if (sharedPref.getCM_ID() == "1000196" || sharedPref.getCM_ID() == "1000219") {
                    AppConstant.ValueForDispose.allImagesToServerCO.clear()
                    AppConstant.ValueForDispose.finalJobDoneImagesToServer = ""
                    AppConstant.ValueForDispose.disposeAfterOtpValidationIsEnabled = false
                } else {
                    CustomerSignatureFragment.allImagesToServerCO.clear()
                    CustomerSignatureFragment.finalJobDoneImagesToServer = ""
                    CustomerSignatureFragment.disposeAfterOtpValidationIsEnabled = false
                }
                val actionDispose =   OtpVerificationFragmentDirections.actionOtpVerificationFragmentToCheckOutFragment(ticketId)
                findNavController().navigate(actionDispose)
                Toast.makeText(requireContext(), R.string.Success, Toast.LENGTH_LONG).show()
            } else {
                println("#### CAME HERE")
                Toast.makeText(requireContext(), R.string.Something_went_wrong, Toast.LENGTH_LONG).show()
            }
        }

        // Check-out reply. On "Success", RFE, RFD and RTCTP upload images; UO skips the upload and
        // navigates straight away. Every other subStatus uploads, and the two listed CM_IDs also
        // send the feedback rating and the scanned QR spares.
        utilViewModel.checkOutHit.observe(viewLifecycleOwner) { it ->
            println("#### it is $it")
            if (it != null && it.isNotEmpty() && it.equals("Success", true)) {
                when {
                    ticketDetails?.subStatus.equals("RFE") || ticketDetails?.subStatus.equals("RFD") -> {
                        imageUploadViewModel.sendImagesToServer(
                            ticketDetails?.ticketNumber.toString(),
                            sharedPref.getClientPartnerKey()
                        )
                    }
                    ticketDetails?.subStatus.equals("RTCTP") -> {
                        imageUploadViewModel.sendImagesToServer(
                            ticketDetails?.ticketNumber.toString(),
                            sharedPref.getClientPartnerKey()
                        )
                    }
                    ticketDetails?.subStatus.equals("UO",true) -> {
                        progressDialog.dismiss()
                        val actionDispose =   CustomerSignatureFragmentDirections.actionCustomerSignatureFragmentToCheckOutFragment(ticketId)
                        findNavController().navigate(actionDispose)
                        Toast.makeText(requireContext(), R.string.Success, Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        progressDialog.updateText(getString(R.string.Sending_Attachment_toServer))
                        // Both branches upload the same way; only the two listed CM_IDs go on to
                        // the feedback and QR-spare calls.
                        if (sharedPref.getCM_ID() != "1000196" && sharedPref.getCM_ID() != "1000219") {
                            imageUploadViewModel.sendImagesToServer(
                                ticketDetails?.ticketNumber.toString(),
                                sharedPref.getClientPartnerKey()
                            )
                        } else {
                            imageUploadViewModel.sendImagesToServer(
                                ticketDetails?.ticketNumber.toString(),
                                sharedPref.getClientPartnerKey()
                            )
                            dispositionAfterOtpViewModel.setCustomerFeedbackRating(ticketDetails?.ticketNumber?:"",feedbackRatingNumber,feedbackComment)
                            dispositionAfterOtpViewModel.saveQrScannedSpareToAPi(
                                ticketId
                            )
                        }
                    }
                }
                // Runs for every successful branch, including UO after navigation. It shows the
                // mapped success text and resets the partner key to the client key.
                Toast.makeText(
                    requireContext(),
                    ToastString.responseString(requireContext(), it),
                    Toast.LENGTH_LONG
                ).show()
                sharedPref.setPartnerKey(sharedPref.getClientPartnerKey())
            } else {
                // Null, empty or non-success replies end the flow here with a check-out failure
                // message.
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    R.string.checkOutApiFailed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Checks out with the freshly loaded ticket passed in, not the ticketDetails field. Null
        // values are ignored.
        utilViewModel.tickets.observe(viewLifecycleOwner) {
            it?.let {
                callUtilCheckOut(it)
            }
        }
        // Reached after the OK tap in ticketDisposeAlert. A new progressDialog is built here and
        // later observers use it. The two listed CM_IDs dispose directly; other clients first
        // place the order, and orderApiResponse then disposes.
        dispositionAfterOtpViewModel.cartItems.observe(viewLifecycleOwner) {
            progressDialog = ProgressBar(requireContext(), "New")
            progressDialog.show()
            if (it != null) {
                cartItemList.clear()
                cartItemList.addAll(it)
                if(sharedPref.getCM_ID() == "1000196" || sharedPref.getCM_ID() == "1000219"){
                    progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                    callDisposeApi()
                }else {
                    progressDialog.updateText(getString(R.string.Placing_Your_Order))
                    dispositionAfterOtpViewModel.callAddUpdateApiForJD(ticketId, it)
                }
            } else {
                // A null list shows the error text and closes the progress dialog after 1000 ms.
                progressDialog.updateText(getString(R.string.Something_went_wrong))
                Toast.makeText(requireContext(), "Please Try Again", Toast.LENGTH_SHORT).show()
                Handler().postDelayed({
                    progressDialog.dismiss()
                }, 1000)
            }
        }

        // The pair holds a status in first and a message in second. Success leads to
        // callDisposeApi(). The message "Order Already Created" (ignoring case) offers a forced
        // check-out. Any other failure shows "status - message" and stops.
        dispositionAfterOtpViewModel.orderApiResponse.observe(viewLifecycleOwner) {
            val isSuccessOnOrderApi = it.first.equals("Success", true)
            if (isSuccessOnOrderApi) {
                progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                callDisposeApi()
            } else if (it.second.equals("Order Already Created", true)) {
                forceCheckoutAlert("Order Is Already Created. Force Check out")
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), it.second), Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    ToastString.responseString(requireContext(), it.first +" - "+ it.second),
                    Toast.LENGTH_SHORT
                ).show()
                progressDialog.dismiss()
            }
        }
        // Reply to callDisposeApi() or callDisposeAndOrderApi. Other clients re-read the ticket
        // after 500 ms, and that leads to check-out. CM_ID "14067" checks out at once with the
        // stored ticket.
        estimateCartViewModel
            .response
            .observe(viewLifecycleOwner) { it ->
                if (it == "Success") {

                    if (!sharedPref.getCM_ID().equals("14067")) {
                        Handler().postDelayed({
                            utilViewModel.getTicket(ticketId)
                        }, 500)
                    } else {
                        ticketDetails?.let { callUtilCheckOut(it) }
                        // For UO, the static image state is cleared and check-out opens here.
                        // Other subStatus values only change the progress text and wait for
                        // checkOutHit to start the upload.
                        if (ticketDetails?.subStatus.equals("UO",true)) {
                            progressDialog.dismiss()
                            if(sharedPref.getCM_ID() == "1000196" || sharedPref.getCM_ID() == "1000219") {
                                AppConstant.ValueForDispose.allImagesToServerCO.clear()
                                AppConstant.ValueForDispose.finalJobDoneImagesToServer = ""
                                AppConstant.ValueForDispose.disposeAfterOtpValidationIsEnabled = false
                            }else {
                                CustomerSignatureFragment.allImagesToServerCO.clear()
                                CustomerSignatureFragment.finalJobDoneImagesToServer = ""
                                CustomerSignatureFragment.disposeAfterOtpValidationIsEnabled = false
                            }
                            val actionDispose =   CustomerSignatureFragmentDirections.actionCustomerSignatureFragmentToCheckOutFragment(ticketId)
                            findNavController().navigate(actionDispose)
                            Toast.makeText(requireContext(), R.string.Success, Toast.LENGTH_LONG).show()
                        } else {
                            progressDialog.updateText(getString(R.string.Sending_Attachment_toServer))
                        }
                    }
                    sharedPref.setPartnerKey(sharedPref.getClientPartnerKey())
                }
            }

        estimateCartViewModel
            .error
            .observe(viewLifecycleOwner) {
                // Empty error strings are ignored, so the progress dialog stays open for them.
                if (it.isNotEmpty()) {
                    progressDialog.dismiss()
                    Toast.makeText(
                        requireContext(),
                        ToastString.responseString(requireContext(), it),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        // On "Success", launches deleteQrDataFromDataBase on the fragment's lifecycleScope.
        dispositionAfterOtpViewModel.saveSpareQrResponse.observe(viewLifecycleOwner) {
            if(it!= null && it == "Success")
            lifecycleScope.launch {
                deleteQrDataFromDataBase()
            }
        }

        // "Success" and "failure" (ignoring case) get fixed messages. Any other value is shown as
        // it stands, and null shows a fallback text.
        dispositionAfterOtpViewModel.apiCustomerFeedback.observe(viewLifecycleOwner){
            if(it.isNullOrEmpty().not() && it.equals("Success", true)){
                Toast.makeText(requireContext(),"Feedback Response Submitted",Toast.LENGTH_SHORT).show()
            }else if (it.isNullOrEmpty().not() && it.equals("failure", true)){
                Toast.makeText(requireContext(),"Your feedback has been received already",Toast.LENGTH_SHORT).show()
            }
            else {
                Toast.makeText(requireContext(),it?:"Failed to update Feedback",Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Picks the dispose call in a fixed order. CM_ID "14067" always gets "JD" with assignedBy.
     * Otherwise "Under Observation" in either disposition field gives "UO". Otherwise the two
     * matched partners dispose together with the order using cartItemList, and every other case
     * sends "JD" with assignedTo.
     */
    private fun callDisposeApi() {
        val ticketId = ticketId
        val equals = sharedPref.getCM_ID().equals("14067", true)
        if (equals) {
            estimateCartViewModel.callDisposeApi(ticketDetails?.assignedBy.toString(), ticketId, "JD")
        } else if (dispositionType.equals("Under Observation", true) || RepairInProgressTypeBFragment.globalDispositionType.equals("Under Observation", true)) {
            estimateCartViewModel.callDisposeApi(ticketDetails?.assignedTo.toString(), ticketId, "UO")
        }  else if (ClientUtils.matchCmIdToClient(sharedPref.getCM_ID(), Partner.FROOTLE) ||
            ClientUtils.matchCmIdToClient(sharedPref.getCM_ID(), Partner.BAJAJ) ) {
            estimateCartViewModel.callDisposeAndOrderApi(
                ticketDetails?.assignedTo.toString(), ticketId, "JD", cartItemList = cartItemList
            )
        }else {
            estimateCartViewModel.callDisposeApi(ticketDetails?.assignedTo.toString(), ticketId, "JD")
        }

    }

    /**
     * Runs checkOutAndReturnHome on Dispatchers.IO inside the fragment's lifecycleScope.
     */
    private fun forceCheckOut() {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val localRepository = dispositionAfterOtpViewModel.localDataRepository
                    checkOutAndReturnHome()
                }
            }
    }
    /**
     * Paints a top-to-bottom two-colour gradient behind the screen and sets the status bar to the
     * top colour so the two join without a visible seam.
     */
    private fun setBackgroundForFragment() {
        val bgFirstColor = resources.getColor(R.color.gradient_top_background_color)
        val bgSecondColor = resources.getColor(R.color.gradient_bottom_background_color)
        val gradientBackgroundColor = intArrayOf(bgFirstColor,bgSecondColor)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientBackgroundColor
        )
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(bgFirstColor,requireActivity())
    }

    /**
     * Without a network connection no request is made and otpResponseModel stays null, so verify
     * rejects every code until a resend succeeds.
     */
    private fun callGetOtpApi() {
        if (Helper.isNetworkAvailable(requireContext())) {
            progressDialog.show()
            viewModel.callGetOtpAPi(ticketId, requireContext())
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.NO_INTERNET_AVAILABLE), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Same network check as callGetOtpApi; the reply arrives through the same otpResponse observer
     * and replaces the stored OTP.
     */
    private fun callReSendOtpApi() {
        if (Helper.isNetworkAvailable(requireContext())) {
            progressDialog.show()
            viewModel.callReSendOtpApi(ticketId, requireContext())
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.NO_INTERNET_AVAILABLE), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Creates progressDialog first, then reads "ticketId" and "fragmentName" from the arguments
     * (both default to ""). Two coroutines then load the ticket, the mobile number and the
     * satisfaction flag, so their values show up after initView returns.
     */
    private fun initView() {
        progressDialog = ProgressBar(requireContext())
        arguments?.let {
            ticketId = it.getString("ticketId","")
            fragmentName = it.getString("fragmentName","")
        }
        // Scoped to the view lifecycle because it writes to binding. The mobile number is the
        // attr2 of the ticket's associate record, looked up by serverId and the partner's
        // customer-details object id, which is "" when unset.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.localDataRepository.run {
                ticketDetails = getTicket(ticketId)
                binding.ticketNumberValueTv.text = ticketDetails?.ticketNumber
                val partnerResource = getPartnerResource()
                val TICKET_CUSTOMER_DETAIL_ASSOCIATE_OBJECT_ID = partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID?:""
                getTicketAssociateValue(
                    ticketDetails?.serverId.toString(),
                    TICKET_CUSTOMER_DETAIL_ASSOCIATE_OBJECT_ID
                )?.let {
                    binding.mobileNumTv.text = it.attr2
                }
            }
        }
        lifecycleScope.launch {
            val localRepository = viewModel.localDataRepository
            val partnerResource = localRepository.getPartnerResource()
            // When the partner resource has no value, isCustomerSatisfaction keeps its default
            // "0".
            if (partnerResource.IS_CUSTOMER_SATISFACTION_ENABLED_V2 != null){
                isCustomerSatisfaction = partnerResource.IS_CUSTOMER_SATISFACTION_ENABLED_V2!!
                println("####isCustomerSatisfaction: $isCustomerSatisfaction")
            }
        }
        binding.toolbar.ivHeadingLogo.visibility = GONE
        binding.toolbar.tvHeading.visibility = VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.validate_tp)

        LocationUtils.myCurrentLocation(requireActivity())

        // The callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            Helper.freezeBackButton()
        )
        // Starts the first countdown alongside the initial OTP request.
        startTImer()
    }


    /**
     * Uses assignedBy and disposeViewModel, so its reply reaches the disposeViewModel observer
     * rather than the estimateCartViewModel one.
     */
    private fun callDisposeApi(updateStatus: String) {
        disposeViewModel.callDisposeApi(ticketDetails?.assignedBy.toString(), ticketId, updateStatus)
    }

    /**
     * Registers a listener for "imagesToServer" that only logs the "RFE excahnge images" string.
     */
    private fun checkForImages() {
        parentFragmentManager.setFragmentResultListener("imagesToServer", this)
        { requestKey, bundle ->
            val data = bundle.getString("RFE excahnge images")
            println("#### Images is $data")
        }
    }
    /**
     * Sends the check-out request through CheckInCheckOutApi; the result comes back through
     * utilViewModel.checkOutHit.
     */
    fun callUtilCheckOut(ticketDetail: TicketEntity){
        println("####ticketDetail: ${ticketDetail.subStatus}")
        CheckInCheckOutApi(sharedPref,utilViewModel,ticketDetail).hitCheckOutApi()
    }

    private fun startTImer() {
        // 30 second countdown shown in the OTP timer view
        if (::timer.isInitialized) timer.cancel()
        // Integer division drops the fraction: 29,400 ms left shows "29". onFinish hides the view
        // until a resend shows it again.
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.optTimerTv.text = "${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                binding.optTimerTv.visibility = GONE
            }
        }
        timer.start()
    }
    /**
     * The dialog cannot be cancelled and has only the force-checkout button, so the user cannot
     * return to OTP entry from it.
     */
    private fun forceCheckoutAlert(message:String){
        val builder = AlertDialog.Builder(context)
        //set message for alert dialog
        builder.setMessage(message)
        //performing positive action
        builder.setPositiveButton("Force Checkout"){dialogInterface, which ->
            forceCheckOut()
        }
        val alertDialog: AlertDialog = builder.create()
        // Set other dialog properties
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
    /**
     * Reuses the custom_card_dialog layout with the icon and cancel button hidden, leaving a
     * single OK. OK fetches the cart items, which starts the cartItems, order and dispose chain.
     * The map is only logged.
     */
    private fun ticketDisposeAlert(message: String) {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        //following lines of code set the size of popup of dialog as per width and height
        val window: Window? = dialog.window
        // Stretches the dialog window to full width with height fitted to its content.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(R.layout.custom_card_dialog)
        var startColorFirst = resources.getColor(R.color.gradient_top_background_color)
        var endColorSecond = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradientBackgroundColor = intArrayOf(startColorFirst, endColorSecond)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientBackgroundColor
        )
        dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv).setBackground(gradientDrawable)
        val imageViewLogout: ImageView = dialog.findViewById(R.id.logout_iv)
        val alertMessage: TextView = dialog.findViewById(R.id.logout_text_tv)
        val proceedButton: TextView = dialog.findViewById(R.id.logout_tv)
        val cancelButton: TextView = dialog.findViewById(R.id.cancel_logout_tv)
        cancelButton.visibility = GONE
        imageViewLogout.visibility = GONE
        proceedButton.text = getString(R.string.ok)
        alertMessage.text = message
        val map = mapOf("Name" to "OTP screen Dispose",
            "TicketNumber" to ticketDetails?.ticketNumber.toString())
        AppUtils.setOnClickListener(
            proceedButton,
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    println("#### $map")
                    dialog.dismiss()
                    dispositionAfterOtpViewModel.getCartItemListForAddUpdateApi(ticketId)
                }
            }
        )
        cancelButton.setOnClickListener { dialog.dismiss() }
    }
}
