/*
 * Adapters call getView with a layout id while binding. The first lookup for an id searches the
 * row, and later lookups come from the cache. setOnItemClickListener makes the whole row
 * clickable.
 */
package com.tms.yunsu.ui.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Finds a row's views once and keeps them; reports row taps to its listener.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final SparseArray<View> views = new SparseArray<>();
    private OnRowClickListener onRowClickListener;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public RecyclerViewHolder setOnItemClickListener(OnRowClickListener listener) {
        this.onRowClickListener = listener;
        itemView.setOnClickListener(this);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // A missing id stores null, so that id is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with a ClassCastException at
        // the caller.
        return (V) view;
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // NO_POSITION is reported while a data change is still pending or after the row was
        // removed; such taps are ignored.
        if (onRowClickListener != null && position != RecyclerView.NO_POSITION) {
            onRowClickListener.onRowClick(v, position);
        }
    }

    public interface OnRowClickListener {
        void onRowClick(View view, int position);
    }
}
