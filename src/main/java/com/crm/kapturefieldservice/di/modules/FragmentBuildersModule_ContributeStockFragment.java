/*
 * Connects StockFragment to Dagger Android: the module declares the fragment's subcomponent and
 * binds its factory into the injector map keyed by StockFragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.StockFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The binding only exists once a component includes this module.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStockFragment.StockFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStockFragment {

    private FragmentBuildersModule_ContributeStockFragment() {
    }


    @Binds
    @IntoMap
    @ClassKey(StockFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StockFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StockFragmentSubcomponent extends AndroidInjector<StockFragment> {
        /**
         * Dagger implements create, which takes the StockFragment to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StockFragment> {
        }

    }

}
