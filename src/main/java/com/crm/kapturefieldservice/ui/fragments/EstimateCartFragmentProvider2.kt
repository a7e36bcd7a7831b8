/*
 * Function object that returns the stored fragment each time it is invoked.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class EstimateCartFragmentProvider2(private val thisViewModels: Fragment):() -> Fragment {

        override fun invoke(): Fragment = thisViewModels

}
