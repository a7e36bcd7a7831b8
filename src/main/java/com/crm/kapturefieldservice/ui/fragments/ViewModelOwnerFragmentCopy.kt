/*
 * A fixed-fragment producer: each call to invoke returns the fragment given to the constructor.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentCopy(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this@ViewModelOwnerFragmentCopy.fragment
    }
}
