/*
 * Tests both ways of signing for delivery. In the consignee flow, the QR-code button requires an
 * unloading photo and a car photo in that order, and then the screen finishes and opens a QR-code
 * screen with a bitmap. In the driver flow, the screen is reached from the detail's 签收 button, up
 * to six photos go into a live adapter list in which an empty string marks the add tile, and the
 * submit sets the order to status "5". page() finds each flow's fragment by class in the
 * activity's fragment manager, and photo() and failedPhoto() feed the captures.
 */
package com.tms.yunsu.sign;

import static com.tms.yunsu.sign.SignKit.detail;
import static com.tms.yunsu.support.TestSteps.failedPhoto;
import static com.tms.yunsu.support.TestSteps.order;
import static com.tms.yunsu.support.TestSteps.photo;
import static com.tms.yunsu.support.TestSteps.shown;
import static com.tms.yunsu.support.TestSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.order.activity.OrderDetailActivity;
import com.tms.yunsu.ui.order.activity.OrderSignActivity;
import com.tms.yunsu.ui.order.activity.QRCodeActivity;
import com.tms.yunsu.ui.order.fragment.SignForConsigneeFragment;
import com.tms.yunsu.ui.order.fragment.SignForDriverFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J13: signing for delivery, by the consignee's QR code or by the driver's photos. */
@RunWith(RobolectricTestRunner.class)
public class SignForDeliveryTest {

    /**
     * Passes the whole order bean under "intent_detail_key", not just its id.
     */
    private static OrderSignActivity open(TransportInfoBean o) {
        return Robolectric.buildActivity(OrderSignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderSignActivity.class).putExtra("intent_detail_key", o)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(OrderSignActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void consigneeNeedsUnloadThenCarPhotoThenShowsTheServersQrCode() throws Exception {
        SignKit.user("13830000002");
        OrderSignActivity a = open(order("3,4", b -> true));
        View page = page(a, SignForConsigneeFragment.class).getView();

        // The QR-code button checks the photos in order: first the unloading photo, then the car
        // photo.
        tap(page.findViewById(R.id.btnGenerateSignCode));
        assertEquals("请上传卸货照片", ShadowToast.getTextOfLatestToast());
        photo(a, page.findViewById(R.id.rlUpload1), () -> shown(page, R.id.ivUnloadPic));
        tap(page.findViewById(R.id.btnGenerateSignCode));
        assertEquals("请上传车头照片", ShadowToast.getTextOfLatestToast());
        photo(a, page.findViewById(R.id.rlUpload2), () -> shown(page, R.id.ivCarPic));

        tap(page.findViewById(R.id.btnGenerateSignCode));
        // A successful request finishes the sign screen and starts the QR-code screen, built from
        // that intent.
        TestServer.idleUntil(a::isFinishing);
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        BitmapDrawable image = (BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivQRCode)).getDrawable();
        assertNotNull(image.getBitmap());
    }

    @Test
    public void driverSubmitsUpToSixPhotosAndTheOrderIsUnloaded() throws Exception {
        SignKit.user("13830000003");
        TransportInfoBean o = order("3,4", b -> true);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("intent_id_key", o.getId())).setup().get();
        // Waiting for 签收 to show ensures the detail has loaded.
        TestServer.idleUntil(() -> shown(detail.getWindow().getDecorView(), R.id.btnSignIn));
        tap(detail.findViewById(R.id.btnSignIn));
        Intent started = shadowOf(detail).getNextStartedActivityForResult().intent;
        OrderSignActivity a = Robolectric.buildActivity(OrderSignActivity.class, started).setup().get();
        View page = page(a, SignForDriverFragment.class).getView();
        RecyclerView rv = page.findViewById(R.id.rcvPhotoList);
        // The adapter's own list is live, so it reflects each tap without being read again.
        List<String> photos = ((BaseRecyclerViewAdapter<String>) rv.getAdapter()).getData();

        tap(page.findViewById(R.id.btnSubmit));
        assertEquals("请先上传照片", ShadowToast.getTextOfLatestToast());
        assertEquals(1, photos.size()); // only the add tile
        // The list is laid out again before each tap, because every photo changes its rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAddPhoto));
        // The failed capture adds no photo, so the loop's first wait still expects exactly one.
        failedPhoto(a, ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePicture));
        // Each round taps the tile at position i-1, which is the current add tile, and waits until
        // n entries are non-empty.
        for (int i = 1; i <= 6; i++) {
            int n = i;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 2000);
            tap(rv.findViewHolderForAdapterPosition(i - 1).itemView.findViewById(R.id.tvAddPhoto));
            photo(a, ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePicture),
                    () -> photos.stream().filter(p -> !p.isEmpty()).count() == n);
        }
        // At six photos the add tile is dropped, so all six entries are photos.
        assertEquals(6, photos.size()); // six photos and no add tile
        assertTrue(photos.stream().noneMatch(String::isEmpty));

        // Deleting the third photo keeps the size at six: five photos plus the add tile, which
        // returns at the end.
        tap(rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvDeletePhoto));
        assertEquals(6, photos.size());
        assertEquals("", photos.get(5)); // the add tile is back

        tap(page.findViewById(R.id.btnSubmit));
        TestServer.idleUntil(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After the submit, the server holds the order in status "5".
        assertEquals("5", detail(o.getId()).getTransportStatus());
        // Hands the sign screen's result back to the detail, which reloads and hides 签收.
        shadowOf(detail).receiveResult(started, shadowOf(a).getResultCode(), null);
        TestServer.idleUntil(() -> !shown(detail.getWindow().getDecorView(), R.id.btnSignIn)); // the detail reloads as unloaded
    }
}
