/*
 * Shows one transfer record passed in the data intent extra and offers two links keyed on its bids
 * id. The make-money link opens the matching deposit product screen. The view-products link opens
 * CommonWebActivity with that product's detail URL.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.TransferDetailsInfo;
import com.belvinia.chd56lc.ui.base.BaseActivity;

public class IncomeStatementActivity extends BaseActivity {


    private TextView tv_view_products, tv_make_money, tv_accumulative_transfer, tv_asstes_year_rate, tv_rransfer_funds, tv_date, tv_income_amount;
    /**
     * Set from the intent in initData; it stays null when the extra is missing, and the text views
     * then keep their layout values.
     */
    private TransferDetailsInfo.ListBean mData;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_income_statement;
    }

    @Override
    public void initView() {
        setTitle(getResources().getString(R.string.asstes_income_statement));
        tv_accumulative_transfer = (TextView) findView(R.id.tv_accumulative_transfer);
        tv_asstes_year_rate = (TextView) findView(R.id.tv_asstes_year_rate);
        tv_rransfer_funds = (TextView) findView(R.id.tv_rransfer_funds);
        tv_date = (TextView) findView(R.id.tv_date);
        tv_income_amount = (TextView) findView(R.id.tv_income_amount);
        tv_make_money = (TextView) findView(R.id.tv_make_money);
        tv_view_products = (TextView) findView(R.id.tv_view_products);
    }

    @Override
    public void initListener() {
        tv_make_money.setOnClickListener(this);
        tv_view_products.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mData = (TransferDetailsInfo.ListBean) getIntent().getSerializableExtra("data");
        if (mData != null) {
            setDetails();

        }
    }

    private void setDetails() {
        // Each field is passed straight to setText with no formatting or null handling here.
        tv_accumulative_transfer.setText(mData.getBidsmoney());
        tv_asstes_year_rate.setText(mData.getYear_rate());
        tv_rransfer_funds.setText(mData.getRedeem_amount());
        tv_date.setText(mData.getInvest_date());
        tv_income_amount.setText(mData.getIncome_amount());
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.tv_make_money:
                Intent intent = new Intent();
                // Only ids 2, 3 and 4 select a target; any other id leaves the intent without a
                // component, and then nothing is started.
                switch (mData.getBids_id()) {
                    case 2:
                        intent.setClass(this, DepositProductSeasonActivity.class);
                        // The numeric id is passed on as the string extra bids_id, such as 2
                        // becoming "2".
                        intent.putExtra("bids_id", "2");
                        break;
                    case 3:
                        intent.setClass(this, DepositProductDayActivity.class);
                        intent.putExtra("bids_id", "3");
                        break;
                    case 4:
                        intent.setClass(this, DepositProductMonthActivity.class);
                        intent.putExtra("bids_id", "4");
                        break;
                }
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }

                break;
            case R.id.tv_view_products:
                // CommonWebActivity is started for every id; for an id other than 2, 3 or 4 no URL
                // extra is added.
                Intent intent2 = new Intent();
                intent2.setClass(this, CommonWebActivity.class);
                switch (mData.getBids_id()) {
                    case 2:
                        intent2.putExtra("URL", "https://finance.example/bids/bids_detail/bids_id/2");
                        break;
                    case 3:
                        intent2.putExtra("URL", "https://finance.example/bids/bids_detail/bids_id/3");
                        break;
                    case 4:
                        intent2.putExtra("URL", "https://finance.example/bids/bids_detail/bids_id/4");
                        break;
                }
                startActivity(intent2);
                break;
        }
    }
}
