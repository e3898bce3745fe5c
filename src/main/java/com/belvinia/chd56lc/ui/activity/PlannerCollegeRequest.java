/*
 * Shows progress toward becoming a planner and lets the user apply. initData fetches the apply
 * data, and its success callback stores the friend count, the second-task value, the daily average
 * and the days needed. It also picks a progress image from the user type and the task count. Every
 * click packs those stored values into a Bundle for the three stage pages. The apply button
 * instead checks isPlanner and applySteps before calling applyPlanner. The fields start at zero
 * and false, so clicks made before the fetch returns pass zeros along and make the apply button
 * show the three-task message.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.PlannerCollegeApplyPlannerInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SingleToask;

/**
 * 申请理财师页面
 */
public class PlannerCollegeRequest extends BaseActivity {
	private ImageView iv_persent,iv_student,iv_professor,iv_master,iv_request;
	private boolean isPlanner = false;
	private int friendsNumber=0,task2Finished=0,need_days;
	private double dailyAverage=0.0;
	/**
	 * applySteps is updated only when the user type is not 11. If the type is 11, it keeps its
	 * earlier value.
	 */
	private int regDays=0,applySteps=0;
	private PlannerCollegeApplyPlannerInfo mData=new PlannerCollegeApplyPlannerInfo();
			
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_planner_college_request;
	}

	@Override
	public void initView() {
		iv_persent = (ImageView) findView(R.id.img_sqlcs_persent);//进度
		iv_student = (ImageView) findView(R.id.iv_sqlcs_xueyuan);
		iv_professor = (ImageView) findView(R.id.iv_sqlcs_jingying);
		iv_master = (ImageView) findView(R.id.iv_sqlcs_daoshi);
		iv_request = (ImageView) findView(R.id.iv_sqlcs);
		
	}

	@Override
	public void initListener() {
		iv_student.setOnClickListener(this);
		iv_professor.setOnClickListener(this);
		iv_master.setOnClickListener(this);
		iv_request.setOnClickListener(this);
	}

	@Override
	public void initData() {
		getApplyPlannerData();
	}
	
	/***
	 * 得到申请理财师数据
	 */
	void getApplyPlannerData(){
		HttpRequestUtil.getPlannerApply(new HttpResponseHandler(mContext){

			@Override
			public void Success() {
				mData = httpParse.parsePlannerCollegeApplyPlanner(mContext);
				
				friendsNumber = mData.getFriendsNumber();
				task2Finished = mData.gettask2Finished();
				dailyAverage = mData.getDailyAverage();
				need_days = mData.getNeed_days();
				if (mData.getUsertypeId()==11) {//已经申请成为理财师，显示100%
					isPlanner = true;
					iv_persent.setImageResource(R.drawable.img_sqlcs_p100);
				} else {
					isPlanner = false;
					applySteps = mData.getTaskCount();
					// Maps the task count to the p0, p30, p70 or p100 image. Any other count
					// leaves the current image unchanged.
					switch (applySteps) {
					case 0:
						iv_persent.setImageResource(R.drawable.img_sqlcs_p0);
						break;
					case 1:
						iv_persent.setImageResource(R.drawable.img_sqlcs_p30);
						break;
					case 2:
						iv_persent.setImageResource(R.drawable.img_sqlcs_p70);
						break;
					case 3:
						iv_persent.setImageResource(R.drawable.img_sqlcs_p100);
						break;
					default:
						break;
					}
				}
			}

			@Override
			public void Start() {
				
			}

			@Override
			public void Failure() {
				
			}

			
		});
		
	}
	
	/***
	 * 申请做理财师
	 */
	void applyPlanner(){
		HttpRequestUtil.applyPlannerCollegePlanner(new HttpResponseHandler(mContext) {
			
			@Override
			public void Success() {
				WaitDialog.closeDialog();
				
				// The apply response is parsed with the same parser and replaces mData. isPlanner,
				// applySteps and the cached counts are not updated here; they change only when
				// getApplyPlannerData runs again.
				mData = httpParse.parsePlannerCollegeApplyPlanner(mContext);
				if(mData.getUsertypeId()==11){
					SingleToask.showMsg("理财师申请成功！", mContext);
				}else{
					SingleToask.showMsg("理财师申请失败！", mContext);
				}
			}
			
			@Override
			public void Start() {
				WaitDialog.showDialog(mContext);
			}
			
			@Override
			public void Failure() {
				WaitDialog.closeDialog();
			}
		});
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
		// The bundle is built on every click, including the apply button, but only the three stage
		// pages receive it.
		Bundle bundle=new Bundle();
		bundle.putInt("friends_number", friendsNumber);
		bundle.putInt("task2_finished", task2Finished);
		bundle.putDouble("daily_average", dailyAverage);
		bundle.putInt("need_days", need_days);
		
		switch (v.getId()) {
		case R.id.iv_sqlcs_xueyuan:
			startPage(PlannerCollegeRequestStudent.class, bundle);
			break;
		case R.id.iv_sqlcs_jingying:
			startPage(PlannerCollegeRequestProfessor.class, bundle);
			break;
		case R.id.iv_sqlcs_daoshi:
			startPage(PlannerCollegeRequestMaster.class, bundle);
			break;
		case R.id.iv_sqlcs://申请做理财师
			if (isPlanner) {
				SingleToask.showMsg("已经申请成为理财师！", mContext);
				return;
			}
			// A count below 3 stops the request. For example, 2 shows the three-task message,
			// while 3 goes on to applyPlanner.
			if (applySteps<3) {
				SingleToask.showMsg("完成三个任务申请成为理财师", mContext);
				return;
			}
			applyPlanner();
			break;
		default:
			break;
		}
	}
}
