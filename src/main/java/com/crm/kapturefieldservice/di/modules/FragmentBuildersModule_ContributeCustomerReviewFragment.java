/*
 * Wires CustomerReviewFragment into dagger.android injection. The
 * CustomerReviewFragmentSubcomponent factory is stored in the injector map under
 * CustomerReviewFragment.class, and the subcomponent it makes injects each fragment instance.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.CustomerReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeCustomerReviewFragment.CustomerReviewFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCustomerReviewFragment {
  private FragmentBuildersModule_ContributeCustomerReviewFragment() {}

  /**
   * The ClassKey must name the same class the subcomponent injects; if the two did not match, the
   * lookup would reach the wrong injector.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerReviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerReviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomerReviewFragmentSubcomponent extends AndroidInjector<CustomerReviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerReviewFragment> {}
  }
}
