/*
 * Shows the details of one recharge or withdrawal record, identified by the "id" and
 * "operation_type" intent extras. initData picks the title and shows or hides the recharge-only
 * bar from the extra, then requests the record. When the reply arrives, initViewData fills the
 * labels from the parsed RechargeDetailRecodeInfo.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.RechargeDetailRecodeInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 充值记录详情页
 *
 */
public class RechargeRcordDetailActivity extends BaseActivity{
	/**
	 * The default empty instance is replaced by the parsed response in Success before initViewData
	 * reads it.
	 */
	private RechargeDetailRecodeInfo data = new RechargeDetailRecodeInfo();//充值详情返回
	private TextView tv_recharge_time,tv_arrival_time,tv_recharge_status,tv_recharge_time_type;//充值时间，到账时间，充值状态,充值时间类型
	private TextView tv_recharge_money_type,tv_recharge_money;//充值金额类型，充值金额
	private RelativeLayout rly_recharge_bar;//仅充值时显示
	private View v_recharge_bar;//仅充值时显示
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_recharge_record_detail;
	}

	@Override
	public void initView() {
		tv_recharge_time = (TextView) findView(R.id.tv_recharge_time);
		tv_arrival_time = (TextView) findView(R.id.tv_arrival_time);
		tv_recharge_status = (TextView) findView(R.id.tv_recharge_status);
		tv_recharge_time_type = (TextView) findView(R.id.tv_recharge_time_type);
		tv_recharge_money_type = (TextView) findView(R.id.tv_recharge_money_type);
		tv_recharge_money = (TextView) findView(R.id.tv_recharge_money);
		rly_recharge_bar = (RelativeLayout) findView(R.id.rly_recharge_bar);
		v_recharge_bar = findView(R.id.v_recharge_bar);
	}

	@Override
	public void initListener() {
	}

	@Override
	public void initData() {
		String recharge_id = getIntent().getStringExtra("id");
		// The "operation_type" extra must be a numeric string, because Integer.parseInt throws on
		// null or non-digits; 1 means recharge, 2 means withdrawal, and any other value keeps the
		// layout's default title and bar visibility.
		if (Integer.parseInt(getIntent().getStringExtra("operation_type"))==1) {
			setTitle(UIUtils.getString(R.string.btn_asstes_recharge_detail));
			rly_recharge_bar.setVisibility(View.VISIBLE);
			v_recharge_bar.setVisibility(View.VISIBLE);
		}else if (Integer.parseInt(getIntent().getStringExtra("operation_type"))==2) {
			setTitle(UIUtils.getString(R.string.btn_asstes_withdrawals_detail));
			rly_recharge_bar.setVisibility(View.GONE);
			v_recharge_bar.setVisibility(View.GONE);
		}
		// The request uses the "id" extra as given; the screen is filled only when Success runs.
		rechargeDetailRecode(recharge_id);
		
	}
    //充值详情接口
  	private void rechargeDetailRecode(String recharge_id) {
  		HttpRequestUtil.rechargeDetailRecode(recharge_id, new HttpResponseHandler(mContext) {
  			@Override
  			public void Success() {
  				// Start and Failure do nothing, so on failure the labels keep their layout text
  				// and no dialog is shown.
  				data = httpParse.parsereRechargeDetailRecode(mContext);
  				initViewData();
  			}
  			@Override
  			public void Start() {
  			}
  			@Override
  			public void Failure() {
  			}
  		});
  	}
	protected void initViewData() {
		// The labels are chosen from the server's operation_type, not the intent extra, so both
		// must be numeric strings.
		if (Integer.parseInt(data.getOperation_type())==1) {
			tv_recharge_time_type.setText("充值时间");
			tv_recharge_money_type.setText("充值金额");
		}else if (Integer.parseInt(data.getOperation_type())==2) {
			tv_recharge_time_type.setText("提现时间");
			tv_recharge_money_type.setText("提现金额");
		}
		if (Integer.parseInt(data.getStatus())==1) {
			tv_recharge_status.setText("已到账");
		}else if (Integer.parseInt(data.getStatus())==0) {
			tv_recharge_status.setText("未到账");
		}else if (Integer.parseInt(data.getStatus())==-1) {
			tv_recharge_status.setText("未到账");
		}
		// Each value is turned into a string by concatenation before the empty check, so numbers
		// and strings are handled the same way.
		tv_arrival_time.setText(!StringUtils.isEmpty(""+data.getAccounttime())?""+data.getAccounttime():"");
		tv_recharge_time.setText(!StringUtils.isEmpty(""+data.getRecorddate())?""+data.getRecorddate():"");
		tv_recharge_money.setText(!StringUtils.isEmpty(""+data.getChangemoney())?""+data.getChangemoney():"");
	}
	@Override
	public void onClick(View v, int id) {
		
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
