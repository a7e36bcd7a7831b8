/*
 * Registers BeyondRepairFragment for dagger.android member injection. The ClassKey map entry sends
 * lookups for BeyondRepairFragment.class to the factory of BeyondRepairFragmentSubcomponent, and
 * that subcomponent performs the injection.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.BeyondRepairFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeBeyondRepairFragment {
  private FragmentBuildersModule_ContributeBeyondRepairFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BeyondRepairFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BeyondRepairFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent draws on the parent component's bindings, so whatever BeyondRepairFragment
   * injects must be available there.
   */
  @Subcomponent
  public interface BeyondRepairFragmentSubcomponent extends AndroidInjector<BeyondRepairFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BeyondRepairFragment> {}
  }
}
