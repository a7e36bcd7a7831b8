package com.crm.kapturefieldservice.jobs

import android.view.View
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment
import kotlinx.coroutines.runBlocking
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** First-time sync, home, sync, logout. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    private fun AppSession.loginAndFinishSetup(user: String) {
        login("acme", user, "$user@123")
        waitUntil(120, "the setup") { view<View>(R.id.data_sync_layout).visibility == View.GONE }
    }

    private fun AppSession.cards() = texts().joinToString("|")

    /** Meena hands one of her tickets to Ravi, on the server. */
    private fun handOver(ticket: String, subStatus: String) =
        URL("https://acme.partnerhost.example/api/version3/ticket/dispose-task/?task_id=$ticket&sub_status=$subStatus" +
            "&assign_to=501%23Ravi%20Kumar&username=meena&password=meena%40123").readText()

    @Test
    fun firstSyncStoresWhatTheServerHoldsForTheEmployee() {
        val app = todaysSession()
        app.loginAndFinishSetup("ravi")
        app.click(R.id.viewSettings)
        app.waitFor(R.id.settingsFragment)
        app.waitUntil(what = "the sync table") { app.text(R.id.api_sync_status_tv_value) == "Success" }
        assertEquals("5", app.text(R.id.tickets_value_tv))
        assertEquals("4", app.text(R.id.customers_value_tv))
    }

    @Test
    fun homeCountsTodaysTicketsAndLabelsItsTiles() {
        val app = todaysSession()
        app.loginAndFinishSetup("meena")
        // Meena holds five tickets; one is scheduled (SC) for today, the RE one is for tomorrow.
        app.waitUntil(what = "the counts") { "1|Scheduled|5|Pending" in app.cards() }
        assertTrue(app.texts().containsAll(listOf("Tickets", "Stock", "Calendar", "Settings", "Sync", "Logout")))
        app.tapText("Scheduled")
        app.waitFor(R.id.assignedTicketsFragment)
    }

    @Test
    fun syncPullsWhatChangedOnTheServer() {
        val app = todaysSession()
        app.loginAndFinishSetup("ravi")
        app.waitUntil(what = "the counts") { "0|Scheduled|5|Pending" in app.cards() }
        // On the server, Meena hands her ticket scheduled for today to Ravi.
        handOver("10006", "SC")
        app.click(R.id.viewSync)
        app.waitUntil(60, "the synced counts") { "1|Scheduled|6|Pending" in app.cards() }
        app.waitUntil(60, "the sync's end") { ShadowDialog.getLatestDialog()?.isShowing != true }
        // The next sync asks only for what changed since this one, and gets Meena's next hand-over.
        handOver("10007", "RE")
        app.idle(2) // the tile takes one tap per two seconds
        app.click(R.id.viewSync)
        app.waitUntil(60, "the next synced counts") { "1|Scheduled|7|Pending" in app.cards() }
    }

    @Test
    fun productRefreshReplacesTheStoredCopies() {
        val app = todaysSession()
        app.loginAndFinishSetup("ravi")
        val home = app.fragment as HomeScreenFragment
        val local = home.homeScreenViewModel.localDataRepository
        val before = runBlocking { local.getAllProducts() }.map { it.serverId.toString() }.sorted()
        // Asked for every product as changed, the refresh replaces each stored copy instead of adding a second.
        runBlocking { home.homeScreenViewModel.updatedAllProducts("") }
        app.waitUntil(what = "the refresh") { home.homeScreenViewModel.getAllProductUpdateResponse().value == "Success" }
        app.idle(2) // a failed write would post "Something went wrong" after the "Success"
        assertEquals("Success", home.homeScreenViewModel.getAllProductUpdateResponse().value)
        assertEquals(before, runBlocking { local.getAllProducts() }.map { it.serverId.toString() }.sorted())
    }

    @Test
    fun logoutSendsTheLogoutCheckInAndReturnsToLogin() {
        val app = todaysSession()
        app.loginAndFinishSetup("ravi")
        app.gpsAt(18.52, 73.85)
        app.click(R.id.viewLogout)
        app.click(R.id.logout_tv)
        app.waitFor(R.id.loginFragment)
        assertTrue(ShadowToast.showedToast("Logout success"))
        val logout = StubServer.locations("acme").first { it["employeeId"].asString == "501" && it["type"].asString == "LO" }
        assertTrue(logout.toString(), logout["checkInTime"].asString.matches(Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}""")))
    }
}
