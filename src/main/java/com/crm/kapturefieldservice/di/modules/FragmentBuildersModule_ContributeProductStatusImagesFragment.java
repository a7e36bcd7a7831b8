/*
 * Lets Dagger Android inject ProductStatusImagesFragment by declaring a subcomponent for it and
 * binding that subcomponent's factory into the fragment-class-keyed map of injector factories.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.ProductStatusImagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeProductStatusImagesFragment.ProductStatusImagesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeProductStatusImagesFragment {

    private FragmentBuildersModule_ContributeProductStatusImagesFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProductStatusImagesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductStatusImagesFragmentSubcomponent.Factory builder);

    /**
     * Extending AndroidInjector gives the subcomponent one inject method for
     * ProductStatusImagesFragment; one subcomponent instance is built for each injection.
     */
    @Subcomponent
    public interface ProductStatusImagesFragmentSubcomponent extends AndroidInjector<ProductStatusImagesFragment> {
        /**
         * Dagger generates the implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductStatusImagesFragment> {
        }

    }

}
