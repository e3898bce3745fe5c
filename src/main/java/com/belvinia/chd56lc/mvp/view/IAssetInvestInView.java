/*
 * Loading-capable view given the list of assets currently invested or being transferred.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.AssetInvestInBean;

import java.util.List;

/**
 * 投资资产——投资中/转让中
 */

public interface IAssetInvestInView extends LoadingView {

    void setAssetInvestIn(List<AssetInvestInBean> list);
}
