/*
 * Returns the ViewModelStore of whatever owner the supplied function yields, and calls that
 * function anew on each invocation.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductDetailsFragmentStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
        () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
