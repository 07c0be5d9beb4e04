/*
 * Subclasses inflate rows in onCreateView and fill them in the typed onBindViewHolder. The adapter
 * supplies the holder, the row count and the position-to-item lookup from a single list.
 */
package com.tms.yunsu.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one mutable list of items; a tapped row goes to the OnItemClick.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder>
        implements RecyclerViewHolder.OnRowClickListener {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List<T> mData = new ArrayList<>();
    private OnItemClick<T> onItemClick;

    public BaseRecyclerViewAdapter() {
    }

    public abstract View onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, T item, int position);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder reports taps back to this adapter, which turns the position into an item.
        return new RecyclerViewHolder(onCreateView(parent, viewType)).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        onBindViewHolder(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the given list itself (callers change it and set it again); null means empty.
     */
    public void setData(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes to it appear only after setData or a notify call.
     */
    public List<T> getData() {
        return mData;
    }

    public void setOnItemClick(OnItemClick<T> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onRowClick(View view, int position) {
        // A tap whose position is no longer in the list, for example after the data shrank, is
        // dropped.
        if (onItemClick != null && position < mData.size()) {
            onItemClick.onClick(position, mData.get(position));
        }
    }
}
