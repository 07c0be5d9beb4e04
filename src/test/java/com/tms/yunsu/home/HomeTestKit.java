package com.tms.yunsu.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tms.yunsu.MainActivity;
import com.tms.yunsu.R;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.support.TestSteps;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.home.dialog.AreaPickerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Steps a user takes on the main screen, for the tests of this package. */
final class HomeTestKit {
    private HomeTestKit() {
    }

    /** Logs a fresh user in (each test its own phone) and opens the main screen once its hall is there. */
    static MainActivity main(String phone, boolean audited) {
        TestServer.login(phone);
        TestServer.setAudited(audited);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.idleUntil(() -> page(main, "tab_source") != null);
        return main;
    }

    static View page(MainActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.isHidden() ? null : f.getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static List<?> rows(View page) {
        return ((BaseRecyclerViewAdapter<?>) ((RecyclerView) page.findViewById(R.id.rcv_content)).getAdapter()).getData();
    }

    /** The row view at a position of a list, laid out 480 wide first. */
    static View row(RecyclerView list, int position) {
        return TestSteps.row(list, position, 480);
    }

    /** In the open area picker, taps a province, a city and a third-level row (0 = 全市). */
    static void pick(int province, int city, int district) {
        AreaPickerView picker = (AreaPickerView) ShadowDialog.getLatestDialog();
        TestSteps.tap(row(picker.findViewById(R.id.rcvProvince), province));
        TestSteps.tap(row(picker.findViewById(R.id.rcvCity), city));
        TestSteps.tap(row(picker.findViewById(R.id.rcvDistrict), district));
    }
}
