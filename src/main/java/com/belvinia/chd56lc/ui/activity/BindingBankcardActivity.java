/*
 * Lets the user enter a bank card number and a mobile number and submit them to bind the card. Two
 * text watchers toggle each field's clear icon and post the field's text to a handler, which
 * enables or disables the confirm button. initViewData prefills the fields from
 * SharePreferenceUtil according to the stored bind status. On confirm the input is validated and
 * passed to bindBankcard, which on success stores the new card details, broadcasts refresh
 * actions, opens the product page chosen by the id_authstatus extra, and finishes. Back navigation
 * shows a reminder dialog while the stored status is unbound.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.AuthenticationIntegratedEntity;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.belvinia.chd56lc.util.contactUtil.MobileNumHelper;

/**
 * 绑定银行卡的界面
 *
 */
public class BindingBankcardActivity extends BaseActivity {

	private EditText et_bankcard_number,et_bankcard_mobile;
	private ImageView iv_bankcard_clean,iv_phonenumber_clean;
	private RelativeLayout rl_turn_bank;
	private TextView tv_bankcard_comfirm;
	Dialog dialog1 = null;
	Dialog dialog2 = null;
	private LinearLayout back;
	/**
	 * Message code the watchers post; the handler ignores every other code.
	 */
	protected static final int ENABLE_TEXT = 124;
	private String bids_id;
	private AuthenticationIntegratedEntity mData;
	//银行认证状态，为10000时说明是从季产品那里跳入到这个界面的，为1000的时候是从天产品那里跳入到这个界面的，为100的时候是从月产品那里跳入到这个界面的。
	private int bank_authentication;
	private String origBankAccount;
	private String origMobile;
	/**
	 * Built as a field, so it binds to the looper of the thread that constructs the activity, and
	 * each watcher update runs as a queued message after the text-change callback returns. The
	 * confirm button follows an asymmetric rule: non-empty text from whichever field changed
	 * enables it, while empty text disables it only when both trimmed fields are empty. Because
	 * msg.obj is untrimmed, a single typed space enables the button. Clearing the mobile field
	 * while the card field still holds digits leaves the button as it was.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case ENABLE_TEXT:
				String bankNumber = msg.obj.toString();
				if (StringUtils.isEmpty(bankNumber)) {
					String bank_number = et_bankcard_number.getText().toString()
							.trim();// 银行卡号
					String bank_mobile = et_bankcard_mobile.getText().toString()
							.trim();// 手机号

					if (!StringUtils.isEmpty(bank_number)
							|| !StringUtils.isEmpty(bank_mobile)) {

					} else  {
						tv_bankcard_comfirm.setEnabled(false);
					}
				} else {
					tv_bankcard_comfirm
							.setEnabled(true);
				}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Card-field watcher: on every edit it shows the clear icon (0 is View.VISIBLE) when the text
	 * is non-empty and hides it (8 is View.GONE) when empty, then posts the whole current text to
	 * handler as an ENABLE_TEXT message.
	 */
	private TextWatcher et_bankcard_number_watcher= new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			String beforeTextChanged = "";
			try {
				beforeTextChanged = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (StringUtils.isEmpty(beforeTextChanged)) {
				iv_bankcard_clean.setVisibility(8);
			} else {
				iv_bankcard_clean.setVisibility(0);
			}
			Message message = new Message();
			message.what = ENABLE_TEXT;
			message.obj = beforeTextChanged;
			handler.sendMessage(message);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * Same behaviour as the card watcher, driving iv_phonenumber_clean for the mobile field.
	 */
	private TextWatcher et_bankcard_mobile_watcher= new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			String beforeTextChanged = "";
			try {
				beforeTextChanged = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (StringUtils.isEmpty(beforeTextChanged)) {
				iv_phonenumber_clean.setVisibility(8);
			} else {
				iv_phonenumber_clean.setVisibility(0);
			}
			Message message = new Message();
			message.what = ENABLE_TEXT;
			message.obj = beforeTextChanged;
			handler.sendMessage(message);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};


	@Override
	public int loadLayoutResID() {
		return R.layout.activity_binding_bankcard;
	}

	@Override
	public void initView() {
		et_bankcard_number = (EditText) findView(R.id.et_bankcard_number);
		et_bankcard_mobile = (EditText) findView(R.id.et_bankcard_mobile);
		iv_bankcard_clean = (ImageView) findView(R.id.iv_bank_card_clean);
		iv_phonenumber_clean = (ImageView) findView(R.id.iv_phonenumber_clean);
		rl_turn_bank = (RelativeLayout) findView(R.id.rl_turn_bank);//银行认证
		tv_bankcard_comfirm = (TextView) findView(R.id.tv_bindbankcard_comfirm);
		back = (LinearLayout)findView(R.id.ll_bankcard_back);
	}

	@Override
	public void initListener() {
		iv_bankcard_clean.setOnClickListener(this);
		iv_phonenumber_clean.setOnClickListener(this);
		rl_turn_bank.setOnClickListener(this);
		tv_bankcard_comfirm.setOnClickListener(this);
		back.setOnClickListener(this);
		et_bankcard_number.setOnClickListener(this);
		et_bankcard_number.addTextChangedListener(et_bankcard_number_watcher);
		et_bankcard_mobile.addTextChangedListener(et_bankcard_mobile_watcher);
	}

	@Override
	public void initData() {
		tv_bankcard_comfirm.setEnabled(false);
		setTitle(UIUtils.getString(R.string.accout_bind_bank));
		// Defaults to 0 when the extra is absent; a successful bind then opens no product page,
		// and back handling relies only on the stored status.
		bank_authentication = getIntent().getIntExtra("id_authstatus", 0);
		initViewData();
	}

	private void initViewData() {
		// Status 1 means a card is bound: both fields show the stored values, the card clear icon
		// is hidden after filling, and each time the card field gains focus showBankTips opens.
		if (SharePreferenceUtil.getIsBankAuthstatus() == 1){//绑卡状态
			et_bankcard_number.setText(""+SharePreferenceUtil.getNewBankAccount());//银行卡开户信息
			et_bankcard_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus){
						showBankTips();
					}
				}
			});
			iv_bankcard_clean.setVisibility(View.GONE);
			et_bankcard_mobile.setText(""+SharePreferenceUtil.getBankMobile());
		} else if (SharePreferenceUtil.getIsBankAuthstatus() == 0){
			if (StringUtils.isEmpty(SharePreferenceUtil.getBankName())
					|| StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour())){//没有 综合认证
				et_bankcard_number.setText("");
				et_bankcard_number.setHint(UIUtils.getString(R.string.financial_bank_number1));
				et_bankcard_mobile.setText("");
				et_bankcard_mobile.setHint(UIUtils.getString(R.string.financial_mobile_phone_number1));
			} else {
				et_bankcard_number.setText(SharePreferenceUtil.getNewBankAccount());
				iv_bankcard_clean.setVisibility(View.GONE);
				iv_phonenumber_clean.setVisibility(View.GONE);
				et_bankcard_mobile.setText(""+SharePreferenceUtil.getBankMobile());
			}
		}
		// Captured after prefilling, so these hold the values shown when the page opened, such as
		// empty strings for a user with nothing stored.
		origBankAccount = et_bankcard_number.getText().toString();
		origMobile = et_bankcard_mobile.getText().toString();
	}
	/**
	 * Builds a one-button reminder dialog into the shared dialog1 field; its button only dismisses
	 * it. Each call creates a new Dialog, so every focus gain builds a fresh one.
	 */
	private void showBankTips(){
		dialog1 = new Dialog(mContext, R.style.dialogfull);
        View view = View.inflate(mContext, R.layout.dialog_show_bank_tips, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView text_content_1 = (TextView) view.findViewById(R.id.text_content_1);
        TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
        tv_title.setText(UIUtils.getString(R.string.person_reminder_program_exit));
        text_content_1.setText(UIUtils.getString(R.string.accout_bank_tips));
        btn_know.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialog1.dismiss();
			}
		});
        dialog1.setContentView(view);
        Window dialogWindow = dialog1.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Four fifths of the screen width, e.g. 1080 px gives 864 px, written into the window's
        // layout attributes.
        p.width = UIUtils.getScreenWidth(mContext) * 4 / 5;// 设置宽度
        dialog1.show();
	}

	@Override
	public void onClick(View v, int id) {
		// Dispatches on the view's own id rather than the id parameter. Each clear icon empties
		// its field, restores a hint and hides itself.
		switch (v.getId()) {
		case R.id.iv_bank_card_clean:
			et_bankcard_number.setText("");
			et_bankcard_number.setHint(UIUtils
					.getString(R.string.financial_bank_number));
			iv_bankcard_clean.setVisibility(View.GONE);
			break;

		case R.id.iv_phonenumber_clean:
			et_bankcard_mobile.setText("");
			et_bankcard_mobile.setHint(UIUtils
					.getString(R.string.financial_mobile_phone_number));
			iv_phonenumber_clean.setVisibility(View.GONE);
			break;
		// Back arrow: an unbound status shows the reminder dialog instead of leaving, a bound
		// status finishes, and any other stored value does nothing.
		case R.id.ll_bankcard_back:
			hideKeyboard();
			if (SharePreferenceUtil.getIsBankAuthstatus() == 0){//未绑卡
				showBindBankcard();
			} else if(SharePreferenceUtil.getIsBankAuthstatus() == 1){//已绑卡
				finish();
			}
			break;
		case R.id.rl_turn_bank:
			startPage(AuthenticationBankActivity.class);
			break;
		// Checks run in order (card, then mobile, then mobile format) and stop at the first
		// failure with a toast, so only fully valid input reaches bindBankcard, always with auth
		// type 1.
		case R.id.tv_bindbankcard_comfirm:
			String bank_mobile = et_bankcard_mobile.getText().toString().trim();
			String bank_card = et_bankcard_number.getText().toString().trim();
			if (StringUtils.isEmpty(bank_card)) {
				SingleToask.showMsg("请输入银行卡账号", mContext);
				return;
			}
			if (StringUtils.isEmpty(bank_mobile)) {
				SingleToask.showMsg("请输入手机号码", mContext);
				return;
			}
			if (!MobileNumHelper.isMobileNO(bank_mobile)) {
				SingleToask.showMsg("请输入正确的手机格式", mContext);
				return;
			}
			hideKeyboard();
			bindBankcard(bank_card, bank_mobile,1);

			break;
		default:
			break;
		}
	}
	
	/**
	 * Reminder dialog: the bind-now button only dismisses it, keeping the user on this page;
	 * bind-later dismisses it and finishes the activity 200 ms later through a new Handler.
	 */
	private void showBindBankcard(){
		dialog2 = new Dialog(mContext, R.style.dialogfull);
        View view2 = View.inflate(mContext, R.layout.dialog_show_authentication, null);
        TextView tv_content = (TextView) view2.findViewById(R.id.text_content_1);
        TextView btn_ok = (TextView) view2.findViewById(R.id.btn_ok);
        TextView btn_cancle = (TextView) view2.findViewById(R.id.btn_cancle);
        tv_content.setText("为了保障您的账户安全,投资理财之前\\n请先实名绑卡认证。");
        btn_ok.setText("立即绑卡");
        btn_cancle.setText("稍后绑卡");
        btn_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialog2.dismiss();
			}
		});
        btn_cancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialog2.dismiss();
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						finish();
					}
				}, 200);
			}
		});
        dialog2.setContentView(view2);
        Window dialogWindow = dialog2.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = UIUtils.getScreenWidth(mContext) * 4 / 5;// 设置宽度
        dialog2.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	}

	/**
	 * Start shows the wait dialog, and both Success and Failure close it. On success the stored
	 * status becomes 1 first, the product, assets and account-safe screens receive refresh
	 * broadcasts, and the stored card and mobile are set from the typed input.
	 */
	private void bindBankcard(final String bankCard,final String bankMobile,final int auth_type) {
		HttpRequestUtil.bindBankCard(bankCard, bankMobile,auth_type,new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				
				SharePreferenceUtil.saveIntDataToSp("bank_authstatus", 1);
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", bankMobile);
				SharePreferenceUtil.saveStringDataToSp("bank_card", bankCard);
				sendBroad("com.belvinia.chd56lc.ProductMonthFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductDayFragment.update");
				sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductSeasonFragment.update");
				// The stored bank name, last four digits and display account come from the parsed
				// response, not from what the user typed.
				mData = httpParse.parseAuthenticationIntegratedEntity(mContext);
				SharePreferenceUtil.saveStringDataToSp("bank_name", mData.getBank());
				SharePreferenceUtil.saveStringDataToSp("bank_last_four", mData.getBank_account());
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", mData.getNew_bank_account());
				WaitDialog.closeDialog();
				hideKeyboard();
				// Returns to the product page the user came from, forwarding the caller's
				// company_id and bids_id extras; the new page is started before this activity
				// finishes.
				if ( bank_authentication == 1000 ){//从天产品那边跳入
					Intent intent_day = new Intent(mContext, DepositProductDayActivity.class);
					intent_day.putExtra("company_id", getIntent().getStringExtra("company_id"));
					intent_day.putExtra("bids_id", getIntent().getStringExtra("bids_id"));
					startActivity(intent_day);
				}else if ( bank_authentication == 10000 ){//从季产品那边跳入
					Intent intent_season = new Intent(mContext, DepositProductSeasonActivity.class);
					intent_season.putExtra("company_id", getIntent().getStringExtra("company_id"));
					intent_season.putExtra("bids_id", getIntent().getStringExtra("bids_id"));
					startActivity(intent_season);
				}else if ( bank_authentication == 100 ){//从月产品那边跳入
					Intent intent_month = new Intent(mContext, DepositProductMonthActivity.class);
					intent_month.putExtra("company_id", getIntent().getStringExtra("company_id"));
					intent_month.putExtra("bids_id", getIntent().getStringExtra("bids_id"));
					startActivity(intent_month);
				}
				// Sent on every success path, after any product page has been started.
				sendBroad("com.belvinia.chd56lc.AccountSafeActivity.update");
				finish();
			}

			@Override
			public void Start() {
				WaitDialog.showDialog(mContext);
			}
			@Override
			public void Failure() {
				// A failure resets the stored status to unbound, unless a card is already
				// bound.
				if (SharePreferenceUtil.getIsBankAuthstatus() != 1) {
					SharePreferenceUtil.saveIntDataToSp("bank_authstatus", 0);
				}
				WaitDialog.closeDialog();

			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every back press is consumed. Arriving from the day product (1000) always shows the
		// reminder dialog, even with a bound card; otherwise the stored status decides, as with
		// the back arrow.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hideKeyboard();
			if ( bank_authentication == 1000 ){//从天产品那边跳入
				showBindBankcard();
				return true;
			}
			if (SharePreferenceUtil.getIsBankAuthstatus() == 0){//未绑卡
				showBindBankcard();
			} else if(SharePreferenceUtil.getIsBankAuthstatus() == 1){//已绑卡
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
