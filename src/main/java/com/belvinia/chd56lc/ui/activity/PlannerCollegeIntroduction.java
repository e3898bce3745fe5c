/*
 * Shows a fixed introduction to becoming a financial planner, with one button that opens
 * PlannerCollegeRequest. Nothing is loaded from the server: initData only sets the title and puts
 * INTRODUCTION into tv_introduction.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;

/**
 * 理财师介绍：what a financial planner is and the three tasks that lead to applying (the same
 * tasks PlannerCollegeRequest and its Student/Professor/Master pages track: 5 real-named
 * invitees, the registration days, a 100000 daily average). The button opens the application
 * page.
 */
public class PlannerCollegeIntroduction extends BaseActivity {

    /**
     * Static text split with \n line breaks. The three tasks and their thresholds appear here only
     * as words; this screen checks none of them.
     */
    private static final String INTRODUCTION = "什么是理财师\n"
            + "理财师是理财师学院的推广合伙人。成为理财师后，邀请好友注册投资，可根据您与直接邀请好友的日均持有金额获得佣金奖励，奖励按月在“奖励明细”中展示。\n\n"
            + "如何成为理财师\n"
            + "完成以下三个任务即可申请成为理财师：\n"
            + "1. 学员任务：邀请5位好友注册并完成实名认证；\n"
            + "2. 精英任务：注册满规定天数；\n"
            + "3. 导师任务：日均持有金额达到100000元。\n\n"
            + "温馨提示\n"
            + "任务进度可在“申请理财师”页面查看，三个任务全部完成后点击申请即可。";

    private TextView tv_introduction;
    private TextView tv_request_planner;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_planner_college_introduction;
    }

    @Override
    public void initView() {
        tv_introduction = (TextView) findView(R.id.tv_introduction);
        tv_request_planner = (TextView) findView(R.id.tv_request_planner);
    }

    @Override
    public void initListener() {
        tv_request_planner.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("理财师介绍");
        tv_introduction.setText(INTRODUCTION);
    }

    @Override
    public void onClick(View v, int id) {
        // Only the apply button is handled; any other id falls through to default.
        switch (v.getId()) {
            case R.id.tv_request_planner:
                //申请理财师
                startPage(PlannerCollegeRequest.class);
                break;
            default:
                break;
        }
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
}
