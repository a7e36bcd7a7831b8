/*
 * Hooks UserProfileFragment into dagger.android. A per-fragment subcomponent is declared, and its
 * factory is bound into the map that dispatching injectors search by the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.UserProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_UserProfileFragment.UserProfileFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_UserProfileFragment {
  private FragmentBuildersModule_UserProfileFragment() {}

  /**
   * Dagger rejects a graph where two bindings share the same class key, so each fragment may be
   * registered only once.
   */
  @Binds
  @IntoMap
  @ClassKey(UserProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileFragment> {}
  }
}
