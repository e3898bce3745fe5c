/*
 * Switches one container between a bonuses fragment and a coupon fragment, and stores product ids
 * fetched from the server in shared preferences. initData builds both fragments into list, starts
 * the product request and selects the bonuses tab. Each tab click calls its select method, which
 * recolors the tabs, adds the fragment on first use, shows it and hides the other one. The
 * right-hand header area opens a rule dialog, and the back button may also open the main screen,
 * depending on an intent extra.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.GetProductInfoData;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.AppManager;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.base.BaseFragmentActicvity;
import com.belvinia.chd56lc.ui.fragment.MyBounsesFragment;
import com.belvinia.chd56lc.ui.fragment.MyCouponFragment;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券/奖励
 */
public class CouponBonusesActivity extends BaseFragmentActicvity {

	private TextView tv_bounses, tv_coupon;
	private FrameLayout fl_my_coupon;
	private RelativeLayout rly_right;

	private MyBounsesFragment fragment_bonuses;
	private MyCouponFragment fragment_coupon;

	/**
	 * Order matters: every select method reaches the bonuses fragment as index 0 and the coupon
	 * fragment as index 1.
	 */
	private List<BaseFragment> list = new ArrayList<BaseFragment>();

	/**
	 * Read from the "come_from_register" extra, which defaults to 0 when absent; only the value
	 * 666 changes how the back button behaves.
	 */
	private int come_from;
	private Dialog dialog = null;

	@SuppressWarnings("static-access")
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_coupon_bounses;
	}

	@Override
	public void initView() {
		tv_bounses = (TextView) findView(R.id.tv_bounses);
		tv_coupon = (TextView) findView(R.id.tv_coupon);
		fl_my_coupon = (FrameLayout) findView(R.id.fl_my_coupon);
		rly_right = (RelativeLayout) findView(R.id.rly_right);
	}

	@Override
	public void initListener() {
		tv_bounses.setOnClickListener(this);
		tv_coupon.setOnClickListener(this);
		rly_right.setOnClickListener(this);
	}

	@Override
	public void initData() {

		setTitle(UIUtils.getString(R.string.person_center_my_coupon));

		come_from = getIntent().getIntExtra("come_from_register", 0);

		// 红包
		fragment_bonuses = new MyBounsesFragment();
		// 优惠券
		fragment_coupon = new MyCouponFragment();

		list.add(fragment_bonuses);
		list.add(fragment_coupon);

		getProductInfo();

		selecetBounses();

	}

	/* 按钮点击监听 */
	@Override
	public void onClick(View v) {
		// Only the back button is handled here; every other view id is forwarded to onClick(View,
		// int) together with its id.
		switch (v.getId()) {
		case R.id.btn_back:

			hideKeyboard();
			
			// 如果从注册完点击返回按钮跳转到理财模块标识一致，则跳转到主界面并选择理财界面显示
			if(come_from==666){
				startPage(MainActivity.class);
				sendBroad("com.belvinia.chd56lc.FinancialFragment.select_fragment");
			}
			
			// Runs in both cases, so when the value is 666 the main screen is started before this
			// activity closes.
			finish();
			
			break;

		default:
			onClick(v, v.getId());
			break;
		}
	}

	@Override
	public void onClick(View v, int num) {
		switch (v.getId()) {
		case R.id.rly_right:
			showCouponRule();
			break;
		case R.id.tv_bounses:
			selecetBounses();
			break;

		case R.id.tv_coupon:
			selectCoupon();
			break;

		default:
			break;
		}
	}

	/**
	 * 优惠券使用规则
	 */
	private void showCouponRule() {
	
		// A new Dialog is built on each click and kept in the field so that the button listener
		// can dismiss it.
		dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_coupon_rule, null);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

		tv_title.setText(""+UIUtils.getString(R.string.coupon_rule_title));
		btn_know.setText(""+UIUtils.getString(R.string.btn_know));
		
		btn_know.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);

		// 获取对话框所在的窗体
		Window dialogWindow = dialog.getWindow();
		// 获得窗体的属性
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// Four fifths of the screen width in integer math, e.g. 1080 px gives 1080*4/5 = 864 px.
		p.width = (UIUtils.getScreenWidth(mContext) * 4 / 5); // 宽度设置为屏幕的4/5

		dialog.show();
	}
	
	/**
	 * Marks the coupon tab as selected with a blue background and white text, and the bonuses tab
	 * as unselected; setBounsesOnclick does the mirror image.
	 */
	private void setCouponOnclick() {
		tv_coupon.setBackgroundColor(UIUtils.getColor(R.color.app_main_bule));
		tv_coupon.setTextColor(UIUtils.getColor(R.color.txt_white));
		tv_bounses.setBackgroundColor(UIUtils.getColor(R.color.bg_white));
		tv_bounses.setTextColor(UIUtils.getColor(R.color.app_main_bule));
	}

	private void setBounsesOnclick() {
		tv_bounses.setBackgroundColor(UIUtils.getColor(R.color.app_main_bule));
		tv_bounses.setTextColor(UIUtils.getColor(R.color.txt_white));
		tv_coupon.setBackgroundColor(UIUtils.getColor(R.color.bg_white));
		tv_coupon.setTextColor(UIUtils.getColor(R.color.app_main_bule));
	}

	/**
	 * 选择优惠券
	 */
	private void selectCoupon() {

		setCouponOnclick();

		// The first selection adds the fragment to fl_bounses_coupon under its tag; later
		// selections only toggle visibility, so each fragment is added at most once.
		if (list.get(1).isAdded()) {

			find("fragment_my_coupon");
			show(list.get(1));
			hide(list.get(0));

		} else {

			add(R.id.fl_bounses_coupon, list.get(1), "fragment_my_coupon");
			show(list.get(1));
			hide(list.get(0));

		}
	}

	/**
	 * 选择奖励
	 */
	private void selecetBounses() {

		setBounsesOnclick();

		if (list.get(0).isAdded()) {

			find("fragment_my_bonuses");
			show(list.get(0));
			hide(list.get(1));

		} else {

			setBounsesOnclick();
			add(R.id.fl_bounses_coupon, list.get(0),
					"fragment_my_bonuses");
			show(list.get(0));
			hide(list.get(1));

		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		setResume();
	}

	@Override
	protected void onPause() {
		setPause();
		super.onPause();
	}
	
	/**
	 * 获取定期，月月盈，季季盈标的id
	 */
	private void getProductInfo() {
		// Start and Failure do nothing, so a failed request leaves the previously stored ids as
		// they were.
		HttpRequestUtil.getProductInfo(new HttpResponseHandler(mContext) {

			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
			}

			@Override
			public void Success() {
				//解析该数据
				List<GetProductInfoData> mData = httpParse.parsegetProductInfoData(CouponBonusesActivity.mContext);
				//保存该数据吧
				SharePreferenceUtil.saveStringDataToSp("bids_id_product_day", mData.get(0).getBids_id()+"");
				SharePreferenceUtil.saveStringDataToSp("bids_id_product_month", mData.get(1).getBids_id()+"");
				SharePreferenceUtil.saveStringDataToSp("bids_id_product_season", mData.get(2).getBids_id()+"");
			}
		});
	}

	
	@Override
	protected void onDestroy() {
		// Clears the fragment list, so the select methods must not run after this point.
		list = null;
		AppManager.getAppManager().finishActivity(this);
		super.onDestroy();
	}
}
