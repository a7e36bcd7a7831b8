package com.crm.kapturefieldservice.jobs

import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Log in with partner key, user name and password. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Test
    fun rightPasswordSyncsAndReachesHome() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        assertEquals(R.id.homeScreenFragment, app.destination)
    }

    @Test
    fun wrongPasswordStaysOnLoginWithTheServersMessage() {
        val app = AppSession()
        app.waitFor(R.id.loginFragment)
        app.type(R.id.etPartnerKey, "acme")
        app.type(R.id.etUserName, "ravi")
        app.type(R.id.etPassword, "wrong")
        app.click(R.id.tvLogin)
        app.waitUntil(what = "the refusal") { app.toast == "Invalid username or password" }
        assertEquals(R.id.loginFragment, app.destination)
    }

    @Test
    fun anEmptyFieldStaysOnLoginWithTheCodesMessage() {
        val app = AppSession()
        app.waitFor(R.id.loginFragment)
        app.type(R.id.etPartnerKey, "acme")
        app.type(R.id.etUserName, "ravi")
        app.click(R.id.tvLogin)
        app.waitUntil(what = "the refusal") { app.toast == "Please enter password." }
        app.type(R.id.etPartnerKey, "")
        app.idle(2) // the login button takes one tap per two seconds
        app.click(R.id.tvLogin)
        app.waitUntil(what = "the refusal") { app.toast == "Please enter partner key." }
        assertEquals(R.id.loginFragment, app.destination)
    }

    /** Logging in marks the day's attendance and sends the login check-in; the server holds both. */
    @Test
    fun loginMarksAttendanceAndChecksIn() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        app.waitUntil(what = "the attendance") {
            StubServer.locations("acme").filter { it["employeeId"].asString == "501" }.map { it["type"].asString }.sorted() == listOf("A", "LI")
        }
        // the time as the ticket check-ins send it, not in the device locale's pattern
        StubServer.locations("acme").filter { it["employeeId"].asString == "501" }
            .forEach { assertTrue(it.toString(), it["checkInTime"].asString.matches(Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}"""))) }
    }
}
