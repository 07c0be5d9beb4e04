/*
 * Turns the sign-for-delivery screen's requests into DataManager calls and reports the results
 * back to the view. Each network call goes through post with a CommonSubscriber built on mView,
 * and each overridden callback calls super before handing the result to mView. The two permission
 * checks request one runtime permission each through RxPermissions. They then either open the
 * camera or album or show an error message. Every callback reads mView at the moment its result
 * arrives.
 */
package com.tms.yunsu.ui.order.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.ConsigneeSignInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.order.contract.OrderSignContract;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for signing for delivery: the consignee's QR code from two uploaded photos, or the
 * driver's photo list, plus the camera and album permission gates.
 */
public class OrderSignPresenter extends RxPresenter<OrderSignContract.View> implements OrderSignContract.Presenter {

    private DataManager mDataManager;

    @Inject
    OrderSignPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getConsigneeSignInfo(int orderId, String attachName1, String attachName2) {
        // super.onNext runs CommonSubscriber's own handling before the view receives the
        // ConsigneeSignInfoBean.
        post(mDataManager.getConsigneeSignInfo(orderId, attachName1, attachName2), new CommonSubscriber<ConsigneeSignInfoBean>(mView) {
            @Override
            public void onNext(ConsigneeSignInfoBean signInfoBean) {
                super.onNext(signInfoBean);

                mView.setConsigneeSignData(signInfoBean);
            }
        });
    }

    @Override
    public void uploadImage(File file) {
        // Each call uploads one file and reports its own UploadImageBean. sendDriverSignData takes
        // a list of names, so gathering the results of several uploads is left to the caller.
        post(mDataManager.uploadImage(file), new CommonSubscriber<UploadImageBean>(mView) {
            @Override
            public void onNext(UploadImageBean uploadImageBean) {
                super.onNext(uploadImageBean);

                mView.setUploadImageData(uploadImageBean);
            }
        });
    }

    /**
     * The uploaded file names go out comma-joined as signUrlList, signed by the logged-in phone.
     */
    @Override
    public void sendDriverSignData(int orderId, List<String> imgPathList) {
        // For example, ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg"; an empty list gives an empty
        // string.
        String signUrlList = TextUtils.join(",", imgPathList);
        String phone = PreferenceUtils.getString("file_user_info", "user_info_phone_number");
        // No response body: success is reported from onComplete.
        post(mDataManager.sendDriverSign(orderId, phone, signUrlList), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successSendDriverSignData();
            }
        });
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions) {
        // Only CAMERA is requested. The consumer gets true only when it is granted; otherwise a
        // message is shown and the camera is not opened.
        addSubscribe(false, rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mView.takePhoto();
                        } else {
                            mView.showErrorMsg("拍照需要权限哦~");
                        }
                    }
                }));
    }

    @Override
    public void checkSelectPermissions(RxPermissions rxPermissions) {
        // Opening the album is gated on WRITE_EXTERNAL_STORAGE alone; a denial shows a message
        // instead.
        addSubscribe(false, rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mView.selectPhoto();
                        } else {
                            mView.showErrorMsg("相册需要权限哦~");
                        }
                    }
                }));
    }
}
