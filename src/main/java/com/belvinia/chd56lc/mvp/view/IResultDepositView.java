/*
 * Result view taking integer statuses for recharge, withdrawal, investment, transfer and debt. It
 * does not extend LoadingView.
 */
package com.belvinia.chd56lc.mvp.view;

public interface IResultDepositView {

    void rechargeResult(int status);

    void withDrawResult(int status);

    void investmentResult(int status);

    void transferResult(int status);

    void debtStatus(int status);

    void updateDebtStatus();
}
