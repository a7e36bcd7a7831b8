package com.crm.kapturefieldservice.jobs

import android.widget.TextView
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.utils.Helper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J22: confirm the product details and the warranty decision, from the ticket's check-in. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsJobTest {

    @Test
    fun productDetailsShowTheSavedDatesAndTheWarrantyDecision() {
        val app = AppSession()
        app.login("globex", "omar", "omar@123") // cmId 1000219: EATB leads to product details after check-in
        app.checkInOn("GLX-20010")
        app.waitFor(R.id.productDetailsFragment)
        app.waitUntil(what = "the product") { app.view<TextView>(R.id.expiryDate_tv).text.isNotEmpty() }
        assertEquals("WM7F2402009", app.view<TextView>(R.id.serialNumberValue_tv).text.toString())
        // seed: bought 2022-02-02, 730 days of warranty, ticket created 3 days before today
        assertEquals("02/02/2022", app.view<TextView>(R.id.dateOfPurchaseValue_TV).text.toString())
        assertEquals("Expiry Date: 02/02/2024", app.view<TextView>(R.id.expiryDate_tv).text.toString())
        app.click(R.id.buttonNext)
        assertEquals("Product is out of warranty.\nDo you want to continue?", app.view<TextView>(R.id.logout_text_tv).text.toString())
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
