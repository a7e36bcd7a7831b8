/*
 * Starts the application: builds the Dagger component that injects Android components, then, when
 * the app is created, starts Firebase, the analytics helper and performance collection.
 */
package com.crm.kapturefieldservice.application

import com.crm.kapturefieldservice.di.AppComponent
import com.crm.kapturefieldservice.di.DaggerAppComponent
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class App: DaggerApplication() {

    /**
     * Built once when the instance is constructed, with this application passed in; every
     * applicationInjector call returns this same component.
     */
    private val applicationInjector: AppComponent = DaggerAppComponent
        .builder()
        .application(this)
        .build()


    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return applicationInjector
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase is started before the analytics helper and the performance flag are set up.
        FirebaseApp.initializeApp(this)
        AppAnalytics.init(this)
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true
    }
}
