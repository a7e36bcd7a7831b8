/*
 * Invoking it yields the fragment passed at construction, unchanged, as a function producing an
 * owner.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class ProductStatusImagesFragmentViewModelsDefault5(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
