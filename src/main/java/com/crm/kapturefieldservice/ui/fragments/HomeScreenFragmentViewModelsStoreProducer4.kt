/*
 * The owner producer runs on every invoke, and that owner's viewModelStore is returned, so the
 * store is looked up per call.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeScreenFragmentViewModelsStoreProducer4(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer.invoke().viewModelStore
    }
}
