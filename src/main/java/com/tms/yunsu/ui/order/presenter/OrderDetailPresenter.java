/*
 * Presenter for one order's detail screen. It loads the transport detail by id and the bank card
 * list, and passes each result straight to the view. It fetches Alipay or WeChat payment info to
 * start payment. It also asks for the call-phone permission and reports the outcome. The calls are
 * independent, and any order works, since no state is shared beyond the view and DataManager.
 */
package com.tms.yunsu.ui.order.presenter;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.BankCardListBean;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.order.contract.OrderDetailContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OrderDetailPresenter extends RxPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    OrderDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getDetail(int id) {
        post(mDataManager.getTransportDetail(id), new CommonSubscriber<TransportInfoBean>(mView) {
            @Override
            public void onNext(TransportInfoBean orderDetailBean) {
                super.onNext(orderDetailBean);

                // The detail object goes to the view unchanged; nothing is checked or cached here.
                mView.setDetailData(orderDetailBean);
            }
        });
    }

    @Override
    public void queryBankCardList() {
        // The card list is always requested with the fixed arguments 1 and 10. Only the inner
        // list, not the whole response, is handed to the view.
        post(mDataManager.queryBankCardList(1, 10), new CommonSubscriber<BankCardListBean>(mView) {
            @Override
            public void onNext(BankCardListBean bankCardListBean) {
                super.onNext(bankCardListBean);

                mView.setBankCardListData(bankCardListBean.getList());
            }
        });
    }

    /**
     * A payType of 1 maps to Alipay and view code 1. Every other value maps to WeChat and view
     * code 0. For example, payType 3 goes to the WeChat request.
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

    @Override
    public void checkCallPhonePermissions(RxPermissions rxPermissions) {
        // A grant calls the view's success hook, so any follow-up action is left to the view; a
        // denial only shows a message.
        addSubscribe(false, rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mView.successCallPhonePermissions();
                        } else {
                            mView.showErrorMsg("需要拨打电话权限~");
                        }
                    }
                }));
    }
}
