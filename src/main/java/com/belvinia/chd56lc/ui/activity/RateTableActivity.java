package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 利率表：the products, terms and annual rates the income calculator (RateCalculationActivity)
 * works with, one row each. The figures are the calculator's own: the day product at 8.00%
 * (against a 0.36% bank demand deposit), the season product at 90 days, and the year product by
 * months of 30 days.
 */
public class RateTableActivity extends BaseActivity {

    /** product, term and annual rate: parallel arrays, one entry per row. */
    private static final String[] PRODUCTS = {"天天金", "银行活期存款", "季无忧", "年无忧一个月", "年无忧两个月",
            "年无忧三个月", "年无忧四个月", "年无忧五个月", "年无忧六个月", "年无忧七个月", "年无忧八个月",
            "年无忧九个月", "年无忧十个月", "年无忧十一个月", "年无忧十二个月"};
    private static final String[] TERMS = {"随存随取", "随存随取", "90天", "30天", "60天", "90天", "120天", "150天",
            "180天", "210天", "240天", "270天", "300天", "330天", "360天"};
    /**
     * PRODUCTS, TERMS and RATES must stay the same length (15) and in the same order. The loop
     * indexes all three by PRODUCTS.length, so a shorter array throws
     * ArrayIndexOutOfBoundsException. Each 年无忧 term is 30 days per month, so twelve months is
     * 360天.
     */
    private static final String[] RATES = {"8.00%", "0.36%", "10%", "8.6%", "8.9%", "9.2%", "9.5%", "9.8%",
            "10.1%", "10.4%", "10.7%", "11%", "11.3%", "11.6%", "12%"};

    private ListView lv_table;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_rate_table;
    }

    @Override
    public void initView() {
        lv_table = (ListView) findView(R.id.lv_table);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        setTitle("利率表");
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < PRODUCTS.length; i++) {
            Map<String, String> row = new HashMap<>();
            row.put("product", PRODUCTS[i]);
            row.put("term", TERMS[i]);
            row.put("rate", RATES[i]);
            rows.add(row);
        }
        // The key order matches the view id order. Product goes to tv_product_name, term to
        // tv_product_term, and rate to tv_product_rate.
        lv_table.setAdapter(new SimpleAdapter(mContext, rows, R.layout.item_rate_table,
                new String[]{"product", "term", "rate"},
                new int[]{R.id.tv_product_name, R.id.tv_product_term, R.id.tv_product_rate}));
    }

    @Override
    public void onClick(View v, int id) {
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
