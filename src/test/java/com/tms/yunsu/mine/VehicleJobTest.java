/*
 * Adds a vehicle and checks the form's validation order. Each submit with the next field missing
 * must show its own toast, in the order plate, type, length, then the three licence photos. The
 * type is chosen from a dialog list, which is located by walking the dialog's view tree. One photo
 * attempt is made to fail before the real upload. After submission, the list is given the edit
 * screen's result and reloads with the new vehicle first.
 */
package com.tms.yunsu.mine;

import static com.tms.yunsu.mine.MineTestKit.open;
import static com.tms.yunsu.mine.MineTestKit.rows;
import static com.tms.yunsu.mine.MineTestKit.tap;
import static com.tms.yunsu.mine.MineTestKit.toast;
import static com.tms.yunsu.mine.MineTestKit.type;
import static com.tms.yunsu.mine.MineTestKit.user;
import static com.tms.yunsu.support.TestSteps.failedPhoto;
import static com.tms.yunsu.support.TestSteps.photo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.VehicleInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.mine.activity.VehicleEditActivity;
import com.tms.yunsu.ui.mine.activity.VehicleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J16: adding a vehicle from the list, the form's toasts in the code's order on the way. */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobTest {

    @Test
    public void formChecksInOrderThenTheNewVehicleIsListed() throws Exception {
        user("13810000016", true);
        VehicleListActivity list = open(VehicleListActivity.class, null);
        TestServer.idleUntil(() -> rows(list).size() == 1);
        tap(list, R.id.btnAdd);
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        VehicleEditActivity edit = open(VehicleEditActivity.class, started);

        tap(edit, R.id.btnSubmit);
        assertEquals("请填写车牌号", toast());
        type(edit, R.id.etPlateNumber, "苏E88888");
        tap(edit, R.id.btnSubmit);
        assertEquals("请选择车型", toast());
        tap(edit, R.id.tvMode);
        // find() returns the first ListView in the dialog's decor view, searching depth first.
        ListView types = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Position and id 3 select the fourth entry, which shows as 厢式 and is later read back from
        // the list as model 3.
        types.performItemClick(null, 3, 3); // vehicle_type_array[3]
        assertEquals("厢式", ((TextView) edit.findViewById(R.id.tvMode)).getText().toString());
        tap(edit, R.id.btnSubmit);
        assertEquals("请填写车长", toast());
        type(edit, R.id.tvLength, "9.6");
        tap(edit, R.id.btnSubmit);
        assertEquals("请上传车辆行驶证", toast());
        // failedPhoto runs before photo on the same cell, so the cell must still accept a picture
        // after a failed attempt.
        failedPhoto(edit, edit.findViewById(R.id.llVehicleLicenseContent));
        photo(edit, edit.findViewById(R.id.llVehicleLicenseContent), () -> edit.findViewById(R.id.ivVehicleLicense).getVisibility() == View.VISIBLE);
        tap(edit, R.id.btnSubmit);
        assertEquals("请上传车辆运营证", toast());
        photo(edit, edit.findViewById(R.id.llOperatingLicenseContent), () -> edit.findViewById(R.id.ivOperatingLicense).getVisibility() == View.VISIBLE);
        tap(edit, R.id.btnSubmit);
        assertEquals("请上传交强险保单", toast());
        photo(edit, edit.findViewById(R.id.llInsuranceContent), () -> edit.findViewById(R.id.ivInsurance).getVisibility() == View.VISIBLE);

        tap(edit, R.id.btnSubmit);
        TestServer.idleUntil(edit::isFinishing);
        assertEquals("资料已提交，等待审核", toast());
        MineTestKit.returnTo(list, started, edit);
        TestServer.idleUntil(() -> rows(list).size() == 2);
        VehicleInfoBean added = (VehicleInfoBean) rows(list).get(0);
        // Plate, model index and length are joined, so one comparison checks all three; the length
        // comes back as the typed 9.6.
        assertEquals("苏E88888 3 9.6", added.getPlateNumber() + " " + added.getModel() + " " + added.getLength());
    }

    /**
     * Returns v if it is a ListView, otherwise the first match among its children in order, or
     * null; for a view that is not a ViewGroup, the loop ends at once.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
