/*
 * Shows one ticket's customer and contact details and controls what the field user can do next:
 * check in, proceed, put the ticket on hold, call the customer or move the appointment date.
 * onCreateView reads the ticket and customer as JSON from the fragment arguments, then runs the
 * setup steps in a fixed order. The steps after initialize rely on its check-in label, view-model
 * requests and CM_ID-based visibility. Nearly every decision branches on sharedPreferences.CM_ID
 * and the ticket's subStatus. The check-in button's own label text works as state for its click
 * handler, while isAnyTicketCheckedIn, isTicketOnHold and the two estimate status strings are
 * filled in later by LiveData observers or coroutines. Changing the appointment runs in stages:
 * tapping the date field opens a date picker, then a time picker that writes the field's text, and
 * the update button checks that text before launching a save; a "Success" response then moves to
 * the check-out screen.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.icu.util.Calendar
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.customutility.OnSingleClickListener
import com.crm.kapturefieldservice.databinding.FragmentCustomerDetailsBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.CustomerDetailViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper.isGpsEnabled
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import com.google.gson.Gson

import dagger.android.support.DaggerFragment

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Injected through DaggerFragment, so viewModelFactory and sharedPreferences are set before
 * onCreateView reads them. All state lives in the fields below and in the binding, which is
 * replaced on every onCreateView.
 */
class CustomerDetailFragment : DaggerFragment() {
    /**
     * Assigned only in createCalenderDialog. The response and error observers dismiss it, which
     * works because LiveData delivers nothing until the view is started, after onCreateView has
     * run createCalenderDialog.
     */
    lateinit var progressDialog: ProgressBar
    lateinit var binding: FragmentCustomerDetailsBinding
    /**
     * mYear, mMonth and mDay are the picker's starting date, and mHour and mMinute are the time
     * picker's starting time; each picker call rewrites them first. mMonth is zero-based, as
     * Calendar uses.
     */
    var mYear = 0
    var mMonth = 0
    var mDay = 0
    var mHour = 0
    var mMinute = 0
    /**
     * Set by the checkInResponse observer and read by the check-in and proceed handlers. A true
     * value blocks a second check-in and changes which branch of the check-in handler runs. Until
     * the observer fires it stays false.
     */
    private var isAnyTicketCheckedIn = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    /**
     * True only when CM_ID is exactly 14067. In that case an SA ticket opens the sub-disposition
     * screen instead of the disposition screen.
     */
    var navigateToSubDisposeFragmentForSA: Boolean = false


    /**
     * Replaced in onCreateView by the ticketDetails argument. The default instance exists only so
     * the non-null property has a value before that.
     */
    var ticketDetails: TicketEntity = TicketEntity()
    private var customerDetails: TicketAssociateValueEntity? = TicketAssociateValueEntity()

    /**
     * Holds the date chosen in the date picker, already formatted, until the time picker appends
     * the time and writes both to updateDate.
     */
    var date_time: String = ""
    /**
     * Starts true and is set by the updatedTicket observer. The hold button passes it to
     * showHoldDialogBox to pick the dialog's wording.
     */
    var isTicketOnHold: Boolean = true
    /**
     * The number dialled by makePhoneCall. Only setupUI copies it, from tvPhone. The
     * customerContactData observer changes tvPhone but leaves this field as it is.
     */
    private var customerPhone: String = ""
    /**
     * Taken from the focStatus argument, or empty when the argument is missing. For CM_ID 1000196
     * and 1000219, an empty value routes IP-type tickets to the product details screen.
     */
    private var focStatus: String = ""

    var endTimeForUpdationInDb = ""

    /**
     * Created lazily by the injected factory and scoped to this fragment, so the LiveData observed
     * below outlives view recreation.
     */
    internal val viewModel: CustomerDetailViewModel by viewModels { viewModelFactory }
    /**
     * Both strings hold subStatus codes from the partner resource. getPartnerResource fills them
     * from a coroutine, so any comparison made before it finishes uses the initial value.
     */
    private var estimateAcceptedPR = ""
    private var estimateCreatedPR = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerDetailsBinding.inflate(inflater)
        // Starts the check-in lookup; CheckAnyTicketIsCheckedIn then registers the observer that
        // stores the result. Because LiveData replays its latest value to a new observer, the
        // request can come before the observer without losing the answer.
        viewModel.isAnyTicketAlreadyCheckedIn()

        CheckAnyTicketIsCheckedIn()
        val gson = Gson()
        // Parses the JSON string passed by the caller into a TicketEntity. Gson returns null when
        // the argument string is null.
        ticketDetails =
            gson.fromJson(arguments?.getString("ticketDetails"), TicketEntity::class.java)

        customerDetails = gson.fromJson(
            arguments?.getString("customerDetails"),
            TicketAssociateValueEntity::class.java
        )
        // A missing argument becomes an empty string, so later checks can compare without null
        // handling.
        focStatus = arguments?.getString("focStatus") ?: ""
        // When the customer JSON is missing, the layout is returned bare: no observers, listeners
        // or field values are set up.
        if (ticketDetails == null || customerDetails == null) {
            return binding.root

        } else {
            // Order matters here. initialize sets the check-in label and starts view-model loads,
            // and setupUI may overwrite that label with check_in_not_allowed before attaching the
            // check-in handler, which reads the label's text. createCalenderDialog creates
            // progressDialog, which the observers from addObserver dismiss.
            initialize()
            addObserver()
            createCalenderDialog()
            setupUI(ticketDetails)
            onClickListener()
            getPartnerResource()
            callToCustomer()
        }


