/*
 * Each invoke calls the owner producer anew and returns that owner's viewModelStore, so the owner
 * is found at call time.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeScreenFragmentViewModelsStoreProducer2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer.invoke().viewModelStore
    }
}
