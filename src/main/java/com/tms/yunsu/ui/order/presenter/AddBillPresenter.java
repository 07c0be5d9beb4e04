/*
 * Presenter for the add-bill screen. It joins the uploaded image ids into one comma-separated
 * string and posts the bill through DataManager. It uploads single image files and hands each
 * result to the view, and it asks for camera or storage permission before the view takes or picks
 * a photo. Every request goes through the inherited post with a CommonSubscriber bound to mView.
 * Each override calls super first, so the shared subscriber handling runs before the view is
 * updated.
 */
package com.tms.yunsu.ui.order.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.order.contract.AddBillContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class AddBillPresenter extends RxPresenter<AddBillContract.View> implements AddBillContract.Presenter {

    /**
     * Source of every request here; it is set once by the injected constructor and never
     * reassigned.
     */
    private DataManager mDataManager;

    @Inject
    AddBillPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void addBillInfo(int orderId, double amount, String summery, List<String> imageIds) {
        // Builds the id string by appending each id with a comma: ["12","34"] becomes "12,34," and
        // then "12,34" once the trailing comma is cut. An empty list leaves an empty string, which
        // skips the cut and is sent as is.
        String strImageIds = "";
        for (String imageId : imageIds) {
            strImageIds += imageId + ",";
        }
        if (!TextUtils.isEmpty(strImageIds))
            strImageIds = strImageIds.substring(0, strImageIds.length() - 1);
        // The request yields no body, so the view learns of success only in onComplete and not in
        // onNext.
        post(mDataManager.addBillInfo(orderId, amount, summery, strImageIds), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successAddBill();
            }
        });
    }

    @Override
    public void uploadImage(File file) {
        post(mDataManager.uploadImage(file), new CommonSubscriber<UploadImageBean>(mView) {
            @Override
            public void onNext(UploadImageBean uploadImageBean) {
                super.onNext(uploadImageBean);

                // Each uploaded file produces its own callback, so the view collects the results
                // one upload at a time.
                mView.setUploadImageData(uploadImageBean);
            }
        });
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions) {
        // The view takes a photo only when the camera permission is granted; a denial shows a
        // message instead.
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
        // Same flow as checkPermissions, but it gates photo selection on the external-storage
        // write permission.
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
