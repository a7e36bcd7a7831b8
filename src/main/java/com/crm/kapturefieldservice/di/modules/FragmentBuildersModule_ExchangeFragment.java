/*
 * Registers ExchangeFragment with dagger.android. It declares a subcomponent that injects the
 * fragment and binds its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.ExchangeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ExchangeFragment.ExchangeFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ExchangeFragment {
  private FragmentBuildersModule_ExchangeFragment() {}

  /**
   * Keyed by ExchangeFragment.class, and a duplicate binding for that key would fail the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ExchangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExchangeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ExchangeFragmentSubcomponent extends AndroidInjector<ExchangeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExchangeFragment> {}
  }
}
