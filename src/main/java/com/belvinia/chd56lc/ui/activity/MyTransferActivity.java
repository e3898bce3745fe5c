/*
 * Shows the user's transfer summary and transfer list. initView inflates a header with three
 * amount labels, initData adds that header to the list and starts one request, and the request's
 * success callback fills the header and sets a fresh adapter on the list. A wait dialog opens when
 * the request starts and closes on both success and failure. Tapping the income-history area opens
 * the transfer detail page.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.MyTransferInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.MyTransferAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 我的转让中心
 */
public class MyTransferActivity extends BaseActivity {
	private TextView tv_all_transfer;
	private LinearLayout lly_income_history;
	private TextView tv_transfer_history,tv_current_transfer;
	private ListView lv_item;
	private MyTransferAdapter myTransferAdapter;
	private MyTransferInfo myTransferData;
	private LinearLayout lly_current_total;
	private RelativeLayout rly_show_content;
	private String bids_id;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_my_transfer;
	}

	private View head;
	@Override
	public void initView() {
		
		// The header is inflated on its own, so its views are looked up on the header rather than
		// on the activity layout, which holds the list and the empty-state area.
		head = getLayoutInflater().inflate(R.layout.head_my_transfer, null);
		tv_all_transfer = (TextView) head.findViewById(R.id.tv_all_transfer);
		lly_income_history = (LinearLayout) head
				.findViewById(R.id.lly_income_history);
		lly_current_total = (LinearLayout) head.findViewById(R.id.lly_current_total);
		tv_transfer_history = (TextView) head.findViewById(R.id.tv_transfer_history);
		tv_current_transfer = (TextView) head.findViewById(R.id.tv_current_transfer);
		lv_item = (ListView) findView(R.id.lv_item);
		rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
	}

	@Override
	public void initListener() {
		lly_income_history.setOnClickListener(this);
		lly_current_total.setOnClickListener(this);
	}

	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.my_transfer));
		// The header is added here, before any adapter is set, because the adapter is attached
		// only later in the request's success callback.
		lv_item.addHeaderView(head);
		bids_id = getIntent().getStringExtra("bids_id");
		getMyTransferData();
	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.lly_income_history:
			Intent intent = new Intent(this,TransferDetailActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	private void getMyTransferData() {
		HttpRequestUtil.getMyTransfer(
				new HttpResponseHandler(mContext) {

					@Override
					public void Success() {
						WaitDialog.closeDialog();
						myTransferData = httpParse
								.parserMyTransfer(mContext);
						// When StringUtils.isNull reports the redeem amount as null, 0.00 is
						// shown; the two other totals fall back to 00.00 when empty.
						String all_transfer = myTransferData.getRedeemamount();
						if (!StringUtils.isNull(all_transfer)) {
							tv_all_transfer
									.setText(myTransferData.getRedeemamount());
						}else{
							tv_all_transfer
							.setText("0.00");
						}
						tv_transfer_history.setText(StringUtils.isEmpty(myTransferData.getTotal_redeemamount() + "") ? "00.00" : myTransferData.getTotal_redeemamount() + "");
						tv_current_transfer.setText(StringUtils.isEmpty(myTransferData.getApply_redeemamount() + "") ? "00.00" : myTransferData.getApply_redeemamount()+ "");

						// An empty list shows rly_show_content and a non-empty one hides it; the
						// header belongs to the list, so it stays in place either way.
						if (myTransferData.getList().size() > 0) {
							rly_show_content.setVisibility(View.GONE);
						} else {
							rly_show_content.setVisibility(View.VISIBLE);
						}
						// Each successful response builds a new adapter over the parsed list
						// instead of updating an earlier one.
						myTransferAdapter = new MyTransferAdapter(
								mContext, myTransferData.getList());
						lv_item.setAdapter(myTransferAdapter);
						myTransferAdapter.notifyDataSetChanged();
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
}
