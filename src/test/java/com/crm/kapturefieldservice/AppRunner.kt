package com.crm.kapturefieldservice

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.crm.kapturefieldservice.ui.activity.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The host: starts the stand-in server and the app (App and MainActivity from the manifest) and keeps the
 * main looper running, taking the user's input from target/run/commands (a line each):
 *   click <viewIdName> | type <viewIdName> <text> | back | permissions grant|deny | shot <name> | quit
 * After each command the screen goes to target/run/screen.png and its visible texts are printed.
 * Not a unit test (the name does not match Surefire's pattern): mvn -B test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {

    @Test
    fun run() {
        StubServer.start()
        val dir = File(System.getProperty("app.runDir", "target/run")).apply { mkdirs() }
        val commands = File(dir, "commands").apply { writeText("") }
        val end = System.currentTimeMillis() + (System.getProperty("app.run.seconds") ?: "600").toLong() * 1000
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(3))
        show(activity, dir, "screen")
        println("AppRunner ready: write commands to ${commands.absolutePath}")
        var done = 0
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            val lines = commands.readLines().filter { it.isNotBlank() }
            if (lines.size <= done) {
                Thread.sleep(100)
                continue
            }
            for (line in lines.drop(done)) {
                println("AppRunner> $line")
                val parts = line.trim().split(Regex("\\s+"), limit = 3)
                when (parts[0]) {
                    "click" -> find(activity, parts[1])?.performClick()
                    "type" -> (find(activity, parts[1]) as? EditText)?.setText(parts.getOrElse(2) { "" })
                    "back" -> activity.onBackPressedDispatcher.onBackPressed()
                    "permissions" -> answerPermissions(activity, parts.getOrElse(1) { "grant" } == "grant")
                    "shot" -> show(activity, dir, parts.getOrElse(1) { "shot" })
                    "quit" -> return
                    else -> println("AppRunner: unknown command ${parts[0]}")
                }
                looper.idleFor(Duration.ofSeconds(1))
                show(activity, dir, "screen")
            }
            done = lines.size
        }
    }

    private var answered: Any? = null

    /** The system's answer to the app's last runtime-permission request, as the user gives it. */
    private fun answerPermissions(activity: Activity, grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }
            ?: return println("AppRunner: no permission request")
        if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        answered = request
    }

    /** The view with this id name: in a dialog that is showing first, else in the activity. */
    private fun find(activity: Activity, idName: String): View? {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val view = if (id == 0) null else dialog?.findViewById(id) ?: activity.findViewById<View>(id)
        if (view == null) println("AppRunner: no view $idName")
        return view
    }

    private fun show(activity: Activity, dir: File, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it, texts, "dialog: ") }
        texts(root, texts, "")
        ShadowToast.getTextOfLatestToast()?.let { texts += "toast: $it" }
        shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.let { texts += "permission request: ${it.requestedPermissions.joinToString()}" }
        println("AppRunner screen ($name.png):\n  " + texts.joinToString("\n  "))
    }

    private fun texts(view: View, out: MutableList<String>, prefix: String) {
        if (!view.isShown) return
        val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.let { "($it)" }.orEmpty() }
            if (text.isNotBlank() || name != null) out += "$prefix${name?.let { "[$it] " }.orEmpty()}$text"
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out, prefix)
    }
}
