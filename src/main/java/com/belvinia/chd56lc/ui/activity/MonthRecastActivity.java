/*
 * Lets the user choose how a matured monthly holding is handled: reinvest every three months (code
 * 1) or return the money to the balance (code 0). initData reads the order id from the intent and
 * requests the product's recast terms, and the response replaces mData. The three tip dialogs read
 * their rates from mData and use fixed text when the rate is empty. Each row's selected icon and
 * clickable flag mirror each other. The confirm button submits the code derived from the icons,
 * broadcasts an update and closes the screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.productRecastInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 月月无忧复投页面
 */
public class MonthRecastActivity extends BaseActivity {
	private TextView tv_product_recast_ok;
	private TextView tv_expect_time_maturity;
	private RelativeLayout rly_recast_6;
	private ImageView img_icon_recast_6;
	private RelativeLayout rly_recast_3;
	private ImageView img_icon_recast_3;
	private RelativeLayout rly_what_continue_rule;
	/**
	 * Starts as an empty object and is replaced by the parsed response on success, so a tip opened
	 * before then takes the branch for an empty rate.
	 */
	private productRecastInfo mData = new productRecastInfo();
	/**
	 * Message code handled by mHandler to close the interest tip held in dialog4.
	 */
	private static final int TEXT_AFFER = 2000;
	/**
	 * dialog6 holds the balance tip and dialog4 the interest tip, and each opening replaces the
	 * reference with a new dialog.
	 */
	private Dialog dialog6 = null;
	private Dialog dialog4 = null;

