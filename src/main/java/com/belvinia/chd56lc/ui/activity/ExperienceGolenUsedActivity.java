/*
 * Shows the experience funds already used. initData attaches an empty adapter and requests the use
 * list. On success the total goes to tv_money, and the list rows, together with the response's
 * bcid, go to the adapter. The screen has no click handlers.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.GoldenUseList;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.ExperienceGolenUsedAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;

/**
 * 体验金已使用
 */
public class ExperienceGolenUsedActivity extends BaseActivity {
	private TextView tv_money;
	private ListView lv_golen_list;
	private ExperienceGolenUsedAdapter mAdapter;
	/**
	 * Starts as an empty object and is replaced by the parsed response on success; a failure
	 * leaves the screen as first drawn.
	 */
	private GoldenUseList mData = new GoldenUseList();
	

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_experience_golen_used;
	}

	@Override
	public void initView() {
		tv_money = (TextView) findView(R.id.tv_money);
		lv_golen_list = (ListView) findView(R.id.lv_golen_list);
	}

	@Override
	public void initListener() {

	}

	@Override
	public void initData() {
		mAdapter = new ExperienceGolenUsedAdapter(mContext);
		lv_golen_list.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		getGoldenUseList();
	}

	private void getGoldenUseList() {
		HttpRequestUtil.getGoldenUseList(new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				mData = httpParse.parseGoldenUseList(mContext);
				// Appending an empty string turns the total into text for setText.
				tv_money.setText(mData.getAllaccount().getData()+"");
				mAdapter.setData(mData.getUse_list(), mData.getBcid());
				mAdapter.notifyDataSetChanged();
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
	
	}
}
