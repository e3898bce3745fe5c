/*
 * Shows the message-center entries as a paged list with pull-to-refresh and load-more. initData
 * sets the title, requests the first page of 20, installs the refresh listener and attaches the
 * adapter. Refreshing resets page to 0 and replaces the list, while loading more increments page
 * and appends to it. Each successful response is parsed, appended to the shared mData, stripped of
 * duplicate ids and handed to the adapter. The request's Start and Success/Failure callbacks open
 * and close the wait dialog.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.MessageCenterDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.MessageCenterAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.PullToRefreshLayout;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名: MessageCenterActivity
 * @功能描述:  消息中心
 */

public class MessageCenterActivity extends BaseActivity {
    private MessageCenterAdapter mAdapter;
    /**
     * Accumulates entries across pages; only a non-appending load clears it.
     */
    private List<MessageCenterDataInfo> mData=new ArrayList<>();
    private PullToRefreshLayout prl_message_center;
    /**
     * Current page index, sent as the start argument with a fixed length of 20; refresh sets it
     * back to 0 and load-more adds 1.
     */
    private int page=0;
    private ListView lv_message_center;
    private RelativeLayout rly_show_content;
    @Override
    public int loadLayoutResID() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initView() {
        lv_message_center = findView(R.id.lv_message_center);
        prl_message_center = findView(R.id.prl_message_center);
        rly_show_content = findView(R.id.rly_show_content);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        setTitle(UIUtils.getString(R.string.financial_message_center));
        getMessageCenter(20,page,false);
        refreshDate();
        mAdapter=new MessageCenterAdapter(mContext);
        lv_message_center.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v, int id) {
    }
    /**
     * 上拉下拉刷新
     */
    private void refreshDate(){
        prl_message_center.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // new Handler() binds to the calling thread's looper, so the reload runs after
                // onRefresh returns rather than inside it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        page=0;
                        getMessageCenter(20,page,false);
                    }
                });
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getMessageCenter(20,page,true);
                    }
                });
            }
        } );
    }

    /**
     *  获取消息中心
     */
    private void getMessageCenter(int length, int start,final boolean isAddLoad) {
        HttpRequestUtil.getMessageCenter(length, start, new HttpResponseHandler(mContext,prl_message_center) {
            @Override
            public void Success() {
                WaitDialog.closeDialog();
                // A replacing load (first load or refresh) empties mData first so the new page is
                // not added to old entries.
                if (!isAddLoad){
                    if (mData!=null){
                        mData.clear();
                    }
                }
                List<MessageCenterDataInfo> tData=new ArrayList<>();
                tData=  httpParse.parseMessageCenterDataInfo(mContext);
                // Visibility toggles only on replacing loads: a null first page shows
                // rly_show_content and hides the list, while a null load-more page leaves the
                // screen as it is.
                if (!isAddLoad){
                    if (tData==null){
                        rly_show_content.setVisibility(View.VISIBLE);
                        prl_message_center.setVisibility(View.GONE);
                    }else {
                        rly_show_content.setVisibility(View.GONE);
                        prl_message_center.setVisibility(View.VISIBLE);
                    }
                }
                // A null page changes no data and only calls isFinish on the refresh layout.
                if (tData==null){
                    prl_message_center.isFinish();
                }else {
                    mData.addAll(tData);
                    //移除重复项
                    removeMessageItem(mData);
                    mAdapter.setData(mData);
                    mAdapter.notifyDataSetChanged();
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

    protected void onResume() {
        super.onResume();
        setResume();
    }

    protected void onPause() {
        super.onPause();
        setPause();
    }

    /*
 *去掉重复元素
 */
    public  List<MessageCenterDataInfo> removeMessageItem(List<MessageCenterDataInfo> list){
        // For each i, j walks from the end down to i+1 and removes later items whose id equals
        // item i's. Counting j downward means a removal never shifts an index not yet visited.
        // Example with ids [A,B,A,B]: for i=0, j=2 removes A, leaving [A,B,B]; for i=1, j=2
        // removes B, leaving [A,B]. On an empty list the bound is -1 and nothing runs. The list is
        // changed in place and the same object is returned.
        for (int i=0; i<list.size()-1; i++){//外循环是循环的次数
            for (int j=list.size()-1; j>i; j--){//内循环是 外循环一次比较的次数
                if (list.get(j).getId().equals(list.get(i).getId())){
                    list.remove(j);
                }
            }
        }
        return list;
    }

}
