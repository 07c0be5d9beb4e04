/*
 * Declares the view and presenter interfaces for signing an order contract. The presenter uploads
 * a File, submits prices, a deposit, two string paths and a BankCardBean, and fetches payment
 * info. The view's goPayment takes a pay type with a PayInfoBean.
 */
package com.tms.yunsu.ui.order.contract;

import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.io.File;

public interface OrderContractSignContract {

    interface View extends BaseView {

        void setUploadImageData(UploadImageBean data);

        void successSubmit();

        void goPayment(int payType, PayInfoBean data);

    }

    interface Presenter extends BasePresenter<OrderContractSignContract.View> {

        void uploadImage(File file);

        void submitContractSign(int orderNo, double orderPrice, double payDeposit,
                                String contractPath, String buyerAttachmentUrl, BankCardBean bankCardBean);

        void getPaymentInfo(int orderNo, int orderType);

    }

}
