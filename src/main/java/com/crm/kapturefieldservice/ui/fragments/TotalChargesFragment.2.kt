package com.crm.kapturefieldservice.ui.fragments

import android.widget.Toast
import androidx.collection.ArraySet
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductDetail
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductRateCalculationPOJO
import com.crm.kapturefieldservice.databinding.FragmentTotalChargesBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.EstimateCartAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TotalChargesViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Screen that collects discount, additional charges and cart products, requests a rate
 * calculation, then passes the resulting charges to TotalChargesViewModel on Proceed.
 */
class TotalChargesFragment : DaggerFragment() {
    /*** Local Var */
    lateinit var binding: FragmentTotalChargesBinding
    /**
     * Passed to updateValues on Proceed; the rate request itself reads ticketDetails instead.
     */
    var ticketDetailsForJD: TicketEntity? = null
    /**
     * Must be assigned before Calculate is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ticketDetails: TicketEntity
    var ticketAssociateValue: TicketAssociateValueEntity? = null
    private val productDetailList = ArrayList<ProductDetail>()
    /**
     * Rebuilt from the current field values on every Calculate tap.
     */
    private lateinit var productRateCalculationPOJO: ProductRateCalculationPOJO
    lateinit var progressDialog: ProgressBar
    var lastDiscount = ""
    /**
     * Its selectedItems supply the products for the rate request. focStatus is set to "Y" or "N"
     * from focCheckbox.
     */
    val cartAdapter = EstimateCartAdapter()

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    @Inject
    lateinit var viewModel: EstimateCartViewModel

    @Inject
    lateinit var totalChargesViewModel: TotalChargesViewModel

    var isCalculateHit: Boolean = false

    private fun setOnClickListener() {
        /**
         * back button click
         */
        binding.toolbar.tvBack.setOnClickListener {
            // requireActivity throws if the fragment is detached; the catch turns that into a
            // printed stack trace instead of a crash.
            try {
                Timber.d("On Back Tap")
                requireActivity().supportFragmentManager.popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        Helper.setSafeOnClickListener(binding.cvCalculate) {

            // This is recorded before validation, so it also holds a discount that is then
            // rejected.
            lastDiscount = binding.etDiscount.text.toString()

            val discount = binding.etDiscount.text.toString()
            val additionalCharges = binding.etAdditionalCharges.text.toString()
            if (validateDoubleTypeValue(discount) && validateDoubleTypeValue(additionalCharges)) {


                // A discount of exactly 100 passes; only values above 100 are rejected. The
                // FROOTLE client skips this limit entirely.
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

                    if (cartAdapter.selectedItems.isNotEmpty()) {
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
                        // With no cart selection, ticketProductList is still the fresh empty
                        // collection, so the request goes out with no products. productDetailList
                        // keeps whatever the previous calculation left in it.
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
                        // On this path the dialog stays showing; only the offline branch dismisses
                        // it here.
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
        Helper.setSafeOnClickListener(binding.tvProceed) {
            // isCalculateHit is never set in this class. Proceed stays blocked until something
            // else marks a calculation as done.
            if (!isCalculateHit) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Click_Calculate_For_Charges),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (!JUtils.isNullOrEmpty(binding.tvTotalCharges.text.toString())) {
                    // Any hyphen in the total, such as "-12.50", blocks proceeding.
                    if (binding.tvTotalCharges.text.toString().contains("-") == true) {
                        Toast.makeText(
                            requireContext(),
                            "Calculation value should not be negative",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setSafeOnClickListener
                    }
                }
                // For this client the kilometres and scheme selections are sent separately. A
                // missing one is sent as "", and none of the time, workload or extra fields are
                // included.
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
                    // For other clients the scheme is always sent as "". Hours and minutes are
                    // joined as "hh:mm", e.g. "02" and "30" give "02:30".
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
        binding.focCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Update the focStatus to "Y"
                cartAdapter.focStatus = "Y"
            } else {
                // Update the focStatus to "N"
                cartAdapter.focStatus = "N"
            }
        }
    }

    private fun validateDoubleTypeValue(inputNumber: String): Boolean {
        return try {
            inputNumber.toDouble()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun convertToMMddyyyyFormat(dateString: String): String {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // rather than failing. Any parse failure falls through to the same 01/01/2000 used
            // when attr22 is missing.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

            val date = inputFormat.parse(dateString)
            // Only the field order changes: yyyy-MM-dd input such as "2000-01-01" comes out as
            // "01/01/2000".
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return "01/01/2000"
    }
}
