/*
 * Fills rows of adapter_source_item from a WaybillInfoBean: the from and to areas through the
 * shared area string resource, a cargo line, the freight, the publish time and the contact count.
 * A follow label is chosen from isFocused. Taps on the phone and follow controls go to
 * OnItemClickListener with the row's position and item. The adapter also registers itself as each
 * holder's item click listener for whole-row taps.
 */
package com.tms.yunsu.ui.source;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.WaybillInfoBean;
import com.tms.yunsu.model.enums.UnitEnum;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.base.RecyclerViewHolder;

/**
 * 货源大厅运单列表：线路、货物、运费、联系次数，以及拨打调度和关注两个按钮
 */
public class SourceListAdapter extends BaseRecyclerViewAdapter<WaybillInfoBean> {

    /**
     * Created once in the constructor from the context and reused for every row.
     */
    private LayoutInflater layoutInflater;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public SourceListAdapter(Context context) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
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
        View view = layoutInflater.inflate(R.layout.adapter_source_item, parent, false);
        return new RecyclerViewHolder(view).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, WaybillInfoBean item, int position) {
        holder.getTextView(R.id.tvFromCityInfo).setText(mContext.getString(R.string.order_item_area_info,
                item.getFromProvince(), item.getFromCity(), item.getFromDistrict()));
        holder.getTextView(R.id.tvToCityInfo).setText(mContext.getString(R.string.order_item_area_info,
                item.getToProvince(), item.getToCity(), item.getToDistrict()));
        // Variety names and tonnage are joined with spaces, followed by the unit name UnitEnum
        // returns for transportUnit. For example, names A and B with 30 tons give "A B 30" plus
        // that unit name.
        holder.getTextView(R.id.tvCargoInfo).setText(item.getVariety1Name() + " " + item.getVariety2Name() + " "
                + item.getTransportTons() + UnitEnum.getNameByCode(item.getTransportUnit()));
        holder.getTextView(R.id.tvFreeCost).setText("运费：" + item.getFreeCost() + "元");
        holder.getTextView(R.id.tvPublishTime).setText(item.getPublishTime());
        holder.getTextView(R.id.tvContactNumbers).setText("已联系" + item.getContactNumbers() + "次");
        // Only 0 means not followed and shows 关注; any other value shows 已关注.
        holder.getTextView(R.id.tvFollow).setText(item.getIsFocused() == 0 ? "关注" : "已关注");
        // Both listeners capture the position passed to this bind, so a callback reports the index
        // the row had when it was last bound, not its current adapter position.
        holder.getView(R.id.tvFollow).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onFollowClick(position, item);
            }
        });
        holder.getView(R.id.tvTel).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onTelClick(position, item);
            }
        });
    }

    public interface OnItemClickListener {
        void onTelClick(int position, WaybillInfoBean info);

        void onFollowClick(int position, WaybillInfoBean info);
    }
}
