/*
 * Shows one daily-product holding. initData registers a broadcast receiver, adds the inflated
 * header to the list, reads "bids_id" from the launching intent and requests that holding's
 * revenue. The success callback fills the header (rate, income, total income, holding sum) and
 * rebuilds the list adapter from the returned entries. The parsed BidsIncomeInfo stays in
 * incomeData and is shared with the click handler: its bcid picks the company for the top-up flow,
 * and the whole object goes to the transfer screen. An "update" broadcast repeats the request, a
 * "finish" broadcast closes the screen, and onDestroy unregisters the receiver.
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
import com.belvinia.chd56lc.ui.adapter.AsstesDayAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * @describe 天标资产
 * 
 */
public class AsstesDayActivity extends BaseActivity {

	/**
	 * Header layout inflated on its own and attached to lv_item, so it scrolls with the list rows;
	 * img_rate through tv_holding_amount live inside it.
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

	private AsstesDayAdapter adapter;
	private DepositProductDayReceiver mDepositProductDayReceiver;
	/**
	 * Starts as an empty object so the click handlers can read it before any response arrives;
	 * each successful request replaces it.
	 */
	private BidsIncomeInfo incomeData = new BidsIncomeInfo();
	private Dialog dialog = null;
	private RelativeLayout rly_show_content;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_asstes_day;
	}

	@Override
	public void initView() {
		// add to head view
		head = getLayoutInflater().inflate(R.layout.head_asstes_day, null);
		// Header views are looked up through head because it is not part of the content layout;
		// the bottom buttons, list and empty-state view come from the activity layout through
		// findView.
		img_rate = (RelativeLayout) head.findViewById(R.id.img_rate);
		tv_product_rate = (TextView) head.findViewById(R.id.tv_product_rate);
		tv_all_income = (TextView) head.findViewById(R.id.tv_all_income);
		lly_income_history = (LinearLayout) head.findViewById(R.id.lly_income_history);
		tv_income_history = (TextView) head.findViewById(R.id.tv_income_history);
		tv_holding_amount = (TextView) head.findViewById(R.id.tv_holding_amount);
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
		registerDepositProductDayReceiver();
		setTitle(UIUtils.getString(R.string.product_day_profit));
		// Uses the head inflated in initView; the adapter is only set later, in the response
		// callback.
		lv_item.addHeaderView(head);
		bids_id = getIntent().getStringExtra("bids_id");
		// The same request is repeated by getUpdate when the update broadcast arrives.
		userProductRevenue(bids_id);
	}

	private void userProductRevenue(String bids_id) {
		HttpRequestUtil.userProductRevenue(bids_id, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				WaitDialog.closeDialog();
				// The earlier incomeData is discarded, so everything below reflects only this
				// response.
				incomeData = httpParse.parsereUserProductRevenue(mContext);

				// 年利率收益
				tv_product_rate.setText(UIUtils.getString(R.string.asstes_year_rate) + incomeData.getBids().getYearrate());
				// 总汇收益
				tv_all_income.setText(StringUtils.isEmpty("" + incomeData.getBids().getIncomeamount()) ? "+0.00" : "+"
						+ incomeData.getBids().getIncomeamount());
				// 历史总计收益
				tv_income_history.setText(StringUtils.isEmpty("" + incomeData.getBids().getAllincome()) ? "00.00" : ""
						+ incomeData.getBids().getAllincome());
				// 持有资产
				tv_holding_amount.setText(StringUtils.isEmpty("" + incomeData.getBids().getSum()) ? "00.00" : ""
						+ incomeData.getBids().getSum());
				// 如果没有数据
				if (incomeData.getList().size() > 0) {
					// rly_show_content acts as the empty-state view: hidden when the response has
					// entries, shown when the list is empty.
					rly_show_content.setVisibility(View.GONE);
				} else {
					rly_show_content.setVisibility(View.VISIBLE);
				}
				// A new adapter is built on every response, so a refresh replaces the rows instead
				// of appending to them.
				adapter = new AsstesDayAdapter(mContext, incomeData.getList());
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
		// Dispatches on v.getId(); the id parameter is not read.
		switch (v.getId()) {
		case R.id.img_rate://利率说明
			showRateRule();
			break;
		case R.id.lly_income_history:
			startPage(AsstesDetailActivity.class);
			break;
		case R.id.tv_account_into:// 账户充值
			// Top-up follows the stored identity status. With status 1 and both bank name and last
			// four digits present, it opens the deposit screen. With status 1 and either of them
			// empty, or with status 0, it opens AuthenticationIdActivity with id_authstatus 1000.
			// Any other status does nothing.
			if (SharePreferenceUtil.getIsIDAuthstatus() == 1) {
				if (StringUtils.isEmpty("" + SharePreferenceUtil.getBankName())
						|| StringUtils.isEmpty("" + SharePreferenceUtil.getBankLastFour())) {
					Intent intent = new Intent(mContext, AuthenticationIdActivity.class);
					intent.putExtra("id_authstatus", 1000);

					// company_id comes from the response's bcid, or from the stored daily-product
					// bcid when the response carried none or has not arrived yet.
					if (StringUtils.isEmpty("" + incomeData.getBcid())) {
						intent.putExtra("company_id", SharePreferenceUtil.getBcidProductDay()); 
					} else {
						intent.putExtra("company_id", "" + incomeData.getBcid());
					}

					startActivity(intent);
				} else {
					Intent intent = new Intent(mContext, DepositProductDayActivity.class);
					intent.putExtra("bids_id", bids_id);

					if (StringUtils.isEmpty("" + incomeData.getBcid())) {
						intent.putExtra("company_id", SharePreferenceUtil.getBcidProductDay());
					} else {
						intent.putExtra("company_id", "" + incomeData.getBcid());
					}

					startActivity(intent);
				}
			} else if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {
				Intent intent = new Intent(mContext, AuthenticationIdActivity.class);
				intent.putExtra("id_authstatus", 1000);
				// Only this status-0 path passes bids_id to the authentication screen.
				intent.putExtra("bids_id", bids_id);

				if (StringUtils.isEmpty("" + incomeData.getBcid())) {
					intent.putExtra("company_id", SharePreferenceUtil.getBcidProductDay());  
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
			// Before the first response this sends the empty default object.
			bundle.putSerializable("data", incomeData);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		}
	}

	/**
	 * 利率说明
	 */
	private void showRateRule() {
		// Uses the full-screen dialog style. Each tap builds a new dialog and stores it in the
		// field, so the button dismisses the latest one.
		dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_product_rule, null);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know); 
		ImageView img_cotent = (ImageView) view.findViewById(R.id.img_content);
		img_cotent.setImageResource(R.drawable.img_tzxqytc_rwy);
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
		// Integer arithmetic multiplies first: a 1080-pixel screen gives 1080 * 4 / 5 = 864.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog.show();
	}

	private void getUpdate() {
		userProductRevenue(bids_id);
	}

	private void unRegisterDepositProductDayReceiver() {
		if (mDepositProductDayReceiver != null) {
			unregisterReceiver(mDepositProductDayReceiver);
		}
	}

	/**
	 * Registered from initData and unregistered in onDestroy, so the receiver lives for the whole
	 * activity.
	 */
	private void registerDepositProductDayReceiver() {
		mDepositProductDayReceiver = new DepositProductDayReceiver();

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belvinia.chd56lc.AsstesDayActivity.update");
		filter.addAction("com.belvinia.chd56lc.AsstesDayActivity.finish");

		// One receiver handles both actions; onReceive tells them apart by the intent action.
		registerReceiver(mDepositProductDayReceiver, filter);
	}

	/**
	 * 服务器数据更新广播接收器
	 */
	private class DepositProductDayReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.belvinia.chd56lc.AsstesDayActivity.update".equals(intent.getAction())) {
				getUpdate();
			} else if ("com.belvinia.chd56lc.AsstesDayActivity.finish".equals(intent.getAction())) {
				// The keyboard is hidden before finish so it does not stay open after the screen
				// closes.
				hideKeyboard();
				finish();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// The null check covers the case where initData never registered the receiver.
		unRegisterDepositProductDayReceiver();
		super.onDestroy();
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
