/*
 * Lists the user's used coupons in a pull-to-refresh list, 20 at a time, with coupon type
 * Constants.COUPON_INCRESE. A pull-down sets page to 0 and replaces the shown items, and load-more
 * advances page and appends. Each response goes into mData, repeated ids are removed, and the list
 * goes to the adapter. When the first page is empty the list is hidden and the empty-state layout
 * shown. The wait dialog opens at request start and closes on success or failure.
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
 * 已使用的优惠券
 */
public class AlreadyUsedCouponFragment extends BaseFragment {

    private ListView lv_coupon_already_used;
    private MyCouponSatutsAdapter mAdapter;
    private PullToRefreshLayout prl_coupon_already_used = null;
    private LinearLayout lly_coupon_no;
    /**
     * Passed as the start argument; 0 after a refresh and one higher after each load-more.
     */
    private int page = 0;
    /**
     * Grows across load-mores and is the list the adapter shows.
     */
    private List<CouponAndBonusesDataInfo> mData = new ArrayList<CouponAndBonusesDataInfo>();

    @Override
    public int loadLayoutResID() {
        return R.layout.fragment_my_coupon_already_used;
    }

    @Override
    public void initView() {
        lv_coupon_already_used = (ListView) findView(R.id.lv_coupon_already_used);
        prl_coupon_already_used = (PullToRefreshLayout) findView(R.id.prl_coupon_already_used);
        lly_coupon_no = (LinearLayout) findView(R.id.lly_coupon_no);

    }

    @Override
    public void initListener() {

    }



    @Override
    public void initData() {
        lly_coupon_no.setVisibility(View.GONE);
        // First fetch: length 20, start 0, the increase coupon type and the used status. It is
        // issued before mAdapter exists, and Success needs mAdapter.
        getDepositBonusesIndex(20, 0, Constants.COUPON_INCRESE,Constants.COUPON_TYPE_USED,false);
        refreshDate();
        mAdapter = new MyCouponSatutsAdapter(mContext);
        lv_coupon_already_used.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v, int id) {

    }

    /**
     * 刷新数据
     *
     *
     */
    private void refreshDate() {
        prl_coupon_already_used.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // 下拉刷新操作
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        getDepositBonusesIndex(20, page, Constants.COUPON_INCRESE,Constants.COUPON_TYPE_USED, false);
                    }
                });
            }


            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // 加载操作
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the call and never lowered on failure, so a failed page is
                        // skipped by the next load-more.
                        page++;
                        getDepositBonusesIndex(20, page, Constants.COUPON_INCRESE,Constants.COUPON_TYPE_USED, true);
                    }
                });
            }
        });
    }

    /**
     * 获取保证金优惠券
     */

    private void getDepositBonusesIndex(int length, int start, int couponType, int couponStatus, final boolean isAddLoad) {
        // The status is turned into a string, while the other fixed arguments go through
        // unchanged.
        HttpRequestUtil.getCouponIndex(length, start, 0, "0", couponType, couponStatus + "", new HttpResponseHandler(mContext, prl_coupon_already_used) {
            @Override
            public void Success() {
                WaitDialog.closeDialog();
                // Only a refresh clears mData; load-more keeps the items already shown.
                if (!isAddLoad) {
                    if (mData != null)
                        mData.clear();
                }
                List<CouponAndBonusesDataInfo> tData = new ArrayList<CouponAndBonusesDataInfo>();
                tData = httpParse.parseCouponIndexDataInfo(BaseFragment.mContext);
                if (!isAddLoad) {
                    // Null on the first page swaps the list for the empty-state view and stops
                    // early, without touching the adapter.
                    if (tData == null) {
                        prl_coupon_already_used.setVisibility(View.GONE);
                        lly_coupon_no.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        prl_coupon_already_used.setVisibility(View.VISIBLE);
                        lly_coupon_no.setVisibility(View.GONE);
                    }
                }
                if (tData == null) {

                    // Load-more that returns nothing only reports to the refresh layout.
                    prl_coupon_already_used.isFinish();
                } else {
                    mData.addAll(tData);
                    // Deduplication runs after the append so that an id already seen on an earlier
                    // page is dropped.
                    removeCouponItem(mData);
                    mAdapter.setData(mData);
                    mAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void Start() {
                WaitDialog.showDialog(BaseFragment.mContext);
            }

            @Override
            public void Failure() {
                WaitDialog.closeDialog();
            }
        });
    }

    /**
     * Removes later items whose id equals an earlier one, keeping the first, by walking j down
     * from the end so removals don't disturb pending indexes. With ids [5, 5, 7, 5], i=0 removes
     * index 3 then index 1, giving [5, 7]. An empty or single-item list is returned as is.
     */
    public List<CouponAndBonusesDataInfo> removeCouponItem(List<CouponAndBonusesDataInfo> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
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
        // Runs the base pause hook after the fragment's own onPause.
        setPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the base resume hook after the fragment's own onResume.
        setResume();
    }
}
