/*
 * Keeps the fault dropdowns of RepairInProgressTypeBFragment in a cascade: after each edit of the
 * watched view, the dropdown one level below it is reset. A change in the nature-of-complaint view
 * resets the defect-code choices, and a change in the defect-code view resets the
 * final-repair-type choices, each to a select prompt plus "Others". Each instance holds one view
 * and the fragment whose binding and lists it rewrites, so it must only fire while the fragment is
 * attached.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView

class AutoCompleteTextWatcher(
    private val autoCompleteView: MyAutoCompleteTextView,
    private val fragment: RepairInProgressTypeBFragment
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The watched view is matched against the fragment's bound views; any other view only gets
        // the hint check below.
        when (autoCompleteView) {
            fragment.binding.ddNatureOfComplaint -> {
                // The shared list is cleared first so repeated edits never stack entries; it
                // always ends as [select prompt, "Others"].
                fragment.defectedCode.apply {
                    clear()
                    add(fragment.getString(R.string.select))
                    add("Others")
                }
                // toTypedArray copies the list, so later changes to defectedCode are not seen by
                // this adapter.
                val adapter =
                    ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        fragment.defectedCode.toTypedArray()
                    )
                fragment.binding.ddDefectCode.setText(fragment.getString(R.string.select))
                fragment.binding.ddDefectCode.setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }
            fragment.binding.ddDefectCode -> {
                fragment.finalRepairType.apply {
                    clear()
                    add(fragment.getString(R.string.select))
                    add("Others")
                }
                val adapter =
                    ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        fragment.finalRepairType.toTypedArray()
                    )
                println("#### Select at 1714")
                fragment.binding.ddFinalRepairType.setText(fragment.getString(R.string.select))
                fragment.binding.ddFinalRepairType.setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }
        }
        // Runs for every watched view, so an emptied field shows the hint instead of blank text.
        if (autoCompleteView.text.isEmpty()) {
            autoCompleteView.hint = "Select Items from Drop down"
        }
    }
}
