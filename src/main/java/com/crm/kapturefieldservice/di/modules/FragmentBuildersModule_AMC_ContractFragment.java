/*
 * Registers ContractFragment for member injection through dagger.android. The map entry keyed by
 * ContractFragment.class points to the factory of ContractFragmentSubcomponent, and that
 * subcomponent injects a ContractFragment when the injector looks up that class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.ContractFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_AMC_ContractFragment.ContractFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_AMC_ContractFragment {
  private FragmentBuildersModule_AMC_ContractFragment() {}

  /**
   * Only one binding per ClassKey may exist in this map, so another module keying
   * ContractFragment.class would clash with this one.
   */
  @Binds
  @IntoMap
  @ClassKey(ContractFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContractFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContractFragmentSubcomponent extends AndroidInjector<ContractFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContractFragment> {}
  }
}
