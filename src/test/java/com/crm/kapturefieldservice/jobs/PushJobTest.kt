/*
 * Checks the two ways push messaging reaches the app. After login, the messaging token must show
 * up in the server's token map under employee 501. A token handed straight to
 * PushNotificationService.onNewToken must then replace it, both on the server and in the app's
 * preferences. The second test pushes a message and checks the one posted notification's title,
 * text and content intent. Tapping that notification must then land on the assigned-tickets
 * screen.
 */
package com.crm.kapturefieldservice.jobs

import android.app.Notification
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.PushNotificationService
import com.crm.kapturefieldservice.ui.activity.MainActivity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A push message posts a notification whose tap opens the named screen; the FCM token reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    @Test
    fun homeRegistersTheTokenAndARefreshedOneReplacesIt() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        // The token the messaging library holds once login has finished; the server must end up
        // storing exactly this value for employee 501.
        val token = FirebaseMessaging.getInstance().token.result
        app.waitUntil(what = "the token on the server") { StubServer.fcmTokens("acme")["501"] == token }

        // Building the service through Robolectric runs its onCreate, so onNewToken below is
        // called on a created service rather than on a bare instance.
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onNewToken("refreshed-token")
        app.waitUntil(what = "the refreshed token") { StubServer.fcmTokens("acme")["501"] == "refreshed-token" }
        // The server and the preferences are awaited separately because nothing shown here orders
        // the two writes of the refreshed token.
        app.waitUntil(what = "the token in prefs") { AppSharedPreferences(app.activity).fcmToken == "refreshed-token" }
    }

    @Test
    fun tappingTheNotificationOpensAssignedTickets() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        app.push("New ticket", "Ticket 10001 is assigned to you")
        // single() fails on zero or on more than one notification, so any other notification
        // posted since login would also break this test.
        val notification = app.notifications.single()
        assertEquals("New ticket", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Ticket 10001 is assigned to you", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Only the target class of the wrapped intent is checked here; that it routes to assigned
        // tickets is shown by the tap that follows.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        app.tapNotification()
        app.waitFor(R.id.assignedTicketsFragment)
    }
}
