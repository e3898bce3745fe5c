/*
 * Shows the signed-in user's asset summary: account balance, experience money, three bid products,
 * transfers, original-asset holdings and, for drivers, a waybill balance. initData registers a
 * broadcast receiver on the host activity and sets the waybill row from the stored driver flag.
 * When offline it renders cached asset data or zero placeholders; when online it requests assets
 * and the waybill balance. A successful asset response is cached in shared preferences and then
 * copied into the views. Row clicks open detail screens after a network check, broadcasts trigger
 * refreshes or visibility changes, and the receiver registered in initData is removed in
 * onDestroy.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserAssetsInfo;
import com.belvinia.chd56lc.entity.WaybillDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.ui.activity.AccountBalanceActivity;
import com.belvinia.chd56lc.ui.activity.AssetsAnalysisActivity;
import com.belvinia.chd56lc.ui.activity.AsstesDayActivity;
import com.belvinia.chd56lc.ui.activity.AsstesMonthActivity;
import com.belvinia.chd56lc.ui.activity.AsstesSeasonActivity;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.CouponBonusesActivity;
import com.belvinia.chd56lc.ui.activity.ExperienceGolenActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.MyTransferActivity;
import com.belvinia.chd56lc.ui.activity.OriginalAssetOrderActivity;
import com.belvinia.chd56lc.ui.activity.WaybillActivity;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.widget.NewbieGuideManager;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.text.DecimalFormat;

/**
 * 
 * @ClassName: MyAssetsFragment 
 * @Description: 我的资产
 */
public class MyAssetsFragment extends BaseFragment {
	/**
	 * 体验金
	 */
	private LinearLayout lly_golden;
	/** 个人账户 */
	private LinearLayout lly_account_balance;
	/** 资产分析 */
	private TextView tv_assets_detail;
	/** 我的投资金额 */
	private TextView tv_all_assets;
	/** 账户余额 */
	private TextView tv_account_balance;
	/** 体验金 */
	private TextView tv_golden;
	/** 原始资产订单 */
	private RelativeLayout rly_original_asset_order;
	/** 原始资产当前持有金额 */
	private TextView tv_asstes_current_holding;
	/** 日息宝 */
	private LinearLayout lly_asstes_day;
	/** 日息宝 */
	private TextView tv_asstes_day;
	/** 日息宝 */
	private TextView tv_asstes_day_rate;
	/** 持有金额 */
	private TextView tv_asstes_day_hold;
	/** 当日收益 */
	private TextView tv_asstes_day_profit;
	/** 月息宝 */
	private LinearLayout lly_asstes_month;
	/** 月息宝 */
	private TextView tv_asstes_month;
	/** 月息宝 */
	private TextView tv_asstes_month_rate;
	/** 持有金额 */
	private TextView tv_asstes_month_hold;
	/** 当日收益 */
	private TextView tv_asstes_month_profit;
	/** 季息宝 */
	private LinearLayout lly_asstes_season;
	/** 季息宝 */
	private TextView tv_asstes_season;
	/** 季息宝 */
	private TextView tv_asstes_season_rate;
	/** 持有金额 */
	private TextView tv_asstes_season_hold;
	/** 当日收益 */
	private TextView tv_asstes_season_profit;
	/** 我的转让 */
	private LinearLayout lly_personal_transfer;
	/** 申请转让中金额 */
	private TextView tv_personal_transfer_hold;
	/** 转让成功金额 */
	private TextView tv_personal_transfer_profit;
	/** 我的运单 */
	private LinearLayout lly_waybill;
	/** 运单余额 */
	private TextView tv_waybill;
	/**
	 * Dialog built by showBonusesMoney; its two image listeners dismiss it through this field,
	 * which is assigned before any listener can fire.
	 */
	Dialog dialog3 = null;
	/**
	 * Dialog built by showGolenMoney; its listeners also call guideView.remove(), so they depend
	 * on the posted Runnable there having set guideView.
	 */
	Dialog dialog = null;
	NewbieGuideManager guideView = null;
	private MyAssetesFragmentReceiver mMyAssetesFragmentReceiver;
	/**
	 * Starts as an empty instance and is replaced on each successful getUserAssets; onClick and
	 * showGolenMoney read bid ids from whatever instance it holds at that moment, including the
	 * initial one before any response.
	 */
	private UserAssetsInfo assetsInfo = new UserAssetsInfo();// 我的资产
	/**
	 * Set only in getUserInfo's success callback; showBonusesMoney reads it, so it needs a
	 * completed account-info response first.
	 */
	private UserAccountInfo userInfo;// 用户信息
	/**
	 * Stays false until the first asset request succeeds; Start shows the wait dialog only while
	 * it is false, so later refreshes from broadcasts run without a spinner.
	 */
	private boolean isShowDialog = false;

