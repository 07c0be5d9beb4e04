/*
 * Wires each screen of the app to its presenter. Every presenter is built from one `DataManager`,
 * which is fetched from a parent `AppComponent`. A caller gets a `Builder` from `builder()`, sets
 * an `ActivityModule` and an `AppComponent`, and calls `build()`. The constructor then runs
 * `initialize` and `initialize1`, which chain providers in order: the `DataManager` provider feeds
 * each presenter factory, each factory feeds a `BaseActivity` members injector, and a per-activity
 * injector delegates to that base injector. The `inject` overloads only run the matching injector,
 * so every presenter is obtained when an activity is injected, not when the component is built.
 */
package com.tms.yunsu.di.component;

import android.app.Activity;

import com.tms.yunsu.MainActivity;
import com.tms.yunsu.di.module.ActivityModule;
import com.tms.yunsu.di.module.ActivityModule_ProvideActivityFactory;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.base.BaseActivity_MembersInjector;
import com.tms.yunsu.ui.home.activity.RouteEditActivity;
import com.tms.yunsu.ui.home.activity.VoicePermissionActivity;
import com.tms.yunsu.ui.home.presenter.RouteEditPresenter;
import com.tms.yunsu.ui.home.presenter.RouteEditPresenter_Factory;
import com.tms.yunsu.ui.home.presenter.VoicePermissionPresenter;
import com.tms.yunsu.ui.home.presenter.VoicePermissionPresenter_Factory;
import com.tms.yunsu.ui.login.activity.LoginActivity;
import com.tms.yunsu.ui.login.activity.ReLoginActivity;
import com.tms.yunsu.ui.login.presenter.LoginPresenter;
import com.tms.yunsu.ui.login.presenter.LoginPresenter_Factory;
import com.tms.yunsu.ui.login.presenter.ReLoginPresenter;
import com.tms.yunsu.ui.login.presenter.ReLoginPresenter_Factory;
import com.tms.yunsu.ui.main.presenter.MainPresenter;
import com.tms.yunsu.ui.main.presenter.MainPresenter_Factory;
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
import com.tms.yunsu.ui.mine.presenter.AboutusPresenter;
import com.tms.yunsu.ui.mine.presenter.AboutusPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.AgagreementPresenter;
import com.tms.yunsu.ui.mine.presenter.AgagreementPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.BankCardEditPresenter;
import com.tms.yunsu.ui.mine.presenter.BankCardEditPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.BankCardListPresenter;
import com.tms.yunsu.ui.mine.presenter.BankCardListPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.DriverEditPresenter;
import com.tms.yunsu.ui.mine.presenter.DriverEditPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.DriverListPresenter;
import com.tms.yunsu.ui.mine.presenter.DriverListPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.FeedBackPresenter;
import com.tms.yunsu.ui.mine.presenter.FeedBackPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.SettingPresenter;
import com.tms.yunsu.ui.mine.presenter.SettingPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.UserAuditPresenter;
import com.tms.yunsu.ui.mine.presenter.UserAuditPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.VehicleEditPresenter;
import com.tms.yunsu.ui.mine.presenter.VehicleEditPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.VehicleListPresenter;
import com.tms.yunsu.ui.mine.presenter.VehicleListPresenter_Factory;
import com.tms.yunsu.ui.order.activity.AddBillActivity;
import com.tms.yunsu.ui.order.activity.BillListActivity;
import com.tms.yunsu.ui.order.activity.OrderContractSignActivity;
import com.tms.yunsu.ui.order.activity.OrderDetailActivity;
import com.tms.yunsu.ui.order.activity.OrderSignActivity;
import com.tms.yunsu.ui.order.activity.QRCodeActivity;
import com.tms.yunsu.ui.order.presenter.AddBillPresenter;
import com.tms.yunsu.ui.order.presenter.AddBillPresenter_Factory;
import com.tms.yunsu.ui.order.presenter.BillListPresenter;
import com.tms.yunsu.ui.order.presenter.BillListPresenter_Factory;
import com.tms.yunsu.ui.order.presenter.OrderContractSignPresenter;
import com.tms.yunsu.ui.order.presenter.OrderContractSignPresenter_Factory;
import com.tms.yunsu.ui.order.presenter.OrderDetailPresenter;
import com.tms.yunsu.ui.order.presenter.OrderDetailPresenter_Factory;
import com.tms.yunsu.ui.order.presenter.OrderSignPresenter;
import com.tms.yunsu.ui.order.presenter.OrderSignPresenter_Factory;
import com.tms.yunsu.ui.web.activity.WebViewActivity;
import com.tms.yunsu.ui.web.presenter.WebviewPresenter;
import com.tms.yunsu.ui.web.presenter.WebviewPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements `ActivityComponent` with one provider/injector chain per presenter type. All fields
 * are assigned once in the constructor and are only read afterwards. Each instance owns its own
 * scoped `Activity` provider, so separate builds do not share an `Activity`.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in `ScopedProvider`, so the `ActivityModule` factory runs at most once per component
   * and later calls return that same `Activity`.
   */
  private Provider<Activity> provideActivityProvider;
  
  /**
   * Shared by every presenter factory below. It defers to `AppComponent.getDataManager()` on each
   * `get()` rather than caching, so any sharing of the `DataManager` depends on the parent
   * component.
   */
  private Provider<DataManager> getDataManagerProvider;
  
  /**
   * Each presenter type gets three fields: a presenter provider, a `BaseActivity` injector typed
   * by that presenter, and an injector for the concrete activity. This triple is the
   * `MainPresenter` one, used by `inject(MainActivity)`.
   */
  private Provider<MainPresenter> mainPresenterProvider;
  
  /**
   * Typed as `BaseActivity<MainPresenter>`, so what it sets is the `BaseActivity` member fed by
   * `mainPresenterProvider`. The numbered fields that follow (`baseActivityMembersInjector1`…`21`)
   * are the same injector typed by other presenters.
   */
  private MembersInjector<BaseActivity<MainPresenter>> baseActivityMembersInjector;
  
  /**
   * Adds nothing of its own; it runs `baseActivityMembersInjector` on the `MainActivity` it is
   * given.
   */
  private MembersInjector<com.tms.yunsu.MainActivity> mainActivityMembersInjector;
  
  private Provider<LoginPresenter> loginPresenterProvider;
  
  /**
   * The numeric suffix only tells apart injectors of the same raw type with different presenter
   * arguments. It does not give an order that code relies on, except that the fields named in
   * `initialize1` must already be set.
   */
  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector1;
  
  private MembersInjector<com.tms.yunsu.ui.login.activity.LoginActivity> loginActivityMembersInjector;
  
  private Provider<WebviewPresenter> webviewPresenterProvider;
  
  private MembersInjector<BaseActivity<WebviewPresenter>> baseActivityMembersInjector2;
  
  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
  
  private Provider<BankCardListPresenter> bankCardListPresenterProvider;
  
  private MembersInjector<BaseActivity<BankCardListPresenter>> baseActivityMembersInjector3;
  
  private MembersInjector<BankCardListActivity> bankCardListActivityMembersInjector;
  
  private Provider<DriverListPresenter> driverListPresenterProvider;
  
  private MembersInjector<BaseActivity<DriverListPresenter>> baseActivityMembersInjector4;
  
  private MembersInjector<DriverListActivity> driverListActivityMembersInjector;
  
  private Provider<VehicleListPresenter> vehicleListPresenterProvider;
  
  private MembersInjector<BaseActivity<VehicleListPresenter>> baseActivityMembersInjector5;
  
  private MembersInjector<VehicleListActivity> vehicleListActivityMembersInjector;
  
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
  
  private MembersInjector<BaseActivity<OrderDetailPresenter>> baseActivityMembersInjector6;
  
  private MembersInjector<com.tms.yunsu.ui.order.activity.OrderDetailActivity> orderDetailActivityMembersInjector;
  
  private Provider<SettingPresenter> settingPresenterProvider;
  
  private MembersInjector<BaseActivity<SettingPresenter>> baseActivityMembersInjector7;
  
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  
  private Provider<BillListPresenter> billListPresenterProvider;
  
  private MembersInjector<BaseActivity<BillListPresenter>> baseActivityMembersInjector8;
  
  private MembersInjector<BillListActivity> billListActivityMembersInjector;
  
  private Provider<AgagreementPresenter> agagreementPresenterProvider;
  
  private MembersInjector<BaseActivity<AgagreementPresenter>> baseActivityMembersInjector9;
  
  private MembersInjector<AgreementActivity> agreementActivityMembersInjector;
  
  private Provider<AddBillPresenter> addBillPresenterProvider;
  
  private MembersInjector<BaseActivity<AddBillPresenter>> baseActivityMembersInjector10;
  
  private MembersInjector<AddBillActivity> addBillActivityMembersInjector;
  
  private Provider<OrderContractSignPresenter> orderContractSignPresenterProvider;
  
  private MembersInjector<BaseActivity<OrderContractSignPresenter>> baseActivityMembersInjector11;
  
  private MembersInjector<OrderContractSignActivity> orderContractSignActivityMembersInjector;
  
  private Provider<BankCardEditPresenter> bankCardEditPresenterProvider;
  
  private MembersInjector<BaseActivity<BankCardEditPresenter>> baseActivityMembersInjector12;
  
  private MembersInjector<BankCardEditActivity> bankCardEditActivityMembersInjector;
  
  private Provider<OrderSignPresenter> orderSignPresenterProvider;
  
  private MembersInjector<BaseActivity<OrderSignPresenter>> baseActivityMembersInjector13;
  
  private MembersInjector<OrderSignActivity> orderSignActivityMembersInjector;
  
  private Provider<RouteEditPresenter> routeEditPresenterProvider;
  
  private MembersInjector<BaseActivity<RouteEditPresenter>> baseActivityMembersInjector14;
  
  private MembersInjector<RouteEditActivity> routeEditActivityMembersInjector;
  
  private Provider<VehicleEditPresenter> vehicleEditPresenterProvider;
  
  private MembersInjector<BaseActivity<VehicleEditPresenter>> baseActivityMembersInjector15;
  
  private MembersInjector<VehicleEditActivity> vehicleEditActivityMembersInjector;
  
  private Provider<DriverEditPresenter> driverEditPresenterProvider;
  
  private MembersInjector<BaseActivity<DriverEditPresenter>> baseActivityMembersInjector16;
  
  private MembersInjector<DriverEditActivity> driverEditActivityMembersInjector;
  
  private Provider<UserAuditPresenter> userAuditPresenterProvider;
  
  private MembersInjector<BaseActivity<UserAuditPresenter>> baseActivityMembersInjector17;
  
  private MembersInjector<UserAuditActivity> userAuditActivityMembersInjector;
  
  /**
   * Has no presenter provider or base injector of its own. `initialize1` points it at
   * `baseActivityMembersInjector13`, the `OrderSignPresenter` one.
   */
  private MembersInjector<QRCodeActivity> qRCodeActivityMembersInjector;
  
  private Provider<AboutusPresenter> aboutusPresenterProvider;
  
  private MembersInjector<BaseActivity<AboutusPresenter>> baseActivityMembersInjector18;
  
  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;
  
  private Provider<FeedBackPresenter> feedBackPresenterProvider;
  
  private MembersInjector<BaseActivity<FeedBackPresenter>> baseActivityMembersInjector19;
  
  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;
  
  private Provider<ReLoginPresenter> reLoginPresenterProvider;
  
  private MembersInjector<BaseActivity<ReLoginPresenter>> baseActivityMembersInjector20;
  
  private MembersInjector<ReLoginActivity> reLoginActivityMembersInjector;
  
  private Provider<VoicePermissionPresenter> voicePermissionPresenterProvider;
  
  private MembersInjector<BaseActivity<VoicePermissionPresenter>> baseActivityMembersInjector21;
  
  private MembersInjector<VoicePermissionActivity> voicePermissionActivityMembersInjector;
  
  /**
   * `initialize` must run before `initialize1`. The second method reads
   * `userAuditPresenterProvider` and `baseActivityMembersInjector13`, which are only assigned in
   * the first; reversing the calls would hand `null` to those factories.
   */
  private DaggerActivityComponent(Builder builder) {  
    initialize(builder);
    initialize1(builder);
  }
  
  /**
   * The constructor is private, so this is the only way in. Each call gives a fresh, empty
   * `Builder`.
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * The order inside each triple matters. A factory or injector is created with the current value
   * of the field passed to it, so `getDataManagerProvider` must be set before any presenter
   * factory. Each presenter provider must likewise be set before the injector built from it.
   */
  private void initialize(final Builder builder) {  
    // `builder.activityModule` is read only here. `build()` has already rejected a null module, so
    // the factory always gets a module object.
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // An anonymous `Factory` that bridges to the parent component. Nothing is fetched at this
    // point; `getDataManager()` is only called when a presenter factory asks for a `DataManager`.
    this.getDataManagerProvider = new Factory<DataManager>(){
      // Copies `builder.appComponent` into the factory when the component is built, so the factory
      // keeps using that parent even if the `Builder` is changed or reused afterwards.
      private final AppComponent appComponent = builder.appComponent;
      @Override public DataManager get() {  
        DataManager provided = appComponent.getDataManager();
        // A null from the parent is turned into a `NullPointerException` here. It surfaces when an
        // activity is injected, rather than leaving a presenter with a null `DataManager`.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // `noOp()` means the presenter gets no field injection after construction. Its only dependency
    // from this component is the `DataManager` provider passed to its factory.
    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), getDataManagerProvider);
    // The first argument is a no-op injector for whatever lies above `BaseActivity`, so only the
    // members set by `BaseActivity_MembersInjector` from `mainPresenterProvider` are touched.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.<MainPresenter>create(MembersInjectors.noOp(), mainPresenterProvider);
    // `delegatingTo` reuses the base injector for the subclass, so injecting a `MainActivity` runs
    // only the `BaseActivity` injection with a `MainPresenter`.
    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
    // Same three steps for `LoginPresenter`. The next pairs of lines repeat the pattern for each
    // remaining presenter, each reading the same `getDataManagerProvider`.
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector1 = BaseActivity_MembersInjector.<LoginPresenter>create(MembersInjectors.noOp(), loginPresenterProvider);
    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector1);
    this.webviewPresenterProvider = WebviewPresenter_Factory.create(MembersInjectors.<WebviewPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector2 = BaseActivity_MembersInjector.<WebviewPresenter>create(MembersInjectors.noOp(), webviewPresenterProvider);
    this.webViewActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector2);
    this.bankCardListPresenterProvider = BankCardListPresenter_Factory.create(MembersInjectors.<BankCardListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector3 = BaseActivity_MembersInjector.<BankCardListPresenter>create(MembersInjectors.noOp(), bankCardListPresenterProvider);
    this.bankCardListActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector3);
    this.driverListPresenterProvider = DriverListPresenter_Factory.create(MembersInjectors.<DriverListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector4 = BaseActivity_MembersInjector.<DriverListPresenter>create(MembersInjectors.noOp(), driverListPresenterProvider);
    this.driverListActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector4);
    this.vehicleListPresenterProvider = VehicleListPresenter_Factory.create(MembersInjectors.<VehicleListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector5 = BaseActivity_MembersInjector.<VehicleListPresenter>create(MembersInjectors.noOp(), vehicleListPresenterProvider);
    this.vehicleListActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector5);
    this.orderDetailPresenterProvider = OrderDetailPresenter_Factory.create(MembersInjectors.<OrderDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector6 = BaseActivity_MembersInjector.<OrderDetailPresenter>create(MembersInjectors.noOp(), orderDetailPresenterProvider);
    this.orderDetailActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector6);
    this.settingPresenterProvider = SettingPresenter_Factory.create(MembersInjectors.<SettingPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector7 = BaseActivity_MembersInjector.<SettingPresenter>create(MembersInjectors.noOp(), settingPresenterProvider);
    this.settingActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector7);
    this.billListPresenterProvider = BillListPresenter_Factory.create(MembersInjectors.<BillListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector8 = BaseActivity_MembersInjector.<BillListPresenter>create(MembersInjectors.noOp(), billListPresenterProvider);
    this.billListActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector8);
    this.agagreementPresenterProvider = AgagreementPresenter_Factory.create(MembersInjectors.<AgagreementPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector9 = BaseActivity_MembersInjector.<AgagreementPresenter>create(MembersInjectors.noOp(), agagreementPresenterProvider);
    this.agreementActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector9);
    this.addBillPresenterProvider = AddBillPresenter_Factory.create(MembersInjectors.<AddBillPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector10 = BaseActivity_MembersInjector.<AddBillPresenter>create(MembersInjectors.noOp(), addBillPresenterProvider);
    this.addBillActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector10);
    this.orderContractSignPresenterProvider = OrderContractSignPresenter_Factory.create(MembersInjectors.<OrderContractSignPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector11 = BaseActivity_MembersInjector.<OrderContractSignPresenter>create(MembersInjectors.noOp(), orderContractSignPresenterProvider);
    this.orderContractSignActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector11);
    this.bankCardEditPresenterProvider = BankCardEditPresenter_Factory.create(MembersInjectors.<BankCardEditPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector12 = BaseActivity_MembersInjector.<BankCardEditPresenter>create(MembersInjectors.noOp(), bankCardEditPresenterProvider);
    this.bankCardEditActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector12);
    // `baseActivityMembersInjector13`, built from this provider, serves two activities:
    // `OrderSignActivity` here and `QRCodeActivity` in `initialize1`.
    this.orderSignPresenterProvider = OrderSignPresenter_Factory.create(MembersInjectors.<OrderSignPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector13 = BaseActivity_MembersInjector.<OrderSignPresenter>create(MembersInjectors.noOp(), orderSignPresenterProvider);
    this.orderSignActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector13);
    this.routeEditPresenterProvider = RouteEditPresenter_Factory.create(MembersInjectors.<RouteEditPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector14 = BaseActivity_MembersInjector.<RouteEditPresenter>create(MembersInjectors.noOp(), routeEditPresenterProvider);
    this.routeEditActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector14);
    this.vehicleEditPresenterProvider = VehicleEditPresenter_Factory.create(MembersInjectors.<VehicleEditPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector15 = BaseActivity_MembersInjector.<VehicleEditPresenter>create(MembersInjectors.noOp(), vehicleEditPresenterProvider);
    this.vehicleEditActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector15);
    this.driverEditPresenterProvider = DriverEditPresenter_Factory.create(MembersInjectors.<DriverEditPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector16 = BaseActivity_MembersInjector.<DriverEditPresenter>create(MembersInjectors.noOp(), driverEditPresenterProvider);
    this.driverEditActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector16);
    // The `UserAuditPresenter` triple is split across the two methods. Only its provider is set
    // here; the injectors that depend on it come first in `initialize1`.
    this.userAuditPresenterProvider = UserAuditPresenter_Factory.create(MembersInjectors.<UserAuditPresenter>noOp(), getDataManagerProvider);
  }
  
  /**
   * Continues the chain from `initialize` and relies on fields that method set. It is called only
   * from the constructor, directly after `initialize`.
   */
  private void initialize1(final Builder builder) {  
    // Needs `userAuditPresenterProvider`, assigned on the last line of `initialize`.
    this.baseActivityMembersInjector17 = BaseActivity_MembersInjector.<UserAuditPresenter>create(MembersInjectors.noOp(), userAuditPresenterProvider);
    this.userAuditActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector17);
    // Reuses the `OrderSignPresenter` base injector instead of creating a new presenter provider.
    // A `QRCodeActivity` is therefore given an `OrderSignPresenter` drawn from
    // `orderSignPresenterProvider`.
    this.qRCodeActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector13);
    // `AboutusPresenter` follows the same pattern, again backed by the shared
    // `getDataManagerProvider`.
    this.aboutusPresenterProvider = AboutusPresenter_Factory.create(MembersInjectors.<AboutusPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector18 = BaseActivity_MembersInjector.<AboutusPresenter>create(MembersInjectors.noOp(), aboutusPresenterProvider);
    this.aboutUsActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector18);
    this.feedBackPresenterProvider = FeedBackPresenter_Factory.create(MembersInjectors.<FeedBackPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector19 = BaseActivity_MembersInjector.<FeedBackPresenter>create(MembersInjectors.noOp(), feedBackPresenterProvider);
    this.feedBackActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector19);
    this.reLoginPresenterProvider = ReLoginPresenter_Factory.create(MembersInjectors.<ReLoginPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector20 = BaseActivity_MembersInjector.<ReLoginPresenter>create(MembersInjectors.noOp(), reLoginPresenterProvider);
    this.reLoginActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector20);
    // The last triple. Adding a presenter means adding its three fields and building them in this
    // order after `getDataManagerProvider` exists.
    this.voicePermissionPresenterProvider = VoicePermissionPresenter_Factory.create(MembersInjectors.<VoicePermissionPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector21 = BaseActivity_MembersInjector.<VoicePermissionPresenter>create(MembersInjectors.noOp(), voicePermissionPresenterProvider);
    this.voicePermissionActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector21);
  }
  
  /**
   * The first call makes `ActivityModule_ProvideActivityFactory` produce the `Activity`, and
   * `ScopedProvider` keeps it. Later calls on the same component return that same `Activity`.
   */
  @Override
  public Activity getActivity() {  
    return provideActivityProvider.get();
  }
  
  /**
   * Runs the `MainPresenter` chain. At this point `getDataManagerProvider` calls the parent
   * component, so a null `DataManager` fails here, not at build time.
   */
  @Override
  public void inject(com.tms.yunsu.MainActivity activity) {  
    mainActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * The method chosen is the overload for the static type of the argument. An activity passed in
   * through a broader type would not reach this overload.
   */
  @Override
  public void inject(com.tms.yunsu.ui.login.activity.LoginActivity activity) {  
    loginActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(WebViewActivity activity) {  
    webViewActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(BankCardListActivity activity) {  
    bankCardListActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(DriverListActivity activity) {  
    driverListActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(VehicleListActivity activity) {  
    vehicleListActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Does nothing to the argument: a no-op injector is made on the spot and no field of the
   * contract is set. It needs no field of this component.
   */
  @Override
  public void inject(BankCardEditContract contract) {  
    MembersInjectors.<BankCardEditContract>noOp().injectMembers(contract);
  }
  
  @Override
  public void inject(OrderDetailActivity activity) {  
    orderDetailActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(SettingActivity activity) {  
    settingActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(BillListActivity activity) {  
    billListActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(AgreementActivity activity) {  
    agreementActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(AddBillActivity activity) {  
    addBillActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(OrderContractSignActivity activity) {  
    orderContractSignActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(BankCardEditActivity activity) {  
    bankCardEditActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Shares `baseActivityMembersInjector13` with `inject(QRCodeActivity)`. Each call asks
   * `orderSignPresenterProvider` for a presenter; this component adds no scope to that provider.
   */
  @Override
  public void inject(OrderSignActivity activity) {  
    orderSignActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(RouteEditActivity activity) {  
    routeEditActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(VehicleEditActivity activity) {  
    vehicleEditActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(DriverEditActivity activity) {  
    driverEditActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(UserAuditActivity activity) {  
    userAuditActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Although there is no `QRCode` presenter, the activity still gets an `OrderSignPresenter`
   * through the `BaseActivity` injector it shares with `OrderSignActivity`.
   */
  @Override
  public void inject(QRCodeActivity activity) {  
    qRCodeActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(AboutUsActivity activity) {  
    aboutUsActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(FeedBackActivity activity) {  
    feedBackActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Injects through `baseActivityMembersInjector20`, whose presenter comes from
   * `reLoginPresenterProvider` and, behind it, the parent's `DataManager`.
   */
  @Override
  public void inject(ReLoginActivity activity) {  
    reLoginActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * The last overload. Like the others it only delegates; all the wiring work happened in the
   * constructor.
   */
  @Override
  public void inject(VoicePermissionActivity activity) {  
    voicePermissionActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Collects the two required inputs. Setters may be called in any order and repeated (the last
   * value wins), but each rejects `null` at once.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Both inputs must be set before building, otherwise an `IllegalStateException` names the
     * missing one. Each successful call builds a new component with its own cached `Activity`.
     */
    public ActivityComponent build() {  
      // Setters already refuse `null`, so `null` here only means `activityModule(...)` was never
      // called.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Checked after the module, so when both are missing the error names `activityModule`.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }
    
    /**
     * A `null` argument throws `NullPointerException` and leaves any earlier value in place. It
     * returns `this` so calls can be chained before `build()`.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
    
    /**
     * Like the module setter, it rejects `null` and returns `this`. The component stores this
     * reference, and every later `DataManager` lookup goes through it.
     */
    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
