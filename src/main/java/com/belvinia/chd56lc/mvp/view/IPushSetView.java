/*
 * Loading-capable view given push settings and told when a change to them succeeded.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.PushSetBean;

/**
 * 手机推送
 */

public interface IPushSetView extends LoadingView {
    void updatePush(PushSetBean pushSetBean);

    void setPushSuccess();
}
