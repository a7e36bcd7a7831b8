/*
 * Supplies one AppSharedPreferences per Singleton-scoped component, built from the Application
 * that the graph must bind.
 */
package com.crm.kapturefieldservice.di.modules

import android.app.Application
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SharedPrefModules {

    @Singleton
    @Provides
    fun provideSharedPref(application: Application): AppSharedPreferences {
        return AppSharedPreferences(application)
    }
}
