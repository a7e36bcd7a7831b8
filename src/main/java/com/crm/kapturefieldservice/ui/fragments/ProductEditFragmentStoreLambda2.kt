/*
 * Produces a view model store on demand from an owner producer given at construction.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Delegates to [ViewModelStoreOwner.getViewModelStore] */
public class ProductEditFragmentStoreLambda2(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  /**
   * Calls the producer anew on every invoke; nothing is cached.
   */
  public override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
