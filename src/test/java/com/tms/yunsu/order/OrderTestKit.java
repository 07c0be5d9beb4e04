package com.tms.yunsu.order;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tms.yunsu.app.App;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.support.TestServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;

/** Steps of the order tests: a fresh user, the stand-in's orders, taps on rows and dialogs. */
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

    static DataManager dm() {
        return App.getInstance().getAppComponent().getDataManager();
    }

    /** The user's first order of that status list that matches. */
    static TransportInfoBean order(String status, Predicate<TransportInfoBean> which) {
        return dm().queryTransportList(status, 1, 20).blockingFirst().getData().getList()
                .stream().filter(which).findFirst().get();
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row of a laid-out list. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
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

    static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static <T> List<T> data(RecyclerView rv) {
        return ((com.tms.yunsu.ui.base.BaseRecyclerViewAdapter<T>) rv.getAdapter()).getData();
    }
}
