/*
 * Registers SparePartOrderStatusFragment with Dagger Android. Its subcomponent factory joins the
 * multibound map of injector factories keyed by class, from which a dispatching injector picks the
 * factory for each fragment it injects.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.SparePartOrderStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSparePartOrderStatusFragment.SparePartOrderStatusFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSparePartOrderStatusFragment {

    private FragmentBuildersModule_ContributeSparePartOrderStatusFragment() {
    }

    /**
     * Adds one map entry; another binding with the same key in that map breaks the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(SparePartOrderStatusFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SparePartOrderStatusFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SparePartOrderStatusFragmentSubcomponent extends AndroidInjector<SparePartOrderStatusFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SparePartOrderStatusFragment> {
        }

    }

}
