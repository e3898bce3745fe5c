/*
 * Callback a banner calls with the position of the clicked item.
 */
package com.belvinia.chd56lc.widget.convenientbanner.listener;

/**
 * 点击监听器
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
