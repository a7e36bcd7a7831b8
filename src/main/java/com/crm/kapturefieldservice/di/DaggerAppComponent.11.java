package com.crm.kapturefieldservice.di;

import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CalanderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeBeyondRepairFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCallbackToWorkShopFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerSignatureFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeEstimateApprovalFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeJobDoneAddOrderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeProductStatusImagesFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSelectRepairTypeFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeStockFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeTechnicianSignatureFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeTotalChargesFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CustomerDisapprovedFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ExchangeCustomerSignatureFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ExchangeFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ExchangeImagesFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_OtpVerificationFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_RepairedProductDeliveredFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_SettingsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_StandByProductFragment;
import com.crm.kapturefieldservice.ui.fragments.AddOrderJobDoneFragment;
import com.crm.kapturefieldservice.ui.fragments.BeyondRepairFragment;
import com.crm.kapturefieldservice.ui.fragments.CalenderFragment;
import com.crm.kapturefieldservice.ui.fragments.CallbackToWorkShopFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerDisapprovedFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeCustomerSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeImagesFragment;
import com.crm.kapturefieldservice.ui.fragments.OtpVerificationFragment;
import com.crm.kapturefieldservice.ui.fragments.ProductStatusImagesFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairedProductDeliveredFragment;
import com.crm.kapturefieldservice.ui.fragments.SelectRepairTypeScreenFragment;
import com.crm.kapturefieldservice.ui.fragments.SettingsFragment;
import com.crm.kapturefieldservice.ui.fragments.StandByProductDeliveredFragment;
import com.crm.kapturefieldservice.ui.fragments.StockFragment;
import com.crm.kapturefieldservice.ui.fragments.TechnicianSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.TotalChargesFragment;
import dagger.internal.Preconditions;

