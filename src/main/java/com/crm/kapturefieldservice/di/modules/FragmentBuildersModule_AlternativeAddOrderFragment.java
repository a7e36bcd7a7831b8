/*
 * Connects AlternativeAddOrderFragment to dagger.android injection. Its class is the map key, and
 * the factory of AlternativeAddOrderFragmentSubcomponent is the value, so that subcomponent
 * injects each such fragment.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.AlternativeAddOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_AlternativeAddOrderFragment.AlternativeAddOrderFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_AlternativeAddOrderFragment {
  private FragmentBuildersModule_AlternativeAddOrderFragment() {}

  /**
   * The lookup uses the fragment's exact class, so a subclass of AlternativeAddOrderFragment finds
   * no entry through this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(AlternativeAddOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlternativeAddOrderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AlternativeAddOrderFragmentSubcomponent extends AndroidInjector<AlternativeAddOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlternativeAddOrderFragment> {}
  }
}
