package com.tms.yunsu.order;

import static com.tms.yunsu.order.OrderTestKit.inDialog;
import static com.tms.yunsu.support.TestSteps.order;
import static com.tms.yunsu.support.TestSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.order.activity.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J9: the order detail's fields, calls and navigation, and its button rules. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Supplies the intents, the location service and the package manager whose shadows the tests
     * change.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private OrderDetailActivity open(TransportInfoBean o) {
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("intent_id_key", o.getId())).setup().get();
        // Waiting for the waybill id, rather than for any text, keeps the reads from seeing the
        // layout's initial values.
        TestServer.idleUntil(() -> text(a, R.id.tvWaybillId).equals(o.getWaybillId()));
        return a;
    }

    private static String text(OrderDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks only the view's own visibility, not its parents'; the sign tests use isShown, which
     * also checks the parents.
     */
    private static boolean shown(OrderDetailActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the map chooser from the destination block, then taps the entry whose text is the
     * given label.
     */
    private void navigate(OrderDetailActivity a, String map) {
        tap(a.findViewById(R.id.llToCityInfo));
        tap(inDialog(map));
    }

    @Test
    public void showsTheOrderCallsThroughTheDialerAndNavigatesWithAMapApp() {
        OrderTestKit.user("13820000009");
        // This fix is the route's start: its 31.25 and 121.5 must later appear as slat and slon in
        // the navigation URI.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The predicate asks for an unsigned order in status "2" with a positive deposit, which is
        // the case where 签约 shows and 支付 does not.
        TransportInfoBean o = order("2", b -> b.getContractStatus() == 0 && b.getDepositAmount().signum() > 0);
        OrderDetailActivity a = open(o);
        assertEquals("钢材螺纹钢HRB400", text(a, R.id.tvCargoName));
        assertEquals("李发货", text(a, R.id.tvConsignerName));
        assertEquals("500", text(a, R.id.tvDeposit));
        assertEquals("待支付", text(a, R.id.tvDepositStatus));
        assertTrue(shown(a, R.id.btnSignContract) && !shown(a, R.id.btnPay));

        // Tapping the consigner block opens a confirmation dialog, and its tvAlertSure button
        // starts the dial.
        tap(a.findViewById(R.id.llConsignerInfo));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAlertSure));
        assertEquals("tel:13900000002", shadowOf(a).getNextStartedActivity().getDataString());

        // With no map app installed, either choice only shows a toast naming the missing app.
        navigate(a, "高德地图");
        assertEquals("高德地图未安装", ShadowToast.getTextOfLatestToast());
        navigate(a, "百度地图");
        assertEquals("百度地图未安装", ShadowToast.getTextOfLatestToast());
        // Once this package is registered, the first choice launches that app instead of showing
        // the toast.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(gaode);
        navigate(a, "高德地图");
        Intent nav = shadowOf(a).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The data string doubles as the failure message, so a mismatch prints the whole URI; the
        // destination latitude must equal getToLonLat().getBdlat().
        assertTrue(nav.getDataString(), nav.getDataString().contains("slat=31.25&slon=121.5")
                && nav.getDataString().contains("dlat=" + o.getToLonLat().getBdlat()));
    }

    /**
     * Gson parses leniently here, so the unquoted keys and single-quoted values are accepted; only
     * the fields the buttons depend on are set, with settlementKbn fixed at 1.
     */
    private static TransportInfoBean bean(String status, int contract, String deposit, int amount, String phone) {
        return new Gson().fromJson("{transportStatus:'" + status + "',contractStatus:" + contract + ",depositStatus:'" + deposit
                + "',depositAmount:" + amount + ",settlementKbn:1,appUserPhone:'" + phone + "'}", TransportInfoBean.class);
    }

    /** Shows the order and returns which of 签约, 支付, the 支付 link and 签收 are visible, as "1010". */
    private static String buttons(OrderDetailActivity a, TransportInfoBean b) {
        // Re-renders the already loaded activity, so each call's digits reflect this bean alone.
        a.setDetailData(b);
        String s = "";
        // The array's order fixes the digit positions: 签约, 支付, the 支付 link, 签收.
        for (int id : new int[]{R.id.btnSignContract, R.id.btnPay, R.id.tvPayment, R.id.btnSignIn}) {
            s += shown(a, id) ? "1" : "0";
        }
        return s;
    }

    @Test
    public void buttonsFollowStatusOwnershipAndDeposit() {
        String me = "13820000019";
        OrderTestKit.user(me);
        // Any status "5" order serves only to get a loaded activity; each check below replaces its
        // data.
        OrderDetailActivity a = open(order("5", b -> true));
        // 已配载, own order: sign first, then pay the deposit; nothing to pay without a deposit
        assertEquals("1010", buttons(a, bean("2", 0, "1", 500, me)));
        assertEquals("0110", buttons(a, bean("2", 1, "1", 500, me)));
        assertEquals("0000", buttons(a, bean("2", 1, "2", 500, me)));
        assertEquals("1000", buttons(a, bean("2", 0, "0", 0, me)));
        // another user's order: neither
        assertEquals("0010", buttons(a, bean("2", 0, "1", 500, "13800000000")));
        // 运输中 (装货 3 or 4): 签收 and 上传磅单; 已卸货: none
        assertEquals("0001", buttons(a, bean("4", 1, "2", 500, me)));
        // 上传磅单 shows alongside 签收 while the order is in transport.
        assertTrue(shown(a, R.id.tvUploadBill));
        assertEquals("0000", buttons(a, bean("5", 1, "2", 500, me)));
        assertTrue(!shown(a, R.id.tvUploadBill));
    }
}
