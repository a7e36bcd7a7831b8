/*
 * Records a rescheduled appointment on a ticket: it writes the remark and a formatted appointment
 * window into local ticket associate values, then sends a dispose request and publishes the
 * outcome. The local writes need the partner resource and are skipped when it is null, but the
 * remote call always runs. On a Success status the sub-status and check-in flag are updated before
 * "Success" is posted; any other result posts an error.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.Helper

/**
 * ticketId keys the sub-status and check-in updates, while ticketResponse.serverId keys the local
 * associate writes.
 */
suspend fun CustomerDetailViewModel.disposeAppointmentUpdate(
    ticketResponse: TicketEntity,
    remark: String,
    currentAppointmentSchedule: AppointmentScheduleEntity,
    updateDate: String,
    ticketId: String
) {
    val partnerResource = localDataRepository.getPartnerResource()
    partnerResource?.let {
        localDataRepository.updateTicketAssociateForTextArea3(
            ticketResponse.serverId.toString(),
            it.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.orEmpty(),
            remark)
    }
    partnerResource?.let {
        // Falls back to yyyy-MM-dd HH:mm:ss when no format is configured; the same pattern is
        // passed to both Helper calls below.
        val dateFormat = partnerResource.MOBILE_CRM_APPOINTMENT_SMS_DATE_FORMAT ?: "yyyy-MM-dd HH:mm:ss"
        val customerDetailAssociateObjId = partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
        customerDetailAssociateObjId?.let {
            var currenTime = ""
            var newTimeFormat = ""
            if (currentAppointmentSchedule.currentAppointmentDate.toString() != "" ||
                currentAppointmentSchedule.currentAppointmentDate.toString().isNotEmpty())
            {
                currenTime = currentAppointmentSchedule.currentAppointmentDate.toString()
                if (appSharedPreferences.CM_ID == "1000196" || appSharedPreferences.CM_ID == "1000219"){
                    // For these two CM_ID values the start is reformatted to yyyy-MM-dd HH:mm
                    // before the end time is derived from it.
                    currenTime = Helper.convertAppointmentDateIntoFormat(currenTime,dateFormat,"yyyy-MM-dd HH:mm")
                }
                // newTimeFormat holds the end of the window, derived by Helper from the start; it
                // stays empty when the schedule has no date.
                newTimeFormat = Helper.getAppointmentDateAfter2Hour(currenTime,appSharedPreferences,dateFormat)
            }
            var updatedAppointmentDate = currenTime

            if(appSharedPreferences.CM_ID.equals("1000100", ignoreCase = true)) {
                updatedAppointmentDate = "$updatedAppointmentDate - $newTimeFormat"
            } else if(appSharedPreferences.CM_ID == "1000196" || appSharedPreferences.CM_ID == "1000219") {
                // Appends only the time part ("HH:mm a") of the end time to the start
                if (!newTimeFormat.isNullOrEmpty()) {
                    // Indexing parts 1 and 2 needs at least three space-separated parts; for
                    // example, "D T M" gives newTime "T M".
                    val parts = newTimeFormat.split(" ")
                    val oldDate = parts.get(0)
                    val newTime = parts.get(1) + " " + parts.get(2)
                    updatedAppointmentDate = "$updatedAppointmentDate-$newTime"
                }
            } else {
                // For other CM_ID values, ":00" is appended to the start before the range
                // separator.
                updatedAppointmentDate = "$updatedAppointmentDate:00 - $newTimeFormat"
            }

            println("============updatedAppointmentDate: $updatedAppointmentDate")
            if (appSharedPreferences.CM_ID == "1000196" || appSharedPreferences.CM_ID == "1000219"){
                // Splits at the first space, so "D 10:00-12:00 PM" puts "D" into attr20 and
                // "10:00-12:00 PM" into attr15.
                val oldDate = updatedAppointmentDate.substringBefore(" ")
                val newTime = updatedAppointmentDate.substringAfter(" ")
                println("=======date:$oldDate - time:$newTime")
                localDataRepository.updateTicketAssociateValueAttrValue(ticketResponse.serverId.toString(), customerDetailAssociateObjId,"attr15",newTime)
                localDataRepository.updateTicketAssociateValueAttrValue(ticketResponse.serverId.toString(), customerDetailAssociateObjId,"attr20",oldDate)
            } else {
                localDataRepository.updateTicketAssociateValueForAttr15(
                    ticketResponse.serverId.toString(),
                    customerDetailAssociateObjId,
                    updatedAppointmentDate
                )
            }
        }
    }
    val request = prepareRequestForDisposeAPiForUpdateAppointment(
        ticketResponse,
        updateDate,
        currentAppointmentSchedule
    )
    val response = remoteDataRepository.disposeApi(request)

    when (response) {
        is ApiResponse.Success -> {
            // A null data or status fails this case-insensitive check and posts a possibly null
            // reason.
            if (response.data?.status.equals("Success", ignoreCase = true)) {
                // The sub-status changes only when the schedule carries a status, but check-in is
                // reset in both cases.
                if (currentAppointmentSchedule.status != null) {
                    updateTicketIdSubStatus(
                        ticketResponse.assignedTo.toString(),
                        currentAppointmentSchedule.status,
                        ticketId
                    )
                }
                updateCheckInStatus(false, ticketId)
                get_response().postValue("Success")
            } else {
                _error.postValue(response.data?.reason)
            }
        }
        else -> {
            // Any result other than ApiResponse.Success posts this fixed message instead of server
            // detail.
            _error.postValue("Unable to update appointment")
        }
    }
}
