/*
 * Prepares SelectRepairTypeScreenFragment for Dagger Android injection. A subcomponent is declared
 * for it, and its factory is contributed to the injector map under the fragment's class, where
 * dispatching injection finds it.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.SelectRepairTypeScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSelectRepairTypeFragment.SelectRepairTypeScreenFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSelectRepairTypeFragment {

    /**
     * The private constructor keeps this binding-only module from being instantiated.
     */
    private FragmentBuildersModule_ContributeSelectRepairTypeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectRepairTypeScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectRepairTypeScreenFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SelectRepairTypeScreenFragmentSubcomponent extends AndroidInjector<SelectRepairTypeScreenFragment> {
        /**
         * create receives the fragment and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectRepairTypeScreenFragment> {
        }

    }

}
