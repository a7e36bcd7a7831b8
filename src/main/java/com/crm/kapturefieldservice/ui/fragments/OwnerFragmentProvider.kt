package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Always hands back the fragment it was built with and never looks it up again.
 */
class OwnerFragmentProvider( val ownerProducer: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return ownerProducer
    }
}
