/*
 * A plain Dialog with a custom layout. The constructor builds it and finds its three text views,
 * so the text and buttons can be set before show. Each button, once set, calls its listener with
 * the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
package com.tms.yunsu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.tms.yunsu.R;

/**
 * A message with up to two buttons; a button shows once it is set, and its listener decides
 * whether the dialog closes.
 */
public class AlertDialog extends Dialog {

    private final TextView tvContent;
    private final TextView tvSure;
    private final TextView tvCancel;

    public AlertDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android refuses window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own background visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvContent = findViewById(R.id.tvAlertContent);
        tvSure = findViewById(R.id.tvAlertSure);
        tvCancel = findViewById(R.id.tvAlertCancel);
    }

    public void setTextView(String text) {
        tvContent.setText(text);
    }

    public void setSureButton(String text, DialogInterface.OnClickListener listener) {
        setButton(tvSure, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    public void setCancelButton(String text, DialogInterface.OnClickListener listener) {
        setButton(tvCancel, text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    private void setButton(TextView button, String text, DialogInterface.OnClickListener listener, int which) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // With a listener, the dialog stays open unless the listener dismisses it; a null listener
        // just closes it. Setting a button again replaces both its text and its listener.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            } else {
                dismiss();
            }
        });
    }
}
