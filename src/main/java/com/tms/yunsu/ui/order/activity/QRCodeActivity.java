/*
 * Shows a QR code image for consignee signing. The ConsigneeSignInfoBean passed in the intent
 * carries the code as a Base64 string, which is decoded to a bitmap and shown in a square
 * ImageView. initUI computes the square's side from the screen width, and initEventAndData then
 * applies it and loads the image. So initUI must run before initEventAndData, or the side is still
 * 0.
 */
package com.tms.yunsu.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.ConsigneeSignInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.order.contract.OrderSignContract;
import com.tms.yunsu.ui.order.presenter.OrderSignPresenter;
import com.tms.yunsu.util.ScreenUtil;

public class QRCodeActivity extends BaseActivity<OrderSignPresenter> implements OrderSignContract.View {

    /**
     * Used only between start and initEventAndData. It is a different key from
     * OrderSignActivity's.
     */
    private static final String INTENT_DETAIL_KEY = "inetnt_detail_key";

    private ConsigneeSignInfoBean signInfoBean;

    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;

    /**
     * Side length of the square image view in pixels. It stays 0 until initWidth runs.
     */
    private int imageViewWidth;

    public static void start(Activity activity, ConsigneeSignInfoBean signInfoBean) {
        Intent starter = new Intent(activity, QRCodeActivity.class);
        starter.putExtra(INTENT_DETAIL_KEY, signInfoBean);
        // Launched with plain startActivity, so no result goes back to the caller.
        activity.startActivity(starter);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("签收二维码");
        signInfoBean = (ConsigneeSignInfoBean) getIntent().getSerializableExtra(INTENT_DETAIL_KEY);

        loadImageData();
    }

    @Override
    public void initUI() {
        super.initUI();
        initWidth();
    }

    private void loadImageData() {
        ViewGroup.LayoutParams layoutParams = ivQRCode.getLayoutParams();
        // Width and height get the same value, which makes the QR view square.
        layoutParams.width = imageViewWidth;
        layoutParams.height = imageViewWidth;
        ivQRCode.setLayoutParams(layoutParams);

        // Base64.decode throws IllegalArgumentException on malformed input. If the bytes are not a
        // decodable image, decodeByteArray returns null and the view is left showing no image.
        byte[] bytes = Base64.decode(signInfoBean.getQRcode(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ivQRCode.setImageBitmap(bitmap);
    }

    private void initWidth() {
        int sWidth = ScreenUtil.getScreen(this, 1);

        // A 0 from ScreenUtil falls back to the default display's pixel width.
        if (sWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            sWidth = dm.widthPixels;
        }
        // Takes 70% of the screen width after subtracting three 10dp margins. For example, if the
        // margin converts to 30 px, a 1080 px screen gives 0.7 × (1080 − 90) = 693, and the int
        // cast drops any fraction.
        imageViewWidth = (int) (0.7 * (sWidth - 3 * ScreenUtil.dip2px(this, 10)));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qrcode_sign;
    }

    @Override
    public void takePhoto() {

    }

    @Override
    public void selectPhoto() {

    }

    @Override
    public void setUploadImageData(UploadImageBean imageBean) {

    }

    @Override
    public void setConsigneeSignData(ConsigneeSignInfoBean signInfoBean) {

    }

    @Override
    public void successSendDriverSignData() {

    }
}
