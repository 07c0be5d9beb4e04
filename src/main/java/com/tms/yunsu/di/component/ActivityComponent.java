/*
 * Dagger component for activity-level injection, scoped to ActivityScope and built on
 * AppComponent, which supplies the DataManager the presenters need. ActivityModule supplies the
 * Activity. Each inject method fills the @Inject fields, such as the presenter, of one concrete
 * class; MainActivity calls its overload from initInject.
 */
package com.tms.yunsu.di.component;

import android.app.Activity;

import com.tms.yunsu.MainActivity;
import com.tms.yunsu.di.module.ActivityModule;
import com.tms.yunsu.di.scope.ActivityScope;
import com.tms.yunsu.ui.home.activity.RouteEditActivity;
import com.tms.yunsu.ui.home.activity.VoicePermissionActivity;
import com.tms.yunsu.ui.login.activity.LoginActivity;
import com.tms.yunsu.ui.login.activity.ReLoginActivity;
import com.tms.yunsu.ui.mine.activity.AboutUsActivity;
import com.tms.yunsu.ui.mine.activity.AgreementActivity;
import com.tms.yunsu.ui.mine.activity.BankCardEditActivity;
import com.tms.yunsu.ui.mine.activity.BankCardListActivity;
import com.tms.yunsu.ui.mine.activity.DriverEditActivity;
import com.tms.yunsu.ui.mine.activity.DriverListActivity;
import com.tms.yunsu.ui.mine.activity.FeedBackActivity;
import com.tms.yunsu.ui.mine.activity.SettingActivity;
import com.tms.yunsu.ui.mine.activity.UserAuditActivity;
import com.tms.yunsu.ui.mine.activity.VehicleEditActivity;
import com.tms.yunsu.ui.mine.activity.VehicleListActivity;
import com.tms.yunsu.ui.mine.contract.BankCardEditContract;
import com.tms.yunsu.ui.order.activity.AddBillActivity;
import com.tms.yunsu.ui.order.activity.BillListActivity;
import com.tms.yunsu.ui.order.activity.OrderContractSignActivity;
import com.tms.yunsu.ui.order.activity.OrderDetailActivity;
import com.tms.yunsu.ui.order.activity.OrderSignActivity;
import com.tms.yunsu.ui.order.activity.QRCodeActivity;
import com.tms.yunsu.ui.web.activity.WebViewActivity;

import dagger.Component;

/**
 * One per activity; the AppComponent supplies the DataManager its presenters are built with.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Exposes the activity held by ActivityModule to anything built from this component.
     */
    Activity getActivity();

    /**
     * Dagger needs one overload per concrete class, so an activity that is not listed here has no
     * inject method to call from its initInject.
     */
    void inject(MainActivity activity);

    void inject(LoginActivity activity);

    void inject(WebViewActivity activity);

    void inject(BankCardListActivity activity);

    void inject(DriverListActivity activity);

    void inject(VehicleListActivity activity);

    void inject(BankCardEditContract contract);

    void inject(OrderDetailActivity activity);

    void inject(SettingActivity activity);

    void inject(BillListActivity activity);

    void inject(AgreementActivity activity);

    void inject(AddBillActivity activity);

    void inject(OrderContractSignActivity activity);

    void inject(BankCardEditActivity activity);

    void inject(OrderSignActivity activity);

    void inject(RouteEditActivity activity);

    void inject(VehicleEditActivity activity);

    void inject(DriverEditActivity activity);

    void inject(UserAuditActivity activity);

    void inject(QRCodeActivity activity);

    void inject(AboutUsActivity activity);

    void inject(FeedBackActivity activity);

    void inject(ReLoginActivity activity);

    void inject(VoicePermissionActivity activity);
}
