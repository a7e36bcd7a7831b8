/*
 * Two tests, each in its own logged-in session. The first reaches the spare-request status screen
 * from ticket ACM-10008's toolbar menu. It then waits for the requested compressor row and its
 * "Requested 1" count. The second opens the web view destination directly with a ticket id and the
 * "CustomerReview" fragment name. It waits until the WebView has loaded a feedback URL and fetches
 * that URL itself to prove the page is not blank.
 */
package com.crm.kapturefieldservice.jobs

import android.webkit.WebView
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The spare request's status, the feedback link. */
@RunWith(RobolectricTestRunner::class)
class SpareStatusFeedbackJobTest {

    @Test
    fun spareRequestStatusComesFromTheServersRecord() {
        val app = AppSession()
        app.login("acme", "meena", "meena@123")
        app.openTicket("ACM-10008")
        app.click(R.id.menu_IV_toolbar)
        app.pickMenuItem("Spare part request status")
        app.waitFor(R.id.sparePartOrderStatusFragment)
        app.waitUntil(what = "the status list") { app.texts().any { "AC Compressor 1.5T" in it } }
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
        // The server's feedbackLinks map must hold exactly one entry after this single opening.
        assertEquals(1, StubServer.state("acme", "feedbackLinks").asJsonObject.size())
    }
}
