/*
 * Lists routes, each row showing the origin and destination as province, city and district
 * formatted through order_item_area_info, plus an order count. A flag set by setEditMode decides
 * whether each row's delete area is visible. Taps on that area call the OnDeleteClick callback
 * with the row's RouteInfoBean. setEditMode only stores the flag, so rows already on screen change
 * only when they are bound again.
 */
package com.tms.yunsu.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.RouteInfoBean;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.base.RecyclerViewHolder;

public class RouteListAdapter extends BaseRecyclerViewAdapter<RouteInfoBean> {

    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Read in onBindViewHolder to show or hide the delete area.
     */
    private boolean isEditMode;
    /**
     * Optional; a null value makes delete taps do nothing.
     */
    private OnDeleteClick onDeleteClick;

    public RouteListAdapter(Context context) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnDeleteClick(OnDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        // Returns null; rows are inflated in onCreateViewHolder.
        return null;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.from(mContext).inflate(R.layout.adapter_route_item, parent, false);
        return new RecyclerViewHolder(view).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, RouteInfoBean item, int position) {
        // The same format string is used for both ends, taking province, city and district in that
        // order.
        holder.getTextView(R.id.tvFromCityInfo).setText(mContext.getString(R.string.order_item_area_info, item.getFromProvince(), item.getFromCity(), item.getFromDistrict()));
        holder.getTextView(R.id.tvToCityInfo).setText(mContext.getString(R.string.order_item_area_info, item.getToProvince(), item.getToCity(), item.getToDistrict()));
        // The order count is converted to text, because passing an int would be treated as a
        // resource id.
        holder.getTextView(R.id.tvOrderQty).setText(String.valueOf(item.getOrderQty()));
        holder.getView(R.id.llDeleteView).setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind, so a recycled row deletes the item it currently
        // shows, not the one it was first bound to.
        holder.getView(R.id.llDeleteView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClick != null) {
                    onDeleteClick.onDelete(item);
                }
            }
        });
    }

    /**
     * Callback for delete taps; it receives the RouteInfoBean of the tapped row.
     */
    public interface OnDeleteClick {
        void onDelete(RouteInfoBean info);
    }
}
