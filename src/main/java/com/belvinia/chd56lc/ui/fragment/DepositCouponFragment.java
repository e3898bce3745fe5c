/*
 * Lists coupon entries for one bid with pull-to-refresh and paging, and sends the tapped entry
 * back to the activity that opened this screen. Arguments supply the bid id and amount, which are
 * reused on each request. Responses either replace mData or extend it, and repeated ids are
 * removed before the adapter is updated. A row tap or the tv_right_away view packs the four
 * selection strings into a RESULT_OK intent and closes the activity.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.CouponAndBonusesDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.DepositeBonusesAdapter;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.widget.PullToRefreshLayout;
import com.belvinia.chd56lc.ui.widget.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class DepositCouponFragment extends BaseFragment {

	private TextView tv_right_away;
	private ListView lv_deposit_coupon;
	private DepositeBonusesAdapter mAdapter;
	private PullToRefreshLayout prl_deposit_coupon;
	private int currtePosition = 0; // 当前位置
	/**
	 * Counter passed as the start argument; 0 for the first request and on refresh, then increased
	 * once per load-more.
	 */
	private int page = 0;
	private int bids_id;
	private String bidsMoney;
	/**
	 * Empty until a row is tapped, so tv_right_away can return empty strings for all four values.
	 */
	private String couponId = "";
	private String coupontype = "";
	private String str_discountvalue = "";
	private String requiredvalue = "";
	private List<CouponAndBonusesDataInfo> mData = new ArrayList<CouponAndBonusesDataInfo>();

	@Override
	public int loadLayoutResID() {
		return R.layout.fragment_deposit_coupon;
	}

	@Override
	public void initView() {
		tv_right_away = (TextView) findView(R.id.tv_right_away);
		lv_deposit_coupon = (ListView) findView(R.id.lv_deposit_coupon);
		prl_deposit_coupon = (PullToRefreshLayout) findView(R.id.prl_deposit_coupon);
	}

	@Override
	public void initListener() {
		tv_right_away.setOnClickListener(this);
		lv_deposit_coupon
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int postion, long id) {
						try {
							// Taps before any data arrives do nothing; a bad position throws on
							// the first get and is caught, so no field is half-updated.
							if (mData != null && mData.size() > 0) {
								couponId = mData.get(postion).getId();
								coupontype = mData.get(postion).getCoupontype();
								str_discountvalue = mData.get(postion)
										.getStr_discountvalue();
								requiredvalue = mData.get(postion)
										.getRequiredvalue();
								currtePosition = postion;
								selectDone();

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	@Override
	public void initData() {
		Bundle bundle = getArguments();
		// Without arguments the bundle is null and this throws, so the opener must set "bidsmoney"
		// and "bids_id".
		bidsMoney = bundle.getString("bidsmoney");
		bids_id = bundle.getInt("bids_id");
		getDepositCouponIndex(20, page, bids_id, bidsMoney, false);
		refreshDate();
		mAdapter = new DepositeBonusesAdapter(mContext);
		lv_deposit_coupon.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
	}

	private void refreshDate() {
		prl_deposit_coupon
				.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh(
							PullToRefreshLayout pullToRefreshLayout) {
						// Runs the request on a later pass of the current thread's message loop
						// rather than from inside the refresh callback.
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								page = 0;
								getDepositCouponIndex(20, page, bids_id,
										bidsMoney, false);
							}
						});
					}

					@Override
					public void onLoadMore(
							PullToRefreshLayout pullToRefreshLayout) {
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								// The increment happens first: after page 0, load-more requests
								// start 1 and appends the response.
								page++;
								getDepositCouponIndex(20, page, bids_id,
										bidsMoney, true);
							}
						});
					}
				});
	}

	private void getDepositCouponIndex(int length, int start, int bcid,
			String bidsmoney, final boolean isAddLoad) {
		// The literal 2 is what distinguishes this request from the bonuses fragment, which passes
		// 1 to the same call.
		HttpRequestUtil.getCouponIndex(length, start, bcid, bidsmoney, 2, "1",
				new HttpResponseHandler(mContext, prl_deposit_coupon) {
					@Override
					public void Success() {
						WaitDialog.closeDialog();
						// The first load and refresh clear the list before adding the response;
						// only load-more (isAddLoad true) appends.
						if (!isAddLoad && mData != null) {
							mData.clear();
						}

						List<CouponAndBonusesDataInfo> tData = httpParse
								.parseCouponIndexDataInfo(BaseFragment.mContext);
						// A null parse result ends the layout's pull state and adds nothing.
						if (tData == null) {
							prl_deposit_coupon.isFinish();
						} else {
							mData.addAll(tData);
							// Removing duplicates after the merge keeps the earlier copy when a
							// later page sends an id again.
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

	// 将所选券的信息返回给上一页面
	private void selectDone() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("couponId", couponId);
		bundle.putString("str_discountvalue", str_discountvalue);
		bundle.putString("requiredvalue", requiredvalue);
		bundle.putString("coupontype", coupontype);
		intent.putExtras(bundle);
		// The caller sees these extras only if it started the activity for a result.
		getActivity().setResult(FragmentActivity.RESULT_OK, intent);
		getActivity().finish();

	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		// Returns the stored selection exactly as selectDone does, even if no row was tapped.
		case R.id.tv_right_away:
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("couponId", couponId);
			bundle.putString("str_discountvalue", str_discountvalue);
			bundle.putString("requiredvalue", requiredvalue);
			bundle.putString("coupontype", coupontype);
			intent.putExtras(bundle);
			getActivity().setResult(FragmentActivity.RESULT_OK, intent);
			getActivity().finish();
			break;
		}
	}

	/**
	 * 移除重复的data
	 */
	public List<CouponAndBonusesDataInfo> removeCouponItem(
			List<CouponAndBonusesDataInfo> mData) {
		// For each i, scans j down from the end and removes later items with the same id, so index
		// shifts after a removal never skip an item. Example: ids x,y,x,x become x,y.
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
		// Calls the base-class pause hook after the framework call.
		setPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Calls the base-class resume hook after the framework call.
		setResume();
	}

}
