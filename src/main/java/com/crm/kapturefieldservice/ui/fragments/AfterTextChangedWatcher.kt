/*
 * Resets the dependent product fields whenever the text of one of the fragment's product dropdowns
 * changes, so stale lower-level choices and details do not stay visible. Each watcher is bound to
 * one MyAutoCompleteTextView and decides which reset to apply by comparing that view with the
 * fragment's binding views. Choosing a higher level hides and clears every level below it, and
 * each branch puts the SKU label back to its default string.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView

    /**
     * Clears the currently visible details when dropdown change
     * based on selected child item.
     */
    class AfterTextChangedWatcher(
        private val autoCompleteView: MyAutoCompleteTextView,
        private val fragment: ProductEditFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A view that matches none of the four branches leaves the form unchanged.
            when (autoCompleteView) {

                fragment.binding.ddProductItems -> {
                    fragment.binding.cardProductItemsLevel2.visibility = View.GONE
                    fragment.binding.cardProductItemsLevel3.visibility = View.GONE
                    fragment.binding.tvSkuCode.text = fragment.getString(R.string.skucode)
                    // If watchers are attached to the level 2 and 3 dropdowns, clearing them here
                    // fires those watchers too, and they repeat their own resets.
                    fragment.binding.ddProductItemsLevel2.text.clear()
                    fragment.binding.ddProductItemsLevel3.text.clear()
                }
                fragment.binding.ddProductItemsLevel2 -> {
                    fragment.binding.cardProductItemsLevel3.visibility = View.GONE
                    fragment.binding.tvSkuCode.text = fragment.getString(R.string.skucode)
                    fragment.binding.ddProductItemsLevel3.text.clear()
                }
                fragment.binding.ddProductItemsLevel3 -> {
                    fragment.binding.tvSkuCode.text = fragment.getString(R.string.skucode)
                }
                // Level 5 holds the child product picked from a scan, so a change here also wipes
                // the manufacture date, serial, vendor id, MRP and reference filled from the QR
                // code.
                fragment.binding.ddProductItemsLevel5 -> {
                    fragment.binding.tvSkuCode.text = fragment.getString(R.string.skucode)
                    fragment.binding.tvmanufactureDate.text = ""
                    fragment.binding.tvSerialNumber.text = ""
                    fragment.binding.tvQrVendorId.text = ""
                    fragment.binding.tvMrp.text = ""
                    fragment.binding.tvQrReference.text = ""
                }
            }
        }
    }
