/*
 * Shows the first entry of a recommended product list as a summary card, and routes the entry
 * button to login, identity verification, bank card binding or deposit pages. Online, initData
 * fetches the list from the server, stores it through SharePreferenceUtil and keeps it in
 * productData. Offline, it fills the views from the stored copy or from string resources. A
 * receiver registered in initView and removed in onDestroy refetches, for a logged-in user, on an
 * update broadcast or a connectivity change. When productData is empty, clicks fall back to ids
 * saved in preferences.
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
import com.belvinia.chd56lc.ui.activity.DepositProductDayActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.NewProductOrDetailsActivity;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.lang.reflect.Field;

/**
 * 描述：定期Fragment -- 理财列表Fragment
 *
 */
public class ProductDayFragment extends BaseFragment
{
	private RelativeLayout				rly_right_away; // 立即
	private TextView					tv_year_rate_name; // 预期年化率名称
	private TextView					tv_year_rate; // 预期年化率
	private TextView					tv_money_limit; // 限额
	private TextView					tv_repay_ways; // 期限
	private TextView					tv_minmoney; // 起投

	/**
	 * Filled only by a successful fetch; the offline cache path never assigns it, so after an
	 * offline start it stays empty and clicks use the saved preference ids.
	 */
	private ProductRecommendationInfo	productData	= new ProductRecommendationInfo();

	private ProductDayFragmentReceiver	mProductDayFragmentReceiver;

	@Override
	public int loadLayoutResID()
	{
		return R.layout.fragment_product_day;
	}

	@Override
	public void initView()
	{
		// The receiver is registered on the hosting activity, which must be a MainActivity because
		// of the cast.
		registerProductDayFragmentReceiver();
		rly_right_away = (RelativeLayout) findView(R.id.rly_right_away);
		tv_year_rate = (TextView) findView(R.id.tv_year_rate);
		tv_money_limit = (TextView) findView(R.id.tv_money_limit);
		tv_repay_ways = (TextView) findView(R.id.tv_repay_ways);
		tv_minmoney = (TextView) findView(R.id.tv_minmoney);
		tv_year_rate_name = (TextView) findView(R.id.tv_year_rate_name);
	}

	@Override
	public void initListener()
	{
		rly_right_away.setOnClickListener(this);
		tv_year_rate_name.setOnClickListener(this);
	}

	@Override
	public void initData()
	{

		// 如果网络不可用
		if (!NetUtil.isNetworkAvailable(mContext))
		{
			// 获取缓存数据
			new ProductRecommendationInfo();
			// Reads the cache up to three times; only a cached entry with at least one bids_1 item
			// reaches initViewDatatoCache, and an empty list leaves the views unchanged.
			if (SharePreferenceUtil.getProductRecommendationInfo() != null)
			{
				ProductRecommendationInfo mProductRecommendationInfo = SharePreferenceUtil
						.getProductRecommendationInfo();
				if (mProductRecommendationInfo != null)
				{
					// 如果此时数据没有，不操作View
					if (SharePreferenceUtil.getProductRecommendationInfo().getBids_1().size() > 0)
					{
						initViewDatatoCache(mProductRecommendationInfo);
					}
				} else
				{
					// The second cache read returned null, so the default resource texts are
					// shown, as when no cache exists.
					tv_year_rate.setText(UIUtils.getString(R.string.product_day_year_rate) + "%");
					tv_money_limit.setText(UIUtils.getString(R.string.product_day_limit));
					tv_repay_ways.setText(UIUtils.getString(R.string.product_day_repay_ways));
					tv_minmoney.setText(UIUtils.getString(R.string.product_day_minmoney));
				}
			} else
			{
				tv_year_rate.setText(UIUtils.getString(R.string.product_day_year_rate) + "%");
				tv_money_limit.setText(UIUtils.getString(R.string.product_day_limit));
				tv_repay_ways.setText(UIUtils.getString(R.string.product_day_repay_ways));
				tv_minmoney.setText(UIUtils.getString(R.string.product_day_minmoney));
			}

		} else
		{
			// 如果网络可用
			obainCommodityInfo();
		}

	}

	/**
	 * 获取理财产品数据并缓存
	 */
	private void obainCommodityInfo()
	{
		// Start and Failure do nothing, so a failed request leaves whatever the views already
		// show.
		HttpRequestUtil.obtainCommodityinFormation(new HttpResponseHandler(mContext)
		{

			@Override
			public void Success()
			{
				// The flag is saved on every successful response before parsing, so it is set even
				// when parsing returns null.
				SharePreferenceUtil.saveBooleanDataToSp("is_financial_upload", true);
				ProductRecommendationInfo parsedData = httpParse.parseBidsIndex(mContext);
				if (parsedData != null)
				{
					productData = parsedData;
					// A null parse result leaves both productData and the stored copy unchanged.
					SharePreferenceUtil.saveProductRecommendationToSp("FinancialFragment_data_info",
							productData);
					// Only runs when parsing returned product data.
					if (productData.getBids_1().size() != 0)
					{
						initViewData();
					}
				}

			}

			@Override
			public void Start()
			{

			}

			@Override
			public void Failure()
			{

			}
		});
	}

