package com.crm.kapturefieldservice.utils

import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.application.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports a failed operation with the logged-in user's details: to the log, and by mail to the
 * remote-config addresses (AppConstant.EmailObjects) through the server.
 */
object SendErrorLogUtils {

    /** Set by MainActivity from the app's graph. */
    lateinit var remoteDataRepository: RemoteDataRepository

    fun sendErrorLogMailWithUserDetails(e: Exception?, tag: String, prefs: AppSharedPreferences, subject: String, withUserDetails: Boolean) {
        val body = StringBuilder("$subject\n$tag\n")
        if (withUserDetails) {
            body.append("Partner: ${prefs.getClientPartnerKey()}, User: ${prefs.getUserName()}, Employee: ${prefs.getEmployeeId()}, CM: ${prefs.getCM_ID()}\n")
        }
        e?.let { body.append(it.stackTraceToString()) }
        AppLogger.sentryLogger(body.toString())
        if (!::remoteDataRepository.isInitialized) return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                remoteDataRepository.sendErrorLogMail(AppConstant.EmailObjects.toMail, AppConstant.EmailObjects.fromMail, body.toString(), subject)
            } catch (e: Exception) {
                AppLogger.appExceptionLoggerWithMessage("Error log mail not sent", e)
            }
        }
    }
}
