/*
 * Registers EstimateAddOrderDisplayFragment with dagger.android. It declares a subcomponent that
 * injects the fragment and puts its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderDisplayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_EstimateAddOrderDisplayFragment.EstimateAddOrderDisplayFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_EstimateAddOrderDisplayFragment {
  private FragmentBuildersModule_EstimateAddOrderDisplayFragment() {}

  /**
   * Keyed by the fragment class, so the dispatching injector picks this factory for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(EstimateAddOrderDisplayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EstimateAddOrderDisplayFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so it uses only bindings from the component that installs this
   * module.
   */
  @Subcomponent
  public interface EstimateAddOrderDisplayFragmentSubcomponent extends AndroidInjector<EstimateAddOrderDisplayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstimateAddOrderDisplayFragment> {}
  }
}
