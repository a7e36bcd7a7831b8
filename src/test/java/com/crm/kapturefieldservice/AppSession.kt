package com.crm.kapturefieldservice

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.crm.kapturefieldservice.ui.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The job tests' user: starts the stand-in server from its seed and the app from MainActivity (App from the
 * manifest, the real Dagger graph), answers the permission request, and then types, taps and waits as a user
 * does. Waiting lets both the app's clock (the main looper) and real time (the network threads) go on.
 */
class AppSession {
    val activity: MainActivity
    private val looper = shadowOf(Looper.getMainLooper())

    init {
        StubServer.stop()
        StubServer.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        shadowOf(activity).lastRequestedPermission?.let { request ->
            shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        idle(3)
    }

    val navController: NavController get() = activity.findNavController(R.id.nav_host)
    val destination: Int? get() = navController.currentDestination?.id
    val toast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Lets the app run for this much of its own time, in 100 ms steps, while real time passes too. */
    fun idle(seconds: Long) {
        repeat((seconds * 10).toInt()) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Runs the app until the condition holds, failing after the given app time. */
    fun waitUntil(seconds: Long = 30, what: String = "condition", condition: () -> Boolean) {
        repeat((seconds * 10).toInt()) {
            if (condition()) return
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    fun waitFor(destinationId: Int, seconds: Long = 30) =
        waitUntil(seconds, activity.resources.getResourceEntryName(destinationId)) { destination == destinationId }

    /** The view with this id: in a dialog that is showing first, else in the activity. */
    fun <T : View> view(id: Int): T {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return (dialog?.findViewById<T>(id) ?: activity.findViewById(id))
            ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on screen")
    }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle(1)
    }

    /** Logs in from the login screen and waits for home, after the first-time sync. */
    fun login(partnerKey: String, user: String, password: String) {
        waitFor(R.id.loginFragment)
        type(R.id.etPartnerKey, partnerKey)
        type(R.id.etUserName, user)
        type(R.id.etPassword, password)
        click(R.id.tvLogin)
        waitFor(R.id.homeScreenFragment, 60)
    }

    /** The screen's fragment (the nav host's current child). */
    val fragment: androidx.fragment.app.Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.first()
}
