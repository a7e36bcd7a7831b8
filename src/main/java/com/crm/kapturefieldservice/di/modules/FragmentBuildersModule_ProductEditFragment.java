/*
 * Registers ProductEditFragment with dagger.android. It declares a subcomponent that injects the
 * fragment and binds its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.ProductEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ProductEditFragment.ProductEditFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ProductEditFragment {
  private FragmentBuildersModule_ProductEditFragment() {}

  /**
   * Keyed by ProductEditFragment.class, and a duplicate binding for that key would fail the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductEditFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductEditFragmentSubcomponent extends AndroidInjector<ProductEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductEditFragment> {}
  }
}
