/*
 * Lets dagger.android inject CustomerSignatureFragment. The binding places the
 * CustomerSignatureFragmentSubcomponent factory in the injector map under
 * CustomerSignatureFragment.class, and that subcomponent then injects the fragment's members.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.CustomerSignatureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCustomerSignatureFragment {
  private FragmentBuildersModule_ContributeCustomerSignatureFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CustomerSignatureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerSignatureFragmentSubcomponent.Factory builder);

  /**
   * Any dependency CustomerSignatureFragment requests must be bound in this subcomponent or in its
   * parent, or the graph does not build.
   */
  @Subcomponent
  public interface CustomerSignatureFragmentSubcomponent extends AndroidInjector<CustomerSignatureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerSignatureFragment> {}
  }
}
