/*
 * Lets the user change or reset the login password with an SMS verification code. If an account is
 * stored, the phone field is fixed to that account and the modify title is shown; otherwise the
 * title is "忘记密码" and the phone field is editable. Requesting a code stores the returned
 * VerificationCode and starts a Timer. The Timer posts UPDATE_TIME once a second to the
 * main-thread handler, which counts down the resend label. Text watchers post ENABLE_TEXT messages
 * that toggle the submit button. Submit validates the fields, then calls changeUserPassword with
 * the stored smlogid, and success closes the screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.VerificationCode;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.google.gson.JsonSyntaxException;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

/**
 *修改登录密码
 */
public class ModifyPasswordActivity extends BaseActivity {
	/**
	 * Message code for the once-a-second countdown tick posted by MyTask.
	 */
	protected static final int UPDATE_TIME = 60;

	/**
	 * Message code posted by the text watchers, carrying the changed field's text in obj.
	 */
	protected static final int ENABLE_TEXT = 169;

	private EditText et_login_phone;

	private EditText et_input_code;

	private TextView tv_send_code;

	private EditText et_set_password;

	private EditText et_set_password1;

	private TextView tv_submit;

	private ImageView img_phone_clean_1;

	private ImageView img_phone_clean_2;

	private ImageView img_phone_clean_3;

	TimerTask task;

	/**
	 * Seconds left before a new code may be requested. It is reset to Config.MAX_WAIT_TIME only
	 * when an earlier timer exists.
	 */
	int times = Config.MAX_WAIT_TIME;

	Timer timer;

	/**
	 * Set when a code request succeeds; submit refuses to proceed while this is null.
	 */
	private VerificationCode smLogId;

