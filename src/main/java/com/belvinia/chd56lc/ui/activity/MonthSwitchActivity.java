/*
 * Shows the revenue list for one product, chosen by the bids_id extra, and lets the user pick an
 * entry to move elsewhere. A tap on a row stores that row's order id and amount. The transfer
 * button reads them to open MonthSwitchToActivity. A receiver registered in initListener and
 * removed in onDestroy closes this screen when the finish broadcast arrives, which
 * MonthSwitchSuccessActivity sends after a completed switch.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsIncomeInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.MonthSwitchAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;

/**
 * 转投
 */
public class MonthSwitchActivity extends BaseActivity {
	private MonthSwitchActivityReceiver mMonthSwitchActivityReceiver;
	private ListView lv_item;
	private RelativeLayout rly_show_content;
	private MonthSwitchAdapter mAdapter;
	private TextView tv_account_into;
	private String bids_id;
	/**
	 * Holds an empty object until the request succeeds; row taps index into its list.
	 */
	private BidsIncomeInfo incomeData = new BidsIncomeInfo();
	/**
	 * The row the user tapped last.
	 */
	private int currtePosition = 0;
	/**
	 * Starts empty and is set when the user taps a row, so the check in onClick sees it empty
	 * until a holding is chosen.
	 */
	private String order_id = "";
	/**
	 * Amount of the tapped row, passed on alongside order_id.
	 */
	private String transfer_money = "";

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_month_switch;
	}

	@Override
	public void initView() {
		lv_item = (ListView) findView(R.id.lv_item);
		rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
		tv_account_into = (TextView) findView(R.id.tv_account_into);
	}

	@Override
	public void initListener() {
		// Registered here and unregistered in onDestroy, so it lives as long as the activity.
		registerMonthSwitchActivityReceiver();
		tv_account_into.setOnClickListener(this);
		lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				currtePosition = position;
				// position indexes the same list given to the adapter, so the stored order id and
				// amount belong to the highlighted row.
				order_id = incomeData.getList().get(position).getOrder_id();
				transfer_money = incomeData.getList().get(position).getBidsmoney();
				mAdapter.setSelectedPosition(position);
			}
		});
	}

	@Override
	public void initData() {
		setTitle("年无忧");
		bids_id = getIntent().getStringExtra("bids_id");
		mAdapter = new MonthSwitchAdapter(mContext);

		lv_item.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		userProductRevenue(bids_id);
	}

	/**
	 * 查询产品收益列表
	 * 
	 * @param bids_id
	 */
	private void userProductRevenue(String bids_id) {
		HttpRequestUtil.userProductRevenue(bids_id,
				new HttpResponseHandler(mContext) {

					@Override
					public void Success() {
						WaitDialog.closeDialog();
						incomeData = httpParse
								.parsereUserProductRevenue(mContext);
						// An empty list hides the ListView and shows the placeholder layout
						// instead.
						if (incomeData.getList().size() > 0) {
							rly_show_content.setVisibility(View.GONE);
							lv_item.setVisibility(View.VISIBLE);
						} else {
							rly_show_content.setVisibility(View.VISIBLE);
							lv_item.setVisibility(View.GONE);
						}
						mAdapter.setData(incomeData.getList());
						mAdapter.notifyDataSetChanged();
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
		case R.id.tv_account_into:
			Logger.e("---" + order_id + "---");
			if (!StringUtils.isEmpty("" + order_id)) {
				// Hands the chosen order id and amount to the screen where the target is picked.
				Intent intent = new Intent(mContext, MonthSwitchToActivity.class);
				intent.putExtra("order_id", "" + order_id);
				intent.putExtra("transfer_money", transfer_money);
				mContext.startActivity(intent);
			} else {
				SingleToask.showMsg("选择需要转投", mContext);
			}
			break;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		setPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		setResume();
	}

	private class MonthSwitchActivityReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Closes this screen when the success screen sends its finish action.
			if ("com.belvinia.chd56lc.MonthSwitchActivity.finish".equals(intent.getAction())) {
				getUpdate();
			}
		}

	}

	private void unRegisterMonthSwitchActivityReceiver() {
		// The null check covers a receiver that was never registered, since unregistering one that
		// is not registered throws IllegalArgumentException.
		if (mMonthSwitchActivityReceiver != null) {
			unregisterReceiver(mMonthSwitchActivityReceiver);
		}
	}

	@Override
	protected void onDestroy() {
		unRegisterMonthSwitchActivityReceiver();
		super.onDestroy();
	}

	private void registerMonthSwitchActivityReceiver() {
		mMonthSwitchActivityReceiver = new MonthSwitchActivityReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belvinia.chd56lc.MonthSwitchActivity.finish");
		registerReceiver(mMonthSwitchActivityReceiver, filter);
	}

	public void getUpdate() {
		finish();
	}

}
