/*
 * Checks that HostSelectionInterceptor rewrites outgoing OkHttp requests using
 * AppSharedPreferences and the remote-config statics. Each test first seeds the preferences. It
 * then passes a URL through send and asserts on the request as it left the interceptor: the host
 * and path, the session cookie and source header, or the upload link.
 */
package com.crm.kapturefieldservice.api

import android.app.Application
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostSelectionInterceptorTest {

    /**
     * Interceptors run in the order they are added, so the second one sees the request only after
     * HostSelectionInterceptor has changed it. It records that request and ends the chain with a
     * canned 200 and a JSON body, so no socket is opened.
     */
    private fun send(prefs: AppSharedPreferences, url: String): Request {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HostSelectionInterceptor(prefs))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().close()
        // The recorder runs on the calling thread, so sent is set by the time execute returns. It
        // stays null only if the interceptor under test never proceeds.
        return sent!!
    }

    @Test
    fun requestsGoToTheStoredPartnersHostWithTheSession() {
        val prefs = AppSharedPreferences(RuntimeEnvironment.getApplication())
        prefs.setPartnerKey("acme")
        prefs.setLoginSession("s-123")

        val sent = send(prefs, "https://crm-staging.example/ms/mobile/api/v1/assigned-ticket/")

        assertEquals("acme.partnerhost.example", sent.url.host)
        // Only the host is replaced; the path of the original URL is kept as it was.
        assertEquals("/ms/mobile/api/v1/assigned-ticket/", sent.url.encodedPath)
        assertEquals("_KAPTURECRM_SESSION=s-123", sent.header("Cookie"))
        assertEquals("android_mobile", sent.header("source"))
    }

    @Test
    fun attachmentUploadsGoToTheS3LinkFromRemoteConfig() {
        val prefs = AppSharedPreferences(RuntimeEnvironment.getApplication())
        prefs.setPartnerKey("acme")
        AppConstant.RemoteConfigStaticValues.s3UploadLink = "https://uploads.acme.example/s3/put"

        val sent = send(prefs, "https://crm-staging.example/home/add-chat-multiple-attachment.html")

        assertTrue(sent.url.toString().startsWith("https://uploads.acme.example/s3/put"))
        // The link is a shared static, so it is cleared here so that later tests do not see it.
        AppConstant.RemoteConfigStaticValues.s3UploadLink = null
    }
}
