/*
 * Collects exchange or repair details for one ticket and submits them through ExchangeViewModel,
 * then opens the exchange images screen once the view model reports "Success". onCreateView runs
 * setup in a fixed order: it reads arguments and applies setup for specific CM_ID values,
 * registers LiveData observers, prepares the date picker, builds the dropdown adapters and
 * attaches click handlers. Each dropdown is backed by a shared ArrayList that the adapters wrap
 * and the observers refill. The proceed button chooses among several view model update calls based
 * on the ticket's subStatus ("RFE"/"RFD" or any other) and on sharedPreferences.CM_ID.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.DatePickerDialog
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentExchangeBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView
import com.crm.kapturefieldservice.utils.SerializedValuesTypeA
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExchangeFragment : DaggerFragment() {

    /**
     * Assigned first in onCreateView; every other method reads views through it, so none of them
     * may run before inflation.
     */
    lateinit var binding: FragmentExchangeBinding

    /**
     * Filled from the "ticketId" argument; becomes an empty string when the argument is absent,
     * and is passed unchanged to every view model call.
     */
    var ticketId = ""
    /**
     * Each list below is the same instance an ArrayAdapter wraps, so clear/add followed by
     * notifyDataSetChanged changes what the dropdown shows; index 0 usually holds the
     * R.string.select placeholder, which validation rejects.
     */
    private var sectionCodeList = arrayListOf<String>()
    internal var defectCodeList = arrayListOf<String>()
    private var repairCodeList = arrayListOf<String>()
    private var exchangeList = arrayListOf<String>()
    private var listOfExchangeReason = arrayListOf<String>()


    /**
     * Assigned in initialiseView, except exchangeProductAdapter in addObserver and
     * exchangeReasonAdapter only when the exchangeReason observer first fires.
     */
    private lateinit var sectionCodeAdapter: ArrayAdapter<String>
    private
    lateinit var defectCodeAdapter: ArrayAdapter<String>
    private lateinit var repairCodeAdapter: ArrayAdapter<String>
    private lateinit var exchangeProductAdapter: ArrayAdapter<String>
    private lateinit var exchangeReasonAdapter: ArrayAdapter<String>

    /**
     * Values from the last submit; proceed checks whether they are empty to decide between reading
     * the fields again and resending the stored values; onResume clears the three code values.
     */
    private var finalSectionCode: String = ""
    private var finalDefectCode: String = ""
    private var finalRepairCode: String = ""
    private var finalProductExchange: String = ""
    private var finalSerialNumber: String = ""
    private var finalDateOfPurchase: String = ""
    /**
     * Replaced by the ticket that initialiseView loads in a coroutine; proceed reads whatever is
     * stored when the button is clicked, and a null ticket makes every subStatus check false.
     */
    private var ticketEntity: TicketEntity? = TicketEntity()
    /**
     * Holds the last picked date and sets the date picker's starting day.
     */
    var cal: Calendar = Calendar.getInstance();


    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily with the injected factory; DaggerFragment injects in onAttach, so the factory
     * is ready before onCreateView first touches the view model.
     */
    private val viewModel: ExchangeViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and without attaching to container.
        binding = FragmentExchangeBinding.inflate(layoutInflater)
        // Must run before initialiseView so that, for CM_ID "14067", the lists are filled before
        // the adapters wrap them.
        firstInit()
        setBackgroundForFragment()
        // LiveData delivers only to started observers, so these callbacks fire after
        // initialiseView has assigned the adapters they notify.
        addObserver()
        createCalenderDialog()
        initialiseView()
        onClickListener()
        return binding.root
    }

    private fun firstInit() {
        ticketId = arguments?.getString("ticketId") ?: ""
        // For these two CM_ID values the code fields cannot be typed into (TYPE_NULL), serial
        // number is hidden, exchange reason replaces repair code and the section label changes;
        // the two requests answer through the productEntity and exchangeReason observers.
        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            binding.etSectionCode.inputType = InputType.TYPE_NULL
            binding.etDefectCode.inputType = InputType.TYPE_NULL
            binding.etRepair.inputType = InputType.TYPE_NULL
            binding.etExchangeReason.inputType = InputType.TYPE_NULL
            binding.etSerialNumber.visibility = View.GONE
            binding.serialNumberLableTv.visibility = View.GONE
            binding.sectionCodeTv.text = getString(R.string.observedNatureOfComplaint)
            binding.cardExchangeReason.visibility = View.VISIBLE
            binding.cardRepairCode.visibility= View.GONE
            viewModel.getProductDetail(ticketId)
            viewModel.getExchangeReason(ticketId)
        }else if(sharedPreferences.CM_ID == "14067"){
            val serializedDefectCode = SerializedValuesTypeA.getSerializedLabels(SerializedValuesTypeA.defectCodes)
            defectCodeList.clear()
            defectCodeList.add(getString(R.string.select))
            defectCodeList.addAll(serializedDefectCode)
            val serializedSectionCode = SerializedValuesTypeA.getSerializedLabels(SerializedValuesTypeA.sectionCodes)
            sectionCodeList.clear()
            sectionCodeList.add(getString(R.string.select))
            sectionCodeList.addAll(serializedSectionCode)
            val serializedRepairCodes = SerializedValuesTypeA.getSerializedLabels(SerializedValuesTypeA.repairCodes)
            repairCodeList.clear()
            repairCodeList.add(getString(R.string.select))
            repairCodeList.addAll(serializedRepairCodes)
        }
    }

    private fun onClickListener() {

        // Proceed: an "RFE" or "RFD" ticket submits purchase date, serial number and product
        // exchange; any other ticket submits section, defect and repair codes (or exchange
        // reason).
        Helper.setSafeOnClickListener(binding.tvProceed) {
            if (ticketEntity?.subStatus == "RFE" ||
                ticketEntity?.subStatus == "RFD") {
                // When nothing is stored yet, reads the dropdown's selected position; position 0
                // yields the placeholder, which the check below then rejects.
                if (finalProductExchange.isEmpty() || finalProductExchange == getString(R.string.select)) {
                    finalProductExchange = exchangeList.get(binding.etProductExchange.getSelectedItem())
                }
                // The field is prefilled with today's date by createCalenderDialog, so it is empty
                // only if initialiseView wrote an empty value into it.
                if (binding.etDateOfPurchase.text.isNotEmpty() && !binding.etDateOfPurchase.text.equals("")) {
                    // Product exchange is required except for the two CM_ID values, for which
                    // initialiseView never shows that card.
                    if (sharedPreferences.CM_ID != "1000196" && sharedPreferences.CM_ID != "1000219" && (finalProductExchange == getString(
                            R.string.select
                        ) || finalProductExchange.isEmpty())
                    ) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.Product_Exchange_Status_required),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // Both empty means no earlier submit, so serial and date are read from the
                        // fields once; later clicks resend the stored values through
                        // updateDopAndSerialNumberAndAttr2 for every CM_ID.
                        if (finalDateOfPurchase.isEmpty() && finalSerialNumber.isEmpty()) {
                            finalSerialNumber = binding.etSerialNumber.text.toString()
                            finalDateOfPurchase = binding.etDateOfPurchase.text.toString()
                            if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                                viewModel.updateAttrValuesForRFD(
                                    finalSerialNumber, finalDateOfPurchase, ticketId, finalProductExchange
                                )
                            } else {
                                viewModel.updateDopAndSerialNumberAndAttr2(
                                    ticketId, finalSerialNumber, finalDateOfPurchase, finalProductExchange
                                )
                            }
                        } else {
                            viewModel.updateDopAndSerialNumberAndAttr2(
                                ticketId, finalSerialNumber, finalDateOfPurchase, finalProductExchange
                            )
                        }
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.Date_of_Purchase_is_Mandatory), Toast.LENGTH_LONG).show()
                }

            } else {
                // && binds tighter than ||, so this passes with a non-empty serial number, or for
                // either of the two CM_ID values whose serial field is hidden.
                if (binding.etSerialNumber.text.isNotEmpty() && !binding.etSerialNumber.text.equals("") || sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                    // For other CM_ID values all three code lists must hold at least one entry
                    // before anything is sent.
                    if (sharedPreferences.CM_ID != "1000196" && sharedPreferences.CM_ID != "1000219" && (sectionCodeList.isEmpty() || repairCodeList.isEmpty() || defectCodeList.isEmpty())) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.Select_All_the_Required_Fields),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setSafeOnClickListener
                    }
                    // Reads grouped as (all three stored codes empty) or one of the two CM_ID
                    // values; otherwise the stored codes from the previous submit are resent
                    // unchanged at the else branch.
                    if (finalSectionCode.isEmpty() && finalRepairCode.isEmpty() && finalDefectCode.isEmpty() || sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219"){
                            println("####slected noc: ${binding.etSectionCode.text}"+" , def: ${binding.etDefectCode.text}")
                            // Section (nature of complaint), defect and exchange reason must each
                            // be non-empty and not the placeholder; the repair code is sent as an
                            // empty string.
                            if(binding.etDefectCode.text.toString()!=getString(R.string.select) && binding.etSectionCode.text.toString()!=getString(R.string.select) && binding.etSectionCode.text.isNotEmpty() && binding.etDefectCode.text.isNotEmpty() && binding.etExchangeReason.text.isNotEmpty()&& binding.etExchangeReason.text.toString()!=getString(R.string.select)) {
                                viewModel.updateAttrValuesForER(
                                    ticketId,
                                    "",
                                    binding.etDefectCode.text.toString(),
                                    binding.etSectionCode.text.toString(),
                                    binding.etSerialNumber.text.toString(),
                                    binding.etRemarks.text.toString(),
                                    binding.etExchangeReason.text.toString()
                                )
                            } else{
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.Select_All_the_Required_Fields),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // All three fields must be filled and none may be the placeholder.
                            if (binding.etSectionCode.text.isNotEmpty() && binding.etRepair.text.isNotEmpty() && binding.etDefectCode.text.isNotEmpty()&&binding.etDefectCode.text.toString()!=getString(R.string.select) && binding.etSectionCode.text.toString()!=getString(R.string.select) && binding.etRepair.text.toString()!=getString(R.string.select)) {
                                // "14067" sends label ids instead of labels; a label that is not
                                // found becomes "" via the elvis operator, and the early return
                                // keeps the label-based call below from also running.
                                if(sharedPreferences.CM_ID == "14067" ) {
                                    val convertedSectionCOde = SerializedValuesTypeA.getLabelIdFromLabel(binding.etSectionCode.text.toString(), SerializedValuesTypeA.sectionCodes) ?: ""
                                    val convertedDefectCOde = SerializedValuesTypeA.getLabelIdFromLabel(binding.etDefectCode.text.toString(), SerializedValuesTypeA.defectCodes) ?: ""
                                    val convertedRepairCOde = SerializedValuesTypeA.getLabelIdFromLabel(binding.etRepair.text.toString(), SerializedValuesTypeA.repairCodes) ?: ""
                                    finalSectionCode = convertedSectionCOde
                                    finalDefectCode = convertedDefectCOde
                                    finalRepairCode = convertedRepairCOde
                                    viewModel.updateValues(ticketId, convertedRepairCOde, convertedDefectCOde, convertedSectionCOde)
                                    return@setSafeOnClickListener
                                }
                                // Stored so that a later click while these stay non-empty resends
                                // them without reading the fields again.
                                finalSectionCode = binding.etSectionCode.text.toString()
                                finalDefectCode = binding.etDefectCode.text.toString()
                                finalRepairCode = binding.etRepair.text.toString()
                                viewModel.updateValues(
                                    ticketId,
                                    binding.etRepair.text.toString(),
                                    binding.etDefectCode.text.toString(),
                                    binding.etSectionCode.text.toString()
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.Select_All_the_Required_Fields),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } else {
                        // Resend of codes stored by a previous submit; onResume clears them, so
                        // this runs only for repeat clicks within one resume.
                        viewModel.updateValues(
                            ticketId,
                            finalRepairCode,
                            finalDefectCode,
                            finalSectionCode
                        )
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Please_enter_serial_number),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        }
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Choosing a section asks, for the two CM_ID values, for the defect codes of that section;
        // the answer arrives on defectedCode.
        binding.etSectionCode.setOnItemClickListener { _, _, _, _ ->
            if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                viewModel.getDefectedCode(binding.etSectionCode.text.toString())
            }
            // Rebuilds the defect list with the placeholder first, or [select, "Others"] when
            // empty, then sets a new adapter over a copied array, so the dropdown shows that
            // snapshot rather than tracking defectCodeList.
            viewModel.defectedCode.observe(viewLifecycleOwner) { value ->
                println("#####observing here")
                if (value.isNotEmpty()) {
                    defectCodeList.clear()
                    defectCodeList.add(getString(R.string.select))
                    defectCodeList.addAll(value)
                } else {
                    defectCodeList.clear()
                    defectCodeList.add(getString(R.string.select))
                    defectCodeList.add("Others")
                    defectCodeAdapter.notifyDataSetChanged()
                }
                val adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    defectCodeList.toTypedArray()
                )
                binding.etDefectCode.setAdapter(adapter)
            }
        }
        // For the two CM_ID values, any edit to the section text resets the defect dropdown
        // through this watcher.
        handleAfterTextChanged(binding.etSectionCode)

    }

    /**
     * Paints the root with a top-to-bottom gradient of two theme colours and sets the status bar
     * to the top colour.
     */
    private fun setBackgroundForFragment() {
        val startColor = resources.getColor(R.color.gradient_top_background_color)
        val endColor = resources.getColor(R.color.gradient_bottom_background_color)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        )
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(startColor, requireActivity())

    }

    private fun addObserver() {

        viewModel.sectionCodes.observe(viewLifecycleOwner){value->
            if (!value.isNullOrEmpty()) {
                sectionCodeList.clear()
                // Values arrive joined by "####": "A####B" becomes [select, A, B].
                val sectionCodeArray =value.split("####").toTypedArray()
                sectionCodeList.add(getString(R.string.select))
                sectionCodeList.addAll(sectionCodeArray)
                sectionCodeAdapter.notifyDataSetChanged()
            }else{
                // A null or empty value leaves only [select, "Others"].
                sectionCodeList.clear()
                sectionCodeList.add(getString(R.string.select))
                sectionCodeList.add("Others")
                println("####secotion is null")
                sectionCodeAdapter.notifyDataSetChanged()
            }
        }

        viewModel.defectCodes.observe(viewLifecycleOwner) { value ->
            if (!value.isNullOrEmpty()) {
                val defectCodeData = value.split("####").toTypedArray()
                defectCodeList.clear()
                defectCodeList.add(getString(R.string.select))
                defectCodeList.addAll(defectCodeData)
                defectCodeAdapter.notifyDataSetChanged()
            }else{
                defectCodeList.clear()
                defectCodeList.add(getString(R.string.select))
                defectCodeList.add("Others")
               defectCodeAdapter.notifyDataSetChanged()
                println("###defectecode is  null")
            }
        }

        viewModel.repairCodes.observe(viewLifecycleOwner) { value ->
            if (!value.isNullOrEmpty()) {
                val repairCodeData = value.split("####").toTypedArray()
                repairCodeList.clear()
                repairCodeList.add(getString(R.string.select))
                repairCodeList.addAll(repairCodeData)
                repairCodeAdapter.notifyDataSetChanged()
            }else{
                repairCodeList.clear()
                repairCodeList.add(getString(R.string.select))
                repairCodeList.add("Others")
                repairCodeAdapter.notifyDataSetChanged()
                println("####repair code is null")
            }
        }

        // Second step of the chain that firstInit starts for the two CM_ID values: the product's
        // serverId is used to request nature-of-complaint data, which arrives on
        // natureOfComplaint.
        viewModel.productEntity.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                viewModel.getNOCData(value.serverId.toString())
            }
        }
        viewModel.natureOfComplaint.observe(viewLifecycleOwner) { value ->
            if(!value.isNullOrEmpty()){
                // Sets remove duplicates and keep insertion order; complaints [Noise, null, Noise]
                // give nocSet {Noise, select} and listOfNOC {select, Other, Noise}, because the
                // placeholder is already present.
                val nocSet = mutableSetOf<String>()
                nocSet.clear()
                val listOfNOC = mutableSetOf<String>()
                val listOfDefects = mutableSetOf<String>()

                listOfNOC.add(getString(R.string.select))
                listOfNOC.add("Other")
                listOfDefects.add(getString(R.string.select))
                listOfDefects.add("Other")
                for(it in value){
                    val natureOfComplaint = it.natureOfComplaint?:getString(R.string.select)
                    nocSet.add(
                        natureOfComplaint
                    )
                }
                listOfNOC.addAll(nocSet)
                sectionCodeList.clear()
                defectCodeList.clear()
                sectionCodeList.addAll(listOfNOC)
                // Defects are reduced to [select, Other] here; real defect codes are loaded later
                // from defectedCode when a section is chosen.
                defectCodeList.addAll(listOfDefects)
                sectionCodeAdapter.notifyDataSetChanged()
                defectCodeAdapter.notifyDataSetChanged()
                println("####sectionCodeList: ${sectionCodeList.size}")
            }else{
                // Appends to the lists' existing contents instead of replacing them.
                sectionCodeList.add(getString(R.string.select))
                sectionCodeList.add("Other")
                repairCodeList.add(getString(R.string.select))
                repairCodeList.add("Other")
                defectCodeList.add(getString(R.string.select))
                defectCodeList.add("Other")
                sectionCodeAdapter.notifyDataSetChanged()
                defectCodeAdapter.notifyDataSetChanged()
                repairCodeAdapter.notifyDataSetChanged()

            }
        }
        viewModel.exchangeReason.observe(viewLifecycleOwner) { value ->
            if (!value.isNullOrEmpty()) {
                listOfExchangeReason.clear()
                listOfExchangeReason.add("Other")
                // The list becomes exactly the split entries, so the "Other" added just above is
                // not kept: "Damaged####Late" gives [Damaged, Late] with no placeholder.
                val exchangeReasonArrayList  = value.split("####")
                listOfExchangeReason = exchangeReasonArrayList as ArrayList<String>
                // split on a non-empty string returns at least one element, so this branch always
                // runs.
                if (listOfExchangeReason.isNotEmpty()) {
                    exchangeReasonAdapter =
                        ArrayAdapter(requireContext(), R.layout.simple_list, listOfExchangeReason)
                    binding.etExchangeReason.setAdapter(exchangeReasonAdapter)
                    binding.etExchangeReason.setHint("Select items form dropdown")
                }
            } else {
                listOfExchangeReason.clear()
                listOfExchangeReason.add(getString(R.string.select))
                listOfExchangeReason.add("Other")
                exchangeReasonAdapter =
                    ArrayAdapter(requireContext(), R.layout.simple_list, listOfExchangeReason)
                binding.etExchangeReason.setAdapter(exchangeReasonAdapter)
                binding.etExchangeReason.setHint("Select items form dropdown")
            }
            // Adds the watcher that restores the hint when the exchange reason field is emptied.
            handleAfterTextChanged(binding.etExchangeReason)
        }
        // Only the exact string "Success" navigates, passing ticketId to the images screen; any
        // other response is ignored.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            if (!response.isNullOrEmpty()) {
                if (response == "Success") {
                    findNavController().navigate(
                        ExchangeFragmentDirections.actionExchangeFragmentToExchangeImagesFragment(
                            ticketId
                        )
                    )
                }
            }
        }
        // Fixed product exchange options, with the placeholder at index 0 for the proceed check.
        exchangeList =
            arrayListOf(
                getString(R.string.select),
                "DA_Exchange",
                "DA_Exchange no return"
            )
        exchangeProductAdapter =
            ArrayAdapter(requireContext(), R.layout.simple_list, exchangeList)
        binding.etProductExchange.setAdapter(exchangeProductAdapter)


    }

    private fun initialiseView() {
        // Replaces the logo with the "exchange" heading.
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.exchange)

        // Runs in the view's lifecycle scope; if the partner resource or the associate record is
        // missing it returns, leaving the fields as they are.
        viewLifecycleOwner.lifecycleScope.launch {
            ticketEntity = viewModel.localDataRepository.getTicket(ticketId)
            val partnerResource = viewModel.localDataRepository.getPartnerResource()
            if(partnerResource == null) return@launch
            val ticketAssociateEntity =
                viewModel.localDataRepository.getTicketAssociateValue(
                    ticketEntity?.serverId.toString(),
                    partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                )
            if(ticketAssociateEntity == null) return@launch
            // Serial number comes from the associate record's attr4.
            binding.etSerialNumber.setText(ticketAssociateEntity.attr4.toString())
                // "RFE" or "RFD" tickets show only the purchase date (plus product exchange for
                // other CM_ID values) and hide every code card.
                if (ticketEntity?.subStatus == "RFE" || ticketEntity?.subStatus == "RFD") {
                    binding.cardDateOfPurchase.visibility = View.VISIBLE
                    binding.dopLabelTv.visibility= View.VISIBLE
                    binding.cardDefectCode.visibility= View.GONE
                    binding.cardRepairCode.visibility= View.GONE
                    binding.cardSectionCode.visibility= View.GONE
                    binding.cardRemarks.visibility = View.GONE
                    binding.cardExchangeReason.visibility = View.GONE
                    if (sharedPreferences.CM_ID != "1000196" && sharedPreferences.CM_ID != "1000219") {
                        binding.cardExchangeProduct.visibility= View.VISIBLE
                    }
                    // Replaces the today's date written by createCalenderDialog with attr22,
                    // converted by Helper for the current CM_ID.
                    binding.etDateOfPurchase.setText(
                        Helper.convertToSpecificFormat(
                            ticketAssociateEntity.attr22.toString(), sharedPreferences.CM_ID
                        )
                    )
                    // Only the plain click flag is cleared; the date picker is attached through
                    // Helper.setSafeOnClickListener in createCalenderDialog.
                    binding.etDateOfPurchase.isClickable = false
                }

        }

        // Adapters wrap the list instances themselves, so observers update them in place.
        sectionCodeAdapter =
            ArrayAdapter(requireContext(), R.layout.simple_list, sectionCodeList)
        binding.etSectionCode.setAdapter(sectionCodeAdapter)
        binding.etSectionCode.setHint("Select Items from Dropdown")
        defectCodeAdapter = ArrayAdapter(requireContext(), R.layout.simple_list, defectCodeList)
        binding.etDefectCode.setAdapter(defectCodeAdapter)
        binding.etDefectCode.setHint("Select Items from Dropdown")
        handleAfterTextChanged(binding.etDefectCode)
        repairCodeAdapter = ArrayAdapter(requireContext(), R.layout.simple_list, repairCodeList)
        binding.etRepair.setAdapter(repairCodeAdapter)
        binding.etRepair.setHint("Select Items from Dropdown")
        handleAfterTextChanged(binding.etRepair)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData gives its latest value to a new observer, so clearing it stops a returning view
        // from navigating again on a stale "Success".
        viewModel._response.value = null

    }

    private fun createCalenderDialog() {
        // Prefills the date field with today in this pattern, using the default locale.
        val dateFormat = "MM/dd/yyyy"
        binding.etDateOfPurchase.setText(
            SimpleDateFormat(dateFormat).format(
                System.currentTimeMillis()
            )
        )

        // Stores the picked day in cal and writes it in MM/dd/yyyy with Locale.US; the month is
        // zero-based as Calendar expects, so index 2 prints as "03".
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)
                binding.etDateOfPurchase.setText(
                    SimpleDateFormat(
                        dateFormat,
                        Locale.US
                    ).format(cal.getTime())
                )
            }

        // Opens at cal's date; maxDate set to the current time blocks future days.
        Helper.setSafeOnClickListener(binding.etDateOfPurchase) {
            val datePickerDialog = DatePickerDialog(
                requireActivity(), dateSetListener, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
    }

    /**
     * Attaches a watcher that acts only after the text changes; the other two callbacks are empty.
     */
    private fun handleAfterTextChanged(autoCompleteView: MyAutoCompleteTextView) {

        autoCompleteView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For the two CM_ID values, a change of section drops the defect codes loaded for
                // the previous section, showing only [select, "Others"] with the placeholder
                // written into the field.
                if (autoCompleteView == binding.etSectionCode && (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219")) {
                    defectCodeList.clear()
                    defectCodeList.add(getString(R.string.select))
                    defectCodeList.add("Others")
                    val adapter = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        defectCodeList.toTypedArray()
                    )
                    binding.etDefectCode.setText(getString(R.string.select))
                    binding.etDefectCode.setAdapter(adapter)
                    adapter.notifyDataSetChanged()
                }
                // When the text is cleared, the hint shown in its place is reset.
                if (autoCompleteView.text.isEmpty()) {

                    autoCompleteView.setHint("Select Items from Drop down")
                }
            }
        })
    }

    /**
     * Clears every code field and the three stored codes on each resume, so the next proceed reads
     * new selections instead of resending old ones.
     */
    override fun onResume() {
        super.onPause()
        binding.etSectionCode.text.clear()
        binding.etDefectCode.text.clear()
        binding.etRepair.text.clear()
        binding.etExchangeReason.text.clear()
        finalDefectCode = ""
        finalRepairCode = ""
        finalSectionCode = ""
    }
}
