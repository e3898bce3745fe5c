package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder for {@link CommonAdapter}: inflates the row layout once, keeps itself as the row's
 * tag, and caches the row's child views by id.
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The parent only supplies layout params; the list attaches the row itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get() recognises a row it can reuse.
        mConvertView.setTag(this);
    }

    /** Reuses the holder of convertView, or inflates layoutId for a new row. */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A convertView without a ViewHolder tag is not reused. The layout id is not checked on
        // reuse, so every row of one adapter must use the same layout.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    /** The row view. */
    public View getConvertView() {
        return mConvertView;
    }

    /** The row's child view with this id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id caches null, so it is looked up again on the next call.
            mViews.put(viewId, view);
        }
        // The caller's target type must match the real view, or the assignment throws
        // ClassCastException.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        // viewId must name a TextView in the row layout.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /** Sets a text color value (not a resource id). */
    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /** Sets a drawable resource as the background of the view (e.g. a LinearLayout). */
    public ViewHolder setBackgroundLLY(int viewId, int drawableId) {
        View view = getView(viewId);
        view.setBackgroundResource(drawableId);
        return this;
    }
}
