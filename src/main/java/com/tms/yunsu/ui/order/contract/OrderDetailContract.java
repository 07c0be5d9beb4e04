package com.tms.yunsu.ui.order.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.util.List;

/**
 * Contract for the order detail screen. Payment info fetched by getPaymentInfo reaches the view
 * through goPayment, together with the pay type.
 */
public interface OrderDetailContract {

    interface View extends BaseView {

        void setDetailData(TransportInfoBean data);

        void setBankCardListData(List<BankCardBean> data);

        void successCallPhonePermissions();

        void goPayment(int payType, PayInfoBean data);

    }

    interface Presenter extends BasePresenter<OrderDetailContract.View> {

        void getDetail(int id);

        void queryBankCardList();

        void checkCallPhonePermissions(RxPermissions rxPermissions);

        void getPaymentInfo(int orderId, int payType);

    }

}
