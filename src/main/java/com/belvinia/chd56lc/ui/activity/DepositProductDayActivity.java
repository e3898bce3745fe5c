/*
 * Drives the purchase screen for a single product: it loads product, bank and balance details,
 * takes an amount, a coupon and a payment source, checks the amount and places the order. initData
 * fetches the user's account and the product; the product callback fills the views, reads any
 * coupon preselected through the launching intent and attaches the amount watcher. Amount edits,
 * keyboard hides and coupon picks post delayed messages to mHandler, and these share the coupon
 * fields with onClick. A confirmed order goes through purchaseSubject, either at once or after the
 * pay-password dialog, and then PaymentActivity opens and this screen finishes.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.CouponAndBonusesDataInfo;
import com.belvinia.chd56lc.entity.ProductDetailInfo;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserBalanceInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.DialogDetailWidget;
import com.belvinia.chd56lc.ui.widget.PayPasswordView;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.ui.widget.dialog.AssessEnsureDialog;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.SoftKeyboardUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DepositProductDayActivity extends BaseActivity {
	/**
	 * Request code for the coupon picker; onActivityResult matches it to read the chosen coupon
	 * back.
	 */
	private static final int COUPON_FOR_RESULT = 10;
	/**
	 * Static, so every instance of this screen shares it. onSurePay sets it before sending an
	 * order and the purchase callbacks clear it, so repeated confirmations send at most one
	 * request at a time.
	 */
	private static boolean FALG = false ;//防止接口不断请求
	/**
	 * Handler code for a fresh coupon list; also passed to purchaseSubject as payView for orders
	 * placed without the password dialog.
	 */
	private static final int TEXT_COUPON = 100;
	/**
	 * Handler code for a delayed amount change; also the payView value for orders confirmed with
	 * the pay password.
	 */
	private static final int TEXT_CHANGE = 1000;
	private static final int TEXT_AFFER = 2000;

	private LinearLayout lly_right_away, ll_risk_hints_content;
	private DepositProductDayActivityReceiver mDepositProductDayActivityReceiver;
	private RelativeLayout rly_img_logo_5, rly_img_logo_7, rly_bonuses_and_coupon_bar, rly_cpcr_round_number, rly_risk_hints_bar;
	private TextView img_logo_2, tv_remain_total, tv_bonuses_and_coupon_used,
					 tv_limit_money, tv_balance_money, tv_deposite_limit_money,tv_product_name,
					 tv_deduction_expain, tv_due_time, tv_loan_contract, tv_service_agreement,tv_bank_info;

	private TextView tv_cpcr_round_number;
	/**
	 * Starts as an empty object and is replaced by the parsed response in getProductInformation.
	 */
	private ProductDetailInfo mData = new ProductDetailInfo();
	/**
	 * Selected coupon, kept as strings; an empty couponId means none. coupontype 1 is shown as 红包
	 * and its discount is subtracted from the amount, 2 as 加息券; requiredvalue is the least typed
	 * amount the coupon accepts.
	 */
	private String couponId = "",
				   coupontype = "",
				   str_discountvalue = "",
				   requiredvalue="";
	private DialogDetailWidget mDialogWidget;

	private EditText et_input_money;

	private ImageView img_frame_select, iv_risk_hints, img_logo_5, img_logo_6, img_logo_7;

	private String company_id = "", bids_id = "";
	/**
	 * Payment source sent with the order: 1 when img_logo_5 (bank card) is selected, 0 when
	 * img_logo_7 (balance) is selected.
	 */
	private int taytype;
	private UserBalanceInfo orderData;
	/**
	 * Set when the soft keyboard opens, so that only the close which follows triggers one coupon
	 * check.
	 */
	private boolean hasShow = false;
	private UserAccountInfo userInfo;
	private List<CouponAndBonusesDataInfo> mCoupons = new ArrayList<CouponAndBonusesDataInfo>();

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_deposit_day;

	}

	@Override
	public void initView() {
		img_logo_5 = (ImageView) findView(R.id.img_logo_5);
		img_logo_6 = (ImageView) findView(R.id.img_logo_6);
		img_logo_7 = (ImageView) findView(R.id.img_logo_7);
		tv_bank_info = (TextView) findView(R.id.tv_bank_info);// 银行卡号
		tv_balance_money = (TextView) findView(R.id.tv_balance_money);

		et_input_money = (EditText) findView(R.id.et_input_money);
		tv_remain_total = (TextView) findView(R.id.tv_remain_total);// 剩余额度

		tv_deduction_expain = (TextView) findView(R.id.tv_deduction_expain);
		tv_due_time = (TextView) findView(R.id.tv_due_time);
		img_frame_select = (ImageView) findView(R.id.img_frame_select);
		tv_loan_contract = (TextView) findView(R.id.tv_loan_contract);
		tv_service_agreement = (TextView) findView(R.id.tv_service_agreement);
		lly_right_away = (LinearLayout) findView(R.id.lly_right_away);
		rly_img_logo_5 = (RelativeLayout) findView(R.id.rly_img_logo_5);
		rly_img_logo_7 = (RelativeLayout) findView(R.id.rly_img_logo_7);
		rly_bonuses_and_coupon_bar = (RelativeLayout) findView(R.id.rly_bonuses_and_coupon_bar);
		rly_cpcr_round_number = (RelativeLayout) findView(R.id.rly_cpcr_round_number);
		tv_cpcr_round_number = (TextView) findView(R.id.tv_cpcr_round_number);//新增优惠券数量
		tv_bonuses_and_coupon_used = (TextView) findView(R.id.tv_bonuses_and_coupon_used);//描述信息
		img_logo_2 = (TextView) findView(R.id.img_logo_2);
		tv_deposite_limit_money = (TextView) findView(R.id.tv_deposite_limit_money);
		tv_product_name = (TextView) findView(R.id.tv_product_name);
		tv_limit_money = (TextView) findView(R.id.tv_limit_money);
		rly_risk_hints_bar = (RelativeLayout) findView(R.id.rly_risk_hints_bar);
		iv_risk_hints = (ImageView) findView(R.id.iv_risk_hints);
		ll_risk_hints_content = (LinearLayout) findView(R.id.ll_risk_hints_content);
		// Risk hints start collapsed; the rly_risk_hints_bar click toggles them.
		ll_risk_hints_content.setVisibility(View.GONE);
		String content = tv_loan_contract.getText().toString();
		SpannableString s = new SpannableString(content);
		// The layout text must contain this phrase: indexOf gives -1 otherwise, and setSpan does
		// not accept a negative start.
		int start = content.indexOf("协议范本");
		s.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBF66")), start,
				content.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		tv_loan_contract.setText(s);
	}

	@Override
	public void initListener() {

		img_frame_select.setOnClickListener(this);
		lly_right_away.setOnClickListener(this);
		rly_img_logo_5.setOnClickListener(this);
		rly_img_logo_7.setOnClickListener(this);
		tv_loan_contract.setOnClickListener(this);
		tv_service_agreement.setOnClickListener(this);
		rly_bonuses_and_coupon_bar.setOnClickListener(this);
		rly_risk_hints_bar.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	@Override
	public void initData() {
		// Registered here and unregistered in onDestroy; while it is registered, a connectivity
		// broadcast reloads the product whenever a network is available.
		registerDepositProductDayActivityReceiver();
		setTitle(UIUtils.getString(R.string.product_day));
		// company_id is overwritten later with the bid id from the product response in
		// initViewData.
		company_id = getIntent().getStringExtra("company_id");
		bids_id = getIntent().getStringExtra("bids_id");
		Logger.e("day_company_id : "+company_id+"        bids_id : "+bids_id);
		// Balance payment is the default source and the agreement box starts checked.
		imgLogo7();//默认选择
		img_frame_select.setSelected(true);
		// Offline with a cached bank name and last four digits, the cached card is shown and both
		// requests still run; without them the method returns and no request is sent.
		if (!NetUtil.isNetworkAvailable(mContext)) {
			if (!StringUtils.isEmpty(SharePreferenceUtil.getBankName()) && !StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour()))//判空
			{
				ApplicationInfo appInfo = this.getApplicationInfo();
				// Builds the drawable name from the lower-cased bank code, e.g. XYZ gives
				// img_bank_code_xyz; getIdentifier returns 0 when no such drawable exists.
				int resID = getResources()
						.getIdentifier(
								"img_bank_code_"
										+ SharePreferenceUtil.getBankCode().toLowerCase(),
								"drawable", appInfo.packageName);
				img_logo_6.setImageResource(resID);
				tv_bank_info.setText(SharePreferenceUtil.getBankName()+"(尾号"+SharePreferenceUtil.getBankLastFour()+")");
			} else {
				return;
			}
		}
		// Both requests are asynchronous; only the product callback fills the screen.
		getUserInfo();
		getProductInformation(company_id,bids_id);
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == TEXT_COUPON) {
				// The list is checkCoupon's parsed response, not the field of the same name.
				List<CouponAndBonusesDataInfo> mCoupons = (List<CouponAndBonusesDataInfo>) msg.obj;
				if (mCoupons != null && mCoupons.size() != 0) {
					rly_cpcr_round_number.setVisibility(View.VISIBLE);
					tv_bonuses_and_coupon_used.setText("可用");
					rly_bonuses_and_coupon_bar.setClickable(true);
					// The first coupon in the response becomes the selected one, and its four
					// fields replace any earlier choice.
					CouponAndBonusesDataInfo bonusesDataInfo = mCoupons.get(0);
					couponId = bonusesDataInfo.getId();
					coupontype = bonusesDataInfo.getCoupontype();
					str_discountvalue = bonusesDataInfo.getStr_discountvalue();
					requiredvalue = bonusesDataInfo.getRequiredvalue();
					if (StringUtils.isEmpty(couponId) && StringUtils.isEmpty(coupontype) && StringUtils.isEmpty(str_discountvalue) && StringUtils.isEmpty(requiredvalue)) {
						tv_bonuses_and_coupon_used.setText("可用");
						return;
					} else {
						// coupontype must be numeric here or parseInt throws; types other than 1
						// and 2 leave the label at 可用.
						if (Integer.parseInt("" + coupontype) == 1) {
							tv_bonuses_and_coupon_used.setText("红包"+str_discountvalue);
						} else if (Integer.parseInt("" + coupontype) == 2) {
							tv_bonuses_and_coupon_used.setText("加息券"+str_discountvalue);
						}
					}

				} else {
					// A null or empty list hides the count badge and marks coupons unavailable,
					// leaving the bar's clickable state as it was.
					rly_cpcr_round_number.setVisibility(View.GONE);
					tv_bonuses_and_coupon_used.setText("不可用");
				}

				et_input_money.getText().toString().trim();
			} else if (msg.what == TEXT_CHANGE) {
				String inputMoney = (String) msg.obj;
				if (!StringUtils.isEmpty(str_discountvalue) && Integer.parseInt("" + coupontype) == 1) {
					double str_discountvalues = Double.parseDouble(str_discountvalue);

				}
			}
		}

	};

	/**
	 * Shows a wait dialog from Start until Success or Failure; a non-null parse goes to
	 * initViewData. updateData also calls this after connectivity changes.
	 */
	private void getProductInformation(String bids,String bids_id) {
		HttpRequestUtil.getProductInformation(bids, bids_id, new HttpResponseHandler(
				mContext) {
			@Override
			public void Success() {
				WaitDialog.closeDialog();
				mData = httpParse.parseProductDetailInfo(mContext);
				if (mData != null) {
					initViewData();
				}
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

	@SuppressLint("NewApi")
	protected void initViewData() {
		// Without bids data the product fields keep their layout text.
		if (mData.getBids() != null) {
			company_id = String.valueOf(mData.getBids().getId());
			et_input_money.setHint(mData.getBids().getRemainbidsmoneytips() + "");// 剩余额度
			tv_remain_total.setText(mData.getBids().getRemainbidsmoney()+"");//剩余额度
			tv_product_name.setText(mData.getBids().getBids_name()+"");

			// Fixed fallback texts are shown when the server sends no rate or lock period.
			img_logo_2.setText(StringUtils.isEmpty(mData.getBids()
					.getStr_yearrate()) ? "8%年化" : mData
					.getBids().getStr_yearrate());
			tv_deposite_limit_money
					.setText(StringUtils.isEmpty(mData.getBids().getStr_locktime()) ? "锁定期:7天"
							: mData.getBids().getStr_locktime());
		}

		ApplicationInfo appInfo = this.getApplicationInfo();
		if (mData.getBank() != null) {
			int resID = getResources()
					.getIdentifier(
							"img_bank_code_"
									+ mData.getBank().getBank_code().toLowerCase(),
							"drawable", appInfo.packageName);
			img_logo_6.setImageResource(resID);
			// The card's tail digits come from wxuser's bank_account; with no wxuser the brackets
			// stay empty.
			tv_bank_info.setText(mData.getBank().getBank_name() + "(尾号"
					+ (mData.getWxuser() != null ? mData.getWxuser().getBank_account() : "") + ")");
			// Per-transaction and per-day limits, shown with the unit 万 as the server gives them.
			tv_limit_money.setText("单笔"+mData.getBank().getMaximum() + "万     单日"+mData.getBank().getDaymaximum() + "万");
		}
		if (mData.getWxuser() != null) {
			tv_balance_money.setText("("+mData.getWxuser().getAccount_balance() + ")");
		}
		// A coupon preselected by the launching screen arrives as intent extras; a missing key
		// reads as an empty string. A reload through updateData reads them again and replaces a
		// coupon picked in the meantime.
		Bundle bundleData = getIntent().getExtras();
		couponId = bundleData.getString("couponId", "");
		str_discountvalue = bundleData.getString("str_discountvalue", "");
		requiredvalue = bundleData.getString("requiredvalue", "");
		coupontype = bundleData.getString("coupontype", "");
		Logger.e("requiredvalue"+requiredvalue);
		// If any of the four values is missing, the preselection is ignored and the bar follows
		// the server's coupon count: 0 disables it, a positive count is shown and enables it, and
		// a negative one changes nothing.
		if (StringUtils.isEmpty(couponId) || StringUtils.isEmpty(coupontype)
				|| StringUtils.isEmpty(str_discountvalue) || StringUtils.isEmpty(requiredvalue)) {
			if (Integer.parseInt("" + mData.getCoupon_num()) == 0) {
				rly_cpcr_round_number.setVisibility(View.GONE);
				tv_bonuses_and_coupon_used.setText("不可用");
				rly_bonuses_and_coupon_bar.setClickable(false);
			} else if (Integer.parseInt("" + mData.getCoupon_num()) > 0) {
				rly_cpcr_round_number.setVisibility(View.VISIBLE);
				tv_bonuses_and_coupon_used.setText("可用");
				tv_cpcr_round_number.setText(mData.getCoupon_num() + "");
				rly_bonuses_and_coupon_bar.setClickable(true);
			}
		} else {
			if (Integer.parseInt("" + coupontype) == 1) {
				tv_bonuses_and_coupon_used.setText("红包"+str_discountvalue);
			} else if (Integer.parseInt("" + coupontype) == 2) {
				tv_bonuses_and_coupon_used.setText("加息券"+str_discountvalue);
			}
		}
		setMoneyChange();
	}

	private void setMoneyChange() {
		// Keeps the amount a whole number without a leading zero and, for balance payment, posts a
		// delayed TEXT_CHANGE.
		et_input_money.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Everything from the decimal point on is cut, e.g. 12.5 becomes 12; setText calls
				// this listener again with the shorter text.
				if (s.toString().contains(".")) {
					s = s.toString().subSequence(0,
							s.toString().indexOf(".") + 0);
					et_input_money.setText(s);
					et_input_money.setSelection(s.length());
				}
				if (s.toString().trim().substring(0).equals(".")) {
					s = "0" + s;
					et_input_money.setText(s);
					et_input_money.setSelection(2);
				}

				// A leading zero followed by a digit collapses to the zero alone, e.g. 05 becomes
				// 0, and the call returns before posting anything.
				if (s.toString().startsWith("0")
						&& s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						et_input_money.setText(s.subSequence(0, 1));// 小数点操作地方
						et_input_money.setSelection(1);
						return;
					}
				}
				// Only balance payment schedules this. Removing every pending message first means
				// only the last edit within one second reaches the handler, and a pending coupon
				// message is dropped too.
				if (img_logo_7.isSelected()) {
					Message msg = Message.obtain();
					msg.what = TEXT_CHANGE;
					msg.obj = et_input_money.getText().toString().trim();
					mHandler.removeCallbacksAndMessages(null);
					mHandler.sendMessageDelayed(msg, 1000);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onClick(View v, int id) {
		Intent intent = null ;
		switch (v.getId()) {
		case R.id.img_frame_select:
			if (img_frame_select.isSelected()) {
				img_frame_select.setSelected(false);
			} else {
				img_frame_select.setSelected(true);
			}
			break;
		// Checks run in a fixed order and stop at the first failure with a toast: empty, zero or
		// point-only amount; amount over the remaining quota; unchecked agreement; amount under
		// the minimum; net amount over the quota.
		case R.id.lly_right_away:// 立即
			if (mData == null) {
				SingleToask.showMsg(
						UIUtils.getString(R.string.not_notwork),
						mContext);
				return;
			}
			// Quota and balance stay 0 when the server reports a non-positive quota or no balance.
			double remain_money = 0;
			double balance_money = 0;
			if(mData.getBids().getRemainbidsmoney() > 0){
				remain_money = mData.getBids().getRemainbidsmoney();
			}
			if(mData.getWxuser() != null && !StringUtils.isEmpty(mData.getWxuser().getAccount_balance())){
				balance_money = Double.parseDouble(""+mData.getWxuser().getAccount_balance());
			}

			if (!StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
				// Rejects 0, a lone point and forms such as .5, and clears the field.
				if (et_input_money.getText().toString().trim().equals("0") || et_input_money.getText().toString().trim().equals(".") || et_input_money.getText().toString().trim().matches("\\.[0-9]+")) {
					SingleToask.showMsg("请输入要存入的金额", mContext);
					et_input_money.setText("");
					return;
			}
				if (Double.parseDouble(et_input_money.getText().toString().trim()) > mData.getBids().getRemainbidsmoney()) {
					SingleToask.showMsg("请输入合理的金额", mContext);
					return;
				}
				// Net amount: with a red packet (coupontype 1) its discount is subtracted, e.g.
				// 1000 with a 20 discount gives 980; with any other coupon it is the amount as
				// typed.
				double inputMoney = 0;
				if (!StringUtils.isEmpty(str_discountvalue) && Integer.parseInt("" + coupontype) == 1) {
					inputMoney = Double.parseDouble("" + et_input_money.getText().toString().trim()) - Double.parseDouble(str_discountvalue);
				} else {
					inputMoney = Double.parseDouble("" + et_input_money.getText().toString().trim());
				}
				Logger.e("输入的金额为..." + inputMoney);
				if (!img_frame_select.isSelected()) {
					SingleToask.showMsg("请选择同意合同协议", mContext);
					return;
				}
				// The minimum is checked against the typed amount, not the net amount.
				if (Double.parseDouble("" + et_input_money.getText().toString().trim()) < Double.parseDouble("" + mData.getBids().getMinmoney())) {
					SingleToask.showMsg("起投金额必须大于" + mData.getBids().getMinmoney() + "元", mContext);
					return;
				}
				if ((inputMoney - remain_money) > 0) {
					SingleToask.showMsg("当前标的投资份额剩余" + mData.getBids().getRemainbidsmoney() + "元，存入金额不得大于剩余投资份额", mContext);
					return;
				}
				String bidsmoney = et_input_money.getText().toString().trim();
				// Bank card payment orders at once with no password; the success callback then
				// opens PaymentActivity.
				if (img_logo_5.isSelected()) {
					taytype = 1;
					purchaseSubject(bidsmoney, bids_id, company_id, "",taytype, TEXT_COUPON,couponId);
				} else if (img_logo_7.isSelected()) {
					taytype = 0;
					// A net amount above the balance is also ordered without a password; otherwise
					// the trade password is required.
					if (inputMoney > balance_money) {
						purchaseSubject(bidsmoney, bids_id, company_id, "",taytype, TEXT_COUPON,couponId);
					} else if(inputMoney <= balance_money){
						// Trade-password flag 0 opens the page for setting one, 1 proceeds, and
						// any other value does nothing.
						if(SharePreferenceUtil.getIsTradepassword() == 0){
							startPage(SetModifyDetailActivity.class);//设置交易密码
						}else if(SharePreferenceUtil.getIsTradepassword() == 1){
							if(!StringUtils.isEmpty(requiredvalue)){
								// The coupon threshold uses the typed amount, e.g. requiredvalue
								// 100 with 50 typed shows the toast and no dialog.
								if(Double.parseDouble("" + et_input_money.getText().toString().trim()) >= Double.parseDouble("" + requiredvalue)){//红包，加息券与输入金额的比较
									showDetailPassword();
								}else{
									String coupontypes = null ;
									// Any type other than 1 is named 加息券 in the message.
									if(Integer.parseInt(coupontype)==1){
										coupontypes = "红包" ;
									}else{
										coupontypes = "加息券" ;
									}
									SingleToask.showMsg("当前"+coupontypes+"大于等于" + requiredvalue + "元可用，请修改存入金额或重选"+coupontypes, mContext);
									return ;
								}
							}else{
								showDetailPassword();
							}

						}
					}
				}
			} else {
				SingleToask.showMsg("请输入要存入的金额", mContext);
			}
			break;
		// Opens the coupon picker with the bid id and the typed amount; a non-empty company_id
		// must be numeric. The choice comes back through onActivityResult.
		case R.id.rly_bonuses_and_coupon_bar:// 优惠券
			intent = new Intent(mContext,DepositBonusesAndCouponActivity.class);
			if (!StringUtils.isEmpty(company_id)) {
				intent.putExtra("bids_id",Integer.parseInt(company_id));
				intent.putExtra("bidsmoney", et_input_money.getText().toString().trim());
			}
			startActivityForResult(intent, COUPON_FOR_RESULT);//跳转到红包，加息券
			break;
		// The payment source changes only while its row is clickable.
		case R.id.rly_img_logo_5:
			if (rly_img_logo_5.isClickable()) {
				imgLogo5();
			}
			break;
		case R.id.rly_img_logo_7:
			if (rly_img_logo_7.isClickable()) {
				imgLogo7();
			}
			break;
		// Toggles the risk hints and swaps the arrow icon to match.
		case R.id.rly_risk_hints_bar:// 风险提示
			if (ll_risk_hints_content.getVisibility() == View.GONE) {
				ll_risk_hints_content.setVisibility(View.VISIBLE);
				iv_risk_hints.setBackgroundResource(R.drawable.icon_arrow_down);
			} else if (ll_risk_hints_content.getVisibility() == View.VISIBLE) {
				ll_risk_hints_content.setVisibility(View.GONE);
				iv_risk_hints.setBackgroundResource(R.drawable.icon_cpcr_arrow);
			}
			break;
		// Opens the agreement template in the in-app web page.
		case R.id.tv_loan_contract://债权转让协议
			Intent loanIntent = new Intent(mContext, CommonWebActivity.class);
			loanIntent
					.putExtra("URL", "https://deposit.example/bids/redeem_letter");
			loanIntent.putExtra("TITLE", "债权转让协议范本");
			startActivity(loanIntent);
			break;
		case R.id.tv_service_agreement://投资管理服务协议
			startPage(InvestmentServiceActivity.class);
			break;
		default:
			break;
		}
	}

	private void showDetailPassword() {
		// The content comes from getDecorViewDialog; onCancelPay dismisses it, and so does the
		// purchase Success callback after an order.
		mDialogWidget = new DialogDetailWidget(this, getDecorViewDialog());
		mDialogWidget.show();
	}

	protected View getDecorViewDialog() {
		// The pay view shows the amount from inputMoney(); onSurePay sends the order with the
		// entered password and TEXT_CHANGE as payView.
		return PayPasswordView.getInstance(inputMoney(),
				this, new PayPasswordView.OnPayListener() {

					@Override
					public void onSurePay(String password) {
						if(!FALG){
							FALG = true ;
							purchaseSubject(et_input_money.getText().toString().trim()+"", bids_id, company_id, password,taytype,TEXT_CHANGE,couponId);
							Logger.e("交易密码---");
						}

					}

					@Override
					public void onCancelPay() {
						if (mDialogWidget != null) {
							mDialogWidget.dismiss();
						}
					}
				}).getView();
	}
	// 输入的金额
	private String inputMoney() {
		// With a red packet the shown value is the net amount rounded to two places plus 元: 1000
		// typed with 20 off gives 980.0001, formatted 980.00, shown as 980.0元. The added 0.0001
		// makes an exact half cent round up under DecimalFormat's default half-even rounding. Any
		// other case returns the typed text without a unit.
		String detailMoney = null;
		if(!StringUtils.isEmpty(coupontype)){
			if (Integer.parseInt("" + coupontype) == 1) {
				detailMoney = get2Double(Double.parseDouble(et_input_money.getText().toString().trim()) - Double.parseDouble("" + str_discountvalue)+0.0001)  + "元";
			} else {
				detailMoney = et_input_money.getText().toString().trim();
			}
		}else{
			detailMoney = et_input_money.getText().toString().trim();
		}
		return detailMoney;
		
	}
	
	public static double get2Double(double per) {
		// Locale.US fixes the decimal separator as a point, so the text parses back as a double;
		// e.g. 12.3456 becomes 12.35.
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
		return new Double(df.format(per).toString()).doubleValue();
	}
	// 立即存
	private void purchaseSubject(String bidsmoney, String bids_id, String bcid, String tradepassword,int taytype,final int payView,String couponId) {
		Logger.e("债权转让 couponId"+couponId);
		// Coupon id 0 is sent when StringUtils.isNull accepts couponId; otherwise the id must be
		// numeric.
		int coupon_id = 0 ;
		if(!StringUtils.isNull(couponId)){
			coupon_id = Integer.parseInt(couponId);
		}
		HttpRequestUtil.purchaseSubject(bidsmoney, bids_id, bcid, tradepassword,taytype,coupon_id, new HttpResponseHandler(mContext) {

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {
				// Clearing FALG on every outcome lets the password dialog send again.
				FALG = false ;
			}

			@Override
			public void Success(int response, final String message) {//默认失败返回值
				FALG = false ;
				// Status 304 shows a risk-assessment prompt: OK reads gotoUrl from the message
				// JSON and opens it, appended to the site base, in the web page, while malformed
				// JSON only prints the trace. Status 303 shows the message as a toast; other
				// statuses do nothing.
				if (response == 304) {
					new AssessEnsureDialog(DepositProductDayActivity.this, "根据监管要求，投资人需在投资前进行风险测评。", new AssessEnsureDialog.CustomDialogCallBack() {
						
						@Override
						public void clickOk() {
							try {
								String gotoUrl = new JSONObject(message).getString("gotoUrl");
								Intent intent = new Intent(mContext,
										CommonWebActivity.class);
								intent.putExtra("URL", "https://deposit.example"
										 +gotoUrl);
								intent.putExtra("TITLE", "风险评估");
								mContext.startActivity(intent);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}).show();
				}else if(response == 303){
					SingleToask.showMsg(message, DepositProductDayActivity.this);
				}
			}

			@Override
			public void Success() {
				// FALG is reset on this path only when a password dialog exists.
				if(mDialogWidget!=null){
					mDialogWidget.dismiss();
					FALG = false ;//防止接口不断请求
				}
				// The order must parse non-null. Both payView values open PaymentActivity with the
				// order id and an update extra, then close this screen.
				orderData = httpParse.parseViewUserBalance(mContext);
                if(payView == TEXT_COUPON){
                    Intent intent = new Intent(DepositProductDayActivity.this,
                            PaymentActivity.class);
                    intent.putExtra("orderid", orderData.getOrderid());
                    intent.putExtra("com.belvinia.chd56lc.AsstesDayActivity.update", "com.belvinia.chd56lc.AsstesDayActivity.update");
                    startActivity(intent);
                    finish();
                }else if(payView == TEXT_CHANGE){
                    Intent intent = new Intent(DepositProductDayActivity.this, PaymentActivity.class);
                    intent.putExtra("orderid", orderData.getOrderid());
                    intent.putExtra("com.belvinia.chd56lc.AsstesDayActivity.update", "com.belvinia.chd56lc.AsstesDayActivity.update");
                    startActivity(intent);
                    finish();
                }

			}
		});
	}
	// 超出剩余金额tips
	private void remainMoneyTips() {
		// Parses the typed amount, or 0 when the field is empty, and compares it with the
		// remaining quota.
		double input_money = 0;

		if (!StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
			input_money = Double.parseDouble(et_input_money.getText().toString().trim());

		}
		double remain_total = mData.getBids().getRemainbidsmoney();
		if (input_money - remain_total < 0) {
			SingleToask.showMsg("存入金额超过了"+ get2Double(mData.getBids().getRemainbidsmoney())+"哦",
					mContext);
		}
	}

	// 默认选择充值
	private void imgLogo7() {
		// Selects balance payment and deselects bank card.
		img_logo_5.setSelected(false);
		img_logo_7.setSelected(true);
		remainMoney();
	}

	// 银行卡充值
	private void imgLogo5() {
		// Selects bank card payment and deselects balance.
		img_logo_7.setSelected(false);
		img_logo_5.setSelected(true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case COUPON_FOR_RESULT:
			// A cancelled picker leaves the earlier coupon in place.
			if (resultCode == RESULT_OK) {
				// The result replaces all four coupon fields, and a missing key yields null.
				Bundle mData = data.getExtras();
				couponId = mData.getString("couponId");
				coupontype = mData.getString("coupontype");
				str_discountvalue = mData.getString("str_discountvalue");
				requiredvalue = mData.getString("requiredvalue");
				Logger.e(coupontype+"=coupontype");
				// All four empty means no coupon was chosen: the bar shows 可用 and no recalculation
				// is posted.
				if (StringUtils.isEmpty(couponId) && StringUtils.isEmpty(coupontype) && StringUtils.isEmpty(str_discountvalue) && StringUtils.isEmpty(requiredvalue)) {
					tv_bonuses_and_coupon_used.setText("可用");
					break;
				} else {
					if (Integer.parseInt("" + coupontype) == 1) {
						tv_bonuses_and_coupon_used.setText("红包"+str_discountvalue);
					} else if (Integer.parseInt("" + coupontype) == 2) {
						tv_bonuses_and_coupon_used.setText("加息券"+str_discountvalue);
					}
				}
				// A delayed TEXT_CHANGE lets the handler see the new coupon together with the
				// current amount.
				Message msg = Message.obtain() ;
				msg.what = TEXT_CHANGE ;
				msg.obj = et_input_money.getText().toString().trim() ;
				mHandler.removeCallbacksAndMessages(null);
				mHandler.sendMessageDelayed(msg,1000);//数据计算
			}
			break;
		default:
			break;
		}
	}

	// 剩余额度
	private void remainMoney() {
		// A red packet's discount is parsed only when coupontype is 1, which then must be numeric.
		double str_discountvalues = 0;
		double input_money = 0;
		double remain_total = 0;
		if (!StringUtils.isEmpty(str_discountvalue) && Integer.parseInt("" + coupontype) == 1) {
			str_discountvalues = Double.parseDouble(str_discountvalue);

		}
		if (!StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
			if (!StringUtils.isEmpty(et_input_money.getText().toString()
					.trim())) {
				input_money = Double.parseDouble(et_input_money.getText()
						.toString().trim());
			}
			try {
				if (!StringUtils.isEmpty(mData.getWxuser()
						.getAccount_balance())) {
					double balance = Double.parseDouble(mData.getWxuser()
							.getAccount_balance());

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	private void unRegisterDepositProductDayActivityReceiver() {
		// The guard prevents unregistering a receiver that was never created.
		if (mDepositProductDayActivityReceiver != null) {
			mContext.unregisterReceiver(mDepositProductDayActivityReceiver);
		}
	}

	/**
	 * Reloads the product on a connectivity broadcast, but only while a network is available.
	 */
	private class DepositProductDayActivityReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (NetUtil.isNetworkAvailable(mContext)) {
				updateData();// 更新数据接口
			}
		}
	}

	public void updateData() {
		// Reloads only for a logged-in user, using the current company_id and bids_id.
		if (SharePreferenceUtil.getUserIsLogin()) {
			getProductInformation(company_id,bids_id);
		}
	}

	private void registerDepositProductDayActivityReceiver() {
		mDepositProductDayActivityReceiver = new DepositProductDayActivityReceiver();
		IntentFilter filter = new IntentFilter(
				"android.net.conn.CONNECTIVITY_CHANGE");
		mContext.registerReceiver(mDepositProductDayActivityReceiver, filter);
	}

	@Override
	public void onDestroy() {
		unRegisterDepositProductDayActivityReceiver();
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		setResume();
		// When the keyboard hides after being shown, with a non-zero coupon count and a positive
		// amount, the server is asked for usable coupons, which come back as TEXT_COUPON.
		SoftKeyboardUtil
				.observeSoftKeyboard(this,
						new SoftKeyboardUtil.OnSoftKeyboardChangeListener() {

							@Override
							public void onSoftKeyBoardChange(int softKeybardHeight,
															 boolean visible) {
								if (visible) {
									hasShow = true;

								} else if(hasShow){
									hasShow = false ;
									if (Integer.parseInt("" + mData.getCoupon_num()) != 0 && !StringUtils.isEmpty(et_input_money.getText().toString().trim()) &&
											Double.parseDouble(et_input_money.getText().toString().trim()) > 0) {
										checkCoupon(-1, 3, et_input_money.getText().toString().trim(), 1, 1);
									}
								}
							}
						});
	}

	private void checkCoupon(int coupontype, int bids_id, String bidsmoneys, int show_type, int state) {
		// A wait dialog covers the request. On success the parsed list is posted as TEXT_COUPON
		// after 100 ms, and any pending amount recalculation is cancelled.
		HttpRequestUtil.checkCoupon(coupontype, bids_id, bidsmoneys, show_type,
				state,new HttpResponseHandler(mContext) {

					@Override
					public void Start() {
						WaitDialog.showDialog(mContext);
					}

					@Override
					public void Failure() {
						WaitDialog.closeDialog();
					}

					@Override
					public void Success() {
						WaitDialog.closeDialog();
						List<CouponAndBonusesDataInfo> mCoupons = new ArrayList<CouponAndBonusesDataInfo>();
						mCoupons = httpParse.parseCouponIndexDataInfo(mContext);
						Message msg = Message.obtain() ;
						msg.obj = mCoupons;
						msg.what = TEXT_COUPON;
						mHandler.removeCallbacksAndMessages(null);
						mHandler.sendMessageDelayed(msg,100);//数据计算
					}
				});
	}
	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	}

	/**
	 * 检查个人信息
	 */
	private void getUserInfo() {
		// Fetches the account for the stored login and copies its fields into shared preferences;
		// nothing on screen changes.
		HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(), new HttpResponseHandler(
				mContext) {
			@Override
			public void Success() {
				userInfo = httpParse.parsereCheckAccountInfomation(mContext);
				if(userInfo!=null)
				{
					// A non-null result marks the profile as uploaded and caches the whole object
					// before the single keys.
					SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", true);
					SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info", userInfo);
				}
				if (userInfo == null) {
					return;
				}
				SharePreferenceUtil.saveStringDataToSp("wxshop_id",userInfo.getWxshop_id());
				SharePreferenceUtil.saveStringDataToSp("usertype_id",userInfo.getUsertype_id());
				SharePreferenceUtil.saveStringDataToSp("wxuser_id", userInfo.getWxuser_id());
				SharePreferenceUtil.saveStringDataToSp("bank_name", userInfo.getBank());
				SharePreferenceUtil.saveStringDataToSp("bank_last_four", userInfo.getBank_account());
				SharePreferenceUtil.saveStringDataToSp("handle_id", userInfo.getId_number());
				SharePreferenceUtil.saveStringDataToSp("handle_phone", userInfo.getMobile());
				SharePreferenceUtil.saveStringDataToSp("realname", userInfo.getRealname());
				SharePreferenceUtil.saveIntDataToSp("bank_authstatus", userInfo.getBank_authstatus());
				SharePreferenceUtil.saveIntDataToSp("id_authstatus", userInfo.getId_authstatus());
				// handPassword is stored as an int, so the server value must be numeric here.
				SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt(""+userInfo.getHandpassword()));
				SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
				SharePreferenceUtil.saveIntDataToSp("tradepassword", userInfo.getIstradepassword());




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
