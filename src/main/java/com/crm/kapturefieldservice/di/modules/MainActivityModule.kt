/*
 * Gives MainActivity an injector subcomponent that installs FragmentBuildersModule, so every
 * fragment injector registered there becomes its child.
 */
package com.crm.kapturefieldservice.di.modules

import com.crm.kapturefieldservice.ui.activity.MainActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityModule {

    @ContributesAndroidInjector(
        modules = [FragmentBuildersModule::class]
    )
    abstract fun contributeMainActivity(): MainActivity?

}
