/*
 * Computes expected interest and total for two product kinds chosen by a segmented control. Kind 0
 * takes an amount, a typed day count and a rate picked from a small dialog; kind 1 takes an
 * amount, while its term and rate come together from a list dialog. The text watcher on both
 * inputs, the segment listener and both dialogs' item clicks all lead into caculateIncome, which
 * reads the shown rate text back from a TextView rather than from a field. The fields type and
 * monthOrSeasonProductsInvestmentDays and the two rate TextViews are the shared state that decides
 * each result. initData must run after initView because it writes into views that initView binds.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:收益计算器
 */
public class RateCalculationActivity extends BaseActivity {

    private LinearLayout btnBack;
    private SegmentedGroup btn_segment;
    private Dialog dayProductRateDialog; //天天金产品利率表
    private EditText et_deposit_term;    //投资天数
    private EditText et_total_deposits;  //投资金额
    private RelativeLayout item_day_deposit_term;   //天天金投资天数布局
    private RelativeLayout item_month_deposit_term;  //月季投资投资天数布局
    private RelativeLayout item_month_or_season_rate;   //月季投资年化利率布局
    private RelativeLayout item_product_day_rate; //天天金产品年化利率布局
    private Dialog monthProductRateDialog;  //月季产品利息表
    private TextView tv_day_product_year_rate;  //天天金产品年化利率
    private TextView tv_month_product_year_rate;//月季产品年化利率
    private TextView tv_rate;   //预期收益
    private TextView tv_rate_name;   //月季产品投资天数
    private TextView tv_rate_table; //利率表
    private TextView tv_total;  //预期总额
    /**
     * Selects the branch in caculateIncome and is changed only by the segment listener.
     */
    private int type = 0;//0 天天金，1 月及季
    /**
     * Year length used as the divisor for both products, so interest is simple and pro rata per
     * day.
     */
    private int calcutionDays = 365; //计算天数
    /**
     * Term for kind 1. It is kept across segment switches and changes only on a list pick, where
     * row 0 gives 90 and row n gives n * 30.
     */
    private int monthOrSeasonProductsInvestmentDays = 90; //月季产品投资天数
    /**
     * Has no percent sign; initData appends one before showing it, and caculateIncome strips "%"
     * again when parsing.
     */
    private String productDayDefaultYearRate = "8.00"; //天天金产品默认年化利率
    /**
     * Already includes the percent sign, unlike the day default, and equals the rate of list row
     * 0.
     */
    private String productMonthAndSeasonDefaultYearRate = "10%"; //月季产品默认年化利率

