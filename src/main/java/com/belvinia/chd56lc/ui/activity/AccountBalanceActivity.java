/*
 * Shows the user's account balance, fetched from the server, and links to recharge records,
 * withdrawal, recharge and the main screen. initData requests the balance for the saved account.
 * On success, the parsed value fills the balance text and is cached in shared preferences under
 * "account_balance". onRestart requests it again, so the figure is refreshed on returning from a
 * screen opened here.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.UserBalanceInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.UIUtils;

public class AccountBalanceActivity extends BaseActivity {
	private LinearLayout lly_recharge_record;
	private TextView tv_assets_balance, tv_asstes_withdrawals, tv_asstes_recharge, tv_make_money;
	/**
	 * Holds the most recent parsed balance response; it is replaced on each successful fetch.
	 */
	private UserBalanceInfo userBalanceData;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_account_balance;
	}

	@Override
	public void initView() {
		tv_assets_balance = (TextView) findView(R.id.tv_assets_balance);
		lly_recharge_record = (LinearLayout) findView(R.id.lly_recharge_record);
		tv_asstes_withdrawals = (TextView) findView(R.id.tv_asstes_withdrawals);
		tv_asstes_recharge = (TextView) findView(R.id.tv_asstes_recharge);
		tv_make_money = (TextView) findView(R.id.tv_make_money);

	}

	@Override
	public void initListener() {
		lly_recharge_record.setOnClickListener(this);
		tv_asstes_withdrawals.setOnClickListener(this);
		tv_asstes_recharge.setOnClickListener(this);
		tv_make_money.setOnClickListener(this);
	}

	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.asstes_account_balance));
		viewUserBalance();

	}

	private void viewUserBalance() {
		// The request is keyed by the account stored in preferences; on start or failure the text
		// already shown stays unchanged.
		HttpRequestUtil.viewUserBalance(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				userBalanceData = httpParse.parseViewUserBalance(AccountBalanceActivity.this.mContext);
				// String concatenation turns the balance value into text, both for the view and
				// for the preference store.
				tv_assets_balance.setText(userBalanceData.getData() + "");
				SharePreferenceUtil.saveStringDataToSp("account_balance",
						userBalanceData.getData() + "");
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
		case R.id.lly_recharge_record:
			startPage(RechargeRcordActivity.class);
			break;
		case R.id.tv_asstes_withdrawals:

			startPage(NewBalanceWithdrawalsActivity.class);
			break;
		case R.id.tv_asstes_recharge:
			startPage(AsstesRechargeActivity.class);
			break;
		case R.id.tv_make_money:
			startPage(MainActivity.class);
			// Sets the shared Config flag and broadcasts the select_fragment_MyAsstes action after
			// starting the main screen. Calling finish afterwards keeps this screen off the back
			// stack.
			Config.SELECT_FINANCIAL=true;
			sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onRestart() {
		// Each restart re-fetches the balance, because withdrawal or recharge screens opened from
		// here may have changed it since initData ran.
		super.onRestart();
		viewUserBalance();
	}

	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setResume();
	}

}
