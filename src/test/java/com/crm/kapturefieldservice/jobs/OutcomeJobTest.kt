/*
 * Runs each outcome flow of one client from check-in to the server's dispose. The helper outcome
 * logs in, fixes the GPS, checks in, waits for the given menu and an optional ready condition,
 * then taps the item. Each test fills its screens and takes its photos. It then polls the stub
 * server until the ticket's sub-status holds the outcome's code (BR, CBTW, PR or ER) before
 * waiting up to 60 seconds for check-out. Uploads are counted with StubServer.files, and the
 * attachments string is split on commas to count the files attached. The exact counts of 1 and 2
 * hold only if the tenant's file count starts at zero in each test, since three tests reuse ticket
 * ACM-10014.
 */
package com.crm.kapturefieldservice.jobs

import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.ui.fragments.DispositionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Each outcome disposes the ticket on the server with its photos (and signature), from the ticket's check-in. */
@RunWith(RobolectricTestRunner::class)
class OutcomeJobTest {

    /** arjun (client 1000144) checks in on his ticket and taps the outcome in the menu of its sub-status. */
    private fun AppSession.outcome(ticket: String, menu: Int, item: String, ready: () -> Boolean = { true }) {
        login("acme", "arjun", "arjun@123")
        gpsAt()
        checkIn(ticket)
        waitFor(menu)
        // ready defaults to true, so the wait passes at once; only the delivery test passes a
        // condition of its own.
        waitUntil(what = "the menu's ticket values", condition = ready)
        disposition(item)
    }

    /**
     * Reads the sub-status from the stub server's ticket; the dispose waits poll this on each
     * check.
     */
    private fun subStatus(ticket: String) = StubServer.ticket("acme", ticket).get("subStatus").asString

    /** The ticket's value of an associate field as the server holds it. */
    private fun serverValue(ticketId: Long, objectId: Long, column: String) = StubServer.state("acme", "values").asJsonArray.map { it.asJsonObject }
        .first { it.get("associatedWithId").asLong == ticketId && it.get("associatedObjectId").asLong == objectId }.get(column)?.asString

    @Test
    fun beyondRepairDisposesWithItsPhotos() {
        val app = AppSession()
        app.outcome("ACM-10014", R.id.subDispositionFragment, "Beyond Repair")
        app.waitFor(R.id.beyondRepairFragment)
        // Both image labels must be on screen before anything is tapped.
        assertTrue(app.texts().containsAll(listOf("Product image", "Warranty card / invoice image")))
        app.click(R.id.tvProceed)
        // Proceeding with no photos is refused with the mandatory-images toast.
        assertEquals(app.activity.getString(R.string.All_Images_are_Mandatory), app.toast)
        app.takePhoto(R.id.ivCamera)
        app.takePhoto(R.id.ivCamera1)
        // After two photos the test waits for exactly one upload, matching the single attachment
        // asserted at the end.
        app.waitUntil(what = "the invoice upload") { StubServer.files("acme") == 1L }
        app.type(R.id.etRemarks, "Compressor burnt out")
        app.click(R.id.tvProceed)
        // The first 60 is the wait's limit in seconds, longer than the default.
        app.waitUntil(60, "the dispose") { subStatus("ACM-10014") == "BR" }
        app.waitFor(R.id.checkOutFragment, 60)
        // the warranty card / invoice photo is uploaded when taken; the product photo only shows on screen
        assertEquals(1, StubServer.attachments("acme", "ACM-10014").split(",").size)
    }

