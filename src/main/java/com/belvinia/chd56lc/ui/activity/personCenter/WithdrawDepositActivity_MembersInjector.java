/*
 * Sets the recharge-or-withdraw presenter and the toast widget on a WithdrawDepositActivity from
 * two Dagger providers. injectMembers reads each provider once per call and passes the values to
 * static setters, which also accept ready-made values.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import com.belvinia.chd56lc.mvp.presenter.RechargeOrWithdrawPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawDepositActivity_MembersInjector implements MembersInjector<WithdrawDepositActivity> {
    private final Provider<RechargeOrWithdrawPresenter> rechargeOrWithdrawPresenterProvider;
    private final Provider<CustomToast> customToastProvider;

    public WithdrawDepositActivity_MembersInjector(Provider<RechargeOrWithdrawPresenter> rechargeOrWithdrawPresenterProvider, Provider<CustomToast> customToastProvider) {
        this.rechargeOrWithdrawPresenterProvider = rechargeOrWithdrawPresenterProvider;
        this.customToastProvider = customToastProvider;
    }

    public static MembersInjector<WithdrawDepositActivity> create(Provider<RechargeOrWithdrawPresenter> rechargeOrWithdrawPresenterProvider, Provider<CustomToast> customToastProvider) {
        return new WithdrawDepositActivity_MembersInjector(rechargeOrWithdrawPresenterProvider, customToastProvider);
    }

    @Override
    public void injectMembers(WithdrawDepositActivity instance) {
        // A fresh get() per injection means sharing across activities is decided by each
        // provider's scope.
        injectRechargeOrWithdrawPresenter(instance, rechargeOrWithdrawPresenterProvider.get());
        injectCustomToast(instance, customToastProvider.get());
    }

    public static void injectRechargeOrWithdrawPresenter(WithdrawDepositActivity instance, RechargeOrWithdrawPresenter rechargeOrWithdrawPresenter) {
        instance.rechargeOrWithdrawPresenter = rechargeOrWithdrawPresenter;
    }

    public static void injectCustomToast(WithdrawDepositActivity instance, CustomToast customToast) {
        instance.customToast = customToast;
    }
}
