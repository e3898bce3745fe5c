/*
 * Lets the user invest a chosen experience fund. The fund id and amount arrive either as extras on
 * the launching intent or as the result of ExperienceGolenListActivity, and the buy button is
 * enabled only once a fund id is known. initData also loads the product details, whose bid id is
 * later sent with the purchase. Tapping buy checks identity and bank-card state from
 * SharePreferenceUtil and routes to setup screens when something is missing; otherwise it opens a
 * pay-password dialog whose confirmation calls goldenBuy. A successful purchase broadcasts two
 * update actions and closes this screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.GoldenDetailsDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.DialogDetailWidget;
import com.belvinia.chd56lc.ui.widget.PayPasswordView;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;

/**
 * 体验金投资
 */
public class ExperienceGolenInvestmentActivity extends BaseActivity {
	private TextView tv_money;
	private TextView tv_all_income;
	private TextView tv_all_golden;
	private TextView tv_right_away;
	private RelativeLayout rly_bar_2;
	private String wx_golden_id = "";
	/**
	 * Starts as an empty object and is replaced by the parsed details on success; goldenBuy takes
	 * its bid id from here.
	 */
	private GoldenDetailsDataInfo mData = new GoldenDetailsDataInfo();
	private DialogDetailWidget mDialogWidget;
	/**
	 * Because it is static, every instance of this activity shares the flag. It is set when a
	 * purchase request goes out and cleared in both Success and Failure.
	 */
	private static boolean FALG = false;// 防止多次点击 默认false
	/**
	 * Request code that matches the result from ExperienceGolenListActivity in onActivityResult.
	 */
	private static final int GOLDEN_SELECT = 100;
	private String dispatchmoney = "";
	private String bcid = "";
	private TextView tv_experience_yuan;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_experience_investment;
	}

	@Override
	public void initView() {
		tv_money = (TextView) findView(R.id.tv_money);
		tv_all_income = (TextView) findView(R.id.tv_all_income);
		tv_all_golden = (TextView) findView(R.id.tv_all_golden);
		tv_right_away = (TextView) findView(R.id.tv_right_away);
		rly_bar_2 = (RelativeLayout) findView(R.id.rly_bar_2);
		tv_experience_yuan = (TextView) findView(R.id.tv_experience_yuan);
	}

	@Override
	public void initListener() {
		tv_right_away.setOnClickListener(this);
		rly_bar_2.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// The button starts disabled. Nothing in this class disables it again, so only the arrival
		// of a fund id changes its state.
		tv_right_away.setEnabled(false);
		dispatchmoney = getIntent().getStringExtra("dispatchmoney");
		wx_golden_id = getIntent().getStringExtra("wx_golden_id");
		if (!StringUtils.isEmpty(wx_golden_id)) {
			tv_right_away.setEnabled(true);
		}
		// Without an amount, the unit label shows a prompt to pick a fund instead of the currency
		// unit.
		if (!StringUtils.isEmpty(dispatchmoney)) {
			tv_money.setText(dispatchmoney);
			tv_experience_yuan.setText("元");
		} else {
			tv_money.setText("");
			tv_experience_yuan.setText("请选择体验金");
		}
		goldenDetails();
	}

	private void goldenDetails() {
		HttpRequestUtil
				.getGoldenDetails(new HttpResponseHandler(mContext) {
					@Override
					public void Success() {
						mData = httpParse.parseGolenDetails(mContext);
						tv_all_golden.setText(mData.getBids().getYearrate()
								+ "");
						// An empty income value is shown as 0.
						if (StringUtils.isEmpty(mData.getGolen())) {
							tv_all_income.setText("0");
						} else {
							tv_all_income.setText(mData.getGolen()
									+ "");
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
		case R.id.rly_bar_2:
			Intent intent = new Intent(this, ExperienceGolenListActivity.class);
			startActivityForResult(intent, GOLDEN_SELECT);
			break;
		case R.id.tv_right_away:

			// Buying needs identity status 1 plus a stored bank name and last four digits;
			// otherwise AuthenticationIdActivity opens. When those are present but the
			// trade-password flag is 0, SetModifyDetailActivity opens instead of the password
			// dialog.
			if (SharePreferenceUtil.getIsIDAuthstatus() == 1
					&& !StringUtils.isEmpty(SharePreferenceUtil.getBankName())
					&& !StringUtils.isEmpty(SharePreferenceUtil
							.getBankLastFour())) {
				if (SharePreferenceUtil.getIsTradepassword() == 0) {
					startPage(SetModifyDetailActivity.class);
				} else {
					showDetailPassword();
				}
			} else {
				startPage(AuthenticationIdActivity.class);
			}
			break;
		}
	}

	/**
	 * 设置交易密码弹框处理
	 */
	private void showDetailPassword() {
		mDialogWidget = new DialogDetailWidget(this, getDecorViewDialog());
		mDialogWidget.show();
	}

	protected View getDecorViewDialog() {
		return PayPasswordView.getInstance("", this,
				new PayPasswordView.OnPayListener() {
					@Override
					public void onSurePay(String password) {
						// The flag blocks a second request while one is in flight. wx_golden_id is
						// read at confirm time, so a fund picked after the dialog opened is the
						// one sent.
						if (!FALG) {
							FALG = true;
							goldenBuy(mData.getBids().getId(), password,
									wx_golden_id);
						}
					}

					@Override
					public void onCancelPay() {
						// Clearing the reference makes the null check in goldenBuy skip the
						// dismiss once the dialog has been cancelled.
						mDialogWidget.dismiss();
						mDialogWidget = null;
					}
				}, true).getView();
	}

	/**
	 * The bcid parameter, not the field of the same name, is the value sent with the request.
	 */
	protected void goldenBuy(String bcid, String password, String wx_golden_id) {

		HttpRequestUtil.getGoldenBuy(bcid, password, wx_golden_id,
				new HttpResponseHandler(mContext) {
					@Override
					public void Success() {
						FALG = false;
						if (mDialogWidget != null) {
							mDialogWidget.dismiss();
						}
						SingleToask.showMsg("体验金投资成功", mContext);
						// Both update broadcasts are sent before this activity finishes.
						sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
						sendBroad("com.belvinia.chd56lc.experienceGoldenActivity_update");
						ExperienceGolenInvestmentActivity.this.finish();
					}
					@Override
					public void Start() {
					}
					@Override
					public void Failure() {
						FALG = false;
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case GOLDEN_SELECT:
			// 判断是哪个Activity返回的结果
			if (resultCode == RESULT_OK) {
				// This local mData is the returned Bundle and hides the details field of the same
				// name. An empty amount resets the label to the prompt, but an empty fund id
				// leaves the button state as it was.
				Bundle mData = data.getExtras();
				wx_golden_id = mData.getString("wx_golden_id");
				dispatchmoney = mData.getString("dispatchmoney");
				if (!StringUtils.isEmpty(dispatchmoney)) {
					tv_money.setText(dispatchmoney);
					tv_experience_yuan.setText("元");
				} else {
					tv_money.setText("");
					tv_experience_yuan.setText("请选择体验金");
				}
				if (!StringUtils.isEmpty(wx_golden_id)) {
					tv_right_away.setEnabled(true);
				}

			}
			break;
		default:
			break;
		}

	}

}
