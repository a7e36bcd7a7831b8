package com.crm.kapturefieldservice.broadcastRecivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import javax.inject.Inject

class MyBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    override fun onReceive(context: Context, intent: Intent) {
    }
}
