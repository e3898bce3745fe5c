/*
 * Lists investment records in a ListView, one row per ProductBidsInvestDataInfo, showing account,
 * amount, time and a fixed success status. setData copies the given list into the adapter's own
 * list and redraws. getView reuses rows through a ViewHolder stored in the view's tag. A footer
 * stating how many latest records are shown appears only on the last row.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ProductBidsInvestDataInfo;

import java.util.ArrayList;
import java.util.List;

public class ProductRecordsApdater extends BaseAdapter {
    /**
     * The adapter owns this list. setData replaces its contents rather than the reference, so
     * later changes to the caller's list do not reach the rows.
     */
    private List<ProductBidsInvestDataInfo> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Reassigned on every getView call, so it is only meaningful during that call.
     */
    ViewHolder mHolder;

    public ProductRecordsApdater(Context context) {
        mContext = context;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_records, null);
            mHolder.tv_invester = (TextView)convertView.findViewById(R.id.tv_invester);
            mHolder.tv_invest_money = (TextView)convertView.findViewById(R.id.tv_invest_money);
            mHolder.tv_invest_time = (TextView)convertView.findViewById(R.id.tv_invest_time);
            mHolder.tv_least_record = (TextView)convertView.findViewById(R.id.tv_least_record);
            mHolder.tv_invest_stutas = (TextView)convertView.findViewById(R.id.tv_invest_stutas);
            mHolder.rly_bottom = (RelativeLayout)convertView.findViewById(R.id.rly_bottom);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Concatenating with an empty string turns each non-String field into text for setText.
        mHolder.tv_invester.setText(""+mData.get(position).getAccount());
        mHolder.tv_invest_money.setText(""+mData.get(position).getBidsmoney());
        mHolder.tv_invest_time.setText(""+mData.get(position).getRecordtime());
        mHolder.tv_invest_stutas.setText("成功");
        // The footer counts all records. With 5 records it reads 仅显示5条最新记录 and is shown only at
        // position 4.
        mHolder.tv_least_record.setText("仅显示"+mData.size()+"条最新记录");
        // Visibility is set in both branches because a recycled last-row view may later be reused
        // for another position.
        if ((mData.size() - 1) == position){
            mHolder.rly_bottom.setVisibility(View.VISIBLE);
        }else {
            mHolder.rly_bottom.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The argument must not be null, because ArrayList.addAll throws NullPointerException on null.
     */
    public void setData(List<ProductBidsInvestDataInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder {
        private TextView tv_invester;
        private TextView tv_invest_money;
        private TextView tv_invest_time;
        private TextView tv_least_record;
        private TextView tv_invest_stutas;
        private RelativeLayout rly_bottom;

    }

}
