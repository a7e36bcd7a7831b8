/*
 * Shows the second-level disposition choices for one field-service ticket and sends the technician
 * to the next screen for the one they pick. onCreateView reads the ticket number and the calling
 * screen's name from the arguments. init() then starts a coroutine that loads the ticket, the
 * partner resource and the product associate value, and initialize() waits for that job before it
 * builds the list. initialScreenConfig picks a configuration source from a remote-config flag and
 * keeps only the entries whose parent button matches the ticket's sub-status and the FOC status
 * from the activity-scoped SharedViewModel. The adapter's click handler then branches on the icon
 * name and the CM ID to choose a navigation action.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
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
import com.crm.kapturefieldservice.databinding.FragmentSubDispositionBinding
import com.crm.kapturefieldservice.room.entity.DispositionConfigurationEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.DispositionViewAdapter
import com.crm.kapturefieldservice.ui.viewmodels.DispositionFragmentViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.SharedViewModel
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * DaggerFragment injects the fields during onAttach, so viewModelFactory and sharedPreferences are
 * ready before onCreateView runs. Both view models below are built through that factory.
 */
class SubDispositionFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    /**
     * Set in onCreateView before any other method touches it. setBackgroundForFragment and every
     * later step read it, so the inflate call must stay first.
     */
    lateinit var binding: FragmentSubDispositionBinding
    /**
     * Scoped to the activity, not this fragment, so its focStatus LiveData carries the value
     * another screen in the same activity has published.
     */
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Holds the ticket number from the arguments at first. Once the init coroutine finds the
     * ticket, it is overwritten with that ticket's id, and every navigation action passes the id
     * on.
     */
    var ticketId = ""
    /**
     * Starts as an empty entity but is replaced by the repository lookup in init(), which may
     * return null. Later code reads it with safe calls for that reason.
     */
    var ticketDetails: TicketEntity? = TicketEntity()
    /**
     * Stays as the default-constructed entity if the ticket or the partner resource is not found,
     * because init() only reassigns it after both lookups succeed. The warranty checks in the
     * click handler read its attr6.
     */
    var productTicketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    /**
     * Name of the screen that opened this one. The values RIP and CustomerCheckIn make both back
     * paths pop to the home screen instead of one step.
     */
    var incomingFragment = ""
    /**
     * Written only by the focStatus observer. initialScreenConfig reads whatever value it holds at
     * the moment filtering runs, using case-insensitive contains against the FOC status constants.
     */
    var focStatus : String = ""



    /**
     * Raw configuration rows from the repository. Elements may be null, so the filter uses safe
     * calls on each one.
     */
    private var dispositionConfigurationList: List<DispositionConfigurationEntity?> =
        mutableListOf()
    /**
     * Rebuilt from scratch each time initialScreenConfig runs and filled by dispositionButton,
     * then handed whole to the adapter.
     */
    var dispositionConfigurationDisplayList: ArrayList<DispositionFragmentModel> = arrayListOf()
    private val dispositionViewAdapter = DispositionViewAdapter()
    /**
     * Partner's product-details associate object id, with an empty value when the partner resource
     * is missing. It keys the associate-value lookups in initialScreenConfig.
     */
    private var productDetailObjectId: String = ""
    /**
     * Kept so that initialize() can join it and make sure the ticket and associate value are
     * loaded before the list is built.
     */
    private var initJob: Job? = null

    private val viewModel: DispositionFragmentViewModel by viewModels {
        viewModelFactory
    }

    private val utilViewModel: UtilViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this as the lifecycle owner removes the callback automatically when the fragment
        // is destroyed. Enabled is true, so it always takes over the system back press while the
        // fragment is at least started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (incomingFragment == "RIP" || incomingFragment == "CustomerCheckIn")
                    // Pops back to the home screen with inclusive false, so the home screen stays
                    // on the stack and every screen above it is removed.
                    findNavController().popBackStack(R.id.homeScreenFragment, false)
                else
                    findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        println("#### Fragment name is ${"Sub Disposition Screen"}")
        // Inflate the layout for this fragment
        binding = FragmentSubDispositionBinding.inflate(
            inflater
        )
        // Needs binding already inflated, because it sets binding.root's background. It also
        // recolours the activity's status bar to the top gradient colour.
        setBackgroundForFragment()
        // If the argument is missing, toString on the null result gives the text "null", and the
        // repository lookup then runs with that text.
        ticketId = arguments?.get("ticketId").toString()
        incomingFragment = arguments?.get("fragmentName").toString()

        // init must run before initialize, because initialize joins the job that init stores in
        // initJob.
        init()
        initialize()
        return binding.root
    }

    private fun init() {
        // ViewModelProvider with the activity as owner returns the same instance to every fragment
        // in that activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Launched on the view lifecycle scope, so the job is cancelled when the view is
        // destroyed.
        initJob = viewLifecycleOwner.lifecycleScope.launch {
            // LiveData delivers to this observer only while the view lifecycle is at least
            // started. focStatus can therefore still hold its initial value when this coroutine
            // reaches the ticket lookup.
            sharedViewModel.focStatus.observe(viewLifecycleOwner) { status ->
                focStatus = status
                println("/// FOC IN SDF $focStatus - $status")
            }
            ticketDetails = viewModel.localDataRepository.getTicketUsingTicketNumber(ticketId)
            ticketId = ticketDetails?.id.toString()
            // With no ticket, the product associate value keeps its default entity and ticketId
            // keeps the value just assigned from the null lookup.
            if (ticketDetails == null) {
                return@launch
            }
            var partner = viewModel.localDataRepository.getPartnerResource()

            if (partner != null) {
                val productObjectId = partner.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                // Looks the row up by the ticket's serverId, not by its local id, paired with the
                // partner's product-details object id.
                productTicketAssociateValue = viewModel.localDataRepository.getTicketAssociateValue(ticketDetails?.serverId.toString(),productObjectId)
            }

        }
    }

    private fun setBackgroundForFragment() {
        val colorTop =
            resources.getColor(R.color.gradient_top_background_color)
        val colorBottom =
            resources.getColor(R.color.gradient_bottom_background_color)
        // The top colour fills the upper edge and blends into the bottom colour down the root
        // view.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                colorTop,
                colorBottom
            )
        )
        binding.root.background = gd
        AppConstant.StatusBarColor.changeStatusBarColor(
            colorTop,
            requireActivity()
        )
    }

    private fun initialize() {
        binding.apply {
            // The toolbar's logo and heading share one space, so the logo is hidden to show the
            // Select Disposition heading text instead.
            toolbar.ivHeadingLogo.visibility = View.GONE
            toolbar.tvHeading.visibility = View.VISIBLE
            toolbar.tvHeading.setText(R.string.select_disposition)
            // Repeats the rule in the onAttach back callback, so the on-screen back and the system
            // back leave by the same route.
            toolbar.tvBack.setSafeOnClickListener {
                if (incomingFragment == "RIP" || incomingFragment == "CustomerCheckIn")
                    findNavController().popBackStack(R.id.homeScreenFragment, false)
                else
                    findNavController().popBackStack()
            }

            // Runs once the view has started and init()'s coroutine has finished. initialScreenConfig
            // reads ticketId, ticketDetails and focStatus, and that coroutine is what sets them.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                initJob?.join()
                initialScreenConfig()
                setAdapter()
            }
        }
        // Registered without waiting for init's job. A tap before the ticket loads would use the
        // ticketId read from the arguments.
        onClickListener()
    }

    private fun onClickListener() {
        // The string passed to OnSingleClickListener labels this click. The listener's
        // single-click handling is defined in that class.
        AppUtils.setOnClickListener(binding.checkoutButton, object : OnSingleClickListener("Checkout click on No dispose option") {
            override fun onSingleClick(view: View) {
                // The final lambda runs on the dialog's OK action. The true flag is passed through
                // to Helper.simpleAlertDialog.
                Helper.simpleAlertDialog(requireContext(),"Check out From this ticket", "Dispose configuration Flow are Not available", "OK", true) {
                    // Uses the fragment's lifecycleScope rather than the view's. The database
                    // update is awaited before the navigation back to the home screen.
                    lifecycleScope.launch {
                        viewModel.localDataRepository.updateTicketCheckInSubStatus(false, ticketId)
                        findNavController().popBackStack(R.id.homeScreenFragment, false)
                    }

                }
            }

        })
    }

    private fun setAdapter() {
        // Attached only after initScreen's join, so items are delivered once initialScreenConfig
        // has filled the adapter.
        binding.rvDispositionConfigList.adapter = dispositionViewAdapter
        // The label setOnItemClick lets the warranty checks return from this lambda without
        // navigating. The branches are tried in order, so an icon name that matches an earlier
        // branch never reaches the FROOTLE block at the end.
        dispositionViewAdapter.onItemClick = setOnItemClick@{
            // Logged before any branch runs, so every tap is recorded, including taps blocked by a
            // warranty check.
            val map : Map<String, Any> = mapOf<String, Any>("Ticket Number" to ticketDetails?.ticketNumber.toString(), "Selected Disposition" to it.title.toString(), "Sub Status" to ticketDetails?.subStatus.toString())
            EventLogger.logEventWithParams(AppConstant.EventNames.androidLevelTwoDisposition,map)

            if (it.iconName == "beyond_repair") {
                val actionDispositionFragmentToBeyondRepairFragment =
                    SubDispositionFragmentDirections.actionDispositionFragmentToBeyondRepairFragment(
                        ticketId
                    )
                findNavController().navigate(actionDispositionFragmentToBeyondRepairFragment)
            } else if (it.iconName == "estimate") {
                if (productTicketAssociateValue != null) {
                    // attr6 is compared ignoring case. For the two CM IDs listed here, the Under
                    // Warranty block is skipped and the estimate flow goes ahead.
                    if (productTicketAssociateValue?.attr6.equals("Under Warranty", true) &&
                        sharedPreferences.getCM_ID()!="1000196" && sharedPreferences.getCM_ID()!="1000219")
                    {
                        Toast.makeText(requireContext(), getString(R.string.Product_Under_Warranty), Toast.LENGTH_SHORT).show()
                        return@setOnItemClick
                    }
                }
                // Compared ignoring case. CM ID 14067 goes to the estimate approval screen, and
                // every other CM ID goes to the add-order screen with mode Estimate.
                if (!sharedPreferences.getCM_ID().equals("14067", true)) {
                    val actionSubDispositionFragmentToEstimateAddOrderDisplayFragment =
                        SubDispositionFragmentDirections.actionSubDispositionFragmentToEstimateAddOrderDisplayFragment(
                            ticketId, "Estimate"
                        )
                    findNavController().navigate(actionSubDispositionFragmentToEstimateAddOrderDisplayFragment)
                } else {
                    val approvalFragment =
                        SubDispositionFragmentDirections.actionDispositionFragmentToEstimateApprovalFragment(
                            ticketId,
                            "Estimate"
                        )
                    findNavController().navigate(approvalFragment)
                }

            } else if (it.iconName == "job_done") {
                // Three-way split. CM ID 1000213 goes to RepairInProgressTypeC and 14067 goes to
                // the plain job-done screen. Every other ID goes to RepairInProgressTypeB with
                // mode Job Done.
                if (!sharedPreferences.getCM_ID().equals("14067", true) &&
                    !sharedPreferences.getCM_ID().equals("1000213", true)
                ) {
                    val jobDoneFragment =
                        SubDispositionFragmentDirections.actionSubDispositionFragmentToRepairInProgressTypeBFragment(
                            ticketId, "Job Done"
                        )
                    findNavController().navigate(jobDoneFragment)
                } else if (sharedPreferences.getCM_ID().equals("1000213", true)) {
                    val jobDoneFragment =
                        SubDispositionFragmentDirections.actionSubDispositionFragmentToRepairInProgressTypeCFragment(
                            ticketId, "Job Done"
                        )
                    findNavController().navigate(jobDoneFragment)
                } else {
                    val jobDoneFragment =
                        SubDispositionFragmentDirections.actionDispositionFragmentToJobDoneFragment(
                            ticketId
                        )
                    findNavController().navigate(jobDoneFragment)
                }
            } else if (it.iconName == "spare_part_request") {
                // Same CM ID split as job_done. Other IDs go to the add-order screen, 1000213 goes
                // to RepairInProgressTypeC and 14067 goes to estimate approval, each with mode
                // Spare Part Request.
                if (!sharedPreferences.getCM_ID().equals("14067", true) &&
                    !sharedPreferences.getCM_ID().equals("1000213", true)
                ) {
                    val action =
                        SubDispositionFragmentDirections.actionSubDispositionFragmentToEstimateAddOrderDisplayFragment(
                            ticketId, "Spare Part Request"
                        )
                    findNavController().navigate(action)
                } else if (sharedPreferences.getCM_ID().equals("1000213", true)) {
                    val action =
                        SubDispositionFragmentDirections.actionSubDispositionFragmentToRepairInProgressTypeCFragment(
                            ticketId, "Spare Part Request"
                        )
                    findNavController().navigate(action)
                } else {
                    val approvalFragment =
                        SubDispositionFragmentDirections.actionDispositionFragmentToEstimateApprovalFragment(
                            ticketId, "Spare Part Request"
                        )
                    findNavController().navigate(approvalFragment)
                }
            } else if (it.iconName == "customer_disapproved") {
                val customerDisapprovedFragment =
                    SubDispositionFragmentDirections.actionDispositionFragmentToCustomerDisapprovedFragment(
                        ticketId
                    )
                findNavController().navigate(customerDisapprovedFragment)
            } else if (it.iconName == "call_back_to_workshop") {
                val repairType =
                    SubDispositionFragmentDirections.actionDispositionFragmentToSelectRepairTypeScreenFragment(
                        ticketId
                    )
                findNavController().navigate(repairType)
            } else if (it.iconName?.equals("pending") == true) {
                val actionDispositionFragmentToPendingScheduledFragment =
                    SubDispositionFragmentDirections.actionDispositionFragmentToPendingScheduledFragment(
                        ticketId, "Pending"
                    )
                findNavController().navigate(actionDispositionFragmentToPendingScheduledFragment)
            } else if (it.iconName?.equals("reschedule") == true &&
                !ClientUtils.matchCmIdToClient(
                    sharedPreferences.getCM_ID(),
                    Partner.FROOTLE
                )
            ) {
                val actionDispositionFragmentToPendingScheduledFragment =
                    SubDispositionFragmentDirections.actionDispositionFragmentToPendingScheduledFragment(
                        ticketId, "Reschedule"
                    )
                findNavController().navigate(actionDispositionFragmentToPendingScheduledFragment)
            } else if ((sharedPreferences.getCM_ID()=="1000196" || sharedPreferences.getCM_ID()=="1000219") &&
                it.iconName == "customer_not_contactable"
            ) {
                val actionDispositionFragmentToPendingScheduledFragment =
                    SubDispositionFragmentDirections.actionDispositionFragmentToPendingScheduledFragment(
                        ticketId, "Customer Not Reachable"
                    )
                findNavController().navigate(actionDispositionFragmentToPendingScheduledFragment)
            } else if (it.iconName == "customer_not_contactable" &&
                !ClientUtils.matchCmIdToClient(
                    sharedPreferences.getCM_ID(),
                    Partner.FROOTLE
                )
            ) {
                val actionDispositionFragmentToPendingScheduledFragment =
                    SubDispositionFragmentDirections.actionDispositionFragmentToPendingScheduledFragment(
                        ticketId, "Customer Not Reachable"
                    )
                findNavController().navigate(actionDispositionFragmentToPendingScheduledFragment)
            } else if (it.iconName == "under_observation") {
                // Case-sensitive match. Only CM ID 1000147 gets RepairInProgressTypeB with mode
                // Under Observation, and every other ID goes to the job-done screen.
                if (sharedPreferences.getCM_ID()
                        .equals("1000147", ignoreCase = false)
                ) {
                    val jobDoneFragment =
                        SubDispositionFragmentDirections.actionSubDispositionFragmentToRepairInProgressTypeBFragment(
                            ticketId, "Under Observation"
                        )
                    findNavController().navigate(jobDoneFragment)
                } else {
                    val jobDoneFragment =
                        SubDispositionFragmentDirections.actionDispositionFragmentToJobDoneFragment(
                            ticketId
                        )
                    findNavController().navigate(jobDoneFragment)
                }
            } else if (it.iconName == "product_replacement") {
                if (productTicketAssociateValue != null) {
                    // Blocks replacement only when attr6 equals Out Of Warranty, ignoring case.
                    // Any other value, including null, lets the flow continue.
                    if (productTicketAssociateValue?.attr6.equals("Out Of Warranty", true)) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.product_is_out_of_warranty),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnItemClick
                    }
                }
                val jobDoneFragment =
                    SubDispositionFragmentDirections.actionSubDispositionFragmentToProductStatusImagesFragment(
                        ticketId, "Product Replacement"
                    )
                findNavController().navigate(jobDoneFragment)
            }
            else if (it.iconName == "exchange") {
                val action =
                    SubDispositionFragmentDirections.actionSubDispositionFragmentToExchangeFragment(
                        ticketId
                    )
                findNavController().navigate(action)
            }
             else if (it.iconName == "door_closed") {
                val action =
                    SubDispositionFragmentDirections.actionSubDispositionFragmentToDoorClosedFragment(ticketId,"Door Closed")
                findNavController().navigate(action)
            }
            // FROOTLE FLOW

            else if (ClientUtils.matchCmIdToClient(
                    sharedPreferences.getCM_ID(),
                    Partner.FROOTLE,
                )
            ) {
                // Each case passes a fixed title from AppConstant.DisposeTitles to the simple
                // disposition screen. The first two cases build the action inline, and the rest go
                // through navigateToScreen.
                when (it.iconName) {
                    "product_picked_for-repair" -> {
                        val action =
                            SubDispositionFragmentDirections.actionSubDispositionFragmentToSimpleDispositionFragment(
                                ticketId, AppConstant.DisposeTitles.PRODUCT_PICKED_FOR_REPAIR
                            )
                        findNavController().navigate(
                            action
                        )
                    }

                    "cancel_call" -> {
                        val action =
                            SubDispositionFragmentDirections.actionSubDispositionFragmentToSimpleDispositionFragment(
                                ticketId, AppConstant.DisposeTitles.CALL_CANCEL_REQUEST
                            )
                        findNavController().navigate(
                            action
                        )
                    }

                    "product_delivery" -> {
                        navigateToScreen(AppConstant.DisposeTitles.PRODUCT_DELIVERED)
                    }

                    "customer_not_reachable" -> {
                        navigateToScreen(AppConstant.DisposeTitles.CUSTOMER_NOT_REACHABLE)
                    }

                    "reschedule" -> {
                        navigateToScreen(AppConstant.DisposeTitles.RESCHADULE_REQUEST)
                    }

                    "customer_not_contactable" -> {
                        // customer_not_reachable and customer_not_contactable both send the same
                        // CUSTOMER_NOT_REACHABLE title.
                        navigateToScreen(AppConstant.DisposeTitles.CUSTOMER_NOT_REACHABLE)
                    }

                    "workshop_repair_requested" -> {
                        navigateToScreen(AppConstant.DisposeTitles.WORKSHOP_REPAIR_REQUESTED)
                    }

                    "se_home_repair_requested" -> {
                        navigateToScreen(AppConstant.DisposeTitles.SE_HOME_REPAIR_REQUESTED)
                    }

                    "brand_action_requested" -> {
                        navigateToScreen(AppConstant.DisposeTitles.BRAND_ACTION_REQUESTED)
                    }

                    else -> {
                        // Only a FROOTLE client with an unlisted icon name sees this message.
                        Toast.makeText(
                            requireContext(),
                            "No dispose flow available ",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        // The layout manager is set inside the same coroutine as the adapter.
        binding.rvDispositionConfigList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Shared path for the FROOTLE cases. It uses whatever ticketId holds at the moment of the tap.
     */
    private fun navigateToScreen(dispositionName: String) {
        findNavController().navigate(
            SubDispositionFragmentDirections.actionSubDispositionFragmentToSimpleDispositionFragment(
                ticketId, dispositionName
            )
        )
    }

    private fun initialScreenConfig() {
        // Assigns a fresh list instead of clearing the old one, so a list already passed to the
        // adapter is not changed in place.
        dispositionConfigurationDisplayList = arrayListOf()
        // A separate coroutine on the fragment's lifecycleScope. setAdapter in the caller runs
        // straight after launch, before this body has loaded anything.
        lifecycleScope.launch {
            val partner = viewModel.localDataRepository.getPartnerResource()
            productDetailObjectId = partner?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""

            // When the per-client disableDisposeConfig key is not enabled, every configuration row
            // is loaded. When it is enabled, only the rows for the ticket's call type are loaded.
            if (!AppUtils.isKeyEnabledInRemoteConfig(
                    AppUtils.clientRemoteConfigKey(
                        AppConstant.RemoteConfigObjects.disableDisposeConfig, sharedPreferences.getCM_ID()
                    )
                )
            ) {
                dispositionConfigurationList =
                    viewModel.localDataRepository.getDispositionConfiguration()
            } else {
                val ticket = viewModel.localDataRepository.getTicket(ticketId)
                val ticketAssociateValue =
                    viewModel.localDataRepository.getRowTicketAssociateValue(ticketId, productDetailObjectId)
                // With no associate row, dispositionConfigurationList keeps its previous value,
                // which starts as an empty list, and the empty-state branch follows.
                if (ticketAssociateValue != null) {
                    dispositionConfigurationList =
                        viewModel.localDataRepository.getCallTypeDispositionConfiguration(
                            ticketAssociateValue, ticket = ticket
                        )
                }
            }

            if (dispositionConfigurationList.isNotEmpty()) {
                println("###tickeD: $ticketDetails")
                // Example: with sub-status RIP and an approve FOC status, only FA rows are kept.
                // With reject or pending, only FR rows are kept. With neither, RIP rows are kept.
                // Approve is tested first, so it wins when the status text contains both.
                dispositionConfigurationList.forEach {
                    if (ticketDetails?.subStatus == "RIP" && focStatus.contains(AppConstant.FOC_STATUS_TYPE.approve, true)) {
                        if (it?.parentButtonTitle == "FA") {
                            dispositionButton(it)
                        }
                    } else if (ticketDetails?.subStatus == "RIP" && (focStatus.contains(AppConstant.FOC_STATUS_TYPE.reject, true)
                                || focStatus.contains(AppConstant.FOC_STATUS_TYPE.pending, true))
                    ) {
                        if (it?.parentButtonTitle == "FR") {
                            dispositionButton(it)
                        }
                    } else if ((ticketDetails?.subStatus == "RIP" && it?.parentButtonTitle == "RIP") ||
                        (ticketDetails?.subStatus == "SPA" && it?.parentButtonTitle == "SPA") ||
                        (ticketDetails?.subStatus == "SPR" && it?.parentButtonTitle == "SPR") ||
                        (ticketDetails?.subStatus == "SA" && it?.parentButtonTitle == "SA") ||
                        (ticketDetails?.subStatus == "SR" && it?.parentButtonTitle == "SR")
                    ) {
                        dispositionButton(it)
                    } else if ((ticketDetails?.subStatus == "EATB" && it?.parentButtonTitle == "EATB")) {
                        dispositionButton(it)
                    }
                }

                // addData gets the whole filtered list. The refresh is posted so it runs on the
                // RecyclerView's next message after the current frame's layout.
                dispositionViewAdapter.addData(dispositionConfigurationDisplayList)
                binding.rvDispositionConfigList.post {
                    dispositionViewAdapter.notifyDataSetChanged()
                }
            } else {
                // An empty list shows the no-disposition panel. Non-FROOTLE clients get a fixed
                // message.
                if (!ClientUtils.matchCmIdToClient(
                        sharedPreferences.getCM_ID(),
                        Partner.FROOTLE
                    )
                ) {
                    binding.noDisposeFlowTv.text = "No Disposition found for this ticket"
                    binding.noDisposeLL.visibility = View.VISIBLE
                }
                else
                {
                    // FROOTLE clients get a message naming the call type (attr8) and service type
                    // (attr29), each passed through JUtils.defaultValueForNullOrEmpty. If the row
                    // is missing, the text is left as it was and only the panel is shown.
                    val ticketAssociateValue =
                        viewModel.localDataRepository.getRowTicketAssociateValue(ticketId, productDetailObjectId)
                    if (ticketAssociateValue != null) {
                        binding.noDisposeFlowTv.text =
                            "Dispose not found for the combination of callType: ${
                                JUtils.defaultValueForNullOrEmpty(ticketAssociateValue.attr8 ?: "")
                            } and Service type: ${JUtils.defaultValueForNullOrEmpty(ticketAssociateValue.attr29?:"")}"
                    }
                    binding.noDisposeLL.visibility = View.VISIBLE
                }

            }
        }
    }

    private fun dispositionButton(it: DispositionConfigurationEntity?) {
        // The icon name is used as a drawable resource name in this app's package. getIdentifier
        // returns 0 when no drawable has that name.
        val resourceId: Int = resources.getIdentifier(
            it?.iconName, "drawable", requireActivity().packageName
        )
        // Title and description go through ToastString helpers, with an empty value passed when
        // they are null. The raw icon name is kept so the click handler can branch on it.
        dispositionConfigurationDisplayList.add(
            DispositionFragmentModel(
                ToastString.dispositionConfigurationTitle(requireContext(), it?.title ?: ""),
                ToastString.dispositionConfigurationDescription(
                    requireContext(),
                    it?.description ?: ""
                ),
                resourceId,
                it?.iconName
            )
        )
    }


}
