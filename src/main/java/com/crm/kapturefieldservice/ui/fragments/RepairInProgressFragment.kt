/*
 * Collects the repair details for one ticket (repair type, date of purchase, serial number and
 * product id, plus symptom, defect and call-type codes when CM_ID is "14067"), checks them, works
 * out a warranty status and saves the values through RepairInProgressViewModel. onCreateView sets
 * things up in a fixed order: it clears the cart, paints the background, prepares the date picker,
 * reads the ticket id and fills the form, registers observers, attaches click handlers and finally
 * swaps in the serialized dropdowns. Proceed runs a chain of checks and then checkWarrantyStatus,
 * which takes the status from a checkbox or compares the days from purchase to ticket creation
 * against attr7 or the observed product's warrantyDays. Confirming the warranty dialog writes the
 * values, and the response observer navigates on once it sees "Success". The fields ticket,
 * ticketAssociateValue and productEntity are shared mutable state: coroutines and observers fill
 * them, and the warranty check reads them later.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressBinding
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.RepairInProgressViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.SerializedValuesTypeA
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Extends DaggerFragment, so the lateinit injected fields below are set before onCreateView reads
 * them.
 */
class RepairInProgressFragment : DaggerFragment() {
    /**
     * Assigned in onCreateView and read by every listener, observer and coroutine in this class.
     */
    lateinit var binding: FragmentRepairInProgressBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    /**
     * Built by initialize for CM_IDs other than "14067". For "14067" it is built by
     * setSerializedValues from call-type codes, so no assignment comes from initialize on that
     * path.
     */
    private lateinit var repairTypeList: ArrayList<String>
    /**
     * Read from the "ticketId" argument in initialize. It becomes an empty string when the
     * argument is missing.
     */
    var ticketId: String = ""
    /**
     * Starts as an empty TicketEntity and is reset to one in initialize. The IO coroutine then
     * replaces it with the repository result, which may be null. The date picker and
     * calculatedWarrantyDays both skip their work when it is null.
     */
    var ticket: TicketEntity? = TicketEntity()
    /**
     * The product-details associate row for the ticket. attr4 is read as the serial number, attr5
     * as the product code, attr7 as warranty days and attr22 as the purchase date.
     */
    var ticketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    /**
     * Holds the last date picked in the dialog, starting at the current time. It seeds the
     * picker's initial date and serves as the fallback maxDate.
     */
    var cal = Calendar.getInstance()
    /**
     * Replaced by each non-null productEntity emission. checkWarrantyStatus uses it as the
     * fallback warranty source when attr7 is unusable.
     */
    var productEntity = ProductEntity()
    /**
     * Set to true only in initialize, and only when CM_ID is "14067". Together with that CM_ID it
     * gates the serialized dropdowns, the extra checks and the serialized save path.
     */
    var isSerializedMethod = false

