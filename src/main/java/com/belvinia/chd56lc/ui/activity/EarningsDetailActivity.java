/*
 * Shows one period order as a detail page. initData reads the intent extras, puts a name taken
 * from order_type in the header and binds an empty income list, then sends the detail and income
 * requests side by side. Each successful reply fills its own views; Start and Failure do nothing,
 * so on failure the views keep their layout defaults. The two replies share tv_all_income. A
 * non-empty total from the income reply sets incomeTotalShown, and the detail reply checks that
 * flag, so the income total is what stays shown whichever reply arrives first.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.PeriodOrderDetailInfo;
import com.belvinia.chd56lc.entity.PeriodOrderIncomeInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益详情：one order of the holdings or income lists. Extras: order_id (the order shown),
 * bids_id and bcid (for the project page), order_type (1 day, 2 month, 3 season; names the product
 * when the reply has no name). The order comes from user/periodOrderDetail and its income rows
 * from user/periodOrderIncome.
 */
public class EarningsDetailActivity extends BaseActivity {

    private TextView tv_bids_name, tv_invest_money, tv_year_rate, tv_invest_days;
    private TextView tv_invest_date, tv_value_date, tv_expire_date, tv_expected_income, tv_all_income;
    private RelativeLayout rly_product_details, rly_show_content;
    private ListView lv_detail;

