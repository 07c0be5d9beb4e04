/*
 * Runs the waybill hall against the server's 25 waybills: paging, start and end filters, swapping
 * and resetting them, calling a dispatcher, following, and the verification prompt for an
 * unverified user. Checks go through expect, which polls the hall's adapter data until both the
 * count and a per-row predicate hold. So each check waits for the reload the previous tap started.
 * The hall field is reassigned when a second activity is built, and expect, first and the row
 * reads all follow it.
 */
package com.tms.yunsu.home;

import static com.tms.yunsu.home.HomeTestKit.main;
import static com.tms.yunsu.home.HomeTestKit.page;
import static com.tms.yunsu.home.HomeTestKit.pick;
import static com.tms.yunsu.home.HomeTestKit.row;
import static com.tms.yunsu.home.HomeTestKit.rows;
import static com.tms.yunsu.home.HomeTestKit.text;
import static com.tms.yunsu.support.TestSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tms.yunsu.MainActivity;
import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.WaybillInfoBean;
import com.tms.yunsu.support.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/** J5: the waybill hall on the stand-in's 25 waybills. */
@RunWith(RobolectricTestRunner.class)
public class WaybillHallTest {

    private View hall;

    /**
     * Polls until the adapter holds exactly count rows and every row passes each. A stale list of
     * the right size fails the predicate and keeps the wait going.
     */
    private void expect(int count, Predicate<WaybillInfoBean> each) {
        TestServer.idleUntil(() -> rows(hall).size() == count
                && rows(hall).stream().allMatch(w -> each.test((WaybillInfoBean) w)));
    }

    /**
     * The latest dialog's decor view, so views inside the dialog can be found the same way as page
     * views.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private WaybillInfoBean first() {
        return (WaybillInfoBean) rows(hall).get(0);
    }

    @Test
    public void listsFiltersCallsAndFollows() {
        MainActivity main = main("13820000005", true);
        hall = page(main, "tab_source");
        // The first page holds 20; autoLoadMore fetches the rest, up to all 25.
        expect(20, w -> true);
        ((SmartRefreshLayout) hall.findViewById(R.id.srl_content)).autoLoadMore();
        expect(25, w -> true);

        // 北京市 / 全市 → 河北省 唐山市 路北区, then swapped, then the end reset
        tap(hall.findViewById(R.id.tvStart));
        // Province 0, city 0, row 0 picks the whole city, and the label repeats the city name. A
        // whole-city pick filters by code prefix, while a district pick below matches one code
        // exactly.
        pick(0, 0, 0);
        assertEquals("北京市北京市", text(hall, R.id.tvStart));
        expect(4, w -> w.getFromAreaCode().startsWith("1101"));
        tap(hall.findViewById(R.id.tvEnd));
        // Province 1, city 1, row 1 is that city's first district.
        pick(1, 1, 1);
        assertEquals("河北省唐山市路北区", text(hall, R.id.tvEnd));
        expect(1, w -> w.getToAreaCode().equals("130203"));
        // Swapping exchanges both labels and both filters, so the single match is now a waybill
        // running from the district to the whole city.
        tap(hall.findViewById(R.id.ivSwitchAddress));
        assertEquals("河北省唐山市路北区", text(hall, R.id.tvStart));
        expect(1, w -> w.getFromAreaCode().equals("130203") && w.getToAreaCode().startsWith("1101"));
        // Clearing the end leaves only the start filter, which 5 waybills meet.
        tap(hall.findViewById(R.id.ibnResetEndCity));
        assertEquals("", text(hall, R.id.tvEnd));
        expect(5, w -> w.getFromAreaCode().equals("130203"));
        // no waybill from 路北区 to 深圳: the empty page
        tap(hall.findViewById(R.id.tvEnd));
        // Province 4, city 1, whole city as the end. No waybill runs there from the district, so
        // the list is hidden and the empty view shows.
        pick(4, 1, 0);
        TestServer.idleUntil(() -> hall.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, hall.findViewById(R.id.rcv_content).getVisibility());
        // Clearing the start keeps the end filter; 3 waybills end in that city.
        tap(hall.findViewById(R.id.ibnResetStartCity));
        expect(3, w -> w.getToAreaCode().startsWith("4403"));

        // call the dispatcher: confirm, dial, and the contact count goes up on the server
        RecyclerView list = hall.findViewById(R.id.rcv_content);
        WaybillInfoBean called = first();
        // Read before the call, so the label can be compared with contacts + 1; for example, 2
        // becomes 已联系3次.
        int contacts = called.getContactNumbers();
        tap(row(list, 0).findViewById(R.id.tvTel));
        assertEquals("拨打调度员电话？\n" + called.getDispatchMobile(), text(dialog(), R.id.tvAlertContent));
        // Confirming dials the number shown in the prompt with ACTION_CALL.
        tap(dialog().findViewById(R.id.tvAlertSure));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + called.getDispatchMobile(), dial.getDataString());
        TestServer.idleUntil(() -> text(row(list, 0), R.id.tvContactNumbers).equals("已联系" + (contacts + 1) + "次"));
        ((SmartRefreshLayout) hall.findViewById(R.id.srl_content)).autoRefresh();
        // The refresh reloads from the server, so the raised count is checked as stored there, not
        // only as drawn on the row.
        expect(3, w -> w.getId() != called.getId() || w.getContactNumbers() == contacts + 1);

        // follow, then unfollow: the next list shows the state
        tap(row(list, 0).findViewById(R.id.tvFollow));
        // Following sets isFocused to 1 on that waybill in the next list, and the button then
        // reads 已关注.
        expect(3, w -> w.getId() != called.getId() || w.getIsFocused() == 1);
        assertEquals("已关注", text(row(list, 0), R.id.tvFollow));
        // A second tap unfollows, after which every row reads 0.
        tap(row(list, 0).findViewById(R.id.tvFollow));
        expect(3, w -> w.getIsFocused() == 0);

        // unverified: the prompt instead of the call
        TestServer.setAudited(false);
        // A new activity picks up the unverified state; hall now points at its hall page.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        hall = page(again, "tab_source");
        expect(20, w -> true);
        tap(row(hall.findViewById(R.id.rcv_content), 0).findViewById(R.id.tvTel));
        assertEquals("您需要先通过实名认证，是否立即认证？", text(dialog(), R.id.tvAlertContent));
        // No dial intent: the prompt replaces the call.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
