/*
 * Loading-capable view given the list of in-progress transfers and a success flag for a cancel
 * request.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.AssetTransferInBean;

import java.util.List;

/**
 * 转让资产-转让中页面显示
 */

public interface IAssetTransferInView extends LoadingView {

    void setAssetTransferIn(List<AssetTransferInBean> list);

    void cancelResult(boolean isSuccess);
}
