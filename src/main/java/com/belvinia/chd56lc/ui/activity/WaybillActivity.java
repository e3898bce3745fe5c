/*
 * Shows the freight (waybill) balance and the current waybill list. transportIndex loads them when
 * the page opens and again whenever the WaybillActivity.update broadcast arrives. A successful
 * response replaces mData, writes the balance label, and either fills the adapter or swaps the
 * list for an empty-state layout. The receiver is registered in initView and unregistered in
 * onDestroy.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.WaybillDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.WaybillAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.StringUtils;

public class WaybillActivity extends BaseActivity {

	private ImageView img_back;
	private TextView tv_waybill_record, tv_way_bill_money;
	private ListView lv_way_bill;// 运单的列表
	private RelativeLayout rly_show_content;

	private WaybillAdapter mAdapter;
	/**
	 * Starts as an empty object and is replaced by each successful parse.
	 */
	private WaybillDataInfo mData = new WaybillDataInfo();
	private WaybillActivityReceiver mWaybillActivityReceiver;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_way_bill;
	}

	@Override
	public void initView() {
		// Registered before the views are looked up; the receiver only starts a request, so it
		// needs no view at this point.
		registerWaybillActivityReceiver();// 注册广播

		rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
		img_back = (ImageView) findView(R.id.img_back);
		tv_waybill_record = (TextView) findView(R.id.tv_waybill_record);
		lv_way_bill = (ListView) findView(R.id.lv_way_bill);
		tv_way_bill_money = (TextView) findView(R.id.tv_way_bill_money);
	}

	@Override
	public void initListener() {
		img_back.setOnClickListener(this);
		tv_waybill_record.setOnClickListener(this);

	}

	@Override
	public void initData() {
		transportIndex();
		mAdapter = new WaybillAdapter(mContext);
		lv_way_bill.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.tv_waybill_record:
			// 查看运单记录
			startPage(WaybillRecordActivity.class);

			break;

		default:
			break;
		}

	}

	/**
	 * 货运信息
	 */
	private void transportIndex() {
		HttpRequestUtil.transportIndex(new HttpResponseHandler(mContext) {
			@Override
			public void Success() {

				mData = httpParse.parsetransportIndex(mContext);
				// Concatenating with "" turns the balance into text before the emptiness check;
				// only when that text is empty does the label show 0.00.
				tv_way_bill_money.setText(StringUtils.isEmpty("" + mData.getTransport_balance()) ? "0.00" : "" + mData.getTransport_balance());

				
				// A non-empty list hides the empty-state layout and hands the list to the adapter;
				// an empty list shows that layout instead.
				if (mData.getTransport_list().size() > 0) {
					lv_way_bill.setVisibility(View.VISIBLE);
					rly_show_content.setVisibility(View.GONE);
					mAdapter.setData(mData.getTransport_list());
					mAdapter.notifyDataSetChanged();

				} else {
					lv_way_bill.setVisibility(View.GONE);
					rly_show_content.setVisibility(View.VISIBLE);

				}
			}

			// Start shows no loading indicator, and the empty Failure leaves the previous balance
			// and list on screen.
			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
			}
		});

	}

	private void unRegisterWaybillActivityReceiver() {
		// The null check covers teardown when registration never ran.
		if (mWaybillActivityReceiver != null) {
			unregisterReceiver(mWaybillActivityReceiver);
		}
	}

	private void registerWaybillActivityReceiver() {
		mWaybillActivityReceiver = new WaybillActivityReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belvinia.chd56lc.WaybillActivity.update");
		registerReceiver(mWaybillActivityReceiver, filter);
	}

	private class WaybillActivityReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Any other action reaching this receiver is ignored.
			if ("com.belvinia.chd56lc.WaybillActivity.update".equals(intent
					.getAction())) {
				
				transportIndex();
			}

		}
	}

	@Override
	protected void onDestroy() {

		unRegisterWaybillActivityReceiver();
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
