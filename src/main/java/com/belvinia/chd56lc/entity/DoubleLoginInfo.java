/*
 * Pairs an int code with a UserDataInfo payload. Java serialization of this object also needs
 * data's runtime type to be Serializable whenever data is non-null.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class DoubleLoginInfo implements Serializable {
    private int code;
    private UserDataInfo data ;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserDataInfo getData() {
        return data;
    }

    public void setData(UserDataInfo data) {
        this.data = data;
    }

}
