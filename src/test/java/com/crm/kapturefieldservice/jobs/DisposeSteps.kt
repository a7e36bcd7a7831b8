package com.crm.kapturefieldservice.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.room.Room
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.room.AppDatabase

/** The app's database file, opened beside the app's own connection. */
internal fun AppSession.db(): AppDatabase =
    Room.databaseBuilder(activity.application, AppDatabase::class.java, "com.crm.kapturefieldservice.appdatabase").build()

/** The app's local id of the synced ticket with this number (the ticketId its screens take). */
internal fun AppSession.ticketId(number: String): String =
    db().openHelper.readableDatabase.query("SELECT id FROM Tickets WHERE ticketNumber = ?", arrayOf(number))
        .use { it.moveToFirst(); it.getLong(0).toString() }

/** Opens the destination with the arguments the screen before it passes, and waits for it. */
internal fun AppSession.open(destination: Int, vararg args: Pair<String, String>) {
    navController.navigate(destination, bundleOf(*args))
    waitFor(destination)
    idle(2)
}

/** The visible texts on screen. */
internal fun AppSession.screenTexts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

/** Draws a stroke across the view with touch events, as a finger does on a signature pad. */
internal fun AppSession.draw(id: Int) {
    val pad = view<View>(id)
    val t = SystemClock.uptimeMillis()
    val w = pad.width.toFloat().coerceAtLeast(100f)
    val h = pad.height.toFloat().coerceAtLeast(100f)
    listOf(MotionEvent.ACTION_DOWN to 0.1f, MotionEvent.ACTION_MOVE to 0.4f, MotionEvent.ACTION_MOVE to 0.7f, MotionEvent.ACTION_UP to 0.9f)
        .forEachIndexed { i, (action, f) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, action, w * f, h * (1 - f), 0)) }
    idle(1)
}

/** Picks an item of the popup menu that is showing. */
internal fun AppSession.pickMenuItem(itemId: Int) {
    val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu() ?: throw AssertionError("no popup menu")
    org.junit.Assert.assertTrue("menu item hidden", popup.menu.findItem(itemId).isVisible)
    org.robolectric.Shadows.shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    idle(1)
}

/** The device's GPS gives this position (the customer's place by default). */
internal fun AppSession.gpsAt(lat: Double = 18.5158, lng: Double = 73.8567) {
    val lm = org.robolectric.Shadows.shadowOf(activity.getSystemService(android.location.LocationManager::class.java))
    lm.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
    lm.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER)
        .apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
}
