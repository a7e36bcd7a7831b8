/*
 * Registers ExchangeImagesFragment with dagger.android. It declares a subcomponent that injects
 * the fragment and binds its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.ExchangeImagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ExchangeImagesFragment {
  private FragmentBuildersModule_ExchangeImagesFragment() {}

  /**
   * Keyed by ExchangeImagesFragment.class, and a duplicate binding for that key would fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ExchangeImagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExchangeImagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ExchangeImagesFragmentSubcomponent extends AndroidInjector<ExchangeImagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExchangeImagesFragment> {}
  }
}
