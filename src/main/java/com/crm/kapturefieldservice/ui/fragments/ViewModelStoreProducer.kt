/*
 * Returns a lambda that fetches the owner's ViewModelStore only when invoked, each time.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelStoreProducer(
    ownerProducer: () -> ViewModelStoreOwner,
): () -> ViewModelStore = {
    ownerProducer().viewModelStore
}
