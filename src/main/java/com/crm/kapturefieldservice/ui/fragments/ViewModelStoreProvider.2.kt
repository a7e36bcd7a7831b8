/*
 * Supplies a ViewModelStore lazily: each call asks the owner producer again and returns that
 * owner's store.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val ownerProducer:()-> ViewModelStoreOwner) : (() -> ViewModelStore){
    override fun invoke(): ViewModelStore {
        return  ownerProducer.invoke().viewModelStore
    }
}
