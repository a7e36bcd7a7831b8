package com.crm.kapturefieldservice.jobs

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.Spinner
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** J25-J27: from the disposition menu after check-in, each outcome's dispose reaches the server; the app checks out and returns home. */
@RunWith(RobolectricTestRunner::class)
class DisposeOutcomeJobTest {

    private fun AppSession.menuAfterCheckIn(ticket: String) {
        gpsAt()
        checkInOn(ticket)
        waitFor(R.id.dispositionFragment)
        waitUntil(what = "the menu") { itemTexts(R.id.rvDispositionConfigList).isNotEmpty() }
    }

    /** Taps the menu row with this title (its tap area lies over the row's texts). */
    private fun AppSession.tapMenu(title: String) {
        val list = view<RecyclerView>(R.id.rvDispositionConfigList)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == title }
            .findViewById<View>(R.id.viewTitle).performClick()
        idle(1)
    }

    /** J25: a Frootle technician's "Cancel Call" goes to the simple flow: remark, dispose as CCR (to the parent). */
    @Test
    fun simpleDisposeOfAFrootleTicket() {
        val app = AppSession()
        app.login("globex", "nina", "nina@123")
        app.menuAfterCheckIn("GLX-20013")
        app.tapMenu("Cancel Call")
        app.waitFor(R.id.simpleDispositionFragment)
        app.click(R.id.proceed_button)
        assertEquals("Remark is Mandatory", app.toast)
        app.type(R.id.remark_et, "Customer bought another")
        app.click(R.id.proceed_button)
        app.waitUntil(what = "the dispose") { StubServer.ticket("globex", "GLX-20013").get("subStatus").asString == "CCR" }
        app.waitFor(R.id.homeScreenFragment)
        assertEquals(600L, StubServer.ticket("globex", "GLX-20013").get("assignedTo").asLong)
    }

    /** J26: "Cancel Call" of a default client: the reason list of the service-centre object, dispose as CC. */
    @Test
    fun cancelCallWithAReason() {
        val app = AppSession()
        app.login("acme", "kiran", "kiran@123")
        app.menuAfterCheckIn("ACM-10091")
        app.tapMenu("Cancel Call")
        app.waitFor(R.id.pendingScheduledFragment)
        app.idle(1)
        app.click(R.id.tvProceed)
        assertEquals("Select All the Required Fields", app.toast)
        val reasons = app.view<Spinner>(R.id.ddPendingType)
        assertEquals(listOf("Select Pending / Reason Type", "Customer cancelled", "Duplicate call"), (0 until reasons.count).map { reasons.getItemAtPosition(it) })
        reasons.setSelection(2)
        app.type(R.id.etRemarks, "Logged twice")
        app.idle(2)
        app.click(R.id.tvProceed)
        app.waitUntil(what = "the dispose") { StubServer.ticket("acme", "ACM-10091").get("subStatus").asString == "CC" }
        app.waitFor(R.id.homeScreenFragment)
        assertTrue(StubServer.state("acme", "values").toString().contains("Duplicate call"))
    }

    /** J27: door closed needs a photo (the camera's result is a file the test makes); dispose as DC, check out, home. */
    @Test
    fun doorClosedWithAPhoto() {
        val app = AppSession()
        app.login("acme", "kiran", "kiran@123")
        app.menuAfterCheckIn("ACM-10091")
        app.tapMenu("Door Closed")
        app.waitFor(R.id.doorClosedFragment)
        app.idle(1)
        app.click(R.id.tvProceed)
        assertEquals("Image is mandatory", app.toast)
        val camera = ComponentName("camera.app", "camera.app.Camera")   // a camera app on the device
        shadowOf(app.activity.packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        app.click(R.id.ivCamera)
        val shot = shadowOf(app.activity).nextStartedActivityForResult
        val photo = shot.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        // the camera writes the picture into the file the app made for it
        listOfNotNull(app.activity.filesDir, app.activity.cacheDir, app.activity.getExternalFilesDir(null)).flatMap { it.walk().toList() }
            .first { it.name == photo.lastPathSegment }.writeBytes(ByteArray(2048) { i -> i.toByte() })
        shadowOf(app.activity).receiveResult(shot.intent, android.app.Activity.RESULT_OK, Intent())
        app.idle(3)
        app.type(R.id.etRemarks, "Nobody home")
        app.idle(2)
        app.click(R.id.tvProceed)
        app.waitUntil(what = "the dispose") { StubServer.ticket("acme", "ACM-10091").get("subStatus").asString == "DC" }
        app.waitFor(R.id.checkOutFragment, 60)
        app.waitFor(R.id.homeScreenFragment)
        assertTrue(StubServer.attachments("acme", "ACM-10091").isNotEmpty())
    }
}
