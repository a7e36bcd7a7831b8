/*
 * Function object that returns the fragment held at construction, on each call.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class EstimateCartFragmentProvider4(private val thisViewModels: Fragment):() -> Fragment {

        override fun invoke(): Fragment = thisViewModels

}
