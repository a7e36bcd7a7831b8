/*
 * Collects a repair-progress update for one ticket, saves it through RepairInProgressViewModel,
 * then disposes the ticket through EstimateCartViewModel and moves to check-out. The ticketId and
 * dispositionType arguments drive everything: a "Job Done" disposition reveals extra
 * purchase-order, customer, service, payment and description fields and sends them all, while
 * other dispositions send only the remarks. A "Success" from the save triggers callDisposeApi with
 * "JD" or "SPR", and a "Success" from that call dismisses the progress dialog and navigates. The
 * ticket field, filled by the ticketEntity observer, supplies the assignee for the dispose call,
 * and progressDialog is shown on submit and dismissed only by the observers.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.DatePickerDialog
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeCBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.RepairInProgressViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject

class RepairInProgressTypeCFragment : DaggerFragment() {

    lateinit var binding: FragmentRepairInProgressTypeCBinding

    var ticketId: String = ""
    var dispositionType: String = ""
    /**
     * Starts as an empty entity and is replaced once the loaded ticket arrives; its assignedTo is
     * what the dispose call sends.
     */
    var ticket: TicketEntity? = TicketEntity()
    var ticketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    /**
     * Kept across picker openings, so the picker reopens on the last chosen date and starts on the
     * current date the first time.
     */
    var cal: Calendar = Calendar.getInstance()
    @Inject
    lateinit var sharedPref: AppSharedPreferences
    /**
     * Built in initialize, and the observers in addObserver dismiss it, so initialize has to run
     * before any response arrives.
     */
    private lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily on first use in initialize, after injection has set viewModelFactory.
     */
    private val viewModel: RepairInProgressViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentRepairInProgressTypeCBinding.inflate(inflater)
        setBackgroundForFragment()
        // Runs before addObserver because it creates progressDialog and starts the ticket load
        // whose result the observers handle.
        initialize()
        addObserver()
        createCalenderDialog()
        return binding.root
    }

    private fun setBackgroundForFragment() {
        val topGradColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomGradBlue = resources.getColor(R.color.gradient_top_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topGradColor, bottomGradBlue)
        )
        binding.root.background = gradient
        // The top gradient colour is reused as the status bar colour so the bar blends with the
        // screen background.
        AppConstant.StatusBarColor.changeStatusBarColor(topGradColor, requireActivity())
    }

    private fun initialize() {
        ticket = TicketEntity()
        ticketAssociateValue = TicketAssociateValueEntity()
        // A missing argument gives an empty string rather than null, so later comparisons and
        // calls never see null.
        ticketId = arguments?.getString("ticketId", "") ?: ""
        dispositionType = arguments?.getString("dispositionType", "") ?: ""
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.select_repair_type)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        progressDialog = ProgressBar(requireContext())
        // The loaded ticket comes back through viewModel.ticketEntity, which addObserver watches.
        viewModel.getTicketEntity(ticketId)
        // The comparison ignores case, so "job done" also counts; the same test chooses which
        // payload is sent and which dispose code is used.
        if (dispositionType.equals("Job Done", true)) {
            binding.llcustomerPoNo.visibility = View.VISIBLE
            binding.llCustomerCode.visibility = View.VISIBLE
            binding.llService.visibility = View.VISIBLE
            binding.llTermsOfPayment.visibility = View.VISIBLE
            binding.customerPoDateLl.visibility = View.VISIBLE

            binding.etDescription1.visibility = View.VISIBLE
            binding.tvDescription1.visibility = View.VISIBLE
            binding.etDescription2.visibility = View.VISIBLE
            binding.tvDescription2.visibility = View.VISIBLE
            binding.etDescription3.visibility = View.VISIBLE
            binding.tvDescription3.visibility = View.VISIBLE
            binding.etDescription4.visibility = View.VISIBLE
            binding.tvDescription4.visibility = View.VISIBLE
            binding.etDescription5.visibility = View.VISIBLE
            binding.tvDescription5.visibility = View.VISIBLE
            binding.etDescription6.visibility = View.VISIBLE
            binding.tvDescription6.visibility = View.VISIBLE
        }

        binding.cvUpdate.setOnClickListener {
            // Nothing is sent until remarks are entered; an empty field only shows a toast.
            if (binding.etRemarks.text.length != 0 && binding.etRemarks.text != null) {
                val remarks = binding.etRemarks.text.toString()
                if (dispositionType.equals("Job Done", true)) {
                    val customerPoNo = binding.customerPoNoValueEt.text.toString()
                    val customerPoDate = binding.etCustomerPoDateValue.text.toString()
                    val customerCode = binding.etCustomerCodeValue.text.toString()
                    val service = binding.etServiceValue.text.toString()
                    val termsOfPayment = binding.etTermsOfPaymentValue.text.toString()
                    val description1 = binding.etDescription1.text.toString()
                    val description2 = binding.etDescription2.text.toString()
                    val description3 = binding.etDescription3.text.toString()
                    val description4 = binding.etDescription4.text.toString()
                    val description5 = binding.etDescription5.text.toString()
                    val description6 = binding.etDescription6.text.toString()
                    progressDialog.show()
                    // The full form is sent with true as the final argument, and every field is
                    // read as text even if left blank.
                    viewModel.updateInputFieldsForType_C(
                        ticketId,
                        remarks,
                        customerPoNo,
                        customerPoDate,
                        customerCode,
                        service,
                        termsOfPayment,
                        description1,
                        description2,
                        description3,
                        description4,
                        description5,
                        description6,
                        true
                    )
                }else {
                    progressDialog.show()
                    // Other dispositions send only the ticket id and remarks.
                    viewModel.updateInputFieldsForType_C(ticketId, remarks)
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.enter_remark), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun createCalenderDialog() {
        // The picked date is written into cal and shown as MM/dd/yyyy in an English locale; the
        // picker's month is zero-based, so monthOfYear 0 becomes "01".
        val onDateStart =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val formate = "MM/dd/yyyy"
                val sdf = SimpleDateFormat(formate, Locale.ENGLISH)
                binding.etCustomerPoDateValue.text = sdf.format(cal.time)
            }

        binding.etCustomerPoDateValue.setOnClickListener {
            // The dialog opens on cal's current year, month and day, so a previously chosen date
            // is preselected.
            val dpD = DatePickerDialog(
                requireActivity(),
                R.style.MyDialogTheme2,
                onDateStart,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DATE]
            )
            // The picker opens only while a ticket object is held, and an exception from show is
            // printed instead of crashing the screen.
            if (ticket != null) {
                try {
                    dpD.show()
                } catch (e: Exception) {
                    println("#### Exception at Check-In status is " + e.message + " ")
                }
            }
        }
    }

    private fun addObserver() {
        // Null emissions are ignored; a non-null ticket replaces the held one and fills the
        // number, title and sub-status labels.
        viewModel.ticketEntity.observe(viewLifecycleOwner) { ticket ->
            if (ticket != null) {
                this.ticket = ticket
                println("###ticket: "+this.ticket)
                binding.ticketNumberValueTv.text = ticket.ticketNumber
                binding.tvTitleValue.text = ticket.taskTitle
                binding.tvSubStatusValue.text = ticket.subStatus.toString()
                println("####SUB: "+ticket.subStatus)
            }
        }
        estimateCartViewModel.response.observe(viewLifecycleOwner) {
            // Only the exact string "Success" acts here; failures arrive through the error stream
            // observed below.
            if (it == "Success") {
                progressDialog.dismiss()
                val action = RepairInProgressTypeCFragmentDirections.actionRepairInProgressTypeCFragmentToCheckOutFragment(ticketId)
                findNavController().navigate(action)
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Success),
                    Toast.LENGTH_LONG
                ).show()
                // After a successful dispose, partnerKey is reset to the stored clientPartnerKey
                // value.
                sharedPref.partnerKey = sharedPref.clientPartnerKey
            }
        }

        estimateCartViewModel.error.observe(viewLifecycleOwner) {
            // Empty error strings are ignored, so the dialog stays up until a real message or a
            // success arrives.
            if (it.isNotEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(),it), Toast.LENGTH_LONG).show()
            }
        }

        viewModel.response.observe(viewLifecycleOwner) {
            println("#### IT: "+it)
            // Any other value, including null, dismisses the dialog and shows a generic error. On
            // success the dialog stays visible while the dispose call runs.
            if (!it.isNullOrEmpty() && it == "Success") {
                val ticketId = this.ticketId
                if (dispositionType.equals("Job Done", true)) {
                    // If no ticket is held, ticket?.assignedTo.toString() yields the text "null",
                    // which is passed on as the assignee.
                    estimateCartViewModel.callDisposeApi(ticket?.assignedTo.toString(), ticketId,"JD")
                } else {
                    estimateCartViewModel.callDisposeApi(ticket?.assignedTo.toString(), ticketId, "SPR")
                }
            } else {
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
