/*
 * Loading-capable view that takes a page of messages, a single message's detail and a read-all
 * signal.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.MessageBean;
import com.belvinia.chd56lc.entity.PageListBean;

public interface IMessageListView extends LoadingView {
    void updateMessageList(PageListBean<MessageBean> messageList);
    void setMessageDetail(MessageBean messageBean);
    void readAllMsg();
}
