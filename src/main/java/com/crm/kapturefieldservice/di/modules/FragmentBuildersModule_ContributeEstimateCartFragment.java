/*
 * Registers EstimateCartFragment with dagger.android. Lookups for EstimateCartFragment.class
 * return the EstimateCartFragmentSubcomponent factory, and that factory creates the subcomponent
 * that injects the fragment.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeEstimateCartFragment.EstimateCartFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeEstimateCartFragment {
  private FragmentBuildersModule_ContributeEstimateCartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EstimateCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EstimateCartFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's bindings come from its parent component, so it needs no module of its own
   * to inject EstimateCartFragment.
   */
  @Subcomponent
  public interface EstimateCartFragmentSubcomponent extends AndroidInjector<EstimateCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstimateCartFragment> {}
  }
}
