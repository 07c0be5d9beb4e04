/*
 * Lists provinces as top-level AddressBean items, one name per row in item_address.
 * onCreateViewHolder inflates the row and passes this adapter as the item click listener, so a tap
 * reports back through the base adapter. onBindViewHolder sets the province name on the row's text
 * view.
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

public class ProvinceAdapter extends BaseRecyclerViewAdapter<AddressBean>{
    private LayoutInflater layoutInflater;
    private Context mContext;

    public ProvinceAdapter(Context context) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        // Returns null; holder creation is handled by onCreateViewHolder.
        return null;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against the parent without attaching, so the parent's layout
        // params are kept.
        View view = layoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        return new RecyclerViewHolder(view).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, AddressBean info, int position) {
        holder.getTextView(R.id.textview).setText(info.getName());
    }
}
