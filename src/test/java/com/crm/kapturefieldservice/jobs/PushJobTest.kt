package com.crm.kapturefieldservice.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.PushNotificationService
import com.crm.kapturefieldservice.ui.activity.MainActivity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubserver.StubServer

/** J52 a push message posts a notification whose tap opens the named screen; J53 the FCM token reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    @Test
    fun homeRegistersTheTokenAndARefreshedOneReplacesIt() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        val token = FirebaseMessaging.getInstance().token.result
        app.waitUntil(what = "the token on the server") { StubServer.fcmTokens("acme")["501"] == token }

        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onNewToken("refreshed-token")
        app.waitUntil(what = "the refreshed token") { StubServer.fcmTokens("acme")["501"] == "refreshed-token" }
        app.waitUntil(what = "the token in prefs") { AppSharedPreferences(app.activity).fcmToken == "refreshed-token" }
    }

    @Test
    fun tappingTheNotificationOpensAssignedTickets() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "New ticket")
            putString("message", "Ticket 10001 is assigned to you")
        }))
        val manager = app.activity.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New ticket", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Ticket 10001 is assigned to you", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        ReflectionHelpers.callInstanceMethod<Unit>(app.activity, "onNewIntent", ClassParameter.from(Intent::class.java, tap))
        app.waitFor(R.id.assignedTicketsFragment)
    }
}
