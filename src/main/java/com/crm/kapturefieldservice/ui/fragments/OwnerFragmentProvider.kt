/*
 * A producer function that returns the same fragment it was built with, on every call.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class OwnerFragmentProvider( val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
