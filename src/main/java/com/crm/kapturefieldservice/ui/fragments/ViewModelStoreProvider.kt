/*
 * Turns a ViewModelStoreOwner producer into a ViewModelStore producer, calling the owner producer
 * on every invoke.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
	private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
	override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
