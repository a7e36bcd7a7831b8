/*
 * Drives the app through AppSession as a seed technician who disposes ticket ACM-10012 as customer
 * disapproved, then checks the result on StubServer. The steps must run in this order: login, GPS
 * fix, check-in, the disposition menu, then the form.
 */
package com.crm.kapturefieldservice.jobs

import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Dispose as customer disapproved, from arjun's estimate menu on ACM-10012. */
@RunWith(RobolectricTestRunner::class)
class CustomerDisapprovedJobTest {

    @Test
    fun reasonAndRemarkDisposeTheTicketOnTheServer() {
        val app = AppSession()
        app.login("acme", "arjun", "arjun@123")
        app.gpsAt()
        app.checkIn("ACM-10012")
        app.waitFor(R.id.subDispositionFragment)
        app.disposition("Customer Disapproved")
        app.waitFor(R.id.customerDisapprovedFragment)
        app.type(R.id.etReasonCode_CDF, "ChargesDisapproved")
        app.click(R.id.customer_disapprove_submit_button)
        // With only the reason typed, submit is refused with the required-fields toast, so the
        // remark is mandatory as well.
        assertEquals(app.activity.getString(R.string.Select_All_the_Required_Fields), app.toast)
        app.type(R.id.remark_reason_ET_CDF, "Too costly")
        app.idle(2)   // the button takes one tap per 2 s
        app.click(R.id.customer_disapprove_submit_button)
        // Polls the server's copy of the ticket until its sub-status is CD, before waiting for the
        // check-out screen.
        app.waitUntil(what = "the dispose") { StubServer.ticket("acme", "ACM-10012").get("subStatus").asString == "CD" }
        app.waitFor(R.id.checkOutFragment, 30)
    }
}
