/*
 * Shows a ticket's product details, checks them, and moves the ticket on to sub-disposition.
 * onCreateView runs four steps in order: initialize reads the arguments and starts loading,
 * createCalenderDialog sets up the purchase-date picker, observer subscribes to the view model's
 * LiveData, and onClickListener attaches the handlers. Next validates the dates and computes an
 * expiry from the purchase date or the manufacture date. It then opens a warranty dialog whose OK
 * hands off to ProductDetailsWarrantyCheckListener. Two CM_ID values switch every date pattern to
 * day-first and turn on short-code loading and the extra manufacture-date checks.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentProductDetailsBinding
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.ProductDetailsViewModel
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ViewUtils
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Dagger fragment: sharedPreferences and viewModelFactory are injected during onAttach by
 * DaggerFragment, so nothing that reads them may run before super.onAttach.
 */
class ProductDetailsFragment : DaggerFragment() {
    var incomingFragment = ""
    var ticketNumber = ""
    lateinit var binding: FragmentProductDetailsBinding
    internal var isManufactureDateAvailable = false
    internal lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    /**
     * Starts as an empty TicketEntity rather than null. The date picker, the warranty check and
     * the serial request read its subStatus, createDate, productId and ticketNumber.
     */
    internal var ticketdetails: TicketEntity? = TicketEntity()
    internal var productTicketAssociateValue = TicketAssociateValueEntity()
    /**
     * When attr3, attr4 and attr6 are all non-empty and not "NA", the serial pop-up pre-fills its
     * fields from them, locks them, and sends the request with its last flag set to true.
     */
    internal var qrTicketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    /**
     * Supplies warrantyDays to every expiry calculation; a null entity or a null warrantyDays
     * counts as 0 days.
     */
    internal var productEntity: ProductEntity? = ProductEntity()
    var extendedWarrantyEnabled = "0"
    internal val listOfWarrantyDays = ArrayList<String>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory, so the first access must come after injection
     * in onAttach.
     */
    internal val viewModel: ProductDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Filled by the allProductWiseShortCodeResponse observer and used as the spinner items in
     * customSerialNumberPopUp. An empty or null response leaves the single fallback entry "X999".
     */
    var shortCodeList: ArrayList<String> = ArrayList()
    /**
     * Registers a back callback bound to this fragment's lifecycle. System back then pops to
     * assignedTicketsFragment, keeping that destination, instead of returning to the previous
     * entry.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val backpress = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.assignedTicketsFragment, false)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this@ProductDetailsFragment, backpress)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductDetailsBinding.inflate(inflater)
        // initialize runs first because it creates progressDialog, which the observers and dialogs
        // use. The short-code request it may send is not lost: LiveData delivers its current value
        // to an observer that is added later in observer().
        initialize()
        createCalenderDialog()
        observer()
        onClickListener()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun initialize() {
        // Any?.toString() turns a missing bundle or key into the text "null", not an empty string.
        ticketNumber = arguments?.get("ticketId").toString()
        incomingFragment = arguments?.get("fragmentName").toString()
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = "Product Details"
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack(R.id.assignedTicketsFragment,false)
        }
        // Shown before the serial request and the warranty hand-off. Dismissed in the
        // serialNumberValidationResponse and disposeResponse observers.
        progressDialog = ProgressBar(requireContext(), "New")
        // Only these two CM_IDs request the short-code list. For the others, the spinner in the
        // serial pop-up shows whatever shortCodeList holds.
        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            viewModel.validateAllProductWiseShortCode(ticketNumber)
        }
        fetchDataFromDB()

    }


    /**
     * Seeds the purchase-date text with today's date and wires a picker that may only open for
     * tickets not in subStatus "UO". Picking a date rewrites the text in the CM_ID pattern,
     * recomputes the expiry shown, and ticks proof of purchase.
     */
    private fun createCalenderDialog() {
        val tv = binding.dateOfPurchaseValueTV
        // Same pattern choice as the picker listener, so the seeded text and picked dates read
        // alike: day 5 of month 3 shows as 05/03/yyyy for the two CM_IDs and as 03/05/yyyy
        // otherwise.
        tv.text = if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            SimpleDateFormat("dd/MM/yyyy").format(System.currentTimeMillis()).toString()
        } else {
            SimpleDateFormat("MM/dd/yyyy").format(System.currentTimeMillis()).toString()
        }