	/**
	 * 设置缓存页面显示数据
	 */
	protected void initViewDatatoCache(ProductRecommendationInfo mProductRecommendationInfo)
	{
		// Drops the last character of the rate string and appends a percent sign, so a rate of
		// 12.50 becomes 12.5%.
		tv_year_rate.setText(mProductRecommendationInfo.getBids_1().get(0).getYearrate()
				.substring(
						0,
						mProductRecommendationInfo.getBids_1().get(0).getYearrate().length() - 1)
				+ "%");
		// Keeps only the first character of the maximum amount, so a maxmoney of 50000 reads 限额5万.
		tv_money_limit.setText("限额"
				+ (mProductRecommendationInfo.getBids_1().get(0).getMaxmoney() + "").substring(0,
						1) + "万");
		// Code 2 shows 定期 and code 1 shows 活期; any other code leaves the previous text in place.
		if (mProductRecommendationInfo.getBids_1().get(0).getRepay_wayslimittime().equals("2"))
		{
			tv_repay_ways.setText("定期");
		} else if (mProductRecommendationInfo.getBids_1().get(0).getRepay_wayslimittime()
				.equals("1"))
		{
			tv_repay_ways.setText("活期");
		}
		tv_minmoney.setText(mProductRecommendationInfo.getBids_1().get(0).getMinmoney() + "元起投");
	}

	protected void initViewData()
	{
	}

	@Override
	public void onClick(View v, int id)
	{
		// Login is checked first. Auth status 1 leads to card binding or to deposit, depending on
		// whether bank name and last four digits are both saved. Status 0 leads to identity
		// verification, and any other status does nothing.
		switch (v.getId())
		{
			// 立即进入定存宝
			case R.id.rly_right_away:
				if (SharePreferenceUtil.getUserIsLogin())
				{
					if (SharePreferenceUtil.getIsIDAuthstatus() == 1)
					{
						if (StringUtils.isEmpty(SharePreferenceUtil.getBankName())
								|| StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour()))
						{
							// 绑定银行卡
							Intent bankIntent = new Intent(mContext,
									AuthenticationIdActivity.class);
							bankIntent.putExtra("id_authstatus", 1000);
							// The first fetched product's company id is preferred; without fetched
							// data, the id returned by getBcidProductDay is sent instead.
							if (productData.getBids_1().size() > 0)
							{
								bankIntent.putExtra("company_id",
										productData.getBids_1().get(0).getBids_company_id());
							} else
							{
								bankIntent.putExtra("company_id",
										SharePreferenceUtil.getBcidProductDay());
							}
							startActivity(bankIntent);
						} else
						{
							// 绑定过银行卡
							Intent depositIntent = new Intent(mContext,
									DepositProductDayActivity.class);
							if (productData.getBids_1().size() > 0)
							{
								depositIntent.putExtra("company_id", productData.getBids_1().get(0)
										.getBids_company_id());
							} else
							{
								depositIntent.putExtra("company_id",
										SharePreferenceUtil.getBcidProductDay());
							}
							startActivity(depositIntent);
						}
					} else if (SharePreferenceUtil.getIsIDAuthstatus() == 0)
					{
						// 进行实名认证
						Intent intent = new Intent(mContext, AuthenticationIdActivity.class);
						intent.putExtra("id_authstatus", 1000);
						if (productData.getBids_1().size() > 0)
						{
							intent.putExtra("company_id", productData.getBids_1().get(0)
									.getBids_company_id());
						} else
						{
							intent.putExtra("company_id", SharePreferenceUtil.getBcidProductDay());
						}
						startActivity(intent);
					}
				} else
				{
					startPage(LoginActivity.class);
				}
				break;

			// 预期年化收益率 -- 标签名字，点击跳转到理财详情界面
			case R.id.tv_year_rate_name:
				Intent intent = new Intent(mContext, NewProductOrDetailsActivity.class);
				// Uses the first fetched product's bids id, or the one saved in preferences when
				// nothing has been fetched.
				if (productData.getBids_1().size() > 0)
				{
					intent.putExtra("bids_id", productData.getBids_1().get(0).getBids_id());
				} else
				{
					intent.putExtra("bids_id", SharePreferenceUtil.getBidsIdProductDay());
				}
				startActivity(intent);
				break;
		}
	}

	/**
	 * Only logged-in users trigger a refetch, so broadcasts received while logged out change
	 * nothing.
	 */
	public void getUpdate()
	{
		if (SharePreferenceUtil.getUserIsLogin())
		{
			obainCommodityInfo();
		}
	}

	private void unRegisterProductDayFragmentReceiver()
	{
		// Unregisters only when a receiver was created; the field is not cleared afterwards.
		if (mProductDayFragmentReceiver != null)
		{
			((MainActivity) getActivity()).unregisterReceiver(mProductDayFragmentReceiver);
		}
	}

	private void registerProductDayFragmentReceiver()
	{
		if (mProductDayFragmentReceiver == null)
		{
			mProductDayFragmentReceiver = new ProductDayFragmentReceiver();
		}
		// Listens for both connectivity changes and the app's own update action.
		IntentFilter filter = new IntentFilter();
		// 网络变化
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		// 数据改变
		filter.addAction("com.belvinia.chd56lc.ProductDayFragment.update");
		((MainActivity) getActivity())
				.registerReceiver(mProductDayFragmentReceiver, filter);
	}

	@Override
	public void onDestroy()
	{
		unRegisterProductDayFragmentReceiver();
		super.onDestroy();
	}

	// 网络变化及数据改变的广播接受者
	private class ProductDayFragmentReceiver extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			// The two checks are independent: an update broadcast while the network is available
			// calls getUpdate twice, and a connectivity change alone refreshes only when the
			// network is up.
			if ("com.belvinia.chd56lc.ProductDayFragment.update".equals(intent.getAction()))
			{
				// 数据改变时更新数据
				getUpdate();
			}
			// 获取网络是否可用
			if (NetUtil.isNetworkAvailable(mContext))
			{
				getUpdate();
			}
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		setPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		setResume();
	}

	@Override
	public void onDetach()
	{
		super.onDetach();

		// After detaching, reflection sets the support Fragment's private mChildFragmentManager to
		// null; if the field is absent or cannot be written, the error is rethrown as a
		// RuntimeException.
		try
		{
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e)
		{
			throw new RuntimeException(e);
		} catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}
}
