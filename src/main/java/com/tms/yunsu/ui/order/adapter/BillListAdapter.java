/*
 * Fills each row of adapter_bill_item from a BillInfoBean: the amount after a yuan sign, the
 * summery text and the creation time. The adapter registers itself as each holder's item click
 * listener.
 */
package com.tms.yunsu.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.BillInfoBean;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.base.RecyclerViewHolder;
import com.tms.yunsu.util.StringUtils;

/**
 * 账单列表适配器: amount, note and time of each bill.
 */
public class BillListAdapter extends BaseRecyclerViewAdapter<BillInfoBean> {

    private Context mContext;

    public BillListAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bill_item, parent, false);
        return new RecyclerViewHolder(view).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, BillInfoBean item, int position) {
        // The amount is joined to the sign as it is; unlike the two lines below, it does not pass
        // through StringUtils.parseEmpty.
        holder.getTextView(R.id.tvAmount).setText("¥" + item.getAmount());
        holder.getTextView(R.id.tvSummery).setText(StringUtils.parseEmpty(item.getSummery()));
        holder.getTextView(R.id.tvPublishTime).setText(StringUtils.parseEmpty(item.getCreateTime()));
    }
}
