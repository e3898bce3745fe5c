/*
 * Runs the login screen, which offers a password form and an SMS-code form and switches between
 * them with two tabs. Each form checks its input, then calls LoginHttpRequestUtil.multStepLogin
 * with mode 1 (password) or mode 2 (SMS). The response code picks the next step: completing login
 * through UserLoginManager, opening a second-step screen, or opening a set-password screen.
 * Requesting a code stores smLogId, which SMS login needs, and starts a Timer whose ticks post to
 * the shared handler to drive a countdown. The text watchers post to the same handler to enable
 * the submit buttons, and a broadcast receiver finishes the activity when the login-finish action
 * arrives.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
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

import butterknife.BindView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.AuroraGettagDataInfo;
import com.belvinia.chd56lc.entity.DoubleLoginInfo;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserDataInfo;
import com.belvinia.chd56lc.entity.VerificationCode;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.LoginHttpRequestUtil;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.manager.UserLoginManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.belvinia.chd56lc.util.contactUtil.MobileNumHelper;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

/**
 * initView must run before initListener and initData, because both of those dereference the views
 * that initView looks up.
 */
public class LoginActivity extends BaseActivity{
	
	private LinearLayout lly_login_sms,lly_login_password;     //选择登录方式
	
	
	private EditText et_sms_phone,et_input_code,et_password_phone,et_input_password;
	private TextView tv_send_code,tv_sms_submit,tv_password_submit,tv_forget_password;
	
	@BindView(R.id.iv_sms_login)
	ImageView ivSmsLogin;
	@BindView(R.id.iv_password_login)
	ImageView ivPasswordLogin;
	@BindView(R.id.btn_sms_login)
	RelativeLayout btnSmsLogin;
	@BindView(R.id.btn_password_login)
	RelativeLayout btnPasswordLogin;
	@BindView(R.id.tv_check_phone)
	TextView tvCheckPhone;
	@BindView(R.id.tv_check_phone1)
	TextView tvCheckPhone1;
	@BindView(R.id.tv_check_password)
	TextView tvCheckPassword;
	@BindView(R.id.iv_back)
	ImageView ivBack;     //返回按钮
	@BindView(R.id.tv_register_golden)
	TextView tvRegisterGolden;   //注册按钮
	
	
	private ImageView img_phone_clean,img_phone_clean_1,img_phone_clean_2;

	/**
	 * This is static, so an id from an earlier request outlives the instance that made it. It is
	 * replaced on each successful code request, and loginBySms refuses to send while it is null.
	 */
	private static VerificationCode smLogId;//获取短信验证码后得到的登录id
	private UserDataInfo userData;
	private UserAccountInfo userInfo;
	
	private String verificationCode,verificationCodeID;

	private LoginActivity.LoginReceiver mLoginReceiver;  // 接收 登录成功后发送的广播

	/**
	 * A new Timer is created for each successful code request. It is cancelled when a new
	 * countdown starts, when the count reaches zero, and in onDestroy.
	 */
	Timer timer;
	TimerTask ts;

	private AuroraGettagDataInfo auroraTagData;
	private List<String> tagStr = new ArrayList<>();

