/*
 * Binds a list of coupon and bonus records to list rows, and lets a row's use button open the
 * deposit product screen that fits the coupon's minimum term. The caller fills the list through
 * setData. getView then builds or reuses a row, caches its views in a ViewHolder, sets images,
 * visibility and text from the record, and rebinds the button's click listener. A click fetches a
 * product id (bcid) over HTTP from a bids id held in shared preferences, saves it, and starts the
 * day, month or season product activity with the coupon fields as extras, then finishes the
 * hosting activity. The field mHolder is shared: getView writes it and onclickGoProduct reads it.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCouponSatutsAdapter extends BaseAdapter {
    /**
     * Only showSelecedProduct assigns this, keeping the last dialog it built.
     */
    Dialog dialog12 = null;
    // redpackets_data
    private List<CouponAndBonusesDataInfo> mData = new ArrayList<CouponAndBonusesDataInfo>();

    /**
     * Used to inflate rows, build intents and start activities; the success handlers cast it to
     * Activity, so it has to be one.
     */
    private Context mContext;

    public MyCouponSatutsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Counts the list last filled by setData, or zero before any call.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // The position has to be within 0 to getCount() - 1, or List.get throws
        // IndexOutOfBoundsException.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names a slot in the list, not a particular
        // coupon across setData calls.
        return position;
    }

    /**
     * The holder of the row most recently bound by getView; onclickGoProduct reads it straight
     * after, so getView must set it before that call.
     */
    ViewHolder mHolder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is built only when the list has none to recycle, and the holder goes in the
        // view's tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_coupon_status, null);
            mHolder.tv_deposit_coupon_money = (TextView) convertView.findViewById(R.id.tv_deposit_coupon_money);
            mHolder.img_deposit_coupon_picture = (ImageView) convertView.findViewById(R.id.img_deposit_coupon_picture);
            mHolder.tv_deposit_coupon_type = (TextView) convertView.findViewById(R.id.tv_deposit_coupon_type);
            mHolder.v_divider_bar = convertView.findViewById(R.id.v_divider_bar);
            mHolder.tv_deposit_coupon_jiahao = (TextView) convertView.findViewById(R.id.tv_deposit_coupon_jiahao);
            mHolder.tv_deposit_coupon_percent = (TextView) convertView.findViewById(R.id.tv_deposit_coupon_percent);
            mHolder.tv_deposit_coupon_date = (TextView) convertView.findViewById(R.id.tv_deposit_coupon_date);
            mHolder.tv_deposit_coupon_valid = (TextView) convertView.findViewById(R.id.tv_deposit_coupon_valid);
            mHolder.img_deposit_coupon_selected = (ImageView) convertView.findViewById(R.id.img_deposit_coupon_selected);
            mHolder.img_deposit_coupon_status = (ImageView) convertView.findViewById(R.id.img_deposit_coupon_status);
            mHolder.tv_couponses_bonuses_used = (TextView) convertView.findViewById(R.id.tv_couponses_bonuses_used);
            mHolder.tv_couponses_lock = (TextView) convertView.findViewById(R.id.tv_couponses_lock);
            mHolder.tv_deposit_coupon_percent_day = (TextView) convertView.findViewById(R.id.tv_deposit_coupon_percent_day);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Fake bold is set on the paint of each bind, so recycled and new rows look the same.
        TextPaint tpm = mHolder.tv_deposit_coupon_money.getPaint();
        tpm.setFakeBoldText(true);
        TextPaint tpp = mHolder.tv_deposit_coupon_percent.getPaint();
        tpp.setFakeBoldText(true);
        // Only the first row shows the divider bar; the other rows hide it, so a recycled first
        // row loses it.
        if (position == 0) {
            mHolder.v_divider_bar.setVisibility(View.VISIBLE);
        } else {
            mHolder.v_divider_bar.setVisibility(View.GONE);
        }
        mHolder.tv_couponses_lock.setVisibility(View.GONE);
        // coupon_type chooses the status image, the picture background and whether the use button
        // shows. Every branch hides img_deposit_coupon_selected, and the isused check below may
        // show it again, so that check has to come after this block. A type outside 1–5 sets none
        // of these views here.
        if (mData.get(position).getCoupon_type() == 1) {
            mHolder.img_deposit_coupon_status.setVisibility(View.GONE);
            mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
            mHolder.img_deposit_coupon_picture.setBackgroundResource(R.drawable.img_wdyhq_normal);
            mHolder.tv_couponses_bonuses_used.setVisibility(View.VISIBLE);
        } else if (mData.get(position).getCoupon_type() == 2) {
            mHolder.img_deposit_coupon_status.setVisibility(View.VISIBLE);
            mHolder.img_deposit_coupon_status.setImageResource(R.drawable.icon_wdyhq_not);
            mHolder.img_deposit_coupon_picture.setBackgroundResource(R.drawable.img_wdyhq_not);
            mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
            mHolder.tv_couponses_bonuses_used.setVisibility(View.VISIBLE);
        } else if (mData.get(position).getCoupon_type() == 3) {
            mHolder.img_deposit_coupon_status.setVisibility(View.VISIBLE);
            mHolder.img_deposit_coupon_status.setImageResource(R.drawable.icon_wdyhq_hongbao_expired);
            mHolder.img_deposit_coupon_picture.setBackgroundResource(R.drawable.img_wdyhq_jiaxiquan_used);
            mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
            mHolder.tv_couponses_bonuses_used.setVisibility(View.GONE);
        } else if (mData.get(position).getCoupon_type() == 4) {
            mHolder.img_deposit_coupon_status.setVisibility(View.GONE);
            mHolder.img_deposit_coupon_picture.setBackgroundResource(R.drawable.img_wdyhq_jiaxiquan_used);
            mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
            mHolder.tv_couponses_bonuses_used.setVisibility(View.GONE);
        } else if (mData.get(position).getCoupon_type() == 5) {
            // tv_couponses_lock is shown here and hidden above for every other type, so a recycled
            // row that once showed type 5 does not keep it visible.
            mHolder.tv_couponses_lock.setVisibility(View.VISIBLE);
            mHolder.img_deposit_coupon_picture.setBackgroundResource(R.drawable.img_yhq_jiaxiquan_dis);
            mHolder.tv_couponses_bonuses_used.setVisibility(View.GONE);
            mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
            mHolder.img_deposit_coupon_status.setVisibility(View.GONE);
        }

        // For example, a requiredvalue of "100" gives "金额≥100元", meaning an amount of at least 100
        // yuan.
        mHolder.tv_deposit_coupon_money.setText("金额≥" + mData.get(position).getRequiredvalue() + "元");
        // coupontype, a field separate from coupon_type above, sets the label: 1 is red packet and
        // 2 is rate-boost coupon. Adding "" turns the value into a String before parsing, and a
        // value that is not a number throws NumberFormatException.
        if  (Integer.parseInt(""+mData.get(position).getCoupontype())==1){
            mHolder.tv_deposit_coupon_type.setText("红包");
        }else  if  (Integer.parseInt(""+mData.get(position).getCoupontype())==2){
            mHolder.tv_deposit_coupon_type.setText("加息券");
        }

        // Only an unused coupon (isused 0) can show the selected mark, and only when isSelected is
        // 1. A used coupon keeps it hidden.
        if  (Integer.parseInt(""+mData.get(position).getIsused())==0){
           if  (mData.get(position).getIsSelected()==1){
               mHolder.img_deposit_coupon_selected.setVisibility(View.VISIBLE);
           }else if  (mData.get(position).getIsSelected()==0){
               mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
           }
        }else  if  (Integer.parseInt(""+mData.get(position).getIsused())==1){
            mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
        }


        // A raiseratedays of "0" clears the suffix, so a recycled row does not keep the old one.
        // For example, "7" gives "(7天)".
        if (!mData.get(position).getRaiseratedays().equals("0")) {
            mHolder.tv_deposit_coupon_percent_day.setText("(" + mData.get(position).getRaiseratedays() + "天)");
        } else {
            mHolder.tv_deposit_coupon_percent_day.setText("");
        }
        mHolder.tv_deposit_coupon_money.setText("金额≥" + mData.get(position).getRequiredvalue() + "元");
        // Prefixing "" turns the discount value into a String for setText.
        mHolder.tv_deposit_coupon_percent.setText("" + mData.get(position).getStr_discountvalue());

        // A min_limittime of "-1" shows that all products are usable. Any other value shows a
        // minimum term; for example, "30" gives "期限≥30天".
        mHolder.tv_deposit_coupon_date.setText(mData.get(position).getMin_limittime().equals("-1") ? "所有产品可用" : "期限≥" + mData.get(position).getMin_limittime() + "天");
        mHolder.tv_deposit_coupon_valid.setText("" + mData.get(position).getValid_time());
        // The listener is rebound on every bind, so a recycled row's button acts on the current
        // position and not on the one it last showed.
        onclickGoProduct(position);

        return convertView;
    }

    /**
     * 跳转到对应的使用红包的理财页面
     *
     */
    private void onclickGoProduct(final int position) {
        mHolder.tv_couponses_bonuses_used.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes by minimum term: 90 or more goes to season, 30 to 89 to month, and below
                // 30 to day. For example, "60" picks month, and "-1" picks day because -1 is below
                // 30. Each route reads its bids id from shared preferences.
                if (Integer.parseInt("" + mData.get(position).getMin_limittime()) >= 90) {
                    getbcidBySeason(SharePreferenceUtil.getBidsIdProductSeason(), position);
                } else if (Integer.parseInt("" + mData.get(position).getMin_limittime()) < 90 && Integer.parseInt("" + mData.get(position).getMin_limittime()) >= 30) {
                    getbcidByMonth(SharePreferenceUtil.getBidsIdProductMonth(), position);
                } else if (Integer.parseInt("" + mData.get(position).getMin_limittime()) < 30 || Integer.parseInt("" + mData.get(position).getMin_limittime()) == -1) {
                    getbcidByDay(SharePreferenceUtil.getBidsIdProductDay(), position);
                }

            }
        });
    }

    /**
     * 获取季产品的bcid
     */
    private void getbcidBySeason(String bids_id, final int position) {
        // The lookup is asynchronous, so Success runs later, after the request returns, and not
        // within this call.
        HttpRequestUtil.getbcidByBidsid(bids_id, new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                // httpParse comes from HttpResponseHandler. The bcid is saved under a key for each
                // product period so that other code can read it later.
                BidsIdByBcidData data = httpParse.parseBidsIdByBcid(mContext);
                SharePreferenceUtil.saveStringDataToSp("bcid_id_product_season", data.getBcid());
                Intent depositIntent = new Intent(mContext, DepositProductSeasonActivity.class);
                // The bcid travels as company_id, and the bundle carries the coupon id, discount,
                // required value and coupontype for the deposit screen.
                depositIntent.putExtra("company_id", data.getBcid());
                Bundle bundle = new Bundle();
                bundle.putString("couponId", mData.get(position).getId());
                bundle.putString("str_discountvalue", mData.get(position).getStr_discountvalue());
                bundle.putString("requiredvalue", mData.get(position).getRequiredvalue());
                bundle.putString("coupontype", mData.get(position).getCoupontype());
                depositIntent.putExtras(bundle);
                // Starts the product screen and then finishes the host. The cast throws
                // ClassCastException if mContext is not an Activity.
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
     * 获取月产品的bcid
     */
    private void getbcidByMonth(String bids_id, final int position) {
        // Follows the same flow as getbcidBySeason, but for the month product and the key
        // bcid_id_product_month.
        HttpRequestUtil.getbcidByBidsid(bids_id, new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                BidsIdByBcidData data = httpParse.parseBidsIdByBcid(mContext);
                SharePreferenceUtil.saveStringDataToSp("bcid_id_product_month", data.getBcid());
                Intent depositIntent = new Intent(mContext, DepositProductMonthActivity.class);
                depositIntent.putExtra("company_id", data.getBcid());
                Bundle bundle = new Bundle();
                bundle.putString("couponId", mData.get(position).getId());
                bundle.putString("str_discountvalue", mData.get(position).getStr_discountvalue());
                bundle.putString("requiredvalue", mData.get(position).getRequiredvalue());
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
     * 获取日产品的bcid
     */
    private void getbcidByDay(String bids, final int position) {
        // Follows the same flow for the day product. This route also receives coupons whose term
        // is "-1".
        HttpRequestUtil.getbcidByBidsid(bids, new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                BidsIdByBcidData data = httpParse.parseBidsIdByBcid(mContext);
                SharePreferenceUtil.saveStringDataToSp("bcid_id_product_day", data.getBcid());
                Intent depositIntent = new Intent(mContext, DepositProductDayActivity.class);
                depositIntent.putExtra("company_id", data.getBcid());
                Bundle bundle = new Bundle();
                bundle.putString("couponId", mData.get(position).getId());
                bundle.putString("str_discountvalue", mData.get(position).getStr_discountvalue());
                bundle.putString("requiredvalue", mData.get(position).getRequiredvalue());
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
     * 使用红包的事件
     *
     * @param position
     */
    private void depositBonusesOnclick(final int position, View convertView) {

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Integer.parseInt("" + mData.get(position).getIsused()) == 0) {
                    if (mHolder.img_deposit_coupon_selected.getVisibility() == View.VISIBLE) {
                        mData.get(position).setIsSelected(0);
                        notifyDataSetChanged();
                    } else if (mHolder.img_deposit_coupon_selected.getVisibility() == View.GONE) {
                        mData.get(position).setIsSelected(1);
                        notifyDataSetChanged();
                    }
                } else if (Integer.parseInt("" + mData.get(position).getIsused()) == 1) {
                    mHolder.img_deposit_coupon_selected.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Holds one inflated row's views so getView can reach them without repeated findViewById
     * calls; one holder is tied to each row through its tag.
     */
    public class ViewHolder {
        private TextView tv_deposit_coupon_money,
                tv_deposit_coupon_type;
        private View v_divider_bar;
        private ImageView img_deposit_coupon_picture, img_deposit_coupon_selected;
        private TextView tv_deposit_coupon_jiahao;
        private TextView tv_deposit_coupon_percent, tv_deposit_coupon_percent_day, tv_deposit_coupon_date, tv_deposit_coupon_valid;
        private ImageView img_deposit_coupon_status;
        private TextView tv_couponses_bonuses_used, tv_couponses_lock;

    }

    /**
     * Copies the records into the adapter's own list, so later changes to mlistdata do not reach
     * the rows. It does not call notifyDataSetChanged, so the caller has to for the list to
     * redraw. A null argument throws NullPointerException from addAll.
     */
    public void setData(List<CouponAndBonusesDataInfo> mlistdata) {
        mData.clear();
        mData.addAll(mlistdata);
    }

    /**
     * this dialog shows which products can use bonuses
     */
    protected void showSelecedProduct() {
        // Builds a new dialog on each call and keeps it in dialog12.
        dialog12 = new Dialog(mContext, R.style.dialogfull);
        View view = View.inflate(mContext, R.layout.dialog_show_seleced_product, null);

        dialog12.setContentView(view);
        // 获取对话框所在的窗体
        Window dialogWindow = dialog12.getWindow();
        // 获取窗体的参数
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Multiplying before dividing keeps integer precision; for example, a 1080-pixel screen
        // gives a width of 864.
        params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
        dialog12.setCancelable(true);
        // Lets the back key or a tap outside the dialog dismiss it.
        dialog12.setCanceledOnTouchOutside(true);
        dialog12.show();
    }


}
