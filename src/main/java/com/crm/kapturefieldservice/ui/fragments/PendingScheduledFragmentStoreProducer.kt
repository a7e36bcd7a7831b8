/*
 * Resolves a ViewModelStore lazily: each call asks the supplied function for its current owner and
 * returns that owner's store.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PendingScheduledFragmentStoreProducer(ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    private val ownerProducer: () -> ViewModelStoreOwner = ownerProducer

    override operator fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
