/*
 * Loads the bids for the fixed product id "2" into a ListView through getOldBidsIncome, showing a
 * wait dialog while the request runs. Each successful parse builds a new ProductsSwitchAdapter
 * over the returned bids. A broadcast receiver for the transfer_select.update action repeats the
 * request. It is registered in onAttach, or again in initView after a view rebuild, and
 * unregistered in onDestroyView.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ProductsSwitchInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.ProductsSwitchAdapter;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.widget.WaitDialog;

public class ProductSeasonSwithFragment extends BaseFragment {
    /**
     * The same id is sent with the request and passed to the adapter.
     */
    private final String bidsIdByProductSeason = "2";
    private ListView lv_item;
    private ProductsSwitchAdapter adapter;
    private ReceiveBroadCast receiveBroadCast;
    private ProductsSwitchInfo mData;

    @Override
    public int loadLayoutResID() {
        return R.layout.fragment_product_season_swith;
    }

    @Override
    public void initView() {
        lv_item = (ListView) findView(R.id.lv_item);
        if (receiveBroadCast == null) {
            receiveBroadCast = new ReceiveBroadCast();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.belvinia.chd56lc.transfer_select.update");
            getActivity().registerReceiver(receiveBroadCast, filter);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getOldBidsIncome(bidsIdByProductSeason);
    }

    @Override
    public void onClick(View v, int id) {
    }

    private void getOldBidsIncome(String bids_id) {
        HttpRequestUtil.getOldBidsIncome(bids_id,new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                WaitDialog.closeDialog();
                // If parsing returns null, the previous adapter and list stay on screen.
                mData = httpParse.parsereOldBidIncome(mContext);
                if (mData != null) {
                    // A fresh adapter replaces the old one on every successful load instead of
                    // updating it.
                    adapter = new ProductsSwitchAdapter(mContext,bidsIdByProductSeason, mData.getBids());
                    lv_item.setAdapter(adapter);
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
    public void onAttach(Activity activity) {
        // Registered on attach and unregistered in onDestroyView. A view recreated without a new
        // attach registers the receiver again in initView.
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belvinia.chd56lc.transfer_select.update");
        // Registers through the activity argument rather than getActivity().
        activity.registerReceiver(receiveBroadCast, filter);
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        // Clearing the field lets initView register a new receiver when the view is rebuilt.
        getActivity().unregisterReceiver(receiveBroadCast);
        receiveBroadCast = null;
        super.onDestroyView();
    }

    class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores the intent contents, since the filter admits only the update action; every
            // broadcast reloads the list.
            getOldBidsIncome(bidsIdByProductSeason);
        }

    }

}
