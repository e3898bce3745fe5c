/*
 * Holds the figures a withdrawal screen shows, namely the amount, the fee, the free withdrawals
 * left and the coupon counts, as plain getters and setters with no checks.
 */
package com.belvinia.chd56lc.entity;

public class WithdrawViewInfo {
    private double withdrawMoney;//提现金额
    private double serviceCharge;//提现手续费
    private int free_times;//免费提现次数
    private int couponCount;//可使用提息券数量
    private int usecoupon;//本月有未结息项目时，提现使用的提息券数量

    public double getWithdrawMoney() {
        return withdrawMoney;
    }

    /**
     * Takes an int, which is widened to double on assignment, so fractional amounts cannot be set
     * through this setter although the getter returns double.
     */
    public void setWithdrawMoney(int withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public int getFreeTimes() {
        return free_times;
    }

    public void setFreeTimes(int free_times) {
        this.free_times = free_times;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getUsecoupon() {
        return usecoupon;
    }

    public void setUsecoupon(int usecoupon) {
        this.usecoupon = usecoupon;
    }
}
