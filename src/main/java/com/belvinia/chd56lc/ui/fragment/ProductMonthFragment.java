/*
 * Shows the summary of one product (yearly rate, limit, term, minimum amount) and sends the two
 * clickable views to the login, ID verification, deposit or detail screens. initData registers a
 * receiver on the hosting MainActivity. Offline, it fills the views from the preference cache;
 * online, it requests fresh data. A successful request replaces productData and writes it to the
 * cache. The click handlers read the first entry of productData's bids_2 list, or ids stored in
 * SharePreferenceUtil when that list is empty. The receiver refetches for logged-in users on an
 * update broadcast or a connectivity change, and onDestroy unregisters it.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.DMYProductInfo;
import com.belvinia.chd56lc.entity.ProductRecommendationInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductMonthActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.NewProductOrDetailsActivity;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.lang.reflect.Field;

/**
 * 月满盈
 */
public class ProductMonthFragment extends BaseFragment
{
	// 立即出借
	private RelativeLayout rly_right_away;

	private TextView tv_year_rate;

	private TextView tv_money_limit;

	private TextView tv_repay_ways;

	private TextView tv_minmoney;

	private TextView tv_year_rate_name;

	/**
	 * Starts as an empty object so the click handlers can read getBids_2() before any response
	 * arrives. A successful parse replaces it.
	 */
	private ProductRecommendationInfo productData = new ProductRecommendationInfo();

	@Override
	public int loadLayoutResID()
	{
		return R.layout.fragment_product_month;
	}

	@Override
	public void initView()
	{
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
		// Registered before the network check so connectivity changes are heard on both paths; the
		// matching unregister is in onDestroy.
		registerProductMonthFragmentReceiver();//广播
		// The offline branch never sets productData, so later clicks use the ids stored in
		// SharePreferenceUtil unless a fetch succeeds.
		if (!NetUtil.isNetworkAvailable(mContext))
		{
			ProductRecommendationInfo mProductRecommendationInfo1 = new ProductRecommendationInfo();// 产品信息
			if (SharePreferenceUtil.getProductRecommendationInfo() != null)
			{
				mProductRecommendationInfo1 = SharePreferenceUtil.getProductRecommendationInfo();
				if (mProductRecommendationInfo1 != null)
				{
					// A cached product with an empty bids_2 list leaves the views as the layout
					// set them, because initViewDatatoCache reads element 0 without checking.
					if (SharePreferenceUtil.getProductRecommendationInfo().getBids_2().size() > 0)
					{
						initViewDatatoCache(mProductRecommendationInfo1);
					}
				} else
				{
					tv_year_rate.setText(UIUtils.getString(R.string.product_month_year_rate) + "%");
					tv_money_limit.setText(UIUtils.getString(R.string.product_month_limit));
					tv_repay_ways.setText(UIUtils.getString(R.string.product_month_repay_ways) + "30天");
					tv_minmoney.setText(UIUtils.getString(R.string.product_month_minmoney));
				}
			} else
			{
				// With no cached product at all, the default texts come from string resources,
				// with "%" after the rate and a fixed "30天" term.
				tv_year_rate.setText(UIUtils.getString(R.string.product_month_year_rate) + "%");
				tv_money_limit.setText(UIUtils.getString(R.string.product_month_limit));
				tv_repay_ways.setText(UIUtils.getString(R.string.product_month_repay_ways) + "30天");
				tv_minmoney.setText(UIUtils.getString(R.string.product_month_minmoney));
			}
		} else
		{
			// Online, the views are not filled here; the request's Success callback replaces
			// productData and the cache.
			obainCommodityInfo();
		}

	}

