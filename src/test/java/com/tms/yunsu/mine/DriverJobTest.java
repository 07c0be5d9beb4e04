/*
 * Adds a driver from the driver list, where the user starts with one driver. The edit form is
 * filled with phone, name and ID number and submitted. Once that screen finishes, its result is
 * handed back to the list, which must reload to two rows with the new driver on top.
 */
package com.tms.yunsu.mine;

import static com.tms.yunsu.mine.MineTestKit.open;
import static com.tms.yunsu.mine.MineTestKit.rows;
import static com.tms.yunsu.mine.MineTestKit.tap;
import static com.tms.yunsu.mine.MineTestKit.type;
import static com.tms.yunsu.mine.MineTestKit.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.DriverInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.mine.activity.DriverEditActivity;
import com.tms.yunsu.ui.mine.activity.DriverListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: the driver list and adding a driver. */
@RunWith(RobolectricTestRunner.class)
public class DriverJobTest {

    @Test
    public void addedDriverIsSentAndTheListReloads() {
        user("13810000015", true);
        DriverListActivity list = open(DriverListActivity.class, null);
        TestServer.idleUntil(() -> rows(list).size() == 1);

        tap(list, R.id.btnAddNew);
        // Taken from the for-result queue because the same intent is needed when the edit screen's
        // result is returned.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        DriverEditActivity edit = open(DriverEditActivity.class, started);
        type(edit, R.id.etPhone, "13710000015");
        type(edit, R.id.etRealName, "李师傅");
        type(edit, R.id.etIdCard, "110101199001011234");
        tap(edit, R.id.btnSubmit);
        // The edit screen finishing is the signal that the submission went through before the
        // result is passed on.
        TestServer.idleUntil(edit::isFinishing);

        MineTestKit.returnTo(list, started, edit);
        TestServer.idleUntil(() -> rows(list).size() == 2);
        assertEquals("李师傅", ((DriverInfoBean) rows(list).get(0)).getRealName()); // newest first
    }
}
