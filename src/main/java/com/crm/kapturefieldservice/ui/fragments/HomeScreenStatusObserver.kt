/*
 * Reacts to a status string: a case-insensitive "Success" moves the progress dialog on to updating
 * customers, and two known failure messages show a toast and close it. Any other status, including
 * an empty one, does nothing.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.widget.Toast
import com.crm.kapturefieldservice.R

suspend fun HomeScreenFragment.handleStatusUpdate(status: String) {
    when {
        status.isNotEmpty() && status.equals("Success", ignoreCase = true) -> {
            println("#### all product Success")
            progressDialog.updateText(getString(R.string.Updating_Customers_Datas))
            assignedTicketsViewModel.getUpdatedCustomers()
        }
        status.isNotEmpty()
                && (status.equals("Please Try Again", ignoreCase = true)
                || status.equals("Something went wrong", ignoreCase = true)) -> {
            Toast.makeText(requireContext(), status, Toast.LENGTH_SHORT).show()
            progressDialog.dismiss()
        }
    }
}
