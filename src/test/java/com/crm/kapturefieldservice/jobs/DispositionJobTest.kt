package com.crm.kapturefieldservice.jobs

import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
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
