/*
 * Shows the companies in a product combination as rows and opens the product detail screen when a
 * row is tapped. getView binds each recycled row through a view holder and sets a click listener
 * on the whole row. setData refreshes the list.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ProductBidsCompanyDataInfo;
import com.belvinia.chd56lc.ui.activity.NewProductDetailsActivity;
import com.belvinia.chd56lc.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductCombinationAdapter extends BaseAdapter {
    /**
     * Owned by the adapter; setData fills it with the caller's items.
     */
    private List<ProductBidsCompanyDataInfo> mData = new ArrayList<ProductBidsCompanyDataInfo>();
    private Context mContext;
    ViewHolder mHolder;

    public ProductCombinationAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_combination, null);
            mHolder.tv_loan = (TextView) convertView.findViewById(R.id.tv_loan);
            mHolder.tv_company = (TextView) convertView.findViewById(R.id.tv_company);
            mHolder.tv_turnover = (TextView) convertView.findViewById(R.id.tv_turnover);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Uses the ready-made string form of the raised total rather than formatting a number
        // here.
        mHolder.tv_loan.setText(mData.get(position).getRaisetotalmoney_str());
        mHolder.tv_company.setText(mData.get(position).getBc_name());

        mHolder.tv_turnover.setText(!StringUtils.isEmpty(mData.get(position).getBorrowtype_name()+"") ? mData.get(position).getBorrowtype_name() : "");
        // A new listener goes onto the row view on every bind, so a recycled row opens the
        // position it was last bound to.
        convertViewOnclick(position,convertView);
        return convertView;

    }

    private void convertViewOnclick(final int position, View convertView) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewProductDetailsActivity.class);
                // The detail screen gets the company id and a fixed combination value of 1000.
                intent.putExtra("bcid", mData.get(position).getBcid());
                intent.putExtra("product_combination", 1000);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Clears then adds, so each call replaces the rows; a null argument throws at addAll. It then
     * notifies the list view to redraw.
     */
    public void setData(List<ProductBidsCompanyDataInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Caches one row's three text views in the row's tag.
     */
    public class ViewHolder {
        private TextView tv_loan;
        private TextView tv_company;
        private TextView tv_turnover;
    }
}
