/*
 * Shows one monthly-product holding, the same way the daily screen does. initData registers an
 * update receiver, adds the header to the list, reads "bids_id" from the intent and requests the
 * holding's revenue; the success callback fills the header and rebuilds the list. incomeData is
 * shared with the click handler for the top-up and transfer flows. It differs from the daily
 * screen in its header layout, rate image, id_authstatus value (100), stored monthly bcid fallback
 * and a receiver that only handles the update action.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsIncomeInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.AsstesMonthAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

public class AsstesMonthActivity extends BaseActivity {

	/**
	 * Header layout inflated separately and attached to lv_item; the rate, income and holding
	 * views are found inside it.
	 */
	private View head;
	private RelativeLayout img_rate;
	private TextView tv_product_rate;
	private TextView tv_all_income;
	private LinearLayout lly_income_history;
	private TextView tv_income_history;
	private TextView tv_holding_amount;
	private TextView tv_account_into;
	private TextView tv_transfer;
	private ListView lv_item;
	private String bids_id;

	/**
	 * Non-null from the start so clicks made before the first response still read an object;
	 * replaced by each successful request.
	 */
	private BidsIncomeInfo incomeData = new BidsIncomeInfo();
	private DepositProductMonthReceiver mDepositProductMonthReceiver;
	private AsstesMonthAdapter adapter;
	private Dialog dialog = null;
	private RelativeLayout rly_show_content;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_asstes_month;
	}

	@Override
	public void initView() {
		// add to head view
		head = getLayoutInflater().inflate(R.layout.head_asstes_month, null);
		img_rate = (RelativeLayout) head.findViewById(R.id.img_rate);
		tv_product_rate = (TextView) head.findViewById(R.id.tv_product_rate);
		tv_all_income = (TextView) head.findViewById(R.id.tv_all_income);
		lly_income_history = (LinearLayout) head
				.findViewById(R.id.lly_income_history);
		tv_income_history = (TextView) head
				.findViewById(R.id.tv_income_history);
		tv_holding_amount = (TextView) head
				.findViewById(R.id.tv_holding_amount);

		tv_account_into = (TextView) findView(R.id.tv_account_into);
		tv_transfer = (TextView) findView(R.id.tv_transfer);

		lv_item = (ListView) findView(R.id.lv_item);

		rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
	}

	@Override
	public void initListener() {
		lly_income_history.setOnClickListener(this);
		tv_account_into.setOnClickListener(this);
		img_rate.setOnClickListener(this);
		tv_transfer.setOnClickListener(this);
	}

	@Override
	public void initData() {
		registerDepositProductMonthReceiver();

		setTitle(UIUtils.getString(R.string.product_month_profit));

		// Uses the head inflated in initView; the adapter is attached later, when the response
		// arrives.
		lv_item.addHeaderView(head);
		bids_id = getIntent().getStringExtra("bids_id");
		userProductRevenue(bids_id);
	}


	private void userProductRevenue(String bids_id) {
		HttpRequestUtil.userProductRevenue(bids_id,
				new HttpResponseHandler(mContext) {

					@Override
					public void Success() {
						WaitDialog.closeDialog();
						// The parsed result replaces incomeData wholesale, so the header and list
						// below show only this response.
						incomeData = httpParse
								.parsereUserProductRevenue(mContext);
						
					// 年利率收益
						tv_product_rate.setText( UIUtils.getString(R.string.asstes_year_rate) + incomeData.getBids().getYearrate());
					// 总汇收益
						tv_all_income.setText( StringUtils.isEmpty(""+incomeData.getBids().getIncomeamount())?"+0.00": "+" + incomeData.getBids().getIncomeamount());
					// 历史总计收益
						tv_income_history.setText(StringUtils.isEmpty(""+incomeData.getBids().getAllincome())?"00.00" : "" + incomeData.getBids().getAllincome());
					// 持有资产
						tv_holding_amount.setText(StringUtils.isEmpty(""+incomeData.getBids().getSum())?"00.00" :"" + incomeData.getBids().getSum());

						// 如果没有数据
						if (incomeData.getList().size() > 0) {
							// rly_show_content is the empty-state view: hidden when entries exist,
							// shown when the list is empty.
							rly_show_content.setVisibility(View.GONE);
						} else {
							rly_show_content.setVisibility(View.VISIBLE);
						}

						// A fresh adapter on each response means a refresh replaces the rows
						// rather than adding to them.
						adapter = new AsstesMonthAdapter(mContext, incomeData.getList());
						lv_item.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					}
					@Override
					public void Start() {
						WaitDialog.showDialog(mContext);
					}

					@Override
					public void Failure() {
						WaitDialog.closeDialog();
					}
				});
	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.img_rate://利率说明
			showRateRule();
			break;
		case R.id.lly_income_history:
			startPage(AsstesDetailActivity.class);
			break;
		case R.id.tv_account_into:// 账户充值
			// With status 1 and both bank fields present, it opens the monthly deposit screen.
			// With status 1 and either bank field empty, or with status 0, it opens
			// AuthenticationIdActivity with id_authstatus 100. Other status values do nothing.
			if (SharePreferenceUtil.getIsIDAuthstatus() == 1) {
				if (StringUtils.isEmpty("" + SharePreferenceUtil.getBankName())
						|| StringUtils.isEmpty(""
								+ SharePreferenceUtil.getBankLastFour())) {
					Intent intent = new Intent(mContext,
							AuthenticationIdActivity.class);
					intent.putExtra("id_authstatus", 100);
					// Here the status-1 path with missing bank data passes bids_id, while the
					// status-0 path does not.
					intent.putExtra("bids_id", bids_id);
					// company_id falls back to the stored monthly-product bcid when the response
					// has no bcid or has not arrived.
					if (StringUtils.isEmpty("" + incomeData.getBcid())) {
						intent.putExtra("company_id",
								SharePreferenceUtil.getBcidProductMonth());
					} else {
						intent.putExtra("company_id", "" + incomeData.getBcid());
					}
					startActivity(intent);
				} else {
					Intent intent = new Intent(mContext,
							DepositProductMonthActivity.class);
					intent.putExtra("bids_id", bids_id);
					if (StringUtils.isEmpty("" + incomeData.getBcid())) {
						intent.putExtra("company_id",
								SharePreferenceUtil.getBcidProductMonth());
					} else {
						intent.putExtra("company_id", "" + incomeData.getBcid());
					}
					startActivity(intent);
				}
			} else if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {
				Intent intent = new Intent(mContext,
						AuthenticationIdActivity.class);
				intent.putExtra("id_authstatus", 100);
				if (StringUtils.isEmpty("" + incomeData.getBcid())) {
					intent.putExtra("company_id",
							SharePreferenceUtil.getBcidProductMonth());
				} else {
					intent.putExtra("company_id", "" + incomeData.getBcid());
				}
				startActivity(intent);
			}
			break;
		case R.id.tv_transfer:// 转让
			Intent intent = new Intent(this, TransferListActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("bids_id", bids_id);
			// Before any response this is the empty default object.
			bundle.putSerializable("data", incomeData);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		}
	}

	private void showRateRule() {
		// A new full-screen-style dialog per tap; the field always holds the latest one, which the
		// button dismisses.
		dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_product_rule, null);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
		ImageView img_cotent = (ImageView) view.findViewById(R.id.img_content);
		img_cotent.setImageResource(R.drawable.img_tzxqytc_ywy);
		btn_know.setText("" + UIUtils.getString(R.string.btn_know));
		btn_know.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);// 在构建对话框之后才可以获取其宽度
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Integer math: a 720-pixel screen gives 720 * 4 / 5 = 576.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog.show();
	}

	/**
	 * Only delegates to the superclass; no data is reloaded on restart.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	private void getUpdate() {
		userProductRevenue(bids_id);
	}

	private void unRegisterDepositProductMonthReceiver() {
		if (mDepositProductMonthReceiver != null) {
			unregisterReceiver(mDepositProductMonthReceiver);
		}
	}

	private void registerDepositProductMonthReceiver() {
		mDepositProductMonthReceiver = new DepositProductMonthReceiver();
		// Only the update action is registered, so this screen does not react to a finish
		// broadcast.
		IntentFilter filter = new IntentFilter(
				"com.belvinia.chd56lc.AsstesMonthActivity.update");
		registerReceiver(mDepositProductMonthReceiver, filter);
	}

	/**
	 * 服务器数据更新广播接收器
	 */
	private class DepositProductMonthReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.belvinia.chd56lc.AsstesMonthActivity.update".equals(intent
					.getAction())) {
				// Repeats the revenue request with the bids_id saved in initData.
				getUpdate();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy; the null check covers a receiver that was never
		// created.
		unRegisterDepositProductMonthReceiver();
		super.onDestroy();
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
}
