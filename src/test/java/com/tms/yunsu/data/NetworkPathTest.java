package com.tms.yunsu.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.tms.yunsu.app.App;
import com.tms.yunsu.di.module.HttpModule;
import com.tms.yunsu.http.RetrofitHelper;
import com.tms.yunsu.http.response.StrategyHttpResponse;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.model.bean.WaybillListBean;
import com.tms.yunsu.model.db.RealmHelper;
import com.tms.yunsu.prefs.ImplPreferencesHelper;
import com.tms.yunsu.support.TestServer;

import java.io.File;
import java.nio.file.Files;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.LogisticsServer;

/** DataManager → RetrofitHelper → Retrofit (HttpModule) → the logistics-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPathTest {

    private static DataManager dm() {
        return App.getInstance().getAppComponent().getDataManager();
    }

    @Test
    public void codeThenLogin() {
        String phone = "13900000001";
        assertEquals(200, dm().getValidateCode(phone).blockingFirst().getCode());
        String code = TestServer.start().lastCode(phone);

        StrategyHttpResponse<UserInfoBean> wrong = dm().login(phone, code.equals("000000") ? "111111" : "000000").blockingFirst();
        assertEquals(1001, wrong.getCode());
        assertNull(wrong.getData());

        UserInfoBean user = dm().login(phone, code).blockingFirst().getData();
        assertEquals(phone, user.getMobileNo());
        assertFalse(user.getAccessToken().isEmpty());
    }

    @Test
    public void pagedListAndUpload() throws Exception {
        TestServer.login("13900000002");
        WaybillListBean first = dm().queryWaybillList("", "", 1, 20).blockingFirst().getData();
        int total = first.getTotal();
        assertEquals(Math.min(20, total), first.getList().size());
        assertEquals(Math.max(0, total - 20), dm().queryWaybillList("", "", 2, 20).blockingFirst().getData().getList().size());

        File image = File.createTempFile("bill", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        String name = dm().uploadImage(image).blockingFirst().getData().getFileName();
        assertFalse(name.isEmpty());
        HttpModule module = new HttpModule();
        String url = System.getProperty("strategy.host") + "transport/getImage?file=" + name;
        assertArrayEquals(bytes, module.provideClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
    }

    @Test
    public void expiredTokenGets402() throws Exception {
        LogisticsServer shortLived = LogisticsServer.start(0, 1);
        String host = System.getProperty("strategy.host");
        System.setProperty("strategy.host", "http://127.0.0.1:" + shortLived.getPort() + "/api/app/");
        try {
            HttpModule m = new HttpModule();
            DataManager dm = new DataManager(new RetrofitHelper(m.provideStrategyService(m.provideStrategyRetrofit(m.provideClient()))),
                    new RealmHelper(), new ImplPreferencesHelper());
            String phone = "13900000003";
            dm.getValidateCode(phone).blockingFirst();
            dm.setUserInfo(dm.login(phone, shortLived.lastCode(phone)).blockingFirst().getData());
            assertEquals(200, dm.queryRouteList().blockingFirst().getCode());
            Thread.sleep(1300);
            assertEquals(402, dm.queryRouteList().blockingFirst().getCode());
        } finally {
            System.setProperty("strategy.host", host);
            shortLived.stop();
        }
    }
}
