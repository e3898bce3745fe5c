/*
 * Carries a data String together with a lock count, a lock flag, a time-left count, an expiry time
 * as text and a wrong-attempt count, each behind a plain getter and setter.
 */
package com.belvinia.chd56lc.entity;

public class CheckHandPasswordDataInfo {
    private String data;
    private int timeleft;
    private int locknum;
    /**
     * islock is an int, not a boolean, so callers compare it against numeric codes. It reads 0
     * when never set.
     */
    private int islock;
    private String expiretime;
    private int wrongnum;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getTimeleft() {
        return timeleft;
    }

    public void setTimeleft(int timeleft) {
        this.timeleft = timeleft;
    }

    public int getLocknum() {
        return locknum;
    }

    public void setLocknum(int locknum) {
        this.locknum = locknum;
    }

    public int getIslock() {
        return islock;
    }

    public void setIslock(int islock) {
        this.islock = islock;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public int getWrongnum() {
        return wrongnum;
    }

    public void setWrongnum(int wrongnum) {
        this.wrongnum = wrongnum;
    }
}
