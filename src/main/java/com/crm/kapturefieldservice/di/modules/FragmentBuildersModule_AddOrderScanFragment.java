/*
 * Lets dagger.android inject AddOrderScanFragment. The @IntoMap binding files the
 * AddOrderScanFragmentSubcomponent factory under the AddOrderScanFragment.class key, and the
 * subcomponent that factory creates injects one fragment instance.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.AddOrderScanFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_AddOrderScanFragment.AddOrderScanFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_AddOrderScanFragment {
  private FragmentBuildersModule_AddOrderScanFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddOrderScanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddOrderScanFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent component's bindings, and its Factory takes the fragment
   * instance being injected as its only input.
   */
  @Subcomponent
  public interface AddOrderScanFragmentSubcomponent extends AndroidInjector<AddOrderScanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddOrderScanFragment> {}
  }
}
