/*
 * Collects two photos, an unloading photo and a photo of the vehicle front, then asks the
 * presenter for the consignee's signing data and opens the QR code screen with it. Tapping an
 * upload tile records it in clickId and starts the presenter's permission check, and takePhoto
 * launches the camera into a fixed file. onActivityResult passes that file to compressOne, and
 * ImageHandler turns the compression callbacks into a loading indicator, an upload call or an
 * error toast. setUploadImageData then uses clickId to choose which of the two slots the uploaded
 * file fills and shows its preview.
 */
package com.tms.yunsu.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.R;
import com.tms.yunsu.component.ImageLoader;
import com.tms.yunsu.component.RxBus;
import com.tms.yunsu.model.bean.ConsigneeSignInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.BaseFragment;
import com.tms.yunsu.ui.order.activity.QRCodeActivity;
import com.tms.yunsu.ui.order.contract.OrderSignContract;
import com.tms.yunsu.ui.order.presenter.OrderSignPresenter;
import com.tms.yunsu.util.PhotoUtil;
import com.tms.yunsu.util.StorageUtil;
import com.tms.yunsu.util.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class SignForConsigneeFragment extends BaseFragment<OrderSignPresenter> implements
        OrderSignContract.View {

    @BindView(R.id.rlUpload1)
    RelativeLayout rlUpload1;
    @BindView(R.id.rlUpload2)
    RelativeLayout rlUpload2;
    @BindView(R.id.llUnloadCargoContent)
    LinearLayout llUnloadCargoContent;
    @BindView(R.id.ivUnloadPic)
    ImageView ivUnloadPic;
    @BindView(R.id.llCarContent)
    LinearLayout llCarContent;
    @BindView(R.id.ivCarPic)
    ImageView ivCarPic;


    /**
     * Key under which newInstance stores the order id and initEventAndData reads it back.
     */
    private static final String INTENT_ORDER_ID_KEY = "intent_order_id_key";
    /**
     * What codes for ImageHandler; each compression listener callback posts exactly one of them.
     */
    private static final int COMPRESS_START = 12;
    private static final int COMPRESS_SUCCESS = 13;
    private static final int COMPRESS_ERROR = 14;
    /**
     * Request code that takePhoto starts the camera with and onActivityResult matches on.
     */
    private static final int REQUEST_CAMERA = 2;
    /**
     * Created in initEventAndData; compressOne posts to it, so no compression may start before
     * that.
     */
    private ImageHandler mHandler;
    private int orderId;
    /**
     * Id of the upload tile tapped last; it stays 0 until a tile is tapped and decides which slot
     * the next upload result fills.
     */
    private int clickId;
    /**
     * Stays null until its photo's upload succeeds; the generate button refuses to go on while
     * either slot is null.
     */
    private UploadImageBean uploadImageBean1;
    private UploadImageBean uploadImageBean2;

    public static SignForConsigneeFragment newInstance(int orderId) {
        SignForConsigneeFragment fragment = new SignForConsigneeFragment();
        Bundle args = new Bundle();
        args.putInt(INTENT_ORDER_ID_KEY, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_consignee;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Relies on the arguments set by newInstance.
        orderId = getArguments().getInt(INTENT_ORDER_ID_KEY);
        mHandler = new ImageHandler(this);
    }

    @OnClick({R.id.btnGenerateSignCode, R.id.rlUpload1, R.id.rlUpload2})
    public void onSignClick(View view) {
        switch (view.getId()) {
            case R.id.btnGenerateSignCode:
                // Both photos are checked in order, so a missing unloading photo is reported
                // before a missing vehicle photo; only the uploaded file names go to the
                // presenter.
                if (uploadImageBean1 == null) {
                    ToastUtil.showMsg("请上传卸货照片");
                    return;
                }
                if (uploadImageBean2 == null) {
                    ToastUtil.showMsg("请上传车头照片");
                    return;
                }
                mPresenter.getConsigneeSignInfo(orderId, uploadImageBean1.getFileName(), uploadImageBean2.getFileName());
                break;
            case R.id.rlUpload1:
                // The tile is recorded before the permission check so the later upload result
                // lands in the matching slot.
                clickId = R.id.rlUpload1;
                mPresenter.checkPermissions(new RxPermissions(getActivity()));
                break;
            case R.id.rlUpload2:
                clickId = R.id.rlUpload2;
                mPresenter.checkPermissions(new RxPermissions(getActivity()));
                break;
        }
    }

    @Override
    public void setConsigneeSignData(ConsigneeSignInfoBean bean) {
        // Posts event code 27 on RxBus, opens the QR screen and then finishes the host activity,
        // so Back does not return to this form.
        RxBus.get().send(27);
        QRCodeActivity.start(getActivity(), bean);
        getActivity().finish();
    }

    /**
     * Left empty here; the driver fragment implements the same contract and handles this callback.
     */
    @Override
    public void successSendDriverSignData() {

    }

    @Override
    public void setUploadImageData(UploadImageBean uploadImageBean) {
        // If clickId matches neither tile, for example while it is still 0, the result is dropped.
        if (clickId == R.id.rlUpload1) {
            uploadImageBean1 = uploadImageBean;
            // The placeholder content is hidden and the preview is loaded from the server by the
            // uploaded file name.
            ivUnloadPic.setVisibility(View.VISIBLE);
            llUnloadCargoContent.setVisibility(View.GONE);
            ImageLoader.load(getActivity(), "https://api.example/api/app/transport/getImage?file=" + uploadImageBean.getFileName(), ivUnloadPic);
        } else if (clickId == R.id.rlUpload2) {
            uploadImageBean2 = uploadImageBean;
            ivCarPic.setVisibility(View.VISIBLE);
            llCarContent.setVisibility(View.GONE);
            ImageLoader.load(getActivity(), "https://api.example/api/app/transport/getImage?file=" + uploadImageBean.getFileName(), ivCarPic);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture does nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                // Rebuilds the same path that takePhoto passed as EXTRA_OUTPUT, because the camera
                // writes the photo to that URI rather than into the result intent.
                File cameraFile = new File(StorageUtil.getImageDir(), "camera.jpg");
                compressOne(cameraFile);
                break;
            default:
                break;
        }
    }

    /**
     * Shrinks the photo with Luban's custom gear, capped at 1000 by 1000 and a max size of 500.
     * The listener does no UI work itself and only forwards each stage to mHandler as a message.
     */
    private void compressOne(File f) {
        Luban.compress(getActivity(), f)
                .putGear(Luban.CUSTOM_GEAR)
                .setMaxHeight(1000)
                .setMaxWidth(1000)
                .setMaxSize(500)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        mHandler.sendEmptyMessage(COMPRESS_START);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file travels in obj, and handleMessage casts it back to
                        // File.
                        Message message = new Message();
                        message.what = COMPRESS_SUCCESS;
                        message.obj = file;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mHandler.sendEmptyMessage(COMPRESS_ERROR);
                    }
                });
    }

    // Passes compression progress back to the fragment on the handler's thread.
    private static class ImageHandler extends Handler {

        /**
         * A weak reference, so messages still queued do not keep a destroyed fragment alive;
         * handleMessage drops them once it is gone.
         */
        private WeakReference<SignForConsigneeFragment> mFragment;

        ImageHandler(SignForConsigneeFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SignForConsigneeFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case COMPRESS_START:
                    // Compression success starts the upload. Compression failure ends the loading
                    // and shows a toast.
                    fragment.showLoading();
                    break;
                case COMPRESS_SUCCESS:
                    // The loading shown at COMPRESS_START is not hidden here; this class hides it
                    // only on a compression error.
                    fragment.mPresenter.uploadImage((File) msg.obj);
                    break;
                case COMPRESS_ERROR:
                    fragment.hideLoading();
                    ToastUtil.showMsg("压缩图片失败");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Left empty because this screen offers only the camera.
     */
    @Override
    public void selectPhoto() {

    }

    @Override
    public void takePhoto() {
        // The file name is fixed, so each capture overwrites the previous one; onActivityResult
        // reads the same path.
        File cameraFile = new File(StorageUtil.getImageDir(), "camera.jpg");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = PhotoUtil.fromFile(getActivity(), camera, cameraFile);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(camera, REQUEST_CAMERA);
    }
}
