/*
 * Loading-capable view given a TransactionRecordList object for each list update.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.TransactionRecordList;

public interface ITransactionRecordListView extends LoadingView {
    void updateTransRecordList(TransactionRecordList transactionRecordList);
}
