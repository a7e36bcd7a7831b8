package com.crm.kapturefieldservice.jobs

import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Technician signature, customer signature, OTP and the JD dispose, on ravi's ticket ACM-10003, from the
 * job-done form (an adjustment, no spares) through the product status images and the charges.
 */
@RunWith(RobolectricTestRunner::class)
class SignatureOtpJobTest {

    private fun otp() = StubServer.state("acme", "otps").asJsonObject.getAsJsonObject("10003").get("otp").asString

    @Test
    fun signaturesUploadThenTheServersOtpClosesTheJob() {
        val app = todaysSession()
        app.login("acme", "ravi", "ravi@123")
        app.gpsAt()
        app.jobDoneOn("ACM-10003", R.id.repairInProgressFragment)
        app.waitUntil(what = "the ticket's product, by its SKU") { app.text(R.id.etProductId) == "3003" }
        app.pick(R.id.ddRepairType, "Internal Adjustment")
        app.click(R.id.tvProceed)
        app.click(R.id.logout_tv)   // out of warranty: continue
        app.imagesAndCharges("acme")
        app.waitFor(R.id.technicianSignatureFragment)
        app.click(R.id.save_card)
        assertEquals(app.activity.getString(R.string.Cannot_Proceed_without_Technician_Signature), app.toast)
        app.draw(R.id.signaturePad)
        app.click(R.id.save_card)
        app.waitFor(R.id.customerSignatureFragment, 60)
        app.click(R.id.tvSave)
        assertEquals(app.activity.getString(R.string.Cannot_Proceed_without_Customer_Signature), app.toast)
        app.draw(R.id.signaturePad)
        app.click(R.id.tvSave)
        app.waitFor(R.id.otpVerificationFragment, 60)
        // The OTP the server issued; a wrong one is refused, a resent one closes the job
        app.waitUntil(what = "the OTP") { StubServer.state("acme", "otps").asJsonObject.has("10003") }
        app.type(R.id.secondPinView, "000001")
        app.click(R.id.tvVerify)
        assertEquals(app.activity.getString(R.string.Please_enter_valid_otp), app.toast)
        val first = otp()
        app.click(R.id.tvResendOtp)
        app.waitUntil(what = "a new OTP") { otp() != first }
        app.type(R.id.secondPinView, otp())
        app.idle(2)   // the button takes one tap per 2 s
        app.click(R.id.tvVerify)
        app.waitUntil(what = "the close dialog") { "Closing The Ticket" in app.texts() }
        app.click(R.id.logout_tv)
        // the order and the JD dispose reach the server (the check-out after it waits for a GPS fix)
        app.waitUntil(what = "the dispose") { StubServer.ticket("acme", "ACM-10003").get("subStatus").asString == "JD" }
        assertTrue(StubServer.state("acme", "history").toString().contains("Customer OTP verified"))
    }
}
