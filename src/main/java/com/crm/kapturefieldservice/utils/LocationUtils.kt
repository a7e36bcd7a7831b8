/*
 * Holds the device position in a shared mutable latLng that readers get through
 * getMyCurrentLocation. Two methods refresh it asynchronously from the fused location provider
 * when fine or coarse permission is held, so a read returns whatever has arrived so far.
 * getLocationLatLang also asks for permissions when both are missing and, when no last location
 * exists, falls back to a fresh high-accuracy fix.
 */
package com.crm.kapturefieldservice.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

object LocationUtils {

    /**
     * 0,0 doubles as the no-fix marker for callers.
     */
    var latLng: LatLng = LatLng(0.0, 0.0)

    fun getMyCurrentLocation(): LatLng {
        return latLng
    }

    fun myCurrentLocation(context: Context) {
        var latitude = 0.0
        var longitude = 0.0

        var fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // The branch is taken only when both permissions are missing, and then nothing is
        // requested or fetched.
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            println("###########")


        } else {
            // Resetting first means reads before the callback, or after a null last location, see
            // 0,0.
            latLng = LatLng(0.0, 0.0)

            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    latitude = location.latitude
                    longitude = location.longitude

                    Log.d("Location", "Latitude: $latitude, Longitude: $longitude")

                    latLng = LatLng(latitude, longitude)
                }
            }


        }

    }

    fun getLocationLatLang(context: Context) {
        var fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The context must be an Activity, or the cast throws. This call fetches nothing after
            // asking, and the outcome goes to the activity under request code 123.
            ActivityCompat.requestPermissions(
                context as Activity, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                123
            )
        } else {
            // Here latLng is not reset, so the previous value stays until a callback replaces it.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    latLng = LatLng(location.latitude, location.longitude)
                } else {
                    // A null last location asks once for a fresh fix.
                    fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                        .addOnSuccessListener { current: Location? ->
                            if (current != null) {
                                // A null fresh fix leaves latLng unchanged.
                                latLng = LatLng(current.latitude, current.longitude)
                            }
                        }
                }
            }
        }
    }
}
