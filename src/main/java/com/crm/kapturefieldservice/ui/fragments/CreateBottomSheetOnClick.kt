/*
 * Click handler as a function value: each click, whatever the view, calls createBottomSheet on the
 * held fragment.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View

class CreateBottomSheetOnClick(val estimateAddOrderDisplayFragment: EstimateAddOrderDisplayFragment) : (View) -> Unit{
    override fun invoke(view: View) {
        estimateAddOrderDisplayFragment.createBottomSheet()
    }

}
