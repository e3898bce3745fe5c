/*
 * Binds a list of CouponAndBonusesDataInfo items to rows of item_deposite_bonuses for an Android
 * list view, one item per row. A caller fills the adapter through setData, and the list then calls
 * getCount and getView. getView either inflates a new row and caches its views in a ViewHolder
 * tag, or reuses a recycled row's holder. Each row is styled by two codes from the item:
 * getCoupon_type picks the state (1, 3 or 4, marked inline as unused, expired and used), and
 * getCoupontype picks the kind (1 red packet, 2 rate-boost coupon, 3 withdrawal coupon). Because
 * rows are recycled, each branch has to set or reset every view property that an earlier item may
 * have changed.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.CouponAndBonusesDataInfo;
import com.belvinia.chd56lc.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DepositeBonusesAdapter extends BaseAdapter {
	
	/**
	 * Created with the adapter and only refilled in place by setData, so the row count follows the
	 * last setData call.
	 */
	private List<CouponAndBonusesDataInfo> mData = new ArrayList<>();
	private Context mContext;
	/**
	 * Holds the row being bound and is reassigned at the start of each getView call, so it only
	 * means something during that call.
	 */
	ViewHolder mHolder;
	
	public DepositeBonusesAdapter(Context mContext) {
		this.mContext = mContext;
	}
	
	@Override
	public int getCount() {
		// Counts the items copied in by the last setData, which is zero before any setData call.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are not stable across setData calls.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView means the list has no recycled row to offer, so a new row is inflated
		// and its child views are looked up once and cached in the holder. Otherwise the holder
		// saved with setTag is fetched back.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_deposite_bonuses, null);
			mHolder.tv_deposit_bonuses_money = (TextView)convertView.findViewById(R.id.tv_deposit_bonuses_money);
			mHolder.tv_deposit_bonuses_money2 = (TextView)convertView.findViewById(R.id.tv_deposit_bonuses_money2);
			mHolder.img_deposit_bonuses_picture = (ImageView)convertView.findViewById(R.id.img_deposit_bonuses_picture);
			mHolder.tv_deposit_bonuses_type = (TextView)convertView.findViewById(R.id.tv_deposit_bonuses_type);
			mHolder.v_divider_bar = convertView.findViewById(R.id.v_divider_bar);
			mHolder.tv_deposit_bonuses_jiahao = (TextView)convertView.findViewById(R.id.tv_deposit_bonuses_jiahao);
			mHolder.tv_deposit_bonuses_percent = (TextView)convertView.findViewById(R.id.tv_deposit_bonuses_percent);
			mHolder.tv_deposit_bonuses_valid = (TextView)convertView.findViewById(R.id.tv_deposit_bonuses_valid);
			mHolder.img_deposit_bonuses_status = (ImageView)convertView.findViewById(R.id.img_deposit_bonuses_status);
			mHolder.tv_deposit_bonuses_value = (TextView)convertView.findViewById(R.id.tv_deposit_bonuses_value);
			mHolder.tv_deposit_bonuses_percent_mark = (TextView)convertView.findViewById(R.id.tv_deposit_bonuses_percent_mark);
			mHolder.img_lwy = (ImageView)convertView.findViewById(R.id.img_lwy);
			mHolder.img_zwy = (ImageView)convertView.findViewById(R.id.img_zwy);
			mHolder.img_jwy = (ImageView)convertView.findViewById(R.id.img_jwy);
			// Layout colours, restored when an unused red packet is bound to a recycled row.
			mHolder.money_colors = mHolder.tv_deposit_bonuses_money.getTextColors();
			mHolder.value_colors = mHolder.tv_deposit_bonuses_value.getTextColors();
			mHolder.jiahao_colors = mHolder.tv_deposit_bonuses_jiahao.getTextColors();
			// Layout icons, restored when an unused coupon is bound to a row that showed disabled ones.
			mHolder.lwy_drawable = mHolder.img_lwy.getDrawable();
			mHolder.zwy_drawable = mHolder.img_zwy.getDrawable();
			mHolder.jwy_drawable = mHolder.img_jwy.getDrawable();
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		
		// Fake bold is applied on every bind, to new rows and recycled rows alike.
		mHolder.tv_deposit_bonuses_money.getPaint().setFakeBoldText(true);
		mHolder.tv_deposit_bonuses_percent.getPaint().setFakeBoldText(true);
		
		// Only the first row shows the divider bar; the others hide it, which also clears a bar
		// left visible on a recycled row.
		if (position == 0 ) {
			mHolder.v_divider_bar.setVisibility(View.VISIBLE);
		} else {
			mHolder.v_divider_bar.setVisibility(View.GONE);
		}
		
		// The kind code is turned into a string and parsed, so whatever getCoupontype returns must
		// print as a plain integer; anything else throws NumberFormatException and the row fails
		// to bind.
		final int coupont_type = Integer.parseInt(mData.get(position).getCoupontype() + "");
		final int coupon_type = mData.get(position).getCoupon_type();
		final int text_red = Color.rgb(255, 78, 62);
		final int text_yellow = Color.parseColor("#ffcc1b");
		// All three icons start hidden on every bind, so a recycled row shows only the icons that
		// the current item's bids ask for.
		mHolder.img_lwy.setVisibility(View.GONE);
		mHolder.img_zwy.setVisibility(View.GONE);
		mHolder.img_jwy.setVisibility(View.GONE);
		
		if (coupon_type == 1) {   //未用
			// An unused item has no status stamp, so this hides any stamp an expired or used item
			// left on a recycled row.
			mHolder.img_deposit_bonuses_status.setVisibility(View.GONE);
			// The expired and used branches swap these icons for the _dis drawables, so the
			// layout's own drawables cached in the holder are put back before any icon is shown.
			mHolder.img_lwy.setImageDrawable(mHolder.lwy_drawable);
			mHolder.img_zwy.setImageDrawable(mHolder.zwy_drawable);
			mHolder.img_jwy.setImageDrawable(mHolder.jwy_drawable);
			
			// getBids is a comma-separated list; each entry equal to exactly "3", "4" or "2" shows
			// img_lwy, img_zwy or img_jwy, and other entries are ignored. For example, "2,3" shows
			// img_jwy and img_lwy, while " 3" with a leading space matches nothing because entries
			// are not trimmed.
			if (!StringUtils.isNull(mData.get(position).getBids())) {
				String[] bids = mData.get(position).getBids().split(",");
				for (String ss:bids) {
					if (ss.equals("3")) {
						mHolder.img_lwy.setVisibility(View.VISIBLE);
					} else if (ss.equals("4")) {
						mHolder.img_zwy.setVisibility(View.VISIBLE);
					} else if (ss.equals("2")) {
						mHolder.img_jwy.setVisibility(View.VISIBLE);
					}
				}
			}
			
			
			// The red packet restores the layout's text colours from the holder, since expired and
			// used rows paint them grey. money2 is set to INVISIBLE, so it still takes up its
			// space.
			if (coupont_type == 1) {		//红包
				mHolder.img_deposit_bonuses_picture.setImageResource(R.drawable.imgage_wdyhq_hb_wy);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_hb_wy1);
				mHolder.tv_deposit_bonuses_money.setBackgroundResource(R.drawable.icon_wdyhq_hb_wy2);
				mHolder.tv_deposit_bonuses_money.setTextColor(mHolder.money_colors);
				mHolder.tv_deposit_bonuses_value.setTextColor(mHolder.value_colors);
				mHolder.tv_deposit_bonuses_jiahao.setTextColor(mHolder.jiahao_colors);
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.INVISIBLE);
			} else if (coupont_type == 2) {   //加息券
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_money2.setBackgroundResource(R.drawable.icon_wdyhq_jxq_wy1);
				mHolder.img_deposit_bonuses_picture.setImageResource(R.drawable.imgage_wdyhq_jxq_wy);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_jxq_wy1);
				mHolder.tv_deposit_bonuses_money.setBackgroundResource(R.drawable.icon_wdyhq_jxq_wy2);
				// The rate-boost coupon paints the money text yellow instead of restoring the
				// cached colour.
				mHolder.tv_deposit_bonuses_money.setTextColor(text_yellow);
			} else if (coupont_type == 3) {   //提现券
				// A withdrawal coupon hides the three icons again, even when its bids named them.
				mHolder.img_lwy.setVisibility(View.GONE);
				mHolder.img_zwy.setVisibility(View.GONE);
				mHolder.img_jwy.setVisibility(View.GONE);
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.INVISIBLE);
				mHolder.img_deposit_bonuses_picture.setImageResource(R.drawable.imgage_wdyhq_txq_wy);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_txq_wy);
			}
			
		} else if (coupon_type == 3) {   //已过期
			// Bids are parsed as in the unused branch, but each matching icon gets its disabled
			// drawable, which the unused branch later has to undo on a recycled row.
			if (!StringUtils.isNull(mData.get(position).getBids())) {
				String[] bids = mData.get(position).getBids().split(",");
				for (String ss:bids) {
					if (ss.equals("3")) {
						mHolder.img_lwy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_wdyhq_lwy_dis));
						mHolder.img_lwy.setVisibility(View.VISIBLE);
					} else if (ss.equals("4")) {
						mHolder.img_zwy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_wdyhq_zwy_dis));
						mHolder.img_zwy.setVisibility(View.VISIBLE);
					} else if (ss.equals("2")) {
						mHolder.img_jwy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_wdyhq_jwy_dis));
						mHolder.img_jwy.setVisibility(View.VISIBLE);
					}
				}
			}
			
			// Expired and used rows share one picture for every kind and differ only in the status
			// stamp set next to it.
			mHolder.img_deposit_bonuses_status.setVisibility(View.VISIBLE);
			mHolder.img_deposit_bonuses_status.setImageResource(R.drawable.icon_wdyhq_ygq);
			mHolder.img_deposit_bonuses_picture.setImageResource(R.drawable.imgage_wdyhq_txq_yy);
			if (coupont_type == 1) {		//红包
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_hb_yy1);
				mHolder.tv_deposit_bonuses_money.setBackgroundResource(R.drawable.icon_wdyhq_hb_yy2);
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.GONE);
			} else if (coupont_type == 2) {   //加息券
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_jxq_yy1);
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_money2.setBackgroundResource(R.drawable.icon_wdyhq_jxq_yy1);
				mHolder.tv_deposit_bonuses_money.setBackgroundResource(R.drawable.icon_wdyhq_jxq_yy2);
			} 
			
			// Grey text marks the row as no longer usable; kind 3 gets the same grey, although its
			// money text is hidden further down.
			mHolder.tv_deposit_bonuses_money.setTextColor(Color.GRAY);
			mHolder.tv_deposit_bonuses_value.setTextColor(Color.GRAY);
			mHolder.tv_deposit_bonuses_jiahao.setTextColor(Color.GRAY);
			
		} else if (coupon_type == 4) {  //已用
			// Bids and disabled icons are handled exactly as in the expired branch.
			if (!StringUtils.isNull(mData.get(position).getBids())) {
				String[] bids = mData.get(position).getBids().split(",");
				for (String ss:bids) {
					if (ss.equals("3")) {
						mHolder.img_lwy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_wdyhq_lwy_dis));
						mHolder.img_lwy.setVisibility(View.VISIBLE);
					} else if (ss.equals("4")) {
						mHolder.img_zwy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_wdyhq_zwy_dis));
						mHolder.img_zwy.setVisibility(View.VISIBLE);
					} else if (ss.equals("2")) {
						mHolder.img_jwy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_wdyhq_jwy_dis));
						mHolder.img_jwy.setVisibility(View.VISIBLE);
					}
				}
			}
			
			// Used rows get the icon_wdyhq_ysy stamp in place of the expired one.
			mHolder.img_deposit_bonuses_status.setVisibility(View.VISIBLE);
			mHolder.img_deposit_bonuses_status.setImageResource(R.drawable.icon_wdyhq_ysy);
			mHolder.img_deposit_bonuses_picture.setImageResource(R.drawable.imgage_wdyhq_txq_yy);
			if (coupont_type == 1) {	//红包
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.GONE);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_hb_yy1);
				mHolder.tv_deposit_bonuses_money.setBackgroundResource(R.drawable.icon_wdyhq_hb_yy2);
			} else if (coupont_type == 2) {   //加息券
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_jxq_yy1);
				mHolder.tv_deposit_bonuses_money2.setBackgroundResource(R.drawable.icon_wdyhq_jxq_yy1);
				mHolder.tv_deposit_bonuses_money.setBackgroundResource(R.drawable.icon_wdyhq_jxq_yy2);
			} 
			mHolder.tv_deposit_bonuses_money.setTextColor(Color.GRAY);
			mHolder.tv_deposit_bonuses_value.setTextColor(Color.GRAY);
			mHolder.tv_deposit_bonuses_jiahao.setTextColor(Color.GRAY);
		}
		
		// The amount area depends only on the kind. Kind 1 shows the discount as an integer string
		// from StringUtils.getIntString beside the jiahao mark, kind 2 shows getNumDiscountvalue
		// in the percent view with its mark, and kind 3 hides both forms. Each branch hides the
		// other form so that a recycled row never shows both.
		if (coupont_type == 1) {
			mHolder.tv_deposit_bonuses_value.setText(StringUtils.getIntString(mData.get(position).getDiscountvalue()));
			mHolder.tv_deposit_bonuses_value.setVisibility(View.VISIBLE);
			mHolder.tv_deposit_bonuses_jiahao.setVisibility(View.VISIBLE);
			mHolder.tv_deposit_bonuses_percent.setVisibility(View.GONE);
			mHolder.tv_deposit_bonuses_percent_mark.setVisibility(View.GONE);
		} else if (coupont_type == 2) {
			mHolder.tv_deposit_bonuses_value.setVisibility(View.GONE);
			mHolder.tv_deposit_bonuses_jiahao.setVisibility(View.GONE);
			mHolder.tv_deposit_bonuses_percent.setText(mData.get(position).getNumDiscountvalue());
			mHolder.tv_deposit_bonuses_percent.setVisibility(View.VISIBLE);
			mHolder.tv_deposit_bonuses_percent_mark.setVisibility(View.VISIBLE);
		} else if (coupont_type == 3) {
			// These hides repeat the ones in the unused branch, so withdrawal coupons also lose
			// the icons in the expired and used states.
			mHolder.img_lwy.setVisibility(View.GONE);
			mHolder.img_zwy.setVisibility(View.GONE);
			mHolder.img_jwy.setVisibility(View.GONE);
			mHolder.tv_deposit_bonuses_value.setVisibility(View.GONE);
			mHolder.tv_deposit_bonuses_percent.setVisibility(View.GONE);
			mHolder.tv_deposit_bonuses_percent_mark.setVisibility(View.GONE);
		}
		
		// Both branches write the same required-value text, so a required value of 100 reads
		// "100起投". Kind 2 also fills money2, so a raise period of 5 reads "加息5天".
		if (coupont_type == 2) {
			mHolder.tv_deposit_bonuses_money.setText(mData.get(position).getIntRequiredvalue()+"起投");
			mHolder.tv_deposit_bonuses_money2.setText("加息" + mData.get(position).getRaiseratedays() + "天");
		} else {
			mHolder.tv_deposit_bonuses_money.setText(mData.get(position).getIntRequiredvalue()+"起投");
		}
		
		// Concatenating with "" turns the value into text, so a null value would show as "null".
		mHolder.tv_deposit_bonuses_valid.setText(mData.get(position).getValid_time()+"");
		
		// Kind 3 hides the money, money2 and jiahao views, so kinds 2 and 1 must set money back to
		// VISIBLE on rows recycled from a withdrawal coupon.
		if (coupont_type == 3) {
			mHolder.tv_deposit_bonuses_money.setVisibility(View.GONE);
			mHolder.tv_deposit_bonuses_money2.setVisibility(View.GONE);
			mHolder.tv_deposit_bonuses_jiahao.setVisibility(View.GONE);
			// Kinds 3, 2 and 1 each set the type label text here.
			mHolder.tv_deposit_bonuses_type.setText("提现券");
		} else if (coupont_type == 2) {
			mHolder.tv_deposit_bonuses_money.setVisibility(View.VISIBLE);
			mHolder.tv_deposit_bonuses_type.setText("加息券");
		} else if (coupont_type == 1) {
			mHolder.tv_deposit_bonuses_money.setVisibility(View.VISIBLE);
			mHolder.tv_deposit_bonuses_type.setText("红包");
		}
		
		return convertView;
	}
	
	/**
	 * Copies the given items into the adapter's own list, replacing the old ones; a null list
	 * throws from addAll. It does not call notifyDataSetChanged, so the caller must do that for
	 * the list to redraw.
	 */
	public void setData(List<CouponAndBonusesDataInfo> data) {
		mData.clear();
		mData.addAll(data);
	}
	
	/**
	 * One holder exists per inflated row and is kept as the row's tag. It holds the child views
	 * found once at inflation, plus the layout's original text colours and icon drawables, which
	 * getView restores when a recycled row changes state.
	 */
	public class ViewHolder {
		private TextView tv_deposit_bonuses_money;
		private TextView tv_deposit_bonuses_money2;
		private ImageView img_deposit_bonuses_picture;
		private TextView tv_deposit_bonuses_type;
		private View v_divider_bar;
		private TextView tv_deposit_bonuses_jiahao;
		private TextView tv_deposit_bonuses_percent;
		private TextView tv_deposit_bonuses_valid;
		private ImageView img_deposit_bonuses_status;
		private TextView tv_deposit_bonuses_value;
		private TextView tv_deposit_bonuses_percent_mark;
		private ImageView img_lwy;
		private ImageView img_zwy;
		private ImageView img_jwy;
		private ColorStateList money_colors;
		private ColorStateList value_colors;
		private ColorStateList jiahao_colors;
		private Drawable lwy_drawable;
		private Drawable zwy_drawable;
		private Drawable jwy_drawable;
		
	}

}
