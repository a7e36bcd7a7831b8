/*
 * Handles a logout tap, implementing (View) -> Unit so it can stand in for a click lambda. It uses
 * the fragment's shared preferences, progress dialog and view model, and the confirmation dialog
 * it was given.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.LocationUtils

/**
 * Click listener for the Logout button.
 *
 * - CM_ID "14067" -> dismiss + logout immediately.
 * - Otherwise validates GPS, fetches location, calls checkInAtLogout.
 */
class LogoutClickListener(
    private val fragment: HomeScreenFragment,
    private val dialog:   Dialog
) : (View) -> Unit {

    override fun invoke(view: View) {

            if (!fragment.sharedPref.getCM_ID().equals("14067", false)) {

                if (Helper.isGpsEnabled(fragment.requireContext())) {
                    // Asks for a location update, then reads whatever location LocationUtils
                    // currently holds.
                    LocationUtils.getLocationLatLang(fragment.requireActivity())
                    val loc = LocationUtils.getMyCurrentLocation()
                    println("####latlong: ${loc.latitude}")

                    // A coordinate of exactly 0.0 counts as no fix. For example, 12.9, 0.0 is
                    // rejected and the dialog stays open.
                    if (loc.latitude != 0.0 && loc.longitude != 0.0) {
                        val checkInLogout = fragment.returnCheckInLogout(
                            loc.latitude.toString(),
                            loc.longitude.toString()
                        )
                        fragment.progressDialog.show()
                        dialog.dismiss()
                        fragment.homeScreenViewModel.checkInAtLogout(checkInLogout)
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Please Try Again! Location is not detected.",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Requests a location again, this time with the context rather than the
                        // activity, so a later tap may find a fix.
                        LocationUtils.getLocationLatLang(fragment.requireContext())
                    }
                } else {
                    // With GPS off, only a message is shown; the dialog stays open and nothing is
                    // sent.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.Device_Location_is_Disabled),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                // This CM_ID skips the location check-in entirely.
                dialog.dismiss()
                fragment.logout()
            }

    }
}
