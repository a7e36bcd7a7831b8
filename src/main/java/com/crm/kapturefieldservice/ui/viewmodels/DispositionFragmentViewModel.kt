/*
 * Keeps disposition settings and ticket lookups for a disposition screen, all read from the local
 * repository. getDispositionConfiguration fills the disposition LiveData in the background and
 * reports a failure through response instead. getTicketAssociateValue is a suspend call that
 * callers await directly, and it shares no state with the LiveData fields.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.room.entity.DispositionConfigurationEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import javax.inject.Inject
import kotlinx.coroutines.launch

class DispositionFragmentViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository
) : ViewModel() {
    private val _dispositionConfiguration = MutableLiveData<List<DispositionConfigurationEntity>>()
    private val _ticketAssociateValueEntity = MutableLiveData<TicketAssociateValueEntity>()
    private val _response = MutableLiveData<String>()

    val dispositionConfiguration: LiveData<List<DispositionConfigurationEntity>> get() = _dispositionConfiguration
    val ticketAssociateValueEntity: LiveData<TicketAssociateValueEntity> get() = _ticketAssociateValueEntity
    val response : LiveData<String> get() = _response


    /**
     * Runs on viewModelScope, so the load stops when the ViewModel is cleared. A null list posts
     * nothing, so observers keep the last value. Any exception posts one fixed message to response
     * and leaves the list as it was.
     */
    fun getDispositionConfiguration() {
        viewModelScope.launch {
            try{
                val dispositionConfigList = localDataRepository.getDispositionConfiguration()
                dispositionConfigList?.let {
                    _dispositionConfiguration.postValue(it)
                }
            }catch (e : Exception){
                _response.postValue("Something went wrong")
            }
        }
    }

    /**
     * Takes the ticket's serverId and the partner resource's product details object id and uses
     * the pair as the lookup key. A null ticketId is sent as an empty string. The method returns
     * null when there is no ticket or no partner resource.
     */
    suspend fun getTicketAssociateValue(ticketId : String?): TicketAssociateValueEntity? {
         val ticketEntity = localDataRepository.getTicket(ticketId.orEmpty())
         if(ticketEntity != null && ticketEntity.serverId.toString().isNotEmpty()){
            val partnerResourceEntity = localDataRepository.getPartnerResource()
             if(partnerResourceEntity!=null){
                 return localDataRepository.getTicketAssociateValue(
                     ticketEntity.serverId.toString(), partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString())
             }
         }
        return null
    }


}
