/*
 * Registers QrDetailFragment with dagger.android. It declares a subcomponent that injects the
 * fragment and binds its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.QrDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_QrDetailFragment.QrDetailFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_QrDetailFragment {
  private FragmentBuildersModule_QrDetailFragment() {}

  /**
   * Keyed by QrDetailFragment.class, and a duplicate binding for that key would fail the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(QrDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QrDetailFragmentSubcomponent extends AndroidInjector<QrDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrDetailFragment> {}
  }
}
