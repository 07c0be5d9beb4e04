/*
 * Tests OrderListPresenter on its own, with the view replaced by a dynamic proxy that records each
 * call's name, plus the arguments of setOrderListData and enableLoadMore. query() clears the
 * record, fires queryOrderList, waits for stopRefreshLayoutAnim, then drops the loading calls so
 * that only the outcome is compared. The four queries share one presenter and must run in order,
 * because the load-more in the second query continues from the page the first refresh left.
 */
package com.tms.yunsu.order;

import static org.junit.Assert.assertEquals;

import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.support.TestSteps;
import com.tms.yunsu.ui.order.contract.OrderListContract;
import com.tms.yunsu.ui.order.presenter.OrderListPresenter;
import com.tms.yunsu.ui.order.presenter.OrderListPresenter_Factory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import dagger.internal.MembersInjectors;

/** OrderListPresenter's paging: a refresh replaces from page 1, an empty later page stops load-more, an empty first page shows the empty page. */
@RunWith(RobolectricTestRunner.class)
public class OrderListPagingTest {

    /**
     * The proxy fills this list; query() clears it before each call.
     */
    private final List<String> calls = new ArrayList<>();

    /** Runs the query and returns what the list was told, once the stand-in has answered. */
    private String query(OrderListPresenter presenter, boolean refresh, String status) {
        calls.clear();
        presenter.queryOrderList(refresh, status);
        TestServer.idleUntil(() -> calls.contains("stopRefreshLayoutAnim"));
        // For example, "showLoading,setOrderListData true 4,stopRefreshLayoutAnim" reduces to
        // "setOrderListData true 4".
        calls.removeIf(c -> c.matches("stopRefreshLayoutAnim|hideLoading|showLoading"));
        return String.join(",", calls);
    }

    @Test
    public void refreshLoadMoreAndEmptyPages() {
        OrderTestKit.user("13820000018");
        OrderListContract.View view = (OrderListContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OrderListContract.View.class}, (p, m, args) -> {
                    // setOrderListData is logged with its first argument and its list's size,
                    // enableLoadMore with its flag, and any other method by name alone.
                    calls.add(m.getName() + (m.getName().equals("setOrderListData") ? " " + args[0] + " " + ((List<?>) args[1]).size()
                            : m.getName().equals("enableLoadMore") ? " " + args[0] : ""));
                    return null;
                });
        // Built through the generated factory with a no-op members injector and TestSteps::dm as
        // the provider.
        OrderListPresenter presenter = OrderListPresenter_Factory.create(MembersInjectors.noOp(), TestSteps::dm).get();
        presenter.attachView(view);

        assertEquals("setOrderListData true 4", query(presenter, true, "2"));
        // A load-more after the full first page gets an empty second page, so load-more is
        // switched off and no data is set.
        assertEquals("enableLoadMore false", query(presenter, false, "2"));
        assertEquals("setOrderListData true 4", query(presenter, true, "2"));
        // Status "9" has no orders, so the first page is empty and the empty page shows instead of
        // data.
        assertEquals("showEmptyPage", query(presenter, true, "9"));
    }
}
