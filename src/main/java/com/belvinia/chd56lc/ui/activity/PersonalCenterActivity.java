/*
 * A menu screen of seven rows that each open another screen. initView finds the rows, initListener
 * registers this activity as the click listener of each one, and onClick switches on the view id
 * to start the matching activity. Only the invite row builds its own intent, so that it can pass
 * an extra. The other rows go through startPage, and initData does nothing.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;

/**
 * 个人中心页面
 */
public class PersonalCenterActivity extends BaseActivity {
	//账户与安全
	private RelativeLayout rly_account_safe;
	//邀请好友
	private RelativeLayout rly_invite_friends;
	//常见问题
	private RelativeLayout rly_common_problem;
	//关于理财
	private RelativeLayout rly_about_financial;
	//客服专线
	private RelativeLayout rly_customer_service;
	//意见反馈
	private RelativeLayout rly_feedback;	
	//程序退出
	private RelativeLayout rly_program_exit;
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_person_center;
	}

	@Override
	public void initView() {
		rly_account_safe = (RelativeLayout) findView(R.id.rly_account_safe);
		rly_invite_friends = (RelativeLayout) findView(R.id.rly_invite_friends);
		rly_common_problem = (RelativeLayout) findView(R.id.rly_common_problem);
		rly_about_financial = (RelativeLayout) findView(R.id.rly_about_financial);
		rly_customer_service = (RelativeLayout) findView(R.id.rly_customer_service);
		rly_feedback = (RelativeLayout) findView(R.id.rly_feedback);
		rly_program_exit = (RelativeLayout) findView(R.id.rly_program_exit);
	}

	/**
	 * Must run after initView, because the row fields are null until it assigns them.
	 */
	@Override
	public void initListener() {
		//账户与安全
		rly_account_safe.setOnClickListener(this);
		//邀请好友
		rly_invite_friends.setOnClickListener(this);
		//常见问题
		rly_common_problem.setOnClickListener(this);
		//关于理财
		rly_about_financial.setOnClickListener(this);
		//客服专线
		rly_customer_service.setOnClickListener(this);
		//意见反馈
		rly_feedback.setOnClickListener(this);
		//程序退出
		rly_program_exit.setOnClickListener(this);
	}

	@Override
	public void initData() {
		
	}
	
	@Override
	public void onClick(View v, int id) {
		// The switch uses v.getId() rather than the id parameter. An id that is not listed does
		// nothing.
		switch (v.getId()) {
		//账户与安全
		case R.id.rly_account_safe:
			startPage(AccountSafeActivity.class);
			break;
		//邀请好友
		case R.id.rly_invite_friends:
			Intent inviteIntent = new Intent(mContext, InviteFriendsActivity.class);
			// Passes false for is_show_qq_platform. This is the only extra any row sends.
			inviteIntent.putExtra("is_show_qq_platform", false);
			startActivity(inviteIntent);
			break;
		//常见问题
		case R.id.rly_common_problem:
			startPage(CommonProblemActivity.class);
			break;
		//关于理财
		case R.id.rly_about_financial:
			startPage(AboutFinancialActivity.class);
			break;
		//客服专线
		case R.id.rly_customer_service:
			startPage(CustomerServiceActivity.class);
			break;
		//意见反馈
		case R.id.rly_feedback:
			startPage(FeedbackActivity.class);
			break;
		//程序退出
		case R.id.rly_program_exit:
			startPage(ProgramExitActivity.class);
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
