/*
 * Lists the experience funds a user can pick and returns the choice to the caller. goldenSelect
 * loads the list. The item click handler toggles a row's is_select flag, clears the previously
 * picked row when a new one is chosen, and mirrors the chosen row's id and amount into
 * wx_golden_id and dispatchmoney. tv_right_away puts those two strings into a result bundle under
 * the keys the caller reads, sets RESULT_OK and finishes.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.GoldenSelectDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.ExperienceGolenListAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.Logger;

/**
 * 体验金列表
 */
public class ExperienceGolenListActivity extends BaseActivity {
	private TextView tv_right_away;
	private ListView lv_golen_list;
	private ExperienceGolenListAdapter mAdapter;
	/**
	 * Empty until the request succeeds, so taps before then fail the null-or-empty check and
	 * change nothing.
	 */
	private GoldenSelectDataInfo mData = new GoldenSelectDataInfo();
	/**
	 * Index of the row picked last. It starts at 0, so a first pick of another row also clears row
	 * 0's flag.
	 */
	private int currtePosition = 0;
	/**
	 * Both start empty, so confirming without any pick returns empty strings.
	 */
	private String wx_golden_id = "";
	private String dispatchmoney = "";
	private RelativeLayout rly_show_content;
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_experience_golen_list;
	}

	@Override
	public void initView() {
		tv_right_away = (TextView) findView(R.id.tv_right_away);
		lv_golen_list = (ListView) findView(R.id.lv_golen_list);
		rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
	}

	@Override
	public void initListener() {
		tv_right_away.setOnClickListener(this);
		lv_golen_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Logger.e("dianji ---position= " + position);
				// Exceptions from the list access are caught and printed so a bad row does not
				// crash the screen.
				try {
					if (mData.getGolden_list() != null
							&& mData.getGolden_list().size() > 0) {
						// Tapping a selected row clears its flag along with wx_golden_id and
						// dispatchmoney, so confirming returns no fund.
						if (mData.getGolden_list().get(position).getIs_select() == 1) {
							mData.getGolden_list().get(position)
									.setIs_select(0);
							wx_golden_id = "";
							dispatchmoney = "";
							mAdapter.notifyDataSetChanged();
						} else if (mData.getGolden_list().get(position)
								.getIs_select() == 0) {
							// Example: with row 1 picked, tapping row 3 clears row 1, flags row 3,
							// copies its id and amount and moves currtePosition to 3. Rows whose
							// flag is neither 0 nor 1 are ignored.
							if (position != currtePosition) {
								mData.getGolden_list().get(currtePosition)
										.setIs_select(0);
							}
							mData.getGolden_list().get(position)
									.setIs_select(1);
							wx_golden_id = mData.getGolden_list().get(position).getId();
							dispatchmoney = mData.getGolden_list().get(position).getDispatchmoney();
							Logger.e("wx_golden_id"+wx_golden_id);
							currtePosition = position;
							mAdapter.notifyDataSetChanged();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void initData() {
		mAdapter = new ExperienceGolenListAdapter(mContext);
		lv_golen_list.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		goldenSelect();
	}

	private void goldenSelect() {
		HttpRequestUtil
				.getGoldenGoldenSelect(new HttpResponseHandler(mContext) {
					@Override
					public void Success() {
						mData = httpParse.parseGetGoldenSelectList(mContext);
						// An empty list shows the placeholder view instead of the list.
						if (mData.getGolden_list().size()>0) {
							lv_golen_list.setVisibility(View.VISIBLE);
							rly_show_content.setVisibility(View.GONE);
							mAdapter.setData(mData.getGolden_list());
							mAdapter.notifyDataSetChanged();
						}else{
							rly_show_content.setVisibility(View.VISIBLE);
							lv_golen_list.setVisibility(View.GONE);
						}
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
			// The result is RESULT_OK even when nothing is picked, leaving the caller to test the
			// strings for emptiness.
			Intent data = new Intent();  
			Bundle bundle = new Bundle();
			bundle.putString("wx_golden_id", wx_golden_id);
			bundle.putString("dispatchmoney", dispatchmoney);
			data.putExtras(bundle);
			setResult(RESULT_OK, data);  
             finish();
			break;
		}
	}
}
