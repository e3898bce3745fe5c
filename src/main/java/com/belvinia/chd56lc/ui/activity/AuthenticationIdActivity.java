/*
 * Collects the user's real name, ID number, bank card number and bank-reserved mobile, then
 * submits all four in one request to bind a card. initData reads the routing extras from the
 * intent, and initViewData prefills the fields from stored preferences, locks the ID fields once
 * verified, and snapshots the starting card and mobile. Four text watchers toggle each field's
 * clear icon and post messages to a handler that enables or disables the confirm button. Confirm
 * validates the input and calls cardAuth. Its success path updates preferences, broadcasts refresh
 * actions, picks a toast by comparing against the snapshot, and routes onward before finishing.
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
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.belvinia.chd56lc.util.contactUtil.MobileNumHelper;

/**
 * 传递参数  是否已认证    和今后要跳转的分页面   登录状态下为登录的状态
 * 
 */

public class AuthenticationIdActivity extends BaseActivity {
	/**
	 * Tapping this row opens AuthenticationBankActivity; it is the only navigation here that does
	 * not finish this screen.
	 */
	private RelativeLayout rly_turn_bank;
	/**
	 * Filled from the "id_authstatus" extra but used only as a routing code after a successful
	 * submission: 1000 opens the day product page, 10000 the season page, 100 the month page.
	 */
	private int bank_authentication;
	/**
	 * When this is 1000, back always asks for confirmation. cardAuth's success path resets it to
	 * 0.
	 */
	private int is_login_authentication;//从登陆之后过来

	private EditText et_id_realname, et_id_card, et_bank_mobile, et_bank_number;
	private ImageView img_bank_code_clean, img_phonenumber_clean, img_idcardnumber_clean, img_realname_clean;
	private LinearLayout back;
	private TextView tv_id_comfirm;
	/**
	 * Set only in cardAuth's success handler from the parsed response. It supplies the bank name,
	 * last four digits, new account text and the server's success message.
	 */
	private AuthenticationIntegratedEntity mData;
	private String bids_id;
	/**
	 * Text of the card field right after prefilling. cardAuth compares it with the submitted card
	 * to decide which toast to show.
	 */
	private String origBankAccount;
	/**
	 * Text of the mobile field right after prefilling, compared the same way when the card number
	 * is unchanged.
	 */
	private String origMobile;

