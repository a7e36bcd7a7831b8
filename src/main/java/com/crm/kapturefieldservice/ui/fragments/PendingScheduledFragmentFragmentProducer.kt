/*
 * Supplies a fixed Fragment as a no-argument function, returning the constructor argument on every
 * call.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class PendingScheduledFragmentFragmentProducer(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}
