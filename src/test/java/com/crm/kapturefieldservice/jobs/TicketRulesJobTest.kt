/*
 * Runs the repository and the common DAO against a real Room database held in memory, and checks
 * three lookups: assigned tickets narrowed by a SQL filter clause, associate values keyed by
 * object id and associated-with id, and the employees under one parent. Each test inserts its own
 * rows before reading them back.
 */
package com.crm.kapturefieldservice.jobs

import android.app.Application
import androidx.room.Room
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.room.AppDatabase
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules the ticket jobs rest on: the ticket queries the screens build, the associate lookups, the team. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketRulesJobTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with its own empty database
     * built from these fields.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Room rejects blocking queries on the main thread unless this flag is set, and Robolectric
     * runs the test body on that thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = LocalDataRepository(db.customerDao(), db.dispositionConfigurationDao(), db.ticketsDao(),
        db.configurationDao(), db.partnerResourceDao(), db.commonDao())

    @After
    fun close() = db.close()

    @Test
    fun listFiltersSelectOpenTicketsOfTheEmployeeBySubStatusAndOrder() = runBlocking {
        // T-1 is created a day after T-2, so the expected order T-2, T-1 has to come from the
        // ORDER BY in the clause, not from insert order.
        repository.insertTicket(TicketEntity(id = 1, assignedTo = 7, ticketNumber = "T-1", status = "P", subStatus = "AL", createDate = "2024-01-02"))
        repository.insertTicket(TicketEntity(id = 2, assignedTo = 7, ticketNumber = "T-2", status = "P", subStatus = "AL", createDate = "2024-01-01"))
        // This row and the next two each miss one condition (status C, employee 8, sub status SC),
        // and the assertion expects all three left out.
        repository.insertTicket(TicketEntity(id = 3, assignedTo = 7, ticketNumber = "T-3", status = "C", subStatus = "AL"))
        repository.insertTicket(TicketEntity(id = 4, assignedTo = 8, ticketNumber = "T-4", status = "P", subStatus = "AL"))
        repository.insertTicket(TicketEntity(id = 5, assignedTo = 7, ticketNumber = "T-5", status = "P", subStatus = "SC"))
        assertEquals(listOf("T-2", "T-1"), repository.getFilterAssignedTickets("7", "AND subStatus = 'AL' ORDER BY createDate ASC").map { it.ticketNumber })
    }

    @Test
    fun associateValuesAreFoundAndUpdatedByTheirIds() = runBlocking {
        repository.insertTicketAssociateValue(arrayListOf(TicketAssociateValueEntity(id = 1, associatedObjectId = 101, associatedWithId = 10001, attr1 = "Anita"),
            TicketAssociateValueEntity(id = 2, associatedObjectId = 102, associatedWithId = 10001, attr1 = "RO")))
        // Both rows share associatedWithId 10001, so the object id, given second here, is what
        // picks RO over Anita.
        assertEquals("RO", repository.getTicketAssociateValue("10001", "102").attr1)
        // Here the object id comes first and the associated-with id second, the reverse of the
        // getter's argument order.
        repository.updateTicketAssociateValuesAttr6("2026-12-18 11:00", "101", "10001")
        assertEquals("2026-12-18 11:00", repository.getTicketAssociateValue("10001", "101").attr6)
    }

    @Test
    fun aTeamIsTheEmployeesWithThisParent() = runBlocking {
        // Tom's parent is 600 and Sunita has none, so only Ravi and Meena sit under 500.
        db.commonDao().insertEmployees(listOf(EmployeeEntity(id = 500, name = "Sunita"), EmployeeEntity(id = 501, name = "Ravi", parentEmpId = 500),
            EmployeeEntity(id = 502, name = "Meena", parentEmpId = 500), EmployeeEntity(id = 601, name = "Tom", parentEmpId = 600)))
        assertEquals(listOf("Ravi", "Meena"), db.commonDao().getAllChildEmployees("500").map { it.name })
        assertEquals("Sunita", repository.getEmployee("500").name)
    }
}
