/*
 * Registers SimpleDispositionFragment with dagger.android. It declares a subcomponent that injects
 * the fragment and binds its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.SimpleDispositionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_SimpleDispositionFragment {
  private FragmentBuildersModule_SimpleDispositionFragment() {}

  /**
   * Keyed by the fragment class, so the dispatching injector picks this factory for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SimpleDispositionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleDispositionFragmentSubcomponent.Factory builder);

  /**
   * Uses only the bindings of whichever component installs this module.
   */
  @Subcomponent
  public interface SimpleDispositionFragmentSubcomponent extends AndroidInjector<SimpleDispositionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleDispositionFragment> {}
  }
}
