/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this@ViewModelOwnerFragment.fragment
    }
}
