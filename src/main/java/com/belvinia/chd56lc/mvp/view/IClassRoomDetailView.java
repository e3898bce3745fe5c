/*
 * Loading-capable view given one classroom bean to show as a detail page.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.InvestmentClassroomBean;

/**
 * 课堂详情
 */

public interface IClassRoomDetailView extends LoadingView {

    void setClassRoomDetail(InvestmentClassroomBean investmentClassroomBean);
}
