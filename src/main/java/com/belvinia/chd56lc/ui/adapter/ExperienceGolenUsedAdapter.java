/*
 * Lists a user's trial-fund vouchers and styles each row by its numeric status. Status 0 is
 * pending, shown in orange with an enabled 马上使用 button; 1 is expired and 2 is used, both shown in
 * grey with the button disabled and selected. setData copies the list in, and getView binds a
 * recycled or freshly inflated row through a ViewHolder kept as the row tag. right_away_onclick
 * then attaches the button's listener through the shared mHolder field, and a tap opens
 * ExperienceGolenInvestmentActivity with the voucher's id and amount. Only the last row shows the
 * divider bar.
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
import com.belvinia.chd56lc.entity.GoldenUseListDataInfo;
import com.belvinia.chd56lc.ui.activity.ExperienceGolenInvestmentActivity;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的已使用金列表（已使用、未使用）
 */

public class ExperienceGolenUsedAdapter extends BaseAdapter {

    private List<GoldenUseListDataInfo> mData = new ArrayList<>();
    private String bcid;
    private Context mContext;
    /**
     * Shared with right_away_onclick, which reads it, so that method must run after getView has
     * assigned the holder for the current row.
     */
    ViewHolder mHolder;

    public ExperienceGolenUsedAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_experience_golen_used, null);
            mHolder.v_align_left = convertView.findViewById(R.id.v_align_left);
            mHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            mHolder.tv_money_name = (TextView) convertView.findViewById(R.id.tv_money_name);
            mHolder.tv_money_golen = (TextView) convertView.findViewById(R.id.tv_money_golen);
            mHolder.tv_right_away = (TextView) convertView.findViewById(R.id.tv_right_away);

            mHolder.tv_volidate = (TextView) convertView.findViewById(R.id.tv_volidate);
            mHolder.tv_interestdays = (TextView) convertView.findViewById(R.id.tv_interestdays);
            mHolder.v_divider_bar = convertView.findViewById(R.id.v_divider_bar);
            //1、设置tag
            convertView.setTag(mHolder);//存入数据
        } else {
            //2、取出tag
            mHolder = (ViewHolder) convertView.getTag();//取数据
        }

        // Only the last position shows the bottom divider; with 5 items, position 4 shows it and
        // positions 0 to 3 hide it. Both branches set visibility because a recycled row may carry
        // either state.
        if (position == mData.size() - 1) {
            mHolder.v_divider_bar.setVisibility(View.VISIBLE);
        } else {
            mHolder.v_divider_bar.setVisibility(View.GONE);
        }

        //0待使用，1已过期，2已使用
        if (Integer.parseInt(mData.get(position).getStatus()) == 1) {
            // The status must be a numeric string, since Integer.parseInt throws
            // NumberFormatException otherwise. Status 1 (expired) greys the row, labels the button
            // 已过期 and prefixes the expiry date with 有效期至.
            mHolder.v_align_left.setBackgroundColor(UIUtils.getColor(R.color.txt_main_ui_light_gray));
            mHolder.tv_money.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
            mHolder.tv_money_golen.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
            mHolder.tv_money_name.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
            mHolder.tv_right_away.setSelected(true);
            mHolder.tv_right_away.setTextColor(UIUtils.getColor(R.color.txt_main_ui_light_gray));
            mHolder.tv_right_away.setText("已过期");
            mHolder.tv_volidate.setText("有效期至" + mData.get(position).getValidtodate());
            mHolder.tv_money.setText("" + mData.get(position).getDispatchmoney());
            // In this branch an empty interest-days value is shown as one day.
            mHolder.tv_interestdays.setText("计息" + (StringUtils.isEmpty(mData.get(position).getInterestdays()) ? "1" :
                    mData.get(position).getInterestdays()) + "天");
            // A disabled view does not run its click listener, so the listener attached afterwards
            // by right_away_onclick does nothing for expired entries.
            mHolder.tv_right_away.setEnabled(false);

        } else if (Integer.parseInt(mData.get(position).getStatus()) == 0) {
            // Status 0 (pending) uses orange styling and enables the button; here the validity
            // text is the raw date with no prefix.
            mHolder.v_align_left.setBackgroundColor(UIUtils.getColor(R.color.bg_main_litte_orange));
            mHolder.tv_money.setTextColor(UIUtils.getColor(R.color.txt_main_orange));
            mHolder.tv_money_golen.setTextColor(UIUtils.getColor(R.color.txt_main_orange));
            mHolder.tv_money_name.setTextColor(UIUtils.getColor(R.color.txt_main_orange));

            mHolder.tv_right_away.setSelected(false);
            mHolder.tv_right_away.setTextColor(UIUtils.getColor(R.color.color_day));
            mHolder.tv_right_away.setText("马上使用");
            mHolder.tv_volidate.setText("" + mData.get(position).getValidtodate());
            mHolder.tv_money.setText("" + mData.get(position).getDispatchmoney());
            mHolder.tv_interestdays.setText("计息" + mData.get(position).getInterestdays() + "天");
            mHolder.tv_right_away.setEnabled(true);

        } else if (Integer.parseInt(mData.get(position).getStatus()) == 2) {
            // Status 2 (used) repeats the expired styling, with the label 已使用 and the button
            // disabled.
            mHolder.v_align_left.setBackgroundColor(UIUtils.getColor(R.color.txt_main_ui_light_gray));
            mHolder.tv_money.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
            mHolder.tv_money_golen.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
            mHolder.tv_money_name.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
            mHolder.tv_right_away.setSelected(true);
            mHolder.tv_right_away.setTextColor(UIUtils.getColor(R.color.txt_main_ui_light_gray));
            mHolder.tv_right_away.setText("已使用");
            mHolder.tv_volidate.setText("有效期至" + mData.get(position).getValidtodate());
            mHolder.tv_money.setText("" + mData.get(position).getDispatchmoney());
            mHolder.tv_interestdays.setText("计息" + mData.get(position).getInterestdays() + "天");
            mHolder.tv_right_away.setEnabled(false);
        }
        // Runs after the status branches so the listener goes on the holder bound to this
        // position; reattaching it on every bind keeps a recycled row from reusing an older
        // position.
        right_away_onclick(position);
        return convertView;
    }

    /**
     * Sets the listener on the current mHolder's button; the captured position is looked up in
     * mData at tap time, so the extras reflect the list contents when the user taps.
     */
    private void right_away_onclick(final int position) {
        mHolder.tv_right_away.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ExperienceGolenInvestmentActivity.class);
                // The detail screen receives the voucher id as wx_golden_id and its amount as
                // dispatchmoney.
                intent.putExtra("wx_golden_id", mData.get(position).getId());
                intent.putExtra("dispatchmoney", mData.get(position).getDispatchmoney());
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder {
        private View v_align_left;
        private TextView tv_money;
        private TextView tv_money_name;
        private TextView tv_money_golen;
        private TextView tv_right_away;
        private TextView tv_volidate;
        private TextView tv_interestdays;
        private View v_divider_bar;
    }

    /**
     * Replaces the list with the elements of data and stores bcid alongside; the view is not
     * refreshed here.
     */
    public void setData(List<GoldenUseListDataInfo> data, String bcid) {
        mData.clear();
        mData.addAll(data);
        this.bcid = bcid;
    }
}
