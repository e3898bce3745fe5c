/*
 * Shows a transfer-reinvest screen for one order. The order id and amount arrive as intent extras,
 * a detail request fills mData and the labels, and the confirm button leads through an agreement
 * check and a trade-password dialog to the transfer request. The next-date checkbox decides the
 * reinvest flag, and that flag is read when the password is confirmed. A broadcast receiver
 * registered in initListener and unregistered in onDestroy lets other screens close this one by
 * sending the finish action. mData stays null until the detail request succeeds, so the click
 * handlers that read it check it first.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ProductSwitchTransactionInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.DialogDetailWidget;
import com.belvinia.chd56lc.ui.widget.PayPasswordView;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 年无忧转投页面
 */
public class MonthSwitchToActivity extends BaseActivity {
	private TextView tv_product_left;
	private TextView tv_product_right;
	private TextView tv_switch_money;
	private TextView tv_product_type;
	private TextView tv_expected_return;
	private TextView tv_product_rate;
	private TextView tv_product_switch_to_rule;
	private TextView tv_switch_to_money;
	private ImageView img_select_next_date;
	private RelativeLayout rly_increase_interest;
	private ImageView img_select_agreement;
	private TextView tv_loan_agreement, tv_management_service;
	private TextView tv_switch_confirm;
	/**
	 * Rule dialog, replaced by a new instance each time the increase-interest row is tapped; the
	 * know button's listener dismisses whichever instance this field holds when it is clicked.
	 */
	private Dialog dialog = null;
	// 转投金额
	private String switchMoney;
	// 交易密码输入框
	private DialogDetailWidget mDialogWidget;
	private String order_id;
	/**
	 * Reinvest flag, 1 or 0, set by toggling the next-date checkbox and recomputed from that
	 * checkbox in onSurePay before it is sent as a string.
	 */
	private int is_reinvest;
	/**
	 * Parsed detail response; null until monthTransferDetail succeeds, which is why the contract
	 * and rule handlers check it and its bids before use.
	 */
	private ProductSwitchTransactionInfo mData;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_month_switch_to;
	}

	@Override
	public void initView() {
		tv_product_left = (TextView) findView(R.id.tv_product_left);
		tv_product_right = (TextView) findView(R.id.tv_product_right);
		tv_switch_money = (TextView) findView(R.id.tv_switch_money);
		tv_switch_to_money = (TextView) findView(R.id.tv_switch_to_money);
		tv_product_type = (TextView) findView(R.id.tv_product_type);
		tv_expected_return = (TextView) findView(R.id.tv_expected_return);
		tv_product_rate = (TextView) findView(R.id.tv_product_rate);
		tv_product_switch_to_rule = (TextView) findView(R.id.tv_product_switch_to_rule);
		img_select_next_date = (ImageView) findView(R.id.img_select_next_date);
		rly_increase_interest = (RelativeLayout) findView(R.id.rly_increase_interest);
		img_select_agreement = (ImageView) findView(R.id.img_select_agreement);
		tv_loan_agreement = (TextView) findView(R.id.tv_loan_agreement);
		tv_management_service = (TextView) findView(R.id.tv_management_service);
		tv_switch_confirm = (TextView) findView(R.id.tv_switch_confirm);
	}

	@Override
	public void initListener() {
		registerMonthSwitchToActivityReceiver();
		tv_switch_confirm.setOnClickListener(this);
		img_select_next_date.setOnClickListener(this);
		tv_loan_agreement.setOnClickListener(this);
		img_select_agreement.setOnClickListener(this);
		rly_increase_interest.setOnClickListener(this);
		tv_management_service.setOnClickListener(this);
	}

	@Override
	public void initData() {
		this.setTitle("年无忧转投");
		// The transfer amount is kept as received and reused both in the contract URL and as the
		// amount passed to the password view.
		switchMoney = getIntent().getStringExtra("transfer_money");
		order_id = getIntent().getStringExtra("order_id");
		monthTransferDetail(order_id);
		// The agreement checkbox starts checked, so confirm goes straight to the password step
		// unless the user unticks it.
		img_select_agreement.setSelected(true);
	}

	protected void monthTransfer(String order_id, String tradepassword,
			String is_reinvest) {
		// Both outcomes dismiss the password dialog if it was shown, but only success shows the
		// toast and opens the success page. After a failure the user stays here and can confirm
		// again.
		HttpRequestUtil.monthTransfer(order_id, tradepassword, is_reinvest,
				new HttpResponseHandler(mContext) {
					@Override
					public void Success() {
						if (mDialogWidget != null) {
							mDialogWidget.dismiss();
						}
						SingleToask.showMsg("转投成功", mContext);
						startPage(MonthSwitchSuccessActivity.class);
					}

					@Override
					public void Start() {
					}

					@Override
					public void Failure() {
						if (mDialogWidget != null) {
							mDialogWidget.dismiss();
						}
					}
				});
	}

	/**
	 * 获取转投页面数据
	 * 
	 * @param order_id
	 */
	private void monthTransferDetail(String order_id) {
		// Runs once from initData; if the request fails nothing is shown, mData stays null and the
		// labels keep their layout defaults.
		HttpRequestUtil.monthTransferDetial(order_id,
				new HttpResponseHandler(mContext) {

					@Override
					public void Success() {
						// A null parse result skips initViewData, which dereferences mData and its
						// bids without further checks.
						mData = httpParse.parseTransferSelectSecond(mContext);
						if (mData != null) {
							initViewData();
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

	/**
	 * Fills the labels from mData. The same bids money goes into both the transfer-out and
	 * transfer-in amounts, and the bids name goes into both the right-hand product label and the
	 * product-type label.
	 */
	protected void initViewData() {
		tv_switch_money
				.setText(StringUtils.isEmpty(mData.getBidsmoney() + "") ? "00.00"
						: mData.getBidsmoney() + "");
		tv_product_right.setText(mData.getBids().getBids_name() + "");
		tv_switch_to_money
				.setText(StringUtils.isEmpty(mData.getBidsmoney() + "") ? "00.00"
						: mData.getBidsmoney() + "");
		tv_product_type.setText(mData.getBids().getBids_name() + "");
		tv_product_rate.setText(mData.getBids().getYearrate() + "");
		tv_expected_return
				.setText(StringUtils.isEmpty(mData.getIncome() + "") ? "00.00"
						: mData.getIncome() + "");
		// The rule text keeps validtodate from its sixth character on, dropping the first five, so
		// it relies on that value having at least five characters; for a ten-character value the
		// last five are shown.
		tv_product_switch_to_rule.setText("可立即转投成功,转出产品收益截至"
				+ mData.getBids().getValidtodate()
						.substring(5, mData.getBids().getValidtodate().length())
				+ ",转投后当日产生收益。");
		// Only preselects the checkbox; the is_reinvest field keeps its default until the user
		// toggles or confirms.
		if (mData.getIs_reinvest() == 1) {
			img_select_next_date.setSelected(true);
		}
	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.img_select_agreement:
			if (img_select_agreement.isSelected()) {
				img_select_agreement.setSelected(false);
			} else {
				img_select_agreement.setSelected(true);
			}
			break;
		// Toggling mirrors the new checkbox state into is_reinvest: selected gives 1, cleared
		// gives 0.
		case R.id.img_select_next_date:
			if (img_select_next_date.isSelected()) {
				img_select_next_date.setSelected(false);
				is_reinvest = 0;
			} else {
				img_select_next_date.setSelected(true);
				is_reinvest = 1;
			}
			break;
		case R.id.rly_increase_interest:
			// 展示什么是加息
			showSwitchToRule();
			break;
		case R.id.tv_loan_agreement:
			// The contract link needs the bids id, so the tap is ignored until the detail data has
			// loaded.
			if (mData == null || mData.getBids() == null) {
				break;
			}
			Intent loanIntent = new Intent(mContext, LoanContractNewActivity.class);
			// The amount from the intent and the bids id are appended as query values; for
			// example, amount 1000 and id 7 add &bidsmoney=1000&bcid=7.
			loanIntent.putExtra("URL", "https://lc.example/bids/bids_contract"
					+ "&bidsmoney=" + switchMoney + "&bcid="
					+ mData.getBids().getBids_id());
			startActivity(loanIntent);
			break;
		case R.id.tv_management_service:
			startPage(InvestmentServiceActivity.class);
			break;
		case R.id.tv_switch_confirm:
			if (!img_select_agreement.isSelected()) {
				SingleToask.showMsg("请同意" + UIUtils.getString(R.string.loan_contract) + "和"
						+ UIUtils.getString(R.string.investment_service),
						mContext);
			} else {

				// The stored trade-password flag chooses the path: 0 sends the user to set a
				// password first, 1 opens the password dialog, and any other value makes the tap
				// do nothing.
				if (SharePreferenceUtil.getIsTradepassword() == 0) {
					startPage(SetModifyDetailActivity.class);
				} else if (SharePreferenceUtil.getIsTradepassword() == 1) {
					showDetailPassword();
				}
			}
			break;
		default:
			break;
		}
	}

	private void showSwitchToRule() {
		dialog = new Dialog(mContext, R.style.dialogfull);

		View view = View.inflate(mContext, R.layout.dialog_what_deposit, null);
		TextView text_content_1 = (TextView) view
				.findViewById(R.id.text_content_1);
		TextView text_content_2 = (TextView) view
				.findViewById(R.id.text_content_2);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText(UIUtils.getString(R.string.product_re_cast_what_continue)
				);
		btn_know.setText(UIUtils.getString(R.string.btn_know));
		// Fills the texts whenever bids data exists; the check below then sets the final texts
		// according to whether the rate change is also non-empty, replacing what was set here.
		if (mData != null && mData.getBids() != null) {
		text_content_1.setText(UIUtils
				.getString(R.string.product_what_rule_one_1)
				+ mData.getBids().getLimittime()
				+ "天则加息"
				+ mData.getBids().getRe_changerate()
				+ UIUtils.getString(R.string.product_what_rule_one_2)
				+ mData.getBids().getTotol_rate()
				+ UIUtils.getString(R.string.product_what_rule_one_3)
				+ mData.getBids().getTotol_rate() + "计息；");
		text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1)
				+ mData.getBids().getYearrate() + UIUtils.getString(R.string.product_what_rule_two_2)
				);
		}

		// The fallback uses fixed 90-day, 1.00%, 11% and 10% figures when the data is missing or
		// the rate change is empty.
		if (mData != null && mData.getBids() != null
				&& !StringUtils.isEmpty(mData.getBids().getRe_changerate())) {
			text_content_1.setText(UIUtils
					.getString(R.string.product_what_rule_one_1)
					+ mData.getBids().getLimittime()
					+ "天则加息"
					+ mData.getBids().getRe_changerate()
					+ UIUtils.getString(R.string.product_what_rule_one_2)
					+ mData.getBids().getTotol_rate()
					+ UIUtils.getString(R.string.product_what_rule_one_3)
					+ mData.getBids().getTotol_rate() + "计息；");
			text_content_2
					.setText(UIUtils.getString(R.string.product_what_rule_two_1)
							+ mData.getBids().getYearrate()
							+ UIUtils.getString(R.string.product_what_rule_two_2)
							);
		} else {
			text_content_1.setText(UIUtils
					.getString(R.string.product_what_rule_one_1)
					+ "90天则加息1.00%"
					+ UIUtils.getString(R.string.product_what_rule_one_2)
					+ "11%"
					+ UIUtils.getString(R.string.product_what_rule_one_3)
					+ "11%计息;");
			text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1)
					+ "10%" + UIUtils.getString(R.string.product_what_rule_two_2)
					);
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
		// The dialog width is computed as four fifths of the screen width with integer arithmetic;
		// for example, 1080 pixels gives 864.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog.show();
	}

	private void showDetailPassword() {
		// The widget wraps the view from getDecorViewDialog and is kept in mDialogWidget so the
		// transfer callbacks and the cancel action can dismiss it.
		mDialogWidget = new DialogDetailWidget(this, getDecorViewDialog());
		mDialogWidget.show();
	}

	private View getDecorViewDialog() {
		// The password view is built with the transfer amount and this activity. Confirming sends
		// the entered password to monthTransfer, and cancelling only closes the dialog.
		return PayPasswordView.getInstance(switchMoney, this,
				new PayPasswordView.OnPayListener() {

					@Override
					public void onSurePay(String password) {
						// The flag sent follows the checkbox: checked sends "1", unchecked sends
						// "0". This matches the mapping in onClick and initViewData.
						if (img_select_next_date.isSelected()) {
							is_reinvest = 1;
						} else {
							is_reinvest = 0;
						}
						monthTransfer(order_id, password, is_reinvest + "");

					}

					@Override
					public void onCancelPay() {
						if (mDialogWidget != null) {
							mDialogWidget.dismiss();
						}
					}
				}).getView();
	}

	@Override
	protected void onDestroy() {
		// The receiver registered in initListener is unregistered here, before the activity is
		// destroyed.
		unRegisterMonthSwitchToActivityReceiver();
		super.onDestroy();
	}

	private void unRegisterMonthSwitchToActivityReceiver() {
		if (mMonthSwitchToActivityReceiver != null) {
			unregisterReceiver(mMonthSwitchToActivityReceiver);
		}
	}

	private void registerMonthSwitchToActivityReceiver() {
		// Registration is paired with the unregister call in onDestroy; that call's null check
		// covers the case where initListener never ran.
		mMonthSwitchToActivityReceiver = new MonthSwitchToActivityReceiver();
		IntentFilter filter = new IntentFilter(
				"com.belvinia.chd56lc.MonthSwitchToActivity.finish");
		registerReceiver(mMonthSwitchToActivityReceiver, filter);
	}

	private MonthSwitchToActivityReceiver mMonthSwitchToActivityReceiver;

	private class MonthSwitchToActivityReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The action is compared again even though the filter admits only this action, and a
			// match finishes the activity through getUpdate.
			if ("com.belvinia.chd56lc.MonthSwitchToActivity.finish".equals(intent
					.getAction())) {
				getUpdate();
			}
		}
	}

	public void getUpdate() {
		finish();
	}
}
