/*
 * Registers WebViewFragment for dagger.android injection. Its subcomponent factory is bound under
 * the fragment's class in the injector factory map.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_WebVIewFragment {
  private FragmentBuildersModule_WebVIewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * Dagger implements this interface; it takes the fragment instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
