package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.TransferDetailsProdoctInfo;

import java.util.List;

/**
 * Rows of the product filter popup on the transfer-detail screen: one product name per row,
 * in the same row layout as the income statement's product filter.
 */
public class PopupProductTypeAdapter extends CommonAdapter<TransferDetailsProdoctInfo> {

    public PopupProductTypeAdapter(Context context, List<TransferDetailsProdoctInfo> data) {
        // The layout must contain tv_item_product.
        super(context, data, R.layout.item_income_product);
    }

    @Override
    public void convert(ViewHolder holder, TransferDetailsProdoctInfo item) {
        // + "" turns the name into text, so a null name shows as "null".
        holder.setText(R.id.tv_item_product, item.getBids_name() + "");
    }
}
