package com.crm.kapturefieldservice.jobs

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetwork

/** J1 splash routing, J10 update prompt, J11 connectivity banner. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @After
    fun remoteConfigServerEmpty() {
        FirebaseRemoteConfig.SERVER.clear()
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun splashSendsTodaysLoggedInUserHomeAndAStaleOneToLogin() {
        val first = todaysSession()
        first.login("acme", "ravi", "ravi@123")
        first.waitUntil(120, "the setup") { first.view<View>(R.id.data_sync_layout).visibility == View.GONE }
        val again = todaysSession()
        again.waitFor(R.id.homeScreenFragment)
        assertEquals(R.id.splashFragment, again.navController.previousBackStackEntry?.destination?.id)
        // Attendance marked on another day: the splash clears the session and asks for the login.
        AppSharedPreferences(again.activity).markedAttendanceTime = "2000-01-01"
        todaysSession().waitFor(R.id.loginFragment)
    }

    @Test
    fun aNewerVersionOnTheServerPromptsForTheUpdate() {
        FirebaseRemoteConfig.SERVER["AndroidAppVersion"] = "1.3.0"
        val app = todaysSession()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Update app", shadowOf(dialog).title.toString())
        app.click(android.R.id.button2)
        assertFalse(dialog.isShowing)
        assertEquals("Please update the app for better user experience", app.toast)
    }

    @Test
    fun theInstalledVersionDoesNotPrompt() {
        FirebaseRemoteConfig.SERVER["AndroidAppVersion"] = "1.2.1"
        todaysSession()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing != true)
    }

    @Test
    fun theBannerFollowsTheNetworkWhenTheServerEnablesIt() {
        FirebaseRemoteConfig.SERVER["enableLowInternetBandwidth"] = "true"
        val app = todaysSession()
        val callbacks = shadowOf(app.activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val banner = app.view<TextView>(R.id.connectionTV)
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        app.idle(1)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Internet not available \uD83D\uDD34", banner.text.toString())
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        app.idle(1)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun withTheDefaultsNoNetworkCallbackIsRegistered() {
        val app = todaysSession()
        assertTrue(shadowOf(app.activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks.isEmpty())
    }
}
