/*
 * Shows a portal page in a WebView, picked by the "fragmentName" argument. For the customer review
 * page it also runs the end-of-visit chain: cart items, then the order API, then dispose, then
 * check-out, then image upload, then navigation to the check-out screen. onCreateView calls
 * initialize, addObserver, webViewUrl and onClickListener in that order, and the observers in
 * addObserver pass each ViewModel result on to the next call. The steps share ticketId,
 * ticketDetails, dispositionType, progressDialog and static flags on CustomerSignatureFragment.
 * Some pages load directly, while others first load an authentication URL and then the target page
 * through a one-shot WebViewClient.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentWebViewBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.DispositionAfterOtpViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.ui.viewmodels.WebViewViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.CheckInCheckOutApi
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import com.crm.kapturefieldservice.utils.ViewUtils

import dagger.android.support.DaggerFragment

import java.util.Base64

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewFragment : DaggerFragment() {
    /**
     * Fragment-scoped ViewModels are built lazily by the injected factory, so they must not be
     * touched before injection has filled viewModelFactory.
     */
    internal val viewModel: WebViewViewModel by viewModels {
        viewModelFactory
    }
    private val utilViewModel: UtilViewModel by viewModels {
        viewModelFactory
    }
    internal val dispositionAfterOtpViewModel: DispositionAfterOtpViewModel by viewModels {
        viewModelFactory
    }
    private val imageUploadViewModel: ImageUploadViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Injected directly rather than taken from viewModels, so this instance comes from the
     * dependency graph, not from this fragment's ViewModelStore.
     */
    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set from the "fragmentName" argument in initialize. It selects which page webViewUrl loads
     * and whether the back callback and the Next button are used.
     */
    private var webViewFor = ""
    lateinit var binding: FragmentWebViewBinding
    internal var ticketId = ""
    /**
     * Replaced by the ticketResponse observer. callDisposeApi and the check-out observers read
     * assignedBy, assignedTo and subStatus from it, so before the first emission they see a
     * default TicketEntity.
     */
    var ticketDetails: TicketEntity = TicketEntity()
    /**
     * Filled by the "messageKey" fragment result listener. Because getString(...).toString() is
     * used, a missing key gives the text "null", not a null value.
     */
    var dispositionType = ""
    val TAG = "WebViewFragment"

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    /**
     * Created in initialize and created again in the dialog's OK handler. Each observer that ends
     * the chain dismisses whichever instance the property holds at that moment.
     */
    internal lateinit var progressDialog: ProgressBar
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(layoutInflater)
        setBackgroundForFragment()

        // The listener is tied to this fragment's lifecycle, so results are delivered only while
        // it is at least started.
        parentFragmentManager.setFragmentResultListener(
            "messageKey",
            this
        ) { requestKey, result ->
            // Retrieve the message from the bundle
            dispositionType = result.getString("dispositionType").toString()
            println("#### dispositionType is $dispositionType")

        }

        // The order matters: initialize sets ticketId and webViewFor and creates progressDialog,
        // and both the observers and webViewUrl read those values.
        initialize()
        addObserver()
        webViewUrl()
        onClickListener()

        return binding.root
    }

    private fun setBackgroundForFragment() {
        val colorFrom = resources.getColor(R.color.gradient_top_background_color)
        val colorTo = resources.getColor(R.color.gradient_dark_blue_background_color)

        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(colorFrom, colorTo)
        )
        binding.root.background = gd
        // The status bar takes the top gradient colour so it blends into the fragment background.
        AppConstant.StatusBarColor.changeStatusBarColor(colorFrom, requireActivity())
    }

    private fun initialize() {
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        ticketId = arguments?.getString("ticketId", "") ?: ""
        // get(...).toString() turns a missing argument into "null", and then no branch in
        // webViewUrl matches, leaving the WebView empty.
        webViewFor = arguments?.get("fragmentName").toString()
        binding.toolbar.tvHeading.text = webViewFor
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Every page except Stock Data asks for the ticket. The result comes back through the
        // ticketResponse observer.
        if (webViewFor != "Stock Data") {
            dispositionAfterOtpViewModel.getTicketAndParentEmpId(ticketId)
        }
        progressDialog = ProgressBar(requireContext(),"New")
        // The review page fetches its link through viewModel (see the response observer), hides
        // Back and shows Next, so the only way out is the Next dialog.
        if (webViewFor == "CustomerReview") {
            progressDialog.show()
            progressDialog.updateText("Loading please wait")
            viewModel.getFeedBackLink(ticketId)
            binding.toolbar.tvBack.visibility = View.GONE
            binding.toolbar.tvNext.visibility = View.VISIBLE
            // The callback is always enabled, so system back never pops this fragment while the
            // view exists. With no web history, a back press does nothing. Registering it with
            // viewLifecycleOwner removes it when the view is destroyed.
            val allowBackWhenLink = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back only steps through the page history of the review page
                    if (binding.webViewWV.canGoBack()) {
                        binding.webViewWV.goBack()
                    }
                }
            }

            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,allowBackWhenLink)
        }

    }

    private fun addObserver() {
        // Each null emission triggers another fetch, so ticketDetails keeps being requested until
        // a non-null ticket arrives.
        dispositionAfterOtpViewModel.ticketResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                ticketDetails = it
            } else {
                dispositionAfterOtpViewModel.getTicketAndParentEmpId(ticketId)
            }
        }
        viewModel.response.observe(viewLifecycleOwner){
            if (it!=null && it.contains("serviceportal", true)){
                binding.webViewWV.loadUrl("https://$it")
                println("####it is : $it")

            }else{
                binding.weViewUrlResponseTv.visibility = View.VISIBLE
            }

        }

        // This is step two after the OK press: the cart items for the ticket are sent to the order
        // API. A null list stops the chain with a toast.
        dispositionAfterOtpViewModel.cartItems.observe(viewLifecycleOwner) { cartItems ->
            if (cartItems != null) {

                progressDialog.updateText(getString(R.string.Placing_Your_Order))
                dispositionAfterOtpViewModel.callAddUpdateApiForJD(ticketId, cartItems)
            } else {
                progressDialog.updateText(getString(R.string.Something_went_wrong))
                Toast.makeText(requireContext(), "Please Try Again", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // The status is a pair: first is the status and second is the message. "Success" moves on
        // to dispose. "Order Already Created" opens a non-cancelable dialog whose only button runs
        // forceCheckOut. Any other result shows "first - second" and stops.
        dispositionAfterOtpViewModel.orderApiResponse.observe(viewLifecycleOwner) { apiStatus ->
            if (apiStatus.first.equals("Success", true)) {

                progressDialog.updateText(getString(R.string.Disposing_the_ticket))
                callDisposeApi()
            } else if (apiStatus.second.equals("Order Already Created", true)) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage("Order Is Already Created. Force Check out")
                builder.setPositiveButton("Force CheckOut") { dialogInterface: DialogInterface, i: Int -> forceCheckOut() }


                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), apiStatus.second), Toast.LENGTH_SHORT).show()
                // The chain stops here, so the progress dialog is closed while the force check-out
                // dialog waits.
                progressDialog.dismiss()

            } else {
                Toast.makeText(requireContext(),ToastString.responseString(requireContext(),apiStatus.first + " - " + apiStatus.second),Toast.LENGTH_SHORT)
                    .show()
                progressDialog.dismiss()
            }
        }
        // This is the dispose result. When CM_ID is 14067, check-out runs at once with the cached
        // ticketDetails, and a UO ticket also clears the static signature state and navigates.
        // Otherwise the ticket is read again after 500 ms, and the tickets observer then runs
        // check-out with the fresh entity.
        estimateCartViewModel.response.observe(viewLifecycleOwner) {
            if (it == "Success") {
                if (sharedPreferences.CM_ID == "14067"){
                    callUtilCheckOut(ticketDetails)
                    if (ticketDetails.subStatus.equals("UO",true)){
                        progressDialog.dismiss()
                        CustomerSignatureFragment.allImagesToServerCO.clear()
                        CustomerSignatureFragment.finalJobDoneImagesToServer = ""
                        CustomerSignatureFragment.disposeAfterOtpValidationIsEnabled = false
                        findNavController()
                            .navigate(
                                WebViewFragmentDirections.actionWebViewFragmentToCheckOutFragment(
                                    ticketId
                                )
                            )
                        Toast.makeText(requireContext(),getString(R.string.Success),Toast.LENGTH_LONG).show()
                    }
                }else{
                    Handler().postDelayed(
                        {
                            utilViewModel.getTicket(ticketId)
                        },
                        500
                    )

                }



                // On any successful dispose, partnerKey is set back to clientPartnerKey.
                // partnerKey is the host prefix used by the Stock Data and Spare Part Request
                // URLs.
                sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
            }
        }

        estimateCartViewModel.error.observe(viewLifecycleOwner) {
            // An empty string is ignored, so only real error texts close the dialog and show a
            // toast.
            if (it.isNotEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(),ToastString.responseString(requireContext(),it),Toast.LENGTH_LONG).show()
            }
        }

        // This is the last step of the chain. On true, the collected images, the job-done image
        // string and the OTP-dispose flag on CustomerSignatureFragment are reset so the next
        // ticket starts clean, then the check-out screen opens. False or null only shows an error
        // toast.
        imageUploadViewModel.imageResponse.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            if (it == true) {

                CustomerSignatureFragment.allImagesToServerCO.clear()
                CustomerSignatureFragment.finalJobDoneImagesToServer = ""
                CustomerSignatureFragment.disposeAfterOtpValidationIsEnabled = false
                findNavController()
                    .navigate(
                        WebViewFragmentDirections.actionWebViewFragmentToCheckOutFragment(
                            ticketId
                        )
                    )
                Toast.makeText(requireContext(),getString(R.string.Success),Toast.LENGTH_LONG).show()
            } else {
                println("#### CAME HERE")
                Toast.makeText(requireContext(),getString(R.string.Something_went_wrong),Toast.LENGTH_LONG).show()

            }
        }


        // This is the check-out result, compared case-insensitively. A UO ticket goes straight to
        // the check-out screen. Other tickets upload images by ticketNumber and clientPartnerKey,
        // and for CM_ID 1000196 or 1000219 also send the QR-scanned spares. Any non-success result
        // closes the dialog with a failure toast.
        utilViewModel.checkOutHit.observe(
            viewLifecycleOwner
        ) {
            println("#### it is $it")
            if (it.equals("Success",true)){
                if (ticketDetails.subStatus.equals("UO",true)){
                    progressDialog.dismiss()
                    findNavController()
                        .navigate(
                            WebViewFragmentDirections.actionWebViewFragmentToCheckOutFragment(
                                ticketId
                            )
                        )
                    Toast.makeText(requireContext(),getString(R.string.Success),Toast.LENGTH_LONG).show()
                }else{

                    progressDialog.updateText(getString(R.string.Sending_Attachment_toServer))

                    imageUploadViewModel.sendImagesToServer(ticketDetails.ticketNumber.toString(),sharedPreferences.clientPartnerKey)
                    if (sharedPreferences.CM_ID ==  "1000196" || sharedPreferences.CM_ID == "1000219"){
                        dispositionAfterOtpViewModel.saveQrScannedSpareToAPi(ticketId)
                    }
                }
            }else{
                progressDialog.dismiss()
                Toast.makeText(requireContext(),getString(R.string.checkOutApiFailed),Toast.LENGTH_SHORT).show()
            }
        }

        // The ticket fetched after the 500 ms delay drives check-out. A null value is ignored, so
        // the chain stalls with the dialog still shown.
        utilViewModel.tickets.observe(viewLifecycleOwner){
            if (it!=null) {
                callUtilCheckOut(it)
            }
        }

        // Once the spares are saved, the local QR rows are deleted in a coroutine bound to the
        // fragment lifecycle.
        dispositionAfterOtpViewModel.saveSpareQrResponse.observe(viewLifecycleOwner){
            if (it != null && it == "Success") {
                lifecycleScope.launch {
                    dispositionAfterOtpViewModel.localDataRepository.deleteQrDataFromDataBase()
                }
            }
        }
    }

    /**
     * Opens the check-out screen for ticketId without calling the dispose or check-out APIs.
     */
    private fun forceCheckOut() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Navigation and toasts have to run on the main thread
                withContext(Dispatchers.Main) {
                    findNavController()
                        .navigate(
                            WebViewFragmentDirections.actionWebViewFragmentToCheckOutFragment(
                                ticketId
                            )
                        )
                    Toast.makeText(requireContext(),getString(R.string.Success),Toast.LENGTH_LONG).show()
                }
            }
        }

    }

    /**
     * Picks the assignee and the disposition code. CM_ID 14067 uses assignedBy with "JD". Other
     * IDs use assignedTo, with "UO" if either dispositionType or
     * RepairInProgressTypeBFragment.globalDispositionType equals "Under Observation"
     * (case-insensitive), and "JD" otherwise. For example, dispositionType "null" with a global
     * value of "Under Observation" sends "UO".
     */
    private fun callDisposeApi() {
        val ticketId = ticketId
        if (sharedPreferences.CM_ID.equals("14067",true)){
            estimateCartViewModel.callDisposeApi(
                ticketDetails.assignedBy.toString(),
                ticketId,
                "JD"
            )
        }else if(!dispositionType.equals("Under Observation",true) &&
            !RepairInProgressTypeBFragment.globalDispositionType.equals("Under Observation",true)){
            estimateCartViewModel.callDisposeApi(ticketDetails.assignedTo.toString(),ticketId,"JD")
        }else{
            estimateCartViewModel.callDisposeApi(
                ticketDetails.assignedTo.toString(),
                ticketId,
                "UO"
            )
        }
    }

    /**
     * With JavaScript enabled, page scripts can call showMessageInNative through the object named
     * "JSBridge". AppWebViewClients is the default client, and addCookiesAndLoadWebView replaces
     * it for the pages it loads.
     */
    private fun webViewUrl() {
        binding.webViewWV.settings.javaScriptEnabled = true
        binding.webViewWV.addJavascriptInterface(JSBridge(requireContext()), "JSBridge")
        binding.webViewWV.settings.loadWithOverviewMode = true
        binding.webViewWV.settings.builtInZoomControls = true
        binding.webViewWV.settings.displayZoomControls = false
        binding.webViewWV.webViewClient = AppWebViewClients()
        // Stock Data and Spare Part Request load the same stock-table URL. The host prefix comes
        // from partnerKey, and the stored user name and password are sent as query parameters.
        if (webViewFor == "Stock Data") {
            binding.webViewWV.loadUrl(
                "https://${sharedPreferences.partnerKey}.serviceportal.example/ms/stock-service/api/v1/godown-product-stock/stock-table?" +
                        "password=${sharedPreferences.password}&" +
                        "username=${sharedPreferences.userName}"
            )
        } else if (webViewFor == "Spare Part Request") {
            binding.webViewWV.loadUrl(
                "https://${sharedPreferences.partnerKey}.serviceportal.example/ms/stock-service/api/v1/godown-product-stock/stock-table?" +
                        "password=${sharedPreferences.password}&" +
                        "username=${sharedPreferences.userName}"
            )
        } else if (webViewFor == "Breakdown Maintenance") {
            // The page opens at 180 percent scale. A null associate-object id becomes an empty
            // parameter, and a missing local ticket means nothing is loaded.
            binding.webViewWV.setInitialScale(180)
            lifecycleScope.launch {
                val ticket = viewModel.localDataRepository.getTicket(ticketId)
                val resourceId = viewModel.localDataRepository.getPartnerResource().MOBILE_CRM_TICKET_BREAKDOWN_MAINTENANCE_ASSOCIATE_OBJECT_ID ?: ""
                if (ticket != null) {
                    val url = "https://${sharedPreferences.clientPartnerKey}.serviceportal.example/ms/stock-service/api/v1/associate-object/value-mapping-table?" +
                            "ticketId=${ticket.ticketNumber}&" +
                            "ticketAssociatedWithObjectId=$resourceId&" +
                            "password=${sharedPreferences.password}&" +
                            "username=${sharedPreferences.userName}"
                    binding.webViewWV.loadUrl(url)
                    // Only the part of the URL before "&password=" is logged.
                    println("####url: ${url.substringBefore("&password=")}")
                }
            }
        } else if (webViewFor == "Ticket History") {
            // Ticket History uses the ticket's serverId and Customer History uses
            // mappedCustomerId. Both go through the authenticate-then-load flow, and neither loads
            // anything if the local ticket is missing.
            lifecycleScope.launch {
                val ticket = viewModel.localDataRepository.getTicket(ticketId)
                if (ticket != null) {
                    val url = "https://${sharedPreferences.clientPartnerKey}.serviceportal.example/employee/mobile-tickets-history.html?" +
                            "id=${ticket.serverId}"
                    addCookiesAndLoadWebView(url)
                }
            }
        } else if (webViewFor == "Customer History") {
            lifecycleScope.launch {
                val ticket = viewModel.localDataRepository.getTicket(ticketId)
                if (ticket != null) {
                    val url = "https://${sharedPreferences.clientPartnerKey}.serviceportal.example/employee/customer-product-history.html?" +
                            "mobile_app=1&no_header=1&customer_id=${ticket.mappedCustomerId}"

                    addCookiesAndLoadWebView(url)
                }
            }
        } else if(webViewFor.equals("Claims form",true)){
            // Matched case-insensitively. The URL uses the local ticketId and carries no
            // credentials, so it relies on the session from addCookiesAndLoadWebView. A missing
            // config or ticketId, or any exception, returns to the previous screen.
            lifecycleScope.launch {
                try {
                    binding.webViewWV.setInitialScale(140)
                    val resourceId = viewModel.localDataRepository.getPartnerResource().MOBILE_CRM_TICKET_CLAIMS_DETAILS_ASSOCIATE_OBJECT_ID

                    if(JUtils.isNullOrEmpty(resourceId) || JUtils.isNullOrEmpty(ticketId)) {
                        ViewUtils.showToast(requireContext(), "Claims config Not Found", true)
                        findNavController().popBackStack()
                        return@launch
                    }

                    val url = "https://${sharedPreferences.clientPartnerKey}.serviceportal.example/ms/stock-service/api/v1/associate-object/value-mapping-table?" +
                            "ticketId=$ticketId&" +
                            "ticketAssociatedWithObjectId=$resourceId"

                    addCookiesAndLoadWebView(url)
                }catch (e:Exception){
                    Log.e(TAG, e.message, e)
                    findNavController().popBackStack()
                }
            }
        }
    }
    /**
     * Loads the authentication URL first, with the credentials in the query. When that page
     * finishes, the client loads webUrl in the same WebView, which keeps the cookies that page
     * set. The progress dialog closes when a later page finishes.
     */
    private fun addCookiesAndLoadWebView(webUrl : String){
        lifecycleScope.launch {
            val pkUrl = "https://${sharedPreferences.clientPartnerKey}.serviceportal.example/ms/auth/mobile-authenticate-user?" +
                    "password=${sharedPreferences.password}&" +
                    "username=${sharedPreferences.userName}"

            binding.webViewWV.webViewClient = object : WebViewClient() {
                // This flag belongs to each new client instance. Once the target has been loaded,
                // any later page finish, including navigation inside the target, only closes the
                // dialog.
                private var targetLoaded = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The authentication page sets the session cookies, then the target page is loaded
                    if (!targetLoaded) {
                        targetLoaded = true
                        view?.loadUrl(webUrl)
                    } else {
                        progressDialog.dismiss()
                    }
                }
            }
            progressDialog.show()
            progressDialog.updateText("Loading please wait")
            binding.webViewWV.loadUrl(pkUrl)
        }
    }
    /**
     * Next is visible only on the review page. Its message changes with the OTP-dispose flag, and
     * the action taken comes from showAlertMessage.
     */
    private fun onClickListener() {
        Helper.setSafeOnClickListener(binding.toolbar.tvNext) {
            if (CustomerSignatureFragment.disposeAfterOtpValidationIsEnabled && webViewFor == "CustomerReview"){
                showAlertMessage("Dispose and close ticket?")
            }else{
                showAlertMessage("Do you Want to Move to Home Screen?")

            }
        }
    }

    /**
     * Signs the UTF-8 bytes of the ticket number with HMAC-SHA256 and a fixed key. The result is
     * Base64-encoded with "+" changed to "-" and both "/" and "=" changed to "_". Any exception
     * returns an empty string.
     */
    private fun getEncryptedValue(ticketNumber: String): String {
        try {
            // Initialize a Mac instance for HMAC SHA256
            val mac = Mac.getInstance("HmacSHA256")

            // Create a SecretKeySpec with your secret key
            val secretKey = "HMAC_SECRET_PLACEHOLDER".toByteArray(Charsets.UTF_8)
            val keySpec = SecretKeySpec(secretKey, "HmacSHA256")
            mac.init(keySpec)

            // Encode the ticket number
            val dataToEncode = ticketNumber.toByteArray(Charsets.UTF_8)
            // HMAC-SHA256 gives 32 bytes. Base64 turns that into 44 characters, because 32 mod 3
            // is 2, which leaves one trailing "=". That "=" becomes "_".
            val hash = mac.doFinal(dataToEncode)

            // Encode the hash using Base64 and replace special characters
            return Base64.getEncoder().encodeToString(hash)
                .replace("+", "-")
                .replace("/", "_")
                .replace("=", "_")
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Reuses the custom_card_dialog layout with its icon hidden and the positive button relabelled
     * OK. Cancel only closes the dialog.
     */
    @SuppressLint("SetTextI18n")
    private fun showAlertMessage(message: String) {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(R.layout.custom_card_dialog)

        val colorFrom = resources.getColor(R.color.gradient_top_background_color)
        val colorTo = resources.getColor(R.color.gradient_dark_blue_background_color)

        val gd =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(colorFrom, colorTo))
        dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv).background = gd

        val logoutIcon = dialog.findViewById<ImageView>(R.id.logout_iv)
        val logoutDescription = dialog.findViewById<TextView>(R.id.logout_text_tv)
        val logoutTextBtn = dialog.findViewById<TextView>(R.id.logout_tv)
        val cancelTextBtn = dialog.findViewById<TextView>(R.id.cancel_logout_tv)
        logoutIcon.visibility = View.GONE

        logoutTextBtn.text = getString(R.string.ok)

        logoutDescription.text = message
        // With the OTP-dispose flag set, OK starts the chain (cart items, order, dispose,
        // check-out, upload), or shows a toast when ticketId is empty. Without the flag, it opens
        // the check-out screen directly. The dialog closes in every case.
        Helper.setSafeOnClickListener(logoutTextBtn) {
            if (CustomerSignatureFragment.disposeAfterOtpValidationIsEnabled) {
                // A new ProgressBar replaces the property's value, and the chain's observers
                // dismiss this new instance.
                progressDialog = ProgressBar(requireContext(),"New")
                if (ticketId == null || ticketId == "") {

                    Toast.makeText(
                        requireContext(),
                        "Ticket Id is Not Available",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    progressDialog.show()
                    dispositionAfterOtpViewModel.getCartItemListForAddUpdateApi(ticketId)

                }

            } else {
                findNavController()
                    .navigate(
                        WebViewFragmentDirections.actionWebViewFragmentToCheckOutFragment(
                            ticketId
                        )
                    )
            }
            dialog.dismiss()
        }

        cancelTextBtn.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Hands the ticket, preferences and utilViewModel to CheckInCheckOutApi. The flow continues in
     * the utilViewModel.checkOutHit observer above.
     */
    fun callUtilCheckOut(ticketDetail: TicketEntity){
        println("####ticketDetail: ${ticketDetail.subStatus}")
        var checkInCheckOutApi = CheckInCheckOutApi(sharedPreferences,utilViewModel,ticketDetail)
        checkInCheckOutApi.hitCheckOutApi()
    }

    /**
     * A finished page with contentHeight 0 is reloaded. The progress dialog stays up until a page
     * finishes with content.
     */
    inner class AppWebViewClients : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Only the URL up to "?" is logged, so query parameters such as credentials are left
            // out of the log.
            println("####url is: ${url?.substringBefore('?')}")
            if (view != null && view.contentHeight == 0) {
                view.reload() // Reload the WebView if the content height is 0
                println("####onFinished")
            } else {
                super.onPageFinished(view, url)
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Page scripts call showMessageInNative on a WebView background thread, so the work is posted
     * to the WebView's UI thread. A message containing "updated" (case-insensitive) also returns
     * to the previous screen after the toast.
     */
    inner class JSBridge(val context: Context) {
        @JavascriptInterface
        fun showMessageInNative(message: String) {
            binding.webViewWV.post {
                if (message.contains("updated", true)) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    findNavController().popBackStack()
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }

        }
    }

}