    /**
     * Always shows two decimals, e.g. 65.7534 becomes "65.75" and 0 becomes "0.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("######0.00");


    /**
     * Shared by both EditTexts, so any edit recomputes the result, including a programmatic
     * setText.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every character change in either field, and also when the segment listener
            // clears them.
            caculateIncome();
        }
    };


    @Override
    public int loadLayoutResID() {
        return R.layout.activity_rate_calculation;
    }

    @Override
    public void initView() {
        btnBack = (LinearLayout) findView(R.id.btn_back);
        tv_rate_table = (TextView) findView(R.id.tv_rate_table);
        tv_rate = (TextView) findView(R.id.tv_rate);
        tv_total = (TextView) findView(R.id.tv_total);
        et_total_deposits = (EditText) findView(R.id.et_total_deposits);
        et_deposit_term = (EditText) findView(R.id.et_deposit_term);

        item_day_deposit_term = (RelativeLayout) findView(R.id.item_day_deposit_term);
        item_month_deposit_term = (RelativeLayout) findView(R.id.item_month_deposit_term);
        item_product_day_rate = (RelativeLayout) findView(R.id.item_product_day_rate);
        item_month_or_season_rate = (RelativeLayout) findView(R.id.item_month_or_season_rate);

        tv_day_product_year_rate = (TextView) findView(R.id.tv_day_product_year_rate);
        tv_month_product_year_rate = (TextView) findView(R.id.tv_month_product_year_rate);
        tv_rate_name = (TextView) findView(R.id.tv_rate_name);

        btn_segment = (SegmentedGroup) findView(R.id.btn_segment);
        //颜色
        btn_segment.setTintColor(getResources().getColor(R.color.radio_button_selected_color), getResources().getColor(R.color.radio_button_selected_txt_color));
        // Each switch swaps which pair of rows is visible and clears both inputs and both results;
        // the rate and term picked earlier stay in their TextViews.
        btn_segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.btn_product_day:
                        type = 0;
                        item_day_deposit_term.setVisibility(View.VISIBLE);
                        item_product_day_rate.setVisibility(View.VISIBLE);
                        item_month_deposit_term.setVisibility(View.GONE);
                        item_month_or_season_rate.setVisibility(View.GONE);
                        tv_rate.setText("0.00");
                        tv_total.setText("0.00");
                        et_total_deposits.setText("");
                        et_deposit_term.setText("");
                        break;
                    case R.id.btn_product_month_and_season:
                        type = 1;
                        item_day_deposit_term.setVisibility(View.GONE);
                        item_product_day_rate.setVisibility(View.GONE);
                        item_month_deposit_term.setVisibility(View.VISIBLE);
                        item_month_or_season_rate.setVisibility(View.VISIBLE);
                        tv_rate.setText("0.00");
                        tv_total.setText("0.00");
                        et_total_deposits.setText("");
                        et_deposit_term.setText("");
                        break;
                }

            }
        });
        et_total_deposits.addTextChangedListener(textWatcher);
        et_deposit_term.addTextChangedListener(textWatcher);
    }


    /**
     * Writes the expected interest into tv_rate and the amount plus interest into tv_total, using
     * amount * (rate / 100) * days / 365.
     */
    private void caculateIncome() {

        String money = et_total_deposits.getText().toString().trim();
        // Kind 0 example: amount 10000, days 30 and shown rate "8.00%" give 10000 * 0.08 * 30 /
        // 365 = 65.75, with a total of 10065.75.
        if (type == 0) {
            String days = et_deposit_term.getText().toString().trim();
            // The rate comes from the TextView text set by initData or the day-rate dialog, e.g.
            // "8.00%" or "0.36%".
            String rateStr = tv_day_product_year_rate.getText().toString().trim();
            // Empty amount (or a lone point) or empty day count resets both results to "0.00"
            // instead of parsing. This also covers the two fields being cleared when the segment
            // switches.
            if (StringUtils.isNull(money) || ".".equals(money) || StringUtils.isNull(days)) {
                tv_rate.setText("0.00");
                tv_total.setText("0.00");
                return;
            }
            // Both inputs are parsed with no format check. The day count takes only digits and the
            // amount only digits and one point (numberDecimal); a lone "." is handled above.
            double db_money = Double.parseDouble(money);
            double db_days = Double.parseDouble(days);
            // Removing "%" before parsing turns "8.00%" into 8.00, and the division then gives
            // 0.08.
            double db_rateStr = (Double.parseDouble(rateStr.replace("%", ""))) / 100;
            double income = ((db_money * db_rateStr * db_days) / calcutionDays);
            tv_rate.setText(String.valueOf(decimalFormat.format(income)));
            tv_total.setText(String.valueOf(decimalFormat.format(income + db_money)));

        } else {
            if (StringUtils.isNull(money) || ".".equals(money)) {
                tv_rate.setText("0.00");
                tv_total.setText("0.00");
                return;
            }
            // Read only after the amount check, so an empty amount resets both results even when
            // rate text is present.
            String rateStr = tv_month_product_year_rate.getText().toString().trim();
            if (StringUtils.isNull(money) || StringUtils.isNull(rateStr))
                return;
            double db_money = Double.parseDouble(money);
            double db_rateStr = (Double.parseDouble(rateStr.replace("%", ""))) / 100;
            // Example: row 3 sets 90 days and "9.2%", so amount 10000 yields 10000 * 0.092 * 90 /
            // 365 = 226.85, with a total of 10226.85.
            double income = ((db_money * db_rateStr * monthOrSeasonProductsInvestmentDays) / calcutionDays);
            decimalFormat.format(income);
            tv_rate.setText(String.valueOf(decimalFormat.format(income)));
            tv_total.setText(String.valueOf(decimalFormat.format(income + db_money)));
        }
    }


