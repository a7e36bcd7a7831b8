package com.crm.kapturefieldservice

import android.app.Activity
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.crm.kapturefieldservice.api.data.PushNotificationService
import com.crm.kapturefieldservice.ui.activity.MainActivity
import com.crm.kapturefieldservice.ui.fragments.BarcodeCaptureActivity
import com.crm.kapturefieldservice.utils.LocationUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.WeakHashMap
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import se.warting.signaturecore.SignatureSDK
import se.warting.signatureview.views.SignaturePad
import stubserver.StubServer

/**
 * The app on its device, and its user: starts the stand-in server from its seed and the app from MainActivity (App
 * from the manifest, the real Dagger graph). Each input a user or the device gives is one step here, used by the
 * job tests and by AppRunner alike: tap, type, pick, scroll, photo, signature, scan, GPS fix, push message, Remote Config,
 * restart, network and its bandwidth, GPS switch, pull-to-refresh, wait. Web pages the app loads finish as a device's web engine finishes them.
 * Waiting lets both the app's clock (the main looper) and real time (the network threads) go on.
 * today: the device clock reads today (Robolectric's starts in 1970); grant: answer the first permission request.
 */
class AppSession(today: Boolean = false, grant: Boolean = true) {
    private var controller = Robolectric.buildActivity(MainActivity::class.java)
    var activity: MainActivity
        private set
    private val looper = shadowOf(Looper.getMainLooper())
    private var answered: Any? = null

    init {
        if (today) SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        LocationUtils.latLng = LatLng(0.0, 0.0) // a static: an earlier test's fix would change this app's flow
        // FileProvider keeps the roots it read in a static cache: drop an earlier test's (Robolectric's per-test dirs)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        StubServer.stop()
        StubServer.start()
        Thread.sleep(1100) // the seed's data is stamped at the server's start: the user's session comes after it
        activity = controller.setup().get()
        val camera = ComponentName("camera.app", "camera.app.Camera")   // the device's camera app
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        idle(1)
        if (grant) permissions(true)
        idle(3)
    }

    val navController: NavController get() = activity.findNavController(R.id.nav_host)
    val destination: Int? get() = navController.currentDestination?.id
    val toast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()

    /** The screen's fragment (the nav host's current child). */
    val fragment: androidx.fragment.app.Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.first()

    /** The dialog that is showing on top, if any. */
    val dialog: android.app.Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Lets the app run for this much of its own time, in 100 ms steps, while real time passes too. */
    fun idle(seconds: Long) {
        repeat((seconds * 10).toInt()) {
            looper.idleFor(Duration.ofMillis(100))
            pagesFinish()
            Thread.sleep(10)
        }
    }

    private val engines = WeakHashMap<WebView, Boolean>()

