/*
 * Runs a two-stage sign-up screen. In the first stage the user enters a phone number, an SMS code
 * and an optional invite code, and the account is registered. In the second stage the user sets a
 * login password. Requesting a code stores smLogId and starts a Timer countdown that posts ticks
 * to handler. The text watchers post to the same handler, which enables the two action buttons. A
 * successful registration saves session fields to shared preferences, broadcasts, and swaps the
 * visible bar to the password stage. A successful password change broadcasts refresh actions and
 * shows a dialog that leads to coupons or identity verification. A code must be fetched before
 * register() will proceed, and the password stage is hidden until registration succeeds.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.UserDataInfo;
import com.belvinia.chd56lc.entity.VerificationCode;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.belvinia.chd56lc.util.contactUtil.MobileNumHelper;
import com.google.gson.JsonSyntaxException;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

/**
 * Overrides BaseActivity's hooks for the layout, view lookup, listener wiring and initial state.
 * This activity is passed as the click listener for every clickable view, and clicks are handled
 * in onClick(View, int).
 */
public class RegisterActivity extends BaseActivity {

	private TextView tv_send_code,tv_financial_link;
	private EditText et_phone,et_code, et_invite_code; 
	private LinearLayout lly_register_next;
	private ImageView img_phone,img_password,img_consent_agreement;
	private View v_phone,v_password;
	private TextView tv_agreement_login;
	private ImageView img_phone_clean,img_phone_clean_2,img_phone_clean_3;
	
