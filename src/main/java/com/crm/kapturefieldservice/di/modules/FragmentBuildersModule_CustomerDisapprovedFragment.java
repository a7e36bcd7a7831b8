/*
 * Makes CustomerDisapprovedFragment injectable through Dagger Android. A subcomponent is declared
 * for it, and that subcomponent's factory goes into the class-keyed injector-factory map that
 * dispatching injection consults.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.CustomerDisapprovedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_CustomerDisapprovedFragment {

    private FragmentBuildersModule_CustomerDisapprovedFragment() {
    }

    /**
     * A wildcard return type lets this factory share one map with factories for other fragment
     * types.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerDisapprovedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerDisapprovedFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CustomerDisapprovedFragmentSubcomponent extends AndroidInjector<CustomerDisapprovedFragment> {
        /**
         * create returns the subcomponent for one fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerDisapprovedFragment> {
        }

    }

}
