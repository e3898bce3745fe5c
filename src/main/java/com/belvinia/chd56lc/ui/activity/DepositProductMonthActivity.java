/*
 * Lets a logged-in user deposit an amount into a monthly bid and hands the resulting order to
 * PaymentActivity. initData registers a connectivity receiver, caches account fields through
 * getUserInfo and loads the product; initViewData then fills the bid, bank, balance and coupon
 * views and attaches the amount watcher. The deposit button checks the typed amount against the
 * remaining share, minimum, coupon threshold and wallet balance, then either calls purchaseSubject
 * directly or first opens the pay-password dialog, whose confirm calls it. Four coupon strings are
 * shared state, written from the launch intent, the coupon picker result and a coupon check run
 * when the keyboard closes. mHandler debounces amount and coupon updates: each sender clears
 * pending messages before posting.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.belvinia.chd56lc.entity.productRecastInfo;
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

public class DepositProductMonthActivity extends BaseActivity {
	private ImageView img_frame_select; // 按钮选择
	private ImageView img_logo_5; // 按钮选择
	private ImageView img_logo_6; // 银行logo
	private ImageView img_logo_7; // 按钮选择
	private LinearLayout lly_right_away;
	private RelativeLayout rly_img_logo_5; // 微信支付左边的布局
	private RelativeLayout rly_img_logo_7; // 余额宝支付左边的布局
	private TextView tv_bank_info; // 银行和银行卡尾号
	private TextView tv_balance_money; // 余额宝中的余额
	/**
	 * 优惠券个数
	 */
	private TextView tv_cpcr_round_number;

	/**
	 * 是否使用优惠券
	 */
	private TextView tv_bonuses_and_coupon_used;

	private EditText et_input_money; // 存入的钱数
	private TextView tv_next_total; // 月封闭期第二次次存入的钱
	private TextView tv_deduction_expain; // 扣除账户余额说明
	private TextView tv_due_time; // 到期时间
	private TextView tv_loan_contract;// 查看借款合同协议范本
	private TextView tv_service_agreement;// 查看信息验证服务协议
	private RelativeLayout rly_bonuses_and_coupon_bar; // 优惠券条目
	private TextView img_logo_2; // 年日利率

	private RelativeLayout rly_cpcr_round_number;// 优惠券层

	/**
	 * Set in onClick just before purchaseSubject: 1 when img_logo_5 is selected, 0 when img_logo_7
	 * is. The password dialog's confirm sends the value stored here.
	 */
	private int taytype; // 0:钱包支付；1：微信支付；

	/**
	 * Filled from the purchase response; only its order id is read, to start PaymentActivity.
	 */
	private UserBalanceInfo orderData;
	/**
	 * Starts as an empty object and is replaced by each parsed product response. If a parse
	 * returns null the field stays null, and the deposit button then shows the no-network message.
	 */
	private ProductDetailInfo mData = new ProductDetailInfo();
	private TextView tv_product_name;
	private TextView tv_remain_total;
	private TextView tv_deposite_limit_money;
	private TextView tv_limit_money;
	private RelativeLayout ry_product_explain;

	/**
	 * An empty string in these four fields means no coupon is chosen. Where coupontype is read it
	 * goes through Integer.parseInt, so it must be numeric there: 1 picks the discount label and
	 * subtracts str_discountvalue from the amount, 2 picks the rate label.
	 */
	private String couponId = ""; // 优惠券id
	private String coupontype = ""; // 优惠券类别
	private String str_discountvalue = ""; // 优惠券使用额度
	private String requiredvalue = ""; // 使用优惠券条件
	/**
	 * Comes from the launch intent and is then overwritten with the bid's id in initViewData. It
	 * is sent as bcid, parsed to an int for the coupon picker, and reused by updateData.
	 */
	private String company_id = "";
	private String bids_id = "";

	/**
	 * Static, so it is shared by every instance of this activity. It is set when a password submit
	 * starts and cleared by every purchase callback except Start.
	 */
	private static boolean FALG = false;
	private RelativeLayout rly_risk_hints_bar;
	private ImageView iv_risk_hints;
	private LinearLayout ll_risk_hints_content;

	/**
	 * Same value as TEXT_COUPON, but used only as a startActivityForResult request code, so the
	 * two never meet.
	 */
	private static final int COUPON_FOR_RESULT = 100;

	/**
	 * Records that the keyboard was shown, so that only a close following a show triggers the
	 * coupon check.
	 */
	private boolean hasShow = false;

	private DepositProductMonthActivityReceiver mDepositProductMonthActivityReceiver;
	/**
	 * 显示优惠券结果的消息
	 */
	private final static int TEXT_COUPON = 100;

	private List<CouponAndBonusesDataInfo> mCoupons = new ArrayList<>();

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case TEXT_COUPON:

				// The list posted by checkCoupon's Success; null or empty hides the coupon count
				// and shows the unavailable label.
				List<CouponAndBonusesDataInfo> mCoupons = (List<CouponAndBonusesDataInfo>) msg.obj;
			    if (mCoupons == null || mCoupons.size()==0) {
			    	rly_cpcr_round_number.setVisibility(View.GONE);
			       tv_bonuses_and_coupon_used.setText("不可用");
				} else {
					rly_cpcr_round_number.setVisibility(View.VISIBLE);
					tv_bonuses_and_coupon_used.setText("可用"); 
					rly_bonuses_and_coupon_bar.setClickable(true);
					// The first coupon returned is taken as the current one and replaces any
					// earlier choice in the four coupon fields.
					CouponAndBonusesDataInfo bonusesDataInfo = mCoupons.get(0);
					couponId = bonusesDataInfo.getId();
					coupontype = bonusesDataInfo.getCoupontype();
					str_discountvalue = bonusesDataInfo.getStr_discountvalue();
					requiredvalue = bonusesDataInfo.getRequiredvalue();
					// When all four fields of the picked coupon are empty only the generic label
					// shows; otherwise coupontype chooses the label prefix and the discount value
					// is appended.
					if (StringUtils.isEmpty(couponId) && StringUtils.isEmpty(coupontype) && StringUtils.isEmpty(str_discountvalue) && StringUtils.isEmpty(requiredvalue)) {
						tv_bonuses_and_coupon_used.setText("可用");
					} else {
						if (Integer.parseInt("" + coupontype) == 1) {
							tv_bonuses_and_coupon_used.setText("红包" + str_discountvalue);
						} else if (Integer.parseInt("" + coupontype) == 2) {
							tv_bonuses_and_coupon_used.setText("加息券" + str_discountvalue);
						}
					}
				}

				String str_bidsmoney = et_input_money.getText().toString().trim();
				break;


			// TEXT_CHANGE is a compile-time constant, so it can label this case even though it is
			// declared below the handler.
			case TEXT_CHANGE:
				if (!StringUtils.isEmpty(str_discountvalue)) {
					if (Integer.parseInt("" + coupontype) == 1) {
						Double.parseDouble(str_discountvalue);
					}
				}
				break;
			}

		}

	};
	/**
	 * Also passed to purchaseSubject as payView for the password path, while TEXT_COUPON marks the
	 * direct path.
	 */
	private static final int TEXT_CHANGE = 1000;
	private static final int TEXT_AFFER = 2000;
	private Dialog dialog = null;

	/**
	 * A fresh object that is never reassigned; showWhatDeposit reads it.
	 */
	private productRecastInfo mRecastInfo = new productRecastInfo();
	private DialogDetailWidget mDialogWidget;
	private UserAccountInfo userInfo;

	/**
	 * Rounds to two decimals by formatting and parsing back, e.g. 99.995 formats as "100.00" and
	 * returns 100.0. The format always writes "." as the decimal separator, so the Double parse
	 * works in any locale.
	 */
	public static double get2Double(double value) {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
		return new Double(df.format(value).toString());
	}

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_deposit_month;
	}

	@Override
	public void initView() {
		img_logo_5 = (ImageView) findView(R.id.img_logo_5);
		img_logo_6 = (ImageView) findView(R.id.img_logo_6);
		img_logo_7 = (ImageView) findView(R.id.img_logo_7);
		tv_bank_info = (TextView) findView(R.id.tv_bank_info);
		tv_balance_money = (TextView) findView(R.id.tv_balance_money);
		et_input_money = (EditText) findView(R.id.et_input_money);

		tv_remain_total = (TextView) findView(R.id.tv_remain_total);
		tv_next_total = (TextView) findView(R.id.tv_next_total);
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
		tv_cpcr_round_number = (TextView) findView(R.id.tv_cpcr_round_number);
		tv_bonuses_and_coupon_used = (TextView) findView(R.id.tv_bonuses_and_coupon_used);
		img_logo_2 = (TextView) findView(R.id.img_logo_2);
		tv_deposite_limit_money = (TextView) findView(R.id.tv_deposite_limit_money);
		tv_limit_money = (TextView) findView(R.id.tv_limit_money);
		ry_product_explain = (RelativeLayout) findView(R.id.ry_product_explain);
		rly_risk_hints_bar = (RelativeLayout) findView(R.id.rly_risk_hints_bar);
		iv_risk_hints = (ImageView) findView(R.id.iv_risk_hints);
		ll_risk_hints_content = (LinearLayout) findView(R.id.ll_risk_hints_content);
		// The risk hints start collapsed; rly_risk_hints_bar toggles them.
		ll_risk_hints_content.setVisibility(View.GONE);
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
		ry_product_explain.setOnClickListener(this);
		rly_risk_hints_bar.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Registered before any request so a later connectivity change can reload the product;
		// onDestroy unregisters it.
		registerDepositProductMonthActivityReceiver();
		setTitle(UIUtils.getString(R.string.product_month));
		// The img_logo_7 option is the default, and the agreement box starts ticked.
		imgLogo7();
		img_frame_select.setSelected(true);
		company_id = getIntent().getStringExtra("company_id");
		bids_id = getIntent().getStringExtra("bids_id");
		Logger.e("day_company_id : " + company_id + "        bids_id : " + bids_id);
		// Offline, the bank row is filled from cached preferences instead. If the cached name or
		// last four digits are empty the method returns before either request is sent.
		if (!NetUtil.isNetworkAvailable(mContext)) {
			if (StringUtils.isEmpty(SharePreferenceUtil.getBankName()) || StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour())) {
				return;
			}
			ApplicationInfo appInfo = getApplicationInfo();
			// The drawable name is built from the lowercased bank code; getIdentifier returns 0
			// when no drawable has that name.
			int resID = getResources().getIdentifier("img_bank_code_" + SharePreferenceUtil.getBankCode().toLowerCase(), "drawable", appInfo.packageName);
			img_logo_6.setImageResource(resID);
			tv_bank_info.setText(SharePreferenceUtil.getBankName() + "(尾号" + SharePreferenceUtil.getBankLastFour() + ")");
		}
		getUserInfo();
		getProductInformation(company_id, bids_id);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case COUPON_FOR_RESULT:
			// On RESULT_OK the picker's intent and its extras are read without null checks.
			if (resultCode == RESULT_OK) {

				Bundle mData = data.getExtras();
				couponId = mData.getString("couponId");
				coupontype = mData.getString("coupontype");
				str_discountvalue = mData.getString("str_discountvalue");
				requiredvalue = mData.getString("requiredvalue");
				Logger.e(coupontype + "=coupontype");
				// An empty picker result only resets the label; the break skips posting
				// TEXT_CHANGE.
				if (StringUtils.isEmpty(couponId) && StringUtils.isEmpty(coupontype) && StringUtils.isEmpty(str_discountvalue) && StringUtils.isEmpty(requiredvalue)) {
					tv_bonuses_and_coupon_used.setText("可用");
					break;
				} else {
					if (Integer.parseInt("" + coupontype) == 1) {
						tv_bonuses_and_coupon_used.setText("红包" + str_discountvalue);
					} else if (Integer.parseInt("" + coupontype) == 2) {
						tv_bonuses_and_coupon_used.setText("加息券" + str_discountvalue);
					}

				}
				// Cancels every pending handler message, including a pending coupon result, then
				// posts TEXT_CHANGE one second later.
				Message msg = Message.obtain();
				msg.what = TEXT_CHANGE;
				msg.obj = et_input_money.getText().toString().trim();
				mHandler.removeCallbacksAndMessages(null);
				mHandler.sendMessageDelayed(msg, 1000);
			}

			break;

		}
	}

	/**
	 * type receives company_id from both callers. The wait dialog opens on Start and closes on
	 * Success and Failure.
	 */
	private void getProductInformation(String type, String bids_id) {

		HttpRequestUtil.getProductInformation(type, bids_id, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				WaitDialog.closeDialog();
				mData = httpParse.parseProductDetailInfo(mContext);
				if (mData != null) {
					// Runs only for a non-null parse, so a failed parse leaves the previous views
					// as they were.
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
		if (mData.getBids() != null) {
			// From here on company_id holds the bid's own id rather than the launch extra.
			company_id = String.valueOf(mData.getBids().getId());
			et_input_money.setHint("" + mData.getBids().getRemainbidsmoneytips());
			tv_remain_total.setText(String.valueOf(mData.getBids().getRemainbidsmoney()));
			tv_next_total.setText(String.valueOf(mData.getBids().getNextbidsmoney()));
			// Empty strings from the server fall back to the fixed rate and lock-period texts.
			img_logo_2.setText(StringUtils.isEmpty(mData.getBids().getStr_yearrate()) ? "8.6-12%年化" : mData.getBids().getStr_yearrate());
			tv_deposite_limit_money.setText(StringUtils.isEmpty(mData.getBids().getStr_locktime()) ? "锁定期:30天" : mData.getBids().getStr_locktime());
		}
		ApplicationInfo appInfo = getApplicationInfo();
		if (mData.getBank() != null) {
			int resID = getResources().getIdentifier("img_bank_code_" + mData.getBank().getBank_code().toLowerCase(), "drawable", appInfo.packageName);
			img_logo_6.setImageResource(resID);
			// The tail digits come from getWxuser(); a response with a bank but no wxuser shows no
			// tail digits.
			tv_bank_info.setText(mData.getBank().getBank_name() + "(尾号" + (mData.getWxuser() != null ? mData.getWxuser().getBank_account() : "") + ")");
			// Both limits are shown with the 万 unit appended to the server values.
			tv_limit_money.setText("单笔" + mData.getBank().getMaximum() + "万" + "     单日" + mData.getBank().getDaymaximum() + "万");
		}
		if (mData.getWxuser() != null) {
			tv_balance_money.setText("(" + mData.getWxuser().getAccount_balance() + ")");
		}

		// This runs on every successful load, including reloads after connectivity returns, so it
		// resets the four coupon fields to the launch extras and replaces any coupon picked since.
		Bundle bundleData = getIntent().getExtras();
		couponId = bundleData.getString("couponId", "");
		str_discountvalue = bundleData.getString("str_discountvalue", "");
		requiredvalue = bundleData.getString("requiredvalue", "");
		coupontype = bundleData.getString("coupontype", "");
		Logger.e("requiredvalue" + requiredvalue);
		// If any coupon field is missing, the server coupon count decides: 0 hides the count and
		// disables the bar, a positive count shows it and enables the bar. Only when all four are
		// present is the chosen coupon's label shown.
		if (StringUtils.isEmpty(couponId) || StringUtils.isEmpty(coupontype) || StringUtils.isEmpty(str_discountvalue) || StringUtils.isEmpty(requiredvalue)) {
			if (Integer.parseInt("" + mData.getCoupon_num()) == 0) {
				rly_cpcr_round_number.setVisibility(View.GONE);
				tv_bonuses_and_coupon_used.setText("不可用");
				rly_bonuses_and_coupon_bar.setClickable(false);
			} else if (Integer.parseInt("" + mData.getCoupon_num()) > 0) {
				rly_cpcr_round_number.setVisibility(View.VISIBLE);
				tv_bonuses_and_coupon_used.setText("可用");
				tv_cpcr_round_number.setText("" + mData.getCoupon_num());
				rly_bonuses_and_coupon_bar.setClickable(true);
			}
		} else {
			if (Integer.parseInt("" + coupontype) == 1) {
				tv_bonuses_and_coupon_used.setText("红包" + str_discountvalue);
			} else if (Integer.parseInt("" + coupontype) == 2) {
				tv_bonuses_and_coupon_used.setText("加息券" + str_discountvalue);
			}
		}
		// The watcher is attached only after data has loaded, so typing before the first response
		// posts nothing.
		setMoneyChange();
	}

	private void setMoneyChange() {
		et_input_money.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Cuts the text at the first dot so only whole amounts remain, e.g. "12.5" becomes
				// "12" with the cursor at the end; setText re-runs this watcher on the shortened
				// text.
				if (s.toString().contains(".")) {
					s = s.toString().subSequence(0, s.toString().indexOf(".") );
					et_input_money.setText(s);
					et_input_money.setSelection(s.length() );
				}
				if (s.toString().trim().substring(0).equals(".")) {
					s = "0" + s;
					et_input_money.setText(s);
					et_input_money.setSelection(2);
				}
				// A leading zero followed by a non-dot character collapses to "0", e.g. "05"
				// becomes "0".
				if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
					et_input_money.setText(s.subSequence(0, 1));
					et_input_money.setSelection(1);
				} else { // 余额宝

					// Amount changes post TEXT_CHANGE only while the img_logo_7 option is
					// selected, debounced by one second.
					if (img_logo_7.isSelected()) {
						Message msg = Message.obtain();
						msg.what = TEXT_CHANGE;
						msg.obj = et_input_money.getText().toString().trim();
						mHandler.removeCallbacksAndMessages(null);
						mHandler.sendMessageDelayed(msg, 1000);
					}

				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.img_frame_select:
			if (img_frame_select.isSelected()) {
				img_frame_select.setSelected(false);
			} else {
				img_frame_select.setSelected(true);
			}
			break;
		case R.id.lly_right_away://立即存入
			if (mData != null) {
				// The balance counts as 0 unless wxuser has a non-empty balance string.
				double balance = 0;
				
				// getWxuser() is null-checked, as in initViewData; without wxuser the balance
				// counts as 0. getBids() is used without a null check here.
				double remain = mData.getBids().getRemainbidsmoney();
				if(mData.getWxuser() != null && !StringUtils.isEmpty(mData.getWxuser().getAccount_balance())){
				   balance = Double.parseDouble(mData.getWxuser().getAccount_balance());//余额
				   }
				if (!StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
					// Rejects "0", a lone "." and a fraction with no integer part such as ".5".
					if (!et_input_money.getText().toString().trim().equals("0") && !et_input_money.getText().toString().trim().equals(".") && !et_input_money.getText().toString().trim().matches("\\.[0-9]+")) {
						if (Double.parseDouble(et_input_money.getText().toString().trim())  > mData.getBids().getRemainbidsmoney()) {
							SingleToask.showMsg("请输入合理的金额", mContext);
							return;
						} else {
							// amount is the net charge: for a type-1 coupon the discount is
							// subtracted, e.g. 1000 typed with a 50 discount gives 950. Other
							// coupon types leave it equal to the typed amount.
							double	amount = Double.parseDouble("" + et_input_money.getText().toString().trim());
							
							if (!StringUtils.isEmpty(str_discountvalue)) {
								if (Integer.parseInt("" + coupontype) == 1 ) {
									amount = Double.parseDouble("" + et_input_money.getText().toString().trim()) - Double.parseDouble(str_discountvalue);
								}
							} 

							if (img_frame_select.isSelected()) {
								// The minimum is checked on the typed amount, not the net amount.
								if (Double.parseDouble("" + et_input_money.getText().toString().trim()) < Double.parseDouble("" + mData.getBids().getMinmoney())) {
									SingleToask.showMsg("起投金额必须大于" + mData.getBids().getMinmoney() + "元", mContext);
									return;
								} else { // 额度判定
								// The remaining-share check uses the net amount, e.g. remain 900,
								// typed 1000 and discount 50 give 950 - 900 > 0, which is refused.
								if( amount - remain > 0){
									SingleToask.showMsg("当前标的投资份额剩余" + mData.getBids().getRemainbidsmoney() + "元，存入金额不得大于剩余投资份额", mContext);
									return;
								} else {
										String bidsmoney = et_input_money.getText().toString().trim();
										// The img_logo_5 option submits at once with an empty
										// password and TEXT_COUPON, so a successful response goes
										// straight to PaymentActivity.
										if (img_logo_5.isSelected()) {
											taytype = 1;
											purchaseSubject(bidsmoney, bids_id, company_id, "", taytype, TEXT_COUPON, couponId);
										} else if (img_logo_7.isSelected()) {
											taytype = 0;
											// With img_logo_7, a net amount above the balance also
											// submits without a password; otherwise the
											// trade-password preference decides: 0 opens the
											// password setup page, 1 continues to the coupon
											// threshold and the password dialog.
											if (amount > balance) {
												purchaseSubject(bidsmoney, bids_id, company_id, "", taytype, TEXT_COUPON, couponId);
											} else if (amount <= balance) {
												if (SharePreferenceUtil.getIsTradepassword() == 0) {
													startPage(SetModifyDetailActivity.class);
												} else if (SharePreferenceUtil.getIsTradepassword() == 1) {
													if(!StringUtils.isEmpty(requiredvalue)){
														// A coupon with a threshold requires typed amount >=
														// requiredvalue, e.g. 400 typed against 500 shows
														// the toast; with no threshold the dialog opens at
														// once.
														if (Double.parseDouble("" + et_input_money.getText().toString().trim())  >= Double.parseDouble("" + requiredvalue) ) {
											                  showDetailPassword();
														} else {
													String couponType = "";
											               if( Integer.parseInt(coupontype) == 1 ) {
											            	   couponType = "红包";
														} else { couponType = "加息券";
														}
											           SingleToask.showMsg("当前"+couponType+"大于等于" + requiredvalue +  "元可用，请修改存入金额或重选"+couponType, mContext);
											                return;
														}
													} else {
													showDetailPassword();
													}
												}
											}

										}
									}
								}
							} else {
								SingleToask.showMsg("请选择同意合同协议", mContext);
								return;
							}

						}
					} else {
						SingleToask.showMsg("请输入要存入的金额", mContext);
						et_input_money.setText("");
						return;
					}
				} else {
					SingleToask.showMsg("请输入要存入的金额", mContext);
					return;
				}
			} else {
				// mData is null only after a failed product parse, which is reported here as a
				// network problem.
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork), mContext);
			}
			break;
		case R.id.rly_bonuses_and_coupon_bar:
			Intent intent = new Intent(mContext, DepositBonusesAndCouponActivity.class);
			// company_id must parse as an int here; the raw typed text goes along as the amount.
			intent.putExtra("bids_id", Integer.parseInt(company_id));
			intent.putExtra("bidsmoney", et_input_money.getText().toString().trim());
			startActivityForResult(intent, COUPON_FOR_RESULT);
			break;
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
		case R.id.rly_risk_hints_bar: // 风险提示条
			if (ll_risk_hints_content.getVisibility() == View.GONE) {
				ll_risk_hints_content.setVisibility(View.VISIBLE);
				iv_risk_hints.setBackgroundResource(R.drawable.icon_arrow_down);
			} else if (ll_risk_hints_content.getVisibility() == View.VISIBLE) {
				ll_risk_hints_content.setVisibility(View.GONE);
				iv_risk_hints.setBackgroundResource(R.drawable.icon_cpcr_arrow);
			}
			break;
		case R.id.ry_product_explain: // 标的介绍
			// Opens the product details only when company_id is set, taking the bid number from
			// the loaded bids object.
			if (!StringUtils.isNull(company_id)) {
				Intent productIntent = new Intent(mContext, NewProductDetailsActivity.class);
				productIntent.putExtra("bids_id", mData.getBids().getBids_id());
				productIntent.putExtra("bcid", company_id);
				productIntent.putExtra("is_show_information", false);
				startActivity(productIntent);
			}
			break;
		case R.id.tv_loan_contract:
			Intent loanIntent = new Intent(mContext, CommonWebActivity.class);
			// Opens the loan contract sample in the shared web page activity.
			loanIntent.putExtra("URL", "https://app.example/bids/bids_contract");
			loanIntent.putExtra("TITLE", "借款合同协议范本");
			startActivity(loanIntent);
			break;
		case R.id.tv_service_agreement:
			startPage(InvestmentServiceActivity.class);
			break;
		}
	}
	
	/**
	 * Each call builds a new dialog around a fresh password view, so the amount label reflects the
	 * text at the time of the click.
	 */
	private void showDetailPassword() {
		mDialogWidget = new DialogDetailWidget(this, getDecorViewDialog());
		mDialogWidget.show();
	}

	protected View getDecorViewDialog() {
		// The amount shown in the password view is computed once, when the view is built.
		PayPasswordView pList = PayPasswordView //
				.getInstance(inputMoney(), this, new PayPasswordView.OnPayListener() {


					@Override
					public void onSurePay(String password) {
						// The static flag blocks a second submit while a request is pending;
						// Success, Failure and a 303 or 304 answer all clear it.
						if (!FALG) {
							FALG = true;
							purchaseSubject("" + et_input_money.getText().toString().trim(),
									 bids_id, company_id, password, taytype, TEXT_CHANGE,couponId);
							Logger.e("交易密码---");
						}

					}

					@Override
					public void onCancelPay() {
						// Clearing the field lets purchaseSubject's Success skip dismissing a
						// dialog that is already gone.
						mDialogWidget.dismiss();
						mDialogWidget = null;

					}
				});
		return pList.getView();
	}

	/**
	 * For a type-1 coupon the label is typed minus discount, nudged up by 0.0001 before rounding,
	 * plus 元: 1000 - 50 + 0.0001 rounds to 950.0 and prints as "950.0元". Any other or missing
	 * coupon type returns the raw typed text with no unit.
	 */
	private String inputMoney() {
		String detailMoney = "";

		if (!StringUtils.isEmpty(coupontype)) {
			if (Integer.parseInt(coupontype + "") == 1) {
				detailMoney = get2Double(Double.parseDouble(et_input_money.getText().toString().trim()) - Double.parseDouble(str_discountvalue + "") + .0001) + "元";
			} else {
				detailMoney = et_input_money.getText().toString().trim();
			}
		} else {
			detailMoney = et_input_money.getText().toString().trim();
		}
		return detailMoney;
	}
	private void purchaseSubject(String bidsmoney, String bids_id, String bcid, String tradepassword, int taytype, final int payView, String couponId) {
		// A null or empty couponId is sent as coupon id 0; otherwise it must parse as an int.
		int coupon_id = 0;
		if (!StringUtils.isNull(couponId)) {
			coupon_id = Integer.parseInt(couponId);
		}
		HttpRequestUtil.purchaseSubject(bidsmoney, bids_id, bcid, tradepassword, taytype, coupon_id, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				FALG = false;
				if (mDialogWidget != null) {
					mDialogWidget.dismiss();
				}
				// orderData comes from the response before either branch reads its order id; both
				// payView values lead to PaymentActivity and finish this activity.
				orderData = httpParse.parseViewUserBalance(mContext);
				if (payView == TEXT_COUPON) {
					Intent intent = new Intent(DepositProductMonthActivity.this, PaymentActivity.class);
					intent.putExtra("orderid", orderData.getOrderid());
					intent.putExtra("com.belvinia.chd56lc.AsstesMonthActivity.update", "com.belvinia.chd56lc.AsstesMonthActivity.update");
					startActivity(intent);
					DepositProductMonthActivity.this.finish();

				} else if (payView == TEXT_CHANGE) {
					Intent intent = new Intent(DepositProductMonthActivity.this, PaymentActivity.class);
					intent.putExtra("orderid", orderData.getOrderid());
					intent.putExtra("com.belvinia.chd56lc.AsstesMonthActivity.update", "com.belvinia.chd56lc.AsstesMonthActivity.update");
					startActivity(intent);
					DepositProductMonthActivity.this.finish();

				}
			}

			@Override
			public void Success(int response, final String message) {
				FALG = false;
				// A 304 answer asks for a risk assessment: on OK the message is parsed as JSON,
				// its gotoUrl is appended to the fixed base address and opened in the web
				// activity. A JSON error is only printed. A 303 answer shows the message as a
				// toast; other codes do nothing.
				if (response == 304) {
					AssessEnsureDialog assessEnsureDialog = new AssessEnsureDialog(DepositProductMonthActivity.this, "根据监管要求，投资人需在投资前进行风险测评。", new AssessEnsureDialog.CustomDialogCallBack() {

						@Override
						public void clickOk() {
							try {
								JSONObject obj = new JSONObject(message);
								String gotoUrl = obj.getString("gotoUrl");
								Intent intent = new Intent(mContext, CommonWebActivity.class);
								intent.putExtra("URL", "https://app.example" + gotoUrl);
								intent.putExtra("TITLE", "风险评估");
								mContext.startActivity(intent);
							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
					});
					assessEnsureDialog.show();
				} else if (response == 303) {
					SingleToask.showMsg(message,DepositProductMonthActivity.this);
				}

			}

			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
				FALG = false;
			}
		});
	}

	/**
	 * Selects img_logo_7, deselects img_logo_5, then runs remainMoney.
	 */
	private void imgLogo7() {
		img_logo_5.setSelected(false);
		img_logo_7.setSelected(true);
		remainMoney();
	}

	private void imgLogo5() {
		img_logo_7.setSelected(false);
		img_logo_5.setSelected(true);
	}

	private void remainMoney() {
		if (!StringUtils.isEmpty(str_discountvalue)) {
			if (Integer.parseInt("" + coupontype) == 1) {
				Double.parseDouble(str_discountvalue);
			}
		}
		if (!StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
			if (!StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
				Double.parseDouble(et_input_money.getText().toString().trim());
			}
			try {
				// The catch covers a null wxuser as well as a balance string that is not a number.
				if (!StringUtils.isEmpty(mData.getWxuser().getAccount_balance())) {
					Double.parseDouble(mData.getWxuser().getAccount_balance());
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		} 

	}

	/**
	 * 取消广播注册
	 */
	private void unRegisterDepositProductMonthActivityReceiver() {
		// The null check skips unregistering when registration never ran.
		if (mDepositProductMonthActivityReceiver != null) {
			mContext.unregisterReceiver(mDepositProductMonthActivityReceiver);
		}
	}

	public void updateData() {
		// Reloads only for a logged-in user, using company_id, which by then may hold the bid's
		// id.
		if (SharePreferenceUtil.getUserIsLogin()) {
			getProductInformation(company_id, bids_id);
		}
	}

	/**
	 * 内部类-广播接受者
	 */
	private class DepositProductMonthActivityReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// CONNECTIVITY_ACTION is delivered on connectivity changes; the product is reloaded
			// only when a network is available.
			if (NetUtil.isNetworkAvailable(mContext)) {
				updateData();
			}
		}
	}

	/**
	 * 增加广播接收者
	 */
	private void registerDepositProductMonthActivityReceiver() {

		mDepositProductMonthActivityReceiver = new DepositProductMonthActivityReceiver();

		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		mContext.registerReceiver(mDepositProductMonthActivityReceiver, filter);
	}

	@Override
	public void onDestroy() {
		// Unregisters before super.onDestroy so the receiver does not outlive the activity.
		unRegisterDepositProductMonthActivityReceiver();
		super.onDestroy();
	}
    
	@Override
	protected void onResume() {
		super.onResume();
		setResume();
		setResume();
		// When the keyboard closes after being shown, a nonzero server coupon count and a typed
		// amount above 0 trigger a coupon check for that amount. mData must be non-null here.
		SoftKeyboardUtil.observeSoftKeyboard(this, new SoftKeyboardUtil.OnSoftKeyboardChangeListener() {
			
			@Override
			public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {

				if (visible) {
					hasShow = true;
				} else if (hasShow){
					hasShow = false;
					if(Integer.parseInt("" + mData.getCoupon_num()) != 0){
							if( !StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
								if(Double.parseDouble(et_input_money.getText().toString().trim()) > 0) {
									checkCoupon(-1, 4, et_input_money.getText().toString().trim(), 1, 1);
								}
							}
					}
				}
			}
		});
	}

	/**
	 * The parameters shadow the coupontype and bids_id fields, so the fields are not read in this
	 * method.
	 */
	private void checkCoupon(int coupontype, int bids_id, String bidsmoney, int coupon_type, int is_suitable) {
		HttpRequestUtil.checkCoupon(coupontype, bids_id, bidsmoney, coupon_type, is_suitable, new HttpResponseHandler(mContext) {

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
				List<CouponAndBonusesDataInfo> mCoupons = new ArrayList<>();
				mCoupons = httpParse.parseCouponIndexDataInfo(mContext);
				Message msg = Message.obtain();
				msg.what = TEXT_COUPON;
				msg.obj = mCoupons;
				// Clears pending messages, including a pending TEXT_CHANGE, and posts the list as
				// TEXT_COUPON after 100 ms.
				mHandler.removeCallbacksAndMessages(null);
				mHandler.sendMessageDelayed(msg, 100);
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	}

	private void getUserInfo() {
		// Copies the account into preferences; with a null parse nothing is stored.
		HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext) {

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {

			}

			@Override
			public void Success() {
				userInfo = httpParse.parsereCheckAccountInfomation(mContext);
				// userInfo is read below only when it is not null.
				if (userInfo != null) {
					SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", true);
					SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info", userInfo);
				}
				if (userInfo == null) {
					return;
				}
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
				// Handpassword is turned into text and parsed, so it must hold an integer value.
				SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt("" + userInfo.getHandpassword()));
				SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
				SharePreferenceUtil.saveIntDataToSp("tradepassword", userInfo.getIstradepassword());
			}
		});
	}

	private void showWhatDeposit() {
		// Builds a full-style dialog explaining the expected yield from mRecastInfo.
		dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_what_deposit, null);
		TextView text_content_1 = (TextView) view.findViewById(R.id.text_content_1);
		TextView text_content_2 = (TextView) view.findViewById(R.id.text_content_2);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

		tv_title.setText("预期收益率");
		btn_know.setText("" + UIUtils.getString(R.string.btn_know));
		text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1) + mRecastInfo.getLimittime() + "天则加息" + mRecastInfo.getRe_changerate() + UIUtils.getString(R.string.product_what_rule_one_2) + mRecastInfo.getTotol_rate() + UIUtils.getString(R.string.product_what_rule_one_3) + mRecastInfo.getTotol_rate() + "计息；");
		text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1) + mRecastInfo.getYearrate() + UIUtils.getString(R.string.product_what_rule_two_2));

		// When no rate increase is present, the texts fall back to fixed example rates.
		if (!StringUtils.isEmpty(mRecastInfo.getRe_changerate()) && mData != null) {
			text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1) + mRecastInfo.getLimittime() + "天则加息" + mRecastInfo.getRe_changerate() + UIUtils.getString(R.string.product_what_rule_one_2) + mRecastInfo.getTotol_rate() + UIUtils.getString(R.string.product_what_rule_one_3) + mRecastInfo.getTotol_rate() + "计息；");
			text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1) + mRecastInfo.getYearrate() + UIUtils.getString(R.string.product_what_rule_two_2));
		} else {
			text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1) + "30天则加息1.00%" + UIUtils.getString(R.string.product_what_rule_one_2) + "9.56%" + UIUtils.getString(R.string.product_what_rule_one_3) + "9.56%计息；");
			text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1) + "8.56%" + UIUtils.getString(R.string.product_what_rule_two_2));
		}

		btn_know.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setContentView(view);

		Window dialogWindow = dialog.getWindow();

		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// The width is set to four fifths of the screen, e.g. 1080 px gives 864 px.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog.show();
	}
}
