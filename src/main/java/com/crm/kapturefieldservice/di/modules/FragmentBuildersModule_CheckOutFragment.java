/*
 * Registers CheckOutFragment with dagger.android. The map entry keyed by CheckOutFragment.class
 * holds the CheckOutFragmentSubcomponent factory, and the subcomponent built by that factory
 * injects the fragment.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.CheckOutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_CheckOutFragment.CheckOutFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_CheckOutFragment {
  private FragmentBuildersModule_CheckOutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CheckOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckOutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckOutFragmentSubcomponent extends AndroidInjector<CheckOutFragment> {
    /**
     * The create method, inherited from AndroidInjector.Factory, receives the CheckOutFragment
     * being injected and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckOutFragment> {}
  }
}
