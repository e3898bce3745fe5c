/*
 * Shows the invitation history list. initData attaches an adapter to the list view and then
 * requests the friend list. The response handler shows a wait dialog on start and closes it on
 * success or failure. On success it passes the parsed result to the adapter and reveals the
 * empty-state text when the user list has no entries.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.PlannerCollegeFriendsInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.PlannerCollegeFriendsAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.UIUtils;

/***
 * 邀请历程页面
 */
public class PlannerCollegeFriends extends BaseActivity {
	private ListView lv_friends_list;
	private PlannerCollegeFriendsAdapter mAdapter;
	private TextView tv_no_friends;
	/**
	 * Starts as an empty object, so it is not null before the first response. A successful
	 * response replaces it.
	 */
	private PlannerCollegeFriendsInfo mData = new PlannerCollegeFriendsInfo();
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_planner_college_friends;
	}

	@Override
	public void initView() {
		lv_friends_list = (ListView) findView(R.id.lv_item);
		tv_no_friends = (TextView) findView(R.id.tv_no_friends);
	}

	@Override
	public void initListener() {

	}

	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.title_hylb));
		mAdapter = new PlannerCollegeFriendsAdapter(mContext);
		// The adapter is attached before any data arrives. The list shows the adapter's initial
		// contents until setData runs.
		lv_friends_list.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		getFriendsList();
	}

	/***
	 * 邀请记录
	 */
	void getFriendsList(){
		HttpRequestUtil.getPlannerCollegeFriendsList(new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				WaitDialog.closeDialog();
				mData = httpParse.parsePlannerCollegeFriendsInfo(mContext);
				mAdapter.setData(mData);
				mAdapter.notifyDataSetChanged();
				// This branch only ever makes the empty-state text visible. No path here hides it
				// again.
				if(mData.getUserinfo().size()==0){
					tv_no_friends.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void Start() {
				WaitDialog.showDialog(mContext);
			}
			
			@Override
			public void Failure() {
				WaitDialog.closeDialog();
			}
		});
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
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

	@Override
	public void onClick(View v, int id) {

	}

}
