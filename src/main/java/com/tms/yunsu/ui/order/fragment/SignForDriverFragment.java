/*
 * Lets the driver sign for an order with up to six photos, each picked from the gallery or taken
 * with the camera, then compressed and uploaded through the presenter. mUrlList backs the grid and
 * holds the preview URLs plus an empty string that stands for the add tile at the end.
 * mUploadUrlList collects the server file names that submit sends along with the order id.
 * FeedHandler carries compression results back, and setUploadImageData adds each uploaded photo to
 * both lists.
 */
package com.tms.yunsu.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.ConsigneeSignInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.BaseFragment;
import com.tms.yunsu.ui.dialog.EditHeaderDialog;
import com.tms.yunsu.ui.order.adapter.SettingsFeedbackAdapter;
import com.tms.yunsu.ui.order.contract.OrderSignContract;
import com.tms.yunsu.ui.order.presenter.OrderSignPresenter;
import com.tms.yunsu.util.PhotoUtil;
import com.tms.yunsu.util.StorageUtil;
import com.tms.yunsu.util.ToastUtil;
import com.tms.yunsu.widget.SpaceItemDecoration;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class SignForDriverFragment extends BaseFragment<OrderSignPresenter> implements OrderSignContract.View {

    @BindView(R.id.rcvPhotoList)
    RecyclerView rcvPhotoList;

    private static final String INTENT_ORDER_ID_KEY = "intent_order_id_key";
    /**
     * Request codes that onActivityResult tells apart: gallery pick or camera capture.
     */
    private static final int SELECT_PHOTO = 1;
    private static final int REQUEST_CAMERA = 2;

    private static final int COMPRESS_START = 12;
    private static final int COMPRESS_SUCCESS = 13;
    private static final int COMPRESS_ERROR = 14;
    /**
     * Cap on the number of photos; isMax and insertData both depend on it.
     */
    public static final int MAX_IMAGES_COUNT = 6;

    private FeedHandler mHandler;
    private SettingsFeedbackAdapter mFeedbackAdapter;
    /**
     * Photo preview URLs in grid order; while fewer than six photos are held, the last entry is
     * the empty add-tile placeholder.
     */
    private List<String> mUrlList;
    /**
     * Uploaded file names, appended as each upload finishes; submit sends this list.
     */
    private List<String> mUploadUrlList;
    private EditHeaderDialog editHeaderDialog;
    /**
     * Grid position of the add tile that was tapped; insertData puts the new photo there.
     */
    private int mPosition;
    private int orderId;

    public static SignForDriverFragment newInstance(int orderId) {
        SignForDriverFragment fragment = new SignForDriverFragment();
        Bundle args = new Bundle();
        args.putInt(INTENT_ORDER_ID_KEY, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_driver;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // A three-column grid with equal spacing between its cells.
        rcvPhotoList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rcvPhotoList.setNestedScrollingEnabled(false);
        rcvPhotoList.addItemDecoration(new SpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.line_space), 3));
        mFeedbackAdapter = new SettingsFeedbackAdapter(getActivity());
        rcvPhotoList.setAdapter(mFeedbackAdapter);
        mUrlList = new ArrayList<>();
        // Starts with only the placeholder, so the grid first shows just the add tile.
        mUrlList.add("");
        mFeedbackAdapter.setData(mUrlList);
        mFeedbackAdapter.setOnDeleteListener(new SettingsFeedbackAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                deleteData(position);
                // Removes the file name at the same index as the deleted preview.
                if (mUploadUrlList != null && mUploadUrlList.size() != 0) {
                    mUploadUrlList.remove(position);
                }
            }
        });
        mFeedbackAdapter.setOnAddListener(new SettingsFeedbackAdapter.OnAddListener() {
            @Override
            public void onAdd(int position) {
                // Taps are ignored once six photos are held.
                if (isMax()) {
                    return;
                }
                showPhotoDialog();
                mPosition = position;
            }
        });
        // Created after the listeners are registered; it is still ready in time, because the
        // listeners run only on later user taps.
        mUploadUrlList = new ArrayList<>();
        initAddButton();
    }

    @Override
    protected void initEventAndData() {
        mHandler = new FeedHandler(this);
        orderId = getArguments().getInt(INTENT_ORDER_ID_KEY);
    }

    @OnClick(R.id.btnSubmit)
    public void onSubmitClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // At least one uploaded photo is required before the presenter is called.
                if (mUploadUrlList.isEmpty()) {
                    ToastUtil.showMsg("请先上传照片");
                    return;
                }
                mPresenter.sendDriverSignData(orderId, mUploadUrlList);
                break;
            default:
                break;
        }
    }

    @Override
    public void setUploadImageData(UploadImageBean uploadImageBean) {
        // The add tile always sits right after the photos, so mPosition equals the photo count.
        // Example: with [a, b, ""] a tap at position 2 gives [a, b, c, ""], and c's file name is
        // appended at index 2 of mUploadUrlList.
        insertData(mPosition, "https://api.example/api/app/transport/getImage?file=" + uploadImageBean.getFileName());
        mFeedbackAdapter.setData(mUrlList);
        mUploadUrlList.add(uploadImageBean.getFileName());
    }

    @Override
    public void takePhoto() {
        File cameraFile = new File(StorageUtil.getImageDir(), "camera.jpg");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = PhotoUtil.fromFile(getActivity(), camera, cameraFile);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(camera, REQUEST_CAMERA);
    }

    @Override
    public void selectPhoto() {
        Intent photo = new Intent(Intent.ACTION_PICK, null);
        photo.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(photo, SELECT_PHOTO);
    }

    @Override
    public void successSendDriverSignData() {
        ToastUtil.showMsg("提交成功");
        // Reports RESULT_OK to the host activity before closing it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void setConsigneeSignData(ConsigneeSignInfoBean bean) {

    }

    /**
     * When the grid is full there is no placeholder, so one is added back after the removal.
     * Example: six photos, delete index 2, leaving five photos plus "" as six entries. Otherwise
     * the placeholder is already at the end.
     */
    private void deleteData(int position) {
        if (isMax()) {
            mUrlList.remove(position);
            mUrlList.add("");
            mFeedbackAdapter.setData(mUrlList);
        } else {
            mUrlList.remove(position);
            mFeedbackAdapter.setData(mUrlList);
        }
    }

    /**
     * A null path is ignored, and the list is created lazily if needed.
     */
    public void insertData(int position, String path) {
        if (path == null) {
            return;
        }
        if (mUrlList == null) {
            mUrlList = new ArrayList<>();
        }
        mUrlList.add(position, path);
        int len = mUrlList.size();
        // Drop the trailing add placeholder once the list is full
        if (len == 7) {
            mUrlList.remove(len - 1);
        }
    }

    /**
     * Full means six entries with no placeholder at the end; six entries ending in "" would be
     * five photos plus the add tile.
     */
    private boolean isMax() {
        int len = mUrlList.size();
        return len == MAX_IMAGES_COUNT && !TextUtils.isEmpty(mUrlList.get(len - 1));
    }

    private void initAddButton() {

    }

    /**
     * The dialog is built once and reused. The gallery choice goes through the select-permission
     * check and the camera choice through the camera-permission check.
     */
    private void showPhotoDialog() {
        if (editHeaderDialog == null) {
            editHeaderDialog = new EditHeaderDialog(getActivity(), "上传图片");
            editHeaderDialog.setOnSelectPicture(new EditHeaderDialog.OnSelectPicture() {
                @Override
                public void onSelect() {
                    mPresenter.checkSelectPermissions(new RxPermissions(getActivity()));
                }
            });
            editHeaderDialog.setOnTakePicture(new EditHeaderDialog.OnTakePicture() {
                @Override
                public void onTakePicture() {
                    mPresenter.checkPermissions(new RxPermissions(getActivity()));
                }
            });
        }
        editHeaderDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String photoPath;
        switch (requestCode) {
            case SELECT_PHOTO:
                // A gallery result may come back without an intent or URI; in that case nothing
                // happens.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                // Resolves the content URI to a file path so Luban can read the image from disk.
                photoPath = PhotoUtil.getRealPathFromUri(getActivity(), uri);
                File inputFile = new File(photoPath);
                compressOne(inputFile);
                break;
            // Reads the fixed file that takePhoto told the camera to write into.
            case REQUEST_CAMERA:
                File cameraFile = new File(StorageUtil.getImageDir(), "camera.jpg");
                compressOne(cameraFile);
                break;
            default:
                break;
        }
    }

    /**
     * Same compression settings as the consignee screen; every stage is forwarded to mHandler.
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
    private static class FeedHandler extends Handler {

        /**
         * A weak reference, so queued messages do not keep a destroyed fragment alive.
         */
        private WeakReference<SignForDriverFragment> mFragment;

        FeedHandler(SignForDriverFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SignForDriverFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case COMPRESS_START:
                    fragment.showLoading();
                    break;
                case COMPRESS_SUCCESS:
                    // Starts the upload; setUploadImageData later adds the result at mPosition.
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
}
