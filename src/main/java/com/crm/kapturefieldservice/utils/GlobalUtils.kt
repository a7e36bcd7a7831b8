/*
 * Reads the app's version name from the package manager, returning an empty string when the lookup
 * fails. It also builds spare-selection QR references from a fixed prefix plus the epoch
 * milliseconds, so two calls within one millisecond match.
 */
package com.crm.kapturefieldservice.utils

import android.content.Context
import android.content.pm.PackageManager

object GlobalUtils {

    fun getAppVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getRandomUniqueQrReferenceForSpareSelection() = "MSDR" + System.currentTimeMillis()
}
