/*
 * Keeps the app's OkHttp cookies in one volatile list that is mirrored to AppSharedPreferences. A
 * response replaces that list only when its URL contains an entry from the saveCookiesFromApis
 * remote config set. For a request, the in-memory list is returned if it holds a
 * `_KAPTURECRM_SESSION` cookie with a value. Otherwise the list is first reloaded from
 * preferences.
 */
package com.crm.kapturefieldservice.api

import com.crm.kapturefieldservice.application.AppAnalytics
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.JUtils
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class AppCookieJar : CookieJar {

    private val TAG = "AppCookieJar"

    /**
     * Separator passed to the remote config lookup that produces the URL fragments used in
     * saveCookiesForApi.
     */
    private val DELIMITER="####"

    /**
     * Volatile so that a list assigned on one OkHttp thread is visible on others. This class swaps
     * in a new list rather than editing the old one.
     */
    @Volatile
    private var cookies: MutableList<Cookie>? = ArrayList()

    override fun saveFromResponse(url: HttpUrl, cookiesFromResponse: List<Cookie>) {
        if (cookies == null) {
            cookies = ArrayList()
        }
        println("$TAG  Trying to save cookies from url $url ")
        if (!saveCookiesForApi(url, cookiesFromResponse)) {
            println("$TAG  Not saving cookies for url $url ")
            return

        }
        val list: MutableList<Cookie> = ArrayList()
        for (cookie in cookiesFromResponse) {
            if (cookie.matches(url)) {
                list.add(cookie)


            }
        }
        // The new list replaces the old one instead of merging with it. Cookies from earlier
        // responses are dropped, and if no cookie passes matches(url) the stored list becomes
        // empty.
        cookies = ArrayList(list)
        if (AppAnalytics.appContext != null) {
            println("$TAG  saving cookies in AppSharedPreferences  $cookies")
            AppSharedPreferences(AppAnalytics.appContext).setSavedCookies(cookies!!)
        }
    }

    /**
     * Returns true only when the response carries cookies and its URL contains one of the
     * configured fragments as a substring. An empty set or any exception gives false.
     */
    fun saveCookiesForApi(url: HttpUrl,
                                  cookiesFromResponse: List<Cookie>): Boolean {
        try {
            if (cookiesFromResponse.isEmpty()) {
                return false
            }
            val list = AppUtils.fetchSetFromRemoteConfig(AppConstant.RemoteConfigObjects.saveCookiesFromApis, DELIMITER, String::class.java)
                if(list.isEmpty()){
                return false
            }

            for (value in list) {
                if (value != null && url.toString().contains(value.toString())) {
                    return true
                }

            }
        } catch (e: Exception) {
            println("$TAG  Error in saveCookiesForApi() $e")
        }
        return false
    }

    override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
        if (cookies != null) {
            // The whole list is returned for every URL once a non-empty session cookie is present.
            // No per-URL matching is done here.
            for (cookie in cookies!!) {
                if (cookie != null) {
                    if (!JUtils.isNullOrEmpty(cookie.name) && cookie.name == "_KAPTURECRM_SESSION" && !JUtils.isNullOrEmpty(cookie.value)) {
                        println("$TAG  loadForRequest from in memory $cookies")
                        return cookies as MutableList<Cookie>
                    }
                }
            }
        }




        if (AppAnalytics.appContext != null) {
            // Without a usable session cookie, the stored cookies overwrite the in-memory list, so
            // later calls can be served from memory.
            cookies = AppSharedPreferences(AppAnalytics.appContext).getSavedCookies().toMutableList()
            println("$TAG  loadForRequest from AppSharedPreferences $cookies")
        }
        if (cookies == null) {
            println("$TAG  No Cookies found returning empty cookies")
            return ArrayList()
        }
        return cookies as MutableList<Cookie>
    }
}
