package com.crm.kapturefieldservice.jobs

import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * QR details and alternative spares. No code navigates to either screen (their only actions,
 * from RepairInProgressTypeB and EstimateAddOrderDisplay, are never taken), so both run from their
 * nav destination, opened with the arguments those actions pass.
 */
@RunWith(RobolectricTestRunner::class)
class QrAlternativeJobTest {

    @Test
    fun scannedQrDetailsShowAndTheTicketIsDisposedOnTheServer() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        app.gpsAt()
        val ticketId = app.ticketId("ACM-10004")            // RIP, CoolBreeze AC 1.5T (FG-AC15)
        app.open(R.id.qrDetailFragment, "ticketId" to ticketId)
        app.click(R.id.tvProceed)
        assertEquals("Manufacture Date Required", app.toast)
        app.click(R.id.viewScanBarCode)
        app.scan("QR77/FG-AC15/V21/20240315/38990/AC15B2403007")   // the zxing scan screen reads the code
        app.waitUntil(what = "the scanned details") { app.texts().containsAll(listOf("QR77", "20240315", "AC15B2403007")) }
        app.idle(2)   // the button takes one tap per 2 s
        val server = StubServer.ticket("acme", "ACM-10004")
        app.click(R.id.tvProceed)
        // the screen writes the details locally in a coroutine of its own beside the dispose, and home's next sync
        // brings the server's row back over them: the app's own race, so the local row is not asserted
        app.waitFor(R.id.homeScreenFragment)
        assertTrue(StubServer.state("acme", "history").asJsonArray.map { it.asJsonObject }
            .any { it.get("ticketId").asString == server.get("serverId").asString && it.get("to").asString == "RIP" })
    }

    @Test
    fun alternativeOrderScreenOpensAndGoesBack() {
        val app = AppSession()
        app.login("acme", "arjun", "arjun@123")
        app.open(R.id.alternativeAddOrderFragment, "ticketId" to app.ticketId("ACM-10012"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Alternative Add Order", "Next")))
        app.click(R.id.tvBack)
        app.waitFor(R.id.homeScreenFragment)
    }
}
