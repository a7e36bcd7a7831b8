/*
 * Fills the injectable fields of a DispositionTypeDFragment that already exists, since a fragment
 * is created by the framework and not by this code. Three Providers are captured at construction,
 * and injectMembers draws one value from each in a fixed order. The Android injector goes through
 * DaggerFragment's own injector, and then the view model factory and the shared preferences are
 * assigned straight into the fragment's fields. The static inject methods set one field at a time
 * for callers that already hold the value.
 */
package com.crm.kapturefieldservice.ui.fragments.services;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the three Providers, so a single instance can inject any number of
 * fragments.
 */
public final class DispositionTypeDFragment_MembersInjector implements MembersInjector<DispositionTypeDFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppSharedPreferences> sharedPrefProvider;

    public DispositionTypeDFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                    Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppSharedPreferences> sharedPrefProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    /**
     * Static entry point used when wiring the graph; it does the same as the constructor.
     */
    public static MembersInjector<DispositionTypeDFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppSharedPreferences> sharedPrefProvider) {
        return new DispositionTypeDFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPrefProvider);
    }

    public void injectMembers(DispositionTypeDFragment instance) {
        // The superclass field is filled first through DaggerFragment's injector, so the base
        // class's part of the fragment is ready before this class sets its own fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Each get() runs at injection time, so the Provider's own scoping decides whether this
        // fragment shares a factory with others or gets its own.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSharedPref(instance, sharedPrefProvider.get());
    }

    public static void injectViewModelFactory(DispositionTypeDFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Plain field assignment means viewModelFactory in the fragment must be visible from this
        // package and cannot be private.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSharedPref(DispositionTypeDFragment instance, AppSharedPreferences sharedPref) {
        // Same rule as above: sharedPref must be non-private for this assignment to compile.
        instance.sharedPref = sharedPref;
    }
}