        return binding.root
    }

    /**
     * Reads the local repository's partner resource in a coroutine on the fragment's lifecycle and
     * copies the two estimate status codes into fields. A missing repository or resource leaves
     * both fields unchanged. A missing field on the resource becomes an empty string. The
     * repository is queried once for the null test and again for the value.
     */
    private fun getPartnerResource() {
        lifecycleScope.launch {
            if (viewModel.localDataRepository == null) return@launch
            if (viewModel.localDataRepository!!.getPartnerResource() == null) return@launch
            val partnerResource = viewModel.localDataRepository!!.getPartnerResource()!!
            estimateAcceptedPR = partnerResource.MOBILE_CRM_DISPOSE_ESTIMATE_ACCEPTED ?: ""
            estimateCreatedPR = partnerResource.MOBILE_CRM_DISPOSE_ESTIMATE_CREATED?:""
        }
    }

    private fun callToCustomer() {
        // setSafeOnClickListener wraps the tap, and makePhoneCall checks the CALL_PHONE permission
        // before showing any call prompt.
        binding.tvHeadingPhone.setSafeOnClickListener {
            makePhoneCall()
        }
    }

    /**
     * Builds a custom card dialog that asks to hold or release the ticket, worded from
     * ticketOnHold: false asks to hold and true asks to cancel the hold. The confirm button hands
     * the dialog to toggleTicketHold in a coroutine. Cancel only dismisses.
     */
    private fun showHoldDialogBox(ticketOnHold: Boolean) {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        val window: Window? = dialog.window
        if (window != null) {
            window.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.setContentView(R.layout.custom_card_dialog)
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(topColor, bottomColor)
        )
        // This later call replaces the earlier setCancelable(false), so back and outside taps also
        // close this dialog.
        dialog.setCancelable(true)
        dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv).background = gradient
        val headingTv = dialog.findViewById<TextView>(R.id.logout_text_tv)
        val holdButton = dialog.findViewById<TextView>(R.id.logout_tv)
        val cancelLogoutTv = dialog.findViewById<TextView>(R.id.cancel_logout_tv)
        // The heading and button text come from the ticketOnHold argument, not from tvOnHold. They
        // therefore match the last value the updatedTicket observer stored.
        headingTv.text = if (!ticketOnHold) "Do You Want to Hold this Ticket?"
        else "Do you want to Cancel Hold? "
        holdButton.text = if (!ticketOnHold)
            getString(R.string.Hold_ticket) else getString(R.string.On_Hold)
        // toggleTicketHold runs on lifecycleScope and is cancelled if the fragment is
        // destroyed first.
        holdButton.setSafeOnClickListener {
            lifecycleScope.launch {
                toggleTicketHold(dialog)
            }
        }
        cancelLogoutTv.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sets the check-in label from checkInStatus and hides or shows controls for particular
     * CM_IDs. It then starts loads of the updated ticket, customer data and, for one CM_ID, the
     * appointment date. Their results reach the screen only through the observers in addObserver.
     */
    private fun initialize() {
        if (ticketDetails.checkInStatus) {
            binding.tvCheckIn.text = getText(R.string.check_out)
        } else {
            binding.tvCheckIn.text = getString(R.string.check_in)
        }

        // Only CM_ID 1000100, compared case-insensitively, asks for the appointment date. Other
        // CM_IDs show endTime from createCalenderDialog instead.
        if (ticketDetails != null && sharedPreferences.CM_ID.equals(
                "1000100", ignoreCase = true
            )
        ) {
            viewModel.getAppointmentDate(ticketDetails)
        }

        // For CM_ID 1000158 and 1000160 the date-change controls and the check-in label are
        // hidden, and the proceed button and customer code row take their place. The work goes
        // through onClickListener's proceed handler instead.
        if (sharedPreferences.CM_ID.equals("1000158") || sharedPreferences.CM_ID.equals("1000160")) {
            binding.llUpdateDate.visibility = View.GONE
            binding.textView.visibility = View.GONE
            binding.ETRemark.visibility = View.GONE
            binding.updateDateBtn.visibility = View.GONE
            binding.tvCheckIn.visibility = View.GONE
            binding.proceedTv.visibility = View.VISIBLE
            binding.customerCodeLinearLayout.visibility = View.VISIBLE
        }

        // Clients that match Partner.FROOTLE lose only the date-change controls; check-in stays
        // visible.
        if (ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.FROOTLE)) {
            binding.llUpdateDate.visibility = View.GONE
            binding.textView.visibility = View.GONE
            binding.ETRemark.visibility = View.GONE
            binding.updateDateBtn.visibility = View.GONE
        }

        // Both loads use the ticket id as a string. Their results feed the updatedTicket,
        // customerData and customerContactData observers.
        viewModel.getUpdatedTicket(ticketDetails.id.toString())
        viewModel.getCustomerData(ticketDetails.id.toString())

        // Case-sensitive exact match. Any other CM_ID, including an empty one, leaves SA tickets
        // on the disposition route.
        navigateToSubDisposeFragmentForSA =
            sharedPreferences.CM_ID.equals("14067", ignoreCase = false)


    }

    /**
     * Sets a fully transparent two-stop gradient (both colours 0) on the root view and passes 0 as
     * the status bar colour to changeStatusBarColor.
     */
    private fun setBackgroundForFragment() {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0, 0)
        )
        binding.root.background = gradient

        AppConstant.StatusBarColor.changeStatusBarColor(
            0, requireActivity()
        )
    }

    /**
     * Registers every view-model observer against viewLifecycleOwner, so they stop when the view
     * is destroyed and register again with a new view. Each observer either updates views or moves
     * navigation forward.
     */
    private fun addObserver() {
        viewModel.updatedTicket.observe(viewLifecycleOwner) { ticket ->
            println("####check " + ticketDetails.isTicketOnHold)
            // A null ticket counts as not on hold. The label and isTicketOnHold are always updated
            // together, so the hold dialog and the label agree.
            if (ticket != null && ticket.isTicketOnHold) {
                binding.tvOnHold.text = getString(R.string.On_Hold)
                isTicketOnHold = true

            } else {
                binding.tvOnHold.text = getString(R.string.Hold_ticket)
                isTicketOnHold = false
            }
        }

        // Customer address data replaces the text from setupUI only for CM_ID 1000158 and 1000160.
        // For other CM_IDs the values from the ticketDetails argument stay on screen.
        viewModel.customerData.observe(viewLifecycleOwner) {
            if (it != null && (sharedPreferences.CM_ID.equals(
                    "1000158"
                ) || sharedPreferences.CM_ID.equals("1000160"))
            ) {
                binding.TVCompleteAddress.text = it.address
                binding.tvPinCode.text = it.pincode
                binding.tvCity.text = it.city
                binding.tvState.text = it.state
                binding.tvCustomerCode.text = it.customerCode
            }
        }
        // Only for CM_ID 1000158 and 1000160. The new phone number updates tvPhone, but
        // makePhoneCall dials customerPhone.
        viewModel.customerContactData.observe(viewLifecycleOwner) {
            if (it != null && (sharedPreferences.CM_ID.equals(
                    "1000158"
                ) || sharedPreferences.CM_ID.equals("1000160"))
            ) {
                binding.tvName.text = it.name
                binding.tvEmail.text = it.emailId
                binding.tvPhone.text = it.phoneNo
            }
        }
        viewModel.appointmentDate.observe(viewLifecycleOwner) { appoinmentDate ->

            println("#### came here $appoinmentDate")
            // The appointment text is written first. An empty result is then replaced by the
            // ticket's endTime, so the field is never left blank by this observer.
            binding.updateDate.text = appoinmentDate
            if (appoinmentDate == "") {
                println("#### End Time ${ticketDetails.endTime}")
                binding.updateDate.text = ticketDetails.endTime.toString()
            }
            // The hint shows the entry format the update button expects for this CM_ID: the
            // 1000100 branch or the yyyy-MM-dd hh:mm parser.
            if (sharedPreferences.CM_ID.equals("1000100", ignoreCase = true)) {
                binding.updateDate.hint = "DD/MM/YYYY hh:mm a"
            } else {
                binding.updateDate.hint = "yyyy-MM-dd hh:mm"

            }

        }

        // Only the exact string "Success" acts; any other non-null value is ignored, and the
        // progress dialog stays up.
        viewModel.response.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it == "Success") {
                    // addObserverUpdateTickets runs in its own coroutine and is not awaited. Navigation
                    // below happens without waiting for it.
                    lifecycleScope.launch {
                        addObserverUpdateTickets()
                    }
                    progressDialog.dismiss()
                    // The client partner key is copied into partnerKey before navigation, so the
                    // check-out screen reads the client key.
                    sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
                    findNavController().navigate(
                        MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToCheckOutFragment(
                            ticketDetails.id.toString()
                        )
                    )
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.Appointment_Date_Update_Successfully),
                        LENGTH_SHORT
                    ).show()


                }
            }
        }

        // Any error from the view model hides the progress dialog and shows the message as sent,
        // so the user can retry.
        viewModel.error.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), it, LENGTH_SHORT).show()
        }
    }

    /**
     * Wires the hold label and the proceed button. The proceed button only acts for CM_ID 1000158
     * and 1000160, the two IDs for which initialize makes it visible.
     */
    private fun onClickListener() {
        binding.tvOnHold.setSafeOnClickListener { showHoldDialogBox(isTicketOnHold) }
        binding.proceedTv.setSafeOnClickListener {
            // For 1000158 only WS, SA and AI tickets can proceed. A ticket already checked in goes
            // to disposition. Otherwise the multiple check-in confirmation opens, without looking
            // at isAnyTicketCheckedIn.
            if (sharedPreferences.CM_ID.equals("1000158")) {
                if (ticketDetails != null && (ticketDetails!!.subStatus.equals("WS") || ticketDetails!!.subStatus.equals(
                        "SA"
                    ) || ticketDetails!!.subStatus.equals("AI"))
                ) {
                    if (ticketDetails.checkInStatus) {
                        findNavController().navigate(
                            MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToDispositionFragment(
                                ticketDetails.id.toString()
                            )
                        )
                    } else {
                        multipleCheckInFlow()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        ticketDetails!!.subStatus + " " + getString(R.string.can_not_proceed),
                        LENGTH_SHORT
                    ).show()
                }
            } else {
                // For 1000160 only IP and US tickets can proceed. A ticket not yet checked in is
                // checked in first, unless another ticket already holds a check-in, which shows
                // the ALREADY_CHECKED_IN toast.
                if (sharedPreferences.CM_ID.equals("1000160") && ticketDetails != null) {
                    if (ticketDetails.subStatus.equals("IP") || ticketDetails.subStatus.equals("US")) {
                        if (ticketDetails.checkInStatus) {
                            findNavController().navigate(
                                MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToDispositionFragment(
                                    ticketDetails.id.toString()
                                )
                            )
                        } else {
                            // isAnyTicketCheckedIn is the last value from checkInResponse, so a
                            // tap before that result arrives sees false.
                            if (!isAnyTicketCheckedIn) {
                                lifecycleScope.launch {
                                    navigateAfterCheckIn()
                                }
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.ALREADY_CHECKED_IN),
                                    LENGTH_SHORT
                                ).show()

                            }
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            ticketDetails.subStatus + " " + getString(R.string.can_not_proceed),
                            LENGTH_SHORT
                        ).show()
                    }

                }

            }
        }


    }

    /**
     * Stores each non-null checkInResponse in isAnyTicketCheckedIn, so a null emission leaves the
     * previous value.
     */
    private fun CheckAnyTicketIsCheckedIn() {
        viewModel.checkInResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                isAnyTicketCheckedIn = it
                println("#### isAnyTicketCheckedIn : $isAnyTicketCheckedIn")
            }
        }
    }

    /**
     * Fills the header from the ticket and, for every CM_ID but 1000158, the customer block from
     * customerDetails' generic columns; any null column shows as empty text. It then attaches the
     * check-in handler. That handler decides by permissions, isAnyTicketCheckedIn, the label text
     * set here or in initialize, and the ticket's subStatus.
     */
    private fun setupUI(ticketDetails: TicketEntity?) {
        if (ticketDetails != null) {
            binding.tvAppointmentDate.text = ticketDetails.nextFollowUpDate
            binding.tvCustomerCode.text = ticketDetails.customerCode
            binding.tvCustomerId.text = ticketDetails.mappedCustomerId.toString()
        }


        if (!sharedPreferences.CM_ID.equals("1000158")) {
            // An associatedObjectId of "0" means no customer record is linked. The customer fields
            // stay as laid out and the label becomes check_in_not_allowed, which the handler below
            // answers with a toast.
            if (customerDetails?.associatedObjectId.toString() != "0") {
                // Mapping used: attr1 name, attr2 phone, attr12 email, attr7 city, attr6 state,
                // attr4 pin code, textarea1 address, attr5 country, attr8 locality. customerPhone
                // is copied from the view after null becomes empty.
                customerDetails?.let { details ->
                    binding.tvName.text = details.attr1 ?: ""
                    binding.tvPhone.text = details.attr2 ?: ""
                    customerPhone = binding.tvPhone.text.toString()
                    binding.tvEmail.text = details.attr12 ?: ""
                    binding.tvCity.text = details.attr7 ?: ""
                    binding.tvState.text = details.attr6 ?: ""
                    binding.tvPinCode.text = details.attr4 ?: ""
                    binding.TVCompleteAddress.text = details.textarea1 ?: ""
                    binding.tvCountry.text = details.attr5 ?: ""
                    binding.tvlocality.text = details.attr8 ?: ""
                }
            } else {
                binding.tvCheckIn.text = getString(R.string.check_in_not_allowed)
                binding.tvCheckIn.setOnClickListener(null)
            }
        } else {
            // For 1000158 only WS, SA and AI keep the label set in initialize. Any other subStatus
            // shows check_in_not_allowed, and the customer block is left to the customerData and
            // customerContactData observers.
            if (ticketDetails != null && !(ticketDetails!!.subStatus == "WS" || ticketDetails!!.subStatus == "SA" || ticketDetails!!.subStatus == "AI")) {
                binding.tvCheckIn.text = getString(R.string.check_in_not_allowed)
            }
        }

        // The listener's tag includes the label as it is at this moment, so a label changed later
        // doesn't change the tag.
        AppUtils.setOnClickListener(
            binding.tvCheckIn,
            object : OnSingleClickListener("Clicked_on_" + binding.tvCheckIn.text) {
                override fun onSingleClick(v: View) {
                    // Both fine and coarse location must be granted. Missing either one skips all
                    // routing and opens the settings dialog.
                    if (ActivityCompat.checkSelfPermission(
                            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // With another ticket already checked in, a check_in label is refused. Any
                        // other label still reaches the routing below, which sends the ticket on
                        // by subStatus.
                        if (isAnyTicketCheckedIn) {
                            // The label text is compared with the localised resource strings, so
                            // label and resource must stay the same string for these branches to
                            // match.
                            if (binding.tvCheckIn.text.toString() == getString(R.string.check_in)) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.ALREADY_CHECKED_IN),
                                    LENGTH_SHORT
                                ).show()
                            } else {
                                if (binding.tvCheckIn.text.toString() == getString(R.string.check_in_not_allowed)) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.Check_In_Not_Allowed),
                                        LENGTH_SHORT
                                    ).show()
                                } else {

                                    // Check-in is offered only with customer data present, a
                                    // check_in label and a linked customer record. Every other
                                    // case falls to the subStatus routing in the else branch.
                                    if (customerDetails != null && binding.tvCheckIn.text.toString() == getString(
                                            R.string.check_in
                                        ) && customerDetails?.associatedObjectId.toString() != "0"
                                    ) {
                                        // Statuses accepted for check-in: SC, SPA, SR, RFD, UO,
                                        // PE, IP, US, EATB and FCTCT for every CM_ID. RTCTP, RFE,
                                        // OC and both partner-resource statuses apply except for
                                        // 1000147. DC applies for 1000080 and SPR for 1000213. RA,
                                        // CR, RJ, SPRTW, EE, SV, FA, FR and SU apply for 1000196
                                        // and 1000219, and OI, WRE, SHRA, SHRE, PD, SPE and HRS
                                        // for Partner.FROOTLE. Only the last two groups ignore
                                        // case.
                                        if (ticketDetails != null && (ticketDetails!!.subStatus.equals("SC") || ticketDetails!!.subStatus.equals(
                                                "SPA"
                                            ) || ticketDetails!!.subStatus.equals("SR")
                                                    || ((!sharedPreferences.CM_ID.equals(
                                                "1000147", ignoreCase = true
                                            )) && (ticketDetails!!.subStatus.equals("RTCTP"))) || ((!sharedPreferences.CM_ID.equals(
                                                "1000147", ignoreCase = true
                                            )) && (ticketDetails!!.subStatus.equals("RFE"))) || (ticketDetails!!.subStatus.equals(
                                                "RFD"
                                            )) || ((!sharedPreferences.CM_ID.equals(
                                                "1000147", ignoreCase = true
                                            )) && (ticketDetails!!.subStatus.equals(
                                                "OC"
                                            ))) || (ticketDetails!!.subStatus.equals("UO"))
                                                    || ticketDetails!!.subStatus.equals("PE") || ticketDetails!!.subStatus.equals(
                                                "IP"
                                            ) || ticketDetails!!.subStatus.equals("US") || ticketDetails!!.subStatus.equals(
                                                "EATB"
                                            ) || ((!sharedPreferences.CM_ID.equals("1000147", ignoreCase = true) && (ticketDetails!!.subStatus == estimateAcceptedPR))) || ((!sharedPreferences.CM_ID.equals(
                                                "1000147", ignoreCase = true
                                            )) && (ticketDetails!!.subStatus == estimateCreatedPR)) || ticketDetails!!.subStatus == "FCTCT" || ((!sharedPreferences.CM_ID.equals(
                                                "1000147",
                                                ignoreCase = true
                                            )) && (ticketDetails!!.subStatus == "US")) || ((sharedPreferences.CM_ID.equals(
                                                "1000080",
                                                ignoreCase = true
                                            )) && (ticketDetails!!.subStatus.equals(
                                                "DC"
                                            ))) || (sharedPreferences.CM_ID.equals(
                                                "1000213",
                                                ignoreCase = true
                                            )) && (ticketDetails!!.subStatus.equals("SPR")) || ((sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") && (ticketDetails!!.subStatus.equals(
                                                "RA",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "CR",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "RJ",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "SPRTW",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "EE",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "SV",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "FA",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "FR",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "SU",
                                                ignoreCase = true
                                            ))
                                                    ) || (ClientUtils.matchCmIdToClient(
                                                sharedPreferences.CM_ID, Partner.FROOTLE
                                            ) && (ticketDetails!!.subStatus.equals(
                                                "OI",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "WRE",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "SHRA",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "SHRE",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "PD",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "SPE",
                                                ignoreCase = true
                                            ) || ticketDetails!!.subStatus.equals(
                                                "HRS",
                                                ignoreCase = true
                                            ))))
                                        ) {
                                            // Location services must also be on, checked through
                                            // isGpsEnabled. Without them the check-in screen isn't
                                            // opened and a toast explains why.
                                            if (isGpsEnabled(requireContext())) {
                                                findNavController().navigate(
                                                    MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToCustomerCheckInFragment(
                                                        ticketDetails.id.toString()
                                                    )
                                                )
                                            } else {
                                                Toast.makeText(
                                                    requireContext(),
                                                    getString(R.string.Device_Location_is_Disabled),
                                                    LENGTH_SHORT
                                                ).show()
                                            }
                                        } else {
                                            Toast.makeText(
                                                requireContext(),
                                                ticketDetails?.subStatus + " " + getString(R.string.not_allow_to_proceed),
                                                LENGTH_SHORT
                                            ).show()

                                        }
                                    } else {
                                        // Routing for a ticket whose label isn't check_in, or that
                                        // has no linked customer. Each case is chosen by subStatus
                                        // in this order: SA or WS, then the estimate-created
                                        // status, then the IP group, and everything else goes to
                                        // disposition.
                                        println("####subsStatusT: ${ticketDetails?.subStatus}")
                                        if (ticketDetails?.subStatus == "SA" || ticketDetails?.subStatus == "SA" || ticketDetails?.subStatus == "WS") {
                                            if (sharedPreferences.CM_ID.equals("1000158")) {
                                                findNavController().navigate(
                                                    MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToDispositionFragment(
                                                        ticketDetails!!.id.toString()
                                                    )
                                                )
                                            } else {
                                                // For CM_IDs other than 1000158, only SA navigates
                                                // here: 14067 goes to sub-disposition with the
                                                // ticket number and the "CustomerDetail" source, and
                                                // the rest go to disposition. A WS ticket causes no
                                                // navigation.
                                                if (ticketDetails?.subStatus.equals("SA")) {
                                                    if (navigateToSubDisposeFragmentForSA) {
                                                        findNavController().navigate(
                                                            MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToSubDispositionFragment(
                                                                ticketDetails?.ticketNumber ?: "",
                                                                "CustomerDetail"
                                                            )
                                                        )
                                                    } else {
                                                        findNavController().navigate(
                                                            MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToDispositionFragment(
                                                                ticketDetails!!.id.toString()
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        } else if (ticketDetails?.subStatus == estimateCreatedPR) {
                                            // A ticket whose subStatus equals the partner
                                            // resource's estimate-created code opens estimate
                                            // approval with the ticket id.
                                            findNavController().navigate(
                                                MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToEstimateApproval(
                                                    ticketDetails!!.id.toString()
                                                )
                                            )
                                        } else {
                                            // SPR moves on only for CM_ID 1000213, to
                                            // sub-disposition; for other CM_IDs the tap does
                                            // nothing. IP, SR, RIP, SPA and EATB go to product
                                            // details for 1000196 and 1000219 when focStatus is
                                            // empty, and to sub-disposition otherwise.
                                            if (ticketDetails?.subStatus == "IP" || ticketDetails?.subStatus == "SR" || ticketDetails?.subStatus == "SPR" || ticketDetails?.subStatus == "RIP" || ticketDetails?.subStatus == "SPA" || ticketDetails?.subStatus == ("EATB")) {
                                                println("####1 checknul ticekt: ${ticketDetails!!.id.toString()}")

                                                if (ticketDetails?.subStatus.equals("SPR")) {
                                                    if (sharedPreferences.CM_ID.equals(
                                                            "1000213", ignoreCase = true
                                                        )
                                                    ) {
                                                        findNavController().navigate(
                                                            MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToSubDispositionFragment(
                                                                ticketDetails?.ticketNumber ?: "",
                                                                "CustomerDetail"
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    // Product details receives the ticket number, while
                                                    // sub-disposition receives the ticket number or an
                                                    // empty string when it is null.
                                                    if ((sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") && focStatus == "") {
                                                        findNavController().navigate(
                                                            MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToProductDetailsFragment(
                                                                ticketDetails!!.ticketNumber.toString(),
                                                                "CustomerDetail"
                                                            )
                                                        )
                                                    } else {
                                                        findNavController().navigate(
                                                            MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToSubDispositionFragment(
                                                                ticketDetails?.ticketNumber ?: "",
                                                                "CustomerDetail"
                                                            )
                                                        )
                                                    }
                                                }
                                            } else {
                                                // Default route: disposition with the ticket id. A
                                                // null ticket would pass the text "null" as the id.
                                                println("#fsdfssdfsdxcfdsfsdfsdfs")
                                                findNavController().navigate(
                                                    MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToDispositionFragment(
                                                        ticketDetails?.id.toString()
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // No other ticket is checked in. Apart from a disabled label, this
                            // branch mirrors the one above with a slightly different allow-list.
                            if (binding.tvCheckIn.text.toString() == getString(R.string.check_in_not_allowed)) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.check_in_not_allowed),
                                    LENGTH_SHORT
                                ).show()
                            } else {
                                // Same gate as above: customer data present, a check_in label and
                                // a linked customer record. Otherwise the subStatus routing below
                                // runs.
                                if (customerDetails != null && binding.tvCheckIn.text.toString() == getString(
                                        R.string.check_in
                                    ) && customerDetails?.associatedObjectId.toString() != "0"
                                ) {
                                    // Accepted without regard to CM_ID: SC, SPA, SR, RFD, RIP, SA,
                                    // IP, OC, PE, EATB, FCTCT, UO, FA, FR, SU and the
                                    // estimate-accepted status. RTCTP, RFE, US and the
                                    // estimate-created status apply except for 1000147. RE applies
                                    // except for 1000196 and 1000219. DC applies for 1000080 and
                                    // SPR for 1000213. RA, CR, RJ, SPRTW, EE and SV apply for
                                    // 1000196 and 1000219, and OI through HRS for Partner.FROOTLE.
                                    if (ticketDetails != null && (ticketDetails!!.subStatus.equals("SC") || ticketDetails!!.subStatus.equals(
                                            "SPA"
                                        ) || ticketDetails!!.subStatus.equals("SR")
                                                || ticketDetails!!.subStatus.equals("SR") || ((!sharedPreferences.CM_ID.equals(
                                            "1000147", ignoreCase = true
                                        )) && (ticketDetails!!.subStatus.equals(
                                            "RTCTP"
                                        ))) || ((!sharedPreferences.CM_ID.equals(
                                            "1000147", ignoreCase = true
                                        )) && (ticketDetails!!.subStatus.equals("RFE"))) || ticketDetails!!.subStatus.equals(
                                            "RFD"
                                        ) || ((!sharedPreferences.CM_ID.equals(
                                            "1000147", ignoreCase = true
                                        )) && (ticketDetails!!.subStatus.equals("US"))) || (ticketDetails!!.subStatus.equals(
                                            "RIP"
                                        ) || ticketDetails!!.subStatus.equals("SA")) || ((sharedPreferences.CM_ID != "1000196" && sharedPreferences.CM_ID != "1000219") && ticketDetails!!.subStatus.equals(
                                            "RE"
                                        )) || (ticketDetails!!.subStatus.equals("IP")) || ((ticketDetails!!.subStatus.equals(
                                            "OC"
                                        ))) || ((ticketDetails!!.subStatus.equals("PE"))) || ((ticketDetails!!.subStatus == estimateAcceptedPR)) || (ticketDetails!!.subStatus.equals(
                                            "EATB"
                                        )) || (ticketDetails!!.subStatus.equals("FCTCT")) || ((!sharedPreferences.CM_ID.equals(
                                            "1000147", ignoreCase = true
                                        )) && (ticketDetails!!.subStatus == "OC")) || (ticketDetails!!.subStatus == "UO") || ((!sharedPreferences.CM_ID.equals(
                                            "1000147", ignoreCase = true
                                        )) && (ticketDetails!!.subStatus == estimateAcceptedPR)) || ((!sharedPreferences.CM_ID.equals(
                                            "1000147", ignoreCase = true
                                        )) && (ticketDetails!!.subStatus == estimateCreatedPR)) || ((sharedPreferences.CM_ID.equals(
                                            "1000080", ignoreCase = true
                                        )) && (ticketDetails!!.subStatus.equals("DC"))) || (sharedPreferences.CM_ID.equals(
                                            "1000213", ignoreCase = true
                                        )) && (ticketDetails!!.subStatus.equals("SPR")) || ((sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") && (ticketDetails!!.subStatus.equals(
                                            "RA", ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "CR", ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "RJ", ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "SPRTW", ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "EE", ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "SV", ignoreCase = true
                                        ))) || (ticketDetails!!.subStatus.equals(
                                            "FA", ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "FR", ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "SU", ignoreCase = true
                                        )) || (ClientUtils.matchCmIdToClient(
                                            sharedPreferences.CM_ID, Partner.FROOTLE
                                        ) && (ticketDetails!!.subStatus.equals(
                                            "OI", ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "WRE",
                                            ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "SHRA",
                                            ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "SHRE",
                                            ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "PD", ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "SPE", ignoreCase = true
                                        ) || ticketDetails!!.subStatus.equals(
                                            "HRS", ignoreCase = true
                                        ))))
                                    ) {
                                        // As in the other branch, check-in also needs device
                                        // location on. Otherwise only a toast is shown.
                                        if (isGpsEnabled(requireContext())) {
                                            findNavController().navigate(
                                                MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToCustomerCheckInFragment(
                                                    ticketDetails.id.toString()
                                                )
                                            )
                                        } else {
                                            Toast.makeText(
                                                requireContext(),
                                                getString(R.string.Device_Location_is_Disabled),
                                                LENGTH_SHORT
                                            ).show()
                                        }
                                    } else {
                                        Toast.makeText(
                                            requireContext(),
                                            ticketDetails?.subStatus + " " + getString(R.string.not_allow_to_proceed),
                                            LENGTH_SHORT
                                        ).show()

                                    }
                                } else {
                                    // SA, WS and AI share this branch. For CM_ID 1000158 they go
                                    // straight to the check-in screen, provided location is
                                    // enabled, instead of to disposition.
                                    if (ticketDetails?.subStatus == "SA" || ticketDetails?.subStatus == "SA" || ticketDetails?.subStatus == "AI" || ticketDetails?.subStatus == "WS") {
                                        if (sharedPreferences.CM_ID.equals("1000158")) {
                                            if (isGpsEnabled(requireContext())) {
                                                findNavController().navigate(
                                                    MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToCustomerCheckInFragment(
                                                        ticketDetails!!.id.toString()
                                                    )
                                                )
                                            } else {
                                                Toast.makeText(
                                                    requireContext(),
                                                    getString(R.string.Device_Location_is_Disabled),
                                                    LENGTH_SHORT
                                                ).show()
                                            }

                                        } else {
                                            // Outside 1000158 only SA navigates: 14067 goes to
                                            // sub-disposition, and the rest go to disposition. WS
                                            // and AI do nothing here.
                                            if (ticketDetails?.subStatus.equals("SA")) {
                                                if (navigateToSubDisposeFragmentForSA) {
                                                    findNavController().navigate(
                                                        MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToSubDispositionFragment(
                                                            ticketDetails?.ticketNumber ?: "",
                                                            "CustomerDetail"
                                                        )
                                                    )
                                                } else {
                                                    findNavController().navigate(
                                                        MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToDispositionFragment(
                                                            ticketDetails!!.id.toString()
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    } else if (ticketDetails?.subStatus == estimateCreatedPR) {
                                        // Same estimate-created rule as the other branch: the
                                        // ticket id goes to estimate approval.
                                        findNavController().navigate(
                                            MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToEstimateApproval(
                                                ticketDetails!!.id.toString()
                                            )
                                        )
                                    } else {
                                        // Unlike the matching list above, SPA isn't here, so an
                                        // SPA ticket that reaches this point goes to disposition.
                                        // The SPR and focStatus rules are the same as above.
                                        if (ticketDetails?.subStatus == "IP" || ticketDetails?.subStatus == "SR" || ticketDetails?.subStatus == "SPR" || ticketDetails?.subStatus == "RIP" || ticketDetails?.subStatus == ("EATB")) {
                                            println("####2 checknul ticekt: ${ticketDetails!!.id.toString()}")

                                            if (ticketDetails?.subStatus.equals("SPR")) {
                                                if (sharedPreferences.CM_ID.equals(
                                                        "1000213", ignoreCase = true
                                                    )
                                                ) {
                                                    findNavController().navigate(
                                                        MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToSubDispositionFragment(
                                                            ticketDetails?.ticketNumber ?: "",
                                                            "CustomerDetail"
                                                        )
                                                    )
                                                }
                                            } else {
                                                if ((sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") && focStatus == "") {
                                                    findNavController().navigate(
                                                        MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToProductDetailsFragment(
                                                            ticketDetails!!.ticketNumber.toString(),
                                                            "CustomerDetail"
                                                        )
                                                    )
                                                } else {
                                                    findNavController().navigate(
                                                        MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToSubDispositionFragment(
                                                            ticketDetails?.ticketNumber ?: "",
                                                            "CustomerDetail"
                                                        )
                                                    )
                                                }
                                            }

                                        } else {
                                            // Every other subStatus, including codes not listed
                                            // anywhere, lands on disposition.
                                            findNavController().navigate(
                                                MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToDispositionFragment(
                                                    ticketDetails?.id.toString()
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                        }
                    } else {
                        // Reached when either location permission is missing. The dialog only
                        // offers to open this app's settings page.
                        showAlertDialog()

                    }
                }
            })
    }


    private fun handleOnHoldTicket() {

    }

    /**
     * Creates progressDialog and wires the appointment-date controls. Tapping the date field opens
     * the pickers, which write the field's text. The update button checks that text and the
     * remark, then starts the matching save coroutine for the CM_ID.
     */
    private fun createCalenderDialog() {
        progressDialog = ProgressBar(requireContext())
        if (!sharedPreferences.CM_ID.equals(
                "1000100", ignoreCase = true
            )
        ) {
            // Outside CM_ID 1000100 the field starts with the ticket's endTime. For 1000100 it
            // stays empty until the appointmentDate observer fills it.
            binding.updateDate.setText(ticketDetails.endTime.toString())
        }
        binding.updateDate.setSafeOnClickListener {
            // Tickets in JD, ROC, CD, BR, ED, ER or PNA, compared case-sensitively, can't change
            // the date: the tap does nothing. Otherwise the remark box and button appear and the
            // date picker opens.
            if (!ticketDetails.subStatus.equals("JD") && !ticketDetails.subStatus.equals("ROC") && !ticketDetails.subStatus.equals(
                    "CD"
                ) && !ticketDetails.subStatus.equals(
                    "BR"
                ) && !ticketDetails.subStatus.equals("ED") && !ticketDetails.subStatus.equals(
                    "ER"
                ) && !ticketDetails.subStatus.equals(
                    "PNA"
                )
            ) {
                binding.updateDateBtn.visibility = View.VISIBLE
                binding.ETRemark.visibility = View.VISIBLE
                datePickerdialog()
            }
        }

        // Read once when the listeners are set up. Each branch below sets it again from the field
        // right before launching a save, so the save uses what is on screen at the tap.
        var updateCallBackTime = binding.updateDate.text.toString()
        binding.updateDateBtn.setSafeOnClickListener {
            println("#### Update Date TV : ${binding.updateDate.text}")
            println("#### Update Date Now : ${LocalDate.now()}")
            try {
                // For CM_ID 1000100 only a non-empty remark is checked before calenderDialogDate; the date
                // text isn't validated here.
                if (sharedPreferences.CM_ID.equals("1000100", ignoreCase = true)) {
                    val inputSDF = SimpleDateFormat("DD/MM/YYYY hh:mm a", Locale.ENGLISH)
                    val outputSDF =
                        SimpleDateFormat("DD/MM/YYYY", Locale.ENGLISH)
                    // The remark only has to be non-empty. Whitespace counts as text.
                    if (binding.ETRemark.text.length > 0) {
                        updateCallBackTime = binding.updateDate.text.toString()
                        progressDialog.show()
                        lifecycleScope.launch { calenderDialogDate() }
                    } else {
                        Toast.makeText(
                            requireContext(), getString(R.string.enter_remark), LENGTH_SHORT
                        ).show()
                    }

                } else {
                    // The text must match yyyy-MM-dd hh:mm. A ParseException here jumps to the
                    // catch below, so nothing is saved and an invalid-date toast is shown.
                    val inputSDF = SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.ENGLISH)
                    val outputSDF = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    // Parsing is lenient by default, so the parsed date is formatted back to
                    // yyyy-MM-dd before the day difference below is computed.
                    val inputDate: Date? = inputSDF.parse(binding.updateDate.text.toString())
                    println("#### Update Date TV iD : $inputDate")
                    val outputDateString = if (inputDate != null) outputSDF.format(inputDate) else {
                        null
                    }
                    println("#### Update Date TV oDS: $outputDateString")
                    val list = outputDateString?.split("-")
                    if (list != null && list.isNotEmpty()) {
                        // ChronoUnit.DAYS.between(chosen, today) is positive for past dates. A
                        // chosen date three days back gives 3, today gives 0 and tomorrow gives
                        // -1, and only values up to 0 pass the test below.
                        val differenceInDays = ChronoUnit.DAYS.between(
                            LocalDate.parse(outputDateString), LocalDate.now()
                        )
                        println("#### differenceInDays $differenceInDays")
                        println("#### LocalDate.now().dayOfMonth ${LocalDate.now().dayOfMonth} <= LocalDate.parse(outputDateString).dayOfMonth) ${LocalDate.parse(outputDateString).dayOfMonth} ")
                        // For 1000196 and 1000219 there is no day-window check, since their date
                        // picker limits the range. The text only has to match isDateFormat and a
                        // remark must be present before saveCalenderDialogChanges runs.
                        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                            println("#### Correct date")
                            if (isDateFormat(binding.updateDate.text.toString())) {
                                if (binding.ETRemark.text.length > 0) {
                                    updateCallBackTime = binding.updateDate.text.toString()
                                    progressDialog.show()
                                    lifecycleScope.launch {
                                        saveCalenderDialogChanges(
                                            updateCallBackTime
                                        )
                                    }
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.enter_remark),
                                        LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.Please_Enter_valid_date),
                                    LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Both conditions must hold: at most 7 days in the past, and the
                            // chosen date not before today.
                            if ((differenceInDays <= 7) && !LocalDate.now().isAfter(LocalDate.parse(
                                    outputDateString
                                ))
                            ) {
                                println("#### Correct date")
                                if (isDateFormat(binding.updateDate.text.toString())) {
                                    if (binding.ETRemark.text.length > 0) {
                                        updateCallBackTime = binding.updateDate.text.toString()
                                        progressDialog.show()
                                        lifecycleScope.launch {
                                            calenderDialog(
                                                updateCallBackTime
                                            )
                                        }
                                    } else {
                                        Toast.makeText(
                                            requireContext(),
                                            getString(R.string.enter_remark),
                                            LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.Please_Enter_valid_date),
                                        LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                // A rejected date also hides the update button and remark box, so
                                // a new date must be picked through the date field before trying
                                // again.
                                binding.updateDateBtn.visibility = View.GONE
                                binding.ETRemark.visibility = View.GONE
                                Toast.makeText(
                                    requireActivity(),
                                    getString(R.string.Please_Enter_valid_date),
                                    LENGTH_SHORT
                                ).show()
                                println("#### Wrong date")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure in the handler ends here with a log line and an invalid-date toast,
                // and the progress dialog isn't shown.
                println("#### Exception in DatePickerDialog is : ${e.message}")
                Toast.makeText(
                    requireContext(), getString(R.string.Please_Enter_valid_date), LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Seeds a Calendar for the picker's start, opens a DatePickerDialog and sets min and max dates
     * per CM_ID. A chosen date is formatted into date_time and passed on to timePickerDialog. Both
     * the seed and the range are worked out from the same Calendar c.
     */
    fun datePickerdialog() {
        val c = Calendar.getInstance()
        // This branch splits today's date string on "/". If the pieces don't parse as numbers, the
        // catch keeps the Calendar at the current instant.
        if (sharedPreferences.CM_ID.equals("1000100", ignoreCase = true)) {
            val inputSDF2show = SimpleDateFormat("DD/MM/YYYY hh:mm a", Locale.ENGLISH)
            val outputSDF2Show = SimpleDateFormat("DD/MM/YYYY", Locale.ENGLISH)
            val inputDate2Show: String = LocalDate.now().toString()
            println("#### inputDateString : $inputDate2Show")
            if (inputDate2Show.length > 0) {
                val list = inputDate2Show.split("/")
                if (list != null && list.isNotEmpty()) {
                    try {
                        c[Calendar.YEAR] = list[0].toInt()
                        c[Calendar.DAY_OF_MONTH] = list[2].toInt()
                        c[Calendar.MONTH] = list[1].toInt() - 1
                    } catch (e: Exception) {
                        println("#### Exception @CustomerDetailFragment is ${e.message}")
                    }

                }
            }
        } else {
            val inputSDF2show = SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.ENGLISH)
            val outputSDF2Show = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            try {
                // For 14067 the picker starts from the ticket's nextFollowUpDate, and for everyone
                // else from today. The range set further down is counted from this start.
                val inputDate2Show: String =
                    if (sharedPreferences.CM_ID.equals("14067", ignoreCase = true)) ticketDetails.nextFollowUpDate.toString() else LocalDate.now()
                        .toString()

                // The pattern needs an hh:mm part. When the string has none, parse throws, the
                // outer catch runs, and c keeps the current instant.
                val inputDate2: Date? = inputSDF2show.parse(inputDate2Show)
                val outputDateString2 =
                    if (inputDate2 != null) outputSDF2Show.format(inputDate2) else {
                        null
                    }
                if (inputDate2Show.length > 0) {
                    val list = outputDateString2?.split("-")
                    if (list != null && list.isNotEmpty()) {
                        try {
                            c[Calendar.YEAR] = list[0].toInt()
                            c[Calendar.DAY_OF_MONTH] = list[2].toInt()
                            c[Calendar.MONTH] = list[1].toInt() - 1
                        } catch (e: Exception) {
                            println("#### Exception @CustomerDetailFragment is ${e.message}")
                        }
                    }
                }
            } catch (e: Exception) {
                println("#### Exception is ${e.message}")
            }
        }

        // Snapshotted before the min and max adjustments below move c, so the picker opens on the
        // seed date itself.
        mYear = c[Calendar.YEAR]
        mMonth = c[Calendar.MONTH]
        mDay = c[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            requireActivity(), R.style.MyDialogTheme2, { view, year, monthOfYear, dayOfMonth ->
                val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                // The picker's month is zero-based, hence the +1 for LocalDate. Case-sensitive
                // "1000100" gets dd/MM/yyyy, and every other CM_ID gets yyyy-MM-dd, the form
                // isDateFormat expects once the time is added.
                val formattedDate = selectedDate.format(
                    if (sharedPreferences.CM_ID == "1000100") DateTimeFormatter.ofPattern(
                        "dd/MM/yyyy"
                    ) else DateTimeFormatter.ofPattern("yyyy-MM-dd")
                )
                date_time = formattedDate
                timePickerDialog(selectedDate)
            }, mYear, mMonth, mDay
        )
        // These four CM_IDs may pick the seed day itself: one millisecond is subtracted, so the
        // minimum lies just before c. Everyone else starts one day after the seed.
        if (sharedPreferences.CM_ID.equals("1000080", ignoreCase = true) || sharedPreferences.CM_ID.equals(
                "1000100", ignoreCase = true
            ) || sharedPreferences.CM_ID.equals("1000196", ignoreCase = true) || sharedPreferences.CM_ID.equals(
                "1000219", ignoreCase = true
            )
        ) {
            c.add(Calendar.DATE, 0)
            datePickerDialog.datePicker.minDate = c.timeInMillis - 1
        } else {
            c.add(Calendar.DATE, 1)
            datePickerDialog.datePicker.minDate = c.timeInMillis
        }
        // Additions build on the minimum already added to c. For 14067 the range runs from one day
        // after the seed to seven days after it, and for 1000196 and 1000219 from the seed day to
        // seven days after it. Other CM_IDs get no upper limit.
        if (sharedPreferences.CM_ID.equals("14067", ignoreCase = true)) {
            c.add(Calendar.DATE, 6)
            datePickerDialog.datePicker.maxDate = c.timeInMillis
        } else if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            c.add(Calendar.DATE, 7)
            datePickerDialog.datePicker.maxDate = c.timeInMillis
        }

        datePickerDialog.show()
    }

    /**
     * Opens a 12-hour style time picker at the current time. A time that has already passed today
     * is rejected and clears the field. Otherwise date_time and the HH:mm time are written to
     * updateDate.
     */
    private fun timePickerDialog(selectedDate: LocalDate) {
        val c = Calendar.getInstance()
        mHour = c[Calendar.HOUR_OF_DAY]
        mMinute = c[Calendar.MINUTE]

        val timePickerDialog =
            TimePickerDialog(requireContext(), R.style.MyDialogTheme2, { view, hourOfDay, minute ->
                val selectedTime = LocalTime.of(hourOfDay, minute)
                val currentTime = LocalTime.now()
                val currentDate = LocalDate.now()
                val formatter = DateTimeFormatter.ofPattern("HH:mm")
                val formattedSelectedTime = selectedTime.format(formatter)
                val formattedCurrentTime = currentTime.format(formatter)

                // A rejection needs all three: an earlier time, a different minute and a date no
                // later than today. At 14:30 today, 14:29 is rejected and 14:30 is accepted, and
                // for tomorrow even 09:00 is accepted.
                if (!selectedTime.isAfter(currentTime) && formattedSelectedTime != formattedCurrentTime && !selectedDate.isAfter(
                        currentDate
                    )
                ) {

                    Toast.makeText(
                        requireContext(), "Please Select Future Time", LENGTH_SHORT
                    ).show()
                    // Clearing the text brings back the select-appointment hint and hides the
                    // button and remark, so the form can't be submitted with a rejected time.
                    binding.updateDate.setText("")
                    binding.updateDate.hint = getString(R.string.select_appointment_date)
                    binding.updateDateBtn.visibility = View.GONE
                    binding.ETRemark.visibility = View.GONE
                } else {
                    // The time stays in 24-hour HH:mm. For 1000100 a suffix follows from
                    // hourOfDay, so 13:05 becomes "13:05 PM" and 09:00 becomes "09:00 AM".
                    binding.updateDate.text = "$date_time $formattedSelectedTime"
                    if (sharedPreferences.CM_ID.equals("1000100", ignoreCase = true)) {
                        if (hourOfDay < 12) binding.updateDate.append(" AM")
                        else binding.updateDate.append(" PM")
                    }

                }

            }, mHour, mMinute, false)
        timePickerDialog.show()
    }

    /**
     * Accepts a four-digit year, then one or two digits each for month, day, hour and minute,
     * joined by dashes, one whitespace character and a colon. The whole string must match, so
     * slashes or seconds fail.
     */
    fun isDateFormat(input: String): Boolean {
        val dateRegex = "^\\d{4}-\\d{1,2}-\\d{1,2}\\s\\d{1,2}:\\d{1,2}\$".toRegex()
        return dateRegex.matches(input)
    }

    /**
     * Shown when a location permission is missing. OK opens this app's details page in settings as
     * a new task, and the non-cancelable dialog closes only through OK.
     */
    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.Permission_Title))
        builder.setMessage(getString(R.string.Enable_Location_services_in_App_Permissions))
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }.setFlags(FLAG_ACTIVITY_NEW_TASK)) //open app settings
        }
        builder.create().show()
    }

    /**
     * Same settings shortcut for a missing CALL_PHONE permission. This intent is started without
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private fun showAlertDialogForPhoneCallPermissions() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.Permission_Title))
        builder.setMessage("Enable Call Permissions")
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
            startActivity(intent)
        }
        builder.create().show()
    }

    /**
     * ACTION_CALL dials without showing the dialer, so it needs CALL_PHONE. The permission is
     * checked first, and a confirmation dialog with the number comes before the call.
     */
    private fun makePhoneCall() {
        if (isCallPhonePermissionGranted()) {
            val alertDialog =
                AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
            // The number shown and dialled is customerPhone as set in setupUI. It is passed
            // through a tel: URI without reformatting.
            alertDialog.setTitle("Call : $customerPhone")
            alertDialog.setPositiveButton(getString(R.string.call)) { dialog, which ->
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$customerPhone")
                requireActivity().startActivity(intent)
            }
            alertDialog.setNegativeButton(R.string.cancel) { _, _ ->
            }
            alertDialog.create().show()
        } else {
            showAlertDialogForPhoneCallPermissions()
        }

    }

    /**
     * Returns true only when CALL_PHONE is granted right now. The app never asks for the
     * permission here; it points the user to settings.
     */
    private fun isCallPhonePermissionGranted(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.CALL_PHONE
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Confirmation dialog for checking a ticket in from the proceed button. It uses the same card
     * layout as the hold dialog. Because it stays non-cancelable, only OK or cancel close it.
     */
    private fun multipleCheckInFlow() {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        val window: Window? = dialog.window
        if (window != null) {
            window.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.setContentView(R.layout.custom_card_dialog)
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(topColor, bottomColor)
        )
        dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv).background = gradient
        val heading = dialog.findViewById<TextView>(R.id.logout_text_tv)
        val logoutTv = dialog.findViewById<TextView>(R.id.logout_tv)
        val cancelLogoutTv = dialog.findViewById<TextView>(R.id.cancel_logout_tv)
        // The card layout's logout_tv and logout_text_tv views are reused as the OK button and the
        // heading.
        logoutTv.text = getString(R.string.ok)
        heading.text = getString(R.string.Proceed_with_this_ticket)

        println("####ticketId: ${ticketDetails.id}")
        logoutTv.setSafeOnClickListener {
            // The dialog is passed to navigateAfterMultipleCheckIn, which runs in lifecycleScope.
            lifecycleScope.launch { navigateAfterMultipleCheckIn(dialog) }

        }
        // Cancel only closes the dialog; no check-in is started.
        cancelLogoutTv.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Converts day/month/year with a 24-hour time into ISO-like text with seconds set to 00, so
     * 09:07 becomes 09:07:00. Input in any other shape makes LocalDateTime.parse throw
     * DateTimeParseException to the caller.
     */
    fun convertDateFormat(inputDate: String): String {
        val inputFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", Locale.getDefault())
        val outputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        val parsedDate = LocalDateTime.parse(inputDate, inputFormat)
        return outputFormat.format(parsedDate)
    }
}