	/**
	 * Second-stage widgets: the submit button and the two password fields, shown only after
	 * registration succeeds.
	 */
	private TextView tv_submit;
	private EditText et_set_password,et_set_password1;
	/**
	 * These two bars are the two stages. initData shows lly_register_bar, and register() swaps to
	 * lly_password_bar on success.
	 */
	private LinearLayout lly_password_bar,lly_register_bar;
	private LinearLayout back;

	
	/**
	 * Filled from the registration response; its fields are copied into shared preferences.
	 */
	private UserDataInfo registerData;
	/**
	 * Parsed result of the verification-code request. It stays null until a code has been
	 * requested successfully, and both register() and the submit branch stop while it is null.
	 */
	private VerificationCode smLogId;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_new_register;
	}

	@Override
	public void initView() {
		et_phone = (EditText) findView(R.id.et_phone);
		et_code = (EditText) findView(R.id.et_code);
		tv_send_code = (TextView) findView(R.id.tv_send_code);
		tv_financial_link =  (TextView) findView(R.id.tv_financial_link);
		lly_register_next = (LinearLayout) findView(R.id.lly_register_next);
		img_phone = (ImageView) findView(R.id.img_phone);
		v_phone = findView(R.id.v_phone);
		img_phone_clean = (ImageView)findView(R.id.img_phone_clean);
		img_password = (ImageView)findView(R.id.img_password);
		v_password = findView(R.id.v_password);
		tv_agreement_login =  (TextView) findView(R.id.tv_agreement_login);
		
		img_consent_agreement = (ImageView) findView(R.id.img_consent_agreement);
		
		lly_password_bar = (LinearLayout) findView(R.id.lly_password_bar);
		lly_register_bar = (LinearLayout) findView(R.id.lly_register_bar);
		
		tv_submit = (TextView) findView(R.id.tv_submit);
		img_phone_clean_2 = (ImageView)findView(R.id.img_phone_clean_2);
		img_phone_clean_3 = (ImageView)findView(R.id.img_phone_clean_3);
		et_set_password = (EditText)findView(R.id.et_set_password);
		et_set_password1 = (EditText)findView(R.id.et_set_password1);
		
		et_invite_code = (EditText)findView(R.id.et_invite_code);
		
		back = (LinearLayout) findView(R.id.back);
	
	}	
	
	@Override
	public void initListener() { 
		// All clickable views share one listener. The text watchers below feed the handler that
		// decides whether the action buttons are enabled.
		tv_send_code.setOnClickListener(this); 
		tv_financial_link.setOnClickListener(this);
		lly_register_next.setOnClickListener(this);
		img_consent_agreement.setOnClickListener(this);
		tv_agreement_login.setOnClickListener(this);
		img_phone_clean.setOnClickListener(this);
		
		tv_submit.setOnClickListener(this);
		
		back.setOnClickListener(this);
		
		// Toggles the phone clear icon and posts ENABLE_TEXT, which controls lly_register_next.
		et_phone.addTextChangedListener(et_phone_watcher);
		
		img_phone_clean_2.setOnClickListener(this);
		img_phone_clean_3.setOnClickListener(this);
		// Both password watchers post ENABLE_TEXT1, so text in either field can enable tv_submit.
		et_set_password.addTextChangedListener(et_set_password_watcher);
		et_set_password1.addTextChangedListener(et_set_password1_watcher);
	}
	
	@Override
	public void initData() {
		// Both action buttons start disabled and become enabled only through the handler, once a
		// watched field has text.
		tv_submit.setEnabled(false);
		lly_register_next.setEnabled(false);
		tv_send_code.setClickable(true);
		setTitle(UIUtils.getString(R.string.btn_register));
		
		// Starts on the registration stage; the password stage stays hidden until register()
		// succeeds.
		lly_password_bar.setVisibility(View.GONE);
		lly_register_bar.setVisibility(View.VISIBLE);
		back.setVisibility(View.VISIBLE);
		tv_agreement_login.setVisibility(View.VISIBLE);
		
		// The agreement box starts ticked, and lly_register_next refuses to continue while it is
		// unticked.
		img_consent_agreement.setSelected(true);
		
	}

	


	/**
	 * Both flags are set to true together once a code is sent, so losing focus no longer grays out
	 * the phone and code fields.
	 */
	private boolean is_phone_select= false;
	private boolean is_code_select=false;
	//当输入框获取焦点时，改变控件颜色
	private void editSeleceted(){
		et_phone.setOnFocusChangeListener(new OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					v_phone.setBackgroundColor(UIUtils.getColor(R.color.app_main_bule));
					img_phone.setSelected(true);
					et_phone.setTextColor(UIUtils.getColor(R.color.app_main_bule));
				}else{
					if(!is_phone_select){
						et_phone.setTextColor(UIUtils.getColor(R.color.bg_main_light_gray));
						v_phone.setBackgroundColor(UIUtils.getColor(R.color.bg_main_light_gray));
						img_phone.setSelected(false);
					}
				}
			}
		});
		et_code.setOnFocusChangeListener(new OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					v_password.setBackgroundColor(UIUtils.getColor(R.color.app_main_bule));
					img_password.setSelected(true);
					et_code.setTextColor(UIUtils.getColor(R.color.app_main_bule));
				}else{
					// The underline and icon of the code field depend only on is_phone_select, and
					// its text color also checks is_code_select.
					if(!is_phone_select){
						if(!is_code_select){
							et_code.setTextColor(UIUtils.getColor(R.color.bg_main_light_gray));
						}
						img_password.setSelected(false);
						v_password.setBackgroundColor(UIUtils.getColor(R.color.bg_main_light_gray));
					}
				}
			}
		});
		
	
	}
	

	@Override
	public void onClick(View v, int id) {
		// Dispatches on v.getId(); the id parameter is not read.
		switch (v.getId()) {
		// Each clear icon empties its field, restores the hint and hides itself. Its watcher also
		// hides the icon whenever the text becomes empty.
		case R.id.img_phone_clean:
			et_phone.setText("");
			et_phone.setHint("请输入手机号码");
			img_phone_clean.setVisibility(View.GONE);
			break;
			
		case R.id.img_phone_clean_2: 
			et_set_password.setText("");
			et_set_password.setHint(""+UIUtils.getString(R.string.input_set_password));
			img_phone_clean_2.setVisibility(View.GONE);
			break;
		case R.id.img_phone_clean_3:
			et_set_password1.setText("");
			et_set_password1.setHint(""+UIUtils.getString(R.string.input_set_password));
			img_phone_clean_3.setVisibility(View.GONE);
			break;	
			
		case R.id.img_consent_agreement:
			if (img_consent_agreement.isSelected()) {
				img_consent_agreement.setSelected(false);
			} else {
				img_consent_agreement.setSelected(true);
			}
			break;
			
		case R.id.back:
			finish();
			break;
		// Going back to login simply closes this screen, the same as the back button.
		case R.id.tv_agreement_login:
			finish();
			break;  
			
		// Registration runs only while the agreement is ticked and the registration stage is
		// visible.
		case R.id.lly_register_next:
			if(!img_consent_agreement.isSelected()){
				SingleToask.showMsg("请同意《星河理财注册协议》", mContext);
				return;
			}
			
			if(lly_register_bar.getVisibility()==View.VISIBLE){
				register();
			}
			
			break;
		case R.id.tv_financial_link: 
			startPage(UserRegisterAgreementActivity.class);
			break;
		// Checks that the phone is non-empty and passes MobileNumHelper before a code is
		// requested.
		case R.id.tv_send_code:
			String	phone = et_phone.getText().toString().trim();
			if (StringUtils.isEmpty(phone)) {
				SingleToask.showMsg("请输入手机号码", mContext);
				return;
			}
			if (!MobileNumHelper.isMobileNO(phone)) {
				SingleToask.showMsg("请输入正确的手机格式", mContext);
				return;
			}
			sendVerificationCode(phone);
			break;
			
		// Second-stage submit. It checks the phone, the code and the fetched smLogId, then that
		// both passwords are present, equal and accepted by StringUtils.password, and only then
		// changes the password.
		case R.id.tv_submit:
			String account = et_phone.getText().toString().trim()+"";
			if(StringUtils.isEmpty(account)){
				SingleToask.showMsg("请输入手机号码！", mContext);
				return;
			}
			
			String verificationCode = et_code.getText().toString().trim();
			String passWord =   et_set_password.getText().toString().trim();
			String surePassWord  = et_set_password1.getText().toString().trim(); 
			
			
			if(StringUtils.isEmpty(verificationCode)){
				SingleToask.showMsg("请输入验证码", mContext);
			}
			
			if(smLogId==null){
				SingleToask.showMsg("验证码错误", mContext);
				return;
			}
			if(StringUtils.isEmpty(passWord) || StringUtils.isEmpty(surePassWord)){
				SingleToask.showMsg("请设置登录密码", mContext);
				return;
			}
			
			 
			// TextUtils.equals compares content; both values here are trimmed, non-null strings.
			if(!TextUtils.equals(passWord, surePassWord)){
				SingleToask.showMsg("两次输入的密码不一致", mContext);
				return;
			}
			
			// The format rule itself lives in StringUtils.password; the toast only describes it to
			// the user.
			if(!StringUtils.password(surePassWord)){
				SingleToask.showMsg("请输入8位以上数字字母组合", mContext);
				return;
			}
			
			// modifyPassword takes its arguments as account, original, new, confirm, smlogid, and
			// passes them to changeUserPassword in a different order: account, smlogid, original,
			// new, confirm.
			modifyPassword(et_phone.getText().toString().trim(),"",passWord,surePassWord,"" );
			
			
			
			break;
		default:
			break;
		}
	}
	//修改密码
	private void modifyPassword(String account,String originalPassword,String newPassword,String confirmPassword,String smlogid){
		
		HttpRequestUtil.changeUserPassword(account, smlogid, originalPassword, newPassword, confirmPassword, new HttpResponseHandler(
				mContext) {

			@Override
			public void Success() {
				// On success it hides the keyboard, sends four broadcast actions and opens the
				// reward dialog. Start and Failure are empty here, so no wait dialog is shown for
				// this request.
				SingleToask.showMsg("设置密码成功", mContext);
				hideKeyboard();
				sendBroad("com.belvinia.chd56lc.ProductDayFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductMonthFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductSeasonFragment.update");
				sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");
				
				showRegisterDialog();//注册成功后的弹窗
			}

			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
			}
		});
		
	} 
	

	/*
	 * 用户注册
	 */
	private void register() {
		// Checks the inputs in the same order as the send-code path, then requires the smLogId
		// from a previous code request.
		String code = et_code.getText().toString().trim();
		String phone = et_phone.getText().toString().trim();
		String referral = et_invite_code.getText().toString().trim();

		if (StringUtils.isEmpty(phone)) {
			SingleToask.showMsg("请输入手机号码", mContext);
			return;
		}
		if (!MobileNumHelper.isMobileNO(phone)) {
			SingleToask.showMsg("请输入正确的手机格式", mContext);
			return;
		}

		if (StringUtils.isEmpty(code)) {
			SingleToask.showMsg("请输入验证码", mContext);
			return;
		}
		if(smLogId==null){
			SingleToask.showMsg("验证码错误", mContext);
			return;
		}else{
			if(StringUtils.isEmpty(smLogId.getSmlogid())){
				SingleToask.showMsg("验证码已过期", mContext);
				smLogId.setSmlogid("");
			}
		}
		


		// Sends the phone, the stored smlogid, the typed code, a fixed -11, the channel id and the
		// invite code; an empty invite code is sent as an empty string.
		HttpRequestUtil.registerUser(phone, smLogId.getSmlogid(), code, -11,
				UIUtils.getChannelId(), referral, new HttpResponseHandler(
						mContext) {

					@Override
					public void Success() {
						// Closes the wait dialog opened in Start before parsing the response.
						WaitDialog.closeDialog();
						try {
							// httpParse is inherited from HttpResponseHandler. If parsing throws a
							// JSON exception it is only printed, and the screen stays on the
							// registration stage.
							registerData = httpParse
									.parseRegister(mContext);

							// Marks the user as logged in and stores each session field under its
							// own preference key.
							SharePreferenceUtil.saveBooleanDataToSp("is_login",
									true);
							SharePreferenceUtil.saveStringDataToSp("token",
									registerData.getToken());
							SharePreferenceUtil.saveStringDataToSp("account",
									registerData.getAccount());
							SharePreferenceUtil.saveStringDataToSp("realname",
									registerData.getRealname());
							SharePreferenceUtil.saveStringDataToSp("headimgurl",
									registerData.getHeadimgurl());
							SharePreferenceUtil.saveStringDataToSp("wxuser_id",
									registerData.getWxuser_id());
							// These status values are turned into ints by parsing their string
							// form, so the response must carry numeric values here.
							SharePreferenceUtil.saveIntDataToSp(
									"id_authstatus", Integer
											.parseInt("" + registerData
													.getId_authstatus()));
							
							
							//bank_authstatus
							SharePreferenceUtil.saveIntDataToSp(
									"bank_authstatus", Integer
											.parseInt("" + registerData
													.getBank_authstatus()));
							//ishandpassword
							SharePreferenceUtil.saveIntDataToSp(
									"ishandPassword", registerData
											.getIshandpassword());
							//handpassword
							SharePreferenceUtil.saveIntDataToSp(
									"handPassword", Integer
											.parseInt("" + registerData
													.getHandpassword()));
							
							//if_invest
							SharePreferenceUtil.saveIntDataToSp(
									"if_invest", registerData
											.getIf_invest());

							
							// After the broadcast, the screen hides the back button, the
							// return-to-login link and the registration bar, and shows the
							// password bar. Because the check in onClick requires the registration
							// bar to be visible, further taps on lly_register_next no longer
							// register.
							sendBroad("com.belvinia.chd56lc.login_finish_receiver"); 
							
							 back.setVisibility(View.GONE);
							 lly_register_bar.setVisibility(View.GONE); 
							 lly_password_bar.setVisibility(View.VISIBLE);
							 tv_agreement_login.setVisibility(View.GONE);
							 
							 
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void Start() {
						// The wait dialog opened here is closed in both Success and Failure.
						WaitDialog.showDialog(mContext);
					}

					@Override
					public void Failure() {
						WaitDialog.closeDialog();
					}
				});

	}

	//注册成功会通过该弹窗提示用户获取优惠券，或者进行实名认证
	private Dialog dialog=null;
	/**
	 * Builds a full-style dialog from its layout, fills in the title and reward texts, and wires
	 * the close, coupon and verification buttons. Each of the two action buttons dismisses the
	 * dialog, broadcasts, starts its target screen with an extra and finishes this activity.
	 */
	private void showRegisterDialog() {
		dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_register_success, null);
		ImageView img_close = (ImageView)view.findViewById(R.id.iv_dialog_close);
		img_close.setImageResource(R.drawable.btn_zhuce_tc);
		TextView title =(TextView)view.findViewById(R.id.tv_dialog_title);
		TextView tips1 =(TextView)view.findViewById(R.id.dialog_content_tip1);
		TextView tips2 = (TextView)view.findViewById(R.id.dialog_content_tip2);
		Button  btn_chakan = (Button)view.findViewById(R.id.btn_dialog_chakan);  //查看优惠券
		Button btn_renzheng = (Button)view.findViewById(R.id.btn_dialog_renzheng); //实名认证
		
		title.setText("注册成功");
		tips1.setText("恭喜您已获得80元红包");
		String str = "<font color='#ff5319'>实名认证</font>可获得<font color='#ff5319'>120元</font>红包";
		// Html.fromHtml renders the font color tags, so only the highlighted words appear in that
		// color.
		tips2.setText(Html.fromHtml(str));
		
		
		
		
		img_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checking isShowing first keeps a repeated tap from dismissing a dialog that is
				// already closed.
				if(dialog.isShowing()){
					dialog.dismiss();
				} 
			}
		});
		
		btn_chakan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {//跳转到优惠券界面
				
				if(dialog.isShowing()){
					dialog.dismiss();
				} 
				sendBroad("com.belvinia.chd56lc.register_sucess_couponbonuses");
				Intent intent = new Intent(RegisterActivity.this,CouponBonusesActivity.class);
				intent.putExtra("come_from_register", 666);
				startActivity(intent);
				finish();
				
			}
		});
		
		btn_renzheng.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {//跳转到实名认证界面
				if(dialog.isShowing()){
					dialog.dismiss();
				} 
				sendBroad("com.belvinia.chd56lc.register_sucess_authentication");
				Intent intent  = new Intent(RegisterActivity.this,AuthenticateNameActivity.class);
				intent.putExtra("is_login_authentication", 1000);
				startActivity(intent);
				finish();
			}
		});
		
		
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// The width is four fifths of the screen width; for example, a 1080-pixel screen gives
		// 1080 * 4 / 5 = 864.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog.show();
		
	}

	/*
	 * 获取验证码
	 */
	private void sendVerificationCode(String phone) {
		// Blocks repeat taps while the request is pending. Failure makes the button clickable
		// again, and success hands control to the countdown.
		tv_send_code.setClickable(false);
		int type = 1;// 1、注册
		HttpRequestUtil.getVerificationCode(phone, type,
				new HttpResponseHandler(mContext) {

					@Override
					public void Success() {
						try {
							// Shows the server message, keeps the parsed smLogId for register(),
							// and sets the focus-color flags.
							SingleToask.showMsg(httpParse.msg, mContext);
							smLogId = httpParse.parseVerification(mContext);
							tv_send_code.setClickable(true);
							//让字体改变颜色
							is_phone_select = true;
							is_code_select = true;
							
							// A countdown from an earlier send is cancelled and times is reset
							// before a new Timer starts. On the first send, times already holds
							// Config.MAX_WAIT_TIME from its initializer.
							if (timer != null) {
								timer.cancel();
								times = Config.MAX_WAIT_TIME;
							}
							timer = new Timer();
							task = new MyTask();
							tv_send_code.setClickable(false);
							// The first tick comes after one second and then every second. Each
							// tick runs on the Timer thread and only posts UPDATE_TIME to the
							// handler.
							timer.schedule(task, 1000, 1000);

						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void Start() {
						tv_send_code.setClickable(false);
					}

					@Override
					public void Failure() {
						tv_send_code.setClickable(true);
					}
				});
	}

	// 验证码重新获取倒计时
	Timer timer;
	TimerTask task;
	int times = Config.MAX_WAIT_TIME;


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

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case UPDATE_TIME:
				// Decrements before testing. With a start of 60, the label shows 59s down to 1s,
				// and the tick that reaches 0 cancels the timer and makes the button clickable
				// again, about 60 seconds after the send.
				times--;
				if (times > 0) {
					tv_send_code.setText(times + "s重新获取");
					tv_send_code.setTextColor(UIUtils.getColor(R.color.txt_light_gray));

				} else {
					timer.cancel();
					tv_send_code.setText("重新获取验证码");
					tv_send_code.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
					tv_send_code.setClickable(true);
				}
				break;
			// Non-empty phone text enables next. Empty phone text disables it only when the code
			// field is also empty. The code field has no watcher, so this check runs only when the
			// phone changes.
			case ENABLE_TEXT: 
				String text = msg.obj.toString();
				if(StringUtils.isEmpty(text)){
					if(StringUtils.isEmpty(et_phone.getText().toString().trim())
							&&StringUtils.isEmpty(et_code.getText().toString().trim())
							){
							lly_register_next.setEnabled(false);
					}
				}else{
					lly_register_next.setEnabled(true);
				}
				 
				break;
				
				
			// Same rule for tv_submit, fed by both password watchers. Clearing one field leaves
			// submit enabled while the other still has text.
			case ENABLE_TEXT1: 
				String text1 = msg.obj.toString();
				if(StringUtils.isEmpty(text1)){
					if(StringUtils.isEmpty(et_set_password.getText().toString().trim())
							&&StringUtils.isEmpty(et_set_password1.getText().toString().trim())
							){
							tv_submit.setEnabled(false);
					}
				}else{
					tv_submit.setEnabled(true);
				}
				 
				break;
				
			}
		}

	};
	/**
	 * Runs on the Timer's background thread, so it posts UPDATE_TIME instead of touching views
	 * itself.
	 */
	class MyTask extends TimerTask {

		@Override
		public void run() {
			Message msg = new Message();
			msg.what = UPDATE_TIME;
			handler.sendMessage(msg);
		}

	}

	/**
	 * Message codes for handler; the values only need to differ from each other.
	 */
	protected static final int UPDATE_TIME = 60;
	protected static final int ENABLE_TEXT = 169;
	protected static final int ENABLE_TEXT1 = 139;
	
	
	private TextWatcher et_phone_watcher = new TextWatcher(){

		@Override
		public void afterTextChanged(Editable s) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) { 
			// Starts as an empty string, so a message is still posted if the conversion throws.
			String text = "";
			try {
				text = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (StringUtils.isEmpty(text)) {
				img_phone_clean.setVisibility(View.GONE);
			} else {
				img_phone_clean.setVisibility(View.VISIBLE);
			}
			
			Message message = new Message();
			message.what = ENABLE_TEXT;
			message.obj = text;
			handler.sendMessage(message);
		}
		
	};
	
	
	
	private TextWatcher et_set_password_watcher = new TextWatcher(){

		@Override
		public void afterTextChanged(Editable s) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Drives img_phone_clean_2 for the first password field.
			String text = "";
			try {
				text = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (StringUtils.isEmpty(text)) {
				img_phone_clean_2.setVisibility(View.GONE);
			} else {
				img_phone_clean_2.setVisibility(View.VISIBLE);
			}
			
			Message message = new Message();
			message.what = ENABLE_TEXT1;
			message.obj = text;
			handler.sendMessage(message);
		}
		
	};
	
	
	private TextWatcher et_set_password1_watcher = new TextWatcher(){

		@Override
		public void afterTextChanged(Editable s) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Drives img_phone_clean_3 for the confirmation field, and posts the same ENABLE_TEXT1
			// code as the first password watcher.
			String text = "";
			try {
				text = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (StringUtils.isEmpty(text)) {
				img_phone_clean_3.setVisibility(View.GONE);
			} else {
				img_phone_clean_3.setVisibility(View.VISIBLE);
			}
			
			Message message = new Message();
			message.what = ENABLE_TEXT1;
			message.obj = text;
			handler.sendMessage(message);
		}
		
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the countdown so the Timer thread stops posting ticks after the screen is
		// destroyed; timer is null if no code was ever sent.
		if (timer != null){
			timer.cancel();
		}
	}

}
