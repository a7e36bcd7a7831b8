/*
 * Writes the app's log lines to Logcat under one tag. Plain messages go at debug level, the
 * sentry-named calls at info, and exceptions at error with their stack trace. Some methods prefix
 * the line with user details.
 */
package com.crm.kapturefieldservice.application

import android.util.Log
import com.crm.kapturefieldservice.utils.AppSharedPreferences

/**
 * The app's log: plain messages, messages tagged with the logged-in user, and exceptions.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun appLogger(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun sentryLogger(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun sentryLoggerWithUserDetails(message: String) {
        Log.i(TAG, "${userDetails()} $message")
    }

    @JvmStatic
    fun appExceptionLogger(e: Exception) {
        Log.e(TAG, "${userDetails()} ${e.message}", e)
    }

    @JvmStatic
    fun appExceptionLoggerWithMessage(message: String, e: Exception) {
        Log.e(TAG, "${userDetails()} $message", e)
    }

    @JvmStatic
    fun userDetails(): String {
        // Before AppAnalytics.init sets the context, this returns an empty prefix instead of
        // failing. After that it reads the partner key, user name, employee id and cm id from
        // shared preferences on each call.
        val context = AppAnalytics.appContext ?: return ""
        val prefs = AppSharedPreferences(context)
        return "[partner: ${prefs.getClientPartnerKey()}, user: ${prefs.getUserName()}, employee: ${prefs.getEmployeeId()}, cm: ${prefs.getCM_ID()}]"
    }
}
