package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment

class RepairInProgressTypeBFragment : DaggerFragment() {

    lateinit var binding: FragmentRepairInProgressTypeBBinding

    private lateinit var progressDialog: ProgressBar

    /**
     * This starts as an empty entity rather than null, so the let block runs unless the ticket is
     * explicitly cleared.
     */
    private var ticket: TicketEntity? = TicketEntity()
    private var productEntity: ProductEntity? = null
    private var is14digitValidationRequired = false
    private var isManufactureDateAvailable = false

    private fun onTicketLoaded() {
        // The dialog is dismissed before the null check, so it closes even when no ticket is
        // present.
        progressDialog.dismiss()

        ticket?.let {

            // A sub-status of "UO", in any letter case, skips all field population.
            if (!it.subStatus.equals("UO", true)) {

                getViewModel().getNatureOfComplaint().observe(viewLifecycleOwner) {
                    onNatureOfComplaintLoaded(it)
                }

                // Only these two CM_IDs sync the proof-of-purchase checkbox and show an expiry
                // from the entered dates.
                if (getSharedPreferences().getCM_ID() == "1000196" || getSharedPreferences().getCM_ID() == "1000219") {
                    // "NA" counts as no purchase date, the same as an empty field.
                    if (binding.etDateOfPurchase.text.isEmpty() || binding.etDateOfPurchase.text.toString() == "NA") {
                        binding.proofOfPurchaseCB.isChecked = false
                        if (binding.etManufactureDate.text.isNotEmpty() && binding.etManufactureDate.text.toString() != "NA") {
                            isManufactureDateAvailable = true
                            // The manufacture-date path passes 6 and the purchase-date path passes
                            // 0. Keep each value paired with its date source.
                            val strDate = Helper.calculateExpirationDate(
                                binding.etManufactureDate.text.toString(),
                                productEntity?.warrantyDays ?: 0,
                                getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                                6,
                                getSharedPreferences().getCM_ID()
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
                            getSharedPreferences().getCM_ID()
                        )
                        binding.expiryDateTv.text = "Expiry Date: " + strDate
                    }
                }

                // This flag is only ever set true above and never reset here. Once a manufacture
                // date has been used, later calls skip deriving it from the serial.
                if (!isManufactureDateAvailable) {
                    if (binding.etDateOfPurchase.text.toString().isEmpty() || binding.etDateOfPurchase.text.toString() == "NA") {
                        if (validateSerialNumberFormat(binding.etSerialNumber.text.toString()) && is14digitValidationRequired) {
                            // The substring(4, 8) relies on validateSerialNumberFormat passing
                            // first, which the && order guarantees. Characters 4–7 are the
                            // manufacture date code.
                            binding.etManufactureDate.text =
                                Helper.covertMfgDateToFormat(
                                    binding.etSerialNumber.text.toString().substring(4, 8),
                                    getSharedPreferences().getCM_ID()
                                )
                            val strDate =
                                binding.etManufactureDate.text.toString()?.let { date ->
                                    Helper.calculateExpirationDate(
                                        date,
                                        productEntity?.warrantyDays ?: 0,
                                        getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                                        6,
                                        getSharedPreferences().getCM_ID()
                                    )
                                }
                            binding.expiryDateTv.text = "Expiry Date: " + strDate

                        }
                    }

                }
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
                        // "NA" overwrites any earlier values, so an invalid serial never leaves
                        // stale parts on screen.
                        binding.vendorIdValueTv.text = "NA"
                        binding.uniqueCodeNumValueTv.text = "NA"
                    }
                }

            }

        }

    }
}
