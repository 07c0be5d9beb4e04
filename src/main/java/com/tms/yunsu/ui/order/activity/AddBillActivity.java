/*
 * Collects an extra-fee report for one order, made of an amount, a free-text note and up to six
 * receipt photos, and hands it to the presenter for submission. Each photo comes from the gallery
 * or the camera and is compressed with Luban. The compression callbacks are posted through
 * FeedHandler to the thread that created it, where the compressed file is passed to the presenter
 * for upload. Two lists run side by side: mUrlList feeds the photo grid with display URLs plus a
 * trailing empty string while there is room, and mUploadUrlList keeps the bare file names that go
 * out on submit. On success the activity finishes with RESULT_OK for the screen that started it.
 */
package com.tms.yunsu.ui.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.dialog.EditHeaderDialog;
import com.tms.yunsu.ui.order.adapter.SettingsFeedbackAdapter;
import com.tms.yunsu.ui.order.contract.AddBillContract;
import com.tms.yunsu.ui.order.presenter.AddBillPresenter;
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

public class AddBillActivity extends BaseActivity<AddBillPresenter> implements AddBillContract.View {

    /**
     * Upper limit on receipt photos; with the three-column grid this fills at most two rows.
     */
    public static final int MAX_IMAGES_COUNT = 6;
    /**
     * Request code the caller sees in its onActivityResult; successAddBill answers it with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_ADD = 33;
    private static final int SELECT_PHOTO = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * Message codes for FeedHandler, one per Luban callback.
     */
    private static final int COMPRESS_START = 12;
    private static final int COMPRESS_SUCCESS = 13;
    private static final int COMPRESS_ERROR = 14;

    private static String INTENT_ORDER_ID_KEY = "intent_order_id_key";

