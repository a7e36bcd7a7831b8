/*
 * Supports a door closed screen by reading and writing ticket data in the local repository. It can
 * read a serialized associate field value and update a ticket's appointment date and end time. It
 * also saves a door closed remark for a ticket, either by updating the existing door closed row or
 * by inserting a new one. The public suspend methods must be called from a coroutine, while
 * updateTicketAppointmentDateValue starts its own on viewModelScope.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.model.TicketAssociateValueDTO
import com.crm.kapturefieldservice.room.model.toEntity
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class DoorClosedViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository, val localDataRepository: LocalDataRepository
) : ViewModel() {

    var listOfImagesToServer = arrayListOf<String>()
    /**
     * A null attr or objectId is sent as an empty string, and the repository's result comes back
     * unchanged, including null.
     */
    suspend fun getSerializedValueFromTicketAssociateObjectFields(
        attr: String?, objectId: String?
    ): String? {
        val value = localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
            attr.orEmpty(), objectId.orEmpty()
        )
        return value
    }

    /**
     * The two updates run one after the other in a single coroutine, so the end time is written
     * after the appointment date; if the first throws, the second does not run.
     */
    fun updateTicketAppointmentDateValue(appointmentDate: String, serverId: String) {
        viewModelScope.launch {
            localDataRepository.updateTicketAppointmentDate(serverId, appointmentDate)
            localDataRepository.updateTicketAppointmentDateInEndTime(serverId, appointmentDate)
        }
    }

    /**
     * The ticket must exist, because each use of ticketEntity!! throws NullPointerException
     * otherwise. The existing row is found by the raw ticketId, but an update targets the row
     * keyed by ticketEntity.serverId.
     */
    suspend fun updateAttrValue(remark: String?, ticketId: String?) {
        val ticketEntity = localDataRepository.getTicket(ticketId.orEmpty())
        val partnerResource = localDataRepository.getPartnerResource()
        // The partner resource is read without a null check, and when it has no door closed object
        // id, an empty string is used.
        val doorClosedTicketObjectId =
            partnerResource.MOBILE_CRM_TICKET_DOOR_CLOSED_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
        val existingDoorClosedValue =
            localDataRepository.getRowTicketAssociateValue(ticketId.orEmpty(), doorClosedTicketObjectId)
        // When a row exists, only its attr2 changes, so a ticket gets at most one door closed row
        // from this method; a null remark is written as an empty string.
        if (existingDoorClosedValue != null) {
            localDataRepository.updateTicketAssociateValueAttrValue(
                ticketEntity!!.serverId.toString(), doorClosedTicketObjectId, "attr2", remark.orEmpty()
            )
        } else {
            // The row id comes from the current time in milliseconds.
            val doorClosedTicket = TicketAssociateValueDTO(
                System.currentTimeMillis(),
                JUtils.toLong(doorClosedTicketObjectId),
                "Door Closed Details",
                ticketEntity!!.serverId,
                null,
                ticketEntity!!.cmId,
                ticketEntity!!.createDate,
                ticketEntity!!.assignedBy,
                "0",
                ticketEntity!!.lastModificationTime,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                remark,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
            // The DTO is turned into an entity because insertTicketAssociateValue is given the
            // entity type.
            val ticketDoorClosedEntity = doorClosedTicket.toEntity()
            localDataRepository.insertTicketAssociateValue(ticketDoorClosedEntity)
        }
    }


}
