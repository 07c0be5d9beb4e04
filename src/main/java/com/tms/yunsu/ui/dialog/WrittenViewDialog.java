/*
 * Bottom-anchored dialog that captures a handwritten signature on a HandwritingBoardView and saves
 * it as a PNG. Rewrite hands off to the board, and confirm writes the bitmap to a file named after
 * the waybill id. It then closes itself and passes the resulting path, or "", to the
 * OnWrittenFinish listener. The waybill id comes from the TransportInfoBean given to one of the
 * constructors.
 */
package com.tms.yunsu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tms.yunsu.R;
import com.tms.yunsu.app.Constants;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.widget.HandwritingBoardView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 电子签收 签名view
 */
public class WrittenViewDialog extends Dialog {

    @BindView(R.id.writtenView)
    HandwritingBoardView writtenView;

    /**
     * Only the TransportInfoBean constructor sets this; SaveImage reads its waybill id, so a
     * dialog built another way has no bean to name the file from.
     */
    TransportInfoBean infoBean;

    public WrittenViewDialog(@NonNull Context context) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
    }

    public WrittenViewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public WrittenViewDialog(@NonNull Context context, TransportInfoBean infoBean) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        this.infoBean = infoBean;
    }

    protected WrittenViewDialog(@NonNull Context context, boolean cancelable,
                                @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Full width, content height and bottom gravity make the window slide up from the screen's
     * bottom edge, using the dialog_anim_style animations.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_written_view);
        this.getWindow().setWindowAnimations(R.style.dialog_anim_style);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //设置底部弹出
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度
        lp.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Binding right after the content is set makes writtenView and the click handlers available as
     * soon as onCreate calls this.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnRewrite, R.id.btnConfirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRewrite:
                writtenView.redo();
                break;
            case R.id.btnConfirm:
                // The image is saved before the dialog is dismissed. The listener gets "" when
                // nothing was drawn or writing fails.
                String path = SaveImage();
                dismissDialog();
                if (onWrittenFinish != null) {
                    onWrittenFinish.onConfirm(path);
                }
                break;
        }
    }

    /**
     * The isShowing guard makes the call harmless if the dialog was already closed.
     */
    private void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 保存签名图片
     */
    public String SaveImage() {
        String formatName = ".png";
        //保存签名图片
        String fileName = infoBean.getWaybillId() + formatName;
        File fileDir = new File(Constants.PATH_SDCARD);
        // mkdirs creates any missing parent folders; its result is not checked, and a failure
        // shows up later as FileNotFoundException.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File file = new File(fileDir, fileName);
        FileOutputStream fos;
        try {
            // With no bitmap nothing is written and "" is returned before any stream is opened.
            if (writtenView.getBitmap() == null) {
                return "";
            }
            Bitmap saveBitmap = writtenView.getBitmap();
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // The bitmap is painted white only after it has been compressed into the stream, so
            // the file keeps the signature as it was drawn.
            saveBitmap.eraseColor(Color.WHITE);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getPath();
    }

    private OnWrittenFinish onWrittenFinish;

    public interface OnWrittenFinish {
        void onConfirm(String imgPath);
    }

    public void setOnWrittenFinish(OnWrittenFinish onWrittenFinish) {
        this.onWrittenFinish = onWrittenFinish;
    }
}
