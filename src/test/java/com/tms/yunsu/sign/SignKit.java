package com.tms.yunsu.sign;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.tms.yunsu.app.App;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.support.TestSteps;

import org.robolectric.RuntimeEnvironment;

/** Steps of the signing tests: a fresh user and an order's detail (shared steps are in support.TestSteps). */
final class SignKit {
    private SignKit() {
    }

    /** A fresh user (its own copy of the seeded orders) with camera and album granted. */
    static void user(String phone) throws Exception {
        App.getInstance().registerAppService();
        TestServer.login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static TransportInfoBean detail(int id) {
        return TestSteps.dm().getTransportDetail(id).blockingFirst().getData();
    }
}
