/*
 * Wraps a given Fragment as a function that returns it unchanged on every invocation.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class ProductDetailsFragmentFragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}