	/**
	 * This checks the text of the view it is given, not an input field. Under 11 characters, the
	 * view's text becomes the warning; otherwise it is cleared.
	 */
	private void check(TextView checkTv) {
		if(checkTv.getText().length()<11){
			checkTv.setText("请输入11位数字电话号码");
			return;
		}
		checkTv.setText("");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This is assigned before super.onCreate, so the flag is already false while the base
		// class's onCreate runs.
		isNeed=false;
		super.onCreate(savedInstanceState);
	}

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_new_login;
	}

	@Override
	public void initView() {
		// setStatusBarColor exists only from API 21. The flags let the layout draw under a
		// transparent status bar.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.addFlags(Integer.MIN_VALUE);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		// The receiver registered here is released in onDestroy through unRegisterLoginReceiver.
		registerLonginReceiver();
		
		lly_login_sms = (LinearLayout) findView(R.id.lly_login_sms);
		et_sms_phone = (EditText) findView(R.id.et_sms_phone);
		et_input_code = (EditText) findView(R.id.et_input_code);
		tv_send_code = (TextView) findView(R.id.tv_send_code);
		tv_sms_submit = (TextView) findView(R.id.tv_sms_submit);

		lly_login_password = (LinearLayout) findView(R.id.lly_login_password);
		et_password_phone = (EditText) findView(R.id.et_password_phone);
		et_input_password = (EditText) findView(R.id.et_input_password);
		tv_password_submit = (TextView) findView(R.id.tv_password_submit);
		tv_forget_password = (TextView) findView(R.id.tv_forget_password);

		img_phone_clean = (ImageView) findView(R.id.img_phone_clean);
		img_phone_clean_1 = (ImageView) findView(R.id.img_phone_clean_1);
		img_phone_clean_2 = (ImageView) findView(R.id.img_phone_clean_2);
	}
	 
	@Override
	public void initListener() {
		tv_send_code.setOnClickListener(this);
		tv_sms_submit.setOnClickListener(this);
		tv_password_submit.setOnClickListener(this);
		tv_forget_password.setOnClickListener(this);
		img_phone_clean.setOnClickListener(this);
		img_phone_clean_1.setOnClickListener(this);
		img_phone_clean_2.setOnClickListener(this);
		tvRegisterGolden.setOnClickListener(this);
		btnPasswordLogin.setOnClickListener(this);
		btnSmsLogin.setOnClickListener(this);
		ivBack.setOnClickListener(this);
	}
	
	@Override
	public void initData() {
		
		// Both submit buttons start disabled. Only the handler's ENABLE_TEXT1 and ENABLE_TEXT
		// branches turn them on, once a watched field has text.
		tv_sms_submit.setEnabled(false);
		tv_password_submit.setEnabled(false);
		tv_send_code.setClickable(true);
		
		// Password login is the mode shown first.
		setSelectPassword();

		et_input_code.addTextChangedListener(et_input_code_watcher);
		et_password_phone.addTextChangedListener(et_password_phone_watcher);
		et_input_password.addTextChangedListener(et_input_password_watcher);
		et_sms_phone.addTextChangedListener(et_sms_phone_watcher);
	}


	@Override
	public void onClick(View v,int id) {
		// The switch uses v.getId(); the id parameter is ignored.
		switch (v.getId()) {
		case R.id.btn_password_login:      //密码登录
			setSelectPassword();
			break;

		case R.id.btn_sms_login:      //短信登录
			setSelectSms();
			break;
			
		// Each clear icon empties its field, restores the hint and hides itself. The field's
		// watcher would also hide the icon once the text becomes empty.
		case R.id.img_phone_clean:       //手机号码清除
			et_sms_phone.setText("");
			et_sms_phone.setHint("请输入手机号码");
			img_phone_clean.setVisibility(View.GONE);
			break;
		case R.id.img_phone_clean_1:
			et_password_phone.setText("");
			et_password_phone.setHint("请输入手机号码");
			img_phone_clean_1.setVisibility(View.GONE);
			break;
		case R.id.img_phone_clean_2:
			et_input_password.setText("");
			et_input_password.setHint("请输入密码");
			img_phone_clean_2.setVisibility(View.GONE);
			break;

		case R.id.iv_back:          //返回
			finish();
			break;

		case R.id.tv_forget_password:
			startPage(ModifyPasswordActivity.class);
			hideKeyboard();
			break;
			
		case R.id.tv_password_submit:           //手机密码登录
			loginByPassword();
			break;
		
		case R.id.tv_register_golden:    //新用户注册
			register();
			break;
				
		case R.id.tv_send_code:    //获取验证码
			// The phone must be non-empty and pass MobileNumHelper.isMobileNO before any code is
			// requested. The first failing check shows a toast and stops.
			String phoneSms = et_sms_phone.getText().toString().trim();
			if (StringUtils.isEmpty(phoneSms)) {
				SingleToask.showMsg("请输入手机号码", mContext);
				return;
			}
			if (!MobileNumHelper.isMobileNO(phoneSms)) {
				SingleToask.showMsg("请输入正确的手机格式", mContext);
				return;
			}
			sendVerificationCode(phoneSms);
			break;
		case R.id.tv_sms_submit:    //手机短信登录
			loginBySms();
			break;
		default:
			break;
		}
	}
	
	//短信登录  划钩
	private void setSelectSms(){
		setTitle(UIUtils.getString(R.string.btn_dync_login));
		lly_login_sms.setVisibility(View.VISIBLE);
		lly_login_password.setVisibility(View.GONE);
		ivSmsLogin.setVisibility(View.VISIBLE);
		ivPasswordLogin.setVisibility(View.GONE);
	}
	
	//密码登录
	private void setSelectPassword(){
		setTitle(UIUtils.getString(R.string.btn_login));
		lly_login_sms.setVisibility(View.GONE);
		lly_login_password.setVisibility(View.VISIBLE);
		ivSmsLogin.setVisibility(View.GONE);
		ivPasswordLogin.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 密码登录
	 */ 
	private void loginByPassword() {
		// The checks run in a fixed order: phone empty, phone format, then password empty. The
		// first failure shows a toast and returns, so no request is sent.
		final String phonePassword = et_input_password.getText().toString().trim();
		String account = et_password_phone.getText().toString().trim();
		if (StringUtils.isEmpty(account)) {
			SingleToask.showMsg("请输入手机号码", mContext);
			return;
		}
		if (!MobileNumHelper.isMobileNO(account)) {
			SingleToask.showMsg("请输入正确的手机格式", mContext);
			return;
		}
		if (StringUtils.isEmpty(phonePassword)) {
			SingleToask.showMsg("请输入登录密码", mContext);
			return;
		}
		// Mode 1 sends the account and password, with null for the SMS id and code.
		LoginHttpRequestUtil.multStepLogin(1, null, null, account, phonePassword, new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				WaitDialog.closeDialog();
				DoubleLoginInfo userData = null;
				try {
					// If either parse exception occurs, userData stays null and Success returns
					// after closing the wait dialog, with no message to the user.
					userData = httpParse.parseLogin(mContext);
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if (userData == null) {
					return;
				}
				// For password login, code 1 completes login and code 2 opens SecondLoginActivity
				// with login_type 1 and the phone. Codes 3 and 4 show a server-error toast, and
				// any other code does nothing.
				switch (userData.getCode()){
					case 1: //登录成功
						UserLoginManager.getInstance().login(LoginActivity.this,userData.getData());
						break;
					case 2: //跳转到第二次登录界面
						startActivity(new Intent(LoginActivity.this, SecondLoginActivity.class)
								.putExtra("login_type", 1)
								.putExtra("mobile", account));
						break;
					case 3:
						SingleToask.showMsg("服务器异常请稍后再试", mContext);
						break;
					case 4:
						SingleToask.showMsg("服务器异常请稍后再试", mContext);
						break;
				}
			}
			@Override
			public void Start() {
				WaitDialog.showDialog(mContext);
			}
			@Override
			public void Failure() {
				hideKeyboard();
				WaitDialog.closeDialog();
				// When the failure message equals the unregistered-user text, RegisterActivity
				// opens after 2000 ms and this screen stays in the back stack.
				if(httpParse.msg.equals("用户未注册")){
					new Handler().postDelayed(new Runnable() {
						public void run() {
							Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
							mContext.startActivity(intent);
						}
					}, 2000);
				}
			}
		});
	}
	
	//注册
	private void register() {
		startPage(RegisterActivity.class);
		hideKeyboard();
	}
	
	/**
	 * 短信登录
	 */ 
	private void loginBySms() {
		// Unlike the code request, this path checks only that the phone is non-empty, not its
		// format.
		final String account = et_sms_phone.getText().toString().trim();
		final String verifyCode = et_input_code.getText().toString().trim();
		if (StringUtils.isEmpty(account)) {
			SingleToask.showMsg("请输入手机号", mContext);
			return;
		}
		if (StringUtils.isEmpty(verifyCode)) {
			SingleToask.showMsg("请输入验证吗", mContext);
			return;
		}
		// A code id must come from a successful sendVerificationCode call first; without one, the
		// attempt is rejected locally.
		if (smLogId == null) {
			SingleToask.showMsg("验证码错误", mContext);
			return;
		}
		// Mode 2 sends the stored SMS log id and the typed code instead of a password.
		LoginHttpRequestUtil.multStepLogin(2, smLogId.getSmlogid(), verifyCode, account, null, new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				WaitDialog.closeDialog();
				DoubleLoginInfo userData = null;
				try {
					userData = httpParse.parseLogin(mContext);
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if (userData == null) {
					return;
				}
				// SMS login reads the codes differently from password login. Code 1 completes
				// login, code 2 shows an error, code 3 opens SecondLoginActivity with login_type
				// 2, and code 4 opens the set-password screen.
				switch (userData.getCode()){
					case 1: //直接登录成功
						UserLoginManager.getInstance().login(LoginActivity.this,userData.getData());
						break;
					case 2:
						SingleToask.showMsg("服务器异常请稍后再试", mContext);
						break;
					case 3://跳转到第二次登录界面
					 	startActivity(new Intent(LoginActivity.this, SecondLoginActivity.class)
								.putExtra("login_type", 2)
								.putExtra("mobile", account));
						break;
					case 4: //跳转到设置密码界面
 						startActivity(new Intent(mContext, SecondLoginSetPassWordActivity.class)
								.putExtra("mobile", account));
						break;
				}
			}

			// No wait dialog is shown for SMS login, so the closeDialog call in Success has
			// nothing of its own to close.
			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
				hideKeyboard();
				// Unlike the password path, this branch also finishes the login screen after
				// opening RegisterActivity.
				if (httpParse.msg.equals("用户未注册")) {
					new Handler().postDelayed(new Runnable() {
						public void run() {
							Intent intent = new Intent(mContext, RegisterActivity.class);
							mContext.startActivity(intent);
							finish();
						}
					}, 2000);
				}
			}
		});
	}

	/**
	 * 发送验证码
	 */
	private void sendVerificationCode(String phone) {
		// The button is made unclickable at once so repeated taps cannot send more requests.
		// Failure makes it clickable again; success keeps it locked until the countdown ends.
		tv_send_code.setClickable(false);
		HttpRequestUtil.getVerificationCode(phone, 2, new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				WaitDialog.closeDialog();
				try {
					// Each successful request replaces the stored id, so SMS login always uses the
					// id from the latest code.
					smLogId = httpParse.parseVerification(mContext);
					SingleToask.showMsg(httpParse.msg, mContext);
					//获取验证码计时
					if (timer != null) {
						timer.cancel();
						times = Config.MAX_WAIT_TIME;
					}
					timer = new Timer();
					ts = new MyTask();
					tv_send_code.setClickable(false);
					// The first tick comes after 1 s and then every 1 s. MyTask runs on the Timer
					// thread, so it posts to the handler rather than touching views.
					timer.schedule(ts, 1000, 1000);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void Start() {
				WaitDialog.showDialog(LoginActivity.this);
				tv_send_code.setClickable(false);
			}

			@Override
			public void Failure() {
				tv_send_code.setClickable(true);
			}
		});
	}
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unRegisterLoginReceiver();
		// Dropping queued messages stops pending countdown or enable-button updates from reaching
		// views after destroy.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		if (timer !=null) {
			timer.cancel();
		}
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

	private void unRegisterLoginReceiver() {
		if (mLoginReceiver != null) {
			unregisterReceiver(mLoginReceiver);
		}
	}

	private void registerLonginReceiver() {
		if (mLoginReceiver == null) {
			mLoginReceiver = new LoginActivity.LoginReceiver();
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belvinia.chd56lc.login_finish_receiver");
		registerReceiver(mLoginReceiver, filter);
	}

	private class LoginReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The action is checked again so that only the login-finish broadcast closes this
			// screen.
			if ("com.belvinia.chd56lc.login_finish_receiver".equals(intent.getAction())) {
				finish();
			}
		}
	}
	
	/**
	 * Seconds left in the code countdown. It is changed only on the main thread: decremented in
	 * the handler and reset in sendVerificationCode.
	 */
	int times = Config.MAX_WAIT_TIME;
	/*****************界面点击等倒计时实现*************************************************************************************************************************************************************************************/
	class MyTask extends TimerTask {

		@Override
		public void run() {
			// Message.obtain reuses a pooled message, avoiding a new allocation on every tick.
			Message msg = Message.obtain();
			msg.what = UPDATE_TIME;
			handler.sendMessage(msg);
		}

	}
	
	Dialog dialog22 = null;
	Dialog dialog12 = null;
	Dialog dialog13 = null;
	/**
	 * 当ui时msg处理
	 */
	protected static final int UPDATE_TIME = 60;
	protected static final int ENABLE_TEXT1 = 139;
	protected static final int  ENABLE_TEXT = 169;
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			//验证码
			switch (msg.what) {
				case UPDATE_TIME:
					// The count is decremented before the check. If times started at 3, ticks show
					// "2s" and "1s", and the third tick reaches 0, cancels the timer and makes the
					// button clickable again.
					times--;
					if (times > 0) {
						tv_send_code.setText(times+"s重新获取");
						tv_send_code.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
					} else {
						timer.cancel();
						tv_send_code.setText("重新获取验证码");
						tv_send_code.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
						tv_send_code.setClickable(true);
					}
					break;
					// msg.obj is the text of whichever SMS-form field changed, the code or the
					// phone. Non-empty text enables submit. Empty text disables it only when both
					// fields are empty, so the button stays on while either field has text.
					case ENABLE_TEXT1:
						String code = msg.obj.toString();
						if (StringUtils.isEmpty(code)) {
							if (StringUtils.isEmpty(et_input_code.getText().toString().trim()) && StringUtils.isEmpty(et_sms_phone.getText().toString().trim())) {
								tv_sms_submit.setEnabled(false);
							}
						}else{
							tv_sms_submit.setEnabled(true);
						}
						break;
					// This mirrors the SMS case for the password form. The button is disabled only
					// when both the phone and the password field are empty.
					case ENABLE_TEXT:
						String password = (String) msg.obj;
						if (StringUtils.isEmpty(password)) {
							if (StringUtils.isEmpty(et_password_phone.getText().toString().trim()) && StringUtils.isEmpty(et_input_password.getText().toString().trim())) {
								tv_password_submit.setEnabled(false);
							}
						}else{
							tv_password_submit.setEnabled(true);
						}
						break;
					default:
						break;
			}
		}

	};
	
	
	/**
	 * This watcher only reports changes to the code field; that field has no clear icon to toggle.
	 */
	private TextWatcher et_input_code_watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String code = "";
			try {
				code = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			Message msg = Message.obtain();
			msg.what = ENABLE_TEXT1;
			msg.obj = code;
			handler.sendMessage(msg);
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			
		}
	};
	private String password;
	
	/**
	 * This watcher is attached to the password form's phone field. It shows or hides
	 * img_phone_clean_1 and posts ENABLE_TEXT with the new text.
	 */
	private TextWatcher et_password_phone_watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String pwd = "";
			try {
				pwd = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (StringUtils.isEmpty(pwd)) {
				img_phone_clean_1.setVisibility(View.GONE);
			}else{
				img_phone_clean_1.setVisibility(View.VISIBLE);
			}
			Message msg = Message.obtain();
			msg.what = ENABLE_TEXT;
			msg.obj = pwd;
			handler.sendMessage(msg);
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			
		}
	};
	
	/**
	 * It watches the SMS form's phone field, toggles img_phone_clean, and shares ENABLE_TEXT1 with
	 * the code-field watcher.
	 */
	private TextWatcher et_sms_phone_watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String phone = "";
			try {
				phone = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (StringUtils.isEmpty(phone)) {
				img_phone_clean.setVisibility(View.GONE);
			}else{
				img_phone_clean.setVisibility(View.VISIBLE);
			}
			Message msg = Message.obtain();
			msg.what = ENABLE_TEXT1;
			msg.obj = phone;
			handler.sendMessage(msg);
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			
		}
	};
	
	
	/**
	 * It watches the password field, toggles img_phone_clean_2, and shares ENABLE_TEXT with the
	 * password form's phone watcher.
	 */
	private TextWatcher et_input_password_watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String pass = "";
			try {
				pass = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(StringUtils.isEmpty(pass)) {
				img_phone_clean_2.setVisibility(View.GONE);
			}else{
				img_phone_clean_2.setVisibility(View.VISIBLE);
			}
			Message msg = Message.obtain();
			msg.what = ENABLE_TEXT;
			msg.obj = pass;
			handler.sendMessage(msg);
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			
		}
	};
}
