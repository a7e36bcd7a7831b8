/*
 * Wires RepairInProgressFragment into Dagger Android injection. The subcomponent named in the
 * module annotation is created per fragment through its factory, which is stored in the multibound
 * map keyed by the fragment class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.RepairInProgressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeJobDoneFragment.RepairInProgressFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeJobDoneFragment {

    private FragmentBuildersModule_ContributeJobDoneFragment() {
    }

    /**
     * Without this entry, dispatching injection of the fragment finds no factory and throws.
     */
    @Binds
    @IntoMap
    @ClassKey(RepairInProgressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RepairInProgressFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface RepairInProgressFragmentSubcomponent extends AndroidInjector<RepairInProgressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RepairInProgressFragment> {
        }

    }

}
