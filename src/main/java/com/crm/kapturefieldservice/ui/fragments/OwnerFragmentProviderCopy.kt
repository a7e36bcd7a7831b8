/*
 * Works the same as OwnerFragmentProvider: each invoke returns the fragment passed to the
 * constructor.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class OwnerFragmentProviderCopy(val ownerProducer: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return ownerProducer
    }
}
