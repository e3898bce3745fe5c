/*
 * Shows the experience-fund income and expense list with a total amount. initData attaches an
 * empty adapter, then requests the data, and the Success callback either fills the list or, when
 * the income list is empty, hides the list and shows rly_show_content instead. The callback writes
 * straight into the views, so initView must have looked them up before initData runs.
 * tv_right_away sends a select-fragment broadcast, opens MainActivity and closes this screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.GoldenIncomeListDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.ExperienceGolenIncomeAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;

/**
 * 体验金收支明细
 */
public class ExperienceGolenIncomeActivity extends BaseActivity {
	private TextView tv_right_away;
	private TextView tv_money;
	private ListView lv_golen_list;
	private ExperienceGolenIncomeAdapter mAdapter;
	/**
	 * Holds the last parsed response and stays null until the first successful request.
	 */
	private GoldenIncomeListDataInfo mData;
	private RelativeLayout rly_show_content;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_experience_golen_income;
	}

	@Override
	public void initView() {
		tv_money = (TextView) findView(R.id.tv_money);
		lv_golen_list = (ListView) findView(R.id.lv_golen_list);
		tv_right_away = (TextView) findView(R.id.tv_right_away);
		rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
	}

	@Override
	public void initListener() {
		tv_right_away.setOnClickListener(this);
	}

	@Override
	public void initData() {
		mAdapter = new ExperienceGolenIncomeAdapter(mContext);
		lv_golen_list.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		getGoldenIncome();
	}

	private void getGoldenIncome() {
		HttpRequestUtil.getGoldenGoldenIncome(new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				mData = httpParse.parseGetGolenIncome(mContext);
				// An empty income list switches to the placeholder view; the total amount is set
				// in both cases.
				if (mData.getIncome_list().size() > 0) {
					rly_show_content.setVisibility(View.GONE);
					lv_golen_list.setVisibility(View.VISIBLE);
					mAdapter.setData(mData.getIncome_list());
					mAdapter.notifyDataSetChanged();
				} else {
					rly_show_content.setVisibility(View.VISIBLE);
					lv_golen_list.setVisibility(View.GONE);
				}
				// Appending an empty string turns the amount into text, so setText gets a
				// CharSequence whatever type getAmount returns.
				tv_money.setText(mData.getGolden_income().getAmount() + "");
			}

			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
			}
		});

	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.tv_right_away:
			// The broadcast goes out first, then MainActivity is started and this screen is
			// finished rather than kept behind it.
			sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
			startPage(MainActivity.class);
			finish();
			break;
		default:
			break;
		}
	}
}
