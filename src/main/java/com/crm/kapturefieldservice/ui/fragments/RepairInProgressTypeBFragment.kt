/*
 * Runs the select-repair-type step of a ticket. It loads the ticket, its product and its associate
 * rows from the local repository, and it fills in the serial number, purchase and manufacture
 * dates, vendor id and unique code. The nature-of-complaint, defect-code and final-repair-type
 * dropdowns are chained through view-model LiveData. onCreateView calls initialize, the date
 * picker setup, the observers, the listeners and the draft restore in that order. initialize ends
 * by loading warranty data and calling onTicketLoaded once its IO work is done. Submitting checks
 * the required fields and shows a warranty dialog; its OK button saves the values and a draft,
 * then navigates by repair type.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.api.data.model.JobDone.AddOrderData
import com.crm.kapturefieldservice.api.data.model.JobDone.SelectRepairType
import com.crm.kapturefieldservice.api.data.model.serialNumberValidation.SerialNumberValidationResponse
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.RepairInProgressViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import java.time.format.DateTimeFormatter
import java.time.LocalDate
import java.time.YearMonth
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.text.Regex
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen for a type B repair in progress. When drafting is enabled, it restores a saved
 * repair-type selection and cart from local drafts. Dropdown contents, serial number lookup
 * results and the purchase date together drive the warranty expiry text.
 */
class RepairInProgressTypeBFragment : DaggerFragment() {

