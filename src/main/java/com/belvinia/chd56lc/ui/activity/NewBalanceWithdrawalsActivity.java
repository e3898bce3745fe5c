/*
 * Runs a screen that withdraws the account balance to a bank card. initData disables the next
 * button and starts three requests: account info, which is cached to shared preferences and fills
 * in the real name; the bank card, which fills in the bank name and account; and the balance,
 * which sets the input hint and fills balanceData for the limit check. A TextWatcher keeps the
 * amount to two decimals and posts ENABLE_TEXT to mHandler, which switches the next button on or
 * off. Next validates the amount, then opens a pop board whose callback leads to a password dialog
 * that submits the withdrawal once per FALG lock.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.belvinia.chd56lc.ui.widget.WithdrawalsPopBoard;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

public class NewBalanceWithdrawalsActivity extends BaseActivity {

	private TextView tv_bank_name;
	private TextView tv_people_name;
	private TextView tv_bank_info;
	private EditText et_tixian_money;
	private TextView tv_balance_next;
	private UserBankInfo bankData;
	private UserAccountInfo userInfo;
	private WithdrawalsPopBoard popBoard;
	/**
	 * Starts as an empty object so onClick can call getData() before the balance response arrives;
	 * the null-or-empty check there then counts the balance as 0.
	 */
	private UserBalanceInfo balanceData = new UserBalanceInfo();
	private String accountHintString;
	/**
	 * Set from the pop board callback and sent unchanged with the withdrawal request.
	 */
	private int mUseCoupon = 0;// 0-未选择优惠券
	/**
	 * Used only as the amount displayed in the password view, for example 99.5 shown as "99.5";
	 * the request itself sends the field's text.
	 */
	private double finalWithdrawMoney;// 提现最终的钱（包含优惠券的）
	private final static int TEXT_CHANGE = 300;
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case TEXT_CHANGE:
				String s = (String) msg.obj;
				// Cuts the text to two decimals. For "12.345" the length is 6 and the dot is at 2,
				// so 6-1-2=3>2 and the text becomes subSequence(0,5), which is "12.34".
				if (s.toString().contains(".")) {

					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = (String) s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						et_tixian_money.setText(s);
						et_tixian_money.setSelection(s.length());
					}
				}
				// A lone "." becomes "0." with the cursor after the dot, at position 2.
				if (s.toString().trim().substring(0).equals(".")) {
					s = "0" + s;
					et_tixian_money.setText(s);
					et_tixian_money.setSelection(2);
				}

				// A leading zero may only be followed by a dot: "05" is reset to "0" with the
				// cursor at 1, while "0.5" is kept.
				if (s.toString().startsWith("0")
						&& s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						et_tixian_money.setText(s.subSequence(0, 1));
						et_tixian_money.setSelection(1);
						return;
					}
				}

				break;
			// Empty text disables the button only if the field is also empty when the message is
			// handled; any non-empty text enables it.
			case ENABLE_TEXT:
				String real = msg.obj.toString();
				if (StringUtils.isEmpty(real)) {
					if (StringUtils.isEmpty(et_tixian_money.getText()
							.toString().trim())) {
						tv_balance_next.setEnabled(false);
					}

				} else {
					tv_balance_next.setEnabled(true);
				}
				break;

			}

		};
	};

	
	
	private TextWatcher doubleTextWatcher  =new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if (s.toString().contains(".")) {

				// setText calls this watcher again with the shortened text, which then passes this
				// check and posts its own ENABLE_TEXT.
				if (s.length() - 1 - s.toString().indexOf(".") > 2) {
					s = (String) s.toString().subSequence(0,
							s.toString().indexOf(".") + 3);
					et_tixian_money.setText(s);
					et_tixian_money.setSelection(s.length());
				}
			}
			if (s.toString().trim().substring(0).equals(".")) {
				s = "0" + s;
				et_tixian_money.setText(s);
				et_tixian_money.setSelection(2);
			}

			if (s.toString().startsWith("0")
					&& s.toString().trim().length() > 1) {
				if (!s.toString().substring(1, 2).equals(".")) {
					et_tixian_money.setText(s.subSequence(0, 1));
					et_tixian_money.setSelection(1);
					// The return skips posting here; the nested call made by setText("0") sees
					// "0", fails the length check and posts ENABLE_TEXT for it.
					return;
				}
			}
			String real ="";
			try {
				real = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The button state is changed by mHandler when the message is handled, not inside the
			// text-change callback.
			Message message =new Message();
			message.what = ENABLE_TEXT;
			message.obj = real.toString();
			mHandler.sendMessage(message);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Removes a second dot typed at the end, so "1.2." becomes "1.2"; a first dot such as
			// "1." stays.
			String temp = editable == null ? null : editable.toString();
			if (editable != null && editable.length() != 0) {
				int posDot = temp.length();
				if (temp.endsWith(".")) {
					if (temp.substring(0, posDot - 1).contains(".")) {
						editable.delete(posDot - 1, posDot);
					}

				}
			}
		}
	};
	
	/**
	 * 刷新下一步按钮可用状态的消息
	 */
	protected static final int ENABLE_TEXT = 169;
	/**
	 * Kept so both onCancelPay and a successful request can dismiss the password dialog.
	 */
	private DialogDetailWidget mDialogWidget;
	/**
	 * Static, so it is shared by every instance of this screen and outlives it. It is set on the
	 * first password confirm and cleared in the request's Success or Failure, so a later confirm
	 * is ignored until one of those runs.
	 */
	private static boolean FALG = false;// 限制多次点击

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_new_balance_withdrawals;
	}

	@Override
	public void initView() {
		tv_people_name = (TextView) findView(R.id.tv_people_name);
		tv_bank_info = (TextView) findView(R.id.tv_bank_info);
		et_tixian_money = (EditText) findView(R.id.et_tixian_money);
		tv_balance_next = (TextView) findView(R.id.tv_balance_next);
		tv_bank_name = (TextView) findView(R.id.tv_bank_name);
	}

	@Override
	public void initListener() {
		tv_balance_next.setOnClickListener(this);
		et_tixian_money.addTextChangedListener(doubleTextWatcher);
	}

	@Override
	public void initData() {
		// The button stays disabled until the watcher reports non-empty input.
		tv_balance_next.setEnabled(false);
		setTitle(UIUtils.getString(R.string.btn_asstes_withdrawals));
		// Each of the three requests updates only its own views and fields in its callback.
		getUserInfo();
		et_tixian_money.setHintTextColor(UIUtils
				.getColor(R.color.txt_light_ccc_gray));
		checkBankInfomation();
		viewUserBalance();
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

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.tv_balance_next:
			if (StringUtils.isEmpty(et_tixian_money.getText().toString().trim())) {
				SingleToask.showMsg("请输入提现金额", mContext);
				return;
			}
			// Rejects "." and amounts with no integer part such as ".5", before any number is
			// parsed.
			if (et_tixian_money.getText().toString().trim().equals(".")
					|| et_tixian_money.getText().toString().trim()
							.matches("\\.[0-9]+")) {
				SingleToask.showMsg("请输入提现金额", mContext);
				return;
			}
			if (!NetUtil.isNetworkAvailable(mContext)) {
				SingleToask.showMsg(UIUtils.getString(R.string.not_notwork),
						mContext); // 没有网络就提示没有网络
				return;
			}
			// By this point the text is non-empty. For example "19.99" is refused and "20" passes.
			if (Double.parseDouble(""
					+ et_tixian_money.getText().toString().trim()) < 20) {
				SingleToask.showMsg("单笔提现金额20元起", mContext);
				return;
			}
			double num;
			// "" + null gives "null", which is not empty, so a null balance is checked separately
			// and counted as 0.
			if (balanceData.getData() == null || StringUtils.isEmpty(""+balanceData.getData())) {
				num = 0 ;
			}else {
				num = Double.parseDouble(""+balanceData.getData());
			}
			// The entered amount is compared with the parsed balance; for example "100.5" against
			// a balance of "100" is refused.
			if (Double.parseDouble(""
					+ et_tixian_money.getText().toString().trim()) >num) {
				SingleToask.showMsg("提现金额大于账户余额", mContext);
				return;
			}
			showWithdrawals();

			break;

		default:
			break;
		}
	}

	/**
	 * 显示信息确认框
	 */
	private void showWithdrawals() {
		// The old reference is dropped; a fresh board is built for every valid click.
		if (popBoard != null) {
			popBoard = null;
		}
		/*
		 * 进行隐藏键盘
		 */
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard so it does not cover the board shown at the bottom of the decor view.
		imm.hideSoftInputFromWindow(et_tixian_money.getWindowToken(),
				InputMethodManager.HIDE_IMPLICIT_ONLY | InputMethodManager.HIDE_NOT_ALWAYS);
		popBoard = new WithdrawalsPopBoard(mContext, et_tixian_money.getText()
				.toString().trim(),new WithdrawalsPopBoard.ShareResponse() {
			
			@Override
			public void doWithdrawals(int usecoupon, double withdrawmoney) {
				// 跳转至详情密码
				mUseCoupon = usecoupon;
				finalWithdrawMoney = withdrawmoney;
				// 0 opens the trade-password setup page, 1 opens the password dialog, and any
				// other value does nothing. getUserInfo stores the server's istradepassword under
				// the key "tradepassword".
				if (SharePreferenceUtil.getIsTradepassword() == 0) {
					startPage(SetModifyDetailActivity.class);
				} else if (SharePreferenceUtil.getIsTradepassword() == 1) {
					showDetailPassword();
				}
			}
		});
		// 设置layout在PopupWindow中显示的位置
		popBoard.showAtLocation(((NewBalanceWithdrawalsActivity) mContext)
				.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

	}

	/**
	 * 获取用户信息
	 */
	private void getUserInfo() {
		HttpRequestUtil.checkAccountInfomation(
				SharePreferenceUtil.getAccount(), new HttpResponseHandler(
						mContext) {

					@Override
					public void Start() {

					}

					@Override
					public void Success() {
						// The parsed object is cached both whole and field by field; a null result
						// stops before any field is written.
						userInfo = httpParse
								.parsereCheckAccountInfomation(mContext);

						if (userInfo != null) {
							SharePreferenceUtil.saveBooleanDataToSp(
									"is_persion_upload", true);
							// 保存个人信息
							SharePreferenceUtil.saveUserAccountInfoToSp(
									"useraccountinfo_info",
									userInfo);
						}
						if (userInfo == null) {
							return;
						}
						SharePreferenceUtil.saveStringDataToSp(
								"wxshop_id",
								userInfo.getWxshop_id());

						SharePreferenceUtil.saveStringDataToSp(
								"usertype_id",
								userInfo.getUsertype_id());
						SharePreferenceUtil.saveStringDataToSp(
								"wxuser_id",
								userInfo.getWxuser_id());
						SharePreferenceUtil.saveStringDataToSp(
								"bank_name",
								userInfo.getBank());
						SharePreferenceUtil.saveStringDataToSp(
								"bank_last_four",
								userInfo.getBank_account());
						SharePreferenceUtil.saveStringDataToSp(
								"handle_id",
								userInfo.getId_number());
						SharePreferenceUtil.saveStringDataToSp(
								"handle_phone",
								userInfo.getMobile());
						SharePreferenceUtil.saveStringDataToSp(
								"realname",
								userInfo.getRealname());
						SharePreferenceUtil.saveIntDataToSp(
								"bank_authstatus",
								userInfo.getBank_authstatus());
						SharePreferenceUtil.saveIntDataToSp(
								"id_authstatus",
								userInfo.getId_authstatus());
						// The value is turned into its string form and parsed as a decimal int, so
						// 1 becomes "1" and then 1.
						SharePreferenceUtil.saveIntDataToSp(
								"handPassword",
								Integer.parseInt(""
										+ userInfo.getHandpassword()));
						SharePreferenceUtil.saveIntDataToSp(
								"ishandPassword",
								userInfo.getIshandpassword());
						SharePreferenceUtil.saveStringDataToSp(
								"new_bank_account",
								userInfo.getNew_bank_account());
						SharePreferenceUtil.saveStringDataToSp(
								"bank_mobile",
								userInfo.getBank_mobile());
						SharePreferenceUtil.saveStringDataToSp(
								"new_bank_account",
								userInfo.getNew_bank_account());
						SharePreferenceUtil.saveStringDataToSp(
								"bank_mobile",
								userInfo.getBank_mobile());
						SharePreferenceUtil.saveIntDataToSp(
								"tradepassword",
								userInfo.getIstradepassword());
						SharePreferenceUtil.saveIntDataToSp(
								"is_driver",
								userInfo.getIs_driver());

						// Tells the assets fragment whether to show driver content; values other
						// than 0 or 1 send no broadcast.
						if (userInfo.getIs_driver() == 0) {
							sendBroad("com.belvinia.chd56lc.MyAssetsFragment.no_show_driver");
						} else if (userInfo.getIs_driver() == 1) {
							sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_driver");
						}
						tv_people_name.setText(userInfo.getRealname());

					}

					@Override
					public void Failure() {

					}

				});
	}

	/**
	 * 获取银行卡
	 */
	private void checkBankInfomation() {

		HttpRequestUtil.checkBankInfomation(SharePreferenceUtil.getAccount(),
				new HttpResponseHandler(mContext) {

					@Override
					public void Start() {

					}

					@Override
					public void Success() {

						bankData = httpParse
								.parsereCheckBankInfomation(mContext);
						if (bankData != null) {
							tv_bank_name.setText(bankData.getBank_name());
							tv_bank_info.setText(bankData.getBank_account());
							// String concatenation stores a null code as the text "null".
							SharePreferenceUtil.saveStringDataToSp(
									"bank_code",
									"" + bankData.getBank_code());
						}
					}

					@Override
					public void Failure() {

					}

				});

	}

	/**
	 * 查询用户余额
	 */
	private void viewUserBalance() {

		HttpRequestUtil.viewUserBalance(SharePreferenceUtil.getAccount(),
				new HttpResponseHandler(mContext) {

					@Override
					public void Start() {

					}

					@Override
					public void Success() {
						// Also called after a successful withdrawal, so both balanceData and the
						// hint are refreshed with the new balance.
						balanceData = httpParse
								.parseViewUserBalance(mContext);
						accountHintString = "可提现金额" + balanceData.getData()
								+ "元";
						et_tixian_money.setHint(accountHintString);

					}

					@Override
					public void Failure() {

					}

				});
	}

	private void showDetailPassword() {
		// Wraps the PayPasswordView view built for the current finalWithdrawMoney.
		mDialogWidget = new DialogDetailWidget(this, getDecorViewDialog());
		mDialogWidget.show();
	}

	protected View getDecorViewDialog() {

		return PayPasswordView.getInstance(
				String.valueOf(finalWithdrawMoney), this,
				new PayPasswordView.OnPayListener() {

					@Override
					public void onSurePay(String password) {
						// Only the first confirm while FALG is false sends a request.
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
	 * 申请提现优惠券版
	 */
	protected void balanceToCard(String tradepassword) {
		// Sends the field's trimmed text as the amount, together with the password and the coupon
		// choice from the pop board.
		HttpRequestUtil.balanceToCardwithCoupon(et_tixian_money.getText()
				.toString().trim(), tradepassword, mUseCoupon,
				new HttpResponseHandler(mContext) {

					@Override
					public void Start() {
						Logger.e("出现了多少次");
					}

					@Override
					public void Success() {
						// The lock is released whether or not the dialog exists. Afterwards the
						// balance is refreshed, the assets fragment is told to update, and the
						// success dialog is shown.
						FALG = false;
						if (mDialogWidget != null) {
							mDialogWidget.dismiss();
						}
						viewUserBalance();
						sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
						showSuccessDialog();
					}

					@Override
					public void Failure() {
						// The lock is released but the dialog stays open, so the user can enter
						// the password again.
						FALG = false;
					}
				});
	}
	
	private Dialog dialog = null;
	private Dialog dialog1 = null;
	/**
	 * 提现申请成功后提示dialog
	 */
	private void showSuccessDialog() {
		// A new success dialog is built each time; tapping its button dismisses it and finishes
		// the activity.
		dialog1 = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext,
				R.layout.dialog_withdrawals_success, null);
		TextView  text_content_1 = (TextView) view.findViewById(R.id.text_content_1);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText(""+UIUtils.getString(R.string.btn_asstes_withdrawals));
		btn_know.setText(""+UIUtils.getString(R.string.btn_know));
		text_content_1.setText(""+UIUtils.getString(R.string.withdrawals_success_rule));
		btn_know.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog1.dismiss();
				finish();
			}
		});
		dialog1.setContentView(view);
		Window dialogWindow = dialog1.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Integer arithmetic multiplies before dividing: 1080 * 4 / 5 = 864.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog1.show();
	}
}
