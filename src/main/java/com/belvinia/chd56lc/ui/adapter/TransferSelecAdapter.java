package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.TransferSelectInfo;

import java.util.List;

/**
 * Rows of the "switch into" dialog of a holding: for each product it can be moved to, the name,
 * the annual rate ("年化" + yearrate, which carries its own %) and the term ("期限" + limit_time, which
 * carries its own unit, e.g. "30天").
 */
public class TransferSelecAdapter extends CommonAdapter<TransferSelectInfo.BidsBean> {

    public TransferSelecAdapter(Context context, List<TransferSelectInfo.BidsBean> data) {
        super(context, data, R.layout.item_transfer_select);
    }

    @Override
    public void convert(ViewHolder holder, TransferSelectInfo.BidsBean item) {
        // A null or empty value leaves the field blank, not "null" and not a bare label.
        holder.setText(R.id.tv_bids_name, TextUtils.isEmpty(item.getBids_name()) ? "" : item.getBids_name());
        holder.setText(R.id.tv_yearrate, TextUtils.isEmpty(item.getYearrate()) ? "" : "年化" + item.getYearrate());
        holder.setText(R.id.tv_limit_time, TextUtils.isEmpty(item.getLimit_time()) ? "" : "期限" + item.getLimit_time());
    }
}
