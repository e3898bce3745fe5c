/*
 * Loading-capable view given a list of order detail beans, separate from the view that takes the
 * header data.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.OrderDetailDetailBean;

import java.util.List;

/**
 * 订单详情
 */

public interface IOrderDetailDetailView extends LoadingView {

    void setOrderDetailDetail(List<OrderDetailDetailBean> orderDetailDetailBeans);
}
