/*
 * Contract for one list row type: its layout, matching rule and binding.
 */
package com.belvinia.chd56lc.ui.adapter.baseAdapter.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
