package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * On every call, obtains the owner from the producer and returns its ViewModelStore.
 */
class EstimateCartViewModelStoreProvider4(private val ownerProducer: () -> ViewModelStoreOwner):() -> ViewModelStore {

        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore

}
