/*
 * Makes CalenderFragment injectable through dagger.android. The factory for
 * CalenderFragmentSubcomponent is bound into the injector map under CalenderFragment.class, and
 * that subcomponent then injects the fragment's members.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.CalenderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_CalanderFragment {
  /**
   * No instance of this module is ever made; it contributes only its abstract binding and the
   * subcomponent it declares.
   */
  private FragmentBuildersModule_CalanderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CalenderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalenderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CalenderFragmentSubcomponent extends AndroidInjector<CalenderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalenderFragment> {}
  }
}
