/*
 * Hooks CallbackToWorkShopFragment into dagger.android injection. Its class keys a map entry whose
 * value is the CallbackToWorkShopFragmentSubcomponent factory, and the subcomponent that factory
 * creates fills the fragment's injected members.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.CallbackToWorkShopFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCallbackToWorkShopFragment {
  private FragmentBuildersModule_ContributeCallbackToWorkShopFragment() {}

  /**
   * If this binding is removed, the injector finds no factory for
   * CallbackToWorkShopFragment.class, and injecting that fragment fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(CallbackToWorkShopFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallbackToWorkShopFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CallbackToWorkShopFragmentSubcomponent extends AndroidInjector<CallbackToWorkShopFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallbackToWorkShopFragment> {}
  }
}
