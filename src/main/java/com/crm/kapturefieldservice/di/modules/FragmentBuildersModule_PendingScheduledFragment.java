/*
 * Registers PendingScheduledFragment with dagger.android. It declares a subcomponent that injects
 * the fragment and binds its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.PendingScheduledFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_PendingScheduledFragment.PendingScheduledFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_PendingScheduledFragment {
  private FragmentBuildersModule_PendingScheduledFragment() {}

  /**
   * Keyed by PendingScheduledFragment.class, and a duplicate binding for that key would fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PendingScheduledFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PendingScheduledFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PendingScheduledFragmentSubcomponent extends AndroidInjector<PendingScheduledFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingScheduledFragment> {}
  }
}
