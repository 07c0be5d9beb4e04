/*
 * Builds the fragment-level dependency graph: a Builder takes a FragmentModule and an
 * AppComponent, and initialize wires one chain per presenter type, made of a DataManager provider,
 * a presenter factory, a BaseFragment members injector and one or two fragment injectors that
 * delegate to it. Every presenter factory draws its DataManager from the AppComponent through one
 * shared provider, while the Activity comes from the module and is cached by a ScopedProvider.
 * Each inject overload hands the fragment to its prepared injector, which works because the
 * private constructor always runs initialize first.
 */
package com.tms.yunsu.di.component;

import android.app.Activity;
import android.app.Fragment;

import com.tms.yunsu.di.module.FragmentModule;
import com.tms.yunsu.di.module.FragmentModule_ProvideActivityFactory;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.ui.base.BaseFragment;
import com.tms.yunsu.ui.base.BaseFragment_MembersInjector;
import com.tms.yunsu.ui.home.fragment.DistributionFragment;
import com.tms.yunsu.ui.home.presenter.DistributionPresenter;
import com.tms.yunsu.ui.home.presenter.DistributionPresenter_Factory;
import com.tms.yunsu.ui.mine.fragment.MineFragment;
import com.tms.yunsu.ui.mine.presenter.MinePresenter;
import com.tms.yunsu.ui.mine.presenter.MinePresenter_Factory;
import com.tms.yunsu.ui.order.fragment.OrderCarrierInfoFragment;
import com.tms.yunsu.ui.order.fragment.OrderCenterFragment;
import com.tms.yunsu.ui.order.fragment.OrderListFragment;
import com.tms.yunsu.ui.order.fragment.OrderShipperInfoFragment;
import com.tms.yunsu.ui.order.fragment.SignForConsigneeFragment;
import com.tms.yunsu.ui.order.fragment.SignForDriverFragment;
import com.tms.yunsu.ui.order.presenter.OrderCenterPresenter;
import com.tms.yunsu.ui.order.presenter.OrderCenterPresenter_Factory;
import com.tms.yunsu.ui.order.presenter.OrderContractSignPresenter;
import com.tms.yunsu.ui.order.presenter.OrderContractSignPresenter_Factory;
import com.tms.yunsu.ui.order.presenter.OrderListPresenter;
import com.tms.yunsu.ui.order.presenter.OrderListPresenter_Factory;
import com.tms.yunsu.ui.order.presenter.OrderSignPresenter;
import com.tms.yunsu.ui.order.presenter.OrderSignPresenter_Factory;
import com.tms.yunsu.ui.source.fragment.SourceFragment;
import com.tms.yunsu.ui.source.presenter.SourcePresenter;
import com.tms.yunsu.ui.source.presenter.SourcePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements FragmentComponent; every field is assigned only in initialize and never changed
 * afterwards.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Each presenter type gets a presenter provider, a BaseFragment injector parameterised by that
     * presenter, and one injector per fragment class that uses it; the numeric suffixes only tell
     * the BaseFragment injectors apart.
     */
    private MembersInjector<BaseFragment<MinePresenter>> baseFragmentMembersInjector;
    private Provider<DataManager> getDataManagerProvider;
    private Provider<MinePresenter> minePresenterProvider;
    private MembersInjector<MineFragment> mineFragmentMembersInjector;
    private MembersInjector<BaseFragment<OrderCenterPresenter>> baseFragmentMembersInjector1;
    private Provider<OrderCenterPresenter> orderCenterPresenterProvider;
    private MembersInjector<OrderCenterFragment> orderCenterFragmentMembersInjector;
    private MembersInjector<BaseFragment<SourcePresenter>> baseFragmentMembersInjector2;
    private Provider<SourcePresenter> sourcePresenterProvider;
    private MembersInjector<SourceFragment> sourceFragmentMembersInjector;
    private MembersInjector<BaseFragment<DistributionPresenter>> baseFragmentMembersInjector3;
    private Provider<DistributionPresenter> distributionPresenterProvider;
    private MembersInjector<DistributionFragment> distributionFragmentMembersInjector;
    private MembersInjector<BaseFragment<OrderListPresenter>> baseFragmentMembersInjector4;
    private Provider<OrderListPresenter> orderListPresenterProvider;
    private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;
    private MembersInjector<BaseFragment<OrderContractSignPresenter>> baseFragmentMembersInjector5;
    private Provider<OrderContractSignPresenter> orderContractSignPresenterProvider;
    private MembersInjector<OrderShipperInfoFragment> orderShipperInfoFragmentMembersInjector;
    private MembersInjector<OrderCarrierInfoFragment> orderCarrierInfoFragmentMembersInjector;
    private MembersInjector<BaseFragment<OrderSignPresenter>> baseFragmentMembersInjector6;
    private Provider<OrderSignPresenter> orderSignPresenterProvider;
    private MembersInjector<SignForConsigneeFragment> signForConsigneeFragmentMembersInjector;
    private MembersInjector<SignForDriverFragment> signForDriverFragmentMembersInjector;
    /**
     * Cached once created, so getActivity returns the same Activity for the life of this component
     * instance.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Private so that instances come only from Builder.build, which has already checked both
     * dependencies.
     */
    private DaggerFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each create or delegatingTo call receives the field's current
     * value, so a provider or injector must be assigned before anything built from it, or null
     * would be captured instead.
     */
    private void initialize(final Builder builder) {

        // ScopedProvider calls the module factory on the first get and returns that same result
        // afterwards, matching the component's FragmentScope.
        this.provideActivityProvider =
                ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

        // Unscoped, so every get asks the AppComponent again; the appComponent field pins the
        // instance the builder held when initialize ran.
        this.getDataManagerProvider = new Factory<DataManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DataManager get() {
                DataManager provided = appComponent.getDataManager();
                // Dagger treats a null from a non-@Nullable component method as an error, so a
                // null DataManager fails here on first use instead of reaching a presenter.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // The no-op injector means the presenter gets only its constructor argument; this factory
        // is not wrapped in ScopedProvider, so no caching is applied here.
        this.minePresenterProvider =
                MinePresenter_Factory.create(MembersInjectors.<MinePresenter>noOp(), getDataManagerProvider);

        // Fills in the BaseFragment members from minePresenterProvider; the no-op first argument
        // stands for the superclass members, which need nothing injected.
        this.baseFragmentMembersInjector =
                BaseFragment_MembersInjector.create(
                        MembersInjectors.<BaseFragment<MinePresenter>>noOp(), minePresenterProvider);

        // Reuses the BaseFragment injector unchanged, so injecting a MineFragment sets only what
        // BaseFragment declares.
        this.mineFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);

        // The same three-step chain repeats for OrderCenterPresenter, SourcePresenter,
        // DistributionPresenter and OrderListPresenter below, each with its own provider and
        // injector pair.
        this.orderCenterPresenterProvider =
                OrderCenterPresenter_Factory.create(
                        MembersInjectors.<OrderCenterPresenter>noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector1 =
                BaseFragment_MembersInjector.create(
                        MembersInjectors.<BaseFragment<OrderCenterPresenter>>noOp(),
                        orderCenterPresenterProvider);

        this.orderCenterFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector1);

        this.sourcePresenterProvider =
                SourcePresenter_Factory.create(MembersInjectors.<SourcePresenter>noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector2 =
                BaseFragment_MembersInjector.create(
                        MembersInjectors.<BaseFragment<SourcePresenter>>noOp(), sourcePresenterProvider);

        this.sourceFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector2);

        this.distributionPresenterProvider =
                DistributionPresenter_Factory.create(
                        MembersInjectors.<DistributionPresenter>noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector3 =
                BaseFragment_MembersInjector.create(
                        MembersInjectors.<BaseFragment<DistributionPresenter>>noOp(),
                        distributionPresenterProvider);

        this.distributionFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector3);

        this.orderListPresenterProvider =
                OrderListPresenter_Factory.create(
                        MembersInjectors.<OrderListPresenter>noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector4 =
                BaseFragment_MembersInjector.create(
                        MembersInjectors.<BaseFragment<OrderListPresenter>>noOp(), orderListPresenterProvider);

        this.orderListFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector4);

        this.orderContractSignPresenterProvider =
                OrderContractSignPresenter_Factory.create(
                        MembersInjectors.<OrderContractSignPresenter>noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector5 =
                BaseFragment_MembersInjector.create(
                        MembersInjectors.<BaseFragment<OrderContractSignPresenter>>noOp(),
                        orderContractSignPresenterProvider);

        // OrderShipperInfoFragment and OrderCarrierInfoFragment share
        // baseFragmentMembersInjector5, so both are given an OrderContractSignPresenter from the
        // same provider.
        this.orderShipperInfoFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector5);

        this.orderCarrierInfoFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector5);

        this.orderSignPresenterProvider =
                OrderSignPresenter_Factory.create(
                        MembersInjectors.<OrderSignPresenter>noOp(), getDataManagerProvider);

        this.baseFragmentMembersInjector6 =
                BaseFragment_MembersInjector.create(
                        MembersInjectors.<BaseFragment<OrderSignPresenter>>noOp(), orderSignPresenterProvider);

        // Both signing fragments share baseFragmentMembersInjector6 and therefore the
        // OrderSignPresenter provider.
        this.signForConsigneeFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector6);

        this.signForDriverFragmentMembersInjector =
                MembersInjectors.delegatingTo(baseFragmentMembersInjector6);
    }

    @Override
    public Activity getActivity() {
        // The first call triggers the module's provide method; later calls return the cached
        // Activity.
        return provideActivityProvider.get();
    }

    @Override
    public void inject(Fragment fragment) {
        // The plain Fragment overload injects nothing, because the no-op injector ignores its
        // argument.
        MembersInjectors.<Fragment>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(MineFragment fragment) {
        // Java picks the overload by the argument's static type, so a MineFragment passed as a
        // plain Fragment reaches the no-op overload instead of this one.
        mineFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(OrderCenterFragment fragment) {
        orderCenterFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SourceFragment fragment) {
        sourceFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DistributionFragment fragment) {
        distributionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(OrderListFragment fragment) {
        orderListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(OrderShipperInfoFragment fragment) {
        orderShipperInfoFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(OrderCarrierInfoFragment fragment) {
        orderCarrierInfoFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SignForConsigneeFragment fragment) {
        signForConsigneeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SignForDriverFragment fragment) {
        signForDriverFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the two inputs; setters may be called in any order and more than once, and the last
     * value wins.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required and a missing one fails with IllegalStateException; each
         * call builds a separate component with its own cached Activity.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException("fragmentModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            // Null is rejected at once with NullPointerException, so build finds null only when
            // this setter was never called.
            if (fragmentModule == null) {
                throw new NullPointerException("fragmentModule");
            }
            this.fragmentModule = fragmentModule;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }
}
