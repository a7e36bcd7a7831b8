/*
 * Enables dagger.android injection of AssignedTicketsFragment. The factory of
 * AssignedTicketsFragmentSubcomponent is placed in the injector map under
 * AssignedTicketsFragment.class, and each subcomponent it creates injects one fragment.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.AssignedTicketsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAssignedFragment {
  private FragmentBuildersModule_ContributeAssignedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AssignedTicketsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssignedTicketsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AssignedTicketsFragmentSubcomponent extends AndroidInjector<AssignedTicketsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssignedTicketsFragment> {}
  }
}
