/*
 * Connects FirstTimeSyncFragment to dagger.android injection. The binding maps
 * FirstTimeSyncFragment.class to the FirstTimeSyncFragmentSubcomponent factory, and the
 * subcomponent that factory creates injects the fragment's members.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.FirstTimeSyncFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeFirstTimeSyncFragment.FirstTimeSyncFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeFirstTimeSyncFragment {
  private FragmentBuildersModule_ContributeFirstTimeSyncFragment() {}

  /**
   * The value type is AndroidInjector.Factory<?>, which lets this entry sit in the same map as the
   * entries for every other fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(FirstTimeSyncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirstTimeSyncFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FirstTimeSyncFragmentSubcomponent extends AndroidInjector<FirstTimeSyncFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirstTimeSyncFragment> {}
  }
}