    /**
     * Scoped to this fragment and created through the injected factory on first access.
     */
    private val viewModel: RepairInProgressViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the binding root is
        // not attached here.
        binding = FragmentRepairInProgressBinding.inflate(layoutInflater)
        // Launched on the view lifecycle and not awaited. The setup steps below run without
        // waiting for the cart to be cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.localDataRepository.deleteCartItems()
        }
        setBackgroundForFragment()
        // Runs before initialize, so the purchase-date field first shows today's date. Later the
        // initialize coroutine overwrites it from attr22.
        createCalenderDialog()
        initialize()
        addObserver()
        setOnClickListener()
        // Must come after initialize, which sets ticketId and isSerializedMethod. If called
        // earlier, this returns at once or looks up an empty ticket id.
        setSerializedValues()
        return binding.root
    }

    private fun setSerializedValues() {
        // Does nothing unless CM_ID is "14067" and initialize has flagged the serialized method.
        if (!(sharedPreferences.CM_ID == "14067" && isSerializedMethod))
            return
        binding.observeNatureOfComplainTV.text = "Symptom Code"
        binding.ddNatureOfComplaint.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white))
        // Each list starts with the "select" string so that Proceed can tell when no real code has
        // been chosen.
        val defectCode =
            SerializedValuesTypeA.getSerializedLabels(SerializedValuesTypeA.defectCodes)
        val dropDown: ArrayList<String> = ArrayList()
        dropDown.add(getString(R.string.select))
        dropDown.addAll(defectCode)
        binding.ddDefectCode.adapter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item,
            dropDown
        )
        val callTypeCodes =
            SerializedValuesTypeA.getSerializedLabels(SerializedValuesTypeA.callTypeCode)
        // Replaces the repair-type choices with call-type labels. warrantyCheckAlert later maps
        // the selected label back to its id through callTypeCode.
        repairTypeList = ArrayList()
        repairTypeList.add(getString(R.string.select))
        repairTypeList.addAll(callTypeCodes)
        binding.ddRepairType.adapter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item,
            repairTypeList
        )
        // Uses the fragment's lifecycleScope rather than the view's, and re-reads the ticket into
        // a local that shadows the ticket field.
        lifecycleScope.launch {
            val spinnerSymptomCodes: ArrayList<String> = ArrayList()
            // The spinner shows "NA" unless a symptom label is found below.
            spinnerSymptomCodes.add("NA")
            var symptom = ""
            val ticket = viewModel.localDataRepository.getTicket(ticketId)
            val partnerResource = viewModel.localDataRepository.getPartnerResource()
            // Uses the order-additional associate object id, not the product-details id used
            // elsewhere. A null id becomes "" and skips the lookup.
            val objectId =
                partnerResource.MOBILE_CRM_TICKET_ORDER_ADDITIONAL_ASSOCIATE_OBJECT_ID
                    ?: ""
            if (ticket != null && objectId.isNotEmpty()) {
                val ticketAssociateValue =
                    viewModel.localDataRepository.getTicketAssociateValue(
                        ticket.serverId.toString(),
                        objectId
                    )
                ticketAssociateValue.let {
                    // attr15 holds a symptom label id. It is turned into its label, and an id with
                    // no matching label shows as "NA".
                    if (!it?.attr15.isNullOrEmpty()) {
                        symptom = SerializedValuesTypeA.getLabelFromLabelId(
                            it?.attr15 ?: "",
                            SerializedValuesTypeA.symptomCodes
                        ) ?: "NA"
                        spinnerSymptomCodes.clear()
                        spinnerSymptomCodes.add(symptom)
                    }
                }
            }
            // The spinner is read-only and holds a single entry. On save, warrantyCheckAlert maps
            // that entry back to a label id.
            binding.ddNatureOfComplaint.isEnabled = false
            binding.ddNatureOfComplaint.adapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
            spinnerSymptomCodes)
        }
    }

    private fun addObserver() {
        // Only the exact value "Success" navigates. Any other value, including null or empty,
        // shows a generic error toast.
        viewModel.response.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty() && it == "Success") {
                // The serialized flow and the Part_Replacement repair type both go to the job-done
                // screen. Every other repair type goes to the product status images screen.
                if (sharedPreferences.CM_ID == "14067" && isSerializedMethod) {
                    findNavController().navigate(
                        RepairInProgressFragmentDirections.actionRepairInProgressFragmentToAddOrderJobDoneFragment(
                            ticketId
                        )
                    )
                } else if (binding.ddRepairType.selectedItem == getString(R.string.Part_Replacement)) {
                    findNavController().navigate(
                        RepairInProgressFragmentDirections.actionRepairInProgressFragmentToAddOrderJobDoneFragment(
                            ticketId
                        )
                    )
                } else {
                    findNavController().navigate(
                        RepairInProgressFragmentDirections.actionRepairInProgressFragmentToProductStatusImagesFragment(
                            ticketId
                        )
                    )
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Null emissions are ignored, so the last non-null product stays in use.
        viewModel.productEntity.observe(viewLifecycleOwner) {
            if (it != null) {
                productEntity = it
            }
        }
    }

    private fun createCalenderDialog() {
        // Prefilled with the current date in MM/dd/yyyy form before any saved purchase date loads.
        val dopValue = binding.etDateOfPurchase
        val myFormat = "MM/dd/yyyy"
        val sdf = SimpleDateFormat(myFormat)
        dopValue.text = sdf.format(System.currentTimeMillis())
        // Stores the pick in cal as well as the field, so reopening the picker starts on the last
        // chosen day.
        val date =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                dopValue.text = sdf.format(cal.time)
            }
        // A new picker is built on each tap, so its maxDate reflects the ticket as it is at that
        // moment.
        binding.etDateOfPurchase.setOnClickListener {
            val dialog = DatePickerDialog(
                requireActivity(), R.style.MyDialogTheme2, date, cal[Calendar.YEAR],
                cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
            )
            // When ticket is null nothing happens on tap. The empty entity set in initialize
            // passes this check.
            if (ticket != null) {
                try {
                    val createDate = ticket?.createDate
                    // The maxDate becomes the start of the ticket's creation day. Formatting and
                    // re-parsing as MM/dd/yyyy drops the time, so a creation at 15:30 yields
                    // midnight of that day.
                    if (createDate?.isNotEmpty() == true) {
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val outputFormat = SimpleDateFormat("MM/dd/yyyy")
                        val date1: Date = inputFormat.parse(createDate)
                        val newDate: Date = outputFormat.parse(outputFormat.format(date1))
                        dialog.datePicker.maxDate = newDate.time
                    } else {
                        // Without a creation date, the limit is the date held in cal (the last
                        // pick, or now).
                        dialog.datePicker.maxDate = cal.timeInMillis
                    }
                    dialog.show()
                } catch (e: Exception) {
                    // A parse failure only logs the error, and the picker is not shown.
                    println("#### Exception at Check-In status is " + e.message + " ")
                }
            }
        }
    }


    /**
     * Paints the root with a top-to-bottom gradient and gives the status bar the top color.
     */
    private fun setBackgroundForFragment() {
        val backgroundClrTint = resources.getColor(R.color.gradient_top_background_color)
        val backgroundClrBottom = resources.getColor(R.color.gradient_bottom_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(backgroundClrTint, backgroundClrBottom)
        )
        binding.root.background = gradient
        AppConstant.StatusBarColor.changeStatusBarColor(backgroundClrTint, requireActivity())
    }

    private fun initialize() {
        // Until the IO coroutine finishes, ticket is an empty entity with no createDate. During
        // that time calculatedWarrantyDays returns "NA".
        ticket = TicketEntity()
        ticketId = arguments?.getString("ticketId", "") ?: ""
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.select_repair_type)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        viewModel.getTicketEntity(ticketId)
        // Shows the complaint, defect and final repair type cards for every CM_ID except "14067"
        // and "1000160". "1000160" keeps the layout's default visibility.
        if (!sharedPreferences.CM_ID.equals("14067") && sharedPreferences.CM_ID != "1000160") {
            binding.cardNatureOfComplaint.visibility = View.VISIBLE
            binding.cardDefectCode.visibility = View.VISIBLE
            binding.cardFinalRepairType.visibility = View.VISIBLE
            binding.llProductId.visibility = View.GONE
            binding.warrantyStatusCv.visibility = View.GONE
        }
        // For "14067" the warranty checkbox is shown and unchecked, and that checkbox alone
        // decides the warranty status.
        if (sharedPreferences.CM_ID.equals("14067")) {
            isSerializedMethod = true
            binding.cardNatureOfComplaint.visibility = View.VISIBLE
            binding.cardDefectCode.visibility = View.VISIBLE
            binding.warrantyStatusCv.visibility = View.VISIBLE
            binding.warrantyStatusCB.isChecked = false
        } else {
            // Fixed repair types with "select" first. Choosing Part_Replacement changes where the
            // success observer navigates.
            repairTypeList = ArrayList()
            repairTypeList.add(getString(R.string.select))
            repairTypeList.add(getString(R.string.Internal_Adjustment))
            repairTypeList.add(getString(R.string.External_Adjustment))
            repairTypeList.add(getString(R.string.Part_Replacement))
            repairTypeList.add(getString(R.string.Preventive_Maintenance))
            binding.ddRepairType.adapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                repairTypeList
            )
        }
        // Loads the ticket and product data on IO, awaits it, and then fills the serial and
        // purchase-date fields on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            // Writes the shared fields ticket and ticketAssociateValue from the IO dispatcher. The
            // code after await reads them.
            val getProductId = async(Dispatchers.IO) {
                // Without a partner resource the block ends early. The fields keep their initial
                // empty entities, and the product id field is not set.
                val partnerResource = viewModel.localDataRepository.getPartnerResource()
                    ?: return@async
                val objectId =
                    partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                val ticketEntity = viewModel.localDataRepository.getTicket(ticketId)
                ticket = ticketEntity
                ticketAssociateValue =
                    viewModel.localDataRepository.getTicketAssociateValue(
                        ticket?.serverId.toString(), objectId
                    )
                // attr5 is looked up among products with the "FERT" type. A match shows its
                // serverId, and no match shows "NA".
                val productId = ticketAssociateValue?.attr5 ?: ""
                val product = viewModel.localDataRepository.getAllFERTProductsWithSkuCode(
                    productId, "FERT"
                )
                withContext(Dispatchers.Main) {
                    if (product != null)
                        binding.etProductId.setText(product.serverId.toString())
                    else
                        binding.etProductId.setText("NA")
                }
            }
            getProductId.await()

            // An empty or "NA" attr4 shows "NA". That text is not empty, so the serial-number
            // check on Proceed passes.
            if (ticketAssociateValue?.attr4 == "" || ticketAssociateValue?.attr4 == "NA")
                binding.etSerialNumber.setText("NA")
            else
                binding.etSerialNumber.setText(ticketAssociateValue?.attr4)

            // A stored "NA" or empty purchase date shows "NA". This fails isDateFormat on Proceed,
            // so the user must pick a date.
            if (ticketAssociateValue?.attr22 == "" || ticketAssociateValue?.attr22 == "NA")
                binding.etDateOfPurchase.setText("NA")
            else
                binding.etDateOfPurchase.setText(
                    Helper.convertToSpecificFormat(
                        ticketAssociateValue?.attr22.toString(),
                        sharedPreferences.CM_ID
                    )
                )
        }
    }

    /**
     * Proceed checks, in order: repair type, purchase date present, date format, serial number,
     * product id, and then, for the serialized flow, defect code and remarks. The first failure
     * shows a toast and stops. Passing every check leads to checkWarrantyStatus.
     */
    fun setOnClickListener() {
        binding.tvProceed.setOnClickListener {

            // The first spinner entry is the "select" string in both the fixed and the serialized
            // lists.
            if (binding.ddRepairType.selectedItem == getString(R.string.select)) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Please_select_Repair_Type),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            if (binding.etDateOfPurchase.text.equals(""))
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Please_select_date_of_purchase),
                    Toast.LENGTH_SHORT
                ).show()
            else {
                if (binding.etDateOfPurchase.text!=null) {
                    // "NA" and any text not matching either pattern is rejected here.
                    if (!isDateFormat(binding.etDateOfPurchase.text.toString()))
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.Please_enter_a_valid_date_of_purchase),
                            Toast.LENGTH_SHORT
                        ).show()
                    else {
                        if (binding.etSerialNumber.text.isEmpty())
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.Please_enter_serial_number),
                                Toast.LENGTH_SHORT
                            ).show()
                        else{
                            if (binding.etSerialNumber.text!=null) {
                                if (binding.etProductId.text.equals("")) Toast.makeText(
                                    requireContext(),
                                    getString(R.string.Please_enter_product_Id),
                                    Toast.LENGTH_SHORT
                                ).show()
                                else {
                                    if (binding.etProductId.text!=null) {
                                        // Only the serialized flow requires a defect code and a
                                        // non-empty remark.
                                        if (sharedPreferences.CM_ID == "14067" && isSerializedMethod) {
                                            if (binding.ddDefectCode.selectedItem.equals(getString(R.string.select))) {
                                                Toast.makeText(
                                                    requireContext(),
                                                    "Please select Defect code",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                return@setOnClickListener
                                            } else if (binding.etRemarks.text.isEmpty()) {
                                                Toast.makeText(
                                                    requireContext(), "Remark is Mandatory",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                return@setOnClickListener
                                            } else
                                                checkWarrantyStatus()
                                        } else {
                                            checkWarrantyStatus()
                                        }
                                    } else
                                        Toast.makeText(
                                            requireContext(),
                                            getString(R.string.Please_enter_product_Id),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                }
                            } else
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.Please_enter_serial_number),
                                    Toast.LENGTH_SHORT
                                ).show()
                        }
                    }
                } else
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Please_select_date_of_purchase),
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
        // Clearing the date leaves the field empty, and Proceed then asks for a purchase date.
        binding.ivClose.setOnClickListener {
            binding.etDateOfPurchase.setText("")
        }

        // Passes the ticket number, or "0" when the ticket or its number is null.
        binding.etProductId.setOnClickListener {
            findNavController().navigate(
                RepairInProgressFragmentDirections.actionRepairInProgressFragmentToProductEditFragment(
                    ticket?.ticketNumber ?: "0"
                )
            )
        }
    }

    /**
     * Returns true when either pattern matches the whole text. The first allows any single
     * character between the parts, and the second requires "/". Both need a two- or four-digit
     * year at the end, so "NA" fails.
     */
    fun isDateFormat(input: String): Boolean {
        val regex1 = """^(0[0-9]||1[0-2]).([0-2][0-9]||3[0-1]).([0-9][0-9])?[0-9][0-9]$""".toRegex()
        val regex2 =
            """^(0[0-9]||1[0-2])/([0-2][0-9]||3[0-1])/([0-9][0-9])?[0-9][0-9]$""".toRegex()
        return regex1.matches(input) || regex2.matches(input)
    }

    /**
     * The serialized flow takes the status from the checkbox. Other CM_IDs derive it from the day
     * count.
     */
    private fun checkWarrantyStatus() {
        if (sharedPreferences.CM_ID == "14067" && isSerializedMethod) {
            println("#### CHECKIN: " + binding.warrantyStatusCB.isChecked)
            if (binding.warrantyStatusCB.isChecked) {
                warrantyCheckAlert(
                    getString(R.string.Product_is_under_warranty),
                    "Under Warranty"
                )
            } else {
                warrantyCheckAlert(
                    getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),
                    "Out of Warranty"
                )
            }
        } else {
            // "NA" means the creation or purchase date could not be turned into a day count, so no
            // dialog opens.
            if (calculatedWarrantyDays() == "NA") {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Please_enter_a_valid_date_of_purchase),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            if (ticketAssociateValue?.attr7 != null && (ticketAssociateValue?.attr7?.isNotEmpty() == true || ticketAssociateValue?.attr7 != "") && ticketAssociateValue?.attr7?.toLongOrNull() != null) {
                // attr7 holds the warranty length in days and is compared with the days elapsed
                // from purchase to ticket creation. For example, a purchase 400 days before
                // creation with attr7 of 365 is out of warranty, while 300 days is under warranty.
                // Only a numeric attr7 reaches this branch. calculatedWarrantyDays is evaluated again
                // here, after the "NA" check above.
                if (ticketAssociateValue?.attr7!!.toLong() >= calculatedWarrantyDays().toLong()) {
                    warrantyCheckAlert(
                        getString(R.string.Product_is_under_warranty),
                        "Under Warranty"
                    )
                } else {
                    warrantyCheckAlert(
                        getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),
                        "Out Of Warranty"
                    )
                }
            } else {
                println("####pro: $productEntity")
                // This fallback applies when attr7 is blank or non-numeric. It uses the product observed
                // from the view model. A null warrantyDays, including the default empty
                // ProductEntity when nothing was observed, is treated as out of warranty.
                val warrantyDays = productEntity.warrantyDays
                if (warrantyDays != null) {
                    // Equal values count as under warranty. For example, warrantyDays of 90 with
                    // exactly 90 elapsed days is under warranty.
                    if (warrantyDays >= calculatedWarrantyDays().toLong())
                        warrantyCheckAlert(
                            getString(R.string.Product_is_under_warranty),
                            "Under Warranty"
                        )
                    else
                        warrantyCheckAlert(
                            getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),
                            "Out Of Warranty"
                        )
                } else
                    warrantyCheckAlert(
                        getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),
                        "Out Of Warranty"
                    )
            }
        }
    }

    /**
     * Returns the whole days from the purchase date to the ticket's creation day as text, or "NA".
     * Both dates are parsed as MM/dd/yyyy, and TimeUnit truncates toward zero, so 47 hours counts
     * as 1 day. A purchase after creation gives a negative count, which falls under any
     * non-negative warranty length.
     */
    private fun calculatedWarrantyDays(): String {
        val inputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        // The empty entity passes this check, but its createDate is empty, so the result is "NA".
        if (ticket != null) {
            val createdDate = convertDateInDopFormat(ticket?.createDate)
            // The field text goes through Helper.convertToSpecificFormat with the CM_ID before
            // being parsed as MM/dd/yyyy. If parsing fails, the catch returns "NA".
            val dopDateVal = Helper.convertToSpecificFormat(
                binding.etDateOfPurchase.text.toString(),
                sharedPreferences.CM_ID
            )
            println("####w create: $createdDate and dop: $dopDateVal")
            if (createdDate.isNotEmpty() && createdDate != "") {
                try {
                    val date1: Date = inputFormat.parse(createdDate)
                    val date2 = inputFormat.parse(dopDateVal)
                    val difference = date1.time - date2.time
                    val days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
                    return days.toString()
                } catch (e: Exception) {
                    println("#### Exception at Check-In status is " + e.message + " ")
                    return "NA"
                }
            }
        }
        return "NA"
    }

    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" creation date to MM/dd/yyyy, dropping the time. Null,
     * empty or unparsable input gives "".
     */
    private fun convertDateInDopFormat(createdDate: String?): String {
        if (createdDate != null && createdDate.isNotEmpty()) {
            try {
                val date =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(
                        createdDate
                    )
                return SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date)
            } catch (e: Exception) {
                println("#### Exception at Check-In status is " + e.message + " ")
                return ""
            }
        } else return ""
    }

    /**
     * Shows a non-cancelable confirmation using the custom card layout. OK saves the form with the
     * given warrantyStatus, while Cancel only dismisses and saves nothing.
     */
    private fun warrantyCheckAlert(warrantYCheckMsg: String, warrantyStatus: String) {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(R.layout.custom_card_dialog)
        val bgClrTop = resources.getColor(R.color.gradient_top_background_color)
        val bgClrBottom = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                bgClrTop,
                bgClrBottom
            )
        )
        dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv).background = gradient
        val logoutImageView: ImageView = dialog.findViewById(R.id.logout_iv)
        val textViewTitle: TextView = dialog.findViewById(R.id.logout_text_tv)
        val btnOk: TextView = dialog.findViewById(R.id.logout_tv)
        val btnCancel: TextView = dialog.findViewById(R.id.cancel_logout_tv)
        // Reuses the card layout's view ids, hiding its image and relabelling its confirm button
        // as OK.
        logoutImageView.visibility = View.GONE
        btnOk.text = getString(R.string.ok)

        textViewTitle.text = warrantYCheckMsg

        // createAssociateValue only launches a coroutine, so updateValues below runs without
        // waiting for that insert.
        btnOk.setOnClickListener {
            val dateOfPurchase = Helper.convertToSpecificFormat(
                binding.etDateOfPurchase.text.toString(),
                sharedPreferences.CM_ID
            )
            createAssociateValue(ticket)
            // Only the serial number, the converted purchase date and the ticket id carry data.
            // The remaining text slots are empty strings, and the last argument is a new
            // DataDraftingEntity.
            viewModel.updateValues(
                binding.etSerialNumber.text.toString(),
                dateOfPurchase, ticketId,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                DataDraftingEntity()
            )
            // Maps the selected labels back to their label ids. A label with no match is sent as
            // "".
            if (sharedPreferences.CM_ID == "14067" && isSerializedMethod) {
                val observNatureOfComplaint = SerializedValuesTypeA.getLabelIdFromLabel(
                    binding.ddNatureOfComplaint.selectedItem.toString(),
                    SerializedValuesTypeA.symptomCodes
                ) ?: ""

                val defectCodes = SerializedValuesTypeA.getLabelIdFromLabel(
                    binding.ddDefectCode.selectedItem.toString(),
                    SerializedValuesTypeA.defectCodes
                ) ?: ""

                val finalRepairTypeId = SerializedValuesTypeA.getLabelIdFromLabel(
                    binding.ddRepairType.selectedItem.toString(),
                    SerializedValuesTypeA.callTypeCode
                ) ?: ""

                val comment = binding.etRemarks.text.toString()

                viewModel.updateSerializedTypeAValues(
                    ticketId, comment, observNatureOfComplaint,
                    defectCodes, "", finalRepairTypeId, warrantyStatus
                )
            } else {
                // For every other case, the status goes onto the ticket held in the field, which
                // may still be the empty entity.
                viewModel.updateWarrantyStatus(ticket, warrantyStatus)
            }
            // Navigation does not happen here. It follows when the response observer sees
            // "Success".
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Adds a product-details associate row for the ticket only when none exists and the associate
     * object definition is found locally. Its cmId and creatorId come from preferences, converted
     * with toLong.
     */
    private fun createAssociateValue(ticketEntity: TicketEntity?) {
        lifecycleScope.launch {
            val partnerResource =
                viewModel.localDataRepository.partnerResourceDao.getPartnerResponse()
            val productAssociateObjectId =
                partnerResource?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            // Skips the work when the ticket is null or the partner resource gives no
            // product-details object id.
            if (ticketEntity != null && productAssociateObjectId.length > 0) {
                val checkAssociateObj =
                    viewModel.localDataRepository.getTicketAssociateObjectFromObjectId(
                        productAssociateObjectId
                    )
                val ticketAssociateValue =
                    viewModel.localDataRepository.getTicketAssociateValue(
                        ticketEntity.serverId.toString(),
                        productAssociateObjectId
                    )
                // An existing row prevents a second insert for the same ticket and object.
                if (ticketAssociateValue == null && checkAssociateObj != null) {
                    val insert = TicketAssociateValueEntity(
                        associatedWithId = ticketEntity.serverId,
                        associatedObjectId = productAssociateObjectId.toLong(),
                        associatedObjectValue = checkAssociateObj.displayName,
                        cmId = sharedPreferences.CM_ID.toLong(),
                        creatorId = sharedPreferences.getEmployeeId().toLong()
                    )
                    viewModel.localDataRepository.insertTicketAssociateValue(insert)
                }
            }
        }
    }


    /**
     * Runs on every pause, including when navigating to another screen, and asks the view model to
     * reset its values.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setValuesToEmpty()
    }

}
