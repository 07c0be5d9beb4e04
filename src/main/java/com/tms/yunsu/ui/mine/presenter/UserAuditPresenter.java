/*
 * Presenter for the identity-verification screen. It gates photo capture on the camera permission,
 * uploads ID card images, sends an image reference to OCR, looks up face-verification data for a
 * certificate number and name, and submits the collected user details. Each method is independent:
 * it starts one DataManager request or one permission check, and it forwards the result to exactly
 * one view callback. The presenter keeps no state between calls.
 */
package com.tms.yunsu.ui.mine.presenter;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.FaceIdInfo;
import com.tms.yunsu.model.bean.IdCardInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.UserAuditContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserAuditPresenter extends RxPresenter<UserAuditContract.View> implements UserAuditContract.Presenter {
    private DataManager mDataManager;

    @Inject
    UserAuditPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * A granted camera permission tells the view to take the photo; a denial shows an error
     * message instead, and no photo is taken.
     */
    @Override
    public void checkCameraPermissions(RxPermissions rxPermission) {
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
    public void checkPermissions(RxPermissions rxPermission) {

    }

    @Override
    public void uploadIdCardImage(File imageFile) {
        // The upload result arrives in onNext. The base subscriber handles the item first, and
        // then the view receives the upload bean.
        post(mDataManager.uploadImage(imageFile), new CommonSubscriber<UploadImageBean>(mView) {
            @Override
            public void onNext(UploadImageBean uploadImageBean) {
                super.onNext(uploadImageBean);
                mView.successUploadIdCardImage(uploadImageBean);
            }
        });
    }

    @Override
    public void sendIDOCRData(String imageUrl, String side) {
        // The image file name and side are forwarded unchanged, and the parsed ID card info goes
        // straight to the view.
        post(mDataManager.submitIdOCRData(imageUrl, side), new CommonSubscriber<IdCardInfoBean>(mView) {
            @Override
            public void onNext(IdCardInfoBean idCardInfoBean) {
                super.onNext(idCardInfoBean);
                mView.successSendIdOCRData(idCardInfoBean);
            }
        });
    }

    @Override
    public void getFaceIdInfo(String certNo, String certName) {
        // The certificate number and name are passed to the lookup unchanged, and the returned
        // FaceIdInfo goes straight to the view.
        post(mDataManager.getFaceIdInfo(certNo, certName), new CommonSubscriber<FaceIdInfo>(mView) {
            @Override
            public void onNext(FaceIdInfo faceIdInfo) {
                super.onNext(faceIdInfo);
                mView.setFaceIdInfo(faceIdInfo);
            }
        });
    }

    @Override
    public void submitAuthentication(UserInfoBean info) {
        // Only these six values from UserInfoBean are sent as request parameters. A null getter
        // result is stored as a null map value, because HashMap accepts null values.
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", info.getMobileNo());
        params.put("userName", info.getUserName());
        params.put("idCard", info.getIdCard());
        params.put("validate", info.getValidate());
        params.put("frontImage", info.getFrontImage());
        params.put("backImage", info.getBackImage());

        // The call returns Void, so completion, not an emitted item, is the signal that tells the
        // view the submission succeeded.
        post(mDataManager.submitAuthentication(params), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successSubmitAuthentication();
            }
        });
    }
}
