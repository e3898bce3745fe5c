/*
 * Loading-capable view given a deposit link bean as its debt-sign status.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.DepositLinkBean;

public interface IDebtSignView extends LoadingView {

    void debtSignStatus(DepositLinkBean depositLinkBean);
}
