/*
 * Starts MainActivity under the app's own App class and drives a first launch by advancing the
 * main looper's clock. It answers the splash's permission request with every permission granted,
 * then expects the navigation host on the login screen with the partner key field shown.
 */
package com.crm.kapturefieldservice.ui.activity

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.application.App
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun freshInstallPassesTheSplashToTheLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Robolectric's main looper runs delayed work only as its clock advances, and one second
        // lets the splash make its request.
        looper.idleFor(Duration.ofSeconds(1))

        // The splash asks for the runtime permissions; the user allows them.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // Robolectric does not deliver the result itself, so the test calls the callback with a
        // grant for each requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        looper.idleFor(Duration.ofSeconds(3))

        assertEquals(R.id.loginFragment, activity.findNavController(R.id.nav_host).currentDestination?.id)
        assertTrue(activity.findViewById<View>(R.id.etPartnerKey).isShown)
    }
}
