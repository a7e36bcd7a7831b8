/*
 * Registers RepairedProductDeliveredFragment with dagger.android. It declares a subcomponent that
 * injects the fragment and puts its factory into the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.RepairedProductDeliveredFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_RepairedProductDeliveredFragment {
  private FragmentBuildersModule_RepairedProductDeliveredFragment() {}

  /**
   * Keyed by the fragment class, so the dispatching injector picks this factory for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(RepairedProductDeliveredFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RepairedProductDeliveredFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so it uses only bindings from the component that installs this
   * module.
   */
  @Subcomponent
  public interface RepairedProductDeliveredFragmentSubcomponent extends AndroidInjector<RepairedProductDeliveredFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RepairedProductDeliveredFragment> {}
  }
}
