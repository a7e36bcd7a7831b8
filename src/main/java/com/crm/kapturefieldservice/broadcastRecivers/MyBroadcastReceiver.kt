package com.crm.kapturefieldservice.broadcastRecivers

import com.crm.kapturefieldservice.utils.AppSharedPreferences
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

/**
 * Registered in the manifest; DaggerBroadcastReceiver.onReceive injects it through the app's injector.
 */
class MyBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
}
