package com.crm.kapturefieldservice.jobs

import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.google.gson.JsonObject
import java.net.URI
import java.net.URL
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After check-in on a ticket, the disposition menu comes from the synced configuration. */
@RunWith(RobolectricTestRunner::class)
class DispositionJobTest {

    @Test
    fun checkedInTicketShowsTheVisitMenuOfItsSubStatus() {
        val app = AppSession()
        app.login("globex", "omar", "omar@123")
        app.checkIn("GLX-20008")
        app.waitFor(R.id.dispositionFragment)
        // seed: sub-status SC -> the "visit" menu
        app.waitUntil(what = "the visit menu") { app.texts().containsAll(listOf("Repair In Progress", "Job Done", "Door Closed", "Cancel Call")) }
        assertEquals("SC", serverTicket("globex", "omar", "omar@123", "GLX-20008")?.get("subStatus")?.asString)
    }

    /** A service client (1000158) proceeds on a site-attended ticket to the flat service menu, less "Site Attended". */
    @Test
    fun siteAttendedTicketOfAServiceClientShowsTheServiceMenu() {
        val app = AppSession()
        serverDispose("globex", "tom", "tom@123", "20002", "SA")
        app.login("globex", "tom", "tom@123")
        app.checkIn("GLX-20002")
        app.click(R.id.logout_tv)   // "Proceed with this ticket"
        app.waitFor(R.id.dispositionFragment)
        app.waitUntil(what = "the service menu") { app.texts().containsAll(listOf("Work Started", "Completed", "Reschedule")) }
        assertFalse("Site Attended" in app.texts())
    }
}

/** The ticket moves on at the server (as the office moves it), before the app syncs it. */
fun serverDispose(tenant: String, user: String, password: String, taskId: String, subStatus: String) {
    val reply = URL("https://$tenant.partnerhost.example/api/version3/ticket/dispose-task/?task_id=$taskId&sub_status=$subStatus" +
        "&username=$user&password=${password.replace("@", "%40")}").readText()
    assertTrue(reply, reply.contains("\"Success\""))
}

/** The ticket as the stand-in server holds it, read through its REST API as the user; null once it is not theirs. */
fun serverTicket(tenant: String, user: String, password: String, number: String): JsonObject? {
    val http = HttpClient.newHttpClient()
    val base = "https://$tenant.partnerhost.example"
    val login = http.send(HttpRequest.newBuilder(URI("$base/ms/auth/mobile-authenticate-user?username=$user&password=${password.replace("@", "%40")}")).build(),
        HttpResponse.BodyHandlers.ofString())
    val cookie = login.headers().firstValue("set-cookie").get().substringBefore(";")
    val list = http.send(HttpRequest.newBuilder(URI("$base/ms/mobile/api/v1/assigned-ticket/")).header("Cookie", cookie).build(),
        HttpResponse.BodyHandlers.ofString())
    return com.google.gson.Gson().fromJson(list.body(), JsonObject::class.java).getAsJsonArray("TICKET").map { it.asJsonObject }
        .firstOrNull { it.get("ticketNumber").asString == number }
}
