/*
 * Drives the app end to end under Robolectric against the stub server. The two type C tests share
 * typeC, which logs in, checks in on ticket GLX-20031 and opens the type C form from the
 * second-level menu. The menu item alone decides whether the PO field shows and which sub-status
 * the server records: JD or SPR. The type D test walks the OTP, remark and photo checks in that
 * order. Each test first taps the button with a required value missing and asserts the toast. It
 * then supplies the value and waits for the server's sub-status to change before waiting for
 * check-out.
 */
package com.crm.kapturefieldservice.jobs

import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Job done type C (client 1000213) and dispose type D (client 1000160), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class JobDoneTypeCDJobTest {

    @Test
    fun typeCJobDoneWantsRemarksThenDisposesTheTicket() {
        val app = typeC("Job Done")
        assertTrue(app.view<android.view.View>(R.id.customer_po_no_value_et).isShown)   // Job Done asks for the PO fields too
        app.click(R.id.cvUpdate)
        // With no remark typed, the update is refused with the remark toast, and the screen stays
        // on the form for the second tap.
        assertEquals(app.activity.getString(R.string.enter_remark), app.toast)
        app.type(R.id.customer_po_no_value_et, "PO-77")
        app.type(R.id.etRemarks, "Leak fixed")
        app.click(R.id.cvUpdate)
        // The dispose runs in the background, so the test polls the stub server's copy of the
        // ticket until its sub-status reads JD.
        app.waitUntil(what = "the dispose") { StubServer.ticket("globex", "GLX-20031").get("subStatus").asString == "JD" }
        app.waitFor(R.id.checkOutFragment)
    }

    @Test
    fun typeCSpareRequestTakesRemarksOnlyAndDisposesSpr() {
        val app = typeC("Spare Part Request")
        // Spare Part Request hides the PO field, so only the remark is typed before the update.
        assertTrue(!app.view<android.view.View>(R.id.customer_po_no_value_et).isShown)
        app.type(R.id.etRemarks, "Needs a new element")
        app.click(R.id.cvUpdate)
        // The same ticket disposes as SPR here, where Job Done gives JD.
        app.waitUntil(what = "the dispose") { StubServer.ticket("globex", "GLX-20031").get("subStatus").asString == "SPR" }
        app.waitFor(R.id.checkOutFragment)
    }

    /** nisha (1000213) checks in on her RIP ticket and picks this item of the second-level menu: the type C form. */
    private fun typeC(item: String): AppSession {
        val app = todaysSession()
        app.login("globex", "nisha", "nisha@123")
        app.checkIn("GLX-20031")
        app.waitFor(R.id.subDispositionFragment)
        app.disposition(item)
        app.waitFor(R.id.repairInProgressTypeCFragment)
        app.waitUntil(what = "the ticket") { app.text(R.id.ticketNumberValue_tv) == "GLX-20031" }
        return app
    }

    @Test
    fun typeDCompletedWantsOtpRemarksAndAPhotoThenDisposes() {
        val app = todaysSession()
        app.login("acme", "vikram", "vikram@123")
        app.gpsAt()
        app.checkIn("ACM-10031")   // 1000160 on IP: proceed checks in and goes to the service menu
        app.waitFor(R.id.dispositionFragment)
        app.disposition("Completed")
        app.waitFor(R.id.dispositionTypeDFragment)
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.Please_verify_the_OTP), app.toast)
        // A resend asks the server for an OTP. The stub keeps it in its otps state under the
        // ticket's numeric id, 10031, which the next lines read back.
        app.click(R.id.resend_otp_tv)
        app.waitUntil(what = "the OTP") { StubServer.state("acme", "otps").asJsonObject.has("10031") }
        app.type(R.id.otp_box, StubServer.state("acme", "otps").asJsonObject.getAsJsonObject("10031").get("otp").asString)
        app.click(R.id.otp_verify)
        // Proceed is tapped again only after the success toast; until then the OTP check refuses
        // first.
        app.waitUntil(what = "the verified OTP") { app.toast == app.activity.getString(R.string.Verification_Successful) }
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.enter_remark), app.toast)
        app.type(R.id.etRemarks, "Work completed")
        app.click(R.id.tvProceed)
        // The third refusal shows that the photo is checked after the OTP and the remark.
        assertEquals(app.activity.getString(R.string.Please_add_a_image), app.toast)
        app.takePhoto(R.id.ivCamera)
        // Proceeding waits for the upload's toast, not just the photo, before the last tap.
        app.waitUntil(what = "the upload") { app.toast == "Image Upload Success!!!" }
        app.click(R.id.tvProceed)
        // The wait is raised to 60 seconds for the dispose and the move to check-out.
        app.waitFor(R.id.checkOutFragment, 60)
        val ticket = StubServer.ticket("acme", "ACM-10031")
        assertEquals("IP", ticket.get("subStatus").asString)   // 1000160: every title but Site Attended is IP
        // The attachments string doubles as the failure message, so a failing run prints what the
        // server holds.
        assertTrue(StubServer.attachments("acme", "ACM-10031"), StubServer.attachments("acme", "ACM-10031").contains("/files/"))
    }
}
