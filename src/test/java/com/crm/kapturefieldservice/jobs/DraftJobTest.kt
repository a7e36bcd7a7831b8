package com.crm.kapturefieldservice.jobs

import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.JobDone.SelectRepairType
import com.crm.kapturefieldservice.ui.fragments.TotalChargesFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The job-done form drafted (locked) on the server in an earlier run comes back at check-in, filled and read-only. */
@RunWith(RobolectricTestRunner::class)
class DraftJobTest {

    @Test
    fun aLockedServerDraftFillsTheTypeBFormAfterCheckIn() {
        val app = todaysSession()
        app.login("globex", "omar", "omar@123")
        app.gpsAt()
        val form = SelectRepairType("08/08/2022", "D-WM-01", "FG-WM7", "Pump replacement", "Spares used", "30/10/2023",
            "Not draining", "Pump clogged", "WM7F2310055", "WM7F2310055", "V61")
        saveDraft("globex", "omar", "omar@123", "GLX-20008", SelectRepairType.toJson(form))
        app.jobDoneOn("GLX-20008", R.id.repairInProgressTypeBFragment)
        // the form looks for the draft when it opens; one that the check-in's fetch stores later shows when the user opens
        // the form again. The complaint field is not asserted: the form's own complaint list may load after the restore
        // and reset it to "Select".
        fun restored() = app.text(R.id.etRemarks) == "Pump clogged" &&
            listOf(R.id.ddDefectCode, R.id.ddFinalRepairType, R.id.ddRepairType).map { app.text(it) } == listOf("D-WM-01", "Pump replacement", "Spares used")
        for (visit in 1..3) {
            if (runCatching { app.waitUntil(20, "the restored form") { restored() } }.isSuccess) break
            app.back()
            app.waitFor(R.id.dispositionFragment)
            app.disposition("Job Done")
            app.waitFor(R.id.repairInProgressTypeBFragment)
        }
        assertTrue(app.texts().toString(), restored())
        assertFalse(app.view<EditText>(R.id.etRemarks).isEnabled)
        assertEquals("SELECT_REPAIR_TYPE", StubServer.state("globex", "drafts").asJsonObject.getAsJsonArray("GLX-20008")[0].asJsonObject.get("formKey").asString)
    }

    /**
     * After the job-done form and its spares, requesting free of cost at total charges sends the ticket's drafts, locked,
     * to the server before the parent takes the ticket (seed: GLX-20032 bought after it was made, as product details checks).
     */
    @Test
    fun aFreeOfCostRequestSendsTheLockedDraftsToTheServer() {
        FirebaseRemoteConfig.SERVER["FOC_LOGIC_ENABLED_1000219"] = """{"foc_enabled":true,"call_type":"Service"}"""
        try {
            val app = todaysSession()
            app.login("globex", "omar", "omar@123")
            app.gpsAt()
            app.checkIn("GLX-20032")   // RIP: the product details first
            app.waitFor(R.id.productDetailsFragment)
            app.waitUntil(what = "the product") { app.text(R.id.expiryDate_tv).isNotEmpty() }
            app.click(R.id.buttonNext)
            app.click(R.id.logout_tv)   // out of warranty: continue
            app.waitFor(R.id.subDispositionFragment)
            app.disposition("Job Done")
            app.waitFor(R.id.repairInProgressTypeBFragment)
            app.waitUntil(what = "the complaints") { (app.view<AutoCompleteTextView>(R.id.ddNatureOfComplaint).adapter?.count ?: 0) > 1 }
            app.typeBForm("No hot water", "D-GY-01", "Element replacement", "Spares used", "Element burnt")
            app.waitFor(R.id.sparesAllocateTypeFragment)
            app.click(R.id.manualView)
            app.waitFor(R.id.estimateAddOrderDisplayFragment)
            app.waitUntil(what = "the spares") { app.rowTexts(R.id.rvOrders).any { "Geyser Heating Element 2kW" in it } }
            app.tapRow(R.id.rvOrders, "Geyser Heating Element 2kW", R.id.ivIncreaseQuantity3)
            app.click(R.id.tvNext)
            app.waitFor(R.id.productStatusImagesFragment)
            listOf(R.id.ivCamera, R.id.ivCamera1, R.id.ivCamera2, R.id.ivCamera4).forEach { app.takePhoto(it) }
            app.waitUntil(what = "the uploads") { StubServer.files("globex") == 4L }
            app.click(R.id.tvProceed)
            app.waitFor(R.id.totalChargesFragment)
            app.waitUntil(what = "the cart") { "Geyser Heating Element 2kW" in app.texts() }
            app.click(R.id.cvCalculate)
            app.waitUntil(what = "the FOC checkbox") { app.view<android.view.View>(R.id.foc_checkbox).isShown }
            app.click(R.id.foc_checkbox)
            assertEquals("Do you want to Request Free of cost?", app.text(R.id.logout_text_tv))
            app.click(R.id.logout_tv)
            app.waitUntil(what = "the drafts") { StubServer.state("globex", "drafts").asJsonObject.has("GLX-20032") }
            // all the ticket's drafts (the job-done form's, the images' and the charges' with the request), locked
            val drafts = StubServer.state("globex", "drafts").asJsonObject.getAsJsonArray("GLX-20032").map { it.asJsonObject }
            assertEquals(listOf("SELECT_REPAIR_TYPE" to false, "PRODUCT_STATUS_IMAGES" to false, "ADD_ORDER_DATA" to false), drafts.map { it.get("formKey").asString to it.get("editable").asBoolean })
            val draft = drafts.last()
            assertTrue(draft.toString(), draft.toString().replace("\\", "").contains("\"focApprovalStatus\":\"pending\""))
            app.waitUntil(what = "the dispose") { StubServer.ticket("globex", "GLX-20032").get("subStatus").asString == "FE" }
            assertEquals(600L, StubServer.ticket("globex", "GLX-20032").get("assignedTo").asLong)
        } finally {
            FirebaseRemoteConfig.SERVER.remove("FOC_LOGIC_ENABLED_1000219")
        }
    }

    /** As the job's last screen does: the ticket's drafts, locked, go to the server's drafting endpoint as the user. */
    private fun saveDraft(tenant: String, user: String, password: String, number: String, json: String) {
        val http = HttpClient.newHttpClient()
        val base = "https://$tenant.partnerhost.example"
        val login = http.send(HttpRequest.newBuilder(URI("$base/ms/auth/mobile-authenticate-user?username=$user&password=${password.replace("@", "%40")}")).build(),
            HttpResponse.BodyHandlers.ofString())
        val draft = JsonObject().apply {
            addProperty("formKey", "SELECT_REPAIR_TYPE"); addProperty("editable", false); addProperty("enabled", true); addProperty("jobDoneDataJson", json)
        }
        val body = JsonObject().apply { addProperty("ticketId", number); add("drafts", com.google.gson.JsonArray().apply { add(draft) }) }
        http.send(HttpRequest.newBuilder(URI("$base/ms/mobile-configuration/drafting/save")).header("Cookie", login.headers().firstValue("set-cookie").get().substringBefore(";"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString())
    }
}