	/** 保留两位小数 */
	public static double get2Double(double price) {
		// Formats to two decimals and parses the text back into a double, e.g. 3.14159 becomes
		// "3.14" and then 3.14.
		DecimalFormat df = new DecimalFormat("0.00");
		return new Double(df.format(price).toString());
	}

	@Override
	public int loadLayoutResID() {
		// Layout whose view ids initView looks up.
		return R.layout.fragment_my_assets;
	}

	@Override
	public void initView() {
		// initListener and initData dereference these fields, so both depend on this lookup having
		// run first.
		lly_golden = (LinearLayout) findView(R.id.lly_golden);
		lly_account_balance = (LinearLayout) findView(R.id.lly_account_balance);
		tv_assets_detail = (TextView) findView(R.id.tv_assets_detail);
		tv_all_assets = (TextView) findView(R.id.tv_all_assets);
		tv_account_balance = (TextView) findView(R.id.tv_account_balance);
		tv_golden = (TextView) findView(R.id.tv_golden);
		rly_original_asset_order = (RelativeLayout) findView(R.id.rly_original_asset_order);
		tv_asstes_current_holding = (TextView) findView(R.id.tv_asstes_current_holding);
		lly_asstes_day = (LinearLayout) findView(R.id.lly_asstes_day);
		tv_asstes_day = (TextView) findView(R.id.tv_asstes_day);
		tv_asstes_day_rate = (TextView) findView(R.id.tv_asstes_day_rate);
		tv_asstes_day_hold = (TextView) findView(R.id.tv_asstes_day_hold);
		tv_asstes_day_profit = (TextView) findView(R.id.tv_asstes_day_profit);
		lly_asstes_month = (LinearLayout) findView(R.id.lly_asstes_month);
		tv_asstes_month = (TextView) findView(R.id.tv_asstes_month);
		tv_asstes_month_rate = (TextView) findView(R.id.tv_asstes_month_rate);
		tv_asstes_month_hold = (TextView) findView(R.id.tv_asstes_month_hold);
		tv_asstes_month_profit = (TextView) findView(R.id.tv_asstes_month_profit);
		lly_asstes_season = (LinearLayout) findView(R.id.lly_asstes_season);
		tv_asstes_season = (TextView) findView(R.id.tv_asstes_season);
		tv_asstes_season_rate = (TextView) findView(R.id.tv_asstes_season_rate);
		tv_asstes_season_hold = (TextView) findView(R.id.tv_asstes_season_hold);
		tv_asstes_season_profit = (TextView) findView(R.id.tv_asstes_season_profit);
		lly_personal_transfer = (LinearLayout) findView(R.id.lly_personal_transfer);
		tv_personal_transfer_hold = (TextView) findView(R.id.tv_personal_transfer_hold);
		tv_personal_transfer_profit = (TextView) findView(R.id.tv_personal_transfer_profit);
		lly_waybill = (LinearLayout) findView(R.id.lly_waybill);
		tv_waybill = (TextView) findView(R.id.tv_waybill);
	}

