/*
 * Lets Dagger Android inject AddOrderJobDoneFragment: the module declares a child subcomponent and
 * puts that subcomponent's factory in the injector map under the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.AddOrderJobDoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeJobDoneAddOrderFragment {

    /**
     * Private so the abstract module is never instantiated; Dagger only reads its annotated
     * bindings.
     */
    private FragmentBuildersModule_ContributeJobDoneAddOrderFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddOrderJobDoneFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddOrderJobDoneFragmentSubcomponent.Factory builder);

    /**
     * Its inject method, inherited from AndroidInjector, fills the fragment's fields.
     */
    @Subcomponent
    public interface AddOrderJobDoneFragmentSubcomponent extends AndroidInjector<AddOrderJobDoneFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddOrderJobDoneFragment> {
        }

    }

}
