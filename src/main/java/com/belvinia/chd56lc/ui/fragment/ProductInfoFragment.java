/*
 * Fills a product description tab from the BidsDitialsDataInfo passed under product_detail in the
 * arguments; initView finds the six text views, and initData writes the bids fields into them.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsDitialsDataInfo;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.util.StringUtils;

public class ProductInfoFragment extends BaseFragment
{
	private TextView			tv_product_name; 		// 产品名称
	private TextView			tv_product_detail;		// 产品详情
	private TextView			tv_product_invest;		// 投资方向
	private TextView			tv_product_judgement;	// 投资门槛
	private TextView			tv_product_tranfer;		// 转让
	private TextView			tv_product_cost;		// 转入转出费用
	
	private BidsDitialsDataInfo mData = new BidsDitialsDataInfo();

	@Override
	public int loadLayoutResID()
	{
		return R.layout.fragment_product_info;
	}

	@Override
	public void initView()
	{
		tv_product_name 	  = (TextView) findView(R.id.tv_product_name);
		tv_product_detail     = (TextView) findView(R.id.tv_product_detail);
		tv_product_invest     = (TextView) findView(R.id.tv_product_invest);
		tv_product_judgement  = (TextView) findView(R.id.tv_product_judgement);
		tv_product_tranfer 	  = (TextView) findView(R.id.tv_product_tranfer);
		tv_product_cost 	  = (TextView) findView(R.id.tv_product_cost);
	}

	@Override
	public void initListener()
	{

	}

	@Override
	public void initData()
	{
		// Requires the arguments and a non-null getBids(); the name gets a 介绍 suffix, falling back
		// to 产品介绍 when empty.
		mData = (BidsDitialsDataInfo) getArguments().getSerializable("product_detail");
		// 产品名称
		tv_product_name.setText(!StringUtils.isEmpty(mData.getBids().getBids_name()) ? mData.getBids().getBids_name() + "介绍":"产品介绍");
		// 产品详情
		tv_product_detail.setText(!StringUtils.isEmpty(mData.getBids().getDetails() + "") ? mData.getBids().getDetails():"暂无");
		// 投资方向
		tv_product_invest.setText(mData.getBids().getIncome_way());
		// 投资评判标准
		tv_product_judgement.setText(mData.getBids().getJoin_condition());
		// 转让
		tv_product_tranfer.setText(!StringUtils.isEmpty(mData.getBids().getRollout_way()+"") ? mData.getBids().getRollout_way():"");
		// 费用
		tv_product_cost.setText("转入费用: 0%       转出费用: 0%");
	}

	@Override
	public void onClick(View v, int id)
	{
	}

}
