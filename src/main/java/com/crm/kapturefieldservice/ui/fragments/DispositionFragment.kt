/*
 * Shows the disposition options that apply to one ticket as a list, and sends a tap on an option
 * to the follow-up screen for it. On view creation the fragment reads the ticket id from its
 * arguments, sets up the toolbar and back handling, loads the ticket from the local repository and
 * then builds the list in initialScreenConfig. The list is filtered by the ticket's sub status,
 * the FOC status from the activity-scoped SharedViewModel and the CM id. Several coroutines fill
 * the shared fields ticket, focStatus, the two estimate strings and ticketAssociateValueEntity,
 * which the list build and the click handler read. When nothing matches, a no-dispose panel with a
 * checkout action is shown.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.DispositionFragmentModel
import com.crm.kapturefieldservice.application.EventLogger
import com.crm.kapturefieldservice.customutility.OnSingleClickListener
import com.crm.kapturefieldservice.databinding.FragmentDispositionBinding
import com.crm.kapturefieldservice.room.entity.DispositionConfigurationEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.services.ServiceDispositionConfigurationEntity
import com.crm.kapturefieldservice.ui.adapter.DispositionViewAdapter
import com.crm.kapturefieldservice.ui.viewmodels.DispositionFragmentViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.SharedViewModel
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The host supplies the ticketId argument; dependencies come from Dagger injection before the view
 * is created.
 */
class DispositionFragment : DaggerFragment() {
    lateinit var binding : FragmentDispositionBinding
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    private lateinit var sharedViewModel: SharedViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Filled by initialScreenConfig from one of two repository queries; it keeps its previous
     * contents when neither query runs.
     */
    private var dispositionConfigurationList : List<DispositionConfigurationEntity>? = arrayListOf()
    /**
     * Used only when the CM id is "1000158"; holds the service disposition rows before sub-status
     * filtering.
     */
    private var dispositionConfigurationListTypeD : List<ServiceDispositionConfigurationEntity>? = arrayListOf()
    /**
     * Replaced with a new list at the start of every build, so a rebuild starts from an empty
     * list.
     */
    var dispositionConfigurationDisplayList = arrayListOf<DispositionFragmentModel>()
    private val dispositionViewAdapter = DispositionViewAdapter()
    /**
     * Starts as a new TicketEntity and is overwritten by the repository result in initialize,
     * which may be null.
     */
    var ticket: TicketEntity? =  TicketEntity()
    var ticketAssociateValueEntity : TicketAssociateValueEntity? = TicketAssociateValueEntity()
    /**
     * Set only in the non-service branch of initialScreenConfig and reused for the associate-value
     * lookup in the empty-list message.
     */
    private var productDetailObjectId = ""
    val viewModel: DispositionFragmentViewModel by viewModels { viewModelFactory }
    private val utilViewModel : UtilViewModel by viewModels { viewModelFactory }
    /**
     * Both estimate strings start empty and are filled by getPartnerResource in its own coroutine.
     * initialScreenConfig compares them with the sub status and sees whichever values were written
     * by then.
     */
    private var estimateAcceptedPR: String = ""
    private var estimateCreatedPR: String = ""
    var ticketId : String = ""
    /**
     * Written by the SharedViewModel observer and read by the SC branches of the list build.
     */
    var focStatus : String = ""
    /**
     * Set to true only after the first build finishes, so an observer emission before that only
     * stores focStatus.
     */
    private var isListBuilt = false


