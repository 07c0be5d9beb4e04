/*
 * Lists drivers in a RecyclerView and shows each one's real name, phone, ID card and verification
 * state. onCreateViewHolder inflates adapter_driver_item and routes row clicks through this
 * adapter. onBindViewHolder fills the row from a DriverInfoBean.
 */
package com.tms.yunsu.ui.mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.DriverInfoBean;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.base.RecyclerViewHolder;

public class DriverListAdapter extends BaseRecyclerViewAdapter<DriverInfoBean> {

    private Context mContext;
    private LayoutInflater layoutInflater;

    public DriverListAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.adapter_driver_item, parent, false);
        return new RecyclerViewHolder(rootView).setOnItemClickListener(this);
    }
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, DriverInfoBean item, int position) {
        // Only isValidation == 1 counts as verified, shown as "已认证" in green. Any other value,
        // such as 0, shows "未认证" in red. Text and colour use the same test, so they always agree.
        holder.getTextView(R.id.tvValidationStatus).setText(item.getIsValidation() == 1 ? "已认证" : "未认证");
        TextView statusView = holder.getTextView(R.id.tvValidationStatus);
        statusView.setTextColor(ContextCompat.getColor(mContext, item.getIsValidation() == 1 ? R.color.bg_green_00ba6a : R.color.bg_red_fc1521));
        holder.getTextView(R.id.tvIdCard).setText(item.getIdCard());
        holder.getTextView(R.id.tvPhone).setText(item.getPhone());
        holder.getTextView(R.id.tvRealName).setText(item.getRealName());
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return null;
    }

}
