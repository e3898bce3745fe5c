/*
 * Shows a list of recharge and withdrawal records, one row per UserRechargeRecordDetailInfo,
 * inflating each row once and reusing it through a ViewHolder kept in the view's tag. getView
 * fills the row and decides whether its month header shows by comparing the record's ym value with
 * the previous record's. It then calls barClick, which makes the row's bar open
 * RechargeRcordDetailActivity. barClick reads the shared mHolder field, so it has to run after
 * getView has set mHolder for the same row.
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
import com.belvinia.chd56lc.entity.UserRechargeRecordDetailInfo;
import com.belvinia.chd56lc.ui.activity.RechargeRcordDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordAdapter extends BaseAdapter {
    /**
     * Shared between getView and barClick; it holds the holder of the row bound most recently, not
     * of any particular row.
     */
    ViewHolder mHolder = null;
    private List<UserRechargeRecordDetailInfo> mDatas = new ArrayList<UserRechargeRecordDetailInfo>();
    private Context mContext;

    /**
     * The caller's list is stored by reference, so later changes to it show here after
     * notifyDataSetChanged.
     */
    public RechargeRecordAdapter(Context context, List<UserRechargeRecordDetailInfo> list) {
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
        // The row id is simply the position, so ids shift when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_record_wirhdrwal, null);
            mHolder.tv_recharge_month = (TextView) convertView.findViewById(R.id.tv_recharge_month);
            mHolder.lly_recharge_month = (LinearLayout) convertView.findViewById(R.id.lly_recharge_month);

            mHolder.img_recharge_or_withdrawals = (ImageView) convertView.findViewById(R.id.img_recharge_or_withdrawals);
            mHolder.tv_recharge_or_withdrawals = (TextView) convertView.findViewById(R.id.tv_recharge_or_withdrawals);
            mHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            mHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            mHolder.rly_recharge_bar = (RelativeLayout) convertView.findViewById(R.id.rly_recharge_bar);
            // Storing the holder in the tag lets a recycled view take the else branch and skip the
            // findViewById lookups.
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Row 0 is never compared and keeps whatever is_recode flag its record already has. Each
        // later row gets 1 when its ym equals the previous record's ym and 0 otherwise, and the
        // flag is written back into the record. For example, ym values A, A, B give rows 1 and 2
        // the flags 1 and 0.
        if (position != 0) {
            if (TextUtils.equals(mDatas.get(position).getYm(), mDatas.get(position - 1).getYm())) {//月份相同的时候不用显示月份
                mDatas.get(position).setIs_recode(1);
            } else {
                mDatas.get(position).setIs_recode(0);
            }
        }

        // The header shows the first seven characters of recorddate, so a recorddate shorter than
        // seven characters makes substring throw.
        mHolder.tv_recharge_month.setText((mDatas.get(position).getRecorddate() + "").substring(0, 7));
        // operation_type is turned into a string and parsed, so a value that is not an integer,
        // including null, throws NumberFormatException.
        if (Integer.parseInt(mDatas.get(position).getOperation_type() + "") == 1) { //1为充值
            mHolder.img_recharge_or_withdrawals.setImageResource(R.drawable.icon_czjl_zc);
            mHolder.tv_recharge_or_withdrawals.setText(mDatas.get(position).getOperation() + "");
        } else if (Integer.parseInt(mDatas.get(position).getOperation_type() + "") == 2) {//提现
            mHolder.img_recharge_or_withdrawals.setImageResource(R.drawable.icon_czjl_tx);
            mHolder.tv_recharge_or_withdrawals.setText(mDatas.get(position).getOperation() + "");

        }
        mHolder.tv_money.setText(mDatas.get(position).getChangemoney() + "");
        mHolder.tv_time.setText(mDatas.get(position).getRecorddate() + "");
        // Hiding the header on rows whose month matches the row above means each month's header
        // shows only once, above its first record.
        if (mDatas.get(position).getIs_recode() == 1) {
            mHolder.lly_recharge_month.setVisibility(View.GONE);
        } else if (mDatas.get(position).getIs_recode() == 0) {
            mHolder.lly_recharge_month.setVisibility(View.VISIBLE);
        }

        // Must come after the holder lookup above, because barClick sets its listener on mHolder.
        barClick(position);

        return convertView;
    }

    private void barClick(final int position) {
        // The listener captures position and reads mDatas when the tap happens, so the extras
        // reflect the list's contents at click time.
        mHolder.rly_recharge_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RechargeRcordDetailActivity.class);
                // The detail screen receives the record's id and operation_type under the keys
                // "id" and "operation_type".
                intent.putExtra("id", mDatas.get(position).getId());
                intent.putExtra("operation_type", mDatas.get(position).getOperation_type());

                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Caches a row's child views; they are looked up once for each inflated row.
     */
    public class ViewHolder {

        private TextView tv_recharge_month, tv_recharge_or_withdrawals, tv_money, tv_time;
        private ImageView img_recharge_or_withdrawals;
        private LinearLayout lly_recharge_month;
        private RelativeLayout rly_recharge_bar;

    }
}
