/*
 * Contract for adding a vehicle. The presenter checks permissions, uploads a photo file and sends
 * the VehicleInfoBean. The view receives the upload result in successUploadImage and confirmation
 * of the add in successSendAddNew, and takePhoto is a step the view itself provides.
 */
package com.tms.yunsu.ui.mine.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.model.bean.VehicleInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.io.File;

public interface VehicleEditContract {
    interface View extends BaseView{
        void successUploadImage(UploadImageBean bean);
        void takePhoto();

        void successSendAddNew();
    }

    interface Presenter extends BasePresenter<View>{
        void uploadImage(File file);
        void checkPermissions(RxPermissions rxPermissions);
        void sendAddVehicle(VehicleInfoBean vehicleInfoBean);
    }
}
