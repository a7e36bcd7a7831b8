package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.utils.Helper
import dagger.android.support.DaggerFragment
import java.util.ArrayList

class RepairInProgressTypeBFragment : DaggerFragment() {

    private lateinit var binding: FragmentRepairInProgressTypeBBinding
    private var extendedWarrantyEnabled = false
    private var productEntity:ProductEntity?  = null
    private var repairTypeList = ArrayList<String>()
    /**
     * mutableSetOf keeps insertion order, so Select stays the first dropdown entry.
     */
    private val defectedCode: MutableSet<String> = mutableSetOf()
    private val finalRepairType : MutableSet<String> = mutableSetOf()


    /**
     * Null or empty list falls back to Select plus "Others", so the dropdown is never empty.
     * Clearing first keeps repeat calls from piling up entries, and the set drops duplicates.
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
            // Resetting the text to Select makes submit reject the defect code until a new one is
            // picked.
            setText(getString(R.string.select))
            setAdapter(ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, defectedCode.toTypedArray()))
        }
        }


    private fun onDefectCodeItemSelected(parent : AdapterView<*>,
                                         view : View,
                                         position: Int,
                                         id: Long){
        // Final repair types are fetched for the defect code as currently shown, and the same
        // fallback as for defect codes applies.
        viewModel.getFinalRepairTypeString(binding.ddDefectCode.text.toString())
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
                    // Showing Select again forces a fresh final repair type choice after every
                    // defect code change.
                    setText(getString(R.string.select))
                    setAdapter(ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, finalRepairType.toTypedArray()))
                }
                }

        }

    }

    private fun onSubmitClicked(view: View) {
        // Checks run in screen order and stop at the first failure, so only one toast shows per
        // tap.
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
        // The typed text must exactly match an entry of repairTypeList; any difference in case or
        // spacing is rejected.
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
        // When isProofOfPurchase() returns true, submit ends here; otherwise a serial number is
        // required.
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

        // For these two accounts a warranty alert takes the place of checkWarrantyStatus().
        if ((sharedPreferences.getCM_ID() == "1000196"  || sharedPreferences.getCM_ID() == "1000219"
                   )){
            // A missing associate value or attr6 is treated as out of warranty.
            val dateOfPurchase = ticketAssociateValue?.attr6?:"Out Of Warranty"
            if (dateOfPurchase.equals("Out Of Warranty", ignoreCase = true)){
                val warrantYCheckMsg = getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue)
                warrantyCheckAlert(warrantYCheckMsg, "Out Of Warranty")
            }else{
                val warrantYCheckMsg = getString(R.string.Product_is_under_warranty)
                warrantyCheckAlert(warrantYCheckMsg, "Under warranty")
            }

        }  else if(extendedWarrantyEnabled){
            // Extended warranty days are required only when proof of purchase is checked.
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


    private fun updateExpiryDate(view: View) {
        // For these accounts the purchase date is "NA" and the expiry is derived from the manufacture date
        if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219" ){
            // Purchase date is forced to "NA" and proof of purchase unchecked, so expiry depends
            // only on the manufacture date.
            binding.etDateOfPurchase.setText("NA")
            binding.proofOfPurchaseCB.isChecked = false
            if (!binding.etManufactureDate.text.toString().equals("NA", ignoreCase = true)){
                val date = binding.etManufactureDate.text.toString()
                // With no product loaded, the base warranty counts as 0 days.
                val warrantyDays:Long = productEntity?.warrantyDays ?: 0L

                val result = Helper.calculateExpirationDate(date,
                    warrantyDays,
                    getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(),
                    6L,
                    sharedPreferences.getCM_ID())
                binding.expiryDateTv.text = "Expiry Date: $result"
            }else {
                // With no manufacture date, expiry cannot be computed and shows "NA".
                val result = "NA"
                binding.expiryDateTv.text = "Expiry Date: $result"
            }
        } else {
            // For other accounts the purchase date is cleared so the user enters it.
            binding.etDateOfPurchase.setText("")
        }

    }
}
