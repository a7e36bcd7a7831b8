package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Each invoke asks the owner producer again and returns the resulting owner's ViewModelStore.
 */
class EstimateCartViewModelStoreProvider2(private val ownerProducer: () -> ViewModelStoreOwner):() -> ViewModelStore {

        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore

}
