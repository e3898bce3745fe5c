package com.belvinia.chd56lc.interfaces;

import android.view.View;

/**
 * Description: interface for fragment or activity to implement, containing some basic UI operation method.
 */
public interface UiOperation extends View.OnClickListener{

    /**
     * Returns the layout resource id, which the host inflates before calling the init methods.
     */
    int loadLayoutResID();

    void initView();

    void initData();

    void initListener();

    /**
     * Overload beside View.OnClickListener.onClick(View); type distinguishes the kinds of click.
     */
    void onClick(View v, int type);
}
