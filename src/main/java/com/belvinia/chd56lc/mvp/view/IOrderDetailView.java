/*
 * Loading-capable view given one OrderDetailInfo object for the order header.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.OrderDetailInfo;

/**
 * 订单详情头部
 */

public interface IOrderDetailView extends LoadingView {

    void setOrderDetail(OrderDetailInfo orderDetailInfo);
}
