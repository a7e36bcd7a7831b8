/*
 * Shows the charges screen for one ticket's cart. The technician enters a discount and additional
 * charges, a rate-calculation request is sent, and the estimate response fills the spare, service
 * and total fields; Proceed then hands those values to TotalChargesViewModel and navigates on.
 * Control runs from onCreateView through initialize, which reads the arguments and starts the
 * ticket and cart loads, to addObserver, whose LiveData observers drive most screen updates.
 * onResume refetches the cart and resets every charge field, so each visit needs a fresh Calculate
 * before Proceed. The Calculate and Proceed handlers share isCalculateHit, lastDiscount,
 * cartAdapter.selectedItems and originalCartItemList with handleEstimateResponse, and many
 * branches depend on sharedPreferences CM_ID values or partner matches. A free-of-cost path shows
 * a confirmation dialog, stores a draft and calls dispose, and a stored draft or FOC status can
 * later lock the screen to stored charges.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.collection.ArraySet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.kapturefieldservice.api.data.model.CartDetails
import com.crm.kapturefieldservice.api.data.model.JobDone.AddOrderData
import com.crm.kapturefieldservice.api.data.model.ratecalculation.CalculateEstimatePriceResponse
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductDetail
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductRateCalculationPOJO
import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO
import com.crm.kapturefieldservice.databinding.FragmentTotalChargesBinding
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.EstimateCartAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TotalChargesViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.LiveDataUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.SharedViewModel
import dagger.android.support.DaggerFragment
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Injected through DaggerFragment, which injects before the view is created, so sharedPreferences
 * and viewModelFactory are ready when onCreateView calls initialize and the viewModels delegates
 * first build their view models.
 */
class TotalChargesFragment : DaggerFragment() {

    /**
     * Assigned once in onCreateView; every listener, observer and coroutine in this class writes
     * its results into views reached through this binding.
     */
    internal lateinit var binding: FragmentTotalChargesBinding

    /**
     * Gate for Proceed. It becomes true only after a successful estimate response or
     * moveWithTotalChargesFromDb. The error observer, onResume and onPause clear it, and so does
     * the final discount check when the discount exceeds the total.
     */
    var isCalculateHit = false

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    private lateinit var sharedViewModel: SharedViewModel

    lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read from the "ticketId" argument in initialize. Because arguments?.get(...) is passed
     * through toString, a missing argument becomes the text "null", not an empty string.
     */
    var ticketId: String = ""

    var serverId: String = ""
    /**
     * Mirrors SharedViewModel.focStatus. onPause and moveWithTotalChargesFromDb read it to decide
     * whether to show the stored FOC result and which colour and charges to use.
     */
    var focStatus: String = ""
    /**
     * Set by the first ticketDetailsViewModel emission and also by setUpDraftDataIfExists. Its
     * ticketNumber keys the drafts and the rate request, and its subStatus decides FOC
     * eligibility.
     */
    var ticketDetails = TicketEntity()
    /**
     * Loaded separately from localDataRepository in initialize. Only this copy is passed to
     * updateValues on Proceed.
     */
    var ticketDetailsForJD = TicketEntity()
    /**
     * Starts as an empty entity, not null. Its attributes drive the flow: attr5 is the item code
     * for the extra-field check, attr6 gives the brand and warranty state, attr8 the call type,
     * attr22 the purchase date and attr25 the up-country switch.
     */
    var ticketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    var freeInstallationList: List<String>? = emptyList()
    var freePipeList: List<String>? = emptyList()
    var freeFastenerList: List<String>? = emptyList()
    /**
     * Replaced by the JSON of a restored non-editable draft. When FOC is not approved,
     * moveWithTotalChargesFromDb shows its serviceCharge and totalCharge.
     */
    internal var addOrderData = AddOrderData()
    private var addOrderDraftData: DataDraftingEntity? = DataDraftingEntity()

    /**
     * Cleared and rebuilt from the selected cart items on every Calculate, so repeated taps never
     * accumulate stale products.
     */
    private val productDetailList = ArrayList<ProductDetail>()
    /**
     * Cleared on every successful estimate and refilled with the recalculated prices.
     * createAndStoreFocValuesForDrafting serialises this list into the FOC draft.
     */
    private val cartItemListFromCalculateEstimateResponse = mutableListOf<CartItemEntity>()
    /**
     * Filled in step with the recalculated list, one CartDetails per spare part in the response.
     */
    private val cartItemsForFOc = mutableListOf<CartDetails>()

    internal val cartAdapter = EstimateCartAdapter()
    /**
     * Copy of the last non-empty cart fetch. It is the base that recalculated items are merged
     * into, and it is cleared after a successful FOC dispose.
     */
    private val originalCartItemList: MutableList<CartItemEntity> = mutableListOf()

    /**
     * These four view models are scoped to this fragment through the injected factory.
     * sharedViewModel, created in initialize, is scoped to the activity so it can carry focStatus
     * across screens.
     */
    internal val viewModel: EstimateCartViewModel by viewModels { viewModelFactory }
    private val ticketDetailsViewModel: TicketDetailsViewModel by viewModels { viewModelFactory }
    internal val totalChargesViewModel: TotalChargesViewModel by viewModels { viewModelFactory }
    internal val utilViewModel: UtilViewModel by viewModels { viewModelFactory }

    /**
     * Written only by checkForWarrantyStatusAndUpdateServiceCharges, from attr22 of a freshly
     * loaded associate value.
     */
    var dateOfPurchase: String = ""
    val productList = ArrayList<ProductEntity>()
    /**
     * Discount text captured when Calculate is tapped. handleEstimateResponse writes it back into
     * etDiscount and, on the partner-matched path, subtracts it from the shown total.
     */
    var lastDiscount: String = "0.0"

    /**
     * Rebuilt on each Calculate and passed to rateCalculationApiForEstimate. The answer arrives
     * through calculateEstimateResponse, not as a return value.
     */
    private var productRateCalculationPOJO: ProductRateCalculationPOJO? = null
    private var rateCalculationBody: RateCalculationPOJO? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated without attaching to container; the fragment framework adds the
        // returned root view itself.
        binding = FragmentTotalChargesBinding.inflate(layoutInflater)

        // Order matters. initialize creates progressDialog and sets ticketId; addObserver's
        // callbacks dismiss that dialog, and setUpDraftDataIfExists reads ticketId, so both must
        // run after initialize.
        setBackgroundForFragment()
        initialize()
        addObserver()

        // The adapter calls this lambda whenever it needs the warranty day count, which
        // calculatedWarrantyDays returns as text or "NA".
        cartAdapter.calculatedDays = {
            calculatedWarrantyDays()
        }
        setOnClickListener()
        setUpDraftDataIfExists()

