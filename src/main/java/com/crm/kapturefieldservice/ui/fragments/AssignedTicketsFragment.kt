/*
 * Shows the current user's assigned tickets, loads them with a query chosen by a ticket type
 * passed in the arguments, and lets the user search by ticket number, sort and filter by
 * sub-status, place a phone call and open a ticket's details. onCreateView inflates the binding
 * and paints the background, then initPage wires the toolbar, registers the LiveData observers,
 * sets the adapter and attaches the listeners, in that order. The observers push each ticket list
 * into the adapter and into assignTicketList, which the search box filters. The filter dialog
 * builds an SQL fragment (a sub-status clause and/or ORDER BY) and sends it to queryFilter. The
 * refreshAssignedTickets and fcmAssignedTickets preference flags decide when a refresh runs on
 * creation or resume.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.icu.util.Calendar
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.application.EventLogger
import com.crm.kapturefieldservice.databinding.FragmentAssignedTicketsBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.AssignedTicketsAdapter
import com.crm.kapturefieldservice.ui.viewmodels.AssignedTicketsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.HomeScreenViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString

import dagger.android.support.DaggerFragment

import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Dagger fills sharedPreferences and viewModelFactory when the fragment attaches, before
 * onCreateView, so initPage can read preferences and the viewModels delegates can use the factory.
 */
class AssignedTicketsFragment : DaggerFragment() {

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    /**
     * Created in initPage, so it is usable only after onCreateView; it is shown on a ticket tap
     * and dismissed when the ticket-exists answer arrives.
     */
    lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both ViewModels are scoped to this fragment through the injected factory, so
     * homeScreenViewModel here is a separate instance from any other fragment's.
     */
    internal val viewModel by viewModels<AssignedTicketsViewModel> { viewModelFactory }
    /**
     * Initialised with the fragment object rather than the view, so the same adapter is reattached
     * if the view is recreated.
     */
    internal val assignedTicketsAdapter = AssignedTicketsAdapter()

    private lateinit var binding: FragmentAssignedTicketsBinding

    private val homeScreenViewModel by viewModels<HomeScreenViewModel> { viewModelFactory }

    /**
     * Unfiltered copy of the tickets last delivered by either the tickets or the swipeTickets
     * observer; the search box filters from it and restores it when the text is emptied.
     */
    internal val assignTicketList = ArrayList<TicketEntity>()

    /**
     * Filled from the "ticketsType" argument; PENDING, SCHEDULED and ALLOCATED each pick a query
     * in setAdapter, and any other value, including the empty default, loads getAssignedTickets.
     */
    private var ticketsType = ""

    /**
     * Each holds "ASC", "DESC" or "" when no ordering is chosen for that date; callFilter and
     * clearDialogBox reset both to "".
     */
    private var createdDateOrderTxt = ""
    private var dueDateOrderTxt = ""
    private var subStatusTXT = ""

    /**
     * Key is the entity's status and value its subStatus; the spinner lists the values and
     * fullFormToShortcut maps a picked value back to its key. The ALL_LIST→ALL_LIST seed keeps the
     * placeholder in the spinner and resolvable.
     */
    private val fullAndShortForm: ArrayMap<String, String> = arrayMapOf(ALL_LIST to ALL_LIST)
    /**
     * Keys allowed in a sub-status query, seeded with ALL_LIST and extended on each
     * subStatusFromTicket emission; only membership is checked, so repeated entries do not change
     * the outcome.
     */
    private val shortNameSubStatus :ArrayList<String> = arrayListOf(ALL_LIST)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the returned root is what onCreateView hands back.
        binding = FragmentAssignedTicketsBinding.inflate(inflater)
        setBackgroundForFragment()
        initPage()

