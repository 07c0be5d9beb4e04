/*
 * Tests adding a cost bill to an order. The first test opens the order detail, starts
 * AddBillActivity from its upload button and checks the amount and photo prompts. It adds a camera
 * photo and an album photo, deletes one, rejects bad amounts and submits. The detail then shows
 * the surcharge, and the bill list shows the bill with the kept photo. The second test feeds six
 * uploads straight into the screen to check how the photo grid's add cell behaves.
 */
package com.tms.yunsu.order;

import static com.tms.yunsu.order.OrderTestKit.data;
import static com.tms.yunsu.order.OrderTestKit.inDialog;
import static com.tms.yunsu.order.OrderTestKit.row;
import static com.tms.yunsu.support.TestSteps.order;
import static com.tms.yunsu.support.TestSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.BillInfoBean;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.order.activity.AddBillActivity;
import com.tms.yunsu.ui.order.activity.BillListActivity;
import com.tms.yunsu.ui.order.activity.OrderDetailActivity;
import com.tms.yunsu.util.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** J12: reporting a cost with photos, its checks, the six-photo grid, and the bill list. */
@RunWith(RobolectricTestRunner.class)
public class AddBillTest {

    /**
     * Builds an explicit intent for type that carries one int extra, an id under the key that
     * screen reads.
     */
    private static Intent intent(Class<?> type, String key, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, id);
    }

    /**
     * Sets the amount, taps submit and returns the latest toast; if the tap shows no new toast, an
     * older one is returned.
     */
    private static String submit(AddBillActivity a, String amount) {
        ((TextView) a.findViewById(R.id.etAmount)).setText(amount);
        tap(a.findViewById(R.id.btnSubmit));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Writes a real 1600 by 1200 JPEG with blank pixels, so the screen has an actual image file to
     * read.
     */
    private static void jpeg(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Taps the add cell, picks the source in the dialog and returns the intent the screen started. */
    private static Intent addPhoto(AddBillActivity a, String source) {
        RecyclerView rv = a.findViewById(R.id.rcvPhotoList);
        // The add cell is the last row, at data size minus one.
        tap(row(rv, data(rv).size() - 1).findViewById(R.id.tvAddPhoto));
        tap(inDialog(source));
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aCostWithPhotosIsCheckedSubmittedAndShownInTheDetailAndTheBills() throws Exception {
        OrderTestKit.user("13820000012");
        // The lambda picks an order with no surcharge yet, so the detail's surcharge row can only
        // appear because of this test's bill.
        TransportInfoBean o = order("3,4", b -> b.getAppSurcharge() == 0);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                intent(OrderDetailActivity.class, "intent_id_key", o.getId())).setup().get();
        TestServer.idleUntil(() -> detail.findViewById(R.id.tvUploadBill).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.tvUploadBill));
        Intent started = shadowOf(detail).getNextStartedActivityForResult().intent;
        AddBillActivity a = Robolectric.buildActivity(AddBillActivity.class, started).setup().get();
        RecyclerView rv = a.findViewById(R.id.rcvPhotoList);
        // This is the adapter's live list, so its size follows additions and deletions without
        // another read; the add cell is its empty-string entry.
        List<String> cells = data(rv);

        // The amount is checked before the photos, so an empty amount is rejected first.
        assertEquals("请填写附加费", submit(a, ""));
        assertEquals("请上传单据照片", submit(a, "10"));

        Intent camera = addPhoto(a, "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("com.tms.yunsu.fileprovider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        // The screen reads the capture from this file, so the JPEG is written before the camera
        // result is delivered.
        jpeg(new File(StorageUtil.getImageDir(), "camera.jpg"));
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        // One photo plus the add cell make two entries once the upload has finished.
        TestServer.idleUntil(() -> cells.size() == 2);

        Intent album = addPhoto(a, "从相册选择");
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        jpeg(picked);
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        TestServer.idleUntil(() -> cells.size() == 3);

        // Deletion changes the list at once, with no waiting, so the size is checked straight
        // away.
        tap(row(rv, 0).findViewById(R.id.tvDeletePhoto));
        assertEquals(2, cells.size());
        // Each photo entry holds a file= part; the text after it is the name the bill must report
        // later.
        String kept = cells.get(0).substring(cells.get(0).indexOf("file=") + 5);

        assertEquals("附加费用格式有误", submit(a, "abc"));
        // Zero is rejected with the same message as text.
        assertEquals("附加费用格式有误", submit(a, "0"));
        ((TextView) a.findViewById(R.id.etSummery)).setText("过路费");
        submit(a, "12.5");
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());

        // the detail reloads with the cost; the bill list shows the bill with the kept photo
        shadowOf(detail).receiveResult(started, shadowOf(a).getResultCode(), null);
        TestServer.idleUntil(() -> detail.findViewById(R.id.rlSurchargeInfo).getVisibility() == View.VISIBLE);
        assertEquals("12.5", ((TextView) detail.findViewById(R.id.tvAppSurcharge)).getText().toString());
        tap(detail.findViewById(R.id.tvSurchargeImage));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the photo's preview
        BillListActivity bills = Robolectric.buildActivity(BillListActivity.class,
                intent(BillListActivity.class, "intent_id_key", o.getId())).setup().get();
        RecyclerView list = bills.findViewById(R.id.rcv_content);
        TestServer.idleUntil(() -> data(list).size() == 1);
        assertEquals("过路费", ((TextView) row(list, 0).findViewById(R.id.tvSummery)).getText().toString());
        // The bill's image is the kept file name, so the deleted photo was not sent.
        assertEquals(kept, OrderTestKit.<BillInfoBean>data(list).get(0).getSurchargeImage());
    }

    @Test
    public void sixPhotosAtMostAndADeletionBringsBackTheAddCell() {
        OrderTestKit.user("13820000112");
        AddBillActivity a = Robolectric.buildActivity(AddBillActivity.class,
                intent(AddBillActivity.class, "intent_order_id_key", 1)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rcvPhotoList);
        List<String> cells = data(rv);
        for (int i = 0; i < 6; i++) {
            // Calling setUploadImageData directly adds a photo without any upload.
            a.setUploadImageData(new Gson().fromJson("{fileName:'p" + i + ".jpg'}", UploadImageBean.class));
            // Worked sizes: after photo 1 there are 2 entries (the photo and the add cell), after
            // photo 5 there are 6, and photo 6 takes the add cell's place, so the count stays 6.
            assertEquals(i < 5 ? i + 2 : 6, cells.size());
        }
        assertFalse(cells.contains(""));

        // Deleting a photo from the full grid brings the add cell back at the end, so the size
        // stays 6.
        tap(row(rv, 2).findViewById(R.id.tvDeletePhoto));
        assertEquals(6, cells.size());
        assertEquals("", cells.get(5));
        // The restored add cell opens the source dialog again.
        tap(row(rv, 5).findViewById(R.id.tvAddPhoto));
        assertNotNull(inDialog("拍照"));
        ShadowDialog.getLatestDialog().dismiss();
    }
}
