/*
 * Loading-capable view given one bean describing settled investment assets.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.AssetInvestOverBean;

/**
 * 投资资产——已结清
 */

public interface IAssetInvestOverView extends LoadingView {

    void setAssetInvestOver(AssetInvestOverBean assetInvestOverBean);
}
