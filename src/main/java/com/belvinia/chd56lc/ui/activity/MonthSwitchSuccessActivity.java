/*
 * Confirmation screen shown after a switch. Its button sends broadcasts that close the earlier
 * screens of the flow and refresh the assets list, then opens AsstesSeasonActivity for the stored
 * product. The screen also finishes itself when its own finish broadcast arrives, through a
 * receiver registered in initListener and removed in onDestroy.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RelativeLayout;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

/**
 * 季无忧转投成功
 */
public class MonthSwitchSuccessActivity extends BaseActivity {
	private MonthSwitchSuccessActivityReceiver mMonthSwitchSuccessActivityReceiver;
	private RelativeLayout rly_know;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_month_switch_success;
	}

	@Override
	public void initView() {
		rly_know = (RelativeLayout) findView(R.id.rly_know);
	}

	@Override
	public void initListener() {
		registerMonthSwitchSuccessActivityReceiver();
		rly_know.setOnClickListener(this);
	}

	@Override
	public void initData() {
		setTitle("购买成功");
	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.rly_know:
			// MonthSwitchActivity and MonthSwitchToActivity finish on these actions, and the
			// assets fragment refreshes, before the season screen starts.
			sendBroad("com.belvinia.chd56lc.MonthSwitchActivity.finish");
			sendBroad("com.belvinia.chd56lc.MonthSwitchToActivity.finish");
			sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
			Logger.e("季无忧" + SharePreferenceUtil.getBcidProductSeason());
			Intent seasonIntent = new Intent(mContext,
					AsstesSeasonActivity.class);
			// The product id comes from SharePreferenceUtil, not from this screen's intent.
			seasonIntent.putExtra("bids_id", "" + SharePreferenceUtil.getBidsIdProductSeason());
			startActivity(seasonIntent);
			// Finishing here leaves the season assets screen in place of this one.
			finish();
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		setPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		setResume();
	}

	private class MonthSwitchSuccessActivityReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.belvinia.chd56lc.MonthSwitchSuccessActivity.finish"
					.equals(intent.getAction())) {
				getUpdate();
			}
		}

	}

	private void unRegisterMonthSwitchSuccessActivityReceiver() {
		// The null check covers a receiver that was never registered, since unregistering one that
		// is not registered throws IllegalArgumentException.
		if (mMonthSwitchSuccessActivityReceiver != null) {
			unregisterReceiver(mMonthSwitchSuccessActivityReceiver);
		}
	}

	@Override
	protected void onDestroy() {
		unRegisterMonthSwitchSuccessActivityReceiver();
		super.onDestroy();
	}

	private void registerMonthSwitchSuccessActivityReceiver() {
		mMonthSwitchSuccessActivityReceiver = new MonthSwitchSuccessActivityReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belvinia.chd56lc.MonthSwitchSuccessActivity.finish");
		registerReceiver(mMonthSwitchSuccessActivityReceiver, filter);
	}

	public void getUpdate() {
		finish();
	}

}
