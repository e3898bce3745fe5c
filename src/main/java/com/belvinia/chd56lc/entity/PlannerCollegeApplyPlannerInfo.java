/*
 * Holds planner-application figures as plain fields with camelCase accessors over snake_case field
 * names; nothing here checks or derives values.
 */
package com.belvinia.chd56lc.entity;

public class PlannerCollegeApplyPlannerInfo {

    /**
     * The int fields default to 0 when never set, so an absent value and a real 0 look the same.
     */
    private int need_days;
    private int friends_number;
    private String register_date;
    /**
     * The only fractional field here; the daily average in PlannerCollegeInfo is an int and cannot
     * hold fractions.
     */
    private double daily_average;
    private int usertype_id;
    /**
     * task_count and task2_finished are separate counts; no code here compares them or marks
     * completion.
     */
    private int task_count;
    private int task2_finished;

    public int getNeed_days() {
        return need_days;
    }

    public void setNeed_days(int need_days) {
        this.need_days = need_days;
    }

    public int getFriendsNumber() {
        return friends_number;
    }

    public void setFriendsNumber(int friends_number) {
        this.friends_number = friends_number;
    }

    public String getRegisterDate() {
        return register_date;
    }

    public void setRegisterDate(String register_date) {
        this.register_date = register_date;
    }

    public double getDailyAverage() {
        return daily_average;
    }

    public void setDailyAverage(double daily_average) {
        this.daily_average = daily_average;
    }

    public int getUsertypeId() {
        return usertype_id;
    }

    public void setUsertypeId(int usertype_id) {
        this.usertype_id = usertype_id;
    }

    public int getTaskCount() {
        return task_count;
    }

    public void setTaskCount(int task_count) {
        this.task_count = task_count;
    }

    public int gettask2Finished() {
        return task2_finished;
    }

    public void setTask2Finished(int task2_finished) {
        this.task2_finished = task2_finished;
    }


}
