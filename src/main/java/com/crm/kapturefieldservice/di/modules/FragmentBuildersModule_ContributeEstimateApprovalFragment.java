/*
 * Makes EstimateApprovalFragment injectable through dagger.android. Its class keys a map entry
 * whose value is the EstimateApprovalFragmentSubcomponent factory, and the subcomponent that
 * factory builds injects the fragment.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.ui.fragments.EstimateApprovalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeEstimateApprovalFragment.EstimateApprovalFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeEstimateApprovalFragment {
  private FragmentBuildersModule_ContributeEstimateApprovalFragment() {}

  /**
   * Each fragment type needs exactly one such keyed entry; a duplicate
   * EstimateApprovalFragment.class key elsewhere would conflict with this one.
   */
  @Binds
  @IntoMap
  @ClassKey(EstimateApprovalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EstimateApprovalFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EstimateApprovalFragmentSubcomponent extends AndroidInjector<EstimateApprovalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstimateApprovalFragment> {}
  }
}
