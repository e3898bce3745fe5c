/*
 * Shows one income statement entry, fetched by the "id" extra. initData first sets which bars are
 * visible from the "product" extra, then sends the request. On success the parsed response
 * replaces mData and initViewData fills the text views. The two clickable labels route by the
 * entry's name: one opens a web page, the other opens a deposit-product screen with the
 * "product_id" extra and closes this one. Each initData also resets Config.last_date_numer to an
 * empty string.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.IncomeAllDetailDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

public class IncomeStatementDetailActivity extends BaseActivity {
	/**
	 * Starts as an empty object and is replaced with the parsed response in Success, so mData is
	 * not null before the request returns; the entry's fields can still be unset until the request
	 * returns.
	 */
	private IncomeAllDetailDataInfo mData = new IncomeAllDetailDataInfo();
	/**
	 * initListener and initViewData dereference these, so both rely on initView having run first.
	 */
	private TextView tv_make_money, tv_check_product, tv_recharge_time, tv_arrival_time, tv_recharge_status,
			tv_recharge_date, tv_recharge_money;

	private LinearLayout lly_product_info;
	private RelativeLayout rly_asstes_bar, rly_rete_bar;
	private View v_income_bar;
	/**
	 * Kept from the "product_id" extra and forwarded as "company_id" when a deposit-product screen
	 * is opened.
	 */
	private String product_id;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_income_statement_detail;
	}

	@Override
	public void initView() {
		tv_make_money = (TextView) findView(R.id.tv_make_money);
		tv_check_product = (TextView) findView(R.id.tv_check_product);
		tv_recharge_time = (TextView) findView(R.id.tv_recharge_time);
		tv_arrival_time = (TextView) findView(R.id.tv_arrival_time);
		tv_recharge_status = (TextView) findView(R.id.tv_recharge_status);
		tv_recharge_date = (TextView) findView(R.id.tv_recharge_date);
		tv_recharge_money = (TextView) findView(R.id.tv_recharge_money);

		v_income_bar = findView(R.id.v_income_bar);
		lly_product_info = (LinearLayout) findView(R.id.lly_product_info);
		rly_rete_bar = (RelativeLayout) findView(R.id.rly_rete_bar);
		rly_asstes_bar = (RelativeLayout) findView(R.id.rly_asstes_bar);

	}

	@Override
	public void initListener() {
		tv_make_money.setOnClickListener(this);
		tv_check_product.setOnClickListener(this);
	}

	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.asstes_income_statement_detail));
		Config.last_date_numer = "";
		getIntent().getStringExtra("product");
		product_id = getIntent().getStringExtra("product_id");
		// Three product labels get their own layouts. The first hides only the product info. The
		// second and third also hide the rate and asset bars. Any other label shows all four
		// views.
		if (getIntent().getStringExtra("product").equals("体验金")) {
			lly_product_info.setVisibility(View.GONE);
			v_income_bar.setVisibility(View.VISIBLE);
			rly_rete_bar.setVisibility(View.VISIBLE);
			rly_asstes_bar.setVisibility(View.VISIBLE);
		} else if (getIntent().getStringExtra("product").equals("活动奖金")) {
			rly_rete_bar.setVisibility(View.GONE);
			rly_asstes_bar.setVisibility(View.GONE);
			lly_product_info.setVisibility(View.GONE);
			v_income_bar.setVisibility(View.VISIBLE);
		} else if (getIntent().getStringExtra("product").equals("理财师佣金")) {
			rly_rete_bar.setVisibility(View.GONE);
			rly_asstes_bar.setVisibility(View.GONE);
			lly_product_info.setVisibility(View.GONE);
			v_income_bar.setVisibility(View.VISIBLE);
		} else {
			lly_product_info.setVisibility(View.VISIBLE);
			v_income_bar.setVisibility(View.VISIBLE);
			rly_rete_bar.setVisibility(View.VISIBLE);
			rly_asstes_bar.setVisibility(View.VISIBLE);
		}
		// The screen is filled only from Success; Start and Failure do nothing, so a failed
		// request leaves the views as laid out.
		userIncomeStatementDetail(getIntent().getStringExtra("id"));
	}

	private void userIncomeStatementDetail(String detail_id) {
		HttpRequestUtil.userIncomeStatementDetail(detail_id, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				// Replacing mData here is also what makes onClick see the real entry name; before
				// this it holds an empty object.
				mData = httpParse.parseIncomeAllDetailDataInfo(mContext);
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
		// Concatenating with "" turns a null field into the text "null" and a number into its
		// decimal text.
		tv_recharge_time.setText("" + mData.getDetailData().getName());
		tv_arrival_time.setText("" + mData.getDetailData().getYearrate());
		tv_recharge_status.setText("" + mData.getDetailData().getMoney());

		// A value of 8 or more characters is treated as year, month and day digits, for example
		// "12345678" becomes "1234-56-78", and anything past the eighth character is dropped.
		// Shorter or empty values are shown unchanged.
		if (StringUtils.isEmpty(mData.getDetailData().getYearmonthday()) == false
				&& mData.getDetailData().getYearmonthday().length() >= 8)
			tv_recharge_date.setText(mData.getDetailData().getYearmonthday().substring(0, 4)
					+ "-" + mData.getDetailData().getYearmonthday().substring(4, 6)
					+ "-" + mData.getDetailData().getYearmonthday().substring(6, 8));
		else
			tv_recharge_date.setText(mData.getDetailData().getYearmonthday());

		tv_recharge_money.setText("" + mData.getDetailData().getIncomeamount());
	}

	@Override
	public void onClick(View v, int id) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.tv_check_product:
			// The name must be loaded first. CommonWebActivity is started for any name, but only
			// the three known names add a "URL" extra.
			if (mData != null && mData.getDetailData() != null && mData.getDetailData().getName() != null) {
				intent.setClass(this, CommonWebActivity.class);
				if (mData.getDetailData().getName().equals("债权转让"))
					intent.putExtra("URL", "https://app.example/bids/bids_detail/bids_id/3");
				else if (mData.getDetailData().getName().equals("年无忧"))
					intent.putExtra("URL", "https://app.example/bids/bids_detail/bids_id/4");
				else if (mData.getDetailData().getName().equals("季无忧"))
					intent.putExtra("URL", "https://app.example/bids/bids_detail/bids_id/2");

				startActivity(intent);
			}
			break;
		case R.id.tv_make_money:
			// Each of the three known names opens its own deposit-product screen and finishes this
			// one. Any other name does nothing.
			if (mData != null && mData.getDetailData() != null && mData.getDetailData().getName() != null) {
				if (mData.getDetailData().getName().equals("债权转让")) {
					intent = new Intent(mContext, DepositProductDayActivity.class);
					intent.putExtra("company_id", product_id);
					startActivity(intent);
					finish();
				} else if (mData.getDetailData().getName().equals("年无忧")) {
					intent = new Intent(mContext, DepositProductMonthActivity.class);
					intent.putExtra("company_id", product_id);
					startActivity(intent);
					finish();
				} else if (mData.getDetailData().getName().equals("季无忧")) {
					intent = new Intent(mContext, DepositProductSeasonActivity.class);
					intent.putExtra("company_id", product_id);
					startActivity(intent);
					finish();
				}
			}
			break;
		}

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
