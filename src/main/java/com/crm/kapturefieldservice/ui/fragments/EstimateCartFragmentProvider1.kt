/*
 * Function object that returns the fragment it was constructed with, on every call.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

class EstimateCartFragmentProvider1(private val thisViewModels: Fragment):() -> Fragment{

        override fun invoke(): Fragment =thisViewModels
}
