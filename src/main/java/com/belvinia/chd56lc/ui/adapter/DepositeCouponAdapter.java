/*
 * Binds CouponAndBonusesDataInfo items to rows of item_deposite_coupon, reusing recycled rows
 * through a ViewHolder stored as the row's tag. getView styles the picture, status stamp and
 * selection mark from getCoupon_type. It then fills the kind label, amount, raise period, term
 * limit and validity text from the same item. Items come in through setData, which replaces the
 * adapter's list.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.CouponAndBonusesDataInfo;

import java.util.ArrayList;
import java.util.List;

public class DepositeCouponAdapter extends BaseAdapter {
	
	private List<CouponAndBonusesDataInfo> mData = new ArrayList<>();
	private Context mContext;
	/**
	 * Holds the row being bound and is reset at the start of every getView call.
	 */
	ViewHolder mHolder;
	
	public DepositeCouponAdapter(Context ctx) {
		this.mContext = ctx;
	}
	
	@Override
	public int getCount() {
		// The list is created with the adapter and only refilled by setData, so the count is that
		// of the last setData call.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when setData reorders items.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A new row is inflated and its views are cached once; a recycled row hands back the
		// holder saved with setTag.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_deposite_coupon, null);
			mHolder.tv_deposit_coupon_money = (TextView)convertView.findViewById(R.id.tv_deposit_coupon_money);
			mHolder.img_deposit_coupon_picture = (ImageView)convertView.findViewById(R.id.img_deposit_coupon_picture);
			mHolder.tv_deposit_coupon_type = (TextView)convertView.findViewById(R.id.tv_deposit_coupon_type);
			mHolder.v_divider_bar = convertView.findViewById(R.id.v_divider_bar);
			mHolder.tv_deposit_coupon_jiahao = (TextView)convertView.findViewById(R.id.tv_deposit_coupon_jiahao);
			mHolder.tv_deposit_coupon_percent = (TextView)convertView.findViewById(R.id.tv_deposit_coupon_percent);
			mHolder.tv_deposit_coupon_date = (TextView)convertView.findViewById(R.id.tv_deposit_coupon_date);
			mHolder.tv_deposit_coupon_valid = (TextView)convertView.findViewById(R.id.tv_deposit_coupon_valid);
			mHolder.tv_deposit_coupon_percent_day = (TextView)convertView.findViewById(R.id.tv_deposit_coupon_percent_day);
			mHolder.img_deposit_coupon_selected = (ImageView)convertView.findViewById(R.id.img_deposit_coupon_selected);
			mHolder.img_deposit_coupon_status = (ImageView)convertView.findViewById(R.id.img_deposit_coupon_status);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		
		TextPaint tpm = mHolder.tv_deposit_coupon_money.getPaint();
		tpm.setFakeBoldText(true);
		TextPaint tpp = mHolder.tv_deposit_coupon_percent.getPaint();
		tpp.setFakeBoldText(true);
		
		// Only the first row shows the divider; the others hide it, which also clears it on
		// recycled rows.
		if (position == 0 ) {
			mHolder.v_divider_bar.setVisibility(View.VISIBLE);
		} else {
			mHolder.v_divider_bar.setVisibility(View.GONE);
		}
		
		// State 1 shows the normal picture with no stamp, state 2 shows the "not" stamp and
		// picture, state 3 shows the expired stamp, and state 4 shows no stamp; states 3 and 4
		// share the used picture. Every state hides the selection mark here, and the isSelected
		// check below may show it again.
		if (mData.get(position).getCoupon_type() == 1) {  //未使用，正常效果
			mHolder.img_deposit_coupon_status.setVisibility(View.GONE);
			mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
			mHolder.img_deposit_coupon_picture.setBackgroundResource(R.drawable.img_wdyhq_normal);
		} else if (mData.get(position).getCoupon_type() == 2) {  //不可用的效果
			mHolder.img_deposit_coupon_status.setVisibility(View.VISIBLE);
			mHolder.img_deposit_coupon_status.setImageResource(R.drawable.icon_wdyhq_not);
			mHolder.img_deposit_coupon_picture.setBackgroundResource(R.drawable.img_wdyhq_not);
			mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
		} else if (mData.get(position).getCoupon_type() == 3) { //过期的效果
			mHolder.img_deposit_coupon_status.setVisibility(View.VISIBLE);
			mHolder.img_deposit_coupon_status.setImageResource(R.drawable.icon_wdyhq_hongbao_expired);
			mHolder.img_deposit_coupon_picture.setBackgroundResource(R.drawable.img_wdyhq_jiaxiquan_used);
			mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
		} else if (mData.get(position).getCoupon_type() == 4) { //已用的效果
			mHolder.img_deposit_coupon_status.setVisibility(View.GONE);
			mHolder.img_deposit_coupon_picture.setBackgroundResource(R.drawable.img_wdyhq_jiaxiquan_used);
			mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
		} 
		
		// A required value of 100 reads "金额≥100元".
		mHolder.tv_deposit_coupon_money.setText("金额≥"+mData.get(position).getRequiredvalue()+"元");
		
		
		// Only kinds 1 and 2 set the label text.
		if (Integer.parseInt(mData.get(position).getCoupontype() + "") == 1) {  //红包
			mHolder.tv_deposit_coupon_type.setText("红包");
			
		} else if (Integer.parseInt(mData.get(position).getCoupontype() + "") == 2) {  //加息券
			mHolder.tv_deposit_coupon_type.setText("加息券");
		}
		
		// A raise period of "0" clears the day text; any other value, such as "5", shows "(5天)".
		// The check calls equals on the value, so it must be non-null.
		if (!mData.get(position).getRaiseratedays().equals("0")) {
			mHolder.tv_deposit_coupon_percent_day.setText("(" + mData.get(position).getRaiseratedays() +"天)");
		} else {
			mHolder.tv_deposit_coupon_percent_day.setText("");
		}
		
		// This runs after the state branch, so an isSelected of 1 shows the mark even on states
		// that hid it. Values other than 0 and 1 leave the visibility as the state branch set it.
		if (mData.get(position).getIsSelected() == 1) {
			mHolder.img_deposit_coupon_selected.setVisibility(View.VISIBLE);
		} else if (mData.get(position).getIsSelected() == 0) {
			mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
		}
		
		mHolder.tv_deposit_coupon_percent.setText(mData.get(position).getStr_discountvalue() +"");
		
		//兼容最低限制期限为-1的情况！
		mHolder.tv_deposit_coupon_date.setText(mData.get(position).getMin_limittime().equals("-1") ? "所有产品可用" : "期限≥" + mData.get(position).getMin_limittime() + "天");
		
		// Concatenation with "" turns the validity value into text, so a null value shows as
		// "null".
		mHolder.tv_deposit_coupon_valid.setText(mData.get(position).getValid_time() + "");
		
		return convertView;
	}
	
	/**
	 * Replaces the adapter's items with a copy of the given list's contents. The caller still has
	 * to call notifyDataSetChanged for the list to redraw.
	 */
	public void setData(List<CouponAndBonusesDataInfo> data) {
		mData.clear();
		mData.addAll(data);
	}
	
	
	
	/**
	 * One holder exists per inflated row and is attached as its tag, holding the child views found
	 * once at inflation.
	 */
	public class ViewHolder {
		private TextView tv_deposit_coupon_type;
		private View v_divider_bar;
		private TextView tv_deposit_coupon_jiahao;
		private TextView tv_deposit_coupon_percent;
		private TextView tv_deposit_coupon_date;
		private TextView tv_deposit_coupon_valid;
		private ImageView img_deposit_coupon_picture;
		private TextView tv_deposit_coupon_money;
		private TextView tv_deposit_coupon_percent_day;
		private ImageView img_deposit_coupon_selected;
		private ImageView img_deposit_coupon_status;
	}

}