    companion object {
        /**
         * Set in initialize whenever a non-empty dispositionType argument arrives. As a companion
         * property it is shared by all instances and keeps its last value after this fragment is
         * destroyed.
         */
        var globalDispositionType = ""
    }

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    internal lateinit var binding: FragmentRepairInProgressTypeBBinding          // data binding util class for this fragment
    /**
     * When true, validateSerialNumberFormat enforces the 14-character layout, and the serial
     * watcher and onTicketLoaded split the serial into its parts. When false, every serial passes
     * validation and no splitting happens.
     */
    var is14digitValidationRequired: Boolean = false
    /**
     * Shows the extended-warranty row once initialize's coroutine has run. It makes
     * onSubmitClicked demand a days choice when proof of purchase is ticked. It also lets
     * checkWarrantyStatus add the chosen extra days before declaring a product out of warranty.
     */
    var extendedWarrantyEnabled: Boolean = false
    /**
     * Set in onTicketLoaded when a manufacture date is already on screen and the purchase date is
     * empty or NA. After that, serial edits no longer overwrite the manufacture date or reset it
     * to NA.
     */
    private var isManufactureDateAvailable = false
    /**
     * Created in initialize and shown in addObserver, so initialize has to run first. It is hidden
     * when the short-code response arrives and dismissed by onTicketLoaded.
     */
    lateinit var progressDialog: ProgressBar
    /**
     * Holds the repair-type options built in initialize. onSubmitClicked rejects any repair-type
     * text that is not one of these entries. The ticket observer rebinds the dropdown to this list
     * on each emission.
     */
    private var repairTypeList = ArrayList<String>()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * mutableSetOf keeps insertion order and drops duplicates. So "Select" stays first, and a
     * complaint name repeated in the incoming list appears only once.
     */
    private val nocString = mutableSetOf<String>()
    /**
     * Keeps the complaint objects from the last list given to handleNatureOfComplaintList. It is
     * cleared on each call and stays empty when that list is null or empty.
     */
    private val natureOfComplaintData: MutableSet<NatureOfComplaint> = mutableSetOf()
    /**
     * Options for the defect-code dropdown. Each rebuild puts the Select entry first, so
     * onSubmitClicked can tell an untouched field from a real choice.
     */
    internal val defectedCode: MutableSet<String> = mutableSetOf()
    /**
     * Options for the final-repair-type dropdown, rebuilt whenever a defect code is chosen. Like
     * the other option sets, it leads with Select.
     */
    internal val finalRepairType: MutableSet<String> = mutableSetOf()
    /**
     * Latest snapshot of the form. setUpDraftDataIfExists replaces it with a restored draft, and
     * fetchDraftDataValues rebuilds it from the views when the warranty dialog opens.
     */
    private var selectRepairType: SelectRepairType = SelectRepairType()
    /**
     * Starts as an empty entity and becomes null when no SELECT_REPAIR_TYPE draft exists. Null or
     * editable keeps the form live; a non-editable draft locks it. setOnClickListener reads this
     * field before the draft lookup coroutine has replaced the initial value.
     */
    private var selectRepairTypeDraftData: DataDraftingEntity? =
        DataDraftingEntity()
    /**
     * Filled only from an ADD_ORDER_DATA draft. If its cart list has items, handleScreenNavigation
     * goes straight to product status images; if it is empty, it goes to the spares or estimate
     * screen.
     */
    internal var addOrderData: AddOrderData = AddOrderData()
    /**
     * Read from the arguments in initialize. It is the key for every repository lookup, short-code
     * request and outgoing navigation on this screen.
     */
    var ticketId = ""
    var dispositionType = ""
    //  Used to store the data of the complete ticket
    var ticket: TicketEntity? = TicketEntity()
    /**
     * Product-details associate row loaded in initialize. attr5 fills the product id, attr4 the
     * serial number and attr22 the purchase date. For the two hard-coded CM_ID values,
     * onSubmitClicked reads attr6 as the warranty status.
     */
    var ticketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    /**
     * First QR-details associate row: attr3 gives the vendor id, attr4 the manufacture date part
     * and attr6 the unique code. customUiPopUp prefills and locks its fields only when all three
     * hold a value other than na.
     */
    var qrTicketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    /**
     * Remembers the last purchase date picked, so the picker reopens on it. It also supplies the
     * maxDate when the ticket has no creation date.
     */
    var cal: Calendar = Calendar.getInstance()
    //  parent id of the product, used for NOC fields
    var parentIdForNOC: String = ""
    /**
     * Its warrantyDays feeds every expiry and warranty-days calculation. A null product counts as
     * zero warranty days.
     */
    var productEntity: ProductEntity? = ProductEntity()
    /**
     * Pick list for the short-code spinner in customUiPopUp. handleShortCodeList falls back to the
     * single entry X999, so it never leaves this list empty.
     */
    var shortCodeList = ArrayList<String>()
    internal val viewModel: RepairInProgressViewModel by viewModels { viewModelFactory }
    /**
     * Built in initialize from listOfWarrantyDays after loadWarrantyData returns. It is attached
     * to ddExtendedWarranty just before onTicketLoaded runs.
     */
    private var ddExtendedWarrantyAdapter: ArrayAdapter<String>? = null
    /**
     * Only compared with "1". Any other value, including the default "0", disables the
     * extended-warranty spinner, so its first entry stays selected.
     */
    var isExtendedWarrantyEditable = "0"
    /**
     * getExtendedWarrantyDays reads the first space-separated token of these spinner entries. If
     * nothing fills the list by the end of initialize's coroutine, "0 Day" is added, so the
     * spinner has an item and the extra days resolve to 0.
     */
    internal val listOfWarrantyDays = arrayListOf<String>()
    // The scanner hands its value back as "SCAN_RESULT"; it goes into the serial number field,
    // whose watcher splits it into vendor id, manufacture date and unique code.
    private val getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("SCAN_RESULT")?.let { binding.etSerialNumber.setText(it) }
    }


    /**
     * Inflates the binding, then runs the setup steps in a fixed order. initialize creates
     * progressDialog, reads ticketId and starts the ticket load. Only then does addObserver show
     * the dialog and setUpDraftDataIfExists look up drafts for that ticket.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentRepairInProgressTypeBBinding.inflate(layoutInflater)
        // Listens for a focStatus string under focStatusKey from the parent fragment manager. The
        // value is only printed.
        parentFragmentManager.setFragmentResultListener(
            "focStatusKey",
            this
        ) { _, result ->
            val data = result.getString("focStatus")
            println("==== data is $data")
        }
        // Must run first, because it sets ticketId and creates progressDialog, which addObserver
        // and the draft lookup use. createCalenderDialog then puts today's date in the purchase
        // field; initialize's coroutine later overwrites it from attr22.
        initialize()
        createCalenderDialog()
        setBackgroundForFragment()
        addObserver()
        setOnClickListener()
        setUpDraftDataIfExists()
        return binding.root
    }

    /**
     * Runs only when drafting is enabled. It resolves the ticket number on the IO dispatcher
     * (empty when the ticket is missing) and reads two drafts keyed by that number. A locked
     * SELECT_REPAIR_TYPE draft is restored into read-only views. An ADD_ORDER_DATA draft with cart
     * items sets addOrderData and replaces the local cart table.
     */
    internal fun setUpDraftDataIfExists() {
        if (sharedPreferences.isDraftingEnabled()) {
            lifecycleScope.launch {
                val ticketNumber = withContext(Dispatchers.IO) {
                    viewModel.localDataRepository.getTicket(ticketId)?.ticketNumber
                } ?: ""
                //region select repair type draft data
                selectRepairTypeDraftData =
                    viewModel.localDataRepository.ticketsDao.getDataDraftingUsingTicketNumberAndFormKey(
                        ticketNumber, AppConstant.FormKey.SELECT_REPAIR_TYPE
                    )
                println("#### selectRepairTypeDraftData is $selectRepairTypeDraftData")
                // Only a non-editable draft with JSON is restored. An editable draft leaves the
                // live form and its listeners as they are.
                if (selectRepairTypeDraftData != null && !selectRepairTypeDraftData!!.editable && selectRepairTypeDraftData!!.jobDoneDataJson != null) {
                    selectRepairType = JUtils.convertJsonToDataGson(
                        selectRepairTypeDraftData!!.jobDoneDataJson, SelectRepairType::class.java
                    )
                    println("#### selectRepairType is $selectRepairType")
                    // The views are disabled before they are filled, so the restored values can no
                    // longer be changed.
                    makeAllViewsNonEditable()
                    setUpRepairInProgressTypeBScreenDataFromCache(
                        selectRepairType
                    )
                }
                //endregion
                //region cart item data draft data
                viewModel.localDataRepository.ticketsDao.getDataDraftingUsingTicketNumberAndFormKey(
                    ticketNumber, AppConstant.FormKey.ADD_ORDER_DATA
                )?.let {
                    // If the draft JSON cannot be converted, or rewriting the cart throws, the
                    // catch below prints the message and nothing else happens.
                    try {
                        if (it.jobDoneDataJson != null) {
                            addOrderData = JUtils.convertJsonToDataGson(
                                it.jobDoneDataJson, AddOrderData::class.java
                            )
                            // An empty draft cart leaves the local cart table as it was.
                            if (addOrderData.cartItemList.size > 0) {
                                println("#### addOrderData.cartItemList is ${addOrderData.cartItemList}")
                                // Deleting the cart items before inserting makes the draft list
                                // replace them. Loading again gives no duplicates.
                                withContext(Dispatchers.IO) {
                                    viewModel.localDataRepository.commonDao.deleteCartItems()
                                    addOrderData.cartItemList.forEach { cartItem ->
                                        viewModel.localDataRepository.commonDao.insertOneCartItem(cartItem)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        println("#### Exception is ${e.message}")
                    }
                }
                //endregion
            }
        }
    }

    /**
     * Disables the serial, date, remarks, product id, vendor id and unique code views. For each of
     * the four dropdowns it disables both the input layout and the text view inside it. The
     * extended-warranty spinner, the proof-of-purchase checkbox and the proceed button are left
     * alone, so a restored draft can still be submitted.
     */
    private fun makeAllViewsNonEditable() {


        binding.etSerialNumber.isClickable = false
        binding.etSerialNumber.isEnabled = false

        binding.etDateOfPurchase.isClickable = false
        binding.etDateOfPurchase.isEnabled = false

        binding.etRemarks.isClickable = false
        binding.etRemarks.isEnabled = false

        binding.etManufactureDate.isClickable = false
        binding.etManufactureDate.isEnabled = false

        binding.etProductId.isClickable = false
        binding.etProductId.isEnabled = false

        binding.uniqueCodeNumValueTv.isClickable = false
        binding.uniqueCodeNumValueTv.isEnabled = false

        binding.vendorIdValueTv.isClickable = false
        binding.vendorIdValueTv.isEnabled = false

        // nature of complaint and defect code
        binding.inputLayoutNatureOfComplaint.isClickable = false
        binding.inputLayoutNatureOfComplaint.isEnabled = false

        binding.ddNatureOfComplaint.isClickable = false
        binding.ddNatureOfComplaint.isEnabled = false

        binding.inputLayoutDefectCode.isClickable = false
        binding.inputLayoutDefectCode.isEnabled = false

        binding.ddDefectCode.isClickable = false
        binding.ddDefectCode.isEnabled = false

        //  repair type fields
        binding.inputLayoutRepairType.isClickable = false
        binding.inputLayoutRepairType.isEnabled = false

        binding.ddRepairType.isClickable = false
        binding.ddRepairType.isEnabled = false

        //  final repair type fields
        binding.inputLayoutFinalRepairType.isClickable = false
        binding.inputLayoutFinalRepairType.isEnabled = false

        binding.ddFinalRepairType.isClickable = false
        binding.ddFinalRepairType.isEnabled = false
    }

    /**
     * Builds a vertical two-colour gradient for the root view. It paints the status bar with the
     * top colour so the two join.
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
     * Registers the LiveData observers against viewLifecycleOwner, so they stop with the view. It
     * also starts the delayed short-code request that the progress bar waits on.
     */
    private fun addObserver() {
        // Any response other than exactly Success, including null or empty, shows the generic
        // error toast.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            if (response.isNullOrEmpty() || response != "Success") {
                Toast.makeText(
                    requireContext(), getString(R.string.Something_went_wrong), Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Keeps ticket on its last non-null value. On every emission, even a null one, it rebinds
        // the repair-type dropdown to repairTypeList.
        viewModel.ticketEntity.observe(viewLifecycleOwner) { ticketEntity ->
            if (ticketEntity != null) {
                ticket = ticketEntity
                println("###ticket: $ticket")
            }

            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                repairTypeList
            ) //Array Adapter for repair_type dropdown

            binding.ddRepairType.setAdapter(adapter)
        }

        // When a product arrives and the form is not locked by a draft, it triggers the
        // nature-of-complaint request. A null product shows a not-found toast and makes the
        // complaint field typable, since no option list will come for it.
        viewModel.productEntity
            .observe(viewLifecycleOwner) { productEntity ->
                if (productEntity != null) {
                    this.productEntity = productEntity

                    parentIdForNOC = productEntity.parentId.toString()

                    // The request is skipped for a locked draft. For the two hard-coded CM_ID
                    // values the product's serverId is sent; for all other accounts its parentId
                    // is sent.
                    if (selectRepairTypeDraftData == null || (selectRepairTypeDraftData != null && selectRepairTypeDraftData!!.editable)) {
                        if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                            viewModel.getNOCData(productEntity.serverId.toString())
                        } else {
                            viewModel.getNOCData(
                                productEntity.parentId.toString()
                            )
                        }
                    }

                } else {
                    println("#### ProductId is not available")
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.Product_did_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.ddNatureOfComplaint.inputType =
                        InputType.TYPE_CLASS_TEXT                     //So that keyboard can work in it
                }
            }
        // The progress bar opens now and closes when allProductWiseShortCodeResponse emits. The
        // request itself is posted to the main thread's looper two seconds later.
        progressDialog.show()
        Handler().postDelayed({
        viewModel.validateAllProductWiseShortCode(ticketId)
        }, 2000)

        viewModel.serialNumberValidationResponse.observe(viewLifecycleOwner) { response ->
            viewModel.allProductWiseShortCodeResponse
        }

        // Only closes the progress bar; the short-code list in the response is not read here.
        viewModel.allProductWiseShortCodeResponse.observe(viewLifecycleOwner) {
            if (progressDialog.isShowing()) {
                progressDialog.hide()
            }
        }
    }

    /**
     * Runs at the end of initialize's coroutine, once associate values, dates and the warranty
     * spinner are on screen. It closes the progress bar. Unless the ticket's subStatus is UO (in
     * any case), it starts observing the complaint list, derives the expiry text and splits the
     * serial.
     */
    private fun onTicketLoaded() {
        progressDialog.dismiss()

        ticket?.let {

            if (!it.subStatus.equals("UO", true)) {

                // Registered here rather than in addObserver. This way complaint lists are applied
                // only after the ticket data has been placed in the views.
                viewModel.natureOfComplaint.observe(viewLifecycleOwner) {
                    handleNatureOfComplaintList(it)
                }

                // For the two hard-coded CM_ID values, the proof-of-purchase box follows the
                // purchase field. An empty or NA purchase date unticks it and, if a manufacture
                // date is shown, takes the expiry from that date with 6 as the fourth argument.
                // Any other purchase text ticks it and takes the expiry from the purchase date
                // with 0.
                if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                    if (binding.etDateOfPurchase.text.isEmpty() || binding.etDateOfPurchase.text.toString() == "NA") {
                        binding.proofOfPurchaseCB.isChecked = false
                        if (binding.etManufactureDate.text.isNotEmpty() && binding.etManufactureDate.text.toString() != "NA") {
                            isManufactureDateAvailable = true
                            val strDate = Helper.calculateExpirationDate(
                                binding.etManufactureDate.text.toString(),
                                productEntity?.warrantyDays ?: 0,
                                getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                                6,
                                sharedPreferences.getCM_ID()
                            )
                            binding.expiryDateTv.text = "Expiry Date: " + strDate
                        }
                    } else {
                        binding.proofOfPurchaseCB.isChecked = true
                        val strDate = Helper.calculateExpirationDate(
                            binding.etDateOfPurchase.text.toString(),
                            productEntity?.warrantyDays ?: 0,
                            getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                            0,
                            sharedPreferences.getCM_ID()
                        )
                        binding.expiryDateTv.text = "Expiry Date: " + strDate
                    }
                }

                // Fallback when no manufacture date was found. If there is no purchase date and
                // the serial passes the 14-character check, characters 4 to 7 (the MMYY part)
                // become the manufacture date, and the expiry is taken from it.
                if (!isManufactureDateAvailable) {
                    if (binding.etDateOfPurchase.text.toString().isEmpty() || binding.etDateOfPurchase.text.toString() == "NA") {
                        if (validateSerialNumberFormat(binding.etSerialNumber.text.toString()) && is14digitValidationRequired) {
                            binding.etManufactureDate.text =
                                Helper.covertMfgDateToFormat(
                                    binding.etSerialNumber.text.toString().substring(4, 8),
                                    sharedPreferences.getCM_ID()
                                )
                            val strDate =
                                binding.etManufactureDate.text.toString()?.let { date ->
                                    Helper.calculateExpirationDate(
                                        date,
                                        productEntity?.warrantyDays ?: 0,
                                        getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                                        6,
                                        sharedPreferences.getCM_ID()
                                    )
                                }
                            binding.expiryDateTv.text = "Expiry Date: " + strDate

                        }
                    }

                }
                // Recomputed from the serial text on screen, so a serial that fails validation
                // shows NA for both parts. For A1BCMMYY123456 the vendor id is A1BC and the unique
                // code 123456. With validation off, the values loaded from the QR row stay.
                if (is14digitValidationRequired) {
                    // Serial layout: vendor id (chars 0-3), manufacture date code (4-7), unique code (8 onward)
                    if (validateSerialNumberFormat(binding.etSerialNumber.text.toString())) {
                        println("####serial: ${binding.etSerialNumber.text}")
                        binding.vendorIdValueTv.text =
                            binding.etSerialNumber.text.toString().substring(0, 4)
                        binding.uniqueCodeNumValueTv.text =
                            binding.etSerialNumber.text.toString().substring(8)
                    } else {
                        println("####serialelse: ${binding.etSerialNumber.text}")
                        binding.vendorIdValueTv.text = "NA"
                        binding.uniqueCodeNumValueTv.text = "NA"
                    }
                }

            }

        }

    }

    /**
     * Rebuilds the complaint options from a fresh list. A non-empty list gives Select followed by
     * each complaint name; a null name becomes Select and duplicates are dropped, so A, B, A and a
     * null name become Select, A, B. A null or empty list puts Select and Others into all three
     * option sets, binds the three dropdowns and shows a not-available toast.
     */
    private fun handleNatureOfComplaintList(list: List<NatureOfComplaint>?) {
        // Clear previous data
        natureOfComplaintData.clear()
        nocString.clear()

        // Check if the list is not null or empty
        if (!list.isNullOrEmpty()) {
            // Add elements from the provided list to natureOfComplaintData set
            natureOfComplaintData.addAll(list.toSet())
            // Add "Select" to nocString set
            nocString.add(getString(R.string.select))

            // Add each complaint's name, or "Select" when it has none, to nocString set
            list.forEach {
                val natureOfComplaint = it.natureOfComplaint ?: getString(R.string.select)
                nocString.add(natureOfComplaint)
            }

            // Print the content of NOCString set
            println("#### NOCString: $nocString")

            // Create and set ArrayAdapter to the dropdown
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                nocString.toTypedArray()
            )
            // The field is reset to Select before the adapter is set, so onSubmitClicked treats it
            // as unanswered until the user picks an item.
            binding.ddNatureOfComplaint.setText(getString(R.string.select))
            binding.ddNatureOfComplaint.setAdapter(adapter)
        } else {
            // Handle the scenario when the list is empty or null
            nocString.add("Select")
            nocString.add("Others")
            // The defect-code and final-repair-type sets are not cleared in this branch. Because
            // they are sets, repeated calls do not add a second Select or Others.
            defectedCode.add("Select")
            defectedCode.add("Others")
            finalRepairType.add("Select")
            finalRepairType.add("Others")


            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                nocString.toTypedArray()
            )

            binding.ddNatureOfComplaint.setText(getString(R.string.select))
            binding.ddNatureOfComplaint.setAdapter(adapter)

            val adapter1 = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                defectedCode.toTypedArray()
            )
            binding.ddDefectCode.setText(getString(R.string.select))
            binding.ddDefectCode.setAdapter(adapter1)




            val adapter2 = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                finalRepairType.toTypedArray()
            )
            println("#### Select at 300")
            binding.ddFinalRepairType.setText(getString(R.string.select))
            binding.ddFinalRepairType.setAdapter(adapter2)

            Toast.makeText(
                requireContext(),
                "${getString(R.string.NOC_not_avialable_for_this_product)}",
                Toast.LENGTH_SHORT
            ).show()
        }


    }

    /**
     * Applies a serial-number validation response. STATUS true (any case) copies the serial,
     * vendor id and unique id into the views and converts MFG (0 when null) into the manufacture
     * date. With no purchase date it also refreshes the expiry, and expiry errors are swallowed.
     * STATUS false only toasts MESSAGE. A null response or any other STATUS sets the four fields
     * to NA, because equals on a null STATUS is false in both checks.
     */
    private fun handleSerialNumberResponse(response: SerialNumberValidationResponse?) {
        if (response?.STATUS.equals("true", true)) {
            println("#### it is $response")
            binding.etSerialNumber.setText(response!!.SERIAL_NUMBER)
            binding.vendorIdValueTv.setText(response.VENDOR_ID)
            binding.etManufactureDate.setText(
                Helper.covertMfgDateToFormat(
                    response.MFG ?: "0",
                    sharedPreferences.CM_ID
                )
            )
            binding.uniqueCodeNumValueTv.setText(response.UNIQUE_ID)

            try {
                if (binding.etDateOfPurchase.text.isEmpty() || binding.etDateOfPurchase.text.toString()
                        .equals("NA", true)
                ) {
                    val expiryDate = Helper.calculateExpirationDate(
                        binding.etManufactureDate.text.toString(),
                        productEntity?.warrantyDays ?: 0L,
                        getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                        6L,
                        sharedPreferences.CM_ID
                    )

                    binding.expiryDateTv.setText("Expiry Date: $expiryDate")
                }
            } catch (_: Exception) {
            }

        } else if (response?.STATUS.equals("false", true)) {
            Toast.makeText(requireContext(), response?.MESSAGE, Toast.LENGTH_SHORT).show()
        } else {
            binding.vendorIdValueTv.setText("NA")
            binding.etSerialNumber.setText("NA")
            binding.etManufactureDate.setText("NA")
            binding.uniqueCodeNumValueTv.setText("NA")

        }
    }

    /**
     * Replaces shortCodeList with the given codes. A null or empty list leaves the single entry
     * X999, so the short-code spinner still has an item after this call.
     */
    private fun handleShortCodeList(list: List<String>?) {
        // Clear the existing data in shortCodeList
        shortCodeList.clear()

        // Check if the list is not null or empty
        if (!list.isNullOrEmpty()) {
            // Add elements from the provided list to shortCodeList
            shortCodeList.addAll(list)
        } else {
            // Handle the scenario when the list is empty or null
            shortCodeList.add("X999")
        }

    }

    /**
     * Prefills the purchase field with today's date in the account's format and wires the picker.
     * Picking a date stores it in cal, writes it back in the same format, recomputes the expiry
     * and ticks proof of purchase. Tapping the field opens the picker only when the ticket's
     * subStatus is not UO, and the latest selectable day comes from the ticket's creation date.
     */
    private fun createCalenderDialog() {

        binding.etDateOfPurchase.setText(
            if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                // dd/MM/yyyy for the two hard-coded CM_ID values and MM/dd/yyyy for all others.
                // The same choice recurs in the listener, in the maxDate conversion and in
                // convertManufactureDateIntoFormat.
                SimpleDateFormat("dd/MM/yyyy").format(System.currentTimeMillis())
            } else {
                SimpleDateFormat("MM/dd/yyyy").format(System.currentTimeMillis())
            }
        )

        val dateListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                binding.etDateOfPurchase.setText(
                    SimpleDateFormat(
                        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                            "dd/MM/yyyy"
                        } else {
                            "MM/dd/yyyy"
                        }, Locale.ENGLISH
                    ).format(cal.time)
                )

                // The months argument is left to the helper's default here, unlike the
                // manufacture-date paths, which pass 6. Any exception shows Expiry Date: NA
                // instead.
                try {
                    val expiryDate = Helper.calculateExpirationDate(
                        binding.etDateOfPurchase.text.toString(),
                        productEntity?.warrantyDays ?: 0L,
                        getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                        cmId = sharedPreferences.CM_ID
                    )

                    binding.expiryDateTv.setText("Expiry Date: $expiryDate")
                } catch (_: Exception) {
                    binding.expiryDateTv.setText("Expiry Date: NA")
                }

                // Picking a date counts as proof of purchase, so isProofOfPurchase checks this
                // field instead of the manufacture date.
                binding.proofOfPurchaseCB.isChecked = true

            }

        binding.etDateOfPurchase.setOnClickListener {
            if (ticket != null &&
                !(ticket?.subStatus.equals("UO", true))
            ) {
                val dialog = DatePickerDialog(
                    requireActivity(), R.style.MyDialogTheme2,
                    dateListener,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
                )

                ticket?.let {
                    try {
                        val createDate = it.createDate
                        // The purchase date cannot be later than the ticket's creation date
                        if (createDate != null && createDate.isNotEmpty()) {
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val outputFormat = if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                                SimpleDateFormat("dd/MM/yyyy")
                            }else{
                                SimpleDateFormat("MM/dd/yyyy")
                            }

                            val parsedDate = inputFormat.parse(createDate)
                            // Formatting the creation time as a date-only string and parsing it
                            // back drops the time of day. maxDate therefore lands at midnight at
                            // the start of the creation day; a creation time of 14:20:00 becomes
                            // 00:00 of that same day.
                            val formattedDate = outputFormat.format(parsedDate)
                            dialog.datePicker.maxDate = outputFormat.parse(formattedDate)!!.time
                        } else {
                            // Without a creation date the cap is cal's current value, which is the
                            // current time until a date has been picked.
                            dialog.datePicker.maxDate = cal.timeInMillis
                        }
                        // The picker is shown only after maxDate is set. Any parse error is
                        // printed, and no picker appears.
                        dialog.show()

                    } catch (e: Exception) {
                        println("#### Exception at Check-In status is ${e.message} ")
                    }
                }
            }
        }
    }

    /**
     * Reads the arguments, sets up the toolbar, labels and client-specific locks, starts the
     * ticket load and fills the repair-type options. It then launches a coroutine that loads the
     * product and QR associate rows on the IO dispatcher and runs loadWarrantyData. Next it fills
     * product id, serial, model, dates, vendor id and unique code, attaches the warranty spinner
     * and finally calls onTicketLoaded.
     */
    private fun initialize() {
        // Both start from empty entities each time the view is created, before the coroutine below
        // loads the real rows.
        ticket = TicketEntity()
        ticketAssociateValue = TicketAssociateValueEntity()
        // getString with a default gives an empty id when the argument is missing.
        ticketId = arguments?.getString("ticketId", "") ?: ""
        dispositionType = arguments?.getString("dispositionType", "") ?: ""

        // A non-empty disposition type is copied into the companion and sent to the parent under
        // messageKey. The arguments bundle itself is used as the result.
        if(dispositionType != null && dispositionType != ""){
            globalDispositionType = dispositionType
            val resultBundle = arguments
            resultBundle?.putString("dispositionType", dispositionType)
            if (resultBundle != null) {
                parentFragmentManager.setFragmentResult("messageKey", resultBundle)
            }
        }


        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.select_repair_type)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }



        // client based configuration for Date of purchase label
        var dateOfPurchaseTitle = AppUtils.fetchClientBasedRemoteConfig(AppConstant.RemoteConfigObjects.dopTitle,sharedPreferences.cM_ID,"Date of Purchase")

        binding.dateOfPurchaseTv.text = dateOfPurchaseTitle


        // TYPE_NULL keeps the soft keyboard away, so these accounts can only pick dropdown values,
        // not type them.
        if (sharedPreferences.cM_ID == "1000196" || sharedPreferences.cM_ID == "1000219" || sharedPreferences.cM_ID == "1000144" || ClientUtils.matchCmIdToClient(
                sharedPreferences.cM_ID, Partner.FROOTLE)) {
            binding.ddNatureOfComplaint.inputType = InputType.TYPE_NULL
            binding.ddDefectCode.inputType = InputType.TYPE_NULL
            binding.ddFinalRepairType.inputType = InputType.TYPE_NULL
            binding.ddRepairType.inputType = InputType.TYPE_NULL
        }

        // For the two hard-coded CM_ID values, the purchase date and serial fields are disabled
        // and the proof-of-purchase attachment is hidden. The manufacture date, vendor id and
        // unique code rows are shown.
        if(sharedPreferences.cM_ID == "1000196" || sharedPreferences.cM_ID == "1000219"){
            binding.llManufactureDate.visibility = View.VISIBLE

            // disable the following fields
            binding.etDateOfPurchase.isEnabled = false
            binding.etSerialNumber.isEnabled = false
            // hide the proof of purchase attachment views
            binding.ivClose.visibility = View.GONE
            binding.proofOfPurchaseCv.visibility = View.GONE

            binding.llVendorId.visibility = View.VISIBLE
            binding.llUniqueCode.visibility = View.VISIBLE


        }


        binding.productIdTv.text = getString(R.string.model_no)

        // Only starts the fetch. The ticket reaches this fragment through the ticketEntity
        // observer set up in addObserver.
        viewModel.getTicketEntity(ticketId)
        progressDialog = ProgressBar(requireContext())
        repairTypeList = ArrayList()
        // These accounts choose between spares used and spares not used; the others pick one of
        // four adjustment and maintenance types. handleScreenNavigation compares the chosen text
        // with Part_Replacement and spares_used, so renaming either string changes where the
        // screen leads.
        if(sharedPreferences.cM_ID == "1000196" || sharedPreferences.cM_ID == "1000219" || ClientUtils.matchCmIdToClient(
                sharedPreferences.cM_ID, Partner.FROOTLE)) {
            repairTypeList.clear()
            repairTypeList.add(getString(R.string.select))
            repairTypeList.add(getString(R.string.spares_used))
            repairTypeList.add(getString(R.string.spares_not_used))
        }else{
            repairTypeList.add(getString(R.string.select))
            repairTypeList.add(getString(R.string.Internal_Adjustment))
            repairTypeList.add(getString(R.string.External_Adjustment))
            repairTypeList.add(getString(R.string.Part_Replacement))
            repairTypeList.add(getString(R.string.Preventive_Maintenance))
        }

        val repairTypeAdapter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, this.repairTypeList
        )
        binding.ddRepairType.setText(getString(R.string.select))
        binding.ddRepairType.setAdapter(repairTypeAdapter)


        // Scoped to the view lifecycle. async followed by await makes the IO block finish before
        // any view below is touched.
        viewLifecycleOwner.lifecycleScope.launch {
            async(Dispatchers.IO) {
                // With no products stored, both associate fields keep the empty entities they held
                // before this block.
                if(viewModel.localDataRepository.getAllProducts().size>0) {
                    val ticketLocalData =
                        viewModel.localDataRepository.getTicket(ticketId)
                    val partnerResource = viewModel.localDataRepository.getPartnerResource()
                    ticketAssociateValue = viewModel.localDataRepository.getTicketAssociateValue(ticketLocalData.serverId.toString(), partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString())
                    val ticketQrData =
                        viewModel.localDataRepository
                            .getTicketAssociateValues(ticketLocalData.serverId.toString(), partnerResource.MOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID.toString())
                    // Only the first QR row is used. If there is none, the value is null and the
                    // QR-driven fields show NA.
                    qrTicketAssociateValue = ticketQrData?.firstOrNull()
                }

            }.await()
            // Called after the IO block completes. The extended-warranty flags and
            // listOfWarrantyDays are read only after it returns.
            loadWarrantyData()

            if (isExtendedWarrantyEditable == "1") {

            } else {
                binding.ddExtendedWarranty.isEnabled = false
            }

            if (extendedWarrantyEnabled) {
                binding.llExtendedWarranty.visibility = View.VISIBLE
            }

            // Each attribute is shown when it holds a value; an empty string or NA shows NA
            // instead.
            ticketAssociateValue?.let { ticketAssociate ->
                if (!ticketAssociate.attr5.equals("")) {
                    if (!ticketAssociate.attr5.equals("NA", true)) {
                        binding.etProductId.setText(ticketAssociate.attr5)
                    } else {
                        binding.etProductId.setText("NA")
                    }
                } else {
                    binding.etProductId.setText("NA")
                }
                if (!ticketAssociate.attr4.equals("")) {
                    if (!ticketAssociate.attr4.equals("NA")) {
                        binding.etSerialNumber.setText(ticketAssociate.attr4)
                    } else {
                        binding.etSerialNumber.setText("NA")
                    }
                } else {
                    binding.etSerialNumber.setText("NA")
                }
                // Looks up the model by the attr5 SKU code with type FERT. No match shows NA as
                // the model name.
                val ticketMaterialMEntity = viewModel.localDataRepository.getAllFERTProductsWithSkuCode(ticketAssociate.attr5?:"", "FERT")
                if(ticketMaterialMEntity != null){
                    binding.etModelName.setText(ticketMaterialMEntity.name)
                }else{
                    binding.etModelName.setText("NA")
                }
                if (!ticketAssociate.attr22.equals("")) {
                    if (!ticketAssociate.attr22.equals("NA")) {
                        // attr22 is reformatted for this account by convertToSpecificFormat before
                        // it replaces the today's-date default set by createCalenderDialog.
                        val formatDate = Helper.convertToSpecificFormat(
                            ticketAssociate.attr22.toString(),
                            sharedPreferences.cM_ID
                        )
                        binding.etDateOfPurchase.setText(formatDate)
                    } else {
                        binding.etDateOfPurchase.setText("NA")
                    }
                } else {
                    binding.etDateOfPurchase.setText("NA")
                }

                println("####manufactrureAttr4: ${qrTicketAssociateValue?.attr4}")
                // convertManufactureDateIntoFormat parses the joined string as yyyyMMdd and shows
                // it in the account's date format. A string that does not parse shows NA.
                if(!qrTicketAssociateValue?.attr4.isNullOrEmpty())
                {
                    // manufacture date followed by the last day of that month
                    val finalDate = qrTicketAssociateValue?.attr4.plus(Helper.getLastDayOfMonth(qrTicketAssociateValue?.attr4?:""))
                    binding.etManufactureDate.setText(finalDate.let { convertManufactureDateIntoFormat(it) })
                }else{
                    binding.etManufactureDate.setText("NA")
                }

                // A null attribute gives NA, but an empty one leaves the view empty.
                binding.vendorIdValueTv.setText(qrTicketAssociateValue?.attr3 ?: "NA")
                binding.uniqueCodeNumValueTv.setText(qrTicketAssociateValue?.attr6 ?: "NA")

                // When the QR row has a unique code, the edit icon is hidden, so the serial
                // field's focus can no longer be toggled.
                if(!qrTicketAssociateValue?.attr6.isNullOrEmpty()){
                    binding.editSerialNumberIv.visibility = View.GONE
                }


            }

            // Guarantees at least one entry. The spinner then has a selected item for the expiry
            // calls in onTicketLoaded, and getExtendedWarrantyDays resolves it to 0.
            if (listOfWarrantyDays.isEmpty()) {
                listOfWarrantyDays.add("0 Day")
            }
            println("####listOfWarrantyDays: $listOfWarrantyDays")
            ddExtendedWarrantyAdapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                listOfWarrantyDays
            )
            binding.ddExtendedWarranty.setAdapter(ddExtendedWarrantyAdapter)
            // Called last so that it sees the filled views and the attached warranty spinner.
            onTicketLoaded()
        }
    }

    /**
     * Reuses the generic card dialog layout as a notice that the manufacture date is missing. OK
     * opens the product edit screen with the ticket number (0 without a ticket) and this screen's
     * name as the source. Cancel only closes the dialog.
     */
    private fun showQRScanningAlert() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(R.layout.custom_card_dialog)
        val gradientTopBackgroundColor =
            resources.getColor(R.color.gradient_top_background_color)
        val gradientDarkBlueBackgroundColor =
            resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(gradientTopBackgroundColor, gradientDarkBlueBackgroundColor)
        )
        dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv).background = gradient
        val logoutImg = dialog.findViewById<ImageView>(R.id.logout_iv)
        val logoutText = dialog.findViewById<TextView>(R.id.logout_text_tv)
        val logoutBtn = dialog.findViewById<TextView>(R.id.logout_tv)
        val cancelLogoutBtn = dialog.findViewById<TextView>(R.id.cancel_logout_tv)
        logoutImg.visibility = View.GONE
        logoutBtn.text = getString(R.string.ok)
        logoutText.text = "Manufacture date  is not available. Please Scan the QR"
        logoutBtn.setOnClickListener {
            findNavController().navigate(
                RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToProductEditFragment(
                    ticket?.ticketNumber ?: "0", "RepairInProgressTypeBFragment"
                )
            )
            dialog.dismiss()
        }
        cancelLogoutBtn.setOnClickListener {
            dialog.dismiss()
        }

    }
    /**
     * Converts a yyyyMMdd string into the account's display format. Any parse failure returns NA
     * instead of throwing.
     */
    private fun convertManufactureDateIntoFormat(manufactureDate: String): String {

        println("####manufactureDate: $manufactureDate")
        val originalFormat = SimpleDateFormat("yyyyMMdd")
        val oldFormat =
                if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                    SimpleDateFormat("dd/MM/yyyy")
                } else {
                    SimpleDateFormat("MM/dd/yyyy")
                }
        val newFormat = try {
            val date: Date = originalFormat.parse(manufactureDate)
            oldFormat.format(date)
        } catch (e: Exception) {
            "NA"
        }
        return newFormat
    }

    /**
     * Copies each field of the restored SelectRepairType into its view and hides the close icon.
     * It runs after makeAllViewsNonEditable, so the filled views stay disabled.
     */
    private fun setUpRepairInProgressTypeBScreenDataFromCache(selectRepairTypeJson: SelectRepairType) {
        lifecycleScope.launch {
            binding.run {
                ivClose.visibility = View.GONE
                etSerialNumber.setText(selectRepairTypeJson.serialNumber)
                etDateOfPurchase.setText(selectRepairTypeJson.dateOfPurchase)
                etRemarks.setText(selectRepairTypeJson.remark)
                etManufactureDate.setText(selectRepairTypeJson.manufactureDate)
                etProductId.setText(selectRepairTypeJson.fgSkuCode)
                uniqueCodeNumValueTv.setText(selectRepairTypeJson.uniqueId)
                vendorIdValueTv.setText(selectRepairTypeJson.vendorId)
                ddNatureOfComplaint.setText(selectRepairTypeJson.natureOfComplaint)
                ddDefectCode.setText(selectRepairTypeJson.defectedCode)
                ddRepairType.setText(selectRepairTypeJson.repairType)
                ddFinalRepairType.setText(selectRepairTypeJson.finalRepairType)
            }
        }
    }

    /**
     * Wires all listeners. The complaint, defect-code and final-repair-type dropdowns form a
     * chain: each choice requests the next list from the view model and replaces its observer, so
     * repeated choices do not stack observers.
     */
    private fun setOnClickListener() {
        // The defect-code list and the CM_ID are passed to
        // MakeProperBindingToViews.setNatureOfComplaintAutoComplete to fill ddDefectCode.
        binding.ddNatureOfComplaint.setOnItemClickListener { _, _, _, _ ->
            viewModel.getDefectedCode(binding.ddNatureOfComplaint.text.toString())
            viewModel.defectedCode.removeObservers(viewLifecycleOwner)
            viewModel.defectedCode.observe(viewLifecycleOwner) {
                MakeProperBindingToViews.setNatureOfComplaintAutoComplete(binding.ddDefectCode, it,
                    sharedPreferences.getCM_ID())
            }
        }


        // Requests final repair types for the chosen code and echoes the choice in a toast. For
        // the two hard-coded CM_ID values it also stores the entry at the same position in
        // MakeProperBindingToViews.productDefectDetails, or null. It then calls
        // setGSLD_App_AutoApprovalNormsBUProductGroupWise.
        binding.ddDefectCode.setOnItemClickListener { adapterView: AdapterView<*>, view: View, position: Int, id: Long ->
            val selectedItem = adapterView.adapter.getItem(position)
            onDefectCodeItemSelected(adapterView, view, position, id)

            if (selectedItem is String) {
                Toast.makeText(requireActivity(), "Selected: $selectedItem", Toast.LENGTH_SHORT).show()
            }

            if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219" ) {

                if (MakeProperBindingToViews.productDefectDetails.isNotEmpty() && MakeProperBindingToViews.isDataAvailable()) {
                    val index = position // position is by default the list index (0-based)

                    // A position outside the detail list gives null instead of an index error.
                    if (index in MakeProperBindingToViews.productDefectDetails.indices) {
                        MakeProperBindingToViews.Selected_ResultProductDefectDetail = MakeProperBindingToViews.productDefectDetails[index]
                    } else {
                        MakeProperBindingToViews.Selected_ResultProductDefectDetail = null
                    }

                } else {
                    MakeProperBindingToViews.Selected_ResultProductDefectDetail = null
                }



                MakeProperBindingToViews.setGSLD_App_AutoApprovalNormsBUProductGroupWise()

            }
        }

        // The empty-text watchers are attached only for an editable form. setUpDraftDataIfExists
        // runs after this method and fills the draft field in a coroutine, so this check sees the
        // initial entity.
        if (selectRepairTypeDraftData == null || selectRepairTypeDraftData!!.editable) {
            // Clearing any of these three fields sends the product-wise short-code request again.
            handleAfterTextChanged(binding.ddNatureOfComplaint)
            handleAfterTextChanged(binding.ddDefectCode)
            handleAfterTextChanged(binding.ddFinalRepairType)
        }

        // Submitting runs the checks in onSubmitClicked. Nothing is saved until OK is pressed in
        // the warranty dialog.
        binding.tvProceed.setOnClickListener {

onSubmitClicked(it)

        }
        binding.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }

        // Toggles whether the serial field can take focus. Turning focus on also moves the focus
        // there.
        binding.editSerialNumberIv.setOnClickListener {
            if (binding.etSerialNumber.isFocusable) {
                binding.etSerialNumber.isFocusable = false
                binding.etSerialNumber.isFocusableInTouchMode = false
            } else {
                binding.etSerialNumber.isFocusable = true
                binding.etSerialNumber.isFocusableInTouchMode = true
                binding.etSerialNumber.requestFocus()
            }
        }

        // Without camera permission it only asks for it, so the icon must be tapped again after
        // granting. With permission, the scanner's result comes back through getResult.
        binding.toolbar.qrIconIVToolbar.setOnClickListener {
            if (!Helper.checkCamera(
                    requireContext()
                )
            ) {
                Helper.requestCameraPermission(requireActivity())
            } else {
                val intent = Intent(activity, BarcodeCaptureActivity::class.java)
                getResult.launch(intent)
            }

        }

        // Recomputes the expiry from the purchase field with the new extra days and 0 as the
        // months argument. Spinner also reports its first selection after the adapter is attached,
        // so this runs once on load as well.
        binding.ddExtendedWarranty.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                 val extendedWarrantyDays = getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString())
                val dateOfPurchase = binding.etDateOfPurchase.text.toString()
                val warrantyDays = productEntity?.warrantyDays ?: 0
                val expiryDate = Helper.calculateExpirationDate(dateOfPurchase, warrantyDays, extendedWarrantyDays.toLong(), 0, sharedPreferences.getCM_ID())
                binding.expiryDateTv.text = "Expiry Date: $expiryDate"
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }


        // Active only for the two hard-coded CM_ID values with 14-character validation on. At
        // exactly 14 characters, a valid serial turns black and is split, while an invalid one
        // turns red, gets the format hint and shows NA. Shorter text turns black and resets the
        // parts to NA. Longer text is flagged red after the change.
        binding.etSerialNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                    if (is14digitValidationRequired) {

                        if (s != null && s.length == 14) {
                            // For A1BCMMYY123456, the vendor id is A1BC, the manufacture code MMYY
                            // and the unique code 123456.
                            if (validateSerialNumberFormat(s.toString())) {
                                // Serial layout: vendor id (4), manufacture MMYY (4), unique code (6)
                                binding.etSerialNumber.setTextColor(requireContext().getColor(R.color.black))
                                binding.vendorIdValueTv.text = s.subSequence(0,4).toString()
                                binding.uniqueCodeNumValueTv.text = s.subSequence(8, s.length).toString()

                                // The manufacture date and expiry come from the serial only when
                                // no date was found elsewhere and there is no purchase date.
                                if (!isManufactureDateAvailable && (binding.etDateOfPurchase.text.toString().isEmpty() || binding.etDateOfPurchase.text.toString() == "NA")) {
                                    val mfgDate = s.subSequence(4,8).toString()
                                    val mfgDateFromSerial = Helper.covertMfgDateToFormat(mfgDate, sharedPreferences.getCM_ID())
                                    println("####mfgDateFromSerial: $mfgDateFromSerial")
                                    binding.etManufactureDate.setText(mfgDateFromSerial)
                                    // selectedItem is null until the warranty adapter is attached,
                                    // so the expiry waits for it.
                                    if (binding.ddExtendedWarranty.selectedItem != null) {
                                        val warrantyDays = productEntity?.warrantyDays ?: 0
                                        val expiryDate = Helper.calculateExpirationDate(mfgDateFromSerial,
                                            warrantyDays, getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(), 6, sharedPreferences.getCM_ID())
                                        binding.expiryDateTv.text = "Expiry Date: $expiryDate"
                                    }
                                }
                            } else {
                                binding.etSerialNumber.setTextColor(requireContext().getColor(R.color.text_color_red))
                                binding.etSerialNumber.error = "EX: A1BCMMYY123456 \n a-zA-Z0-9(4) MMYY(4) 0-9(6)"

                                binding.vendorIdValueTv.text = "NA"
                                binding.uniqueCodeNumValueTv.text = "NA"

                                if (!isManufactureDateAvailable && (binding.etDateOfPurchase.text.toString().isEmpty() || binding.etDateOfPurchase.text.toString() == "NA")) {
                                    binding.etManufactureDate.setText("NA")
                                    binding.expiryDateTv.text = "Expiry Date: NA"
                                }
                            }
                        } else if (s != null && s.length < 14) {
                            binding.etSerialNumber.setTextColor(requireContext().getColor(R.color.black))

                            binding.vendorIdValueTv.text = "NA"
                            binding.uniqueCodeNumValueTv.text = "NA"

                            if (!isManufactureDateAvailable && (binding.etDateOfPurchase.text.toString().isEmpty() || binding.etDateOfPurchase.text.toString() == "NA")) {
                                binding.etManufactureDate.setText("NA")
                            }
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {
                if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                    if (is14digitValidationRequired) {
                        if (s != null && s.length > 14) {
                            binding.etSerialNumber.setTextColor(requireContext().getColor(R.color.text_color_red))
                            binding.etSerialNumber.error = "EX: A1BCMMYY123456 \n a-zA-Z0-9(4) MMYY(4) 0-9(6)"
                        }
                    }
                }
            }
        })
    }

    /**
     * Rebuilds the defect-code options. A non-empty list gives Select followed by its distinct
     * codes, so D1, D1, D2 becomes Select, D1, D2; a null or empty list gives Select and Others.
     * Either way, the field is reset to Select and a new adapter is attached.
     */
    private fun updateDefectCodeAdapter(list: List<String>?) = (list?.takeIf { it.isNotEmpty() }
        ?.let {
            defectedCode.run {
                clear()
                add(getString(R.string.select))
                addAll(it)
            }
        } ?: defectedCode.run {
        clear()
        add(getString(R.string.select))
        add("Others")
    })
        .also { this.binding.ddDefectCode.run {
            setText(getString(R.string.select))
            setAdapter(ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, defectedCode.toTypedArray()))
        }
        }


    /**
     * Requests final repair types for the defect-code text now in the field and replaces any
     * earlier observer. When the list arrives, finalRepairType becomes Select plus the list, or
     * Select and Others if it is null or empty. The field is then reset to Select with a new
     * adapter.
     */
    private fun onDefectCodeItemSelected(parent : AdapterView<*>,
                                         view : View,
                                         position: Int,
                                         id: Long){
        viewModel.getFinalRepairTypeString(binding.ddDefectCode.text.toString())
        viewModel.finalRepairType.removeObservers(viewLifecycleOwner)
        viewModel.finalRepairType.observe(viewLifecycleOwner){finaltypeList ->

            (finaltypeList?.takeIf { it.isNotEmpty() }
                ?.let {
                    finalRepairType.run {
                        clear()
                        add(getString(R.string.select))
                        addAll(it)
                    }
                } ?: finalRepairType.run {
                clear()
                add(getString(R.string.select))
                add("Others")
            }).also { println("#### Select at 837")  }
                .also { binding.ddFinalRepairType.run {
                    setText(getString(R.string.select))
                    setAdapter(ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, finalRepairType.toTypedArray()))
                }
                }

        }

    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. The order is:
     * complaint, defect code, final repair type, repair type (chosen and among the offered
     * options), remarks, the date rule in isProofOfPurchase, serial number and product id. A
     * passing form reaches warrantyCheckAlert, directly for the two hard-coded CM_ID values or
     * through checkWarrantyStatus otherwise.
     */
    private fun onSubmitClicked(view: View) {
        if (binding.ddNatureOfComplaint.text.toString() == getString(R.string.select) ||
            binding.ddNatureOfComplaint.text.isNullOrEmpty()
        ) {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_select_nature_of_complaint),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (binding.ddDefectCode.text.toString() == getString(R.string.select) || binding.ddDefectCode.text.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_select_defected_code),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (binding.ddFinalRepairType.text.toString() == getString(R.string.select) || binding.ddFinalRepairType.text.isNullOrEmpty()) {
            println("##### binding.ddFinalRepairType.text ${binding.ddFinalRepairType.text}")
            Toast.makeText(
                requireContext(),
                getString(R.string.please_select_final_repair_type),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (binding.ddRepairType.text.toString() == getString(R.string.select) || binding.ddRepairType.text.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.Please_select_Repair_Type),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Catches repair-type text typed by hand that matches none of the options; this can happen
        // where the field still accepts typing.
        if (!repairTypeList.contains(binding.ddRepairType.text.toString())) {
            Toast.makeText(requireContext(), "Select Valid Repair Type", Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (binding.etRemarks.text.isEmpty() || binding.etRemarks.text == null) {
            Toast.makeText(requireContext(), getString(R.string.enter_remark), Toast.LENGTH_SHORT)
                .show()
            return
        }
        // isProofOfPurchase returns true when the date check fails, and it has already shown its
        // own toast.
        if (isProofOfPurchase()){
            return
        } else{
            if (binding.etSerialNumber.text.isEmpty() || binding.etSerialNumber.text == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Please_enter_serial_number),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        if (binding.etProductId.text.toString().equals("") || binding.etProductId.text == null) {
            Toast.makeText(
                requireContext(),
                getString(R.string.Please_enter_product_Id),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if ((sharedPreferences.getCM_ID() == "1000196"  || sharedPreferences.getCM_ID() == "1000219"
                   )){
            // For these accounts the status is read from attr6 rather than computed. A null value
            // counts as Out Of Warranty, the comparison ignores case, and any other text,
            // including an empty one, is treated as under warranty.
            val warrantyStatus = ticketAssociateValue?.attr6?:"Out Of Warranty"
            if (warrantyStatus.equals("Out Of Warranty", ignoreCase = true)){
                val warrantYCheckMsg = getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue)
                warrantyCheckAlert(warrantYCheckMsg, "Out Of Warranty")
            }else{
                val warrantYCheckMsg = getString(R.string.Product_is_under_warranty)
                warrantyCheckAlert(warrantYCheckMsg, "Under warranty")
            }

        }  else if(extendedWarrantyEnabled){
            // With extended warranty on and proof of purchase ticked, a days choice is required.
            // If the spinner still shows select_days, it only toasts and stops.
            if (binding.proofOfPurchaseCB.isChecked) {
                if (binding.ddExtendedWarranty.selectedItem
                        .equals(getString(R.string.select_days))
                ) {
                    Toast.makeText(
                        requireContext(),
                        R.string.please_select_extended_warranty_days, Toast.LENGTH_SHORT
                    ).show()
                } else {
                    checkWarrantyStatus()
                }
            }else{
                checkWarrantyStatus()
            }
        }else{
            checkWarrantyStatus()
        }
    }


    /**
     * For the two hard-coded CM_ID values, it sets the purchase date to NA, unticks proof of
     * purchase and recomputes the expiry from the manufacture date with 6 as the months argument.
     * It shows NA when the manufacture date is NA. Other accounts only empty the purchase field.
     */
    private fun updateExpiryDate(view: View) {
        // For these accounts the purchase date is "NA" and the expiry is derived from the manufacture date
        if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219" ){
            binding.etDateOfPurchase.setText("NA")
            binding.proofOfPurchaseCB.isChecked = false
            if (!binding.etManufactureDate.text.toString().equals("NA", ignoreCase = true)){
                val date = binding.etManufactureDate.text.toString()
                val warrantyDays:Long = productEntity?.warrantyDays ?: 0L

                val result = Helper.calculateExpirationDate(date,
                    warrantyDays,
                    getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                    6L,
                    sharedPreferences.getCM_ID())
                binding.expiryDateTv.text = "Expiry Date: $result"
            }else {
                val result = "NA"
                binding.expiryDateTv.text = "Expiry Date: $result"
            }
        } else {
            binding.etDateOfPurchase.setText("")
        }

    }

    private fun onCustomUiClick(v:View){
        customUiPopUp()
    }

    /**
     * Opens product edit with the ticket number (empty when there is no ticket) and this screen's
     * name as the source.
     */
    private fun onNavigateClick(v:View){
        findNavController().navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToProductEditFragment(ticket?.ticketNumber?:"","RepairInProgressTypeBFragment"))
    }

/**
 * Returns true when either date is empty or NA. Otherwise both are parsed as dd/MM/yyyy, and the
 * result is true only when the manufacture date is strictly earlier, so equal dates give false. A
 * value that does not fit dd/MM/yyyy also gives false.
 */
private fun isManufactureDateGreater(dateOfPurchase: String, manufactureDate: String): Boolean {

    return try{
        if(dateOfPurchase.isEmpty() || dateOfPurchase == "NA" || manufactureDate.isEmpty() || manufactureDate == "NA"){
            return true
        }
        else{
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val purchaseDate = LocalDate.parse(dateOfPurchase, formatter)
            val manDate = LocalDate.parse(manufactureDate, formatter)
            manDate.isBefore(purchaseDate)
        }

    }
    catch (e: Exception){
        false
    }
}

    /**
     * Parses the manufacture date and the reformatted ticket creation date as dd/MM/yyyy. It
     * returns true when the manufacture date is earlier or has the same Month value. Any parse
     * failure is printed and returns false.
     */
    private fun manufactureDateValidation(manufactureDate: String): Boolean {
        return try{
            val createDate = Helper.convertToSpecificFormat(ticket?.createDate.orEmpty(),sharedPreferences.getCM_ID())
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val manDate = LocalDate.parse(manufactureDate, formatter)
            val createDt = LocalDate.parse(createDate, formatter)
            manDate.isBefore(createDt) || manDate.month == createDt.month
        }
        catch (e: Exception){
            println("####Exception: ${e.message}")
            return false
        }
    }

    /**
     * With validation off, every serial passes. With it on, the serial must be 14 characters: four
     * letters or digits, four digits read as MMYY, then six digits. The MMYY part must name a real
     * month of year 2000 plus YY that lies strictly before the current month. Month 00 or 13
     * throws in YearMonth.of and fails, and the current month fails too.
     */
    private fun validateSerialNumberFormat(serialNumber:String):Boolean{

        if(is14digitValidationRequired) {
            // Check - SN must be of 14 Char

            if (serialNumber.length != 14) {
                return false
            }


            //First 4 Char Of S.No - Alpha Numeric
            val firstFourChars = serialNumber.substring(0, 4)

            if (!firstFourChars.matches(Regex("[a-zA-Z0-9]+"))) {
                return false
            }


            // The first four chars must all be letters or digits
            val firstFourUppercase = firstFourChars.all { character -> character.isLetterOrDigit() }

            if (!firstFourUppercase) {
                return false
            }

            //Next 4 Char Of S.No - 1st 2 digit Month 2nd Year (MMyy)
            val next4Chars = serialNumber.substring(4, 8)


            if (!next4Chars.matches(Regex("\\d{4}"))) {
                return false
            }

            try {
                val currentYearMonth = YearMonth.now()
                // substring(2) is YY and substring(0, 2) is MM. For example, 1299 becomes year
                // 2099 and month 12, which lies after the current month and so fails.
                val serialYearMonth = YearMonth.of(2000 + next4Chars.substring(2).toInt(), next4Chars.substring(0, 2).toInt())

                if (serialYearMonth.isAfter(currentYearMonth)) {

                    return false
                } else if (serialYearMonth == currentYearMonth) {

                    return false
                }
            } catch (e: Exception) {
                return false
            }



            //   Remaining Numeric Digit

            val remainingDigits = serialNumber.substring(8)


            if (!remainingDigits.matches(Regex("\\d{6}"))) {
                return false
            }

            return true
        } else {
            return true
        }


    }

    /**
     * Returns true, after showing a toast, when the date rule fails. A ticked proof-of-purchase
     * box requires a purchase date that passes isDateFormat. An unticked box requires a
     * manufacture date that is neither empty nor NA.
     */
    private fun isProofOfPurchase():Boolean{

        if(binding.proofOfPurchaseCB.isChecked){
            if(binding.etDateOfPurchase.text.equals("")
                || binding.etDateOfPurchase.text == null){
                Toast.makeText(requireContext(),getString(R.string.Please_select_date_of_purchase),Toast.LENGTH_SHORT).show()
                return true
            }
            else{
            // Date of Purchase Valid Format Check
                if (!isDateFormat(binding.etDateOfPurchase.text.toString())) {
                    Toast.makeText(requireContext(), getString(R.string.Please_enter_a_valid_date_of_purchase), Toast.LENGTH_SHORT).show()
                    return true
                }
            }
        }
        else{
            if(binding.etManufactureDate.text.isEmpty() || binding.etManufactureDate.text.toString() == "NA"){
                Toast.makeText(requireContext(), "Manufacture Date is Required", Toast.LENGTH_SHORT).show()
                return true
            }

        }
        return false

    }

    /**
     * Returns true as soon as one of the three patterns matches the whole input. Only the pattern
     * is checked, not whether the day exists in that month.
     */
    fun isDateFormat(input: String): Boolean {
        val dateFormat1 =
            "^(0[0-9]||1[0-2]).([0-2][0-9]||3[0-1]).([0-9][0-9])?[0-9][0-9]$" //MM.dd.yyyy or MM.dd.yy (any separator)
        val dateFormat2 =
            "^(0[0-9]||1[0-2])/([0-2][0-9]||3[0-1])/([0-9][0-9])?[0-9][0-9]$" //MM/dd/yyyy or MM/dd/yy
        val dateFormat3 = "^(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/\\d{4}\$" // dd/MM/yyyy


        return Regex(dateFormat1).matches(input) || Regex(dateFormat2).matches(input) || Regex(dateFormat3).matches(input)
    }

    /**
     * Counts whole days from the warranty start to the ticket's creation date. The start is the
     * purchase date when proof of purchase is ticked; otherwise it is the manufacture date moved
     * by addMonthsToDateString with 6. Both dates pass through convertToSpecificFormat and are
     * parsed with the account's pattern. TimeUnit.DAYS.convert drops any partial day, so 10 days
     * and some hours gives 10. No ticket, an empty creation date or a parse failure gives NA.
     */
    private fun calculatedWarrantyDays(): String {

        val sdf = if (sharedPreferences.getCM_ID()=="1000196" || sharedPreferences.getCM_ID()=="1000219"){
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        } else{
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        }

        var days: String

        if (ticket != null) {
            var date1 = Helper.convertToSpecificFormat(ticket?.createDate?:"0",sharedPreferences.getCM_ID())
            // Without proof of purchase, the warranty is counted from six months after the manufacture date
            var date2 = if(binding.proofOfPurchaseCB.isChecked) Helper.convertToSpecificFormat(binding.etDateOfPurchase.text.toString(),sharedPreferences.getCM_ID()) else{
               val manufactureDateWithExtraMonth = Helper.addMonthsToDateString(binding.etManufactureDate.text.toString(),6L,sharedPreferences.getCM_ID())
               println("####manufactureDateWithExtraMonth: $manufactureDateWithExtraMonth")
                Helper.convertToSpecificFormat(manufactureDateWithExtraMonth,sharedPreferences.getCM_ID())
            }
            println("####date: $date1 and $date2")


            if (date1.isEmpty() ||date1 == "") return "NA"

            var diff = 0L

            try {
                val d1 = sdf.parse(date1)
                val d2 = sdf.parse(date2)

                // Positive when the warranty start lies before the creation date; a start after it
                // gives a negative count.
                diff = d1.time - d2.time

                println("####TimeUnit: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS))
                days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toString()

                return days
            } catch (e: Exception) {
                println("#### Exception at Check-In status is ${e.message} ")
                days = "NA"
            }
        } else {
            days = "NA"
        }
        return days
    }

    /**
     * Converts a yyyy-MM-dd HH:mm:ss timestamp into MM/dd/yyyy for every account. Null, empty or
     * unparseable input returns an empty string.
     */
    private fun convertDateInDopFormat(createdDate:String?):String{
        var convertedDate = ""
        if(createdDate.isNullOrEmpty()){
            return convertedDate
        }
        else{
            try {

                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val newSdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                val date:Date = sdf.parse(createdDate)
                convertedDate = newSdf.format(date)

            }
            catch (ex:Exception){
                println("#### Exception at Check-In status is ${ex.message} ")

            }
        }
        return convertedDate
    }

    /**
     * Compares the days elapsed from calculatedWarrantyDays with the product's warranty days and
     * opens warrantyCheckAlert with the matching message. For example, 365 warranty days against
     * 400 elapsed is out of warranty. With extended warranty on and 60 days chosen, 425 covers
     * 400, so it is under warranty. A product with 0 warranty days gets no extension. NA from the
     * day count only shows the invalid-purchase-date toast.
     */
    private fun checkWarrantyStatus(){

        if(calculatedWarrantyDays()!="NA") {
            println("####calculatedWarrantyDays: " + calculatedWarrantyDays())
            val warrantyDaysTcketLevel = productEntity?.warrantyDays ?: 0L
            val warrantyDaysTcketLevelBCheck = ticketAssociateValue?.attr7?:""
            if(warrantyDaysTcketLevel >= calculatedWarrantyDays().toLong()){
                println("####calculatedWarrantyDays2:$warrantyDaysTcketLevel >= ${calculatedWarrantyDays()}")

                this.warrantyCheckAlert(getString(R.string.Product_is_under_warranty),"Under Warranty")

            }
            else{
                if(extendedWarrantyEnabled){
                    val extendedWarranty = getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString())
                    println("#### extendedWarranty $extendedWarranty ")
                    println("####calculatedWarrantyDays3:$warrantyDaysTcketLevel + $extendedWarranty >= ${calculatedWarrantyDays()}")
                    if(warrantyDaysTcketLevel > 0 && (warrantyDaysTcketLevel + extendedWarranty.toLong()) >= calculatedWarrantyDays().toLong()){
                        warrantyCheckAlert(getString(R.string.Product_is_under_warranty),"Under warranty")
                    }
                    else{

                        warrantyCheckAlert(getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),"Out Of Warranty")
                    }
                }
                else{

                    warrantyCheckAlert(getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),"Out Of Warranty")
                }
            }
        }
        else{
            //warning msg
            Toast.makeText(requireContext(),getString(R.string.Please_enter_a_valid_date_of_purchase),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Makes the same comparison as checkWarrantyStatus, but without the extended-warranty step. It
     * acts only when proof of purchase is unticked, so the count starts from the manufacture date;
     * with the box ticked, nothing happens. For example, 180 warranty days against 181 elapsed is
     * out of warranty. NA shows a manufacture-date toast.
     */
    private fun checkWarrantyStatusWithoutProofOfPurchase(){
        println("####calculation based on mfg")
        if(calculatedWarrantyDays()!="NA") {
            println("####calculatedWarrantyDays: " + calculatedWarrantyDays())
            val warrantyDaysTcketLevel = productEntity?.warrantyDays ?: 0L
            if(!binding.proofOfPurchaseCB.isChecked) {
                println("####warrantyDaysTcketLevelBCheck: $warrantyDaysTcketLevel")
                if(warrantyDaysTcketLevel >= calculatedWarrantyDays().toLong()){
                    warrantyCheckAlert(getString(R.string.Product_is_under_warranty),"Under Warranty")
                }
                else{
                    warrantyCheckAlert(getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),"Out Of Warranty")
                }

            }
        }
        else{
            //warning msg
            Toast.makeText(requireContext(),"Manufacture date Invalid",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the result in a non-cancelable card dialog. OK normalises the purchase date, records
     * the warranty status and saves all form values with the draft entity through updateValues. It
     * then copies the manufacture date, proof flag and extended days into AppConstant's static
     * fields, navigates on by repair type and closes. Cancel only closes, so nothing is saved.
     */
    private fun warrantyCheckAlert(warrantYCheckMsg: String, warrantyStatus: String) {
        // This local dialog shadows the progressDialog field, which this method leaves untouched.
        val progressDialog = Dialog(requireContext())
        progressDialog.setCancelable(false)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.show()
        val window: Window? = progressDialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        progressDialog.setContentView(R.layout.custom_card_dialog)

        val colorTop = resources.getColor(R.color.gradient_top_background_color)
        val colorBottom = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(colorTop, colorBottom)
        )

        val customCardCV = progressDialog.findViewById<ConstraintLayout>(R.id.custom_card_cv)
        customCardCV.background = gradientDrawable

        val logoutIV = progressDialog.findViewById<ImageView>(R.id.logout_iv)
        val logoutTextTV = progressDialog.findViewById<TextView>(R.id.logout_text_tv)
        val logoutTV = progressDialog.findViewById<TextView>(R.id.logout_tv)
        val cancelLogoutTV = progressDialog.findViewById<TextView>(R.id.cancel_logout_tv)

        logoutIV.visibility = View.GONE
        logoutTV.text = getString(R.string.ok)
        logoutTextTV.text = warrantYCheckMsg

        // The draft is built when the dialog opens. The dialog is modal and non-cancelable, so the
        // views cannot change before OK saves the draft.
        val drafting = fetchDraftDataValues()
        logoutTV.setSafeOnClickListener {

            val formattedDate = Helper
                .convertToSpecificFormat(binding.etDateOfPurchase.text.toString(),
                    sharedPreferences.getCM_ID())
            viewModel.updateWarrantyStatus(ticket, warrantyStatus)
            viewModel.updateValues(
                binding.etSerialNumber.text.toString(),
                formattedDate,
                ticketId, binding.etRemarks.text.toString(),
                binding.ddNatureOfComplaint.text.toString(),
                binding.ddDefectCode.text.toString(),
                binding.ddFinalRepairType.text.toString(),
                Helper.convertDopFormatToManufactureDateFormat(binding.etManufactureDate.text.toString()),
                binding.vendorIdValueTv.text.toString(),
                binding.uniqueCodeNumValueTv.text.toString(),
                binding.etProductId.text.toString(),
                drafting
            )
            AppConstant.ManufactureDate.MANUFACTURE_DATE = binding.etManufactureDate.text.toString()
            AppConstant.ManufactureDate.PROOF_OF_PURCHASE = binding.proofOfPurchaseCB.isChecked

            // The extra days as a whole Int, or 0 when extended warranty is off.
            AppConstant.ExtendedWarrantyDays.EXTENDED_WARRANTY_DAYS =
                if (extendedWarrantyEnabled) {
                    getExtendedWarrantyDays(
                        binding.ddExtendedWarranty.selectedItem.toString()).toInt()
                } else {
                    0
                }

            /*
                            method for navigation from current screen to next screen
                    */
            handleScreenNavigation()

            progressDialog.dismiss()
        }
        cancelLogoutTV.setOnClickListener {
            progressDialog.dismiss()
        }
    }

    /**
     * Reads every form view into a new SelectRepairType, which is also kept in the
     * selectRepairType field. Its JSON is wrapped in a DataDraftingEntity with id 0, the CM_ID,
     * the employee id as a Long and the SELECT_REPAIR_TYPE form key. The entity also carries the
     * ticket number (empty without a ticket) and the current time as its timestamps.
     */
    private fun fetchDraftDataValues(): DataDraftingEntity {

        val repairType: String = binding.ddRepairType.text?.toString() ?: ""
        // Despite their names, productStatus holds the unique code text and poNumberOrBillNumber
        // holds the vendor id text.
        val productStatus: String = binding.uniqueCodeNumValueTv.text?.toString() ?: ""
        val poNumberOrBillNumber: String = binding.vendorIdValueTv.text?.toString() ?: ""
        val defectCode: String = binding.ddDefectCode.text?.toString() ?: ""
        val remarks: String = binding.etRemarks.text?.toString() ?: ""
        val natureOfComplaint: String = binding.ddNatureOfComplaint.text.toString()
        val manufactureDate: String = binding.etManufactureDate.text?.toString() ?: ""
        val finalRepairType: String = binding.ddFinalRepairType.text?.toString() ?: ""
        val dateOfPurchase: String = binding.etDateOfPurchase.text?.toString() ?: ""
        val serialNumber: String = binding.etSerialNumber.text?.toString() ?: ""
        val productId: String = binding.etProductId.text?.toString() ?: ""

        selectRepairType = SelectRepairType(dateOfPurchase,
            defectCode,
            productId,
            finalRepairType,
            repairType,
            manufactureDate,
            natureOfComplaint,
            remarks,
            serialNumber,
            productStatus,
            poNumberOrBillNumber)

        val ticketTicketNumberValue = ticket?.ticketNumber ?: ""
        return DataDraftingEntity(0,
            sharedPreferences.getCM_ID(),
            sharedPreferences.getEmployeeId().toLong(),
            "",
            System.currentTimeMillis().toString(),
            "",
            true,
            "",
            AppConstant.FormKey.SELECT_REPAIR_TYPE,
            true,
            false,
            SelectRepairType.toJson(selectRepairType),
            System.currentTimeMillis().toString(),
            ticketTicketNumberValue,
            "")
    }


    /**
     * Routes after saving. A repair type other than Part_Replacement and spares_used goes to
     * product status images. For those two, a non-empty draft cart also goes to product status
     * images. An empty cart goes to spare allocation by ticket number for the two hard-coded CM_ID
     * values, or to the estimate order screen with ticketId and Job Done for the rest.
     */
    private fun handleScreenNavigation() {
        if (binding.ddRepairType.text.toString() != getString(
                R.string.Part_Replacement)) {
            if (binding.ddRepairType.text.toString() != getString(
                    R.string.spares_used)) {
                findNavController()
                    .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToProductStatusImagesFragment(
                        ticketId
                    ))
            } else {
                // The spares_used branch reaches the same screens as the Part_Replacement branch
                // below.
                if (!(addOrderData.cartItemList.isNotEmpty())) {
                    if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                        findNavController()
                            .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToSparesAllocateTypeFragment(
                                ticket?.ticketNumber ?: ""))
                    } else {
                        findNavController()
                            .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToEstimateAddOrderDisplayFragment(
                                ticketId,
                                "Job Done"))
                    }
                } else {
                    findNavController()
                        .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToProductStatusImagesFragment(
                            ticketId))
                }
            }
        } else {
            if (addOrderData.cartItemList.isEmpty()) {

                if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                    findNavController()
                        .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToSparesAllocateTypeFragment(
                            ticket?.ticketNumber ?: ""))
                } else {
                    findNavController()
                        .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToEstimateAddOrderDisplayFragment(
                            ticketId,
                            "Job Done"))
                }

            } else {
                findNavController()
                    .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToProductStatusImagesFragment(
                        ticketId))
            }
        }
    }

    /**
     * Returns the first space-separated token when the text has at least two tokens, otherwise 0.
     * So 30 Days gives 30, 0 Day gives 0 and a single word gives 0. Callers convert the result
     * into a number.
     */
    private fun getExtendedWarrantyDays(extendedWarrantyDaysString: String): String {

        val extendedWarrantyDaysStringList = extendedWarrantyDaysString.split(" ")
        println("#### extendedWarrantyDaysStringList $extendedWarrantyDaysStringList")
        return if (extendedWarrantyDaysStringList.isNotEmpty() && extendedWarrantyDaysStringList.size>1) {
            extendedWarrantyDaysStringList[0]
        } else{
            "0"
        }
    }

    /**
     * Calls viewModel.setValuesToEmpty on every pause. That includes moving on to the next screen
     * as well as leaving the app.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setValuesToEmpty()
    }

    /**
     * Dialog for building a serial number. If the first QR row holds a vendor id, manufacture date
     * and unique code, none equal to na in any case, those fields are prefilled and locked, and
     * Generate sends them with true as the last argument. Otherwise the user picks a short code
     * and types the manufacture date and a unique id, and Generate sends them with false.
     */
    private fun customUiPopUp() {
        val dialog = Dialog(requireContext())
        val width = ConstraintLayout.LayoutParams.MATCH_PARENT
        val height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        dialog.window?.setLayout(width, height)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.setContentView(R.layout.custom_reusable_layout)
        val createCustomUi = dialog.findViewById<ConstraintLayout>(R.id.custom_card_reusable_rv)
        val colors = intArrayOf(
            resources.getColor(R.color.gradient_top_background_color),
            resources.getColor(R.color.gradient_top_background_color)
        )
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        createCustomUi.background = gradientDrawable
        val etVendorId: EditText = dialog.findViewById(R.id.editVendorId)
        val etShortCode: Spinner = dialog.findViewById(R.id.editShortCode)
        val etUniqueId: EditText = dialog.findViewById(R.id.editUniqueId)
        val editMfgDate: EditText = dialog.findViewById(R.id.editMfgDate)
        val tvUniqueIdValid: TextView = dialog.findViewById(R.id.TextViewUniqueId)
        // Display pick list value (short code)
        val shortCodeArr = shortCodeList.toTypedArray()
        etShortCode.adapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, shortCodeArr
        )
        tvUniqueIdValid.text = "Range  > 0 and < 999999"
        val btnGenerate = dialog.findViewById<TextView>(R.id.btnGenerateSerialNo)

        qrTicketAssociateValue?.let { ticketAssociateValue ->
            if (!ticketAssociateValue.attr6.equals("na", true)
                && !ticketAssociateValue.attr6.isNullOrEmpty()
                && !ticketAssociateValue.attr3.equals("na", true)
                && !ticketAssociateValue.attr3.isNullOrEmpty()
                && !ticketAssociateValue.attr4.equals("na", true)
                && !ticketAssociateValue.attr4.isNullOrEmpty()
            ) {
                // Prefill and disable vendor id
                etVendorId.setText(ticketAssociateValue.attr3)
                etVendorId.isClickable = false
                etVendorId.isEnabled = false

                // Prefill and disable unique id
                etUniqueId.setText(ticketAssociateValue.attr6)
                etUniqueId.isClickable = false
                etUniqueId.isEnabled = false

                // Prefill and disable mfg date from attr4
                ticketAssociateValue.attr4?.let { mfgStr ->
                    val month = if (mfgStr.length >= 4) mfgStr.substring(2, 4) else "00"
                    val year = if (mfgStr.length >= 4) mfgStr.substring(4) else "00"
                    // Show the part after the fourth character followed by characters 3-4
                    editMfgDate.setText("$year$month")
                    editMfgDate.isClickable = false
                    editMfgDate.isEnabled = false
                }
            } else {
                // If no prefill, ensure fields are enabled for manual entry
                etVendorId.isClickable = true
                etVendorId.isEnabled = true
                etUniqueId.isClickable = true
                etUniqueId.isEnabled = true
                editMfgDate.isClickable = true
                editMfgDate.isEnabled = true
            }
        } ?: run {
            // If no prefill data, ensure fields are enabled for manual entry
            etVendorId.isClickable = true
            etVendorId.isEnabled = true
            etUniqueId.isClickable = true
            etUniqueId.isEnabled = true
            editMfgDate.isClickable = true
            editMfgDate.isEnabled = true
        }

        // The prefill conditions are checked again on each tap. When they hold, the locked vendor
        // id field is sent instead of the short-code choice, and the dialog closes.
        btnGenerate.setOnClickListener {
            // If prefill data exists and is valid, generate the serial number from it only
            qrTicketAssociateValue?.let { tav ->
                if (!tav.attr6.equals("na", true)
                    && !tav.attr6.isNullOrEmpty()
                    && !tav.attr3.equals("na", true)
                    && !tav.attr3.isNullOrEmpty()
                    && !tav.attr4.equals("na", true)
                    && !tav.attr4.isNullOrEmpty()
                ) {
                    viewModel.validateAndGetSerialNumber(
                        etVendorId.text.toString(),
                        ticket?.productId.toString(),
                        etUniqueId.text.toString(),
                        editMfgDate.text.toString(),
                        true,
                    )
                    dialog.dismiss()
                    return@setOnClickListener
                }
            }

            /*
             * Manual entry or no prefill: Validate fields and generate serial number
             */
            try {
                val vendorCode = etShortCode.selectedItem.toString()
                if (vendorCode.isNotEmpty()) {
                    val mfgDate = editMfgDate.text.toString()
                    if (mfgDate.isNotEmpty()) {
                        val uniqueId = etUniqueId.text.toString()
                        if (!uniqueId.isNullOrEmpty()) {
                            // Non-numeric input, or a value outside Int range, throws here and
                            // ends in the Wrong inputs toast.
                            val uniqueIdLong = uniqueId.toInt().toLong()
                            // The range is inclusive, so 1 and 999999 are both accepted and 0 is
                            // not.
                            if (
                                uniqueIdLong in 1..999999
                            ) {
                                // Generate serial number from manual inputs
                                viewModel.validateAndGetSerialNumber(
                                    etShortCode.selectedItem.toString(),
                                    ticket?.productId.toString(),
                                    etUniqueId.text.toString(),
                                    editMfgDate.text.toString(),
                                    false,
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "Unique Id Range is between 1 - 999999",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Please enter Unique Id",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please enter MFG Date",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please enter short code",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Wrong inputs",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Reached after every manual-entry outcome. A validation toast therefore also closes
            // the dialog, and the user has to reopen it.
            dialog.dismiss()
        }
    }

    /**
     * Whenever the view's text becomes empty after an edit, the product-wise short codes are
     * requested again. Their response then closes the progress bar if it is showing.
     */
    private fun handleAfterTextChanged(autoCompleteView: MyAutoCompleteTextView) {
        autoCompleteView.doAfterTextChanged {
            if (autoCompleteView.text.toString().isNullOrEmpty()) {
                viewModel.validateAllProductWiseShortCode(ticketId)
            }
        }
    }

    /**
     * Runs the cart and draft step on every resume, including the return from screens opened here.
     */
    override fun onResume() {
        super.onResume()
        deleteCartItemsAndSetUpDraftDataIfExists()
    }

    /**
     * Launches on lifecycleScope and runs deleteCartItemsThenSetUpDraft on the IO dispatcher. The
     * call returns before that work finishes.
     */
    fun deleteCartItemsAndSetUpDraftDataIfExists() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                deleteCartItemsThenSetUpDraft()
            }
        }
    }

}
