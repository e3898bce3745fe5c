/*
 * Shows a paged list of transaction records, filtered by three drop-down selectors: direction
 * (deposit or transfer out), product and month. Each selector is a PopupWindow wrapping a
 * ListView. Picking an item updates the shared filter fields operation_type, bids_id and upMonth,
 * resets startTimes and reloads the first page. Pull-to-refresh reloads the first page with the
 * current filters. Load-more advances startTimes and appends the next page. Every successful list
 * response also re-fetches the product options into productData. initData uses views found in
 * initView, so initView must run first.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.format.Time;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.IncomeProductInfo;
import com.belvinia.chd56lc.entity.TransactionDetailDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.adapter.CommonAdapter;
import com.belvinia.chd56lc.ui.adapter.TransactionDetailAdapter;
import com.belvinia.chd56lc.ui.adapter.ViewHolder;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.widget.PullToRefreshLayout;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SingleToask;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易---明细
 */
public class TransactionDetailFragment extends BaseFragment {

    private LinearLayout lly_into_out;
    private TextView tv_into_out;
    private LinearLayout lly_product;
    private TextView tv_product;
    private LinearLayout lly_month;
    private TextView tv_month;
    private ListView lv_transaction;
    /**
     * Label of the chosen direction item, copied from list1.
     */
    private String into_out;
    private String productName;
    /**
     * Set to the current year-month label in addMonthData, then replaced by the picked entry of
     * list3.
     */
    private String transactionMoth;
    /**
     * Each popup is created lazily in its showPopup method and set back to null after a pick, so
     * the next opening builds a new one sized to the anchor's current width.
     */
    private PopupWindow mPopup1;
    private PopupWindow mPopup2;
    private PopupWindow mPopup3;
    /**
     * Backing list shared by reference with transactionAdapter. It is cleared on first-page loads
     * and appended to on load-more.
     */
    private List<TransactionDetailDataInfo> transactionData = new ArrayList<>();
    private TransactionDetailAdapter transactionAdapter;
    /**
     * Direction labels whose positions 0, 1 and 2 map to operation_type values -11, 3 and 4 in
     * setPopup1.
     */
    private List<String> list1 = new ArrayList<String>();
    /**
     * Month labels. Index 0 is the "all months" entry; the rest are filled by addMonthData.
     */
    private List<String> list3 = new ArrayList<String>();
    private RelativeLayout rly_show_content;
    private RelativeLayout rly_load_more;
    private PullToRefreshLayout prl_transaction;
    /**
     * Zero-based page index. The request offset is startTimes * Config.length, so with a length of
     * 10 the third page (startTimes 2) starts at offset 20.
     */
    private int startTimes = 0;
    private ListView lv_into_out;
    private ListView lv_product;
    /**
     * Product options, refilled in place by bidsGetBidsSelect. Entry 0 is a synthetic "all
     * products" item with an empty id.
     */
    private List<IncomeProductInfo> productData = new ArrayList<>();
    private ListView lv_month;
    /**
     * -11 stands for no direction filter. It is the initial value and is also used when position 0
     * of list1 is picked.
     */
    private int operation_type = -11;
    /**
     * An empty string means all products. Otherwise it holds the id of the picked product.
     */
    private String bids_id = "";
    /**
     * An empty string means all months. Otherwise it holds the picked label with its hyphen
     * removed.
     */
    private String upMonth = "";

    @Override
    public int loadLayoutResID() {
        return R.layout.fragment_transaction_detail;
    }

    @Override
    public void initView() {
        lly_into_out = (LinearLayout) findView(R.id.lly_into_out);
        tv_into_out = (TextView) findView(R.id.tv_into_out);
        lly_product = (LinearLayout) findView(R.id.lly_product);
        tv_product = (TextView) findView(R.id.tv_product);
        lly_month = (LinearLayout) findView(R.id.lly_month);
        tv_month = (TextView) findView(R.id.tv_month);
        lv_transaction = (ListView) findView(R.id.lv_transaction);
        prl_transaction = (PullToRefreshLayout) findView(R.id.prl_transaction);
        rly_load_more = (RelativeLayout) findView(R.id.rly_load_more);
        rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
    }

    @Override
    public void initListener() {
        lly_into_out.setOnClickListener(this);
        lly_product.setOnClickListener(this);
        lly_month.setOnClickListener(this);
    }

    /**
     * Builds the three popup lists without dividers and fills the direction and month labels. It
     * then issues the first unfiltered request, wires the popup and refresh listeners, and
     * attaches the adapter.
     */
    @Override
    public void initData() {
        lv_into_out = new ListView(mContext);
        lv_into_out.setDividerHeight(0);
        lv_product = new ListView(mContext);
        lv_product.setDividerHeight(0);
        lv_month = new ListView(mContext);
        lv_month.setDividerHeight(0);
        list1.add("存入/转出");
        list1.add("存入");
        list1.add("转出");
        addMonthData();
        // Uses the same no-filter values as the field defaults: type -11, empty month, empty
        // product, and the offset Config.start.
        userTransactionDetailsList(-11, "", "", Config.length, Config.start, false);
        setPopup1();
        setPopup2();
        setPopup3();
        refreshDate();
        transactionAdapter = new TransactionDetailAdapter(mContext, transactionData);
        lv_transaction.setAdapter(transactionAdapter);
    }

