/*
 * Contract for identity verification. The presenter checks permissions, uploads an ID card image
 * file and sends an image URL with a side for OCR. It also requests face-ID info for an ID number
 * and a name, and submits a UserInfoBean. Each step has a view callback that carries its result:
 * an UploadImageBean, an IdCardInfoBean, a FaceIdInfo or a plain success signal.
 */
package com.tms.yunsu.ui.mine.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.bean.FaceIdInfo;
import com.tms.yunsu.model.bean.IdCardInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.io.File;

public interface UserAuditContract {
    interface View extends BaseView{
        void successSubmitAuthentication();
        void setFaceIdInfo(FaceIdInfo faceIdInfo);
        //上传完成
        void successSendIdOCRData(IdCardInfoBean info);
        //上传身份证图片完成
        void successUploadIdCardImage(UploadImageBean uploadImageBean);
        void takePhoto();//拍照
    }

    interface Presenter extends BasePresenter<View>{
        void submitAuthentication(UserInfoBean userInfoBean);
        void sendIDOCRData(String imageUrl,String side);
        void getFaceIdInfo(String idCard,String name);
        void uploadIdCardImage(File file);

        void checkPermissions(RxPermissions rxPermissions);
        void checkCameraPermissions(RxPermissions rxPermissions);
    }
}
