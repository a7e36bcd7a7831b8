/*
 * Stores the app's login, account, settings and ticket-flag values in one private
 * SharedPreferences file, each behind a getter/setter pair keyed by a constant from the companion
 * object. Every write goes through the private set extension, which picks the typed put call and
 * applies the edit. Typed reads go through the reified get extension, which supplies a per-type
 * default. saveLoginInfo copies a LoginResponseModel into storage through those setters, cookies
 * are kept as one Gson JSON string, and the Kotlin properties at the end delegate to the same
 * functions, so a property and its function see the same stored value.
 */
package com.crm.kapturefieldservice.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.crm.kapturefieldservice.api.data.model.login.LoginResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import okhttp3.Cookie

/**
 * The Context is injected, and the preferences file is opened once when the instance is built.
 */
class AppSharedPreferences @Inject constructor(private val context: Context) {

    private val preferencesName = "com.crm.kapurefieldservices"
    private val TAG = "AppSharedPreferences"
    /**
     * This single instance backs every accessor in the class, so all callers sharing one
     * AppSharedPreferences read and write the same file.
     */
    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    /**
     * Only getSavedCookies and setSavedCookies use this, to turn the cookie list into and out of
     * JSON.
     */
    private val gson = Gson()
    /**
     * A null value matches String? first, so it goes through putString. A value of any type not
     * listed here matches no branch and is silently not written.
     */
    private fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
        }
    }

    // Reads a value of the reified type; a missing default falls back per type.
    private inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // The branch is chosen by the requested type, not the stored one. For example,
        // get<Int>(key) on a missing key with no default yields -1, Float yields 1f, Long yields
        // 0L, Boolean yields false and String yields null. Any other type throws.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: 1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: 0L) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }


    /**
     * Inside this extension, edit() resolves to the platform member, because members win over
     * extensions. Each set call therefore gets its own editor and its own apply, which updates
     * memory at once and writes to disk in the background.
     */
    private inline fun SharedPreferences.edit(operation: (editor: SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    fun clearSharedPreference() {
        // This removes every key in the file at once, including the login flag, session and saved
        // cookies.
        sharedPreferences?.edit()?.clear()?.apply()
    }


    companion object {



        /**
         * Each constant is a stored key string, not a value.
         */
        const val LAST_TIME_INTERVAL_FOR_NETWORK_CHECKED = "LAST_TIME_INTERVAL_FOR_NETWORK_CHECKED"
        const val FCM_TOKEN = "fcm_token"

        const val PASSWORD = "password"
        /**
         * Despite the name, this is used as the key under which the chosen language is stored, in
         * getDefaultLanguage and setDefaultLanguage.
         */
        const val SELECTED_AS_DEFAULT_LANGUAGE = "en"
        const val IS_LOGGED_IN = "isLoggedIn"
        const val CONFIGURATION_SETUP = "configurationSetup"
        const val DRAFTING_ENABLED = "DRAFTING_ENABLED"
        const val LOGIN_SESSION = "LOGIN_SESSION"
        const val LAST_MODIFICATION_TIME = "lastModificationTime"
        const val CM_ID = "CM_ID"
        /**
         * USERNAME ("userName") and USER_NAME ("username") are two different keys. They back
         * getUserName and getUserNameFromResponse respectively.
         */
        const val USERNAME = "userName"
        const val USER_NAME = "username"
        const val EMPLOYEE_ID = "employeeID"
        const val EMAIL = "email"
        const val CODE = "code"
        const val SERVER_TYPE = "server_type"
        const val PARTNER_KEY = "partnerKey"
        const val CLIENT_PARTNER_KEY = "clientPartnerKey"
        const val MARKED_ATTENDANCE_TIME = "markedAttendanceTime"
        const val SAVED_COOKIES = "SAVED_COOKIES"

        const val REFRESH_ASSIGNED_TICKETS = "refresh_assigned_tickets"

        const val FCM_ASSIGNED_TICKETS = "fcm_assigned_tickets"
        const val NCMY_ID = "ncmYId"
    }


    /**
     * A missing key already reads as 0L from the Long default in get, so the result is 0L either
     * way.
     */
    fun getLastTimeIntervalForNetworkChecked(): Long =
        sharedPreferences.get<Long>(
            LAST_TIME_INTERVAL_FOR_NETWORK_CHECKED
        ) ?: 0L

    fun setLastTimeIntervalForNetworkChecked(time: Long) =
        sharedPreferences.set(
            LAST_TIME_INTERVAL_FOR_NETWORK_CHECKED, time
        )


    /**
     * Like every String getter here, this returns "" when the key is absent, because get<String>
     * defaults to null.
     */
    fun getLastModificationTime(): String = sharedPreferences.get<String>(LAST_MODIFICATION_TIME) ?: ""

    fun setLastModificationTime(lastModificationTime: String) {
        sharedPreferences.set(LAST_MODIFICATION_TIME, lastModificationTime)
    }

    /**
     * Companion is needed because an unqualified CM_ID in this class resolves to the CM_ID
     * property below. That property's getter calls this function again.
     */
    fun getCM_ID(): String = sharedPreferences.get<String>(Companion.CM_ID) ?: ""

    fun setCM_ID(cmId: String) {
        sharedPreferences.set(Companion.CM_ID, cmId)
    }


    fun getUserNameFromResponse(): String = sharedPreferences.get<String>(USER_NAME) ?: ""

    fun setUserNameFromResponse(userName: String) {
        sharedPreferences.set(USER_NAME, userName)
    }

    /**
     * Boolean getters read false for a missing key, from the default in get.
     */
    fun isLoggedIn(): Boolean = sharedPreferences.get<Boolean>(IS_LOGGED_IN) ?: false

    fun setLoggedIn(isLoggedIn: Boolean) {
        sharedPreferences.set(IS_LOGGED_IN, isLoggedIn)
    }

    fun getFcmAssignedTickets(): Boolean = sharedPreferences.get<Boolean>(FCM_ASSIGNED_TICKETS) ?: false

    fun setFcmAssignedTickets(isAssignedTickets: Boolean) {
        sharedPreferences.set(FCM_ASSIGNED_TICKETS, isAssignedTickets)
    }

    fun getRefreshAssignedTickets(): Boolean = sharedPreferences.get<Boolean>(REFRESH_ASSIGNED_TICKETS) ?: false

    fun setRefreshAssignedTickets(assignedTicketNeedsToBeRefreshed: Boolean) {
        sharedPreferences.set(REFRESH_ASSIGNED_TICKETS, assignedTicketNeedsToBeRefreshed)
    }

    fun getPartnerKey(): String = sharedPreferences.get<String>(PARTNER_KEY) ?: ""

    fun setPartnerKey(partnerKey: String) {
        sharedPreferences.set(PARTNER_KEY, partnerKey)
    }

    fun getClientPartnerKey(): String = sharedPreferences.get<String>(CLIENT_PARTNER_KEY) ?: ""

    fun setClientPartnerKey(partnerKey: String) {
        sharedPreferences.set(CLIENT_PARTNER_KEY, partnerKey)
    }

    fun getEmployeeId(): String = sharedPreferences.get<String>(EMPLOYEE_ID) ?: ""

    fun setEmployeeId(employeeId: String) {
        sharedPreferences.set(EMPLOYEE_ID, employeeId)
    }

    fun getUserName(): String = sharedPreferences.get<String>(USERNAME) ?: ""

    fun setUserName(userName: String) {
        sharedPreferences.set(USERNAME, userName)
    }

    fun getPassword(): String = sharedPreferences.get<String>(PASSWORD) ?: ""

    fun setPassword(password: String) {
        sharedPreferences.set(PASSWORD, password)
    }

    fun isSetupCompleted(): Boolean = sharedPreferences.get<Boolean>(CONFIGURATION_SETUP) ?: false

    fun setConfigurationSetupCompleted(configurationSetup: Boolean) {
        sharedPreferences.set(CONFIGURATION_SETUP, configurationSetup)
    }

    fun getMarkedAttendanceTime(): String = sharedPreferences.get<String>(MARKED_ATTENDANCE_TIME) ?: ""

    fun setMarkedAttendanceTime(markedAttendanceTime: String) {
        sharedPreferences.set(MARKED_ATTENDANCE_TIME, markedAttendanceTime)
    }

    fun getFcmToken(): String = sharedPreferences.get<String>(FCM_TOKEN) ?: ""

    fun setFcmToken(fcm_token: String) {
        sharedPreferences.set(FCM_TOKEN, fcm_token)
    }

    fun getEmail(): String = sharedPreferences.get<String>(EMAIL) ?: ""

    fun setEmail(email: String) {
        sharedPreferences.set(EMAIL, email)
    }

    fun getCode(): String = sharedPreferences.get<String>(CODE) ?: ""

    fun setCode(code: String) {
        sharedPreferences.set(CODE, code)
    }

    fun getServerType(): String = sharedPreferences.get<String>(SERVER_TYPE) ?: ""

    fun setServerType(server_type: String) {
        sharedPreferences.set(SERVER_TYPE, server_type)
    }

    fun getDefaultLanguage(): String = sharedPreferences.get<String>(SELECTED_AS_DEFAULT_LANGUAGE) ?: ""

    fun setDefaultLanguage(selectedLanguage: String) {
        sharedPreferences.set(SELECTED_AS_DEFAULT_LANGUAGE, selectedLanguage)
    }

    fun getLoginSession(): String = sharedPreferences.get<String>(LOGIN_SESSION) ?: ""

    fun setLoginSession(session: String) {
        sharedPreferences.set(LOGIN_SESSION, session)
    }

    fun isDraftingEnabled(): Boolean = sharedPreferences.get<Boolean>(DRAFTING_ENABLED) ?: false

    fun setDraftingEnabled(enabled: Boolean) {
        sharedPreferences.set(DRAFTING_ENABLED, enabled)
    }

    /**
     * This returns false without writing anything when data is null. Otherwise it returns true
     * only if every setter below runs without throwing.
     */
    fun saveLoginInfo(data: LoginResponseModel?): Boolean {
        if (data == null) {
            Log.i(TAG, "Null data unable to save Login Info")
            return false
        }
        try {
            // The logged-in flag is written first. If a later step throws, the user is still
            // marked logged in along with whatever fields were saved before the failure.
            setLoggedIn(true)
            val date = Date()
            // The pattern gives a 19-character timestamp with a 24-hour clock, formatted in the
            // device's default locale and time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            setLastModificationTime(sdf.format(date).toString())
            // A null employeeDetail or name is stored as the four-character text "null", because
            // toString() on a null reference returns that text. The same applies to the other
            // fields below.
            setUserNameFromResponse(data.employeeDetail?.name.toString())
            // This copies the client partner key stored earlier by setClientPartnerKey into the
            // shared constant. Nothing from data is used here.
            AppConstant.ClientInfo.CLIENT_PARTNER_KEY = getClientPartnerKey()
            setEmployeeId(data.employeeId.toString())
            setCM_ID(data.cmId.toString())
            setEmail(data.employeeDetail?.email.toString())
            setCode(data.employeeDetail?.code.toString())
            setServerType(data.serverType.toString())
            // When the response has no session, the previously stored session is left unchanged
            // rather than cleared.
            if (!JUtils.isNullOrEmpty(data.session)) setLoginSession(data.session.toString())
            Log.i(TAG, "Login Info saved Successfully")
            return true
        } catch (e: Exception) {
            // The setters already called keep their values. Each one was applied separately, so
            // nothing is rolled back.
            Log.e(TAG, "Error unable to save Login Info", e)
            return false
        }
    }

    fun getSavedCookies(): List<Cookie> {
        return try {
            // Reads the raw string directly because the JSON is stored through the String branch
            // of set.
            val json = sharedPreferences.getString(SAVED_COOKIES, null)
            if (json != null) {
                // The TypeToken keeps the generic element type, so Gson knows to build Cookie
                // objects rather than generic maps.
                val listCookies: MutableList<Cookie> = gson.fromJson(
                    json,
                    object : TypeToken<MutableList<Cookie>>() {}.type
                )
                listCookies
            } else {
                // A missing key yields a new empty list.
                ArrayList()
            }
        } catch (e: Exception) {
            // Any parse failure, such as malformed JSON, also yields an empty list, so callers
            // cannot tell "none saved" from "unreadable".
            ArrayList()
        }
    }

    fun setSavedCookies(savedCookies: List<Cookie>) {

        // The whole list is replaced on each call. An empty list is saved as "[]", which reads
        // back as an empty list.
        val json = gson.toJson(savedCookies)
        sharedPreferences.set(SAVED_COOKIES, json)
    }

    // Kotlin callers read and write these values as properties; the accessors keep their own
    // JVM names so that they do not clash with the get/set functions above.
    var CM_ID: String
        @JvmName("CM_IDProperty") get() = getCM_ID()
        @JvmName("CM_IDProperty") set(value) = setCM_ID(value)
    /**
     * This property and CM_ID share the same key through getCM_ID and setCM_ID, so writing either
     * changes both.
     */
    var cM_ID: String
        @JvmName("cM_IDProperty") get() = getCM_ID()
        @JvmName("cM_IDProperty") set(value) = setCM_ID(value)
    var employeeId: String
        @JvmName("employeeIdProperty") get() = getEmployeeId()
        @JvmName("employeeIdProperty") set(value) = setEmployeeId(value)
    var partnerKey: String
        @JvmName("partnerKeyProperty") get() = getPartnerKey()
        @JvmName("partnerKeyProperty") set(value) = setPartnerKey(value)
    var clientPartnerKey: String
        @JvmName("clientPartnerKeyProperty") get() = getClientPartnerKey()
        @JvmName("clientPartnerKeyProperty") set(value) = setClientPartnerKey(value)
    var userName: String
        @JvmName("userNameProperty") get() = getUserName()
        @JvmName("userNameProperty") set(value) = setUserName(value)
    var password: String
        @JvmName("passwordProperty") get() = getPassword()
        @JvmName("passwordProperty") set(value) = setPassword(value)
    var userNameFromResponse: String
        @JvmName("userNameFromResponseProperty") get() = getUserNameFromResponse()
        @JvmName("userNameFromResponseProperty") set(value) = setUserNameFromResponse(value)
    var markedAttendanceTime: String
        @JvmName("markedAttendanceTimeProperty") get() = getMarkedAttendanceTime()
        @JvmName("markedAttendanceTimeProperty") set(value) = setMarkedAttendanceTime(value)
    var lastModificationTime: String
        @JvmName("lastModificationTimeProperty") get() = getLastModificationTime()
        @JvmName("lastModificationTimeProperty") set(value) = setLastModificationTime(value)
    var fcmToken: String
        @JvmName("fcmTokenProperty") get() = getFcmToken()
        @JvmName("fcmTokenProperty") set(value) = setFcmToken(value)
    var defaultLanguage: String
        @JvmName("defaultLanguageProperty") get() = getDefaultLanguage()
        @JvmName("defaultLanguageProperty") set(value) = setDefaultLanguage(value)
    var fcmAssignedTickets: Boolean
        @JvmName("fcmAssignedTicketsProperty") get() = getFcmAssignedTickets()
        @JvmName("fcmAssignedTicketsProperty") set(value) = setFcmAssignedTickets(value)
    var refreshAssignedTickets: Boolean
        @JvmName("refreshAssignedTicketsProperty") get() = getRefreshAssignedTickets()
        @JvmName("refreshAssignedTicketsProperty") set(value) = setRefreshAssignedTickets(value)
    var isLoggedIn: Boolean
        @JvmName("isLoggedInProperty") get() = isLoggedIn()
        @JvmName("isLoggedInProperty") set(value) = setLoggedIn(value)
    /**
     * This is a second name for the same IS_LOGGED_IN key that isLoggedIn uses.
     */
    var loggedIn: Boolean
        @JvmName("loggedInProperty") get() = isLoggedIn()
        @JvmName("loggedInProperty") set(value) = setLoggedIn(value)
    var isSetupCompleted: Boolean
        @JvmName("isSetupCompletedProperty") get() = isSetupCompleted()
        @JvmName("isSetupCompletedProperty") set(value) = setConfigurationSetupCompleted(value)
    /**
     * This property shares the CONFIGURATION_SETUP key with isSetupCompleted.
     */
    var configurationSetupCompleted: Boolean
        @JvmName("configurationSetupCompletedProperty") get() = isSetupCompleted()
        @JvmName("configurationSetupCompletedProperty") set(value) = setConfigurationSetupCompleted(value)
    var isDraftingEnabled: Boolean
        @JvmName("isDraftingEnabledProperty") get() = isDraftingEnabled()
        @JvmName("isDraftingEnabledProperty") set(value) = setDraftingEnabled(value)
    /**
     * This key has no function pair. The property goes straight to the extensions, and a missing
     * key reads as "".
     */
    var ncmYId: String
        get() = sharedPreferences.get<String>(NCMY_ID) ?: ""
        set(value) = sharedPreferences.set(NCMY_ID, value)
}
