package com.crm.kapturefieldservice.jobs

import androidx.core.os.bundleOf
import androidx.room.Room
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.room.AppDatabase

/** The app's database file, opened beside the app's own connection. */
internal fun AppSession.db(): AppDatabase =
    Room.databaseBuilder(activity.application, AppDatabase::class.java, "com.crm.kapturefieldservice.appdatabase").build()

/** The app's local id of the synced ticket with this number (the ticketId its screens take). */
internal fun AppSession.ticketId(number: String): String =
    db().openHelper.readableDatabase.query("SELECT id FROM Tickets WHERE ticketNumber = ?", arrayOf(number))
        .use { it.moveToFirst(); it.getLong(0).toString() }

/** Opens the destination with the arguments the screen before it passes, and waits for it. */
internal fun AppSession.open(destination: Int, vararg args: Pair<String, String>) {
    navController.navigate(destination, bundleOf(*args))
    waitFor(destination)
    idle(2)
}
