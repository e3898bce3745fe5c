/*
 * Shows transaction records, one row per TransactionDetailDataInfo. Each row has a month header,
 * an icon and label for deposit or transfer-out, the product name, the amount and the time.
 * getView reuses rows through a ViewHolder stored in the view tag and decides whether the header
 * shows by comparing the record's ym with the previous record's. It then calls barClick, which
 * opens PersonTransactionDetailActivity. barClick reads the shared mHolder field, so it must
 * follow the holder lookup for the same row.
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
import com.belvinia.chd56lc.entity.TransactionDetailDataInfo;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.activity.PersonTransactionDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailAdapter extends BaseAdapter {

    private List<TransactionDetailDataInfo> mDatas = new ArrayList<TransactionDetailDataInfo>();
    /**
     * Shared between getView and barClick; it holds the holder of the row bound most recently.
     */
    ViewHolder mHolder = null;
    private Context mContext;

    public TransactionDetailAdapter(Context context, List<TransactionDetailDataInfo> list) {
        // The caller's list is kept by reference, so changes to it appear after
        // notifyDataSetChanged.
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
        // The id is the position, so it does not stay with a record if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transaction_detail, null);
            mHolder.tv_transacytion_month = (TextView) convertView.findViewById(R.id.tv_transacytion_month);
            mHolder.lly_transacytion_month = (LinearLayout) convertView.findViewById(R.id.lly_transacytion_month);

            mHolder.img_transaction_or_product = (ImageView) convertView.findViewById(R.id.img_transaction_or_product);
            mHolder.tv_transaction_or_product = (TextView) convertView.findViewById(R.id.tv_transaction_or_product);
            mHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            mHolder.tv_transaction_or_product_outfor = (TextView) convertView.findViewById(R.id.tv_transaction_or_product_outfor);
            mHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);

            mHolder.rly_transacytion_bar = (RelativeLayout) convertView.findViewById(R.id.rly_transacytion_bar);
            // The tag carries the holder, so recycled views go straight to the else branch.
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Row 0 keeps whatever is_transaction_detail flag its record already has. Each later row
        // is flagged 1 (header hidden) when its ym matches the previous record's and 0 (header
        // shown) otherwise, and the flag is stored in the record. For example, ym values A, B, B
        // flag rows 1 and 2 as 0 and 1, so row 1 shows the B header and row 2 does not.
        if (position != 0) {
            if (TextUtils.equals(mDatas.get(position).getYm(), mDatas.get(position - 1).getYm())) {//月份相同的时候不用显示月份
                mDatas.get(position).setIs_transaction_detail(1);
            } else {
                mDatas.get(position).setIs_transaction_detail(0);
            }
        }

        // Uses the first seven characters of recorddate; a shorter value makes substring throw.
        mHolder.tv_transacytion_month.setText((mDatas.get(position).getRecorddate() + "").substring(0, 7));
        // operation_type is parsed from its string form, so a value that is not an integer, null
        // included, throws NumberFormatException. Type 3 gets the deposit icon and label, and type
        // 4 the transfer-out ones.
        if (Integer.parseInt(mDatas.get(position).getOperation_type() + "") == 3) { //3存入
            mHolder.img_transaction_or_product.setImageResource(R.drawable.icon_zcmx_jymx_cr);
            mHolder.tv_transaction_or_product_outfor.setText("存入");
        } else if (Integer.parseInt(mDatas.get(position).getOperation_type() + "") == 4) {//4转出
            mHolder.img_transaction_or_product.setImageResource(R.drawable.icon_zcmx_jymx_zc);
            mHolder.tv_transaction_or_product_outfor.setText("转出");
        }
        // String concatenation turns a null name into the text "null".
        mHolder.tv_transaction_or_product.setText(mDatas.get(position).getBids_name() + "");
        mHolder.tv_money.setText(mDatas.get(position).getTrademoney() + "");
        mHolder.tv_time.setText(mDatas.get(position).getRecorddate() + "");
        // With the flags set above, each run of same-month records shows its header only on its
        // first row.
        if (mDatas.get(position).getIs_transaction_detail() == 1) {
            mHolder.lly_transacytion_month.setVisibility(View.GONE);
        } else if (mDatas.get(position).getIs_transaction_detail() == 0) {
            mHolder.lly_transacytion_month.setVisibility(View.VISIBLE);
        }

        // Placed after the holder is resolved, because barClick attaches to mHolder.
        barClick(position);

        return convertView;
    }

    private void barClick(final int position) {
        mHolder.rly_transacytion_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonTransactionDetailActivity.class);
                // The detail screen gets id, operation_type and bids_name, read from mDatas at the
                // moment of the tap.
                intent.putExtra("id", mDatas.get(position).getId());
                intent.putExtra("operation_type", mDatas.get(position).getOperation_type());
                intent.putExtra("bids_name", mDatas.get(position).getBids_name());
                mContext.startActivity(intent);

            }
        });
    }

    /**
     * Holds a row's child views, which are found once when the row is inflated.
     */
    public class ViewHolder {
        private TextView tv_transacytion_month, tv_transaction_or_product, tv_money, tv_transaction_or_product_outfor, tv_time;
        private ImageView img_transaction_or_product;
        private LinearLayout lly_transacytion_month;
        private RelativeLayout rly_transacytion_bar;
    }
}
