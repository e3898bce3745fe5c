/*
 * Shows three product cards in a RecyclerView, filled from the first entry of each of the three
 * bid lists in a ProductRecommendationInfo. The caller supplies the data and the centred position.
 * onBindViewHolder picks a card's entry by position and shows its yearly rate as one value or a
 * min–max range. It then styles the card and wires its details link by the entry's numeric
 * bids_id. Tapping details opens that product's web page when the stored login flag is set, and
 * the login screen through startPage otherwise.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.DMYProductInfo;
import com.belvinia.chd56lc.entity.ProductRecommendationInfo;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.widget.CircleView;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.TestViewHolder> {
    /**
     * Holds three bid lists. Each bound position reads element 0 of one of them, so every list
     * must have at least one entry when a card is bound.
     */
    private ProductRecommendationInfo mData;
    private Context mContext;
    /**
     * Adapter position of the card in the middle of the carousel. On API levels above 19, only
     * this card may show its progress bar. setCenterItem does not notify, so the caller must
     * refresh the rows before a change appears.
     */
    private int centerItem;
    /**
     * Read once per adapter, then compared against 19 on every bind.
     */
    private final int currentapiVersion = Build.VERSION.SDK_INT;
    /**
     * Loaded once in the constructor and shared by all cards. lwy is used for bids_id 3, zwy for 4
     * and jwy for 2.
     */
    private Drawable lwyDrawable;
    private Drawable zwyDrawable;
    private Drawable jwyDrawable;

    public ProductDetailsAdapter(Context context, ProductRecommendationInfo data) {
        mContext = context;
        mData = data;
        lwyDrawable = mContext.getResources().getDrawable(R.drawable.img_sy_dbt_lwy);
        zwyDrawable = mContext.getResources().getDrawable(R.drawable.img_sy_dbt_zwy);
        jwyDrawable = mContext.getResources().getDrawable(R.drawable.img_sy_dbt_jwy);
    }

    /**
     * Only swaps the reference. The caller has to notify the adapter before rows show the new
     * data.
     */
    public void setData(ProductRecommendationInfo data) {
        mData = data;
    }

    public void setCenterItem(int pos) {
        centerItem = pos;
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_detals, parent, false));
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {
        // Position 0 reads getBids_1, 1 reads getBids_2 and 2 reads getBids_3. getItemCount
        // returns 3, so no other position is bound.
        DMYProductInfo info = null;
        switch (position) {
            case 0:
                info = mData.getBids_1().get(0);
                break;
            case 1:
                info = mData.getBids_2().get(0);
                break;
            case 2:
                info = mData.getBids_3().get(0);
                break;
            default:
                break;
        }
        if (holder.circleView.getTag() != null) {
            holder.circleView.setTag(info.getBids_id());
        }
        holder.tv_product_name.setText(info.getBids_name());
        // A range appears only when both bounds are present and differ. For example, min "6" and
        // max "8" show as 6 % -8 %. Otherwise yearrate is shown with its "%" removed ("7.5%"
        // becomes "7.5") and the max views are hidden. Every branch sets visibility because
        // holders are recycled.
        if (!StringUtils.isNull(info.getMin_yearrate())
                && !StringUtils.isNull(info.getMax_yearrate())) {
            if (info.getMin_yearrate().equals(info.getMax_yearrate())) {
                holder.tv_min_rate.setText(info.getYearrate().replace("%", ""));
                holder.tv_min_percent_flag.setVisibility(View.VISIBLE);
                holder.tv_max_rate.setVisibility(View.GONE);
                holder.tv_max_percent_flag.setVisibility(View.GONE);
            } else {
                holder.tv_min_rate.setText(info.getMin_yearrate());
                holder.tv_min_percent_flag.setVisibility(View.VISIBLE);
                holder.tv_max_rate.setText("-" + info.getMax_yearrate());
                holder.tv_max_rate.setVisibility(View.VISIBLE);
                holder.tv_max_percent_flag.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_min_rate.setText(info.getYearrate().replace("%", ""));
            holder.tv_min_percent_flag.setVisibility(View.VISIBLE);
            holder.tv_max_rate.setVisibility(View.GONE);
            holder.tv_max_percent_flag.setVisibility(View.GONE);
        }
        // parseInt throws NumberFormatException on a non-numeric id. Only ids 2, 3 and 4 are
        // styled. Any other value keeps whatever colours, background and listener the recycled
        // holder last had.
        final int bids_id = Integer.parseInt(info.getBids_id());
        switch (bids_id) {
            case 2://季产品
                holder.tv_product_name.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_jwy_textcolor));
                holder.tv_min_rate.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_jwy_textcolor));
                holder.tv_min_percent_flag.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_jwy_textcolor));
                holder.tv_max_rate.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_jwy_textcolor));
                holder.tv_max_percent_flag.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_jwy_textcolor));
                holder.circleView.setBackgroundDrawable(jwyDrawable);
                // Each bind replaces the listener, so a recycled card never opens the previous
                // product's page.
                holder.tv_product_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked when the card is tapped, not when it is bound, so
                        // logging in later takes effect without a rebind.
                        if (SharePreferenceUtil.getUserIsLogin()) {
                            Intent intent = new Intent(mContext, CommonWebActivity.class);
                            intent.putExtra("URL", "https://app.example/bids/bids_detail/bids_id/2");
                            intent.putExtra("TITLE", mContext.getResources().getString(R.string.product_season));
                            mContext.startActivity(intent);
                        } else {
                            startPage(LoginActivity.class);
                        }
                    }
                });
                holder.circleView.setProgressValue(info.getInvest_rate());
                // On API levels above 19, a card that is not centred hides its bar. The centred
                // one shows the bar unless its remaining amount is "0" or "0.00". For example,
                // with centerItem 1, position 0 is hidden. On 19 and below the bar is always
                // shown.
                if (currentapiVersion > 19) {
                    if (position != centerItem) {
                        holder.circleView.setShowProgressbar(false);
                    } else {
                        if (bids_id != 3) {
                            // The remaining amount is compared as text. Only these two spellings
                            // count as sold out, so "0.0" would still show the bar.
                            if ("0".equals(info.getRemain_bidsmoney())
                                    || "0.00".equals(info.getRemain_bidsmoney()))
                                holder.circleView.setShowProgressbar(false);
                            else
                                holder.circleView.setShowProgressbar(true);
                        }
                    }
                } else {
                    holder.circleView.setShowProgressbar(true);
                }
                break;
            case 3://天产品
                holder.tv_product_name.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_lwy_textcolor));
                holder.tv_min_rate.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_lwy_textcolor));
                holder.tv_min_percent_flag.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_lwy_textcolor));
                holder.tv_max_rate.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_lwy_textcolor));
                holder.tv_max_percent_flag.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_lwy_textcolor));
                holder.circleView.setBackgroundDrawable(lwyDrawable);
                // The day card never shows a progress bar and never receives a progress value.
                holder.circleView.setShowProgressbar(false);
                holder.tv_product_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SharePreferenceUtil.getUserIsLogin()) {
                            Intent intent = new Intent(mContext, CommonWebActivity.class);
                            intent.putExtra("URL", "https://app.example/bids/bids_detail/bids_id/3");
                            intent.putExtra("TITLE", mContext.getResources().getString(R.string.product_day));
                            mContext.startActivity(intent);
                        } else {
                            startPage(LoginActivity.class);
                        }
                    }
                });
                break;
            case 4://月产品
                holder.tv_product_name.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_zwy_textcolor));
                holder.tv_min_rate.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_zwy_textcolor));
                holder.tv_min_percent_flag.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_zwy_textcolor));
                holder.tv_max_rate.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_zwy_textcolor));
                holder.tv_max_percent_flag.setTextColor(ContextCompat.getColor(mContext, R.color.main_act_zwy_textcolor));
                holder.circleView.setBackgroundDrawable(zwyDrawable);
                holder.tv_product_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SharePreferenceUtil.getUserIsLogin()) {
                            Intent intent = new Intent(mContext, CommonWebActivity.class);
                            intent.putExtra("URL", "https://app.example/bids/bids_detail/bids_id/4");
                            intent.putExtra("TITLE", mContext.getResources().getString(R.string.product_month));
                            mContext.startActivity(intent);
                        } else {
                            startPage(LoginActivity.class);
                        }
                    }
                });
                // Uses the same progress rule as the season card, applied to the month card's own
                // entry.
                holder.circleView.setProgressValue(info.getInvest_rate());
                if (currentapiVersion > 19) {
                    if (position != centerItem) {
                        holder.circleView.setShowProgressbar(false);
                    } else {
                        if (bids_id != 3) {
                            if ("0".equals(info.getRemain_bidsmoney())
                                    || "0.00".equals(info.getRemain_bidsmoney()))
                                holder.circleView.setShowProgressbar(false);
                            else
                                holder.circleView.setShowProgressbar(true);
                        }
                    }
                } else {
                    holder.circleView.setShowProgressbar(true);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Builds the intent from the UIUtils context but starts it from the adapter's context.
     */
    protected void startPage(Class<?> activity) {
        Intent intent = new Intent(UIUtils.getContext(), activity);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three whatever mData holds, matching the three positions handled
        // in onBindViewHolder.
        return 3;
    }

    /**
     * Looks up the card's views once when the item layout is inflated, so later binds can reuse
     * them.
     */
    public class TestViewHolder extends RecyclerView.ViewHolder {
        CircleView circleView;
        TextView tv_product_name;
        TextView tv_min_rate;
        TextView tv_min_percent_flag;
        TextView tv_max_rate;
        TextView tv_max_percent_flag;
        TextView tv_product_details;

        public TestViewHolder(View view) {
            super(view);
            circleView = (CircleView) view.findViewById(R.id.circleView);
            tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
            tv_min_rate = (TextView) view.findViewById(R.id.tv_min_rate);
            tv_min_percent_flag = (TextView) view.findViewById(R.id.tv_min_percent_flag);
            tv_max_rate = (TextView) view.findViewById(R.id.tv_max_rate);
            tv_max_percent_flag = (TextView) view.findViewById(R.id.tv_max_percent_flag);
            tv_product_details = (TextView) view.findViewById(R.id.tv_product_details);
        }
    }

}
