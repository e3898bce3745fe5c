/*
 * Shows the lending records of one product. initData takes the detail object passed in the
 * arguments under "product_detail" and hands its invest log to a ProductRecordsApdater on the list
 * view. Nothing is fetched or refreshed after that.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.view.View;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsDitialsDataInfo;
import com.belvinia.chd56lc.ui.adapter.ProductRecordsApdater;
import com.belvinia.chd56lc.ui.base.BaseFragment;

/**
 * 出借记录
 *
 */
public class ProductRecordsFragment extends BaseFragment
{
	private ListView lv_product_records;


	private BidsDitialsDataInfo mData = new BidsDitialsDataInfo();
	private ProductRecordsApdater mAdapter;

	@Override
	public int loadLayoutResID()
	{
		return R.layout.fragment_product_records;
	}

	@Override
	public void initView()
	{
		lv_product_records = (ListView) findView(R.id.lv_product_records);
	}

	@Override
	public void initListener()
	{
	}

	@Override
	public void initData()
	{
		// Requires arguments holding a BidsDitialsDataInfo under "product_detail"; it replaces the
		// empty object set at declaration.
		mData = (BidsDitialsDataInfo) getArguments().getSerializable("product_detail");

		mAdapter = new ProductRecordsApdater(mContext);
		lv_product_records.setAdapter(mAdapter);
		mAdapter.setData(mData.getInvest_log());
		// The data is set after setAdapter, so the list is told to redraw once the log is in
		// place.
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v, int id)
	{
	}
}
