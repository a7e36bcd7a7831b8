package com.crm.kapturefieldservice.jobs

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.crm.kapturefieldservice.AppSession
import org.robolectric.shadows.ShadowDialog

/** An AppSession whose device clock reads today (Robolectric's starts in 1970), as the app's dates need. */
fun todaysSession(): AppSession {
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    return AppSession()
}

fun AppSession.text(id: Int): String = view<TextView>(id).text.toString()

/** The texts the screen shows, in the order of its views. */
fun AppSession.shownTexts(): List<String> = shown(activity.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

/** Taps what shows this text (a list row, a card): the nearest view that takes taps. */
fun AppSession.tapText(text: String) {
    val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
    var v: View? = shown(root).firstOrNull { it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\" on screen")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
    idle(1)
}

private fun shown(v: View): List<View> =
    if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
