/*
 * Lists reward records with date, commission and dispatch status, and opens a detail screen when a
 * row's second line is tapped. getView binds each recycled row through the shared mHolder and then
 * attaches the listener to that same holder. The tap handler reads the record from mData at tap
 * time and passes its fields to the detail activity as extras.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.PlannerCollegeRewardsInfo;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeRewardDetail;

import java.util.ArrayList;
import java.util.List;

public class PlannerCollegeRewardsAdapter extends BaseAdapter {
    private Context mContext;
    private List<PlannerCollegeRewardsInfo.PlannerCollegeRewaresBean> mData = new ArrayList<PlannerCollegeRewardsInfo.PlannerCollegeRewaresBean>();
    /**
     * Holds the row bound last; rewardsOnclick reads it, so it has to run after the bind in the
     * same getView call.
     */
    ViewHolder mHolder = null;

    public PlannerCollegeRewardsAdapter(Context context) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_planner_college_reward_detail, null);
            mHolder.rll_line_2 = (RelativeLayout) convertView.findViewById(R.id.rll_line_2);
            mHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_rewards_date);
            mHolder.tv_discription = (TextView) convertView.findViewById(R.id.tv_planner_rewards);
            mHolder.tv_income = (TextView) convertView.findViewById(R.id.tv_awareds_number);
            mHolder.tv_income_sum = (TextView) convertView.findViewById(R.id.tv_rewards_summary);
            mHolder.tv_dispatchstatus = (TextView) convertView.findViewById(R.id.tv_college_reward_disc);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        PlannerCollegeRewardsInfo.PlannerCollegeRewaresBean rewards = mData.get(position);
        mHolder.tv_date.setText(rewards.getDate());
        // The commission string must parse as a number; "12.345" shows as "12.35". Text that is
        // not a number, or null, throws.
        mHolder.tv_income.setText(String.format("%.2f",Double.valueOf(rewards.getBrokerage())));
        // The summary shows the same commission value as the income field.
        mHolder.tv_income_sum.setText(String.format("%.2f",Double.valueOf(rewards.getBrokerage())));
        // Status 1 and 0 set their labels; any other value leaves whatever text the recycled row
        // held.
        if (rewards.getDispatchstatus() == 1) {
            mHolder.tv_dispatchstatus.setText("已发");
        } else if(rewards.getDispatchstatus() == 0){
            mHolder.tv_dispatchstatus.setText("待发");
        }


        rewardsOnclick(position);
        return convertView;

    }

    /**
     * Copies into the existing list, clearing first. It does not notify the list view, so rows
     * redraw only when the caller triggers a refresh.
     */
    public void setData(List<PlannerCollegeRewardsInfo.PlannerCollegeRewaresBean> data) {
        mData.clear();
        mData.addAll(data);
    }

    private void rewardsOnclick(final int position) {

        mHolder.rll_line_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The record is looked up from mData when tapped, not when bound, so a setData
                // call in between changes which record this position gives.
                Intent intent = new Intent(mContext,PlannerCollegeRewardDetail.class);
                intent.putExtra("date",mData.get(position).getDate());
                intent.putExtra("brokerage",mData.get(position).getBrokerage());
                intent.putExtra("daily_average",mData.get(position).getDailyAverage());
                intent.putExtra("description",mData.get(position).getDescription());

                mContext.startActivity(intent);

            }
        });
    }


    /**
     * Caches one row's views in the row's tag, including the tappable second line.
     */
    public class ViewHolder {
        private TextView tv_date;
        private RelativeLayout rll_line_2;
        private TextView tv_discription;
        private TextView tv_income;
        private TextView tv_income_sum;
        private TextView tv_dispatchstatus;

    }

}
