package com.tms.yunsu.ui.base;

/**
 * A tapped list row: its position and its item.
 */
public interface OnItemClick<T> {
    void onClick(int position, T data);
}
