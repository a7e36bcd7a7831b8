/*
 * Registers ProductDetailsFragment with dagger.android. It declares a subcomponent that injects
 * the fragment and binds its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.ProductDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ProductDetailsFragment {
  private FragmentBuildersModule_ProductDetailsFragment() {}

  /**
   * Keyed by ProductDetailsFragment.class, and a duplicate binding for that key would fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductDetailsFragmentSubcomponent extends AndroidInjector<ProductDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailsFragment> {}
  }
}
