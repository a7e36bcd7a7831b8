/*
 * Drives arjun's and meena's acme tickets through the spare screens with taps, then checks the
 * result on screen and in StubServer's state. Each test starts a fresh AppSession and logs in.
 * Most tests then check in and pick a disposition to reach estimateAddOrderDisplayFragment. One
 * test opens that screen directly, with the arguments another screen would pass. The history
 * helper turns the server's dispose log into from/to pairs for one ticket, matched by the ticket's
 * server id.
 */
package com.crm.kapturefieldservice.jobs

import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Estimate cart and approval, spare-part order, ordered spares, on arjun's and meena's acme tickets. */
@RunWith(RobolectricTestRunner::class)
class EstimateSpareJobTest {

    @Test
    fun estimateFromTheBomIsPricedByTheServerAndApproved() {
        val app = AppSession()
        app.login("acme", "arjun", "arjun@123")
        app.gpsAt()
        app.checkIn("ACM-10012")                       // EATB: the estimate menu
        app.waitFor(R.id.subDispositionFragment)
        app.disposition("Estimate")
        app.waitFor(R.id.estimateAddOrderDisplayFragment)
        app.waitUntil(what = "the AC's spares") { app.rowTexts(R.id.rvOrders).size == 2 }
        assertTrue(app.rowTexts(R.id.rvOrders).toString(), app.rowTexts(R.id.rvOrders).any { "AC Compressor 1.5T" in it })
        // Each tap is followed by a two-second idle because the button takes one tap per 2 s, so
        // all four taps register and the fourth is refused.
        repeat(4) { app.tapRow(R.id.rvOrders, "Capacitor 45uF", R.id.ivIncreaseQuantity3); app.idle(2) }
        assertEquals("Quantity limit exceeded", app.toast)             // an estimate takes at most 3 of a spare here
        assertTrue(app.rowTexts(R.id.rvOrders).toString(), app.rowTexts(R.id.rvOrders).any { "Capacitor 45uF" in it && " 3" in it })
        app.click(R.id.tvNext)
        app.waitFor(R.id.estimateCartFragment)
        // the server's estimate: 3 x 380 + 18 % tax, plus the AC's service charge 799 (out of warranty)
        app.waitUntil(what = "the server's price") { app.text(R.id.etTotalPrice) == "2144.2" }
        // This is the spares' part of the total: 3 x 380 = 1140, plus 18 % tax, gives 1345.2.
        // Adding the 799 service charge gives the 2144.2 waited for above.
        assertTrue(app.texts().toString(), app.texts().contains("1345.2"))
        app.click(R.id.tvSubmit)
        app.waitFor(R.id.estimateApprovalFragment)
        // The approval choices are read only once the server's history holds a move into EATB for
        // this ticket.
        app.waitUntil(what = "the estimate on the server") { history("ACM-10012").any { it.second == "EATB" } }
        val choice = app.texts()
        // Both outcomes are offered, and no Submit shows until one of them is picked.
        assertTrue(choice.toString(), choice.containsAll(listOf("Estimate accepted", "Estimate rejected")) && "Submit" !in choice)
        app.click(R.id.viewEstimateAccepted)
        app.idle(2)
        app.click(R.id.tvSubmit)
        app.waitFor(R.id.checkOutFragment)
        // Accepting the estimate ends at check-out, and the server's sub-status is then EA.
        assertEquals("EA", StubServer.ticket("acme", "ACM-10012").get("subStatus").asString)
    }

    @Test
    fun scannedSpareIsTheOneOfferedForTheEstimate() {
        val app = AppSession()
        app.login("acme", "arjun", "arjun@123")
        app.gpsAt()
        app.checkIn("ACM-10012")
        app.waitFor(R.id.subDispositionFragment)
        app.disposition("Estimate")
        app.waitFor(R.id.estimateAddOrderDisplayFragment)
        app.waitUntil(what = "the AC's spares") { app.rowTexts(R.id.rvOrders).size == 2 }
        app.click(R.id.viewScanQRCode)
        app.scan("Q9/SP-CAP45/V21/2403/380/CAP0001")   // the scanner reads the spare's label
        // The scan narrows the two BOM rows down to the single matching spare.
        app.waitUntil(what = "the scanned spare alone") { app.rowTexts(R.id.rvOrders).size == 1 }
        app.tapRow(R.id.rvOrders, "Capacitor 45uF", R.id.ivIncreaseQuantity3)
        app.click(R.id.tvNext)
        app.waitFor(R.id.estimateCartFragment)
        // One tap gives 380 x 1.18 = 448.4, and adding the 799 service charge makes 1247.4.
        app.waitUntil(what = "the server's price") { app.text(R.id.etTotalPrice) == "1247.4" }
    }

