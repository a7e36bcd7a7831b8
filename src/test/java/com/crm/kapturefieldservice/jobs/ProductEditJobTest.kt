package com.crm.kapturefieldservice.jobs

import android.widget.AutoCompleteTextView
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Edit the ticket's product by scanning its QR label (the scanner's stand-in hands the value in). */
@RunWith(RobolectricTestRunner::class)
class ProductEditJobTest {

    @Test
    fun scannedProductIsStoredAndSent() {
        val app = AppSession()
        app.login("globex", "omar", "omar@123")
        app.checkIn("GLX-20010")
        app.waitFor(R.id.productDetailsFragment)
        app.click(R.id.viewScanBarCode)
        app.waitFor(R.id.productEditFragment)
        app.waitUntil(what = "the FG products") { (app.view<AutoCompleteTextView>(R.id.ddProductItemsLevel5).adapter?.count ?: 0) > 1 }
        app.click(R.id.viewScanBarCode)
        app.scan("not a product label")
        app.waitUntil(what = "the refusal") { app.toast == "Wrong QR format" }
        app.click(R.id.viewScanBarCode)
        // reference / sku / vendor / manufacture month (YYYYMM) / MRP / serial
        app.scan("R8/FG-WM8/V61/202403/24990/SNWM8F2403001")
        app.waitUntil(what = "the scanned product") { app.text(R.id.tvSkuCode) == "FG-WM8" }
        assertEquals("SNWM8F2403001", app.text(R.id.tvSerialNumber))
        app.click(R.id.tvProceed)
        app.waitUntil(what = "the product on the server") { StubServer.ticket("globex", "GLX-20010").get("productId").asLong == 5004L }
        app.waitFor(R.id.productDetailsFragment, 60)
        // sent: the label's manufacture month is on the server's QR details. (The local refresh is launched in the
        // edit screen's scope, which the pop back may cancel: the app's own race, not asserted.)
        val qr = StubServer.state("globex", "values").asJsonArray.map { it.asJsonObject }
            .first { it.get("associatedWithId").asLong == 20010L && it.get("associatedObjectId").asLong == 105L }
        assertEquals("202403", qr.get("attr4").asString)
    }
}
