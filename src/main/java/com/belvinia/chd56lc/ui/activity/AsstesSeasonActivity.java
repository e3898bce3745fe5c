/*
 * Shows the earnings of one product, whose id arrives as the 'bids_id' intent extra. A header view
 * with rate, total income, history and holding amount sits above a list of income entries.
 * initData registers an update receiver, adds the header and requests the data. Success fills the
 * header and replaces the list adapter, and the receiver repeats the same request whenever its
 * update action is broadcast. The deposit button routes to ID authentication or to
 * DepositProductSeasonActivity depending on saved authentication and bank data, and the receiver
 * is unregistered in onDestroy.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsIncomeInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.AsstesSeasonAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 季盈项目通过产品id获取收益
 */
public class AsstesSeasonActivity extends BaseActivity {

    /**
     * Header layout inflated without a parent; its views are found on head rather than with
     * findView because they are not part of the activity's content view.
     */
    private View head;
    private RelativeLayout img_rate;
    private TextView tv_product_rate;
    private TextView tv_all_income;
    private LinearLayout lly_income_history;
    private TextView tv_income_history;
    private TextView tv_holding_amount;
    private TextView tv_account_into;
    private ListView lv_item;
    private RelativeLayout rly_show_content;
    private AsstesSeasonAdapter adapter ;
    /**
     * Starts as an empty object, so the null check in onClick passes even before the first
     * response; each Success replaces it with the parsed result.
     */
    private BidsIncomeInfo incomeData = new BidsIncomeInfo();
    private String bids_id;
    private Dialog dialog = null;
    private DepositProductSeasonReceiver mDepositProductSeasonReceiver;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_asstes_season;
    }

    @Override
    public void initView() {
        head = getLayoutInflater().inflate(
                R.layout.head_asstes_season, null);
        img_rate = (RelativeLayout) head.findViewById(R.id.img_rate);
        tv_product_rate = (TextView)head.findViewById(R.id.tv_product_rate);
        tv_all_income = (TextView)head.findViewById(R.id.tv_all_income);
        lly_income_history = (LinearLayout)head.findViewById(R.id.lly_income_history);
        tv_income_history = (TextView)head.findViewById(R.id.tv_income_history);
        tv_holding_amount = (TextView)head.findViewById(R.id.tv_holding_amount);
        tv_account_into = (TextView)findView(R.id.tv_account_into);
        lv_item = (ListView)findView(R.id.lv_item);
        rly_show_content = (RelativeLayout)findView(R.id.rly_show_content);
    }

    @Override
    public void initListener() {
        lly_income_history.setOnClickListener(this);
        tv_account_into.setOnClickListener(this);
        img_rate.setOnClickListener(this);
    }

    @Override
    public void initData() {
        registerDepositProductSeasonReceiver();
        setTitle(UIUtils.getString(R.string.product_season_profit));
        // The header is added before any adapter is set, which ListView on older Android versions
        // requires.
        lv_item.addHeaderView(head);
        // bids_id is null if the caller omitted the extra; it is kept for refreshes and for the
        // deposit intents.
        bids_id = getIntent().getStringExtra("bids_id");
        userProductRevenue(bids_id);
    }

    /**
     * --通过产品id，查询季盈项目收益信息--
     */
    private  void userProductRevenue(String bids_id){
        HttpRequestUtil.userProductRevenue(bids_id, new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                // The wait dialog opened in Start is closed in both Success and Failure.
                WaitDialog.closeDialog();
                incomeData = httpParse.parsereUserProductRevenue(mContext);
                tv_product_rate.setText(UIUtils.getString(R.string.asstes_year_rate) + incomeData.getBids().getYearrate());
                // Income is prefixed with '+'; empty values fall back to '+0.00' here and '00.00'
                // for the history and holding amounts.
                tv_all_income.setText(StringUtils.isEmpty("" + incomeData.getBids().getIncomeamount()) ? "+0.00" : "+" + incomeData.getBids().getIncomeamount());
                tv_income_history.setText(StringUtils.isEmpty("" + incomeData.getBids().getAllincome()) ?
                        "00.00" : "" + incomeData.getBids().getAllincome());
                tv_holding_amount.setText(StringUtils.isEmpty("" + incomeData.getBids().getSum()) ?
                        "00.00" : "" + incomeData.getBids().getSum());
                // The empty-state view is shown only when the returned list has no entries.
                if (incomeData.getList().size() > 0){
                    rly_show_content.setVisibility(View.GONE);
                }else {
                    rly_show_content.setVisibility(View.VISIBLE);
                }
                // A new adapter is built on every response, so a refresh from the receiver
                // replaces the whole list.
                adapter = new AsstesSeasonAdapter(mContext,incomeData.getList());
                lv_item.setAdapter(adapter);
                adapter.notifyDataSetChanged();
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
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.img_rate:
                showRateRule();
                break;
            case R.id.lly_income_history:
                startPage(AsstesDetailActivity.class);
                break;
            case R.id.tv_account_into:
                if (incomeData  != null){
                    // Routing depends on the saved ID authentication status. Status 1 with the
                    // bank name or last four missing goes to AuthenticationIdActivity, and status
                    // 1 with both present goes to the deposit screen. Status 0 goes to
                    // AuthenticationIdActivity with bids_id added, and any other status does
                    // nothing.
                    if (SharePreferenceUtil.getIsIDAuthstatus() ==1 ){
                        //身份证认证
                        if (StringUtils.isEmpty("" + SharePreferenceUtil.getBankName()) || StringUtils.isEmpty("" + SharePreferenceUtil.getBankLastFour())){
                            Intent intent = new Intent(mContext , AuthenticationIdActivity.class);
                            intent.putExtra("id_authstatus" , 10000);
                            intent.putExtra("company_id", "" + incomeData.getBcid());
                            startActivity(intent);
                        }else {
                            Intent depositIntent = new Intent(mContext , DepositProductSeasonActivity.class);
                            depositIntent.putExtra("bids_id" , bids_id);
                            // When the response has no company id, the one saved in preferences
                            // for this product type is used instead.
                            if (StringUtils.isEmpty("" + incomeData.getBcid())){
                                depositIntent.putExtra("company_id" , SharePreferenceUtil.getBcidProductSeason());
                            }else {
                                depositIntent.putExtra("company_id" , "" + incomeData.getBcid());
                            }
                            startActivity(depositIntent);
                        }
                    }else if (SharePreferenceUtil.getIsIDAuthstatus() == 0){
                        //身份证未认证
                        Intent intent = new Intent(mContext , AuthenticationIdActivity.class);
                        intent.putExtra("id_authstatus" , 10000);
                        intent.putExtra("company_id", "" + incomeData.getBcid());
                        intent.putExtra("bids_id" , bids_id);
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showRateRule() {
        dialog = new Dialog(mContext, R.style.dialogfull);
        View view = View.inflate(mContext, R.layout.dialog_product_rule, null);
        TextView btn_know = (TextView)view.findViewById(R.id.btn_know);
        ImageView img_content = (ImageView)view.findViewById(R.id.img_content);
        img_content.setImageResource(R.drawable.img_tzxqytc_jwy);
        btn_know.setText("" + UIUtils.getString(R.string.btn_know));
        btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The width is four fifths of the screen, e.g. 1080 px gives 864 px.
        params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
        dialog.show();
    }

    private class DepositProductSeasonReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action triggers a refresh, which re-runs userProductRevenue with the saved
            // bids_id.
            if ("com.belvinia.chd56lc.AsstesSeasonActivity.update"
                    .equals(intent.getAction())) {
                getUpdate();
            }
        }
    }

    private void getUpdate() {
        userProductRevenue(bids_id);
    }

    private void unRegisterDepositProductSeasonReceiver() {
        // The null check skips unregistering when initData never registered the receiver.
        if (mDepositProductSeasonReceiver != null) {
            unregisterReceiver(mDepositProductSeasonReceiver);
        }
    }

    private void registerDepositProductSeasonReceiver() {
        mDepositProductSeasonReceiver = new DepositProductSeasonReceiver();
        IntentFilter filter = new IntentFilter(
                "com.belvinia.chd56lc.AsstesSeasonActivity.update");
        registerReceiver(mDepositProductSeasonReceiver, filter);
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs this call with the registration made in
        // initData.
        unRegisterDepositProductSeasonReceiver();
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
}
