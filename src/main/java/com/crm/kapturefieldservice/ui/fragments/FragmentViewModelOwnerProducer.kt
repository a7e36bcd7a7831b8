/*
 * Returns the fragment it was built with each time it is invoked, acting as an owner producer.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

internal class FragmentViewModelOwnerProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
