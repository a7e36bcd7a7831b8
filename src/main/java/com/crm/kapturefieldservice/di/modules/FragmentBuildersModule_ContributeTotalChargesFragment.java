/*
 * Registers TotalChargesFragment with Dagger Android by declaring its subcomponent and binding the
 * subcomponent factory into the injector map keyed by the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.TotalChargesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTotalChargesFragment.TotalChargesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTotalChargesFragment {

    /**
     * Private constructor: the abstract module holds bindings only and is never instantiated.
     */
    private FragmentBuildersModule_ContributeTotalChargesFragment() {
    }


    @Binds
    @IntoMap
    @ClassKey(TotalChargesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TotalChargesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TotalChargesFragmentSubcomponent extends AndroidInjector<TotalChargesFragment> {
        /**
         * Dagger implements this; create takes the fragment to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TotalChargesFragment> {
        }

    }

}
