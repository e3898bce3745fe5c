/*
 * Loading-capable bank card view given bank or balance info, a deposit link bean for binding, and
 * a no-data unbind signal.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.BankInfoOrBalanceBean;
import com.belvinia.chd56lc.entity.DepositLinkBean;

/**
 * 银行卡-修改绑定卡
 */

public interface IMyBankInfoView extends LoadingView {

    void updateBankInfo(BankInfoOrBalanceBean bankInfoOrBalanceBean);

    void bindBankCard(DepositLinkBean depositLinkBean);

    void unbindBankCard();
}
