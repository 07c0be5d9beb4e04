package com.tms.yunsu.mine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tms.yunsu.R;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.util.StorageUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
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

    /** Taps a view; idling lets ButterKnife's debouncer accept the next tap. */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Taps the tile, "takes" a photo into the camera file and returns it to the screen, then waits for the upload. */
    static void photo(Activity a, int tileId, java.util.function.BooleanSupplier uploaded) throws Exception {
        tap(a, tileId);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(new File(StorageUtil.getImageDir(), "camera.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        TestServer.idleUntil(uploaded);
    }

    /** Hands a finished child screen's result back to the screen that started it. */
    static void returnTo(Activity parent, Intent started, Activity child) {
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), null);
    }
}
