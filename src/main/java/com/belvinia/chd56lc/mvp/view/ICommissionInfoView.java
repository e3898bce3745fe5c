/*
 * Loading-capable view given one CommissionInfo object to display.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.CommissionInfo;

public interface ICommissionInfoView extends LoadingView {
    void setCommissionInfo(CommissionInfo commissionInfo);
}