    @Test
    fun addingSparesForTheJobTakesNoMoreThanTheStock() {
        val app = AppSession()
        app.login("acme", "arjun", "arjun@123")
        // as RepairInProgressTypeB opens it for the spares used in a job (its disposition type, no estimate)
        app.open(R.id.estimateAddOrderDisplayFragment, "ticketId" to app.ticketId("ACM-10012"), "dispositionType" to "Job Done")
        // There is no check-in here: the screen is opened directly, and each row shows the stock
        // the technician holds.
        app.waitUntil(what = "the AC's spares") { app.rowTexts(R.id.rvOrders).any { "Stock: 3" in it } }
        repeat(4) { app.tapRow(R.id.rvOrders, "Capacitor 45uF", R.id.ivIncreaseQuantity3); app.idle(2) }
        assertEquals("Quantity limit exceeded", app.toast)
        val row = app.rowTexts(R.id.rvOrders).single { "Capacitor 45uF" in it }
        // Stock counts down as the quantity goes up: three added leaves Stock: 0, and the fourth
        // tap is refused.
        assertTrue(row, "Stock: 0" in row && " 3" in row)
    }

    @Test
    fun spareOrderOffersWhatIsOutOfStockAndReachesTheServer() {
        val app = AppSession()
        app.login("acme", "arjun", "arjun@123")
        app.gpsAt()
        app.checkIn("ACM-10013")                       // SPA: the visit menu; RO 500, arjun holds its sediment filter only
        app.waitFor(R.id.subDispositionFragment)
        app.disposition("Spare Part Request")
        app.waitFor(R.id.estimateAddOrderDisplayFragment)
        app.waitUntil(what = "the spares") { app.rowTexts(R.id.rvOrders).isNotEmpty() }
        // Sediment Filter, which arjun holds, is left out, because this list offers only spares
        // that are out of stock.
        assertFalse(app.rowTexts(R.id.rvOrders).any { "Sediment Filter" in it })
        app.tapRow(R.id.rvOrders, "RO Membrane 80GPD", R.id.ivIncreaseQuantity3)
        app.idle(2)   // the button takes one tap per 2 s
        // The two taps give the quantity 2 that the server's request records.
        app.tapRow(R.id.rvOrders, "RO Membrane 80GPD", R.id.ivIncreaseQuantity3)
        app.click(R.id.tvNext)
        app.waitFor(R.id.estimateCartFragment)
        app.type(R.id.et_remark, "membrane torn")
        app.click(R.id.tvSubmit)
        app.waitFor(R.id.checkOutFragment)
        // The request is found by ticket number among all of acme's spare requests, and its keys
        // are read as the server stores them.
        val request = StubServer.state("acme", "spareRequests").asJsonArray.single { it.asJsonObject.get("ticketNumber").asString == "ACM-10013" }.asJsonObject
        assertEquals(listOf("3101", "2", "ACM-10013", "membrane torn"),
            listOf("productId", "qunatity", "ticketNumber", "_remarks").map { request.get(it).asString })
        // Submitting also disposes the ticket to SPR.
        assertEquals("SPR", StubServer.ticket("acme", "ACM-10013").get("subStatus").asString)
    }

    @Test
    fun orderedSparesComeFromTheServersRecord() {
        val app = AppSession()
        app.login("acme", "meena", "meena@123")
        // This screen is reached through the ticket's toolbar menu, with no check-in.
        app.openTicket("ACM-10008")
        app.click(R.id.menu_IV_toolbar)
        app.pickMenuItem("Order spare parts")
        app.waitFor(R.id.orderSparePartDisplayFragment)
        app.waitUntil(what = "the orders") { app.texts().any { "Door Gasket 260L" in it } }
        // The list also shows an order naming another ticket, ACM-10009, so it reflects the
        // server's record rather than this ticket's orders alone.
        assertTrue(app.texts().toString(), app.texts().any { "ACM-10009" in it })
    }

    /**
     * History entries carry the ticket's server id, so the number is first mapped to that id
     * through StubServer.ticket. Each matching entry becomes a from/to pair.
     */
    private fun history(ticket: String) = StubServer.state("acme", "history").asJsonArray.map { it.asJsonObject }
        .filter { it.get("ticketId").asString == StubServer.ticket("acme", ticket).get("serverId").asString }
        .map { it.get("from").asString to it.get("to").asString }
}
