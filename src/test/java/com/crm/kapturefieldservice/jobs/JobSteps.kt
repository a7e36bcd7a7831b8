package com.crm.kapturefieldservice.jobs

import android.view.View
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.ui.fragments.CustomerCheckInFragment
import com.crm.kapturefieldservice.ui.fragments.TotalChargesFragment
import stubserver.StubServer

/** An AppSession whose device clock reads today (Robolectric's starts in 1970), as the app's dates need. */
fun todaysSession(): AppSession = AppSession(today = true)

/** From home: the ticket list. */
fun AppSession.ticketList() {
    click(R.id.viewTickets)
    waitFor(R.id.assignedTicketsFragment)
}

/** From home: the ticket list, once loaded (a search typed before it loads filters nothing), searched for the ticket, and its details. */
fun AppSession.openTicket(number: String) {
    ticketList()
    waitUntil(what = "the tickets") { view<View>(R.id.tvTicketID).isShown }
    type(R.id.searchTicketEt, number)
    waitUntil(what = number) { text(R.id.tvTicketID) == number }
    tapText(number)
    waitFor(R.id.ticketDetailsFragment)
}

/** From home: open the ticket, check in, and proceed once the check-in screen has loaded the ticket (clients 1000158 and 1000160 proceed). */
fun AppSession.checkIn(number: String) {
    openTicket(number)
    waitUntil(what = "the check-in button") { view<View>(R.id.tvCheckIn).isShown || view<View>(R.id.proceedTv).isShown }
    if (!view<View>(R.id.tvCheckIn).isShown) return click(R.id.proceedTv)
    click(R.id.tvCheckIn)
    waitFor(R.id.customerCheckInFragment)
    waitUntil(what = "the ticket at check-in") { (fragment as CustomerCheckInFragment).geoFencingEnabled.isNotEmpty() }
    click(R.id.tvProceed)
}

/** Taps the disposition menu's item with this title, once the menu shows it. */
fun AppSession.disposition(title: String) {
    waitUntil(60, "\"$title\" in the menu") { scrollTo(title); title in texts() }
    tapText(title)
}

/** From home: check in on the ticket, pick "Job Done" in its menu and wait for the form. */
fun AppSession.jobDoneOn(ticketNumber: String, form: Int) {
    checkIn(ticketNumber)
    waitFor(R.id.dispositionFragment)
    disposition("Job Done")
    waitFor(form)
}

/** On the type B job-done form: picks the complaint, its defect code and repair, and the repair type, types the remark, proceeds and continues past the warranty dialog. */
fun AppSession.typeBForm(complaint: String, defectCode: String, repair: String, repairType: String, remark: String) {
    pick(R.id.ddNatureOfComplaint, complaint)
    pick(R.id.ddDefectCode, defectCode)
    pick(R.id.ddFinalRepairType, repair)
    pick(R.id.ddRepairType, repairType)
    type(R.id.etRemarks, remark)
    click(R.id.tvProceed)
    click(R.id.logout_tv)
}

/** From the job-done form's way on: each product status image asked is taken and uploaded, then the charges are calculated and proceeded. */
fun AppSession.imagesAndCharges(tenant: String) {
    waitFor(R.id.productStatusImagesFragment)
    waitUntil(what = "the images asked") { view<View>(R.id.ivCamera).isShown }
    val asked = listOf(R.id.ivCamera, R.id.ivCamera1, R.id.ivCamera2, R.id.ivCamera3, R.id.ivCamera4, R.id.ivCamera5).filter { view<View>(it).isShown }
    val uploaded = StubServer.files(tenant)
    asked.forEach { takePhoto(it) }
    waitUntil(what = "the uploads") { StubServer.files(tenant) >= uploaded + asked.size }
    click(R.id.tvProceed)
    waitFor(R.id.totalChargesFragment)
    idle(2)
    click(R.id.cvCalculate)
    waitUntil(what = "the charges") { (fragment as TotalChargesFragment).isCalculateHit }
    idle(2)
    click(R.id.tvProceed)
}
