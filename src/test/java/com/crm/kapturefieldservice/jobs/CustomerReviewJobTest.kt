/*
 * Runs the customer-review step of a Job Done disposition end to end with AppSession and
 * StubServer, then checks the review-photo rule directly on CustomerReviewViewModel. The first
 * test walks through the type B form, the images and charges, the review, both signatures and the
 * OTP, then reads the stored values from the server's state. The second test writes attachment
 * lists into the local tickets table and reads back what updateValue stores.
 */
package com.crm.kapturefieldservice.jobs

import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment
import com.crm.kapturefieldservice.ui.viewmodels.CustomerReviewViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The customer review of arjun (client 1000144), reached from the job-done form (type B) through the images and the
 * charges: the answer, remark and photo reach the server with the job.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerReviewJobTest {

    @Test
    fun reviewAnswerRemarkAndPhotoReachTheServerWithTheJob() {
        val app = todaysSession()
        app.login("acme", "arjun", "arjun@123")
        app.gpsAt()
        app.checkIn("ACM-10013")
        app.waitFor(R.id.subDispositionFragment)
        app.disposition("Job Done")
        app.waitFor(R.id.repairInProgressTypeBFragment)
        // the complaints of the product's family (seed: the RO 3001 of family 3000), their defect codes and repairs
        app.typeBForm("No water output", "D-RO-01", "Membrane replacement", "Internal Adjustment", "Membrane replaced")
        app.imagesAndCharges("acme")
        app.waitFor(R.id.customerReviewFragment)
        val answers = app.view<Spinner>(R.id.ddCustomerReview)
        app.waitUntil(what = "the answers") { answers.adapter != null }
        // The spinner shows a select placeholder followed by the answers NO and YES. The wait
        // above is needed because the adapter is only set later.
        assertEquals(listOf(app.activity.getString(R.string.select), "NO", "YES"), (0 until answers.adapter.count).map { answers.adapter.getItem(it).toString() })
        app.click(R.id.cvNext)
        assertEquals(app.activity.getString(R.string.select_valid_format_data), app.toast)
        app.pick(R.id.ddCustomerReview, "YES")
        app.idle(2)
        app.click(R.id.cvNext)
        assertEquals(app.activity.getString(R.string.customer_review_image_is_mandatory), app.toast)
        // The tenant's stored files are counted before the photo is taken, so the wait can
        // recognise the upload as exactly one more file than before.
        val uploaded = StubServer.files("acme")
        app.takePhoto(R.id.ivCamera)
        app.waitUntil(what = "the photo upload") { StubServer.files("acme") == uploaded + 1 }
        app.type(R.id.etRemarks, "Happy with the repair")
        app.idle(2)
        app.click(R.id.cvNext)
        app.waitFor(R.id.technicianSignatureFragment)
        app.draw(R.id.signaturePad)
        app.click(R.id.save_card)
        app.waitFor(R.id.customerSignatureFragment, 60)
        app.draw(R.id.signaturePad)
        app.click(R.id.tvSave)
        app.waitFor(R.id.otpVerificationFragment, 60)
        app.waitUntil(what = "the OTP") { StubServer.state("acme", "otps").asJsonObject.has("10013") }
        // The OTP is read from the server's state under the ticket number 10013, after first
        // waiting for the server to issue it.
        app.type(R.id.secondPinView, StubServer.state("acme", "otps").asJsonObject.getAsJsonObject("10013").get("otp").asString)
        app.idle(2)
        app.click(R.id.tvVerify)
        app.waitUntil(what = "the close dialog") { "Closing The Ticket" in app.texts() }
        app.click(R.id.logout_tv)
        // The JD dispose is only checked after tapping the close dialog's logout button. The
        // review row is then found by ticket 10013 and associated object 104.
        app.waitUntil(60, "the dispose") { StubServer.ticket("acme", "ACM-10013").get("subStatus").asString == "JD" }
        val review = StubServer.state("acme", "values").asJsonArray.map { it.asJsonObject }
            .first { it.get("associatedWithId").asLong == 10013L && it.get("associatedObjectId").asLong == 104L }
        // attr8 holds the answer, textarea1 the remark, and attr9 the photo links, whose names
        // contain Customer_Review.
        assertEquals(review.toString(), "YES", review.get("attr8")?.asString)
        assertEquals(review.toString(), "Happy with the repair", review.get("textarea1")?.asString)
        assertTrue(review.toString(), review.get("attr9").asString.contains("Customer_Review"))
    }

    /** The rules under it: a YES review keeps only its own photos of the ticket's attachments, a NO review none. */
    @Test
    fun reviewKeepsOnlyItsOwnPhotos() {
        val app = AppSession()
        app.login("acme", "arjun", "arjun@123")
        val home = app.fragment as HomeScreenFragment
        val vm = ViewModelProvider(home, home.viewModelFactory)[CustomerReviewViewModel::class.java]
        val local = vm.localDataRepository
        val photo = "https://acme.partnerhost.example/files/1/Customer_Review_ACM-10013_1.jpg"
        // Seeds two attachments, a review photo and a technician signature; only the first has
        // Customer_Review in its name.
        runBlocking { local.ticketsDao.updateAttachedImages("$photo,https://acme.partnerhost.example/files/2/Technician_Signature_ACM-10013_.jpg", "ACM-10013") }
        // Stores the answer through the view model, lets the app idle for one unit so the write
        // happens, then reads attr9 of the ticket's row for object 104.
        fun photos(answer: String): String? {
            vm.updateValue(app.ticketId("ACM-10013"), answer, "")
            app.idle(1)
            return runBlocking { local.getTicketAssociateValue("10013", "104") }?.attr9
        }
        assertEquals(photo, photos("YES"))
        // A NO answer stores an empty string for the photos, not null.
        assertEquals("", photos("NO"))
        val second = "https://acme.partnerhost.example/files/3/Customer_Review_ACM-10013_2.jpg"
        runBlocking { local.ticketsDao.updateAttachedImages("$photo,$second", "ACM-10013") }
        // With two review photos, YES keeps both, comma-joined in their attachment order.
        assertEquals("$photo,$second", photos("YES"))
    }
}
