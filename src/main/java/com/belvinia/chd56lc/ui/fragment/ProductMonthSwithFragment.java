/*
 * Lists the transfer entries for product id "4". initData requests them; Start shows a wait
 * dialog, and Success or Failure closes it. Each successful parse builds a new
 * ProductsSwitchAdapter over the returned bids and sets it on the list, while a null parse or a
 * failure keeps the current list. A broadcast with the transfer_select update action repeats the
 * same request.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ProductsSwitchInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.ProductsSwitchAdapter;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.widget.WaitDialog;

/**
 * 类介绍：月满盈约定式转让
 */
public class ProductMonthSwithFragment extends BaseFragment
{
	/**
	 * Registered in onAttach on the activity and unregistered in onDetach. Those two calls
	 * must stay paired.
	 */
	private ReceiveBroadCast receiveBroadCast;

	private ListView lv_item;

	private ProductsSwitchInfo mData;

	private ProductsSwitchAdapter adapter;

	/**
	 * The same id is sent with the request and handed to the adapter.
	 */
	private final String bidsIdByProductMonth = "4";

	@Override
	public int loadLayoutResID()
	{
		return R.layout.fragment_product_month_swith;
	}

	@Override
	public void initView()
	{
		lv_item = (ListView) findView(R.id.lv_item);
	}

	@Override
	public void initListener()
	{

	}

	@Override
	public void initData()
	{
		getOldBidsIncome(bidsIdByProductMonth);
	}

	@Override
	public void onClick(View v, int id)
	{

	}

	private void getOldBidsIncome(String bids_id)
	{
		HttpRequestUtil.getOldBidsIncome(bids_id, new HttpResponseHandler(mContext)
		{

			@Override
			public void Failure()
			{
				WaitDialog.closeDialog();
			}

			@Override
			public void Success()
			{
				WaitDialog.closeDialog();
				mData = httpParse.parsereOldBidIncome(mContext);
				if (mData != null)
				{
					// A new adapter per response replaces the whole list rather than appending to
					// it.
					adapter = new ProductsSwitchAdapter(mContext, bidsIdByProductMonth, mData.getBids());
					lv_item.setAdapter(adapter);

				}
			}

			@Override
			public void Start()
			{
				WaitDialog.showDialog(mContext);
			}
		});
	}

	@Override
	public void onAttach(Activity activity)
	{
		// A new receiver is created on each attach and stored in the field that onDetach
		// unregisters.
		receiveBroadCast = new ReceiveBroadCast();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.belvinia.chd56lc.transfer_select.update");
		activity.registerReceiver(receiveBroadCast, intentFilter);
		super.onAttach(activity);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onDetach()
	{
		getActivity().unregisterReceiver(receiveBroadCast);
		super.onDetach();
	}

	class ReceiveBroadCast extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Ignores the intent's contents; every broadcast matching the filter reloads the list.
			getOldBidsIncome(bidsIdByProductMonth);
		}
	}

}
