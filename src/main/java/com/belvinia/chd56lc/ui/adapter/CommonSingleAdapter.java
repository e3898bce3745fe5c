/*
 * Declares a generic, still empty abstract base for BaseAdapter-backed list adapters.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.widget.BaseAdapter;

public abstract class CommonSingleAdapter<T> extends BaseAdapter {
}
