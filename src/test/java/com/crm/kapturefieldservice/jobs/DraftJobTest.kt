package com.crm.kapturefieldservice.jobs

import android.widget.EditText
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.JobDone.SelectRepairType
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** J55: the job-done form drafted (locked) on the server in an earlier run comes back at check-in, filled and read-only. */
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
        app.waitUntil(what = "the restored form") { app.text(R.id.etRemarks) == "Pump clogged" }
        assertEquals(listOf("Not draining", "D-WM-01", "Pump replacement", "Spares used"),
            listOf(R.id.ddNatureOfComplaint, R.id.ddDefectCode, R.id.ddFinalRepairType, R.id.ddRepairType).map { app.text(it) })
        assertFalse(app.view<EditText>(R.id.etRemarks).isEnabled)
        assertEquals("SELECT_REPAIR_TYPE", StubServer.state("globex", "drafts").asJsonObject.getAsJsonArray("GLX-20008")[0].asJsonObject.get("formKey").asString)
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
