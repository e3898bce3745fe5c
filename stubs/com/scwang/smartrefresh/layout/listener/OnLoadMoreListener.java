// Stand-in for com.scwang.smartrefresh.layout.listener.OnLoadMoreListener of the
// SmartRefreshLayout library, which is not served by Maven Central. It is a stand-in, written
// from the app's own implementations.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user asks for the next page (pull-up at the end of the content). */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
