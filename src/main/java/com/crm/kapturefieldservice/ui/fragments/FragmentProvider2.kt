/*
 * Wraps one fragment as a no-argument function returning that same instance.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProvider2(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
