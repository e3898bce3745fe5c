/*
 * Loading-capable view given the list of transferable beans currently being transferred.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.TransferableBean;

import java.util.List;

/**
 * 转让中的列表数据
 */

public interface ITransferableViewInView extends LoadingView {

    void setTransferableList(List<TransferableBean> list);
}
