/*
 * Gathers the view model, data, network, preference, database and service modules into one Dagger
 * module.
 */
package com.crm.kapturefieldservice.di.modules

import dagger.Module

@Module(includes = [
    ViewModelModule::class,
    DataModule::class,
    NetworkModule::class,
    SharedPrefModules::class,
    DatabaseModule::class,
    ServiceModule::class
])
class AppModule
