/*
 * Handles the dialog's OK click by requesting the ticket's cart item list for the add/update API,
 * then dismissing the dialog; the label and map go to OnSingleClickListener.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.view.View

import com.crm.kapturefieldservice.customutility.OnSingleClickListener

class OtpTicketDisposeClickListener(
    map: Map<String, String>,
    private val fragment: OtpVerificationFragment,
    private val dialog: Dialog
): OnSingleClickListener("Ok_button_clicked", map) {
    override fun onSingleClick(v: View) {
        fragment.  dispositionAfterOtpViewModel.getCartItemListForAddUpdateApi(fragment.ticketId)
        dialog.dismiss()
    }
}
