// Stand-in for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.listener.OnRefreshListener (library not on Maven Central).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
