/*
 * Loading-capable view given an integer debt-sign status, unlike IDebtSignView, which receives a
 * bean.
 */
package com.belvinia.chd56lc.mvp.view;

/**
 * 我的投资
 */

public interface IMyInvestmentView extends LoadingView {

    void debtSignStatus(int status);
}
