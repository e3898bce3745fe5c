/*
 * Shows invest records as rows of account, amount and time in a list view. setData replaces the
 * adapter's own list and refreshes the view, and getView binds each recycled row through a view
 * holder kept in the row's tag.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ProductBidsInvestDataInfo;

import java.util.ArrayList;
import java.util.List;

public class NewProductRecordsAdapter extends BaseAdapter {
    /**
     * Owned by the adapter; setData copies into it rather than keeping the caller's list.
     */
    private List<ProductBidsInvestDataInfo> mData = new ArrayList<ProductBidsInvestDataInfo>();
    private Context mContext;
    ViewHolder mHolder;

    public NewProductRecordsAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Zero when the list is null; as written the list is set at creation and never reassigned.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_product_records, null);
            mHolder.tv_invester = (TextView) convertView.findViewById(R.id.tv_invester);
            mHolder.tv_invest_money = (TextView) convertView.findViewById(R.id.tv_invest_money);
            mHolder.tv_invest_time = (TextView) convertView.findViewById(R.id.tv_invest_time);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Appending an empty string turns each value into text, so a null value shows as the word
        // null.
        mHolder.tv_invester.setText(mData.get(position).getAccount() + "");
        mHolder.tv_invest_money.setText(mData.get(position).getBidsmoney() + "");
        mHolder.tv_invest_time.setText(mData.get(position).getRecordtime() + "");
        return convertView;

    }

    /**
     * Clears before adding, so repeated calls replace rather than append; a null argument throws
     * at addAll. The refresh call redraws rows from the new contents.
     */
    public void setData(List<ProductBidsInvestDataInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Caches the three text views of one row in the row's tag.
     */
    public class ViewHolder {
        private TextView tv_invester;
        private TextView tv_invest_money;
        private TextView tv_invest_time;
    }
}
