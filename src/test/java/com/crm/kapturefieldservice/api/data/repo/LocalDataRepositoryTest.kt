/*
 * Exercises LocalDataRepository over a Room database built in memory, so each test instance starts
 * empty and nothing is written to disk. The repository is handed the DAOs of that one database.
 * The tests write through the repository and read back through it, and the database is closed
 * after each test.
 */
package com.crm.kapturefieldservice.api.data.repo

import android.app.Application
import androidx.room.Room
import com.crm.kapturefieldservice.room.AppDatabase
import com.crm.kapturefieldservice.room.entity.PartnerResourceEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataRepositoryTest {
    /**
     * Room refuses queries on the main thread; this setting lets the DAO calls run straight from
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = LocalDataRepository(db.customerDao(), db.dispositionConfigurationDao(), db.ticketsDao(),
        db.configurationDao(), db.partnerResourceDao(), db.commonDao())

    @After
    fun close() = db.close()

    @Test
    fun ticketListShowsTheEmployeesTicketsAndCheckInIsStoredPerTicket() = runBlocking {
        repository.insertTicket(TicketEntity(id = 1, assignedTo = 7, ticketNumber = "T-1", subStatus = "PE"))
        repository.insertTicket(TicketEntity(id = 2, assignedTo = 7, ticketNumber = "T-2", subStatus = "SC"))
        repository.insertTicket(TicketEntity(id = 3, assignedTo = 8, ticketNumber = "T-3", subStatus = "PE"))

        // Tickets 1 and 2 are assigned to employee 7 and ticket 3 to employee 8, so the filter by
        // "7" yields T-1 and T-2. Sorting removes any dependence on row order.
        assertEquals(listOf("T-1", "T-2"), repository.getAssignedTickets("7").mapNotNull { it.ticketNumber }.sorted())

        // Only ticket 2 gets the check-in flag; T-1, read back by its ticket number, stays false.
        repository.updateTicketCheckInSubStatus(true, "2")
        assertTrue(repository.getTicket("2").checkInStatus)
        assertFalse(repository.getTicketUsingTicketNumber("T-1").checkInStatus)
    }

    @Test
    fun partnerResourceKeepsOneRow() = runBlocking {
        repository.insertPartnerResource(PartnerResourceEntity(MOBILE_CRM_ENABLE_OTP_BYPASS = "0"))
        repository.insertPartnerResource(PartnerResourceEntity(MOBILE_CRM_ENABLE_OTP_BYPASS = "1"))

        // After two inserts, the value read back is the one from the later insert.
        assertEquals("1", repository.getPartnerResource().MOBILE_CRM_ENABLE_OTP_BYPASS)
    }
}
