/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists BankCardBean entries and
 * reports the chosen card to an OnDialogItemListener. Tapping a row stores that card and hands its
 * position to the adapter. tv_next needs a stored card; it dismisses and passes the card on.
 * tvSkip passes null instead, and tvAddNew dismisses and opens BankCardEditActivity. The list must
 * be set before the dialog is first shown, because onCreate reads it once to fill the adapter and
 * to choose between the list and the empty tips.
 */
package com.tms.yunsu.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.ui.base.OnItemClick;
import com.tms.yunsu.ui.mine.activity.BankCardEditActivity;
import com.tms.yunsu.ui.order.adapter.BankCardSelectorDialogAdapter;
import com.tms.yunsu.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BankCardSelectorDialog extends Dialog {

    @BindView(R.id.rcv_share_content)
    RecyclerView rcvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.llEmptyTips)
    LinearLayout llEmptyTips;
    /**
     * Starts as an empty list, so the constructors that take no list show the empty tips. The list
     * constructor stores the caller's list itself rather than a copy, and it must not be null,
     * since onCreate calls list.isEmpty().
     */
    private List<BankCardBean> list = new ArrayList<>();
    /**
     * Always refers to this dialog, so the null checks in onClick never fail and only isShowing
     * decides whether dismiss runs.
     */
    private BankCardSelectorDialog selectorDialog = this;
    private Context context;
    private BankCardSelectorDialogAdapter adapter;
    /**
     * Null until a row is tapped, and tv_next will not proceed while it is null. Nothing in this
     * class clears it once it is set.
     */
    private BankCardBean selectBankCardBean;

    /**
     * May stay null; every call site checks it before use, so clicks without a listener only
     * dismiss or do nothing.
     */
    public OnDialogItemListener onDialogItemListener;

    public void setOnDialogItemListener(OnDialogItemListener onDialogItemListener) {
        this.onDialogItemListener = onDialogItemListener;
    }

    public BankCardSelectorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Uses the fixed ThemeDeviceAlertDialogStyle rather than a caller-given theme.
     */
    public BankCardSelectorDialog(@NonNull Context context, List<BankCardBean> list) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        this.context = context;
        this.list = list;
    }

    protected BankCardSelectorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bank_card_selector);
        // Binding has to follow setContentView, because the binding looks the views up from the
        // window's decor view. Binding earlier would not find rcv_share_content and the other ids.
        ButterKnife.bind(this);
        //点击空白处是否消失
        setCanceledOnTouchOutside(true);
        //进出场动画
        if (getWindow() != null)
            getWindow().setWindowAnimations(R.style.dialog_anim_style);
        //调整大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is sized to its content's height and the full screen width, and anchored to
        // the bottom edge.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        rcvContent.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BankCardSelectorDialogAdapter(context);
        // The click stores the card, passes its position to the adapter, then rebinds every row
        // with notifyDataSetChanged.
        adapter.setOnItemClick(new OnItemClick<BankCardBean>() {
            @Override
            public void onClick(int position, BankCardBean data) {
                selectBankCardBean = data;
                adapter.setSelectPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setData(list);
        // With zero cards the list and tv_next are hidden and the tips shown, so only tvAddNew or
        // tvSkip remain usable. With one or more cards it is the other way round.
        if (list.isEmpty()) {
            rcvContent.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            llEmptyTips.setVisibility(View.VISIBLE);
        } else {
            rcvContent.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.VISIBLE);
            llEmptyTips.setVisibility(View.GONE);
        }
        rcvContent.setAdapter(adapter);
    }

    @OnClick({R.id.tvAddNew, R.id.tvSkip, R.id.tv_next})
    void onClick(View v) {
        switch (v.getId()) {
            // With no card picked, only a toast appears and the dialog stays open. Otherwise the
            // dialog is dismissed before the listener gets the card.
            case R.id.tv_next://下一步
                if (selectBankCardBean == null) {
                    ToastUtil.showMsg("请选择银行卡");
                } else {
                    if (selectorDialog != null && selectorDialog.isShowing()) {
                        selectorDialog.dismiss();
                    }
                    if (onDialogItemListener != null) {
                        onDialogItemListener.onNextClick(selectBankCardBean);
                    }
                }
                break;
            // Passes null and does not dismiss the dialog itself. Because tv_next never passes
            // null, a null card in onNextClick can only come from this branch.
            case R.id.tvSkip:
                if (onDialogItemListener != null) {
                    onDialogItemListener.onNextClick(null);
                }
                break;
            // Dismisses first, then starts the edit screen with the stored context. A card added
            // there is not put into this dialog's list.
            case R.id.tvAddNew:
                if (selectorDialog != null && selectorDialog.isShowing()) {
                    selectorDialog.dismiss();
                }
                BankCardEditActivity.start(context);
                break;
        }
    }

    public interface OnDialogItemListener {
        void onNextClick(BankCardBean data);
    }

}
