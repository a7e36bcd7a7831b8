/*
 * Declares the app's root Dagger graph as a singleton-scoped component built from three modules,
 * which injects the App itself.
 */
package com.crm.kapturefieldservice.di

import android.app.Application
import com.crm.kapturefieldservice.application.App
import com.crm.kapturefieldservice.di.modules.AppModule
import com.crm.kapturefieldservice.di.modules.MainActivityModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        MainActivityModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    @Component.Builder
    interface Builder {
        /**
         * The Application passed here becomes injectable anywhere in the graph, and build() fails
         * if it was never supplied.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
