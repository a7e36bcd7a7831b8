package com.crm.kapturefieldservice.ui.fragments

import android.app.DatePickerDialog
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.widget.ArrayAdapter
import android.widget.Toast
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.serialNumberValidation.SerialNumberValidationResponse
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.Helper
import dagger.android.support.DaggerFragment
import java.util.Locale

/**
 * Screen for a repair in progress. Dropdown contents, serial number lookup results and the
 * purchase date together drive the warranty expiry text.
 */
class RepairInProgressTypeBFragment : DaggerFragment() {
    lateinit var binding: FragmentRepairInProgressTypeBBinding
    private val nocString = mutableSetOf<String>()
    private val natureOfComplaintData = mutableSetOf<NatureOfComplaint>()
    val defectedCode = mutableSetOf<String>()
    val finalRepairType = mutableSetOf<String>()
    private var ticket: TicketEntity? = TicketEntity()
    private lateinit var cal: Calendar
    private var productEntity: ProductEntity? = null
    private lateinit var shortCodeList: ArrayList<String>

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
                // nocString is an insertion-ordered set, so "Select" stays first, duplicate names
                // collapse, and a complaint without a name merges into that leading "Select".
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
            binding.ddNatureOfComplaint.setText(getString(R.string.select))
            binding.ddNatureOfComplaint.setAdapter(adapter)
        } else {
            // Handle the scenario when the list is empty or null
            nocString.add("Select")
            nocString.add("Others")
            // These are sets, so repeated calls to the fallback add no duplicate "Select" or
            // "Others" entries.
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

    private fun handleSerialNumberResponse(response: SerialNumberValidationResponse?) {
        // With a null response or null status this check and the "false" one both fail, so the
        // last branch fills the fields with "NA".
        if (response?.getSTATUS().equals("true", true)) {
            println("#### it is $response")
            // Safe to force here: a "true" status can only come from a non-null response.
            binding.etSerialNumber.setText(response!!.getSERIAL_NUMBER())
            binding.vendorIdValueTv.setText(response.getVENDOR_ID())
            binding.etManufactureDate.setText(
                Helper.covertMfgDateToFormat(
                    response.getMFG() ?: "0",
                    sharedPreferences.CM_ID
                )
            )
            binding.uniqueCodeNumValueTv.setText(response.getUNIQUE_ID())

            try {
                // With no usable purchase date, expiry is based on the manufacture date set just
                // above.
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

        } else if (response?.getSTATUS().equals("false", true)) {
            Toast.makeText(requireContext(), response?.getMESSAGE(), Toast.LENGTH_SHORT).show()
        } else {
            binding.vendorIdValueTv.setText("NA")
            binding.etSerialNumber.setText("NA")
            binding.etManufactureDate.setText("NA")
            binding.uniqueCodeNumValueTv.setText("NA")

        }
    }

    /**
     * shortCodeList must be initialised before this runs. A null or empty input leaves exactly one
     * entry, "X999".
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

    private fun createCalenderDialog() {

        // Before any pick, the purchase date defaults to today. These two CM_ID values use
        // day-first order and all others use month-first.
        binding.etDateOfPurchase.setText(
            if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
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

                // Choosing a date through the picker always ticks proof of purchase.
                binding.proofOfPurchaseCB.isChecked = true

            }

        binding.etDateOfPurchase.setOnClickListener {
            // The picker never opens without a ticket or when subStatus is "UO" (any case). A null
            // subStatus still allows it.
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
                            // createDate is expected as "yyyy-MM-dd HH:mm:ss". A mismatch throws,
                            // is caught below, and the dialog is not shown.
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val outputFormat = if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                                SimpleDateFormat("dd/MM/yyyy")
                            }else{
                                SimpleDateFormat("MM/dd/yyyy")
                            }

                            val parsedDate = inputFormat.parse(createDate)
                            val formattedDate = outputFormat.format(parsedDate)
                            // Formatting to a date-only pattern and parsing back drops the time of
                            // day. For example, "2023-05-10 14:30:00" gives a max date at local
                            // midnight that starts 10 May, so that whole day stays selectable.
                            dialog.datePicker.maxDate = outputFormat.parse(formattedDate)!!.time
                        } else {
                            // With no creation date, the latest selectable date is whatever cal
                            // currently holds.
                            dialog.datePicker.maxDate = cal.timeInMillis
                        }
                        // show() sits inside the try, so a parse failure means no dialog opens at
                        // all.
                        dialog.show()

                    } catch (e: Exception) {
                        println("#### Exception at Check-In status is ${e.message} ")
                    }
                }
            }
        }
    }

}
