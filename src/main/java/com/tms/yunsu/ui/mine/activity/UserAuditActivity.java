/*
 * Runs the real-name check as a chain of callbacks that share userInfoBean and clickId. A tap on a
 * card-side row records clickId and asks the presenter for camera permission, and takePhoto writes
 * the picture to camera.jpg. onActivityResult compresses that file, and ImageHandler passes the
 * result to uploadIdCardImage. successUploadIdCardImage stores the file name for the side in
 * clickId, shows the image and requests OCR, and the OCR answer fills the form. btnNext checks
 * everything, fills userInfoBean and asks for face-id info, and that answer leads to
 * submitAuthentication and then a local status update.
 */
package com.tms.yunsu.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.R;
import com.tms.yunsu.component.ImageLoader;
import com.tms.yunsu.http.api.StrategyApis;
import com.tms.yunsu.model.bean.FaceIdInfo;
import com.tms.yunsu.model.bean.IdCardInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.mine.contract.UserAuditContract;
import com.tms.yunsu.ui.mine.presenter.UserAuditPresenter;
import com.tms.yunsu.util.PhotoUtil;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.util.StorageUtil;
import com.tms.yunsu.util.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

/**
 * Real-name verification: both ID card sides by camera (compressed, uploaded, then read by OCR),
 * name and ID number, then the face-id info and the authentication submit.
 */
public class UserAuditActivity extends BaseActivity<UserAuditPresenter> implements UserAuditContract.View {

    /**
     * Carries compression callbacks to the activity through a weak reference, as VehicleEditActivity
     * does.
     */
    private static class ImageHandler extends Handler {

        /**
         * The weak reference lets the activity be collected while compression messages are still
         * queued; those messages are then ignored.
         */
        private WeakReference<UserAuditActivity> mActivity;

        ImageHandler(UserAuditActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UserAuditActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case COMPRESS_START:
                    // Loading stays visible on success, because the upload that follows keeps the
                    // screen busy; it is hidden here only when compression fails.
                    activity.showLoading();
                    break;
                case COMPRESS_SUCCESS:
                    // msg.obj is the compressed file placed there by onSuccess in
                    // onActivityResult.
                    activity.mPresenter.uploadIdCardImage((File) msg.obj);
                    break;
                case COMPRESS_ERROR:
                    activity.hideLoading();
                    ToastUtil.showMsg("压缩图片失败");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Message codes for ImageHandler; they only need to differ from one another.
     */
    private static final int COMPRESS_START = 12;
    private static final int COMPRESS_SUCCESS = 13;
    private static final int COMPRESS_ERROR = 14;
    /**
     * The request code that onActivityResult checks to recognise the camera capture.
     */
    private static final int REQUEST_CAMERA = 2;

    @BindView(R.id.ivIdCardFrontContent)
    ImageView ivIdCardFrontContent;
    @BindView(R.id.ivIdCardBackContent)
    ImageView ivIdCardBackContent;
    @BindView(R.id.etIdCardName)
    EditText etIdCardName;
    @BindView(R.id.etIdCardNo)
    EditText etIdCardNo;
    @BindView(R.id.tvIdCardValidDate)
    TextView tvIdCardValidDate;

    private ImageHandler mHandler;
    /**
     * The upload row tapped last; its side receives the next upload and OCR result.
     */
    private int clickId;
    /**
     * Collects what is submitted: phone, both image file names, name, ID number and validity text.
     */
    private UserInfoBean userInfoBean;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserAuditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_audit;
    }

    @Override
    protected void initEventAndData() {
        setTitle("实名认证");
        mHandler = new ImageHandler(this);
        userInfoBean = new UserInfoBean();
        // The phone number is read from the file_user_info preferences, not asked of the server.
        userInfoBean.setMobileNo(PreferenceUtils.getString("file_user_info", "user_info_phone_number"));
    }

