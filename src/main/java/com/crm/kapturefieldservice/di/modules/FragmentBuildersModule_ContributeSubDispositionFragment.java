/*
 * Enables Dagger Android injection of SubDispositionFragment. Its subcomponent is declared here,
 * and the subcomponent's factory is bound into the map that dispatching injectors search by
 * fragment class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.SubDispositionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSubDispositionFragment.SubDispositionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSubDispositionFragment {

    /**
     * Not instantiable; the module only carries bindings.
     */
    private FragmentBuildersModule_ContributeSubDispositionFragment() {
    }

    /**
     * If this entry were absent, dispatching injection of SubDispositionFragment would find no
     * factory and fail.
     */
    @Binds
    @IntoMap
    @ClassKey(SubDispositionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubDispositionFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SubDispositionFragmentSubcomponent extends AndroidInjector<SubDispositionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubDispositionFragment> {
        }

    }

}
