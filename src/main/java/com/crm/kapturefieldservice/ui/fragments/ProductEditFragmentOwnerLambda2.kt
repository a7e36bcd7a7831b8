package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model store owner. */
public class ProductEditFragmentOwnerLambda2(
  private val fragment: Fragment
) : Function0<Fragment> {
  /**
   * Returns the same fragment instance on every call; nothing new is created.
   */
  public override operator fun invoke(): Fragment = fragment
}
