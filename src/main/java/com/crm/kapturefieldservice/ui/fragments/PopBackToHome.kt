/*
 * Pops back to the home destination, keeping it on the stack; returns whether it popped.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R

fun OtpVerificationFragment.popBackToHome(): Boolean {
    return findNavController().popBackStack(R.id.homeScreenFragment, false)
}
