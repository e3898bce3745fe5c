/*
 * Shows the user's experience gold balance, the income it has earned and the products it can be
 * invested in, all from one golden/index request made by getGoldenIndex. initData builds the list
 * adapter over investRows, registers UpdateReceiver and fires the first load. Every later reload
 * comes from the ACTION_UPDATE broadcast, which calls getGoldenIndex again and rewrites the same
 * views and list in place. The button, the two rows and the product list each open the investment,
 * used-gold or income screen, and the receiver is unregistered in onDestroy.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.GoldenIndexDataInfo;
import com.belvinia.chd56lc.entity.GoldenInvestDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.StringUtils;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 体验金：the experience-gold hub opened from My Assets. golden/index gives the experience gold
 * held (allaccount), the income it has earned (golden_income) and the products it can be invested
 * in (golden_invest). From here: invest (ExperienceGolenInvestmentActivity), my experience gold
 * (ExperienceGolenUsedActivity) and the income records (ExperienceGolenIncomeActivity). A
 * successful investment broadcasts experienceGoldenActivity_update, which reloads this page.
 */
public class ExperienceGolenActivity extends BaseActivity {

    /**
     * Action string the receiver listens for; a sender must use exactly this value for the page to
     * reload.
     */
    public static final String ACTION_UPDATE = "com.belvinia.chd56lc.experienceGoldenActivity_update";

    private TextView tv_money;
    private TextView tv_all_income;
    private TextView tv_right_away;
    private RelativeLayout rly_golden_used, rly_golden_income;
    private RelativeLayout rly_show_content;
    private ListView lv_golen_list;

    /**
     * Last parsed golden/index reply, reassigned on each successful parse.
     */
    private GoldenIndexDataInfo mData;
    /**
     * Backing list handed to investAdapter. It is cleared and refilled in place rather than
     * replaced, because the adapter keeps a reference to this exact list.
     */
    private List<Map<String, String>> investRows = new ArrayList<>();
    private SimpleAdapter investAdapter;
    /**
     * Kept in a field so that onDestroy can unregister the same instance that initData registered.
     */
    private UpdateReceiver updateReceiver;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_experience_golen;
    }

    @Override
    public void initView() {
        tv_money = (TextView) findView(R.id.tv_money);
        tv_all_income = (TextView) findView(R.id.tv_all_income);
        tv_right_away = (TextView) findView(R.id.tv_right_away);
        rly_golden_used = (RelativeLayout) findView(R.id.rly_golden_used);
        rly_golden_income = (RelativeLayout) findView(R.id.rly_golden_income);
        rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
        lv_golen_list = (ListView) findView(R.id.lv_golen_list);
    }

    @Override
    public void initListener() {
        tv_right_away.setOnClickListener(this);
        rly_golden_used.setOnClickListener(this);
        rly_golden_income.setOnClickListener(this);
        lv_golen_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The investment screen loads the product itself (golden/details) and lets the
                // user pick which experience gold to use.
                startPage(ExperienceGolenInvestmentActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        setTitle("体验金");
        // Each row map supplies "name" to tv_bids_name and "rate" to tv_year_rate in
        // item_experience_golen_invest.
        investAdapter = new SimpleAdapter(mContext, investRows, R.layout.item_experience_golen_invest,
                new String[]{"name", "rate"}, new int[]{R.id.tv_bids_name, R.id.tv_year_rate});
        lv_golen_list.setAdapter(investAdapter);
        // The receiver is registered before the first request is sent, so an update broadcast that
        // arrives while that request is in flight still triggers a reload.
        registerUpdateReceiver();
        getGoldenIndex();
    }

    private void getGoldenIndex() {
        HttpRequestUtil.getGoldenIndex(new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                try {
                    // A parse error leaves mData as it was. On the first load it is then still
                    // null, and the check below returns without touching the screen.
                    mData = httpParse.parseGetGolenIndex(mContext);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (mData == null) {
                    return;
                }
                // Either the wrapper object or its value may be missing, and both cases fall back
                // to "0" below; for example, a reply without allaccount shows 0 rather than an
                // empty field.
                String total = mData.getAllaccount() == null ? null : mData.getAllaccount().getData();
                String income = mData.getGolden_income() == null ? null : mData.getGolden_income().getAmount();
                tv_money.setText(StringUtils.isNull(total) ? "0" : total);
                tv_all_income.setText(StringUtils.isNull(income) ? "0" : income);

                investRows.clear();
                if (mData.getGolden_invest() != null) {
                    for (GoldenInvestDataInfo invest : mData.getGolden_invest()) {
                        Map<String, String> row = new HashMap<>();
                        // Each product becomes one row; for example, a yearrate of 8 shows as
                        // "年化收益率 8" under its bids name.
                        row.put("name", "" + invest.getBids_name());
                        row.put("rate", "年化收益率 " + invest.getYearrate());
                        investRows.add(row);
                    }
                }
                // The adapter reads investRows directly, so this refresh is needed after the clear
                // and refill, or the list keeps drawing the old rows.
                investAdapter.notifyDataSetChanged();
                // Exactly one of the product list and the empty panel shows.
                if (investRows.isEmpty()) {
                    lv_golen_list.setVisibility(View.GONE);
                    rly_show_content.setVisibility(View.VISIBLE);
                } else {
                    lv_golen_list.setVisibility(View.VISIBLE);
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
        // Dispatches on the view's own id; the id parameter is not read here.
        switch (v.getId()) {
            case R.id.tv_right_away:
                // 立即使用
                startPage(ExperienceGolenInvestmentActivity.class);
                break;
            case R.id.rly_golden_used:
                // 我的体验金
                startPage(ExperienceGolenUsedActivity.class);
                break;
            case R.id.rly_golden_income:
                // 收益明细
                startPage(ExperienceGolenIncomeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Reuses the receiver object if one is already held, then registers it for ACTION_UPDATE.
     */
    private void registerUpdateReceiver() {
        if (updateReceiver == null) {
            updateReceiver = new UpdateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UPDATE);
        registerReceiver(updateReceiver, filter);
    }

    private class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to ACTION_UPDATE; this check also keeps any other
            // intent from triggering a reload.
            if (ACTION_UPDATE.equals(intent.getAction())) {
                getGoldenIndex();
            }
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

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops reloads once the screen is gone. Clearing the
        // field lets a later pass skip the call.
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
            updateReceiver = null;
        }
        super.onDestroy();
    }
}
