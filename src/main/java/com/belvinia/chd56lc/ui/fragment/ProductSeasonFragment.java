/*
 * Shows the first entry of a product recommendation's bids_3 list in four text views, and sends
 * taps on the card to login, ID authentication, bank binding, deposit or product detail screens.
 * initData registers a broadcast receiver. When the network is up it fetches fresh data; otherwise
 * it uses the copy cached through SharePreferenceUtil, or string resources when there is no cache.
 * A successful fetch replaces productData and rewrites the cache. onClick reads ids from
 * productData and falls back to stored ids when its bids_3 list is empty. Connectivity changes and
 * an update action trigger a refetch for logged-in users.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ProductRecommendationInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductSeasonActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.NewProductOrDetailsActivity;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.lang.reflect.Field;

public class ProductSeasonFragment extends BaseFragment {
	private RelativeLayout rly_right_away;
	private TextView tv_year_rate;
	private TextView tv_money_limit;
	private TextView tv_repay_ways;
	private TextView tv_minmoney;
	private TextView tv_year_rate_name;
	/**
	 * Starts as an empty object so onClick can call getBids_3() before any fetch; a failed parse
	 * in Success leaves the previous value.
	 */
	private ProductRecommendationInfo productData = new ProductRecommendationInfo();
	/**
	 * Created at most once and reused on every registration; registered in initData and
	 * unregistered in onDestroy.
	 */
	private ProductSeasonFragmentReceiver mProductSeasonFragmentReceiver;

	@Override
	public int loadLayoutResID() {
		return R.layout.fragment_product_season;
	}

	@Override
	public void initView() {
		rly_right_away = (RelativeLayout) findView(R.id.rly_right_away);
		tv_year_rate = (TextView) findView(R.id.tv_year_rate);
		tv_money_limit = (TextView) findView(R.id.tv_money_limit);
		tv_repay_ways = (TextView) findView(R.id.tv_repay_ways);
		tv_minmoney = (TextView) findView(R.id.tv_minmoney);
		tv_year_rate_name = (TextView) findView(R.id.tv_year_rate_name);
	}

	@Override
	public void initListener() {
		rly_right_away.setOnClickListener(this);
		tv_year_rate_name.setOnClickListener(this);
	}

	@Override
	public void initData() {
		registerProductSeasonFragmentReceiver();
		// Offline path: nothing is fetched, so the views come from the cache or from resource
		// defaults.
		if (!NetUtil.isNetworkAvailable(mContext)) {
			new ProductRecommendationInfo();
			if (SharePreferenceUtil.getProductRecommendationInfo() == null) {
				// Default text taken from string resources, with "%" added to the rate and "90天"
				// added to the repay ways.
				tv_year_rate.setText(UIUtils
						.getString(R.string.product_season_year_rate) + "%");
				tv_money_limit
						.setText(UIUtils.getString(R.string.product_season_limit));
				tv_repay_ways.setText(UIUtils
						.getString(R.string.product_season_repay_ways) + "90天");
				tv_minmoney
						.setText(UIUtils.getString(R.string.product_season_minmoney));
			} else {
				ProductRecommendationInfo mProductRecommendationInfo = SharePreferenceUtil
						.getProductRecommendationInfo();
				if (mProductRecommendationInfo != null) {
					// The cache is read again here, and views are filled only when bids_3 has at
					// least one entry. An empty list leaves the text views as the layout set them.
					if (SharePreferenceUtil.getProductRecommendationInfo()
							.getBids_3().size() > 0) {
						initViewDatatoCache(mProductRecommendationInfo);
					}
				} else {
					tv_year_rate.setText(UIUtils
							.getString(R.string.product_season_year_rate) + "%");
					tv_money_limit
							.setText(UIUtils.getString(R.string.product_season_limit));
					tv_repay_ways.setText(UIUtils
							.getString(R.string.product_season_repay_ways) + "90天");
					tv_minmoney
							.setText(UIUtils.getString(R.string.product_season_minmoney));
				}
			}
		} else {
			obainCommodityInfo();
		}
	}

	private void obainCommodityInfo() {
		HttpRequestUtil.obtainCommodityinFormation(new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				// The flag is saved before parsing, so it is set even when parsing yields null.
				SharePreferenceUtil.saveBooleanDataToSp("is_financial_upload", true);
				// Only a non-null parsed result replaces productData and is cached.
				ProductRecommendationInfo parsed = httpParse.parseBidsIndex(mContext);
				if (parsed != null) {
					productData = parsed;
					SharePreferenceUtil.saveProductRecommendationToSp("FinancialFragment_data_info", productData);
				}
				// Runs whether or not parsing succeeded.
				initViewData();
			}

			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
			}
		});
	}


	protected void initViewData() {

	}

	/**
	 * Reads only element 0 of bids_3, so the caller must ensure the list is non-empty.
	 */
	protected void initViewDatatoCache(ProductRecommendationInfo mProductRecommendationInfo) {
		// Drops the last character of the year rate and appends "%". An empty rate string makes
		// substring(0, -1) throw StringIndexOutOfBoundsException.
		tv_year_rate.setText(mProductRecommendationInfo.getBids_3().get(0)
				.getYearrate().substring(0, mProductRecommendationInfo.getBids_3().get(0)
				.getYearrate().length() - 1)
				+ "%");
		// A negative maxmoney is shown as 无限额 (no limit). Any other value is placed between 限额 and
		// 万.
		if (mProductRecommendationInfo.getBids_3().get(0)
				.getMaxmoney() < 0) {
			tv_money_limit.setText("无限额");
		} else {
			tv_money_limit.setText("限额"
					+ mProductRecommendationInfo.getBids_3().get(0)
					.getMaxmoney() + "万");
		}
		// Code "2" shows 定期 followed by the code itself and 天, giving "定期2天". Code "1" shows 活期.
		// Any other code leaves tv_repay_ways unchanged.
		if (mProductRecommendationInfo.getBids_3().get(0)
				.getRepay_wayslimittime().equals("2")) {
			tv_repay_ways.setText("定期"
					+ mProductRecommendationInfo.getBids_3().get(0)
					.getRepay_wayslimittime() + "天");
		} else if (mProductRecommendationInfo.getBids_3().get(0)
				.getRepay_wayslimittime().equals("1")) {
			tv_repay_ways.setText("活期");
		}
		tv_minmoney.setText(mProductRecommendationInfo.getBids_3().get(0)
				.getMinmoney() + "元起投");

	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {

		case R.id.rly_right_away:
			// Decision order: a logged-out user goes to login. ID status 1 without a bank name or
			// last four digits goes to authentication with company_id. Status 1 with bank details
			// goes to deposit. Status 0 goes to authentication with bids_id. Any other status does
			// nothing.
			if (SharePreferenceUtil.getUserIsLogin()) {
				if (SharePreferenceUtil.getIsIDAuthstatus() == 1) {
					if (StringUtils.isEmpty(SharePreferenceUtil.getBankName())
							|| StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour())) {
						Intent bankIntent = new Intent(mContext, AuthenticationIdActivity.class);
						bankIntent.putExtra("id_authstatus", 10000);
						// Uses the company id of the first fetched bid, else the id stored for
						// this product.
						if (productData.getBids_3().size() > 0) {
							bankIntent.putExtra("company_id", productData.getBids_3().get(0).getBids_company_id());
						}else {
							bankIntent.putExtra("company_id", SharePreferenceUtil.getBcidProductSeason());
						}
						startActivity(bankIntent);
						// Returning here keeps the deposit screen from opening after the
						// bank-binding screen.
						return;
					}
					Intent depositIntent = new Intent(mContext,DepositProductSeasonActivity.class);
					if (productData.getBids_3().size() > 0) {
						depositIntent.putExtra("company_id", productData.getBids_3().get(0).getBids_company_id());
					}else {
						depositIntent.putExtra("company_id", SharePreferenceUtil.getBcidProductSeason());
					}
					startActivity(depositIntent);
				} else if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {
					Intent intent = new Intent(mContext,AuthenticationIdActivity.class);
					intent.putExtra("id_authstatus", 10000);
					if (productData.getBids_3().size() > 0) {
						intent.putExtra("bids_id", productData.getBids_3().get(0).getBids_id());
					}else {
						intent.putExtra("bids_id", SharePreferenceUtil.getBidsIdProductSeason());
					}
					startActivity(intent);
				}
			} else {
				startPage(LoginActivity.class);
			}
			break;
		// Opens product details with no login check, using the fetched bids_id or the stored
		// fallback.
		case R.id.tv_year_rate_name:
			Intent intent = new Intent(mContext, NewProductOrDetailsActivity.class);
			if (productData.getBids_3().size() > 0) {
				intent.putExtra("bids_id", productData.getBids_3().get(0).getBids_id());
			}else {
				intent.putExtra("bids_id", SharePreferenceUtil.getBidsIdProductSeason());
			}
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 接受数据更新的广播
	 */
	private class ProductSeasonFragmentReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// An update broadcast received while online calls getUpdate twice: once for the action
			// and once for the network check. Any broadcast received while online calls it at
			// least once.
			if ("com.belvinia.chd56lc.ProductSeasonFragment.update".equals(intent.getAction())) {
				getUpdate();
			}
			if (NetUtil.isNetworkAvailable(mContext)) {
				getUpdate();
			}
		}
	}

	/**
	 * 从网络更新数据
	 */
	public void getUpdate() {
		// Only logged-in users refetch here, although initData fetches without checking login.
		if (SharePreferenceUtil.getUserIsLogin()) {
			obainCommodityInfo();
		}
	}

	/**
	 * 解除初始化广播接收器
	 */
	private void unRegisterProductSeasonFragmentReceiver() {
		// Guards against a receiver that was never created, which happens when initData did not
		// run.
		if (mProductSeasonFragmentReceiver != null) {
			((MainActivity) getActivity())
					.unregisterReceiver(mProductSeasonFragmentReceiver);
		}
	}

	/**
	 * 注册广播接收器
	 */
	private void registerProductSeasonFragmentReceiver() {
		if (mProductSeasonFragmentReceiver == null) {
			mProductSeasonFragmentReceiver = new ProductSeasonFragmentReceiver();
		}
		IntentFilter filter = new IntentFilter();
		// System broadcast sent when network connectivity changes, used to refetch once the device
		// is back online.
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		filter.addAction("com.belvinia.chd56lc.ProductSeasonFragment.update");
		((MainActivity) getActivity()).registerReceiver(
				mProductSeasonFragmentReceiver, filter);
	}

	@Override
	public void onDestroy() {
		// Unregisters through the hosting MainActivity before super.onDestroy, while getActivity()
		// still returns it.
		unRegisterProductSeasonFragmentReceiver();
		super.onDestroy();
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

	@Override
	public void onDetach() {
		super.onDetach();
		try {
			// Sets the support Fragment's private child manager to null by reflection so a new one
			// is created on next use after reattaching. If the field is absent or inaccessible,
			// detaching throws a RuntimeException.
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

}