	private String orderId;
	private String isReinvest;
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case TEXT_AFFER:
				if (dialog4 != null) {
					dialog4.dismiss();
				}
				break;
			default:
				break;
			}
		};
	};

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_month_recast;
	}

	@Override
	public void initView() {
		tv_product_recast_ok = (TextView) findView(R.id.tv_product_recast_ok);
		tv_expect_time_maturity = (TextView) findView(R.id.tv_expect_time_maturity);
		rly_recast_6 = (RelativeLayout) findView(R.id.rly_recast_6);
		img_icon_recast_6 = (ImageView) findView(R.id.img_icon_recast_6);
		rly_recast_3 = (RelativeLayout) findView(R.id.rly_recast_3);
		img_icon_recast_3 = (ImageView) findView(R.id.img_icon_recast_3);
		rly_what_continue_rule = (RelativeLayout) findView(R.id.rly_what_continue_rule);
	}

	@Override
	public void initListener() {
		rly_what_continue_rule.setOnClickListener(this);
		rly_recast_3.setOnClickListener(this);
		rly_recast_6.setOnClickListener(this);
		tv_product_recast_ok.setOnClickListener(this);
	}

	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.product_re_cast_title));
		// orderId is sent with both the terms request and the final submit.
		orderId = getIntent().getStringExtra("order_id");
		isReinvest = getIntent().getStringExtra("is_reinvest");

		userReinves();

		// 1 3个月一次 6 返回余额
		img_icon_recast_3.setSelected(true);
		// The three-month row starts selected and not clickable; a row is clickable exactly when
		// it is not the chosen one, so onClick uses isClickable to tell whether a tap changes the
		// choice.
		img_icon_recast_6.setSelected(false);
		rly_recast_3.setClickable(false);
		rly_recast_6.setClickable(true);

		tv_expect_time_maturity.setText("预计"
				+ getIntent().getStringExtra("validtodate") + "到账,可买入其它产品");

	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.rly_what_continue_rule:
			// 怎么继续攒息？
			showWhatDeposit();
			break;
		case R.id.rly_recast_3:
			// 3个月一次
			if (rly_recast_3.isClickable()) {
				img_icon_recast_3.setSelected(true);
				img_icon_recast_6.setSelected(false);
				rly_recast_6.setClickable(true);
				rly_recast_3.setClickable(false);

			}
			showWhatIncreaseInterest();
			break;
		case R.id.rly_recast_6:
			// 返回余额
			if (rly_recast_6.isClickable()) {
				img_icon_recast_3.setSelected(false);
				img_icon_recast_6.setSelected(true);
				rly_recast_6.setClickable(false);
				rly_recast_3.setClickable(true);

			}
			showBalanceTips();
			break;
		case R.id.tv_product_recast_ok:
			// 提交复投设置：3个月一次为1，返回余额为0
			userAjaxreinvest();
			break;
		}
	}

	/**
	 * 返回余额提示
	 */
	private void showBalanceTips() {
		dialog6 = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_balance_tips, null);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView btn_ok = (TextView) view.findViewById(R.id.btn_ok);
		TextView text_content_1 = (TextView) view
				.findViewById(R.id.text_content_1);
		tv_title.setText(""
				+ UIUtils.getString(R.string.person_reminder_balance_tips));
		// Uses the rate from the response when it is non-empty, otherwise the fixed 1.00% text.
		if (!StringUtils.isEmpty(mData.getRe_changerate()) && mData != null) {
			text_content_1
					.setText(UIUtils
							.getString(R.string.person_what_exit_balance_tips_1)
							+ mData.getRe_changerate()
							+ UIUtils
									.getString(R.string.person_what_exit_balance_tips_2));
		} else {
			text_content_1
					.setText(UIUtils
							.getString(R.string.person_what_exit_balance_tips_1)
							+ "1.00%"
							+ UIUtils
									.getString(R.string.person_what_exit_balance_tips_2));
		}
		// Confirming applies the balance choice again, so the state is the same whether or not the
		// row was already selected, then closes the tip.
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				img_icon_recast_3.setSelected(false);
				img_icon_recast_6.setSelected(true);
				rly_recast_6.setClickable(false);
				rly_recast_3.setClickable(true);
				dialog6.dismiss();
			}
		});
		dialog6.setContentView(view);
		Window dialogWindow = dialog6.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Sets the dialog to four fifths of the screen width in integer pixels, e.g. 1080 gives
		// 4320 / 5 = 864; all three tips use this sizing.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog6.show();
	}

	/**
	 * 怎么加息？
	 */
	private void showWhatIncreaseInterest() {
		dialog4 = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext,
				R.layout.dialog_what_increase_interest, null);
		TextView tv_content_1 = (TextView) view.findViewById(R.id.tv_content_1);
		if (!StringUtils.isEmpty(mData.getRe_changerate()) && mData != null) {
			tv_content_1.setText("" + mData.getRe_changerate());
		} else {
			tv_content_1.setText("1.00%");
		}

		// 两秒后自动关闭提示框
		Message msg = Message.obtain();
		msg.what = TEXT_AFFER;
		// Clears any pending close message first, so a second tap within two seconds restarts the
		// timer instead of letting the old message close the new dialog early.
		mHandler.removeCallbacksAndMessages(null);
		mHandler.sendMessageDelayed(msg, 2000);

		dialog4.setContentView(view);
		Window dialogWindow = dialog4.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog4.show();
	}

	/**
	 * Loads the recast terms for orderId into mData; reinvest is 1 when the three-month icon is
	 * selected, 0 when the balance icon is, and stays -11 when neither is.
	 */
	private void userReinves() {
		int reinvest = -11;
		if (img_icon_recast_3.isSelected()) {
			reinvest = 1;
		}
		if (img_icon_recast_6.isSelected()) {
			reinvest = 0;
		}
		HttpRequestUtil.userReinves(
				SharePreferenceUtil.getAccount(), orderId, reinvest,
				new HttpResponseHandler(mContext) {

					@Override
					public void Success() {
						// Only success replaces mData; on failure it keeps its previous value.
						mData = httpParse.parsereuserReinves(mContext);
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
	 * Derives the code the same way as userReinves, and if both icons were selected the balance
	 * code 0 would win because it is checked last.
	 */
	private void userAjaxreinvest() {
		int reinvest = -11;
		if (img_icon_recast_3.isSelected()) {
			reinvest = 1;
		}
		if (img_icon_recast_6.isSelected()) {
			reinvest = 0;
		}
		HttpRequestUtil.userAjaxreinvest(
				SharePreferenceUtil.getAccount(), orderId, reinvest,
				new HttpResponseHandler(mContext) {

					@Override
					public void Success() {

						// Shows the server's message when there is one, otherwise a default
						// success text.
						if (StringUtils.isEmpty(httpParse.msg)) {
							SingleToask.showMsg("修改成功", mContext);
						} else {
							SingleToask.showMsg("" + httpParse.msg, mContext);
						}
						// Tells the monthly assets screen to refresh before this screen closes.
						sendBroad("com.belvinia.chd56lc.AsstesMonthActivity.update");
						finish();
					}

					@Override
					public void Start() {

					}

					@Override
					public void Failure() {
						// A failed submit also closes the screen, but without the update broadcast
						// or a toast.
						finish();

					}
				});
	}

	/**
	 * 怎么继续攒息？
	 */
	private Dialog dialog = null;

	private void showWhatDeposit() {

		dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_what_deposit, null);
		TextView text_content_1 = (TextView) view
				.findViewById(R.id.text_content_1);
		TextView text_content_2 = (TextView) view
				.findViewById(R.id.text_content_2);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText(""
				+ UIUtils.getString(R.string.product_re_cast_what_continue));
		btn_know.setText("" + UIUtils.getString(R.string.btn_know));
		text_content_1
				.setText(UIUtils.getString(R.string.product_what_rule_one_1)
						+ mData.getLimittime() + "天则加息"
						+ mData.getRe_changerate()
						+ UIUtils.getString(R.string.product_what_rule_one_2)
						+ mData.getTotol_rate()
						+ UIUtils.getString(R.string.product_what_rule_one_3)
						+ mData.getTotol_rate() + "计息；");
		text_content_2
				.setText(UIUtils.getString(R.string.product_what_rule_two_1)
						+ mData.getYearrate()
						+ UIUtils.getString(R.string.product_what_rule_two_2));

		// When the response carried a rate, both texts take their terms from mData; otherwise
		// fixed figures are shown.
		if (!StringUtils.isEmpty(mData.getRe_changerate()) && mData != null) {
			text_content_1.setText(UIUtils
					.getString(R.string.product_what_rule_one_1)
					+ mData.getLimittime()
					+ "天则加息"
					+ mData.getRe_changerate()
					+ UIUtils.getString(R.string.product_what_rule_one_2)
					+ mData.getTotol_rate()
					+ UIUtils.getString(R.string.product_what_rule_one_3)
					+ mData.getTotol_rate() + "计息；");
			text_content_2
					.setText(UIUtils
							.getString(R.string.product_what_rule_two_1)
							+ mData.getYearrate()
							+ UIUtils
									.getString(R.string.product_what_rule_two_2));
		} else {
			text_content_1.setText(UIUtils
					.getString(R.string.product_what_rule_one_1)
					+ "30天则加息1.00%"
					+ UIUtils.getString(R.string.product_what_rule_one_2)
					+ "9.56%"
					+ UIUtils.getString(R.string.product_what_rule_one_3)
					+ "9.56%计息；");
			text_content_2.setText(UIUtils
					.getString(R.string.product_what_rule_two_1)
					+ "8.56%"
					+ UIUtils.getString(R.string.product_what_rule_two_2));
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
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog.show();
	}


	@Override
	protected void onResume() {
		super.onResume();
		setResume();
	};

	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	};

}
