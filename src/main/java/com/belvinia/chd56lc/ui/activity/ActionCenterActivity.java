/*
 * Shows a paged list of financial activities fetched from the server, with pull-to-refresh and
 * load-more. initData sends the first request for page 0 with 20 items, registers the refresh
 * listener and attaches the adapter. A refresh resets page to 0 and replaces the list; a load-more
 * increments page and appends to it. Each successful response is parsed, toggles between the list
 * and the empty layout, is merged into mData without duplicate image paths, and is pushed to the
 * adapter. mData and page are shared by every request and callback.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ActionCenterDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.ActionCenterAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.PullToRefreshLayout;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财活动
 */
public class ActionCenterActivity extends BaseActivity {

    private ListView lv_action_center;
    private PullToRefreshLayout prl_action_center;// 公共下拉刷新布局
    private RelativeLayout rly_show_content;// 没有数据时显示的布局

    private ActionCenterAdapter mAdapter;
    /**
     * The single backing list for the adapter: cleared on a replace request, grown on load-more,
     * and handed to the adapter as the same instance.
     */
    private List<ActionCenterDataInfo> mData = new ArrayList<>();

    /**
     * Sent as the start argument: reset to 0 on refresh, incremented by one on each load-more.
     */
    private int page = 0;// 默认页数

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_action_center;
    }

    @Override
    public void initView() {
        lv_action_center = (ListView) findView(R.id.lv_action_center);
        prl_action_center = (PullToRefreshLayout) findView(R.id.prl_action_center);
        rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        setTitle(UIUtils.getString(R.string.financial_action_center));

        // Replace mode (false), so any existing items are cleared before the first page is added.
        getActionCenter(20, page, false);

        refreshDate();// 刷新加载更多

        mAdapter = new ActionCenterAdapter(mContext);
        lv_action_center.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
    }

    /** 刷新加载更多数据 */
    private void refreshDate() {
        prl_action_center.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Posting defers the request to the current thread's message queue instead of
                // running it inside the listener callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        getActionCenter(20, page, false);
                    }
                });

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // After the first page and two load-mores, page is 2, so this asks for
                        // start 2 with length 20 and appends the result.
                        page++;
                        getActionCenter(20, page, true);
                    }
                });
            }
        });
    }

    /**
     * 获取理财活动数据
     * @param length 页长度
     * @param start 开始页数
     */
    private void getActionCenter(int length, int start, final boolean isAddLoad) {
        HttpRequestUtil.getActionCenter(length, start, new HttpResponseHandler(mContext,
                prl_action_center) {

            @Override
            public void Success() {
                WaitDialog.closeDialog();

                // Only a replace request clears the list; load-more keeps the earlier pages.
                if (!isAddLoad) {
                    if (mData != null) {
                        mData.clear();
                    }
                }

                List<ActionCenterDataInfo> tData = new ArrayList<>();
                tData = httpParse.parseActionCenterDataInfo(mContext);

                // 如果不是加载更多，则服务器没有返回数据时，显示暂无数据
                if (!isAddLoad) {
                    // A null parse result counts as "no data". This check runs only for replace
                    // requests, so a load-more with no data leaves the current list visible.
                    if (tData != null) {
                        rly_show_content.setVisibility(View.GONE);
                        prl_action_center.setVisibility(View.VISIBLE);
                    } else {
                        rly_show_content.setVisibility(View.VISIBLE);
                        prl_action_center.setVisibility(View.GONE);
                    }
                }

                // 判断是否有数据返回，如果没有数据则结束刷新，如果有数据则添加到List集合数据源中显示
                if (tData == null) {
                    // With no data, mData and the adapter stay unchanged; only the layout's
                    // isFinish is called.
                    prl_action_center.isFinish();
                } else {
                    // 将从服务器获取的数据添加到LIST集合当中
                    mData.addAll(tData);

                    // 过滤掉重复的活动
                    removeActionItem(mData);
                    // Sets the adapter data only after duplicates are removed, so the adapter
                    // never gets the unfiltered list.
                    mAdapter.setData(mData);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Start() {
                // 打开弹出框
                WaitDialog.showDialog(mContext);
            }

            @Override
            public void Failure() {
                // 关闭弹出框
                WaitDialog.closeDialog();
            }
        });
    }

    @Override
    public void onClick(View v, int id) {

    }

    /** 去掉重复的活动 */
    public List<ActionCenterDataInfo> removeActionItem(List<ActionCenterDataInfo> list) {
        // For each item i, scans j from the end down to i+1 and removes later items with the same
        // image path. Going backwards keeps unvisited indexes valid after a removal. Example:
        // paths [a,b,a,a] become [a,b] at i=0, and the first occurrence is kept. The list is
        // changed in place; the caller ignores the return value.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getImagepath().equals(list.get(i).getImagepath())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    // -----------生命周期重写---------------
    @Override
    protected void onPause() {
        super.onPause();
        setPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        setResume();
    }
}
