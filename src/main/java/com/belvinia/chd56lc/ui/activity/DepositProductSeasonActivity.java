/*
 * Runs a deposit screen for one product. It loads the product and the user's account, lets the
 * user enter a whole-number amount, pick a payment option and a coupon, and submits a purchase.
 * initData reads company_id and bids_id, registers a connectivity receiver and starts the account
 * and product requests. The product response fills the views through initViewData, which also
 * installs the amount watcher. Amount edits, coupon-picker results and coupon lookups post to
 * mHandler, and they share couponId, coupontype, str_discountvalue and requiredvalue with the
 * submit click. A valid submit either calls purchaseSubject at once or first asks for the pay
 * password, and a successful purchase opens PaymentActivity and finishes this screen.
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

/*存季（自主存钱页面）*/
public class DepositProductSeasonActivity extends BaseActivity{
	/**
	 * Request code for the coupon picker started from rly_bonuses_and_coupon_bar. It has the same
	 * value as TEXT_CHANGE, but one is a request code and the other a Message.what, so the two
	 * never meet.
	 */
	private static final int COUPON_FOR_RESULT = 1000;
	/**
	 * Handler message codes. TEXT_CHANGE and TEXT_COUPON are also passed to purchaseSubject as
	 * payView, where Success compares payView against 100 and TEXT_CHANGE to decide whether to
	 * open the payment screen.
	 */
	private static final int TEXT_AFFER = 2000;
	private static final int TEXT_CHANGE = 1000;
	private static final int TEXT_COUPON = 100;
	
	private ImageView img_frame_select;		//同意借款合同勾选按钮
	private ImageView img_logo_5;		//微信支付  5
	private ImageView img_logo_6;		//银行卡支付 6
	private ImageView img_logo_7;		//余额支付  7
	private TextView img_logo_2;		//年化收益率
	/**
	 * Tappable rows around the two payment icons; a tap selects one icon and clears the other.
	 */
	private RelativeLayout rly_img_logo_5;
	private RelativeLayout rly_img_logo_7;
	
	private RelativeLayout rly_risk_hints_bar;
	private LinearLayout ll_risk_hints_content;
	private ImageView iv_risk_hints;
	
	private TextView tv_balance_money;		//余额显示
	private TextView tv_deposite_limit_money;	//锁定期
	private TextView tv_limit_money;		//单笔、单日限额
	private TextView tv_next_total;			//可下金额
	private TextView tv_remain_total;		//剩余可投金额
	private TextView tv_bank_info;			//银行卡信息
	
	private static boolean FALG=false;
	private EditText et_input_money;		//存入金额
	private TextView tv_deduction_expain;	//抵扣券说明
	private TextView tv_product_name;
	private TextView tv_loan_contract;		//借款合同协议范本
	private TextView tv_service_agreement;	//服务协议
	private LinearLayout lly_right_away;	//立即存入
	
	private RelativeLayout rly_bonuses_and_coupon_bar;//奖券按钮
	private RelativeLayout rly_cpcr_round_number;	//加息券、红包计数布局显示内容
	
	private TextView tv_cpcr_round_number;	//加息券、红包计数数据显示
	private TextView tv_bonuses_and_coupon_used; //加息券、红包是否可用
	private RelativeLayout ry_product_explain;
	
	private DepositProductSeasonActivityReceiver mDepositProductSeasonActivityReceiver;
	
	/**
	 * Starts as an empty object so the submit click's null check passes before loading.
	 * getProductInformation later replaces it with the parse result, which can be null; the submit
	 * click catches that case with a toast.
	 */
	private ProductDetailInfo mData=new ProductDetailInfo();
	
	/**
	 * Starts as the launch extra. initViewData then replaces it with the loaded bid's id. It is
	 * sent as the product request's type, as bcid in the purchase, and parsed as an int for the
	 * coupon picker.
	 */
	private String company_id="";
	private String bids_id="";
	
	/**
	 * Currently chosen coupon, kept as text. The values come from launch extras, from the coupon
	 * picker's result, or from the first coupon of a checkCoupon lookup. A coupontype of 1 is
	 * labelled 红包 and its discount is subtracted from the amount; 2 is labelled 加息券 and leaves the
	 * amount unchanged. requiredvalue is the minimum amount the coupon needs.
	 */
	private String couponId="";
	private String coupontype="";
	private String str_discountvalue="";
	private String requiredvalue="";
	
	private DialogDetailWidget mDialogWidget;
	/**
	 * Parsed from a successful purchase; only its order id is used, and it is passed on to
	 * PaymentActivity.
	 */
	private UserBalanceInfo orderData;
	/**
	 * Payment type sent to the server: 1 for the img_logo_5 option and 0 for balance. It is set on
	 * submit and reused later when the password dialog confirms.
	 */
	private int taytype;
	private ImageView img_switch_frame_select;
	/**
	 * Records that the soft keyboard was shown, so that only a shown-then-hidden change triggers
	 * the coupon lookup, not every hide event.
	 */
	private boolean hasShow=false;
	
