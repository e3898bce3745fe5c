package com.belvinia.chd56lc.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.azoft.carousellayoutmanager.DefaultChildSelectionListener;
import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.AuroraUnreadNumData;
import com.belvinia.chd56lc.entity.BannerAdDataInfo;
import com.belvinia.chd56lc.entity.DMYProductInfo;
import com.belvinia.chd56lc.entity.ProductRecommendationInfo;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.ui.activity.AboutFinancialActivity;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.BindingBankcardActivity;
import com.belvinia.chd56lc.ui.activity.CommonProblemActivity;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductDayActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductMonthActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductSeasonActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.MessageCenterActivity;
import com.belvinia.chd56lc.ui.adapter.AdImagePagerAdaper;
import com.belvinia.chd56lc.ui.adapter.ProductDetailsAdapter;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.widget.CircleFlowIndicator;
import com.belvinia.chd56lc.ui.widget.ViewFlow;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FinancialFragment extends BaseFragment {
	/* ========== 轮播广告条 ========== */
	private ViewFlow mViewFlow;

	private CircleFlowIndicator mFlowIndicator;

	private ImageView iv_message_center;

	private RelativeLayout rly_cpcr_round_number;

	private TextView tv_cpcr_round_number;

	// 获取安卓SDK版本号
	private final int currentapiVersion = Build.VERSION.SDK_INT;

	private RecyclerView list_horizontal;

	private RelativeLayout rly_message_center;
	/* ========== 指定的产品参数 ========== */
	private int seletedProductPosition = 1;

	private TextView tv_locking_period, tv_amount_to_invest, tv_starting_amount;

	private TextView btn_invest_right_now;

	private LinearLayout ll_prize_quiz;// 有奖猜谜

	private LinearLayout ll_safety_guarantee;// 安全保障

	private LinearLayout ll_inviting_friends;// 邀请好友

	private LinearLayout ll_beginner_guide;// 新手指南

	private LinearLayout ll_information_disclosure;// 信息披露

	private LinearLayout ll_customer_service_center;// 客服中心

	private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();
	/* 产品推荐请求到的数据 */
	private ProductRecommendationInfo productData = new ProductRecommendationInfo();

	private int curSelectProduct = -1;
	/* 页面是否展示 */
	private boolean isActivityShow = false;

	private ProductDetailsAdapter adapter;
	/* 刷新产品数据的广播 */
	private DepositProductReceiver mDepositProductReceiver;
	/* 当前选中的购买方式 及参数 */
	private List<DMYProductInfo> selectedData;

	/* 快速点击判断 */
	private long lastClickTime = 0;

	private boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if (0 < timeD && timeD < 1500) {
			return true;
		} else {
			lastClickTime = time;
		}
		return false;
	}

	@Override
	public int loadLayoutResID() {
		return R.layout.fragment_finanial;
	}

	@Override
	public void initView() {

		mViewFlow = (ViewFlow) findView(R.id.viewflow);
		mFlowIndicator = (CircleFlowIndicator) findView(R.id.viewflowindic);
		rly_message_center = (RelativeLayout) findView(R.id.rly_message_center);
		iv_message_center = (ImageView) findView(R.id.iv_message_center);

		rly_cpcr_round_number = (RelativeLayout) findView(R.id.rly_cpcr_round_number);
		tv_cpcr_round_number = (TextView) findView(R.id.tv_cpcr_round_number);

		list_horizontal = (RecyclerView) findView(R.id.list_horizontal);
		tv_locking_period = (TextView) findView(R.id.tv_locking_period);
		tv_amount_to_invest = (TextView) findView(R.id.tv_amount_to_invest);
		tv_starting_amount = (TextView) findView(R.id.tv_starting_amount);
		btn_invest_right_now = (TextView) findView(R.id.btn_invest_right_now);

		ll_prize_quiz = (LinearLayout) findView(R.id.ll_prize_quiz);
		ll_safety_guarantee = (LinearLayout) findView(R.id.ll_safety_guarantee);
		ll_inviting_friends = (LinearLayout) findView(R.id.ll_inviting_friends);
		ll_beginner_guide = (LinearLayout) findView(R.id.ll_beginner_guide);
		ll_information_disclosure = (LinearLayout) findView(R.id.ll_information_disclosure);
		ll_customer_service_center = (LinearLayout) findView(R.id.ll_customer_service_center);

		setEmptyProductData(productData);

		setProductData(seletedProductPosition);

		adapter = new ProductDetailsAdapter(getActivity(), productData);

		initRecyclerView(list_horizontal, new CarouselLayoutManager(
				LinearLayoutManager.HORIZONTAL, true), adapter);
		list_horizontal.smoothScrollToPosition(seletedProductPosition);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void initListener() {

		rly_message_center.setOnClickListener(this);
		iv_message_center.setOnClickListener(this);
		btn_invest_right_now.setOnClickListener(this);

		ll_prize_quiz.setOnClickListener(this);
		ll_safety_guarantee.setOnClickListener(this);
		ll_inviting_friends.setOnClickListener(this);
		ll_beginner_guide.setOnClickListener(this);
		ll_information_disclosure.setOnClickListener(this);
		ll_customer_service_center.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// 注册刷新产品买卖状态的广播
		registerDepositProducReceiver();
		rly_cpcr_round_number.setVisibility(View.GONE);
		tv_cpcr_round_number.setText("");
		if (NetUtil.isNetworkAvailable(mContext)) {
			Logger.e("广告条第一步");

			bannerGetbanner();
			obainCommodityInfo();
			if (SharePreferenceUtil.getUserIsLogin()) {
				getUserInfo();
				auroraUnreadnum();
			}
		} else {
			List<BannerAdDataInfo> bannerData = new ArrayList<BannerAdDataInfo>();
			BannerAdDataInfo bannerAdInfo = new BannerAdDataInfo();
			bannerAdInfo.setBanner_title("");
			bannerAdInfo.setBanner_id("10000");
			bannerAdInfo.setBanner_type("0");
			bannerAdInfo.setLink("");
			bannerAdInfo.setClick_count("0");
			bannerAdInfo.setBanner_content("");
			bannerData.add(bannerAdInfo);
			SharePreferenceUtil.saveBannerAdDataInfoToSp("homepage_index_head",
					bannerData);
		}
		initBanner();

	}

	private void initRecyclerView(final RecyclerView recyclerView,
			final CarouselLayoutManager layoutManager, final ProductDetailsAdapter adapter) {

		layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

		// 设置屏幕最大展示的Item数量
		layoutManager.setMaxVisibleItems(2);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(new CenterScrollListener());
		DefaultChildSelectionListener.initCenterItemListener(
				new DefaultChildSelectionListener.OnCenterItemClickListener() {

					@Override
					public void onCenterItemClicked(
							@NonNull final RecyclerView recyclerView,
							@NonNull final CarouselLayoutManager carouselLayoutManager,
							@NonNull final View v) {
					}
				}, recyclerView, layoutManager);
		layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {

					@Override
					public void onCenterItemChanged(final int adapterPosition) {
						if (CarouselLayoutManager.INVALID_POSITION != adapterPosition) {
							seletedProductPosition = adapterPosition;
							setProductData(seletedProductPosition);
							if (currentapiVersion > 19) {
								adapter.setCenterItem(seletedProductPosition);
								adapter.notifyDataSetChanged();
							}
						}
					}
				});
	}

	/**
	 * 设置要展示的产品基本展示信息
	 * @param pos
	 */
	private void setProductData(int pos) {
		switch (pos) {
		case 0:
			curSelectProduct = Integer.parseInt(productData.getBids_1().get(0)
					.getBids_id());// 产品id
			selectedData = productData.getBids_1();//产品id、合作方id、默认购买金额
			tv_locking_period.setText(StringUtils.isNull(productData
					.getBids_1().get(0).getLocktime()) ? "0" : productData
					.getBids_1().get(0).getLocktime()); // 锁定期
			if (StringUtils.isNull(productData.getBids_1().get(0)
					.getRemain_bidsmoney())
					|| "0.00".equals(productData.getBids_1().get(0)
							.getRemain_bidsmoney())
					|| "0".equals(productData.getBids_1().get(0)
							.getRemain_bidsmoney())) {
				tv_amount_to_invest.setText("0.00");
				btn_invest_right_now
						.setBackgroundDrawable(mContext
								.getResources()
								.getDrawable(
										R.drawable.corner_financial_invest_unclickable));
				btn_invest_right_now.setEnabled(false);
			} else {
				tv_amount_to_invest.setText(productData.getBids_1().get(0)
						.getRemain_bidsmoney()); // 可购买金额
				btn_invest_right_now
						.setBackgroundDrawable(mContext
								.getResources()
								.getDrawable(
										R.drawable.corner_financial_invest_clickable));
				btn_invest_right_now.setEnabled(true);
			}

			tv_starting_amount.setText(StringUtils.isNull(productData
					.getBids_1().get(0).getMinmoney()) ? "0.00" : productData
					.getBids_1().get(0).getMinmoney()); // 起投金额
			break;
		case 1:
			curSelectProduct = Integer.parseInt(productData.getBids_2().get(0)
					.getBids_id());
			selectedData = productData.getBids_2();
			tv_locking_period.setText(StringUtils.isNull(productData
					.getBids_2().get(0).getLocktime()) ? "0" : productData
					.getBids_2().get(0).getLocktime()); // 锁定期
			if (StringUtils.isNull(productData.getBids_2().get(0)
					.getRemain_bidsmoney())
					|| "0.00".equals(productData.getBids_2().get(0)
							.getRemain_bidsmoney())
					|| "0".equals(productData.getBids_2().get(0)
							.getRemain_bidsmoney())) {
				tv_amount_to_invest.setText("0.00"); // 可购买金额
				btn_invest_right_now.setEnabled(false);
				btn_invest_right_now
						.setBackgroundDrawable(mContext
								.getResources()
								.getDrawable(
										R.drawable.corner_financial_invest_unclickable));
			} else {
				tv_amount_to_invest.setText(productData.getBids_2().get(0)
						.getRemain_bidsmoney());
				btn_invest_right_now
						.setBackgroundDrawable(mContext
								.getResources()
								.getDrawable(
										R.drawable.corner_financial_invest_clickable));
				btn_invest_right_now.setEnabled(true);
			}

			tv_starting_amount.setText(StringUtils.isNull(productData
					.getBids_2().get(0).getMinmoney()) ? "0.00" : productData
					.getBids_2().get(0).getMinmoney()); // 起投金额
			break;
		case 2:
			curSelectProduct = Integer.parseInt(productData.getBids_3().get(0)
					.getBids_id());
			selectedData = productData.getBids_3();
			tv_locking_period.setText(StringUtils.isNull(productData
					.getBids_3().get(0).getLocktime()) ? "0" : productData
					.getBids_3().get(0).getLocktime()); // 锁定期
			if (StringUtils.isNull(productData.getBids_3().get(0)
					.getRemain_bidsmoney())
					|| "0.00".equals(productData.getBids_3().get(0)
							.getRemain_bidsmoney())
					|| "0".equals(productData.getBids_3().get(0)
							.getRemain_bidsmoney())) {
				tv_amount_to_invest.setText("0.00"); // 可购买金额
				btn_invest_right_now
						.setBackgroundDrawable(mContext
								.getResources()
								.getDrawable(
										R.drawable.corner_financial_invest_unclickable));
				btn_invest_right_now.setEnabled(false);
			} else {
				tv_amount_to_invest.setText(productData.getBids_3().get(0)
						.getRemain_bidsmoney());
				btn_invest_right_now
						.setBackgroundDrawable(mContext
								.getResources()
								.getDrawable(
										R.drawable.corner_financial_invest_clickable));
				btn_invest_right_now.setEnabled(true);
			}

			tv_starting_amount.setText(StringUtils.isNull(productData
					.getBids_3().get(0).getMinmoney()) ? "0.00" : productData
					.getBids_3().get(0).getMinmoney()); // 起投金额
			break;

		default:
			break;
		}
	}

	/**
	 * 设置默认数据页面
	 * Each category of data without products gets its placeholder, the one shown before the first load.
	 */
	private void setEmptyProductData(ProductRecommendationInfo data) {
		List<DMYProductInfo> list1 = new ArrayList<DMYProductInfo>();
		List<DMYProductInfo> list2 = new ArrayList<DMYProductInfo>();
		List<DMYProductInfo> list3 = new ArrayList<DMYProductInfo>();

		DMYProductInfo info1 = new DMYProductInfo();
		info1.setBids_name("债权转让");
		info1.setBids_id("3");
		info1.setTotal_bidsmoney("0.00");
		info1.setYearrate("8.00%");
		info1.setLocktime("0");
		info1.setRemain_bidsmoney("0.00");
		info1.setMinmoney("100");
		info1.setInvest_rate(0);
		list1.add(0,info1);
		
		DMYProductInfo info2 = new DMYProductInfo();
		info2.setBids_name("年无忧");
		info2.setBids_id("4");
		info2.setTotal_bidsmoney("0.00");
		info2.setYearrate("8.6%-12%");
		info2.setLocktime("0");
		info2.setRemain_bidsmoney("0.00");
		info2.setMinmoney("100");
		info2.setInvest_rate(0);
		list2.add(0,info2);
		
		DMYProductInfo info3 = new DMYProductInfo();
		info3.setBids_name("季无忧");
		info3.setBids_id("2");
		info3.setTotal_bidsmoney("0.00");
		info3.setYearrate("10.00%");
		info3.setLocktime("0");
		info3.setRemain_bidsmoney("0.00");
		info3.setMinmoney("100");
		info3.setInvest_rate(0);
		list3.add(0,info3);
		
		if (data.getBids_1().isEmpty()) {
			data.setBids_1(list1);
		}
		if (data.getBids_2().isEmpty()) {
			data.setBids_2(list2);
		}
		if (data.getBids_3().isEmpty()) {
			data.setBids_3(list3);
		}
	}

	private void initBanner() {
		try {
			if (SharePreferenceUtil.getBannerAdDataInfo() != null) {
				mViewFlow
						.setAdapter(
								new AdImagePagerAdaper(
										(MainActivity) getActivity(),
										SharePreferenceUtil.getBannerAdDataInfo())
										.setInfiniteLoop(true));
			} else {
				List<BannerAdDataInfo> bannerData = new ArrayList<BannerAdDataInfo>();
				BannerAdDataInfo bannerAdInfo = new BannerAdDataInfo();
				bannerAdInfo.setBanner_title("");
				bannerAdInfo.setBanner_id("10000");
				bannerAdInfo.setBanner_type("0");
				bannerAdInfo.setLink("");
				bannerAdInfo.setClick_count("0");
				bannerAdInfo.setBanner_content("");
				bannerData.add(bannerAdInfo);
				SharePreferenceUtil.saveBannerAdDataInfoToSp(
						"homepage_index_head", bannerData);
				mViewFlow.setAdapter(new AdImagePagerAdaper(
						(MainActivity) getActivity(), bannerData)
						.setInfiniteLoop(true));
			}

			mViewFlow.setmSideBuffer(SharePreferenceUtil.getBannerAdDataInfo()
					.size());
			mViewFlow.setFlowIndicator(mFlowIndicator);
			mViewFlow.setTimeSpan(6500); // 自动轮播时间6.5秒
			mViewFlow.setSelection(SharePreferenceUtil.getBannerAdDataInfo()
					.size() * 1000); // 设置初始位置
			mViewFlow.startAutoFlowTimer(); // 启动自动播放
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 首页获取banner图片数据
	 */
	private void bannerGetbanner() {
		HttpRequestUtil.bannerGetbanner("Bids", "index", "head",
				new HttpResponseHandler(mContext) {
					@Override
					public void Start() {
					}

					@Override
					public void Success() {
						Logger.e("广告条第二步");
						List<BannerAdDataInfo> bannerData = new ArrayList<BannerAdDataInfo>();
						bannerData = httpParse.parseBannerAdDataInfo(mContext);
						SharePreferenceUtil.saveBannerAdDataInfoToSp(
								"homepage_index_head", bannerData);
						initBanner();
					}

					@Override
					public void Failure() {
					}
				});
	}

	// 获取用户信息
	private UserAccountInfo userInfo;

	private void getUserInfo() {
		HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(),
				new HttpResponseHandler(mContext) {
					@Override
					public void Start() {
					}

					@Override
					public void Success() {
						userInfo = httpParse
								.parsereCheckAccountInfomation(mContext);
						if (userInfo != null) {
							SharePreferenceUtil.saveBooleanDataToSp(
									"is_persion_upload", true);
							SharePreferenceUtil.saveUserAccountInfoToSp(
									"useraccountinfo_info", userInfo);

						}
						if (userInfo == null) {
							return;
						}
						// 保存用户信息
						SharePreferenceUtil.saveStringDataToSp("wxshop_id",
								userInfo.getWxshop_id());
						SharePreferenceUtil.saveStringDataToSp("usertype_id",
								userInfo.getUsertype_id());
						SharePreferenceUtil.saveStringDataToSp("wxuser_id",
								userInfo.getWxuser_id());
						SharePreferenceUtil.saveStringDataToSp("bank_name",
								userInfo.getBank());
						SharePreferenceUtil.saveStringDataToSp(
								"bank_last_four", userInfo.getBank_account());
						SharePreferenceUtil.saveStringDataToSp("handle_id",
								userInfo.getId_number());
						SharePreferenceUtil.saveStringDataToSp("handle_phone",
								userInfo.getMobile());
						SharePreferenceUtil.saveStringDataToSp("realname",
								userInfo.getRealname());
						SharePreferenceUtil.saveIntDataToSp("bank_authstatus",
								userInfo.getBank_authstatus());// 保存银行卡认证状态
						SharePreferenceUtil.saveIntDataToSp("id_authstatus",
								userInfo.getId_authstatus());// 保存身份认证状态
						SharePreferenceUtil.saveIntDataToSp("handPassword",
								Integer.parseInt(""+userInfo.getHandpassword()));// 保存手势密码
						SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());
						// 银行子账户信息变量
						SharePreferenceUtil.saveStringDataToSp(
								"new_bank_account",
								userInfo.getNew_bank_account());
						SharePreferenceUtil.saveStringDataToSp("bank_mobile",
								userInfo.getBank_mobile());
						SharePreferenceUtil.saveIntDataToSp("tradepassword",
								userInfo.getIstradepassword());
						// 保存是否是司机，并广播通知
						SharePreferenceUtil.saveIntDataToSp("is_driver",
								userInfo.getIs_driver());
						if (userInfo.getIs_driver() == 0) {
							sendBroad("com.belvinia.chd56lc.MyAssetsFragment.no_show_driver");
						} else {
							if (userInfo.getIs_driver() == 1) {
								sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_driver");
							}
						}
					}

					@Override
					public void Failure() {
					}
				});
	}

	// 获取商品列表信息
	private void obainCommodityInfo() {
		HttpRequestUtil.obtainCommodityinFormation(new HttpResponseHandler(
				mContext) {
				@Override
				public void Start() {
					if (isActivityShow) {
						WaitDialog.showDialog(mContext);
					}
				}

				@Override
				public void Success() {
					WaitDialog.closeDialog();
					SharePreferenceUtil.saveBooleanDataToSp(
							"is_financial_upload", true);
					ProductRecommendationInfo parsedData = httpParse.parseBidsIndex(mContext);
					if (parsedData == null) {
						return;
					}
					setEmptyProductData(parsedData);
					productData = parsedData;
					if (productData == null || adapter == null) {
						setProductData(seletedProductPosition);
						adapter = new ProductDetailsAdapter(getActivity(),
								productData);
						initRecyclerView(list_horizontal,
								new CarouselLayoutManager(
										LinearLayoutManager.HORIZONTAL, true),
								adapter);
						list_horizontal
								.smoothScrollToPosition(seletedProductPosition);
						adapter.notifyDataSetChanged();
						setProductData(seletedProductPosition);
					} else {
						adapter.setData(productData);
						adapter.notifyDataSetChanged();
						setProductData(seletedProductPosition);
					}
				}

				@Override
				public void Failure() {
					if (isActivityShow) {
						WaitDialog.closeDialog();
					}
				}
			});

	}

	// 点击事件
	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.iv_message_center:
			if (!NetUtil.isNetworkAvailable(mContext)) {
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork),
						mContext);
			} else {
				if (SharePreferenceUtil.getUserIsLogin()) {
					startPage(MessageCenterActivity.class);
				} else {
					SingleToask
							.showMsg(
									UIUtils.getString(R.string.financial_message_not_login),
									mContext);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							startPage(LoginActivity.class);
						}
					}, 1500);
				}
			}
			break;
		case R.id.btn_invest_right_now:
			switch (curSelectProduct) {
			case 2:
				buyProduct(DepositProductSeasonActivity.class, selectedData,10000);
				break;
			case 3:
				buyProduct(DepositProductDayActivity.class,selectedData,1000);
				break;
			case 4:
				buyProduct(DepositProductMonthActivity.class,selectedData,100);
				break;
			default:
				break;
			}
			break;
		case R.id.ll_prize_quiz:
			if (!isFastDoubleClick()) {
				showH5Activity("https://h5.example/QuizActivity");
			}
			break;
		case R.id.ll_safety_guarantee:
			if (!isFastDoubleClick()) {
				showH5Activity("https://h5.example/Activity/security");
			}
			break;
		case R.id.ll_inviting_friends:
			if (!isFastDoubleClick()) {
				showH5Activity("https://h5.example/invite/inviteentrance");
			}
			break;
		case R.id.ll_beginner_guide:
			if (!isFastDoubleClick()) {
				showH5Activity("https://h5.example/Activity/newuser");
			}
			break;
		case R.id.ll_information_disclosure:
			if (!isFastDoubleClick()) {
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(UIUtils.getString(R.string.not_notwork),
							mContext);
				} else {
					startPage(AboutFinancialActivity.class);
				}
			}
			break;
		case R.id.ll_customer_service_center:
			if (!isFastDoubleClick()) {
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(UIUtils.getString(R.string.not_notwork),
							mContext);
				} else {
					startPage(CommonProblemActivity.class);
				}
			}
			break;
		default:
			break;
		}

	}

	// 跳转H5页面
	private void showH5Activity(String url) {

		if (!NetUtil.isNetworkAvailable(mContext)) {
			SingleToask.showMsg(UIUtils.getString(R.string.not_notwork),
					mContext);
		} else {
			if (url.contains("/QuizActivity")
					|| url.contains("/invite/inviteentrance")) {
				if (!SharePreferenceUtil.getUserIsLogin()) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.personal_not_login),
							mContext);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							startPage(LoginActivity.class);
						}
					}, 200);

				} else {
					Intent intent = new Intent(mContext, CommonWebActivity.class);
					intent.putExtra("URL", url);

					if (url.contains("/QuizActivity")) {
						intent.putExtra("TITLE", getResources().getString(
								R.string.prize_quiz));
					} else if (url.contains("/Activity/security")) {
						intent.putExtra("TITLE", getResources().getString(
								R.string.safety_guarantee));
					} else if (url.contains("/Activity/newuser")) {
						intent.putExtra("TITLE", getResources().getString(
								R.string.beginner_guide));
					} else if (url.contains("/invite/inviteentrance")) {
						intent.putExtra("TITLE", getResources().getString(
								R.string.inviting_friends));
					}
					mContext.startActivity(intent);
				}
			} else {
				Intent intent = new Intent(mContext, CommonWebActivity.class);
				intent.putExtra("URL", url);
				if (url.contains("/QuizActivity")) {
					intent.putExtra("TITLE", getResources().getString(
							R.string.prize_quiz));
				} else if (url.contains("/Activity/security")) {
					intent.putExtra("TITLE", getResources().getString(
							R.string.safety_guarantee));
				} else if (url.contains("/Activity/newuser")) {
					intent.putExtra("TITLE", getResources().getString(
							R.string.beginner_guide));
				} else if (url.contains("/invite/inviteentrance")) {
					intent.putExtra("TITLE", getResources().getString(
							R.string.inviting_friends));
				}
				mContext.startActivity(intent);
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDestroy() {
		unRegisterDepositProductReceiver();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		isActivityShow = true;
		super.onStart();
	}

	@Override
	public void onStop() {
		isActivityShow = false;
		super.onStop();
	}

	/**
	 * 注册商品刷新的广播
	 */
	private void registerDepositProducReceiver() {
		mDepositProductReceiver = new DepositProductReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belvinia.chd56lc.AsstesMonthActivity.update");
		filter.addAction("com.belvinia.chd56lc.AsstesDayActivity.update");
		filter.addAction("com.belvinia.chd56lc.AsstesSeasonActivity.update");
		filter.addAction("com.belvinia.chd56lc.transfer_select.update");
		mContext.getApplicationContext().registerReceiver(
				mDepositProductReceiver, filter);
	}

	/**
	 * 注销商品刷新广播
	 */
	private void unRegisterDepositProductReceiver() {
		if (mDepositProductReceiver != null) {
			mContext.getApplicationContext().unregisterReceiver(
					mDepositProductReceiver);
		}
	}

	// 商品列表数据刷新广播接收者类
	private class DepositProductReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			obainCommodityInfo();
		}
	}

	// 网络状态更改以后刷新广告条数据
	public void updateData() {
		Logger.e("网络状态改变了");
		bannerGetbannerUpdate();
	}
 
	// 首页获取banner图片数据
	private void bannerGetbannerUpdate() {
		HttpRequestUtil.bannerGetbanner("Bids", "index", "head",
				new HttpResponseHandler(mContext) {
					@Override
					public void Start() {
					}

					@Override
					public void Success() {
						List<BannerAdDataInfo> bannerData = new ArrayList<BannerAdDataInfo>();
						bannerData = httpParse.parseBannerAdDataInfo(mContext);
						SharePreferenceUtil.saveBannerAdDataInfoToSp(
								"homepage_index_head", bannerData);
						initBanner();
					}

					@Override
					public void Failure() {
					}
				});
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

	private void auroraUnreadnum() {
		HttpRequestUtil.auroraUnreadnum(new HttpResponseHandler(mContext) {
			@Override
			public void Start() {
			}

			@Override
			public void Success() {
				AuroraUnreadNumData auroraUnreadNumData = httpParse.parseAuroraUnreadNumData(mContext);
				if (auroraUnreadNumData == null) {
					rly_cpcr_round_number.setVisibility(View.GONE);
					tv_cpcr_round_number.setText("");
				} else {
					if (auroraUnreadNumData.getUnread_num() > 0) {
						rly_cpcr_round_number.setVisibility(View.VISIBLE);
						tv_cpcr_round_number.setText(""+auroraUnreadNumData.getUnread_num());
					} else {
						rly_cpcr_round_number.setVisibility(View.GONE);
						tv_cpcr_round_number.setText("");
					}
				}
			}

			@Override
			public void Failure() {
			}
		});

	}
	
	private void buyProduct(Class typeclass,List<DMYProductInfo> data,int authstatusid){

		if (SharePreferenceUtil.getUserIsLogin()) {
			// 判断身份认证状态
			if (SharePreferenceUtil.getIsIDAuthstatus() == 1) {
				// 判断是否绑定银行卡
				if (StringUtils.isEmpty(SharePreferenceUtil.getBankName()) || StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour())) {
					Intent intent = new Intent(mContext,BindingBankcardActivity.class);
					intent.putExtra("id_authstatus", authstatusid);
					if (data.size() > 0) {
						intent.putExtra("company_id", data.get(0).getBids_company_id());
						intent.putExtra("bids_id", data.get(0).getBids_id());
					} else {
						intent.putExtra("company_id",SharePreferenceUtil.getBcidProductMonth());
					}
					startActivity(intent);
				} else {
					Intent intent = new Intent(mContext, typeclass);
					if (data.size() > 0) {
						intent.putExtra("company_id", data.get(0).getBids_company_id());// 传递合作方id;
						intent.putExtra("bids_id", data.get(0).getBids_id());// 传递产品id;
					} else {
						intent.putExtra("company_id",SharePreferenceUtil.getBcidProductMonth());
					}
					startActivity(intent);
				}
			} else if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {
				Intent intent = new Intent(mContext, AuthenticationIdActivity.class);
				intent.putExtra("id_authstatus", authstatusid);
				if (data.size() > 0) {
					intent.putExtra("bids_id", data.get(0).getBids_id());// 传递产品id;
					intent.putExtra("company_id", data.get(0).getBids_company_id());
				} else {
					intent.putExtra("company_id", SharePreferenceUtil.getBcidProductMonth());// 传递合作方id;
				}
				startActivity(intent);
			}
		} else {
			startPage(LoginActivity.class);
		}
	}

}
