/*
 * Loading-capable view given one page of classroom beans per update, wrapped in the shared
 * paged-list type.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.InvestmentClassroomBean;
import com.belvinia.chd56lc.entity.PageListBean;

/**
 * 课堂列表
 */

public interface IClassRoomListView extends LoadingView{

    void updateClassRoomList(PageListBean<InvestmentClassroomBean> pageListBean);
}
