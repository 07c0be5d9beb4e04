/*
 * Shows cities from AddressBean.CityBean, one name per row, using the item_address layout.
 * onCreateViewHolder inflates each row and registers the adapter itself as the holder's item click
 * listener, so taps flow back through the base adapter. onBindViewHolder writes the city's name
 * into the row's text view.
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

public class CityAdapter extends BaseRecyclerViewAdapter<AddressBean.CityBean>{
    private LayoutInflater layoutInflater;
    private Context mContext;

    public CityAdapter(Context context) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        // Returns null; rows are created in onCreateViewHolder instead.
        return null;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = layoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        return new RecyclerViewHolder(view).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, AddressBean.CityBean info, int position) {
        holder.getTextView(R.id.textview).setText(info.getName());
    }
}
