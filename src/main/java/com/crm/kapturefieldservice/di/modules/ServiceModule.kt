/*
 * Registers dagger-android injectors keyed by PushNotificationService and MyBroadcastReceiver, so
 * instances of those classes can request member injection.
 */
package com.crm.kapturefieldservice.di.modules

import com.crm.kapturefieldservice.api.data.PushNotificationService
import com.crm.kapturefieldservice.broadcastRecivers.MyBroadcastReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    /**
     * Both entries return nullable types, and Dagger keys each one on its class.
     */
    @ContributesAndroidInjector
    abstract fun contributePushNotificationService(): PushNotificationService?

    @ContributesAndroidInjector
    abstract fun contributeMyBroadcastReceiver(): MyBroadcastReceiver?
}
