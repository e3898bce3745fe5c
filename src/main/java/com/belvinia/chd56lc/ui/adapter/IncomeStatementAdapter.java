/*
 * Shows an income statement as a flat list of entries grouped by date, where a row shows its date
 * header and total bar only when its yearmonthday differs from the row before it. setData stores
 * the grouped IncomeListDataInfo and copies the flat entry list. getView works out the grouping
 * flag, writes it into the entry itself and binds the texts and the icon. incomeOnclick then
 * attaches a tap handler to the product bar through the shared mHolder. A tap on an entry whose
 * showdetail is "1" opens EarningsDetailActivity with its ids and an order type derived from its
 * name, and setTotal fills an entry's total from the grouped data.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.IncomeListDataInfo;
import com.belvinia.chd56lc.entity.IncomeListDataListInfo;
import com.belvinia.chd56lc.ui.activity.EarningsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 收益对账单
 *
 */

public class IncomeStatementAdapter extends BaseAdapter {
    private IncomeListDataInfo mIncomeData;
    private List<IncomeListDataListInfo> mIncomeListData;
    private Context mContext;
    /**
     * Holder of the row currently being bound; incomeOnclick reads it, so it must be called after
     * getView assigns it.
     */
    ViewHolder mHolder = null;

    public IncomeStatementAdapter(Context context) {
        // Both start as empty objects so getCount works before setData is first called.
        this.mIncomeListData = new ArrayList<IncomeListDataListInfo>();
        this.mIncomeData = new IncomeListDataInfo();
        mContext = context;
    }