    private int orderId;

    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.etSummery)
    EditText etSummery;
    @BindView(R.id.rcvPhotoList)
    RecyclerView rcvPhotoList;

    /**
     * Grid contents: display URLs, followed by an empty string until MAX_IMAGES_COUNT photos are
     * present.
     */
    private List<String> mUrlList;
    /**
     * Grid position reported by the add listener; setUploadImageData inserts the uploaded photo
     * there.
     */
    private int mPosition;
    /**
     * File names returned by uploads, in the order they arrived; this list, not mUrlList, is what
     * addBillInfo receives.
     */
    private List<String> mUploadUrlList;
    private SettingsFeedbackAdapter mFeedbackAdapter;
    private FeedHandler mHandler;
    private EditHeaderDialog editHeaderDialog;

    /**
     * Starts the screen for a result, so the caller can refresh once a bill is added.
     */
    public static void start(BaseActivity activity, int id) {
        Intent intent = new Intent(activity, AddBillActivity.class);
        intent.putExtra(INTENT_ORDER_ID_KEY, id);
        activity.startActivityForResult(intent, REQUEST_CODE_ADD);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_bill;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("费用上报");

        // A missing extra yields order id 0.
        orderId = getIntent().getIntExtra(INTENT_ORDER_ID_KEY, 0);

        rcvPhotoList.setLayoutManager(new GridLayoutManager(this, 3));
        rcvPhotoList.setNestedScrollingEnabled(false);
        rcvPhotoList.addItemDecoration(new SpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.line_space), 3));
        rcvPhotoList.setAdapter(mFeedbackAdapter = new SettingsFeedbackAdapter(this));
        mUrlList = new ArrayList<>();
        // Seeds the grid with a single empty entry, so it starts with no photos and room for more.
        mUrlList.add("");

        mFeedbackAdapter.setData(mUrlList);

        // Deleting drops the entry from the grid first and then the same index from the upload
        // list. The empty check skips the second removal when nothing has been uploaded.
        mFeedbackAdapter.setOnDeleteListener(position -> {
            deleteData(position);
            if (mUploadUrlList == null || mUploadUrlList.size() == 0) {
                return;
            }
            mUploadUrlList.remove(position);
        });

        mFeedbackAdapter.setOnAddListener(position -> {
            // When six real photos are shown, the add tap is ignored.
            if (isMax()) { //数据已满
                return;
            }
            showPhotoDialog(); //添加图片
            // Dialog.show() does not block, so mPosition is stored before any picker result can
            // return.
            mPosition = position;
        });

        mUploadUrlList = new ArrayList<>();
    }

    @Override
    protected void initEventAndData() {
        mHandler = new FeedHandler(this);
    }

    /**
     * The button id is checked again, so only the submit button can proceed if this handler is
     * ever attached to other views.
     */
    @OnClick(R.id.btnSubmit)
    public void onSubmitClick(View v) {
        int id = v.getId();
        if (id != R.id.btnSubmit) {
            return;
        }

        String amountStr = etAmount.getText().toString();
        String summeryStr = etSummery.getText().toString();

        // Checks run in this order: amount present, at least one uploaded photo, amount parses,
        // amount positive. For example "abc" fails the parse, while "0" and "-5" parse but are
        // rejected by the positivity check.
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtil.showMsg("请填写附加费");
            return;
        }

        if (mUploadUrlList.isEmpty()) {
            ToastUtil.showMsg("请上传单据照片");
            return;
        }

        double amount;
        try {
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            ToastUtil.showMsg("附加费用格式有误");
            return;
        }
        if (amount <= 0) {
            ToastUtil.showMsg("附加费用格式有误");
            return;
        }

        mPresenter.addBillInfo(orderId, amount, summeryStr, mUploadUrlList);
    }

    @Override
    public void successAddBill() {
        ToastUtil.showMsg("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Each capture writes to the same camera.jpg in the image directory, overwriting the last one;
     * onActivityResult reads that fixed path back.
     */
    @Override
    public void takePhoto() {
        // PhotoUtil turns the file into a Uri placed in the capture intent as EXTRA_OUTPUT, so the
        // camera app writes the full image there instead of returning a thumbnail.
        File tempFile = new File(StorageUtil.getImageDir(), "camera.jpg");
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri = PhotoUtil.fromFile(this, captureIntent, tempFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(captureIntent, REQUEST_CAMERA);
    }

    @Override
    public void selectPhoto() {
        Intent selectPhotoIntent = new Intent(Intent.ACTION_PICK, null);
        selectPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(selectPhotoIntent, SELECT_PHOTO);
    }

    /**
     * Ignores a null url and creates the list if it is missing. When inserting pushes the size to
     * seven, the last entry is dropped. For example, inserting at index 5 into five photos plus ""
     * gives seven entries, and trimming the trailing "" leaves six photos.
     */
    public void insertData(int position, String url) { //插入数据
        if (url == null) {
            return;
        }

        if (mUrlList == null) {
            mUrlList = new ArrayList<>();
        }

        mUrlList.add(position, url);
        int size = mUrlList.size();
        if (size == MAX_IMAGES_COUNT + 1) {
            mUrlList.remove(size - 1);
        }
    }

    @Override
    public void setUploadImageData(UploadImageBean bean) {
        // The grid gets a full image URL built from the returned file name, while the upload list
        // keeps only the bare name.
        insertData(mPosition, "https://files.example/api/app/transport/getImage?file=" + bean.getFileName());
        mFeedbackAdapter.setData(mUrlList);
        mUploadUrlList.add(bean.getFileName());
    }

    /**
     * The dialog is built once and reused, so its listeners are attached only once. Each choice
     * goes to a presenter permission check rather than opening a picker directly.
     */
    private void showPhotoDialog() {

        if (editHeaderDialog == null) {
            editHeaderDialog = new EditHeaderDialog(this, "上传图片");
            editHeaderDialog.setOnSelectPicture(new EditHeaderDialog.OnSelectPicture() {
                @Override
                public void onSelect() {
                    mPresenter.checkSelectPermissions(new RxPermissions(AddBillActivity.this));
                }
            });

            editHeaderDialog.setOnTakePicture(new EditHeaderDialog.OnTakePicture() {
                @Override
                public void onTakePicture() {
                    mPresenter.checkPermissions(new RxPermissions(AddBillActivity.this));
                }
            });
        }

        editHeaderDialog.show();
    }

    /**
     * The grid is full only when it has six entries and the last one is not the empty add entry.
     * Five photos plus "" is also six entries, but that still counts as room left.
     */
    private boolean isMax() { //判断是否达到最大数量
        int size = mUrlList.size();
        return size == MAX_IMAGES_COUNT && !TextUtils.isEmpty(mUrlList.get(size - 1));
    }

    /**
     * When the grid was full, it held no empty entry, so one is appended after the removal to
     * restore room. Otherwise the existing empty entry stays at the end.
     */
    private void deleteData(int position) { //删除数据

        if (isMax()) {
            mUrlList.remove(position);
            mUrlList.add("");
            mFeedbackAdapter.setData(mUrlList);
        } else {
            mUrlList.remove(position);
            mFeedbackAdapter.setData(mUrlList);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or capture returns without changing anything.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case SELECT_PHOTO:
                if (data == null) {
                    return;
                }

                Uri selectedImageUri = data.getData();
                if (selectedImageUri == null) {
                    return;
                }
                // The gallery Uri is resolved to a file path so Luban can read it as a File.
                String selectedImagePath = PhotoUtil.getRealPathFromUri(this, selectedImageUri);
                compressOne(new File(selectedImagePath));

                break;
            case REQUEST_CAMERA:
                compressOne(new File(StorageUtil.getImageDir(), "camera.jpg"));
                break;
            default:
                break;
        }
    }

    private void compressOne(File file) {
        // Scales the image to fit within 1000 by 1000, with a size cap of 500, using Luban's
        // custom gear.
        Luban.compress(this, file)
                .putGear(Luban.CUSTOM_GEAR)
                .setMaxHeight(1000)
                .setMaxWidth(1000)
                .setMaxSize(500)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Callbacks do not touch views directly; each one becomes a handler
                        // message.
                        mHandler.sendEmptyMessage(COMPRESS_START);
                    }

                    @Override
                    public void onSuccess(File file) {
                        Message msg = new Message();
                        msg.what = COMPRESS_SUCCESS;
                        msg.obj = file;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mHandler.sendEmptyMessage(COMPRESS_ERROR);
                    }
                });
    }

    /**
     * A static class holding only a weak reference, so queued messages do not keep a finished
     * activity in memory. If the activity has been collected, messages are dropped.
     */
    private static class FeedHandler extends Handler {
        private WeakReference<AddBillActivity> mActivity;

        FeedHandler(AddBillActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddBillActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case COMPRESS_START:
                    activity.showLoading();
                    break;
                // Loading shown at COMPRESS_START stays up here while the compressed file is
                // passed on to the presenter's uploadImage.
                case COMPRESS_SUCCESS:
                    activity.mPresenter.uploadImage((File) msg.obj);
                    break;
                // Only the error path hides the loading indicator here.
                case COMPRESS_ERROR:
                    activity.hideLoading();
                    ToastUtil.showMsg("压缩图片失败");
                    break;
                default:
                    break;
            }
        }
    }
}
