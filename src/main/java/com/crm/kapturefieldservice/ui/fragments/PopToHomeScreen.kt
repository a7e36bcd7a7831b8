/*
 * Pops back to the home screen, keeping it, and returns whether popping succeeded.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R

internal fun WebViewFragment.popToHomeScreen() =
    findNavController().popBackStack(R.id.homeScreenFragment, false)
