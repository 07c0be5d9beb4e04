package com.tms.yunsu.mine;

import static com.tms.yunsu.mine.MineTestKit.open;
import static com.tms.yunsu.mine.MineTestKit.rows;
import static com.tms.yunsu.mine.MineTestKit.tap;
import static com.tms.yunsu.mine.MineTestKit.type;
import static com.tms.yunsu.mine.MineTestKit.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tms.yunsu.R;
import com.tms.yunsu.app.App;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.DriverInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.mine.activity.DriverEditActivity;
import com.tms.yunsu.ui.mine.activity.DriverListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** J15: the driver list and adding a driver; DriverListPresenter's paging. */
@RunWith(RobolectricTestRunner.class)
public class DriverJobTest {

    @Test
    public void addedDriverIsSentAndTheListReloads() {
        user("13810000015", true);
        DriverListActivity list = open(DriverListActivity.class, null);
        TestServer.idleUntil(() -> rows(list).size() == 1);

        tap(list, R.id.btnAddNew);
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        DriverEditActivity edit = open(DriverEditActivity.class, started);
        type(edit, R.id.etPhone, "13710000015");
        type(edit, R.id.etRealName, "李师傅");
        type(edit, R.id.etIdCard, "110101199001011234");
        tap(edit, R.id.btnSubmit);
        TestServer.idleUntil(edit::isFinishing);

        MineTestKit.returnTo(list, started, edit);
        TestServer.idleUntil(() -> rows(list).size() == 2);
        assertEquals("李师傅", ((DriverInfoBean) rows(list).get(1)).getRealName());
    }

    @Test
    public void pagesUntilAnEmptyPageThenRefreshStartsOver() {
        user("13810000115", true);
        DataManager dm = App.getInstance().getAppComponent().getDataManager();
        for (int i = 0; i < 20; i++) { // 21 with the seeded one
            Map<String, String> d = new HashMap<>();
            d.put("realName", "司机" + i);
            d.put("phone", "137100001" + (10 + i));
            dm.addDriver(d).blockingFirst();
        }
        DriverListActivity list = open(DriverListActivity.class, null);
        SmartRefreshLayout srl = list.findViewById(R.id.srl_content);
        TestServer.idleUntil(() -> rows(list).size() == 20);

        assertTrue(srl.autoLoadMore());
        TestServer.idleUntil(() -> rows(list).size() == 21);
        assertTrue(srl.autoLoadMore()); // a short page keeps load-more on: one more, empty, page ends it
        TestServer.idleUntil(() -> !srl.autoLoadMore());
        assertEquals(21, rows(list).size());

        assertTrue(srl.autoRefresh());
        TestServer.idleUntil(() -> rows(list).size() == 20);
        assertFalse(srl.autoLoadMore());
    }
}
