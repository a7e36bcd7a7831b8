/*
 * Registers TechnicianSignatureFragment for Dagger Android: the module declares the fragment's
 * subcomponent and binds its factory under TechnicianSignatureFragment.class in the multibound
 * injector-factory map.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.TechnicianSignatureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTechnicianSignatureFragment.TechnicianSignatureFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTechnicianSignatureFragment {

    private FragmentBuildersModule_ContributeTechnicianSignatureFragment() {
    }


    @Binds
    @IntoMap
    @ClassKey(TechnicianSignatureFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TechnicianSignatureFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TechnicianSignatureFragmentSubcomponent extends AndroidInjector<TechnicianSignatureFragment> {
        /**
         * create takes the fragment and returns a subcomponent that injects its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TechnicianSignatureFragment> {
        }

    }

}
