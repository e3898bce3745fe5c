/*
 * Loading-capable view given one message bean to show in full.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.MessageBean;

public interface IMessageDetailView extends LoadingView {

    void setMessageDetail(MessageBean messageBean);
}
