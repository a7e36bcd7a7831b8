package com.crm.kapturefieldservice.utils

import com.crm.kapturefieldservice.application.AppLogger

/**
 * Reports a failed operation with the logged-in user's details.
 */
object SendErrorLogUtils {

    fun sendErrorLogMailWithUserDetails(e: Exception?, tag: String, prefs: AppSharedPreferences, subject: String, withUserDetails: Boolean) {
        val body = StringBuilder("$subject\n$tag\n")
        if (withUserDetails) {
            body.append("Partner: ${prefs.getClientPartnerKey()}, User: ${prefs.getUserName()}, Employee: ${prefs.getEmployeeId()}, CM: ${prefs.getCM_ID()}\n")
        }
        e?.let { body.append(it.stackTraceToString()) }
        AppLogger.sentryLogger(body.toString())
    }
}
