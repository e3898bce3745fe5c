/*
 * Shows whether the registration-days task of the elite stage is done, using the need_days extra
 * sent by PlannerCollegeRequest. No click listeners are registered here, so onClick handles
 * nothing.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;

/**
 * 精英页面
 */
public class PlannerCollegeRequestProfessor extends BaseActivity {
	private TextView  tv_sqlcs_info,tv_task_done;
	private RelativeLayout rl_register_days;
	 
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_planner_college_request_professor;
	}
	
	@Override
	public void initView() {
		tv_sqlcs_info = (TextView) findView(R.id.tv_sqlcs_info);
		rl_register_days = (RelativeLayout) findView(R.id.rl_register_days);
		tv_task_done = (TextView) findView(R.id.tv_task_done);
	}
	
	@Override
	public void initListener() {
		
	}

	@Override
	public void initData() {
		Bundle bundle = getIntent().getExtras();
		int task2_finished = bundle.getInt("task2_finished");
		int need_days = bundle.getInt("need_days");
		// Only a need_days of exactly 0 marks the task finished: the info text is cleared and the
		// row gets the finished background and label. Any other value, including a negative one,
		// shows the task as unfinished and leaves the info text as the layout set it.
		if(need_days==0){
			tv_sqlcs_info.setText("");
			rl_register_days.setBackgroundResource(R.drawable.btn_lcsxy_yiwancheng);
			tv_task_done.setText("已完成");
		}else{
			rl_register_days.setBackgroundResource(R.drawable.btn_lcsxy_weiwancheng);
			tv_task_done.setText("未完成");
		}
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
		

		default:
			break;
		}
	}
}
