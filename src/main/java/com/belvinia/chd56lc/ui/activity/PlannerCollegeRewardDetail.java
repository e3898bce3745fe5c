/*
 * Shows the read-only details of one reward entry (product, daily average holding, date and
 * income) taken from extras on the launching Intent. initView binds the four text views and
 * initData fills them, so initView has to run first. No listeners are registered and clicks do
 * nothing.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;

/**
 * 我的奖励详情
 */

public class PlannerCollegeRewardDetail extends BaseActivity{

    private TextView tv_product;//产品名称
    private TextView tv_daily_hold;//日均持有
    private TextView tv_date;//日期
    private TextView tv_income;//收益

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_planner_college_reward_detail;
    }

    @Override
    public void initView() {
        tv_product = findView(R.id.tv_product);
        tv_daily_hold = findView(R.id.tv_daily_hold);
        tv_date = findView(R.id.tv_date);
        tv_income = findView(R.id.tv_income);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        Intent intent= getIntent();
        String date = intent.getStringExtra("date");
        // Numeric extras default to 0 when absent, so a missing amount shows as "0.00" rather than
        // failing. The key read here is "brokerage" even though the variable is spelled bokerage.
        double bokerage = intent.getDoubleExtra("brokerage", 0d);
        double daily_average = intent.getDoubleExtra("daily_average", 0d);
        String description = intent.getStringExtra("description");
        tv_product.setText(description);
        tv_date.setText(date);
        // %.2f rounds to two decimals (3.456 becomes "3.46") and uses the default locale, so the
        // separator may be a comma.
        tv_income.setText(String.format("%.2f",bokerage));
        tv_daily_hold.setText(String.format("%.2f",daily_average));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPause();
    }

    @Override
    public void onClick(View v, int id) {
        // No cases are handled, so every click falls through to default.
        switch (v.getId()) {
            default:
                break;
        }

    }
}
