/*
 * Both tests reach the settings screen through settings(). That helper logs in a fresh session and
 * waits for the data-sync layout to be GONE before it taps the settings tile. One test picks a
 * language and reads the activity's resulting locale. The other checks the user line and the
 * synced employee's profile fields.
 */
package com.crm.kapturefieldservice.jobs

import android.view.View
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Language, profile: from home's Settings tile. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    private fun settings(): AppSession {
        val app = todaysSession()
        app.login("acme", "ravi", "ravi@123")
        // The settings tile is tapped only after setup has finished, because the user line and
        // profile read data that the sync brings down.
        app.waitUntil(120, "the setup") { app.view<View>(R.id.data_sync_layout).visibility == View.GONE }
        app.click(R.id.viewSettings)
        app.waitFor(R.id.settingsFragment)
        return app
    }

    @Test
    fun aChosenLanguageApplies() {
        val app = settings()
        app.click(R.id.ddLanguageSpinner)
        app.tapText("Español")
        app.waitFor(R.id.homeScreenFragment)
        // locales[0] is the primary locale of the configuration, so choosing Español must leave
        // "es" first.
        assertEquals("es", app.activity.resources.configuration.locales[0].language)
    }

    @Test
    fun profileShowsTheSyncedEmployee() {
        val app = settings()
        app.waitUntil(what = "the user") { app.text(R.id.userName_tv) == "User : Ravi Kumar" }
        app.click(R.id.userName_tv)
        app.waitFor(R.id.userProfileFragment)
        app.waitUntil(what = "the profile") { app.text(R.id.user_name_tv) == "Ravi Kumar" }
        assertEquals("Technician", app.text(R.id.designation_tv))
        assertEquals("Sunita Shah", app.text(R.id.assignedTo_name_tv))
    }
}
