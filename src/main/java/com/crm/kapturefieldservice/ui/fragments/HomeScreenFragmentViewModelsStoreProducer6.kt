/*
 * Every invoke first asks the owner producer for an owner, then returns its viewModelStore, so
 * nothing is cached between calls.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeScreenFragmentViewModelsStoreProducer6(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer.invoke().viewModelStore
    }
}
