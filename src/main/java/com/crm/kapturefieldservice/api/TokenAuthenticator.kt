/*
 * Answers HTTP 401 responses for OkHttp by logging in again with the stored user name and password
 * and then resending the same request. This happens only when the Retrofit call's first argument
 * is a Pair, which also carries the number of login attempts. Otherwise authenticate returns null
 * and the 401 reaches the caller. ApiServices is injected lazily, and the login runs inside
 * runBlocking, which blocks the calling thread until it returns.
 */
package com.crm.kapturefieldservice.api

import android.util.Log
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Invocation

class TokenAuthenticator @Inject constructor( val sharedPreferences: AppSharedPreferences, val apiServices: Lazy<ApiServices>) : Authenticator {
    private val TAG = "TokenAuthenticator"

    override fun authenticate(route: Route?, response: Response): Request? {
        var isNeedToRetry = false
        // One login attempt by default, used when the Pair carries no Int as its second value.
        var retryCount = 1
        if (needToCallLoginAgain(response)) {
            if (isLoginInfoPresent()) {
                Log.i(TAG, "Coming in authenticate functions")
                val invocation = response.request.tag(Invocation::class.java)
                if (invocation != null && invocation.arguments().size > 0) {
                    try {
                        if (invocation.arguments()[0] != null && invocation.arguments()[0] is Pair<*, *>) {
                            val pair: Pair<Any, Any> = invocation.arguments()[0] as Pair<Any, Any>
                            if (pair != null) {
                                // Any Boolean as the first value, true or false, enables the
                                // retry.
                                if (pair.first is Boolean) {
                                    isNeedToRetry = true
                                }
                                if (pair.second is Int) retryCount = pair.second as Int
                                Log.i(TAG,"Values after invocation $retryCount and Current 0 IsNeed TO retry $isNeedToRetry")

                            }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception While refreshing " + e.localizedMessage)
                        // A marker that fails to parse returns the unchanged request, so OkHttp
                        // resends it without a new login.
                        return response.request
                    }
                }
                if (isNeedToRetry) {
                    var i = 0
                    // getRetryCount maps 0 to 1, so Pair(true, 3) allows up to three logins and
                    // Pair(true, 0) allows one. A negative count runs none, and the loop stops at
                    // the first successful response that saveLoginInfo accepts.
                    while (i < getRetryCount(retryCount)) {
                        Log.i(TAG, "Inside while calling login api")

                        val loginResponse = runBlocking {
                            AppLogger.sentryLoggerWithUserDetails("Trying to login due to 401 " + response.request.url)
                            apiServices.get().login(
                                sharedPreferences.getPassword(),
                                sharedPreferences.getUserName()
                            )
                        }
                        i++
                        if (loginResponse != null) {
                            if (loginResponse.isSuccessful) {
                                if (sharedPreferences.saveLoginInfo(loginResponse.body())) {
                                    Log.i(TAG, "Retry Login Successful")
                                    break
                                }
                            }
                        }
                    }

                    //returning the original request
                    Log.i(TAG, "Creating new request.")
                    if (null != response && null != response.request && null != response.request.url) {
                        AppLogger.sentryLoggerWithUserDetails("Creating new request for " + response.request.url)
                    }
                    // A copy of the failed request is returned whether or not any login attempt
                    // succeeded, so OkHttp sends it again.
                    return response.request.newBuilder().build()
                }
            }
        }
        return null
    }

    private fun isLoginInfoPresent(): Boolean {
        return sharedPreferences != null && !JUtils.isNullOrEmpty(sharedPreferences.getUserName()) && !JUtils.isNullOrEmpty(
            sharedPreferences.getPassword()
        )
    }

    private fun needToCallLoginAgain(response: Response?): Boolean {
        // Only status code 401 makes this true.
        return response != null && (response.code != 200 && response.code == 401)
    }

    private fun getRetryCount(retryCount: Int): Int {
        return if (retryCount == 0) 1 else retryCount
    }
}
