/*
 * Lists the planner's rewards under a total amount, and lets the user filter them by month through
 * a drop-down list. getRewardsData loads all months together with the month list, and
 * rewardsListPage loads a single month. Picking the first popup row reloads everything, while any
 * other row queries that month. Pull-to-refresh repeats whichever query upMonth currently selects.
 * mData holds the latest parsed response and feeds both the rewards adapter and the month popup,
 * and the popup window itself is created lazily in showPopup2.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.IncomeStatementYmInfo;
import com.belvinia.chd56lc.entity.PlannerCollegeRewardsInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.CommonAdapter;
import com.belvinia.chd56lc.ui.adapter.PlannerCollegeRewardsAdapter;
import com.belvinia.chd56lc.ui.adapter.ViewHolder;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.PullToRefreshLayout;
import com.belvinia.chd56lc.ui.widget.WaitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的奖励
 */
public class PlannerCollegeReward extends BaseActivity{

    private TextView tv_month ;//所选月份
    private TextView tv_income_amount;//收入金额
    private RelativeLayout rly_load_more;//加载更多布局按钮
    private LinearLayout lly_month;
    private LinearLayout lly_bar_1;
    private PullToRefreshLayout prl_rewards_view;
    private ListView lv_rewards_list;//收入详情
    private ListView lv_month ;
    /**所选的年月，空表示所有月份*/
    private String upMonth = "";
    /**列表适配器*/
   private PlannerCollegeRewardsAdapter mAdapter ;
   /**
    * Created on the first show and set to null after each pick, so the next show builds a new
    * window.
    */
   private PopupWindow mPopup2;
    /**数据*/
    private PlannerCollegeRewardsInfo mData = new PlannerCollegeRewardsInfo();
    /**月份列表*/
    private List<IncomeStatementYmInfo> orderym = new ArrayList<>();
    /**
     * Rows of the month popup: index 0 is a synthetic all-months entry and the rest are copied
     * from mData's order months; item clicks read this list by position.
     */
    private List<IncomeStatementYmInfo> upMonthData = new ArrayList<>();

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_planner_college_reward;
    }

    @Override
    public void initView() {
        tv_income_amount = findView(R.id.tv_all_income_amount);
        lv_rewards_list = findView(R.id.lv_income_statement);
        tv_month = findView(R.id.tv_month);
        prl_rewards_view = findView(R.id.prl_rewares_view);
        rly_load_more = findView(R.id.rly_load_more);
        lly_bar_1 = findView(R.id.lly_bar_1);
        lly_month = findView(R.id.lly_month);
    }

    @Override
    public void initListener(){
        lly_month.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The month list is built in code, and setPopup2 attaches its click listener before any
        // popup can be shown.
        lv_month = new ListView(mContext);
        lv_month.setDividerHeight(0);
        setPopup2();
        // refreshDate only registers the pull listeners; the adapter is created before
        // getRewardsData, whose Success writes into it.
        refreshDate();
        mAdapter = new PlannerCollegeRewardsAdapter(mContext);
        lv_rewards_list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        getRewardsData();//获取统计信息
    }

    /**
     * 获取历史收益及每月统计信息
     */
    void getRewardsData(){
        HttpRequestUtil.getPlannerCollegeRewardsDetails(new HttpResponseHandler(mContext,prl_rewards_view) {
            @Override
            public void Success() {
                WaitDialog.closeDialog();
                rly_load_more.setVisibility(View.GONE);
                mData = httpParse.parsePlannerCollegeRewardsDetail(mContext);
                String incomeAmount = mData.getTotalBrokerage();
                // A null or empty total shows as "+ 0.00"; otherwise the server string is shown as
                // is, so "12.50" becomes "+ 12.50".
                tv_income_amount.setText("+ "+(TextUtils.isEmpty(incomeAmount)?"0.00":incomeAmount));
                mAdapter.setData(mData.getIncomeList());
                mAdapter.notifyDataSetChanged();
                // Only this all-months query refreshes orderym; rewardsListPage leaves it
                // unchanged.
                orderym = mData.getOrderym();

            }

            @Override
            public void Start() {
                WaitDialog.showDialog(mContext);
            }

            @Override
            public void Failure() {
                WaitDialog.closeDialog();
                rly_load_more.setVisibility(View.GONE);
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
        switch (v.getId()) {
            case R.id.lly_month:
                showPopup2();
                break;
            default:
                break;
        }
    }

    private void setPopup2(){
        lv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header shows the chosen row's ym, which for row 0 is the all-months label.
                tv_month.setText(upMonthData.get(position).getYm()+"");
                // Row 0 clears the filter; any other row stores its ym text as the month filter.
                if(position == 0){
                    upMonth = "";
                }else {
                    if(position != 0){
                        upMonth = upMonthData.get(position).getYm()+"";
                    }
                }
                mPopup2.dismiss();
                mPopup2 = null;
                // A month filter queries that single month, while the empty filter reloads all
                // months along with the month list.
                if(upMonth !=""){
                    rewardsListPage(upMonth,false);
                }else{
                    getRewardsData();
                }
            }
        });
    }

    private void showPopup2(){
        if(null==mPopup2){
            // The width matches lly_bar_1 and the height is 500 pixels; focusable is true.
            mPopup2 = new PopupWindow(lv_month, lly_bar_1.getWidth(), 500, true);
            mPopup2.setBackgroundDrawable(new ColorDrawable());
        }
        mPopup2.showAsDropDown(lly_month);
        // Rows are rebuilt only when the current income list is non-empty; otherwise the popup
        // opens with whatever adapter lv_month already has.
        if(mData.getIncomeList().size() >0){
            IncomeStatementYmInfo totalData = new IncomeStatementYmInfo();
            totalData.setOrder_month("");
            totalData.setYm("所有月份");
            // Each show appends the all-months row and the months again; removeMonthItem then
            // keeps only the first row for each order_month, so reopening still lists each entry
            // once.
            upMonthData.add(totalData);
            for(int i=0;i<mData.getOrderym().size();i++){
                IncomeStatementYmInfo monthData = new IncomeStatementYmInfo();
                // Values are copied into new objects instead of reusing the instances held in
                // orderym.
                monthData.setOrder_month(mData.getOrderym().get(i).getOrder_month()+"");
                monthData.setYm(mData.getOrderym().get(i).getYm()+"");
                upMonthData.add(monthData);
            }
            removeMonthItem(upMonthData);
            // A new adapter is attached on every rebuild.
            RechargeMonthPopAdater adapter2 = new RechargeMonthPopAdater(mContext, upMonthData, R.layout.item_income_moth);
            lv_month.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
        }

    }

    /**
     * Binds one popup row by showing only its ym label; order_month is used only for
     * deduplication.
     */
    private class RechargeMonthPopAdater extends CommonAdapter<IncomeStatementYmInfo> {
        public RechargeMonthPopAdater(Context context, List<IncomeStatementYmInfo> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, final IncomeStatementYmInfo item) {
            holder.setText(R.id.tv_item_month,""+item.getYm());
        }
    }

    /**
     * 按月份分页查找月收明细
     */
    protected void rewardsListPage(String income_ym,boolean isAddLoad){
        HttpRequestUtil.getPlannerCollegeRewardsDetailsPage(income_ym,new HttpResponseHandler(mContext,prl_rewards_view) {
            @Override
            public void Success() {
                WaitDialog.closeDialog();
                rly_load_more.setVisibility(View.GONE);
                // Clears the previous income list before replacing mData with the parsed response.
                mData.getIncomeList().clear();
                mData = httpParse.parsePlannerCollegeRewardsDetail(mContext);
                String incomeAmount = mData.getTotalBrokerage();
                tv_income_amount.setText("+ "+(TextUtils.isEmpty(incomeAmount)?"0.00":incomeAmount));
                mAdapter.setData(mData.getIncomeList());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Start() {
                WaitDialog.showDialog(mContext);
            }

            @Override
            public void Failure() {
                WaitDialog.closeDialog();
                rly_load_more.setVisibility(View.GONE);
            }
        });
    }
    /**
     * 刷新加载分页监听
     */
    private void refreshDate(){
        //下拉刷新上拉分页
        prl_rewards_view.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Handler() binds to the current thread's looper, so the request starts on a later
                // pass of the message loop rather than inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Repeats the active filter: an empty upMonth refreshes all months, and
                        // anything else refreshes the selected month.
                        if(upMonth == ""){
                            getRewardsData();
                        }else{
                            rewardsListPage(upMonth,false);
                        }
                    }
                });
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * 移除list中重复元素的方法
     */
    public List<IncomeStatementYmInfo> removeMonthItem(List<IncomeStatementYmInfo> list) {
        // Keeps the first occurrence of each order_month and mutates the passed list in place. For
        // each i, j walks down from the end to i+1, so a removal never shifts an index that is
        // still to be visited. For example, A,B,A,B: i=0 removes index 2, giving A,B,B, then i=1
        // removes index 2, giving A,B. The cost is quadratic in the list size.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getOrder_month().equals(list.get(i).getOrder_month())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }
}
