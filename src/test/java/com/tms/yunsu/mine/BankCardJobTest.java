/*
 * Walks the bank-card journey from the list screen, where the user starts with one card. Binding a
 * new card through BankCardEditActivity and passing its result back makes the list reload to two
 * rows, with the new card first. Unbinding that row after confirming the dialog leaves only the
 * original card.
 */
package com.tms.yunsu.mine;

import static com.tms.yunsu.mine.MineTestKit.open;
import static com.tms.yunsu.mine.MineTestKit.rows;
import static com.tms.yunsu.mine.MineTestKit.tap;
import static com.tms.yunsu.mine.MineTestKit.toast;
import static com.tms.yunsu.mine.MineTestKit.type;
import static com.tms.yunsu.mine.MineTestKit.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.mine.activity.BankCardEditActivity;
import com.tms.yunsu.ui.mine.activity.BankCardListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J17: binding a card from the list, then unbinding it after confirmation. */
@RunWith(RobolectricTestRunner.class)
public class BankCardJobTest {

    @Test
    public void bindThenUnbindACard() {
        user("13810000017", true);
        BankCardListActivity list = open(BankCardListActivity.class, null);
        TestServer.idleUntil(() -> rows(list).size() == 1);

        tap(list, R.id.btnBinding);
        // The list starts the edit screen for a result, so this same intent is kept to hand the
        // result back later.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        BankCardEditActivity edit = open(BankCardEditActivity.class, started);
        type(edit, R.id.etAccountName, "李四");
        type(edit, R.id.etAccountNo, "6222020200007654321");
        type(edit, R.id.etBankName, "中国银行");
        type(edit, R.id.etSubBranch, "苏州分行");
        tap(edit, R.id.btnSubmit);
        TestServer.idleUntil(edit::isFinishing);
        assertEquals("绑定成功", toast());
        // Robolectric does not deliver the child's result by itself; returnTo feeds the edit
        // screen's result code to the list, and the reload awaited next follows from it.
        MineTestKit.returnTo(list, started, edit);
        TestServer.idleUntil(() -> rows(list).size() == 2);
        assertEquals("6222020200007654321", ((BankCardBean) rows(list).get(0)).getAccountNo());

        shadowOf(Looper.getMainLooper()).idle(); // lays the rows out
        RecyclerView rcv = list.findViewById(R.id.rcv_content);
        // Row 0 is the newly bound card, so its unbind control is the one pressed and the original
        // card must survive.
        rcv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llUnbindInfo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAlertSure).performClick();
        TestServer.idleUntil(() -> rows(list).size() == 1);
        assertEquals("6222020200001234567", ((BankCardBean) rows(list).get(0)).getAccountNo());
    }
}
