/*
 * Registers DispositionTypeDFragment with Dagger Android: its subcomponent factory is bound into
 * the class-keyed injector map so a dispatching injector can inject the fragment's fields.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.services.DispositionTypeDFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The declared subcomponent becomes a child of any component including this module and may use
 * that component's bindings.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_DispositionTypeDFragment.DispositionTypeDFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_DispositionTypeDFragment {

    private FragmentBuildersModule_DispositionTypeDFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DispositionTypeDFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DispositionTypeDFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DispositionTypeDFragmentSubcomponent extends AndroidInjector<DispositionTypeDFragment> {
        /**
         * Dagger generates this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DispositionTypeDFragment> {
        }

    }

}
