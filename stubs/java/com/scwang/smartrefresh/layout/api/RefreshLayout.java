// Stand-in for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.api.RefreshLayout (library not on Maven Central).
package com.scwang.smartrefresh.layout.api;

/** The layout handed to the refresh and load-more listeners. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
