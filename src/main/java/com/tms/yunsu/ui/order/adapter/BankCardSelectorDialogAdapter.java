/*
 * Fills each row of adapter_bank_card_selector_item with a BankCardBean's bank name, account
 * number and account name. The row's radio button is ticked when the row's position equals
 * selectPosition. The adapter registers itself as each holder's item click listener, so row taps
 * go through its own click handling.
 */
package com.tms.yunsu.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.base.RecyclerViewHolder;

/**
 * 银行卡选择适配器: the card at the selected position is shown checked.
 */
public class BankCardSelectorDialogAdapter extends BaseRecyclerViewAdapter<BankCardBean> {

    private Context mContext;
    /**
     * -1 matches no position, so no card is checked until setSelectPosition is called.
     */
    private int selectPosition = -1;

    public BankCardSelectorDialogAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setSelectPosition(int selectPosition) {
        // Only the field changes here; rows already on screen show the new choice only after they
        // are rebound.
        this.selectPosition = selectPosition;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bank_card_selector_item, parent, false);
        return new RecyclerViewHolder(view).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, BankCardBean item, int position) {
        holder.getTextView(R.id.tvBankName).setText(item.getBankName());
        holder.getTextView(R.id.tvAccountNo).setText(item.getAccountNo());
        holder.getTextView(R.id.tvAccountName).setText(item.getAccountName());
        ((CompoundButton) holder.getView(R.id.rbnSelect)).setChecked(position == selectPosition);
    }
}
