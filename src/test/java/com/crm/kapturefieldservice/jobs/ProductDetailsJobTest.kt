package com.crm.kapturefieldservice.jobs

import android.widget.Spinner
import android.widget.TextView
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.utils.Helper
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StubServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Confirm the product details and the warranty decision, from the ticket's check-in. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsJobTest {

    @Test
    fun productDetailsShowTheSavedDatesAndTheWarrantyDecision() {
        val app = AppSession()
        app.login("globex", "omar", "omar@123") // cmId 1000219: EATB leads to product details after check-in
        app.checkIn("GLX-20010")
        app.waitFor(R.id.productDetailsFragment)
        app.waitUntil(what = "the product") { app.view<TextView>(R.id.expiryDate_tv).text.isNotEmpty() }
        assertEquals("WM7F2402009", app.view<TextView>(R.id.serialNumberValue_tv).text.toString())
        // seed: made 2024-02 (the serial's QR details), bought 2024-03-01, 730 days of warranty, ticket created 3 days before today
        assertEquals("01/03/2024", app.view<TextView>(R.id.dateOfPurchaseValue_TV).text.toString())
        assertEquals("Expiry Date: 01/03/2026", app.view<TextView>(R.id.expiryDate_tv).text.toString())
        app.click(R.id.buttonNext)
        assertEquals("Product is out of warranty.\nDo you want to continue?", app.view<TextView>(R.id.logout_text_tv).text.toString())
        app.click(R.id.logout_tv)
        app.waitFor(R.id.subDispositionFragment)
        // saved and sent: the server's product-details row holds the decision, the QR row the month
        val rows = StubServer.state("globex", "values").asJsonArray.map { it.asJsonObject }.filter { it.get("associatedWithId").asLong == 20010L }
        assertEquals("Out Of Warranty", rows.first { it.get("associatedObjectId").asLong == 102L }.get("attr6").asString)
        assertEquals("202402", rows.first { it.get("associatedObjectId").asLong == 105L }.get("attr4").asString)
    }

    /** A ticket without QR details: the user types the serial's parts; the code's checks and the server's answer show. */
    @Test
    fun serialPopUpChecksTheMonthThenTheServerValidatesTheSerial() {
        val app = AppSession()
        app.login("globex", "omar", "omar@123")
        app.checkIn("GLX-20014")
        app.waitFor(R.id.productDetailsFragment)
        app.waitUntil(what = "the product") { app.text(R.id.productNameValue_tv).isNotEmpty() }
        app.serialPopUp()   // its edit label shows: the ticket has no QR details
        app.type(R.id.editMfgDate, "1324")
        app.type(R.id.editUniqueId, "123")
        app.click(R.id.btnGenerateSerialNo)
        assertEquals("Please Enter valid Month and Year", app.toast)
        app.type(R.id.editMfgDate, "0224")
        app.idle(2)   // the button takes one tap per 2 s
        app.click(R.id.btnGenerateSerialNo)
        app.waitUntil(what = "the server's refusal") { app.toast == "Serial number 123 not found for SpinClean Washer 7kg" }
        // the pop-up closes after each try: opened again for the serial with unique id 777, made 2023-10 (MMYY 1023)
        app.idle(2)
        app.serialPopUp()
        app.type(R.id.editMfgDate, "1023")
        app.type(R.id.editUniqueId, "777")
        app.click(R.id.btnGenerateSerialNo)
        app.waitUntil(what = "the validated serial") { app.text(R.id.manufactureDateValue_tv) == "31/10/2023" }
    }

    /** Opens the serial pop-up. It takes the short codes loaded when it opens: opened before they load it has none, and the user closes it and opens it again. */
    private fun AppSession.serialPopUp() = waitUntil(what = "the pop-up's short code") {
        if (dialog == null) click(R.id.serialNumberEditLabel_tv)
        view<Spinner>(R.id.editShortCode).selectedItem != null || run { back(); false }
    }

    /** The expiry rules: from the purchase date by warranty days, from the manufacture date with 6 months more. */
    @Test
    fun expiryDateRules() {
        assertEquals("02/02/2024", Helper.calculateExpirationDate("02/02/2022", 730, 0, cmId = "1000219"))
        assertEquals("02/04/2024", Helper.calculateExpirationDate("02/02/2022", 730, 60, cmId = "1000219"))
        assertEquals("08/28/2026", Helper.calculateExpirationDate("02/29/2024", 730, 0, 6, "1000160"))
        assertEquals("NA", Helper.calculateExpirationDate("2024-02-29", 730, 0, cmId = "1000160"))
        assertEquals("29/02/2024", Helper.covertMfgDateToFormat("0224", "1000219"))
        assertEquals("02/29/2024", Helper.covertMfgDateToFormat("0224", "1000160"))
        assertEquals("202403", Helper.convertDopFormatToManufactureDateFormat("15/03/2024"))
    }
}