        // Shared by the listener and the dialog builder, so reopening the picker starts on the
        // last picked date, or today before any pick.
        val cal = Calendar.getInstance()
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal[Calendar.YEAR] = year
                // DatePicker and Calendar both use zero-based months, so monthOfYear goes in
                // without an offset.
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                val dateFormat =
                    if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                        "dd/MM/yyyy"
                    } else {
                        "MM/dd/yyyy"
                    }
                tv.text = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(
                    cal.time
                )
                // Reads back the text just written so the expiry is computed from the picked
                // purchase date. cmId is passed by name and the argument before it keeps its
                // default, whereas the manufacture-date paths pass 6L there.
                val manufactureDate = binding.dateOfPurchaseValueTV.text.toString()
                binding.expiryDateTv
                    .text =
                    "Expiry Date: " + Helper.calculateExpirationDate(
                        manufactureDate,
                        productEntity?.warrantyDays ?: 0,
                        getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                        cmId = sharedPreferences.CM_ID
                    )
                // Ticking the box makes Next compute the expiry from this purchase date rather
                // than from the manufacture date.
                binding.proofOfPurchaseCB.isChecked = true
            }
        Helper.setSafeOnClickListener(binding.dateOfPurchaseValueTV) {
            // A null ticket or a subStatus of "UO", in any case, leaves the picker closed.
            if (ticketdetails != null && !ticketdetails?.subStatus.equals("UO", true)) {
                val pickerDialog = DatePickerDialog(
                    requireActivity(),
                    R.style.MyDialogTheme2,
                    date,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DATE)
                )
                if (ticketdetails != null) {
                    try {
                        val createDate = ticketdetails?.createDate
                        if (!createDate.isNullOrEmpty()) {
                            // The creation time is formatted to the display pattern and parsed
                            // back, which drops the time of day. A ticket created at 14:30 caps
                            // picks at 00:00 of that day, and the creation day itself stays
                            // selectable.
                            val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val outputFormatter =
                                if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                                    SimpleDateFormat("dd/MM/yyyy")
                                } else {
                                    SimpleDateFormat("MM/dd/yyyy")
                                }
                            val date = inputFormatter.parse(createDate)
                            var formattedDate = outputFormatter.format(date)
                            val formatDate = outputFormatter.parse(formattedDate)
                            pickerDialog.datePicker.maxDate = formatDate.time
                        } else {
                            // With no createDate, the latest selectable date is the calendar's
                            // current value: today, or the last picked date.
                            pickerDialog.datePicker.maxDate = cal.timeInMillis
                        }
                        // show() sits inside the try, so a createDate that fails to parse logs the
                        // message and the picker never opens.
                        pickerDialog.show()
                    } catch (e: Exception) {
                        println("#### Exception at Check-In status is ${e.message} ")
                    }
                }
            }
        }
    }


    /**
     * Runs fetchDataFromDb inside lifecycleScope. The async is awaited straight away, so the load
     * runs as one sequential coroutine that is cancelled with the fragment's lifecycle.
     */
    private fun fetchDataFromDB() {
        lifecycleScope.launch {
            val deviceReplacementEntityAsync = async {
                fetchDataFromDb()
            }
            deviceReplacementEntityAsync.await()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observer() {
        viewModel.allProductWiseShortCodeResponse.observe(viewLifecycleOwner) {
            // Clearing first makes each emission replace the list instead of appending to it.
            shortCodeList.clear()
            if (it.isNullOrEmpty()) {
                shortCodeList.add("X999")

            } else {
                shortCodeList.addAll(it)
            }
        }

        // STATUS "true" (any case) fills the serial fields, "false" shows the server MESSAGE, and
        // a null response or any other status sets all four fields to "NA".
        viewModel.serialNumberValidationResponse.observe(viewLifecycleOwner) { response ->
            progressDialog.dismiss()
            when {
                response != null && response.STATUS.equals("true", true) -> {
                    println("#### it is $response")
                    binding.serialNumberValueTv.text = response.SERIAL_NUMBER
                    binding.vendorIdValueTv.text = response.VENDOR_ID
                    binding.manufactureDateValueTv.text =
                        Helper.covertMfgDateToFormat(response.MFG ?: "0", sharedPreferences.CM_ID)
                    binding.uniqueIdValueTv.text = response.UNIQUE_ID
                    try {
                        // Only when there is no purchase date (empty or "NA") does the expiry
                        // switch to the new manufacture date. Any exception is swallowed, leaving
                        // the previous expiry text.
                        if (binding.dateOfPurchaseValueTV.text.isEmpty() || binding.dateOfPurchaseValueTV.text.toString().equals("NA", true)) {
                            val manufactureDate = binding.manufactureDateValueTv.text.toString()
                            binding.expiryDateTv
                                .text =
                                "Expiry Date: " + Helper.calculateExpirationDate(
                                    manufactureDate,
                                    productEntity?.warrantyDays ?: 0,
                                    getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                                    6L,
                                    sharedPreferences.CM_ID
                                )
                        }
                    }catch (e:Exception){}
                }

                response != null && response.STATUS.equals("false", true) -> {
                    ViewUtils.showToast(
                        requireContext(),
                        response.MESSAGE,
                        false
                    )
                }

                else -> {
                    binding.vendorIdValueTv.text = "NA"
                    binding.serialNumberValueTv.text = "NA"
                    binding.manufactureDateValueTv.text = "NA"
                    binding.uniqueIdValueTv.text = "NA"
                }
            }

        }
        // "Success" moves to sub-disposition with the ticket number, and "Please Try Again" is
        // shown as a toast. Any other value only dismisses the progress dialog shown by the
        // warranty dialog's OK.
        viewModel.disposeResponse.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            if (!it.isNullOrEmpty() && it == "Success") {
                findNavController().navigate(
                    ProductDetailsFragmentDirections.actionProductDetailsFragmentToSubDispositionFragment(
                        ticketdetails?.ticketNumber.toString(),
                        "ProductDetailFragment"
                    )
                )
            } else if (!it.isNullOrEmpty() && it == "Please Try Again") {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Next checks run in a fixed order, and each stops at its first failure: proof of purchase,
     * serial number, the two CM_ID-only date checks, then product id. Only after all of them does
     * it compute the expiry and open the warranty dialog.
     */
    private fun onClickListener() {
        Helper.setSafeOnClickListener(binding.buttonNext) {
            // isProofOfPurchase returns true when validation fails, so the negation means "dates
            // are usable".
            if (!isProofOfPurchase()) {
                if (ViewUtils.getText(binding.serialNumberValueTv).isEmpty()) ViewUtils.showToast(
                    requireContext(), getString(R.string.Please_enter_serial_number), false
                ) else {

                    // The clicked view is passed on only as the Snackbar anchor.
                    if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                        if (!isManufactureDateGreater(
                                binding.dateOfPurchaseValueTV.text.toString(),
                                binding.manufactureDateValueTv.text.toString(), it
                            )
                        ) {
                            return@setSafeOnClickListener
                        }
                    }

                    // Runs after the purchase-date comparison, so a manufacture date is checked
                    // against the ticket's creation date only when it already precedes the
                    // purchase date.
                    if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                        if (!manufactureDateValidation(
                                binding.manufactureDateValueTv.text.toString(), it
                            )
                        ) {
                            return@setSafeOnClickListener
                        }
                    }

                    if (JUtils.isNullOrEmpty(binding.productIdValueTv.text.toString())) {

                        Toast.makeText(
                            requireContext(),
                            getString(R.string.Please_enter_product_Id),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (binding.proofOfPurchaseCB.isChecked) {
                            // With proof of purchase, the expiry counts from the purchase date and
                            // the argument before cmId keeps its default.
                            val manufactureDate = binding.dateOfPurchaseValueTV.text.toString()
                            val expiryDate =
                                Helper.calculateExpirationDate(
                                    manufactureDate,
                                    productEntity?.warrantyDays ?: 0,
                                    getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                                    cmId = sharedPreferences.CM_ID
                                )

                            checkWarrantyStatus(
                                expiryDate
                            )
                        } else if (!binding.proofOfPurchaseCB.isChecked) {
                            // Without proof of purchase, the expiry counts from the manufacture
                            // date and 6L is passed before the CM_ID, as in the other
                            // manufacture-date paths.
                            val manufactureDate = binding.manufactureDateValueTv.text.toString()
                            val expiryDate =
                                Helper.calculateExpirationDate(
                                    manufactureDate,
                                    productEntity?.warrantyDays ?: 0,
                                    getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                                    6L,
                                    sharedPreferences.CM_ID
                                )
                            checkWarrantyStatus(
                                expiryDate
                            )
                        }
                    }
                }
            }
        }
        // Opens the product edit screen for this ticket and names this screen as the source.
        binding.viewScanBarCode.setOnClickListener {
            findNavController().navigate(
                ProductDetailsFragmentDirections.actionProductDetailsFragmentToProductEditFragment(
                    ticketNumber, "ProductDetailsFragment"
                )
            )
        }
        Helper.setSafeOnClickListener(binding.serialNumberEditLabelTv) {
            customSerialNumberPopUp()

        }
        // For the two CM_IDs, removing the purchase date sets it to "NA" and unticks proof of
        // purchase. The expiry is then recomputed from the manufacture date, or shown as "NA" if
        // that is also "NA". Other CM_IDs only blank the text.
        Helper.setSafeOnClickListener(binding.dopRemoveIcone) {
            if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                binding.dateOfPurchaseValueTV.text = "NA"
                binding.proofOfPurchaseCB.isChecked = false
                if (!binding.manufactureDateValueTv.text.toString().equals("NA", true)) {
                    val manufactureDate = binding.manufactureDateValueTv.text.toString()
                    binding.expiryDateTv
                        .text =
                        "Expiry Date: " + Helper.calculateExpirationDate(
                            manufactureDate,
                            productEntity?.warrantyDays ?: 0,
                            getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                            6L,
                            sharedPreferences.CM_ID
                        )

                } else {
                    binding.expiryDateTv
                        .text =
                        "Expiry Date: NA"
                }

            } else {
                binding.dateOfPurchaseValueTV.text = ""
            }
        }
    }

    /**
     * Parses the expiry and the ticket's converted creation date with the same CM_ID pattern. The
     * product is out of warranty only when the expiry falls strictly before the creation day: one
     * day before gives "Out Of Warranty", the same day gives "Under Warranty".
     */
    private fun checkWarrantyStatus(expiryDate: String) {
        try {
            val formatter = if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
            } else {
                DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.getDefault())
            }
            // A missing createDate becomes "0" before conversion. If the result does not parse,
            // the catch below shows the failure toast and no dialog opens.
            val createDate = Helper.convertToSpecificFormat(ticketdetails?.createDate ?: "0", sharedPreferences.CM_ID)
            val expiryDate1 = LocalDate.parse(expiryDate, formatter)
            val crtDate = LocalDate.parse(createDate, formatter)
            println("#### expiryDate: $expiryDate and createDate: $createDate ")
            if (expiryDate1.isBefore(crtDate)) {
                warrantyCheckAlert(
                    getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),
                    "Out Of Warranty"
                )
            } else {
                warrantyCheckAlert(
                    getString(R.string.Product_is_under_warranty), "Under Warranty"
                )
            }
        } catch (e: Exception) {
            println("####Exeption warrantyStatus: ${e.message}")
            Toast.makeText(requireContext(), "Failed to Calculate warranty Status", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens a non-cancellable card dialog with the given message. OK shows the progress dialog and
     * runs ProductDetailsWarrantyCheckListener with the analytics map, this fragment, the status
     * text and the dialog, then dismisses the dialog. Cancel only closes it, so the user stays on
     * this screen.
     */
    private fun warrantyCheckAlert(warrantYCheckMsg: String, warrantyStatus: String) {
        val customDialog = Dialog(requireContext())
        customDialog.setCancelable(false)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.show()
        customDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Content is set after show(), so the child views must be looked up after this call.
        customDialog.setContentView(R.layout.custom_card_dialog)
        val gradientTop = resources.getColor(R.color.gradient_top_background_color)
        val gradientBottom = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(gradientTop, gradientBottom)
        )

        customDialog.findViewById<ConstraintLayout>(R.id.custom_card_cv).background =
            gradientDrawable
        val imageView = customDialog.findViewById<ImageView>(R.id.logout_iv)
        val infoText = customDialog.findViewById<TextView>(R.id.logout_text_tv)
        val logoutTextView = customDialog.findViewById<TextView>(R.id.logout_tv)
        val cancelLogoutTextView = customDialog.findViewById<TextView>(R.id.cancel_logout_tv)
        // The dialog reuses a layout whose ids carry logout names. Here the icon is hidden and the
        // confirm label becomes OK.
        imageView.visibility = View.GONE
        logoutTextView.text = getString(R.string.ok)
        infoText.text = warrantYCheckMsg

        val analyticsMap = mapOf(
            "Screen Name" to "Product Detail",
            "Status" to "Update product details attr"
        )

        AppUtils.setOnClickListener(logoutTextView, object : View.OnClickListener {
            override fun onClick(v: View?) {
                progressDialog.show()
                // warrantyStatus is the literal "Out Of Warranty" or "Under Warranty" passed from
                // checkWarrantyStatus.
                ProductDetailsWarrantyCheckListener(analyticsMap, this@ProductDetailsFragment, warrantyStatus, customDialog).onSingleClick(v)
                customDialog.dismiss()
            }
        })

        cancelLogoutTextView.setOnClickListener {
            customDialog.dismiss()
        }

    }

    /**
     * Converts an eight-digit yyyyMMdd value into the CM_ID display pattern, for example month 03
     * and day 15 into 15/03/yyyy or 03/15/yyyy. It returns "NA" when parsing throws.
     */
    internal fun convertManufactureDateIntoFormat(manufactureDate: String): String {
        println("####manufactureDate: $manufactureDate")
        val inputFormat = SimpleDateFormat("yyyyMMdd")
        val dateFormat = if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            SimpleDateFormat("dd/MM/yyyy")
        } else {
            SimpleDateFormat("MM/dd/yyyy")
        }

        return try {
            val date = inputFormat.parse(manufactureDate)
            dateFormat.format(date)
        } catch (e: Exception) {
            "NA"
        }
    }

    @SuppressLint("Range", "SetTextI18n", "MissingInflatedId")
    private fun customSerialNumberPopUp() {
        val customDialog = Dialog(requireContext())
        customDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.show()
        customDialog.setContentView(R.layout.custom_reusable_layout)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                resources.getColor(R.color.gradient_top_background_color),
                resources.getColor(R.color.gradient_top_background_color)
            )
        )
        customDialog.findViewById<ConstraintLayout>(R.id.custom_card_reusable_rv).background =
            gradientDrawable
        val venderID = customDialog.findViewById<EditText>(R.id.editVendorId)
        venderID.visibility = View.GONE
        val shortCode = customDialog.findViewById<Spinner>(R.id.editShortCode)
        val uniqueId = customDialog.findViewById<EditText>(R.id.editUniqueId)
        val mfgDate = customDialog.findViewById<EditText>(R.id.editMfgDate)
        // Label only; the matching range check is done on Generate.
        customDialog.findViewById<TextView>(R.id.TextViewUniqueId).text =
            "Range  > 0 and < 999999"
        shortCode.adapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            shortCodeList.toTypedArray()
        )

        val btnGenerateSerialNo = customDialog.findViewById<TextView>(R.id.btnGenerateSerialNo)

        if (!qrTicketAssociateValue?.attr6.equals("NA", true) && !qrTicketAssociateValue?.attr6.isNullOrEmpty() && !qrTicketAssociateValue?.attr3.equals("NA", true) && !qrTicketAssociateValue?.attr3.isNullOrEmpty() && !qrTicketAssociateValue?.attr4.equals(
                "NA", true
            ) && !qrTicketAssociateValue?.attr4.isNullOrEmpty()
        ) {
            venderID.setText(qrTicketAssociateValue?.attr3.toString())
            venderID.isClickable = false
            venderID.isEnabled = false
            uniqueId.setText(qrTicketAssociateValue?.attr6.toString())
            uniqueId.isClickable = false
            uniqueId.isEnabled = false
            // Takes characters 3–4 and then everything from character 5 and joins them in reverse
            // order. For attr4 "123456": firstTwo is "34", mth is "56", and the field shows
            // "5634". Strings shorter than 4 use "00" for both.
            val firstTwo = qrTicketAssociateValue?.attr4?.takeIf { it.length >= 4 }?.substring(2, 4) ?: "00"
            val mth = qrTicketAssociateValue?.attr4?.takeIf { it.length >= 4 }?.substring(4) ?: "00"
            mfgDate.setText(mth + firstTwo)
            mfgDate.isClickable = false
            mfgDate.isEnabled = false
        } else {
            venderID.isClickable = true
            venderID.isEnabled = true

            uniqueId.isClickable = true
            uniqueId.isEnabled = true

            mfgDate.isClickable = true
            mfgDate.isEnabled = true

        }
        // validationToGenerateSerialNumber must pass first. With QR values, the hidden vendor
        // field's attr3 text is sent and the flag is true. Otherwise the selected short code takes
        // that place and the flag is false.
        Helper.setSafeOnClickListener(btnGenerateSerialNo) {
            if(validationToGenerateSerialNumber(shortCode,mfgDate,uniqueId)){
                if (!qrTicketAssociateValue?.attr6.equals("NA", true) && !qrTicketAssociateValue?.attr6.isNullOrEmpty() && !qrTicketAssociateValue?.attr3.equals("NA", true) && !qrTicketAssociateValue?.attr3.isNullOrEmpty() && !qrTicketAssociateValue?.attr4.equals("NA", true) && !qrTicketAssociateValue?.attr4.isNullOrEmpty()
                ) {
                    progressDialog.show()
                    progressDialog.updateText("Generating serial number")
                    viewModel.validateAndGetSerialNumber(
                        venderID.text.toString(),
                        ticketdetails?.productId.toString(),
                        uniqueId.text.toString(),
                        mfgDate.text.toString(),
                        true
                    )

                } else {
                    try {
                        val validationText = shortCode.selectedItem.toString()
                        if (validationText.isNotEmpty() && mfgDate.text.isNotEmpty() && !mfgDate.text.equals("") && uniqueId.text.isNotEmpty() && !uniqueId.text.equals(
                                ""
                            )
                        ) {

                            // toInt throws on non-numeric or out-of-Int input, and the catch below
                            // turns that into "Wrong inputs". Values 1 through 999999 are
                            // accepted: 0 is rejected, 999999 passes.
                            val validateUniqueId = uniqueId.text.toString().toInt().toLong()
                            if (validateUniqueId in 1..999999) {
                                progressDialog.show()
                                progressDialog.updateText("Generating serial number")
                                viewModel.validateAndGetSerialNumber(
                                    validationText,
                                    ticketdetails?.productId.toString(),
                                    uniqueId.text.toString(),
                                    mfgDate.text.toString(),
                                    false
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(), "Unique Id Range is between 1 - 999999", Toast.LENGTH_SHORT
                                ).show()
                            }

                        } else if (validationText.isEmpty()) {
                            Toast.makeText(
                                requireContext(), "Please enter short code", Toast.LENGTH_SHORT
                            ).show()
                        } else if (mfgDate.text.isEmpty() || mfgDate.text.equals("")) {
                            Toast.makeText(
                                requireContext(), "Please enter MFG Date", Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(), "Please enter Unique Id", Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), "Wrong inputs", Toast.LENGTH_SHORT).show()
                    }
                }
                // Runs after any attempt that passed the first validation, including a rejected
                // unique-id range, so the user must reopen the pop-up to correct it.
                customDialog.dismiss()
            }
        }
    }

    /**
     * Returns true only with a network connection, a selected short code, an MFG text longer than
     * 3 characters and a non-empty unique id. The first two MFG characters, read as the month,
     * must not exceed 12: "1324" is rejected and "0324" passes. Each failure shows its own toast.
     */
    private fun validationToGenerateSerialNumber(shortCode: Spinner, mfgDate: EditText, uniqueId: EditText): Boolean {
        if (!Helper.isNetworkAvailable(requireContext())) {
            Toast.makeText(
                requireContext(), getString(R.string.Internet_not_available), Toast.LENGTH_SHORT
            ).show()
            return false
        }


        if (shortCode.selectedItem.toString().isNotEmpty()) {
            if (mfgDate.text.isNotEmpty() && mfgDate.text.toString() != "" && mfgDate.text.toString().length>3) {
                if (uniqueId.text.isNotEmpty() && uniqueId.text.toString() != "") {
                    val month = mfgDate.text.toString().substring(0, 2)
                    if (month.toInt() > 12) {
                        Toast.makeText(requireContext(),"Please Enter valid Month and Year",Toast.LENGTH_SHORT).show()
                        return false
                    }
                    return true
                } else {
                    Toast.makeText(requireContext(),"Please enter Unique Id",Toast.LENGTH_SHORT).show()
                    return false
                }
            } else {
                Toast.makeText(requireContext(),"Please enter MFG Date",Toast.LENGTH_SHORT).show()
                return false
            }
        } else {
            Toast.makeText(requireContext(),"Please enter short code",Toast.LENGTH_SHORT).show()
            return false
        }
    }

    /**
     * Reads the spinner label and returns its first space-separated token when there are at least
     * two tokens, so "365 Days" gives "365". A single-word label such as "None" gives "0". Callers
     * convert the result with toLong.
     */
    internal fun getExtendedWarrantyDays(extendedWarrantyDaysString: String): String {
        val extendedWarrantyDaysStringList = extendedWarrantyDaysString.split(" ")
        println("#### extendedWarrantyDaysStringList $extendedWarrantyDaysStringList")
        return if (extendedWarrantyDaysStringList.isNotEmpty() && extendedWarrantyDaysStringList.size > 1) {
            extendedWarrantyDaysStringList[0]
        } else "0"

    }

    /**
     * Returns true when the dates are NOT usable, after showing a toast. With proof of purchase,
     * the purchase date must be non-empty, not "NA" in any case, and pass isDateFormat. Without
     * it, the manufacture date must be non-empty and not exactly "NA".
     */
    private fun isProofOfPurchase(): Boolean {
        if (binding.proofOfPurchaseCB.isChecked) {
            if (binding.dateOfPurchaseValueTV.text.toString()
                    .isNotEmpty() && !binding.dateOfPurchaseValueTV.text.toString().equals("NA", true)
            ) {
                return if (!isDateFormat(binding.dateOfPurchaseValueTV.text.toString())) {
                    Toast.makeText(
                        requireContext(), getString(R.string.Please_enter_a_valid_date_of_purchase), Toast.LENGTH_SHORT
                    ).show()
                    true
                } else {
                    false
                }
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.Please_select_date_of_purchase), Toast.LENGTH_SHORT
                ).show()
                return true
            }
        } else {
            val manufactureDate = binding.manufactureDateValueTv.text
            if (manufactureDate.isNotEmpty() && binding.manufactureDateValueTv.text.toString() != "NA") {
                return false
            } else {
                Toast.makeText(requireContext(), "Manufacture Date is Required", Toast.LENGTH_SHORT).show()
                return true
            }
        }

    }

    /**
     * A date is accepted if either pattern matches the whole string. The second pattern is
     * day/month/four-digit year, the format used by the two CM_IDs.
     */
    fun isDateFormat(input: String): Boolean {
        val dateRegex = """^(0[0-9]||1[0-2])/([0-2][0-9]||3[0-1])/([0-9][0-9])?[0-9][0-9]$""".toRegex()
        val dateRegexNew = """^(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/\d{4}$""".toRegex()
        return dateRegex.matches(input) || dateRegexNew.matches(input)
    }

    /**
     * Returns true when either date is empty or "NA", or when the manufacture date (date2) is
     * strictly earlier than the purchase date (date1). Equal dates fail. A fixed day-first pattern
     * is safe here because only the two day-first CM_IDs call it.
     */
    private fun isManufactureDateGreater(date1: String, date2: String, view: View): Boolean {
        return try {
            if ((date1.isNotEmpty() && date1 != "NA") && (date2.isNotEmpty() && date2 != "NA")) {
                val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                val purchaseDate = LocalDate.parse(date1, formatter)
                val manufactureDate = LocalDate.parse(date2, formatter)
                if (manufactureDate.isBefore(purchaseDate)) true else {
                    Snackbar.make(view, "Manufacture Date should be earlier to Date of purchase: $date1", Snackbar.LENGTH_SHORT).show()
                    false
                }
            } else true
        } catch (e: Exception) {
            Snackbar.make(view, "Date format not supporting, please go back", Snackbar.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * date1 is the manufacture date, although the local names call it purchaseDate, and date2 is
     * the ticket's creation date. The check passes when the manufacture date is earlier, or when
     * both months are equal: a manufacture date of 20/05 against a creation date of 10/05 passes
     * on the month match.
     */
    private fun manufactureDateValidation(date1: String, view: View): Boolean {
        try {
            val date2 = Helper.convertToSpecificFormat(ticketdetails?.createDate ?: "", sharedPreferences.CM_ID)
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val purchaseDate = LocalDate.parse(date1, formatter)
            val manufactureDate = LocalDate.parse(date2, formatter)
            return if (purchaseDate.isBefore(manufactureDate) || (purchaseDate).month == manufactureDate.month) true else {
                Snackbar.make(view, "Manufacture Date should be earlier to created Date $date2", Snackbar.LENGTH_SHORT).show()
                false
            }
        } catch (e: Exception) {
            println("####Exception: ${e.message}")
            Snackbar.make(
                view,
                "Manufacture Date format not supporting, please go back or Check date",
                Snackbar.LENGTH_SHORT
            ).show()
            return false
        }

    }

    /**
     * Observers added again in onCreateView receive the LiveData's current value, so the view
     * model's LiveData is reset on each pause, before super.onPause. Otherwise a leftover
     * "Success" in disposeResponse would trigger navigation again.
     */
    override fun onPause() {
        viewModel.resetLiveData()
        super.onPause()
    }

}