	private UserAccountInfo userInfo;
	@SuppressLint("HandlerLeak")
	private Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// TEXT_COUPON carries the list from checkCoupon. TEXT_CHANGE carries the trimmed
			// amount text, posted after a delay by the amount watcher and by onActivityResult.
			switch(msg.what){
				case TEXT_CHANGE://输入金额变化
					String text = (String) msg.obj;
					 double d_coupon=0;
					 if (StringUtils.isEmpty(str_discountvalue) || Integer.parseInt("" + coupontype) != 1) {
						 d_coupon=0;
					 }else{
						d_coupon = Double.parseDouble(str_discountvalue);
					}
					if (StringUtils.isEmpty("" + text) || text.equals(".") || text.matches("\\.[0-9]+") || mData.getWxuser()==null || (Double.parseDouble(mData.getWxuser().getAccount_balance()) - Double.parseDouble(text)+  d_coupon) > 0) {
					} else {
					}
					 break;
					 
				case TEXT_COUPON:
					 List<CouponAndBonusesDataInfo> mCoupons = (List<CouponAndBonusesDataInfo>) msg.obj;
					 // A null or empty list only changes the label and count. It does not make the
					 // coupon bar unclickable, unlike the zero-count case in initViewData.
					 if (mCoupons == null || mCoupons.size() == 0) {
						 rly_cpcr_round_number.setVisibility(View.GONE);
						 tv_bonuses_and_coupon_used.setText("不可用");
					} else {
						rly_cpcr_round_number.setVisibility(View.VISIBLE);
						tv_bonuses_and_coupon_used.setText("可用");
						rly_bonuses_and_coupon_bar.setClickable(true);
						
						// The first coupon in the list becomes the selection and overwrites
						// whatever the user picked before.
						final CouponAndBonusesDataInfo bonusesDataInfo = mCoupons.get(0);
						couponId = bonusesDataInfo.getId();
						coupontype = bonusesDataInfo.getCoupontype();
						str_discountvalue = bonusesDataInfo.getStr_discountvalue();
						requiredvalue = bonusesDataInfo.getRequiredvalue();
						// All four empty means no concrete coupon. The break leaves the label as
						// 可用 and skips the rest of the case. Otherwise coupontype must hold
						// integer text; values other than 1 or 2 leave the label unchanged.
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
					}
					 et_input_money.getText().toString().trim();
					 break;
				
				case TEXT_AFFER:
					break;
			}
		}
	};
	
	/**
	 * Used by inputMoney to show the amount due after a 红包 discount.
	 */
	public static double get2Double(double pNumber){
	    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数   
	    
	    // Rounds to two decimals by formatting with the "0.00" pattern and parsing the text back,
	    // so 12.345 gives 12.35 under the format's half-even rounding. The format always writes
	    // "." as the decimal separator, so the text parses back in any locale.
	    return new Double(df.format(pNumber).toString());
	}
	
	/**
	 * Only showWhatDeposit creates and dismisses this dialog.
	 */
	private Dialog dialog = null;
	/**
	 * Starts empty; showWhatDeposit reads its limit time and rates, and falls back to fixed text
	 * when re_changerate is empty.
	 */
	private productRecastInfo mRecastInfo=new productRecastInfo();
	
	@Override
	public int loadLayoutResID() {
		// Layout whose view ids initView looks up. initListener and initData use those views, so
		// initView has to run before them.
		return R.layout.activity_deposit_season;
	}

	@Override
	public void initView() {
		 img_logo_5=(ImageView) findView(R.id.img_logo_5);
		 img_logo_6=(ImageView) findView(R.id.img_logo_6);
		 img_logo_7=(ImageView) findView(R.id.img_logo_7);
		 tv_bank_info=(TextView) findView(R.id.tv_bank_info);
		 tv_balance_money=(TextView) findView(R.id.tv_balance_money);
		 et_input_money=(EditText) findView(R.id.et_input_money);
		 tv_remain_total=(TextView) findView(R.id.tv_remain_total);
		 tv_next_total=(TextView) findView(R.id.tv_next_total);
		 tv_deduction_expain=(TextView) findView(R.id.tv_deduction_expain);
		 img_frame_select=(ImageView) findView(R.id.img_frame_select);
		 tv_loan_contract=(TextView) findView(R.id.tv_loan_contract);
		 tv_service_agreement=(TextView) findView(R.id.tv_service_agreement);
		 lly_right_away=(LinearLayout) findView(R.id.lly_right_away);
		 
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
		 
		 img_switch_frame_select=(ImageView) findView(R.id.img_switch_frame_select);
		 
		 //风险提示
		 rly_risk_hints_bar=(RelativeLayout) findView(R.id.rly_risk_hints_bar);
		 iv_risk_hints=(ImageView) findView(R.id.iv_risk_hints);
		 ll_risk_hints_content=(LinearLayout) findView(R.id.ll_risk_hints_content);
		 // The risk-hint body starts collapsed; tapping rly_risk_hints_bar toggles it and swaps
		 // the arrow icon.
		 ll_risk_hints_content.setVisibility(View.GONE);
	}

	@Override
	public void initListener() {
		// Every listener is the activity itself; clicks arrive in onClick(View, int), which
		// switches on the view id.
		img_frame_select.setOnClickListener(this);
		lly_right_away.setOnClickListener(this);
		rly_img_logo_5.setOnClickListener(this);
		rly_img_logo_7.setOnClickListener(this);
		tv_loan_contract.setOnClickListener(this);
		tv_service_agreement.setOnClickListener(this);
		rly_bonuses_and_coupon_bar.setOnClickListener(this);
		ry_product_explain.setOnClickListener(this);
		
		img_switch_frame_select.setOnClickListener(this);
		rly_risk_hints_bar.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Registered before anything else and unregistered in onDestroy. While registered, each
		// connectivity broadcast that finds the network up triggers updateData.
		registerDepositProductSeasonActivityReceiver();

		setTitle(UIUtils.getString(R.string.product_season));
		// getStringExtra gives null when an extra is absent. Both values go straight to the
		// product request.
		company_id=getIntent().getStringExtra("company_id");
		bids_id=getIntent().getStringExtra("bids_id");
		
		Logger.e("day_company_id : " + company_id +"        bids_id : " + bids_id);
		// Makes balance payment the default. From here on, imgLogo5 and imgLogo7 each select one
		// icon and clear the other, so exactly one payment branch runs on submit.
		imgLogo7();
		// The agreement box starts checked and the transfer switch unchecked. The switch decides
		// whether purchaseSubject sends revsert 1 or 0.
		img_frame_select.setSelected(true);
		img_switch_frame_select.setSelected(false);
		// Offline, the bank row is filled from cached preferences. If the cached name or last four
		// digits are missing, the method returns here and neither the account nor the product
		// request is started. With the cache present, it still goes on to both requests.
		if (!NetUtil.isNetworkAvailable(mContext)) {
			 if (StringUtils.isEmpty(SharePreferenceUtil.getBankName()) || StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour())) {
				 return;
			}
			//显示图标
		    ApplicationInfo appInfo = getApplicationInfo();
		    // Builds a drawable name from the lower-cased bank code, so code XYZ looks up
		    // img_bank_code_xyz. getIdentifier returns 0 when no such drawable exists.
		    int resID = getResources().getIdentifier("img_bank_code_"+SharePreferenceUtil.getBankCode().toLowerCase(), "drawable", appInfo.packageName);
		    img_logo_6.setImageResource(resID);
			tv_bank_info.setText(SharePreferenceUtil.getBankName()+"(尾号"+SharePreferenceUtil.getBankLastFour()+")");
		}
		// Both requests run independently. The account response only writes preferences; the
		// product response fills the views.
		getUserInfo();
		getProductInformation(company_id,bids_id);
	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case COUPON_FOR_RESULT://1000
			// On RESULT_OK the picker must return a data intent holding the four coupon extras.
			if(resultCode == RESULT_OK){
				Bundle mData = data.getExtras();
				couponId = mData.getString("couponId");
				coupontype = mData.getString("coupontype");
				str_discountvalue = mData.getString("str_discountvalue");
				requiredvalue = mData.getString("requiredvalue");
				Logger.e("" + coupontype+ "=coupontype");
				// An all-empty result means the user cleared the coupon. The label goes back to
				// 可用, and the break skips posting a new amount message.
				if (StringUtils.isEmpty(couponId) && StringUtils.isEmpty(coupontype) && StringUtils.isEmpty(str_discountvalue) && StringUtils.isEmpty(requiredvalue)) {
					tv_bonuses_and_coupon_used.setText("可用");
					break;
				} else {
					// coupontype must parse as an integer here; a type other than 1 or 2 keeps the
					// previous label.
					if (Integer.parseInt("" + coupontype) == 1) {
						tv_bonuses_and_coupon_used.setText("红包" + str_discountvalue);
					} else if (Integer.parseInt("" + coupontype) == 2) {
						tv_bonuses_and_coupon_used.setText("加息券" + str_discountvalue);
					}
				}
				 Message msg = Message.obtain();
				 msg.what = 1000;
				 msg.obj = et_input_money.getText().toString().trim();
				 // Dropping every pending message first means only this latest TEXT_CHANGE is
				 // handled, one second later. Any queued TEXT_COUPON is discarded too.
				 mHandler.removeCallbacksAndMessages(null);
				 mHandler.sendMessageDelayed(msg, 1000);
			}
			
			break;

		default:
			break;
		}
	}
	
	private void getProductInformation(String type,String bids_id){
		// The first argument, named type, receives company_id. Start shows the wait dialog and
		// both Success and Failure close it.
		HttpRequestUtil.getProductInformation(type, bids_id, new HttpResponseHandler(mContext){
			@Override
			public void Success() {
				WaitDialog.closeDialog();
				//得到全部数据
				mData=httpParse.parseProductDetailInfo(mContext);
				if (mData!=null) {
					// Runs on every successful fetch, including the refetches triggered by the
					// connectivity receiver.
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
		// Without a bid record, the hint, totals, rate and lock-period views keep their layout
		// defaults and company_id keeps the launch value.
		if (mData.getBids()!=null) {
			company_id=String.valueOf(mData.getBids().getId());
			
			//可下金额显示
			et_input_money.setHint(StringUtils.isEmpty(mData.getBids().getRemainbidsmoneytips())?"无限额":mData.getBids().getRemainbidsmoneytips());
			//剩余可投金额
			tv_remain_total.setText(String.valueOf(mData.getBids().getRemainbidsmoney()));
			
			tv_next_total.setText(String.valueOf(mData.getBids().getNextbidsmoney()));
			
			img_logo_2.setText(StringUtils.isEmpty(mData.getBids().getStr_yearrate())?"10%年化":mData.getBids().getStr_yearrate());
			
			tv_deposite_limit_money.setText(StringUtils.isEmpty(mData.getBids().getStr_locktime())?"锁定期:90天":mData.getBids().getStr_locktime());
		}
		 ApplicationInfo appInfo = getApplicationInfo();
		if (mData.getBank()!=null) {
			int resID = getResources().getIdentifier("img_bank_code_"+mData.getBank().getBank_code().toLowerCase(), "drawable", appInfo.packageName);
			img_logo_6.setImageResource(resID);
			
			// The account tail comes from getWxuser(); a response with a bank but no wxuser shows no
			// tail digits.
			tv_bank_info.setText(mData.getBank().getBank_name()+"(尾号"+(mData.getWxuser()!=null?mData.getWxuser().getBank_account():"")+")");
		}

		//账号余额显示
		if (mData.getWxuser()!=null) {
			tv_balance_money.setText("("+mData.getWxuser().getAccount_balance()+")");
		}
		
		// Reads the initial coupon from the launch intent, with empty-string defaults; this
		// expects the intent to carry an extras bundle.
		final Bundle bundleData = getIntent().getExtras();
		couponId = bundleData.getString("couponId","");
		str_discountvalue = bundleData.getString("str_discountvalue","");
		requiredvalue = bundleData.getString("requiredvalue","");
		coupontype = bundleData.getString("coupontype","");
		
		Logger.e("requiredvalue" + requiredvalue);
		// Any one of the four missing means no preselected coupon, so the server's coupon count
		// decides the bar. At 0 it shows 不可用 and the bar cannot be clicked; above 0 it shows the
		// count and the bar can be clicked. The count must parse as an integer, and a negative
		// count changes nothing.
		if (StringUtils.isEmpty(couponId) || StringUtils.isEmpty(coupontype) || StringUtils.isEmpty(str_discountvalue) || StringUtils.isEmpty(requiredvalue)) {
			//空时执行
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
			
		} else {//不为空
			// All four present: the label shows the coupon kind and its value, for example 红包20
			// for type 1 with value 20.
			if (Integer.parseInt("" + coupontype) == 1) {
				tv_bonuses_and_coupon_used.setText("红包" + str_discountvalue);
			} else if (Integer.parseInt("" + coupontype) == 2) {
				tv_bonuses_and_coupon_used.setText("加息券" + str_discountvalue);
			}
		}
		setMoneyChange();
		
		// Limits are shown in 万 units straight from the bank record; maximum 5 and daymaximum 20
		// give 单笔5万 and 单日20万.
		tv_limit_money.setText("单笔"+mData.getBank().getMaximum()+"万     单日"+mData.getBank().getDaymaximum()+"万");
	}
	
	private void setMoneyChange() {
		et_input_money.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// Everything from the first dot on is dropped, so typing 12.5 leaves 12. The
				// setText call runs this watcher again with the shorter text, and this call then
				// goes on with the truncated value.
				if (s.toString().contains(".")) {
					s = s.toString().subSequence(0,s.toString().indexOf(".") );
					et_input_money.setText(s);
					et_input_money.setSelection(s.length());
				}
				// 首位是以点结束。则用0补齐
				if (s.toString().trim().substring(0).equals(".")) {
					s = "0" + s;
					et_input_money.setText(s);
					et_input_money.setSelection(2);
				}

				// 首位是以0结束。后一位不是以点结束，取0
				if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
					 if(!s.toString().substring(1, 2).equals(".")) {
						et_input_money.setText(s.subSequence(0, 1));
						et_input_money.setSelection(1);
					}else{
						//前一位是0，后一位是.则直接延迟
						   Message msg = Message.obtain();
							 msg.what = 1000;
							 msg.obj = et_input_money.getText().toString().trim();
							 mHandler.removeCallbacksAndMessages(null);
							 mHandler.sendMessageDelayed(msg, 1000);
					}
					
					return;
				}else{
					//首位不是0，后一位不是空执行请求
					   Message msg = Message.obtain();
						 msg.what = 1000;
						 msg.obj = et_input_money.getText().toString().trim();
						 mHandler.removeCallbacksAndMessages(null);
						 mHandler.sendMessageDelayed(msg, 1000);
					 
				}
				
				 
		}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}
	
	@Override
	public void onClick(View v, int id) {
		// The switch uses v.getId(); the id parameter is not read.
		switch(v.getId()){
			case R.id.img_frame_select:
				if (img_frame_select.isSelected()){
					img_frame_select.setSelected(false);
				}else{
					img_frame_select.setSelected(true);
				}
				break;
				
			case R.id.img_switch_frame_select://自主转让
				// Toggles the transfer option; purchaseSubject turns its selected state into
				// revsert 1, and 0 otherwise.
				if (img_switch_frame_select.isSelected()){
					img_switch_frame_select.setSelected(false);
				}else{
					img_switch_frame_select.setSelected(true);
				}
				break;
			case R.id.lly_right_away://立即存入
				// mData is null only when the last product response failed to parse.
				if (mData==null) {
					SingleToask.showMsg(UIUtils.getString(R.string.not_notwork), mContext);
					return;
				}
				double money = 0;
				// Balance counts as 0 when there is no user record or its balance text is empty.
				if (mData.getWxuser()==null || StringUtils.isEmpty(mData.getWxuser().getAccount_balance())) {
					money=0;
				}else{
					money=Double.parseDouble(mData.getWxuser().getAccount_balance());
				}
				if (StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
					SingleToask.showMsg("请输入要存入的金额", mContext);
					return;
				}
				// Rejects 0, a lone dot and forms like .5, and clears the field; any other text
				// must parse as a double below.
				if (et_input_money.getText().toString().trim().equals("0") || et_input_money.getText().toString().trim().equals(".") || et_input_money.getText().toString().trim().matches("\\.[0-9]+")) {
					SingleToask.showMsg("请输入要存入的金额", mContext);
					et_input_money.setText("");
					return;
				}
				
				// Needs the bid record loaded. With 10000 remaining, an input of 12000 is refused.
				if (Double.parseDouble(et_input_money.getText().toString().trim()) > mData.getBids().getRemainbidsmoney()) {
					SingleToask.showMsg("请输入合理的金额", mContext);
					return;
				}
				//先计算抵扣券
				double cuAddmoney = 0;
				// cuAddmoney is the amount actually charged. A 红包 subtracts its value, so 1000
				// with a 20 discount gives 980; a 加息券 or no coupon charges the full input. When a
				// discount value is present, coupontype must parse as an integer.
				if (!StringUtils.isEmpty(str_discountvalue) && Integer.parseInt("" + coupontype) == 1) {
					cuAddmoney = Double.parseDouble("" + et_input_money.getText().toString().trim()) - Double.parseDouble(str_discountvalue);
				} else if (!StringUtils.isEmpty(str_discountvalue) && Integer.parseInt("" + coupontype) == 2) {
					cuAddmoney = Double.parseDouble("" + et_input_money.getText().toString().trim());
				} else {
					cuAddmoney = Double.parseDouble("" + et_input_money.getText().toString().trim());
				}
				// The agreement is checked only after the charge is computed, and only before the
				// minimum-amount check.
				if (!img_frame_select.isSelected()) {
					SingleToask.showMsg("请选择同意合同协议", mContext);
					return;
				}
				//存入金额不得小于起投金额
				 if (Double.parseDouble(""+et_input_money.getText().toString().trim())< Double.parseDouble(""+mData.getBids().getMinmoney())) {
					 SingleToask.showMsg("起投金额必须大于" + mData.getBids().getMinmoney() + "元",mContext);
                     return;
				 }
				 String bidsmoney = et_input_money.getText().toString().trim();
				 
				 // The img_logo_5 option submits at once with paytype 1 and no password; payView
				 // TEXT_COUPON (100) makes a successful response open the payment screen.
				 if (img_logo_5.isSelected()) {//微信支付
					taytype = 1;
					purchaseSubject(bidsmoney, bids_id, company_id, "",taytype, TEXT_COUPON,couponId);
				 }else if(img_logo_7.isSelected()){//余额支付
					 taytype=0;
						// When the charge exceeds the balance, for example 980 against 500, the
						// order is sent with paytype 0 and no password, and the success response
						// opens PaymentActivity.
						if (cuAddmoney > money) {
							//前去充值
							purchaseSubject(bidsmoney, bids_id, company_id, "",taytype, TEXT_COUPON,couponId);
							break;
						}
						if (cuAddmoney <= money) {
							// A trade-password flag of 0 sends the user to SetModifyDetailActivity
							// first. With 1, the coupon minimum is checked and then the password
							// dialog opens. Any other value does nothing.
							if (SharePreferenceUtil.getIsTradepassword() == 0) {
								startPage(SetModifyDetailActivity.class);
								return;
							} else if (SharePreferenceUtil.getIsTradepassword() == 1) {
								if (StringUtils.isEmpty(requiredvalue)) {
									showDetailPassword();
								} else {
									// With requiredvalue 1000 and an input of 800, the toast names
									// the coupon: 红包 for type 1 and 加息券 for any other type.
									if (Double.parseDouble("" + et_input_money.getText().toString().trim()) < Double.parseDouble("" + requiredvalue)) {
										String level = null;
								        if (Integer.parseInt(coupontype)==1) {
									    	level="红包";
									    }else{
									    	level="加息券";
									    }
										SingleToask.showMsg("当前"+level+"大于等于" + requiredvalue + "元可用，请修改存入金额或重选"+level, mContext);
										return;
									}else{
										showDetailPassword();
									}
								}
							}
						}
				 }
				break;
				
			case R.id.rly_img_logo_5://微信
				if (rly_img_logo_5.isClickable()) {
					 imgLogo5();
				}
				break;
			case R.id.rly_img_logo_7://余额
				if (rly_img_logo_7.isClickable()) {
					imgLogo7();
				}
				break;
			case R.id.rly_risk_hints_bar://风险提示
				// Toggles the risk-hint body between gone and visible and swaps the arrow icon to
				// match.
				if (ll_risk_hints_content.getVisibility() == View.GONE) {
					ll_risk_hints_content.setVisibility(View.VISIBLE);
					iv_risk_hints.setBackgroundResource(R.drawable.icon_arrow_down);
				} else if(ll_risk_hints_content.getVisibility() == View.VISIBLE){
					ll_risk_hints_content.setVisibility(View.GONE);
					iv_risk_hints.setBackgroundResource(R.drawable.icon_cpcr_arrow);
					
				}	
				break;
			case R.id.rly_bonuses_and_coupon_bar://奖券按钮
			    // The picker receives the bid id parsed from company_id and the current amount
			    // text. Its choice comes back through onActivityResult under COUPON_FOR_RESULT.
			    // The bar's clickable state, set in initViewData, decides whether taps reach this
			    // branch.
			    Intent intent = new Intent(mContext, DepositBonusesAndCouponActivity.class);
				intent.putExtra("bids_id", Integer.parseInt(company_id));
				intent.putExtra("bidsmoney", et_input_money.getText().toString().trim());
				startActivityForResult(intent, COUPON_FOR_RESULT);
				break;
				
			case R.id.ry_product_explain://标的说明
				// Opens the product details for the loaded bid, so this needs mData's bid record.
				if (!StringUtils.isNull(company_id)) {
					Intent intent2 = new Intent(mContext, NewProductDetailsActivity.class);
					intent2.putExtra("bids_id", mData.getBids().getBids_id());
					intent2.putExtra("bcid", company_id);
					intent2.putExtra("is_show_information", false);
					startActivity(intent2);
				}
				break;
			case R.id.tv_loan_contract://借款合同范本
				// Opens the loan contract sample in CommonWebActivity with a fixed address and
				// title.
				Intent mIntent = new Intent(mContext, CommonWebActivity.class);
				mIntent.putExtra("URL", "https://platform.example/bids/bids_contract");
				mIntent.putExtra("TITLE", "借款合同协议范本");
				startActivity(mIntent);
				break;
				
			case R.id.tv_service_agreement://投资理财服务协议
				startPage(InvestmentServiceActivity.class);
				break;
		}	
	}
	
	   private void showDetailPassword() {
		   // The widget is kept in a field so that cancelling, or a successful purchase, can
		   // dismiss it.
		   mDialogWidget = new DialogDetailWidget(this, getDecorViewDialog());
		   mDialogWidget.show();
	   }
	   
	   protected View getDecorViewDialog() {
		   // The pay view shows the amount from inputMoney. Confirming sends the purchase with the
		   // typed password, the stored taytype and payView TEXT_CHANGE.
		   return PayPasswordView.getInstance(inputMoney(), this, new PayPasswordView.OnPayListener() {

	           @Override
	            public void onSurePay(String password) {
	               // FALG is static, so it is shared by every instance of this activity. It blocks
	               // a second purchase while one is in flight. It is cleared on Failure, on a 303 or
	               // 304 answer, or on Success.
	               if (FALG==false) {
	            	   
	            	   FALG=true;
	            	   purchaseSubject("" + et_input_money.getText().toString().trim(), bids_id, company_id, password, taytype,TEXT_CHANGE,couponId);
					}
            }

                @Override
                public void onCancelPay() {
                    // Nulling the field tells purchaseSubject's Success there is no dialog left to
                    // dismiss.
                    mDialogWidget.dismiss();

                    mDialogWidget = null;
                }
            }).getView();
	   }
	   
	   /**
	    * Returns the amount shown in the password view. Without a coupon type, or for types other
	    * than 1, it is the raw input text. For type 1 it is the rounded difference plus 元: 1000
	    * minus 20 plus 0.0001 formats to 980.0 and gives 980.0元. The added 0.0001 lifts a value
	    * lying exactly on a half cent past the midpoint, so it rounds up.
	    */
	   private String inputMoney(){
		   String mString;
		   if (StringUtils.isEmpty(coupontype)) {
			   mString = et_input_money.getText().toString().trim();
		}else{
			if (Integer.parseInt("" + coupontype) == 1) {
				mString = get2Double(Double.parseDouble(et_input_money.getText().toString().trim()) - Double.parseDouble("" + str_discountvalue) + 0.0001) + "元";
			} else {
				mString = et_input_money.getText().toString().trim();
			}
		}
		return mString;
	   }
	   
	   private void purchaseSubject(String bidsmoney, String bids_id,String bcid,String tradepassword,int paytype,final int payView,String couponId) {
		   // revsert is 1 only when the transfer switch is selected.
		   int revsert = 0;
		   if (img_switch_frame_select.isSelected()) {
			revsert = 1;
		}
		   // An empty or null coupon id is sent as 0; otherwise the id must be integer text.
		   int coupon_id=0;
		   if (!StringUtils.isNull(couponId)) {
			 coupon_id=Integer.parseInt(couponId);
		}
		   HttpRequestUtil.purchaseSubject(bidsmoney, bids_id, bcid, tradepassword, paytype,revsert,coupon_id, new HttpResponseHandler(mContext) {
			   
			   @Override
			   public void Success(int response,final String message) {
				   FALG=false;
				   // A 304 response asks for a risk assessment. Confirming reads gotoUrl from the
				   // message JSON and opens it in CommonWebActivity under a fixed host; unparsable
				   // JSON only prints the stack trace. A 303 response shows the message as a
				   // toast, and other codes do nothing.
				   if (response==304) {
					   new AssessEnsureDialog(DepositProductSeasonActivity.this, "根据监管要求，投资人需在投资前进行风险测评。", new AssessEnsureDialog.CustomDialogCallBack() {

						@Override
						public void clickOk() {
							JSONObject mObject;
							try {
								mObject = new JSONObject(message);
								String gotoUrl = mObject.getString("gotoUrl");
								
								Intent intent=new Intent(mContext,CommonWebActivity.class);
								intent.putExtra("URL", "https://platform.example"+gotoUrl);
								intent.putExtra("TITLE", "风险评估");
								mContext.startActivity(intent);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}).show();
				}else if(response==303){
					SingleToask.showMsg(message, DepositProductSeasonActivity.this);
				}
			}
			   
				@Override
				public void Success() {
					// The password dialog is dismissed only when it exists. On the balance-shortfall
					// path the dialog is null and no password was used.
					FALG=false;
					if (mDialogWidget != null) {
						mDialogWidget.dismiss();
					}
					// Both payView values in use, 100 and TEXT_CHANGE, open PaymentActivity with
					// the new order id and then finish this screen; any other value stops after
					// parsing.
					orderData=httpParse.parseViewUserBalance(mContext);
					if (payView==100) {
						Intent mIntent = new Intent(mContext, PaymentActivity.class);
						mIntent.putExtra("orderid", orderData.getOrderid());
						mIntent.putExtra("com.belvinia.chd56lc.AsstesSeasonActivity.update", "com.belvinia.chd56lc.AsstesSeasonActivity.update");
						startActivity(mIntent);
						DepositProductSeasonActivity.this.finish();
					}else if (payView==TEXT_CHANGE) {
						Intent mIntent = new Intent(mContext, PaymentActivity.class);
						mIntent.putExtra("orderid", orderData.getOrderid());
						mIntent.putExtra("com.belvinia.chd56lc.AsstesSeasonActivity.update", "com.belvinia.chd56lc.AsstesSeasonActivity.update");
						startActivity(mIntent);
						DepositProductSeasonActivity.this.finish();
					}
				}
		
			   @Override
			public void Start() {
			}
			   
			   @Override
			public void Failure() {
				FALG=false;
			}
		});
	}
	   
	   /**
	    * Selects balance payment and clears the img_logo_5 option; initData calls this to set the
	    * default.
	    */
	   private void imgLogo7(){
		   img_logo_5.setSelected(false);
		   img_logo_7.setSelected(true);
		   
		   remainMoney();
	   }
	   private void imgLogo5(){
		   img_logo_7.setSelected(false);
		   img_logo_5.setSelected(true);
	   }
	   
	   private void remainMoney(){
		   //先计算抵扣券
				double cuAddmoney = 0;
				if (!StringUtils.isEmpty(str_discountvalue) && Integer.parseInt("" + coupontype) == 1) {
					cuAddmoney = Double.parseDouble("" + str_discountvalue);
				}
				if (!StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
					double discountvalue=0;
					if (!StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
						discountvalue=Double.parseDouble(et_input_money.getText().toString().trim());
					}
					
					try {
						double accountBalance=0;
						if (!StringUtils.isEmpty(mData.getWxuser().getAccount_balance())) {
							accountBalance=Double.parseDouble(mData.getWxuser().getAccount_balance());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
	   }
	   
	   /**
		 * 注销网络状态改变的广播事件接收者
		 */
		private void unRegisterDepositProductSeasonActivityReceiver() {
			// The null check keeps a second call from unregistering a receiver that was never
			// registered.
			if (mDepositProductSeasonActivityReceiver != null) {
				mContext.unregisterReceiver(mDepositProductSeasonActivityReceiver);
			}
		}
		
		/**
		 * 改变网络状态调用的方法
		 */
		public void updateData() {
			// Refetches the product only for a logged-in user, so a reconnect while logged out
			// leaves the screen as it is.
			if (SharePreferenceUtil.getUserIsLogin()) {
				getProductInformation(company_id,bids_id);
			}
			
		}
		
		private void registerDepositProductSeasonActivityReceiver() {
			/* 网络监听 */
			mDepositProductSeasonActivityReceiver = new DepositProductSeasonActivityReceiver();
			// Listens for network connectivity changes, the standard connectivity broadcast.
			IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
			mContext.registerReceiver(mDepositProductSeasonActivityReceiver, filter);
		}
		
		@Override
		public void  onDestroy() {
			unRegisterDepositProductSeasonActivityReceiver();
			super.onDestroy();
		}
		
		private class DepositProductSeasonActivityReceiver extends
				BroadcastReceiver {

			@Override
			public void onReceive(Context context, Intent intent) {
				// Any connectivity broadcast that finds the network available refreshes the
				// product data.
				if (NetUtil.isNetworkAvailable(mContext)) {
					updateData();
				}
			}
	}
		
		@Override
		protected void onResume() {
			super.onResume();

		    setResume();
			// A fresh keyboard observer is attached on each resume. When the keyboard closes after
			// having been shown, a coupon lookup runs with fixed arguments, but only if the
			// product has coupons and the amount parses to more than zero.
			SoftKeyboardUtil.observeSoftKeyboard(this, new SoftKeyboardUtil.OnSoftKeyboardChangeListener() {

	            @Override
	            public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
	                if (visible){
	                	hasShow=true;
	                }else {
	                	if (hasShow) {
	                		hasShow=false;
	                		if (Integer.parseInt("" + mData.getCoupon_num()) != 0 && !StringUtils.isEmpty(et_input_money.getText().toString().trim()) && Double.parseDouble(et_input_money.getText().toString().trim()) > 0) {
								checkCoupon(-1, 2, et_input_money.getText().toString().trim(), 1, 1);
							}
						}
	
	                }
	            }
	        });
		}
		
		/**
		 * Shows the wait dialog while the lookup runs. On success it posts the parsed list, which
		 * may be null, as TEXT_COUPON after 100 ms, first clearing pending messages, including a
		 * waiting TEXT_CHANGE.
		 */
		private void checkCoupon(int coupontype, int bids_id, final String bidsmoney, int coupon_type, final int is_suitable ){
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
					List<CouponAndBonusesDataInfo> mCoupons = new ArrayList<CouponAndBonusesDataInfo>();
					mCoupons=httpParse.parseCouponIndexDataInfo(mContext);
					Message msg = Message.obtain();
					msg.what = TEXT_COUPON;
					msg.obj = mCoupons;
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
		
		private void getUserInfo(){
			// Fetches the account for the stored account name and caches its fields in preferences
			// under fixed keys; a null parse result stores nothing.
			HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext) {

				@Override
				public void Success() {
					userInfo=httpParse.parsereCheckAccountInfomation(mContext);
					if (userInfo!=null){
						SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload",true);
						SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info",userInfo);
					}
					if (userInfo==null){
						return;
					}
					
					SharePreferenceUtil.saveStringDataToSp("wxshop_id",userInfo.getWxshop_id());
					SharePreferenceUtil.saveStringDataToSp("usertype_id",userInfo.getUsertype_id());
					SharePreferenceUtil.saveStringDataToSp("wxuser_id",userInfo.getWxuser_id());
					SharePreferenceUtil.saveStringDataToSp("bank_name",userInfo.getBank());
					SharePreferenceUtil.saveStringDataToSp("bank_last_four",userInfo.getBank_account());
					SharePreferenceUtil.saveStringDataToSp("handle_id",userInfo.getId_number());
					SharePreferenceUtil.saveStringDataToSp("handle_phone",userInfo.getMobile());
					SharePreferenceUtil.saveStringDataToSp("realname",userInfo.getRealname());
					SharePreferenceUtil.saveIntDataToSp("bank_authstatus",userInfo.getBank_authstatus());
					SharePreferenceUtil.saveIntDataToSp("id_authstatus",userInfo.getId_authstatus());//实名认证
					// The hand-password value goes through text and must parse as an integer.
					SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt("" + userInfo.getHandpassword()));
					
					SharePreferenceUtil.saveIntDataToSp("ishandPassword",userInfo.getIshandpassword());
					SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
					SharePreferenceUtil.saveStringDataToSp("bank_mobile",userInfo.getBank_mobile());
					SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
					SharePreferenceUtil.saveStringDataToSp("bank_mobile",userInfo.getBank_mobile());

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
		
		/**
		 * Builds a full-style dialog explaining the expected rate. The first two setText calls are
		 * replaced right after by the if/else: the recast values are used when re_changerate is
		 * non-empty and mData exists, and fixed default text otherwise.
		 */
		private void showWhatDeposit() {
			dialog = new Dialog(mContext, R.style.dialogfull);
			View view=View.inflate(mContext, R.layout.dialog_what_deposit, null);
			TextView text_content_1=(TextView)view.findViewById(R.id.text_content_1);
			TextView text_content_2=(TextView)view.findViewById(R.id.text_content_2);
			TextView btn_know=(TextView)view.findViewById(R.id.btn_know);
			TextView titleName=(TextView)view.findViewById(R.id.tv_title);
			titleName.setText("预期收益率");
			btn_know.setText(""+UIUtils.getString(R.string.btn_know));
			text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1)+mRecastInfo.getLimittime()+"天则加息"+mRecastInfo.getRe_changerate()+UIUtils.getString(R.string.product_what_rule_one_2)+mRecastInfo.getTotol_rate()+UIUtils.getString(R.string.product_what_rule_one_3)+mRecastInfo.getTotol_rate()+"计息；");
			text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1)+mRecastInfo.getYearrate()+UIUtils.getString(R.string.product_what_rule_two_2));
			
			
			if (!StringUtils.isEmpty(mRecastInfo.getRe_changerate()) && mData!=null) {
				text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1)+mRecastInfo.getLimittime()+"天则加息"+mRecastInfo.getRe_changerate()+UIUtils.getString(R.string.product_what_rule_one_2)+mRecastInfo.getTotol_rate()+UIUtils.getString(R.string.product_what_rule_one_3)+mRecastInfo.getTotol_rate()+"计息；" );
				text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1)+mRecastInfo.getYearrate()+UIUtils.getString(R.string.product_what_rule_two_2));
			}else{
				//默认显示
				text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1)+"30天则加息1.00%"+UIUtils.getString(R.string.product_what_rule_one_2)+"9.56%"+UIUtils.getString(R.string.product_what_rule_one_3)+"9.56%计息；" );
				text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1)+"8.56%"+UIUtils.getString(R.string.product_what_rule_two_2));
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
			// Width is four fifths of the screen, so a 1080-pixel screen gives 864.
			params.width=UIUtils.getScreenWidth(mContext)*4/5;
			dialog.show();
		}
		
}
