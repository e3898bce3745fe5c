/*
 * Binds a NotifyDetailActivity's title, picture, content and time views by id and releases them on
 * unbind. Lookup starts from the given source view, or from the window's decor view when only the
 * activity is passed, so the content layout must already be set. Each binding may be unbound only
 * once.
 */
package com.belvinia.chd56lc.ui.activity.circum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;

public class NotifyDetailActivity_ViewBinding implements Unbinder {
    private NotifyDetailActivity target;

    @UiThread
    public NotifyDetailActivity_ViewBinding(NotifyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotifyDetailActivity_ViewBinding(NotifyDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is not the required TextView or
        // ImageView. A failure partway through leaves the fields assigned before it set.
        target.tvNotifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_notify_title, "field 'tvNotifyTitle'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvNotifyContent = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'tvNotifyContent'", TextView.class);
        target.tvNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_notify_time, "field 'tvNotifyTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotifyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        // After this the four view fields are null, so activity code that reads them after unbind
        // must handle null.
        target.tvNotifyTitle = null;
        target.ivPic = null;
        target.tvNotifyContent = null;
        target.tvNotifyTime = null;
    }
}
