/*
 * Binds a Dagger Android injector factory for DoorClosedFragment into the class-keyed map.
 * Dispatching injection of that fragment then builds its subcomponent and fills its fields.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.DoorClosedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of the including component, and it inherits that
 * component's bindings.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSelectImageFragment.DoorClosedFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSelectImageFragment {

    private FragmentBuildersModule_ContributeSelectImageFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DoorClosedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DoorClosedFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DoorClosedFragmentSubcomponent extends AndroidInjector<DoorClosedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DoorClosedFragment> {
        }

    }

}
