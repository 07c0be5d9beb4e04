/*
 * Declares the view and presenter interfaces for an order sign-off screen. The presenter fetches
 * consignee sign info, uploads a File, sends driver sign data as a list of image path strings, and
 * checks permissions through RxPermissions. The view receives a ConsigneeSignInfoBean, an
 * UploadImageBean, a send-success signal and take or select photo requests.
 */
package com.tms.yunsu.ui.order.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.bean.ConsigneeSignInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.io.File;
import java.util.List;

public interface OrderSignContract {

    interface View extends BaseView {

        void setConsigneeSignData(ConsigneeSignInfoBean data);

        void setUploadImageData(UploadImageBean data);

        void successSendDriverSignData();

        void takePhoto();

        void selectPhoto();

    }

    interface Presenter extends BasePresenter<OrderSignContract.View> {

        void getConsigneeSignInfo(int orderId, String attachName1, String attachName2);

        void uploadImage(File file);

        void sendDriverSignData(int orderId, List<String> imgPathList);

        void checkPermissions(RxPermissions rxPermissions);

        void checkSelectPermissions (RxPermissions rxPermissions);

    }

}
