/*
 * Holds planner summary figures as int fields behind camelCase accessors, with no checks or
 * calculations.
 */
package com.belvinia.chd56lc.entity;

public class PlannerCollegeInfo {

    /**
     * All five fields are int, so a fractional average or commission cannot be stored; each field
     * defaults to 0 if never set.
     */
    private int current_daily_average;
    private int expected_commission;
    /**
     * need_daily_average and current_daily_average are kept side by side; no code here compares
     * them or computes the gap.
     */
    private int need_daily_average;
    private int direct_friends_number;
    private int task_count;

    public int getCurrentDailyAverage() {
        return current_daily_average;
    }

    public void setCurrentDailyAverage(int currentDailyAverage) {
        this.current_daily_average = currentDailyAverage;
    }

    public int getExpectedCommission() {
        return expected_commission;
    }

    public void setExpectedCommission(int expectedCommission) {
        this.expected_commission = expectedCommission;
    }

    public int getNeedDailyAverage() {
        return need_daily_average;
    }

    public void setNeedDailyAverage(int needDailyAverage) {
        this.need_daily_average = needDailyAverage;
    }

    public int getDirectFriendsNumber() {
        return direct_friends_number;
    }

    public void setDirectFriendsNumber(int directFriendsNumber) {
        this.direct_friends_number = directFriendsNumber;
    }

    public int getTaskCount() {
        return task_count;
    }

    public void setTaskCount(int task_count) {
        this.task_count = task_count;
    }
}
