/*
 * Runs a withdrawal screen that moves the account balance to the bound bank card. Setup disables
 * the submit button, then requests the account details (cached into shared preferences), the bound
 * card (name, last four digits, icon) and the balance, which becomes both the shown figure and the
 * input hint. A text watcher keeps the amount to one point and at most two decimals, and posts
 * messages to a handler that turns the submit button on or off. A click checks the amount against
 * a 20 minimum and the balance, then opens either the trade-password setup page or a password
 * dialog whose confirmation sends the withdrawal.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserBalanceInfo;
import com.belvinia.chd56lc.entity.UserBankInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.DialogDetailWidget;
import com.belvinia.chd56lc.ui.widget.PayPasswordView;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

public class BalanceWithdrawalsActivity extends BaseActivity {
	private ImageView img_bank_icon;
	private TextView tv_bank_name;
	private TextView tv_account_balance;
	private TextView tv_account_balance_money;
	private EditText et_input_balance_wirhdrwals;
	private TextView tv_balance_wirhdrwals;
	private TextView tv_right_away;

	private UserAccountInfo userInfo;
	private UserBankInfo bankData;
	private UserBalanceInfo balanceData = new UserBalanceInfo();
	/**
	 * Guards against sending the withdrawal twice: set before balanceToCard runs, cleared on
	 * failure and on success. Being static, it is shared by every instance of this screen.
	 */
	private static boolean FALG = false;
	protected static final int ENABLE_TEXT = 169;
	/**
	 * Applies the ENABLE_TEXT messages posted by the text watcher, so the submit button's state
	 * follows the field's contents.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case ENABLE_TEXT:
				String text = msg.obj.toString();
				// Empty message text only disables the button when the live field is also blank
				// after trimming; any non-empty text enables it, even one that later fails the
				// click checks.
				if (StringUtils.isEmpty(text)) {
					if (StringUtils.isEmpty(et_input_balance_wirhdrwals
							.getText().toString().trim())) {
						tv_balance_wirhdrwals.setEnabled(false);
					}
				} else {
					tv_balance_wirhdrwals.setEnabled(true);
				}

				break;
			case TEXT_CHANGE:
				String ss = (String) msg.obj;
				if (ss.toString().contains(".")) {
					if (ss.length() - 1 - ss.toString().indexOf(".") > 2) {
						ss = ss.toString() .subSequence(0,ss.toString().indexOf(".") + 3).toString();
						et_input_balance_wirhdrwals.setText(ss);
						et_input_balance_wirhdrwals.setSelection(ss.length());
					}
				}
				if (ss.toString().trim().substring(0).equals(".")) {
					ss = "0" + ss;
					et_input_balance_wirhdrwals.setText(ss);
					et_input_balance_wirhdrwals.setSelection(2);
				}

				if (ss.toString().startsWith("0")
						&& ss.toString().trim().length() > 1
						&& !ss.toString().substring(1, 2).equals(".")) {
					et_input_balance_wirhdrwals
							.setText(ss.subSequence(0, 1));
					et_input_balance_wirhdrwals.setSelection(1);
				}

				break;

			default:
				break;
			}
		}
	};
	private Dialog dialog = null;
	private Dialog dialog1 = null;
	private DialogDetailWidget mDialogWidget;
	private static final int TEXT_CHANGE = 300;

	@Override
	public int loadLayoutResID() {

		return R.layout.activity_balance_wirhdrwals;
	}

	@Override
	public void initView() {
		img_bank_icon = (ImageView) findView(R.id.img_bank_icon);//图标
		tv_bank_name = (TextView) findView(R.id.tv_bank_name);//名称
		tv_account_balance = (TextView) findView(R.id.tv_account_balance);
		tv_account_balance_money = (TextView) findView(R.id.tv_account_balance_money);//余额
		et_input_balance_wirhdrwals = (EditText) findView(R.id.et_input_balance_wirhdrwals);
		tv_balance_wirhdrwals = (TextView) findView(R.id.tv_balance_wirhdrwals);//立即提现
		tv_right_away = (TextView) findView(R.id.tv_right_away); //全部提现

	}

	@Override
	public void initListener() {
		tv_balance_wirhdrwals.setOnClickListener(this);
		tv_right_away.setOnClickListener(this);
		// The watcher formats the amount as it is typed and posts the ENABLE_TEXT messages that
		// drive the submit button.
		et_input_balance_wirhdrwals.addTextChangedListener(doubleTextWatcher);
	}

	@Override
	public void initData() {
		// Starts disabled, so the button stays off until the watcher reports non-empty text.
		tv_balance_wirhdrwals.setEnabled(false);
		setTitle(UIUtils.getString(R.string.btn_asstes_withdrawals));
		getUserInfo();
		et_input_balance_wirhdrwals.setHintTextColor(UIUtils
				.getColor(R.color.txt_light_ccc_gray));
		checkBankInfomation();

		viewUserBalance();
	}

	// 账户余额查看
	private void viewUserBalance() {
		HttpRequestUtil.viewUserBalance(SharePreferenceUtil.getAccount(),
				new HttpResponseHandler(mContext) {
					@Override
					public void Success() {
						// The parsed balance replaces the empty default object that the click
						// checks and the fill-all button read.
						balanceData = httpParse
								.parseViewUserBalance(mContext);
						// 账户余额
						tv_account_balance_money.setText(""
								+ balanceData.getData());
						// 可提现金额
						et_input_balance_wirhdrwals
								.setHint("您可以提现金额¥" + balanceData.getData());

					}

					@Override
					public void Start() {

					}

					@Override
					public void Failure() {
					}

				});
	}

	private void checkWithdrawalsFreeTime() {
		HttpRequestUtil.checkBankInfomation(SharePreferenceUtil.getAccount(),
				new HttpResponseHandler(mContext) {
					@Override
					public void Success() {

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
	 * Shows the bound card and saves its bank_code under that key in shared preferences; nothing
	 * is shown when parsing yields null.
	 */
	private void checkBankInfomation() {
		HttpRequestUtil.checkBankInfomation(SharePreferenceUtil.getAccount(),
				new HttpResponseHandler(mContext) {
					@Override
					public void Success() {
						bankData = httpParse
								.parsereCheckBankInfomation(mContext);
						if(bankData !=null){
							// 银行卡名称和后4位
							tv_bank_name.setText(bankData.getBank_name() + "(尾数"
									+ bankData.getLast4() + ")");
							// 银行卡bank_code
							SharePreferenceUtil.saveStringDataToSp("bank_code", ""+bankData.getBank_code() );
							//银行卡图标
							ApplicationInfo appInfo = getApplicationInfo();
							// Builds the drawable name from the lowercased bank code, so code
							// "ABC" looks up img_bank_code_balance_abc; getIdentifier returns 0
							// when no such drawable exists.
							int resID = getResources().getIdentifier("img_bank_code_balance_"+ bankData.getBank_code().toLowerCase(),"drawable", appInfo.packageName);
							img_bank_icon.setImageResource(resID);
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

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.tv_balance_wirhdrwals:
			// The checks run in order and each failure shows a message and stops: blank input, a
			// bare point, or a point with digits but no integer part (".5") all prompt for an
			// amount.
			if (StringUtils.isEmpty(et_input_balance_wirhdrwals.getText()
					.toString().trim())) {
				SingleToask.showMsg("请输入提现金额", mContext);
			} else if (et_input_balance_wirhdrwals.getText().toString().trim()
					.equals(".")
					|| et_input_balance_wirhdrwals.getText().toString().trim()
							.matches("\\.[0-9]+")) {
				SingleToask.showMsg("请输入提现金额", mContext);
			} else {
				// 1.判断网络
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(UIUtils.getString(R.string.not_notwork),
							mContext);
					return;
				}
				// 2.判断最低提现金额
				if (Double.parseDouble(""
						+ et_input_balance_wirhdrwals.getText().toString()
								.trim()) < 20) {
					SingleToask.showMsg("单笔提现金额20元起", mContext);
					return;
				}
				// 3.判断余额
				double num;
				// An empty or missing balance counts as 0, so any amount at or above the minimum is
				// refused as larger than the balance.
				if (balanceData.getData() == null || StringUtils.isEmpty("" + balanceData.getData())) {
					num = 0;
				} else {
					num = Double.parseDouble("" + balanceData.getData());
				}
				// Compared as doubles, so with a balance of "20.5" an entry of "25" is refused
				// while "20.50" passes.
				if (Double.parseDouble(""
						+ et_input_balance_wirhdrwals.getText().toString()
								.trim()) > num) {
					SingleToask.showMsg("提现金额大于账户余额", mContext);
					return;

				}
				Logger.e("et_input_balance_wirhdrwals="+ et_input_balance_wirhdrwals.getText().toString()
						.trim()+"----------num"+num);
					// Trade-password state 0 sends the user to set one up, 1 asks for it in a
					// dialog; any other value does nothing.
					if (SharePreferenceUtil.getIsTradepassword() == 0) {
						startPage(SetModifyDetailActivity.class);
					} else if (SharePreferenceUtil.getIsTradepassword() == 1) {
						showDetailPassword();
					}
			}
			break;
		case R.id.tv_right_away:

			// Fills the field with the balance text, which then passes through the watcher like
			// typed input.
			et_input_balance_wirhdrwals.setText("" + balanceData.getData());

			break;
		default:
			break;
		}
	}

	// 交易密码弹窗
	private void showDetailPassword() {
		mDialogWidget = new DialogDetailWidget(this, getDecorViewDialog());
		mDialogWidget.show();
	}

	/**
	 * Builds the password view, handing it the trimmed amount, and wires its buttons: confirm
	 * starts the withdrawal once, cancel closes the dialog.
	 */
	protected View getDecorViewDialog() {
		return PayPasswordView.getInstance(
				et_input_balance_wirhdrwals.getText().toString().trim(), this,
				new PayPasswordView.OnPayListener() {

					@Override
					public void onSurePay(String password) {
						// A second confirm while a request is still open is ignored, because the
						// flag stays true until the response arrives.
						if (!FALG) {
							FALG = true;
							balanceToCard(password);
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

	/**
	 * Sends the trimmed amount and the trade password. On success it refreshes the balance,
	 * broadcasts the assets-update action and shows the success dialog.
	 */
	protected void balanceToCard(String tradepassword) {
		HttpRequestUtil.balanceToCard(et_input_balance_wirhdrwals.getText()
				.toString().trim(), tradepassword,
				new HttpResponseHandler(mContext) {
					@Override
					public void Success() {
						if (mDialogWidget != null) {
							mDialogWidget.dismiss();
							// The flag is only cleared here when the dialog widget exists; on
							// failure it is cleared without that condition.
							FALG = false;
						}
						viewUserBalance();
						sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
						showSuccessDialog();

					}

					@Override
					public void Start() {
						Logger.e("出现了多少次");

					}

					@Override
					public void Failure() {
						FALG = false;

					}

				});
	}

	/**
	 * Closing this dialog with its button also finishes the activity, so a successful withdrawal
	 * ends the screen.
	 */
	private void showSuccessDialog() {
		dialog1 = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_withdrawals_success, null);
		TextView text_content_1 =(TextView) view.findViewById(R.id.text_content_1);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText(""+UIUtils.getString(R.string.btn_asstes_withdrawals));
		btn_know.setText(""+UIUtils.getString(R.string.btn_know));
		text_content_1.setText(""+UIUtils.getString(R.string.withdrawals_success_rule));
		btn_know.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog1.dismiss();
				finish();

			}
		});
		dialog1.setContentView(view);
		Window dialogWindow = dialog1.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Four fifths of the screen width: on a 1080-pixel screen, 1080 * 4 / 5 = 864.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog1.show();

	}

	// 提现金额输入过滤
	private TextWatcher doubleTextWatcher = new TextWatcher() {
		// Reformats the text in place; each setText runs this watcher again with the corrected
		// text, and that pass posts the enable message.
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			/* 限制小数点后最多2位 */

			if (s.toString().contains(".")) {
				// 小数点之后的数字的长度
				if (s.length() - 1 - s.toString().indexOf(".") > 2) {
					// Cuts everything past two decimals: "12.345" has its point at index 2 and 6 -
					// 1 - 2 = 3 decimals, so it is cut to subSequence(0, 5), giving "12.34".
					s = s.toString() .subSequence(0,s.toString().indexOf(".") + 3).toString();
					et_input_balance_wirhdrwals.setText(s);
					et_input_balance_wirhdrwals.setSelection(s.length());
				}
			}
			// A lone "." becomes "0.", with the cursor after the point.
			if (s.toString().trim().substring(0).equals(".")) {
				s = "0" + s;
				et_input_balance_wirhdrwals.setText(s);
				et_input_balance_wirhdrwals.setSelection(2);
			}

			// A leading zero not followed by a point is reduced to "0", so "05" becomes "0" and no
			// enable message is posted on this pass.
			if (s.toString().startsWith("0")
					&& s.toString().trim().length() > 1
					&& !s.toString().substring(1, 2).equals(".")) {
				et_input_balance_wirhdrwals.setText(s.subSequence(0, 1));
				et_input_balance_wirhdrwals.setSelection(1);
			} else {
				String t = "";
				try {
					t = s.toString();
				} catch (Exception e) {
					e.printStackTrace();
				}
				Message message = new Message();
				message.what = ENABLE_TEXT;
				message.obj = t.toString();
				mHandler.sendMessage(message);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			String content = null;
			if (s == null)
				content = null;
			else
				content = s.toString();
			if (s != null && s.length() != 0) {
				// 若有两个点，则删除后输入的点

				int size = content.length();
				// A second point is removed as it is typed: "1.2." ends with "." and "1.2" already
				// holds one, so the last character is deleted.
				if (content.endsWith(".")
						&& content.substring(0, size - 1).contains(".")) {
					s.delete(size - 1, size);
				}
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		this.setResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.setPause();
	}

	// 获取并保存个人账户信息
	private void getUserInfo() {
		// On a parsed result it caches the account fields in shared preferences and marks the
		// personal upload as done; a null result stores nothing.
		HttpRequestUtil.checkAccountInfomation(
				SharePreferenceUtil.getAccount(), new HttpResponseHandler(
						mContext) {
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
						SharePreferenceUtil.saveStringDataToSp("wxshop_id",userInfo.getWxshop_id());
						SharePreferenceUtil.saveStringDataToSp("usertype_id", userInfo.getUsertype_id());
						SharePreferenceUtil.saveStringDataToSp("wxuser_id",userInfo.getWxuser_id());
						SharePreferenceUtil.saveStringDataToSp("bank_name",userInfo.getBank());
						SharePreferenceUtil.saveStringDataToSp("bank_last_four",userInfo.getBank_account());
						SharePreferenceUtil.saveStringDataToSp("handle_id",userInfo.getId_number());
						SharePreferenceUtil.saveStringDataToSp("handle_phone",userInfo.getMobile());
						SharePreferenceUtil.saveStringDataToSp("realname",userInfo.getRealname());
						SharePreferenceUtil.saveIntDataToSp("bank_authstatus",userInfo.getBank_authstatus());
						SharePreferenceUtil.saveIntDataToSp("id_authstatus",userInfo.getId_authstatus());
						// Integer.parseInt throws NumberFormatException if the hand-password value
						// is not a plain integer string.
						SharePreferenceUtil.saveIntDataToSp("handPassword",Integer.parseInt(""+userInfo.getHandpassword()));
						SharePreferenceUtil.saveIntDataToSp("ishandPassword",userInfo.getIshandpassword());
						SharePreferenceUtil.saveStringDataToSp("new_bank_account",userInfo.getNew_bank_account());
						SharePreferenceUtil.saveStringDataToSp("bank_mobile",userInfo.getBank_mobile());
						SharePreferenceUtil.saveStringDataToSp("new_bank_account",userInfo.getNew_bank_account());
						SharePreferenceUtil.saveStringDataToSp("bank_mobile",userInfo.getBank_mobile());
						SharePreferenceUtil.saveIntDataToSp("tradepassword",userInfo.getIstradepassword());
						SharePreferenceUtil.saveIntDataToSp("is_driver",userInfo.getIs_driver());
						
						// Broadcasts the driver show or hide action for is_driver 1 or 0; other
						// values send nothing.
						if(userInfo.getIs_driver() == 0){
							sendBroad("com.belvinia.chd56lc.MyAssetsFragment.no_show_driver");
						}else if(userInfo.getIs_driver() == 1){
							sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_driver");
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
}
