// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout of the SmartRefreshLayout library,
// which is not served by Maven Central. It is a stand-in: the app only receives it in its
// listeners and calls nothing on it, so it declares nothing.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as handed to refresh and load-more listeners. */
public interface RefreshLayout {
}
