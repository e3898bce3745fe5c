/*
 * Hosts two fragments, an income statement and a transaction detail, in fl_asstes_content and
 * switches between them with two tab text views. initData registers the activity with AppManager,
 * clears Config.last_date_numer, creates both fragments into list (income first) and opens the
 * income tab. Each fragment is added under its tag only the first time it is selected; after that,
 * switching only shows one and hides the other.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.base.AppManager;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.base.BaseFragmentActicvity;
import com.belvinia.chd56lc.ui.fragment.IncomeStatementFragment;
import com.belvinia.chd56lc.ui.fragment.TransactionDetailFragment;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 资产明细
 * 
 */
public class AsstesDetailActivity extends BaseFragmentActicvity {

	private TextView tv_transaction_detail;
	private TextView tv_income_statement;
	private IncomeStatementFragment fragment_income;
	private TransactionDetailFragment fragment_transaction;
	/**
	 * The order matters: index 0 is the income fragment and index 1 the transaction fragment, and
	 * both setters index by position.
	 */
	private List<BaseFragment> list = new ArrayList<BaseFragment>();

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_asstes_detail;
	}

	@Override
	public void initView() {
		tv_transaction_detail = (TextView) findView(R.id.tv_transaction_detail);
		tv_income_statement = (TextView) findView(R.id.tv_income_statement);
	}

	@Override
	public void initListener() {
		tv_transaction_detail.setOnClickListener(this);
		tv_income_statement.setOnClickListener(this);
	}

	@Override
	public void initData() {
		AppManager.getAppManager().addActivity(this);
		fragment_income = new IncomeStatementFragment();
		fragment_transaction = new TransactionDetailFragment();
		// Reset before the fragments are created, so they start from an empty shared value.
		Config.last_date_numer = "";
		list.add(fragment_income);
		list.add(fragment_transaction);
		setIncomeStatement();
	}


	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.tv_income_statement://收益账单
			setIncomeStatement();
			break;
		case R.id.tv_transaction_detail://交易明细
			setTransactionDetail();
			break;
		}
	}

	/**
	 * 交易明细
	 */
	private void setTransactionDetail() {
		setTransacionSelected();
		// The first selection adds the fragment under its tag; later ones only toggle visibility,
		// so the fragment keeps its view and data between switches.
		if (list.get(1).isAdded()) {
			find("fragment_tracsacation");
			show(list.get(1));
			hide(list.get(0));
		} else {
			add(R.id.fl_asstes_content, list.get(1), "fragment_tracsacation");
			show(list.get(1));
			hide(list.get(0));
		}
	}

	/**
	 * 设置“交易明细”为选择状态
	 */
	private void setTransacionSelected() {
		// Tab styling is mirrored in setIncomeSelected: the selected tab gets white text on the
		// main color, the other main-color text on gray.
		setTitle(UIUtils.getString(R.string.asstes_transaction_detail));
		tv_transaction_detail.setTextColor(UIUtils.getColor(R.color.txt_white));
		tv_transaction_detail.setBackgroundColor(UIUtils.getColor(R.color.app_main_color));
		tv_income_statement.setTextColor(UIUtils.getColor(R.color.app_main_color));
		tv_income_statement.setBackgroundColor(UIUtils.getColor(R.color.bg_main_ui_gray));
	}

	/**
	 * 收益账单
	 */
	private void setIncomeStatement() {
		setIncomeSelected();
		if (list.get(0).isAdded()) {
			find("fragment_income");
			show(list.get(0));
			hide(list.get(1));
		} else {
			add(R.id.fl_asstes_content, list.get(0), "fragment_income");
			show(list.get(0));
			hide(list.get(1));
		}
	}


	/**
	 * 设置“收益账单”为选择状态
	 */
	private void setIncomeSelected() {
		setTitle(UIUtils.getString(R.string.asstes_income_statement));
		tv_transaction_detail.setTextColor(UIUtils.getColor(R.color.app_main_color));
		tv_transaction_detail.setBackgroundColor(UIUtils.getColor(R.color.bg_main_ui_gray));
		tv_income_statement.setTextColor(UIUtils.getColor(R.color.txt_white));
		tv_income_statement.setBackgroundColor(UIUtils.getColor(R.color.app_main_color));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (list != null) {
			// Clearing the list leaves any later call to the setters with a null list, so they
			// must not run after destruction.
			list = null;
		}
		// Paired with addActivity in initData so AppManager no longer tracks this finished
		// activity.
		AppManager.getAppManager().finishActivity(this);
	}
	
	
	/**
	 * The override skips the super call, so nothing from the base class is written to outState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Don't save any fragments here.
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