	@Override
	public void onClick(View v, int id)
	{
		switch (v.getId())
		{
		case R.id.rly_right_away:
			// Users who are not logged in go to login. ID status 1 with both a bank name and last
			// four digits goes to the deposit screen. Status 1 without them, or status 0, goes to
			// ID verification with id_authstatus 100. Any other status does nothing.
			if (SharePreferenceUtil.getUserIsLogin())
			{
				if (SharePreferenceUtil.getIsIDAuthstatus() == 1)// 已实名
				{
					if (!StringUtils.isEmpty(SharePreferenceUtil.getBankName()) && !StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour()))// 绑卡界面状态
					{
						Intent intent3 = new Intent(mContext, DepositProductMonthActivity.class);
						// company_id comes from the first fetched bid when one exists, otherwise
						// from the id cached for this product.
						if (productData.getBids_2().size() > 0)
						{
							intent3.putExtra("company_id", productData.getBids_2().get(0).getBids_company_id());
						} else
						{
							intent3.putExtra("company_id", SharePreferenceUtil.getBcidProductMonth());
						}
						startActivity(intent3);
					} else
					{
						Intent intent2 = new Intent(mContext, AuthenticationIdActivity.class);
						intent2.putExtra("id_authstatus", 100);
						if (productData.getBids_2().size() > 0)
						{
							intent2.putExtra("company_id", productData.getBids_2().get(0).getBids_company_id());
						} else
						{
							intent2.putExtra("company_id", SharePreferenceUtil.getBcidProductMonth());
						}
						startActivity(intent2);
					}
				} else if (SharePreferenceUtil.getIsIDAuthstatus() == 0)// 未实名
				{
					Intent intent = new Intent(mContext, AuthenticationIdActivity.class);
					intent.putExtra("id_authstatus", 100);
					if (productData.getBids_2().size() > 0)
					{
						intent.putExtra("company_id", productData.getBids_2().get(0).getBids_company_id());
					} else
					{
						intent.putExtra("company_id", SharePreferenceUtil.getBcidProductMonth());
					}
					startActivity(intent);
				}
			} else
			{
				startPage(LoginActivity.class);
			}
			break;
		case R.id.tv_year_rate_name:
			Intent intent4 = new Intent(mContext, NewProductOrDetailsActivity.class);
			// Same fallback as the deposit path, but for bids_id: the first fetched bid, else the
			// cached id.
			if (productData.getBids_2().size() > 0)
			{
				intent4.putExtra("bids_id", productData.getBids_2().get(0).getBids_id());
			} else
			{
				intent4.putExtra("bids_id", SharePreferenceUtil.getBidsIdProductMonth());
			}
			startActivity(intent4);
			break;
		default:
			break;
		}
	}

	protected void initViewData()
	{
	}

	/**
	 * Reads only element 0 of bids_2, so the list must be non-empty and yearrate must have at
	 * least one character; the offline caller checks the size first.
	 */
	protected void initViewDatatoCache(ProductRecommendationInfo mProductRecommendationInfo1)
	{
		// Drops the last character of the stored rate and appends "%", e.g. "7.20%" becomes "7.20"
		// + "%".
		tv_year_rate.setText(mProductRecommendationInfo1.getBids_2().get(0).getYearrate().substring(0, mProductRecommendationInfo1
				.getBids_2().get(0).getYearrate().length() - 1) + "%");

		// A negative maxmoney means no limit, and zero leaves the text unchanged. A positive value
		// shows at most the first two characters of its text before "万": 50 gives "限额50万", 5 gives
		// "限额5万", and 200 gives "限额20万".
		if (mProductRecommendationInfo1.getBids_2().get(0).getMaxmoney() < 0)
		{
			tv_money_limit.setText("无限额");
		} else if (mProductRecommendationInfo1.getBids_2().get(0).getMaxmoney() > 0)
		{
			if (mProductRecommendationInfo1.getBids_2().get(0).getMaxmoney() > 9)
			{
				tv_money_limit.setText("限额" + (mProductRecommendationInfo1.getBids_2().get(0).getMaxmoney() + "").substring(0, 2) + "万");
			} else
			{
				tv_money_limit.setText("限额" + (mProductRecommendationInfo1.getBids_2().get(0).getMaxmoney() + "").substring(0, 1) + "万");
			}
		}

		// "2" prints the code itself, giving "定期2天"; "1" gives "活期"; any other value leaves the
		// term text unchanged.
		if (mProductRecommendationInfo1.getBids_2().get(0).getRepay_wayslimittime().equals("2"))
		{
			tv_repay_ways.setText(
					"定期" + mProductRecommendationInfo1.getBids_2().get(0).getRepay_wayslimittime() + "天");
		} else if (mProductRecommendationInfo1.getBids_2().get(0).getRepay_wayslimittime().equals("1"))
		{
			tv_repay_ways.setText("活期");// 设置为活期时，改为活期
		}

		// For example, minmoney 100 shows "100元起投".
		tv_minmoney.setText(mProductRecommendationInfo1.getBids_2().get(0).getMinmoney() + "元起投");
	}

	/**
	 * 获取商品列表
	 */
	private void obainCommodityInfo()
	{
		// A successful response sets the upload flag, replaces productData and caches it under
		// "FinancialFragment_data_info". A null parse result neither replaces productData nor is cached.
		HttpRequestUtil.obtainCommodityinFormation(new HttpResponseHandler(mContext)
		{
			@Override
			public void Success()
			{
				// Saved before parsing, so the flag is set even when the parse returns null.
				SharePreferenceUtil.saveBooleanDataToSp("is_financial_upload", true);
				ProductRecommendationInfo parsedData = httpParse.parseBidsIndex(mContext);
				if (parsedData != null)
				{
					productData = parsedData;
					SharePreferenceUtil.saveProductRecommendationToSp("FinancialFragment_data_info", productData);
				}
				initViewData();
			}

			@Override
			public void Start()
			{

			}

			// Start and Failure do nothing, so a failed request leaves the views, productData and
			// the cache as they were.
			@Override
			public void Failure()
			{

			}
		});
	}

	/**
	 * 已登录时重新获取商品列表
	 */
	public void getUpdate()
	{
		// Refetches only for logged-in users; otherwise a broadcast leaves the screen unchanged.
		if (SharePreferenceUtil.getUserIsLogin())
		{
			obainCommodityInfo();
		}
	}

	/**** 广播接收者 *****/
	private ProductMonthFragmentReceiver mProductMonthFragmentReceiver;

	/**** 注销广播接收者 *****/
	private void unRegisterProductMonthFragmentReceiver()
	{
		// The null check covers a destroy that happens before initData has created the receiver.
		if (mProductMonthFragmentReceiver != null)
		{
			((MainActivity) getActivity()).unregisterReceiver(mProductMonthFragmentReceiver);
		}
	}

	private class ProductMonthFragmentReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// The update action triggers one fetch. Any broadcast received while the network is
			// available then triggers another, so an update broadcast with the network up runs
			// getUpdate twice.
			if ("com.belvinia.chd56lc.ProductMonthFragment.update".equals(intent.getAction()))
			{
				getUpdate();
			}
			if (NetUtil.isNetworkAvailable(mContext))
			{
				getUpdate();
			}

		}
	}

	/**
	 * @description 注册广播接收者
	 */
	private void registerProductMonthFragmentReceiver()
	{
		// The receiver object is created once and reused across registrations.
		if (mProductMonthFragmentReceiver == null)
		{
			mProductMonthFragmentReceiver = new ProductMonthFragmentReceiver();
		}
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//监听网络连接状态
		intentFilter.addAction("com.belvinia.chd56lc.ProductMonthFragment.update");
		((MainActivity) getActivity()).registerReceiver(mProductMonthFragmentReceiver, intentFilter);
	}

	@Override
	public void onDestroy()
	{
		// Unregistered before super.onDestroy. The host must be a MainActivity, because both
		// registration and unregistration cast getActivity() to it.
		unRegisterProductMonthFragmentReceiver();//广播注销
		super.onDestroy();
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
		try
		{
			// After detaching, this sets the support Fragment's private mChildFragmentManager
			// field to null by reflection. If the field is missing or not writable, the detach
			// fails with a RuntimeException.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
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
