/*
 * Same as ViewModelStoreProvider: each invoke calls the producer anew and returns the current
 * owner's viewModelStore.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderCopy(val ownerProducer:()-> ViewModelStoreOwner) : (() -> ViewModelStore){
    override fun invoke(): ViewModelStore {
        return  ownerProducer.invoke().viewModelStore
    }
}
