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
import com.crm.kapturefieldservice.utils.LocationUtils
import com.google.android.gms.maps.model.LatLng

/**
 * The job tests' user: starts the stand-in server from its seed and the app from MainActivity (App from the
 * manifest, the real Dagger graph), answers the permission request, and then types, taps and waits as a user
 * does. Waiting lets both the app's clock (the main looper) and real time (the network threads) go on.
 */
class AppSession {
    val activity: MainActivity
    private val looper = shadowOf(Looper.getMainLooper())

    init {
        LocationUtils.latLng = LatLng(0.0, 0.0) // a static: an earlier test's fix would change this app's flow
        StubServer.stop()
        StubServer.start()
        Thread.sleep(1100) // the seed's data is stamped at the server's start: the user's session comes after it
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

    init { // FileProvider keeps the roots it read in a static cache: drop an earlier test's (Robolectric's per-test dirs)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}

/** The texts of the visible text views: a showing dialog's, else the activity's. */
fun AppSession.texts(): List<String> {
    val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is android.widget.TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/** Taps the view showing this text, or the nearest ancestor that takes clicks. */
fun AppSession.clickText(text: String) {
    val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
    fun find(v: View): View? = if (v.isShown && v is android.widget.TextView && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var v: View? = find(root) ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: throw AssertionError("\"$text\" takes no taps")).performClick()
    idle(1)
}

/** Picks an item of the popup menu that is showing. */
fun AppSession.menuItem(itemId: Int) {
    val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu() ?: throw AssertionError("no popup menu")
    assertTrue("menu item hidden", popup.menu.findItem(itemId).isVisible)
    shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    idle(1)
}

/** Scrolls the lists on screen, as a user swipes through them, until the text shows. */
fun AppSession.scrollTo(text: String) {
    val lists = mutableListOf<androidx.recyclerview.widget.RecyclerView>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is androidx.recyclerview.widget.RecyclerView) lists += v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    for (list in lists) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
        if (text in texts()) return
        list.scrollToPosition(i)
        idle(1)
    }
}
