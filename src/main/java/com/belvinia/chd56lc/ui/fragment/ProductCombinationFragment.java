/*
 * Shows the company list of a product detail passed in the arguments, or a placeholder layout when
 * that list is empty; initView must run before initData, since initData toggles the two views
 * found there.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsDitialsDataInfo;
import com.belvinia.chd56lc.ui.adapter.ProductCombinationAdapter;
import com.belvinia.chd56lc.ui.base.BaseFragment;

/**
 * 描述：投资组合Fragment -- 理财详情三级标签页
 *
 */
public class ProductCombinationFragment extends BaseFragment
{
	private ListView					lv_product_combination;
	private RelativeLayout				rly_show_content;
	private BidsDitialsDataInfo			mData	= new BidsDitialsDataInfo();
	private ProductCombinationAdapter	mAdapter;

	@Override
	public int loadLayoutResID()
	{
		return R.layout.fragment_product_combination;
	}

	@Override
	public void initView()
	{
		lv_product_combination = (ListView) findView(R.id.lv_product_combination);
		rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
	}

	@Override
	public void initListener()
	{

	}

	@Override
	public void initData()
	{
		// Requires arguments holding a BidsDitialsDataInfo under product_detail; exactly one of
		// the list and the placeholder ends up visible.
		mData = (BidsDitialsDataInfo) getArguments().getSerializable("product_detail");

		if (mData.getBids_company().size() > 0)
		{
			rly_show_content.setVisibility(View.GONE);
			lv_product_combination.setVisibility(View.VISIBLE);
			// A new adapter is built and attached on each call, then filled with the company list
			// and refreshed.
			mAdapter = new ProductCombinationAdapter(mContext);
			lv_product_combination.setAdapter(mAdapter);
			mAdapter.setData(mData.getBids_company());
			mAdapter.notifyDataSetChanged();
		} else
		{
			rly_show_content.setVisibility(View.VISIBLE);
			lv_product_combination.setVisibility(View.GONE);
		}

	}

	@Override
	public void onClick(View v, int id)
	{
	}

}
