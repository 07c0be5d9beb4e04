/*
 * Drives the order-centre fragment inside a bare AppCompatActivity and checks, tab by tab, which
 * buttons each row shows and what a tap on a row or button starts. tab() finds the child page
 * whose "intent_status_key" argument matches a status and waits until its adapter holds the
 * expected row count, so every row() call that follows reads loaded data. The single test must run
 * in order: it logs in first, commits the fragment with commitNow so its view exists before the
 * tab layout is read, then takes each launched intent from the host's shadow, which keeps every
 * check on the latest tap only.
 */
package com.tms.yunsu.order;

import static com.tms.yunsu.order.OrderTestKit.data;
import static com.tms.yunsu.order.OrderTestKit.inDialog;
import static com.tms.yunsu.order.OrderTestKit.row;
import static com.tms.yunsu.support.TestSteps.shown;
import static com.tms.yunsu.support.TestSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.model.enums.OrderEnum;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.order.activity.BillListActivity;
import com.tms.yunsu.ui.order.activity.OrderContractSignActivity;
import com.tms.yunsu.ui.order.activity.OrderDetailActivity;
import com.tms.yunsu.ui.order.activity.OrderSignActivity;
import com.tms.yunsu.ui.order.fragment.OrderCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J8: the order centre's four status tabs, their rows' actions and where a row leads. */
@RunWith(RobolectricTestRunner.class)
public class OrderCenterTest {

    /**
     * Its shadow records every activity a row or dialog starts.
     */
    private AppCompatActivity host;
    /**
     * tab() reads this fragment's child fragment manager, so the fragment must be committed before
     * any tab() call.
     */
    private OrderCenterFragment center;

    /** The list of a tab, once the stand-in's orders of its status are in. */
    private RecyclerView tab(OrderEnum status, int rows) {
        // Runs pending main-thread work so the tab pages exist before they are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : center.getChildFragmentManager().getFragments()) {
            // Compares the status's code, e.g. that of STATUS_YIPEIZAI, with the string each page
            // was given as an argument.
            if (status.getCode().equals(f.getArguments().getString("intent_status_key"))) {
                RecyclerView rv = f.getView().findViewById(R.id.rcv_content);
                // Waits for the exact count rather than for any rows, so a partly loaded list
                // fails here and not in the later row checks.
                TestServer.idleUntil(() -> data(rv).size() == rows);
                return rv;
            }
        }
        // Reached only when no page carries that status.
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void tabsListOrdersOfTheirStatusWithTheActionsItAllows() {
        // A phone used by no other test gives this test its own copy of the seeded orders.
        OrderTestKit.user("13820000008");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        center = new OrderCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, center).commitNow();
        TabLayout tabs = center.getView().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("已取消", tabs.getTabAt(3).getText());

        // 待签约: 签约 while the contract of a settled order waits, 支付 once signed with a deposit to pay; no detail
        RecyclerView waiting = tab(OrderEnum.STATUS_YIPEIZAI, 4);
        List<TransportInfoBean> orders = data(waiting);
        for (int i = 0; i < orders.size(); i++) {
            View r = row(waiting, i);
            TransportInfoBean o = orders.get(i);
            // Each row is checked against its own bean: contractStatus 0 with settlementKbn 1 must
            // show 签约, while contractStatus 0 with settlementKbn 0 must not.
            assertEquals(o.getContractStatus() == 0 && o.getSettlementKbn() > 0, shown(r, R.id.btnSignContract));
            // 支付 needs both contractStatus 1 and depositStatus "1"; a signed order with
            // depositStatus "2" shows no pay button.
            assertEquals(o.getContractStatus() == 1 && "1".equals(o.getDepositStatus()), shown(r, R.id.btnPay));
            assertTrue(shown(r, R.id.tvCallDispatch));
            assertFalse(shown(r, R.id.tvBill) || shown(r, R.id.btnSignIn));
        }
        tap(row(waiting, 0));
        assertNull(shadowOf(host).getNextStartedActivity());

        // 签约 → the bank card selector → a card → 下一步 opens the contract
        int signable = orders.indexOf(orders.stream().filter(o -> o.getContractStatus() == 0).findFirst().get());
        tap(row(waiting, signable).findViewById(R.id.btnSignContract));
        // The card selector appears asynchronously, so the test waits until its 下一步 label is
        // visible.
        TestServer.idleUntil(() -> inDialog("下一步") != null);
        // The card list sits in the same dialog window and is reached through the root view of the
        // 下一步 label.
        RecyclerView cards = (RecyclerView) inDialog("下一步").getRootView().findViewById(R.id.rcv_share_content);
        tap(row(cards, 0));
        tap(inDialog("下一步"));
        assertEquals(OrderContractSignActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // 运输中: 账单, 签收 and the dispatcher; a row opens its detail, 账单 its bills, 签收 the signing, the dispatcher the dialer
        RecyclerView moving = tab(OrderEnum.STATUS_YUNSHUZHONG, 2);
        View r = row(moving, 0);
        assertTrue(shown(r, R.id.tvBill) && shown(r, R.id.btnSignIn) && shown(r, R.id.tvCallDispatch));
        tap(r);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened by the order's id under "intent_id_key"; the -1 default makes a
        // missing extra fail the comparison.
        assertEquals(OrderTestKit.<TransportInfoBean>data(moving).get(0).getId(), detail.getIntExtra("intent_id_key", -1));
        tap(r.findViewById(R.id.tvBill));
        assertEquals(BillListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tap(r.findViewById(R.id.btnSignIn));
        assertEquals(OrderSignActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The dispatcher link only opens a confirmation; the dial intent, a tel: URI of the
        // order's dispatchPhone, starts once 立即拨打 is tapped.
        tap(r.findViewById(R.id.tvCallDispatch));
        tap(inDialog("立即拨打"));
        assertEquals("tel:" + OrderTestKit.<TransportInfoBean>data(moving).get(0).getDispatchPhone(), shadowOf(host).getNextStartedActivity().getDataString());

        // 已签收: only the bills; 已取消: nothing
        View done = row(tab(OrderEnum.STATUS_YIXIEHUO, 1), 0);
        assertTrue(shown(done, R.id.tvBill));
        assertFalse(shown(done, R.id.btnSignIn) || shown(done, R.id.tvCallDispatch));
        View closed = row(tab(OrderEnum.STATUS_YIGUANBI, 1), 0);
        assertFalse(shown(closed, R.id.tvBill) || shown(closed, R.id.btnPay) || shown(closed, R.id.btnSignContract));
    }
}
