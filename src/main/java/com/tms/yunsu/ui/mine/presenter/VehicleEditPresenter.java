/*
 * Presenter for the vehicle add screen. It gates photo capture on the camera permission, uploads
 * each chosen image file, and posts a new vehicle's details as a flat string map. Uploads and the
 * add request are separate calls, each reporting to its own view callback, and the presenter
 * stores nothing between them.
 */
package com.tms.yunsu.ui.mine.presenter;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.model.bean.VehicleInfoBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.VehicleEditContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class VehicleEditPresenter extends RxPresenter<VehicleEditContract.View> implements VehicleEditContract.Presenter {
    private DataManager mDataManager;

    @Inject
    VehicleEditPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void sendAddVehicle(VehicleInfoBean info) {
        Map<String, String> params = new HashMap<>();
        params.put("plateNumber", info.getPlateNumber());
        params.put("model", info.getModel());
        // Length is passed through String.valueOf so the value is sent as text. It is the only
        // entry here that is converted before it goes into the map.
        params.put("length", String.valueOf(info.getLength()));
        // The trayNumber key carries the road transport certificate number taken from the bean.
        params.put("trayNumber", info.getRoadTransportCertificateNumber());
        params.put("vehicleLicense", info.getVehicleLicense());
        params.put("operatingLicense", info.getOperatingLicense());
        // Keys are sent with the exact spelling and case shown, including the capitalised
        // Insurance key.
        params.put("Insurance", info.getInsurance());

        // The add request returns Void, so the view learns of success only from onComplete.
        post(mDataManager.addVehicle(params), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successSendAddNew();
            }
        });
    }

    @Override
    public void checkPermissions(RxPermissions rxPermission) {
        // Photo capture waits for the camera permission: a grant tells the view to take the photo,
        // and a refusal only shows an error message.
        addSubscribe(false, rxPermission.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            mView.takePhoto();
                        } else {
                            mView.showErrorMsg("拍照需要权限哦~");
                        }
                    }
                }));
    }

    @Override
    public void uploadImage(File file) {
        // Each call uploads one file, and the resulting UploadImageBean is handed to the view
        // after the base onNext has run.
        post(mDataManager.uploadImage(file), new CommonSubscriber<UploadImageBean>(mView) {
            @Override
            public void onNext(UploadImageBean uploadImageBean) {
                super.onNext(uploadImageBean);
                mView.successUploadImage(uploadImageBean);
            }
        });
    }
}
