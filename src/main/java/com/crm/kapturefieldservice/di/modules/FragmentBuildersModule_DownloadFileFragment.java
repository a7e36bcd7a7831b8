/*
 * Registers DownloadFileFragment with dagger.android. It declares a subcomponent that injects the
 * fragment and binds that subcomponent's factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.DownloadFileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_DownloadFileFragment.DownloadFileFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_DownloadFileFragment {
  private FragmentBuildersModule_DownloadFileFragment() {}

  /**
   * The map key is the fragment class, so a second binding for the same key would make the Dagger
   * build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadFileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadFileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadFileFragmentSubcomponent extends AndroidInjector<DownloadFileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadFileFragment> {}
  }
}
