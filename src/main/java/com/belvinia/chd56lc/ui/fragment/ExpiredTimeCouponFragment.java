/*
 * Shows the user's expired coupons in a pull-to-refresh list that loads page by page. initData
 * hides the empty placeholder, sends the first request and registers the refresh listeners. Every
 * request goes through getDepositBonusesIndex. Its Success callback either replaces or extends
 * mData, switches between the empty placeholder and the list, removes rows with duplicate ids, and
 * pushes the result to the adapter. The page counter and mData are shared by the pull-down and
 * load-more paths.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.CouponAndBonusesDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Constants;
import com.belvinia.chd56lc.ui.adapter.MyCouponSatutsAdapter;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.widget.PullToRefreshLayout;
import com.belvinia.chd56lc.ui.widget.WaitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 已过期优惠券
 */

public class ExpiredTimeCouponFragment extends BaseFragment {
    private ListView lv_coupon_expired_time;
    private PullToRefreshLayout prl_coupon_expired_time;
    private LinearLayout lly_coupon_no;
    /**
     * Page counter passed as the start argument of each request: pull-down resets it to 0, and
     * each load-more adds one, so the second load-more sends start 2.
     */
    private int page = 0;
    private MyCouponSatutsAdapter mAdapter;
    /**
     * Rows gathered across pages; cleared before every non-append load and passed to the adapter
     * only after duplicate ids are removed.
     */
    private List<CouponAndBonusesDataInfo> mData = new ArrayList<>();

    @Override
    public int loadLayoutResID() {
        return R.layout.fragment_my_coupon_expired_time;
    }

    @Override
    public void initView() {
        lv_coupon_expired_time = (ListView) findView(R.id.lv_coupon_expired_time);
        prl_coupon_expired_time = (PullToRefreshLayout) findView(R.id.prl_coupon_expired_time);
        lly_coupon_no = (LinearLayout) findView(R.id.lly_coupon_no);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The placeholder stays hidden until a fresh load's parse returns null.
        lly_coupon_no.setVisibility(View.GONE);
        //获取已过期优惠券
        getDepositBonusesIndex(20, 0, Constants.COUPON_INCRESE, Constants.COUPON_TYPE_OVERDUE, false);
        refreshDate();//下拉刷新、加载数据
        mAdapter = new MyCouponSatutsAdapter(mContext);
        lv_coupon_expired_time.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v, int id) {

    }

    private void refreshDate() {
        prl_coupon_expired_time.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Posting to a new Handler runs the reload on a later turn of the current thread's
                // looper instead of inside the listener call.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        getDepositBonusesIndex(20, page, Constants.COUPON_INCRESE, Constants.COUPON_TYPE_OVERDUE, false);
                    }
                });
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        // Passing true keeps the rows already shown so the new page is added after
                        // them.
                        getDepositBonusesIndex(20, page, Constants.COUPON_INCRESE, Constants.COUPON_TYPE_OVERDUE, true);

                    }
                });

            }
        });
    }

    /**
     * The isAddLoad flag picks between replacing the list (pull-down or first load) and appending
     * to it (load-more); the other arguments go straight into the request.
     */
    private void getDepositBonusesIndex(int length, int start, int couponType, int coupon_type, final boolean isAddLoad) {
        HttpRequestUtil.getCouponIndex(length, start, 0, "0", couponType, coupon_type + "", new HttpResponseHandler(mContext, prl_coupon_expired_time) {

            @Override
            public void Success() {
                WaitDialog.closeDialog();

                // A fresh load replaces everything, so old rows are dropped before the new page is
                // parsed.
                if (!isAddLoad) {
                    if (mData != null) {
                        mData.clear();
                    }
                }
                List<CouponAndBonusesDataInfo> tData = new ArrayList<>();
                tData = httpParse.parseCouponIndexDataInfo(mContext);
                // Only a fresh load switches views: null shows the placeholder, hides the list and
                // stops here.
                if (!isAddLoad) {
                    if (tData == null) {
                        lly_coupon_no.setVisibility(View.VISIBLE);
                        prl_coupon_expired_time.setVisibility(View.GONE);
                        return;
                    } else {
                        lly_coupon_no.setVisibility(View.GONE);
                        prl_coupon_expired_time.setVisibility(View.VISIBLE);
                    }
                }
                // Reached with null only while appending, so the rows already shown stay and the
                // layout is told loading has finished.
                if (tData == null) {
                    //无数据
                    prl_coupon_expired_time.isFinish();
                    return;
                }
                mData.addAll(tData);
                // Pages can repeat earlier rows, so rows with a repeated id are removed and the
                // first one is kept.
                mData = removeCouponItem(mData);
                mAdapter.setData(mData);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Start() {
                WaitDialog.showDialog(mContext);
            }

            @Override
            public void Failure() {
                WaitDialog.closeDialog();

            }

        });

    }

    /**
     * Removes later rows whose id equals an earlier row's id, in place, and returns the same list.
     * The inner loop runs from the end, so a removal shifts only rows already checked. For
     * example, ids a,b,a,c,b: the pass for i=0 removes the second a, giving a,b,c,b, and the pass
     * for i=1 removes the last b, giving a,b,c.
     */
    public List<CouponAndBonusesDataInfo> removeCouponItem(List<CouponAndBonusesDataInfo> list) {
        for (int i = 0; i < list.size() - 1; i++) { //外循环是循环的次数
            for (int j = list.size() - 1; j > i; j--) {  //内循环是 外循环一次比较的次数

                if (list.get(j).getId().equals(list.get(i).getId())) {
                    list.remove(j);
                }

            }

        }
        return list;
    }

    @Override
    public void onPause() {
        super.onPause();
        setPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        setResume();
    }

}
