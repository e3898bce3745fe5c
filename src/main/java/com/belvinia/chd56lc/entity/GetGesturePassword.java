/*
 * Wraps a single passstr String with a plain getter and setter.
 */
package com.belvinia.chd56lc.entity;

public class GetGesturePassword {
    private String passstr;

    public String getPassstr() {
        return passstr;
    }

    public void setPassstr(String passstr) {
        this.passstr = passstr;
    }
}
