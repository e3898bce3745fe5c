/*
 * Hosts two switchable tabs, month products and season products, each a fragment inside the
 * fl_product frame. initData creates both fragments, stores them in list (month at index 0, season
 * at 1) and selects the month tab. Each tab click goes through setSelectItem. That method adds the
 * chosen fragment the first time, shows it, hides the other and restyles both tab headers. A
 * RESULT_OK coming back from a launched screen is passed on to this activity's caller.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.base.BaseFragmentActicvity;
import com.belvinia.chd56lc.ui.fragment.ProductMonthSwithFragment;
import com.belvinia.chd56lc.ui.fragment.ProductSeasonSwithFragment;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 原投资页面
 */
public class OriginalAssetOrderActivity extends BaseFragmentActicvity {


    private RelativeLayout rly_product_month;
    private RelativeLayout rly_product_season;
    private TextView tv_product_month;
    private TextView tv_product_season;
    private View v_product_month;
    private View v_product_season;
    private FrameLayout fl_product;

    private ProductSeasonSwithFragment fragment_season;
    private ProductMonthSwithFragment fragment_month;
    /**
     * The index in this list is the type passed to setSelectItem: 0 is month, anything else is
     * season.
     */
    private List<BaseFragment>list= new ArrayList<>();

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_original_asset_order;
    }

    @Override
    public void initView() {
        setTitle(getResources().getString(R.string.original_asset_order));
        rly_product_month = (RelativeLayout) findView(R.id.rly_product_month);
        tv_product_month = (TextView) findView(R.id.tv_product_month);
        v_product_month = findView(R.id.v_product_month);
        rly_product_season = (RelativeLayout) findView(R.id.rly_product_season);
        tv_product_season = (TextView) findView(R.id.tv_product_season);
        v_product_season = findView(R.id.v_product_season);
        fl_product= (FrameLayout) findView(R.id.fl_product);
    }

    @Override
    public void initListener() {
        rly_product_month.setOnClickListener(this);
        rly_product_season.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //创建tab
        fragment_month = new ProductMonthSwithFragment();
        fragment_season=new ProductSeasonSwithFragment();

        list.add(fragment_month);
        list.add(fragment_season);
        //默认显示月页面
        setSelectItem(0);
    }
    /**
     * A fragment is added to the frame only on its first selection; later selections only toggle
     * visibility, so each fragment keeps its state between switches.
     */
    private void setSelectItem(int type){
        if (type==0){

            if (list.get(0).isAdded()){
                find("fragment_product_month");
                show(list.get(0));
                hide(list.get(1));
            }else {
                add(R.id.fl_product, list.get(0), "fragment_product_month");
                show(list.get(0));
                hide(list.get(1));
            }

            // The selected tab gets blue text and a visible blue underline.
            tv_product_month.setTextColor(UIUtils.getColor(R.color.app_main_ui_bule));
            v_product_month.setVisibility(View.VISIBLE);
            v_product_month.setBackgroundColor(UIUtils.getColor(R.color.app_main_ui_bule));

            // The underline of the other tab is GONE rather than INVISIBLE, so it takes no space.
            tv_product_season.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
            v_product_season.setVisibility(View.GONE);


        }else {

            // Any type other than 0 selects the season tab.
            if (list.get(1).isAdded()){
                find("fragment_product_month");
                show(list.get(1));
                hide(list.get(0));
            }else {
                add(R.id.fl_product, list.get(1), "fragment_product_month");
                show(list.get(1));
                hide(list.get(0));
            }

            tv_product_season.setTextColor(UIUtils.getColor(R.color.app_main_ui_bule));
            v_product_season.setVisibility(View.VISIBLE);
            v_product_season.setBackgroundColor(UIUtils.getColor(R.color.app_main_ui_bule));

            tv_product_month.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
            v_product_month.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v, int id) {

        // The two header layouts map to indexes 0 and 1 of list.
        switch (v.getId())
        {
            case R.id.rly_product_month:
                setSelectItem(0);
                break;
            case R.id.rly_product_season:
                setSelectItem(1);
                break;
        }
    }

    //子页面返回成功时，本页面也以成功结果关闭
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this screen open, so the user can try again or switch tabs.
        if (resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