    /**
     * Back presses pop to the home screen, keeping it on the stack. The callback is bound to this
     * fragment's lifecycle, so it is removed when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.homeScreenFragment, false)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // The binding must exist before the background, toolbar and adapter setup below touch its
       // views.
       binding = FragmentDispositionBinding.inflate(inflater)
        setBackgroundForFragment()
        println("#### fragment name is Disposition Screen")
        val bundle = arguments
        // With no bundle or no key, Kotlin's toString on null gives the text "null", and that text
        // becomes the ticket id.
        ticketId = bundle?.get("ticketId").toString()
        initialize()
        getPartnerResource()
        onClickListener()
        return binding.root
    }

    private fun onClickListener() {
        // The label string is passed to OnSingleClickListener with the handler.
        AppUtils.setOnClickListener(binding.checkoutButton, object : OnSingleClickListener("Checkout click on No dispose option") {
            override fun onSingleClick(v: View?) {
                Helper.simpleAlertDialog(
                    requireContext(),
                    "Check out this ticket",
                    "Dispose Flow are Not available for this combination",
                    "OK",
                    true
                ) {
                    // Runs in a coroutine so the suspend update of the check-in sub status, with
                    // false for this ticket, finishes before the screen returns home.
                    lifecycleScope.launch {
                        viewModel.localDataRepository
                            .updateTicketCheckInSubStatus(false, ticketId)
                        findNavController().popBackStack(R.id.homeScreenFragment, false)
                    }
                }
            }
        })
    }

    private fun getPartnerResource(){
        lifecycleScope.launch {
           // Each field is read through a separate getPartnerResponse call and falls back to ""
           // when the response or the field is null.
           estimateAcceptedPR = viewModel.localDataRepository.partnerResourceDao.getPartnerResponse()?.MOBILE_CRM_DISPOSE_ESTIMATE_ACCEPTED ?: ""
           estimateCreatedPR = viewModel.localDataRepository.partnerResourceDao.getPartnerResponse()?.MOBILE_CRM_DISPOSE_ESTIMATE_CREATED ?: ""
        }
    }

    private fun setBackgroundForFragment() {
        // The start colour also sets the status bar, so the bar matches the top of the gradient.
        val colorStart = resources.getColor(R.color.gradient_top_background_color)
        val colorEnd = resources.getColor(R.color.gradient_bottom_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorStart, colorEnd)
        )
        binding.root.background = gradient
        AppConstant.StatusBarColor.changeStatusBarColor(colorStart, requireActivity())
    }


    /**
     * Builds dispositionConfigurationDisplayList and pushes it to the adapter, or shows the
     * no-dispose panel. For CM id "1000158" it uses service configurations and drops titles the
     * sub status has already passed. For other ids it takes either the full configuration or a
     * call-type subset, depending on a remote-config flag. It then keeps only items whose
     * parentButtonTitle matches a rule for the ticket's sub status. The observer calls it again
     * when focStatus changes, so it must reset its output first.
     */
    private suspend fun initialScreenConfig(){
        // The reset keeps a rebuild triggered by a focStatus change from repeating the earlier
        // items in this list.
        dispositionConfigurationDisplayList = arrayListOf()
        /** Service disposition configurations, filtered by the ticket's sub status */
        if (sharedPreferences.getCM_ID().equals("1000158", ignoreCase = false)){
            dispositionConfigurationListTypeD = viewModel.localDataRepository.getServiceDispositionConfiguration()
            if (ticket != null && dispositionConfigurationListTypeD != null){
                dispositionConfigurationListTypeD?.let { dispositionList ->
                    println("####dispositionConfigurationListTypeDSize: ${dispositionList.size}")
                    // For example, with sub status "WS" and titles Work Started, Site Attended and
                    // Completed, only Completed remains. With "SA" only Site Attended is dropped,
                    // and any other sub status keeps all rows.
                    val dispositions = when(ticket?.subStatus){
                        "WS" -> {
                            dispositionList.filter { !it.title.equals("Work Started") && !it.title.equals("Site Attended") }
                        }
                        "SA" -> {
                            dispositionList.filter { !it.title.equals("Site Attended") }
                        }
                        else -> {
                            dispositionList
                        }
                    }
                    for (item in dispositions) {
                        // Android's getIdentifier returns 0 when no drawable has the name in
                        // iconName. The raw iconName is also kept, because the click handler
                        // routes on it.
                        dispositionConfigurationDisplayList.add(
                            DispositionFragmentModel(
                                ToastString.dispositionConfigurationTitle(
                                    requireContext(),
                                    item.title ?: ""
                                ),ToastString.dispositionConfigurationDescription(
                                    requireContext(),
                                    item.description ?: ""
                                ),
                                resources.getIdentifier(item.iconName, "drawable", requireActivity().packageName),
                                item.iconName
                            )
                        )
                    }
                }
            }
        }else {
            // The object id is needed by both the call-type query and the empty-list message
            // below.
            productDetailObjectId = viewModel.localDataRepository.getPartnerResource().MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            // The key combines the disable-dispose config object with the CM id. When the flag is
            // off every configuration row is loaded; when it is on only rows matching the ticket's
            // call type are loaded.
            val disableDisposeConfig = AppUtils.isKeyEnabledInRemoteConfig(
                AppUtils.clientRemoteConfigKey(
                    AppConstant.RemoteConfigObjects.getDisableDisposeConfig(),
                    sharedPreferences.getCM_ID()
                )
            )

            if (!disableDisposeConfig) {
                dispositionConfigurationList =
                    viewModel.localDataRepository.getDispositionConfiguration()
            } else {
                println("=========object pro2: $productDetailObjectId")
                // This local ticket hides the field only inside this else block; the sub-status
                // checks below read the field.
                val ticket = viewModel.localDataRepository.getTicket(ticketId)

                val ticketAssociateValueEntity = viewModel.localDataRepository
                    .getRowTicketAssociateValue(ticketId, productDetailObjectId)
                // Without an associate row for this ticket and object id, the list keeps whatever
                // it held before.
                if (ticketAssociateValueEntity != null){
                    dispositionConfigurationList = viewModel.localDataRepository.getCallTypeDispositionConfiguration(ticketAssociateValueEntity,ticket)
                }
            }
            if (!dispositionConfigurationList.isNullOrEmpty()) {
                // For each item the conditions are checked in order, and the first one whose
                // sub-status test holds decides alone. For example, with sub status "SC" and a
                // focStatus containing Approve, only items with parent "FA" are added; an item
                // with parent "SC" is then skipped and never reaches the generic match at the end.
                for (item in dispositionConfigurationList!!) {

                    /** FOC status decides which sub status buttons are shown */
                    if (ticket?.subStatus == "SC" && focStatus.contains(AppConstant.FOC_STATUS_TYPE.Approve, true)) {
                        // With Reject or Pending in focStatus, compared ignoring case, the next
                        // branch shows "FR" items instead.
                        if (item.parentButtonTitle == "FA") {
                            dispositionButton(item)
                        }
                    } else if (ticket?.subStatus == "SC" && (focStatus.contains(AppConstant.FOC_STATUS_TYPE.Reject, true) || focStatus.contains(AppConstant.FOC_STATUS_TYPE.Pending, true))) {
                        if (item.parentButtonTitle == "FR") {
                            dispositionButton(item)
                        }
                    }
                    else if (ticket?.subStatus == "SC" && item.parentButtonTitle == "SC") {
                        dispositionButton(item)
                    } else if (ticket?.subStatus == "RTCTP"){
                        if (item.parentButtonTitle == "RTCTP"){
                            dispositionButton(item)
                        }
                    }
                    /** Estimate sub statuses */
                    else if (ticket?.subStatus == estimateAcceptedPR){
                            if (item.parentButtonTitle == estimateAcceptedPR){
                                dispositionButton(item)
                            }
                    }
                    else if (ticket?.subStatus == estimateCreatedPR){
                        if (item.parentButtonTitle == estimateCreatedPR){
                            dispositionButton(item)
                        }
                    }
                    else if (ticket?.subStatus == "RFE"){
                        if (item.parentButtonTitle == "RFE"){
                            dispositionButton(item)
                        }
                    }
                    else if (ticket?.subStatus == "FCTCT "){
                        if (item.parentButtonTitle == "FCTCT "){
                            dispositionButton(item)
                        }
                    }
                    else if(ticket?.subStatus == "OC ") {
                        if (item.parentButtonTitle == "OC "){
                            dispositionButton(item)
                        }
                    }
                    else if(ticket?.subStatus == "RE ") {
                        if (item.parentButtonTitle == "RE "){
                            dispositionButton(item)
                        }
                    }
                    else if(ticket?.subStatus == "RIP" && item.parentButtonTitle == "RIP"){
                        dispositionButton(item)
                    }

                    /** Fallback: parent button title matches the ticket's sub status */
                    else if (item.parentButtonTitle.equals(ticket?.subStatus, ignoreCase = true)) {
                        dispositionButton(item)
                    }
                }
            }
        }
        println("####size: ${dispositionConfigurationDisplayList.size}")
        // The adapter receives data only when at least one item matched.
        if (dispositionConfigurationDisplayList.isNotEmpty()){
            dispositionViewAdapter.addData(dispositionConfigurationDisplayList)
        }else {
            // For the FROOTLE partner the message names the call type (attr8) and service type
            // (attr29) of the ticket's associate row, passed through
            // JUtils.defaultValueForNullOrEmpty; otherwise it uses a generic text.
            if (!ClientUtils.matchCmIdToClient(sharedPreferences.getCM_ID(), Partner.FROOTLE)){
                binding.noDisposeFlowTv.text = "No Disposition found for this ticket"
            }else{
                val ticketAssociateValueEntity = viewModel.localDataRepository.getRowTicketAssociateValue(ticketId, productDetailObjectId)
                if (ticketAssociateValueEntity != null){
                    binding.noDisposeFlowTv.text = "Dispose not found for the combination of callType: ${JUtils.defaultValueForNullOrEmpty(
                        ticketAssociateValueEntity.attr8 ?: "")} and Service type: ${
                        JUtils.defaultValueForNullOrEmpty(ticketAssociateValueEntity.attr29 ?: "")}"
                }else {
                    binding.noDisposeFlowTv.text = "No Disposition found for this ticket"
                }
            }
            // Showing this panel also makes the checkout path reachable when the list is empty.
            binding.noDisposeLL.visibility = View.VISIBLE
            binding.selectOptionTv.text = "No Option Available for this SubStatus"
        }
        // The refresh is queued on the RecyclerView's message queue, so it runs on the main thread
        // after the current work.
        binding.rvDispositionConfigList.post {
            dispositionViewAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Converts one configuration row into a display model, with the same title, description and
     * icon mapping as the service branch, and appends it to the display list.
     */
    private fun dispositionButton(i: DispositionConfigurationEntity) {
            dispositionConfigurationDisplayList.add(
                DispositionFragmentModel(
                    ToastString.dispositionConfigurationTitle(
                        requireContext(),
                        i.title ?: ""
                    ), ToastString.dispositionConfigurationDescription(
                        requireContext(),
                        i.description ?: ""
                    ),
                    resources.getIdentifier(i.iconName,"drawable",requireActivity().packageName),
                    i.iconName
                )
            )
    }


    /**
     * Attaches the adapter and sets a click handler that logs the choice and then navigates. It
     * checks the tapped item's iconName or title, often with the CM id, and the first branch that
     * matches wins. For example, "spare_part_request" with CM id "1000160" opens the web view.
     * With any other CM id the same item falls through to the estimate add-order screen. For
     * FROOTLE, "cancel_call" and "product_delivery" skip their earlier branches and reach the
     * final when block.
     */
    private fun setAdapter() {
        binding.rvDispositionConfigList.adapter = dispositionViewAdapter
        // The event parameters use toString on nullable values, so a missing ticket is logged as
        // "null".
        dispositionViewAdapter.onItemClick = { item ->
            val paramsMap = mapOf(
                "Ticket Number" to ticket?.ticketNumber.toString(),
                "Selected Disposition" to item.title.toString(),
                "Sub Status" to ticket?.subStatus.toString()
            )
            EventLogger.logEventWithParams(
                AppConstant.EventNames.getAndroidLevelOneDisposition(),
                paramsMap
                )
            if (item.iconName.equals("repair_in_progress", ignoreCase = false)) {
                // For CM id "1000160" the type D screen receives the item's own title; every other
                // CM id opens the door-closed screen with the fixed "Repair In Progress" label.
                if (sharedPreferences.getCM_ID().equals("1000160", ignoreCase = false)){
                    findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToDispositionTypeDFragment(ticketId,item.title.toString()))
                }else {
                    findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToDoorClosedFragment(ticketId,"Repair In Progress"))
                }
            } else if (item.title.equals(getString(R.string.Job_Done), ignoreCase = false)) {
                // For a CM id not in this list and not "1000160", a Job Done tap matches this
                // branch but navigates nowhere.
                if (sharedPreferences.getCM_ID().equals("1000100", ignoreCase = false) ||
                    sharedPreferences.getCM_ID().equals("1000080", ignoreCase = true) ||
                    sharedPreferences.getCM_ID().equals("1000147", ignoreCase = false) || sharedPreferences.getCM_ID().equals("1000219", ignoreCase = false) ||
                    sharedPreferences.getCM_ID().equals("1000196", ignoreCase = false) ||
                    ClientUtils.matchCmIdToClient(sharedPreferences.getCM_ID(), Partner.FROOTLE)
                    ) {
                    findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToRepairInProgressTypeBFragment(ticketId,"Job Done"))
                }
                else if (sharedPreferences.getCM_ID() == "1000160"){
                    findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToRepairInProgressFragment(ticketId))
                }
            } else if (item.iconName.equals("door_closed", ignoreCase = false)) {
                findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToDoorClosedFragment(ticketId, "Door Closed"))
            } else if (item.iconName.equals("exchange", ignoreCase = false)) {
                findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToExchangeFragment(ticketId))
            }else if (item.iconName.equals("product_delivery", ignoreCase = false) &&
                !ClientUtils.matchCmIdToClient(sharedPreferences.getCM_ID(), Partner.FROOTLE)
                ) {
                // Nothing happens while the associate value is null. An empty attr29 leads to the
                // repaired-product screen; otherwise attr29 is passed to the stand-by product
                // screen.
                ticketAssociateValueEntity?.let {
                    if (it.attr29.isNullOrEmpty()) {
                        findNavController().navigate(
                            DispositionFragmentDirections.actionDispositionFragmentToRepairedProductDeliveredFragment(
                                ticketId
                            )
                        )
                    }else {
                            findNavController().navigate(
                                DispositionFragmentDirections.actionDispositionFragmentToStandByProductDeliveredFragment(
                                    ticketId,
                                    it.attr29 ?: ""
                                )
                            )
                    }
                }
            } else if (item.iconName.equals("site_attended", ignoreCase = false) ||
                item.iconName.equals("work_started", ignoreCase = false)||
                item.iconName.equals("completed", ignoreCase = false)) {
                findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToDispositionTypeDFragment(ticketId, item.title.toString()))
            }else if (sharedPreferences.getCM_ID() == "1000160" && item.iconName.equals("spare_part_request")) {
                findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToWebViewFragment(ticketId,"Spare Part Request"))
            }else if (item.iconName.equals("cancel_call") && !ClientUtils.matchCmIdToClient(sharedPreferences.getCM_ID(), Partner.FROOTLE)){
                findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToPendingScheduledFragment(ticketId,"cancel call"))
            }else if (item.iconName.equals("resolved_over_phone") &&
                !ClientUtils.matchCmIdToClient(sharedPreferences.getCM_ID(), Partner.FROOTLE)){
                findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToPendingScheduledFragment(ticketId, "resolved over phone"))
            } else if (item.iconName.equals("spare_part_request", ignoreCase = false)){
                findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToEstimateAddOrderDisplayFragment(ticketId,"Spare Part Request"))
            }else if (ClientUtils.matchCmIdToClient(sharedPreferences.getCM_ID(), Partner.FROOTLE)){
                // Only FROOTLE clients get here. Each icon name maps to a fixed disposition title
                // for the shared simple disposition screen, and any other icon shows a toast.
                when(item.iconName){
                    "cancel_call" -> navigateToScreen(AppConstant.DisposeTitles.CALL_CANCEL_REQUEST)
                   "product_delivery" -> navigateToScreen(AppConstant.DisposeTitles.PRODUCT_DELIVERED)
                    "product_picked_for_repair" -> navigateToScreen(AppConstant.DisposeTitles.PRODUCT_PICKED_FOR_REPAIR)
                    "customer_not_reachable", "customer_not_contactable" -> navigateToScreen(AppConstant.DisposeTitles.CUSTOMER_NOT_REACHABLE)
                    "reschedule" -> navigateToScreen(AppConstant.DisposeTitles.RESCHADULE_REQUEST)
                    "workshop_repair_requested" -> navigateToScreen(AppConstant.DisposeTitles.WORKSHOP_REPAIR_REQUESTED)
                    "se_home_repair_requested" -> navigateToScreen(AppConstant.DisposeTitles.SE_HOME_REPAIR_REQUESTED)
                    "brand_action_requested" -> navigateToScreen(AppConstant.DisposeTitles.BRAND_ACTION_REQUESTED)
                    else -> Toast.makeText(requireContext(), "No dispose flow available ", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The layout manager is set after the adapter and click handler, giving a vertical list.
        binding.rvDispositionConfigList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Every FROOTLE option uses this one destination and is told apart only by the title passed
     * with the ticket id.
     */
    private fun navigateToScreen(dispositionName:String){
        findNavController().navigate(DispositionFragmentDirections.actionDispositionFragmentToSimpleDispositionFragment(ticketId,dispositionName))
    }

    /**
     * Prepares shared state and starts loading. It subscribes to focStatus, sets up the toolbar,
     * then loads the ticket and builds the list in a coroutine tied to the view. It loads the
     * associate value separately and attaches the adapter straight away. The adapter is empty
     * until the build fills it and calls notifyDataSetChanged.
     */
    private fun initialize(){
        // The view model is scoped to the activity, so focStatus is shared with other fragments of
        // the same activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // focStatus is read when the list is built in initialScreenConfig. A changed value that
        // arrives after the list is built rebuilds the list.
        sharedViewModel.focStatus.observe(viewLifecycleOwner) { focStatusFromApi ->
            val focChanged = focStatus != focStatusFromApi
            focStatus = focStatusFromApi
            println("/// FOC IN DF $focStatus - $focStatusFromApi")
            if (focChanged && isListBuilt) {
                viewLifecycleOwner.lifecycleScope.launch { initialScreenConfig() }
            }
        }
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.select_disposition)
        binding.toolbar.tvBack.setOnClickListener {findNavController().popBackStack(R.id.homeScreenFragment,false)}
       // The ticket must load first because the build reads ticket.subStatus. The flag is set only
       // after the build returns, and this coroutine is cancelled when the view is destroyed.
       viewLifecycleOwner.lifecycleScope.launch {
           ticket = viewModel.localDataRepository.getTicket(ticketId)
           initialScreenConfig()
           isListBuilt = true
       }
        // Launching async and awaiting it at once runs the load in sequence. The result is read
        // only by the product-delivery branch of the click handler.
        lifecycleScope.launch {
            async {  ticketAssociateValueEntity = viewModel.getTicketAssociateValue(ticketId) }.await()
         }
        setAdapter()
    }
}
