/*
 * Shows the details of one waybill. initData reads the order id and company name passed in the
 * launching Intent, shows the company name at once, and requests the detail record for that order.
 * When the request succeeds, the parsed WaybillDetailDataInfo fills the detail TextViews looked up
 * in initView. The start and failure callbacks do nothing, so on failure those fields keep their
 * layout text. The back image finishes the activity through the shared onClick dispatch.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.WaybillDetailDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;

// 运单明细界面
public class WaybillDetailActivity extends BaseActivity {

	private ImageView img_back;
	/**
	 * Display fields for the detail record; all are assigned in initView, and all but the title
	 * are filled only by the success callback of transportDetail.
	 */
	private TextView tv_way_bill_order, tv_logistics_start, tv_logistics_end,
			tv_logistics_company, tv_models, tv_license_plate,
			tv_logistics_type, tv_logistics_money, tv_payment_time,
			tv_company_title;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_way_bill_detail;
	}

	@Override
	public void initView() {
		tv_way_bill_order = (TextView) findView(R.id.tv_way_bill_order);
		tv_logistics_start = (TextView) findView(R.id.tv_logistics_start);
		tv_logistics_end = (TextView) findView(R.id.tv_logistics_end);
		tv_logistics_company = (TextView) findView(R.id.tv_logistics_company);
		tv_company_title = (TextView) findView(R.id.tv_company_title);

		img_back = (ImageView) findView(R.id.img_back);
		tv_models = (TextView) findView(R.id.tv_models);
		tv_license_plate = (TextView) findView(R.id.tv_license_plate);
		tv_logistics_type = (TextView) findView(R.id.tv_logistics_type);
		tv_logistics_money = (TextView) findView(R.id.tv_logistics_money);
		tv_payment_time = (TextView) findView(R.id.tv_payment_time);
	}

	@Override
	public void initListener() {
		img_back.setOnClickListener(this);
	}

	@Override
	public void initData() {
		String orderId = getIntent().getStringExtra("order_id");
		// The title is filled from the extra before the network call, so it is visible while the
		// detail is still loading.
		tv_company_title.setText("" + getIntent().getStringExtra("company_name"));
		transportDetail(orderId);
	}

	private void transportDetail(String orderId) {
		HttpRequestUtil.transportDetail(orderId, new HttpResponseHandler(
				mContext) {

			@Override
			public void Success() {

				WaybillDetailDataInfo mData = new WaybillDetailDataInfo();
				// The parsed object replaces the empty one made on the line above; each getter
				// below is prefixed with "" so any value type reaches setText as text.
				mData = httpParse.parsetransportDetail(mContext);
				tv_way_bill_order.setText("" + mData.getTracking_id());
				tv_logistics_start.setText("" + mData.getStart_place());
				tv_logistics_end.setText("" + mData.getEnd_place());
				tv_logistics_company.setText("" + mData.getCompany_name());
				tv_models.setText("" + mData.getCartype());
				tv_license_plate.setText("" + mData.getCar_no());
				tv_logistics_type.setText("" + mData.getTrackingtype());
				tv_logistics_money.setText("" + mData.getMoney());
				tv_payment_time.setText("" + mData.getRecordtime());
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
		// Dispatches on the clicked view's own id rather than the id argument; only the back image
		// is registered in initListener.
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;

		default:
			break;
		}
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
