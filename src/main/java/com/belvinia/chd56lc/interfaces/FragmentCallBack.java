package com.belvinia.chd56lc.interfaces;

import android.os.Bundle;

/**
 * Both methods carry their data in a Bundle; the keys inside it are up to the caller and the
 * implementer.
 */
public interface FragmentCallBack {
    /**
     * 参数为Bundle 传递数据
     * @param arg
     */
    public void callbackFunction(Bundle arg);
    /**
     * 参数为Bundle 传递数据
     * @param arg
     */
    public void callbackSelected(Bundle arg);
}
