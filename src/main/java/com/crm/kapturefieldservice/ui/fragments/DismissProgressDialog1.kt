/*
 * Closes progressDialog1, the dialog that showUnderObservationState opens.
 */
package com.crm.kapturefieldservice.ui.fragments

internal fun CustomerSignatureFragment.dismissProgressDialog1() {
    progressDialog1.dismiss()
}
