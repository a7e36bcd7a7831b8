package com.crm.kapturefieldservice.jobs

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.crm.kapturefieldservice.broadcastRecivers.MyBroadcastReceiver
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.api.data.model.login.LoginRequestModel
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductDetail
import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.SendErrorLogUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer

/**
 * An expired session is renewed and the call retried with the new cookie; events reach the analytics
 * loggers and an error report reaches the server as a mail; a worker (CalculateApisWorker) finishes its call;
 * the broadcast receiver is registered and injected.
 */
@RunWith(RobolectricTestRunner::class)
class SessionLoggingWorkerJobTest {

    @Test
    fun sessionRenewalLoggingAndAWorker() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        val home = app.fragment as HomeScreenFragment
        val remote = ViewModelProvider(home, home.viewModelFactory)[ImageUploadViewModel::class.java].remoteDataRepository
        val prefs = AppSharedPreferences(app.activity)

        // The server forgets every session; the next call gets 401, TokenAuthenticator logs in again and
        // the retry carries the new session cookie that AppCookieJar kept from the login.
        val oldSession = prefs.getLoginSession()
        StubServer.expireSessions()
        val stock = runBlocking { remote.getEmployeeProductStock() }
        assertTrue(stock.toString(), stock is ApiResponse.Success)
        assertNotEquals(oldSession, prefs.getLoginSession())
        // Only a call that carries the retry tag logs in again: a later wrong password gets its 401, and the
        // session stays as it is.
        val renewed = prefs.getLoginSession()
        val refused = runBlocking { remote.login(LoginRequestModel("acme", "ravi", "wrong")) }
        assertTrue(refused.toString(), refused !is ApiResponse.Success)
        assertEquals(renewed, prefs.getLoginSession())

        // Login and home events went to both analytics stand-ins; an error report is mailed.
        app.waitUntil(what = "the events") {
            ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("android_homescreen_loaded") } &&
                ShadowLog.getLogsForTag("CleverTap").any { it.msg.startsWith("android_homescreen_loaded") }
        }
        SendErrorLogUtils.sendErrorLogMailWithUserDetails(null, "S3 Image Error", prefs, "Upload Image S3 Api hit Status : Failed", true)
        app.waitUntil(what = "the error mail") { StubServer.mails("acme").contains("Upload Image S3 Api hit Status : Failed") }
        assertTrue(StubServer.mails("acme").contains("User: ravi"))

        // The rate-calculation worker, started through its view model, finishes its call: the server's
        // answer is posted and the ticket takes the new sub-status.
        val cartVm = ViewModelProvider(home, home.viewModelFactory)[EstimateCartViewModel::class.java]
        val ticket = runBlocking { cartVm.localDataRepository.getAssignedTickets("501") }.first()
        val body = RateCalculationPOJO(ticket.serverId.toString(), 0.0, 0.0, listOf(ProductDetail("3101", 1)))
        cartVm.callCalculateApis("501", ticket.id.toString(), emptyList(), body, "RE")
        app.waitUntil(what = "the rate calculation") { cartVm.calculateResponse.value == "Success" }
        assertEquals("RE", runBlocking { cartVm.localDataRepository.getTicket(ticket.id.toString()) }.subStatus)
    }

    /** The manifest registers MyBroadcastReceiver; a broadcast to it injects its settings. */
    @Test
    fun broadcastReceiverIsRegisteredAndInjected() {
        val app = AppSession()
        val context = app.activity.application
        val receiver = shadowOf(context).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<MyBroadcastReceiver>().single()
        context.sendBroadcast(Intent(context, MyBroadcastReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(runCatching { receiver.sharedPreferences }.getOrNull())
    }
}
