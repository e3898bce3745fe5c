/*
 * Loading-capable view that receives a single asset-analysis bean to show.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.AssetAnalyzeBean;

/**
 * 资产分析view
 */

public interface IAssetAnalyzeView extends LoadingView{
    void updateAssetData(AssetAnalyzeBean data);
}
