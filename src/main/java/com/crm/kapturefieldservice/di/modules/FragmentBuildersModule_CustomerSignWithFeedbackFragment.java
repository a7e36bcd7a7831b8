/*
 * Adds CustomerSignWithFeedbackFragment to Dagger Android's injection map. The module declares a
 * subcomponent for the fragment and binds its factory under the fragment's class, where a
 * dispatching injector finds it.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.CustomerSignWithFeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_CustomerSignWithFeedbackFragment.CustomerSignWithFeedbackFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_CustomerSignWithFeedbackFragment {

    private FragmentBuildersModule_CustomerSignWithFeedbackFragment() {
    }

    /**
     * Without this entry, injecting this fragment through the dispatching injector fails for lack
     * of a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerSignWithFeedbackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerSignWithFeedbackFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CustomerSignWithFeedbackFragmentSubcomponent extends AndroidInjector<CustomerSignWithFeedbackFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerSignWithFeedbackFragment> {
        }

    }

}
