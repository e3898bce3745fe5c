/*
 * Loading-capable view given transfer page beans, then signalled through a no-argument
 * transferVerify call.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.AssetTransferBean;

import java.util.List;

/**
 * 转让确认购买
 */

public interface IInvestmentTransVerifyView extends LoadingView {

    void setTransferPageInfo(List<AssetTransferBean> list);

    void transferVerify();
}
