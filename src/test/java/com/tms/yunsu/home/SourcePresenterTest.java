/*
 * Builds a SourcePresenter through its generated factory with the app's DataManager and attaches a
 * dynamic proxy as its view. The proxy turns each view call into a string in calls, except the
 * region tree, which is kept in tree. Each test calls a presenter method, then waits until the
 * expected string appears. The assertions therefore read the view calls the presenter made, not
 * any screen.
 */
package com.tms.yunsu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tms.yunsu.app.App;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.AddressBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.source.contract.SourceContract;
import com.tms.yunsu.ui.source.presenter.SourcePresenter;
import com.tms.yunsu.ui.source.presenter.SourcePresenter_Factory;

import dagger.internal.MembersInjectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The hall presenter's rules: paging by 20, an empty later page, the region tree from the store. */
@RunWith(RobolectricTestRunner.class)
public class SourcePresenterTest {

    /**
     * Log of view calls as text. await clears it after each match, so the next wait sees only new
     * calls.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The last list passed to setRegionListData, kept whole so its nesting can be checked.
     */
    private List<AddressBean> tree;

    @SuppressWarnings("unchecked")
    private SourcePresenter presenter() {
        DataManager dm = App.getInstance().getAppComponent().getDataManager();
        // MembersInjectors.noOp() skips field injection. The provider lambda hands over the app's
        // own DataManager, so the presenter uses the same store and server as the app.
        SourcePresenter presenter = SourcePresenter_Factory.create(MembersInjectors.noOp(), () -> dm).get();
        presenter.attachView((SourceContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SourceContract.View.class}, (proxy, m, args) -> {
                    // hashCode, equals and toString are answered by identity, so the presenter can
                    // hold and compare the proxy; every other call returns null.
                    switch (m.getName()) {
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "view";
                        case "setRegionListData": tree = (List<AddressBean>) args[0]; return null;
                        // Logged as the row count plus the second argument; for example, 20 rows
                        // with true gives "rows 20 true".
                        case "setWaybillListData": calls.add("rows " + ((List<?>) args[0]).size() + " " + args[1]); return null;
                        // Any other call is logged as its name, plus its first argument when it
                        // has arguments, such as "enableLoadMore false".
                        default: calls.add(m.getName() + (args == null ? "" : " " + args[0])); return null;
                    }
                }));
        return presenter;
    }

    private void await(String call) {
        // Waits for that exact string, then empties the log, so a later identical string has to
        // come from a new call.
        TestServer.idleUntil(() -> calls.contains(call));
        calls.clear();
    }

    @Test
    public void pagesAndEmptyPages() {
        TestServer.login("13820000009");
        SourcePresenter presenter = presenter();
        // true asks for the first page, 20 of the server's 25 waybills; the following false call
        // fetches the next page, the remaining 5.
        presenter.queryWaybillList(null, null, true);
        await("rows 20 true");
        presenter.queryWaybillList(null, null, false);
        await("rows 5 false");
        // an empty later page keeps the rows and only stops load-more
        presenter.queryWaybillList(null, null, false);
        TestServer.idleUntil(() -> calls.contains("enableLoadMore false"));
        // The last await cleared calls, so this looks only at the third request's calls.
        assertFalse(calls.contains("showEmptyPage"));
    }

    @Test
    public void buildsTheRegionTreeFromTheStore() {
        // The tree is read from the region store, so starting the main screen first is what fills
        // it.
        HomeTestKit.main("13820000010", true); // fills the store from the stand-in once
        presenter().queryRegionListByLevel();
        // Provinces come out in this order. Index 3 is 江苏省, whose city at index 1 is 苏州市, as read
        // below.
        assertEquals("[北京市, 河北省, 上海市, 江苏省, 广东省]", tree.stream().map(AddressBean::getName).collect(Collectors.toList()).toString());
        AddressBean.CityBean suzhou = tree.get(3).getChildren().get(1);
        assertEquals("苏州市 320500", suzhou.getName() + " " + suzhou.getCode());
        assertEquals("[姑苏区, 昆山市]", suzhou.getChildren().stream().map(AddressBean.CityBean.AreaBean::getName).collect(Collectors.toList()).toString());
        assertEquals("320583", suzhou.getChildren().get(1).getCode());
    }
}
