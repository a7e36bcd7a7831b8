/*
 * Builds EstimateCartViewModel on DAOs and an ApiServices that are reflection proxies answering by
 * method name, with null for anything unlisted, plus real preferences naming employee 501. The
 * ticket DAO keeps one piece of state: whatever the view model writes as attr11 goes into
 * visitStatus and comes back as object 10's attr11. So a built request shows the visit status the
 * same call has just written. The tests check the cart total, then the field strings, assignees
 * and order JSON the request builders produce.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import android.app.Application
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import com.crm.kapturefieldservice.api.ApiServices
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.dao.CommonDao
import com.crm.kapturefieldservice.room.dao.ConfigurationDao
import com.crm.kapturefieldservice.room.dao.CustomerDao
import com.crm.kapturefieldservice.room.dao.DispositionConfigurationDao
import com.crm.kapturefieldservice.room.dao.PartnerResourceDao
import com.crm.kapturefieldservice.room.dao.TicketsDao
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.room.entity.PartnerResourceEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The estimate cart's totals and the dispose requests it builds. The Room layer is not merged
 * yet, so the DAOs are plain stand-ins holding one ticket (server id 9001): customer details
 * (object 10, attr11 as field 100) and product details (object 20, textarea4 as field 200 and an
 * empty attr5 as field 201).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EstimateCartViewModelTest {

    /** A DAO answering by method name; suspend methods return at once. */
    private inline fun <reified T> dao(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    /** The arguments a query binds, by index (the repository reads associate values through a raw query). */
    private fun boundArgs(q: SupportSQLiteQuery) = HashMap<Int, Any?>().also { args ->
        q.bindTo(dao<SupportSQLiteProgram> { name, a -> if (name == "bindString") args[a[0] as Int] = a[1]; null })
    }

    /**
     * Starts null in each test instance; the third argument of updateTicketAssociateForAttr11
     * lands here, and later calls in the same test read the last value written.
     */
    private var visitStatus: String? = null
    /**
     * Worked total: 12.5 times 2 plus 10.0 times 1 gives 35.0, the price the first test expects.
     */
    private val cart = arrayListOf(
        CartItemEntity(name = "Fan motor", skuCode = "SKU-9", rate = 12.5, quantity = 2),
        CartItemEntity(name = "Capacitor", skuCode = "SKU-3", rate = 10.0, quantity = 1)
    )
    /**
     * serverId 9001 is the associatedWithId of both associate rows and returns as taskId;
     * ticketNumber, folderId and nextFollowUpDate return as ticketId, updateFolderId and the
     * default callBackTime.
     */
    private val ticket = TicketEntity(id = 5, serverId = 9001, ticketNumber = "TCK-1", assignedBy = 300, empId = 501,
        folderId = 3, nextFollowUpDate = "2024-05-01 10:00")

    private fun viewModel(): EstimateCartViewModel {
        // Employee 501's parent, 77 named Lead, is what the parent assignee and the order's
        // assign_emp_code expect.
        val employees = mapOf("501" to EmployeeEntity(id = 501, name = "Tech", parentEmpId = 77, parentEmpName = "Lead"))
        // The associate value arrives as a raw query, so the proxy answers by the string bound at
        // index 2 (SQLite counts from 1). Object 10 gives the stored visit status as attr11, and
        // object 20 gives textarea4 SKU-1 with attr5 unset.
        val local = LocalDataRepository(dao<CustomerDao>(), dao<DispositionConfigurationDao>(),
            dao<TicketsDao> { name, a ->
                when (name) {
                    "updateTicketAssociateForAttr11" -> { visitStatus = a[2] as String?; Unit }
                    "getRowTicketAssociateValue" -> when (boundArgs(a[0] as SupportSQLiteQuery)[2]) {
                        "10" -> TicketAssociateValueEntity(associatedObjectId = 10, associatedWithId = 9001, attr11 = visitStatus)
                        "20" -> TicketAssociateValueEntity(associatedObjectId = 20, associatedWithId = 9001, textarea4 = "SKU-1")
                        else -> null
                    }
                    else -> null
                }
            },
            dao<ConfigurationDao> { name, a ->
                when (name) {
                    "getAllTicketAssociateObjects" -> listOf(TicketAssociateObjectEntity(id = 10, folderId = "70"), TicketAssociateObjectEntity(id = 20))
                    "getAllTicketsAOFFromObjectId" -> if (a[0] == "10") listOf(TicketsAssociateObjectFieldsEntity(id = 100, columnName = "attr11", objectId = 10))
                        else listOf(TicketsAssociateObjectFieldsEntity(id = 200, columnName = "textarea4", objectId = 20),
                            TicketsAssociateObjectFieldsEntity(id = 201, columnName = "attr5", objectId = 20))
                    else -> null
                }
            },
            dao<PartnerResourceDao> { _, _ -> PartnerResourceEntity(MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID = "10") },
            dao<CommonDao> { name, a -> if (name == "getEmployee") employees[a[0]] else if (name == "getCartItems") cart else null })
        val prefs = AppSharedPreferences(RuntimeEnvironment.getApplication())
        prefs.employeeId = "501"
        prefs.userNameFromResponse = "Tech"
        prefs.CM_ID = "1000144"
        // The view model gets the same preferences through appSharedPreferences after
        // construction, and every ApiServices call answers null.
        return EstimateCartViewModel(local, RemoteDataRepository(dao<ApiServices>(), prefs)).apply { appSharedPreferences = prefs }
    }

    @Test
    fun cartTotalIsTheSumOfRateTimesQuantity() {
        val vm = viewModel()
        // An empty list sums to zero, shown as the Double string 0.0.
        assertEquals("0.0", vm.getPrice(emptyList()))
        runBlocking { vm.fetchCartProductsBody("9001") }
        // Idling runs whatever the fetch left queued on the main looper, so cartItems holds its
        // value before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("35.0", vm.cartItems.value!!.first)
        assertEquals(cart, vm.cartItems.value!!.second)
    }

    @Test
    fun disposeRequestSendsTheCheckOutAndTheFilledFieldsToTheRightAssignee() = runBlocking<Unit> {
        val vm = viewModel()
        val request = vm.prepareRequestForDisposeAPi(ticket, "JD", "")!!
        // The builder wrote Check Out before reading the fields back, which is why field 100
        // carries it below.
        assertEquals("Check Out", visitStatus)
        assertEquals("501#Tech", request.assignTo)
        // Each filled field appears as obj, object id, _attr, field id, =value, then &. The empty
        // attr5 (field 201) is left out, and associate_object_ids names only object 10, the id the
        // partner resource gives.
        assertEquals("associate_object_ids=10&obj10_attr100=Check Out&obj20_attr200=SKU-1&", request.associateFieldData)
        // 70 is object 10's folderId, and 9001, TCK-1 and 3 are the ticket's serverId,
        // ticketNumber and folderId.
        assertEquals(listOf("2024-05-01 10:00", "APP", "70", "JD", "9001", "TCK-1", "3"), listOf(request.callBackTime,
            request.requestFrom, request.selectedFolderList, request.subStatus, request.taskId, request.ticketId, request.updateFolderId))
        assertEquals("77#Lead", vm.prepareRequestForDisposeAPi(ticket, "ER", "AssignToParent")!!.assignTo)
        // For PRR the id is the ticket's assignedBy, 300, paired with the name Lead.
        assertEquals("300#Lead", vm.prepareRequestForDisposeAPi(ticket, "PRR", "")!!.assignTo)
        // With CHECKED_IN the status sent for field 100 is Check In.
        val staying = vm.prepareRequestForDisposeAPi(ticket, "RIP", "CHECKED_IN")!!
        assertEquals("associate_object_ids=10&obj10_attr100=Check In&obj20_attr200=SKU-1&", staying.associateFieldData)
    }

    @Test
    fun doorClosedAndDisposeAndOrderRequests() = runBlocking<Unit> {
        val vm = viewModel()
        // For RIP without a time, the expected associate data is empty, and callBackTime falls
        // back to the ticket's nextFollowUpDate.
        val repair = vm.prepareRequestForDisposeAPiForRIP_OR_DC(ticket, "RIP", "Repair In Progress", "")!!
        assertEquals(listOf("", "2024-05-01 10:00"), listOf(repair.associateFieldData, repair.callBackTime))
        val doorClosed = vm.prepareRequestForDisposeAPiForRIP_OR_DC(ticket, "DC", "Door Closed", "2024-05-03 12:00")!!
        // DC sends only the customer details field without the product object's fields, and the
        // time passed in becomes callBackTime.
        assertEquals("associate_object_ids=10&obj10_attr100=Check Out&", doorClosed.associateFieldData)
        assertEquals("2024-05-03 12:00", doorClosed.callBackTime)

        val order = vm.prepareRequestForDisposeAndOrderApi(ticket, "JD", "", cart, "sign.png")!!
        assertEquals(listOf("501#Tech", "JD", "sign.png"), listOf(order.assign_to, order.sub_status, order.attached_images))
        val info = Gson().fromJson(order.order_info, JsonObject::class.java)
        // assign_emp_code is the parent id 77, while assign_to names the employee.
        assertEquals("77", info["assign_emp_code"].asString)
        assertEquals("TCK-1", info["ticket_id"].asString)
        // Products keep cart order, each checked as name:quantity:rate:sku.
        assertEquals(listOf("Fan motor:2:12.5:SKU-9", "Capacitor:1:10.0:SKU-3"), info["product_details"].asJsonArray.map {
            val p = it.asJsonObject
            "${p["product_name"].asString}:${p["quantity"].asInt}:${p["rate"].asDouble}:${p["sku_code"].asString}"
        })
    }
}
