/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProvider1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