    @Override
    public int getCount() {
        return mIncomeListData == null ? 0 : mIncomeListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mIncomeListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_statement, null);
            mHolder.lly_transacytion_month = (LinearLayout) convertView.findViewById(R.id.lly_transacytion_month);
            mHolder.tv_transacytion_month = (TextView) convertView.findViewById(R.id.tv_transacytion_month);
            mHolder.rly_income_bar = (RelativeLayout) convertView.findViewById(R.id.rly_income_bar);
            mHolder.tv_income_money = (TextView) convertView.findViewById(R.id.tv_income_money);
            mHolder.rly_product_bar = (RelativeLayout) convertView.findViewById(R.id.rly_product_bar);
            mHolder.img_transaction_or_product = (ImageView) convertView.findViewById(R.id.img_transaction_or_product);
            mHolder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            mHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            mHolder.img_button_1 = (ImageView) convertView.findViewById(R.id.img_button_1);
            //1、设置tag
            convertView.setTag(mHolder);//存入数据
        } else {
            //2、取出tag
            mHolder = (ViewHolder) convertView.getTag();//取数据
        }
        // Position 0 has no row before it, so it keeps whatever is_incomeList value the entry
        // already has. For later rows, dates A, A, B give flags (unchanged), 1, 0, so only the
        // first row of each date shows the header.
        if (position != 0) {
            //从第二次为非第一次，但是相邻的两次可能相等，所以需要和前一次进行比较
            if (TextUtils.equals(mIncomeListData.get(position).getYearmonthday(), mIncomeListData.get(position - 1).getYearmonthday())) {
                // The flag is stored on the entry itself, so the visibility check below, and later
                // binds of this entry, read it from there.
                mIncomeListData.get(position).setIs_incomeList(1);
            } else {
                mIncomeListData.get(position).setIs_incomeList(0);

            }
        }
        mHolder.tv_transacytion_month.setText(mIncomeListData.get(position).getStr_yearmonthday());
        mHolder.tv_product_name.setText("" + mIncomeListData.get(position).getName());
        mHolder.tv_money.setText("" + mIncomeListData.get(position).getIncomeamount());

        // A flag of 1 hides the date header and total bar, and 0 shows them.
        if (mIncomeListData.get(position).getIs_incomeList() == 1) {
            mHolder.lly_transacytion_month.setVisibility(View.GONE);
            mHolder.rly_income_bar.setVisibility(View.GONE);
        } else if (mIncomeListData.get(position).getIs_incomeList() == 0) {
            mHolder.lly_transacytion_month.setVisibility(View.VISIBLE);
            mHolder.rly_income_bar.setVisibility(View.VISIBLE);
        }

        // Picks the icon by exact product name; getName must not return null because equals is
        // called on it.
        if (mIncomeListData.get(position).getName().equals("活动奖金")) {
            mHolder.img_transaction_or_product.setImageResource(R.drawable.icon_zcmx_symx_tyjsy);
        } else if (mIncomeListData.get(position).getName().equals("债权转让")) {
            mHolder.img_transaction_or_product.setImageResource(R.drawable.icon_zcmx_symx_rwy);
        } else if (mIncomeListData.get(position).getName().equals("季无忧")) {
            mHolder.img_transaction_or_product.setImageResource(R.drawable.icon_zcmx_symx_jwy);
        } else if (mIncomeListData.get(position).getName().equals("年无忧")) {
            mHolder.img_transaction_or_product.setImageResource(R.drawable.icon_zcmx_symx_ywy);
        }

        // Shows totoalincome, the value that setTotal writes into the entry.
        mHolder.tv_income_money.setText("" + mIncomeListData.get(position).getTotoalincome());
        // A showdetail of "1" shows the arrow; otherwise INVISIBLE hides it but keeps its space,
        // so rows stay aligned.
        if ("1".equals(mIncomeListData.get(position).getShowdetail())) {
            mHolder.img_button_1.setVisibility(View.VISIBLE);
        } else {
            mHolder.img_button_1.setVisibility(View.INVISIBLE);
        }

        // Called after binding so the listener goes on this row's mHolder, with the position
        // captured for lookup at tap time.
        incomeOnclick(position);

        return convertView;
    }

    /**
     * 点击事件
     *
     * @param position
     */
    private void incomeOnclick(final int position) {
        mHolder.rly_product_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only entries with showdetail "1" open the detail screen, which matches where
                // getView shows the arrow.
                if("1".equals(mIncomeListData.get(position).getShowdetail())) {
                    Intent productIntent = new Intent(mContext, EarningsDetailActivity.class);
                    productIntent.putExtra("bids_id", mIncomeListData.get(position).getBids_id());
                    productIntent.putExtra("bcid", mIncomeListData.get(position).getBcid());
                    productIntent.putExtra("order_id", mIncomeListData.get(position).getOrder_id());
                    // order_type is 1 for 债权转让, 2 for 年无忧 and 3 for 季无忧; any other name, such as
                    // 活动奖金, adds no order_type extra.
                    switch (mIncomeListData.get(position).getName()) {

                        case "债权转让":
                            productIntent.putExtra("order_type", 1);
                            break;

                        case "年无忧":
                            productIntent.putExtra("order_type", 2);
                            break;

                        case "季无忧":
                            productIntent.putExtra("order_type", 3);
                            break;

                    }
                    mContext.startActivity(productIntent);
                }
            }
        });
    }

    public class ViewHolder {
        private LinearLayout lly_transacytion_month;
        private TextView tv_transacytion_month;
        private RelativeLayout rly_income_bar;
        private TextView tv_income_money;
        private RelativeLayout rly_product_bar;
        private ImageView img_transaction_or_product;
        private TextView tv_product_name;
        private ImageView img_button_1;
        private TextView tv_money;
    }


    /**
     * Stores the grouped data as given and replaces the flat list with the elements of
     * incomeListData; no refresh is triggered here.
     */
    public void setData(List<IncomeListDataListInfo> incomeListData, IncomeListDataInfo mIncomeData) {
        this.mIncomeData = mIncomeData;
        mIncomeListData.clear();
        mIncomeListData.addAll(incomeListData);
    }

    /**
     * 设置每一个月的月金额的总计
     * @param position
     */
    public void setTotal(int position) {
        // Walks every group in mIncomeData and compares this entry's date with the first entry of
        // that group's inner list. A match sets totoalList to 0 and a mismatch sets it to 1, and
        // each pass overwrites totoalincome and totoalList, so the values left are those from the
        // last group. Each inner list needs at least one entry, and position must be valid in the
        // flat list.
        if (mIncomeData.getList().size() > 0) {
            for (int i = 0; i < mIncomeData.getList().size(); i++) {
                if (TextUtils.equals(mIncomeListData.get(position).getYearmonthday(), mIncomeData.getList().get(i).getList().getList().get(0).getYearmonthday())) {
                    mIncomeListData.get(position).setTotoalincome("" + mIncomeData.getList().get(0).getList().getTotal());
                    mIncomeListData.get(position).setTotoalList(0);
                } else {
                    mIncomeListData.get(position).setTotoalincome("" + mIncomeData.getList().get(i).getList().getTotal());
                    mIncomeListData.get(position).setTotoalList(1);
                }
            }
        }

    }
}
