/*
 * Ticket flows, each test starting a fresh session and logging in. server() reads the server's raw
 * answer over HTTP, adding the credentials with "&" when the path already has a query and "?"
 * otherwise. pickAppointment taps the appointment field and fills its date then hour pickers.
 * geofenceOn switches on the check-in distance check by writing straight to the local database.
 * Many tests compare the app's local ticket row, read through ticketsDao, with what server()
 * returns.
 */
package com.crm.kapturefieldservice.jobs

import android.content.Intent
import android.webkit.WebView
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import java.net.URL
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The ticket jobs, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TicketJobsTest {

    /** What the server shows the user (portal pages and lists take the user and password in the query). */
    private fun server(path: String, user: String, pass: String) =
        URL("https://acme.partnerhost.example/$path${if ('?' in path) "&" else "?"}username=$user&password=$pass").readText()

    /** The user picks a date and time in the pickers that tapping the appointment field opens. */
    private fun AppSession.pickAppointment(date: LocalDate, hour: Int) {
        // The date and time pickers open only from this tap, and the date is set before the time.
        click(R.id.updateDate)
        pickDate(date)
        pickTime(hour)
    }

    @Test
    fun listShowsMyTicketsByTypeSearchesAndDropsOnesReassignedAway() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        // Today's pending tickets, from the home card: all of Ravi's, none of Meena's.
        app.scrollTo(app.activity.getString(R.string.pending_tickets))
        // The card is scrolled into view first so the tap can reach it.
        app.tapText(app.activity.getString(R.string.pending_tickets))
        app.waitFor(R.id.assignedTicketsFragment)
        for (mine in listOf("ACM-10001", "ACM-10002", "ACM-10003", "ACM-10004", "ACM-10005"))
            // Scrolling sits inside the wait so each retry brings the row into view again.
            app.waitUntil(what = mine) { app.scrollTo(mine); mine in app.texts() }
        app.scrollTo("ACM-10006")
        // ACM-10006 belongs to the other technician in the tests below, so it must be absent even
        // after scrolling to it.
        assertFalse("ACM-10006" in app.texts())
        app.back()
        app.waitFor(R.id.homeScreenFragment)

        // All tickets, filtered to one sub-status, then searched.
        app.ticketList()
        app.waitUntil(what = "the list") { app.scrollTo("ACM-10001"); "ACM-10001" in app.texts() }
        app.click(R.id.filter_IV_toolbar)
        app.pick(R.id.filter_spinner, "Allocated")
        app.click(R.id.filter_submit_Button)
        // Only texts starting with "ACM-" are kept; the list comparison also fails if ACM-10002
        // appears twice.
        app.waitUntil(what = "the allocated ticket alone") { app.texts().filter { it.startsWith("ACM-") } == listOf("ACM-10002") }
        app.back()
        app.waitFor(R.id.homeScreenFragment)
        app.ticketList()
        app.waitUntil(what = "the list") { app.scrollTo("ACM-10001"); "ACM-10001" in app.texts() }
        // Searching by the number alone must narrow the list to ACM-10003.
        app.type(R.id.searchTicketEt, "10003")
        app.waitUntil(what = "the search") { app.texts().filter { it.startsWith("ACM-") } == listOf("ACM-10003") }
        app.type(R.id.searchTicketEt, "")
        app.waitUntil(what = "the whole list") { app.scrollTo("ACM-10001"); "ACM-10001" in app.texts() }

        // The manager gives ACM-10004 to Meena on the server; tapping it tells Ravi and removes it.
        server("api/version3/ticket/dispose-task/?task_id=10004&sub_status=RIP&assign_to=502%23Meena", "ravi", "ravi@123")
        app.scrollTo("ACM-10004")
        app.tapText("ACM-10004")
        app.waitUntil(what = "the not-with-you dialog") { "This Ticket is not with you, Remove from you list" in app.texts() }
        // button1 is the dialog's positive button, which confirms the removal.
        app.click(android.R.id.button1)
        app.waitUntil(what = "ACM-10004 gone") { app.scrollTo("ACM-10004"); "ACM-10004" !in app.texts() }
        // Beyond the list, the local row must be deleted; the explicit Any? type lets the result
        // be compared with null.
        app.waitUntil(what = "ACM-10004 deleted") { runBlocking<Any?> { app.db().ticketsDao().getTicketUsingTicketNumber("ACM-10004") } == null }
    }

    @Test
    fun ticketDetailsShowTheCustomerAndTheTicket() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        app.openTicket("ACM-10001")
        app.waitUntil(what = "customer") { "Anita Desai" in app.texts() }
        assertTrue("9811100001" in app.texts())
    }

    @Test
    fun newAppointmentIsStoredAndSentAsDispose() {
        val app = AppSession()
        app.login("acme", "meena", "meena@123")
        app.openTicket("ACM-10006")
        val day = LocalDate.now().plusDays(2)
        app.pickAppointment(day, 11)
        // LocalDate prints as yyyy-MM-dd and the hour 11 picked shows with zero minutes, giving
        // "<day> 11:00".
        assertEquals("$day 11:00", app.view<android.widget.TextView>(R.id.updateDate).text.toString())
        app.type(R.id.ET_remark, "Customer away till then")
        app.click(R.id.updateDateBtn)
        app.waitFor(R.id.checkOutFragment)
        // showedToast searches every toast shown so far, so the check still passes after the
        // check-out screen has appeared.
        assertTrue(ShadowToast.showedToast(app.activity.getString(R.string.Appointment_Date_Update_Successfully)))
        app.waitFor(R.id.homeScreenFragment, 10)

        val ticket = runBlocking { app.db().ticketsDao().getTicketUsingTicketNumber("ACM-10006") }
        // The picked appointment is stored locally in the endTime column.
        assertEquals("$day 11:00", ticket.endTime)
        val mine = server("ms/mobile/api/v1/assigned-ticket/", "meena", "meena@123")
        // "[^}]*" keeps the match inside one ticket object, so the follow-up date must belong to
        // ACM-10006 and not to a later ticket.
        assertTrue(mine, Regex("\"ticketNumber\":\"ACM-10006\"[^}]*\"nextFollowUpDate\":\"$day 11:00").containsMatchIn(mine))
    }

    @Test
    fun anAppointmentUpdatePutsTheTicketOnHold() {
        val app = AppSession()
        app.login("acme", "meena", "meena@123")
        app.openTicket("ACM-10007")
        val day = LocalDate.now().plusDays(1)
        app.pickAppointment(day, 15)
        app.type(R.id.ET_remark, "Parts awaited")
        app.click(R.id.updateDateBtn)
        app.waitFor(R.id.homeScreenFragment, 15)
        val ticket = runBlocking { app.db().ticketsDao().getTicketUsingTicketNumber("ACM-10007") }
        // The appointment update alone marks the local row as on hold.
        assertTrue(ticket.isTicketOnHold)
        val mine = server("ms/mobile/api/v1/assigned-ticket/", "meena", "meena@123")
        assertTrue(mine, Regex("\"ticketNumber\":\"ACM-10007\"[^}]*\"nextFollowUpDate\":\"$day 15:00").containsMatchIn(mine))
    }

    @Test
    fun holdAndReleaseFromTheTicketStayOnTheDevice() {
        val app = AppSession()
        app.login("acme", "meena", "meena@123")
        // A snapshot of the server's record, compared with a fresh read at the end.
        val onServer = StubServer.ticket("acme", "ACM-10007")
        // Reads the row again on every call, so the wait below sees each change.
        fun held() = runBlocking { app.db().ticketsDao().getTicketUsingTicketNumber("ACM-10007") }.isTicketOnHold
        // First pass: the label reads "Hold ticket" and tapping holds the ticket (true). Second
        // pass: the label reads "On hold" and tapping releases it (false).
        for ((label, hold) in listOf("Hold ticket" to true, "On hold" to false)) {
            app.openTicket("ACM-10007")
            app.waitUntil(what = label) { app.text(R.id.tvOnHold) == label }
            app.click(R.id.tvOnHold)
            // logout_tv is tapped to confirm the dialog the hold toggle opens.
            app.click(R.id.logout_tv)
            app.waitFor(R.id.homeScreenFragment, 10)
            app.waitUntil(what = "held: $hold") { held() == hold }
        }
        // The app keeps the hold on the device alone: it sends the server nothing for it.
        assertEquals(onServer, StubServer.ticket("acme", "ACM-10007"))
    }

    @Test
    fun ticketHistoryPageLoadsAfterThePortalLogin() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        app.openTicket("ACM-10001")
        app.click(R.id.menu_IV_toolbar)
        app.pickMenuItem("Ticket history")
        app.waitFor(R.id.webViewFragment)
        val web = app.view<WebView>(R.id.webView_WV)
        // the portal login's page loads first; once it finishes, the history page
        app.waitUntil(what = "the history page") { shadowOf(web).lastLoadedUrl?.contains("history") == true }
        val page = shadowOf(web).lastLoadedUrl
        // The history page is addressed by the ticket's server number, 10001.
        assertEquals("https://acme.serviceportal.example/employee/mobile-tickets-history.html?id=10001", page)
        // The page counts as finished once no dialog is showing.
        app.waitUntil(what = "the page finished") { app.dialog == null }
        // substringAfter keeps the path and query; because "?" is present, server() joins the
        // credentials with "&".
        assertTrue(server(page.substringAfter(".example/"), "ravi", "ravi@123").contains("ACM-10001"))
    }

    @Test
    fun managerReassignsATicketToATechnician() {
        val app = AppSession()
        app.login("acme", "sunita", "sunita@123")
        app.openTicket("ACM-10092")
        app.click(R.id.menu_IV_toolbar)
        app.pickMenuItem("Reassign")
        app.waitFor(R.id.reassignFragment)
        app.waitUntil(what = "team") { "Ravi Kumar" in app.texts() }
        app.tapText("Ravi Kumar")
        app.click(R.id.logout_tv)
        // Reassigning goes through check-out before home is reached.
        app.waitFor(R.id.checkOutFragment)
        app.waitFor(R.id.homeScreenFragment, 10)
        // The reassigned ticket must now appear in the other technician's assigned list on the
        // server.
        assertTrue(server("ms/mobile/api/v1/assigned-ticket/", "ravi", "ravi@123").contains("ACM-10092"))
    }

    /** The partner resource (as synced) with check-in geofencing on: 500 m around the customer. */
    private fun AppSession.geofenceOn() =
        db().openHelper.writableDatabase.execSQL("UPDATE partner_resource SET MOBILE_CRM_CHECKIN_DISTANCE_ENABLED = '1'")

    @Test
    fun checkInAtTheCustomerOpensTheDisposition() {
        val app = AppSession()
        app.login("acme", "meena", "meena@123")
        app.geofenceOn()
        // A fix at the customer's location, inside the check-in range.
        app.gpsAt(18.5679, 73.9140)
        app.checkIn("ACM-10006")
        app.waitFor(R.id.dispositionFragment)
        val ticket = runBlocking { app.db().ticketsDao().getTicketUsingTicketNumber("ACM-10006") }
        // The DAO returns a nullable row, hence the !!.
        assertTrue(ticket!!.checkInStatus)
    }

    @Test
    fun geofenceKeepsAFarTechnicianFromCheckingIn() {
        val app = AppSession()
        app.login("acme", "meena", "meena@123")
        app.geofenceOn()
        // A fix far outside the customer's range, so check-in must be refused.
        app.gpsAt(19.0760, 72.8777)
        app.checkIn("ACM-10006")
        app.waitUntil(what = "the range toast") { ShadowToast.showedToast("You're far from Customer Location Range") }
        // The refusal keeps the app on the check-in screen.
        assertEquals(R.id.customerCheckInFragment, app.destination)
    }

    @Test
    fun checkOutClearsTheCheckInAndReturnsHome() {
        val app = AppSession()
        app.login("acme", "meena", "meena@123")
        app.gpsAt(18.5679, 73.9140)
        app.checkIn("ACM-10006")
        app.waitFor(R.id.dispositionFragment)
        // Pops back to ticket details without removing it, so the appointment can be updated from
        // there.
        app.navController.popBackStack(R.id.ticketDetailsFragment, false)
        // Lets time pass before the next tap.
        app.idle(2)
        app.pickAppointment(LocalDate.now().plusDays(1), 12)
        app.type(R.id.ET_remark, "Revisit")
        app.click(R.id.updateDateBtn)
        app.waitFor(R.id.checkOutFragment)
        app.waitFor(R.id.homeScreenFragment, 10)
        val ticket = runBlocking { app.db().ticketsDao().getTicketUsingTicketNumber("ACM-10006") }
        // Checking out through the appointment update must clear the earlier check-in.
        assertFalse(ticket!!.checkInStatus)
    }

    @Test
    fun productManualOpensInTheViewer() {
        val app = AppSession()
        app.login("acme", "kiran", "kiran@123")
        app.openTicket("ACM-10091")
        app.click(R.id.menu_IV_toolbar)
        app.pickMenuItem("Download")
        app.waitFor(R.id.downloadFileFragment)
        app.waitUntil(what = "manual") { "AquaPure RO 500 - user manual" in app.texts() }
        app.tapText("AquaPure RO 500 - user manual")
        val pdf = "https://acme.partnerhost.example/manuals/61.pdf"
        val web = app.view<WebView>(R.id.pdfViewer)
        // The viewer does not load the PDF directly; it loads an embedded-viewer URL that carries
        // the PDF address as its url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=$pdf", shadowOf(web).lastLoadedUrl)
        app.click(R.id.download_pdf_btn)
        // The download button starts an ACTION_VIEW activity on the raw PDF address.
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(pdf, intent.dataString)
        // A real PDF file begins with the bytes "%PDF-", so the server returns an actual PDF.
        assertTrue(URL(pdf).readBytes().decodeToString(0, 5) == "%PDF-")
    }

    @Test
    fun sellAnAmcContractForTheProduct() {
        val app = AppSession()
        app.login("acme", "kiran", "kiran@123")
        app.openTicket("ACM-10091")
        app.click(R.id.menu_IV_toolbar)
        app.pickMenuItem("Sell AMC")
        app.waitFor(R.id.AMC_ContractFragment)
        app.waitUntil(what = "AMC list") { "RO Care 1 Year" in app.texts() }
        app.tapText("Buy AMC")
        // logout_tv is tapped to confirm the purchase dialog.
        app.click(R.id.logout_tv)
        app.waitUntil(what = "sold") { ShadowToast.showedToast("AMC contract RO Care 1 Year sold") }
        val history = server("employee/mobile-tickets-history.html?id=10091", "kiran", "kiran@123")
        // The sale must also be recorded on the ticket's history page on the server.
        assertTrue(history, "AMC sold: RO Care 1 Year" in history)
    }
}
