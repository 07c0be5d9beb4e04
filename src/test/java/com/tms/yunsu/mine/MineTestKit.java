package com.tms.yunsu.mine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tms.yunsu.R;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.support.TestSteps;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Small steps a user takes on the my-page screens, for the tests of this package. */
final class MineTestKit {
    private MineTestKit() {
    }

    /** A fresh user on the stand-in (each test its own phone), verified or not, with camera and call granted. */
    static void user(String phone, boolean audited) {
        TestServer.login(phone);
        TestServer.setAudited(audited);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the screen's view with that id. */
    static void tap(Activity a, int id) {
        TestSteps.tap(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static List<?> rows(Activity a) {
        return ((BaseRecyclerViewAdapter<?>) ((RecyclerView) a.findViewById(R.id.rcv_content)).getAdapter()).getData();
    }

    /** Hands a finished child screen's result back to the screen that started it. */
    static void returnTo(Activity parent, Intent started, Activity child) {
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), null);
    }
}
