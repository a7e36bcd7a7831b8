package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RepairInProgressTypeBFragment : DaggerFragment() {

    companion object {
        /**
         * Held in the companion object, so every instance of this fragment shares one value.
         */
        var globalDispositionType: String = ""
    }

    private var ticket: TicketEntity? = TicketEntity()
    private var shortCodeList: ArrayList<String> = ArrayList()


    private fun customUiPopUp() {
        val dialog = Dialog(requireContext())
        val width = ConstraintLayout.LayoutParams.MATCH_PARENT
        val height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        dialog.window?.setLayout(width, height)
        dialog.show()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_reusable_layout)
        val createCustomUi = dialog.findViewById<ConstraintLayout>(R.id.custom_card_reusable_rv)
        // Both stops use the same colour, so the gradient renders as a solid fill.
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
        // This hint matches the 1..999999 check applied when the button is pressed.
        tvUniqueIdValid.text = "Range  > 0 and < 999999"
        val btnGenerate = dialog.findViewById<TextView>(R.id.btnGenerateSerialNo)

        // Prefill needs attr3, attr4 and attr6 all non-null, non-empty and not "na" in any letter
        // case. If any one fails, all three fields stay editable.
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
                    // For example, "010524" gives month "05" and year "24", so the field shows
                    // "2405". Input shorter than four characters gives "0000".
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
                    // This repeats the prefill condition above, so it is taken exactly when the
                    // fields were filled and disabled. The flag is true here and false on the
                    // manual path. It dismisses and returns early, skipping manual validation.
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
                // Checks run in the order short code, MFG date, unique id, and only the first
                // failure shows a toast.
                if (vendorCode.isNotEmpty()) {
                    val mfgDate = editMfgDate.text.toString()
                    if (mfgDate.isNotEmpty()) {
                        val uniqueId = etUniqueId.text.toString()
                        if (!uniqueId.isNullOrEmpty()) {
                            // A non-numeric value, or one outside the Int range, throws
                            // NumberFormatException here. The catch below turns that into the
                            // "Wrong inputs" toast.
                            val uniqueIdLong = uniqueId.toInt().toLong()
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
            // Reached after success, a validation toast or an exception, so the dialog closes in
            // every case and must be reopened to correct input.
            dialog.dismiss()
        }
    }

    private fun handleAfterTextChanged(autoCompleteView: MyAutoCompleteTextView) {
        autoCompleteView.doAfterTextChanged {
            // A list request is made only when the field's text is empty. Any other text triggers
            // nothing.
            if (autoCompleteView.text.toString().isNullOrEmpty()) {
                viewModel.getItemSrNumberListBasedOnText(
                    autoCompleteView.text.toString(),
                    ticket?.productId.toString()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so cart deletion and draft setup repeat each time the
        // fragment comes back to the foreground.
        deleteCartItemsAndSetUpDraftDataIfExists()
    }

    fun deleteCartItemsAndSetUpDraftDataIfExists() {
        // Tied to the fragment's lifecycle, so the work is cancelled if that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            // The delete and draft setup run off the main thread on the IO dispatcher.
            withContext(Dispatchers.IO) {
                runCartItemsDeleteAndDraftSetup(this@RepairInProgressTypeBFragment)
            }
        }
    }
}
