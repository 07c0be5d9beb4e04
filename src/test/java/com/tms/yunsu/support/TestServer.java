package com.tms.yunsu.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tms.yunsu.app.App;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.util.PreferenceUtils;

import java.util.function.BooleanSupplier;

import standin.server.LogisticsServer;

/**
 * One logistics-server stand-in per test JVM, on a free loopback port; the app reaches it through the
 * "strategy.host" setting, set here before TestApp builds the app's graph.
 */
public final class TestServer {
    private static LogisticsServer server;

    private TestServer() {
    }

    public static synchronized LogisticsServer start() {
        if (server == null) {
            server = LogisticsServer.start(0, Long.getLong("token.lifetime", 3600));
            System.setProperty("strategy.host", "http://127.0.0.1:" + server.getPort() + "/api/app/");
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the app's own DataManager, as LoginPresenter does, and stores the user. */
    public static UserInfoBean login(String phone) {
        DataManager dm = App.getInstance().getAppComponent().getDataManager();
        dm.getValidateCode(phone).blockingFirst();
        UserInfoBean user = dm.login(phone, start().lastCode(phone)).blockingFirst().getData();
        dm.setUserInfo(user);
        return user;
    }

    /** Marks the stored user as real-name verified (2) or not (1), as the screens read it. */
    public static void setAudited(boolean audited) {
        PreferenceUtils.put("file_user_info", "user_info_audit_status", audited ? 2 : 1);
    }
}
