/*
 * Lists vehicles in a RecyclerView, each row showing a plate number and a line with the vehicle's
 * length and type. Rows are inflated from adapter_vehicle_item and filled from a VehicleInfoBean.
 */
package com.tms.yunsu.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.VehicleInfoBean;
import com.tms.yunsu.model.enums.VehicleTypeEnum;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.base.RecyclerViewHolder;

public class VehicleListAdapter extends BaseRecyclerViewAdapter<VehicleInfoBean> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    public VehicleListAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.adapter_vehicle_item, parent, false);
        return new RecyclerViewHolder(rootView).setOnItemClickListener(this);
    }
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, VehicleInfoBean item, int position) {
        holder.getTextView(R.id.tvPlateNumber).setText(item.getPlateNumber());
        // The length is followed by "米" and then the type name that VehicleTypeEnum looks up from
        // the model code. For example, length 9.6 with a model whose name is X gives "9.6米X".
        holder.getTextView(R.id.tvVehicleInfo).setText(item.getLength() + "米" + VehicleTypeEnum.getNameByCode(item.getModel()));

    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return null;
    }
}
