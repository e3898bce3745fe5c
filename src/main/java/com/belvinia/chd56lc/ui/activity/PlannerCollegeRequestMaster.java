/*
 * Shows how much more daily average the user needs for the master stage and opens the recharge
 * page from its button. The amount comes from the daily_average extra that PlannerCollegeRequest
 * sends.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;

/**
 * 大师页面
 */
public class PlannerCollegeRequestMaster extends BaseActivity {
	private TextView tv_sqlcs_info;
	private RelativeLayout rl_go_rechange;
	private int need_hold;
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_planner_college_request_master;
	}

	@Override
	public void initView() {
		tv_sqlcs_info = (TextView) findView(R.id.tv_sqlcs_info);
		rl_go_rechange = (RelativeLayout) findView(R.id.rl_go_rechange);
	}

	@Override
	public void initListener() {
		rl_go_rechange.setOnClickListener(this);
	}

	@Override
	public void initData() {
	
		Bundle bundle = getIntent().getExtras();
		double daily_average = bundle.getDouble("daily_average");
		// Subtracts the truncated average from 100000, with a floor of zero. For example, 65000.75
		// becomes (int) 65000 and the screen shows 35000, while 120000 shows 0.
		if (daily_average<100000) {
			need_hold = 100000-(int)daily_average;
		} else {
			need_hold = 0;
		}
		
		tv_sqlcs_info.setText("还差"+String.valueOf(need_hold)+"元即可申请理财师");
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
		switch (v.getId()) {
		case R.id.rl_go_rechange:
			//充值
			startPage(AsstesRechargeActivity.class);
			break;

		default:
			break;
		}
	}

}
