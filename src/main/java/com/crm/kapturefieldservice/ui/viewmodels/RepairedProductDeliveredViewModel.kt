/*
 * Looks up the product behind a ticket in local storage and exposes it as read-only LiveData.
 * getRepairedProduct runs in viewModelScope, so the lookup is cancelled when the view model is
 * cleared, and observers of productResponse receive the product once it is found.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.ProductEntity
import javax.inject.Inject
import kotlinx.coroutines.launch

class RepairedProductDeliveredViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository
) : ViewModel() {

    private val _productResponse = MutableLiveData<ProductEntity>()

    val productResponse: LiveData<ProductEntity> = _productResponse

    fun getRepairedProduct(ticketId: String) {
        viewModelScope.launch {
            val ticketResponse = localDataRepository.getTicket(ticketId)

            // If no ticket matches, nothing is posted and observers keep any earlier value.
            ticketResponse?.let {
                val productResponse = localDataRepository.getProduct(ticketResponse.productId)
                _productResponse.postValue(productResponse)
            }
        }
    }
}
