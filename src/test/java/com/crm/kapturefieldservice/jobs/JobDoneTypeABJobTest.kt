package com.crm.kapturefieldservice.jobs

import android.widget.AutoCompleteTextView
import android.widget.Spinner
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.utils.AppConstant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job done type A (ravi, cmId 1000160), from check-in to the product status images, and type B (omar, cmId 1000219), from check-in through the charges. */
@RunWith(RobolectricTestRunner::class)
class JobDoneTypeABJobTest {

    @Test
    fun repairTypeWarrantyAndSparesCartLeadToTheStatusImages() {
        val app = todaysSession()
        app.login("acme", "ravi", "ravi@123")
        app.gpsAt()
        app.jobDoneOn("ACM-10003", R.id.repairInProgressFragment)
        app.waitUntil(what = "the ticket's product, by its SKU") { app.text(R.id.etProductId) == "3003" }
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.Please_select_Repair_Type), app.toast)
        app.pick(R.id.ddRepairType, "Part Replacement")
        app.click(R.id.tvProceed)
        // seed: bought 2023-10-05, 730 days of warranty, the ticket made 3 days ago
        assertEquals(app.activity.getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue), app.text(R.id.logout_text_tv))
        app.click(R.id.logout_tv)
        app.waitFor(R.id.addOrderJobDoneFragment)
        app.click(R.id.tvNext)
        assertEquals(app.activity.getString(R.string.Cant_proceed_without_spares), app.toast)
        // the screen searches the spares it has loaded: typed before they load, the search finds nothing and is typed again.
        // Its two loads race (under load the empty one comes last about one visit in three), and then nothing is left to
        // search: the user opens the screen again.
        for (visit in 1..5) {
            if (runCatching { app.waitUntil(20, "the search's answer") { app.type(R.id.etSearch, "Sediment"); "Sediment Filter" in app.texts() } }.isSuccess) break
            app.back()
            app.waitFor(R.id.repairInProgressFragment)
            app.click(R.id.tvProceed)
            app.click(R.id.logout_tv)
            app.waitFor(R.id.addOrderJobDoneFragment)
        }
        app.tapText("Sediment Filter")
        listOf(R.id.ddSparePartSectionCode, R.id.ddSparePartDefectCode, R.id.ddSparePartRepairCode)
            .forEach { app.pick(it, app.view<Spinner>(it).adapter.getItem(1).toString()) }   // the first code of each
        app.click(R.id.ivQtyAdd)
        app.click(R.id.btnAddSpare)
        app.waitUntil(what = "the cart count") { app.text(R.id.tvCartItemsCount) == "1 Cart" }
        app.click(R.id.tvNext)
        app.waitFor(R.id.productStatusImagesFragment)
        assertEquals(app.ticketId("ACM-10003"), app.navController.currentBackStackEntry?.arguments?.getString("ticketId"))
        val repo = app.repo()
        val cart = runBlocking { repo.getAllCartItems() }.single()
        assertEquals(listOf("SP-SED10", 1, "Other"), listOf(cart.skuCode, cart.quantity, cart.repairCode))
        val product = runBlocking { repo.getTicketAssociateValue("10003", "102") }
        assertEquals(listOf("Out Of Warranty", "FR26C2309120"), listOf(product.attr6, product.attr4))
    }

    @Test
    fun scannedSerialCodesWarrantyAndAScannedSpareGoThroughTheCharges() {
        val app = todaysSession()
        app.login("globex", "omar", "omar@123")
        app.gpsAt()
        app.jobDoneOn("GLX-20008", R.id.repairInProgressTypeBFragment)
        app.waitUntil(what = "the complaints") { (app.view<AutoCompleteTextView>(R.id.ddNatureOfComplaint).adapter?.count ?: 0) > 0 }
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.please_select_nature_of_complaint), app.toast)
        // the toolbar's scanner reads the unit's serial into the form
        app.click(R.id.qrIcon_IV_toolbar)
        app.scan("WM7F2402009")
        assertEquals("WM7F2402009", app.text(R.id.etSerialNumber))
        // the complaint leads to its defect codes, the defect code to its repairs (seed NOC of product 5003)
        app.pick(R.id.ddNatureOfComplaint, "Not draining")
        app.pick(R.id.ddDefectCode, "D-WM-01")
        app.pick(R.id.ddFinalRepairType, "Pump replacement")
        app.pick(R.id.ddRepairType, "Spares used")
        app.click(R.id.tvProceed)
        assertEquals(app.activity.getString(R.string.enter_remark), app.toast)
        app.type(R.id.etRemarks, "Pump clogged")
        app.click(R.id.tvProceed)
        // seed: the product details' warranty status (object 102, attr6)
        assertEquals(app.activity.getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue), app.text(R.id.logout_text_tv))
        app.click(R.id.logout_tv)
        app.waitFor(R.id.sparesAllocateTypeFragment)
        assertTrue(app.texts().containsAll(listOf("Manual", "QR Scan")))
        app.click(R.id.qrView)
        app.waitFor(R.id.addOrderScanFragment)
        app.click(R.id.viewScanQRCode)
        app.permissions(true)
        // the camera reads the QR text (field 1: the spare's SKU, from the ASC's stock)
        app.scan("QR/SP-DP07/B24-01/2024/000123/1")
        app.waitUntil(what = "the scanned spare") { "Washer Drain Pump" in app.texts() }
        // a second unit: every scanned row of the SKU takes one unit less; removing one gives it back
        fun stocks() = app.texts().map(String::trim).filter { it.startsWith("Remaining Stock") }
        val first = stocks().single()
        app.scan("QR/SP-DP07/B24-01/2024/000124/1")
        app.waitUntil(what = "two pumps") { stocks().size == 2 }
        assertEquals(List(2) { "Remaining Stock: ${first.substringAfter(": ").toInt() - 1}" }, stocks())
        app.tapRow(R.id.rvOrders, "Washer Drain Pump", R.id.tvDeleteItem)
        app.waitUntil(what = "one pump") { stocks() == listOf(first) }
        app.click(R.id.tvNext)
        app.waitFor(R.id.productStatusImagesFragment)
        assertEquals(app.ticketId("GLX-20008"), app.navController.currentBackStackEntry?.arguments?.getString("ticketId"))
        val repo = app.repo()
        assertEquals("QR/SP-DP07/B24-01/2024/000124/1", runBlocking { repo.getAllCartItems() }.single().qrValue)  // the first row went
        val draft = runBlocking { repo.ticketsDao.getDataDraftingUsingTicketNumberAndFormKey("GLX-20008", AppConstant.FormKey.SELECT_REPAIR_TYPE) }!!
        listOf("\"natureOfComplaint\":\"Not draining\"", "\"finalRepairType\":\"Pump replacement\"", "\"remark\":\"Pump clogged\"")
            .forEach { assertTrue(draft.jobDoneDataJson, draft.jobDoneDataJson!!.contains(it)) }
        // the total (the pump 1250 + 18 % tax, the service charge 500) goes into the job-done details row the spares' step wrote
        app.imagesAndCharges("globex")
        app.waitFor(R.id.technicianSignatureFragment)
        val jobDone = runBlocking { repo.getTicketAssociateValue("20008", "103") }
        assertEquals(listOf("QR Scan", "1975.0"), listOf(jobDone.attr6, jobDone.attr14))
    }

    /** The rules under the form's dropdowns and product lookups: NOC rows give the defect codes and repairs of one product. */
    @Test
    fun codesAndProductsAreLookedUpPerProduct() {
        val app = AppSession()
        val repo = app.repo()
        runBlocking {
            repo.commonDao.insertNatureOfComplaint(listOf(NatureOfComplaint(1, 1, "D1", "Noise", 7, "Belt"),
                NatureOfComplaint(2, 1, "D2", "Noise", 8, "Bearing"), NatureOfComplaint(3, 1, "D3", "Leak", 7, "Seal")))
            assertEquals(listOf("D1"), repo.getDefectedCodeStrings("Noise", "7"))
            assertEquals(listOf("Seal"), repo.getRepairTypeStrings("D3", "7"))
            assertEquals(emptyList<String>(), repo.getRepairTypeStrings("D2", "7"))
            repo.commonDao.insertProducts(listOf(ProductEntity(id = 7, serverId = 7, skuCode = "FG-7", productType = "FERT"),
                ProductEntity(id = 71, serverId = 71, skuCode = "SP-71", productType = "HALB")))
            assertEquals(7, repo.getAllFERTProductsWithSkuCode("FG-7", "FERT")?.serverId)
            assertEquals("SP-71", repo.getAllHALBProductsWithProductId("71", "HALB")?.skuCode)
            assertEquals(null, repo.getAllHALBProductsWithProductId("7", "HALB"))
        }
    }
}

/** The app's repository over its database file. */
private fun AppSession.repo() = db().let { LocalDataRepository(it.customerDao(), it.dispositionConfigurationDao(), it.ticketsDao(),
    it.configurationDao(), it.partnerResourceDao(), it.commonDao()) }
