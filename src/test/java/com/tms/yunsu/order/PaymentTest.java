/*
 * Starts the deposit payment dialog twice for the same signed order, first from a status-"2" order
 * list and then from its detail screen, choosing a different pay option each time. pay() checks
 * the amount in the dialog, picks the option and taps 下一步. It resets toasts before that tap, so
 * its wait can only match the toast this attempt produces. The test ends by reading the order back
 * and expecting its deposit status unchanged.
 */
package com.tms.yunsu.order;

import static com.tms.yunsu.order.OrderTestKit.data;
import static com.tms.yunsu.order.OrderTestKit.row;
import static com.tms.yunsu.support.TestSteps.dm;
import static com.tms.yunsu.support.TestSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.mine.activity.FeedBackActivity;
import com.tms.yunsu.ui.order.activity.OrderDetailActivity;
import com.tms.yunsu.ui.order.fragment.OrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J10: paying a deposit from the list (WeChat) and from the detail (Alipay); the stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** Chooses in the open payment dialog and waits for the payment stand-in's answer. */
    private static void pay(int choice) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both entry points must show the same amount, "800".
        assertEquals("800", ((TextView) dialog.findViewById(R.id.tvPayment)).getText().toString());
        tap(dialog.findViewById(choice));
        ShadowToast.reset();
        tap(dialog.findViewById(R.id.tv_next));
        // The attempt counts as finished only once the toast 支付已取消 appears.
        TestServer.idleUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theDepositIsShownTheChoiceFetchesPayInfoAndNothingIsPaid() {
        OrderTestKit.user("13820000010");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderListFragment list = OrderListFragment.newInstance("2");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rv = list.getView().findViewById(R.id.rcv_content);
        // Four rows, as in the order centre's first tab.
        TestServer.idleUntil(() -> data(rv).size() == 4);
        List<TransportInfoBean> orders = data(rv);
        // The first signed order is one whose row can show 支付.
        TransportInfoBean o = orders.stream().filter(b -> b.getContractStatus() == 1).findFirst().get();

        tap(row(rv, orders.indexOf(o)).findViewById(R.id.btnPay));
        // The dialog's service button opens FeedBackActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ibtnService)); // 客服
        assertEquals(FeedBackActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        pay(R.id.rbnWechatPay);

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("intent_id_key", o.getId())).setup().get();
        // A non-empty deposit status marks the detail as loaded before 支付 is tapped.
        TestServer.idleUntil(() -> ((TextView) detail.findViewById(R.id.tvDepositStatus)).getText().length() > 0);
        tap(detail.findViewById(R.id.btnPay));
        pay(R.id.rbnAliPay);

        // The deposit status is still "1" after both attempts, so neither path marked the deposit
        // paid.
        assertEquals("1", dm().getTransportDetail(o.getId()).blockingFirst().getData().getDepositStatus());
    }
}
