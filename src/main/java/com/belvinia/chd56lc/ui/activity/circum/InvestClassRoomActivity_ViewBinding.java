/*
 * Wires an InvestClassRoomActivity's tab strip, pager and vertical text view to the views with
 * matching ids, and clears them again on unbind. Lookup runs from a root view, so the activity's
 * layout must already be set before a constructor runs.
 */
package com.belvinia.chd56lc.ui.activity.circum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.widget.MyViewPager;
import com.belvinia.chd56lc.widget.VerticalTextView;

public class InvestClassRoomActivity_ViewBinding implements Unbinder {
    private InvestClassRoomActivity target;

    @UiThread
    public InvestClassRoomActivity_ViewBinding(InvestClassRoomActivity target) {
        // With only the activity given, the whole window is searched, using its decor view as the
        // root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvestClassRoomActivity_ViewBinding(InvestClassRoomActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type, so a
        // layout lacking any of these three views fails here.
        target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", MyViewPager.class);
        target.tvRealAll = Utils.findRequiredViewAsType(source, R.id.tv_read_all, "field 'tvRealAll'", VerticalTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestClassRoomActivity target = this.target;
        // Only the first unbind succeeds, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbContent = null;
        target.vpContent = null;
        target.tvRealAll = null;
    }
}