        binding.refreshLayout.setOnRefreshListener {
            swipeToRefreshTickets()
        }
        return binding.root
    }

    /**
     * A refresh requested through the preference flag runs once, because swipeTickets clears the
     * flag.
     */
    override fun onResume() {
        super.onResume()
        if (sharedPreferences.refreshAssignedTickets) {
            binding.refreshLayout.isRefreshing = true
            swipeToRefreshTickets()
        }
    }

    /**
     * Copies clientPartnerKey into partnerKey before launching getUpdatedCustomers. Both flags are
     * cleared right after the launch, before any result arrives.
     */
    private fun swipeToRefreshTickets() {
        sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
        lifecycleScope.launch {
            viewModel.getUpdatedCustomers()
        }
        if (sharedPreferences.fcmAssignedTickets) {
            sharedPreferences.fcmAssignedTickets = false
        }
        sharedPreferences.refreshAssignedTickets = false
    }

    /**
     * Paints a top-to-bottom gradient on the root view and sets the status bar to the gradient's
     * top colour so the two match.
     */
    private fun setBackgroundForFragment() {
        val colorStart = resources.getColor(R.color.gradient_top_background_color)
        val colorEnd = resources.getColor(R.color.gradient_dark_blue_background_color) // or any color
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorStart, colorEnd)
        )

        binding.root.background = gradientDrawable // Set it as the background of the fragment's root view

        AppConstant.StatusBarColor.changeStatusBarColor(colorStart, requireActivity())

    }

    private fun initPage() {
        progressDialog = ProgressBar(requireContext())
        // A missing Bundle or key both yield "", which falls to the default branch in setAdapter.
        ticketsType = arguments?.getString("ticketsType", "") ?: ""

        binding.toolbar.tvBack.setOnClickListener { findNavController().popBackStack() }
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        // PENDING and SCHEDULED lists come from fixed queries, so the filter icon is hidden
        // (INVISIBLE keeps its space in the toolbar) and pull-to-refresh is disabled.
        if (ticketsType == "PENDING" || ticketsType == "SCHEDULED") {
            binding.toolbar.filterIVToolbar.visibility = View.INVISIBLE
            binding.refreshLayout.isEnabled = false
        } else {
            binding.toolbar.filterIVToolbar.visibility = View.VISIBLE
        }

        binding.toolbar.filterIVToolbar.setOnClickListener {
            showBottomDialog()
        }

        // Pending tickets stay refreshable for these two client ids
        if (ticketsType == "PENDING" && (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219")) {
            binding.refreshLayout.isEnabled = true
        }

        // This refresh is launched before addObserver registers anything; LiveData hands each
        // observer its latest value when observation starts.
        if (sharedPreferences.fcmAssignedTickets) {
            println("#### sharedPreferences.getFcmAssignedTickets() " + sharedPreferences.fcmAssignedTickets)
            binding.refreshLayout.isRefreshing = true
            swipeToRefreshTickets()
        }

        // Observers must be registered before setAdapter fires the first queries, whose results
        // arrive through those observers.
        addObserver()
        setAdapter()
        onClickListener()
    }

    private fun onClickListener() {


        binding.searchTicketEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A non-empty query keeps tickets whose ticketNumber contains it, ignoring case;
                // tickets with a null number never match. For example, "ab1" matches "AB123" and
                // "xab1". If assignTicketList is empty, the adapter is left as it is.
                if(text != null && text.isNotEmpty()){
                    if(assignTicketList.isNotEmpty()){
                        val ticketSear = assignTicketList.filter {
                            it.ticketNumber?.contains(text,true) == true
                        }
                        println("####ticketSear: ${ticketSear.size}")
                        assignedTicketsAdapter.addData(ticketSear)
                    }
                }else{
                    // Empty or cleared text shows the full list again; clearing the field from
                    // code (onPause, clearDialogBox, swipeTickets) also lands here.
                    assignedTicketsAdapter.addData(assignTicketList)
                    println("####ticketSear: ${assignTicketList.size}")
                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        assignedTicketsAdapter.onPhoneNumberClick = {
            makePhoneCall(it)
        }
    }

    /**
     * Asks for confirmation only when Helper reports the call permission granted; otherwise it
     * points the user to settings. Confirming fires ACTION_CALL straight to the dialer, and an
     * empty number or "NA" only shows a toast.
     */
    private fun makePhoneCall(phoneNumber: String) {

        if (Helper.isCallPhonePermissionGranted(requireContext())) {
            val builder = AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
            builder.setTitle("Call : $phoneNumber")
            builder.setPositiveButton(getString(R.string.call)){void, _ ->
                if (phoneNumber.isNotEmpty() && (phoneNumber != "NA")) {
                    val intent = Intent(Intent.ACTION_CALL)
                    // For "9876543210" the data URI is "tel:9876543210".
                    intent.data = Uri.parse("tel:$phoneNumber")
                    requireActivity().startActivity(intent)
                } else {
                    Toast.makeText(
                        requireContext(), "Can not make Call", Toast.LENGTH_SHORT
                    ).show()
                }

            }
            builder.setNegativeButton(R.string.cancel){void,_ ->
            }

            builder.create().show()

        } else {
            showAlertDialogForPhoneCallPermissions()
        }

    }

    /**
     * Not cancelable, so the user must press OK, which opens this app's details page in system
     * settings via a "package:<name>" URI.
     */
    private fun showAlertDialogForPhoneCallPermissions() {
        // open dialog box request for permission if not got the permission.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.Permission_Title))
        builder.setMessage("Enable Call Permissions")
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            // send to app settings if permission is denied permanently
            val i: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri =
                Uri.fromParts("package", requireActivity().packageName, null)
            i.data = uri
            startActivity(i)
        }
        builder.create().show()
    }

    /**
     * Builds a fresh bottom-anchored filter dialog on each tap, so checkboxes and radio buttons
     * always start unset. It is not cancelable, so it closes only through submit, clear or cancel.
     */
    private fun showBottomDialog() {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        // The window's width and height are set after show().
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.setContentView(R.layout.filter_layout)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val colorStart = resources.getColor(R.color.gradient_top_background_color)
        val colorEnd = resources.getColor(R.color.gradient_dark_blue_background_color) // or any color
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorStart, colorEnd)
        )

        val constraintLayout = dialog.findViewById<ConstraintLayout>(R.id.constraintLayout)
        constraintLayout.background = gradientDrawable

        val createdDateCB = dialog.findViewById<CheckBox>(R.id.createdDate_checkBox)
        val dueDateCB = dialog.findViewById<CheckBox>(R.id.dueDate_checkBox)

        val createDateRG = dialog.findViewById<RadioGroup>(R.id.createdRadioGroup)
        val dueDateRG = dialog.findViewById<RadioGroup>(R.id.dueRadioGroup)

        val asc_dueDate = dialog.findViewById<RadioButton>(R.id.asc_dueDate)
        val desc_dueDate = dialog.findViewById<RadioButton>(R.id.desc_dueDate)

        val asc_createDate = dialog.findViewById<RadioButton>(R.id.asc_createDate)
        val desc_createDate = dialog.findViewById<RadioButton>(R.id.desc_createDate)

        val filterSubmitBtn = dialog.findViewById<TextView>(R.id.filter_submit_Button)
        val cancelFilterBtn = dialog.findViewById<TextView>(R.id.cancel_filter_Button)
        val clearFilterTxt = dialog.findViewById<TextView>(R.id.clear_filter)

        // Values go through a Set, so a short name shared by several keys is listed once. ArrayMap
        // orders entries by key hash, not insertion, so ALL_LIST need not be first; it is selected
        // by position below.
        val itemValues = fullAndShortForm.values.toSet().toTypedArray()

        val arrayAdapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.simple_list, itemValues)
        val subStatusSpinner = dialog.findViewById<Spinner>(R.id.filter_spinner)

        subStatusSpinner.adapter = arrayAdapter
        subStatusSpinner.setSelection(arrayAdapter.getPosition(ALL_LIST))


        // applyFilters is internal, and its parameters match the views handed to this listener.
        filterSubmitBtn.setOnClickListener(AssignedTicketsFragmentClickListener(this, subStatusSpinner, createdDateCB, dueDateCB, asc_createDate, desc_createDate, asc_dueDate, desc_dueDate, dialog))
        // Reloads through getAssignedTickets, the same call setAdapter makes for the default
        // ticket type, then resets the dialog state.
        clearFilterTxt.setOnClickListener {
            viewModel.getAssignedTickets()
            clearDialogBox(createdDateCB, dueDateCB)
            dialog.dismiss()
        }
        cancelFilterBtn.setOnClickListener {
            clearDialogBox(createdDateCB, dueDateCB)
            dialog.dismiss()
        }

        // Unchecking a date drops its ordering and radio choice and hides its radio group, so a
        // stale order cannot reach applyFilters.
        createdDateCB.setOnClickListener {

            if (createdDateCB.isChecked) {
                createDateRG.visibility = View.VISIBLE
            } else {
                createdDateOrderTxt = ""
                asc_createDate.isChecked = false
                desc_createDate.isChecked = false
                createDateRG.visibility = View.GONE
            }
        }
        dueDateCB.setOnClickListener {

            if (dueDateCB.isChecked) {
                dueDateRG.visibility = View.VISIBLE
            } else {
                dueDateOrderTxt = ""
                asc_dueDate.isChecked = false
                desc_dueDate.isChecked = false
                dueDateRG.visibility = View.GONE
            }
        }
        // Any checked id other than the ascending button, including -1 when the group is cleared,
        // yields "DESC".
        createDateRG.setOnCheckedChangeListener { _, checkedId ->
            createdDateOrderTxt = if (checkedId == R.id.asc_createDate) {
                "ASC"
            } else {
                "DESC"
            }
        }
        dueDateRG.setOnCheckedChangeListener { _, checkedId ->
            dueDateOrderTxt = if (checkedId == R.id.asc_dueDate) {
                "ASC"
            } else {
                "DESC"
            }
        }
    }

    /**
     * Turns the dialog choices into a query fragment: the spinner text is mapped to its key,
     * filterCondition checks that each ticked date has a direction, and the key must be in
     * shortNameSubStatus. The first matching branch then builds the fragment, most specific first,
     * and callFilter sends it. For example, key "AL" with created date ASC and due date unticked
     * gives "AND subStatus = 'AL' ORDER BY createDate ASC". Each branch that sends a query also
     * dismisses the dialog; a rejected choice leaves it open with a toast.
     */
    internal fun applyFilters(subStatusSpinner: Spinner, createdDateCB: CheckBox, dueDateCB: CheckBox, asc_createDate: RadioButton, desc_createDate: RadioButton, asc_dueDate: RadioButton, desc_dueDate: RadioButton, dialog: Dialog, v: View?) {

            val selectedSubStatus = subStatusSpinner.selectedItem.toString()
            // The spinner lists this map's values, so a key is found unless the map has changed
            // since the dialog was built.
            val subStatusTXT = fullFormToShortcut(fullAndShortForm,selectedSubStatus)

            // Built for every choice, but only branches that exclude ALL_LIST use it, so the
            // placeholder never reaches SQL.
            val subStatusQuery = "AND subStatus = '$subStatusTXT'"

            if (filterCondition(createdDateCB, dueDateCB, asc_createDate, desc_createDate, asc_dueDate, desc_dueDate,subStatusTXT)) {
                if(shortNameSubStatus.contains(subStatusTXT)){
                    // Both date orders are applied as createDate first, then appointmentDate as
                    // the tie-breaker.
                    if (createdDateOrderTxt != "" && dueDateOrderTxt != "" && (subStatusTXT != ALL_LIST)) {
                        val queryStr = "$subStatusQuery ORDER BY createDate ${createdDateOrderTxt}, appointmentDate $dueDateOrderTxt"
                        callFilter(queryStr)
                        dialog.dismiss()
                    } else if (createdDateOrderTxt != "" && dueDateOrderTxt != "") {
                        val queryStr = "ORDER BY createDate ${createdDateOrderTxt}, appointmentDate $dueDateOrderTxt"
                        callFilter(queryStr)
                        dialog.dismiss()
                    } else if (createdDateOrderTxt != "" && (subStatusTXT != ALL_LIST)) {
                        val queryStr = "$subStatusQuery ORDER BY createDate $createdDateOrderTxt"
                        callFilter(queryStr)
                        dialog.dismiss()
                    } else if (dueDateOrderTxt != "" && (subStatusTXT != ALL_LIST)) {
                        val queryStr = "$subStatusQuery ORDER BY appointmentDate $dueDateOrderTxt"
                        callFilter(queryStr)
                        dialog.dismiss()
                    } else if (createdDateOrderTxt != "") {
                        val queryStr = "ORDER BY createDate $createdDateOrderTxt"
                        callFilter(queryStr)
                        dialog.dismiss()
                    } else if (dueDateOrderTxt != "") {
                        val queryStr = "ORDER BY appointmentDate $dueDateOrderTxt"
                        callFilter(queryStr)
                        dialog.dismiss()
                    } else if (subStatusTXT != ALL_LIST) {
                        // A sub-status filter with no ordering.
                        val queryStr = " $subStatusQuery"
                        callFilter(queryStr)
                        dialog.dismiss()
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.Wrong_Filtering), Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // The selected key is not among the sub-statuses collected from tickets.
                    Toast.makeText(requireContext(), "$subStatusTXT ${getString(R.string.Does_not_Matched)}", Toast.LENGTH_SHORT).show()
                }


            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Wrong_Filtering),
                    Toast.LENGTH_SHORT
                ).show()
            }
    }

    /**
     * Setting isChecked from code does not fire the checkboxes' click listeners, so the radio
     * groups stay visible; the dialog is dismissed right after. Clearing the search text makes the
     * TextWatcher show the full list again.
     */
    private fun clearDialogBox(createdDateCB: CheckBox, dueDateCB: CheckBox) {
        createdDateCB.isChecked = false
        dueDateCB.isChecked = false
        binding.searchTicketEt.text.clear()
        dueDateOrderTxt = ""
        createdDateOrderTxt = ""
    }

    /**
     * Returns the first key whose value equals search, and throws NoSuchElementException if none
     * does. With {"X"→"Y", ALL_LIST→ALL_LIST}, "Y" returns "X" and ALL_LIST returns itself; if
     * several keys share a value, ArrayMap's hash order decides which one comes back.
     */
    private fun fullFormToShortcut(map: Map<String,String>, search: String): String = map.keys.first { search == map[it] }


    /**
     * applyFilters always passes a non-empty string; the order fields are reset once a query is
     * sent, ready for the next dialog.
     */
    private fun callFilter(queryStr: String) {
        if (queryStr != "") {
            viewModel.queryFilter(queryStr)
            createdDateOrderTxt = ""
            dueDateOrderTxt = ""
        } else {
            Toast.makeText(requireContext(), getString(R.string.Cancel_and_try_again), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * True in two cases: no date is ticked and a real sub-status is chosen, or at least one date
     * is ticked and each ticked date has ASC or DESC chosen. For example, created date ticked with
     * ASC and due date unticked passes; created date ticked with no direction fails; nothing
     * ticked with ALL_LIST fails.
     */
    private fun filterCondition(createdDateCB: CheckBox, dueDateCB: CheckBox, asc_createDate: RadioButton, desc_createDate: RadioButton, asc_dueDate: RadioButton, desc_dueDate: RadioButton,subStatusTXT: String) = (!(createdDateCB.isChecked || dueDateCB.isChecked) && subStatusTXT != ALL_LIST) ||
            (
                    (createdDateCB.isChecked || dueDateCB.isChecked) && (if ((createdDateCB.isChecked && dueDateCB.isChecked)) {
                        (asc_createDate.isChecked || desc_createDate.isChecked) && (asc_dueDate.isChecked || desc_dueDate.isChecked)
                    } else {
                        (!createdDateCB.isChecked || asc_createDate.isChecked || desc_createDate.isChecked) &&
                                (!dueDateCB.isChecked || asc_dueDate.isChecked || desc_dueDate.isChecked)
                    })
                    )


    /**
     * Requests the sub-status table first, so the spinner and adapter can map names, then loads
     * the list for ticketsType. Finally it attaches the adapter, its tap handler and the layout
     * manager.
     */
    private fun setAdapter() {

        viewModel.getSubStatusTableData()

        if (ticketsType == "SCHEDULED") {
            // SCHEDULED keeps SC or RE tickets whose endTime text contains today's date in
            // yyyy-MM-dd form.
            val queryStr = "AND (subStatus = 'SC' OR subStatus = 'RE') AND endTime LIKE '%${toDayDateFormat()}%'"
            viewModel.queryFilter(queryStr)
        } else if (ticketsType == "PENDING") {
            viewModel.queryFilter("")
        } else if (ticketsType == "ALLOCATED") {
            viewModel.queryFilter("AND subStatus = 'AL'")
        }else {
            println("####came here")
            viewModel.getAssignedTickets()
        }
        binding.rvTickets.adapter = assignedTicketsAdapter
        // On a tap with network, clears the ticket's attached images in a coroutine. After 400 ms
        // it re-observes whether the ticket is still assigned: "true" opens the details screen
        // with the ticket id; otherwise the message response either asks to retry or shows a
        // removal dialog. Inside the nested lambdas, it still refers to the tapped ticket, since
        // the inner lambdas name their own parameters.
        assignedTicketsAdapter.onItemClick = {
            if (Helper.isNetworkAvailable(requireContext())) {
                progressDialog.show()

                lifecycleScope.launch {
                    clearAttachedImages(it)
                }
                val handler = Handler()
                handler.postDelayed(Runnable {

                    // Earlier observers are removed first, so repeated taps do not stack handlers
                    // that would each navigate or show dialogs.
                    viewModel.ticketExistsIsAssignedResponse.removeObservers(viewLifecycleOwner)
                    viewModel.ticketExistsIsAssignedResponse.observe(viewLifecycleOwner) { ticketExists ->
                        progressDialog.dismiss()
                        if (ticketExists.equals("true", ignoreCase = true)) {
                            try {
                                // Any exception from navigation is only printed, so a failed
                                // navigation leaves the user on this list.
                                findNavController().navigate(
                                    AssignedTicketsFragmentDirections.actionAssignedTicketsFragmentToTicketDetailsFragment(
                                        it.id.toString()
                                    )
                                )
                            } catch (ex: Exception) {
                                println("#### Exception is ${ex.message}")
                            }

                        } else {
                            progressDialog.dismiss()
                            viewModel.ticketExistsMessageResponse.removeObservers(viewLifecycleOwner)
                            viewModel.ticketExistsMessageResponse.observe(viewLifecycleOwner) { response ->
                                if (response.isNullOrEmpty()) {
                                    Toast.makeText(
                                        requireContext(),
                                        "Please Try Again",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else
                                {
                                    try {
                                        val eventParams = mapOf(
                                            "TicketNumber" to it.ticketNumber.toString(),
                                            "Status" to "Ticket is not With the Technician"
                                        )
                                        // A logging failure is swallowed so that the alert below
                                        // is still shown.
                                        EventLogger.logEventWithParams(
                                            AppConstant.EventNames.androidAssignedTicketTapped,
                                            eventParams
                                        )
                                    } catch (_: Exception) {
                                    }

                                    // The alert gets an AssignedTicketDeleteAction built from this
                                    // fragment and the tapped ticket.
                                    Helper.simpleAlertDialog(
                                        requireContext(),
                                        response,
                                        "This Ticket is not with you, Remove from you list",
                                        "OK",
                                        false,
                                        AssignedTicketDeleteAction(
                                            this@AssignedTicketsFragment,
                                            it
                                        )
                                    )
                                }
                                // Runs after every message emission, whether it was empty or not.
                                viewModel.resetValues()
                            }
                        }
                    }
                }, 400)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Internet_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        binding.rvTickets.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun addObserver() {
        viewModel.response.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                Toast.makeText(
                    requireContext(), ToastString.responseString(
                        requireContext(), it
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Each emission replaces the list. The emitted list is pruned in place with removeAll, so
        // the adapter and assignTicketList receive the same pruned entries, and the no-data views
        // follow the adapter's count after pruning.
        viewModel.tickets.observe(viewLifecycleOwner) {
            assignTicketList.clear()
            // A null or empty emission shows the no-data views; assignTicketList is already
            // cleared, so search then finds nothing.
            if (it == null || it.isEmpty()) {
                assignedTicketsAdapter.clearData()
                binding.noDataImageView.visibility = View.VISIBLE
                binding.noDataTv.visibility = View.VISIBLE
            } else {
                assignedTicketsAdapter.clearData()
                it.removeAll(FirstObserverCompletedStatus)
                it.removeAll(FirstObserverJdSubStatus)
                assignedTicketsAdapter.addData(it)
                assignTicketList.addAll(it)
                assignedTicketsAdapter.setCMId(sharedPreferences.CM_ID)
                println("####ticketS: ${assignTicketList.size}")
                assignedTicketsAdapter.customerData(HomeScreenViewModel.alCustomersForAssignedTickets)
                try {
                    if ((assignedTicketsAdapter.itemCount == 0)) {
                        if (binding.noDataTv.visibility == View.GONE) {
                            binding.noDataTv.visibility = View.VISIBLE
                        }
                        if (binding.noDataImageView.visibility == View.GONE) {
                            binding.noDataImageView.visibility = View.VISIBLE
                        }
                        println("#### Tickets are not allocated")
                    } else {
                        if (binding.noDataTv.isVisible) {
                            binding.noDataTv.visibility = View.GONE
                        }
                        if (binding.noDataImageView.isVisible) {
                            binding.noDataImageView.visibility = View.GONE
                        }
                        println("#### Tickets Size is ${assignedTicketsAdapter.itemCount}")
                    }
                } catch (e: Exception) {
                    println("#### Exception is ${e.message}")
                }
            }
        }
        // Keys are overwritten on each emission, so re-delivery updates entries instead of adding
        // copies; the adapter gets the same map the spinner uses.
        viewModel.subStatusListData.observe(viewLifecycleOwner){
            if(it != null && it.isNotEmpty()){
                it.forEach { entity ->
                    fullAndShortForm[entity.status] = entity.subStatus
                }
                assignedTicketsAdapter.addFullForm(fullAndShortForm)
            }
        }
        // Same handling as tickets, except that an empty emission keeps the current list and
        // setCMId is not called. The search text is cleared after assignTicketList is emptied, so
        // the TextWatcher adds nothing stale before clearData.
        viewModel.swipeTickets.observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                println("#### swipeTickets is empty $it")
            } else {
                assignTicketList.clear()
                binding.searchTicketEt.text.clear()
                assignedTicketsAdapter.clearData()
                it.removeAll(SecondObserverCompletedStatus)
                it.removeAll(SecondObserverJdSubStatus)
                assignedTicketsAdapter.addData(it)
                assignTicketList.addAll(it)

                assignedTicketsAdapter.customerData(HomeScreenViewModel.alCustomersForAssignedTickets)
                try {
                    if ((assignedTicketsAdapter.itemCount == 0)) {
                        if (binding.noDataTv.visibility == View.GONE) {
                            binding.noDataTv.visibility = View.VISIBLE
                        }
                        if (binding.noDataImageView.visibility == View.GONE) {
                            binding.noDataImageView.visibility = View.VISIBLE
                        }
                        println("#### Tickets are not allocated")
                    } else {
                        if (binding.noDataTv.isVisible) {
                            binding.noDataTv.visibility = View.GONE
                        }
                        if (binding.noDataImageView.isVisible) {
                            binding.noDataImageView.visibility = View.GONE
                        }
                        println("#### Swipe Tickets Size is ${assignedTicketsAdapter.itemCount}")
                    }
                } catch (e: Exception) {
                    println("#### Exception is ${e.message}")
                }
            }
        }
        // On "Success", reloads customers in homeScreenViewModel and launches
        // updateAssignedTickets.
        viewModel.customerDetailResponse.observe(viewLifecycleOwner) {
            if (it.isNotEmpty() && it == "Success") {
                homeScreenViewModel.getAllCustomersFromTicketAssociateValue()
                lifecycleScope.launch {
                    updateAssignedTickets()
                }
            }
        }
        // On "Success" it fetches the last-modified tickets, which feed swipeTickets, and shows a
        // toast only while the refresh spinner is on. Any other value always shows a toast, and
        // the spinner is stopped in both cases.
        viewModel.swipeTicketResponse.observe(viewLifecycleOwner) {
            if (it.isNotEmpty() && it == "Success") {
                viewModel.getLastModifiedAssignedTickets()
                if (binding.refreshLayout.isRefreshing) {
                    Toast.makeText(
                        requireContext(), ToastString.responseString(
                            requireContext(), it
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireContext(), ToastString.responseString(
                        requireContext(), it
                    ), Toast.LENGTH_SHORT
                ).show()
            }
            binding.refreshLayout.isRefreshing = false
        }

        viewModel.subStatusFromTicket.observe(viewLifecycleOwner){
            if(it != null && it.isNotEmpty()){
                shortNameSubStatus.addAll(it)
            }
        }
        // The adapter calls these with a ticket's server id and its associate value; each load
        // runs in a coroutine tied to the fragment's lifecycle.
        assignedTicketsAdapter.customerTicketAssociateValue = { tickerServerId, ticketAssociateValue ->
            try {
                lifecycleScope.launch {
                    loadCustomerAssociateValue(
                        tickerServerId, ticketAssociateValue
                    )
                }
            } catch (ex: Exception) {
                println("####exception: ${ex.message}")
            }

        }

        assignedTicketsAdapter.productTicketAssociateValue = { tickerServerId, ticketAssociateValue ->
            try {
                lifecycleScope.launch {
                    loadProductAssociateValue(
                        tickerServerId, ticketAssociateValue
                    )
                }
            } catch (ex: Exception) {
                println("####exception: ${ex.message}")
            }

        }
    }

    /**
     * Formats today's date with the device's default time zone and locale, for the SCHEDULED LIKE
     * match in setAdapter.
     */
    fun toDayDateFormat(): String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * Clearing the search text lets the TextWatcher restore the full list before the fragment is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        binding.searchTicketEt.text.clear()
    }

    companion object {
        /**
         * Spinner placeholder meaning "no sub-status chosen"; it also seeds fullAndShortForm and
         * shortNameSubStatus, and applyFilters checks for it to leave the sub-status clause out.
         */
        const val ALL_LIST = "SELECT SUB STATUS"
    }

}
