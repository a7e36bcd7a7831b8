/*
 * Registers OrderSparePartDisplayFragment for Dagger Android injection. The module owns a
 * per-fragment subcomponent whose factory is placed in the map that dispatching injectors search
 * by the fragment's class.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.OrderSparePartDisplayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeOrderSparePartDisplayFragment.OrderSparePartDisplayFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOrderSparePartDisplayFragment {

    private FragmentBuildersModule_ContributeOrderSparePartDisplayFragment() {
    }

    /**
     * Exposed as AndroidInjector.Factory<?> so factories for different fragment types fit in one
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderSparePartDisplayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderSparePartDisplayFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface OrderSparePartDisplayFragmentSubcomponent extends AndroidInjector<OrderSparePartDisplayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderSparePartDisplayFragment> {
        }

    }

}
