/*
 * Click listener that forwards every click to the fragment's applyFilters, passing on the spinner,
 * two check boxes, four radio buttons and the dialog it was built with.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Spinner

class AssignedTicketsFragmentClickListener(
    private val fragment: AssignedTicketsFragment,
    private val spinner: Spinner,
    private val checkBox: CheckBox,
    private val secondCheckBox: CheckBox,
    private val radioButton: RadioButton,
    private val secondRadioButton: RadioButton,
    private val thirdRadioButton: RadioButton,
    private val fourthRadioButton: RadioButton,
    private val dialog: Dialog
) : View.OnClickListener {

    /**
     * The clicked view may be null and is passed on unchanged, so applyFilters must handle that
     * case.
     */
    override fun onClick(v: View?) {
        fragment.applyFilters(
            spinner, checkBox, secondCheckBox, radioButton, secondRadioButton,
            thirdRadioButton, fourthRadioButton, dialog, v
        )
    }
}
