/*
 * Holds the same kind of values as CheckHandPasswordDataInfo, but keeps expiretime as an int, has
 * no timeleft field and is not Serializable.
 */
package com.belvinia.chd56lc.entity;

public class CheckHandPasswordInfo {
    private String data;
    private int locknum;
    private int expiretime;
    private int islock;
    /**
     * The field and its accessors are spelled worngnum, so a caller looking for wrongnum will not
     * find them in this class.
     */
    private int worngnum;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getWorngnum() {
        return worngnum;
    }

    public void setWorngnum(int worngnum) {
        this.worngnum = worngnum;
    }

    public int getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(int expiretime) {
        this.expiretime = expiretime;
    }

    public int getIslock() {
        return islock;
    }

    public void setIslock(int islock) {
        this.islock = islock;
    }

    public int getLocknum() {
        return locknum;
    }

    public void setLocknum(int locknum) {
        this.locknum = locknum;
    }
}
