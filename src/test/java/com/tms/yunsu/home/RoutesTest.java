/*
 * Takes one route through its life on the routes tab, for a user who starts unverified and becomes
 * verified partway. The add button first gives the prompt, then opens the route editor, whose save
 * checks the loading area before the unloading area. After a save the test waits for the list to
 * reload, taps the row to switch to the hall with both areas filled in, and deletes the route in
 * edit mode until the empty view returns. Each step reads the list or hall state the previous one
 * left, so the order matters.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.tms.yunsu.MainActivity;
import com.tms.yunsu.R;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.home.activity.RouteEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J6: favourite routes: empty page, add (with its checks), tap to filter the hall, delete. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void addsFiltersAndDeletesARoute() {
        MainActivity main = main("13820000006", false);
        tap(main.findViewById(R.id.tvTabDistribution));
        View routes = page(main, "tab_distribution");
        // The new user has no routes, so the empty view becoming visible marks the first load as
        // done.
        TestServer.idleUntil(() -> routes.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);

        // unverified: 添加 gives the prompt
        ShadowDialog.reset();
        tap(routes.findViewById(R.id.btnAddNewRoute));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No activity was started, so the prompt took the place of the editor.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Only the server's audit flag changes. The same page, without a restart, then opens the
        // editor.
        TestServer.setAudited(true);
        tap(routes.findViewById(R.id.btnAddNewRoute));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RouteEditActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so the editor gets whatever the routes page put in it.
        RouteEditActivity edit = Robolectric.buildActivity(RouteEditActivity.class, started).setup().get();
        // Saving with neither area chosen stops at the loading-area check first.
        tap(edit.findViewById(R.id.btnSave));
        assertEquals("请选择装货地", ShadowToast.getTextOfLatestToast());
        tap(edit.findViewById(R.id.tvFromAreaInfo));
        // Province 3 (江苏省), city 1 (苏州市), district row 2. Row 0 is 全市, so row 2 is the city's
        // second district, 昆山市, as the label below shows.
        pick(3, 1, 2);
        tap(edit.findViewById(R.id.btnSave));
        assertEquals("请选择卸货地", ShadowToast.getTextOfLatestToast());
        tap(edit.findViewById(R.id.tvToAreaInfo));
        // Province 4 (广东省), city 1, row 0 for the whole city. The label then repeats the city name
        // in the district place: 广东省深圳市深圳市.
        pick(4, 1, 0);
        tap(edit.findViewById(R.id.btnSave));
        // The editor finishes on a successful save. Waiting for that before reading the toast
        // makes sure it is the save's toast.
        TestServer.idleUntil(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // the list reloads (event 22) with the new route and its one waybill
        TestServer.idleUntil(() -> rows(routes).size() == 1);
        View route = row(routes.findViewById(R.id.rcv_content), 0);
        assertEquals("江苏省苏州市昆山市", text(route, R.id.tvFromCityInfo));
        assertEquals("广东省深圳市深圳市", text(route, R.id.tvToCityInfo));
        assertEquals("1", text(route, R.id.tvOrderQty));

        // tapping it shows the hall filtered by its two areas
        tap(route);
        View hall = page(main, "tab_source");
        assertTrue(main.findViewById(R.id.tvTabSource).isSelected());
        assertEquals("江苏省苏州市昆山市", text(hall, R.id.tvStart));
        assertEquals("广东省深圳市深圳市", text(hall, R.id.tvEnd));
        // The hall reloads filtered by those two areas and lists the single matching waybill.
        TestServer.idleUntil(() -> rows(hall).size() == 1);

        // edit mode deletes it
        tap(main.findViewById(R.id.tvTabDistribution));
        // Edit mode changes the toggle's label to 完成 and exposes each row's delete view.
        tap(routes.findViewById(R.id.tvEditMode));
        assertEquals("完成", text(routes, R.id.tvEditMode));
        tap(row(routes.findViewById(R.id.rcv_content), 0).findViewById(R.id.llDeleteView));
        // Deleting the only route brings the empty view back.
        TestServer.idleUntil(() -> routes.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
    }
}
