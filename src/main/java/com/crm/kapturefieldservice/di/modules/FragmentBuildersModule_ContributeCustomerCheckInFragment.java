/*
 * Makes CustomerCheckInFragment injectable via dagger.android. The injector map gains an entry
 * from CustomerCheckInFragment.class to the factory of CustomerCheckInFragmentSubcomponent, and
 * that subcomponent injects the fragment.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.CustomerCheckInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeCustomerCheckInFragment.CustomerCheckInFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCustomerCheckInFragment {
  /**
   * The private constructor blocks instantiation; Dagger reads only the abstract binding and the
   * declared subcomponent.
   */
  private FragmentBuildersModule_ContributeCustomerCheckInFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CustomerCheckInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerCheckInFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomerCheckInFragmentSubcomponent extends AndroidInjector<CustomerCheckInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerCheckInFragment> {}
  }
}
