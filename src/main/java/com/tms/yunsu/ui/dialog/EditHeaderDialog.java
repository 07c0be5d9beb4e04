/*
 * The caller creates it with a title, sets either callback and calls show; the layout and
 * listeners are set up in onCreate. Any tap on the three rows dismisses the sheet, and then at
 * most one callback runs.
 */
package com.tms.yunsu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.tms.yunsu.R;

/**
 * 图片来源选择：拍照 / 从相册选择
 */
public class EditHeaderDialog extends Dialog implements View.OnClickListener {

    private String title;
    private OnSelectPicture onSelectPicture;
    private OnTakePicture onTakePicture;

    public EditHeaderDialog(@NonNull Context context, String title) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        this.title = title;
    }

    public void setOnSelectPicture(OnSelectPicture onSelectPicture) {
        this.onSelectPicture = onSelectPicture;
    }

    public void setOnTakePicture(OnTakePicture onTakePicture) {
        this.onTakePicture = onTakePicture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_header);
        // Unlike BaseDialog, an outside tap closes this sheet, without any callback.
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_anim_style);
            // Full width, sized to its content, anchored to the bottom edge, with the animation
            // style for entering and leaving.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(params);
        }
        ((TextView) findViewById(R.id.tvDialogTitle)).setText(title);
        findViewById(R.id.tvTakePicture).setOnClickListener(this);
        findViewById(R.id.tvSelectPicture).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means a callback that opens another screen starts with the sheet
        // already gone.
        dismiss();
        // Cancel matches neither branch and only dismisses; a choice with no callback set does the
        // same.
        if (v.getId() == R.id.tvTakePicture && onTakePicture != null) {
            onTakePicture.onTakePicture();
        } else if (v.getId() == R.id.tvSelectPicture && onSelectPicture != null) {
            onSelectPicture.onSelect();
        }
    }

    public interface OnSelectPicture {
        void onSelect();
    }

    public interface OnTakePicture {
        void onTakePicture();
    }
}
