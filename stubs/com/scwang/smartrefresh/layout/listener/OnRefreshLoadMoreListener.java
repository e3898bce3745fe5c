// Stand-in for com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener of the
// SmartRefreshLayout library, which is not served by Maven Central. It is a stand-in, written
// from the app's own implementations.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Listens for both gestures: load more (pull-up) and refresh (pull-down or autoRefresh). */
public interface OnRefreshLoadMoreListener extends OnLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);
}
