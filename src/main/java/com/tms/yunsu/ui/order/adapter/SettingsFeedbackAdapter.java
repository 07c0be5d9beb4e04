/*
 * Shows a photo grid in which each item is either an image URL or an empty entry that acts as the
 * add cell. Image rows are drawn with ImageLoader and show a delete control. Taps on the add and
 * delete controls are forwarded to listeners set by the owner, together with the holder's current
 * adapter position. The caller decides the list's contents, including where any empty entry sits.
 */
package com.tms.yunsu.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tms.yunsu.R;
import com.tms.yunsu.component.ImageLoader;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.base.RecyclerViewHolder;

/**
 * Photo grid: each entry is an image URL with a delete control; the "" entry is the add cell.
 */
public class SettingsFeedbackAdapter extends BaseRecyclerViewAdapter<String> {

    private Context mContext;
    private OnAddListener onAddListener;
    private OnDeleteListener onDeleteListener;

    public SettingsFeedbackAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_photo_item, parent, false);
        // No item click listener is set on the holder here; only the add and delete controls
        // respond to taps.
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, String item, int position) {
        // TextUtils.isEmpty is true for both null and "", so either value becomes the add cell.
        boolean isAdd = TextUtils.isEmpty(item);
        ImageView ivPhoto = (ImageView) holder.getView(R.id.ivPhoto);
        holder.getView(R.id.tvAddPhoto).setVisibility(isAdd ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tvDeletePhoto).setVisibility(isAdd ? View.GONE : View.VISIBLE);
        ivPhoto.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        // Image loading is skipped for the add cell because its ImageView is hidden.
        if (!isAdd) {
            ImageLoader.load(mContext, item, ivPhoto);
        }
        // Both listeners are set again on every bind and read the position at click time through
        // getAdapterPosition, so inserts or removals above the row do not make it stale. The
        // listener fields are checked when the click happens, so a listener set after binding
        // still takes effect.
        holder.getView(R.id.tvAddPhoto).setOnClickListener(v -> {
            if (onAddListener != null) {
                onAddListener.onAdd(holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.tvDeletePhoto).setOnClickListener(v -> {
            if (onDeleteListener != null) {
                onDeleteListener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    public interface OnAddListener {
        void onAdd(int position);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
