/*
 * Shows one row per bid item, with its name, yearly rate, amount, income and remaining days. The
 * row at selectedPosition gets a selected dot. setSelectedPosition refreshes the list itself,
 * while setData only replaces the contents, so callers must call notifyDataSetChanged after
 * setData.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsExpireInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 标的adapter
 */
public class MonthSwitchAdapter extends BaseAdapter {
	private Context mContext;

	private List<BidsExpireInfo> mData = new ArrayList<BidsExpireInfo>();

	private ViewHolder mHolder = null;
	/**
	 * Index into mData of the chosen row; -1, the starting value, matches no position, so no dot
	 * is selected at first.
	 */
	private int selectedPosition = -1;

	public MonthSwitchAdapter(Context context) {
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return mData.size();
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_month_switch, null);
			mHolder.tv_item_company = (TextView) convertView.findViewById(R.id.tv_item_company);
			mHolder.tv_year_rate = (TextView) convertView.findViewById(R.id.tv_year_rate);
			mHolder.tv_asstes_month_hold = (TextView) convertView.findViewById(R.id.tv_asstes_month_hold);
			mHolder.tv_increse_reate = (TextView) convertView.findViewById(R.id.tv_increse_reate);
			mHolder.tv_asstes_month_profit = (TextView) convertView.findViewById(R.id.tv_asstes_month_profit);
			mHolder.tv_surplus_date = (TextView) convertView.findViewById(R.id.tv_surplus_date);
			mHolder.img_dot_switch = (ImageView) convertView.findViewById(R.id.img_dot_switch);
			mHolder.rly_asstes_recast_swith = (RelativeLayout) convertView.findViewById(R.id.rly_asstes_recast_swith);

			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}

		BidsExpireInfo item = mData.get(position);
		mHolder.tv_item_company.setText(item.getBc_name());
		mHolder.tv_year_rate.setText(item.getYearrate());
		mHolder.tv_asstes_month_hold.setText(item.getBidsmoney());
		mHolder.tv_asstes_month_profit.setText("+" + item.getIncome());
		mHolder.tv_surplus_date.setText(item.getRemaindays() + "天");
		// Set on every bind, not just when true, so a recycled view does not keep the dot of its
		// previous row.
		mHolder.img_dot_switch.setSelected(position == selectedPosition);
		return convertView;
	}

	/**
	 * Marks the row the user chose; -1 marks none. The list redraws right away.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	/**
	 * Copies the items into the adapter's own list; a null argument throws NullPointerException,
	 * and selectedPosition is kept, so it may point at a different item afterwards.
	 */
	public void setData(List<BidsExpireInfo> data) {
		mData.clear();
		mData.addAll(data);
	}

	/**
	 * tv_increse_reate and rly_asstes_recast_swith are looked up when the row is created, but
	 * getView never writes to them.
	 */
	public class ViewHolder {
		private TextView tv_item_company;
		private TextView tv_year_rate;
		private TextView tv_asstes_month_hold;
		private TextView tv_increse_reate;
		private TextView tv_asstes_month_profit;
		private TextView tv_surplus_date;
		private ImageView img_dot_switch;
		private RelativeLayout rly_asstes_recast_swith;
	}
}
