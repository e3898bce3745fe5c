/*
 * Product detail screen with three tabs (info, combination, records), each backed by a fragment
 * shown in the same FrameLayout. initData builds the fragments in a fixed list order: 0 is info, 1
 * is combination and 2 is records. When the network is available, it fetches the details for the
 * "bids_id" extra and selects the info tab once they arrive. Offline, it selects the info tab at
 * once, using an empty BidsDitialsDataInfo. Each select method highlights its tab, adds its
 * fragment the first time with the current mData as argument, then shows that fragment and hides
 * the other two.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsDitialsDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.base.BaseFragmentActicvity;
import com.belvinia.chd56lc.ui.fragment.ProductCombinationFragment;
import com.belvinia.chd56lc.ui.fragment.ProductInfoFragment;
import com.belvinia.chd56lc.ui.fragment.ProductRecordsFragment;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * Description:产品详情
 * </p>
 */
public class ProductOrDetailsActivity extends BaseFragmentActicvity {
    private RelativeLayout rly_product_details;
    private RelativeLayout rly_product_combination;
    private RelativeLayout rly_product_record;
    private FrameLayout fl_product_detail;
    private ProductInfoFragment mProductInfoFragment;
    private ProductCombinationFragment mProductCombinationFragment;
    private ProductRecordsFragment mProductRecordsFragment;
    private TextView tv_product_details, tv_product_combination, tv_product_record;
    private View v_product_details, v_product_combination, v_product_record;
    /**
     * The select methods use fixed indexes into this list, so the order of the add calls in
     * initData must not change.
     */
    private List<BaseFragment> list = new ArrayList<BaseFragment>();
    /**
     * Starts as an empty instance so the offline path and early tab clicks still pass a non-null
     * object; a successful fetch replaces it.
     */
    private BidsDitialsDataInfo mData = new BidsDitialsDataInfo();
    @Override
    public void initView() {
        fl_product_detail = findView(R.id.fl_product_detail);
        rly_product_details = findView(R.id.rly_product_details);
        tv_product_details = findView(R.id.tv_product_details);
        v_product_details = findView(R.id.v_product_details);
        rly_product_combination = findView(R.id.rly_product_combination);
        tv_product_combination = findView(R.id.tv_product_combination);
        v_product_combination = findView(R.id.v_product_combination);
        rly_product_record = findView(R.id.rly_product_record);
        tv_product_record = findView(R.id.tv_product_record);
        v_product_record = findView(R.id.v_product_record);
    }

    @Override
    public void initListener() {
        rly_product_details.setOnClickListener(this);
        rly_product_combination.setOnClickListener(this);
        rly_product_record.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("产品详情");
        mProductInfoFragment = new ProductInfoFragment();
        mProductCombinationFragment = new ProductCombinationFragment();
        mProductRecordsFragment = new ProductRecordsFragment();
        list.add(mProductInfoFragment);
        list.add(mProductCombinationFragment);
        list.add(mProductRecordsFragment);              
        // 是否联网
        if (NetUtil.isNetworkAvailable(mContext)) {
            // The extra is passed on unchanged; the details are requested with that id.
            getBidsDitials(getIntent().getStringExtra("bids_id"));
        } else {
            selectProductDetails();
        }

    }

    /**
     * 
     * <p>
     * Description:交易记录
     * </p>
     */
    private void selectProductRecords() {
        setProductRecord();

        // A fragment that is already added is only shown again; its arguments are not refreshed,
        // so it keeps the data it got when it was first added.
        if (list.get(2).isAdded()) {
            find("fragment_product_records");
            show(list.get(2));
            hide(list.get(1));
            hide(list.get(0));
        } else {
            setProductRecord();
            Bundle bundle = new Bundle();
            // The fragment receives mData under the key "product_detail"; if mData is replaced
            // later, this fragment still holds the earlier object.
            bundle.putSerializable("product_detail", mData);
            mProductRecordsFragment.setArguments(bundle);
            // The tag given here is the one this method passes to find on later visits to the tab.
            add(R.id.fl_product_detail, list.get(2), "fragment_product_records");
            show(list.get(2));
            hide(list.get(1));
            hide(list.get(0));
        }
    }

