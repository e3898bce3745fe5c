/*
 * Shows transfer or redemption details in one of two row styles chosen by the type passed to the
 * constructor. Type 0 uses the by-product layout, with a tappable area that opens
 * IncomeStatementActivity carrying the whole record. Any other value uses the by-date layout,
 * which has no click handling. Rows are reused through a ViewHolder kept in the view tag.
 * checkType never changes after construction, so every row of one adapter uses the same layout and
 * only that layout's holder fields are filled.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.TransferDetailsInfo;
import com.belvinia.chd56lc.ui.activity.IncomeStatementActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransferDetailsAdapter extends BaseAdapter {

    private List<TransferDetailsInfo.ListBean> mDatas = new ArrayList<TransferDetailsInfo.ListBean>();
    private Context mContext;
    private ViewHolder mHolder = null;
    private Dialog explainDialog;
    /**
     * Set once in the constructor: 0 selects the by-product rows, and any other value selects the
     * by-date rows.
     */
    private int checkType;

    public TransferDetailsAdapter(Context context, List<TransferDetailsInfo.ListBean> list, int type) {
        mDatas = list;
        mContext = context;
        // The type is read in getView both when a row is inflated and when it is bound, so the two
        // always agree.
        checkType = type;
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
            // Only this branch's fields are looked up; the other layout's holder fields stay null,
            // and the binding below reads only the fields of the same branch.
            if (checkType == 0) {//按商品列表样式
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transfer_details_by_products, null);
                mHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
                mHolder.tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);
                mHolder.rly_show_details = (RelativeLayout) convertView.findViewById(R.id.rly_show_details);
                mHolder.tv_details_hold = (TextView) convertView.findViewById(R.id.tv_details_hold);
                mHolder.tv_details_profit = (TextView) convertView.findViewById(R.id.tv_details_profit);
                convertView.setTag(mHolder);
            } else {//按日期列表样式
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transfer_details_by_date, null);
                mHolder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);
                mHolder.tv_bids_name = (TextView) convertView.findViewById(R.id.tv_bids_name);
                mHolder.tv_total = (TextView) convertView.findViewById(R.id.tv_total);
                mHolder.tv_profit = (TextView) convertView.findViewById(R.id.tv_profit);
                convertView.setTag(mHolder);
            }
        } else {
            // A recycled view carries a holder built for the same checkType, because the type is
            // fixed for the adapter.
            mHolder = (ViewHolder) convertView.getTag();
        }
        if (checkType == 0) {//按商品列表
            mHolder.tv_date.setText(mDatas.get(position).getRedeem_date());
            mHolder.tv_item_title.setText(mDatas.get(position).getBids_name());
            mHolder.tv_details_hold.setText(mDatas.get(position).getBidsmoney());
            mHolder.tv_details_profit.setText(mDatas.get(position).getRedeem_amount());
            // A new listener is set on each bind, replacing the one left from the row's previous
            // position.
            mHolder.rly_show_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, IncomeStatementActivity.class);
                    Bundle bundle=new Bundle();
                    // The record is cast to Serializable, so ListBean has to implement it or the
                    // tap throws ClassCastException. The activity receives it under the key
                    // "data".
                    bundle.putSerializable("data",(Serializable) mDatas.get(position));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        } else {//按日期列表
            // In the by-date style the redeem date fills the month field, the redeem amount is
            // shown as the total and the income amount as the profit.
            mHolder.tv_month.setText(mDatas.get(position).getRedeem_date());
            mHolder.tv_bids_name.setText(mDatas.get(position).getBids_name());
            mHolder.tv_total.setText(mDatas.get(position).getRedeem_amount());
            mHolder.tv_profit.setText(mDatas.get(position).getIncome_amount());
        }
        return convertView;
    }


    /**
     * Holds the views of both layouts; for any one row only one group of four is set.
     */
    public class ViewHolder {

        private TextView tv_date, tv_item_title, tv_details_hold, tv_details_profit;
        private TextView tv_month, tv_bids_name, tv_total, tv_profit;
        private RelativeLayout rly_show_details;
    }

}
