/*
 * Shows the matching list for one order: initData reads bids_id and order_id from the launching
 * Intent and requests the list only when order_id is non-empty. The response handler shows a wait
 * dialog on start and closes it on success or failure. On success it parses the reply into mData
 * and binds a new adapter to lv_item only when the list has entries.
 */
package com.belvinia.chd56lc.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.SmartMatchingInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.SmartMatchingListAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;

/**
 * 智能匹配activity
 */
public class SmartMatchingListActivity extends BaseActivity {
    private RelativeLayout rly_show_content;
    private SmartMatchingInfo mData;
    private ListView lv_item;
    private SmartMatchingListAdapter smartMatchingListAdapter;//智能匹配Adapter
    private String order_id;
    private int bids_id;
    @Override
    public int loadLayoutResID() {
        return R.layout.activity_smart_matching_list;
    }

    @Override
    public void initView() {
        setTitle("智能匹配列表");
        lv_item=findView(R.id.lv_item);
        rly_show_content=findView(R.id.rly_show_content);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // A missing bids_id extra falls back to 0, which the request then sends as the text "0".
        bids_id=getIntent().getIntExtra("bids_id",0);
        order_id=getIntent().getStringExtra("order_id");
        // With a null or empty order_id no request is made, so the list stays without an adapter.
        if(!TextUtils.isEmpty(order_id)){
            getMyTransferData();//获取智能匹配列表信息
        }
    }

    @Override
    public void onClick(View v, int id) {

    }


    /**
     * 获取智能匹配列表信息
     */
    private void getMyTransferData(){
        HttpRequestUtil.getBidsDebtsList(String.valueOf(bids_id),order_id,new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
               // The dialog is closed before parsing, so it is gone even if parsing throws.
               WaitDialog.closeDialog();
                mData = httpParse.parserSmartMatchingList(mContext);
                // An empty list keeps the list view without an adapter instead of binding an empty
                // one.
                if(mData.getList().size()>0){
                    smartMatchingListAdapter=new SmartMatchingListAdapter(mContext,mData.getList());
                    lv_item.setAdapter(smartMatchingListAdapter);
                    smartMatchingListAdapter.notifyDataSetChanged();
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
}
