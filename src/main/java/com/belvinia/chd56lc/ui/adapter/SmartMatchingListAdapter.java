/*
 * Lists smart-matching results, one row per SmartMatchingInfo.ListBean, showing name, yearly rate,
 * held amount and income. Tapping a row's bar opens NewProductDetailsActivity for that record.
 * getView reuses rows through a ViewHolder stored in the view tag and writes it into the shared
 * mHolder field. convertCompanyOnClick then attaches the listener to that holder, so it must be
 * called after mHolder is set for the same row.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.SmartMatchingInfo;
import com.belvinia.chd56lc.ui.activity.NewProductDetailsActivity;
import com.belvinia.chd56lc.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmartMatchingListAdapter extends BaseAdapter {

    /**
     * Replaced by the caller's list in the constructor; the adapter reads that same list object.
     */
    private List<SmartMatchingInfo.ListBean> mDatas = new ArrayList<SmartMatchingInfo.ListBean>();
    private Context mContext;
    /**
     * Shared between getView and convertCompanyOnClick; it refers to the holder of the row
     * currently being bound.
     */
    private ViewHolder mHolder = null;
    private HashMap<String, Boolean> states = new HashMap<String, Boolean>();

    public SmartMatchingListAdapter(Context context, List<SmartMatchingInfo.ListBean> list) {
        mDatas = list;
        mContext = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_smart_matching_list, null);

            mHolder.tv_item_company = (TextView) convertView.findViewById(R.id.tv_item_company);
            mHolder.tv_year_rate = (TextView) convertView.findViewById(R.id.tv_year_rate);
            mHolder.tv_hold = (TextView) convertView.findViewById(R.id.tv_hold);
            mHolder.tv_profit = (TextView) convertView.findViewById(R.id.tv_profit);
            mHolder.rly_bids_number = (RelativeLayout) convertView.findViewById(R.id.rly_bids_number);
            // The holder is kept in the tag so that recycled views reuse the looked-up children.
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // When StringUtils.isNull reports true the text is cleared, so a recycled row does not keep
        // its earlier company name. The year rate below works the same way.
        if (!StringUtils.isNull(mDatas.get(position).getBc_name())) {
            mHolder.tv_item_company.setText(mDatas.get(position).getBc_name() + "");
        } else {
            mHolder.tv_item_company.setText("");
        }
        if (!StringUtils.isNull(mDatas.get(position).getYearrate())) {
            mHolder.tv_year_rate.setText(mDatas.get(position).getYearrate() + "");
        } else {
            mHolder.tv_year_rate.setText("");
        }
        // A held amount that is empty, null or exactly "0" is shown as the fixed text "00.00".
        String bid_money = mDatas.get(position).getBidsmoney();
        if (!TextUtils.isEmpty(bid_money) && !"0".equals(bid_money)) {
            mHolder.tv_hold.setText(bid_money);
        } else {
            mHolder.tv_hold.setText("00.00");
        }
        // income is a double joined after "+ ", so an income of 12.5 shows as "+ 12.5" with no
        // fixed number of decimals.
        double income = mDatas.get(position).getIncome();
        mHolder.tv_profit.setText("+ " + income);
        // Relies on mHolder having just been set above for this position.
        convertCompanyOnClick(position);
        return convertView;
    }

    private void convertCompanyOnClick(final int position) {

        // position is captured here, and the record's ids are read from mDatas only when the tap
        // happens.
        mHolder.rly_bids_number.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //商品详情
                Intent intent = new Intent(mContext, NewProductDetailsActivity.class);
                // The detail screen receives bcid, order_id and debt_id under those same key
                // names.
                intent.putExtra("bcid", mDatas.get(position).getBcid());
                intent.putExtra("order_id", mDatas.get(position).getOrder_id());
                intent.putExtra("debt_id", mDatas.get(position).getDebt_id());
                // This list always sends is_show_information as true.
                intent.putExtra("is_show_information", true);
                mContext.startActivity(intent);
                // Rebinds every visible row after the detail screen has been started.
                notifyDataSetChanged();

            }
        });
    }


    /**
     * Caches a row's child views; they are found once for each inflated row.
     */
    public class ViewHolder {

        private TextView tv_item_company, tv_year_rate, tv_hold, tv_profit;
        private RelativeLayout rly_bids_number;
    }


}
