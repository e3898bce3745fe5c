/*
 * Loading-capable view given one paged list of recommended-friend beans.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.FriendBean;
import com.belvinia.chd56lc.entity.PageListBean;

/**
 * 推荐好友
 */

public interface IFriendView extends LoadingView{

    void setFriendBeans(PageListBean<FriendBean> pageListBean);
}