        return binding.root
    }

    // Restores a saved, non-editable add-order draft for this ticket when drafting is enabled
    private fun setUpDraftDataIfExists() {
        // Draft restore runs only when the drafting preference is on; otherwise the screen always
        // starts in the normal Calculate flow.
        if (sharedPreferences.isDraftingEnabled) {
            lifecycleScope.launch {
                try {
                    // The ticket is read directly from local storage rather than waiting for the
                    // ticketDetailsViewModel observer. That observer may later overwrite
                    // ticketDetails with its own copy.
                    ticketDetails = viewModel.localDataRepository.getTicket(ticketId)
                    if (!Objects.isNull(ticketDetails)) {
                        println("#### ticketDetails is $ticketDetails")
                        // The lookup uses the ticket number and the ADD_ORDER_DATA form key, the
                        // same key that createAndStoreFocValuesForDrafting writes. A null ticket
                        // number searches with an empty string.
                        addOrderDraftData =
                            viewModel.localDataRepository.ticketsDao
                                .getDataDraftingUsingTicketNumberAndFormKey(
                                    ticketDetails.ticketNumber ?: "",
                                    AppConstant.FormKey.ADD_ORDER_DATA
                                )
                        println("#### addOrderDraftData is $addOrderDraftData")

                        // Only a non-editable draft that holds JSON is restored. An editable draft
                        // or one without JSON leaves the screen in the normal Calculate flow.
                        if (addOrderDraftData != null && !addOrderDraftData!!.editable && addOrderDraftData?.jobDoneDataJson != null) {
                            addOrderData = JUtils.convertJsonToDataGson(
                                addOrderDraftData!!.jobDoneDataJson,
                                AddOrderData::class.java
                            ) as AddOrderData
                            println("#### addOrderData is $addOrderData")
                            // Hides Calculate and sets isCalculateHit, so Proceed works straight
                            // from the stored or FOC charges without a new calculation.
                            moveWithTotalChargesFromDb()
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    private fun setOnClickListener() {
        /**
         * back button click
         */
        binding.toolbar.tvBack.setOnClickListener {
            try {
                Timber.d("On Back Tap")
                requireActivity().supportFragmentManager.popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Builds a rate-calculation request from the selected cart items and the entered amounts.
        // The result is applied later in handleEstimateResponse, which the
        // calculateEstimateResponse observer calls.
        Helper.setSafeOnClickListener(binding.cvCalculate) {

            // Saved before any request because handleEstimateResponse rewrites etDiscount from
            // this value after it refills the fields.
            lastDiscount = binding.etDiscount.text.toString()

            val discount = binding.etDiscount.text.toString()
            val additionalCharges = binding.etAdditionalCharges.text.toString()
            // Strict decimal checks apply only to the clients named in validateDoubleTypeValue;
            // for the others, both values always pass this step.
            if (validateDoubleTypeValue(discount) && validateDoubleTypeValue(additionalCharges)) {


                // A discount above 100 is rejected unless the partner check passes, and an empty
                // discount always passes. For example, "150" from another client shows the toast
                // and sends no request, while "100" is accepted.
                if ((discount.isEmpty() || !(discount.toDouble() > 100)) || ClientUtils.matchCmIdToClient(
                        sharedPreferences.CM_ID,
                        Partner.FROOTLE
                    )
                ) {
                    progressDialog.show()
                    progressDialog.updateText("Calculating")
                    println("#### ticketAssociateValue $ticketAssociateValue")

                    // Set brand name
                    val brandName = if (ticketAssociateValue != null && (ticketAssociateValue?.attr6.isNullOrEmpty()
                                .not())
                    ) ticketAssociateValue?.attr6.toString() else "Out Of Warranty"

                    // Set Product

                    val ticketProductList = if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                        ArrayList<ProductDetail>()
                    } else {
                        ArraySet<ProductDetail>()
                    }

                    // With no selected items, the request goes out with an empty product list.
                    // Otherwise both branches build the same request, differing only in the
                    // products.
                    if (cartAdapter.selectedItems.isNotEmpty()) {
                        // productDetailList is cleared first, so it always reflects only the
                        // current selection. Each item keeps its quantity and FOC flag.
                        productDetailList.clear()
                        cartAdapter.selectedItems.forEach {
                            productDetailList.add(
                                ProductDetail(
                                    it.productId.toString(),
                                    it.quantity,
                                    it.focProduct
                                )
                            )
                        }
                        ticketProductList.addAll(productDetailList)
                        productRateCalculationPOJO = ProductRateCalculationPOJO(
                            ticketDetails.ticketNumber.toString(),
                            ticketDetails.mappedCustomerId.toString(),
                            brandName,
                            ticketProductList.toList(),
                            // purchase date, falls back to 01/01/2000 when missing or "NA"
                            if (!ticketAssociateValue?.attr22.toString().equals("NA", true)
                                && ticketAssociateValue?.attr22.toString().isNotEmpty()
                            ) convertToMMddyyyyFormat(ticketAssociateValue?.attr22.toString())
                            else "01/01/2000",
                            if (binding.etDiscount.text.isEmpty()) 0.0
                            else binding.etDiscount.text.toString().toDouble(),
                            if (binding.etAdditionalCharges.text.isEmpty()) 0.0
                            else binding.etAdditionalCharges.text.toString().toDouble(),
                            AppConstant.ManufactureDate.PROOF_OF_PURCHASE
                        )
                    } else {
                        productRateCalculationPOJO = ProductRateCalculationPOJO(
                            ticketDetails.ticketNumber.toString(),
                            ticketDetails.mappedCustomerId.toString(),
                            brandName,
                            ticketProductList.toList(),
                            // purchase date, falls back to 01/01/2000 when missing or "NA"
                            if (!ticketAssociateValue?.attr22.toString().equals("NA", true)
                                && ticketAssociateValue?.attr22.toString().isNotEmpty()
                            ) convertToMMddyyyyFormat(ticketAssociateValue?.attr22.toString())
                            else "01/01/2000",
                            if (binding.etDiscount.text.isEmpty()) 0.0
                            else binding.etDiscount.text.toString().toDouble(),
                            if (binding.etAdditionalCharges.text.isEmpty()) 0.0
                            else binding.etAdditionalCharges.text.toString().toDouble(),
                            AppConstant.ManufactureDate.PROOF_OF_PURCHASE
                        )
                    }

                    // hit API
                    if (Helper.isNetworkAvailable(requireContext())) {
                        viewModel.rateCalculationApiForEstimate(productRateCalculationPOJO)
                    } else {
                        progressDialog.dismiss()
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.NO_INTERNET_AVAILABLE),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "😁 Discount can not be more than 100% ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(requireContext(), "Entered Value format wrong", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Proceed requires a successful Calculate and rejects a total whose text contains a minus
        // sign. It then passes the shown values to updateValues, and the
        // totalChargesViewModel.response observer navigates on "Success".
        Helper.setSafeOnClickListener(binding.tvProceed) {
            if (!isCalculateHit) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Click_Calculate_For_Charges),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (!JUtils.isNullOrEmpty(binding.tvTotalCharges.text.toString())) {
                    if (binding.tvTotalCharges.text.toString().contains("-") == true) {
                        Toast.makeText(
                            requireContext(),
                            "Calculation value should not be negative",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setSafeOnClickListener
                    }
                }
                // Client 1000144 uses the short updateValues form with kilometres and scheme. Each
                // spinner with no selection is sent as an empty string, and the four branches
                // cover every null and non-null combination.
                if (sharedPreferences.CM_ID == "1000144") {
                    if (binding.etKilometersTravelled.selectedItem != null && binding.etSelectedScheme.selectedItem != null) {
                        println("#### Came Here Both valid")
                        totalChargesViewModel.updateValues(
                            binding.etKilometersTravelled.selectedItem.toString(),
                            binding.etSelectedScheme.selectedItem.toString(),
                            ticketDetailsForJD,
                            binding.tvTotalCharges.text.toString(),
                            binding.tvServiceCharges.text.toString(),
                            binding.etDiscount.text.toString(),
                            binding.etAdditionalCharges.text.toString()
                        )
                    } else if (binding.etSelectedScheme.selectedItem != null && binding.etKilometersTravelled.selectedItem?.toString()
                            .isNullOrEmpty()
                    ) {
                        println("#### Came Here scheme valid")
                        totalChargesViewModel.updateValues(
                            "",
                            binding.etSelectedScheme.selectedItem.toString(),
                            ticketDetailsForJD,
                            binding.tvTotalCharges.text.toString(),
                            binding.tvServiceCharges.text.toString(),
                            binding.etDiscount.text.toString(),
                            binding.etAdditionalCharges.text.toString()
                        )
                    } else if (binding.etSelectedScheme.selectedItem?.toString()
                            .isNullOrEmpty() && binding.etKilometersTravelled.selectedItem != null
                    ) {
                        println("#### Came Here KMS valid")
                        totalChargesViewModel.updateValues(
                            binding.etKilometersTravelled.selectedItem.toString(),
                            "",
                            ticketDetailsForJD,
                            binding.tvTotalCharges.text.toString(),
                            binding.tvServiceCharges.text.toString(),
                            binding.etDiscount.text.toString(),
                            binding.etAdditionalCharges.text.toString()
                        )
                    } else {
                        println("#### Came Here Both In-valid")
                        totalChargesViewModel.updateValues(
                            "",
                            "",
                            ticketDetailsForJD,
                            binding.tvTotalCharges.text.toString(),
                            binding.tvServiceCharges.text.toString(),
                            binding.etDiscount.text.toString(),
                            binding.etAdditionalCharges.text.toString()
                        )
                    }
                } else {
                    // Other clients send kilometres but never a scheme. They also send the travel
                    // time as hours and minutes joined by a colon, the workload, the spare total
                    // and the three extra fields; hours "02" and minutes "30" are sent as "02:30".
                    if (binding.etKilometersTravelled.selectedItem != null) {
                        totalChargesViewModel.updateValues(
                            binding.etKilometersTravelled.selectedItem.toString(),
                            "",
                            ticketDetailsForJD,
                            binding.tvTotalCharges.text.toString(),
                            binding.tvServiceCharges.text.toString(),
                            binding.etDiscount.text.toString(),
                            binding.etAdditionalCharges.text.toString(),
                            binding.hhSpinner.text.toString() + ":" + binding.mmSpinner.text.toString(),
                            binding.etWorkload.text.toString(),
                            binding.tvTotalSpareChargesValue.text.toString(),
                            binding.ddExtraField1.text.toString(),
                            binding.ddExtraField2.text.toString(),
                            binding.ddExtraField3.text.toString()
                        )
                    } else {
                        totalChargesViewModel.updateValues(
                            "",
                            "",
                            ticketDetailsForJD,
                            binding.tvTotalCharges.text.toString(),
                            binding.tvServiceCharges.text.toString(),
                            binding.etDiscount.text.toString(),
                            binding.etAdditionalCharges.text.toString(),
                            binding.hhSpinner.text.toString() + ":" + binding.mmSpinner.text.toString(),
                            binding.etWorkload.text.toString(),
                            binding.tvTotalSpareChargesValue.text.toString(),
                            binding.ddExtraField1.text.toString(),
                            binding.ddExtraField2.text.toString(),
                            binding.ddExtraField3.text.toString()
                        )
                    }

                }
            }
        }

        // Add the click listener for focCheckbox
        binding.focCheckbox.setOnCheckedChangeListener { button, isChecked ->
            showFocAlertIfChecked(this, button, isChecked)
            // Checking also opens the FOC confirmation dialog through showFocAlertIfChecked.
            // Unchecking, including the uncheck done by the dialog's cancel button, sets the
            // adapter's focStatus back to "N".
            if (isChecked) {
                // Update the focStatus to "Y"
                cartAdapter.focStatus = "Y"
            } else {
                // Update the focStatus to "N"
                cartAdapter.focStatus = "N"
            }
        }
    }

    /**
     * Pops the NavController back stack of the given fragment, unlike the toolbar back handler,
     * which uses the activity's fragment manager.
     */
    private fun setOnClickListenerLambda0(fragment: TotalChargesFragment, view: View) {
        fragment.findNavController().popBackStack()
    }

    /**
     * Only a change to checked opens the FOC dialog; unchecking never shows it.
     */
    private fun showFocAlertIfChecked(fragment: TotalChargesFragment, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            fragment.showFocAlert()
        }
    }

    /**
     * Outside the partner match and client 1000144, every input is valid. For those two clients,
     * empty input passes so it later counts as 0.0, and "12.5" passes. "." fails, ".5" and "5."
     * fail the leading or trailing dot test, and "abc" fails parsing.
     */
    private fun validateDoubleTypeValue(inputNumber: String?): Boolean {
        // Decimal validation applies only to Frootle and client 1000144
        return if (!ClientUtils.matchCmIdToClient(
                sharedPreferences.CM_ID, Partner.FROOTLE) &&
            sharedPreferences.CM_ID != "1000144") {
            true
        } else {
            if (inputNumber.isNullOrEmpty()) return true
            return if (inputNumber != "." && !(inputNumber.startsWith(".") && inputNumber.length > 1) && !(inputNumber.endsWith(".") && inputNumber.length > 1)) {
                try {
                    inputNumber.toDouble()
                    true // Parsing successful, it's a valid number
                } catch (e: NumberFormatException) {
                    false // Parsing failed, not a valid number
                }
            } else {
                false // Invalid format
            }
        }
    }

    /**
     * Registers a back callback tied to the view lifecycle. On the first back press it deletes the
     * cart items, disables itself so the press is not intercepted again, and forwards to the
     * activity.
     */
    private fun handleOnBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    isEnabled = false
                    viewModel.deleteCartItems()
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    private fun addObserver() {
        // Handles only the first ticket emission. It dismisses the loading dialog started in
        // initialize and loads the associate values in a coroutine, so ticketDetails is assigned
        // before that load finishes whenever it suspends.
        LiveDataUtils.observeOnce(
            ticketDetailsViewModel.tickets,
            viewLifecycleOwner
        ) { ticketDetails1 ->

            if (ticketDetails1 != null) {

                progressDialog.dismiss()
                lifecycleScope.launch {
                    loadTicketAssociateValue(ticketDetails1)
                }

                ticketDetails = ticketDetails1

                binding.ticketNumber.text =
                    getString(R.string.ticket_number) + " " + ticketDetails.ticketNumber
            }
        }

        // Navigation after a successful save: client 1000144 goes to customer review and every
        // other client to technician signature, each with ticketId. A non-null response other than
        // "Success", compared case-insensitively, does nothing.
        totalChargesViewModel.response.observe(viewLifecycleOwner) { success ->

            if (success != null) {
                if(success.equals("Success", ignoreCase = true)){

                    if(sharedPreferences.CM_ID.equals(
                            "1000144", ignoreCase = true)
                    ){
                        findNavController().navigate(
                            TotalChargesFragmentDirections
                                .actionTotalChargesFragmentToCustomerReviewFragment(ticketId))

                    } else {

                        findNavController().navigate(
                            TotalChargesFragmentDirections
                                .actionTotalChargesFragmentToTechnicianSignatureFragment(ticketId))
                    }
                }
            }
        }

        // A failed request clears isCalculateHit, so Proceed stays blocked until a Calculate
        // succeeds. A null error shows "Please Try Again".
        viewModel.error.observe(viewLifecycleOwner) { error ->
            println("####Error found $error")
            progressDialog.dismiss()
            isCalculateHit = false
            Toast.makeText(
                requireContext(), error ?: "Please Try Again",
                Toast.LENGTH_SHORT
            ).show()
        }

        viewModel.calculateEstimateResponse.observe(viewLifecycleOwner) { response ->
            handleEstimateResponse(response)
        }

        // Starts observing the cart 200 ms after the observers are set up. The observation uses
        // viewLifecycleOwner, so the cart stays watched only while this view exists.
        Handler().postDelayed({ observeCartItems(viewModel) }, 200)
        // 1. IMPLEMENT CALCULATE API
        viewModel.calculateResponse.observe(viewLifecycleOwner) { response ->
            onFocStatusReceived(response)
        }
        // Runs alongside the error observer above; both are called for every error value.
        viewModel.error.observe(viewLifecycleOwner) {
            onFocError(it)
        }

        // Carries the dispose result that the FOC dialog triggers; onFocResponse turns it into
        // navigation or an error toast.
        viewModel.response.observe(viewLifecycleOwner) {
            onFocResponse(it)
        }
    }

    /**
     * Applies a rate-calculation result. On success it sets isCalculateHit, merges recalculated
     * prices into the cart, fills the spare, service and total fields and decides whether the FOC
     * checkbox appears. A failed or null response shows a single placeholder cart row. For
     * partner-matched clients, the final block subtracts lastDiscount from whatever total is
     * shown, on either path.
     */
    private fun handleEstimateResponse(data: CalculateEstimatePriceResponse?) {
        progressDialog.dismiss()
        if (data != null && data.status.equals("Success", true)) {
            isCalculateHit = true
            println("####response: $data")

            // Only an installation call (attr8) that is under warranty (attr6) checks the item
            // code's extra fields. Any other ticket clears all three extra fields.
            if (ticketAssociateValue?.attr8.equals(
                    "Installation Call",
                    true
                ) && ticketAssociateValue?.attr6.equals("Under Warranty", true)
            ) {
                checkExtraFieldsAreAvailable(ticketAssociateValue?.attr5 ?: "")
            } else {
                binding.ddExtraField1.setText("")
                binding.ddExtraField2.setText("")
                binding.ddExtraField3.setText("")
            }

            cartItemListFromCalculateEstimateResponse.clear()
            cartItemsForFOc.clear()

            var totalPriceWithTax = 0.0
            // For the partner match, the spare total is the sum of each selected item's rate, not
            // multiplied by quantity. For example, selected rates 100.0 and 250.0 show 350.0.
            if (ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.FROOTLE)) {
                for (item in cartAdapter.selectedItems) {
                    totalPriceWithTax += item.rate
                }
                binding.tvTotalSpareChargesValue.setText(totalPriceWithTax.toString())
                binding.etDiscount.setText(lastDiscount)
            }


            val tempEstPrice = data.estimatePrice
            if (tempEstPrice != null) {

                if (tempEstPrice.sparePartProducts != null && tempEstPrice.sparePartProducts.isNotEmpty()) {

                    tempEstPrice.sparePartProducts.forEach { product ->

                        val cartItem: CartItemEntity? =
                            originalCartItemList.firstOrNull { it.productId == product.productId.toInt() }
                        cartItemListFromCalculateEstimateResponse.add(
                            CartItemEntity(
                                name = product.name,
                                rate = product.priceWithTax ?: 0.0,
                                quantity = product.quantity,
                                productId = product.productId.toInt(),
                                skuCode = cartItem?.skuCode ?: "0",
                                stock = cartItem?.stock ?: 0
                            )
                        )
                        cartItemsForFOc.add(

                            CartDetails(
                                name = product.name,
                                productId = product.productId,
                                quantity = product.quantity,
                                rate = product.priceWithTax ?: 0.0
                            )

                        )
                    }
                    // Replace original cart items with their recalculated versions where available
                    val modifiedCartItems = originalCartItemList.map { item ->
                        cartItemListFromCalculateEstimateResponse.firstOrNull { it.productId == item.productId }
                            ?: item
                    }.toMutableList()

                    // For 1000144, only items that are also selected reach the adapter. Each one
                    // carries over the selected item's FOC flag, which is also persisted through
                    // updateSparesFocToCartItems. A selected item whose focProduct is null matches
                    // neither branch and is left out.
                    if (sharedPreferences.CM_ID == "1000144") {
                        // Carry the FOC flag of the selected items over to the recalculated items
                        val cartItemlist: MutableList<CartItemEntity> = mutableListOf()

                        modifiedCartItems.forEach { modifiedCartItem -> // response
                            cartAdapter.selectedItems.forEach { cartItem -> // Current List

                                if (cartItem.productId == modifiedCartItem.productId && cartItem.focProduct == true) {

                                    modifiedCartItem.focProduct = true
                                    cartItemlist.add(modifiedCartItem)

                                    totalChargesViewModel.updateSparesFocToCartItems(
                                        modifiedCartItem.productId ?: 0, true
                                    )
                                } else if (cartItem.productId == modifiedCartItem.productId && cartItem.focProduct == false) {

                                    modifiedCartItem.focProduct = false
                                    cartItemlist.add(modifiedCartItem)

                                    totalChargesViewModel.updateSparesFocToCartItems(
                                        modifiedCartItem.productId ?: 0, false
                                    )
                                }
                            }
                        }
                        cartAdapter.addData(cartItemlist)

                    } else {

                        // For the partner match, each merged item takes the selected item's rate,
                        // and totalPriceWithTax is rebuilt from those rates.
                        if (ClientUtils.matchCmIdToClient(
                                sharedPreferences.CM_ID,
                                Partner.FROOTLE
                            )
                        ) {
                            totalPriceWithTax = 0.0
                            modifiedCartItems.forEach { modifiedCartItem ->
                                cartAdapter.selectedItems.forEach { cartItem ->
                                    if (cartItem.productId == modifiedCartItem.productId) {
                                        modifiedCartItem.rate = cartItem.rate
                                        totalPriceWithTax += modifiedCartItem.rate
                                    }
                                }
                            }
                        }

                        cartAdapter.addData(modifiedCartItems)
                    }

                    //Rate Added Together
                    cartAdapter.selectedItems.forEach {
                        totalPriceWithTax += it.rate
                    }

                    binding.tvTotalSpareChargesValue.setText(totalPriceWithTax.toString())
                    binding.etDiscount.setText(lastDiscount)

                    binding.tvServiceCharges.setText(tempEstPrice.serviceCharge)
                    val totalPrice = tempEstPrice.total

                    totalPrice.toString()

                    val serviceCharges: String = tempEstPrice.serviceCharge ?: "0.0"
                    val totalCharges: String =
                        tempEstPrice.totalPlusServiceCharge?.toString() ?: "0.0"
                    binding.tvServiceCharges.setText(serviceCharges)
                    binding.tvTotalCharges.setText((totalCharges.toDouble()).toString())
                } else {
                    // Without spare parts, the total is shown only when a service charge came
                    // back; otherwise the total is set to "0.0".
                    if (!tempEstPrice.serviceCharge.isNullOrEmpty()) {
                        binding.tvTotalCharges.setText(tempEstPrice.totalPlusServiceCharge)
                        binding.tvServiceCharges.setText(tempEstPrice.serviceCharge)
                    } else {

                        binding.tvTotalCharges.setText("0.0")
                    }
                }
            } else {
                binding.tvTotalCharges.setText("0.0")
            }

            // The FOC checkbox is offered only when isFocEnabled accepts the call type in attr8
            // and the ticket subStatus is exactly "RIP", compared case-sensitively.
            val isFocEnabled =
                ticketAssociateValue?.attr8?.let { callType -> isFocEnabled(callType) } == true && ticketDetails.subStatus.equals(
                    "RIP"
                )

            if (isFocEnabled) {
                println("####callType: ${ticketAssociateValue?.attr8}")
                Toast.makeText(
                    requireContext(), "Call Type: ${ticketAssociateValue?.attr8 ?: "Missing"}",
                    Toast.LENGTH_SHORT
                ).show()
                // Even when FOC is allowed, the checkbox appears only for a positive total; a
                // total of 0.0 keeps it hidden.
                if (binding.tvTotalCharges.text.toString().toDouble() > 0.0) {
                    binding.focCheckbox.visibility = View.VISIBLE
                }
            } else {
                // For the partner match when FOC is not offered, the total is rebuilt as spare
                // total + service charge + additional charges. The discount is taken off once, in
                // the block after this if/else.
                if (ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.FROOTLE)) {
                    val discount = if (binding.etDiscount.text.isNullOrEmpty()) 0.0
                    else binding.etDiscount.text.toString().toDouble()

                    val additionalCharges = if (binding.etAdditionalCharges.text.isNullOrEmpty()) {
                        0.0
                    } else {
                        binding.etAdditionalCharges.text.toString().toDouble()
                    }

                    val fieldServiceCharges = if (tempEstPrice?.serviceCharge == null) {
                        0.0
                    } else {
                        tempEstPrice.serviceCharge.toDouble()
                    }

                    val totalAmount = (totalPriceWithTax + fieldServiceCharges + additionalCharges)
                    binding.tvTotalCharges.setText("$totalAmount")
                    binding.etDiscount.setText(lastDiscount)
                }

            }

        } else {
            // A failed or missing estimate fills the cart with one placeholder item named "Null".
            val dummyList = arrayListOf(CartItemEntity(name = "Null"))
            cartAdapter.addData(dummyList)
        }

        // Runs on success and failure alike. A total of 500.0 with lastDiscount "50" becomes
        // 450.0. A discount of 600 shows the toast, sets the total to 0.0 and clears
        // isCalculateHit, so Proceed is blocked.
        if (ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.FROOTLE)) {
            // total charges = totalCharges - Discount field value

            val discount = if (JUtils.isNullOrEmpty(lastDiscount)) 0.0 else JUtils.toDouble(
                lastDiscount
            )
            val totalCharges: Double = JUtils.toDouble(binding.tvTotalCharges.text.toString())

            if (discount > totalCharges) {
                Toast.makeText(requireContext(), "Discount Amount is more than Total Amount", Toast.LENGTH_SHORT).show()
                binding.tvTotalCharges.setText("0.0")

                isCalculateHit = false

            } else {
                binding.tvTotalCharges.setText((JUtils.toDouble(binding.tvTotalCharges.text.toString()) - discount).toString())
            }

        }
    }

    /**
     * Each emission is a Pair whose second element is the cart list. The adapter shows the list
     * first, then onCartProductsFetched toggles the summary and keeps a copy.
     */
    private fun observeCartItems(viewModel: EstimateCartViewModel) {
        viewModel.cartItems.observe(viewLifecycleOwner) { items ->
            cartAdapter.addData(items.second)
            onCartProductsFetched(items)

        }
    }

    // Hides the order summary when the cart is empty, otherwise keeps a copy of the cart items
    private fun onCartProductsFetched(pair: Pair<*, ArrayList<CartItemEntity>>) {
        // originalCartItemList is replaced only when the fetch is non-empty, so an empty fetch
        // keeps the previous copy for later merges.
        if (pair.second.size == 0) {
            binding.cvOrderSummary.visibility = View.GONE
            binding.tvOrderSummary.visibility = View.GONE
        } else {
            println("#### product Data ${pair.second}")
            originalCartItemList.clear()
            originalCartItemList.addAll(pair.second)
            lifecycleScope.launch {
                binding.cvOrderSummary.visibility = View.VISIBLE
                binding.tvOrderSummary.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only a "Success" status closes the dialog; other values leave it showing until another
     * observer dismisses it.
     */
    private fun onFocStatusReceived(status: String?) {
        if (status == "Success") {
            progressDialog.dismiss()
        }
    }

    private fun onFocError(error: String?) {
        progressDialog.dismiss()
    }

    // An empty response is the reset value posted in onResume and is ignored
    private fun onFocResponse(it: String) {
        if (it.isNotEmpty()) {
            progressDialog.dismiss()
            // A successful dispose clears the cart copy, navigates to checkout with ticketId and
            // confirms the request. Any other non-empty text shows the generic error.
            if (it == "Success") {
                lifecycleScope.launch {
                    originalCartItemList.clear()
                }
                findNavController().navigate(
                    TotalChargesFragmentDirections.actionTotalChargesFragmentToCheckOutFragment(ticketId)
                )
                Toast.makeText(requireContext(), "FOC Requested.", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // For Bajaj clients FOC also requires the call type to be listed in the remote config
    private fun isFocEnabled(value: String): Boolean {
        // Reads a JSON object from remote config under a client-specific key. It returns false
        // when the object is null, when foc_enabled or call_type is missing, or on any exception.
        // For the partner match here, call_type is compared by substring, so "Installation"
        // matches inside "Installation Call,Repair".
        try {
            val focConfig = AppUtils.fetchJsonObjectFromRemoteConfig(
                AppUtils.clientRemoteConfigKey(
                    AppConstant.RemoteConfigObjects.FOC_LOGIC_ENABLED,
                    sharedPreferences.CM_ID
                )
            )
            println("===> foc_config is $focConfig")
            if (Objects.isNull(focConfig)) {
                return false
            }
            val focEnabled = focConfig.getBoolean("foc_enabled")
            if (ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.BAJAJ)) {
                val callTypeString = focConfig.getString("call_type")
                return focEnabled && callTypeString.contains(value)
            }
            return focEnabled
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Every resume refetches the cart for serverId and resets the FOC checkbox and all charge
     * fields to "0.0". Posting "" to _response makes onFocResponse ignore the last stored dispose
     * result instead of navigating again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchCartProducts(serverId)
        isCalculateHit=false
        binding.focCheckbox.isChecked = false
        binding.focCheckbox.visibility=View.GONE
        viewModel._response.postValue("")


        binding.tvTotalCharges.text = "0.0"
        binding.etDiscount.setText("0.0")
        binding.etAdditionalCharges.setText("0.0")
        binding.tvServiceCharges.text = "0.0"
        binding.tvTotalSpareChargesValue.text = "0.0"
    }

    /**
     * Paints the Proceed button with a top-to-bottom gradient between the two theme colours.
     */
    private fun setBackgroundForFragment() {
        val gradientBackgroundColor =
            resources.getColor(R.color.gradient_bottom_background_color)
        val themeColor =
            resources.getColor(R.color.gradient_top_background_color)
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                gradientBackgroundColor, themeColor
            )
        )
        binding.tvProceed.background = gd
    }

    private fun initialize() {
        // Scoped to the activity, so the FOC status set elsewhere in the activity reaches this
        // screen. A non-empty status is shown in a toast.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        sharedViewModel.focStatus.observe(viewLifecycleOwner) { result ->
            focStatus = result
            println("resultTCF is $focStatus")
            if (JUtils.isNullOrEmpty(result).not()){
                Toast.makeText(requireContext(), "FOC $focStatus", Toast.LENGTH_SHORT).show()
            }
        }

        // Each cart tap re-caps etDiscount at the selected sum plus additional charges plus
        // service charge, and clears the discount if no Calculate has succeeded yet. For example,
        // a sum of 400, additional 50 and service 100 sets the range 0.00 to 550.0.
        cartAdapter.onItemClick = {
            if (!isCalculateHit) binding.etDiscount.text.clear()

            var additionalAmount =
                if (JUtils.isNullOrEmpty(binding.etAdditionalCharges.text.toString())) 0.0
                else JUtils.toDouble(binding.etAdditionalCharges.text.toString())
            val serviceCharge = if(JUtils.isNullOrEmpty(binding.tvServiceCharges.text.toString())) 0.0
            else JUtils.toDouble(binding.tvServiceCharges.text.toString())
            AppUtils.setCustomRangeInputFilterType(binding.etDiscount, 0.00, cartAdapter.getSum()+additionalAmount+serviceCharge)
        }

        // Additional charges are limited to 0 to 99999 and workload to 0 to 100 through the same
        // range filter helper.
        AppUtils.setCustomRangeInputFilterType(binding.etAdditionalCharges, 0.00, 99999.00)
        AppUtils.setCustomRangeInputFilterType(binding.etWorkload, 0.00, 100.00)

        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.root.setBackgroundResource(R.color.gradient_top_background_color)
        binding.root.setBackgroundResource(R.color.gradient_dark_blue_background_color)
        binding.toolbar.tvHeading.text = getString(R.string.charges_applicable)
        // Both ids come from the navigation arguments. serverId is used by onResume's cart fetch
        // and ticketId by every load and navigation below.
        ticketId = arguments?.get("ticketId").toString()
        serverId = arguments?.get("serverId").toString()
        // Two copies of the ticket are loaded: the view model one feeds ticketDetails through the
        // observer, and the repository one fills ticketDetailsForJD for Proceed.
        ticketDetailsViewModel.getTicket(ticketId)
        viewLifecycleOwner.lifecycleScope.launch {
            ticketDetailsForJD = viewModel.localDataRepository.getTicket(ticketId)
        }

        val payment_mode_options =
            arrayListOf(
                "Cash", "UPI", "Card"
            )
        val arrayAdapterPaymentMode = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            payment_mode_options
        )
        binding.ddSelectedPaymentMode.setAdapter(arrayAdapterPaymentMode)
        binding.llKilometersTravelled.visibility = View.GONE

        setUpKilometersTravelledData()

        // The loading dialog opens at once. For clients outside this partner check it closes
        // itself after one second; for matched clients it stays until the ticket observer
        // dismisses it.
        progressDialog = ProgressBar(requireContext(), "New")
        progressDialog.show()
        if (!ClientUtils.matchCmIdToClient(
                sharedPreferences.cM_ID,
                Partner.BAJAJ
            )
        ) {
            Handler().postDelayed({
                progressDialog.dismiss()
            }, 1000)
        }

        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = cartAdapter

        viewModel.getParentEmpId(ticketId)
        binding.llPrivilegedUser.visibility = View.GONE

        cartAdapter.setClientCmId(sharedPreferences.cM_ID)
        // Field visibility is chosen per client: 1000144 shows scheme and kilometres, the partner
        // match shows discount and spare total without payment mode, and the rest hide additional
        // charges and discount.
        if (sharedPreferences.cM_ID.equals("1000144")) {
            cartAdapter.setFragmentType("totalChargesFragment")
            binding.llSelectedScheme.visibility = View.VISIBLE
            binding.llKilometersTravelled.visibility = View.VISIBLE
        } else if (ClientUtils.matchCmIdToClient(sharedPreferences.cM_ID, Partner.FROOTLE)) {
            binding.llDiscountApplied.visibility = View.VISIBLE
            binding.llTotalSpareCharges.visibility = View.VISIBLE
            binding.llSelectedPaymentMode.visibility = View.GONE
        } else {
            binding.llAdditionalChargesAmount.visibility = View.GONE
            binding.llDiscountApplied.visibility = View.GONE
        }
        // For 1000196 and 1000219, the proof-of-purchase row shows "Available" in green or "Not
        // Available" in red from the shared PROOF_OF_PURCHASE flag.
        if (sharedPreferences.cM_ID == "1000196" || sharedPreferences.cM_ID == "1000219") {
            checkFreeOfInstallationIsAvailable()
            binding.llProofOfPurchase.visibility = View.VISIBLE
            println("####POP: ${AppConstant.ManufactureDate.PROOF_OF_PURCHASE}")
            if (AppConstant.ManufactureDate.PROOF_OF_PURCHASE == false) {
                binding.proofOfPurchaseTv.text = "Not Available"
                binding.proofOfPurchaseTv.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.text_color_red)
                )
            } else {
                binding.proofOfPurchaseTv.text = "Available"
                binding.proofOfPurchaseTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.bg_bottom_Sheet_green_color_dark
                    )
                )
            }
        }
        // Only this partner match shows the travel time dropdowns and the workload field.
        if (ClientUtils.matchCmIdToClient(sharedPreferences.cM_ID, Partner.HORIBA)) {
            binding.timeDurationTravelledlayout.visibility = View.VISIBLE
            binding.llWorkload.visibility = View.VISIBLE
            setTravelTimeValue()
        }
    }

    private fun checkFreeOfInstallationIsAvailable() {
        lifecycleScope.launch {
            // The check's Room calls are suspend functions, which leave the main thread themselves;
            // the view models it reads are made here, on the main thread.
            freeOfInstallationCheck()
        }
    }
    /**
     * When the dialog is already showing it is dismissed and re-shown; otherwise a new ProgressBar
     * replaces progressDialog first. extraFieldsCheck then runs for the item code in a coroutine.
     */
    private fun checkExtraFieldsAreAvailable(itemCode: String) {

        if (progressDialog.isShowing) progressDialog.dismiss()
        else
            progressDialog = ProgressBar(requireContext(), "New")
        progressDialog.show()

        lifecycleScope.launch {
            extraFieldsCheck(itemCode)
        }
    }

    /**
     * Hour options start with "00" followed by the stored values split on "####", so "01####02"
     * gives 00, 01, 02. Minutes run from 00 to 59, and TYPE_NULL stops the keyboard so values come
     * only from the dropdowns.
     */
    private fun setTravelTimeValue() {
        lifecycleScope.launch {
            val partnerResource = viewModel.localDataRepository.getPartnerResource()
            val MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID =
                partnerResource.MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID ?: ""

            val COLUMN_HH_NATION_BULK: String = "attr3"

            var serializedValueTravelTime =
                viewModel.localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
                    COLUMN_HH_NATION_BULK,
                    MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID
                )

            val hhListValue = mutableListOf<String>()
            hhListValue.add("00")

            val minuteListValue = mutableListOf<String>()
            minuteListValue.add("00")
            for (i in 1 until 60) {
                minuteListValue.add(String.format("%02d", i))
            }
            if (!serializedValueTravelTime.isNullOrEmpty()) {
                var travelTimeHH = serializedValueTravelTime.split("####")
                if (travelTimeHH.isNotEmpty()) {
                    hhListValue.addAll(travelTimeHH)
                }

            }
            val adapterHH =
                ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, hhListValue)
            val adapterMin = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                minuteListValue
            )
            binding.hhSpinner.inputType = InputType.TYPE_NULL
            binding.mmSpinner.inputType = InputType.TYPE_NULL
            binding.hhSpinner.setAdapter(adapterHH)
            binding.mmSpinner.setAdapter(adapterMin)

        }


    }

    /**
     * Fills the scheme and kilometre spinners once the partner resource loads. The fixed lists
     * apply only when ticketAssociateValue is null, which needs an earlier load that returned null
     * because the field starts as an empty entity.
     */
    private fun setUpKilometersTravelledData() {
        lifecycleScope.launch {


            var travelTimeHH: List<String>
            val resource = viewModel.localDataRepository.getPartnerResource()

            if (resource != null && resource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString() != null && ticketDetailsForJD != null) {
                val ticketEntityServerId = ticketDetailsForJD?.serverId

                if (ticketAssociateValue == null) {
                    val items =
                        arrayListOf(
                            "CSD Installation Scheme",
                            "Florence Installation Scheme",
                            "Free Duct Kit",
                            "Free Installation",
                            "Free Installation with Free Duct Kit",
                            "General",
                            "Ruby Installation Scheme",
                            "Default"
                        )
                    val adapter =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            items
                        )
                    binding.etSelectedScheme.adapter = adapter

                    val kilometers_travelled =
                        arrayListOf("0", "5", "10", "15", "20", "25", "30", "35")
                    val adapterHH = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        kilometers_travelled
                    )
                    binding.etKilometersTravelled.adapter = adapterHH
                    println("#### ticketAssociateValue is  " + ticketAssociateValue)
                    return@launch
                }


                // Up-country tickets fill the kilometre spinner from attr5 of the ticket-details
                // associate object, split on "####". A null or empty value leaves the spinner
                // unchanged.
                if (ticketAssociateValue?.attr25.equals("up_country", true)) {


                    val COLUMN_SCHEME_UP_COUNTRY: String = "attr5"

                    var serializedValueForUpCountry =
                        viewModel.localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
                            COLUMN_SCHEME_UP_COUNTRY,
                            resource.MOBILE_CRM_TICKET_TICKET_DETIALS_ASSOCIATE_OBJECT_ID.toString()
                        )

                    if (!serializedValueForUpCountry.isNullOrEmpty()) {
                        println("#### serializedValueForKMS_Travelled " + serializedValueForUpCountry)

                        travelTimeHH = serializedValueForUpCountry.split("####")
                        val adapterHH =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                travelTimeHH
                            )
                        binding.etKilometersTravelled.adapter = adapterHH
                    }

                } else {
                    // Client 1000144 reads schemes from attr17 and kilometres from attr12 of the
                    // job-done associate object. A null value becomes "", which split turns into
                    // one empty option.
                    if (sharedPreferences.CM_ID.equals("1000144", false)) {

                        val COLUMN_SCHEME_TYPE: String = "attr17"
                        var serializedValueForSchemeType =
                            viewModel.localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
                                COLUMN_SCHEME_TYPE,
                                resource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                            )
                        travelTimeHH = serializedValueForSchemeType.orEmpty().split("####")
                        val adapterHH = ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            travelTimeHH
                        )
                        binding.etSelectedScheme.adapter = adapterHH


                        val COLUMN_TRAVELLED: String = "attr12"

                        var serializedValueForKMS_Travelled =
                            viewModel.localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
                                COLUMN_TRAVELLED,
                                resource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                            )
                        println("#### serializedValueForKMS_Travelled " + serializedValueForKMS_Travelled)
                        travelTimeHH = serializedValueForKMS_Travelled.orEmpty().split("####")
                        val adapterV =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                travelTimeHH
                            )
                        binding.etKilometersTravelled.adapter = adapterV


                    } else {
                        // Other clients get the fixed 5, 10, 15 and 20 kilometre choices.
                        val kilometers_travelled = arrayListOf("5", "10", "15", "20")
                        val adapterHH =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                kilometers_travelled
                            )
                        binding.etKilometersTravelled.adapter = adapterHH
                    }

                }
            }
        }
    }

    /**
     * Loads the product-details associate value into a local variable that shadows the field. An
     * under-warranty ticket whose total text equals "0.0" shows a service charge of "0.0"; any
     * other ticket asks callGetServiceChargeApi with the "Out%20of%20Warranty" label. attr22 is
     * then kept as dateOfPurchase.
     */
    private fun checkForWarrantyStatusAndUpdateServiceCharges() {


        lifecycleScope.launch {
            val resource = viewModel.localDataRepository.getPartnerResource()

            if (resource != null && resource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString() != null && ticketDetailsForJD != null
            ) {
                val ticketEntityServerID = ticketDetailsForJD?.serverId


                val ticketAssociateValue =
                    viewModel.localDataRepository.getTicketAssociateValue(
                        ticketEntityServerID.toString(),
                        resource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                    )



                if (ticketAssociateValue?.attr6 != null && ticketAssociateValue?.attr6.equals("Under Warranty", true) && binding.tvTotalCharges.text.equals("0.0")) {
                    binding.tvServiceCharges.text = "0.0"
                } else {
                    println("#### ticketAssociateValue.attr6 is " + ticketAssociateValue?.attr6)

                    val serviceCharges = viewModel.callGetServiceChargeApi(
                        ticketEntityServerID.toString(),
                        "Out%20of%20Warranty"
                    )

                    binding.tvServiceCharges.text = serviceCharges
                }



                val dateOfPurchase = ticketAssociateValue?.attr22 ?: ""
                this@TotalChargesFragment.dateOfPurchase = dateOfPurchase


            }

        }
    }

    /**
     * Returns the whole days from the warranty reference date to ticket creation, as text, or "NA"
     * when creation is empty or parsing fails. 1000196 and 1000219 parse dd/MM/yyyy and use the
     * purchase date under proof of purchase, otherwise the manufacture date plus six months. Other
     * clients parse MM/dd/yyyy against the purchase date. Creation fourteen days after the
     * reference gives "14"; a reference after creation gives a negative count.
     */
    private fun calculatedWarrantyDays(): String {
        val dateFormat: SimpleDateFormat = if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        } else {
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        }
        println("####came here")
        if (ticketDetails != null) {
            println("####POP: ${AppConstant.ManufactureDate.PROOF_OF_PURCHASE} and MFD: ${AppConstant.ManufactureDate.MANUFACTURE_DATE}")
            val createdDate = Helper.convertToSpecificFormat(ticketDetails.createDate ?: "0",sharedPreferences.CM_ID)
            val existingWarrantyDate: String?
            if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                existingWarrantyDate = if (AppConstant.ManufactureDate.PROOF_OF_PURCHASE) {
                    Helper.convertToSpecificFormat(ticketAssociateValue?.attr22.toString(), sharedPreferences.CM_ID)
                } else {
                    val newDate = Helper.addMonthsToDateString(
                        AppConstant.ManufactureDate.MANUFACTURE_DATE,
                        6L, sharedPreferences.CM_ID
                    )
                    Helper.convertToSpecificFormat(newDate, sharedPreferences.CM_ID)
                }
            } else {
                existingWarrantyDate = Helper.convertToSpecificFormat(ticketAssociateValue?.attr22.toString(), sharedPreferences.CM_ID)
            }
            println("####date: $createdDate and $existingWarrantyDate")
            if (createdDate.isNotEmpty() && createdDate != "") {
                return try {
                    val d1 = dateFormat.parse(createdDate)
                    val d2 = dateFormat.parse(existingWarrantyDate)
                    val diffInMilliseconds = d1.time - d2.time
                    println("####TimeUnit: ${TimeUnit.DAYS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS)}")
                    TimeUnit.DAYS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS).toString()
                } catch (e: java.lang.Exception) {
                    println("#### Exception at Check-In status is ${e.message} ")
                    "NA"
                }
            }
        }
        return "NA"
    }

    /**
     * Converts yyyy-MM-dd HH:mm:ss text to MM/dd/yyyy and drops the time. Null, empty or
     * unparsable input gives "".
     */
    private fun convertDateInDopFormat(createdDate: String?): String {
        try {
            if (createdDate != null && createdDate.isNotEmpty()) {
                val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val targetFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                return targetFormat.format(originalFormat.parse(createdDate))
            }
        } catch (e: java.lang.Exception) {
            println("#### Exception at Check-In status is ${e.message} ")
        }
        return ""
    }

    /**
     * Leaving the screen resets the view model values and the Proceed gate. For 1000196 and
     * 1000219 with a known focStatus, the screen is switched to the stored FOC state.
     */
    override fun onPause() {
        super.onPause()
        totalChargesViewModel.resetValues()
        isCalculateHit = false
        if ((sharedPreferences.CM_ID == "1000196"  || sharedPreferences.CM_ID == "1000219") && focStatus != "") {
            moveWithTotalChargesFromDb()
        }
    }

    /**
     * Reuses the custom_card_dialog layout as a yes or no prompt for a free-of-cost request. The
     * dialog cannot be dismissed by touch or back, only by its two buttons.
     */
    private fun showFocAlert(){
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_card_dialog)
        val startColor = resources.getColor(R.color.gradient_top_background_color)
        val endColor = resources.getColor(R.color.gradient_dark_blue_background_color)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        )

        val card_cv = dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv)
        card_cv.background = gradientDrawable

        val logo_image = dialog.findViewById<ImageView>(R.id.logout_iv)
        val logout_text_tv = dialog.findViewById<TextView>(R.id.logout_text_tv)
        val logout_tv = dialog.findViewById<TextView>(R.id.logout_tv)
        val cancel_logout_tv = dialog.findViewById<TextView>(R.id.cancel_logout_tv)
        logo_image.visibility = View.GONE
        logout_tv.text = getString(R.string.ok)
        logout_text_tv.text = "Do you want to Request Free of cost?"

        // OK stores the FOC draft and ticket drafts in a coroutine. The dispose call and cart
        // deletion start right after the launch without waiting for the draft write, and the
        // dispose result reaches onFocResponse through viewModel.response.
        Helper.setSafeOnClickListener(logout_tv) {
                lifecycleScope.launch {
                    // Save the free-of-cost request as a draft
                    viewModel.localDataRepository.insertDataDrafting(createAndStoreFocValuesForDrafting())
                    saveTicketDrafts()
                }
                progressDialog.show()
                val msg = getString(R.string.Disposing_the_ticket)
                progressDialog.updateText(msg)
                viewModel.callDisposeApi(sharedPreferences.employeeId, ticketId, "FE","AssignToParent")
                viewModel.deleteCartItems()
                dialog.dismiss()
            }
        // Cancel unchecks the checkbox, which sets the adapter's focStatus back to "N" through the
        // checkbox listener.
        cancel_logout_tv.setOnClickListener {
            binding.focCheckbox.isChecked = false
            dialog.dismiss()
        }
    }

    /**
     * Builds the ADD_ORDER_DATA draft for this ticket number. Its JSON holds the recalculated cart
     * items, the shown service and total charges and a pending FOC status, and
     * setUpDraftDataIfExists later looks up the same form key and ticket number.
     */
    internal fun createAndStoreFocValuesForDrafting(): DataDraftingEntity {
        return DataDraftingEntity(
            0,
            sharedPreferences.CM_ID,
            sharedPreferences.employeeId.toLong(),
            "",
            System.currentTimeMillis().toString(),
            "",
            true,
            "",
            AppConstant.FormKey.ADD_ORDER_DATA,
            true,
            false,
            AddOrderData.toJson(
                AddOrderData(
                    cartItemListFromCalculateEstimateResponse,
                    binding.tvServiceCharges.text.toString(),
                    binding.tvTotalCharges.text.toString(),
                    AppConstant.FOC_STATUS_TYPE.pending
                )
            ),
            System.currentTimeMillis().toString(),
            ticketDetails.ticketNumber ?: "",
            ""
        )
    }

    /**
     * Tries each pattern in order and formats the first that parses as MM/dd/yyyy, or returns "NA"
     * when none fit. The order settles ambiguous input: when both leading fields are 12 or less,
     * 1000196 and 1000219 read the first as the day while other clients read it as the month, so
     * day and month swap in the output.
     */
    fun convertToMMddyyyyFormat(dateString: String): String {
        val formats = mutableListOf<String>()

        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            formats.clear()
            formats.addAll(
                listOf(
                    "dd/MM/yyyy",
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    "yyyy/MM/dd",
                    "MM.dd.yyyy",
                    "yyyy.MM.dd",
                    "yyyy-MM-dd HH:mm:ss",
                )
            )
        } else {
            formats.clear()
            formats.addAll(
                listOf(
                    "MM/dd/yyyy",
                    "dd/MM/yyyy",
                    "yyyy-MM-dd",
                    "yyyy/MM/dd",
                    "MM.dd.yyyy",
                    "yyyy.MM.dd",
                    "yyyy-MM-dd HH:mm:ss",
                )
            )
        }

        for (format in formats) {
            try {
                val formatter = DateTimeFormatter.ofPattern(format, Locale.getDefault())
                val date = formatter.parse(dateString)
                if (date != null) {
                    val mmddyyyyFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.getDefault())
                    val output = mmddyyyyFormatter.format(date)
                    println("#### input $dateString converted: $output")
                    return output
                }
            } catch (e: Exception) {
                continue
            }
        }
        return "NA"
    }

    /**
     * Locks the screen to a decided FOC state. The status is shown in green only when approved,
     * Calculate is hidden and isCalculateHit is set, so Proceed uses the shown values. An approved
     * request zeroes the charges and checks the extra fields; any other status, including an empty
     * one, shows the stored addOrderData charges.
     */
    fun moveWithTotalChargesFromDb(){
        binding.llFreeOfCost.visibility = View.VISIBLE
        binding.focTv.text = focStatus
        if (focStatus == AppConstant.FOC_STATUS_TYPE.approve) {
            binding.focTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.bg_bottom_Sheet_green_color_dark))
        } else {
            binding.focTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red))
        }
        binding.cvCalculate.visibility = View.GONE
        isCalculateHit = true
        if (focStatus == AppConstant.FOC_STATUS_TYPE.approve) {
            binding.tvServiceCharges.text = "0.0"
            binding.tvTotalCharges.text = "0.0"
            // An installation call checks the extra fields with the attr5 already loaded. Other
            // tickets first reload the product-details associate value from local storage and stop
            // quietly when the partner resource or its object id is missing.
            if (ticketAssociateValue != null && ticketAssociateValue?.attr8.equals("Installation Call", true)){
                checkExtraFieldsAreAvailable(ticketAssociateValue?.attr5 ?: "")
            }else {
                lifecycleScope.launch {
                    val productInfo =
                        viewModel.localDataRepository.getPartnerResource()
                    if (Objects.isNull(productInfo)){
                        return@launch
                    }
                    if (JUtils.isNullOrEmpty(productInfo?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID))
                        return@launch
                    val product_associateObjectId =
                        productInfo?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                    ticketAssociateValue = viewModel.localDataRepository.getTicketAssociateValue(
                        ticketDetails?.serverId.toString(),
                        product_associateObjectId
                    )
                    checkExtraFieldsAreAvailable(ticketAssociateValue?.attr5 ?: "")
                }
            }
            println("#### ticketAssociateValue is $ticketAssociateValue")
        } else {
            binding.tvServiceCharges.text = "${addOrderData.serviceCharge}"
            binding.tvTotalCharges.text = "${addOrderData.totalCharge}"
        }
    }

}
