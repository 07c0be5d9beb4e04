/*
 * Presenter for signing an order contract and paying for it. submitContractSign packs the order
 * id, the current time, location, address, signature and, optionally, bank account fields into one
 * map and posts it, telling the view on completion. uploadImage forwards each upload result to the
 * view. getPaymentInfo picks the Alipay or WeChat request and sends the view to payment with the
 * returned info.
 */
package com.tms.yunsu.ui.order.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.order.contract.OrderContractSignContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderContractSignPresenter extends RxPresenter<OrderContractSignContract.View> implements OrderContractSignContract.Presenter {

    private DataManager mDataManager;

    @Inject
    OrderContractSignPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void submitContractSign(int id, double lon, double lat, String address,
                                   String signature, BankCardBean bankCardBean) {
        // The map keys are the field names sent in the request, and the primitives are stored
        // boxed.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The sign time comes from the device clock in milliseconds since the epoch, taken when
        // this method runs and not when the server receives the request.
        long signTime = Calendar.getInstance().getTimeInMillis();
        map.put("signTime", signTime);
        map.put("lon", lon);
        map.put("lat", lat);
        map.put("address", address);
        // With a null card, the three account keys are left out of the map entirely rather than
        // sent as null values.
        if (bankCardBean != null) {
            map.put("accountNo", bankCardBean.getAccountNo());
            map.put("accountName", bankCardBean.getAccountName());
            map.put("bankName", bankCardBean.getBankName());
        }
        map.put("signature", signature);
        post(mDataManager.sendContractSign(map), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                // The request has no body, so success is signalled only once the stream completes.
                mView.successSubmit();
            }
        });
    }

    @Override
    public void uploadImage(File file) {
        post(mDataManager.uploadImage(file), new CommonSubscriber<UploadImageBean>(mView) {
            @Override
            public void onNext(UploadImageBean uploadImageBean) {
                super.onNext(uploadImageBean);

                // Each upload result is passed on as it arrives; nothing is kept in the presenter.
                mView.setUploadImageData(uploadImageBean);
            }
        });
    }

    /**
     * Only a payType of exactly 1 selects Alipay, and the view gets code 1. Any other value, such
     * as 0 or 2, selects WeChat, and the view gets code 0. The second request argument is the
     * constant 1 in both branches.
     */
    @Override
    public void getPaymentInfo(int id, int payType) {
        //1：支付宝 其他：微信支付
        if (payType == 1) {//支付宝
            post(mDataManager.getAliPayInfo(id, 1), new CommonSubscriber<PayInfoBean>(mView) {
                @Override
                public void onNext(PayInfoBean payInfoBean) {
                    super.onNext(payInfoBean);

                    //跳转支付页面
                    mView.goPayment(1, payInfoBean);
                }
            });
        } else {
            post(mDataManager.getWechatPayInfo(id, 1), new CommonSubscriber<PayInfoBean>(mView) {
                @Override
                public void onNext(PayInfoBean payInfoBean) {
                    super.onNext(payInfoBean);

                    //跳转支付页面
                    mView.goPayment(0, payInfoBean);
                }
            });

        }
    }
}