    /**
     * The device's web engine: each address a web view loads finishes (its client's onPageStarted and onPageFinished),
     * the one it loaded before it showed at once, and a finished page has content as tall as the view that shows it.
     */
    private fun pagesFinish() {
        for (web in shown(activity.window.decorView).filterIsInstance<WebView>()) {
            if (engines.put(web, true) != null) continue
            val provider = WebView::class.java.getDeclaredField("mProvider").apply { isAccessible = true }
            val engine = provider.get(web)
            val type = Class.forName("android.webkit.WebViewProvider")
            provider.set(web, Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                if (method.name == "getContentHeight") web.height.coerceAtLeast(1) else method.invoke(engine, *(args ?: emptyArray()))
            })
            shadowOf(web).performSuccessfulPageLoadClientCallbacks()
            val url = shadowOf(web).lastLoadedUrl ?: continue
            shadowOf(web).webViewClient?.run { onPageStarted(web, url, null); onPageFinished(web, url) }
        }
    }

    /**
     * Runs the app until the condition holds, failing once the given time has passed both on the app's clock and in real
     * time (a busy machine's network and database threads lag the app's clock; the clock then stands while they catch up).
     */
    fun waitUntil(seconds: Long = 30, what: String = "condition", condition: () -> Boolean) {
        val realEnd = System.currentTimeMillis() + seconds * 1000
        repeat((seconds * 10).toInt()) {
            if (runCatching(condition).getOrDefault(false)) return
            looper.idleFor(Duration.ofMillis(100))
            pagesFinish()
            Thread.sleep(20)
        }
        while (System.currentTimeMillis() < realEnd) {
            if (runCatching(condition).getOrDefault(false)) return
            looper.idle()
            Thread.sleep(50)
        }
        assertTrue("timed out waiting for $what; on screen: ${runCatching { texts() }.getOrNull()}", condition())
    }

    fun waitFor(destinationId: Int, seconds: Long = 30) =
        waitUntil(seconds, activity.resources.getResourceEntryName(destinationId)) { destination == destinationId }

    /** The view with this id: in a dialog that is showing first, else in the activity. */
    fun <T : View> view(id: Int): T =
        (dialog?.findViewById<T>(id) ?: activity.findViewById(id))
            ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on screen")

    fun text(id: Int): String = view<TextView>(id).text.toString()

    /** Waits for the field to show, then types into it. */
    fun type(id: Int, text: String) {
        waitUntil(10, "the field ${activity.resources.getResourceEntryName(id)}") { view<View>(id).isShown }
        view<EditText>(id).setText(text)
    }

    /** Waits for the view to show and take taps (a dialog that shows over it takes them until it closes), then taps it. */
    fun click(id: Int) {
        fun beneathDialog(v: View) = dialog?.window?.decorView?.let { it.isShown && v.rootView !== it } ?: false
        waitUntil(30, "the view ${activity.resources.getResourceEntryName(id)}") { view<View>(id).let { it.isShown && !beneathDialog(it) } }
        view<View>(id).performClick()
        idle(1)
    }

    /** The system's answer to the app's last runtime-permission request, as the user gives it. */
    fun permissions(grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered } ?: return
        if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        answered = request
    }

    /** The permissions the app asks for and the user has not answered yet. */
    val pendingPermissions: List<String>
        get() = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.requestedPermissions?.toList().orEmpty()

    /** The shown views under the root, in the order of the screen. */
    private fun shown(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private val root: View get() = dialog?.window?.decorView ?: activity.window.decorView

    /** The texts of the visible text views: a showing dialog's, else the activity's. */
    fun texts(): List<String> = shown(root).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }

    /** Taps what shows this text (a button, a list row, a card), in a showing dialog first: the nearest view that takes taps. */
    fun tapText(text: String) {
        fun shows(v: View) = v is TextView && v !is EditText && v.text.toString() == text   // a label, not what was typed
        waitUntil(10, "\"$text\" on screen") { shown(root).any(::shows) }
        val label = shown(root).first(::shows)
        // up to the list row it stands in: the view itself or an ancestor, else a row's tap area beside its texts
        val path = generateSequence(label) { it.parent as? View }.takeWhile { it !is RecyclerView && it !is AbsListView }.toList()
        val target = path.firstOrNull { it.hasOnClickListeners() }
            ?: path.firstNotNullOfOrNull { a -> (a as? ViewGroup)?.let { g -> shown(g).firstOrNull { it.hasOnClickListeners() } } }
        val list = path.last().parent as? AbsListView
        when {
            target != null -> target.performClick()
            list != null -> list.getPositionForView(path.last()).let { list.performItemClick(path.last(), it, list.getItemIdAtPosition(it)) }
            else -> throw AssertionError("\"$text\" takes no taps")
        }
        idle(1)
    }

    /** Picks the item with this title of the popup menu that is showing. */
    fun pickMenuItem(title: String) {
        val popup = ShadowPopupMenu.getLatestPopupMenu() ?: throw AssertionError("no popup menu")
        val items = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.filter { it.isVisible }
        val item = items.firstOrNull { it.title.toString() == title } ?: throw AssertionError("no \"$title\" in the menu: ${items.map { it.title }}")
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        idle(1)
    }

    /** Picks the item showing this text in a spinner or a drop-down field, once the list holds it. */
    fun pick(id: Int, text: String) {
        val field = view<View>(id)
        fun count() = (field as? Spinner)?.adapter?.count ?: (field as AutoCompleteTextView).adapter?.count ?: 0
        fun item(i: Int) = ((field as? Spinner)?.adapter ?: (field as AutoCompleteTextView).adapter).getItem(i).toString()
        waitUntil(what = "\"$text\" in the list") { (0 until count()).any { item(it) == text } }
        val row = (0 until count()).first { item(it) == text }
        if (field is Spinner) field.setSelection(row)
        else {
            field as AutoCompleteTextView
            field.showDropDown()
            val list = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow).listView!!
            list.performItemClick(list.adapter.getView(row, null, list), row, field.adapter.getItemId(row))
        }
        idle(1)
    }

    /** Sets this date in the date picker that shows and taps its OK. */
    fun pickDate(date: java.time.LocalDate) {
        (dialog as DatePickerDialog).run {
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle(1)
    }

    /** Sets this time in the time picker that shows and taps its OK. */
    fun pickTime(hour: Int, minute: Int = 0) {
        (dialog as TimePickerDialog).run {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle(1)
    }

    /** The device's back button: a showing dialog takes it first. */
    fun back() {
        dialog?.onBackPressed() ?: activity.onBackPressedDispatcher.onBackPressed()
        idle(1)
    }

    /** Scrolls the lists on screen, as a user swipes through them, until the text shows. */
    fun scrollTo(text: String) {
        for (list in shown(activity.window.decorView).filterIsInstance<RecyclerView>()) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            if (text in texts()) return
            list.scrollToPosition(i)
            idle(1)
        }
    }

    /** The texts of each row of a list, a row a string. */
    fun rowTexts(listId: Int): List<String> {
        val list = view<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }
            .map { row -> shown(row).mapNotNull { (it as? TextView)?.text?.toString() }.joinToString(" ") }
    }

    /** Taps the control of the list's row that shows this text. */
    fun tapRow(listId: Int, text: String, controlId: Int) {
        fun row() = view<RecyclerView>(listId).let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { r -> r.isShown && shown(r).any { it is TextView && text in it.text } } }
        waitUntil(10, "the row \"$text\"") { row() != null }
        row()!!.findViewById<View>(controlId).performClick()
        idle(1)
    }

    /** The device's camera app answers the capture intent the app sent: the photo (this file, or a plain one) goes where the app asked. */
    fun answerCamera(photo: File? = null) {
        var request = shadowOf(activity).nextStartedActivityForResult
        while (request != null && request.intent.action != MediaStore.ACTION_IMAGE_CAPTURE) request = shadowOf(activity).nextStartedActivityForResult
        if (request == null) throw AssertionError("the app asked for no photo")
        val out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        val file = if (out.scheme == "file") File(out.path!!) else listOfNotNull(activity.filesDir, activity.cacheDir, activity.getExternalFilesDir(null))
            .flatMap { it.walk().toList() }.firstOrNull { it.name == out.lastPathSegment }
            ?: File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.lastPathSegment!!)
        if (photo != null) photo.copyTo(file, overwrite = true)
        else file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        idle(2)
    }

    /** Taps the camera button and the camera app takes the photo. */
    fun takePhoto(cameraButton: Int, photo: File? = null) {
        click(cameraButton)
        answerCamera(photo)
    }

    /**
     * Draws a stroke across the view with touch events, as a finger does on a signature pad. The pad replays its events
     * on each draw through an iterator made when it was cleared; Android's ArrayList iterator ends at the size the list
     * had then, the JVM's goes on and throws once the stroke is added: the pad gets the ended iterator it has on a device.
     */
    fun draw(id: Int) {
        val pad = view<View>(id)
        if (pad is SignaturePad) SignatureSDK::class.java.getDeclaredField("iter").apply { isAccessible = true }
            .set(SignaturePad::class.java.getDeclaredField("signatureSDK").apply { isAccessible = true }.get(pad), emptyList<Any>().iterator())
        touch(pad, 0.1f to 0.9f, 0.4f to 0.6f, 0.7f to 0.3f, 0.9f to 0.1f)
    }

    /** A finger on the view: down at the first point, through the others, up at the last (fractions of its size). */
    private fun touch(view: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        val w = view.width.toFloat().coerceAtLeast(100f)
        val h = view.height.toFloat().coerceAtLeast(100f)
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, action, w * x, h * y, 0))
        }
        idle(1)
    }

    /**
     * The open scanner reads this value: the zxing scan screen the app started answers with it; the app's own scanner
     * screen it started opens, its camera's barcode detector sees it, and the screen's result goes back; else the
     * camera's barcode detector on the screen sees it.
     */
    fun scan(value: String) {
        val request = shadowOf(activity).peekNextStartedActivityForResult()
        if (request?.intent?.action == "com.google.zxing.client.android.SCAN") {
            shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", value))
        } else if (request?.intent?.component?.className == BarcodeCaptureActivity::class.java.name) {
            shadowOf(activity).nextStartedActivityForResult
            val scanner = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, request.intent).setup()
            BarcodeDetector.show(value)
            idle(1)
            shadowOf(activity).receiveResult(request.intent, shadowOf(scanner.get()).resultCode, shadowOf(scanner.get()).resultIntent)
            scanner.pause().stop().destroy()
        } else BarcodeDetector.show(value)
        idle(1)
    }

    /**
     * Pulls the list's refresh layout down from its top, as a finger does. The host runs the spinner's settling animation
     * but, unlike a device's drawing, does not tell the spinner it ended (View.onAnimationEnd), which starts the refresh.
     */
    fun pullDown(id: Int) {
        val layout = view<SwipeRefreshLayout>(id)
        touch(layout, 0.5f to 0.02f, 0.5f to 0.1f, 0.5f to 0.5f, 0.5f to 0.9f, 0.5f to 0.9f)
        val spinner = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView").apply { isAccessible = true }.get(layout)
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        idle(1)
    }

    /** Remote Config's console publishes this value: the app takes it at its next fetch. */
    fun config(key: String, value: String) {
        FirebaseRemoteConfig.SERVER[key] = value
    }

    /** The user closes the app (its screen and dialogs go) and opens it again from the launcher. */
    fun restart() {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java)
        activity = controller.setup().get()
        idle(3)
    }

    /**
     * The device loses (off) or regains (on) its connection: its active network, and the callbacks the app registered
     * (Robolectric tells them). Back on, the link then reports its capabilities (a good link's estimate), as a device's does.
     */
    fun network(on: Boolean) {
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(on)
        if (on) link(20000) else idle(1)
    }

    /** The device's estimate of its link's upstream bandwidth changes to [kbps]; the app's callbacks get the new capabilities. */
    fun link(kbps: Int) {
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork!!
        val capabilities = NetworkCapabilities.Builder(manager.getNetworkCapabilities(network))   // the same link (its transport)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setLinkUpstreamBandwidthKbps(kbps).build()
        // Told here alone: Robolectric would also send onAvailable to callbacks it never told of the network, which a
        // device tells at registration, before any change.
        System.setProperty("robolectric.notifyCapabilityChanges", "false")
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
        idle(1)
    }

    /** The user switches the device's GPS off or on. */
    fun gps(on: Boolean) {
        shadowOf(activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
        idle(1)
    }

    /** The activities the app has started outside itself since last asked (the camera, the dialer, the browser ...). */
    fun startedApps(): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()
            .filter { it.component?.packageName != activity.packageName }

    /** The device's GPS gives this position (the customer's place by default). */
    fun gpsAt(lat: Double = 18.5158, lng: Double = 73.8567) {
        val lm = shadowOf(activity.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        idle(1)
    }

    /** Firebase delivers a push message to the app's messaging service: its title, text and further data keys. */
    fun push(title: String, message: String, data: Map<String, String> = emptyMap()) {
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", title)
            putString("message", message)
            data.forEach { (k, v) -> putString(k, v) }
        }))
        idle(1)
    }

    /** The notifications the app shows. */
    val notifications get() = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications

    /** The user taps the latest notification: its intent reaches the running activity (single top). */
    fun tapNotification() {
        val tap = shadowOf((notifications.lastOrNull() ?: throw AssertionError("no notification")).contentIntent).savedIntent
        controller.newIntent(tap)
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
}
