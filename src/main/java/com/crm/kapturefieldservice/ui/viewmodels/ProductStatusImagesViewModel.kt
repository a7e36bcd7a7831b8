/*
 * Records a reason code as attribute 4 of a ticket's "Ticket details" associate value and reports
 * the outcome as a string through LiveData. updateValues loads the ticket and partner resource
 * from the local repository. It then looks up the associate value by the ticket's server id and
 * the partner resource's associate object id, and either updates that row or inserts a new one.
 * resetValue clears the result so a later run can post a fresh outcome.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.utils.AppSharedPreferences

import java.time.LocalDate

import java.util.UUID
import javax.inject.Inject

import kotlinx.coroutines.launch

class ProductStatusImagesViewModel @Inject constructor(val localDataRepository: LocalDataRepository,
                                                  val remoteDataRepository: RemoteDataRepository) : ViewModel() {

    /**
     * Field-injected, so it must be set before updateValues reaches the insert branch, which reads
     * CM_ID and employeeId from it.
     */
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    internal var _productReplacementResponse: MutableLiveData<String> = MutableLiveData()

    val productReplacementResponse: LiveData<String>
        get() = _productReplacementResponse

    fun updateValues(ticketId: String, reasonCode: String) {
        viewModelScope.launch {

            ticketId?.let {
                val ticketEntity = localDataRepository.getTicket(it)
                val partnerResourceEntity = localDataRepository.getPartnerResource()


                // If either lookup is missing, only the error string is posted and no row is read
                // or written after this point.
                if (ticketEntity == null || partnerResourceEntity == null) {
                    _productReplacementResponse.postValue("Something went wrong")
                    return@launch
                }

                val associateValue = localDataRepository.getTicketAssociateValue(
                        ticketEntity.serverId.toString(),
                        partnerResourceEntity.MOBILE_CRM_TICKET_TICKET_DETIALS_ASSOCIATE_OBJECT_ID.toString())

                // An existing row has only its attr4 overwritten with the reason code, and every
                // other column keeps its value.
                associateValue?.let {
                    localDataRepository.updateTicketAssociateObjectAttr4Value(
                            ticketEntity.serverId.toString(),
                            partnerResourceEntity.MOBILE_CRM_TICKET_TICKET_DETIALS_ASSOCIATE_OBJECT_ID.toString(), reasonCode)
                } ?: run {


                    // A null object id skips the insert entirely. The new row's id masks the
                    // UUID's high bits with Long.MAX_VALUE, which clears the sign bit so the id is
                    // never negative.
                    partnerResourceEntity.MOBILE_CRM_TICKET_TICKET_DETIALS_ASSOCIATE_OBJECT_ID?.toLong()?.let { objectId ->
                        val newTicketAssociateValue = TicketAssociateValueEntity(
                                UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                                objectId.toLong(),
                                "Ticket details",
                                ticketEntity.serverId,
                                "",
                                sharedPreferences.CM_ID.toLong(),
                                LocalDate.now().toString(),
                                sharedPreferences.employeeId.toLong(),
                                "",
                                LocalDate.now().toString(),
                                attr4 = reasonCode
                        )

                        localDataRepository.ticketsDao.insertTicketAssociateValue(newTicketAssociateValue)
                    }
                }
                // Reached after either branch, including when the insert was skipped for a null
                // object id.
                _productReplacementResponse.postValue("Success")

            }
        }
    }

    // Clears the value of the existing live data
    fun resetValue(){
        // Observers that already hold the instance keep receiving later posts.
        _productReplacementResponse.value = null
    }
}
