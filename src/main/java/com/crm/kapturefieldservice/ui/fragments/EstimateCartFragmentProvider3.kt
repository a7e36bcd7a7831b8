/*
 * Function object that returns the fragment it was built with, every call.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class EstimateCartFragmentProvider3(private val thisViewModels: Fragment):() -> Fragment {

        override fun invoke(): Fragment = thisViewModels

}
