/*
 * Lets dagger.android inject StandByProductDeliveredFragment. A subcomponent declared here injects
 * one fragment instance. Its factory goes into the class-keyed map of injector factories, and a
 * DispatchingAndroidInjector looks it up there when the fragment asks to be injected.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.StandByProductDeliveredFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_StandByProductFragment {
  /**
   * The module is never instantiated; Dagger only reads its abstract bindings.
   */
  private FragmentBuildersModule_StandByProductFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StandByProductDeliveredFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StandByProductDeliveredFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StandByProductDeliveredFragmentSubcomponent extends AndroidInjector<StandByProductDeliveredFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StandByProductDeliveredFragment> {}
  }
}
