/*
 * Registers SparesAllocateTypeFragment with dagger.android. It declares a subcomponent that
 * injects the fragment and binds its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.SparesAllocateTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_SparesAllocateTypeFragment.SparesAllocateTypeFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_SparesAllocateTypeFragment {
  private FragmentBuildersModule_SparesAllocateTypeFragment() {}

  /**
   * Keyed by the fragment class, so the dispatching injector picks this factory for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SparesAllocateTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SparesAllocateTypeFragmentSubcomponent.Factory builder);

  /**
   * Uses only the bindings of whichever component installs this module.
   */
  @Subcomponent
  public interface SparesAllocateTypeFragmentSubcomponent extends AndroidInjector<SparesAllocateTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SparesAllocateTypeFragment> {}
  }
}