	/**
	 * Built during construction on the main thread, so the no-argument Handler binds to that
	 * thread's Looper. Ticks from the Timer thread therefore touch views on the UI thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case UPDATE_TIME:
					// Example with times at 3: the first tick shows "2s重新获取", the second "1s重新获取",
					// and the third reaches 0, cancels the timer and makes the label clickable
					// again.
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
				case ENABLE_TEXT:
					String input_code = msg.obj.toString();
					// Submit is disabled only when the code field and both password fields are all
					// empty. Any non-empty text from a watched field enables it, so clearing the
					// code while passwords remain leaves submit enabled.
					if (StringUtils.isEmpty(input_code)) {
						String input_phone = et_input_code.getText().toString().trim();
						String set_password = et_set_password.getText().toString().trim();
						String set_password1 = et_set_password1.getText().toString().trim();

						if (StringUtils.isEmpty(input_phone) && StringUtils.isEmpty(set_password) && StringUtils.isEmpty(
								set_password1)) {
							tv_submit.setEnabled(false);
						}

					} else {
						tv_submit.setEnabled(true);
					}
					break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// timer is null if no code was ever requested. Cancelling it stops ticks from arriving
		// after the activity is gone.
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_modify_password;
	}

	@Override
	public void initView() {
		et_login_phone = (EditText) findView(R.id.et_login_phone);
		et_input_code = (EditText) findView(R.id.et_input_code);
		tv_send_code = (TextView) findView(R.id.tv_send_code);
		et_set_password = (EditText) findView(R.id.et_set_password);
		et_set_password1 = (EditText) findView(R.id.et_set_password1);
		tv_submit = (TextView) findView(R.id.tv_submit);
		img_phone_clean_1 = (ImageView) findView(R.id.img_phone_clean_1);
		img_phone_clean_2 = (ImageView) findView(R.id.img_phone_clean_2);
		img_phone_clean_3 = (ImageView) findView(R.id.img_phone_clean_3);
	}

	@Override
	public void initListener() {
		tv_send_code.setOnClickListener(this);
		tv_submit.setOnClickListener(this);
		img_phone_clean_1.setOnClickListener(this);
		img_phone_clean_2.setOnClickListener(this);
		img_phone_clean_3.setOnClickListener(this);
		et_set_password.addTextChangedListener(et_set_password_watcher);
		et_set_password1.addTextChangedListener(et_set_password1_watcher);
		et_input_code.addTextChangedListener(et_input_code_watcher);
	}

	@Override
	public void initData() {

		// Submit stays disabled until one of the watched fields gets text.
		tv_submit.setEnabled(false);
		tv_send_code.setClickable(true);
		if (!StringUtils.isEmpty("" + SharePreferenceUtil.getAccount())) {
			setTitle(UIUtils.getString(R.string.accout_modify_password));
		} else {
			setTitle("忘记密码");
		}

		// The account check decides the mode. Only the editable phone field gets a watcher, which
		// brings the clear icon back when the user types.
		if (!StringUtils.isEmpty(SharePreferenceUtil.getAccount())) {
			et_login_phone.setText("" + SharePreferenceUtil.getAccount());
			et_login_phone.setFocusable(false);
			et_login_phone.setEnabled(false);
			img_phone_clean_1.setVisibility(View.GONE);
		} else {
			et_login_phone.setHint("" + UIUtils.getString(R.string.input_phone));
			img_phone_clean_1.setVisibility(View.VISIBLE);
			et_login_phone.addTextChangedListener(et_login_phone_watcher);
		}


	}

	@Override
	public void onClick(View v, int id) {
		// Dispatches on v.getId() rather than the id parameter.
		switch (v.getId()) {
			case R.id.img_phone_clean_1:
				et_login_phone.setText("");
				et_login_phone.setHint("" + UIUtils.getString(R.string.input_phone));
				img_phone_clean_1.setVisibility(View.GONE);
				break;
			case R.id.img_phone_clean_2:
				et_set_password.setText("");
				et_set_password.setHint("" + UIUtils.getString(R.string.input_set_password));
				img_phone_clean_2.setVisibility(View.GONE);
				break;
			case R.id.img_phone_clean_3:
				et_set_password1.setText("");
				et_set_password1.setHint("" + UIUtils.getString(R.string.input_set_password));
				img_phone_clean_3.setVisibility(View.GONE);
				break;
			case R.id.tv_send_code://获取验证码
				String phone1 = et_login_phone.getText().toString().trim();
				// A code is only requested for a non-empty trimmed phone number.
				if (StringUtils.isEmpty("" + phone1)) {
					SingleToask.showMsg("请输入手机号码！", mContext);
					return;
				}
				sendVerificationCode("" + phone1);
				break;

			case R.id.tv_submit://修改登录密码
				String phone2 = et_login_phone.getText().toString().trim();
				if (StringUtils.isEmpty("" + phone2)) {
					SingleToask.showMsg("请输入手机号码！", mContext);
					return;
				}
				String input_code = et_input_code.getText().toString().trim();
				String set_password = et_set_password.getText().toString().trim();
				String set_password1 = et_set_password1.getText().toString().trim();
				if (StringUtils.isEmpty(input_code)) {
					SingleToask.showMsg("请输入验证码", mContext);
				}
				// A code must have been requested successfully during this activity's life, since
				// that is the only place smLogId is set.
				if (smLogId == null) {
					SingleToask.showMsg("验证码错误", mContext);
					return;
				}

				if (StringUtils.isEmpty(set_password1)) {
					SingleToask.showMsg("请设置登录密码", mContext);
					return;
				} else if (StringUtils.isEmpty(set_password1)) {
					SingleToask.showMsg("请设置登录密码", mContext);
					return;
				}
				// TextUtils.equals compares both trimmed entries character by character.
				if (!TextUtils.equals(set_password, set_password1)) {
					SingleToask.showMsg("两次输入的密码不一致", mContext);
					return;
				}
				// The format rule lives in StringUtils.password; the toast describes it to the
				// user.
				if (!StringUtils.password(set_password1)) {
					SingleToask.showMsg("请输入8位以上数字字母组合", mContext);
					return;
				}
				// When no account is stored, the typed phone number is the account; otherwise the
				// stored account is used.
				if (StringUtils.isEmpty("" + SharePreferenceUtil.getAccount())) {//未登录
					modifyPassword(et_login_phone.getText().toString().trim(), input_code, set_password, set_password1, smLogId.getSmlogid());
				} else {
					modifyPassword("" + SharePreferenceUtil.getAccount(), input_code, set_password, set_password1, smLogId.getSmlogid());
				}
				break;
		}
	}

	private void modifyPassword(String accout, String input_code, String set_password1, String set_password2, String smlog_id) {

		// The stored smlog_id is passed before the code, matching changeUserPassword's parameter
		// order. Failure does nothing here, so the user stays on the form.
		HttpRequestUtil.changeUserPassword(accout, smlog_id, input_code, set_password1, set_password2, new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				SingleToask.showMsg("修改密码成功", mContext);
				hideKeyboard();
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

	private TextWatcher et_login_phone_watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			// Shows the clear icon on every change, even one that empties the field.
			img_phone_clean_1.setVisibility(View.VISIBLE);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	private TextWatcher et_input_code_watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Defaults to "" so the message obj is never null when the handler calls toString on
			// it.
			String input_code = "";
			try {
				input_code = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			Message message = new Message();
			message.what = ENABLE_TEXT;
			message.obj = input_code;
			handler.sendMessage(message);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};
	private TextWatcher et_set_password_watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String set_password = "";
			try {
				set_password = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The clear icon is visible only while the field has text.
			if (StringUtils.isEmpty(set_password)) {
				img_phone_clean_2.setVisibility(View.GONE);
			} else {
				img_phone_clean_2.setVisibility(View.VISIBLE);
			}
			Message message = new Message();
			message.what = ENABLE_TEXT;
			message.obj = set_password;
			handler.sendMessage(message);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};
	private TextWatcher et_set_password1_watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String set_password1 = "";
			try {
				set_password1 = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (StringUtils.isEmpty(set_password1)) {
				img_phone_clean_3.setVisibility(View.GONE);
			} else {
				img_phone_clean_3.setVisibility(View.VISIBLE);
			}
			Message message = new Message();
			message.what = ENABLE_TEXT;
			message.obj = set_password1;
			handler.sendMessage(message);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * 发送验证码
	 *
	 * @param phone
	 */
	private void sendVerificationCode(String phone) {
		// Blocks repeat taps while the request is in flight; Failure makes the button clickable
		// again.
		tv_send_code.setClickable(false);
		HttpRequestUtil.getVerificationCode(phone, 8, new HttpResponseHandler(mContext) {
			@Override
			public void Success() {

				// Parse errors are only logged, and in that case no countdown is started.
				try {
					SingleToask.showMsg(httpParse.msg, mContext);
					smLogId = httpParse.parseVerification(mContext);
					// Cancels a countdown left from an earlier request and restarts the count. A
					// new Timer is then created because a cancelled java.util.Timer cannot
					// schedule tasks again.
					if (timer != null) {
						timer.cancel();
						times = Config.MAX_WAIT_TIME;
					}
					timer = new Timer();
					task = new MyTask();
					tv_send_code.setClickable(false);
					// The first tick comes after one second, then one every second.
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

	/**
	 * Runs on the Timer's background thread, so it only posts a message and leaves all view
	 * changes to the handler.
	 */
	class MyTask extends TimerTask {

		@Override
		public void run() {
			Message message = new Message();
			message.what = UPDATE_TIME;
			handler.sendMessage(message);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Base-class hooks are paired with the lifecycle callbacks, as in the other screens.
		setResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	}
}
