/*
 * Declares the fragment-scoped injection contract that DaggerFragmentComponent implements,
 * exposing the Activity and one inject overload per fragment type.
 */
package com.tms.yunsu.di.component;

import android.app.Activity;
import android.app.Fragment;

import com.tms.yunsu.di.module.FragmentModule;
import com.tms.yunsu.di.scope.FragmentScope;
import com.tms.yunsu.ui.home.fragment.DistributionFragment;
import com.tms.yunsu.ui.mine.fragment.MineFragment;
import com.tms.yunsu.ui.order.fragment.OrderCarrierInfoFragment;
import com.tms.yunsu.ui.order.fragment.OrderCenterFragment;
import com.tms.yunsu.ui.order.fragment.OrderListFragment;
import com.tms.yunsu.ui.order.fragment.OrderShipperInfoFragment;
import com.tms.yunsu.ui.order.fragment.SignForConsigneeFragment;
import com.tms.yunsu.ui.order.fragment.SignForDriverFragment;
import com.tms.yunsu.ui.source.fragment.SourceFragment;

import dagger.Component;

/**
 * The AppComponent dependency supplies the DataManager the presenters need, and FragmentScope is
 * the scope under which the module's Activity is cached.
 */
@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = {FragmentModule.class}
)
public interface FragmentComponent {
    Activity getActivity();

    // Accepts any Fragment but injects nothing; the typed overloads below do the real work.
    void inject(Fragment fragment);

    void inject(MineFragment fragment);

    void inject(OrderCenterFragment fragment);

    void inject(SourceFragment fragment);

    void inject(DistributionFragment fragment);

    void inject(OrderListFragment fragment);

    void inject(OrderShipperInfoFragment fragment);

    void inject(OrderCarrierInfoFragment fragment);

    void inject(SignForConsigneeFragment fragment);

    void inject(SignForDriverFragment fragment);
}