/**
 * Root implementation of AppComponent. Each fragment-level factory below is tied to the
 * MainActivitySubcomponentImpl that constructed it. So every fragment subcomponent sits below one
 * particular activity subcomponent, and this app component sits above that.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every nested factory is a static class, so it has no hidden link to this object. This field
     * is the reference handed to each of them instead, and it always points at this same instance.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Builds the subcomponent for a CalenderFragment. The factory holds nothing but its two parent
     * references, so one factory can serve any number of fragment instances. The module interface
     * is spelled differently from the fragment class; search by the fragment type when tracing it.
     */
    private static final class CalenderFragmentSubcomponentFactory
            implements FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * Private, so only code inside DaggerAppComponent can create this factory. The two parent
         * references are stored exactly as given and are not checked for null.
         */
        private CalenderFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent create(CalenderFragment instance) {
            // A null fragment fails here with a NullPointerException before any subcomponent
            // object is built. The Impl constructor therefore never receives null.
            Preconditions.checkNotNull(instance);
            // A fresh subcomponent is built on every call and nothing is cached. Injecting the
            // same fragment twice yields two separate subcomponents that share only the parents
            // passed in.
            return new CalenderFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Same shape as the CalenderFragment factory, for SettingsFragment. It takes the activity
     * subcomponent as its second parent, so it can only exist under an activity subcomponent.
     */
    private static final class SettingsFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SettingsFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent create(
                SettingsFragment instance) {
            // The null check comes before construction here too, so a failed call leaves no partly
            // built subcomponent behind.
            Preconditions.checkNotNull(instance);
            return new SettingsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Factory for CustomerDisapprovedFragment. It follows the same null check and
     * new-instance-per-call rule as the other factories.
     */
    private static final class CustomerDisapprovedFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CustomerDisapprovedFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent create(
                CustomerDisapprovedFragment instance) {
            Preconditions.checkNotNull(instance);
            // The fragment is passed last, after both parents. This matches the argument order of
            // every other Impl constructor in this class.
            return new CustomerDisapprovedFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for ExchangeImagesFragment. It is kept separate from the ExchangeFragment factory,
     * so each of the two fragments gets its own subcomponent type.
     */
    private static final class ExchangeImagesFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExchangeImagesFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent create(
                ExchangeImagesFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ExchangeImagesFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for ExchangeFragment, with the same two parents and the same per-call construction.
     */
    private static final class ExchangeFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ExchangeFragment.ExchangeFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExchangeFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ExchangeFragment.ExchangeFragmentSubcomponent create(
                ExchangeFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new ExchangeFragment subcomponent is built for each call; none is reused across
            // fragment instances.
            return new ExchangeFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Factory for StandByProductDeliveredFragment. The enclosing module type is named after
     * StandByProductFragment, not after the fragment class, so match on the fragment type.
     */
    private static final class StandByProductDeliveredFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private StandByProductDeliveredFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent create(
                StandByProductDeliveredFragment instance) {
            Preconditions.checkNotNull(instance);
            return new StandByProductDeliveredFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for RepairedProductDeliveredFragment, with the same null check and a new instance on
     * every call.
     */
    private static final class RepairedProductDeliveredFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RepairedProductDeliveredFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent create(
                RepairedProductDeliveredFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RepairedProductDeliveredFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for OtpVerificationFragment. Each call yields an independent subcomponent, so
     * nothing carries over between two OTP screens through this factory.
     */
    private static final class OtpVerificationFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private OtpVerificationFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_OtpVerificationFragment.OtpVerificationFragmentSubcomponent create(
                OtpVerificationFragment instance) {
            // A null OtpVerificationFragment is rejected here, before the subcomponent exists.
            Preconditions.checkNotNull(instance);
            return new OtpVerificationFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for ExchangeCustomerSignatureFragment. It is distinct from the
     * CustomerSignatureFragment factory, and the two are not interchangeable.
     */
    private static final class ExchangeCustomerSignatureFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExchangeCustomerSignatureFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent create(
                ExchangeCustomerSignatureFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ExchangeCustomerSignatureFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for CallbackToWorkShopFragment, with the same parents and the same construction
     * rule.
     */
    private static final class CallbackToWorkShopFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CallbackToWorkShopFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent create(
                CallbackToWorkShopFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CallbackToWorkShopFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for SelectRepairTypeScreenFragment. The module interface is named after
     * SelectRepairTypeFragment, without "Screen"; look it up by the fragment class.
     */
    private static final class SelectRepairTypeScreenFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeSelectRepairTypeFragment.SelectRepairTypeScreenFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SelectRepairTypeScreenFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSelectRepairTypeFragment.SelectRepairTypeScreenFragmentSubcomponent create(
                SelectRepairTypeScreenFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SelectRepairTypeScreenFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for StockFragment. The same null rejection and new-instance-per-call behaviour
     * apply.
     */
    private static final class StockFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeStockFragment.StockFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private StockFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeStockFragment.StockFragmentSubcomponent create(
                StockFragment instance) {
            Preconditions.checkNotNull(instance);
            return new StockFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Factory for CustomerSignatureFragment. See the exchange variant above for the separate
     * signature path.
     */
    private static final class CustomerSignatureFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CustomerSignatureFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent create(
                CustomerSignatureFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CustomerSignatureFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for TechnicianSignatureFragment, built under the same activity subcomponent as the
     * customer signature factory.
     */
    private static final class TechnicianSignatureFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeTechnicianSignatureFragment.TechnicianSignatureFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TechnicianSignatureFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeTechnicianSignatureFragment.TechnicianSignatureFragmentSubcomponent create(
                TechnicianSignatureFragment instance) {
            Preconditions.checkNotNull(instance);
            return new TechnicianSignatureFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for TotalChargesFragment, with the same two parent references and per-call
     * construction.
     */
    private static final class TotalChargesFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeTotalChargesFragment.TotalChargesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TotalChargesFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeTotalChargesFragment.TotalChargesFragmentSubcomponent create(
                TotalChargesFragment instance) {
            Preconditions.checkNotNull(instance);
            return new TotalChargesFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Factory for ProductStatusImagesFragment. Each fragment instance gets its own subcomponent.
     */
    private static final class ProductStatusImagesFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeProductStatusImagesFragment.ProductStatusImagesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ProductStatusImagesFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeProductStatusImagesFragment.ProductStatusImagesFragmentSubcomponent create(
                ProductStatusImagesFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProductStatusImagesFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    /**
     * Factory for AddOrderJobDoneFragment. The module interface is named JobDoneAddOrder, in the
     * reverse order of the fragment class name.
     */
    private static final class AddOrderJobDoneFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AddOrderJobDoneFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent create(
                AddOrderJobDoneFragment instance) {
            Preconditions.checkNotNull(instance);
            // Each AddOrderJobDoneFragment gets its own subcomponent, built from the parents this
            // factory was given.
            return new AddOrderJobDoneFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Factory for BeyondRepairFragment, following the same pattern as the factories above.
     */
    private static final class BeyondRepairFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BeyondRepairFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent create(
                BeyondRepairFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BeyondRepairFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    private static final class EstimateApprovalFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeEstimateApprovalFragment.EstimateApprovalFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private EstimateApprovalFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }
    }
}
