/*
 * Declares the view and presenter interfaces for a paged order list, bound together through
 * BasePresenter's type argument. The presenter queries orders and bank cards, fetches payment info
 * by order id and pay type, and checks call-phone permissions through RxPermissions. The view
 * receives order and card lists, an empty page, a refresh stop, a load-more toggle, a goPayment
 * hand-off and a permission success signal.
 */
package com.tms.yunsu.ui.order.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.util.List;

public interface OrderListContract {

    interface View extends BaseView {

        void setOrderListData(boolean isFirstPage, List<TransportInfoBean> data);

        void showEmptyPage();

        void stopRefreshLayoutAnim();

        void enableLoadMore(boolean enable);

        void setBankCardListData(List<BankCardBean> data);

        void goPayment(int payType, PayInfoBean data);

        void successCallPhonePermissions();

    }

    interface Presenter extends BasePresenter<OrderListContract.View> {

        /**
         * isRefresh and transportStatus are given per call. Results arrive through setOrderListData, whose
         * isFirstPage flag tells the view which page it got.
         */
        void queryOrderList(boolean isRefresh, String transportStatus);

        void queryBankCardList();

        void getPaymentInfo(int orderId, int payType);

        void checkCallPhonePermissions(RxPermissions rxPermissions);

    }

}
