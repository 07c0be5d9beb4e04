/*
 * Lists districts of a city, AddressBean.CityBean.AreaBean items, in the same item_address row
 * used by the city and province lists. Each holder is built in onCreateViewHolder with this
 * adapter as its item click listener. onBindViewHolder puts the district's name into the row's
 * text view.
 */
package com.tms.yunsu.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.AddressBean;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.base.RecyclerViewHolder;

public class DistrictAdapter extends BaseRecyclerViewAdapter<AddressBean.CityBean.AreaBean>{
    private LayoutInflater layoutInflater;
    private Context mContext;

    public DistrictAdapter(Context context) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        // Returns null because row views come from onCreateViewHolder.
        return null;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView attaches it, and the parent is passed only
        // for layout params.
        View view = layoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        return new RecyclerViewHolder(view).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, AddressBean.CityBean.AreaBean info, int position) {
        holder.getTextView(R.id.textview).setText(info.getName());
    }
}
