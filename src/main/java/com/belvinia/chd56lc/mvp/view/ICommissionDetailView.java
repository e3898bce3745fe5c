/*
 * Loading-capable view given the list of commission beans to display.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.CommissionBean;

import java.util.List;

/**
 * 佣金明细
 */

public interface ICommissionDetailView extends LoadingView {

    void setCommissionBeans(List<CommissionBean> data);
}
