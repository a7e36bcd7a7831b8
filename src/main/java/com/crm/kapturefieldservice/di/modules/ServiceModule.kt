package com.crm.kapturefieldservice.di.modules

import com.crm.kapturefieldservice.api.data.PushNotificationService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    /**
     * Lets PushNotificationService receive its fields through dagger.android injection.
     */
    @ContributesAndroidInjector
    abstract fun contributePushNotificationService(): PushNotificationService?

}
