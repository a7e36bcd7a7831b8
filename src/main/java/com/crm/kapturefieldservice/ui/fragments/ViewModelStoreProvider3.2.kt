package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the owner returned by ownerProducer
class ViewModelStoreProvider3(val ownerProducer: () -> ViewModelStoreOwner): () ->
ViewModelStore {
    /**
     * ownerProducer runs on every call, so the owner is resolved lazily, not at construction.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
