/*
 * Loading-capable club view given a list of status beans and a success flag for an application.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.ClubStatusBean;

import java.util.List;

/**
 * 理财俱乐部
 */

public interface IClubView extends LoadingView {

    void userFinancialPlannerStatus(List<ClubStatusBean> data);

    void applyResult(boolean isSuccess);
}
