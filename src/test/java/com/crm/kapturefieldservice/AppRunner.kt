package com.crm.kapturefieldservice

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The host: starts the stand-in server and the app (App and MainActivity from the manifest) on a device whose clock
 * reads today, keeps the main looper running and takes the user's and the device's input from target/run/commands,
 * a line each (ids are view id names; each command is one AppSession step, the same the job tests take):
 *   click <id>                 tap the view with this id          tap <text>          tap what shows this text
 *   type <id> <text>           type into a field                  pick <id> <text>    pick from a spinner or drop-down
 *   menu <title>               pick from the popup menu           scroll <text>       scroll the lists until it shows
 *   row <listId> <id> <text>   tap a control of the row that shows the text
 *   photo [file]               the camera answers the app's capture intent (with this picture, or a plain one)
 *   draw <id>                  a stroke on a signature pad        scan <value>        the open scanner reads a value
 *   gps <lat> <lng>            the device's GPS fix               gps off|on          the user switches GPS off or on
 *   wait <seconds>             let the app run
 *   date <yyyy-mm-dd>          set the date picker, OK            time <hh:mm>        set the time picker, OK
 *   push <title> | <text> [| key=value ...]   a push message      notification        tap the latest notification
 *   config <key> <value>       Remote Config publishes a value    restart             close the app and open it again
 *   network off|on             the device loses or regains its connection (back on, a good link)
 *   network <kbps>             the link's upstream estimate changes           refresh <id>   pull the list down to refresh
 *   permissions grant|deny | back | shot <name> | quit
 * After each command the screen (a showing dialog drawn over it) goes to target/run/screen.png and its visible texts
 * are printed, with the address each web view shows and the apps the app started outside itself. Not a unit test (the name does not match Surefire's pattern): mvn -B test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {

    @Test
    fun run() {
        val dir = File(System.getProperty("app.runDir", "target/run")).apply { mkdirs() }
        val commands = File(dir, "commands").apply { writeText("") }
        val end = System.currentTimeMillis() + (System.getProperty("app.run.seconds") ?: "600").toLong() * 1000
        val app = AppSession(today = true, grant = false)
        val looper = shadowOf(Looper.getMainLooper())
        show(app, dir, "screen")
        println("AppRunner ready: write commands to ${commands.absolutePath}")
        var done = 0
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))   // the app's clock keeps pace with the user's
            val lines = commands.readLines().filter { it.isNotBlank() }
            if (lines.size <= done) {
                Thread.sleep(100)
                continue
            }
            for (line in lines.drop(done)) {
                println("AppRunner> $line")
                if (line.trim() == "quit") return
                runCatching { command(app, dir, line.trim()) }.onFailure { println("AppRunner: ${it.message}") }
                app.idle(1)
                show(app, dir, "screen")
            }
            done = lines.size
        }
    }

    private fun command(app: AppSession, dir: File, line: String) {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "")
        fun id(name: String) = listOf(app.activity.packageName, "android").map { app.activity.resources.getIdentifier(name, "id", it) }
            .firstOrNull { it != 0 } ?: throw IllegalArgumentException("no id $name")
        when (word) {
            "click" -> app.click(id(rest))
            "type" -> app.type(id(rest.substringBefore(' ')), rest.substringAfter(' ', ""))
            "tap" -> app.tapText(rest)
            "pick" -> app.pick(id(rest.substringBefore(' ')), rest.substringAfter(' ', ""))
            "menu" -> app.pickMenuItem(rest)
            "scroll" -> app.scrollTo(rest)
            "row" -> rest.split(' ', limit = 3).let { app.tapRow(id(it[0]), it[2], id(it[1])) }
            "photo" -> app.answerCamera(rest.takeIf { it.isNotBlank() }?.let(::File))
            "draw" -> app.draw(id(rest))
            "scan" -> app.scan(rest)
            "gps" -> if (rest == "off" || rest == "on") app.gps(rest == "on") else rest.split(' ').let { app.gpsAt(it[0].toDouble(), it[1].toDouble()) }
            "push" -> rest.split('|').map { it.trim() }.let { p ->
                app.push(p[0], p.getOrElse(1) { "" }, p.drop(2).associate { it.substringBefore('=') to it.substringAfter('=') })
            }
            "notification" -> app.tapNotification()
            "wait" -> app.idle(rest.toLong())
            "back" -> app.back()
            "date" -> app.pickDate(java.time.LocalDate.parse(rest))
            "time" -> rest.split(':').let { app.pickTime(it[0].toInt(), it.getOrElse(1) { "0" }.toInt()) }
            "permissions" -> app.permissions(rest != "deny")
            "config" -> app.config(rest.substringBefore(' '), rest.substringAfter(' ', ""))
            "restart" -> app.restart()
            "network" -> rest.toIntOrNull()?.let { app.link(it) } ?: app.network(rest != "off")
            "refresh" -> app.pullDown(id(rest))
            "shot" -> show(app, dir, rest.ifBlank { "shot" })
            else -> println("AppRunner: unknown command $word")
        }
    }

    /** Writes the screen, with a showing dialog drawn over it, and prints its visible texts. */
    private fun show(app: AppSession, dir: File, name: String) {
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val texts = mutableListOf<String>()
        app.dialog?.window?.decorView?.let { d ->
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            canvas.translate(((root.width - d.width) / 2).toFloat(), ((root.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
            texts(d, texts, "dialog: ")
        }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        texts(root, texts, "")
        ShadowToast.getTextOfLatestToast()?.let { texts += "toast: $it" }
        app.notifications.lastOrNull()?.let { texts += "notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}" }
        app.startedApps().forEach { texts += "started: ${it.action} ${it.dataString.orEmpty()} ${it.component?.flattenToShortString() ?: it.`package`.orEmpty()}".trim() }
        app.pendingPermissions.takeIf { it.isNotEmpty() }?.let { texts += "permission request: ${it.joinToString()}" }
        println("AppRunner screen ($name.png):\n  " + texts.joinToString("\n  "))
    }

    private fun texts(view: View, out: MutableList<String>, prefix: String) {
        if (!view.isShown) return
        val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (view is WebView) out += "$prefix${name?.let { "[$it] " }.orEmpty()}web page: ${shadowOf(view).lastLoadedUrl}"
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.let { "($it)" }.orEmpty() }
            if (text.isNotBlank() || name != null) out += "$prefix${name?.let { "[$it] " }.orEmpty()}$text"
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out, prefix)
    }
}
