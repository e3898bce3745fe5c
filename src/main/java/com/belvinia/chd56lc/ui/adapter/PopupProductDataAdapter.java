package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.TransferDetailsYmInfo;

import java.util.List;

/**
 * Rows of the month filter popup on the transfer-detail screen: one month label (redeem_month)
 * per row, in the same row layout as the income statement's month filter.
 */
public class PopupProductDataAdapter extends CommonAdapter<TransferDetailsYmInfo> {

    public PopupProductDataAdapter(Context context, List<TransferDetailsYmInfo> data) {
        // The layout must contain tv_item_month.
        super(context, data, R.layout.item_income_moth);
    }

    @Override
    public void convert(ViewHolder holder, TransferDetailsYmInfo item) {
        // + "" turns the month into text whatever its type, so a null month shows as "null".
        holder.setText(R.id.tv_item_month, item.getRedeem_month() + "");
    }
}
