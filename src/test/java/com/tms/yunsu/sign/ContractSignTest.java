/*
 * Walks the contract signing from an unsigned order's detail screen to the signed state. The test
 * picks a card in the selector dialog, then builds the contract screen from the intent the detail
 * started for a result. It then submits three times: with no signature, with a signature but no
 * agreement, and with both. A listener subscribed at the start collects every RxBus event code.
 * After success the result is handed back to the detail, which reloads and offers 查看协议, and the
 * contract opened that way is checked in its read-only form.
 */
package com.tms.yunsu.sign;

import static com.tms.yunsu.sign.SignKit.detail;
import static com.tms.yunsu.support.TestSteps.order;
import static com.tms.yunsu.support.TestSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tms.yunsu.R;
import com.tms.yunsu.component.RxBus;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.order.activity.OrderContractSignActivity;
import com.tms.yunsu.ui.order.activity.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J11: from a 待签约 order's detail, choose a card, sign by hand and submit; the order then shows signed. */
@RunWith(RobolectricTestRunner.class)
public class ContractSignTest {

    /**
     * Reads a TextView's text; the ids passed in must name TextViews.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * isShown also requires every parent to be visible, so a hidden container hides its children
     * here.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    /**
     * Lays the board out at 600 by 240 and sends one down, move, up stroke through (50,60),
     * (150,100) and (250,140) at one-millisecond steps.
     */
    private static void draw(View board) {
        board.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 600, 240);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 50 + 100 * i, 60 + 40 * i, 0));
        }
    }

    @Test
    public void signsWithCardSignatureAndAgreementThenShowsSigned() throws Exception {
        SignKit.user("13830000001");
        List<Integer> events = new ArrayList<>();
        // Records every RxBus event code; after signing, the list must contain 25.
        RxBus.get().toFlowable().subscribe(e -> events.add(e.getCode()));
        TransportInfoBean o = order("2", b -> b.getContractStatus() == 0 && b.getDepositAmount().signum() > 0);
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("intent_id_key", o.getId())).setup().get();
        // Waiting for 签约 to show also ensures the detail has loaded.
        TestServer.idleUntil(() -> shown(d, R.id.btnSignContract));

        // the card selector: 下一步 needs a card
        tap(d.findViewById(R.id.btnSignContract));
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog cards = ShadowDialog.getLatestDialog();
        // Tapping 下一步 with no card chosen only shows a toast.
        tap(cards.findViewById(R.id.tv_next));
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = cards.findViewById(R.id.rcv_share_content);
        // Measures and lays out the list so that findViewHolderForAdapterPosition(0) returns a
        // bound row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1000);
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        tap(cards.findViewById(R.id.tv_next));
        // The started intent is kept so that the result can later be replayed into the detail
        // against it.
        ShadowActivity.IntentForResult started = shadowOf(d).getNextStartedActivityForResult();
        OrderContractSignActivity a = Robolectric.buildActivity(OrderContractSignActivity.class, started.intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // the order, both parties and the card
        assertEquals(o.getWaybillId(), text(a, R.id.tvWaybillId));
        // The account number shown is that of the first card, the one tapped.
        assertEquals("6222020200001234567", text(a, R.id.tvAccountNo));
        assertEquals(o.getDispatchName(), text(a, R.id.tvConsignerName));
        assertEquals("13830000001", text(a, R.id.tvDriverPhone));
        // The signed-status stamp stays hidden until the contract is signed.
        assertFalse(shown(a, R.id.ivContractStatus));

        // refused without a signature, then without the agreement box
        tap(a.findViewById(R.id.btnSubmit));
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        // Confirming an empty board shows 请签名, so the board is opened again and a stroke is drawn
        // before the next confirm.
        tap(a.findViewById(R.id.ivSignature));
        Dialog board = ShadowDialog.getLatestDialog();
        tap(board.findViewById(R.id.btnConfirm));
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.ivSignature));
        board = ShadowDialog.getLatestDialog();
        draw(board.findViewById(R.id.writtenView));
        tap(board.findViewById(R.id.btnConfirm));
        tap(a.findViewById(R.id.btnSubmit));
        assertEquals("请阅读并同意运输合同", ShadowToast.getTextOfLatestToast());

        ((CheckBox) a.findViewById(R.id.cbxAgreement)).setChecked(true);
        tap(a.findViewById(R.id.btnSubmit));
        // The contract screen finishes once the submit succeeds.
        TestServer.idleUntil(a::isFinishing);
        assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, detail(o.getId()).getContractStatus());
        assertTrue(events.contains(25));

        // the detail reloads and shows 查看协议, which opens the signed contract without a card
        shadowOf(d).receiveResult(started.intent, shadowOf(a).getResultCode(), null);
        TestServer.idleUntil(() -> "查看协议".equals(text(d, R.id.tvAgreement)));
        tap(d.findViewById(R.id.tvAgreement));
        OrderContractSignActivity signed = Robolectric.buildActivity(OrderContractSignActivity.class,
                shadowOf(d).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(shown(signed, R.id.ivContractStatus));
        // A signed contract hides the submit button, the signature area and the card block.
        assertFalse(shown(signed, R.id.btnSubmit) || shown(signed, R.id.ivSignature) || shown(signed, R.id.llBankCardInfo));
        assertTrue(shown(signed, R.id.btnNext)); // the deposit is still to pay
    }
}