    @Override
    public void initListener() {
        // item_month_or_season_rate gets no listener; the month rate changes only through the list
        // opened from the month term row.
        btnBack.setOnClickListener(this);
        tv_rate_table.setOnClickListener(this);
        item_product_day_rate.setOnClickListener(this);
        item_month_deposit_term.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Stores "8.00%", the same text as the dialog's second choice, so caculateIncome can parse
        // it as soon as the user types.
        tv_day_product_year_rate.setText(productDayDefaultYearRate + "%");
        tv_month_product_year_rate.setText(productMonthAndSeasonDefaultYearRate);
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.btn_back:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_rate_table:
                startPage(RateTableActivity.class);
                break;
            case R.id.item_product_day_rate:
                // The two texts become the dialog's two choices: the first row shows the bank rate
                // and the second the product rate.
                showDayProductRateDialog("0.36%","8.00%");
                break;

            case R.id.item_month_deposit_term:
                showMonthProductRateDialog(this);
                break;

        }
    }

    //显示天天金利率选择框
    private void showDayProductRateDialog(final String bank_rate, final String product_rate) {
        // A new dialog is built on each tap; the field keeps only the latest one, so the row
        // clicks can dismiss it.
        dayProductRateDialog = new Dialog(mContext, R.style.dialogfull);
        final View view = View.inflate(mContext, R.layout.dialog_day_product_rate_table, null);
        final LinearLayout lly_first = (LinearLayout) view.findViewById(R.id.lly_first);
        final LinearLayout lly_second = (LinearLayout) view.findViewById(R.id.lly_second);
        final TextView tv_bank_rate = (TextView) view.findViewById(R.id.tv_bank_rate);
        final TextView tv_product_rate = (TextView) view.findViewById(R.id.tv_product_rate);

        // A null or empty argument leaves the layout's own text in that row.
        if (!StringUtils.isNull(bank_rate))
            tv_bank_rate.setText(bank_rate);
        if (!StringUtils.isNull(product_rate))
            tv_product_rate.setText(product_rate);
        lly_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the chosen row's text into the rate TextView, recomputes with it, then
                // closes the dialog.
                tv_day_product_year_rate.setText(tv_bank_rate.getText().toString().trim());
                caculateIncome();
                if (dayProductRateDialog != null)
                    dayProductRateDialog.dismiss();
            }
        });
        lly_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_day_product_year_rate.setText(tv_product_rate.getText().toString().trim());
                caculateIncome();
                if (dayProductRateDialog != null)
                    dayProductRateDialog.dismiss();
            }
        });
        dayProductRateDialog.setContentView(view);
        Window dialogWindow = dayProductRateDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Two thirds of the screen width, e.g. 1080 px gives 720 px; the month dialog uses the
        // same rule.
        params.width = 2 * (UIUtils.getScreenWidth()) / 3;
        dayProductRateDialog.show();
    }


    //显示月季利率选择框
    private void showMonthProductRateDialog(Context view) {
        // rateItem and yearRate are parallel 13-entry arrays indexed by list position; only the
        // names appear in the list.
        final String rateItem[] = {"季无忧", "年无忧一个月", "年无忧两个月", "年无忧三个月", "年无忧四个月", "年无忧五个月", "年无忧六个月", "年无忧七个月", "年无忧八个月", "年无忧九个月", "年无忧十个月", "年无忧十一个月", "年无忧十二个月"};
        final String yearRate[] = {"10%", "8.6%", "8.9%", "9.2%", "9.5%", "9.8%", "10.1%", "10.4%", "10.7%", "11%", "11.3%", "11.6%", "12%"};
        List<Map<String, Object>> listems = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < rateItem.length; i++) {
            Map<String, Object> listem = new HashMap<String, Object>();
            listem.put("head", rateItem[i]);
            listems.add(listem);
        }
        monthProductRateDialog = new Dialog(mContext, R.style.dialogfull);
        final View dialogView = View.inflate(mContext, R.layout.dialog_month_product_rate_table, null);
        final ListView listView = (ListView) dialogView
                .findViewById(R.id.lv_table); // 获取对象
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, listems,
                R.layout.item_month_product_rate_table, new String[]{"head"},
                new int[]{R.id.tv_content});
        listView.setAdapter(simpleAdapter); // 设置适配器
        listView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Row 0 is fixed at 90 days; rows 1 to 12 map to 30 to 360 days, e.g. row
                        // 6 gives 180.
                        if (position == 0) {
                            monthOrSeasonProductsInvestmentDays = 90;
                        } else if (position > 0) {
                            monthOrSeasonProductsInvestmentDays = position * 30;
                        }
                        // The term label and rate text both follow the picked row, and
                        // caculateIncome then reads the new rate back from
                        // tv_month_product_year_rate.
                        tv_rate_name.setText(""+rateItem[position]);
                        tv_month_product_year_rate.setText("" + yearRate[position]);
                        caculateIncome();
                        if (monthProductRateDialog != null) {
                            monthProductRateDialog.dismiss();
                        }
                    }
                });
        monthProductRateDialog.setContentView(dialogView);
        Window dialogWindow = monthProductRateDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = 2 * (UIUtils.getScreenWidth()) / 3;
        monthProductRateDialog.show();
    }
}
