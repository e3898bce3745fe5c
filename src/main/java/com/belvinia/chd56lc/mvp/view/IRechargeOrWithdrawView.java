/*
 * Loading-capable view for recharge and withdrawal. It is given bank or balance info, a deposit
 * link bean from either action, and withdrawal info.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.BankInfoOrBalanceBean;
import com.belvinia.chd56lc.entity.DepositLinkBean;
import com.belvinia.chd56lc.entity.WithDrawInfo;

/**
 * 充值
 */

public interface IRechargeOrWithdrawView extends LoadingView {

    void setBankInfo(BankInfoOrBalanceBean balanceBean);

    void rechargeOrWithdraw(DepositLinkBean rechargeBean);

    void withdrawInfo(WithDrawInfo withdrawBean);
}