    /**
     * 刷新
     */
    private void refreshDate() {
        // Both callbacks post their work to a new Handler, which defers the request to a later
        // pass of the current thread's message queue instead of running it inside the callback.
        prl_transaction.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // 下拉刷新操作
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh restarts paging so the response replaces the list rather than
                        // appending to it.
                        startTimes = 0;
                        userTransactionDetailsList(operation_type, upMonth, bids_id, Config.length, startTimes, false);
                    }
                });
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // 加载更多操作
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        startTimes++;
                        // The counter is advanced before the request, so the offset points at the
                        // next page, e.g. page 1 starts at offset Config.length.
                        userTransactionDetailsList(operation_type, upMonth, bids_id, Config.length, startTimes * Config.length, true);
                    }
                });
            }
        });
    }

    /**
     * A product pick stores its name and id, closes and discards the popup, and reloads from page
     * 0 with the other filters unchanged.
     */
    private void setPopup2() {
        lv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                productName = productData.get(position).getBids_name();
                tv_product.setText(productName);
                bids_id = productData.get(position).getBids_id();
                mPopup2.dismiss();
                mPopup2 = null;
                startTimes = 0;
                userTransactionDetailsList(operation_type, upMonth, bids_id, Config.length, startTimes, false);

            }
        });
    }

    /**
     * Rebuilds productData in place with clear then add, so a popup adapter holding the same list
     * sees the new entries.
     */
    private void bidsGetBidsSelect() {
        HttpRequestUtil.bidsGetBidsSelect(new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                List<IncomeProductInfo> iData = new ArrayList<>();
                if (productData != null) {
                    productData.clear();
                }
                iData = httpParse.parseIncomeProductInfo(mContext);

                // Runs iData.size() + 1 times. i = 0 adds the "all products" entry with an empty
                // id, and each later i copies entry i - 1; two products give three entries.
                // Concatenating with "" turns a null name or id into the text "null".
                for (int i = 0; i < iData.size() + 1; i++) {
                    IncomeProductInfo iInfo = new IncomeProductInfo();
                    if (i == 0) {
                        iInfo.setBids_name("所有产品");
                        iInfo.setBids_id("");
                    } else {
                        if (i > 0) {
                            iInfo.setBids_name("" + iData.get(i - 1).getBids_name());
                            iInfo.setBids_id("" + iData.get(i - 1).getBids_id());
                        }
                    }
                    productData.add(iInfo);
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

    /**
     * Maps the picked position to operation_type, then closes the popup and reloads from page 0.
     */
    private void setPopup1() {
        lv_into_out.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                into_out = list1.get(position);
                tv_into_out.setText("" + into_out);

                if (position == 0) {
                    operation_type = -11;
                } else if (position == 1) {
                    operation_type = 3;
                } else if (position == 2) {
                    operation_type = 4;
                }
                mPopup1.dismiss();
                mPopup1 = null;
                startTimes = 0;
                userTransactionDetailsList(operation_type, upMonth, bids_id, Config.length, startTimes, false);

            }
        });
    }

    /**
     * Position 0 clears the month filter. Any other label has its hyphen at index 4 cut out,
     * keeping characters 0–3 and 5 onward, so a "YYYY-MM" label becomes "YYYYMM".
     */
    private void setPopup3() {
        lv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                transactionMoth = list3.get(position);
                tv_month.setText(transactionMoth);
                mPopup3.dismiss();
                mPopup3 = null;
                if (position == 0) {
                    upMonth = "";
                } else {
                    upMonth = transactionMoth.substring(0, 4) + transactionMoth.substring(5, transactionMoth.length());
                    Logger.i("年月日 ---" + upMonth);
                }
                startTimes = 0;
                userTransactionDetailsList(operation_type, upMonth, bids_id, Config.length, startTimes, false);
            }
        });
    }

    /**
     * Start shows the wait dialog and Failure closes it. Success closes the dialog and refreshes
     * the product options. It then resets or keeps the rows depending on isAddLoad, appends the
     * parsed records, removes repeated ids and redraws the list.
     */
    private void userTransactionDetailsList(int type, String monthTime, String bids_type, int length, int start, final boolean isAddLoad) {
        HttpRequestUtil.userTransactionDetailsList(type, monthTime, bids_type, length, start, new HttpResponseHandler(mContext, prl_transaction) {

            @Override
            public void Success() {
                WaitDialog.closeDialog();
                rly_load_more.setVisibility(View.GONE);
                bidsGetBidsSelect();

                // Load-more keeps the rly_load_more footer visible. A first-page load hides it and
                // drops the old rows before the new ones are added.
                if (isAddLoad) {
                    rly_load_more.setVisibility(View.VISIBLE);
                } else {
                    transactionData.clear();
                    rly_load_more.setVisibility(View.GONE);
                }

                List<TransactionDetailDataInfo> tData = new ArrayList<>();
                tData = httpParse.parseTransactionDetail(mContext);
                if (transactionData == null) {
                    rly_load_more.setVisibility(View.GONE);
                    SingleToask.showMsg("暂时没有相关数据", mContext);
                } else {
                    // The empty-state view replaces the list only on first-page loads, so an empty
                    // extra page never hides rows already shown.
                    if (!isAddLoad) {
                        if (tData.size() > 0) {
                            rly_show_content.setVisibility(View.GONE);
                            prl_transaction.setVisibility(View.VISIBLE);
                        } else {
                            rly_show_content.setVisibility(View.VISIBLE);
                            prl_transaction.setVisibility(View.GONE);
                        }
                    }

                    transactionData.addAll(tData);
                    // Keeps only the first row for each id, so an entry arriving again on a later
                    // page is shown once.
                    removeTransactionItem(transactionData);
                    transactionAdapter.notifyDataSetChanged();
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

    /**
     * 设置月份数据
     */
    private void addMonthData() {
        list3.add("所有月份");
        Time time = new Time("GMT+8");
        time.setToNow();
        int year = time.year;
        // Time.month is zero-based, so 1 is added. If it is March, month is 3, and the loop adds
        // year-03, year-02 and year-01.
        int month = time.month + 1;
        int month1 = month;
        for (int i = 0; i < month; i++) {
            if (month1 >= 10) {
                list3.add(year + "-" + month1);
            } else {
                list3.add(year + "-0" + month1);
            }
            month1--;
        }
        // Unlike the list entries, this label is not zero-padded.
        transactionMoth = time.year + "-" + month;
    }

    /**
     * Each filter bar opens its own popup, chosen by the clicked view's id.
     */
    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.lly_into_out:

                showPopup1();

                break;
            case R.id.lly_month:

                showPopup3();

                break;
            case R.id.lly_product:

                showPopup2();

                break;
        }
    }

    /**
     * The popup matches the anchor's width, is 500 pixels tall and is focusable. Its background
     * drawable lets a touch outside dismiss it.
     */
    private void showPopup3() {
        int popWidth = lly_month.getWidth();
        if (mPopup3 == null) {
            mPopup3 = new PopupWindow(lv_month, popWidth, 500, true);
            mPopup3.setBackgroundDrawable(new ColorDrawable());
        }
        mPopup3.showAsDropDown(lly_month);
        // A new adapter over list3 is attached on every opening.
        RechargeMonthPopAdater adapter3 = new RechargeMonthPopAdater(mContext, list3,
                R.layout.item_recharge);
        lv_month.setAdapter(adapter3);
        adapter3.notifyDataSetChanged();
    }

    /**
     * The adapter wraps productData, so it shows whatever bidsGetBidsSelect last loaded.
     */
    private void showPopup2() {
        int popWidth = lly_product.getWidth();
        if (mPopup2 == null) {
            mPopup2 = new PopupWindow(lv_product, popWidth, 500, true);
            mPopup2.setBackgroundDrawable(new ColorDrawable());
        }
        mPopup2.showAsDropDown(lly_product);
        RechargeProductAdater adapter2 = new RechargeProductAdater(mContext, productData,
                R.layout.item_recharge);
        lv_product.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();
    }

    /**
     * Same pattern as the other popups, over the fixed direction labels in list1.
     */
    private void showPopup1() {
        int popWidth = lly_into_out.getWidth();
        if (mPopup1 == null) {
            mPopup1 = new PopupWindow(lv_into_out, popWidth, 500, true);
            mPopup1.setBackgroundDrawable(new ColorDrawable());
        }
        mPopup1.showAsDropDown(lly_into_out);
        RechargePopAdater adapter1 = new RechargePopAdater(mContext, list1,
                R.layout.item_recharge);
        lv_into_out.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();
    }


    /**
     * 去除重复的item
     */
    public List<TransactionDetailDataInfo> removeTransactionItem(List<TransactionDetailDataInfo> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getId().equals(list.get(i).getId())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * After the framework's own handling, pausing is passed on to setPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        setPause();
    }

    /**
     * After the framework's own handling, resuming is passed on to setResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        setResume();
    }

    /**
     * 去除重复的item
     */
    public List<IncomeProductInfo> removeProductItem(List<IncomeProductInfo> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getBids_id().equals(list.get(i).getBids_id())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }



    /**
     * Shows each product's name in the tv_item_recharge view of the item_recharge row layout.
     */
    private class RechargeProductAdater extends CommonAdapter<IncomeProductInfo> {

        public RechargeProductAdater(Context context, List<IncomeProductInfo> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, IncomeProductInfo item) {
            holder.setText(R.id.tv_item_recharge, item.getBids_name());
        }
    }

    /**
     * Shows each direction label as is.
     */
    private class RechargePopAdater extends CommonAdapter<String> {

        public RechargePopAdater(Context context, List<String> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, String item) {
            holder.setText(R.id.tv_item_recharge, item);

        }
    }

    /**
     * Shows each month label as is.
     */
    private class RechargeMonthPopAdater extends CommonAdapter<String> {

        public RechargeMonthPopAdater(Context context, List<String> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, String item) {
            holder.setText(R.id.tv_item_recharge, item);
        }
    }

}
