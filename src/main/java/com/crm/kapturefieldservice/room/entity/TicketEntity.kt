/*
 * Defines the Room table row for a field-service ticket as a data class whose columns all have
 * defaults, so a row can be built from any subset of values. Dates, coordinates, serialized
 * attributes and attachments are kept as nullable strings and parsed elsewhere. Only subStatus,
 * attachmentImages and appointmentSchedule are var, so just those can change on an existing
 * instance before it is saved again.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Tickets")
data class TicketEntity(
    @PrimaryKey
    val id: Long = 0,

    val assignedBy: Long = 0,
    val assignedTo: Long = 0,
    val associativeFileRemarks: String? = null,
    val cmId: Long = 0,
    val complaint: String? = null,
    val contactId: Long = 0,
    val createDate: String? = null,
    val customerCode: String? = null,
    val empId: Long = 0,
    @ColumnInfo(name = "ticketEndTime")
    val endTime: String? = null,
    val enquiryId: Long = 0,
    val folderId: Long = 0,
    val isTaskReassigned: Long = 0,
    val lastModificationTime: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val mappedCustomerId: Long = 0,
    val nextFollowUpDate: String? = null,
    @ColumnInfo(name = "ticketAppointmentDate")
    val appointmentDate: String? = null,
    val orderIds: String? = null,
    val parentTicketId: String? = null,
    val priority: Long = 0,
    val productId: Long = 0,
    val remarks: String? = null,
    val serializedAttributesString: String? = null,
    @ColumnInfo(name = "serverTicketId")
    val serverId: Long = 0,
    val solution: String? = null,
    @ColumnInfo(name = "ticketStatus")
    val status: String? = null,
    @ColumnInfo(name = "ticketSubStatus")
    var subStatus: String? = null,
    val svrImagePath: String? = null,
    val taskAddress: String? = null,
    val taskDetails: String? = null,
    val taskLocation: String? = null,
    val taskTitle: String? = null,
    val taskType: String? = null,
    val ticketNumber: String? = null,
    val ttypes: String? = null,
    val version: Long = 0,
    @ColumnInfo(name = "ticketIsCheckIn")
    val checkInStatus: Boolean = false,

    @ColumnInfo(name = "ticketOnHold")
    val isTicketOnHold: Boolean = false,

    @ColumnInfo(name = "attachments")
    var attachmentImages: String? = null,

    var appointmentSchedule: String? = null,
    val followUpCount: String? = null
)
