/*
 * Shows the planner college home screen. initView binds the widgets, initListener sends their
 * clicks to onClick, and initData sets the title and fires one network request. That request's
 * success callback fills in the holdings and friend line, the expected commission, the needed
 * daily average and the pending-task badge. Clicks on the five rows open other planner pages. The
 * rule text and the income help icon each build a dialog that is stored in the shared dialog
 * field, so its button can dismiss it. initView must run before initListener or the request
 * callback, because both use the views it assigns.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.PlannerCollegeInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 理财师学院主页面
 */
public class PlannerCollegeActivity extends BaseActivity {
	/**
	 * Views assigned in initView. The five rows, the rule text and the help icon are the click
	 * targets that initListener registers.
	 */
	private TextView tv_hold_and_friend,tv_lcs_dj,tv_brokerage_income,tv_need_daily_hold,tv_todo_task,tv_rule,label_lcsxy_sqlcs;
	private RelativeLayout rl_invate_list,rl_invate_friend,rl_request_planner,rl_planner_introduction,rl_reward;
	private ImageView iv_income_help;
	/**
	 * Set only by a successful request. It stays null until then, and also after a failure.
	 */
	private PlannerCollegeInfo mData;
	/**
	 * Holds whichever dialog was built last. Both dismiss listeners read this field when they are
	 * clicked, so they close the most recently created dialog.
	 */
	private Dialog dialog =null;
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_planner_college;
	}

	@Override
	public void initView() {
		tv_hold_and_friend = (TextView) findView(R.id.text_lcsxy_daily_hold_and_friend);
		tv_brokerage_income = (TextView) findView(R.id.text_lcsxy_yjsy);
		tv_need_daily_hold = (TextView) findView(R.id.text_lcsxy_need_daily_hold);
		tv_todo_task = (TextView) findView(R.id.text_todo_task);
		
		rl_invate_list = (RelativeLayout) findView(R.id.item_lcsxy_yqlb);
		rl_invate_friend = (RelativeLayout) findView(R.id.item_lcsxy_yqhy);
		rl_request_planner = (RelativeLayout) findView(R.id.item_lcsxy_sqlcs);
		rl_planner_introduction = (RelativeLayout) findView(R.id.item_lcsxy_lcsjs);
		rl_reward = (RelativeLayout) findView(R.id.item_lcsxy_jlmx);
		
		tv_rule = (TextView) findView(R.id.tv_asstes_details);
		iv_income_help = (ImageView) findView(R.id.img_lcsxy_yjsy_help);
		
		label_lcsxy_sqlcs = (TextView) findView(R.id.label_lcsxy_sqlcs);
		tv_lcs_dj = (TextView) findView(R.id.tv_lcs_dj);
		
	}

	@Override
	public void initListener() {
		rl_invate_list.setOnClickListener(this);
		rl_invate_friend.setOnClickListener(this);
		rl_request_planner.setOnClickListener(this);
		rl_planner_introduction.setOnClickListener(this);
		rl_reward.setOnClickListener(this);
		tv_rule.setOnClickListener(this);
		iv_income_help.setOnClickListener(this);
	}

	
	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.title_lcsxy));
		
		// The screen's figures appear only after this asynchronous request succeeds. Until then
		// the views keep whatever the layout gives them.
		getPlannerCollegeData();
	}
	
	private void getPlannerCollegeData() {
		HttpRequestUtil.getPlannerCollegeInfo(new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				Logger.d("getPlannerCollegeData success");
				mData = httpParse.parsePlannerCollegeInfo(mContext);
				String currentDailyAverage,directFriendsNumber,expectedCommission,needDailyAverage,task;
				// String.valueOf renders each value in its type's default text form. The views
				// show exactly that text, with no extra formatting.
				currentDailyAverage = String.valueOf(mData.getCurrentDailyAverage());
				directFriendsNumber = String.valueOf(mData.getDirectFriendsNumber());
				expectedCommission = String.valueOf(mData.getExpectedCommission());
				needDailyAverage = String.valueOf(mData.getNeedDailyAverage());
				task = String.valueOf(mData.getTaskCount());
				// Builds one line from the day-hold label, the average, the currency unit, four
				// spaces, the direct-friend label, the count and a literal 人 suffix.
				tv_hold_and_friend.setText(UIUtils.getString(R.string.lcsxy_day_hold) + currentDailyAverage + UIUtils.getString(R.string.lcsxy_yuan) +
									"    " + UIUtils.getString(R.string.lcsxy_direct_friend) + directFriendsNumber + "人");
				tv_brokerage_income.setText(expectedCommission);
				tv_need_daily_hold.setText(needDailyAverage);
				// The count is compared as text, so only a value that prints exactly as "0" hides
				// the label and the badge. For example, a count of 2 gives "2", which shows both
				// and puts 2 in the badge.
				if (task.equals("0")) {
					label_lcsxy_sqlcs.setVisibility(View.INVISIBLE);
					tv_todo_task.setVisibility(View.INVISIBLE);
				} else {
					label_lcsxy_sqlcs.setVisibility(View.VISIBLE);
					tv_todo_task.setVisibility(View.VISIBLE);
					tv_todo_task.setText(task);
				}
				
			}
			@Override
			public void Start() {
				Logger.v("getPlannerCollegeData start");
			}
			@Override
			public void Failure() {
				Logger.e("getPlannerCollegeData failure");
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
		// Dispatches on v.getId(), not on the id argument. Any id not listed here falls to default
		// and does nothing.
		switch (v.getId()) {
		case R.id.item_lcsxy_yqlb:
			//邀请历程
			startPage(PlannerCollegeFriends.class);
			break;
		case R.id.item_lcsxy_yqhy:
			//邀请好友
			startPage(PlannerCollegeShare.class);
			break;
		case R.id.item_lcsxy_sqlcs:
			//申请理财师
			startPage(PlannerCollegeRequest.class);
			break;
		case R.id.item_lcsxy_lcsjs:
			//理财师介绍
			startPage(PlannerCollegeIntroduction.class);
			break;
		case R.id.item_lcsxy_jlmx:
			//奖励明细
			startPage(PlannerCollegeReward.class);
			break;
		case R.id.tv_asstes_details:
			//规则
			showRuleDialog();
			break;
		case R.id.img_lcsxy_yjsy_help:
			//预计收益帮助
			showIncomeHelp();
			break;
		default:
			break;
		}
	}

	/***
	 * 理财师规则
	 */
	private void showRuleDialog(){
		// Each click builds a new dialog and overwrites the field.
		dialog = new Dialog(mContext,R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_planner_college_rule, null);
		ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
		img_close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setContentView(view);           
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Pins the window to the top centre, shifts it 78 pixels down and sets its width to four
		// fifths of the screen. For example, a 1080-pixel-wide screen gives 1080*4/5 = 864. The
		// multiplication runs before the integer division, so the result is not rounded early.
		dialogWindow.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
		params.y = 78;
		params.width = UIUtils.getScreenWidth(mContext)*4/5;
		// The edited attributes only take effect on the window once they are passed back here.
		dialogWindow.setAttributes(params);
		dialog.show();	
	}
	
	/***
	 * 预计收益帮助
	 */
	private void showIncomeHelp(){
		// Same dialog style as the rule dialog. The know button is its only dismiss control.
		dialog = new Dialog(mContext,R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_planner_college_income_help, null);
		TextView btn_know  = (TextView) view.findViewById(R.id.btn_know);
		btn_know.setText(UIUtils.getString(R.string.btn_know) + "");
		btn_know.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setContentView(view);           
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = UIUtils.getScreenWidth(mContext)*4/5;
		dialog.show();
	}
}
