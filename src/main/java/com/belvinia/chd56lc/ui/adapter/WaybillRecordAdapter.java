/*
 * Backs a logistics tracking list: each row shows company name, payment amount and record time,
 * with the time's dashes turned into dots. Tapping the detail area opens WaybillDetailActivity
 * with that row's order id and company name. Rows come only from setData, and detailonClick reads
 * the shared mHolder field, so it must run right after getView sets it.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.WaybillMainList;
import com.belvinia.chd56lc.ui.activity.WaybillDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 物流跟踪
 *
 */
public class WaybillRecordAdapter extends BaseAdapter {
	private List<WaybillMainList> mData = new ArrayList<>();
	private Context mContext;
	/**
	 * Holds the row being bound; detailonClick relies on getView having just assigned it.
	 */
	ViewHolder mHolder;
	public WaybillRecordAdapter(Context context) {
		this.mContext=context;
	}

	@Override
	public int getCount() {
		return mData==null?0:mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			mHolder = new ViewHolder();

			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_way_bill_record, null);
			mHolder.lly_logistics_detail = (LinearLayout) convertView.findViewById(R.id.lly_logistics_detail);
			mHolder.tv_logistics_company = (TextView) convertView.findViewById(R.id.tv_logistics_company);
			mHolder.tv_logistics_money = (TextView) convertView.findViewById(R.id.tv_logistics_money);
			mHolder.tv_logistics_date = (TextView) convertView.findViewById(R.id.tv_logistics_date);

			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}

		mHolder.tv_logistics_company.setText(mData.get(position).getCompany_name()+"");
		mHolder.tv_logistics_money.setText(mData.get(position).getPaymoney()+"");
		// Every dash becomes a dot, so x-y-z shows as x.y.z; a null record time throws here, so
		// every item needs one.
		mHolder.tv_logistics_date.setText(mData.get(position).getRecordtime().replace("-",".")+"");

		// Setting the click again on each bind keeps recycled rows pointing at their current
		// position.
		detailonClick(position);
		return convertView;
	}

	/**
	 * 运单详情界面
	 *
	 */
	private void detailonClick(final int position) {
		mHolder.lly_logistics_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,WaybillDetailActivity.class);
				intent.putExtra("order_id",mData.get(position).getOrder_id()+"");
				intent.putExtra("company_name",mData.get(position).getCompany_name()+"");
				mContext.startActivity(intent);

			}
		});
	}

	/**
	 * @param data
	 */
	public void setData(List<WaybillMainList> data) {
		// Clears and refills the adapter's own list; a null argument makes addAll throw.
		mData.clear();
		mData.addAll(data);
		notifyDataSetChanged();
	}

	public class ViewHolder {
		private LinearLayout lly_logistics_detail;
		private TextView tv_logistics_company;
		private TextView tv_logistics_money;
		private TextView tv_logistics_date;
	}

}
