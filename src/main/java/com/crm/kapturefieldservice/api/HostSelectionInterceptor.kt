/*
 * Rewrites every outgoing request before it is sent. The host comes from the partner key, one
 * chat-attachment path is redirected to a remote-config upload URL, and all headers are replaced
 * by app metadata, the stored session cookie, a content type and a source tag. After the call it
 * can log a timing event per endpoint and a full request/response dump, each gated by its own
 * remote config key. An Exception thrown anywhere in intercept, including by chain.proceed,
 * becomes a synthetic 410 JSON response instead of reaching the caller.
 */
package com.crm.kapturefieldservice.api

import android.util.Log
import com.crm.kapturefieldservice.application.AppAnalytics
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.application.EventLogger
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.google.gson.JsonObject
import javax.inject.Inject
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class HostSelectionInterceptor @Inject constructor(private val sharedPreferences: AppSharedPreferences) :
    Interceptor {
    private val TAG = "HostInterceptor"
    override fun intercept(chain: Interceptor.Chain): Response {
        try {


            val request = chain.request()

            // Only the host is swapped here. The scheme, port, path and query of the original URL
            // stay unchanged.
            val stringBaseHost: String = Helper.getBaseUrl(sharedPreferences.getPartnerKey())
            var newUrl = request.url.newBuilder()
                .host(stringBaseHost)
                .build()
            if (newUrl.toString().contains("home/add-chat-multiple-attachment.html")) {
                try {
                    // When s3UploadLink parses, the whole URL is replaced, path and query
                    // included. A null or unparsable link keeps the host-rewritten URL.
                    AppConstant.RemoteConfigStaticValues.s3UploadLink?.toHttpUrlOrNull()?.let {
                        newUrl = it
                    }
                } catch (e: Exception) {
                    AppLogger.appExceptionLoggerWithMessage("Image upload url Error in HostSelectionInterceptor ", e)
                }
            }
            var headers = fetchMobileHeaders("application/json")
            try{
                // Only type/subtype is compared, so a form body whose content type carries a
                // charset parameter still matches. A request with no body or no content type keeps
                // the JSON header set.
                if(request.body?.contentType()?.let { "${it.type}/${it.subtype}" }.equals("application/x-www-form-urlencoded")){
                    headers = fetchMobileHeaders("application/x-www-form-urlencoded")
                }
            }catch (e: Exception){
                Log.i(TAG, "Error while adding headers to request")
            }

            val newRequest: Request =
                request.newBuilder()
                    .headers(
                     headers
                    )
                    .url(newUrl).build()
            val response: Response = chain.proceed(newRequest)

            //sending url event, if enabled in remote config
            sendEvents(stringBaseHost, newUrl, response)

            trackAllRequests(newRequest, response)

            return response
        } catch (e: Exception) {
            AppLogger.appExceptionLoggerWithMessage("Error in HostSelectionInterceptor ", e)
            val json = JsonObject().apply {
                addProperty("status", "error")
            }
            // The fallback has code 410, a body whose status is "error", and the original request
            // attached. Callers therefore see a failed HTTP result rather than an exception.
            return Response.Builder()
                .code(410)
                .protocol(Protocol.HTTP_2)
                .body(
                    json
                        .toString()
                        .toByteArray(Charsets.UTF_8)
                        .toResponseBody("application/json".toMediaTypeOrNull())
                ).apply {
                    request(chain.request())
                    message("Something Went Wrong! Please Try Again.")
                }.build()
        }


    }

    private fun trackAllRequests(request: Request?, response: Response?) {
        try {
            if (null != request && null != response) {
                if (AppUtils.isKeyEnabledInRemoteConfig(AppConstant.RemoteConfigObjects.enableRequestTrackingInHostInterceptor)) {
                    if (null != request.url && request.url.toString()
                            .contains("ms/auth/mobile-authenticate-user", ignoreCase = true)
                    ) {
                        // Authentication requests are left out completely, so their bodies and
                        // headers never reach the log below.
                        return
                    } else {
                        // Log request details
                        val requestedUrl = request.url?.toString() ?: ""
                        val requestedMethod = request.method ?: ""
                        // Cookie and Set-Cookie are removed so that session values are written
                        // neither to Logcat nor to the AppLogger call.
                        val requestedHeaders = request.headers.newBuilder().removeAll("Cookie").build()
                        val requestedBody = request.body?.bodyToString() ?: ""

                        // Log response details
                        val responseCode = response.code
                        val sentRequestAtMillis = response.sentRequestAtMillis
                        val receivedAtMillis = response.receivedResponseAtMillis
                        val responseHeaders = response.headers.newBuilder().removeAll("Set-Cookie").build()

                        val logMessage = buildString {
                            append("Request URL: $requestedUrl\n")
                            append("Request Method: $requestedMethod\n")
                            append("Request Headers: $requestedHeaders\n")
                            append("Request Body: $requestedBody\n")
                            append("Response Code: $responseCode\n")
                            append("Response Sent Request At Millis: $sentRequestAtMillis\n")
                            append("Response Received Response At Millis: $receivedAtMillis\n")
                            append("Response Headers: $responseHeaders\n")
                        }

                        Log.d(TAG, "Request and Response Data:\n$logMessage")
                        AppLogger.sentryLoggerWithUserDetails(logMessage)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error in trackAllRequests()", e)
        }
    }


    private fun sendEvents(host: String, tempUrl: HttpUrl, response: Response) {
        if (!AppUtils.isKeyEnabledInRemoteConfig(AppConstant.RemoteConfigObjects.enableUrlEventTrackingInHostInterceptor)) {
            return
        }
        // The duration comes from the two timestamps OkHttp recorded. For example, sent at 1000
        // and received at 1250 gives "250ms" in the event params.
        val timesTaken = response.receivedResponseAtMillis - response.sentRequestAtMillis
        val baseUrl = JUtils.removeParamsFromUrl(tempUrl.toString())
        val apiEndPoint = getApiEndPointFromUrl(host, baseUrl)
        val params = mapOf(
            "Response Code" to response.code.toString(),
            "Response Message" to response.message,
            "duration" to "${timesTaken}ms"
        )

        // The event name is androidApi followed directly by the endpoint path, so each distinct
        // path becomes its own event name.
        EventLogger.logEventWithParams(AppConstant.EventNames.androidApi + "" + apiEndPoint, params)
    }

    private fun getApiEndPointFromUrl(host: String, tempUrl: String): String {
        if (host.isNotEmpty() && tempUrl.isNotEmpty()) {
            val pattern = "https://$host"
            val regex = Regex(pattern)
            // Finding the API endpoint.
            return tempUrl.replace(regex, "")

        } else {
            return "Url is Empty"
        }
    }

    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8. Any failure returns a
     * fixed placeholder text instead of throwing.
     */
    private fun RequestBody.bodyToString(): String {
        return try {
            val buffer = Buffer()
            this.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            "Error reading request body"
        }
    }

    /**
     * Metadata entries are added first, then the session cookie. If either step throws, the
     * headers added so far are kept and Content-Type and source are still appended.
     */
    private fun fetchMobileHeaders(contentType: String): Headers {
        val header = Headers.Builder()
        try {
            for ((key, value) in AppAnalytics.getDefaultMetaDataMap()) {
                header.add(key, value.toString())
            }

            header.add("Cookie", "_KAPTURECRM_SESSION=" + sharedPreferences.getLoginSession())
        } catch (e: Exception) {
            Log.e(TAG, "fetchMobileHeaders: ", e)
        }
        return header.add("Content-Type", contentType)
            .add("source", "android_mobile")
            .build()
    }
}
