/*
 * Lists the redeemable orders for the product id passed in the intent and lets the user pick one
 * to continue. initData reads bids_id, starts the request and sets a title for ids 3 and 4. A
 * successful response stores the list, toggles the empty-state view and the next button, and binds
 * an adapter whose item click records the chosen index. The next button then passes that order's
 * id and the product id to ProductTransferActivity and closes this screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.SelectRedeemInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.TransferListAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;

public class TransferListActivity extends BaseActivity {


    private TextView tv_next_step;
    private ListView lv_item;
    private TransferListAdapter transferListAdapter;

    // Data
    int selectedItem = -1;
    /**
     * Replaced by the parsed response on success; onClick indexes its list with selectedItem.
     */
    private SelectRedeemInfo selectRedeemInfo = new SelectRedeemInfo();
    private String bids_id;
    private RelativeLayout rly_show_content;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_transfer_list;
    }

    @Override
    public void initView() {


        lv_item = (ListView) findView(R.id.lv_item);
        tv_next_step = (TextView) findView(R.id.tv_next_step);
        rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);

    }

    @Override
    public void initListener() {
        tv_next_step.setOnClickListener(this);
    }

    @Override
    public void initData() {
        bids_id = getIntent().getStringExtra("bids_id");
        userProductRevenue(bids_id);
        // Integer.parseInt throws when the extra is missing or not numeric; ids other than 3 and 4
        // keep the default title.
        switch (Integer.parseInt(bids_id)) {
            case 3:
                setTitle("债权转让收益");
                break;
            case 4:
                setTitle("年无忧收益");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.tv_next_step:
                if (selectedItem > -1) {
                    String order_id = selectRedeemInfo.getList().get(selectedItem).getOrder_id();
                    // An order with an empty id is ignored, leaving the user on this screen.
                    if (!TextUtils.isEmpty(order_id)){
                        Intent nextIntent = new Intent(this, ProductTransferActivity.class);
                        nextIntent.putExtra("order_id", order_id);
                        nextIntent.putExtra("bids_id", bids_id);
                        startActivity(nextIntent);
                        // Finishing removes this list from the back stack once the transfer screen
                        // is launched.
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }


    private void userProductRevenue(final String bids_id) {
        HttpRequestUtil.selectRedeem(bids_id, new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                WaitDialog.closeDialog();
                selectRedeemInfo = httpParse.parsereSelectRedeemData(mContext);
                // With an empty list the placeholder is shown and the next button is made
                // unclickable.
                if (selectRedeemInfo.getList().size() > 0) {
                    rly_show_content.setVisibility(View.GONE);
                    tv_next_step.setClickable(true);
                } else {
                    rly_show_content.setVisibility(View.VISIBLE);
                    tv_next_step.setClickable(false);
                }
                transferListAdapter = new TransferListAdapter(mContext, selectRedeemInfo.getList());
                lv_item.setAdapter(transferListAdapter);
                // The listener is attached after each successful response, so recorded positions
                // always refer to the list just bound.
                lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectedItem = position;
                        transferListAdapter.setSelectedPosition(position);
                    }
                });
                transferListAdapter.notifyDataSetChanged();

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
