/*
 * Picks, by the stored CM_ID, which data refresh a HomeScreenFragment runs after a click, and sets
 * the progress dialog text before starting that refresh.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.R

suspend fun HomeScreenFragment.updateAfterClick() {

    // These accounts refresh their customers instead of the product list
    if (sharedPref.CM_ID.equals("1000080", ignoreCase = true) ||
        sharedPref.CM_ID.equals("1000147", false) ||
        sharedPref.CM_ID.equals("14067", false) ||
        sharedPref.CM_ID.equals("1000196", true) ||
        sharedPref.CM_ID.equals("1000219", true)
    ) {
        progressDialog.updateText(getString(R.string.Updating_Customers_Datas))
        assignedTicketsViewModel.getUpdatedCustomers()

    } else {

        progressDialog.updateText(getString(R.string.Upading_Products_items))
        // Only the product refresh is given the stored lastModificationTime; the customer refresh
        // takes no argument.
        homeScreenViewModel.updatedAllProducts(sharedPref.lastModificationTime )
    }
}
