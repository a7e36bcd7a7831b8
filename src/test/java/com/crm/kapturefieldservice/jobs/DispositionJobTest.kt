package com.crm.kapturefieldservice.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J24: after check-in on a ticket, the disposition menu comes from the synced configuration. */
@RunWith(RobolectricTestRunner::class)
class DispositionJobTest {

    @Test
    fun checkedInTicketShowsTheVisitMenuOfItsSubStatus() {
        val app = AppSession()
        app.login("globex", "omar", "omar@123")
        app.checkInOn("GLX-20008")
        app.waitFor(R.id.dispositionFragment)
        app.waitUntil(what = "the menu") { app.itemTexts(R.id.rvDispositionConfigList).isNotEmpty() }
        val titles = app.itemTexts(R.id.rvDispositionConfigList)
        // seed: sub-status SC -> the "visit" menu
        assertTrue(titles.toString(), titles.containsAll(listOf("Repair In Progress", "Job Done", "Door Closed", "Cancel Call")))
        assertEquals("SC", serverTicket("globex", "omar", "omar@123", "GLX-20008")?.get("subStatus")?.asString)
    }
}

/** From home: the ticket list, searched for this ticket, its customer tab, check in and proceed. */
fun AppSession.checkInOn(ticketNumber: String) {
    click(R.id.viewTickets)
    waitFor(R.id.assignedTicketsFragment)
    type(R.id.searchTicketEt, ticketNumber)
    idle(1)
    click(R.id.clRoot)
    waitFor(R.id.ticketDetailsFragment)
    waitUntil(what = "the check-in button") { runCatching { view<View>(R.id.tvCheckIn).isShown }.getOrDefault(false) }
    click(R.id.tvCheckIn)
    waitFor(R.id.customerCheckInFragment)
    idle(2)
    click(R.id.tvProceed)
}

/** The texts shown in the rows of a list. */
fun AppSession.itemTexts(listId: Int): List<String> {
    val list = view<RecyclerView>(listId)
    return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it.isNotBlank() }
}

private fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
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
