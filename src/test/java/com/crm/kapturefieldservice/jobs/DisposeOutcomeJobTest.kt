package com.crm.kapturefieldservice.jobs

import android.widget.Spinner
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** From the disposition menu after check-in, each outcome's dispose reaches the server; the app checks out and returns home. */
@RunWith(RobolectricTestRunner::class)
class DisposeOutcomeJobTest {

    private fun AppSession.menuAfterCheckIn(ticket: String) {
        gpsAt()
        checkIn(ticket)
        waitFor(R.id.dispositionFragment)
    }

    /** A Frootle technician's "Cancel Call" goes to the simple flow: remark, dispose as CCR (to the parent). */
    @Test
    fun simpleDisposeOfAFrootleTicket() {
        val app = AppSession()
        app.login("globex", "nina", "nina@123")
        app.menuAfterCheckIn("GLX-20013")
        app.disposition("Cancel Call")
        app.waitFor(R.id.simpleDispositionFragment)
        app.click(R.id.proceed_button)
        assertEquals("Remark is Mandatory", app.toast)
        app.type(R.id.remark_et, "Customer bought another")
        app.click(R.id.proceed_button)
        app.waitUntil(what = "the dispose") { StubServer.ticket("globex", "GLX-20013").get("subStatus").asString == "CCR" }
        app.waitFor(R.id.homeScreenFragment)
        assertEquals(600L, StubServer.ticket("globex", "GLX-20013").get("assignedTo").asLong)
    }

    /** A Frootle technician's "Customer Not Contactable" on a ticket in repair goes to the simple flow too, not the pending form. */
    @Test
    fun frootleCustomerNotContactableGoesToTheSimpleFlow() {
        val app = AppSession()
        serverDispose("globex", "nina", "nina@123", "20013", "RIP")
        app.login("globex", "nina", "nina@123")
        app.gpsAt()
        app.checkIn("GLX-20013")
        app.waitFor(R.id.subDispositionFragment)
        app.disposition("Customer Not Contactable")
        app.waitFor(R.id.simpleDispositionFragment)
    }

    /** "Cancel Call" of a default client: the reason list of the service-centre object, dispose as CC. */
    @Test
    fun cancelCallWithAReason() {
        val app = AppSession()
        app.login("acme", "kiran", "kiran@123")
        app.menuAfterCheckIn("ACM-10091")
        app.disposition("Cancel Call")
        app.waitFor(R.id.pendingScheduledFragment)
        app.click(R.id.tvProceed)
        assertEquals("Select All the Required Fields", app.toast)
        val reasons = app.view<Spinner>(R.id.ddPendingType)
        assertEquals(listOf("Select Pending / Reason Type", "Customer cancelled", "Duplicate call"), (0 until reasons.count).map { reasons.getItemAtPosition(it) })
        app.pick(R.id.ddPendingType, "Duplicate call")
        app.type(R.id.etRemarks, "Logged twice")
        app.idle(2)
        app.click(R.id.tvProceed)
        app.waitUntil(what = "the dispose") { StubServer.ticket("acme", "ACM-10091").get("subStatus").asString == "CC" }
        app.waitFor(R.id.homeScreenFragment)
        assertTrue(StubServer.state("acme", "values").toString().contains("Duplicate call"))
    }

    /** Door closed needs a photo (the camera's result is a file the test makes); dispose as DC, check out, home. */
    @Test
    fun doorClosedWithAPhoto() {
        val app = AppSession()
        app.login("acme", "kiran", "kiran@123")
        app.menuAfterCheckIn("ACM-10091")
        app.disposition("Door Closed")
        app.waitFor(R.id.doorClosedFragment)
        app.click(R.id.tvProceed)
        assertEquals("Image is mandatory", app.toast)
        app.takePhoto(R.id.ivCamera)
        app.waitUntil(what = "the photo's processing") { app.dialog == null }
        app.type(R.id.etRemarks, "Nobody home")
        app.idle(2)
        app.click(R.id.tvProceed)
        app.waitUntil(what = "the dispose") { StubServer.ticket("acme", "ACM-10091").get("subStatus").asString == "DC" }
        app.waitFor(R.id.checkOutFragment, 60)
        app.waitFor(R.id.homeScreenFragment)
        assertTrue(StubServer.attachments("acme", "ACM-10091").isNotEmpty())
    }
}
