/*
 * Registers OtpVerificationFragment with dagger.android. It declares a subcomponent that injects
 * the fragment and binds its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.OtpVerificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_OtpVerificationFragment {
  private FragmentBuildersModule_OtpVerificationFragment() {}

  /**
   * Keyed by OtpVerificationFragment.class, and a duplicate binding for that key would fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(OtpVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtpVerificationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OtpVerificationFragmentSubcomponent extends AndroidInjector<OtpVerificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtpVerificationFragment> {}
  }
}
