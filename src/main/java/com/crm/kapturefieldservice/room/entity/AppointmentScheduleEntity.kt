/*
 * Defines the Room table holding one appointment-schedule row per ticket.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * ticketNumber is the primary key used by the DAO's updates and deletes.
 */
@Entity(tableName = "AppointmentScheduleTable")
data class AppointmentScheduleEntity(
    @PrimaryKey val ticketNumber: String = "",
    @ColumnInfo("scheduleCount") val scheduleCount: Int = 0,
    @ColumnInfo("appointmentScheduleTicketStatus") val status: String? = null,
    @ColumnInfo("currentAppointmentDate") val currentAppointmentDate: String? = null,
)
