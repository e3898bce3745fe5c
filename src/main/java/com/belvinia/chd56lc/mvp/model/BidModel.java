/*
 * Wraps the bid endpoints: the constructor builds a BidApi from the app-wide Retrofit, and each
 * method hands back that API's Observable unchanged, leaving subscription and threading to
 * callers.
 */
package com.belvinia.chd56lc.mvp.model;

import com.belvinia.chd56lc.common.BaseApplication;
import com.belvinia.chd56lc.entity.BaseBean;
import com.belvinia.chd56lc.entity.BidStatusBean;
import com.belvinia.chd56lc.net.api.BidApi;

import io.reactivex.Observable;

public class BidModel {

    private BidApi mBidApi;

    public BidModel() {
        // BaseApplication's app component must already exist when a model is constructed.
        mBidApi = BaseApplication.getAppComponent().retrofit().create(BidApi.class);
    }

    public Observable<BaseBean<BidStatusBean>> checkUpBidStatus() {
        return mBidApi.checkUpBidStatus();
    }

    public Observable<BaseBean> appointmentUpBidNotice() {
        return mBidApi.appointmentUpBidNotice();
    }
}
