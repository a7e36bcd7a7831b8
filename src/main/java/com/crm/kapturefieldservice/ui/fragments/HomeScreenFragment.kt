/*
 * Drives a home dashboard. It paints a gradient background, picks a client logo, shows today's
 * ticket counts as horizontal cards, and routes taps to stocks, settings, tickets, calendar, sync
 * and logout. onCreateView runs setup in a fixed order, with initPage first because it creates
 * progressDialog, which the observers and click handlers later show and dismiss. The tap-driven
 * sync moves through a chain of LiveData observers: customer details lead to a ticket update, then
 * to employee stock, and it ends by saving a new lastModificationTime. While setup is incomplete,
 * a Timer launches a tick every 2000 ms, and checkSyncStatus compares each recorded sync total
 * with the local row count before marking the user logged in.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.icu.util.Calendar
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance.CheckInCheckOutAttendancePOJO
import com.crm.kapturefieldservice.api.data.model.ticket.TodayTicket
import com.crm.kapturefieldservice.application.EventLogger
import com.crm.kapturefieldservice.databinding.FragmentHomeScreenBinding
import com.crm.kapturefieldservice.ui.adapter.TicketsTodayAdapter
import com.crm.kapturefieldservice.ui.viewmodels.AssignedTicketsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.FirstTimeSyncViewModel
import com.crm.kapturefieldservice.ui.viewmodels.HomeScreenViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.google.firebase.messaging.FirebaseMessaging
import dagger.android.support.DaggerFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeScreenFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView from the inflated layout; every view access goes through it, so
     * nothing may read it before onCreateView runs.
     */
    lateinit var binding: FragmentHomeScreenBinding

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    /**
     * Created once in initPage with the "New" label. The sync tap and the observers show, retitle
     * and dismiss this single instance, so initPage must run before any of them fire.
     */
    lateinit var progressDialog: ProgressBar

    var dataSyncCount = 0

    /**
     * Holds the one polling timer. repeatDataSync cancels any earlier timer before making a new
     * one, and dataSyncAlert, logout and onDestroy cancel it.
     */
    var timer: Timer? = null
    /**
     * Printed on each timer tick and set back to 0 when the user chooses Keep Waiting in
     * dataSyncAlert.
     */
    var syncDuration: Long = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Each by viewModels delegate builds its view model lazily on first access, scoped to this
     * fragment and made by the injected factory, so none may be read before injection.
     */
    private val viewModel: FirstTimeSyncViewModel by viewModels {
        viewModelFactory
    }

    internal val homeScreenViewModel: HomeScreenViewModel by viewModels {
        viewModelFactory
    }

    internal val assignedTicketsViewModel: AssignedTicketsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * One adapter serves the fragment's whole life; the tickets observer refills it with each new
     * list.
     */
    private val todayTicketAdapter = TicketsTodayAdapter()

    private val TAG = "HostSelectionInterceptor"

    /**
     * Set by the tickets observer and read by the card click handler. They stay 0 until the first
     * list arrives, so a card tapped before then shows the no-tickets toast.
     */
    private var numberOfPendingList = 0
    private var numberOfScheduledList = 0
    private var numberOfAllocatedList = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The order below matters: initPage creates progressDialog, which the observers and
        // listeners use, and every step reads binding.
        binding = FragmentHomeScreenBinding.inflate(inflater)
        setBackgroundForFragment()
        initPage()
        addObserver()
        setOnClickListener()
        return binding.root
    }

    private fun setBackgroundForFragment() {
        // The gradient's top colour is also given to the status bar, so the bar and the screen top
        // match.
        val startColor = resources.getColor(R.color.gradient_top_background_color)//starting color
        val endColor = resources.getColor(R.color.gradient_bottom_background_color)//ending color
        val shape = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)
        )
        binding.root.background = shape
        AppConstant.StatusBarColor.changeStatusBarColor(startColor, requireActivity())
    }

    private fun setOnClickListener() {
        // These taps go through Helper.setSafeOnClickListener. Most of them log an analytics event
        // with a name and a status before acting.
        Helper.setSafeOnClickListener(binding.viewStocks) {
            val map = mapOf("Name" to "Stock Event", "Status" to "Moved to Stock Screen")
            EventLogger.logEventWithParams(AppConstant.EventNames.androidStocksTapped, map)
            if (Helper.isNetworkAvailable(requireContext())) {
                // When a network is present, one CM_ID opens the web view with an empty first
                // argument and the title "Stock Data"; every other CM_ID opens the native stock
                // screen.
                if (sharedPref.CM_ID == "1000160") {
                    findNavController().navigate(
                        HomeScreenFragmentDirections.actionHomeScreenFragmentToWebViewFragment(
                            "", "Stock Data"
                        )
                    )
                } else {
                    findNavController().navigate(HomeScreenFragmentDirections.actionHomeScreenFragmentToStockFragment())
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Internet_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        Helper.setSafeOnClickListener(binding.viewSettings) {
            val map = mapOf("Name" to "Settings Event", "Status" to "Moved to Settings Screen")
            EventLogger.logEventWithParams(AppConstant.EventNames.androidSettingsTapped, map)
            findNavController().navigate(HomeScreenFragmentDirections.actionHomeScreenFragmentToSettingsFragment())
        }
        Helper.setSafeOnClickListener(binding.viewTickets) {
            val map = mapOf("Name" to "Tickets Event", "Status" to "Moved to Tickets Screen")
            EventLogger.logEventWithParams(AppConstant.EventNames.androidTicketMainTapped, map)
            // An empty string is passed here, whereas the ticket cards below pass PENDING,
            // SCHEDULED or ALLOCATED.
            findNavController().navigate(HomeScreenFragmentDirections.actionHomeScreenFragmentToAssignedTicketsFragment(""))
        }
        Helper.setSafeOnClickListener(binding.viewCalendar) {
            val map = mapOf("Name" to "calendar Event", "Status" to "Moved to calendar Screen")
            EventLogger.logEventWithParams(AppConstant.EventNames.androidCalendarTapped, map)
            findNavController().navigate(HomeScreenFragmentDirections.actionHomeScreenFragmentToCalanderFragment())
        }
        Helper.setSafeOnClickListener(binding.viewLogout) {
            // Logout needs both a network and GPS. Otherwise a toast names the missing one and no
            // dialog opens.
            if (Helper.isNetworkAvailable(requireContext())) {
                if (Helper.isGpsEnabled(requireContext())) {
                    val map = mapOf("Name" to "Logout Event", "Status" to "Moved to Login Screen")
                    EventLogger.logEventWithParams(AppConstant.EventNames.androidLogoutTapped, map)
                    // Disabling the view stops a second tap from stacking another dialog. Here
                    // only the cancel button makes the view clickable again.
                    binding.viewLogout.isClickable = false
                    val dialog = Dialog(requireContext())
                    dialog.setCancelable(false)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.show()
                    val window: Window? = dialog.getWindow()
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The content is set after show() and after the window layout is set. The
                    // window background is then made transparent so the card layout's own shape
                    // shows through.
                    dialog.setContentView(R.layout.custom_card_dialog_type_b)
                    val startColor = resources.getColor(R.color.white) //starting color
                    val endColor = resources.getColor(R.color.transparent_) //ending color
                    val shape = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor,
                            endColor)
                    )
                    dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                    val yesBtn = dialog.findViewById<TextView>(R.id.logout_tv)
                    val noBtn = dialog.findViewById<TextView>(R.id.cancel_logout_tv)
                    val description = dialog.findViewById<TextView>(R.id.descriptionTv)
                    description.visibility = View.VISIBLE
                    description.text =
                        "You will be checked-out from all checked-in tickets before logout. Do you wish to continue?"
                    // Confirming hands this fragment and the open dialog to LogoutClickListener,
                    // invoked with the tapped view.
                    Helper.setSafeOnClickListener(yesBtn) {
                        LogoutClickListener(this@HomeScreenFragment, dialog).invoke(it)
                    }
                    noBtn.setOnClickListener {
                        binding.viewLogout.isClickable = true
                        dialog.dismiss()
                    }
                    dialog.show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Device_Location_is_Disabled),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Internet_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Card taps compare ticketsType, ignoring case, with the same string resources the tickets
        // observer used. They navigate with a status filter only when that card's count is
        // non-zero, and a card matching none of the three does nothing.
        todayTicketAdapter.onItemClick = {
            if (it.ticketsType.equals(getString(R.string.pending_tickets), true)) {
                if (numberOfPendingList != 0) {
                    findNavController().navigate(
                        HomeScreenFragmentDirections.actionHomeScreenFragmentToAssignedTicketsFragment(
                            "PENDING"
                        )
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Tickets_are_not_available_for_today),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (it.ticketsType.equals(getString(R.string.scheduled_tickets), true)) {
                if (numberOfScheduledList != 0) {
                    findNavController().navigate(
                        HomeScreenFragmentDirections.actionHomeScreenFragmentToAssignedTicketsFragment(
                            "SCHEDULED"
                        )
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Tickets_are_not_available_for_today),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (it.ticketsType.equals(getString(R.string.allocated_tickets), true)) {
                if (numberOfAllocatedList != 0) {
                    findNavController().navigate(
                        HomeScreenFragmentDirections.actionHomeScreenFragmentToAssignedTicketsFragment(
                            "ALLOCATED"
                        )
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Tickets_are_not_available_for_today),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Sync runs only when isSetupCompleted is exactly true, so both null and false skip it
        // silently. The dialog shown here is closed by the observers at the end of the sync chain
        // or on one of their error messages.
        Helper.setSafeOnClickListener(binding.viewSync) {
            val map = mapOf("Name" to "Sync Event", "Status" to "Sync Data Started... ")
            EventLogger.logEventWithParams(AppConstant.EventNames.androidSyncTapped, map)
            if (sharedPref.isSetupCompleted == true) {
                val networkAvailable: Boolean = Helper.isNetworkAvailable(requireContext())
                if (networkAvailable) {
                    progressDialog.show()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.PLEASE_WAIT_SYNC_DATA),
                        Toast.LENGTH_SHORT
                    ).show()
                    lifecycleScope.launch {
                        // updateAfterClick starts in lifecycleScope, so it stops if the fragment
                        // is destroyed mid-sync.
                        updateAfterClick()
                    }
                } else {
                    progressDialog.dismiss()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.NO_INTERNET_AVAILABLE),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun initPage() {
        // The load event is logged each time the view is created, not only on first launch.
        EventLogger.logEvent(AppConstant.EventNames.androidHomescreenLoaded)
        setClientLogo()
        // For two CM_ID values, drafting is switched on in preferences every time this page opens.
        if (sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") {
            sharedPref.setDraftingEnabled(true)
        }
        progressDialog = ProgressBar(requireContext(), "New")
        // isSetupCompleted is unwrapped with !!, so a null value throws here. A false value starts
        // polling.
        if (!sharedPref.isSetupCompleted!!) repeatDataSync()
        // For one CM_ID, the calendar and stock entries are hidden.
        if (sharedPref.CM_ID == "1000213") {
            binding.viewCalendarCL.visibility = View.GONE
            binding.viewStocksCL.visibility = View.GONE
        }
        // Requests the ticket list, which arrives through getTickets() in addObserver and fills
        // the cards.
        homeScreenViewModel.getTicket()
        // A token is fetched only when none is stored. Once it is saved, later openings print a
        // message instead.
        if (sharedPref.fcmToken.isNullOrEmpty() || sharedPref.fcmToken == "") {
            getFirebaseToken()
        } else println("#### FCM Token exists")
    }

    /**
     * Picks a drawable by CM_ID, and any other value keeps the layout's default logo. For one
     * value it also shows linearLayoutView and hides ivViewPager.
     */
    private fun setClientLogo() {
        if (sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") {
            binding.ivLogo.setImageResource(R.drawable.bajaj_logo)
        } else if (sharedPref.CM_ID == "1000168") {
            binding.ivLogo.setImageResource(R.drawable.horiba_logo)
        } else if (sharedPref.CM_ID == "1000144") {
            binding.ivLogo.setImageResource(R.drawable.faber_logo)
        } else if (sharedPref.CM_ID == "1000100") {
            binding.ivLogo.setImageResource(R.drawable.hindware_logo)
            binding.linearLayoutView.visibility = View.VISIBLE
            binding.ivViewPager.visibility = View.GONE
        }
    }

    private fun getFirebaseToken() {
        // Asks for the current messaging token asynchronously. The listener runs on completion,
        // and on failure it logs the exception and returns.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                Log.w("HomeScreenFragment", "Fetching FCM registration token failed", it.exception)
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = it.result
            // The save endpoint uses clientPartnerKey as its leading host label, so each partner's
            // token goes to that partner's own host.
            val url =
                "https://" + sharedPref.clientPartnerKey + ".service-host.example/ms/mobile-configuration/fcm/save-fcm/"
            // A null or empty token is neither uploaded nor stored, so the next page open tries
            // again.
            if (!JUtils.isNullOrEmpty(token)) {
                lifecycleScope.launch {
                    uploadFcmToken(
                        url,
                        token
                    )
                }
                // The token is stored right after the upload coroutine is launched, not after it
                // finishes, so the stored-token check in initPage does not wait on the upload's
                // result.
                sharedPref.fcmToken = token
                println("FCM token is $token ")
            }
        }
    }

    private fun repeatDataSync() {
        // The alpha animation fades from opaque to clear over 500 ms and back again, forever. It
        // is built once and passed to every tick.
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        anim.duration = 500
        // Cancelling first keeps at most one timer running if this method is called again.
        timer?.cancel()
        timer = Timer()
        // The first tick runs at once, then one runs every 2000 ms on the timer's own thread. Each
        // tick launches onDataSyncTick in lifecycleScope instead of touching the UI
        // directly.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                println("####second $syncDuration")
                lifecycleScope.launch {
                    onDataSyncTick(anim)
                }
            }
        }, 0, 2000)
    }

    private fun addObserver() {
        // Every observer is bound to viewLifecycleOwner, so each stops with the view and is
        // registered again when a new view is created.
        homeScreenViewModel.getLogoutResponse().observe(viewLifecycleOwner) { data ->
            progressDialog.dismiss()
            // Only "Success", ignoring case, leads to logout(). Any other text, including an empty
            // string, is shown as a long toast after the dialog closes.
            if (data.isNotEmpty() && data.equals("Success", true)) {
                logout()
            } else {
                Toast.makeText(requireContext(), data, Toast.LENGTH_LONG).show()
            }
        }
        homeScreenViewModel.getTickets().observe(viewLifecycleOwner) { list ->
            if (list != null) {

                // A ticket counts as scheduled when its endTime text contains today's yyyy-MM-dd
                // and its subStatus is SC or RE; a null endTime never matches. Example: one SC
                // ticket ending today, one RE ticket ending another day and one AL ticket give
                // scheduled 1, allocated 1 and pending 3.
                val scheduledTicketList = list.filter {
                    it.endTime?.contains(toDayDateFormat()) == true && (it.subStatus == "SC" || it.subStatus == "RE")
                }
                val allocatedTicketList = list.filter {
                    it.subStatus == "AL"
                }
                val ticketList = ArrayList<TodayTicket>()

                // The allocated card exists for one CM_ID only, and it then comes before the other
                // two cards.
                if (sharedPref.CM_ID.equals("1000147", true)) {
                    numberOfAllocatedList = allocatedTicketList.size
                    ticketList.add(
                        TodayTicket(
                            ticketsType = getString(R.string.allocated_tickets),
                            ticketsCount = numberOfAllocatedList.toString()
                        )
                    )
                    println("#### allocatedTicketList ${allocatedTicketList.size}")
                }

                numberOfScheduledList = scheduledTicketList.size
                ticketList.add(
                    TodayTicket(
                        ticketsType = getString(R.string.scheduled_tickets),
                        ticketsCount = numberOfScheduledList.toString()
                    )
                )
                println("#### scheduledTicketList ${scheduledTicketList.size}")
                // The pending count is the size of the whole list, so it also includes the
                // scheduled and allocated tickets.
                numberOfPendingList = list.size
                ticketList.add(
                    TodayTicket(
                        ticketsType = getString(R.string.pending_tickets),
                        ticketsCount = numberOfPendingList.toString()
                    )
                )
                println("#### pendingTicketList ${list.size}")
                todayTicketAdapter.addData(ticketList)
                // The adapter and a new horizontal layout manager are set again on every emission.
                binding.todayTicketsRv.adapter = todayTicketAdapter
                binding.todayTicketsRv.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        }
        // Each product update response starts handleStatusUpdate in its own coroutine.
        homeScreenViewModel.getAllProductUpdateResponse().observe(viewLifecycleOwner) { addDispositionResponse ->
            lifecycleScope.launch {
                handleStatusUpdate(addDispositionResponse)
            }
        }
        assignedTicketsViewModel.customerDetailResponse.observe(viewLifecycleOwner) { data ->
            when {
                // A "Success" from customer details starts the ticket refresh from the server, the
                // first link of the sync chain.
                data.isNotEmpty() && data == "Success" -> {
                    println("#### customer Success")
                    lifecycleScope.launch {
                        updateTicketsFromServer()
                    }
                }
                // && binds before ||, so the toast shows for either message. Any other value,
                // including an empty one, falls through and leaves the progress dialog open.
                data.isNotEmpty() && data.equals("Please Try Again", true) || data.equals(
                    "Something went wrong",
                    true
                ) -> {
                    Toast.makeText(requireContext(), data, Toast.LENGTH_SHORT).show()
                    progressDialog.dismiss()
                }
            }
        }
        assignedTicketsViewModel.updateTicketResponse.observe(viewLifecycleOwner) { data ->
            when {
                // A successful ticket update reloads the home ticket list, retitles the dialog,
                // and asks for employee stock changed since the stored lastModificationTime.
                data.isNotEmpty() && data == "Success" -> {
                    homeScreenViewModel.getTicket()
                    println("#### assignTicket Success")
                    progressDialog.updateText("Updating Employee Stock")
                    homeScreenViewModel.getLastModifiedEmployeeProductStock(
                        sharedPref.lastModificationTime.trim().toString()
                    )
                }
                data.isNotEmpty() && data.equals("Please Try Again", true) || data.equals(
                    "Something went wrong",
                    true
                ) -> {
                    Toast.makeText(requireContext(), data, Toast.LENGTH_SHORT).show()
                    progressDialog.dismiss()
                }
            }
        }
        homeScreenViewModel.getLastModifiedEmployeeProductResponse().observe(viewLifecycleOwner) { pair ->
            when {
                // On success, the current time becomes the next lastModificationTime, formatted in
                // the device's default locale and time zone, and the dialog closes. On "Error",
                // the second value of the pair is shown instead.
                pair.first.isNotEmpty() && pair.first.equals("Success", true) -> {
                    val date = Date()
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val dateString = formatter.format(date)
                    sharedPref.lastModificationTime = dateString
                    progressDialog.dismiss()
                }
                pair.first.isNotEmpty() && pair.first.equals("Error", true) -> {
                    Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
                    progressDialog.dismiss()
                }
            }
        }
        // Failures from FirstTimeSyncViewModel appear as short toasts; empty values are skipped.
        viewModel.failedResponse.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                println("####Failed ")
            }
        }
    }

    internal fun returnCheckInLogout(
        latitude: String?, longitude: String?
    ): CheckInCheckOutAttendancePOJO {
        // Builds the logout attendance record. The coordinates are passed through unchanged, even
        // when null.
        val employeeId = sharedPref.employeeId
        val now = System.currentTimeMillis()
        // The pattern and locale are fixed, as in the login records, so the text does not vary by device.
        val sdf = android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
        val time = sdf.format(now)
        // The reference id comes from AppUtils with the LO type and the employee id as text; if
        // employeeId is null, toString() gives the text null.
        val referenceId = AppUtils.fetchReferenceIdForAddCheckinApi("LO", employeeId.toString())
        // This is a record with id 0 and type "LO", carrying the given coordinates and the
        // formatted current time.
        return CheckInCheckOutAttendancePOJO(
            0, time, "", referenceId, "", type = "LO", latitude, longitude, ""
        )
    }

    @SuppressLint("SimpleDateFormat")
    fun toDayDateFormat(): String {
        // Returns today's date as yyyy-MM-dd in the device's default time zone. The scheduled
        // filter matches endTime against it by substring.
        val ca1 = Calendar.getInstance()
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(ca1.time)
    }

    internal fun dataSyncAlert(dataSyncStatus: String) {
        var builder = AlertDialog.Builder(requireContext())
        // A non-empty status stops polling and appears as the title of a dialog that cannot be
        // cancelled and offers only logout. An empty status shows an Almost Done dialog with Keep
        // Waiting and Login Again.
        if (dataSyncStatus.isNotEmpty()) {
            timer?.cancel()
            builder.setMessage(getString(R.string.Alert_Data_Sync_message))
            builder.setTitle(dataSyncStatus)
            builder.setPositiveButton(getString(R.string.logout)) { di, i ->
                sharedPref.loggedIn = false
                sharedPref.configurationSetupCompleted = false
                sharedPref.userName = ""
                di.dismiss()
                findNavController().navigate(R.id.loginFragment)
            }
            builder.setCancelable(false)
        } else {
            builder.setMessage(getString(R.string.please_wait_for_sync))
            builder.setTitle(getString(R.string.Almost_Done))
            builder.setPositiveButton(getString(R.string.Keep_Waiting)) { _, _ ->
                syncDuration = 0
                builder.create().dismiss()
            }
            builder.setNegativeButton(R.string.Login_Again) { di, i ->
                sharedPref.loggedIn = false
                sharedPref.configurationSetupCompleted = false
                sharedPref.userName = ""
                di.dismiss()
                findNavController().navigate(R.id.loginFragment)
                // Polling stops only after navigation has been requested.
                timer?.cancel()
            }
        }
        val alert = builder.create()
        alert.show()
        // The buttons are fetched after show(), since an AlertDialog builds them only when it is
        // shown, and are coloured black.
        val nbutton: Button = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
        nbutton.setTextColor(Color.BLACK)
        val pbutton: Button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        pbutton.setTextColor(Color.BLACK)
    }

    // Compares each synced table's row count with the total recorded for its sync step
    suspend fun checkSyncStatus(): Boolean {
        // The steps are checked in a fixed order: tickets, customers, nature of complaint,
        // employee stock, products, partner resources and employees. A step with no status row is
        // skipped rather than failed, and the first mismatch returns false. Example: a
        // doProductSync total of 120 with 118 stored products returns false.
        println("#### start  ")
        val ticketSyncStatus = homeScreenViewModel.localDataRepository.getSyncStatusDataFromName("doTicketSync")
        if (ticketSyncStatus != null && ticketSyncStatus.syncName == "doTicketSync") {
            if (ticketSyncStatus.totalValue.toInt() != homeScreenViewModel.localDataRepository.getTickets().size) {
                println("#### ticket not done")
                return false
            }
        }
        val customerSyncStatus = homeScreenViewModel.localDataRepository.getSyncStatusDataFromName("doCustomerSync")
        if (customerSyncStatus != null && customerSyncStatus.syncName == "doCustomerSync") {
            if (customerSyncStatus.totalValue.toInt() != homeScreenViewModel.localDataRepository.customerDao.getAllCustomerData().size) {
                println("#### customer not done")
                return false
            }
        }
        val natureOfComplaintSyncStatus = homeScreenViewModel.localDataRepository.getSyncStatusDataFromName("doNatureOfComplaintSync")
        if (natureOfComplaintSyncStatus != null && natureOfComplaintSyncStatus.syncName == "doNatureOfComplaintSync") {
            if (natureOfComplaintSyncStatus.totalValue.toInt() != homeScreenViewModel.localDataRepository.commonDao.getAllNatureOfComplaint().size) {
                println("#### nature of Complaint not done")
                return false
            }
        }
        val employeeProductStockSyncStatus = homeScreenViewModel.localDataRepository.getSyncStatusDataFromName("doEmployeeProductStockData")
        if (employeeProductStockSyncStatus != null && employeeProductStockSyncStatus.syncName == "doEmployeeProductStockData") {
            if (employeeProductStockSyncStatus.totalValue.toInt() != homeScreenViewModel.localDataRepository.getAllEmployeeProductStock().size) {
                println("#### EmployeeProductStock not done")
                return false
            }
        }
        val productSyncStatus = homeScreenViewModel.localDataRepository.getSyncStatusDataFromName("doProductSync")
        if (productSyncStatus != null && productSyncStatus.syncName == "doProductSync") {
            val totalProducts = productSyncStatus.totalValue.toInt()
            val allProductSizes = homeScreenViewModel.localDataRepository.getAllProducts().size
            println("#### allProductSizes Size is $allProductSizes")
            println("#### allProductSizes totalValue Size is $totalProducts")
            if (allProductSizes != totalProducts) {
                println("#### AllProduct not done")
                return false
            }
        }

        val partnerResourcesSyncStatus = homeScreenViewModel.localDataRepository.getSyncStatusDataFromName("doPartnerResourcesSync")
        if (partnerResourcesSyncStatus != null && partnerResourcesSyncStatus.syncName == "doPartnerResourcesSync") {
            val totalPartnerResources = partnerResourcesSyncStatus.totalValue.toInt()
            val partnerResources = arrayListOf(
                homeScreenViewModel.localDataRepository.getPartnerResource(),
            )
            if (partnerResources.isNotEmpty() && partnerResources.size != totalPartnerResources) {
                println("#### partnerResource not done")
                return false
            }
        }

        val employeesSyncStatus = homeScreenViewModel.localDataRepository.getSyncStatusDataFromName("doEmployeesSync")
        if (employeesSyncStatus != null && employeesSyncStatus.syncName == "doEmployeesSync") {
            if (employeesSyncStatus.totalValue.toInt() != homeScreenViewModel.localDataRepository.commonDao.getAllEmployee().size) {
                println("#### Employees not done")
                return false
            }
        }

        println("#### isAllSyncStatus done ")
        // Only when every recorded total matches are loggedIn and configurationSetupCompleted set
        // and true returned.
        sharedPref.loggedIn = true
        sharedPref.configurationSetupCompleted = true
        return true
    }

    override fun onResume() {
        super.onResume()
        // Asks LocationUtils for the location each time the screen returns to the foreground.
        LocationUtils.getLocationLatLang(requireContext())
    }

    override fun onPause() {
        super.onPause()
        // Every pause calls the reset method of all three view models. The observers registered
        // again on the next view then receive whatever value the LiveData holds.
        viewModel.makeResponseNullOnPause()
        assignedTicketsViewModel.clearTicketForHomeScreen()
        homeScreenViewModel.resetValue()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the TimerTask from launching further ticks once the fragment is destroyed.
        timer?.cancel()
    }

    fun logout() {
        // Shows the success toast, wipes preferences through clearSharedPreference, stops polling
        // and opens login. Any exception thrown along the way is caught and dropped.
        try {
            Toast.makeText(requireContext(),
                getString(R.string.Logout_Success),
                Toast.LENGTH_LONG).show()
            sharedPref.clearSharedPreference()
            timer?.cancel()
            findNavController().navigate(HomeScreenFragmentDirections.actionHomeScreenFragmentToLoginFragment())
        } catch (ex: Exception) {
        }
    }

}
