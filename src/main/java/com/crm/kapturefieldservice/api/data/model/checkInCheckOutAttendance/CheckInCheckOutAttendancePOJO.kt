/*
 * Holds one check-in or check-out attendance record; every field is nullable, and only subStatus
 * can be changed after construction.
 */
package com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance

data class CheckInCheckOutAttendancePOJO(
    val mappedCustomerId: Int?,
    val checkInTime: String?,
    val checkOutTime: String?,
    val referenceId: String?,
    val ticketId: String?,
    val type: String?,
    val latitude: String?,
    val longitude: String?,
    var subStatus: String?,

)
