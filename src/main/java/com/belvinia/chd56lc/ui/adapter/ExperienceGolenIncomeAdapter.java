/*
 * Shows GoldenInvestListDataInfo items in rows of item_experience_golen_income, each row giving a
 * date, a dispatched amount and an income prefixed with "+". Rows are recycled through a
 * ViewHolder tag, and setData replaces the list contents.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.GoldenInvestListDataInfo;

import java.util.ArrayList;
import java.util.List;

public class ExperienceGolenIncomeAdapter extends BaseAdapter {
	private List<GoldenInvestListDataInfo> mData = new ArrayList<>();
	private Context mContext;
	ViewHolder mHolder;
	
	public ExperienceGolenIncomeAdapter(Context context) {
		mContext = context;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_experience_golen_income, null);
			mHolder.tv_volidate = (TextView)convertView.findViewById(R.id.tv_volidate);
			mHolder.tv_money = (TextView)convertView.findViewById(R.id.tv_money);
			mHolder.tv_golen_income = (TextView)convertView.findViewById(R.id.tv_golen_income);
			mHolder.v_divider_bar = convertView.findViewById(R.id.v_divider_bar);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		
		// Unlike the deposit adapters, this one shows the divider under the last row only; with 3
		// items, only position 2 shows it.
		if (position == mData.size() -1) {
			mHolder.v_divider_bar.setVisibility(View.VISIBLE);
		} else {
			mHolder.v_divider_bar.setVisibility(View.GONE);
		}
		
		
		mHolder.tv_volidate.setText("有效期至"+mData.get(position).getInterestfromdate());
		// An income of 12.5 reads "+12.5"; the text is whatever getIncomeamount prints.
		mHolder.tv_golen_income.setText("+" +mData.get(position).getIncomeamount());
		mHolder.tv_money.setText(mData.get(position).getDispatchmoney() +"");
		
		return convertView;
	}
	
	/**
	 * Copies the items in place; the caller must call notifyDataSetChanged afterwards for the list
	 * to redraw.
	 */
	public void setData(List<GoldenInvestListDataInfo> data) {
		mData.clear();
		mData.addAll(data);
	}
	
	public class ViewHolder {
		private TextView tv_volidate;
		private TextView tv_golen_income;
		private TextView tv_money;
		private View v_divider_bar;
	}

}
