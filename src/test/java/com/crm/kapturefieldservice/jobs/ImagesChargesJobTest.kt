package com.crm.kapturefieldservice.jobs

import androidx.lifecycle.ViewModelProvider
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.ui.fragments.ProductStatusImagesFragment
import com.crm.kapturefieldservice.ui.viewmodels.EstimateAddOrderViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Product status images (reached through the sub-disposition's Product Replacement item) and total
 * charges (reached from the images screen, as the job-done forms lead there), on nisha's GLX-20031.
 */
@RunWith(RobolectricTestRunner::class)
class ImagesChargesJobTest {

    @Test
    fun replacementPhotoIsSavedUploadedAndAttachedToTheDisposedTicket() {
        val app = todaysSession()
        app.login("globex", "nisha", "nisha@123")
        app.checkIn("GLX-20031")
        app.waitFor(R.id.subDispositionFragment)
        app.disposition("Product Replacement")
        app.waitFor(R.id.productStatusImagesFragment)
        app.waitUntil(what = "the labels") { app.texts().containsAll(listOf("Invoice image", "Ticket is more than 30 days")) }
        app.takePhoto(R.id.ivCamera)
        val photo = File(app.activity.getExternalFilesDir(null), "Pictures").walk().first { it.name.startsWith("Invoice_GLX-20031") }
        assertTrue(photo.length() > 0)   // the camera's photo, saved where the app asked
        // the upload is followed by the internal order and the PRR dispose, then the attachment
        app.waitFor(R.id.checkOutFragment, 60)
        assertEquals(1L, StubServer.files("globex"))
        assertEquals("PRR", StubServer.ticket("globex", "GLX-20031").get("subStatus").asString)
        assertTrue(StubServer.attachments("globex", "GLX-20031").contains("/files/"))
        // the replacement order names the ticket's product: 0:<parent>:<product>:1 (the geyser 5002 of family 5010)
        val order = StubServer.state("globex", "internalOrders").asJsonArray.single().asJsonObject
        assertEquals("GLX-20031" to "0:5010:5002:1", order.get("ticketId").asString to order.get("serializeProductStr").asString)
    }

    @Test
    fun chargesComeFromTheServersRatesForTheCartLessItsFocSpares() {
        val app = todaysSession()
        app.login("globex", "nisha", "nisha@123")
        app.checkIn("GLX-20031")
        app.waitFor(R.id.subDispositionFragment)
        val ticketId = app.ticketId("GLX-20031")
        app.open(R.id.productStatusImagesFragment, "ticketId" to ticketId)
        // the spares the job-done form put in the cart: one paid, one free of charge
        val images = app.fragment as ProductStatusImagesFragment
        val cart = ViewModelProvider(images, images.viewModelFactory)[EstimateAddOrderViewModel::class.java].localDataRepository
        runBlocking {
            cart.insertOneCartItem(CartItemEntity(name = "Geyser Heating Element 2kW", productId = 5102, rate = 890.0, quantity = 1, skuCode = "SP-HE2K"))
            cart.insertOneCartItem(CartItemEntity(name = "Geyser Thermostat", productId = 5103, rate = 420.0, quantity = 1, skuCode = "SP-TG01", focProduct = true))
        }
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.All_Images_are_Mandatory), app.toast)
        listOf(R.id.ivCamera, R.id.ivCamera1, R.id.ivCamera2).forEach { app.takePhoto(it) }
        app.waitUntil(what = "the uploads") { StubServer.files("globex") == 3L }
        app.click(R.id.tvProceed)
        app.waitFor(R.id.totalChargesFragment)
        app.idle(2)
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.Click_Calculate_For_Charges), app.toast)
        app.waitUntil(what = "the cart") { "Geyser Thermostat" in app.texts() }
        app.click(R.id.cvCalculate)
        // 890 x 1.18 tax for the paid spare, the thermostat free, and no service charge in warranty (seed: the product details' status)
        app.waitUntil(what = "the charges") { app.text(R.id.tvTotalCharges) == "1050.2" }
        assertEquals(0.0, app.text(R.id.tvServiceCharges).toDouble(), 0.0)
        app.idle(2)
        app.click(R.id.tvProceed)
        app.waitFor(R.id.technicianSignatureFragment)
    }
}
