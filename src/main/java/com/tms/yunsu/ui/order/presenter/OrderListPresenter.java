/*
 * Presenter for a paged order list filtered by transport status. It also has the bank card,
 * payment and call-phone permission actions that the detail presenter has. queryOrderList shares
 * the page counter across calls: a refresh resets it to 1, and each page that adds data moves it
 * forward by one. Results either show an empty page, turn off load-more, or go to the view with
 * the refresh flag. The other methods pass their results straight to the view.
 */
package com.tms.yunsu.ui.order.presenter;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.BankCardListBean;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.model.bean.TransportListBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.order.contract.OrderListContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OrderListPresenter extends RxPresenter<OrderListContract.View> implements OrderListContract.Presenter {

    private DataManager mDataManager;

    /**
     * Next page to request; it starts at 1, is reset by a refresh, and is advanced only after a
     * page with data.
     */
    private int page = 1;
    /**
     * Page size sent with every list request; it is never changed.
     */
    private int size = 20;

    @Inject
    OrderListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void queryOrderList(boolean isClearData, String transportStatus) {
        // A refresh restarts from the first page, while load-more keeps the current counter.
        if (isClearData)
            page = 1;
        post(mDataManager.queryTransportList(transportStatus, page, size), new CommonSubscriber<TransportListBean>(mView) {
            @Override
            public void onNext(TransportListBean orderListBean) {
                super.onNext(orderListBean);
                mView.stopRefreshLayoutAnim();


                // No data means a null body, a null or empty list, or a total of zero or less.
                boolean noData = orderListBean == null
                        || orderListBean.getList() == null
                        || orderListBean.getList().isEmpty()
                        || orderListBean.getTotal() <= 0;

                //第一次加载数据就没有直接给空页面
                if (isClearData && noData) {
                    mView.showEmptyPage();
                    return;
                }

                //加载更多但是没有数据了
                if (noData) {
                    mView.enableLoadMore(false);
                    return;
                }
                // The refresh flag is passed on, so the view replaces its items on a refresh and
                // appends them on a load-more.
                mView.setOrderListData(isClearData, orderListBean.getList());
                // Incremented only after the view has the data. For example, a refresh loads page
                // 1 and leaves page at 2, so the next load-more asks for page 2 with size 20.
                page++;
            }
        });
    }

    @Override
    public void queryBankCardList() {
        post(mDataManager.queryBankCardList(1, 10), new CommonSubscriber<BankCardListBean>(mView) {
            @Override
            public void onNext(BankCardListBean bankCardListBean) {
                super.onNext(bankCardListBean);

                // Only the inner card list reaches the view, and the request always uses the fixed
                // arguments 1 and 10.
                mView.setBankCardListData(bankCardListBean.getList());
            }
        });
    }

    /**
     * A payType of 1 sends the Alipay request and view code 1; any other value sends the WeChat
     * request and view code 0.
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
        // The view's success hook runs only when the call-phone permission is granted; a denial
        // shows a message.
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
