/*
 * Registers CustomerDetailFragment with dagger.android. Lookups keyed by
 * CustomerDetailFragment.class resolve to the CustomerDetailFragmentSubcomponent factory, which
 * builds the subcomponent that injects the fragment.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.CustomerDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCustomerDetailFragment {
  private FragmentBuildersModule_ContributeCustomerDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CustomerDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomerDetailFragmentSubcomponent extends AndroidInjector<CustomerDetailFragment> {
    /**
     * The Factory adds nothing of its own; create, inherited from AndroidInjector.Factory, takes
     * the fragment and returns the injecting subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerDetailFragment> {}
  }
}
