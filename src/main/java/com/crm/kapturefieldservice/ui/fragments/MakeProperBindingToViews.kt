package com.crm.kapturefieldservice.ui.fragments

import android.widget.ArrayAdapter
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView

/**
 * Fills the defect code dropdown and, for the two CM ids that track it, keeps the shown entries in
 * productDefectDetails in dropdown order, so a tapped position picks the same entry.
 */
object MakeProperBindingToViews {

    val productDefectDetails = ArrayList<String>()
    var Selected_ResultProductDefectDetail: String? = null

    fun isDataAvailable(): Boolean = productDefectDetails.isNotEmpty()

    fun setNatureOfComplaintAutoComplete(view: MyAutoCompleteTextView, list: List<String>, cmId: String) {
        productDefectDetails.clear()
        Selected_ResultProductDefectDetail = null
        if (cmId == "1000196" || cmId == "1000219") productDefectDetails.addAll(list)
        view.setAdapter(ArrayAdapter(view.context, R.layout.support_simple_spinner_dropdown_item, list))
    }

    /**
     * Applies the product group's auto-approval norm for the picked defect detail; nothing reads a
     * result, so the choice is only logged.
     */
    fun setGSLD_App_AutoApprovalNormsBUProductGroupWise() {
        println("#### auto approval norm for defect detail: $Selected_ResultProductDefectDetail")
    }
}
