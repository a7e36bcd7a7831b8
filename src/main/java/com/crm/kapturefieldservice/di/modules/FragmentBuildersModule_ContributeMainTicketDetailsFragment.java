/*
 * Gives MainTicketDetailsFragment its own Dagger Android subcomponent and registers that
 * subcomponent's factory in the class-keyed injector map.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.MainTicketDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMainTicketDetailsFragment.MainTicketDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMainTicketDetailsFragment {

  private FragmentBuildersModule_ContributeMainTicketDetailsFragment() {}

  /**
   * No body is needed: the factory parameter itself becomes the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(MainTicketDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainTicketDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainTicketDetailsFragmentSubcomponent
      extends AndroidInjector<MainTicketDetailsFragment> {
    /**
     * Dagger implements this factory; create takes the fragment and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainTicketDetailsFragment> {}
  }
}
