/*
 * Loading-capable view given one page of banner beans for the activity list.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.BannerBean;
import com.belvinia.chd56lc.entity.PageListBean;

public interface IFindView extends LoadingView {
    void updateActive(PageListBean<BannerBean> activityList);
}
