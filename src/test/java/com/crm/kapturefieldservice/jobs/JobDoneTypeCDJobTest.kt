package com.crm.kapturefieldservice.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** J30 job done type C (client 1000213) and J31 dispose type D (client 1000160), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class JobDoneTypeCDJobTest {

    @Test
    fun typeCJobDoneWantsRemarksThenDisposesTheTicket() {
        val app = typeC("Job Done")
        assertTrue(app.view<android.view.View>(R.id.customer_po_no_value_et).isShown)   // Job Done asks for the PO fields too
        app.click(R.id.cvUpdate)
        assertEquals(app.activity.getString(R.string.enter_remark), app.toast)
        app.type(R.id.customer_po_no_value_et, "PO-77")
        app.type(R.id.etRemarks, "Leak fixed")
        app.click(R.id.cvUpdate)
        app.waitUntil(what = "the dispose") { StubServer.ticket("globex", "GLX-20031").get("subStatus").asString == "JD" }
        app.waitFor(R.id.checkOutFragment)
    }

    @Test
    fun typeCSpareRequestTakesRemarksOnlyAndDisposesSpr() {
        val app = typeC("Spare Part Request")
        assertTrue(!app.view<android.view.View>(R.id.customer_po_no_value_et).isShown)
        app.type(R.id.etRemarks, "Needs a new element")
        app.click(R.id.cvUpdate)
        app.waitUntil(what = "the dispose") { StubServer.ticket("globex", "GLX-20031").get("subStatus").asString == "SPR" }
        app.waitFor(R.id.checkOutFragment)
    }

    /** nisha (1000213) checks in on her RIP ticket and picks this item of the second-level menu: the type C form. */
    private fun typeC(item: String): AppSession {
        val app = todaysSession()
        app.login("globex", "nisha", "nisha@123")
        app.checkInOn("GLX-20031")
        app.waitFor(R.id.subDispositionFragment)
        app.waitUntil(60, "the menu") { item in app.itemTexts(R.id.rvDispositionConfigList) }
        app.pickDisposition(item)
        app.waitFor(R.id.repairInProgressTypeCFragment)
        app.waitUntil(what = "the ticket") { app.text(R.id.ticketNumberValue_tv) == "GLX-20031" }
        return app
    }

    @Test
    fun typeDCompletedWantsOtpRemarksAndAPhotoThenDisposes() {
        val app = todaysSession()
        app.login("acme", "vikram", "vikram@123")
        app.gpsAt()
        app.click(R.id.viewTickets)
        app.waitFor(R.id.assignedTicketsFragment)
        app.type(R.id.searchTicketEt, "ACM-10031")
        app.idle(1)
        app.click(R.id.clRoot)
        app.waitFor(R.id.ticketDetailsFragment)
        app.waitUntil(what = "the proceed button") { runCatching { app.view<android.view.View>(R.id.proceedTv).isShown }.getOrDefault(false) }
        app.click(R.id.proceedTv)   // 1000160 on IP: checks in and goes to the service menu
        app.waitFor(R.id.dispositionFragment)
        app.waitUntil(what = "the menu") { "Completed" in app.itemTexts(R.id.rvDispositionConfigList) }
        app.pickDisposition("Completed")
        app.waitFor(R.id.dispositionTypeDFragment)
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.Please_verify_the_OTP), app.toast)
        app.click(R.id.resend_otp_tv)
        app.waitUntil(what = "the OTP") { StubServer.state("acme", "otps").asJsonObject.has("10031") }
        app.type(R.id.otp_box, StubServer.state("acme", "otps").asJsonObject.getAsJsonObject("10031").get("otp").asString)
        app.click(R.id.otp_verify)
        app.waitUntil(what = "the verified OTP") { app.toast == app.activity.getString(R.string.Verification_Successful) }
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.enter_remark), app.toast)
        app.type(R.id.etRemarks, "Work completed")
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.Please_add_a_image), app.toast)
        app.snapPhoto(R.id.ivCamera)
        app.waitUntil(what = "the upload") { app.toast == "Image Upload Success!!!" }
        app.click(R.id.tvProceed)
        app.waitFor(R.id.checkOutFragment, 60)
        val ticket = StubServer.ticket("acme", "ACM-10031")
        assertEquals("IP", ticket.get("subStatus").asString)   // 1000160: every title but Site Attended is IP
        assertTrue(StubServer.attachments("acme", "ACM-10031"), StubServer.attachments("acme", "ACM-10031").contains("/files/"))
    }
}

/** Taps the disposition menu's row with this title. */
internal fun AppSession.pickDisposition(title: String) {
    val list = view<androidx.recyclerview.widget.RecyclerView>(R.id.rvDispositionConfigList)
    val row = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() == title }
    row.findViewById<android.view.View>(R.id.viewTitle).performClick()
    idle(1)
}

/** Taps the camera button; the device's camera app writes a photo to the file the app asked for and returns OK. */
internal fun AppSession.snapPhoto(cameraButton: Int) {
    shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } })
    // FileProvider keeps the first test's file roots for the JVM; each test's app has its own directories
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    click(cameraButton)
    val request = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no camera intent")
    val out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    val file = listOfNotNull(activity.filesDir, activity.cacheDir, activity.getExternalFilesDir(null))
        .flatMap { it.walk().toList() }.first { it.name == out.lastPathSegment }   // where the FileProvider URI points
    file.outputStream().use {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    idle(2)
}
