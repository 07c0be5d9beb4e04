/*
 * Shows a privacy policy and service agreement prompt whose text and two buttons all report to one
 * OnButtonClickListener given by the caller. onCreateView turns two 《-marked stretches of the
 * layout's text into tappable spans. Cancel and confirm notify the listener and then dismiss. The
 * back key is swallowed, so the dialog can only be left through the buttons. The listener may be
 * left null, and then taps only dismiss or do nothing.
 */
package com.tms.yunsu.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tms.yunsu.R;

public class PrivacyPolicyDialog extends BaseDialog implements View.OnClickListener {

    private static final String PAYMENT_MONEY_FLOAT = "payment_money_float";

    private OnButtonClickListener onButtonClickListener;

    /**
     * Builds the dialog with an empty argument bundle; no arguments are read back anywhere in this
     * class.
     */
    public static PrivacyPolicyDialog newInstance() {
        PrivacyPolicyDialog fragment = new PrivacyPolicyDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background hides the default dialog frame, so only the inflated
        // layout's own drawing shows.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        View view = inflater.inflate(R.layout.dialog_privacy_policy, container);
        ButterKnife.findById(view, R.id.tv_cancel).setOnClickListener(this);
        ButterKnife.findById(view, R.id.tv_sure).setOnClickListener(this);
        // 服务协议的点击事件
        TextView tvService = ButterKnife.findById(view, R.id.tvService);
        // The spans are placed on the text that the layout already holds, so any wording change
        // must keep the 《 markers and the character counts below.
        String privacyStr = tvService.getText().toString();
        SpannableStringBuilder privacyStrSb = new SpannableStringBuilder();
        privacyStrSb.append(privacyStr);
        // The text must contain 《 followed by at least 6 characters; if indexOf returns -1,
        // setSpan gets a negative start and fails.
        int startIndex = privacyStr.indexOf("《");
        // The first bracketed stretch goes to onYszcClick, which the interface documents as the
        // privacy policy click.
        privacyStrSb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (null != onButtonClickListener) {
                    onButtonClickListener.onYszcClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Gold text with no underline replaces the default link look that ClickableSpan
                // would draw.
                ds.setColor(getResources().getColor(R.color.text_gold_bea85c));
                ds.setUnderlineText(false);
            }
        }, startIndex, startIndex + 6, 0);

        // lastIndexOf picks the second marker; if the text had only one 《, both spans would start
        // at the same place.
        int startIndex2 = privacyStr.lastIndexOf("《");
        // The second bracketed stretch, 8 characters from its 《, goes to onServiceClick.
        privacyStrSb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (null != onButtonClickListener) {
                    onButtonClickListener.onServiceClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_gold_bea85c));
                ds.setUnderlineText(false);
            }
        }, startIndex2, startIndex2 + 8, 0);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick.
        tvService.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the spans attached in the TextView's buffer.
        tvService.setText(privacyStrSb, TextView.BufferType.SPANNABLE);
        return view;
    }

    /**
     * Both buttons tell the listener first and then dismiss, so the listener runs while the dialog
     * is still shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (null != onButtonClickListener) {
                    onButtonClickListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                if (null != onButtonClickListener) {
                    onButtonClickListener.onConfirmClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * 点击按钮回调接口
     */
    public interface OnButtonClickListener{
        /**
         * 取消按钮点击
         */
        void onCancelClick();

        /**
         * 确定按钮点击
         */
        void onConfirmClick();

        /**
         * 服务协议点击
         */
        void onServiceClick();

        /**
         * 隐私政策点击
         */
        void onYszcClick();
    }

    /**
     * Null is allowed; every callback site checks for it.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener){
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Returning true for KEYCODE_BACK consumes the key; all other keys fall through to BaseDialog.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  // 屏蔽返回键
            return true;
        }
        return super.onKey(dialog, keyCode, event);
    }
}
