package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStore of whichever owner the producer yields at call time.
 */
class EstimateCartViewModelStoreProvider3(private val ownerProducer: () -> ViewModelStoreOwner):() -> ViewModelStore {

        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore

}