    @Test
    fun workshopCallBackIssuesTheStandByUnitAndDisposes() {
        val app = AppSession()
        app.outcome("ACM-10014", R.id.subDispositionFragment, "Call Back To Workshop")
        // The repair-type screen comes first, and proceeding with nothing picked is refused.
        app.waitFor(R.id.selectRepairTypeScreenFragment)
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.Select_All_the_Required_Fields), app.toast)
        app.pick(R.id.etSectionCode, "Not cooling")   // the complaints of the AC's family (seed: product 3002 of family 3010)
        app.pick(R.id.etRepair, "Others")
        app.pick(R.id.etDefectCode, "Others")
        app.click(R.id.tvProceed)
        app.waitFor(R.id.callbackToWorkShopFragment)
        app.takePhoto(R.id.ivCamera)
        app.takePhoto(R.id.ivCamera1)
        // Here both photos upload when taken, so the count waits for two.
        app.waitUntil(what = "the uploads") { StubServer.files("acme") == 2L }
        app.pick(R.id.etStandByProduct, "CoolBreeze AC 1.5T")
        app.click(R.id.tvProceed)
        app.waitUntil(60, "the dispose") { subStatus("ACM-10014") == "CBTW" }
        app.waitFor(R.id.checkOutFragment, 60)
        // The stand-by issue shows as a _standBy key on the server's ticket. The unit's name lands
        // in attr29 of object 102. serverValue takes the first row matching ticket and object, and
        // its value is null when that column is absent.
        assertTrue(StubServer.ticket("acme", "ACM-10014").has("_standBy"))
        assertEquals("CoolBreeze AC 1.5T", serverValue(10014, 102, "attr29"))
        assertEquals(2, StubServer.attachments("acme", "ACM-10014").split(",").size)
    }

    @Test
    fun deliveryWithPhotosAndSignatureClosesOnTheCustomersOtp() {
        val app = AppSession()
        // the menu routes the delivery by the ticket's stand-by unit, which it loads after it shows: the tap waits for it
        app.outcome("ACM-10015", R.id.dispositionFragment, "Product Delivery") {
            (app.fragment as DispositionFragment).ticketAssociateValueEntity?.attr29 == "CoolBreeze AC 1.5T"
        }
        app.waitFor(R.id.standByProductDeliveredFragment)
        assertEquals("CoolBreeze AC 1.5T", app.text(R.id.etStandByProduct))
        app.takePhoto(R.id.ivCamera)
        app.click(R.id.tvProceed)
        app.waitFor(R.id.repairedProductDeliveredFragment)
        app.takePhoto(R.id.ivCamera)
        app.click(R.id.tvProceed)
        app.waitFor(R.id.exchangeCustomerSignatureFragment)
        app.draw(R.id.signaturePad)
        app.click(R.id.tvSave)
        // Saving the signature leads to the OTP screen, which can take up to 60 seconds.
        app.waitFor(R.id.otpVerificationFragment, 60)
        app.waitUntil(what = "the OTP") { StubServer.state("acme", "otps").asJsonObject.has("10015") }
        // The OTP is read from the stub server's otps state under the ticket's numeric id, 10015,
        // and typed into the PIN view.
        app.type(R.id.secondPinView, StubServer.state("acme", "otps").asJsonObject.getAsJsonObject("10015").get("otp").asString)
        app.idle(2)
        app.click(R.id.tvVerify)
        app.waitUntil(60, "the dispose") { subStatus("ACM-10015") == "PR" }
        app.waitFor(R.id.checkOutFragment, 60)
        // Three attachments: the two photos and the signature.
        assertEquals(3, StubServer.attachments("acme", "ACM-10015").split(",").size)
    }

    @Test
    fun exchangeDisposesWithItsPhotos() {
        val app = AppSession()
        app.outcome("ACM-10014", R.id.subDispositionFragment, "Exchange")
        app.waitFor(R.id.exchangeFragment)
        // All three codes take the Others entry before the images screen opens.
        app.pick(R.id.etSectionCode, "Others")
        app.pick(R.id.etRepair, "Others")
        app.pick(R.id.etDefectCode, "Others")
        app.click(R.id.tvProceed)
        app.waitFor(R.id.exchangeImagesFragment)
        app.takePhoto(R.id.ivCamera)
        app.takePhoto(R.id.ivCamera1)
        app.waitUntil(what = "the uploads") { StubServer.files("acme") == 2L }
        app.click(R.id.tvProceed)
        app.waitUntil(60, "the dispose") { subStatus("ACM-10014") == "ER" }
        app.waitFor(R.id.checkOutFragment, 60)
        // Exchange ends with the two uploaded photos attached, as the wait above counted.
        assertEquals(2, StubServer.attachments("acme", "ACM-10014").split(",").size)
    }
}
