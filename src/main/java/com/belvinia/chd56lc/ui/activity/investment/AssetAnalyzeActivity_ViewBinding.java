/*
 * Finds the tab strip, pager and vertical text view of an AssetAnalyzeActivity by id in a given
 * view tree and stores them in the activity's fields, then nulls those fields again on unbind. The
 * one-argument constructor searches the window's decor view, so it only works after the activity's
 * content view has been set.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.widget.MyViewPager;
import com.belvinia.chd56lc.widget.VerticalTextView;

public class AssetAnalyzeActivity_ViewBinding implements Unbinder {
    private AssetAnalyzeActivity target;

    @UiThread
    public AssetAnalyzeActivity_ViewBinding(AssetAnalyzeActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's layout
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetAnalyzeActivity_ViewBinding(AssetAnalyzeActivity target, View source) {
        this.target = target;

        target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", MyViewPager.class);
        target.tvReadAll = Utils.findRequiredViewAsType(source, R.id.tv_read_all, "field 'tvReadAll'", VerticalTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetAnalyzeActivity target = this.target;
        // Because target is set to null on the first unbind, a second call fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbContent = null;
        target.vpContent = null;
        target.tvReadAll = null;
    }
}
