/*
 * Drives the main activity for an unverified user, then starts it again for a verified one. Across
 * both starts the region store count must stay the same. regions() counts the stored region rows
 * by level. The tab loop checks each tab's fragment by its tag, and ShadowDialog tells whether the
 * verification prompt appeared.
 */
package com.tms.yunsu.home;

import static com.tms.yunsu.home.HomeTestKit.main;
import static com.tms.yunsu.home.HomeTestKit.page;
import static com.tms.yunsu.support.TestSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tms.yunsu.MainActivity;
import com.tms.yunsu.R;
import com.tms.yunsu.app.App;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.RegionInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.mine.activity.UserAuditActivity;

import io.realm.Sort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J4: the main screen, its four tabs, the regions stored once, the real-name prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Sums the stored RegionInfoBean rows at levels 1, 2 and 3. The sort argument has no effect on
     * a count.
     */
    private static int regions() {
        DataManager dm = App.getInstance().getAppComponent().getDataManager();
        return dm.dbQueryEqualList(RegionInfoBean.class, "level", "1", Sort.DESCENDING).size()
                + dm.dbQueryEqualList(RegionInfoBean.class, "level", "2", Sort.DESCENDING).size()
                + dm.dbQueryEqualList(RegionInfoBean.class, "level", "3", Sort.DESCENDING).size();
    }

    @Test
    public void showsFourTabsStoresRegionsOnceAndPromptsUnverifiedUser() {
        MainActivity main = main("13820000004", false);
        assertEquals(28, regions()); // the stand-in's 5 provinces, 8 cities, 15 districts

        // unverified: the prompt; 立即认证 opens the verification
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAlertSure).performClick();
        // The prompt's confirm button starts the verification activity, read from the shadow's
        // queue of started intents.
        assertEquals(UserAuditActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        String[] tags = {"tab_source", "tab_distribution", "tab_order_center", "tab_mine"};
        int[] tabs = {R.id.tvTabSource, R.id.tvTabDistribution, R.id.tvTabOrderCenter, R.id.tvTabMine};
        // Walks the tabs from last to first, so the loop ends on the hall tab. Each tap must make
        // that tab's fragment visible under its tag and mark the tab view selected.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tap(main.findViewById(tabs[i]));
            assertNotNull(page(main, tags[i]));
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        assertNull(page(main, "tab_mine")); // hidden again behind the hall

        // a second start finds the regions in the store and does not add them again; verified: no prompt
        TestServer.setAudited(true);
        // Reset so that the null check below sees only dialogs the second activity opens, not the
        // earlier prompt.
        ShadowDialog.reset();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(page(again, "tab_source"));
        // Still 28 rather than 56, so a start with the store already filled adds no rows.
        assertEquals(28, regions());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
