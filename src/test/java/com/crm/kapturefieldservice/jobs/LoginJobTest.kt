package com.crm.kapturefieldservice.jobs

import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2: log in with partner key, user name and password. */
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
}
