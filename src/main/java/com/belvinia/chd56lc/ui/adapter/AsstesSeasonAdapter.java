/*
 * Binds each BidsExpireInfo record to a reusable list row that shows the season-term asset card:
 * the rate and its bonus badge, day counts, principal, income and a reinvest label. getView fills
 * or reuses a ViewHolder stored in the shared mHolder field. The two click helpers are called
 * after that and attach listeners to that holder's views. Tapping the reinvest area opens
 * ContinueInvestmentActivity for the order, and tapping the bid area opens EarningsDetailActivity
 * with order_type 3.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsExpireInfo;
import com.belvinia.chd56lc.ui.activity.ContinueInvestmentActivity;
import com.belvinia.chd56lc.ui.activity.EarningsDetailActivity;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

//资产   季标适配器
public class AsstesSeasonAdapter extends BaseAdapter {

	private List<BidsExpireInfo> mDatas = new ArrayList<BidsExpireInfo>();
	private Context mContext;
	/**
	 * Holder of the row bound most recently. The click helpers read it, so getView must assign it
	 * before calling them.
	 */
	private ViewHolder mHolder = null;

	public AsstesSeasonAdapter(Context mContext, List<BidsExpireInfo> mDatas) {
		super();
		this.mDatas = mDatas;
		this.mContext = mContext;
	}
	@Override
	public int getCount() {
		return mDatas.size();
	}
	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// A new row is inflated and its view lookups are cached in the tag. A recycled row reuses
		// that holder, so each shown field is overwritten for the new position.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_asstes_season_rcord, null);
			mHolder.tv_year_rate = (TextView) convertView.findViewById(R.id.tv_year_rate); 					// 年化率
			mHolder.tv_asstes_day = (TextView) convertView.findViewById(R.id.tv_asstes_day); 					// 跨度天数
			mHolder.tv_raise_day = (TextView) convertView.findViewById(R.id.tv_raise_day); 						// 投资天数
			mHolder.tv_auto_next_date = (TextView) convertView.findViewById(R.id.tv_auto_next_date); 			// 自动存入下一期
			mHolder.tv_asstes_day_hold = (TextView) convertView.findViewById(R.id.tv_asstes_day_hold); 			// 持有
			mHolder.tv_asstes_day_profit = (TextView) convertView.findViewById(R.id.tv_asstes_day_profit); 		// 收益
			
			mHolder.tv_item_company = (TextView) convertView.findViewById(R.id.tv_item_company); 				//公司简称
			mHolder.tv_increse_reate = (TextView) convertView.findViewById(R.id.tv_increse_reate);				//加息额
			mHolder.rly_recast = (RelativeLayout) convertView.findViewById(R.id.rly_recast);					// 再投
			mHolder.rly_bids_number = (RelativeLayout) convertView.findViewById(R.id.rly_bids_number); 			// 收益详情
			
			mHolder.rly_asstes_recast_swith = (RelativeLayout) convertView.findViewById(R.id.rly_asstes_recast_swith);; // 复投开关
			mHolder.img_recast_status = (ImageView) convertView.findViewById(R.id.img_recast_status);          // 复投状态
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}

		// 是否增息: 0->无;  1->加息  
		if (Integer.parseInt("" + mDatas.get(position).getIf_rate()) == 0) {
			// The if_rate value is turned into text and parsed, so a non-numeric value throws
			// NumberFormatException. A value other than 0 or 1 leaves the badge as the recycled
			// row had it.
			mHolder.tv_increse_reate.setVisibility(View.GONE);
		} else if (Integer.parseInt("" + mDatas.get(position).getIf_rate()) == 1) {
			mHolder.tv_increse_reate.setVisibility(View.VISIBLE);
			mHolder.tv_increse_reate.setText("+"+mDatas.get(position).getDiscountvalue());
		}
		mHolder.tv_item_company.setText(""+mDatas.get(position).getBc_name());
		
		// 资产天数
		mHolder.tv_asstes_day.setText(mDatas.get(position).getDays() + "天");
		
		// 投资天数
		mHolder.tv_raise_day.setText(mDatas.get(position).getRaise_days() + "天");
		
		// 动态设置年化率的大小
		mHolder.tv_year_rate.setText(mDatas.get(position).getYearrate());
		// The icon is looked up on each bind. Its measured width is passed with the rate text to
		// UIUtils.adjustTvTextSize.
		ImageView imgview = (ImageView) convertView.findViewById(R.id.img_icon_bids);
		UIUtils.adjustTvTextSize(mHolder.tv_year_rate, imgview.getMeasuredWidth(), mDatas.get(position).getYearrate());

		// 在投本金
		String bid_money = mDatas.get(position).getBidsmoney();
		// Only empty text or exactly "0" shows "00.00". A value such as "0.00" is shown unchanged.
		if (TextUtils.isEmpty(bid_money) || "0".equals(bid_money)) {
			mHolder.tv_asstes_day_hold.setText("00.00");
		} else {
			mHolder.tv_asstes_day_hold.setText(bid_money);
		}
		
		// 自动存入下一期
		if (mDatas.get(position).getIs_reinvest() == 1) {
			// Only is_reinvest equal to 1 gives the auto-deposit label. Every other value, 0
			// included, gives the return-to-balance label.
			mHolder.tv_auto_next_date.setText("自动存入下一期");
		} else {
			mHolder.tv_auto_next_date.setText("到期返回余额");
		}
		
		// 在投收益
		String income = mDatas.get(position).getIncome();
		// Null, empty or "0" gives "+00.00", and any other value gets a plus prefix, so "8.3"
		// gives "+8.3".
		if (TextUtils.isEmpty(income) || "0".equals(income)) {
			mHolder.tv_asstes_day_profit.setText("+00.00");
		} else {
			mHolder.tv_asstes_day_profit.setText("+" + income);
		}
		// Both helpers bind to mHolder, which is now this row's holder.
		convertCompanyOnClick(position);
		continuedInvestmentOnClick(position);
		notifyDataSetChanged();
		return convertView;
	}
	/**
	 * The listener captures the position. On tap it passes the record's order_id, is_reinvest and
	 * validtodate, read at that moment, to ContinueInvestmentActivity.
	 */
	private void continuedInvestmentOnClick(final int position) {
		mHolder.rly_recast.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent recastIntent = new Intent(mContext, ContinueInvestmentActivity.class);
				recastIntent.putExtra("order_id", mDatas.get(position).getOrder_id());
				recastIntent.putExtra("is_reinvest", mDatas.get(position).getIs_reinvest());
				recastIntent.putExtra("validtodate", mDatas.get(position).getValidtodate());
				mContext.startActivity(recastIntent);
				notifyDataSetChanged();
				
			}
		});

	}


	// 跳转到收益详情
	private void convertCompanyOnClick(final int position) {
		mHolder.rly_bids_number.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent productIntent = new Intent(mContext, EarningsDetailActivity.class);
				productIntent.putExtra("bids_id", mDatas.get(position).getBids_id());
				productIntent.putExtra("bcid", mDatas.get(position).getBcid());
				productIntent.putExtra("order_id", mDatas.get(position).getOrder_id());
				// The month adapter sends order_type 2 for the same screen.
				productIntent.putExtra("order_type", 3);
				mContext.startActivity(productIntent);
				notifyDataSetChanged();
			}
		});

	}

	/**
	 * Caches child views per row. img_recast_status and rly_asstes_recast_swith are filled but not
	 * used while binding.
	 */
	public class ViewHolder {

		private TextView tv_increse_reate;
		private TextView tv_item_company;
		private TextView tv_year_rate;
		private TextView tv_asstes_day;
		private TextView tv_raise_day;
		private TextView tv_auto_next_date;
		private TextView tv_asstes_day_hold;
		private TextView tv_asstes_day_profit;
		private RelativeLayout rly_recast;
		private RelativeLayout rly_bids_number;
		private ImageView img_recast_status;
		private RelativeLayout rly_asstes_recast_swith;
		
	}

}
