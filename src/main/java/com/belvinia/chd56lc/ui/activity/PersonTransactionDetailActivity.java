/*
 * Shows the details of one transaction. initData chooses the title and labels from the
 * operation_type extra: 3 gives deposit wording and 4 gives transfer-out wording. It then requests
 * the details for the "id" extra. On success the parsed TransactionDetailInfo is stored in mData,
 * and initViewData copies it into the text views. A null parse result leaves the views as the
 * layout set them, and the Start and Failure callbacks do nothing.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.TransactionDetailInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 个人交易详情页面
 */
public class PersonTransactionDetailActivity extends BaseActivity {
	private TextView tv_recharge_product_type;	//存入产品类型
	private TextView tv_recharge_product;	//存入产品
	private TextView tv_recharge_time_type;	//存入时间类型
	private TextView tv_recharge_time;	//存入时间
	private TextView tv_number_name_explain;	//方式标题
	private TextView tv_arrival_time;	//支付方式
	private TextView tv_recharge_status;  //存入状态时间
	private TextView tv_recharge_status_1;	//存入状态
	private TextView tv_recharge_money_type;	//存入金额类型
	private TextView tv_recharge_money;	//存入金额
	
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_person_transaction_detail;
	}

	@Override
	public void initView() {
		tv_recharge_product_type = (TextView) findView(R.id.tv_recharge_product_type);
		tv_recharge_product = (TextView) findView(R.id.tv_recharge_product);
		tv_recharge_time_type = (TextView) findView(R.id.tv_recharge_time_type);
		tv_recharge_time = (TextView) findView(R.id.tv_recharge_time);
		tv_number_name_explain = (TextView) findView(R.id.tv_number_name_explain);
		tv_arrival_time = (TextView) findView(R.id.tv_arrival_time);
		tv_recharge_status = (TextView) findView(R.id.tv_recharge_status);
		tv_recharge_status_1 = (TextView) findView(R.id.tv_recharge_status_1);
		tv_recharge_money_type = (TextView) findView(R.id.tv_recharge_money_type);
		tv_recharge_money = (TextView) findView(R.id.tv_recharge_money);
	}

	@Override
	public void initListener() {
		
	}

	@Override
	public void initData() {
		String recharge_id = getIntent().getStringExtra("id");
		
		// operation_type must be numeric text, because Integer.parseInt throws
		// NumberFormatException otherwise. Values other than 3 or 4 keep the layout's labels and
		// set no title.
		if (Integer.parseInt(getIntent().getStringExtra("operation_type")) == 3) {
			setTitle(UIUtils.getString(R.string.btn_asstes_input_detail));
			tv_recharge_product_type.setText("存入产品");
			tv_recharge_time_type.setText("存入时间");
			tv_number_name_explain.setText("存入方式");
			tv_recharge_money_type.setText("存入金额");
		} else if (Integer.parseInt(getIntent().getStringExtra("operation_type")) == 4){
			setTitle(UIUtils.getString(R.string.btn_asstes_output_detail));
			tv_recharge_product_type.setText("转出产品");
			tv_recharge_time_type.setText("转出时间");
			tv_number_name_explain.setText("转出方式");
			tv_recharge_money_type.setText("转出金额");
		}
		
		
		// The request is sent whatever the operation type is.
		userTransactionDetails(recharge_id);
	}
	
	/**
	 * 网络请求 交易详情
	 */
	private TransactionDetailInfo mData;
	private void userTransactionDetails(String id) {
		HttpRequestUtil.userTransactionDetails(id, new HttpResponseHandler(mContext){
			@Override
			public void Success() {
				// mData is assigned only here. initViewData reads it without a null check, so it
				// is called only after a non-null parse.
				mData = httpParse.parsereUserTransactionDetails(mContext);
				if (mData != null) {
					initViewData();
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
	
	/**
	 * 界面数据请求成功之后，数据赋值到控件
	 */
	protected void initViewData() {
		// Prefixing "" turns any value into a String, so a null field shows as the text "null".
		tv_recharge_product.setText("" + mData.getBids_name());
		tv_recharge_time.setText(StringUtils.isEmpty("" + mData.getRecorddate()) ? "" : ("" + mData.getRecorddate()));
		
		// paytype 0 shows account balance and 1 shows bank card. Any other number leaves the label
		// unchanged, and non-numeric text makes parseInt throw.
		if (Integer.parseInt("" + mData.getPaytype()) == 0) {
			tv_arrival_time.setText("账户余额");
		} else if (Integer.parseInt("" + mData.getPaytype()) == 1) {
			tv_arrival_time.setText("银行卡");
		}
		
		tv_recharge_status.setText(StringUtils.isEmpty("" + mData.getAccounttime()) ? "" : ("" + mData.getAccounttime()));
		
		// accountstatus 0 shows not yet arrived and 1 shows arrived. Other numbers leave the label
		// unchanged.
		if (Integer.parseInt("" + mData.getAccountstatus()) == 0) {
			tv_recharge_status_1.setText("未到账");
		} else if (Integer.parseInt("" + mData.getAccountstatus()) == 1) {
			tv_recharge_status_1.setText("已到账");
		}
		
		tv_recharge_money.setText("" + mData.getTrademoney());
		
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
