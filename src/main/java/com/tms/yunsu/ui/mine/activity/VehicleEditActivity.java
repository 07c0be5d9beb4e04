/*
 * Lets the user submit a vehicle for review. Three document photos are taken with the camera,
 * compressed, uploaded through the presenter and shown in place, while plate number, tray number,
 * length and model are entered in the form. A tap on an upload slot records the slot in clickId
 * and asks the presenter to check permissions. A camera photo from takePhoto returns through
 * onActivityResult and goes to compressOne, whose callbacks post messages to ImageHandler.
 * ImageHandler hands the compressed file to the presenter's upload, and successUploadImage then
 * uses clickId to pick the slot. vehicleInfoBean gathers the uploaded file names and form values
 * until submit validates them and sends the bean in one call.
 */
package com.tms.yunsu.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.R;
import com.tms.yunsu.component.ImageLoader;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.model.bean.VehicleInfoBean;
import com.tms.yunsu.model.enums.VehicleTypeEnum;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.mine.contract.VehicleEditContract;
import com.tms.yunsu.ui.mine.presenter.VehicleEditPresenter;
import com.tms.yunsu.util.PhotoUtil;
import com.tms.yunsu.util.StorageUtil;
import com.tms.yunsu.util.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class VehicleEditActivity extends BaseActivity<VehicleEditPresenter> implements VehicleEditContract.View {

    /**
     * Runs compression results on the thread whose Looper it was created on, in initEventAndData.
     * It holds the activity only weakly, so a pending message neither keeps a finished activity
     * alive nor touches it once it has been collected.
     */
    private static class ImageHandler extends Handler {

        private WeakReference<VehicleEditActivity> mActivity;

        ImageHandler(VehicleEditActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VehicleEditActivity activity = mActivity.get();
            // 页面已被回收
            if (activity == null) {
                return;
            }
            // COMPRESS_SUCCESS carries the compressed File in msg.obj and passes it to the
            // presenter for upload; the other two codes only change the loading state and show a
            // prompt.
            switch (msg.what) {
                case COMPRESS_START: //开始压缩
                    activity.showLoading();
                    break;
                case COMPRESS_SUCCESS: //压缩结束
                    activity.mPresenter.uploadImage((File) msg.obj);
                    break;
                case COMPRESS_ERROR: //压缩失败
                    activity.hideLoading();
                    ToastUtil.showMsg("压缩图片失败");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Message codes shared by compressOne, which sends them, and ImageHandler, which dispatches on
     * them.
     */
    private static final int COMPRESS_START = 12;
    private static final int COMPRESS_SUCCESS = 13;
    private static final int COMPRESS_ERROR = 14;

    private ImageHandler mHandler;

    @BindView(R.id.ivVehicleLicense)
    ImageView ivVehicleLicense;
    @BindView(R.id.llVehicleLicenseEmptyView)
    LinearLayout llVehicleLicenseEmptyView;
    @BindView(R.id.llOperatingLicenseEmptyView)
    LinearLayout llOperatingLicenseEmptyView;
    @BindView(R.id.ivOperatingLicense)
    ImageView ivOperatingLicense;
    @BindView(R.id.ivInsurance)
    ImageView ivInsurance;
    @BindView(R.id.llInsuranceEmptyView)
    LinearLayout llInsuranceEmptyView;
    @BindView(R.id.etPlateNumber)
    EditText etPlateNumber;
    @BindView(R.id.tvTrayNumber)
    EditText tvTrayNumber;
    @BindView(R.id.tvLength)
    EditText tvLength;
    @BindView(R.id.tvMode)
    TextView tvMode;

    /**
     * 新增查询数据
     */
    VehicleInfoBean vehicleInfoBean;

    /**
     * Id of the upload slot tapped most recently. successUploadImage reads it when the upload
     * answers, so the image goes to whichever of the three slots was tapped last.
     */
    private int clickId;
    /**
     * Request code used when this screen is started; VehicleListActivity checks it in
     * onActivityResult to decide whether to reload its list.
     */
    public static final int REQUEST_CODE_ADD = 2;
    private static final int REQUEST_CAMERA = 2;
    private int selectModeIndex = 0;
    /**
     * Model code sent on submit. It starts as the VEHICLE_TYPE_ALL code and is replaced when a
     * model is chosen in the picker.
     */
    private String selectMode = VehicleTypeEnum.VEHICLE_TYPE_ALL.getCode();
    /**
     * Model names shown in the picker, loaded from the vehicle_type_array resource in
     * initEventAndData; the picker's selected index is a position in this list.
     */
    private List<String> vehicleTypeArray = new ArrayList<>();

    /**
     * Started for a result, so the caller learns of a successful submit through RESULT_OK.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, VehicleEditActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_ADD);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vehicle_edit;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // Keeps the soft keyboard hidden when the screen opens, even though the form contains text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void initEventAndData() {
        setTitle("车辆认证");
        // The handler, the bean and the name list are created here, and later clicks, photos and
        // uploads all depend on them.
        mHandler = new ImageHandler(this);
        vehicleInfoBean = new VehicleInfoBean();
        vehicleTypeArray = Arrays.asList(getResources().getStringArray(R.array.vehicle_type_array));
    }

    @Override
    public void successSendAddNew() {
        ToastUtil.showMsg("资料已提交，等待审核");
        // RESULT_OK tells the starting activity that a vehicle was added, so it can refresh.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void successUploadImage(UploadImageBean bean) {
        // Each branch hides that slot's empty placeholder, shows and loads the uploaded image, and
        // stores the server file name in the bean, which submit later requires. A clickId that
        // matches no slot drops the result.
        if (clickId == R.id.llVehicleLicenseContent) {
            llVehicleLicenseEmptyView.setVisibility(View.GONE);
            ivVehicleLicense.setVisibility(View.VISIBLE);
            ImageLoader.load(this, "https://app-server.example/api/app/transport/getImage?file=" + bean.getFileName(), ivVehicleLicense);
            vehicleInfoBean.setVehicleLicense(bean.getFileName());
        } else if (clickId == R.id.llOperatingLicenseContent) {
            llOperatingLicenseEmptyView.setVisibility(View.GONE);
            ImageLoader.load(this, "https://app-server.example/api/app/transport/getImage?file=" + bean.getFileName(), ivOperatingLicense);
            ivOperatingLicense.setVisibility(View.VISIBLE);
            vehicleInfoBean.setOperatingLicense(bean.getFileName());
        } else if (clickId == R.id.llInsuranceContent) {
            llInsuranceEmptyView.setVisibility(View.GONE);
            ImageLoader.load(this, "https://app-server.example/api/app/transport/getImage?file=" + bean.getFileName(), ivInsurance);
            ivInsurance.setVisibility(View.VISIBLE);
            vehicleInfoBean.setInsurance(bean.getFileName());
        }
    }

    @Override
    public void takePhoto() {
        // The photo always goes to the same camera.jpg in the image directory. onActivityResult
        // rebuilds this path to find it, so each new photo overwrites the previous one.
        File file = new File(StorageUtil.getImageDir(), "camera.jpg");
        Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUtil.fromFile(this, getImageByCamera, file));
        startActivityForResult(getImageByCamera, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera activity returns here without compressing anything.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            File file = new File(StorageUtil.getImageDir(), "camera.jpg");
            compressOne(file);
        }
    }

    private void compressOne(File file) {
        // Uses Luban's custom gear with a height and width bound of 1000 and a max size of 500.
        // The callbacks only post messages, which leaves the UI work and the upload to
        // ImageHandler.
        Luban.compress(this, file)
                .putGear(Luban.CUSTOM_GEAR)
                .setMaxHeight(1000)
                .setMaxWidth(1000)
                .setMaxSize(500)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //开始压缩
                        mHandler.sendEmptyMessage(COMPRESS_START);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file travels in obj so that the handler can pass it to
                        // uploadImage.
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

    @OnClick({R.id.llVehicleLicenseContent, R.id.llOperatingLicenseContent, R.id.llInsuranceContent, R.id.tvMode, R.id.btnSubmit})
    public void onUploadClick(View view) {
        // The three upload slots differ only in the id stored in clickId before the permission
        // check. tvMode opens the model picker, and btnSubmit validates the form and sends it.
        switch (view.getId()) {
            case R.id.llVehicleLicenseContent:
                clickId = R.id.llVehicleLicenseContent;
                mPresenter.checkPermissions(new RxPermissions(this));
                break;
            case R.id.llOperatingLicenseContent:
                clickId = R.id.llOperatingLicenseContent;
                mPresenter.checkPermissions(new RxPermissions(this));
                break;
            case R.id.llInsuranceContent:
                clickId = R.id.llInsuranceContent;
                mPresenter.checkPermissions(new RxPermissions(this));
                break;
            case R.id.tvMode:
                initModePickerView();
                break;
            case R.id.btnSubmit:
                // Checks run in a fixed order and stop at the first failure with one prompt: plate
                // number, model, length, then the three uploaded file names. Tray number is taken
                // as entered, even when empty.
                String plateNumber = etPlateNumber.getText().toString();
                if (TextUtils.isEmpty(plateNumber)) {
                    ToastUtil.showMsg("请填写车牌号");
                    return;
                }
                String trayNumber = tvTrayNumber.getText().toString();
                String length = tvLength.getText().toString();
                if (TextUtils.isEmpty(selectMode)) {
                    ToastUtil.showMsg("请选择车型");
                    return;
                }
                if (TextUtils.isEmpty(length)) {
                    ToastUtil.showMsg("请填写车长");
                    return;
                }
                if (TextUtils.isEmpty(vehicleInfoBean.getVehicleLicense())) {
                    ToastUtil.showMsg("请上传车辆行驶证");
                    return;
                }
                if (TextUtils.isEmpty(vehicleInfoBean.getOperatingLicense())) {
                    ToastUtil.showMsg("请上传车辆运营证");
                    return;
                }
                if (TextUtils.isEmpty(vehicleInfoBean.getInsurance())) {
                    ToastUtil.showMsg("请上传交强险保单");
                    return;
                }
                vehicleInfoBean.setPlateNumber(plateNumber);
                vehicleInfoBean.setTrayNumber(trayNumber);
                // If the text is not a valid double, the length prompt is shown and nothing is
                // submitted.
                try {
                    vehicleInfoBean.setLength(Double.parseDouble(length));
                } catch (Exception e) {
                    // 防止数字录入非法
                    ToastUtil.showMsg("请填写车长");
                    return;
                }
                vehicleInfoBean.setModel(selectMode);
                mPresenter.sendAddVehicle(vehicleInfoBean);
                break;
            default:
                break;
        }
    }

    /**
     * @description 车型选择器
     */
    private void initModePickerView() {
        // The picker has one level, so only options1 is used, as an index into vehicleTypeArray.
        // For example, choosing the first entry shows that name in tvMode and sets selectMode to
        // the code VehicleTypeEnum returns for it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String typeName = vehicleTypeArray.get(options1);
                //返回的分别是三个级别的选中位置
                selectMode = VehicleTypeEnum.getCodeByName(typeName);
                tvMode.setText(typeName);
            }
        }).build();

        pvOptions.setPicker(vehicleTypeArray);//一级选择器
        pvOptions.show();
    }
}
