/*
 * Lets the user choose between a bonuses fragment and an interest-coupon fragment for a deposit,
 * both shown inside fl_bounses_coupon. initData passes the intent's bids_id and bidsmoney to both
 * fragments and keeps them in list, bonuses at index 0 and coupon at index 1. It shows bonuses
 * first and disables the coupon tab when bids_id is 3. Tab clicks call selectBonuses or
 * selecetCoupon, which restyle the tab headers, add a fragment on first use, show it and hide the
 * other.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.base.BaseFragmentActicvity;
import com.belvinia.chd56lc.ui.fragment.DepositBonusesFragment;
import com.belvinia.chd56lc.ui.fragment.DepositCouponFragment;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值选择加息券或奖励
 */
public class DepositBonusesAndCouponActivity extends BaseFragmentActicvity {

	private RelativeLayout rly_deposit_bounses, rly_deposit_coupon;
	private TextView tv_deposit_bounses, tv_deposit_coupon;
	private View v_deposit_bounses, v_deposit_coupon;
	private FrameLayout fl_bounses_coupon;

	private DepositBonusesFragment fragment_bonuses;
	private DepositCouponFragment fragment_coupon;
	
	private List<BaseFragment> list = new ArrayList<BaseFragment>();
	
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_deposit_bounuses_coupon;
	}

	@Override
	public void initView() {
		fl_bounses_coupon = (FrameLayout) findView(R.id.fl_bounses_coupon);
		
		rly_deposit_bounses = (RelativeLayout) findView(R.id.rly_deposit_bounses);
		tv_deposit_bounses = (TextView) findView(R.id.tv_deposit_bounses);
		v_deposit_bounses = (View) findView(R.id.v_deposit_bounses);
		
		rly_deposit_coupon = (RelativeLayout) findView(R.id.rly_deposit_coupon);
		tv_deposit_coupon = (TextView) findView(R.id.tv_deposit_coupon);
		v_deposit_coupon = (View) findView(R.id.v_deposit_coupon);
	}

	@Override
	public void initListener() {
		rly_deposit_bounses.setOnClickListener(this);
		rly_deposit_coupon.setOnClickListener(this);
	}

	@Override
	public void initData() {
		
		setTitle(UIUtils.getString(R.string.deposit_coupon));
		
		fragment_bonuses = new DepositBonusesFragment();
		fragment_coupon = new DepositCouponFragment();
		
		
		// Both fragments get this one Bundle instance as their arguments; bids_id defaults to 0
		// and bidsmoney may be null when the extras are missing.
		Bundle data = new Bundle();
		data.putInt("bids_id", getIntent().getIntExtra("bids_id", 0));
		data.putString("bidsmoney", getIntent().getStringExtra("bidsmoney"));
		fragment_bonuses.setArguments(data);
		fragment_coupon.setArguments(data);
		
		list.add(fragment_bonuses);
		list.add(fragment_coupon);
		
		// Runs before the enable check, so the bonuses tab is shown even when the coupon tab is
		// then disabled.
		selectBonuses();
		
		if(getIntent().getIntExtra("bids_id", 0) == 3) {
			// bids_id为3时禁用加息券选项
			rly_deposit_coupon.setEnabled(false);
		}else {
			rly_deposit_coupon.setEnabled(true);
		}
		
	}
	
	
	/* 按钮点击监听 */
	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.rly_deposit_bounses: //选择红包
			selectBonuses();
			break;

		case R.id.rly_deposit_coupon: //选择加息券
			selecetCoupon();
			break;
			
		default:
			break;
		}
	}
	
	
	/**
	 * 选择红包
	 */
	private void selectBonuses() {
		
		setBounses();
		
		// The tag passed to add matches the one given to find. On first use the fragment is added
		// once to the container; later calls only switch visibility.
		if (list.get(0).isAdded()){
			find("fragment_deposite_bonuses");
			show(list.get(0));
			hide(list.get(1));
		}else {
			setBounses();
			add(R.id.fl_bounses_coupon, list.get(0), "fragment_deposite_bonuses");
			show(list.get(0));
			hide(list.get(1));
		}
		
	}
	
	
	
	/**
	 * 选择加息券
	 */
	private void selecetCoupon() {
		
		setCoupon();
		
		if (list.get(1).isAdded()){
			
			find("fragment_deposite_coupon");
			show(list.get(1));
			hide(list.get(0));
			
		} else {
			
			setCoupon();
			add(R.id.fl_bounses_coupon, list.get(1), "fragment_deposite_coupon");
			show(list.get(1));
			hide(list.get(0));
			
		}
		
	}
	
	
	/**
	 * 修改控件颜色
	 */
	private void setBounses() {
		// The selected tab gets blue text and a visible blue underline view. The other tab's text
		// turns light gray, and its underline is taken out of the layout with GONE. setCoupon
		// applies the mirror image.
		tv_deposit_bounses.setTextColor(UIUtils.getColor(R.color.app_main_ui_bule));
		v_deposit_bounses.setBackgroundColor(UIUtils.getColor(R.color.app_main_ui_bule));
		v_deposit_bounses.setVisibility(View.VISIBLE);
		tv_deposit_coupon.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
		v_deposit_coupon.setVisibility(View.GONE);
	}
	
	/**
	 * 修改控件颜色
	 */
	private void setCoupon() {
		tv_deposit_bounses.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
		v_deposit_bounses.setVisibility(View.GONE);
		tv_deposit_coupon.setTextColor(UIUtils.getColor(R.color.app_main_ui_bule));
		v_deposit_coupon.setVisibility(View.VISIBLE);
		v_deposit_coupon.setBackgroundColor(UIUtils.getColor(R.color.app_main_ui_bule));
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