    @OnClick({R.id.rlIdCardFrontUploadInfo, R.id.rlIdCardBackUploadInfo, R.id.btnNext})
    public void onUploadClick(View view) {
        switch (view.getId()) {
            case R.id.rlIdCardFrontUploadInfo:
            case R.id.rlIdCardBackUploadInfo:
                // Both rows share one flow; clickId alone records which side the photo is for, and
                // it is read again when the upload answers.
                clickId = view.getId();
                mPresenter.checkCameraPermissions(new RxPermissions(this));
                break;
            case R.id.btnNext:
                String name = etIdCardName.getText().toString().trim();
                String idCard = etIdCardNo.getText().toString().trim();
                // Images are checked by their uploaded file names, so a side counts as done only
                // after its upload succeeded, not when the photo was taken.
                if (TextUtils.isEmpty(userInfoBean.getFrontImage())) {
                    ToastUtil.showMsg("请上传身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(userInfoBean.getBackImage())) {
                    ToastUtil.showMsg("请上传身份证反面照片");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showMsg("请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtil.showMsg("请填写身份证号");
                    return;
                }
                userInfoBean.setUserName(name);
                userInfoBean.setIdCard(idCard);
                // The validity text is taken as displayed and is not required; it stays empty
                // unless OCR filled it.
                userInfoBean.setValidate(tvIdCardValidDate.getText().toString());
                // The presenter's first argument is the ID number, its second the name.
                mPresenter.getFaceIdInfo(idCard, name);
                break;
            default:
                break;
        }
    }

    @Override
    public void takePhoto() {
        // Both sides use the same file name, so each capture replaces the previous one;
        // onActivityResult reads this same path.
        File file = new File(StorageUtil.getImageDir(), "camera.jpg");
        Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // PhotoUtil.fromFile gives the output URI that the camera app writes the full picture to.
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUtil.fromFile(this, getImageByCamera, file));
        startActivityForResult(getImageByCamera, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or a result for any other request, changes nothing.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CAMERA) {
            return;
        }
        // Compresses camera.jpg with custom limits of 1000 by 1000 pixels and a maximum size of
        // 500.
        Luban.compress(this, new File(StorageUtil.getImageDir(), "camera.jpg"))
                .putGear(Luban.CUSTOM_GEAR)
                .setMaxHeight(1000)
                .setMaxWidth(1000)
                .setMaxSize(500)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The compression callbacks only post to mHandler, so the work that
                        // touches views runs on the thread that created the handler.
                        mHandler.sendEmptyMessage(COMPRESS_START);
                    }

                    @Override
                    public void onSuccess(File file) {
                        mHandler.sendMessage(mHandler.obtainMessage(COMPRESS_SUCCESS, file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        mHandler.sendEmptyMessage(COMPRESS_ERROR);
                    }
                });
    }

    @Override
    public void successUploadIdCardImage(UploadImageBean bean) {
        // The display URL is the server host plus the returned file name; for example, file a.jpg
        // gives HOST followed by transport/getImage?file=a.jpg.
        String url = StrategyApis.HOST + "transport/getImage?file=" + bean.getFileName();
        // clickId picks the side: the front row sets frontImage and asks OCR for front, the back
        // row sets backImage and back, and any other value does nothing.
        if (clickId == R.id.rlIdCardFrontUploadInfo) {
            userInfoBean.setFrontImage(bean.getFileName());
            ImageLoader.load(this, url, ivIdCardFrontContent);
            mPresenter.sendIDOCRData(bean.getFileName(), "front");
        } else if (clickId == R.id.rlIdCardBackUploadInfo) {
            userInfoBean.setBackImage(bean.getFileName());
            ImageLoader.load(this, url, ivIdCardBackContent);
            mPresenter.sendIDOCRData(bean.getFileName(), "back");
        }
    }

    @Override
    public void successSendIdOCRData(IdCardInfoBean info) {
        // Only what the OCR read is filled in; the user types the rest.
        if (info == null) {
            return;
        }
        // Each non-empty value replaces what the user typed; for example, an answer with only a
        // validity leaves the name and number as they were.
        if (!TextUtils.isEmpty(info.getName())) {
            etIdCardName.setText(info.getName());
        }
        if (!TextUtils.isEmpty(info.getIdCard())) {
            etIdCardNo.setText(info.getIdCard());
        }
        if (!TextUtils.isEmpty(info.getValidate())) {
            tvIdCardValidDate.setText(info.getValidate());
        }
    }

    @Override
    public void setFaceIdInfo(FaceIdInfo faceIdInfo) {
        // No face check SDK is part of the app: the authentication is submitted at once.
        mPresenter.submitAuthentication(userInfoBean);
    }

    @Override
    public void successSubmitAuthentication() {
        ToastUtil.showMsg("认证成功");
        // The local audit status becomes 2 as soon as the submit succeeds, without a new query.
        PreferenceUtils.put("file_user_info", "user_info_audit_status", 2);
        finish();
    }
}
