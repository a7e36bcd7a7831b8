/*
 * Hides the Clear and Save actions, shows the dispose card, and opens the progress dialog.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View

internal fun CustomerSignatureFragment.showUnderObservationState() {
    binding.tvClear.visibility = View.GONE
    binding.tvSave.visibility = View.GONE
    binding.cvDispose.visibility = View.VISIBLE
    progressDialog1.show()
}