    /**
     * 
     * <p>
     * Description:组合详情
     * </p>
     */
    private void selectProductCombination() {
        setProductCombination();

        // Same pattern as the records tab, but with index 1 and its own tag.
        if (list.get(1).isAdded()) {
            find("fragment_product_combination");
            show(list.get(1));
            hide(list.get(2));
            hide(list.get(0));
        } else {
            setProductCombination();
            Bundle bundle = new Bundle();
            bundle.putSerializable("product_detail", mData);
            mProductCombinationFragment.setArguments(bundle);
            add(R.id.fl_product_detail, list.get(1), "fragment_product_combination");
            show(list.get(1));
            hide(list.get(0));
            hide(list.get(2));
        }
    }

    /**
     * 
     * <p>
     * Description:设置产品详情Item效果
     * </p>
     */
    private void selectProductDetails() {
        setProductDetails();
        // Reached both offline and after a successful fetch. If the user opened another tab before
        // the fetch finished, that fragment was added with the empty initial data.
        if (list.get(0).isAdded()) {
            find("fragment_product_info");
            show(list.get(0));
            hide(list.get(1));
            hide(list.get(2));
        } else {
            setProductDetails();
            Bundle bundle = new Bundle();
            bundle.putSerializable("product_detail", mData);
            mProductInfoFragment.setArguments(bundle);
            add(R.id.fl_product_detail, list.get(0), "fragment_product_info");
            show(list.get(0));
            hide(list.get(1));
            hide(list.get(2));
        }

    }

    /**
     * The selected tab gets orange text and a visible indicator view; the other two get gray text
     * and GONE indicators. setProductCombination and setProductDetails follow the same pattern.
     */
    private void setProductRecord() {
        tv_product_record.setTextColor(UIUtils.getColor(R.color.bg_main_orange));
        v_product_record.setVisibility(View.VISIBLE);

        tv_product_details.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_product_details.setVisibility(View.GONE);

        tv_product_combination.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_product_combination.setVisibility(View.GONE);
    }

    private void setProductCombination() {
        tv_product_combination.setTextColor(UIUtils.getColor(R.color.bg_main_orange));
        v_product_combination.setVisibility(View.VISIBLE);

        tv_product_details.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_product_details.setVisibility(View.GONE);

        tv_product_record.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_product_record.setVisibility(View.GONE);
    }

    private void setProductDetails() {
        tv_product_details.setTextColor(UIUtils.getColor(R.color.bg_main_orange));
        v_product_details.setVisibility(View.VISIBLE);

        tv_product_combination.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_product_combination.setVisibility(View.GONE);

        tv_product_record.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_product_record.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v, int id) {
        // Each tab row maps to one select method; the tabs can be clicked before the detail fetch
        // finishes.
        switch (v.getId()) {
        case R.id.rly_product_combination:
            selectProductCombination();
            break;
        case R.id.rly_product_details:
            selectProductDetails();
            break;
        case R.id.rly_product_record:
            selectProductRecords();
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

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_product_or_details;
    }

    /**
     * 
     *<p>
     * Description:获取标详情 标详情
     *</p>
     * @param bids_id
     */
    private void getBidsDitials(String bids_id) {
        
        // The wait dialog is shown in Start and closed in both Success and Failure.
        HttpRequestUtil.getBidsDitials(bids_id, new HttpResponseHandler(mContext) {
            
            @Override
            public void Success() {
                WaitDialog.closeDialog();
                // The parsed result replaces mData before selectProductDetails, so the info
                // fragment added there gets the fetched data.
                mData = httpParse.parseBidsDitialsDataInfo(mContext);
                selectProductDetails();

            }
            
            @Override
            public void Start() {
                WaitDialog.showDialog(mContext);
            }
            
            @Override
            public void Failure() {
                // Only the dialog is closed: no tab is selected, so the frame stays empty until
                // the user clicks a tab.
                WaitDialog.closeDialog();
            }
        });
    }
 
}
