/*
 * Registers DispositionFragment for dagger.android injection. The map entry keyed by
 * DispositionFragment.class holds the DispositionFragmentSubcomponent factory, and the
 * subcomponent from that factory performs the injection.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.DispositionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeDispositionConfigurationFragment.DispositionFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeDispositionConfigurationFragment {
  private FragmentBuildersModule_ContributeDispositionConfigurationFragment() {}

  /**
   * The map key is DispositionFragment.class, whatever this module is called; lookups go by the
   * fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(DispositionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DispositionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DispositionFragmentSubcomponent extends AndroidInjector<DispositionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DispositionFragment> {}
  }
}
