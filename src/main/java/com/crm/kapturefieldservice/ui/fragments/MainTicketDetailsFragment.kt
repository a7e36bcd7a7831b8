/*
 * Shows the details screen for one ticket. The ticket id comes from the fragment arguments, and a
 * child container switches between a customer view and a ticket view. A toolbar popup menu offers
 * ticket actions. initPage starts the ticket load. addObserver copies the ticket, its associate
 * objects and fields, and the customer into this fragment's fields, and each non-null fields
 * emission places the customer view and hides the progress bar. The FOC status is read in a
 * coroutine from the local repository and published to the activity-scoped shared view model. Menu
 * items are shown or hidden by client id and ticket sub status, and the click handler checks
 * status again before navigating.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.databinding.FragmentMainTicketDetailsBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.LiveDataUtils
import com.crm.kapturefieldservice.utils.SharedViewModel
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainTicketDetailsFragment : DaggerFragment() {

    /**
     * DaggerFragment injects these fields when the fragment attaches, so they can be read in
     * onCreateView and in the click handlers.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences


    /**
     * Assigned in initPage from the activity's ViewModelProvider, so it must not be read before
     * initPage runs.
     */
    lateinit var sharedViewModel: SharedViewModel
    private lateinit var binding: FragmentMainTicketDetailsBinding

    /**
     * Stays empty when the "ticketId" argument or the whole arguments bundle is missing.
     */
    private var ticketId: String = ""
    /**
     * An empty string means no FOC value was found. Any other value hides the edit product menu
     * item and is passed to the customer view.
     */
    var focStatus: String = ""
    /**
     * A default entity until the tickets observer replaces it. A menu opened before that sees its
     * default subStatus and checkInStatus.
     */
    var ticketDetails: TicketEntity = TicketEntity()
    private var customerDetails: TicketAssociateValueEntity = TicketAssociateValueEntity()
    /**
     * These lists are refilled in place with clear and addAll rather than reassigned, so this
     * fragment keeps one instance of each.
     */
    private var ticketAssociateObjectEntityDetails = arrayListOf<TicketAssociateObjectEntity>()
    private var ticketAssociateObjectFieldsEntityDetails =
        arrayListOf<TicketsAssociateObjectFieldsEntity>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment through the injected factory. It is internal rather than private, so
     * other code in the module can reach it.
     */
    internal val viewModel: TicketDetailsViewModel by viewModels {
        viewModelFactory
    }
    private val utilViewModel: UtilViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainTicketDetailsBinding.inflate(inflater)
        // initPage must run first because it assigns sharedViewModel, which the tickets observer
        // writes to, and it starts the ticket load that the observers wait for.
        initPage()
        setBackgroundForFragment()
        addObserver()
        clickListeners()
        // Stays visible until the first non-null associate object fields emission hides it.
        binding.dynamicDataProgressBar.visibility = View.VISIBLE
        return binding.root
    }

    private fun clickListeners() {
        // Marks the customer tab as selected with a white tint and the ticket tab as unselected,
        // then places a new CustomerDetailFragment with whatever ticket, customer and FOC values
        // are held at the moment of the tap.
        binding.tvCustomerDetails.setSafeOnClickListener {
            binding.tvCustomerDetails.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.tvTicketDetails.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gradient_top_background_color
                )
            )
            val cusDetails = CustomerDetailFragment()
            Helper.addFragment(
                R.id.fragment,
                cusDetails,
                childFragmentManager,
                ticketDetails,
                customerDetails,
                focStatus
            )
        }
        // Mirror of the customer tab: the ticket tab turns white and the customer tab takes the
        // gradient color. The ticket view gets the associate object and field lists instead of the
        // customer.
        binding.tvTicketDetails.setOnClickListener {
            binding.tvCustomerDetails.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gradient_top_background_color
                )
            )
            binding.tvTicketDetails.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            val ticketDetailsDetails = TicketDetailFragment()
            Helper.addFragment(
                R.id.fragment,
                ticketDetailsDetails,
                childFragmentManager,
                ticketDetails,
                ticketAssociateObjectEntityDetails,
                ticketAssociateObjectFieldsEntityDetails
            )
        }

        // The menu is built again on every tap, so its item visibility reflects the current
        // ticketDetails, focStatus and client id.
        binding.toolbar.menuIVToolbar.setSafeOnClickListener { v ->
            val menu = PopupMenu(requireContext(), v)
            // Forcing icons to show is only attempted on Android R and above, as guarded here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                menu.setForceShowIcon(true)
            }
            menu.menuInflater.inflate(R.menu.menu, menu.menu)

            // Hide edit product in case of the FOC ticket
            if (focStatus != "") {
                menu.menu.findItem(R.id.nav_edit_product).isVisible = false
            }
            // Sell AMC is only visible for one client
            if (appSharedPreferences.cM_ID != "1000100") {
                menu.menu.findItem(R.id.nav_sell_amc).isVisible = false
            }
            // Download is only visible for the same client
            if (appSharedPreferences.cM_ID != "1000100") {
                menu.menu.findItem(R.id.nav_download).isVisible = false
            }

            // Sell AMC is hidden for Job Done tickets
            if (appSharedPreferences.cM_ID == "1000100") {
                if (ticketDetails.subStatus.equals("JD")) {
                    menu.menu.findItem(R.id.nav_sell_amc).isVisible = false
                }
            }

            // Reassign and breakdown are only visible for one client
            if (appSharedPreferences.cM_ID != "1000160") {
                menu.menu.findItem(R.id.nav_Reassign).isVisible = false
                menu.menu.findItem(R.id.nav_BreakDown).isVisible = false
            }

            // JD sheet is only visible for one client
            if (appSharedPreferences.cM_ID != "1000168") {
                menu.menu.findItem(R.id.nav_JD_sheet).isVisible = false
            }

            // Order spare part display is only visible for two clients
            if (appSharedPreferences.cM_ID != "1000196" && appSharedPreferences.cM_ID != "1000219") {
                menu.menu.findItem(R.id.nav_OrderSparPartDisplay).isVisible = false
            }

            // Spare part request status is only visible for PNA and SPR sub statuses
            if (!ticketDetails.subStatus.equals("PNA") && !ticketDetails.subStatus.equals("SPR")) {
                menu.menu.findItem(R.id.nav_check_spare_part_request_status).isVisible = false
            }

            // Not Reachable is only visible for two clients
            if (appSharedPreferences.cM_ID != "1000196" && appSharedPreferences.cM_ID != "1000219") {
                menu.menu.findItem(R.id.customerNot_reachable).isVisible = false
            }

            // Claims form is shown when enabled in remote config for the client
            val clientConfig =
                AppUtils.clientRemoteConfigKey(
                    AppConstant.RemoteConfigObjects.showClaimsForm,
                    appSharedPreferences.cM_ID
                )
            // This check only ever turns the claims form item on and never hides it, so its
            // default visibility comes from the menu resource.
            if (AppUtils.isKeyEnabledInRemoteConfig(clientConfig)) {
                menu.menu.findItem(R.id.nav_claim_form).isVisible = true
            }

            // Each handled branch returns true to consume the click. Unknown ids return false so
            // the menu treats them as unhandled.
            menu.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.nav_check_spare_part_request_status -> {
                        // toString() on the ticket number turns a null value into the text "null",
                        // whereas the claims form branch uses orEmpty().
                        findNavController().navigate(
                            MainTicketDetailsFragmentDirections
                                .actionTicketDetailsFragmentToSparePartOrderStatusFragment(ticketDetails.ticketNumber.toString())
                        )
                        true
                    }
                    R.id.customer_history -> {
                        findNavController().navigate(
                            MainTicketDetailsFragmentDirections
                                .actionTicketDetailsFragmentToWebViewFragment(
                                    ticketId,
                                    "Customer History"
                                )
                        )
                        true
                    }
                    R.id.customerNot_reachable -> {
                        findNavController().navigate(
                            MainTicketDetailsFragmentDirections
                                .actionTicketDetailsFragmentToPendingScheduledFragment(
                                    ticketId,
                                    "Customer Not Reachable"
                                )
                        )
                        true
                    }
                    R.id.nav_OrderSparPartDisplay -> {
                        findNavController().navigate(
                            MainTicketDetailsFragmentDirections
                                .actionTicketDetailsFragmentToOrderSparePartDisplayFragment(ticketId)
                        )
                        true
                    }
                    R.id.nav_edit_product -> {
                        // The menu may show this item even before check-in, so the handler checks
                        // check-in first and then checks the sub status.
                        if (ticketDetails.checkInStatus) {
                            // Edit product only for the following sub statuses
                            if (ticketDetails.subStatus.equals("SC") ||
                                ticketDetails.subStatus.equals("RE") ||
                                ticketDetails.subStatus.equals("OC") ||
                                ticketDetails.subStatus.equals("AL") ||
                                (appSharedPreferences.cM_ID.equals("1000144", true)) &&
                                ticketDetails.subStatus.equals("RIP")
                            ) {
                                // && binds tighter than ||, so the rule is SC, RE, OC or AL for
                                // any client, or RIP only when cM_ID is "1000144". For example,
                                // RIP for another client falls to the "not allowed" toast.
                                findNavController().navigate(
                                    MainTicketDetailsFragmentDirections
                                        .actionTicketDetailsFragmentToProductEditFragment(ticketDetails.ticketNumber.toString())
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.edit_product_not_allowed_for_this_sub_status),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.do_check_in_to_edit_product),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        true
                    }
                    R.id.nav_download -> {
                        findNavController().navigate(
                            MainTicketDetailsFragmentDirections
                                .actionTicketDetailsFragmentToDownloadFileFragment(
                                    ticketId,
                                    "PRODUCT_MANUAL"
                                )
                        )
                        true
                    }
                    R.id.nav_Reassign -> {
                        findNavController().navigate(
                            MainTicketDetailsFragmentDirections
                                .actionTicketDetailsFragmentToReassingFragment(ticketId)
                        )
                        true
                    }
                    R.id.nav_sell_amc -> {
                        findNavController().navigate(
                            MainTicketDetailsFragmentDirections
                                .actionTicketDetailsFragmentToAMCContractFragment(ticketId)
                        )
                        true
                    }
                    R.id.nav_BreakDown -> {
                        // Breakdown opens only for sub status "SA". Any other status, including
                        // the default empty entity, shows a toast instead.
                        if (ticketDetails.subStatus.equals("SA")) {
                            findNavController().navigate(
                                MainTicketDetailsFragmentDirections
                                    .actionTicketDetailsFragmentToWebViewFragment(
                                        ticketId,
                                        "Breakdown Maintenance"
                                    )
                            )
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Only Site Attended status allow",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        true
                    }

                    R.id.nav_JD_sheet -> {
                        if (ticketDetails.subStatus.equals("JD")) {
                            // The host comes from the client partner key and task_id is the
                            // ticket's serverId, so a ticket that has not loaded yields the
                            // default entity's serverId.
                            val url =
                                "https://${appSharedPreferences.getClientPartnerKey()}.crm-host.example/download-workshop-job-sheet-copy.pdf?type=Customer&task_id=${ticketDetails.serverId}"
                            println("####url: $url")
                            try {
                                // ACTION_VIEW lets whichever installed app handles the URL open
                                // it. If none exists, startActivity throws
                                // ActivityNotFoundException, which is turned into a toast.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.please_install_a_web_browser),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Only Job Done status allow",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        true
                    }

                    R.id.nav_ticket_history -> {
                        findNavController().navigate(
                            MainTicketDetailsFragmentDirections
                                .actionTicketDetailsFragmentToWebViewFragment(
                                    ticketId,
                                    "Ticket History"
                                )
                        )
                        true
                    }
                    R.id.nav_claim_form -> {
                        if (ticketDetails.checkInStatus) {
                            // Unlike the other web view actions, the claims form passes the ticket
                            // number rather than ticketId, and orEmpty() turns null into an empty
                            // string.
                            val ticketNumber = ticketDetails.ticketNumber
                            findNavController().navigate(
                                MainTicketDetailsFragmentDirections
                                    .actionTicketDetailsFragmentToWebViewFragment(
                                        ticketNumber.orEmpty(),
                                        "Claims form"
                                    )
                            )
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Please Check-In the Ticket",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        true
                    }

                    else -> false
                }
            }
            // Visibility changes made above must all happen before show(), because they are
            // applied to this fresh menu only.
            menu.show()
        }
    }

    private fun initPage() {
        // Using the activity as owner gives a SharedViewModel instance shared with other fragments
        // of the same activity, which is how focStatus reaches them.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        ticketId = arguments?.getString("ticketId", "") ?: ""
        // Starts the load before any observer is attached. The observers in addObserver still
        // receive the result because LiveData delivers its latest value to new observers.
        viewModel.getTicket(ticketId)

        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.text = getString(R.string.ticket_details)

        // For client "14067" the whole actions menu is unreachable because its toolbar icon is
        // hidden.
        if (appSharedPreferences.cM_ID.equals("14067", true)) {
            binding.toolbar.menuIVToolbar.visibility = View.GONE
        } else {
            binding.toolbar.menuIVToolbar.visibility = View.VISIBLE
        }

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }


    }

    private fun setBackgroundForFragment() {
        // The top color also tints the status bar below, so the bar blends into the top of the
        // gradient.
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val middleColor = resources.getColor(R.color.white)

        // Runs from the top color to white, top to bottom.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topColor, middleColor)
        )

        binding.root.background = gradientDrawable

        AppConstant.StatusBarColor.changeStatusBarColor(topColor, requireActivity())

    }

    private fun addObserver() {
        // Only non-empty responses produce a toast. ToastString maps the raw response to the text
        // shown.
        viewModel.response.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), it), Toast.LENGTH_LONG).show()
            }
        }
        // A null ticket is ignored, leaving ticketDetails as the default entity.
        LiveDataUtils.observeOnce(viewModel.tickets, viewLifecycleOwner) {
            if (it != null) {
                ticketDetails = it
                // Launched on the fragment's lifecycleScope rather than the view's, so the work is
                // cancelled when the fragment is destroyed rather than when its view is destroyed.
                lifecycleScope.launch {
                    try {
                        val partnerResource =
                            viewModel.localDataRepository?.getPartnerResource()
                        val focDetailsAssociateObjectId =
                            partnerResource?.mOBILE_CRM_TICKET_FOC_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
                        println("#### ticketDetails is $ticketDetails")
                        println("#### ticketDetails.serverId is ${ticketDetails.serverId}")
                        val ticketAssociateValue = viewModel.localDataRepository!!.getTicketAssociateValue(
                            ticketDetails.serverId.toString(),
                            focDetailsAssociateObjectId)
                        // When no associate value row exists, focStatus keeps its previous value,
                        // which is empty on first load. A null attr5 also becomes empty.
                        if (ticketAssociateValue != null) {
                            focStatus = ticketAssociateValue.attr5 ?: ""
                        }
                        // Published even when the value did not change, so observers of the shared
                        // model get a value after each successful fetch.
                        sharedViewModel.focStatus.value = focStatus

                    } catch (e: Exception) {
                        // Any failure in the fetch is only logged. In that case focStatus and the
                        // shared model keep their previous values.
                        val message = "FOC Status Fetch Exception : " + e.message
                        AppLogger.sentryLoggerWithUserDetails(message)
                    }
                }
            }
        }
        // The associate object list is replaced in full on each non-null emission handed to this
        // observer.
        LiveDataUtils.observeOnce(viewModel.ticketAssociateObjects, viewLifecycleOwner) {
            if (it != null) {
                ticketAssociateObjectEntityDetails.clear()
                ticketAssociateObjectEntityDetails.addAll(it)
                // The fields observer is registered only from inside this callback, so fields are
                // not observed until non-null associate objects arrive.
                viewModel.ticketAssociateObjectFields.observe(viewLifecycleOwner) { fields ->
                    if (fields != null) {
                        // Each non-null emission replaces the list contents.
                        ticketAssociateObjectFieldsEntityDetails.clear()
                        ticketAssociateObjectFieldsEntityDetails.addAll(fields)
                        // Each non-null fields emission places a new customer view. It carries the
                        // focStatus and customerDetails held at that moment, which the FOC
                        // coroutine and the customers observer may not have filled yet.
                        val customerDetailFragment = CustomerDetailFragment()
                        Helper.addFragment(
                            R.id.fragment,
                            customerDetailFragment,
                            childFragmentManager,
                            ticketDetails,
                            customerDetails,
                            focStatus
                        )
                        // Hiding the progress bar here ties the end of loading to the arrival of
                        // associate object fields, not to the ticket itself.
                        binding.dynamicDataProgressBar.visibility = View.GONE
                    }
                }
            }
        }

        // Only updates the held customer. Views already placed keep the value they were given, and
        // only later tab taps or fields emissions pass the new one.
        viewModel.customers.observe(viewLifecycleOwner) {
            if (it != null) {
                customerDetails = it
            }
        }
    }
}
