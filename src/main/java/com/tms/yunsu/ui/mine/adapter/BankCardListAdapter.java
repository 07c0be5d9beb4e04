/*
 * Shows bank cards in a RecyclerView, one row per BankCardBean, and reports taps on a row's unbind
 * area to a listener the screen registers. onCreateViewHolder inflates each row from
 * adapter_bank_card_item. onBindViewHolder fills in the account number, bank name and account
 * name.
 */
package com.tms.yunsu.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.base.RecyclerViewHolder;

/**
 * Package:com.tms.yunsu.ui.mine.adapter
 * Description: 银行卡列表适配器
 */
public class BankCardListAdapter extends BaseRecyclerViewAdapter<BankCardBean> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * May stay null, and unbind taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;
    public BankCardListAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return null;
    }
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the layout
        // params still come from parent.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.adapter_bank_card_item, parent, false);
        return new RecyclerViewHolder(rootView).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, BankCardBean item, int position) {

        holder.getTextView(R.id.tvAccountNo).setText(item.getAccountNo());

        // The sub-branch is added straight after the bank name with no separator, so bank "A" and
        // sub-branch "B" show "AB". An empty or null sub-branch leaves only the bank name.
        String bankNameStr = item.getBankName();
        if (!TextUtils.isEmpty(item.getSubBranch())){
            bankNameStr += item.getSubBranch();
        }
        holder.getTextView(R.id.tvBankName).setText(bankNameStr);
        holder.getTextView(R.id.tvAccountName).setText(item.getAccountName());

        // A new listener is set on each bind, so a recycled row reports the item bound now and not
        // the one it held before.
        holder.getView(R.id.llUnbindInfo).setOnClickListener(new View.OnClickListener() {//解绑
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null){
                    onItemClickListener.onUnbindClick(item);
                }
            }
        });
    }

    /**
     * Callback for the unbind action. It receives the bean of the row that was tapped.
     */
    public interface OnItemClickListener{
        void onUnbindClick(BankCardBean item);
    }
}
