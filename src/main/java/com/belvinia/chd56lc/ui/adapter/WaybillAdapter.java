/*
 * Backs a list of waybills: getView fills a recycled row with company name, payment amount and
 * record time, and wires two tap targets on each row. Tapping the receive label opens a
 * confirmation dialog, and confirming sends the order id through HttpRequestUtil.transportReceive.
 * On success the adapter shows the server message, dismisses the dialog and sends two broadcasts
 * so other screens can refresh. Tapping the row bar opens WaybillDetailActivity with the order id
 * and company name. Rows come only from setData, and the click helpers read the shared mHolder
 * field, so they must run right after getView has set it.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.TranSportListData;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.activity.WaybillDetailActivity;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 运单
 *
 */
public class WaybillAdapter extends BaseAdapter {
	/**
	 * The adapter owns this list; setData replaces its contents rather than the reference, so it
	 * stays non-null.
	 */
	private List<TranSportListData> mData = new ArrayList<>();
	private Context mContext;
	/**
	 * Holds the row currently being bound; it is reassigned on every getView call and read by
	 * receiveOnclick and detailonClick.
	 */
	ViewHolder mHolder;
	/**
	 * The most recently opened receive dialog; each ShowWayBillDialog call replaces it, and a
	 * successful receive dismisses whichever dialog it holds at that moment.
	 */
	private Dialog dialog =null;

	public WaybillAdapter(Context mContext) {
		this.mContext=mContext;
	}

	@Override
	public int getCount() {
		return mData==null?0:mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row inflates the layout and caches its views in the tag; a recycled row reuses
		// the cached holder and skips findViewById.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_way_bill, null);
			mHolder.rly_bar_1 = (RelativeLayout) convertView.findViewById(R.id.rly_bar_1);
			mHolder.tv_delivery_amount = (TextView) convertView.findViewById(R.id.tv_delivery_amount);
			mHolder.tv_receive = (TextView) convertView.findViewById(R.id.tv_receive);
			mHolder.tv_company = (TextView) convertView.findViewById(R.id.tv_company);
			mHolder.tv_recordtime = (TextView) convertView.findViewById(R.id.tv_recordtime);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}

		// Concatenating with an empty string turns any value into text; a null field shows as the
		// word null.
		mHolder.tv_company.setText(mData.get(position).getCompany_name()+"");
		mHolder.tv_delivery_amount.setText(mData.get(position).getPaymoney()+"");
		mHolder.tv_recordtime.setText(mData.get(position).getRecordtime()+"");

		// Listeners are set again on every bind, so a recycled row acts on its current position
		// rather than the one it was first built for.
		receiveOnclick(position);
		detailonClick(position);

		return convertView;
	}

	private void receiveOnclick(final int position) {
		mHolder.tv_receive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowWayBillDialog(position);
			}
		});
	}

	/**
	 *
	 * 提款弹出dialog
	 */
	protected void ShowWayBillDialog(final int position) {
		dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_waybill, null);

		TextView text_content = (TextView) view.findViewById(R.id.text_content);
		TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
		TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
		text_content.setText("是否领取"+mData.get(position).getPaymoney());

		//取消
		tv_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		//确定
		tv_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog stays open until the request succeeds; Failure is empty, so a failed
				// request leaves it showing.
				transportReceive(mData.get(position).getOrder_id()+"");
			}
		});

		dialog.setContentView(view);

		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Sets the width to four fifths of the screen width, for example 1080 px gives 864 px.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog.show();
	}

	/**
	 * 领取运单Id
	 *
	 */
	private void transportReceive(String order_id){

		HttpRequestUtil.transportReceive(order_id,new HttpResponseHandler(mContext) {

			@Override
			public void Start() { }

			@Override
			public void Success() {
				// The server's message comes from httpParse. Both broadcasts are implicit intents
				// identified only by their action strings, so only receivers registered for these
				// exact actions hear them.
				SingleToask.showMsg(httpParse.msg,mContext);
				if (dialog != null) {
					dialog.dismiss();
				}
				//发送后 刷新我的里面的金额
				mContext.sendBroadcast(new Intent("com.belvinia.chd56lc.MyAssetsFragment.update_waybill"));
				mContext.sendBroadcast(new Intent("com.belvinia.chd56lc.WaybillActivity.update"));
			}

			@Override
			public void Failure() { }
		});

	}

	/**
	 * 运单详情界面
	 *
	 */
	private void detailonClick(final int position) {
		mHolder.rly_bar_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,WaybillDetailActivity.class);
				// order_id and company_name are the extra keys the detail screen receives; both
				// values are turned into strings first.
				intent.putExtra("order_id",mData.get(position).getOrder_id()+"");
				intent.putExtra("company_name",mData.get(position).getCompany_name()+"");
				mContext.startActivity(intent);
			}
		});
	}

	/**
	 * @param data
	 */
	public void setData(List<TranSportListData> data) {
		// data must not be null, because addAll throws on null. Its elements are copied in, so
		// later changes to the caller's list do not show until setData is called again.
		mData.clear();
		mData.addAll(data);
		notifyDataSetChanged();
	}

	public class ViewHolder {
		private TextView tv_delivery_amount;
		private TextView tv_receive;
		private TextView tv_company;
		private TextView tv_recordtime;
		private RelativeLayout rly_bar_1;
	}

}
