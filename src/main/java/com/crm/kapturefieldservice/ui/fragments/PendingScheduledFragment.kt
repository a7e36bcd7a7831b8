/*
 * A screen that records how a field agent closes out a ticket. Depending on the navigation
 * argument, the ticket is marked pending, rescheduled, customer not reachable, resolved over
 * phone, cancel call or, for any other value, customer not contactable. onCreateView inflates the
 * binding and then wires everything up. initView reads the arguments and loads the ticket from
 * Room, then fills the reason spinner from the partner response according to the stored CM_ID. The
 * proceed handler checks the input and builds a TicketAssociateValueEntity, stores it locally and
 * asks the view model to call the matching dispose API. Two LiveData observers then end the flow,
 * either navigating home or showing the error.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.drawable.GradientDrawable
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentPendingScheduledBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.PendingScheduledViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch

class PendingScheduledFragment : DaggerFragment() {

    /**
     * Supplies the CM_ID that picks the spinner source and date limits. After a successful
     * dispose, it also receives the client partner key again.
     */
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    /**
     * Assigned at the start of onCreateView. Every other method reads it, so none of them may run
     * before inflation.
     */
    internal lateinit var binding: FragmentPendingScheduledBinding

    /**
     * Created in initView, shown just before a dispose request, and dismissed only by the response
     * or error observer.
     */
    private lateinit var progressDialog: ProgressBar

    /**
     * Read lazily by the viewModels delegate on first access to viewModel, which happens after
     * injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Filled from the "ticketId" argument with toString(). A missing bundle or key therefore gives
     * the text "null", not an empty string.
     */
    var ticketId: String = ""

    /**
     * Starts as an empty entity and is replaced when the Room lookup in initView completes. Until
     * then, the proceed handler reads the default fields.
     */
    var ticketDetails = TicketEntity()
    /**
     * Rebuilt on every accepted proceed click, just before it is inserted into the local database.
     */
    var ticketAssociateValueEntity: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    /**
     * Reason options joined by "####", read from a ticket associate object field and split into
     * spinner entries.
     */
    var pendingDropDownData = ""
    /**
     * Holds the picked date as yyyy/MM/dd until the time picker appends the time to it.
     */
    var date_time = ""
    /**
     * Mode from the "pendingOrReschedule" argument. "Pending" and "Reschedule" are compared
     * case-sensitively, the other modes ignore case, and any unmatched value is treated as
     * customer not contactable.
     */
    var pendingOrReschedule = ""


    /**
     * Scoped to this fragment, so it survives configuration changes but not leaving the screen.
     */
    internal val viewModel: PendingScheduledViewModel by viewModels {
        viewModelFactory
    }


    /**
     * Runs setup in a fixed order. initView must come before setOnClickListener and addObserver,
     * because it creates progressDialog, which both of them use.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without the container, so the root
        // is not attached here.
        binding = FragmentPendingScheduledBinding.inflate(layoutInflater)
        setBackgroundForFragment()
        initView()
        createCalenderDialog()
        setOnClickListener()
        addObserver()
        return binding.root
    }

    /**
     * Observes with viewLifecycleOwner so the callbacks stop when the view is destroyed.
     */
    private fun addObserver() {
        viewModel.response.observe(viewLifecycleOwner, Observer {
            if (it !== null && it =="Success") {
                progressDialog.dismiss()
                // Resets the active partner key to the client partner key once the dispose
                // succeeds.
                sharedPreferences.setPartnerKey(sharedPreferences.getClientPartnerKey())
                // Pops every destination above homeScreenFragment and keeps home itself (inclusive
                // false), so the agent lands on the home screen.
                findNavController().popBackStack(R.id.homeScreenFragment, false)
                var toast = Toast.makeText(
                    requireActivity(),
                    getString(R.string.disposition_success),
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        })
        // Null or empty error strings are ignored. In that case no toast appears and the progress
        // dialog stays on screen.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            if (it !== null && it.isNotEmpty()) {
                progressDialog.dismiss()
                var toast = Toast.makeText(
                    requireContext(),
                    it,
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        })
    }

    /**
     * Wires the toolbar back button and the proceed button. Proceed branches on
     * pendingOrReschedule in the same order initView used to set up the screen.
     */
    private fun setOnClickListener() {
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.tvProceed.setSafeOnClickListener {
            println("####parnt: "+serviceCenterDetailAssociateObjId)
            var toast : Toast
            // Index 0 of every spinner list is a placeholder, either "Select Pending / Reason
            // Type" or R.string.select. Both texts are rejected here because the CM_ID branches in
            // initView start their lists with different placeholders.
            if ( binding.ddPendingType.selectedItem == "Select Pending / Reason Type" || binding.ddPendingType.selectedItem.equals(
                    getString(R.string.select)
                )) {
                toast = Toast.makeText(
                    requireActivity(),
                    "Select All the Required Fields",
                    Toast.LENGTH_SHORT
                )
                toast.show()
            } else if (pendingOrReschedule == "Pending") {
                // Kotlin's toString() on a null id gives the text "null". The guard rejects that
                // text and the empty default, so toLong() only gets a value read from the partner
                // response. The id is filled in the last two CM_ID branches of initView; for 1000147
                // it stays "", and this shows "Associate Object Not Matched".
                if (serviceCenterDetailAssociateObjId.isNotEmpty() && serviceCenterDetailAssociateObjId != null && !serviceCenterDetailAssociateObjId.equals(
                        "null",
                        true
                    )
                ) {
                    // Pending writes the reason into attr9, the same field the default branch of
                    // initView read the options from.
                    progressDialog.show()
                    ticketAssociateValueEntity = TicketAssociateValueEntity(
                        associatedObjectId = serviceCenterDetailAssociateObjId.toLong(),
                        associatedObjectValue = "Service Centre Details",
                        associatedWithId = ticketDetails.serverId,
                        associatedWithType = "",
                        cmId = ticketDetails.cmId,
                        createdTime = ticketDetails.createDate,
                        creatorId = ticketDetails.assignedBy,
                        lastConversationId = "0",
                        lastModificationTime = ticketDetails.lastModificationTime,
                        attr9 = binding!!.ddPendingType.selectedItem.toString()
                    )
                    // The insert runs in a coroutine, while the dispose call below is issued at
                    // once without waiting for it to finish.
                    lifecycleScope.launch {
                        ticketAssociateValueEntity?.let {
                            viewModel.localDataRepository.insertTicketAssociateValue(it)
                        }
                    }
                    // Pending passes the assignee, the ticket, the appointment text shown in
                    // tvAppointmentDate and the disposition code "EATB".
                    viewModel.callDisposeApiForPendingOrReschedule(
                        ticketDetails.assignedTo.toString(),
                        ticketId,
                        ticketDetails,
                        binding.tvAppointmentDate.text.toString(),
                        "EATB"
                    )
                } else {
                    toast = Toast.makeText(
                        requireContext(),
                        "Associate Object Not Matched",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }

            } else if (pendingOrReschedule == "Reschedule") {
                // Reschedule uses the same service centre id guard as Pending, so the same
                // conditions lead to the "Associate Object Not Matched" toast.
                if (serviceCenterDetailAssociateObjId.isNotEmpty() && serviceCenterDetailAssociateObjId != null && !serviceCenterDetailAssociateObjId.equals(
                        "null",
                        true
                    )
                ) {
                    progressDialog.show()
                    // Reschedule stores the reason in attr19, although its spinner options were
                    // read from attr9 in initView.
                    ticketAssociateValueEntity = TicketAssociateValueEntity(
                        associatedObjectId = serviceCenterDetailAssociateObjId.toLong(),
                        associatedObjectValue = "Service Centre Details",
                        associatedWithId = ticketDetails.serverId,
                        associatedWithType = "",
                        cmId = ticketDetails.cmId,
                        createdTime = ticketDetails.createDate,
                        creatorId = ticketDetails.assignedBy,
                        lastConversationId = "0",
                        lastModificationTime = ticketDetails.lastModificationTime,
                        attr19 = binding.ddPendingType.selectedItem.toString(),
                    )
                    lifecycleScope.launch {
                        ticketAssociateValueEntity?.let {
                            viewModel.localDataRepository.insertTicketAssociateValue(it)
                        }
                    }
                    // Same request as Pending, except for the disposition code "RE".
                    viewModel.callDisposeApiForPendingOrReschedule(
                        ticketDetails.assignedTo.toString(),
                        ticketId,
                        ticketDetails,
                        binding.tvAppointmentDate.text.toString(),
                        "RE"
                    )
                } else {
                    toast = Toast.makeText(
                        requireContext(),
                        "Associate Object Not Matched",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
            } else if (pendingOrReschedule.equals("Customer Not Reachable", true)) {
                // Only the call count is checked in this mode. No associate object id is required
                // before the update is launched.
                if (binding.etCallCount.length() == 0) {
                    progressDialog.dismiss()
                    toast = Toast.makeText(
                        requireContext(),
                        "Please Enter The Call Count",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                } else {
                    // The progress dialog is shown before the update coroutine starts, so the
                    // observers can dismiss it when the result arrives.
                    progressDialog.show()
                    lifecycleScope.launch {
                        updateCustomerNotContactable()
                    }
                }
            } else if (pendingOrReschedule.equals("resolved over phone", true)) {
                // Resolved over phone also needs the service centre id, because the entity below
                // is keyed on it.
                if (serviceCenterDetailAssociateObjId.isNotEmpty() && serviceCenterDetailAssociateObjId != null && !serviceCenterDetailAssociateObjId.equals(
                        "null",
                        true
                    )
                ) {
                    progressDialog.show()
                    // The reason goes into attr23, matching the field initView used to fill this
                    // mode's spinner, and the free-text remarks go into attr24.
                    ticketAssociateValueEntity = TicketAssociateValueEntity(
                        associatedObjectId = serviceCenterDetailAssociateObjId.toLong(),
                        associatedObjectValue = "Service Centre Details",
                        associatedWithId = ticketDetails.serverId,
                        associatedWithType = "",
                        cmId = ticketDetails.cmId,
                        createdTime = ticketDetails.createDate,
                        creatorId = ticketDetails.assignedBy,
                        lastConversationId = "0",
                        lastModificationTime = ticketDetails.lastModificationTime,
                        attr23 = binding.ddPendingType.selectedItem.toString(),
                        attr24 = binding.etRemarks.text.toString(),

                        )
                    lifecycleScope.launch {
                        ticketAssociateValueEntity?.let {
                            viewModel.localDataRepository.insertTicketAssociateValue(it)
                        }
                    }
                    // No appointment date is sent here. initView hides the date field in this
                    // mode, so the resolved/cancelled call takes only the ticket and the code
                    // "ROC".
                    viewModel.callDisposeApiForResolvedOrCancelled(
                        ticketId,
                        ticketDetails,
                        "ROC",
                    )
                } else {
                    toast = Toast.makeText(
                        requireContext(),
                        "Associate Object Not Matched",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
            } else if (pendingOrReschedule.equals("cancel call", true)) {
                // Cancel call follows the resolved-over-phone path but uses attr25/attr26 and the
                // code "CC".
                if (serviceCenterDetailAssociateObjId.isNotEmpty() && serviceCenterDetailAssociateObjId != null && !serviceCenterDetailAssociateObjId.equals(
                        "null",
                        true
                    )
                ) {
                    progressDialog.show()
                    ticketAssociateValueEntity = TicketAssociateValueEntity(
                        associatedObjectId = serviceCenterDetailAssociateObjId.toLong(),
                        associatedObjectValue = "Service Centre Details",
                        associatedWithId = ticketDetails.serverId,
                        associatedWithType = "",
                        cmId = ticketDetails.cmId,
                        createdTime = ticketDetails.createDate,
                        creatorId = ticketDetails.assignedBy,
                        lastConversationId = "0",
                        lastModificationTime = ticketDetails.lastModificationTime,
                        attr25 = binding.ddPendingType.selectedItem.toString(),
                        attr26 = binding.etRemarks.text.toString(),
                    )
                    lifecycleScope.launch {
                        ticketAssociateValueEntity?.let {
                            viewModel.localDataRepository.insertTicketAssociateValue(it)
                        }
                    }
                    viewModel.callDisposeApiForResolvedOrCancelled(
                        ticketId,
                        ticketDetails,
                        "CC",
                    )
                } else {
                    toast = Toast.makeText(
                        requireContext(),
                        "Associate Object Not Matched",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
            } else if (customerNotContactableAssociateObjId.isEmpty() || customerNotContactableAssociateObjId.equals("null", true)) {
                toast = Toast.makeText(
                    requireContext(),
                    "Associate Object Not Matched",
                    Toast.LENGTH_SHORT
                )
                toast.show()
            } else {
                // The reason is stored in attr1, the field the 1000147 branch of initView reads
                // its spinner options from.
                progressDialog.show()

                // The branch above rejects an empty or "null" id before toLong(). This relies on
                // customerNotContactableAssociateObjId holding a numeric id.
                ticketAssociateValueEntity = TicketAssociateValueEntity(
                    associatedObjectId = customerNotContactableAssociateObjId.toLong(),
                    associatedObjectValue = "Customer Not Contactable",
                    associatedWithId = ticketDetails.serverId,
                    associatedWithType = "",
                    cmId = ticketDetails.cmId,
                    createdTime = ticketDetails.createDate,
                    creatorId = ticketDetails.assignedBy,
                    lastConversationId = "0",
                    lastModificationTime = ticketDetails.lastModificationTime,
                    attr1 = binding.ddPendingType.selectedItem.toString(),
                )
                // As in the other branches, the local insert and the API call start without
                // waiting on each other.
                lifecycleScope.launch {
                    ticketAssociateValueEntity?.let {
                        viewModel.localDataRepository.insertTicketAssociateValue(it)
                    }
                }
                // Unlike the pending call, the appointment text is passed last, after the code
                // "CNC".
                viewModel.callDisposeApiForCustomerNotContactable(
                    ticketDetails.assignedTo.toString(),
                    ticketId,
                    ticketDetails,
                    "CNC",
                    binding.tvAppointmentDate.text.toString(),
                )
            }
        }

    }

    /**
     * Paints the root with a top-to-bottom gradient from the top background colour to white, and
     * gives the status bar the same top colour so the two blend.
     */
    private fun setBackgroundForFragment() {
        val from = resources.getColor(R.color.gradient_top_background_color)
        val to = resources.getColor(R.color.white)
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(from, to)
        )
        binding.root.setBackground(gd);
        AppConstant.StatusBarColor.changeStatusBarColor(from, requireActivity())
    }

    /**
     * Reads the arguments, starts the ticket lookup, sets the heading and field visibility, and
     * then fills the reason spinner asynchronously. The spinner and both associate ids are set
     * only once the partner response has been read.
     */
    private fun initView() {
        ticketId = arguments?.get("ticketId").toString()
        pendingOrReschedule=arguments?.getString("pendingOrReschedule","")?:""
        // Uses the view lifecycle scope, so the ticket lookup is cancelled with the view. The
        // later coroutines use the fragment's scope instead.
        viewLifecycleOwner.lifecycleScope.launch {
            ticketDetails = viewModel.localDataRepository.getTicket(ticketId)
        }
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        // The heading follows the same mode order as the proceed handler. Any unmatched mode shows
        // the customer not contactable title.
        if (pendingOrReschedule == "Pending") {
            binding.toolbar.tvHeading.text = getString(R.string.pending)
        } else if (pendingOrReschedule == "Reschedule") {
            binding.toolbar.tvHeading.text = getString(R.string.reschedule)
        } else if (pendingOrReschedule.equals("Customer Not Reachable", true)) {
            // The call count field is shown only for Customer Not Reachable, the only mode that
            // reads it.
            binding.etCallCount.visibility = View.VISIBLE
            binding.tvCallCount.visibility = View.VISIBLE
            binding.toolbar.tvHeading.text = getString(R.string.customer_not_reachable)
        } else if (pendingOrReschedule.equals("resolved over phone", true)) {
            binding.toolbar.tvHeading.text = getString(R.string.resolved_over_phone)
            // Both the resolved-over-phone and cancel-call modes hide the appointment field, since
            // their dispose call takes no date.
            binding.tvAppointmentDate.visibility = View.GONE
        } else if (pendingOrReschedule.equals("cancel call", true)) {
            binding.toolbar.tvHeading.text = getString(R.string.cancel_call)
            binding.tvAppointmentDate.visibility = View.GONE
        } else {
            binding.toolbar.tvHeading.text = getString(R.string.customer_not_contactable)
        }
        // Created before the coroutine below, so the click handler and observers can use it even
        // while the spinner is still loading.
        progressDialog= ProgressBar(requireContext())
        // If no partner response is stored, the let block is skipped. No adapter is set, and both
        // associate ids keep their empty defaults.
        lifecycleScope.launch {

            var partnerResponse = viewModel.localDataRepository
                .partnerResourceDao.getPartnerResponse()
            partnerResponse?.let {
                // For CM_ID 1000147, matched ignoring case, the date is hidden and only the
                // customer not contactable id is taken from the partner response.
                if (sharedPreferences.getCM_ID()
                        .equals("1000147", true)
                ) {
                    binding.tvAppointmentDate.visibility=View.GONE

                    customerNotContactableAssociateObjId =
                        partnerResponse.MOBILE_CRM_TICKET_CUSTOMER_NOT_CONTACTABLE_ASSOCIATE_OBJECT_ID.toString()
                    println("#### customerNotContactableAssociateObjId : " + customerNotContactableAssociateObjId)

                    // This check compares against "null" case-sensitively, while the proceed
                    // handler ignores case. Both treat the text of a null id as missing.
                    if (customerNotContactableAssociateObjId != null && !customerNotContactableAssociateObjId.equals(
                            "null"
                        ) && customerNotContactableAssociateObjId != "" && customerNotContactableAssociateObjId.isNotEmpty()
                    ) {
                        // Options come from attr1 of the customer not contactable object, which
                        // matches the attr1 written by the fallback proceed branch.
                        pendingDropDownData =
                            viewModel.getSerializedValueFromTicketAssociateObjectFields(
                                "attr1", customerNotContactableAssociateObjId
                            )
                        if (pendingDropDownData != null && pendingDropDownData.isNotEmpty()) {
                            val data = mutableListOf(getString(R.string.select))
                            // For example, "A####B" gives the list [select, A, B]. This branch
                            // leaves empty pieces in place, so "A####" adds a trailing blank
                            // entry.
                            data.addAll(pendingDropDownData.split("####"))
                            val adapter = ArrayAdapter<String>(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                data
                            )
                            binding.ddPendingType.adapter = adapter
                        }
                    }
                } else if (sharedPreferences.getCM_ID()
                        .equals("1000196") || sharedPreferences.getCM_ID().equals("1000219")
                ) {
                    // For CM_ID 1000196 or 1000219, compared case-sensitively, both ids are read,
                    // so the service centre modes and the customer not contactable mode can all
                    // pass their guards.
                    customerNotContactableAssociateObjId =
                        partnerResponse.MOBILE_CRM_TICKET_CUSTOMER_NOT_CONTACTABLE_ASSOCIATE_OBJECT_ID.toString()
                    println("#### customerNotContactableAssociateObjId : " + customerNotContactableAssociateObjId)
                    serviceCenterDetailAssociateObjId = partnerResponse.MOBILE_CRM_TICKET_SERVICE_CENTER_DETAILS_ASSOCIATE_OBJECT_ID.toString()

                    if (customerNotContactableAssociateObjId != null && !customerNotContactableAssociateObjId.equals(
                            "null"
                        ) && customerNotContactableAssociateObjId != "" && customerNotContactableAssociateObjId.isNotEmpty()
                    ) {
                        // Options come from attr3 of the customer not contactable object.
                        pendingDropDownData =
                            viewModel.getSerializedValueFromTicketAssociateObjectFields(
                                "attr3", customerNotContactableAssociateObjId
                            )
                        if (pendingDropDownData != null && pendingDropDownData.isNotEmpty()) {
                            val data = mutableListOf("Select Pending / Reason Type")
                            data.addAll(pendingDropDownData.split("####"))
                            // remove("") drops only the first blank entry. For example, "A####"
                            // splits to [header, A, ""] and ends as [header, A].
                            if (data.contains("")) {
                                data.remove("")
                            }
                            val adapter = ArrayAdapter<String>(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                data
                            )
                            binding.ddPendingType.adapter = adapter
                        } else {
                            // With empty data, "".split("####") gives [""], which is then removed,
                            // so the spinner holds only the placeholder and validation blocks
                            // every proceed.
                            val data = mutableListOf("Select Pending / Reason Type")
                            data.addAll(pendingDropDownData.split("####"))
                            if (data.contains("")) {
                                data.remove("")
                            }
                            val adapter = ArrayAdapter<String>(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                data
                            )
                            binding.ddPendingType.adapter = adapter
                            println("####datas: " + data)

                        }
                    } else {
                        // With no usable id, both placeholders are shown. pendingDropDownData is
                        // still empty here, so its split adds one blank, which is then removed.
                        // Both remaining entries fail the check in the proceed handler.
                        val data = mutableListOf("Select Pending / Reason Type",getString(
                            R.string.select))
                        data.addAll(pendingDropDownData.split("####"))
                        if (data.contains("")) {
                            data.remove("")
                        }
                        val adapter = ArrayAdapter<String>(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            data
                        )
                        binding.ddPendingType.adapter = adapter

                    }
                } else {
                    // For every other CM_ID, only the service centre id is read. The customer not
                    // contactable id stays empty, so the fallback mode shows "Associate Object Not
                    // Matched".
                    serviceCenterDetailAssociateObjId =
                        partnerResponse.MOBILE_CRM_TICKET_SERVICE_CENTER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                    println(
                        "#### serviceCenterDetailAssociateObjId : " + serviceCenterDetailAssociateObjId

                    )
                    if (serviceCenterDetailAssociateObjId != null && !serviceCenterDetailAssociateObjId.equals(
                            "null"
                        ) && serviceCenterDetailAssociateObjId != "" && serviceCenterDetailAssociateObjId.isNotEmpty()
                    ) {
                        // The options field depends on the mode: attr23 for resolved over phone,
                        // attr25 for cancel call, and attr9 otherwise, including Reschedule.
                        pendingDropDownData = if (pendingOrReschedule.equals("resolved over phone",true)) {
                            viewModel.getSerializedValueFromTicketAssociateObjectFields(
                                "attr23", serviceCenterDetailAssociateObjId
                            )
                        } else if (pendingOrReschedule.equals("cancel call",true)) {
                            viewModel.getSerializedValueFromTicketAssociateObjectFields(
                                "attr25", serviceCenterDetailAssociateObjId
                            )
                        } else {
                            viewModel.getSerializedValueFromTicketAssociateObjectFields(
                                "attr9", serviceCenterDetailAssociateObjId
                            )
                        }

                        // This branch keeps empty pieces from the split, unlike the
                        // 1000196/1000219 branch.
                        if (pendingDropDownData != null && pendingDropDownData.isNotEmpty()) {
                            val data = mutableListOf("Select Pending / Reason Type")
                            data.addAll(pendingDropDownData.split("####"))
                            val adapter = ArrayAdapter<String>(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                data
                            )
                            binding.ddPendingType.adapter = adapter
                        } else {
                            // With no stored options, "Others" is offered so the placeholder check
                            // can still be passed.
                            val data = mutableListOf("Select Pending / Reason Type", "Others")
                            val adapter = ArrayAdapter<String>(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                data
                            )
                            binding.ddPendingType.adapter = adapter
                        }
                    } else {
                        // Without a usable service centre id, "Others" can be chosen, but the id
                        // guard in the proceed handler then shows "Associate Object Not Matched"
                        // for the service centre modes.
                        val data = mutableListOf("Select Pending / Reason Type", "Others")
                        val adapter = ArrayAdapter<String>(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            data
                        )
                        binding.ddPendingType.adapter = adapter
                    }
                }
            }
        }

    }

    /**
     * Tapping the appointment field opens the date picker, which then chains into the time picker.
     */
    private fun createCalenderDialog() {
        binding.tvAppointmentDate.setSafeOnClickListener {
            datePickerDialog()
        }
    }

    var mYear: Int = 0
    var mMonth: Int = 0
    var mDay: Int = 0
    /**
     * mHour and mMinute are set from the current clock each time the time picker opens, so it
     * starts at the present time.
     */
    var mHour: Int = 0
    var mMinute: Int = 0

    /**
     * Opens a date picker whose range depends on CM_ID. The chosen date is saved in date_time and
     * then passed to the time picker.
     */
    private fun datePickerDialog() {
        val myDateTime = Calendar.getInstance()
        val datePickerDialog =
            DatePickerDialog(
                requireActivity(), R.style.MyDialogTheme2,
                { view, year, monthOfYear, dayOfMonth ->
                    val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                    // The picker's month is zero-based, hence the +1 on the line above, and the
                    // date is stored as a four-digit year, then month and day, separated by
                    // slashes.
                    date_time =
                        selectedDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                    timePickerDialog(selectedDate)
                },
                mYear,
                mMonth,
                mDay
            )

        // For every CM_ID except 14067, the minimum is now minus one millisecond, so today can be
        // picked. Adding zero days leaves the calendar at now.
        if (!sharedPreferences.getCM_ID()
                .equals("14067", true)
        ) {
            myDateTime.add(Calendar.DAY_OF_MONTH, 0);
            datePickerDialog.datePicker.minDate = myDateTime.timeInMillis - 1;

        } else {
            // For 14067, the earliest date is tomorrow. The calendar stays moved forward for the
            // max computation below.
            myDateTime.add(Calendar.DAY_OF_MONTH, 1);
            datePickerDialog.datePicker.minDate = myDateTime.timeInMillis;

        }
        // The two maxima reach the same day. For 14067, the calendar is already at today + 1, so
        // adding 6 gives today + 7. For 1000196/1000219, it is still at today, so adding 7 also
        // gives today + 7. Other CM_IDs get no maximum.
        if (sharedPreferences.getCM_ID()
                .equals("14067", true)
        ) {
            myDateTime.add(Calendar.DAY_OF_MONTH, 6);
            datePickerDialog.datePicker.maxDate = myDateTime.timeInMillis;

        } else if (sharedPreferences.getCM_ID()
                .equals("1000196") || sharedPreferences.getCM_ID().equals("1000219")
        ) {
            myDateTime.add(Calendar.DAY_OF_MONTH, 7);
            datePickerDialog.datePicker.maxDate = myDateTime.timeInMillis;

        }


        datePickerDialog.show()

    }

    /**
     * Opens a 12-hour time picker (is24HourView false) starting at the current time, and checks
     * the result against the picked date.
     */
    private fun timePickerDialog(selectedDate: LocalDate) {
        val myDateTime = Calendar.getInstance()
        mHour = myDateTime.get(Calendar.HOUR_OF_DAY)
        mMinute = myDateTime.get(Calendar.MINUTE)
        val timepickerDialog = TimePickerDialog(
            requireContext(),
            R.style.MyDialogTheme2,
            { view, hourOfDay, minute ->
                val selectedTime = LocalTime.of(hourOfDay, minute)
                val currentTime = LocalTime.now()
                val now = LocalDate.now()

                val formatter = DateTimeFormatter.ofPattern("HH:mm")
                val selected = selectedTime.format(formatter)
                val currentformated = currentTime.format(formatter)

                // A time is rejected only when it is not after now, is not in the current minute
                // and the date is not after today. At 10:30:20, picking 10:30 today passes on the
                // minute match, 10:29 today is rejected, and 09:00 tomorrow passes.
                val isAfter = selectedTime.isAfter(currentTime)
                if (!isAfter && selected != currentformated && !selectedDate.isAfter(
                        now
                    )
                ) {
                    Toast.makeText(
                        requireContext(), "Please Select Future Time",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Clearing the text restores the hint, so a rejected time leaves the field
                    // empty rather than holding a past value.
                    binding.tvAppointmentDate.setText("")
                    binding.tvAppointmentDate.hint = getString(R.string.select_appointment_date)
                } else {
                    // Shown as "yyyy/MM/dd HH:mm". This exact text is what the pending, reschedule
                    // and customer not contactable requests send.
                    binding.tvAppointmentDate.text=date_time +" "+ selected
                }

            },
            mHour, mMinute, false
        )

        timepickerDialog.show()
    }

    /**
     * Both ids start empty and are set only by the partner-response coroutine in initView. A null
     * field there becomes the text "null", which every guard treats as missing.
     */
    var serviceCenterDetailAssociateObjId: String = ""
    var customerNotContactableAssociateObjId: String = ""


}
