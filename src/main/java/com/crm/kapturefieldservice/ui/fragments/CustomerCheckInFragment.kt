/*
 * Runs a customer check-in screen that loads a ticket, its customer, its associate values and
 * partner settings from the local repository, and shows the device's current position on a Google
 * map with a reverse-geocoded address. Tapping Proceed starts a chain. For every cM_ID except
 * "14067", the NOC fetch result triggers a BOM fetch, and the BOM result calls
 * checkCustomerDetailAndNavigate. That method applies the geofence rules, then posts the check-in
 * through markCheckIn and updates the local status through updateStatus. The response LiveData may
 * then wait for attendanceMarked, and it routes to disposition, sub-disposition or product-details
 * screens by ticket sub-status and cM_ID. latLngForCheckIn is shared state: the location callbacks
 * write it, and the geofence test and the check-in payload read it, so it stays (0,0) until a fix
 * arrives.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance.CheckInCheckOutAttendancePOJO
import com.crm.kapturefieldservice.application.EventLogger
import com.crm.kapturefieldservice.databinding.FragmentCustomerCheckinBinding
import com.crm.kapturefieldservice.room.entity.CustomerEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.CustomerCheckInViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.SharedViewModel
import com.crm.kapturefieldservice.utils.ToastString
import com.crm.kapturefieldservice.utils.ViewUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DaggerFragment injects sharedPref and viewModelFactory when the fragment attaches, so both are
 * ready before onCreateView builds the view models and reads cM_ID.
 */
class CustomerCheckInFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView before any other setup step, because setBackgroundForFragment,
     * initialize and the address callback all write through it.
     */
    lateinit var binding: FragmentCustomerCheckinBinding
    /**
     * Created in initializeLocation; getCurrentLocation uses safe calls on it, so a call made
     * before creation silently skips the location lookup.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Stays null until the getMapAsync callback in loadMaps runs. A fix that arrives earlier
     * updates latLngForCheckIn and the address but draws no marker.
     */
    private var mMap: GoogleMap? = null
    /**
     * True only when cM_ID equals "14067" exactly; for such users an "SA" ticket goes to
     * sub-disposition instead of disposition.
     */
    var navigateToSubDisposeFragmentForSA = false
    /**
     * Created in initialize. The observers registered earlier in addObserver use it only on later
     * events, after it exists.
     */
    lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var sharedPref:AppSharedPreferences
    /**
     * Scoped to the activity, so focStatus reflects values posted by other screens hosted by the
     * same activity.
     */
    private var sharedViewModel:SharedViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var ticketId = ""
    val TAG = "CustomerCheckInFragment"
    /**
     * Mirrors sharedViewModel.focStatus; in the non-attendance route, cM_ID "1000196"/"1000219"
     * reach product details only while this is empty.
     */
    var focStatus = ""
    /**
     * Replaced by the coroutine in initialize. A Proceed tap before that load finishes works with
     * the default entity's fields.
     */
    var ticketDetails: TicketEntity = TicketEntity()
    /**
     * Becomes null when the repository finds no customer for the ticket's mapped id;
     * checkCustomerDetailAndNavigate then stops with a toast.
     */
    var customerDetail: CustomerEntity? = CustomerEntity()
    /**
     * Filled from partner resource settings as strings; only "1" (case-insensitive) turns on the
     * attendance wait in the response observer.
     */
    var attendanceEnable = ""
    /**
     * Partner setting copied as a string; isGeoFencingEnabled treats only "1" as on, and
     * checkCustomerDetailAndNavigate may blank it per ticket.
     */
    var geoFencingEnabled = ""
    /**
     * Distance limit passed as a string to checkGeoLocation; an empty value disables geofencing
     * even when geoFencingEnabled is "1".
     */
    var geoFencingRangeInMeters = ""
    /**
     * Updated by both location paths in getCurrentLocation; its coordinates are what markCheckIn
     * sends and what the geofence check compares.
     */
    var latLngForCheckIn = LatLng(0.0, 0.0)

    /**
     * Fragment-scoped, built by the injected factory; its localDataRepository is used directly for
     * the local lookups in this screen.
     */
    private val customerCheckInViewModel: CustomerCheckInViewModel by viewModels { viewModelFactory }
    private val utilViewModel: UtilViewModel by viewModels { viewModelFactory }

    /**
     * Loaded by getPartnerResource and compared against subStatus in both routing blocks, so a
     * sub-status equal to this value goes to disposition.
     */
    var estimateAcceptedPR = ""
    var estimateCreatedPR = ""
    /**
     * Keeps a default entity unless initialize finds a stored value; attr13 and attr14 are read as
     * the customer latitude and longitude.
     */
    var customTicketAssociateValue = TicketAssociateValueEntity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate first: every following step reads or writes binding. addObserver runs before
        // initialize, so the NOC/BOM observers are in place before Proceed can fire.
        binding = FragmentCustomerCheckinBinding.inflate(inflater)
        setBackgroundForFragment()
        addObserver()
        // Starts one location lookup now; onResume starts another, so the first display fetches
        // the position twice.
        initializeLocation()
        initialize()
        getPartnerResource()
        return binding.root
    }

    /**
     * Wires the NOC and BOM steps of the Proceed chain. The NOC result drives the BOM fetch, and
     * the BOM result drives the actual check-in.
     */
    private fun addObserver() {
        customerCheckInViewModel.nocDataUpdateResponse.observe(viewLifecycleOwner){ it ->
            println("#### it noc is  " + it)
            // Both "Success" and "Noc data not available" (case-insensitive) continue to the BOM
            // fetch. Any other string ends the chain with a retry toast.
            if (it.equals("Success", true)){
                customerCheckInViewModel.getAndSaveBomDataUsingServerIdAndFgSkuCode(ticketDetails.serverId.toString())
            } else if (it.equals("Noc data not available", true)){
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                customerCheckInViewModel.getAndSaveBomDataUsingServerIdAndFgSkuCode(ticketDetails.serverId.toString())
            }
            else {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), it + "Please try again!", Toast.LENGTH_SHORT).show()
            }
        }

        // Every BOM result continues to checkCustomerDetailAndNavigate, including failures. Only
        // the "Bom Master is not available" text gets its own toast first.
        customerCheckInViewModel.bomMasterUpdationResponse.observe(viewLifecycleOwner, Observer {
            println("#### it bom is  " + it)

            // Dismissed here; checkCustomerDetailAndNavigate shows the dialog again only when it
            // proceeds to markCheckIn.
            progressDialog.dismiss()
            if (it.equals("Bom Master is not available", true)){
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }

            checkCustomerDetailAndNavigate()
        })
    }

    /**
     * Decides whether check-in needs a distance test, then posts it. Geofence inputs are cleared
     * for the "OI" partner case and whenever the customer coordinates are missing. Otherwise the
     * distance test runs first, and without geofencing the check-in needs a network connection.
     */
    private fun checkCustomerDetailAndNavigate() {
        if (customerDetail == null) {
            ViewUtils.showToast(requireContext(), "Customer Detail Not available", true)
            progressDialog.dismiss()
            return
        }

        // For the matched partner with sub-status exactly "OI", both geofence settings are
        // blanked, so this ticket skips the distance test. The blanking persists in the fields for
        // later taps.
        if (isFrootleSubStatusOnlineInstallation()) {
            geoFencingEnabled = ""
            geoFencingRangeInMeters = ""
        }

        val customerLatitude = customTicketAssociateValue.attr13
        val customerLongitude = customTicketAssociateValue.attr14

        // Without both customer coordinates there is nothing to measure against, so geofencing is
        // switched off and the plain network-gated path runs.
        if (JUtils.isNullOrEmpty(customerLatitude) || JUtils.isNullOrEmpty(customerLongitude)) {
            geoFencingEnabled = ""
        }

        // When Frootle and sub status is not online installation
        if (ClientUtils.matchCmIdToClient(sharedPref.cM_ID, Partner.FROOTLE)
            && (!JUtils.isNullOrEmpty(ticketDetails.subStatus) &&
                    !ticketDetails.subStatus.equals("OI", ignoreCase = true))
            && isGeoFencingEnabled()) {
            // Check geofencing

            checkInWithGeoFencing(customerLatitude ?: "", customerLongitude ?: "")
        } else if (isGeoFencingEnabled()) {

            // Reached for any client once isGeoFencingEnabled holds; the check-in then waits for
            // the distance result.
            checkInWithGeoFencing(customerLatitude ?: "", customerLongitude ?: "")
        } else {
            // Geofencing is not enabled
            if (Helper.isNetworkAvailable(requireContext())) {
                // markCheckIn and updateStatus are both started; the response observer in
                // initialize handles what the server returns.
                progressDialog.show()
                markCheckIn()
                updateStatus()
            } else {
                progressDialog.dismiss()
                ViewUtils.showToast(
                    requireContext(),
                    getString(R.string.NO_INTERNET_AVAILABLE),
                    false
                )
            }
        }
    }

    /**
     * Needs a partner match and a sub-status equal to "OI" with exact case. The routing checks
     * elsewhere compare "OI" ignoring case.
     */
    private fun isFrootleSubStatusOnlineInstallation(): Boolean {
        return (ClientUtils.matchCmIdToClient(sharedPref.cM_ID, Partner.FROOTLE)
                && (!JUtils.isNullOrEmpty(ticketDetails.subStatus)
                && "OI" == ticketDetails.subStatus))
    }

    /**
     * Example: geoFencingEnabled "1" with range "500" gives true; "0", or "1" with an empty range,
     * gives false.
     */
    private fun isGeoFencingEnabled(): Boolean {
        return (!JUtils.isNullOrEmpty(geoFencingEnabled) && "1".equals(
            geoFencingEnabled,
            ignoreCase = true
        ) &&
                !JUtils.isNullOrEmpty(geoFencingRangeInMeters))
    }

    /**
     * Runs the suspending distance check in lifecycleScope against the current latLngForCheckIn.
     * Inside range, the check-in is posted; outside range, the dialog is dismissed and a toast
     * explains the refusal.
     */
    private fun checkInWithGeoFencing(customerLatitude: String, customerLongitude: String) {
        lifecycleScope.launch {
            val isUserWithinRange = customerCheckInViewModel.checkGeoLocation(
                latLngForCheckIn, geoFencingRangeInMeters, customerLatitude, customerLongitude
            )
            if (isUserWithinRange) {
                progressDialog.show()
                // On this path the check-in request is started before the network test. Only the
                // local status update is skipped when offline.
                markCheckIn()
                if (Helper.isNetworkAvailable(requireContext())) updateStatus() else {
                    ViewUtils.showToast(
                        requireContext(), getString(R.string.NO_INTERNET_AVAILABLE), false)
                }
            } else {
                //You're far from Customer Location Range
                progressDialog.dismiss()
                ViewUtils.showToast(
                    requireContext(), "You're far from Customer Location Range", false)
            }
        }
    }

    /**
     * Refreshes the position on every return to the screen, for example after the user comes back
     * from the location settings opened by showAlertDialog.
     */
    override fun onResume() {
        super.onResume()
        getCurrentLocation()
    }

    /**
     * Reads the partner response twice, once per field. A missing response leaves both strings
     * empty.
     */
    private fun getPartnerResource() {
        lifecycleScope.launch {
            estimateAcceptedPR = customerCheckInViewModel.localDataRepository.partnerResourceDao.getPartnerResponse()?.MOBILE_CRM_DISPOSE_ESTIMATE_ACCEPTED ?: ""
            estimateCreatedPR = customerCheckInViewModel.localDataRepository.partnerResourceDao.getPartnerResponse()?.MOBILE_CRM_DISPOSE_ESTIMATE_CREATED ?: ""
        }
    }

    /**
     * The client must be created before getCurrentLocation, because that method reaches
     * lastLocation only through it.
     */
    private fun initializeLocation(){
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        getCurrentLocation()

    }

    /**
     * Paints the root with a vertical gradient from the top colour to the bottom colour, and sets
     * the status bar to the top colour so the two join.
     */
    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_bottom_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topColor, bottomColor)
        )
        binding.root.background = gradient
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, requireActivity())
    }

    /**
     * Sets up shared state, loads ticket data asynchronously, wires the toolbar and the Proceed
     * button, observes the check-in response and attaches the map. The response observer holds all
     * post-check-in routing.
     */
    private fun initialize() {

        // Uses the activity as the owner, so this instance is shared with other screens and
        // survives this fragment's view.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        sharedViewModel!!.focStatus.observe(viewLifecycleOwner){
            focStatus = it
            println("/// FOC IN CCIN $focStatus - $it")
        }

        // Case-sensitive exact match on cM_ID; any other value keeps the default disposition route
        // for "SA".
        navigateToSubDisposeFragmentForSA =
            sharedPref.cM_ID.equals("14067", ignoreCase = false)

        progressDialog = ProgressBar(requireContext())
        // A missing argument or key yields an empty ticketId, which is then used for every lookup
        // and navigation argument.
        ticketId = arguments?.getString("ticketId", "")?:""

        // Loads ticket, associate value, draft data, customer and partner settings in sequence.
        // The fields fill in asynchronously after the view is returned.
        lifecycleScope.launch {
            ticketDetails = customerCheckInViewModel.localDataRepository.getTicket(ticketId)
            if (ticketDetails == null) return@launch

            // The associate object id comes from partner settings (empty if absent). It is paired
            // with the ticket's server id to find the stored associate value holding the customer
            // coordinates.
            val associateObjectId = customerCheckInViewModel.localDataRepository.getPartnerResource()?.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            val existingAssociateValue = customerCheckInViewModel.localDataRepository.getTicketAssociateValue(ticketDetails.serverId.toString(), associateObjectId)

            if (existingAssociateValue != null) {
                customTicketAssociateValue = existingAssociateValue
            }

            // Uses the ticket number, or an empty string when it is null.
            utilViewModel.fetchAndUpdateDraftDataForTicket(ticketDetails.ticketNumber?: "")
            // The result may be null, which checkCustomerDetailAndNavigate handles by stopping
            // with a toast.
            customerDetail = customerCheckInViewModel.localDataRepository.getCustomerUsingMappedCustomerId(ticketDetails.mappedCustomerId.toString())
            // Copies the three partner flags in one block; if no partner resource exists, the
            // fields keep their empty defaults and geofencing and attendance stay off.
            customerCheckInViewModel.localDataRepository.getPartnerResource()?.apply {
                geoFencingEnabled = MOBILE_CRM_CHECKIN_DISTANCE_ENABLED.toString()
                geoFencingRangeInMeters = MOBILE_CRM_CHECKIN_DISTANCE_LIMIT.toString()
                attendanceEnable = MOBILE_CRM_ENABLE_MARK_ATTENDENCE.toString()
            }
        }

        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvBack.setOnClickListener { findNavController().popBackStack() }
        binding.toolbar.tvHeading.setText(R.string.customer_check_in)

        // Proceed shows the progress dialog, then for cM_ID "14067" skips NOC/BOM and checks in
        // directly. Every other cM_ID starts with the NOC fetch whose observer continues the
        // chain.
        Helper.setSafeOnClickListener(binding.tvProceed) {
            progressDialog.show()
            if (ticketDetails != null) {
                // Called for every tap before either path, with the currently loaded ticket.
                customerCheckInViewModel.sendTicketAssociateValueDataToSentry(ticketDetails!!)
                if (sharedPref.cM_ID != "14067") {
                    customerCheckInViewModel.getAndSaveNocDataUsingProductId(ticketDetails.productId.toString())
                } else {
                    checkCustomerDetailAndNavigate()
                }
            }
        }

        // Handles the check-in result. It dismisses the dialog, and on "Success"
        // (case-insensitive) logs the event, then either waits for attendance or routes at once
        // according to attendanceEnable.
        customerCheckInViewModel.response.observe(viewLifecycleOwner){
            progressDialog.dismiss()
            if (it != null && it.equals("Success",true)){
                println("#### It here is " + it)

                // Log the check-in event
                EventLogger.logEventWithParams(AppConstant.EventNames.androidTicketCheckedIn,
                    mapOf("Ticket Number" to ticketDetails.ticketNumber, "Ticket Status" to ticketDetails.subStatus))

                // With attendance enabled, navigation waits until attendanceMarked reports
                // success; a failed attendance shows its message and stays on this screen.
                if (attendanceEnable.equals("1",true)) {
                    try {

                        // Clearing earlier observers first keeps each new response from adding
                        // another attendance observer that would show duplicate toasts or navigate
                        // twice.
                        customerCheckInViewModel.attendanceMarked.removeObservers(viewLifecycleOwner)
                        customerCheckInViewModel.attendanceMarked.observe(viewLifecycleOwner) { it1 ->

                            println("#### It1 here is " + it1)
                            // On attendance success, two toasts appear: the check-in success text,
                            // then the outer response text passed through ToastString.
                            if (it1.isNotEmpty() && it1.equals("Success",true)) {
                                Toast.makeText(
                                    requireContext(),
                                    ToastString.responseString(
                                        requireContext(),
                                        "Check-In Success"
                                    ), Toast.LENGTH_SHORT
                                ).show()

                                if (!it.isNullOrEmpty()) {
                                    Toast.makeText(requireContext(), ToastString.responseString(requireContext(), it),
                                        Toast.LENGTH_LONG).show()
                                }
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    ToastString.responseString(requireContext(), it1),
                                    Toast.LENGTH_LONG
                                ).show()
                                // Leaves only this attendance callback, so a failed attendance
                                // blocks every navigation below.
                                return@observe
                            }

                            // Navigation requires the outer response to be exactly "Success"; the
                            // outer check compared it ignoring case.
                            if (it == "Success") {
                                try {
                                    // First routing group, sent to disposition. It covers the
                                    // listed sub-statuses, the partner's estimate-accepted value,
                                    // extra codes for cM_ID "1000196"/"1000219" and extra codes
                                    // for the matched partner. Example: sub-status "PE" goes to
                                    // disposition for any client.
                                    if (ticketDetails != null &&
                                        (ticketDetails.subStatus == "SC" ||
                                                ticketDetails.subStatus == "RTCTP" ||
                                                ticketDetails.subStatus == "RFE" ||
                                                ticketDetails.subStatus == "RFD" ||
                                                ticketDetails.subStatus == "OC" ||
                                                ticketDetails.subStatus == "PE" ||
                                                ticketDetails.subStatus == "AL" ||
                                                ticketDetails.subStatus == "RE" ||
                                                ticketDetails.subStatus == "US" ||
                                                ticketDetails.subStatus == estimateAcceptedPR ||
                                                ticketDetails.subStatus == "UO" ||
                                                ticketDetails.subStatus == "FCTCT" ||
                                                ((sharedPref.cM_ID == "1000196" || sharedPref.cM_ID == "1000219") && (ticketDetails.subStatus.equals(
                                                    "RA",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "CR",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "RJ",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "SPRTW",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "EE",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "SV",
                                                    ignoreCase = true
                                                ))) || (ClientUtils.matchCmIdToClient(
                                                    sharedPref.cM_ID,
                                                    Partner.FROOTLE
                                                ) && (ticketDetails.subStatus.equals(
                                                    "OI",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "WRE",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "SHRA",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "SHRE",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "PD",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "SPE",
                                                    ignoreCase = true
                                                ) || ticketDetails.subStatus.equals(
                                                    "HRS",
                                                    ignoreCase = true
                                                ))))
                                    ) {
                                        // Disposition receives the ticket id, not the ticket
                                        // number.
                                        findNavController().navigate(CustomerCheckInFragmentDirections.actionCustomerCheckInFragmentToDispositionFragment(ticketId))
                                    } else {
                                        // Second routing group: RIP, EATB, SPA, SR, SA, or SPR
                                        // when cM_ID is "1000213". A sub-status in neither group
                                        // triggers no navigation, and the user stays on this
                                        // screen after the toasts.
                                        if (ticketDetails != null && (ticketDetails.subStatus.equals(
                                                "RIP",
                                                false
                                            )) ||
                                            ticketDetails.subStatus.equals(
                                                "EATB",
                                                false
                                            ) ||
                                            ticketDetails.subStatus.equals(
                                                "SPA",
                                                false
                                            ) ||
                                            ticketDetails.subStatus.equals(
                                                "SR",
                                                false
                                            ) ||
                                            ticketDetails.subStatus.equals(
                                                "SA",
                                                false
                                            ) ||
                                            ticketDetails.subStatus.equals(
                                                "SPA",
                                                false
                                            ) ||
                                            ((sharedPref.cM_ID
                                                .equals(
                                                    "1000213",
                                                    true
                                                )) && ticketDetails!!.subStatus
                                                .equals(
                                                    "SPR",
                                                    ignoreCase = true
                                                ))
                                        ) {
                                            // "SA" is compared with exact case; its destination
                                            // depends on navigateToSubDisposeFragmentForSA.
                                            if (ticketDetails!!.subStatus.equals(
                                                    "SA",
                                                    false
                                                )
                                            ) {
                                                // Example: cM_ID "14067" with sub-status "SA" opens
                                                // sub-disposition; any other cM_ID opens
                                                // disposition.
                                                if (navigateToSubDisposeFragmentForSA) {
                                                    findNavController().navigate(CustomerCheckInFragmentDirections.actionCustomerCheckInFragmentToSubDispositionFragment(
                                                        ticketDetails.ticketNumber.toString(),
                                                        "CustomerCheckIn"
                                                    ))
                                                } else {
                                                    findNavController().navigate(CustomerCheckInFragmentDirections.actionCustomerCheckInFragmentToDispositionFragment(
                                                        ticketId
                                                    ))
                                                }
                                            } else if ((sharedPref.cM_ID
                                                    == "1000196") || sharedPref.cM_ID == "1000219"
                                            ) {
                                                // For these two cM_IDs, product details opens with
                                                // no focStatus check in this attendance branch.
                                                findNavController().navigate(CustomerCheckInFragmentDirections.actionCustomerCheckInFragmentToProductDetailsFragment(ticketDetails.ticketNumber.toString(), "CustomerCheckIn"))
                                            } else {
                                                // All remaining second-group cases open
                                                // sub-disposition with the ticket number and
                                                // "CustomerCheckIn" as source.
                                                findNavController().navigate(CustomerCheckInFragmentDirections.actionCustomerCheckInFragmentToSubDispositionFragment(ticketDetails.ticketNumber.toString(), "CustomerCheckIn"))
                                            }
                                        }
                                    }
                                } catch (ex: Exception) {
                                    // Navigation failures are only printed; the screen stays as is
                                    // with no toast.
                                    println("####Exception: " + ex.message)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        println("####Error: " + ex.message + " ")
                    }
                } else {
                    // Attendance is off: the success toast shows and routing runs at once.
                    // Compared with the attendance branch, the first group here lacks "AL", adds
                    // "DC" for cM_ID "1000080" and adds FA, FR and SU for "1000196"/"1000219".
                    Toast.makeText(
                        requireContext(),
                        ToastString.responseString(requireContext(), "Check-In Success"),
                        Toast.LENGTH_SHORT
                    ).show()
                        // Any match in this group goes to disposition. Example: cM_ID "1000080"
                        // with sub-status "DC" lands here only in this branch.
                        if (ticketDetails != null &&
                            (ticketDetails.subStatus == "SC" ||
                                    ticketDetails.subStatus == "RTCTP" ||
                                    ticketDetails.subStatus == "RFE" ||
                                    ticketDetails.subStatus == "RFD" ||
                                    ticketDetails.subStatus == "OC" ||
                                    ticketDetails.subStatus == "PE" ||
                                    ticketDetails.subStatus == "RE" ||
                                    ticketDetails.subStatus == "US" ||
                                    ticketDetails.subStatus == estimateAcceptedPR ||
                                    ticketDetails.subStatus == "UO" ||
                                    ticketDetails.subStatus == "FCTCT" ||
                                    (sharedPref.cM_ID
                                        .equals(
                                            "1000080",
                                            true
                                        ) && ticketDetails.subStatus == "DC") ||
                                    ((sharedPref.cM_ID == "1000196" || sharedPref.cM_ID == "1000219") && (ticketDetails.subStatus.equals(
                                        "RA",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "CR",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "RJ",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "SPRTW",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "EE",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "SV",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "FA",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "FR",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "SU",
                                        ignoreCase = true
                                    ))) || (ClientUtils.matchCmIdToClient(
                                        sharedPref.cM_ID,
                                        Partner.FROOTLE
                                    ) && (ticketDetails.subStatus.equals(
                                        "OI",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "WRE",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "SHRA",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "SHRE",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "PD",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "SPE",
                                        ignoreCase = true
                                    ) || ticketDetails.subStatus.equals(
                                        "HRS",
                                        ignoreCase = true
                                    ))))
                        ) {
                            findNavController().navigate(CustomerCheckInFragmentDirections.actionCustomerCheckInFragmentToDispositionFragment(ticketId))
                        } else {
                            // Same second group as above minus the repeated SPA term; sub-statuses
                            // outside both groups cause no navigation.
                            if (ticketDetails != null && (ticketDetails.subStatus.equals(
                                    "RIP",
                                    false
                                )) ||
                                ticketDetails.subStatus.equals(
                                    "EATB",
                                    false
                                ) ||
                                ticketDetails.subStatus.equals(
                                    "SPA",
                                    false
                                ) ||
                                ticketDetails.subStatus.equals(
                                    "SR",
                                    false
                                ) ||
                                ticketDetails.subStatus.equals(
                                    "SA",
                                    false
                                ) ||
                                ((sharedPref.cM_ID
                                    .equals(
                                        "1000213",
                                        true
                                    )) && ticketDetails!!.subStatus
                                    .equals(
                                        "SPR",
                                        ignoreCase = true
                                    ))
                            ) {
                                // "SA" routing matches the attendance branch:
                                // navigateToSubDisposeFragmentForSA chooses sub-disposition or
                                // disposition.
                                if (ticketDetails!!.subStatus.equals(
                                        "SA",
                                        false
                                    )
                                ) {
                                    // True only for cM_ID "14067".
                                    if (navigateToSubDisposeFragmentForSA) {
                                        findNavController().navigate(CustomerCheckInFragmentDirections.actionCustomerCheckInFragmentToSubDispositionFragment(
                                            ticketDetails.ticketNumber.toString(),
                                            "CustomerCheckIn"
                                        ))
                                    } else {
                                        findNavController().navigate(CustomerCheckInFragmentDirections.actionCustomerCheckInFragmentToDispositionFragment(
                                            ticketId
                                        ))
                                    }
                                } else if (((sharedPref.cM_ID
                                        == "1000196") || sharedPref.cM_ID == "1000219") &&
                                    focStatus == ""
                                ) {
                                    findNavController().navigate(CustomerCheckInFragmentDirections.actionCustomerCheckInFragmentToProductDetailsFragment(ticketDetails.ticketNumber.toString(), "CustomerCheckIn"))
                                } else {
                                    findNavController().navigate(CustomerCheckInFragmentDirections.actionCustomerCheckInFragmentToSubDispositionFragment(ticketDetails.ticketNumber.toString(), "CustomerCheckIn"))
                                }
                            }
                        }

                }
            }else{
                // Non-success responses show the server text through ToastString, or a generic
                // message when the text is empty.
                if (it.isNotEmpty() && !it.equals("")) {
                    Toast.makeText(requireContext(), ToastString.responseString(requireContext(), it),
                        Toast.LENGTH_LONG).show()
                }else{
                    Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_LONG).show()
                }
            }
        }
        // The layout must host a SupportMapFragment with id google_map as a child fragment; the
        // cast fails otherwise.
        loadMaps(childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment)
    }

    /**
     * Posts the check-in on the IO dispatcher. The payload is built there from latLngForCheckIn as
     * it is at that moment, so a (0,0) value is sent if no fix has arrived yet.
     */
    private fun markCheckIn() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                customerCheckInViewModel.markCheckIn(
                    returnCheckInCheckOutAttendancePOJO(
                        latLngForCheckIn.latitude.toString(),
                        latLngForCheckIn.longitude.toString()
                    )
                )
            }
        }
    }


    /**
     * Builds the "CHI" payload from the loaded ticket: mapped customer id as an Int, the current
     * time formatted as "yyyy-MM-dd HH:mm:ss" in the device's default time zone, an empty third
     * field, a reference id built from "CHI" and the ticket number, the ticket number, the
     * coordinates and the sub-status.
     */
    internal fun returnCheckInCheckOutAttendancePOJO(
        latString: String,
        longString: String
    ): CheckInCheckOutAttendancePOJO {
        return CheckInCheckOutAttendancePOJO(
            ticketDetails.mappedCustomerId.toInt(),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()),
            "",
            AppUtils.fetchReferenceIdForAddCheckinApi(
                "CHI",
                ticketDetails.ticketNumber
            ),
            ticketDetails.ticketNumber.toString(),
            "CHI",
            latString,
            longString,
            ticketDetails.subStatus
        )
    }

    /**
     * Stores the map once it is ready. Until then setCurrentLocationOnMap does nothing visible.
     */
    private fun loadMaps(googleMap: SupportMapFragment) {
        googleMap.getMapAsync {
            mMap = it
        }
    }

    /**
     * Clears every marker first, so the map shows only the latest position. Zoom 20 is a very
     * close view, and the title reads like "10.5 : 20.25".
     */
    internal fun setCurrentLocationOnMap(latLng: LatLng) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title("${latLng.latitude} : ${latLng.longitude}")
        //Clear previous marker
        mMap?.clear()
        //Animating to the new position
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20f))
        //Placing Marker on the new position
        mMap?.addMarker(markerOptions)
    }

    fun getCompleteAddressString(latitude: Double, longitude: Double) {
        var strAddress = ""
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                val addresses: List<Address>? =
                    geocoder.getFromLocation(latitude, longitude, 1)
                if (addresses != null && addresses.size > 0) {
                    val returnedAddress = addresses[0]
                    val strReturnedAddress = StringBuilder("")
                    for (i in 0..returnedAddress.maxAddressLineIndex) {
                        strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
                    }
                    strAddress = strReturnedAddress.toString()
                    withContext(Dispatchers.Main) {
                        binding.tvCurrentAddress.setText(strAddress)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message, e)
            }

            // Runs whether or not an address was found; strAddress is empty in that case.
            println(" ####latlaongAdd: $latitude and $longitude" + " - addre: $strAddress")

        }
    }

    /**
     * Sets the ticket's check-in flag and its status to "Check In" through the view model, both
     * keyed by ticketId.
     */
    private fun updateStatus() {
        customerCheckInViewModel.updateTicketCheckInStatus(true, ticketId)
        customerCheckInViewModel.updateTicketStatus(
            "Check In",
            ticketId
        )
    }

    /**
     * The lint suppression means this method performs no permission check itself. It needs GPS or
     * network location enabled; otherwise it opens the settings prompt. It tries the cached last
     * location first and falls back to a single fresh high-accuracy update.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough. With both off, only the dialog appears and latLngForCheckIn
        // keeps its previous value.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            val location: Task<Location>? = fusedLocationClient?.lastLocation
            location?.addOnCompleteListener(OnCompleteListener {
                // A cached fix is used directly: it updates the check-in coordinates, the map
                // marker and the address text.
                if (it.isSuccessful && it.result != null) {
                    val myLocation = LatLng(it.result.latitude, it.result.longitude)
                    latLngForCheckIn = myLocation
                    setCurrentLocationOnMap(myLocation)
                    println("#### latlang $myLocation")
                    getCompleteAddressString(myLocation!!.latitude, myLocation!!.longitude)
                } else {
                    // No cached fix: request high accuracy with a 10 s interval and 1 s fastest
                    // interval, limited to one update so the fused client stops after the first
                    // result.
                    val locationRequest: LocationRequest = LocationRequest()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(10000)
                        .setFastestInterval(1000)
                        .setNumUpdates(1)

                    val locationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            // A result may carry no location; then nothing changes and, with one
                            // update allowed, no further callback follows.
                            val lastLocation = locationResult.lastLocation
                            if (lastLocation != null) {
                                val myLocation1 =
                                    LatLng(lastLocation.latitude, lastLocation.longitude)
                                latLngForCheckIn = myLocation1
                                setCurrentLocationOnMap(myLocation1)
                                println("#### latlang1 $myLocation1")
                                getCompleteAddressString(myLocation1!!.latitude, myLocation1!!.longitude)
                            }
                        }
                    }
                    // Delivered on the current thread's looper, which here is the one running the
                    // task's completion listener.
                    fusedLocationClient?.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.myLooper()
                    )
                }
            })
        } else {
            showAlertDialog()
        }
    }

    /**
     * Only request code 100 re-triggers the location lookup. Any other code, or a denial, shows
     * the permission-denied toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Expects at least two results. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so
        // the sum is 0 only when both are granted. Example: 0 + (-1) = -1 is treated as denied.
        if (requestCode == 100 && grantResults.isNotEmpty() && (grantResults[0] + grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            getCurrentLocation()
        } else {
            Toast.makeText(activity, getString(R.string.Permission_denied), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A non-cancelable prompt whose only button opens the system location settings. On return,
     * onResume calls getCurrentLocation again.
     */
    private fun showAlertDialog(){
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.Permission_Title))
        builder.setMessage(getString(R.string.Location_Permission_Required))
        // Back press and outside taps cannot dismiss it, so the user must go through the settings
        // button.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface?, which: Int ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        builder.create().show()
    }
}