	/**
	 * The value 888 sends the user to MainActivity when leaving through the back dialog's cancel
	 * button, or after success if no product routing code matched.
	 */
	private int come_from_login;// 从登录界面跳转过来的

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_authentication_id;

	}

	@Override
	public void initView() {

		et_id_realname = (EditText) findView(R.id.et_id_realname);
		et_id_card = (EditText) findView(R.id.et_id_card);
		tv_id_comfirm = (TextView) findView(R.id.tv_id_comfirm);
		img_bank_code_clean = (ImageView) findView(R.id.img_bank_code_clean);
		img_phonenumber_clean = (ImageView) findView(R.id.img_phonenumber_clean);
		img_realname_clean = (ImageView) findView(R.id.img_realname_clean);
		img_idcardnumber_clean = (ImageView) findView(R.id.img_idcardnumber_clean);
		rly_turn_bank = (RelativeLayout) findView(R.id.rly_turn_bank);
		et_bank_number = (EditText) findView(R.id.et_bank_number);
		et_bank_mobile = (EditText) findView(R.id.et_bank_mobile);
		back = (LinearLayout) findView(R.id.back);

	}

	@Override
	public void initListener() {
		tv_id_comfirm.setOnClickListener(this);
		img_realname_clean.setOnClickListener(this);
		img_idcardnumber_clean.setOnClickListener(this);
		img_phonenumber_clean.setOnClickListener(this);
		img_bank_code_clean.setOnClickListener(this);
		rly_turn_bank.setOnClickListener(this);
		back.setOnClickListener(this);
		et_bank_number.setOnClickListener(this);

		et_id_realname.addTextChangedListener(et_id_realname_watcher);
		et_id_card.addTextChangedListener(et_id_card_watcher);
		et_bank_number.addTextChangedListener(et_bank_number_watcher);
		et_bank_mobile.addTextChangedListener(et_bank_mobile_watcher);

	}

	@Override
	public void initData() {

		// The button starts disabled. It is enabled only by the handler once a watcher reports
		// non-empty text.
		tv_id_comfirm.setEnabled(false);

		setTitle(UIUtils.getString(R.string.accout_authentication_bankcard));

		// The extra key says ID status, yet the value is kept only for choosing the product page
		// after success; the stored ID status comes from preferences instead.
		bank_authentication = getIntent().getIntExtra("id_authstatus", 0);
		is_login_authentication = getIntent().getIntExtra("is_login_authentication", 0);
		come_from_login = getIntent().getIntExtra("come_from_login", 0);
		bids_id = getIntent().getStringExtra("bids_id");

		// The setText calls below fire any watchers already registered, so prefilled values can
		// enable the confirm button through the handler.
		initViewData();

	}

	private void initViewData() {

		// Stored ID status 1 fills and locks name and ID number. Status 0 clears and unlocks them.
		// Any other value leaves the fields as the layout defines them.
		if (SharePreferenceUtil.getIsIDAuthstatus() == 1) {// 已经认证
			et_id_realname.setText("" + SharePreferenceUtil.getRealName());
			et_id_realname.setEnabled(false);
			img_realname_clean.setVisibility(View.GONE);
			et_id_card.setText("" + SharePreferenceUtil.getHandleId());
			et_id_card.setEnabled(false);
			img_idcardnumber_clean.setVisibility(View.GONE);
		} else if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {
			et_id_realname.setText("");
			et_id_realname.setHint(UIUtils.getString(R.string.financial_id_realname));
			et_id_realname.setEnabled(true);

			et_id_card.setText("");
			et_id_card.setHint(UIUtils.getString(R.string.financial_id_card));
			et_id_card.setEnabled(true);
		}
		// For bank status 1, the stored account and mobile are shown and the card field gets a
		// focus listener that pops the tips dialog. The field stays editable.
		if (SharePreferenceUtil.getIsBankAuthstatus() == 1) {//已经认证
			et_bank_number.setText("" + SharePreferenceUtil.getNewBankAccount());
			et_bank_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						showBankTips();
					}

				}
			});
			img_bank_code_clean.setVisibility(View.GONE);
			et_bank_mobile.setText("" + SharePreferenceUtil.getBankMobile());
		} else if (SharePreferenceUtil.getIsBankAuthstatus() == 0) {
			// With status 0, stored data is prefilled only when both the bank name and the last
			// four digits are present; otherwise both bank fields are blanked with hints.
			if (StringUtils.isEmpty(SharePreferenceUtil.getBankName())
					|| StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour())) {
				et_bank_number.setText("");
				et_bank_number.setHint(UIUtils.getString(R.string.financial_bank_number1));
				et_bank_mobile.setText("");
				et_bank_mobile.setHint(UIUtils.getString(R.string.financial_mobile_phone_number1));
			} else {

				et_bank_number.setText(SharePreferenceUtil.getNewBankAccount());
				img_bank_code_clean.setVisibility(View.GONE);
				img_phonenumber_clean.setVisibility(View.GONE);
				et_bank_mobile.setText("" + SharePreferenceUtil.getBankMobile());

			}
		}
		// Snapshot taken after every prefill branch. Example: if the stored card is kept but the
		// mobile is edited, success shows the mobile-changed toast.
		origBankAccount = et_bank_number.getText().toString();
		origMobile = et_bank_mobile.getText().toString();

	}

	@Override
	public void onClick(View v, int id) {

		switch (v.getId()) {
		case R.id.back:
			hideKeyboard();
			// Back is intercepted rather than just finishing. Arrival with 1000, or an unverified
			// ID, asks for confirmation through the dialog. Any other stored status, verified or
			// pending, finishes directly. onKeyDown repeats this logic for the hardware key.
			if (is_login_authentication == 1000) {// 登录后过来
				showAuthentication();
			} else {
				if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {
					showAuthentication();
				} else {
					finish();
				}
			}
			break;

		// Each clear icon empties its own field and restores the hint. Clearing also fires that
		// field's watcher, which may disable the confirm button.
		case R.id.img_bank_code_clean:
			et_bank_number.setText("");// 账号
			et_bank_number.setHint("" + UIUtils.getString(R.string.financial_bank_number1));
			img_bank_code_clean.setVisibility(View.GONE);

			break;

		case R.id.img_idcardnumber_clean:
			et_id_card.setText("");// 真实身份证
			et_id_card.setHint("" + UIUtils.getString(R.string.financial_id_card));
			img_idcardnumber_clean.setVisibility(View.GONE);

			break;

		case R.id.img_phonenumber_clean:
			et_bank_mobile.setText("");// 手机号
			et_bank_mobile.setHint("" + UIUtils.getString(R.string.financial_mobile_phone_number1));
			img_phonenumber_clean.setVisibility(View.GONE);

			break;

		case R.id.img_realname_clean:
			et_id_realname.setText("");// 真实姓名
			et_id_realname.setHint("" + UIUtils.getString(R.string.financial_id_realname));
			img_realname_clean.setVisibility(View.GONE);

			break;

		case R.id.rly_turn_bank:
			startPage(AuthenticationBankActivity.class);

			break;

		case R.id.tv_id_comfirm:

			// Values are trimmed first, so a field holding only spaces fails the empty check
			// below.
			String realName = et_id_realname.getText().toString().trim();
			String idCard = et_id_card.getText().toString().trim();
			String bank_mobile = et_bank_mobile.getText().toString().trim();
			final String bank_code = et_bank_number.getText().toString().trim();

			// Every submission from this screen uses type 2.
			int auth_type = 2;// 默认为银行卡绑定

			// Checks run in field order. The first failure shows its toast and breaks out of the
			// switch, so one tap yields at most one message and no request.
			if (StringUtils.isEmpty(realName)) {
				SingleToask.showMsg("请输入真实姓名", mContext);
				break;
			}

			if (StringUtils.isEmpty(idCard)) {
				SingleToask.showMsg("请输入身份证号码", mContext);
				break;
			}

			if (StringUtils.isEmpty(bank_code)) {
				SingleToask.showMsg("请输入银行卡账号", mContext);
				break;
			}

			if (StringUtils.isEmpty(bank_mobile)) {
				SingleToask.showMsg("请输入手机号码", mContext);
				break;
			}

			// Format checking is left to MobileNumHelper.isMobileNO; only a passing number reaches
			// the request.
			if (!MobileNumHelper.isMobileNO(bank_mobile)) {
				SingleToask.showMsg("请输入正确的手机格式", mContext);
				break;
			}

			hideKeyboard();
			cardAuth(realName, idCard, bank_code, bank_mobile, auth_type);

			break;

		}

	}

	/**
	 * dialog1 holds the bank tips and dialog2 the back confirmation. Each show call builds a new
	 * Dialog and overwrites its field, so the click listeners dismiss the latest one.
	 */
	Dialog dialog1 = null;
	Dialog dialog2 = null;

	/**
	 * OK only dismisses and keeps the user here. Cancel dismisses, then leaves the screen after a
	 * short delay.
	 */
	private void showAuthentication() {

		dialog2 = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_show_authentication, null);
		TextView btn_ok = (TextView) view.findViewById(R.id.btn_ok);
		TextView btn_cancle = (TextView) view.findViewById(R.id.btn_cancle);
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog2.dismiss();

			}
		});
		btn_cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog2.dismiss();
				// The 200 ms delay lets the dismissal finish before navigation. When
				// come_from_login is 888, MainActivity is started before this screen finishes.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {

						if (come_from_login == 888) {
							startPage(MainActivity.class);
						}
						finish();
					}
				}, 200);
			}
		});

		dialog2.setContentView(view);
		Window dialogWindow = dialog2.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// The dialog is 4/5 of the screen width using integer math, e.g. 1080 * 4 / 5 = 864
		// pixels.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog2.show();

	}

	/**
	 * Shown each time the card field gains focus, but only when the stored bank status is 1, since
	 * the focus listener is attached only in that branch.
	 */
	private void showBankTips() {

		dialog1 = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_show_bank_tips, null);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView text_content_1 = (TextView) view.findViewById(R.id.text_content_1);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
		tv_title.setText(UIUtils.getString(R.string.person_reminder_program_exit));
		text_content_1.setText(UIUtils.getString(R.string.accout_bank_tips));
		btn_know.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog1.dismiss();

			}
		});

		dialog1.setContentView(view);
		Window dialogWindow = dialog1.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog1.show();

	}

	/**
	 * 
	 * @param bank_code 银行卡号
	 */
	private void cardAuth(final String realName, final String idCard, final String bank_code, final String bank_mobile,
			int auth_type) {

		// Sends name, ID, card, mobile and type in one request. Only Success changes state;
		// Failure has an empty body, so the user stays on the filled form.
		HttpRequestUtil.cardAuth(realName, idCard, bank_code, bank_mobile, auth_type, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				// Read before the flags are overwritten just below, so the toast choice can tell a
				// first verification from a later change.
				int origAuthStatus = SharePreferenceUtil.getIsIDAuthstatus();
				SharePreferenceUtil.saveStringDataToSp("realname", realName);
				SharePreferenceUtil.saveStringDataToSp("id_card", idCard);
				// A single success marks both ID and bank as verified in preferences.
				SharePreferenceUtil.saveIntDataToSp("id_authstatus", 1);
				SharePreferenceUtil.saveIntDataToSp("bank_authstatus", 1);
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", bank_mobile);
				SharePreferenceUtil.saveStringDataToSp("bank_card", bank_code);
				Logger.e("cardAuth success");
				// The parsed entity supplies bank name, last four digits and new account, which
				// are stored next to the raw card number saved above.
				mData = httpParse.parseAuthenticationIntegratedEntity(mContext);

				SharePreferenceUtil.saveStringDataToSp("bank_name", mData.getBank());
				SharePreferenceUtil.saveStringDataToSp("bank_last_four", mData.getBank_account());
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", mData.getNew_bank_account());

				// First verification shows a long toast. Otherwise a changed card wins over a
				// changed mobile, and with neither changed the server's own message is shown.
				if (origAuthStatus == 0) {// 第一次认证-银行卡
					SingleToask.showMsgLong("绑卡成功", mContext);
				} else {
					if (!origBankAccount.equals(bank_code)) {
						SingleToask.showMsg("绑卡成功", mContext);
					} else if (!origMobile.equals(bank_mobile)) {
						SingleToask.showMsg("更改预留手机号成功", mContext);
					} else {
						SingleToask.showMsg(mData.getSuccess_message(), mContext);
					}
				}

				// Cleared so back handling no longer forces the confirmation dialog because of the
				// post-login code.
				is_login_authentication = 0;
				hideKeyboard();

				// Broadcast actions tell the person center, account safety, product and asset
				// screens to refresh; the account safety action is sent twice.
				sendBroad("com.belvinia.chd56lc.PersonCenterFragment.update");
				sendBroad("com.belvinia.chd56lc.AccountSafeActivity.update");
				sendBroad("com.belvinia.chd56lc.ProductMonthFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductDayFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductSeasonFragment.update");
				sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
				sendBroad("com.belvinia.chd56lc.AccountSafeActivity.update");
				
				// Product codes are checked before come_from_login, so a product code wins. Each
				// product page receives company_id and bids_id straight from this activity's
				// intent. The screen finishes on every path.
				if (bank_authentication == 1000) {
					Intent dayIntent = new Intent(AuthenticationIdActivity.this, DepositProductDayActivity.class);
					dayIntent.putExtra("company_id", getIntent().getStringExtra("company_id"));
					dayIntent.putExtra("bids_id", getIntent().getStringExtra("bids_id"));
					startActivity(dayIntent);
				} else if (bank_authentication == 10000) {
					Intent seasonIntent = new Intent(AuthenticationIdActivity.this, DepositProductSeasonActivity.class);
					seasonIntent.putExtra("company_id", getIntent().getStringExtra("company_id"));
					seasonIntent.putExtra("bids_id", getIntent().getStringExtra("bids_id"));
					startActivity(seasonIntent);
				} else if (bank_authentication == 100) {
					Intent monthIntent = new Intent(AuthenticationIdActivity.this, DepositProductMonthActivity.class);
					monthIntent.putExtra("company_id", getIntent().getStringExtra("company_id"));
					monthIntent.putExtra("bids_id", getIntent().getStringExtra("bids_id"));
					startActivity(monthIntent);

				} else if (come_from_login == 888) {

					Intent intent = new Intent(AuthenticationIdActivity.this, MainActivity.class);
					startActivity(intent);
				}

				finish();

			}

			@Override
			public void Start() {
				// Start only hides the keyboard.
				hideKeyboard();

			}

			@Override
			public void Failure() {

			}
		});

	}

	/**
	 * 实名认证
	 * 
	 */
	private void realNameAuthentication(final String realName, final String idCard, int auth_type) {

		// On success this stores name, ID and ID status 1, then broadcasts refreshes. On failure
		// it writes ID status 0 back to preferences.
		HttpRequestUtil.realNameAuthentication(realName, idCard, auth_type, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				SharePreferenceUtil.saveStringDataToSp("realname", realName);
				SharePreferenceUtil.saveStringDataToSp("id_card", idCard);
				SharePreferenceUtil.saveIntDataToSp("id_authstatus", 1);

				sendBroad("com.belvinia.chd56lc.PersonCenterFragment.update");
				sendBroad("com.belvinia.chd56lc.AccountSafeActivity.update");

				sendBroad("com.belvinia.chd56lc.ProductMonthFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductDayFragment.update");
				sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductSeasonFragment.update");
				hideKeyboard();

			}

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {

				SharePreferenceUtil.saveIntDataToSp("id_authstatus", 0);
			}
		});

	}

	/**
	 * Each watcher does its work in onTextChanged. It shows the field's clear icon only when text
	 * is present, then posts the whole current text to the handler.
	 */
	private TextWatcher et_id_realname_watcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String et_id_realname_str = "";

			try {
				// If converting the text throws, the stack trace is printed and the empty fallback
				// is used, so the handler treats the field as empty.
				et_id_realname_str = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (StringUtils.isEmpty(et_id_realname_str)) {
				img_realname_clean.setVisibility(View.GONE);
			} else {
				img_realname_clean.setVisibility(View.VISIBLE);

			}

			Message message = new Message();

			message.what = ENABLE_TEXT;
			message.obj = et_id_realname_str;

			// The message is handled later on the handler's looper, so the handler reads the other
			// fields' text as it stands then.
			handler.sendMessage(message);
		}

	};

	/**
	 * Same pattern as the name watcher, for the ID number and its clear icon.
	 */
	private TextWatcher et_id_card_watcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String et_id_card_str = "";

			try {
				et_id_card_str = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (StringUtils.isEmpty(et_id_card_str)) {
				img_idcardnumber_clean.setVisibility(View.GONE);
			} else {
				img_idcardnumber_clean.setVisibility(View.VISIBLE);

			}

			Message message = new Message();

			message.what = ENABLE_TEXT;
			message.obj = et_id_card_str;

			handler.sendMessage(message);
		}

	};

	/**
	 * Same pattern, for the bank card number and its clear icon.
	 */
	private TextWatcher et_bank_number_watcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String et_bank_number_str = "";

			try {
				et_bank_number_str = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (StringUtils.isEmpty(et_bank_number_str)) {
				img_bank_code_clean.setVisibility(View.GONE);
			} else {
				img_bank_code_clean.setVisibility(View.VISIBLE);

			}

			Message message = new Message();

			message.what = ENABLE_TEXT;
			message.obj = et_bank_number_str;

			handler.sendMessage(message);
		}

	};

	/**
	 * Same pattern, for the reserved mobile and its clear icon.
	 */
	private TextWatcher et_bank_mobile_watcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String et_bank_mobile_str = "";

			try {
				et_bank_mobile_str = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (StringUtils.isEmpty(et_bank_mobile_str)) {
				img_phonenumber_clean.setVisibility(View.GONE);
			} else {
				img_phonenumber_clean.setVisibility(View.VISIBLE);

			}

			Message message = new Message();

			message.what = ENABLE_TEXT;
			message.obj = et_bank_mobile_str;

			handler.sendMessage(message);
		}

	};

	/**
	 * Message code shared by all four watchers; the handler acts only on this code.
	 */
	protected static final int ENABLE_TEXT = 169;
	/**
	 * Created with the no-argument constructor, so it runs on the looper of the thread that builds
	 * the activity, the same thread that touches the views.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case ENABLE_TEXT:

				// Any non-empty text enables the button at once. Example: clearing the mobile
				// while the name still has text returns early, and the button stays enabled.
				String str = msg.obj.toString();

				// the confirm button is disabled only when every input field is empty
				if (StringUtils.isEmpty(str)) {

					if (!StringUtils.isEmpty(et_id_realname.getText().toString().trim()))
						return;

					if (!StringUtils.isEmpty(et_id_card.getText().toString().trim())) {
						return;
					}

					if (!StringUtils.isEmpty(et_bank_number.getText().toString().trim()))
						return;
					if (!StringUtils.isEmpty(et_bank_mobile.getText().toString().trim()))
						return;
					tv_id_comfirm.setEnabled(false);

				} else {

					tv_id_comfirm.setEnabled(true);

				}
				break;
			}
		}
	};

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
	 *
	 * @param bank_number 银行卡号
	 */
	private void bindBankCard(final String bank_number, final String bank_mobile, int auth_type) {

		// On success this stores bank status 0 with the mobile and card, broadcasts refreshes, and
		// opens a product page by the same codes as cardAuth. It passes only company_id, has no
		// MainActivity branch, and always finishes.
		HttpRequestUtil.bindBankCard(bank_number, bank_mobile, auth_type, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				SharePreferenceUtil.saveIntDataToSp("bank_authstatus", 0);
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", bank_mobile);
				SharePreferenceUtil.saveStringDataToSp("bank_card", bank_number);

				sendBroad("com.belvinia.chd56lc.ProductMonthFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductDayFragment.update");
				sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductSeasonFragment.update");

				hideKeyboard();// 隐藏键盘

				if (bank_authentication == 1000) {
					Intent dayIntent = new Intent(mContext, DepositProductDayActivity.class);
					dayIntent.putExtra("company_id", getIntent().getStringExtra("company_id"));
					startActivity(dayIntent);
				} else if (bank_authentication == 10000) {
					Intent seasonIntent = new Intent(mContext, DepositProductSeasonActivity.class);
					seasonIntent.putExtra("company_id", getIntent().getStringExtra("company_id"));
					startActivity(seasonIntent);
				} else if (bank_authentication == 100) {
					Intent monthIntent = new Intent(mContext, DepositProductMonthActivity.class);
					monthIntent.putExtra("company_id", getIntent().getStringExtra("company_id"));
					startActivity(monthIntent);

				}

				sendBroad("com.belvinia.chd56lc.AccountSafeActivity.update");
				finish();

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
	 * Back is consumed by returning true, so the framework never closes the screen by itself.
	 * Leaving happens only through finish or the dialog. Other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hideKeyboard();// 隐藏键盘

			if (is_login_authentication == 1000) {// 登录后过来
				showAuthentication();
			} else {
				if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {
					showAuthentication();
				} else {
					finish();
				}
			}

		} else {
			return super.onKeyDown(keyCode, event);
		}

		return true;
	}
}
