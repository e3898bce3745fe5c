/*
 * Fills each row of a coupon list from CouponAndBonusesDataInfo records. Each row is styled by two
 * codes: coupon_type picks the active look (1 or 5) or the used/expired look (3 or 4), and
 * coupontype picks the red-packet, rate-raise or withdrawal layout. setData replaces the adapter's
 * own list, and getView reads that list. getView stores the current row's ViewHolder in the shared
 * mHolder field, then calls bindPictureClick, which reads that field straight away. Tapping an
 * eligible coupon's picture calls one of three getbcid methods, chosen by min_limittime. Each one
 * asks the server for a product institution id, saves it, and opens a deposit screen with the
 * coupon's extras.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsIdByBcidData;
import com.belvinia.chd56lc.entity.CouponAndBonusesDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.activity.DepositProductDayActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductMonthActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductSeasonActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>描述:我的优惠券列表Adapter </p><br/>
 */

public class MyBonusesSatutsAdapter extends BaseAdapter {
	/**
	 * Holder of the row being bound at this moment. getView sets it, and bindPictureClick reads it
	 * in the same call, so the click listener is attached to that row's picture.
	 */
	ViewHolder mHolder;
	/**
	 * Keeps the last dialog built by showSelecedProduct. Each call replaces it with a new Dialog.
	 */
	Dialog dialog12=null;
	private List<CouponAndBonusesDataInfo> mData=new ArrayList<CouponAndBonusesDataInfo>();
	private Context mContext;
	/**
	 * The context is used to inflate rows, load drawables and start activities. The HTTP success
	 * handlers cast it to Activity to finish it, so it must be an Activity, or a
	 * ClassCastException follows.
	 */
	public MyBonusesSatutsAdapter(Context mContext) {
		super();
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		// The list is created with the field and only refilled by setData, so an empty list gives
		// 0 rows.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0..getCount()-1.
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// New rows are inflated once and get a ViewHolder as their tag. Recycled rows reuse the
		// tagged holder, so every visual property set below must be set again on each bind, or the
		// previous coupon's look stays.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_bonuses_status, null);
			//投资人民币
			mHolder.tv_deposit_bonuses_money=(TextView) convertView.findViewById(R.id.tv_deposit_bonuses_money);
			//限定期限Text
			mHolder.tv_deposit_bonuses_money2=(TextView) convertView.findViewById(R.id.tv_deposit_bonuses_money2);
			//优惠券 or  加息券 or 提现券图片
			mHolder.img_deposit_bonuses_picture=(ImageView) convertView.findViewById(R.id.img_deposit_bonuses_picture);
			//优惠券种类
			mHolder.tv_deposit_bonuses_type=(TextView) convertView.findViewById(R.id.tv_deposit_bonuses_type);
			mHolder.v_divider_bar=convertView.findViewById(R.id.v_divider_bar);
			
			//加号
			mHolder.tv_deposit_bonuses_jiahao=(TextView) convertView.findViewById(R.id.tv_deposit_bonuses_jiahao);
			//百分比的数量
			mHolder.tv_deposit_bonuses_percent=(TextView) convertView.findViewById(R.id.tv_deposit_bonuses_percent);
			
			
			//显示有效期
			mHolder.tv_deposit_bonuses_valid=(TextView) convertView.findViewById(R.id.tv_deposit_bonuses_valid);
			
			
			//右上角 已用 或者 已过期 标志
			mHolder.img_deposit_bonuses_status=(ImageView) convertView.findViewById(R.id.img_deposit_bonuses_status);
			
			mHolder.tv_couponses_bonuses_used=(TextView) convertView.findViewById(R.id.tv_couponses_bonuses_used);
			mHolder.tv_couponses_lock=(TextView) convertView.findViewById(R.id.tv_couponses_lock);
			
			//优惠券值
			mHolder.tv_deposit_bonuses_value=(TextView) convertView.findViewById(R.id.tv_deposit_bonuses_value);
			
			//加息百分比符号
			mHolder.tv_deposit_bonuses_percent_mark=(TextView)convertView.findViewById(R.id.tv_deposit_bonuses_percent_mark);
			
			//适用范围标志
	        mHolder.img_lwy=(ImageView) convertView.findViewById(R.id.img_lwy);
	        mHolder.img_zwy=(ImageView) convertView.findViewById(R.id.img_zwy);
	        mHolder.img_jwy=(ImageView) convertView.findViewById(R.id.img_jwy);
			// Layout defaults, restored when an active coupon is bound to a recycled row.
			mHolder.value_colors=mHolder.tv_deposit_bonuses_value.getTextColors();
			mHolder.jiahao_colors=mHolder.tv_deposit_bonuses_jiahao.getTextColors();
			mHolder.lwy_drawable=mHolder.img_lwy.getDrawable();
			mHolder.zwy_drawable=mHolder.img_zwy.getDrawable();
			mHolder.jwy_drawable=mHolder.img_jwy.getDrawable();
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		// Bold is applied again on every bind. It changes the view's Paint directly and is not
		// part of the layout.
		mHolder.tv_deposit_bonuses_money.getPaint().setFakeBoldText(true); // 加粗
		mHolder.tv_deposit_bonuses_percent.getPaint().setFakeBoldText(true); // 加粗

		
		// Only the first row shows the divider. INVISIBLE still keeps its space in the other rows,
		// so every row has the same height.
		if(position==0) {
			mHolder.v_divider_bar.setVisibility(View.VISIBLE);
		}else {
			mHolder.v_divider_bar.setVisibility(View.INVISIBLE);
		}
		
	
		// The coupontype value goes through string concatenation and parseInt, so a value that is
		// not an integer string throws NumberFormatException and stops the bind.
		int coupont_type = Integer.parseInt(mData.get(position).getCoupontype()+"");//优惠券种类1红包   2加息券   3提现券
		
		// Values other than 1, 3, 4 and 5 match neither branch below. For those, only the divider,
		// the hidden scope icons and the closing texts are updated.
		int coupon_type = mData.get(position).getCoupon_type();

		int text_red=Color.rgb(255, 78, 62);
		int text_yellow=Color.parseColor("#ffcc1b");
		
		// All three scope icons are hidden first, so a recycled row cannot keep icons from an
		// earlier coupon. The bids loop below then turns on only the ones that match.
		mHolder.img_lwy.setVisibility(View.GONE);
        mHolder.img_zwy.setVisibility(View.GONE);
        mHolder.img_jwy.setVisibility(View.GONE);
		if(coupon_type==1 || coupon_type==5){
			// bids is a comma-separated list matched token by token with exact equals. For
			// example, "3,2" shows img_lwy and img_jwy, and img_zwy stays gone. A token with a
			// space, such as " 2", matches nothing.
			if(!StringUtils.isNull(mData.get(position).getBids())){
				String[] split= mData.get(position).getBids().split(",");
                 for(String st:split){
                	if(st.equals("3")){
                		 mHolder.img_lwy.setVisibility(View.VISIBLE);
                	}else if(st.equals("4")){
                		mHolder.img_zwy.setVisibility(View.VISIBLE);
            		}else if(st.equals("2")){
            			mHolder.img_jwy.setVisibility(View.VISIBLE);
        			}
                 }
			}
			// Code 1 shows no corner badge. Code 5 shows the icon_wdyhq_ysd badge with the same
			// active styling.
			if(coupon_type==1){
				mHolder.img_deposit_bonuses_status.setVisibility(View.INVISIBLE);//右上角 状态 标志
			}else{
				mHolder.img_deposit_bonuses_status.setVisibility(View.VISIBLE);
				mHolder.img_deposit_bonuses_status.setImageResource(R.drawable.icon_wdyhq_ysd);//右上角 状态 标志
			}

			//百分比
			mHolder.tv_deposit_bonuses_percent.setTextColor(text_yellow);
			mHolder.tv_deposit_bonuses_percent_mark.setTextColor(text_yellow);
			mHolder.tv_deposit_bonuses_value.setTextColor(mHolder.value_colors);
			mHolder.tv_deposit_bonuses_jiahao.setTextColor(mHolder.jiahao_colors);
			mHolder.img_lwy.setImageDrawable(mHolder.lwy_drawable);
			mHolder.img_zwy.setImageDrawable(mHolder.zwy_drawable);
			mHolder.img_jwy.setImageDrawable(mHolder.jwy_drawable);
			
			// The red packet shows its amount in the value text, formatted by
			// StringUtils.getIntString, next to the plus sign. Both percent texts are hidden.
			if(coupont_type==1){
				mHolder.tv_deposit_bonuses_type.setText("红包");
				mHolder.tv_deposit_bonuses_money.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.INVISIBLE);
				mHolder.img_deposit_bonuses_picture.setImageResource(R.drawable.imgage_wdyhq_hb_wy);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_hb_wy1);
				mHolder.tv_deposit_bonuses_money.setBackgroundResource(R.drawable.icon_wdyhq_hb_wy2);
				mHolder.tv_deposit_bonuses_money.setTextColor(text_red);
				mHolder.tv_deposit_bonuses_value.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_value.setText(StringUtils.getIntString(mData.get(position).getDiscountvalue()));
				mHolder.tv_deposit_bonuses_jiahao.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_percent.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_percent_mark.setVisibility(View.INVISIBLE);
			}else if(coupont_type==2){//加息券
				mHolder.tv_deposit_bonuses_type.setText("加息券");
				mHolder.tv_deposit_bonuses_money.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_money2.setBackgroundResource(R.drawable.icon_wdyhq_jxq_wy1);
				mHolder.img_deposit_bonuses_picture.setImageResource(R.drawable.imgage_wdyhq_jxq_wy);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_jxq_wy1);
				mHolder.tv_deposit_bonuses_money.setBackgroundResource(R.drawable.icon_wdyhq_jxq_wy2);
				mHolder.tv_deposit_bonuses_money.setTextColor(text_yellow);
				mHolder.tv_deposit_bonuses_value.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_jiahao.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_percent.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_percent.setText(mData.get(position).getNumDiscountvalue());//加息百分比
				mHolder.tv_deposit_bonuses_percent_mark.setVisibility(View.VISIBLE);
			}else if(coupont_type==3){//提现券
				// The withdrawal coupon hides the scope icons again, overriding whatever the bids
				// loop just turned on, and hides every amount text.
				mHolder.img_lwy.setVisibility(View.GONE);
				mHolder.img_zwy.setVisibility(View.GONE);
				mHolder.img_jwy.setVisibility(View.GONE);
				mHolder.tv_deposit_bonuses_type.setText("提现券");
				mHolder.tv_deposit_bonuses_money.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.INVISIBLE);
				mHolder.img_deposit_bonuses_picture.setImageResource(R.drawable.imgage_wdyhq_txq_wy);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_txq_wy);
				mHolder.tv_deposit_bonuses_value.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_jiahao.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_percent.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_percent_mark.setVisibility(View.INVISIBLE);
			}

			
			
		}else if(coupon_type==3 || coupon_type==4){//优惠券已过期或者已使用
			// Used or expired coupons first set gray text and disabled scope drawables. The
			// drawables are stored back to their defaults only when an active coupon is later
			// bound to this row.
			mHolder.img_deposit_bonuses_status.setVisibility(View.VISIBLE);//右上角 已用 或者 已过期 标志
			// This picture is set for every used/expired coupon type. Only the withdrawal case
			// below sets it again, to the same drawable.
			mHolder.img_deposit_bonuses_picture.setImageResource(R.drawable.imgage_wdyhq_txq_yy);
			mHolder.tv_deposit_bonuses_money.setTextColor(Color.GRAY);
			mHolder.tv_deposit_bonuses_value.setTextColor(Color.GRAY);
			mHolder.tv_deposit_bonuses_jiahao.setTextColor(Color.GRAY);
			mHolder.tv_deposit_bonuses_percent.setTextColor(Color.GRAY);
			mHolder.tv_deposit_bonuses_percent_mark.setTextColor(Color.GRAY);
			mHolder.img_lwy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_wdyhq_lwy_dis));
    		mHolder.img_zwy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_wdyhq_zwy_dis));
    		mHolder.img_jwy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_wdyhq_jwy_dis));
			
			// Same bids matching as in the active branch, but the icons now show the disabled
			// drawables set just above.
			if(!StringUtils.isNull(mData.get(position).getBids())) {
				String[] split = mData.get(position).getBids().split(",");
				for (String st : split) {
					if (st.equals("3")) {
						mHolder.img_lwy.setVisibility(View.VISIBLE);
					} else if (st.equals("4")) {
						mHolder.img_zwy.setVisibility(View.VISIBLE);
					} else if (st.equals("2")) {
						mHolder.img_jwy.setVisibility(View.VISIBLE);
					}
				}
			}
			// Code 3 shows the expired badge and code 4 shows the used badge. Visibility was
			// already set for both at the start of this branch.
			if(coupon_type==3){
				//已过期
				mHolder.img_deposit_bonuses_status.setImageResource(R.drawable.icon_wdyhq_ygq);//右上角 已用 或者 已过期 标志
			}else if(coupon_type==4){
				//优惠券已用 
				mHolder.img_deposit_bonuses_status.setImageResource(R.drawable.icon_wdyhq_ysy);//右上角 已用 或者 已过期 标志
			}
			
			// The layout switch repeats the active one with the used-style backgrounds. It does
			// not set colors, because the branch start already grayed them.
			if(coupont_type==1){
				mHolder.tv_deposit_bonuses_type.setText("红包");
				mHolder.tv_deposit_bonuses_money.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_hb_yy1);
				mHolder.tv_deposit_bonuses_money2.setBackgroundResource(R.drawable.icon_wdyhq_hb_yy1);
				mHolder.tv_deposit_bonuses_money.setBackgroundResource(R.drawable.icon_wdyhq_hb_yy2);
				mHolder.tv_deposit_bonuses_value.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_value.setText(StringUtils.getIntString(mData.get(position).getDiscountvalue()));
				mHolder.tv_deposit_bonuses_jiahao.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_percent.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_percent_mark.setVisibility(View.INVISIBLE);
			}else if(coupont_type==2){
				mHolder.tv_deposit_bonuses_type.setText("加息券");
				mHolder.tv_deposit_bonuses_money.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_jxq_yy1);
				mHolder.tv_deposit_bonuses_money2.setBackgroundResource(R.drawable.icon_wdyhq_jxq_yy1);
				mHolder.tv_deposit_bonuses_money.setBackgroundResource(R.drawable.icon_wdyhq_jxq_yy2);
				mHolder.tv_deposit_bonuses_value.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_jiahao.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_percent.setVisibility(View.VISIBLE);
				mHolder.tv_deposit_bonuses_percent.setText(mData.get(position).getNumDiscountvalue());//加息百分比
				mHolder.tv_deposit_bonuses_percent_mark.setVisibility(View.VISIBLE);
			}else if(coupont_type==3){
				//提现券
				mHolder.img_lwy.setVisibility(View.GONE);
				mHolder.img_zwy.setVisibility(View.GONE);
				mHolder.img_jwy.setVisibility(View.GONE);
				mHolder.tv_deposit_bonuses_type.setText("提现券");
				mHolder.tv_deposit_bonuses_money.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_money2.setVisibility(View.INVISIBLE);
				mHolder.img_deposit_bonuses_picture.setImageResource(R.drawable.imgage_wdyhq_txq_yy);
				mHolder.tv_deposit_bonuses_type.setBackgroundResource(R.drawable.icon_wdyhq_txq_yy);
				mHolder.tv_deposit_bonuses_value.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_jiahao.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_percent.setVisibility(View.INVISIBLE);
				mHolder.tv_deposit_bonuses_percent_mark.setVisibility(View.INVISIBLE);
			}
		}

		// Every type gets the minimum-investment text, even withdrawal coupons, whose money text
		// is invisible. For example, a required value of 1000 with 5 raise days gives "1000起投",
		// plus "加息5天" for a rate-raise coupon.
		if(coupont_type==2){
			mHolder.tv_deposit_bonuses_money.setText(mData.get(position).getIntRequiredvalue()+"起投");
			mHolder.tv_deposit_bonuses_money2.setText("加息"+mData.get(position).getRaiseratedays()+"天");
		}else{
			mHolder.tv_deposit_bonuses_money.setText(mData.get(position).getIntRequiredvalue()+"起投");
		}

		// String concatenation makes a null valid time show as the text "null" instead of
		// throwing.
		mHolder.tv_deposit_bonuses_valid.setText(""+mData.get(position).getValid_time());
		// The listener is attached again on each bind, because a recycled picture view would
		// otherwise keep a listener for its old position.
		bindPictureClick(position);
		
		return convertView;
	}

	/**
	 * 图片点击：按最小投资期限跳转到季、月、天产品
	 */
	private void bindPictureClick(final int position) {
		// The listener keeps the position and reads mData when tapped, so it uses whatever record
		// sits at that index after any later setData.
		mHolder.img_deposit_bonuses_picture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only coupon_type 1 or 2 reacts to taps, and never a withdrawal coupon
				// (coupontype 3). Other taps do nothing.
				int coupon_type = mData.get(position).getCoupon_type();
				if ((coupon_type == 1 || coupon_type == 2) && Integer.parseInt(mData.get(position).getCoupontype() + "") != 3) {
					// min_limittime picks the product tier. 90 or more goes to season, 30 to 89 to
					// month, and anything below 30 to day. For example, 45 opens the month product
					// and -1 opens the day product.
					if (Integer.parseInt(mData.get(position).getMin_limittime()+"") >= 90) {
						//季产品
						getbcidBySeason(SharePreferenceUtil.getBidsIdProductSeason(),position);
					} else if (Integer.parseInt(mData.get(position).getMin_limittime()+"") < 90 && Integer.parseInt(mData.get(position).getMin_limittime()+"") >= 30) {
						//月产品
						getbcidByMonth(SharePreferenceUtil.getBidsIdProductMonth(),position);
					} else if (Integer.parseInt(mData.get(position).getMin_limittime()+"") < 30 || Integer.parseInt(mData.get(position).getMin_limittime()+"") == -1) {
						//天产品
						getbcidByDay(SharePreferenceUtil.getBidsIdProductDay(),position);
					}
				}
			}
		});
	}

	/**
	 * 根据季产品ID选产品机构
	 * @param bids_id 季产品ID
	 * @param position 优惠券位置
	 */
	private void getbcidBySeason(String bids_id,final int position) {
		// The season product id comes from SharePreferenceUtil. Nothing happens until the
		// request's Success callback runs.
		HttpRequestUtil.getbcidByBidsid(bids_id, new HttpResponseHandler(mContext) {
			
			@Override
			public void Success() {
				// httpParse comes from HttpResponseHandler. It turns the response into the
				// institution id used both for the saved preference and for the company_id extra.
				BidsIdByBcidData data = httpParse.parseBidsIdByBcid(mContext);
				
				//保存季产品机构ID
				SharePreferenceUtil.saveStringDataToSp("bcid_id_product_season", data.getBcid());
				
				// The coupon id, discount text, required amount and coupon type go to the season
				// screen as string extras. The adapter's context is then finished, so the coupon
				// list closes behind the new screen.
				Intent depositIntent = new Intent(mContext,DepositProductSeasonActivity.class);
				depositIntent.putExtra("company_id", data.getBcid());
				Bundle bundle=new Bundle();
				//传优惠券标志
				bundle.putString("couponId", mData.get(position).getId());
				//优惠券金额
				bundle.putString("str_discountvalue", mData.get(position).getStr_discountvalue());
				//最小投资金额
				bundle.putString("requiredvalue", mData.get(position).getRequiredvalue());
				//优惠券种类
				bundle.putString("coupontype", mData.get(position).getCoupontype());
				depositIntent.putExtras(bundle);
				mContext.startActivity(depositIntent);
				((Activity) mContext).finish();
			}
			@Override
			public void Start() {
			}

			// Start and Failure are empty, so a failed lookup shows nothing and opens no screen.
			@Override
			public void Failure() {
			}
		});
	}
	/**
	 * 根据月产品ID选产品机构
	 * @param bids_id 月产品ID
	 * @param position 优惠券位置
	 */
	private void getbcidByMonth(String bids_id,final int position) {
		// Same flow as the season lookup, but it saves the id under the month key and opens
		// DepositProductMonthActivity.
		HttpRequestUtil.getbcidByBidsid(bids_id, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				BidsIdByBcidData data = httpParse.parseBidsIdByBcid(mContext);

				//保存月产品机构ID
				SharePreferenceUtil.saveStringDataToSp("bcid_id_product_month", data.getBcid());

				Intent depositIntent = new Intent(mContext,DepositProductMonthActivity.class);
				depositIntent.putExtra("company_id", data.getBcid());
				Bundle bundle=new Bundle();
				//传优惠券标志
				bundle.putString("couponId", mData.get(position).getId());
				//优惠券金额
				bundle.putString("str_discountvalue", mData.get(position).getStr_discountvalue());
				//最小投资金额
				bundle.putString("requiredvalue", mData.get(position).getRequiredvalue());
				//优惠券种类
				bundle.putString("coupontype", mData.get(position).getCoupontype());
				depositIntent.putExtras(bundle);
				mContext.startActivity(depositIntent);
				((Activity) mContext).finish();
			}
			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
			}
		});
	}
	/**
	 * 根据天产品ID选产品机构
	 * @param bids 天产品ID
	 * @param position 优惠券位置
	 */
	private void getbcidByDay(String bids,final int position) {
		// Same flow as the season lookup, but it saves the id under the day key and opens
		// DepositProductDayActivity.
		HttpRequestUtil.getbcidByBidsid(bids, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				BidsIdByBcidData data = httpParse.parseBidsIdByBcid(mContext);

				//保存天产品机构ID
				SharePreferenceUtil.saveStringDataToSp("bcid_id_product_day", data.getBcid());

				Intent depositIntent = new Intent(mContext,DepositProductDayActivity.class);
				depositIntent.putExtra("company_id", data.getBcid());

				Bundle bundle=new Bundle();
				//传优惠券标志
				bundle.putString("couponId", mData.get(position).getId());
				//优惠券金额
				bundle.putString("str_discountvalue", mData.get(position).getStr_discountvalue());
				//最小投资金额
				bundle.putString("requiredvalue", mData.get(position).getRequiredvalue());
				//优惠券种类
				bundle.putString("coupontype", mData.get(position).getCoupontype());

				depositIntent.putExtras(bundle);

				mContext.startActivity(depositIntent);
				((Activity) mContext).finish();
			}
			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
			}
		});
	}
	
	
	
	/**
	 * 立即使用时 ，选择一个产品 :选月产品还是季度  还是天数
	 * @param position 优惠券位置
	 */
	protected void showSelecedProduct(final int position) {
			View view;
			// Each call builds a fresh full-style dialog from dialog_show_seleced_product and
			// keeps it in dialog12.
			dialog12=new Dialog(mContext, R.style.dialogfull);
			
			view=View.inflate(mContext, R.layout.dialog_show_seleced_product, null);
			
			TextView tv_product_day=(TextView) view.findViewById(R.id.tv_product_day);
			LinearLayout lly_product_day=(LinearLayout) view.findViewById(R.id.lly_product_day);
			View v_product_day=view.findViewById(R.id.v_product_day);
			
			TextView tv_product_month=(TextView) view.findViewById(R.id.tv_product_month);
			//点击不可用
			LinearLayout lly_product_month=(LinearLayout) view.findViewById(R.id.lly_product_month);
			
			TextView tv_product_season=(TextView) view.findViewById(R.id.tv_product_season);
			//点击不可用
			LinearLayout lly_product_season=(LinearLayout) view.findViewById(R.id.lly_product_season);	
		// A negative min_limittime shows all three product rows. A positive one of 30 or more
		// hides the day row and keeps its space. Values from 1 to 29 show all three. A value of 0
		// matches neither branch, so the layout's own visibility stays.
		if(Integer.parseInt(mData.get(position).getMin_limittime()+"") < 0){
			//天、月、季 都可用
		    lly_product_day.setVisibility(View.VISIBLE);
		    lly_product_month.setVisibility(View.VISIBLE);
		    lly_product_season.setVisibility(View.VISIBLE);
		    
		}else if(Integer.parseInt(mData.get(position).getMin_limittime()+"") > 0){
			if( Integer.parseInt(mData.get(position).getMin_limittime()+"") >= 30 ){
				//月、季 可用  天不可用
				lly_product_day.setVisibility(View.INVISIBLE);
			    lly_product_month.setVisibility(View.VISIBLE);
			    lly_product_season.setVisibility(View.VISIBLE);
			}else{
				//天、月、季都可用
				lly_product_day.setVisibility(View.VISIBLE);
			    lly_product_month.setVisibility(View.VISIBLE);
			    lly_product_season.setVisibility(View.VISIBLE);
			}
		}
		
		// The three row listeners are empty, so tapping a row does not close the dialog or start
		// anything.
		lly_product_day.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		lly_product_month.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		lly_product_season.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
			dialog12.setContentView(view);
			
			Window dialogWindow = dialog12.getWindow();
			WindowManager.LayoutParams params = dialogWindow.getAttributes();
			// The width is computed by multiplying before the integer division. For example, a
			// 1080-pixel screen gives 1080*4/5 = 864.
			params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
			// The dialog closes on back press or on a touch outside it.
			dialog12.setCancelable(true);
			dialog12.setCanceledOnTouchOutside(true);
			dialog12.show();
				
	}
	/**
	 * The adapter copies the records into its own list, so later changes to the caller's list are
	 * not seen. A null argument makes addAll throw NullPointerException after the old records are
	 * already cleared.
	 */
	public void setData(List<CouponAndBonusesDataInfo> mData) {
		this.mData.clear();
		this.mData.addAll(mData);
	}

	/**
	 * One holder is made per inflated row and stored as its tag. The color and drawable fields
	 * keep that row's layout defaults for restoring later.
	 */
	public class ViewHolder {
		private TextView tv_deposit_bonuses_money;//投资人民币
		private TextView tv_deposit_bonuses_money2;//投资天数
		private ImageView img_deposit_bonuses_picture;//加息券提现券图片
		private TextView tv_deposit_bonuses_type;//红包加息券提现券
		private TextView tv_deposit_bonuses_valid;//有效时间
		private ImageView img_deposit_bonuses_status;//右上角 已用 或者 已过期 标志
		private View v_divider_bar;
		private  ImageView img_lwy;
		private  ImageView img_zwy;
		private  ImageView img_jwy;
		private TextView tv_couponses_bonuses_used;
		private TextView tv_couponses_lock;
		
		private TextView tv_deposit_bonuses_value;//优惠券值
		private TextView tv_deposit_bonuses_jiahao;//加号
		private TextView tv_deposit_bonuses_percent;//百分比
		private TextView tv_deposit_bonuses_percent_mark;//百分比的"%"符号
		private ColorStateList value_colors;
		private ColorStateList jiahao_colors;
		private Drawable lwy_drawable;
		private Drawable zwy_drawable;
		private Drawable jwy_drawable;
	}
}
