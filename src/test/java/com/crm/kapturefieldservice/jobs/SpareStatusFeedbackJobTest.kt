package com.crm.kapturefieldservice.jobs

import android.webkit.WebView
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** J37 the spare request's status, J39 the feedback link. */
@RunWith(RobolectricTestRunner::class)
class SpareStatusFeedbackJobTest {

    /** A spare-part request for the ticket as the server records it (the request J41 places). */
    private fun requestSpare(ticketNumber: String, productId: Int) {
        val c = URL("https://acme.partnerhost.example/api/version3/enquiry/add-spare-part-requested?username=meena&password=meena@123")
            .openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""[{"productId":$productId,"qunatity":1,"ticketNumber":"$ticketNumber","remarks":"membrane"}]""".toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    @Test
    fun spareRequestStatusComesFromTheServersRecord() {
        val app = AppSession()
        app.login("acme", "meena", "meena@123")
        requestSpare("ACM-10008", 3104)
        app.openTicket("ACM-10008")
        app.click(R.id.menu_IV_toolbar)
        app.pickMenuItem("Spare part request status")
        app.waitFor(R.id.sparePartOrderStatusFragment)
        app.waitUntil(what = "the status list") { app.texts().any { "Capacitor 45uF" in it } }
        assertTrue(app.texts().toString(), app.texts().any { "Requested 1" in it })
    }

    @Test
    fun feedbackLinkFromTheServerOpensInTheWebView() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        app.open(R.id.webViewFragment, "ticketId" to app.ticketId("ACM-10003"), "fragmentName" to "CustomerReview")
        val web = app.view<WebView>(R.id.webView_WV)
        app.waitUntil(what = "the feedback page") { shadowOf(web).lastLoadedUrl?.contains("/feedback/") == true }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("https://acme.serviceportal.example/feedback/"))
        assertTrue(URL(url).readText().isNotBlank())
        assertEquals(1, StubServer.state("acme", "feedbackLinks").asJsonObject.size())
    }
}
