package com.tms.yunsu.order;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tms.yunsu.app.App;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.support.TestSteps;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Steps of the order tests: a fresh user, rows and dialogs (shared steps are in support.TestSteps). */
final class OrderTestKit {
    private OrderTestKit() {
    }

    /** A fresh user (its own copy of the seeded orders) after the privacy consent, with the permissions granted. */
    static void user(String phone) {
        App.getInstance().registerAppService();
        TestServer.login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Row of a list laid out 1080 wide. */
    static View row(RecyclerView rv, int position) {
        return TestSteps.row(rv, position, 1080);
    }

    /** The visible view with that text in the latest dialog, null while none shows. */
    static View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T> List<T> data(RecyclerView rv) {
        return ((com.tms.yunsu.ui.base.BaseRecyclerViewAdapter<T>) rv.getAdapter()).getData();
    }
}
