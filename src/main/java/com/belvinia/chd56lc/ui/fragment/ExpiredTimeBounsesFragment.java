/*
 * Shows a pull-to-refresh list of coupon and bonus entries requested with
 * Constants.COUPON_TYPE_OVERDUE, 20 per request. initData makes the first request, attaches the
 * refresh listeners and creates the adapter. A refresh resets page and replaces the list, while
 * load-more increments page and appends to it. Each successful response merges into mData, removes
 * duplicate ids, and hands the whole list to the adapter.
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
import com.belvinia.chd56lc.ui.adapter.MyBonusesSatutsAdapter;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.widget.PullToRefreshLayout;
import com.belvinia.chd56lc.ui.widget.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class ExpiredTimeBounsesFragment extends BaseFragment {

	private ListView lv_bounses_expired_time;
	private MyBonusesSatutsAdapter mAdapter;
	private LinearLayout lly_coupon_no;
	private PullToRefreshLayout prl_bounses_expired_time;
	/**
	 * Passed as the start argument. It is reset to 0 on refresh and incremented once per
	 * load-more.
	 */
	private int page = 0;
	/**
	 * Shared by every response. A non-append success clears it and an append success adds to it,
	 * so it holds all pages loaded since the last refresh.
	 */
	private List<CouponAndBonusesDataInfo> mData = new ArrayList<CouponAndBonusesDataInfo>();

	@Override
	public int loadLayoutResID() {
		return R.layout.fragment_my_bouses_expired_time;
	}

	@Override
	public void initView() {
		lv_bounses_expired_time = (ListView) findView(R.id.lv_bounses_expired_time);
		prl_bounses_expired_time = (PullToRefreshLayout) findView(R.id.prl_bounses_expired_time);
		lly_coupon_no = (LinearLayout) findView(R.id.lly_coupon_no);
	}

	@Override
	public void initListener() {

	}

	@Override
	public void initData() {
		lly_coupon_no.setVisibility(View.GONE);
		getDepositBonusesIndex(20, 0, -1, Constants.COUPON_TYPE_OVERDUE, false);
		refreshDate();
		mAdapter = new MyBonusesSatutsAdapter(mContext);
		lv_bounses_expired_time.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v, int id) {
	}

	private void refreshDate() {
		prl_bounses_expired_time
				.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh(
							PullToRefreshLayout pullToRefreshLayout) {
						// Posting to a new Handler runs the request later on the current thread's
						// message queue instead of inside the listener callback.
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								page = 0;
								getDepositBonusesIndex(20, page, -1, Constants.COUPON_TYPE_OVERDUE, false);
							}
						});
					}

					@Override
					public void onLoadMore(
							PullToRefreshLayout pullToRefreshLayout) {
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								page++;
								getDepositBonusesIndex(20, page, -1, Constants.COUPON_TYPE_OVERDUE, true);
							}
						});
					}
				});
	}

	private void getDepositBonusesIndex(int length, int start, int couponType,
			int coupon_type, final boolean isAddLoad) {
		HttpRequestUtil.getCouponIndex(length, start, 0, "0", couponType, ""
				+ coupon_type, new HttpResponseHandler(mContext,
				prl_bounses_expired_time) {
			@Override
			public void Success() {
				WaitDialog.closeDialog();
				// Clearing happens before parsing, so on a fresh load the old entries are dropped
				// even when the new response parses to null.
				if (!isAddLoad && mData != null) {
					mData.clear();
				}
				List<CouponAndBonusesDataInfo> data = new ArrayList<CouponAndBonusesDataInfo>();
				data = httpParse
						.parseCouponIndexDataInfo(BaseFragment.mContext);
				// Only a fresh load switches to the empty view. A null page during load-more
				// leaves the existing list on screen.
				if (!isAddLoad) {
					if (data == null) {
						lly_coupon_no.setVisibility(View.VISIBLE);
						prl_bounses_expired_time.setVisibility(View.GONE);
						return;
					} else {
						lly_coupon_no.setVisibility(View.GONE);
						prl_bounses_expired_time.setVisibility(View.VISIBLE);
					}
				}

				if (data == null) {
					prl_bounses_expired_time.isFinish();
				} else {
					mData.addAll(data);
					// Deduplication runs over the whole merged list, so an entry repeated across
					// pages keeps only its first position.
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
	 * 移除重复的data
	 */
	public List<CouponAndBonusesDataInfo> removeCouponItem(
			List<CouponAndBonusesDataInfo> mData) {
		// The inner loop scans backward from the end, so removing index j never shifts an index
		// still to be checked. Example: ids [1,2,1,1]: at i=0, j=3 and j=2 are removed, leaving
		// [1,2]. getId() must be non-null for equals.
		for (int i = 0; i < mData.size() - 1; i++) {
			for (int j = mData.size() - 1; j > i; j--) {
				if (mData.get(j).getId().equals(mData.get(i).getId())) {
					mData.remove(j);
				}
			}
		}
		return mData;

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
