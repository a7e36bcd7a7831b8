/*
 * Start-up tests. Most set remote config values through app.config and then restart the app so the
 * splash and main screens read them. The cases covered are splash routing by the attendance date,
 * the update dialog, and the connectivity banner's texts. The last test checks that, with default
 * config, no connectivity callback exists at all.
 */
package com.crm.kapturefieldservice.jobs

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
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

/** Splash routing, update prompt, connectivity banner. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    /**
     * Runs after every test. It empties FirebaseRemoteConfig.SERVER and activates again, so a
     * value one test configured cannot leak into the next.
     */
    @After
    fun remoteConfigServerEmpty() {
        FirebaseRemoteConfig.SERVER.clear()
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun splashSendsTodaysLoggedInUserHomeAndAStaleOneToLogin() {
        val app = todaysSession()
        app.login("acme", "ravi", "ravi@123")
        app.waitUntil(120, "the setup") { app.view<View>(R.id.data_sync_layout).visibility == View.GONE }
        app.restart()
        app.waitFor(R.id.homeScreenFragment)
        // Restarting must pass through the splash, so the splash sits directly beneath home on the
        // back stack.
        assertEquals(R.id.splashFragment, app.navController.previousBackStackEntry?.destination?.id)
        // Attendance marked on another day: the splash clears the session and asks for the login.
        AppSharedPreferences(app.activity).markedAttendanceTime = "2000-01-01"
        // The date set above is not today's, so this restart must end on login instead of home.
        app.restart()
        app.waitFor(R.id.loginFragment)
    }

    @Test
    fun aNewerVersionOnTheServerPromptsForTheUpdate() {
        val app = todaysSession()
        // The test below sets 1.2.1 and expects no prompt, so 1.3.0 is a version the app must
        // treat as newer.
        app.config("AndroidAppVersion", "1.3.0")
        app.restart()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Update app", shadowOf(dialog).title.toString())
        // button2 is the dialog's negative button; declining closes the dialog and leaves a
        // reminder toast.
        app.click(android.R.id.button2)
        assertFalse(dialog.isShowing)
        assertEquals("Please update the app for better user experience", app.toast)
    }

    @Test
    fun theInstalledVersionDoesNotPrompt() {
        val app = todaysSession()
        app.config("AndroidAppVersion", "1.2.1")
        app.restart()
        // "!= true" passes both when no dialog was ever shown (null) and when one exists but is
        // hidden.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing != true)
    }

    @Test
    fun theBannerFollowsTheNetworkWhenTheServerEnablesIt() {
        val app = todaysSession()
        app.config("enableLowInternetBandwidth", "true")
        app.config("timeIntervalForNetworkCheck", "0")   // each change is checked
        app.restart()
        val banner = app.view<TextView>(R.id.connectionTV)
        // The banner is read right after each change: no network shows the offline text, and
        // restoring the network hides the banner.
        app.network(false)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Internet not available \uD83D\uDD34", banner.text.toString())
        app.network(true)
        assertEquals(View.GONE, banner.visibility)
        // A link speed of 1000 gives the low-bandwidth text. With GPS off, even a speed of 20000
        // shows the GPS text, so a disabled GPS outranks a good link.
        app.link(1000)
        assertEquals("Low Internet Bandwidth \uD83D\uDD34", banner.text.toString())
        app.gps(false)
        app.link(20000)
        assertEquals("Please enable GPS \uD83D\uDD34", banner.text.toString())
    }

    @Test
    fun withTheDefaultsNoNetworkCallbackIsRegistered() {
        val app = todaysSession()
        // No config is set here, so the banner stays off and ConnectivityManager must hold no
        // callbacks.
        assertTrue(shadowOf(app.activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks.isEmpty())
    }
}