	@Override
	public void initListener() {
		// The fragment itself is passed as the listener; the onClick(View, int) below picks the
		// action by view id.
		lly_golden.setOnClickListener(this);
		rly_original_asset_order.setOnClickListener(this);
		lly_asstes_day.setOnClickListener(this);
		lly_asstes_month.setOnClickListener(this);
		lly_asstes_season.setOnClickListener(this);
		tv_assets_detail.setOnClickListener(this);
		lly_account_balance.setOnClickListener(this);
		lly_asstes_season.setOnClickListener(this);
		lly_waybill.setOnClickListener(this);
		lly_personal_transfer.setOnClickListener(this);
		tv_asstes_current_holding.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Registered on each initData call; the matching unregister happens in onDestroy.
		registerMyAssetesFragmentReceiver();
		// Flag 0 hides the waybill row and 1 shows it; any other value leaves the visibility from
		// the layout.
		if (SharePreferenceUtil.getIsDriver() == 0) {
			lly_waybill.setVisibility(View.GONE);
		} else if (SharePreferenceUtil.getIsDriver() == 1) {
			lly_waybill.setVisibility(View.VISIBLE);
		}
		// Offline path: render the cached asset object if its account balance is non-empty,
		// otherwise fall back to zero placeholders.
		if (!NetUtil.isNetworkAvailable(mContext)) {
			// 无网络时使用缓存数据
			try {
				// This local shadows the field, so cached values reach the views but onClick still
				// reads bid ids from the field.
				UserAssetsInfo assetsInfo = SharePreferenceUtil.getUserAssetsInfo();
				if (!StringUtils.isEmpty(assetsInfo.getAccountBalance())) {
					initAsstesViewtoCache(assetsInfo);
				} else {
					// tv_all_assets is not set in this branch, so it keeps its layout text.
					tv_account_balance.setText("0.00");
					tv_asstes_day_hold.setText("0.00");
					tv_asstes_day_profit.setText("+" + "0.00");
					tv_asstes_month_hold.setText("0.00");
					tv_asstes_month_profit.setText("+" + "0.00");
					tv_asstes_season_hold.setText("0.00");
					tv_asstes_season_profit.setText("+" + "0.00");
					tv_golden.setText("0");
					tv_personal_transfer_hold.setText("+" + "0.00");
					tv_personal_transfer_profit.setText("0.00");
				}

			} catch (Exception e) {
				// Any exception while reading or rendering the cache ends here and writes the same
				// zero values over the listed views.
				e.printStackTrace();
				tv_golden.setText("0");
				tv_account_balance.setText("0.00");
				tv_asstes_day_hold.setText("0.00");
				tv_asstes_day_profit.setText("+" + "0.00");
				tv_asstes_month_hold.setText("0.00");
				tv_asstes_month_profit.setText("+" + "0.00");
				tv_asstes_season_hold.setText("0.00");
				tv_asstes_season_profit.setText("+" + "0.00");
				tv_personal_transfer_hold.setText("+" + "0.00");
				tv_personal_transfer_profit.setText("0.00");
			}

		} else {
			// Two independent requests; their responses may arrive in either order, and each one
			// updates only its own views.
			getUserAssets();// 查看我的资产
			transportIndex();
		}

	}