    private String orderId, bidsId, bcid;
    private int orderType;
    private PeriodOrderDetailInfo mDetail;
    /**
     * Backing list of incomeAdapter. SimpleAdapter keeps a reference to this same list, so the
     * income reply clears and refills it in place rather than replacing it.
     */
    private List<Map<String, String>> incomeRows = new ArrayList<>();
    private SimpleAdapter incomeAdapter;
    /** Set once periodOrderIncome has shown its total, which then wins over the order's figure. */
    private boolean incomeTotalShown = false;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_earnings_detail;
    }

    @Override
    public void initView() {
        tv_bids_name = (TextView) findView(R.id.tv_bids_name);
        tv_invest_money = (TextView) findView(R.id.tv_invest_money);
        tv_year_rate = (TextView) findView(R.id.tv_year_rate);
        tv_invest_days = (TextView) findView(R.id.tv_invest_days);
        tv_invest_date = (TextView) findView(R.id.tv_invest_date);
        tv_value_date = (TextView) findView(R.id.tv_value_date);
        tv_expire_date = (TextView) findView(R.id.tv_expire_date);
        tv_expected_income = (TextView) findView(R.id.tv_expected_income);
        tv_all_income = (TextView) findView(R.id.tv_all_income);
        rly_product_details = (RelativeLayout) findView(R.id.rly_product_details);
        rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
        lv_detail = (ListView) findView(R.id.lv_detail);
    }

    @Override
    public void initListener() {
        rly_product_details.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("收益详情");
        orderId = getIntent().getStringExtra("order_id");
        bidsId = getIntent().getStringExtra("bids_id");
        bcid = getIntent().getStringExtra("bcid");
        // A missing order_type reads as 0, which productName maps to an empty name.
        orderType = getIntent().getIntExtra("order_type", 0);
        // The name is set before any request, so the header still has it when periodOrderDetail
        // fails or sends no bids_name.
        tv_bids_name.setText(productName());

        // The keys "date" and "amount" must match the keys of the row maps built in
        // getPeriodOrderIncome, or the row text views stay blank.
        incomeAdapter = new SimpleAdapter(mContext, incomeRows, R.layout.item_earnings_detail,
                new String[]{"date", "amount"}, new int[]{R.id.tv_income_date, R.id.tv_income_amount});
        lv_detail.setAdapter(incomeAdapter);

        // The adapter is bound before this check, so with no order id the list is bound but empty,
        // no request is sent and the detail views keep their layout defaults.
        if (StringUtils.isEmpty(orderId)) {
            SingleToask.showMsg("订单信息有误", mContext);
            return;
        }
        getPeriodOrderDetail();
        getPeriodOrderIncome();
    }

    /** 产品名称 by order_type, used until the reply names the product. */
    private String productName() {
        switch (orderType) {
            case 1:
                return UIUtils.getString(R.string.product_day);
            case 2:
                return UIUtils.getString(R.string.product_month);
            case 3:
                return UIUtils.getString(R.string.product_season);
            default:
                return "";
        }
    }

    /**
     * Any value that StringUtils.isNull reports as missing is shown as "--" instead of being left
     * blank.
     */
    private static String show(String value) {
        return StringUtils.isNull(value) ? "--" : value;
    }

    /**
     * 订单详情
     */
    private void getPeriodOrderDetail() {
        HttpRequestUtil.periodOrderDetail(orderId, new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                try {
                    // A JsonSyntaxException leaves mDetail as it was (null on the first load), and
                    // the null check below then skips every update.
                    mDetail = httpParse.parsePeriodOrderDetailInfo(mContext);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (mDetail == null) {
                    return;
                }
                if (!StringUtils.isNull(mDetail.getBids_name())) {
                    // Appends bc_name after a space when it is present: bids_name "X" with bc_name
                    // "Y" shows "X Y", and "X" alone when bc_name is missing. Without a bids_name
                    // the header keeps the name from order_type.
                    tv_bids_name.setText(mDetail.getBids_name()
                            + (StringUtils.isNull(mDetail.getBc_name()) ? "" : " " + mDetail.getBc_name()));
                }
                tv_invest_money.setText(show(mDetail.getBidsmoney()));
                tv_year_rate.setText(show(mDetail.getYearrate()));
                // The day count gets the 天 suffix, so days "30" shows "30天"; a missing value shows
                // "--" with no suffix.
                tv_invest_days.setText(StringUtils.isNull(mDetail.getDays()) ? "--" : mDetail.getDays() + "天");
                tv_invest_date.setText(show(mDetail.getRecordtime()));
                tv_value_date.setText(show(mDetail.getValidfromdate()));
                tv_expire_date.setText(show(mDetail.getValidtodate()));
                tv_expected_income.setText(show(mDetail.getIncome()));
                // The income reply's total wins; until it arrives the order's own figure shows.
                if (!incomeTotalShown) {
                    // Only reached while the income reply has not yet shown a total; a later
                    // income total then replaces this figure.
                    tv_all_income.setText(show(mDetail.getHistory_income()));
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
     * 订单收益明细
     */
    private void getPeriodOrderIncome() {
        HttpRequestUtil.periodOrderIncome(orderId, new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                PeriodOrderIncomeInfo income = null;
                try {
                    income = httpParse.periodOrderIncomeInfo(mContext);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Clearing happens before the parse result is checked, so a failed or empty parse
                // shows the empty panel rather than stale rows.
                incomeRows.clear();
                if (income != null) {
                    if (!StringUtils.isNull(income.getTotal_income())) {
                        // An empty total leaves incomeTotalShown false, so a later detail reply
                        // can still put history_income here.
                        tv_all_income.setText(income.getTotal_income());
                        incomeTotalShown = true;
                    }
                    if (income.getList() != null) {
                        for (PeriodOrderIncomeInfo.IncomeItem item : income.getList()) {
                            Map<String, String> row = new HashMap<>();
                            row.put("date", show(item.getYearmonthday()));
                            // Every amount gets a "+" prefix, so a missing amount shows "+--".
                            row.put("amount", "+" + show(item.getIncomeamount()));
                            incomeRows.add(row);
                        }
                    }
                }
                // Tells the list that incomeRows changed in place so it redraws the new rows.
                incomeAdapter.notifyDataSetChanged();
                // Exactly one of the list and the empty panel shows.
                if (incomeRows.isEmpty()) {
                    lv_detail.setVisibility(View.GONE);
                    rly_show_content.setVisibility(View.VISIBLE);
                } else {
                    lv_detail.setVisibility(View.VISIBLE);
                    rly_show_content.setVisibility(View.GONE);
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
            case R.id.rly_product_details:
                // 标的详情 page of this order (NewProductDetailsActivity takes bids_id as an int).
                if (StringUtils.isNull(bcid)) {
                    return;
                }
                Intent intent = new Intent(mContext, NewProductDetailsActivity.class);
                int bids = 0;
                try {
                    // The "" + bidsId concatenation turns a null id into "null", which fails to
                    // parse like any other non-number, so the extra falls back to 0.
                    bids = Integer.parseInt("" + bidsId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                intent.putExtra("bids_id", bids);
                intent.putExtra("bcid", bcid);
                intent.putExtra("order_id", orderId);
                intent.putExtra("is_show_information", false);
                startActivity(intent);
                break;
            default:
                break;
        }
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
}
