/*
 * Adds HomeScreenFragment to Dagger Android's class-keyed map of injector factories. A dispatching
 * injector looks up the fragment's class there and uses the subcomponent factory to inject the
 * fragment's fields.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHomeScreenFragment {

    private FragmentBuildersModule_ContributeHomeScreenFragment() {
    }

    /**
     * Binds the subcomponent factory into the map. A duplicate class key in the same map fails the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeScreenFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeScreenFragment> {
        }

    }

}
