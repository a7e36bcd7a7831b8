/*
 * A zero-argument supplier whose every invoke yields the Fragment it was constructed with.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class HomeScreenFragmentViewModelsFragmentProducer5(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
