/*
 * Runs saveFcmToken on the IO dispatcher and suspends the caller until the upload returns.
 */
package com.crm.kapturefieldservice.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeScreenFragment.uploadFcmToken(url: String, token: String) {
    withContext(Dispatchers.IO) {
        saveFcmToken(url, token)
    }
}
