/*
 * Declares the view and presenter interfaces for adding a bill, with the presenter bound to this
 * View through BasePresenter's type argument. Uploads take a File, and the view's upload callback
 * takes an UploadImageBean.
 */
package com.tms.yunsu.ui.order.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.io.File;
import java.util.List;

public interface AddBillContract {

    interface View extends BaseView {

        void setUploadImageData(UploadImageBean data);

        void successAddBill();

        void takePhoto();

        void selectPhoto();

    }

    interface Presenter extends BasePresenter<AddBillContract.View> {

        void uploadImage(File file);

        /**
         * amount is a double and imageIds is a list of strings, unlike the File that uploadImage
         * takes.
         */
        void addBillInfo(int orderId, double amount, String summery, List<String> imageIds);

        void checkPermissions(RxPermissions rxPermissions);

        void checkSelectPermissions (RxPermissions rxPermissions);

    }

}
