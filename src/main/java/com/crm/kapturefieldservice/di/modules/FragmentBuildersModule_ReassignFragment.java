/*
 * Registers ReassignFragment with dagger.android. It declares a subcomponent that injects the
 * fragment and binds its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.ReassignFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ReassignFragment.ReassignFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ReassignFragment {
  private FragmentBuildersModule_ReassignFragment() {}

  /**
   * Keyed by ReassignFragment.class, and a duplicate binding for that key would fail the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ReassignFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReassignFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReassignFragmentSubcomponent extends AndroidInjector<ReassignFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReassignFragment> {}
  }
}
