/*
 * Function object that always returns the fragment given at construction.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerProducer5(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
