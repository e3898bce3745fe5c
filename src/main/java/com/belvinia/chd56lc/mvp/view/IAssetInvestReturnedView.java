/*
 * Loading-capable view for repaid investments, fed the same bean type as the settled view.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.AssetInvestOverBean;

/**
 * 投资资产——已回款
 */

public interface IAssetInvestReturnedView extends LoadingView {

    void setAssetInvestOver(AssetInvestOverBean assetInvestOverBean);
}
