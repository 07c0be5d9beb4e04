/*
 * Shows a full-width dialog at the bottom of the screen with the deposit amount of a
 * TransportInfoBean and a choice between rbnWechatPay and rbnAliPay. Check changes store the
 * choice in payType. tv_next dismisses the dialog and reports payType to the listener, and
 * ibtnService opens FeedBackActivity. onCreate reads transportInfoBean, so only the constructor
 * that takes a TransportInfoBean sets what it needs.
 */
package com.tms.yunsu.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.ui.mine.activity.FeedBackActivity;

public class PaymentSelectorDialog extends Dialog {

    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.ibtnService)
    ImageButton ibtnService;

    public OnDialogItemListener onDialogItemListener;
    /**
     * Starts at 0, the same value a check of rbnWechatPay sets. If no check event fires, tv_next
     * reports 0.
     */
    private int payType = 0;
    /**
     * Always this dialog, so only isShowing decides whether dismiss runs.
     */
    private PaymentSelectorDialog selectorDialog = this;
    private Context context;
    private TransportInfoBean transportInfoBean;

    public void setOnDialogItemListener(OnDialogItemListener onDialogItemListener) {
        this.onDialogItemListener = onDialogItemListener;
    }

    public PaymentSelectorDialog(@NonNull Context context) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        this.context = context;
    }

    public PaymentSelectorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The only constructor that sets transportInfoBean, which onCreate dereferences.
     */
    public PaymentSelectorDialog(@NonNull Context context, TransportInfoBean transportInfoBean) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        this.context = context;
        this.transportInfoBean = transportInfoBean;
    }

    protected PaymentSelectorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_selector);
        ButterKnife.bind(this);
        //点击空白处是否消失
        setCanceledOnTouchOutside(true);
        //进出场动画
        if (getWindow() != null)
            getWindow().setWindowAnimations(R.style.dialog_anim_style);
        //调整大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is sized to its content's height and the full width, and anchored to the
        // bottom edge.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        // Shows String.valueOf of the deposit amount with no other formatting.
        tvPayment.setText(String.valueOf(transportInfoBean.getDepositAmount()));
    }

    @OnClick({R.id.tv_next, R.id.ibtnService})
    void onClick(View v) {
        switch (v.getId()) {
            // Dismisses before the listener runs and reports whatever payType the last check event
            // left.
            case R.id.tv_next://下一步
                if (selectorDialog != null && selectorDialog.isShowing()) {
                    selectorDialog.dismiss();
                }
                if (onDialogItemListener != null) {
                    onDialogItemListener.onNextClick(payType);
                }
                break;
            case R.id.ibtnService:
                // Opens FeedBackActivity with the stored context and leaves this dialog open.
                FeedBackActivity.start(context);
                break;
        }
    }

    public interface OnDialogItemListener {
        void onNextClick(int payType);
    }

    /**
     * Only events with isChecked true change payType. Checking rbnAliPay sets 1, checking
     * rbnWechatPay sets 0, and unchecked events keep the last value.
     */
    @OnCheckedChanged({R.id.rbnWechatPay, R.id.rbnAliPay})
    void onChooseC(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            switch (button.getId()) {
                case R.id.rbnAliPay:
                    payType = 1;
                    break;
                case R.id.rbnWechatPay:
                    payType = 0;
                    break;
            }
        }
    }

}
