/*
 * Exercises the paging branches of the driver and bank-card list presenters without any screen.
 * Each presenter is built through its Dagger factory around a DataManager and attached to a
 * recording proxy view. next() runs one query, waits until the view has been called, and returns
 * the calls as one comma-joined string. Two tests use the real data layer against the test server,
 * and the third gives DataManager a hand-made HttpHelper that answers every call with the same
 * response.
 */
package com.tms.yunsu.mine;

import static com.tms.yunsu.mine.MineTestKit.user;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tms.yunsu.app.App;
import com.tms.yunsu.http.HttpHelper;
import com.tms.yunsu.http.response.StrategyHttpResponse;
import com.tms.yunsu.model.bean.BankCardListBean;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.mine.contract.BankCardListContract;
import com.tms.yunsu.ui.mine.contract.DriverListContract;
import com.tms.yunsu.ui.mine.presenter.BankCardListPresenter;
import com.tms.yunsu.ui.mine.presenter.BankCardListPresenter_Factory;
import com.tms.yunsu.ui.mine.presenter.DriverListPresenter;
import com.tms.yunsu.ui.mine.presenter.DriverListPresenter_Factory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.internal.MembersInjectors;
import io.reactivex.Flowable;

/** The list presenters' paging branches, on the stand-in's data (each user starts with one driver and one card). */
@RunWith(RobolectricTestRunner.class)
public class ListPagingTest {

    /**
     * Filled by the proxy views and read only through next(), which slices off the calls that one
     * query added.
     */
    private final List<String> calls = new ArrayList<>();

    /** A view that writes down what the presenter tells it: "setListData true 20", "enableLoadMore false", ... */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            // Loading indicators and stopRefreshLayoutAnim are skipped, so the recorded strings
            // show only list outcomes.
            if (!m.getName().endsWith("Loading") && !m.getName().equals("stopRefreshLayoutAnim")) {
                StringBuilder call = new StringBuilder(m.getName());
                for (Object a : args == null ? new Object[0] : args) {
                    call.append(' ').append(a instanceof List ? ((List<?>) a).size() : a);
                }
                calls.add(call.toString());
            }
            return null;
        });
    }

    private String next(Runnable query) {
        int before = calls.size();
        query.run();
        TestServer.idleUntil(() -> calls.size() > before);
        return String.join(", ", calls.subList(before, calls.size()));
    }

    @Test
    public void driversPageByTwentyUntilAnEmptyPage() {
        user("13810000215", true);
        DataManager data = App.getInstance().getAppComponent().getDataManager();
        // Twenty added drivers plus the one each user starts with make 21: page 1 is full at 20,
        // page 2 holds 1, and page 3 is empty.
        for (int i = 0; i < 20; i++) {
            Map<String, String> d = new HashMap<>();
            d.put("realName", "司机" + i);
            d.put("phone", "137100002" + (10 + i));
            data.addDriver(d).blockingFirst();
        }
        // The provider hands out this DataManager, so the presenter uses the same logged-in
        // session that added the drivers.
        DriverListPresenter presenter = DriverListPresenter_Factory.create(MembersInjectors.noOp(), () -> data).get();
        presenter.attachView(view(DriverListContract.View.class));

        assertEquals("setListData true 20", next(() -> presenter.queryDataList(true)));
        assertEquals("setListData false 1", next(() -> presenter.queryDataList(false)));
        // An empty page does not call setListData; it only turns load-more off.
        assertEquals("enableLoadMore false", next(() -> presenter.queryDataList(false)));
        // A refresh starts over at page 1 even after the earlier load-mores.
        assertEquals("setListData true 20", next(() -> presenter.queryDataList(true)));
    }

    @Test
    public void cardsStopAtAShortPageAndShowTheEmptyPageWhenNoneIsLeft() {
        user("13810000217", true);
        DataManager data = App.getInstance().getAppComponent().getDataManager();
        BankCardListPresenter presenter = BankCardListPresenter_Factory.create(MembersInjectors.noOp(), () -> data).get();
        presenter.attachView(view(BankCardListContract.View.class));

        // A first page holding one card is shorter than 20, so load-more is switched off before
        // the data is set.
        assertEquals("enableLoadMore false, setListData true 1", next(() -> presenter.queryBankCardList(true)));
        int id = data.queryBankCardList(1, 20).blockingFirst().getData().getList().get(0).getId();
        data.unbindBankCard(id).blockingFirst();
        // With the only card unbound, a refresh gets an empty list, and the presenter shows the
        // empty page instead of setting data.
        assertEquals("showEmptyPage", next(() -> presenter.queryBankCardList(true)));
    }

    @Test
    public void aCardLoadMoreAnsweredWithNoListTurnsLoadMoreOff() {
        StrategyHttpResponse<BankCardListBean> noList = new Gson().fromJson("{code:200,data:{total:3}}",
                new TypeToken<StrategyHttpResponse<BankCardListBean>>() { }.getType());
        HttpHelper http = (HttpHelper) Proxy.newProxyInstance(HttpHelper.class.getClassLoader(),
                new Class<?>[]{HttpHelper.class}, (p, m, args) -> Flowable.just(noList));
        // Only the HTTP helper is given, and the other two constructor arguments are null; every
        // HttpHelper method returns the response above.
        DataManager data = new DataManager(http, null, null);
        BankCardListPresenter presenter = BankCardListPresenter_Factory.create(MembersInjectors.noOp(), () -> data).get();
        presenter.attachView(view(BankCardListContract.View.class));

        // Although total reports 3, a load-more whose answer has no list turns load-more off
        // without setting data.
        assertEquals("enableLoadMore false", next(() -> presenter.queryBankCardList(false)));
    }
}
