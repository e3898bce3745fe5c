/*
 * Shows a filterable list of transfer details and reloads it from the server whenever the product
 * or month filter changes. initData starts the first request with the default filters and builds
 * two ListViews that serve as dropdown content. Tapping a filter bar opens a popup whose rows are
 * rebuilt from the last response. Choosing a row updates the shared filter fields selectedProduct,
 * selectedMonth and checkTtype, closes the popup and fetches again. Each successful response
 * replaces mData, the total, the empty-state view and the list adapter.
 */
package com.belvinia.chd56lc.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.TransferDetailsInfo;
import com.belvinia.chd56lc.entity.TransferDetailsProdoctInfo;
import com.belvinia.chd56lc.entity.TransferDetailsYmInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.PopupProductDataAdapter;
import com.belvinia.chd56lc.ui.adapter.PopupProductTypeAdapter;
import com.belvinia.chd56lc.ui.adapter.TransferDetailsAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferDetailActivity extends BaseActivity {

    private LinearLayout lly_income_product, lly_month, lly_bar_1;
    private TextView tv_income_product, tv_month, tv_total;
    private ListView lv_product, lv_month, lv_item;
    private PopupWindow mPopup1, mPopup2;
    private PopupProductTypeAdapter productTypeAdapter;
    private PopupProductDataAdapter dataAdapter;
    private TransferDetailsAdapter adapter;
    private RelativeLayout rly_show_content;

    /**
     * Last parsed response, null until the first request succeeds; both popups build their rows
     * from its product and month lists, so a popup opened before then stays empty.
     */
    private TransferDetailsInfo mData;

    // 定义选中的标签
    private int checkTtype = 0;
    // 定义选中的产品ID
    private int selectedProduct = -1;
    // 定义选中的月份
    private String selectedMonth = "";

    /**
     * Rebuilt on every opening of the product popup; the item click handler maps the tapped
     * position straight into this list.
     */
    private List<TransferDetailsProdoctInfo> prodoctInfoList = new ArrayList<>();
    private List<TransferDetailsYmInfo> ymInfoList = new ArrayList<>();

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_transfer_detail;
    }

    @Override
    public void initView() {
        setTitle(getResources().getString(R.string.transfer_details));
        lv_item = (ListView) findView(R.id.lv_item);
        tv_total = (TextView) findView(R.id.tv_total);
        rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
        lly_income_product = (LinearLayout) findView(R.id.lly_income_product);
        tv_income_product = (TextView) findView(R.id.tv_income_product);
        lly_month = (LinearLayout) findView(R.id.lly_month);
        tv_month = (TextView) findView(R.id.tv_month);
        lly_bar_1 = (LinearLayout) findView(R.id.lly_bar_1);
    }

    @Override
    public void initListener() {
        lly_income_product.setOnClickListener(this);
        lly_month.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getTransferData();

        // Both dropdown lists are created once here and reused as content by every PopupWindow
        // built later; their click listeners are attached right after.
        lv_product = new ListView(mContext);
        lv_product.setDividerHeight(0);
        lv_month = new ListView(mContext);
        lv_month.setDividerHeight(0);
        setPopup1();
        setPopup2();
    }

    private void setPopup1() {
        lv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A product change keeps checkTtype in line with the month that is still selected.
                checkTtype = "".equals(selectedMonth) ? 0 : 1;
                selectedProduct = prodoctInfoList.get(position).getBids_id();
                tv_income_product.setText(prodoctInfoList.get(position).getBids_name());
                mPopup1.dismiss();
                // Clearing the reference makes the next showPopup1 build a new window, reading the
                // bar width again.
                mPopup1 = null;
                getTransferData();
            }
        });

    }

    private void setPopup2() {
        lv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第一项为当前月份
                if (position == 0) {
                    checkTtype = 0;
                } else {
                    checkTtype = 1;
                }
                // Row 0 carries an empty ym, the same as the initial selectedMonth, so choosing it
                // sends an empty month to the server.
                selectedMonth = ymInfoList.get(position).getYm();
                tv_month.setText(ymInfoList.get(position).getRedeem_month());
                mPopup2.dismiss();
                mPopup2 = null;
                getTransferData();
            }
        });

    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.lly_income_product:
                showPopup1();
                break;
            case R.id.lly_month:
                showPopup2();
                break;
            default:
                break;
        }
    }

    private void showPopup1() {
        if (mPopup1 == null) {
            // Width follows the filter bar, height is a fixed 500 px, and the last argument makes
            // the popup focusable.
            mPopup1 = new PopupWindow(lv_product, lly_bar_1.getWidth(), 500, true);
            mPopup1.setBackgroundDrawable(new ColorDrawable());
        }
        // The popup is shown first and its rows are filled right after; when mData is null or has
        // no products, the previous adapter (or none) stays in place.
        mPopup1.showAsDropDown(lly_income_product);
        if (mData != null && mData.getProducts().size() > 0) {
            if (prodoctInfoList == null) {
                prodoctInfoList = new ArrayList<>();
            } else {
                prodoctInfoList.clear();
            }
            // Runs size + 1 times so that index 0 is an extra entry with id -1, matching the
            // default selectedProduct; entry i copies server product i - 1. Example: 2 products
            // give 3 rows: all, product 0, product 1.
            for (int i = 0; i < mData.getProducts().size() + 1; i++) {
                TransferDetailsProdoctInfo prodoctInfo = new TransferDetailsProdoctInfo();
                if (i == 0) {
                    prodoctInfo.setBids_name("所有产品");
                    prodoctInfo.setBids_id(-1);
                } else if (i > 0) {
                    prodoctInfo.setBids_name(mData.getProducts().get(i - 1).getBids_name() + "");
                    prodoctInfo.setBids_id(mData.getProducts().get(i - 1).getBids_id());
                }
                prodoctInfoList.add(prodoctInfo);
            }

            productTypeAdapter = new PopupProductTypeAdapter(mContext, prodoctInfoList);
            lv_product.setAdapter(productTypeAdapter);
            productTypeAdapter.notifyDataSetChanged();
        }
    }

    private void showPopup2() {
        if (mPopup2 == null) {
            mPopup2 = new PopupWindow(lv_month, lly_bar_1.getWidth(), 500, true);
            mPopup2.setBackgroundDrawable(new ColorDrawable());
        }
        mPopup2.showAsDropDown(lly_month);
        if (mData != null && mData.getYm().size() > 0) {
            if (ymInfoList == null) {
                ymInfoList = new ArrayList<>();
            } else {
                ymInfoList.clear();
            }
            // Same layout as the product list: row 0 is the extra entry with an empty ym, and row
            // i copies server month i - 1.
            for (int i = 0; i < mData.getYm().size() + 1; i++) {
                TransferDetailsYmInfo ymInfo = new TransferDetailsYmInfo();
                if (i == 0) {
                    ymInfo.setRedeem_month("当前月份");
                    ymInfo.setYm("");
                } else if (i > 0) {
                    ymInfo.setRedeem_month(mData.getYm().get(i - 1).getRedeem_month() + "");
                    ymInfo.setYm(mData.getYm().get(i - 1).getYm());
                }
                ymInfoList.add(ymInfo);
            }

            dataAdapter = new PopupProductDataAdapter(mContext, ymInfoList);
            lv_month.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        }
    }


    private void getTransferData() {
        // The second argument is always empty; selectedProduct is sent as text, so "all products"
        // goes out as "-1".
        getTransferDetalsData(selectedMonth, "", String.valueOf(selectedProduct));
    }

    private void getTransferDetalsData(String ym_time, String last_date, String bids_id) {
        // Start opens the wait dialog, and both Success and Failure close it; on failure the
        // screen keeps the previous data.
        HttpRequestUtil.getReemDetails(ym_time, last_date, bids_id, new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                WaitDialog.closeDialog();
                mData = httpParse.parserTransferDetails(mContext);
                // The total is only replaced when the response has one, so an empty value leaves
                // the previous total on screen.
                if (!StringUtils.isNull(mData.getTotal_redeemamount())) {
                    tv_total.setText(mData.getTotal_redeemamount());
                }
                if (mData.getList().size() > 0) {
                    rly_show_content.setVisibility(View.GONE);
                } else {
                    rly_show_content.setVisibility(View.VISIBLE);
                }

                // checkTtype is read when the response arrives, so the adapter gets the value set
                // by the latest filter choice.
                adapter = new TransferDetailsAdapter(mContext, mData.getList(), checkTtype);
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

}
