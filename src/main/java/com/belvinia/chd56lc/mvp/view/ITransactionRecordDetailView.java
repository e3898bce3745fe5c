/*
 * Loading-capable view given one transaction record bean to show in detail.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.TransactionRecordBean;

public interface ITransactionRecordDetailView extends LoadingView {
    void updateTransRecordDetail(TransactionRecordBean transactionRecordBean);
}
