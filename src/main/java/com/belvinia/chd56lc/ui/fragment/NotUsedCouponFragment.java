/*
 * Shows the user's unused coupons in a pull-to-refresh list, fetched twenty at a time for the
 * coupon types "1,2,5". initData hides the empty-state view, requests the first page, installs the
 * refresh listener and binds the adapter. Pulling down resets page to 0 and replaces the list;
 * pulling up raises page and appends to it. Every response goes into the shared mData, which is
 * cleared only on a non-append load, has repeated IDs removed and is then handed to the adapter.
 * When a fresh load parses to null, the empty-state layout takes the list's place.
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
 * 未使用Fragment
 */

public class NotUsedCouponFragment extends BaseFragment {
    private ListView lv_coupon_not_used;
    private PullToRefreshLayout prl_coupon_not_used;
    private LinearLayout lly_coupon_no;//没有优惠券
    private MyCouponSatutsAdapter mAdapter;
    /**
     * Passed as the start argument. A refresh sets it to 0 and each load-more adds 1 before its
     * request.
     */
    private int page = 0;// 首页定义为0，上拉加载时page+1
    /**
     * Keeps rows across load-more responses. The same list object is given to the adapter after
     * every successful response.
     */
    private List<CouponAndBonusesDataInfo> mData = new ArrayList<CouponAndBonusesDataInfo>();


    @Override
    public int loadLayoutResID() {
        return R.layout.fragment_my_coupon_not_used;
    }

    @Override
    public void initView() {
        lv_coupon_not_used = (ListView) findView(R.id.lv_coupon_not_used);
        prl_coupon_not_used = (PullToRefreshLayout) findView(R.id.prl_coupon_not_used);
        lly_coupon_no = (LinearLayout) findView(R.id.lly_coupon_no);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Stays hidden unless a non-append response parses to null.
        lly_coupon_no.setVisibility(View.GONE);
        // isAddLoad is false, so this first result replaces mData instead of appending to it.
        getDepositBonusesIndex(20, 0, Constants.COUPON_INCRESE, "1,2,5",false);
        refreshDate();
        mAdapter = new MyCouponSatutsAdapter(mContext);
        lv_coupon_not_used.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v, int id) {

    }

    /**
     * 下拉刷新,上拉加载
     */
    private void refreshDate() {
        prl_coupon_not_used
                .setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                        // 下拉刷新数据
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Reset before the request so that a refresh always starts again
                                // from the first page.
                                page = 0;
                                String coupon_type = "1,2,5";
                                getDepositBonusesIndex(20, page, Constants.COUPON_INCRESE, coupon_type, false);
                            }
                        });
                    }

                    @Override
                    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                        // 上拉加载数据
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Raised before the request, so the first load-more after a
                                // refresh asks for page 1.
                                page++;
                                String coupon_type = "1,2,5";
                                getDepositBonusesIndex(20, page, Constants.COUPON_INCRESE, coupon_type, true);
                            }
                        });
                    }
                });
    }



    /**
     * 获取未使用优惠券列表，isAddLoad为true时追加到已有数据后
     */
    private void getDepositBonusesIndex(int length, int start, int couponType, String coupon_type, final boolean isAddLoad) {

        // Only length, start, couponType and the type string vary between calls; the other
        // arguments are fixed.
        HttpRequestUtil.getCouponIndex(length, start, 0, "0", couponType, coupon_type + "",
                new HttpResponseHandler(mContext, prl_coupon_not_used) {

                    @Override
                    public void Success() {
                        // Closes the dialog opened in Start before the result is handled.
                        WaitDialog.closeDialog();
                        if (!isAddLoad) {
                            if (mData != null)
                                mData.clear();
                        }
                        List<CouponAndBonusesDataInfo> tData = new ArrayList<>();
                        tData = httpParse.parseCouponIndexDataInfo(BaseFragment.mContext);
                        // Only a non-append load switches between the list and the empty view. A
                        // load-more that returns null leaves both views as they are.
                        if (!isAddLoad) {
                            if (tData == null) {
                                lly_coupon_no.setVisibility(View.VISIBLE);
                                prl_coupon_not_used.setVisibility(View.GONE);
                                return;
                            } else {
                                prl_coupon_not_used.setVisibility(View.VISIBLE);
                                lly_coupon_no.setVisibility(View.GONE);
                            }
                        }
                        // On a non-append load a null result has already returned above, so this
                        // null branch runs only for load-more.
                        if (tData == null) {
                            prl_coupon_not_used.isFinish();
                        } else {
                            mData.addAll(tData);
                            // Runs after every append, so coupons that an appended page repeats
                            // are dropped before the adapter sees them.
                            removeCouponItem(mData);
                            mAdapter.setData(mData);
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    public void Start() {
                        WaitDialog.showDialog(BaseFragment.mContext);
                    }

                    ;

                    @Override
                    public void Failure() {
                        WaitDialog.closeDialog();
                    }

                    ;
                });

    }
    /**
     * ID去重
     */
    public List<CouponAndBonusesDataInfo> removeCouponItem(List<CouponAndBonusesDataInfo> list) {
        // Keeps the first occurrence of each ID and edits the list in place. For example, IDs
        // [A,B,A,C,B]: with i=0 the A at index 2 is removed, giving [A,B,C,B]; with i=1 the
        // trailing B is removed, giving [A,B,C].
        for (int i = 0; i < list.size() - 1; i++) {
            // Walks backward, so removing index j never shifts an entry that has not yet been
            // compared against i.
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
        // Calls BaseFragment's setPause after the framework's own pause handling.
        setPause();
    }
     @Override
     public void onResume() {
        super.onResume();
        setResume();
     }
}