	/**
	 * 
	 * 
	 * @Title: showBonusesMoney
	 * @Description: 获得红包
	 */
	private void showBonusesMoney() {
		// Stores the current if_invest from userInfo, so userInfo must already be set; then builds
		// a full-width dialog whose first image closes it and whose other image opens the coupon
		// screen before closing it.
		Logger.e("成功了-----点开");
		SharePreferenceUtil.saveIntDataToSp("if_invest", userInfo.getIf_invest());
		dialog3 = new Dialog((MainActivity) getActivity(), R.style.dialogfull);
		View view = View.inflate((MainActivity) getActivity(), R.layout.dialog_bonuses_money, null);
		ImageView img_3 = (ImageView) view.findViewById(R.id.img_3);
		ImageView img_1 = (ImageView) view.findViewById(R.id.img_1);
		img_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog3.dismiss();

			}
		});
		img_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startPage(CouponBonusesActivity.class);
				dialog3.dismiss();
			}
		});
		dialog3.setContentView(view);
		Window dialogWindow = dialog3.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// Only the width is set here; the height keeps the dialog style's value.
		params.width = UIUtils.getScreenWidth(mContext);
		dialog3.setCancelable(true);
		// The back key can cancel the dialog, but touches outside it do not.
		dialog3.setCanceledOnTouchOutside(false);
		dialog3.show();
	}

	/**
	 * 体验金弹窗
	 */
	private void showGolenMoney() {
		// Full-screen dialog paired with a newbie-guide overlay that highlights the
		// experience-money row.
		dialog = new Dialog((MainActivity) getActivity(), R.style.dialog_full);
		View view = View.inflate((MainActivity) getActivity(), R.layout.dialog_golden_get_money, null);
		TextView tv_dialog_clear = (TextView) view.findViewById(R.id.tv_dialog_clear);
		ImageView img_3 = (ImageView) view.findViewById(R.id.img_3);
		// 新手引导指示
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				guideView = new NewbieGuideManager((MainActivity) getActivity(), 1);
				guideView.addView(lly_golden, 1).show();
			}
		}, 0);
		tv_dialog_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				guideView.remove();
				dialog.dismiss();
			}
		});
		img_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				guideView.remove();
				dialog.dismiss();
				// The company_id extra is bids_1's id turned into a string, e.g. 12 becomes "12".
				Intent intent = new Intent(mContext, AuthenticationIdActivity.class);
				intent.putExtra("id_authstatus", 1000);
				intent.putExtra("company_id", assetsInfo.getBids_1().getBids_id() + "");
				intent.putExtra("is_login_authentication", 1000);
				startActivity(intent);
			}
		});
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Back removes the guide and dismisses, returning true to consume the key; other
				// keys return false so normal handling goes on.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					guideView.remove();
					dialog.dismiss();

					return true;
				}
				// 默认返回 false
				return false;
			}

		});
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		params.width = UIUtils.getScreenWidth(mContext);
		// Height is set as well, so the dialog covers the whole screen.
		params.height = UIUtils.getScreenHeight(mContext);
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * 
	 * 
	 * @Title: getUserAssets
	 * @Description: 查看我的资产
	 */
	private void getUserAssets() {
		// Start shows the wait dialog only before the first success; Success closes it, parses and
		// caches the response, then renders; Failure only closes the dialog, so the views keep
		// their earlier values.
		HttpRequestUtil.viewUserAssets(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				WaitDialog.closeDialog();
				isShowDialog = true;
				SharePreferenceUtil.saveBooleanDataToSp("is_asstes_upload", false);
				assetsInfo = httpParse.parsereViewUserAssets(mContext);
				SharePreferenceUtil.saveMyAssetesDataToSp("myassets_info", assetsInfo);
				SharePreferenceUtil.saveStringDataToSp("headimgurl", assetsInfo.getHeadimgurl());
				// initAsstesView reads the balance back through
				// SharePreferenceUtil.getAccountBalance(), so this save must come before the
				// render call.
				SharePreferenceUtil.saveStringDataToSp("account_balance", assetsInfo.getAccountBalance() + "");
				initAsstesView();
			}

			@Override
			public void Start() {
				if (!isShowDialog) {
					WaitDialog.showDialog(mContext);
				}

			}

			@Override
			public void Failure() {
				WaitDialog.closeDialog();
			}
		});
	}

	/**
	 * 
	 * 
	 * @Title: initAsstesView
	 * @Description: 赋值
	 */
	private void initAsstesView() {
		// bids_1 fills the day row, bids_2 the month row and bids_3 the season row; rates get the
		// 年化 prefix and profits a leading "+".
		tv_all_assets.setText(assetsInfo.getTotalBidsMoney() + "");
		tv_account_balance.setText(SharePreferenceUtil.getAccountBalance() + "");
		tv_golden.setText(assetsInfo.getTotalGoldenMoney() + "");
		tv_asstes_day.setText(assetsInfo.getBids_1().getBids_name() + "");
		tv_asstes_day_rate.setText("年化" + assetsInfo.getBids_1().getYearrate());
		tv_asstes_day_hold.setText(assetsInfo.getBids_1().getBidsamount() + "");
		tv_asstes_day_profit.setText("+" + assetsInfo.getBids_1().getIncomeamount() + "");
		tv_asstes_season.setText(assetsInfo.getBids_3().getBids_name() + "");
		tv_asstes_season_rate.setText("年化" + assetsInfo.getBids_3().getYearrate());
		tv_asstes_season_hold.setText(assetsInfo.getBids_3().getBidsamount() + "");
		tv_asstes_season_profit.setText("+" + assetsInfo.getBids_3().getIncomeamount() + "");
		tv_asstes_month.setText(assetsInfo.getBids_2().getBids_name() + "");
		tv_asstes_month_rate.setText("年化" + assetsInfo.getBids_2().getYearrate());
		tv_asstes_month_hold.setText(assetsInfo.getBids_2().getBidsamount() + "");
		tv_asstes_month_profit.setText("+" + assetsInfo.getBids_2().getIncomeamount() + "");
		tv_personal_transfer_hold.setText(assetsInfo.getRedeem().getApplyRedeemamount() + "");
		tv_personal_transfer_profit.setText(assetsInfo.getRedeem().getRedeemAmount() + "");
		tv_asstes_current_holding.setText("" + assetsInfo.getOld_asset().getBidsamount());
		// The original-asset row shows only for a strictly positive amount: 0.0 hides it, 0.01
		// shows it.
		if (assetsInfo.getOld_asset().getBidsamount() > 0.00) {
			rly_original_asset_order.setVisibility(View.VISIBLE);
		} else {
			rly_original_asset_order.setVisibility(View.GONE);
		}
	}

	/**
	 * 
	 * 
	 * @Title: initAsstesViewtoCache
	 * @Description: 用缓存数据赋值
	 */
	private void initAsstesViewtoCache(UserAssetsInfo assetsInfo) {
		// Nothing is rendered when the cached total is empty; the season and month rows are filled
		// only when bids_1's year rate is non-empty, otherwise they keep their earlier text.
		if (!StringUtils.isEmpty(assetsInfo.getTotalBidsMoney())) {
			tv_all_assets.setText(assetsInfo.getTotalBidsMoney() + "");
			// The balance comes from its own preference key rather than from the passed object,
			// the same source initAsstesView uses.
			tv_account_balance.setText(SharePreferenceUtil.getAccountBalance() + "");
			tv_golden.setText(assetsInfo.getTotalGoldenMoney() + "");
			tv_asstes_day.setText(assetsInfo.getBids_1().getBids_name() + "");
			tv_asstes_day_rate.setText("年化" + assetsInfo.getBids_1().getYearrate());
			tv_asstes_day_hold.setText(assetsInfo.getBids_1().getBidsamount() + "");
			tv_asstes_day_profit.setText("+" + assetsInfo.getBids_1().getIncomeamount() + "");
			if (!StringUtils.isEmpty(assetsInfo.getBids_1().getYearrate())) {
				tv_asstes_season.setText(assetsInfo.getBids_3().getBids_name() + "");
				tv_asstes_season_rate.setText("年化" + assetsInfo.getBids_3().getYearrate());
				tv_asstes_season_hold.setText(assetsInfo.getBids_3().getBidsamount() + "");
				tv_asstes_season_profit.setText("+" + assetsInfo.getBids_3().getIncomeamount() + "");
				tv_asstes_month.setText(assetsInfo.getBids_2().getBids_name() + "");
				tv_asstes_month_rate.setText("年化" + assetsInfo.getBids_2().getYearrate());
				tv_asstes_month_hold.setText(assetsInfo.getBids_2().getBidsamount() + "");
				tv_asstes_month_profit.setText("+" + assetsInfo.getBids_2().getIncomeamount() + "");
			}
		}
	}

	@Override
	public void onClick(View v, int id) {
		// Branches differ only in target screen and extras; every branch except the original-asset
		// order first checks the network and shows a toast when it is down.
		switch (v.getId()) {
		// 账户余额
		case R.id.lly_account_balance:
			if (!NetUtil.isNetworkAvailable(mContext)) {
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork), mContext);
			} else {
				// Status 1 opens the balance screen only when both bank name and last four digits
				// are stored, and the identity screen if either is missing; status 0 opens the
				// identity screen; other values do nothing.
				if (SharePreferenceUtil.getIsIDAuthstatus() == 1) {
					if (StringUtils.isEmpty(SharePreferenceUtil.getBankName())
							|| StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour())) {
						Intent bankIntent = new Intent(mContext, AuthenticationIdActivity.class);
						startActivity(bankIntent);
					} else {
						startPage(AccountBalanceActivity.class);
					}
				} else if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {

					Intent bankIntent = new Intent(mContext, AuthenticationIdActivity.class);
					startActivity(bankIntent);

				}
			}
			break;
		// 日息宝
		case R.id.lly_asstes_day:
			if (!NetUtil.isNetworkAvailable(mContext)) {
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork), mContext);
			} else {
				Intent dayIntent = new Intent(mContext, AsstesDayActivity.class);
				// The bid id comes from the last successful asset response, or from the initial
				// empty object when none has arrived yet.
				dayIntent.putExtra("bids_id", assetsInfo.getBids_1().getBids_id());
				startActivity(dayIntent);
			}

			break;
		// 月息宝
		case R.id.lly_asstes_month:
			if (!NetUtil.isNetworkAvailable(mContext)) {
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork), mContext);
			} else {
				Intent monthIntent = new Intent(mContext, AsstesMonthActivity.class);
				monthIntent.putExtra("bids_id", assetsInfo.getBids_2().getBids_id());
				startActivity(monthIntent);
			}

			break;
		// 季息宝
		case R.id.lly_asstes_season:
			if (!NetUtil.isNetworkAvailable(mContext)) {
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork), mContext);
			} else {
				Intent seasonIntent = new Intent(mContext, AsstesSeasonActivity.class);
				seasonIntent.putExtra("bids_id", assetsInfo.getBids_3().getBids_id());
				startActivity(seasonIntent);
			}

			break;
		// 体验金
		case R.id.lly_golden:
			if (!NetUtil.isNetworkAvailable(mContext)) {
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork), mContext);
			} else {
				startPage(ExperienceGolenActivity.class);
			}

			break;
		// 我的转让
		case R.id.lly_personal_transfer:
			if (!NetUtil.isNetworkAvailable(mContext)) {
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork), mContext);
			} else {
				Intent transferIntent = new Intent(mContext, MyTransferActivity.class);
				startActivity(transferIntent);
			}

			break;
		// 我的运单
		case R.id.lly_waybill:
			if (!NetUtil.isNetworkAvailable(mContext)) {
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork), mContext);
			} else {
				startPage(WaybillActivity.class);
			}

			break;
		// 原始资产订单
		case R.id.rly_original_asset_order:
			// Opens without a network check, unlike the other rows.
			startPage(OriginalAssetOrderActivity.class);
			break;
		// 资产分析
		case R.id.tv_assets_detail:
			if (!NetUtil.isNetworkAvailable(mContext)) {
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork), mContext);
			} else {
				startPage(AssetsAnalysisActivity.class);
			}
			break;
		default:
			break;
		}

	}

	/**
	 * 
	 * 
	 * @Title: getUpdate
	 * @Description: 收到广播后刷新
	 */
	public void getUpdate() {
		// Assets are always refetched, but the waybill balance only when the stored driver flag is
		// 1, while initData and the update_waybill broadcast fetch it unconditionally.
		getUserAssets();
		if (SharePreferenceUtil.getIsDriver() == 1) {
			transportIndex();
		}
	}

	/**
	 * 
	 * 
	 * @Title: getShowBonusesMoney
	 * @Description: 获得红包
	 */
	public void getShowBonusesMoney() {
		// Only requests account info; whether the bonus toast appears is decided in getUserInfo's
		// success callback.
		getUserInfo();

	}

	/**
	 * 
	 * 
	 * @Title: unRegisterMyAssetesFragmentReceiver
	 * @Description: 解注册
	 */
	private void unRegisterMyAssetesFragmentReceiver() {
		// Skipped when registration never ran; unregistering uses the same host activity that
		// registration used.
		if (mMyAssetesFragmentReceiver != null) {
			((MainActivity) getActivity()).unregisterReceiver(mMyAssetesFragmentReceiver);
		}
	}

	/**
	 * 
	 * 
	 * @Title: registerMyAssetesFragmentReceiver
	 * @Description: 注册
	 */
	private void registerMyAssetesFragmentReceiver() {
		// A new receiver is built on each call and replaces the field, so onDestroy unregisters
		// only the latest instance.
		mMyAssetesFragmentReceiver = new MyAssetesFragmentReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belvinia.chd56lc.MyAssetsFragment.update");
		filter.addAction("com.belvinia.chd56lc.MyAssetsFragment.show_golden_money");
		filter.addAction("com.belvinia.chd56lc.MyAssetsFragment.show_bonuses_money");
		filter.addAction("com.belvinia.chd56lc.MyAssetsFragment.update_waybill");
		filter.addAction("com.belvinia.chd56lc.MyAssetsFragment.show_driver");
		filter.addAction("com.belvinia.chd56lc.MyAssetsFragment.no_show_driver");
		filter.addAction("com.belvinia.chd56lc.transfer_select.update");
		((MainActivity) getActivity()).registerReceiver(mMyAssetesFragmentReceiver, filter);
	}

	@Override
	public void onDestroy() {
		// Unregistered before super.onDestroy(), while the fragment is still attached and
		// getActivity() returns the host.
		unRegisterMyAssetesFragmentReceiver();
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

	/**
	 * Update and transfer_select.update run getUpdate; show_golden_money is ignored;
	 * show_bonuses_money fetches account info; update_waybill refetches assets and the waybill
	 * regardless of the driver flag; show_driver and no_show_driver toggle the waybill row.
	 */
	private class MyAssetesFragmentReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.belvinia.chd56lc.MyAssetsFragment.update".equals(intent.getAction())
					|| "com.belvinia.chd56lc.transfer_select.update".equals(intent.getAction())) {

				getUpdate();

			} else if ("com.belvinia.chd56lc.MyAssetsFragment.show_golden_money".equals(intent.getAction())) {
				// 不做处理
			} else if ("com.belvinia.chd56lc.MyAssetsFragment.show_bonuses_money".equals(intent.getAction())) {

				getShowBonusesMoney();
			} else if ("com.belvinia.chd56lc.MyAssetsFragment.update_waybill".equals(intent.getAction())) {
				getUserAssets();
				transportIndex();
			} else if ("com.belvinia.chd56lc.MyAssetsFragment.show_driver".equals(intent.getAction())) {
				lly_waybill.setVisibility(View.VISIBLE);
			} else if ("com.belvinia.chd56lc.MyAssetsFragment.no_show_driver".equals(intent.getAction())) {
				lly_waybill.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 查询账户信息
	 */
	private void getUserInfo() {
		// Success copies the account fields into preferences, sets the waybill row from is_driver
		// and compares if_invest with the stored value; Start and Failure do nothing.
		HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				userInfo = httpParse.parsereCheckAccountInfomation(mContext);
				// A null result stops here, before any field of userInfo is read.
				if (userInfo == null) {
					return;
				}
				SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", true);
				SharePreferenceUtil.saveStringDataToSp("wxshop_id", userInfo.getWxshop_id());
				SharePreferenceUtil.saveStringDataToSp("usertype_id", userInfo.getUsertype_id());
				SharePreferenceUtil.saveStringDataToSp("wxuser_id", userInfo.getWxuser_id());
				SharePreferenceUtil.saveStringDataToSp("bank_name", userInfo.getBank());
				SharePreferenceUtil.saveStringDataToSp("bank_last_four", userInfo.getBank_account());
				SharePreferenceUtil.saveStringDataToSp("handle_id", userInfo.getId_number());
				SharePreferenceUtil.saveStringDataToSp("handle_phone", userInfo.getMobile());
				SharePreferenceUtil.saveStringDataToSp("realname", userInfo.getRealname());
				SharePreferenceUtil.saveIntDataToSp("bank_authstatus", userInfo.getBank_authstatus());
				SharePreferenceUtil.saveIntDataToSp("id_authstatus", userInfo.getId_authstatus());
				// The value is concatenated with "" and parsed, e.g. 1234 stays 1234; a
				// non-numeric value throws NumberFormatException here, and the saves and checks
				// after this line do not run.
				SharePreferenceUtil.saveIntDataToSp("handPassword",
						Integer.parseInt(userInfo.getHandpassword() + "")); // 手势密码
				SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
				SharePreferenceUtil.saveIntDataToSp("tradepassword", userInfo.getIstradepassword());
				if (userInfo.getIs_driver() == 0) {
					lly_waybill.setVisibility(View.GONE);
				} else if (userInfo.getIs_driver() == 1) {
					lly_waybill.setVisibility(View.VISIBLE);
				}
				// When the server's if_invest differs from the stored one, the toast is shown 200
				// ms later and the new value is stored, so an unchanged value on the next fetch
				// shows no toast.
				if (userInfo.getIf_invest() != SharePreferenceUtil.getIfInvest()) {
					// 红包状态与本地记录不一致
					Logger.e("userInfo.getIf_invest()==" + userInfo.getIf_invest());
					Logger.e("SharePreferenceUtil.getIfInvest()==" + SharePreferenceUtil.getIfInvest());
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							SingleToask.showMsgLong("恭喜你获得25元红包，请到我的优惠券中查看。", mContext);
							SharePreferenceUtil.saveIntDataToSp("if_invest", userInfo.getIf_invest());
						}
					}, 200);

				}
			}

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {

			}
		});
	}

	// 加载司机数据 运单
	private void transportIndex() {
		// Shows the parsed transport balance on success; Start and Failure are empty, so a failed
		// request leaves the previous waybill text.
		HttpRequestUtil.transportIndex(new HttpResponseHandler(mContext) {
			private WaybillDataInfo data;

			@Override
			public void Success() {
				data = new WaybillDataInfo();
				data = httpParse.parsetransportIndex(mContext);
				tv_waybill.setText(data.getTransport_balance() + "");
			}

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {

			}
		});
	}
}
