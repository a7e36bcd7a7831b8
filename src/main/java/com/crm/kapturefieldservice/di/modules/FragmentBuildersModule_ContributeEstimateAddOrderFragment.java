/*
 * Enables dagger.android injection for EstimateAddOrderFragment. The injector map links
 * EstimateAddOrderFragment.class to the factory of EstimateAddOrderFragmentSubcomponent, and each
 * subcomponent that factory creates injects one fragment.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeEstimateAddOrderFragment.EstimateAddOrderFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeEstimateAddOrderFragment {
  private FragmentBuildersModule_ContributeEstimateAddOrderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EstimateAddOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EstimateAddOrderFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent component's bindings, and it receives the fragment
   * through its Factory when injection starts.
   */
  @Subcomponent
  public interface EstimateAddOrderFragmentSubcomponent extends AndroidInjector<EstimateAddOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstimateAddOrderFragment> {}
  }
}
