/*
 * Supplies the navigation actions from the splash screen to customer check-in, login, home and
 * first sync, none of which take arguments. Each factory wraps one action id in
 * ActionOnlyNavDirections, whose arguments bundle is empty. SplashFragment uses the login and home
 * routes.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class SplashFragmentDirections private constructor() {
    companion object {
        public fun actionSplashFragmentToCustomerCheckInFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_splashFragment_to_Customer_CheckIn_Fragment)

        public fun actionSplashFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

        public fun actionSplashFragmentToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

        public fun actionSplashFragmentToFirstSync(): NavDirections =
                ActionOnlyNavDirections(R.id.action_splashFragment_to_firstSync)
    }
}
