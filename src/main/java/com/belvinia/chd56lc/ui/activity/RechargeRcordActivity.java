/*
 * Shows the user's recharge and withdrawal records, filtered by record type and by month. Two
 * popup lists supply the filters. Picking an item stores the filter in operation_type or upMonth,
 * then calls userRechargeRecord with both current values, so each filter keeps the other's last
 * choice. Each response replaces rechargeRecordData and then either fills lv_recharge_record or
 * shows the empty-state layout rly_show_content.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.format.Time;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.UserRechargeRecordDetailInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.CommonAdapter;
import com.belvinia.chd56lc.ui.adapter.RechargeRecordAdapter;
import com.belvinia.chd56lc.ui.adapter.ViewHolder;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**账户中心-----》充值提现
 * 充值记录页
 *
 */
public class RechargeRcordActivity extends BaseActivity{
	private ListView lv_recharge,lv_month;	//充值弹框，月份
	private LinearLayout lly_month,lly_recharge_record;	//月份布局,充值布局
	private RelativeLayout rly_show_content;
	private TextView tv_month,tv_recharge_record;	//月份处,充值处
	private List<String> list = new ArrayList<String>();  //充值提现记录内容
	private List<String> list1 = new ArrayList<String>();  //月份内容
	private List<UserRechargeRecordDetailInfo> rechargeRecordData =new ArrayList<UserRechargeRecordDetailInfo>();//充值返回数据list
	private RechargeRecordAdapter rechargeAdapter;
	private ListView lv_recharge_record;
	private PopupWindow mPopup,mPopup1;//充值记录选择弹框，月份选择弹框
	private String contentName;//充值选择按钮名称
	/**
	 * -11 means no type filter and goes with popup position 0; positions 1 and 2 are sent as the
	 * type itself.
	 */
	private int operation_type = -11;//充值选项
	private String rechargeMonth;//月份选项
	/**
	 * Month sent to the server; an empty string means all months, while rechargeMonth holds the
	 * label last shown.
	 */
	private String upMonth;//传递月份
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_recharge_record;
	}

	@Override
	public void initView() {
		lv_recharge_record = (ListView) findView(R.id.lv_recharge_record);
		tv_month = (TextView) findView(R.id.tv_month);
		tv_recharge_record =  (TextView) findView(R.id.tv_recharge_record);
		lly_month = (LinearLayout) findView(R.id.lly_month);
		lly_recharge_record = (LinearLayout) findView(R.id.lly_recharge_record);
		rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
	}

	@Override
	public void initListener() {
		lly_month.setOnClickListener(this);
		lly_recharge_record.setOnClickListener(this);
	}

	@Override
	public void initData() {
		//用于弹出框
		list.add("充值/提现");
		list.add("充值");
		list.add("提现");
		addMonthData();
		setTitle(UIUtils.getString(R.string.asstes_recharge_or_withdrawals_record));
		//默认充值提现全部
		upMonth = "";
		// The first request asks for all types, but passes a single space as the month, unlike
		// later requests, which pass upMonth.
		userRechargeRecord(-11," ");
		// The popup ListViews must exist before setPopup and setPopup1, which attach their item
		// listeners to them.
		lv_recharge = new ListView(this);
		lv_month = new ListView(this);
		setPopup();
		setPopup1();
	}
	/**
	 * 添加本地月份的数据，当年已过的月份
	 * */
	private void addMonthData() {
		list1.add("所有月份");
		// Time.month is zero-based, hence the +1 below; the loop then lists months from the
		// current one back to January, newest first.
		Time time = new Time("GMT+8"); 
		time.setToNow();// 取得系统时间。
        int year = time.year;  //年
        int month = time.month+1;  //月
        int month1 = month;  
        for (int i = 0; i < month; i++) {
        	// Single-digit months get a leading zero: in March the list gets year-03, year-02 and
        	// year-01 after "所有月份".
        	if (month1>=10) {
        		 list1.add(year+"-"+month1);
			}else{
        		 list1.add(year+"-0"+month1);
			}
			month1--;
		}
        // Unlike the list entries, this value has no zero padding (March gives year-3); a month
        // pick overwrites it.
        rechargeMonth = time.year+"-"+month;
	}
    //用户充值记录
  	private void userRechargeRecord(int type,String month) {
  		// Start shows the wait dialog, and Success and Failure both close it; Failure leaves the
  		// previous list on screen.
  		HttpRequestUtil.userRechargeRecord(type,month, new HttpResponseHandler(mContext) {
  			@Override
  			public void Success() {
  				WaitDialog.closeDialog();
  				// The list is replaced when the response has data; an empty body clears
  				// rechargeRecordData so the empty state is shown.
  				if(!StringUtils.isEmpty(httpParse.data)){
  					rechargeRecordData = httpParse.parseUserRechargeRecord(mContext);
  					}else{
  					rechargeRecordData = new ArrayList<UserRechargeRecordDetailInfo>();
  					}
  				if (rechargeRecordData.size()>0) {
  					rly_show_content.setVisibility(View.GONE);
  					lv_recharge_record.setVisibility(View.VISIBLE);
  					// A new adapter is built over each fresh list, so a later response never shows
  					// stale rows.
  					rechargeAdapter = new RechargeRecordAdapter(mContext,rechargeRecordData);
  						lv_recharge_record.setAdapter(rechargeAdapter);
  						rechargeAdapter.notifyDataSetChanged();
						}else{
							lv_recharge_record.setVisibility(View.GONE);
							rly_show_content.setVisibility(View.VISIBLE);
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
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.lly_month:
			showPopup1();
			break;
		case R.id.lly_recharge_record:
			showPopup();
			break;
		default:
			break;
		}
	}
	/**
	 * 显示月份弹框
	 * */
	private  void showPopup1() {
		// 一个自定义的布局，作为显示的内容
		if (mPopup1 == null) {
			// The popup is sized to the anchor's current width with a fixed height of 500 pixels;
			// it is focusable, so it takes touches until dismissed.
			mPopup1 = new PopupWindow(lv_month, lly_month.getWidth(), 500,true);
			// A background drawable is set so that a touch outside the popup dismisses it.
			mPopup1.setBackgroundDrawable(new ColorDrawable());
		}
		mPopup1.showAsDropDown(lly_month);
		// The adapter is rebuilt on every show from list1, which addMonthData filled once in
		// initData.
		RechargeMonthPopAdater adapter1 = new RechargeMonthPopAdater(mContext, list1, R.layout.item_recharge);
		lv_month.setAdapter(adapter1);
		adapter1.notifyDataSetChanged();
	}
	/**
	 * 显示充值弹框
	 * */
	protected void showPopup() {
		// 一个自定义的布局，作为显示的内容
		if (mPopup == null) {
			mPopup = new PopupWindow(lv_recharge, lly_recharge_record.getWidth(), 500,true);
			mPopup.setBackgroundDrawable(new ColorDrawable());
		}
		mPopup.showAsDropDown(lly_recharge_record);
		RechargePopAdater adapter = new RechargePopAdater(mContext, list, R.layout.item_recharge);
		lv_recharge.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	private class RechargeMonthPopAdater extends CommonAdapter<String>{

		public RechargeMonthPopAdater(Context context, List<String> mDatas,
				int itemLayoutId) {
			super(context, mDatas, itemLayoutId);
		}

		@Override
		public void convert(ViewHolder holder, String item) {
			holder.setText(R.id.tv_item_recharge, item);
		}
	}
	private class RechargePopAdater extends CommonAdapter<String>{

		public RechargePopAdater(Context context, List<String> mDatas,
				int itemLayoutId) {
			super(context, mDatas, itemLayoutId);
		}

		@Override
		public void convert(ViewHolder holder, String item) {
			holder.setText(R.id.tv_item_recharge, item);
		}
	}
	/**
	 * 月份弹框的数据
	 * */
	private void setPopup1() {
		lv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				   // Position 0 is "所有月份"; it is shown as the label but sent as an empty month.
				   rechargeMonth = list1.get(position);
				   tv_month.setText(rechargeMonth);
				   mPopup1.dismiss();
				   // Clearing the reference makes the next showPopup1 build a new popup at the
				   // anchor's width at that time.
				   mPopup1 = null;
				   if (position == 0) {
					   upMonth = "";
				   }else{
					   upMonth = rechargeMonth;
				   }
				   // The month request reuses the type filter last chosen in the other popup.
				   userRechargeRecord(operation_type,upMonth);
			}
		});
	}

	/**
	 * 充值选择弹框的数据
	 * */
	private void setPopup() {
		lv_recharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				contentName = list.get(position);
				tv_recharge_record.setText(contentName);
				if (position==0) {
					// Position 0 is "充值/提现", both types, which maps to the -11 no-filter value
					// rather than 0.
					operation_type=-11;
					
				}else{
					// The list order puts 充值 at 1 and 提现 at 2, the same operation_type codes the
					// detail screen tests.
					operation_type=position;
				}
				mPopup.dismiss();
				mPopup = null;
				// The type request reuses the month filter last chosen, with an empty string for
				// all months.
				userRechargeRecord(operation_type,upMonth);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Lifecycle calls are forwarded to the base class hooks setPause and setResume.
		setResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	}
}
