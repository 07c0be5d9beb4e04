package com.tms.yunsu.service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tms.yunsu.model.bean.PayInfoBean;

import java.util.Map;

/**
 * 支付宝支付: hands the server-signed orderInfo to the Alipay SDK off the main thread and reports
 * the result to the callback on the main thread (9000 成功, 6001 取消, others 失败).
 */
public class AliPayService {

    private final PayCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AliPayService(PayCallback callback) {
        this.callback = callback;
    }

    public void pay(final Activity activity, final PayInfoBean payInfoBean) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payInfoBean.getOrderInfo(), true);
            final String status = result.get("resultStatus");
            mainHandler.post(() -> {
                if ("9000".equals(status)) {
                    callback.successful();
                } else if ("6001".equals(status)) {
                    callback.cancel();
                } else {
                    callback.error();
                }
            });
        }).start();
    }

    public interface PayCallback {
        void successful();

        void cancel();

        void error();
    }
}
