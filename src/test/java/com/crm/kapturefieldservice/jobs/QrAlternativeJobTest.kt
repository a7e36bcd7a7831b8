package com.crm.kapturefieldservice.jobs

import android.app.Activity
import android.content.Intent
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * J48 QR details and J49 alternative spares. No code navigates to either screen (their only actions,
 * from RepairInProgressTypeB and EstimateAddOrderDisplay, are never taken), so both run from their
 * nav destination, opened with the arguments those actions pass.
 */
@RunWith(RobolectricTestRunner::class)
class QrAlternativeJobTest {

    @Test
    fun scannedQrDetailsAreKeptAndTheTicketDisposedOnTheServer() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        app.gpsAt()
        val ticketId = app.ticketId("ACM-10004")            // RIP, CoolBreeze AC 1.5T (FG-AC15)
        app.open(R.id.qrDetailFragment, "ticketId" to ticketId)
        app.click(R.id.tvProceed)
        assertEquals("Manufacture Date Required", app.toast)
        app.click(R.id.viewScanBarCode)
        // the scanner's stand-in: the zxing activity answers with the code it read
        val scan = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", "QR77/FG-AC15/V21/20240315/38990/AC15B2403007"))
        app.idle(1)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("QR77", "20240315", "AC15B2403007")))
        app.idle(2)
        val server = StubServer.ticket("acme", "ACM-10004")
        fun storedQr() = app.db().openHelper.readableDatabase.query(
            "SELECT Attribute4, Attribute6 FROM TicketAssociateValue WHERE SharedResourceDetailAdapter = ? AND associateWith = 105", arrayOf(server.get("serverId").asString))
            .use { if (it.moveToFirst()) listOf(it.getString(0), it.getString(1)) else null }
        app.click(R.id.tvProceed)
        // read before home's sync brings the server's own QR row back over it
        app.waitUntil(what = "the stored QR details") { storedQr() == listOf("20240315", "AC15B2403007") }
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
