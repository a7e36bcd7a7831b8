/*
 * Lets Dagger Android inject TicketDetailFragment: its subcomponent's factory is placed in the
 * class-keyed map of injector factories used by dispatching injection.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.TicketDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTicketDetailsFragment.TicketDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTicketDetailsFragment {

    private FragmentBuildersModule_ContributeTicketDetailsFragment() {
    }


    /**
     * Dagger rejects the graph if this key appears twice in the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(TicketDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TicketDetailFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent is a child of the including component, so it sees that component's
     * bindings.
     */
    @Subcomponent
    public interface TicketDetailFragmentSubcomponent extends AndroidInjector<TicketDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TicketDetailFragment> {
        }

    }

}
