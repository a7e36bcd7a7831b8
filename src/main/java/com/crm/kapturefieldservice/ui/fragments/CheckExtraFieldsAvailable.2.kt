package com.crm.kapturefieldservice.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TotalChargesFragment.checkExtraFieldsAreAvailable(skuCode: String) {
    // Runs loadExtraFields on the IO dispatcher and suspends until it finishes.
    withContext(Dispatchers.IO) {
        loadExtraFields(skuCode)
    }
}
