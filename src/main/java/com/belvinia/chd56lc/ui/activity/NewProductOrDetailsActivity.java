/*
 * Shows one deposit product's header image and purchase records, with a purchase button that leads
 * to the matching deposit screen. The product type comes as the string extra bids_id and is parsed
 * in initData. That value picks the title and image and is used for the detail request. Later,
 * onClick uses it to choose the target activity. The header, record list and footer share a single
 * ListView: header and footer are attached in initView, and the adapter is created only when the
 * request succeeds.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsDitialsDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.ui.adapter.NewProductRecordsAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;

/**
 * 产品详情
 *
 */
public class NewProductOrDetailsActivity extends BaseActivity {

    private View head;
    private View foot;

    private BidsDitialsDataInfo mData =new BidsDitialsDataInfo();
    private ImageView imgProductDetails;
    private ListView lvPurchaseRecord;
    private Button btnPurchase;
    private TextView tvResidualPurchaseAmount;
    private NewProductRecordsAdapter productRecordsAdapter;
    private int bidType=0;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_new_product_or_details;
    }

    @Override
    public void initView() {
        // Header and footer are inflated with no parent, so their views are reached through head
        // and foot rather than findView.
        head = getLayoutInflater().inflate(R.layout.head_product_detals, null);
        foot = getLayoutInflater().inflate(R.layout.bottom_product_details, null);
        imgProductDetails = (ImageView) head.findViewById(R.id.img_product_details);
        btnPurchase = (Button) foot.findViewById(R.id.btn_purchase);
        tvResidualPurchaseAmount = (TextView) foot.findViewById(R.id.tv_residual_purchase_amount);
        lvPurchaseRecord = (ListView) findView(R.id.lv_purchase_record);
        // Header and footer are added here, before any adapter is set in getBidsDitials.
        lvPurchaseRecord.addHeaderView(head);
        lvPurchaseRecord.addFooterView(foot);

    }

    @Override
    public void initListener() {
        btnPurchase.setOnClickListener(this);
    }

    @Override
    public void initData() {

      //解析界面传的值

        if (!TextUtils.isEmpty(getIntent().getStringExtra("bids_id"))){
            // A non-numeric extra would make parseInt throw. A missing or empty extra skips
            // everything below, leaving the title unset and no request sent.
            bidType=Integer.parseInt( getIntent().getStringExtra("bids_id"));
            // Only types 2, 3 and 4 set a title and image; any other number keeps the layout
            // defaults but still requests data.
            switch (bidType)
            {
                case 2:
                    //季产品
                    setTitle(getResources().getString(R.string.product_season));
                    imgProductDetails.setImageDrawable(getResources().getDrawable(R.drawable.img_cpxx_jwy));
                    break;
                case 3:
                    //天产品
                    setTitle(getResources().getString(R.string.product_day));
                    imgProductDetails.setImageDrawable(getResources().getDrawable(R.drawable.img_cpxx_lwy));
                    break;
                case 4:
                    //月产品
                    setTitle(getResources().getString(R.string.product_month));
                    imgProductDetails.setImageDrawable(getResources().getDrawable(R.drawable.img_cpxx_zwy));
                    break;
            }


            //请求网络数据
            if (NetUtil.isNetworkAvailable(mContext)){
                //获取详情数据
                getBidsDitials(bidType);


            }

        }


    }



    @Override
    public void onClick(View v, int id) {
        switch (v.getId())
        {
            case R.id.btn_purchase:
                //购买
                Intent intent=new Intent();

                // A type other than 2, 3 or 4 returns without starting anything, so the button
                // does nothing.
                switch (bidType)
                {
                    case 2:
                        //季产品
                        intent.setClass(this,DepositProductSeasonActivity.class);
                        break;
                    case 3:
                        //天产品
                        intent.setClass(this,DepositProductDayActivity.class);

                        break;
                    case 4:
                        //月产品
                        intent.setClass(this,DepositProductMonthActivity.class);

                        break;
                    default:
                        return;
                }
                // The type goes back out as a string, the same form initData reads it in.
                intent.putExtra("bids_id", String.valueOf(bidType));

                startActivity(intent);
                break;
        }
    }

    //请求财富详情简短列表
    private void getBidsDitials(int bids_id) {
        HttpRequestUtil.getBidsDitials(String.valueOf(bids_id), new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                WaitDialog.closeDialog();
                // A new adapter is attached on each success, replacing any earlier one.
                mData = httpParse.parseBidsDitialsDataInfo(mContext);

                productRecordsAdapter=new NewProductRecordsAdapter(mContext);
                lvPurchaseRecord.setAdapter(productRecordsAdapter);
                if (mData!=null){

                    // Records with an empty account are removed in place. Stepping i back after a
                    // removal re-checks the element that shifted into that slot: for [A, "", "",
                    // B], the check at 1 removes the first blank, i returns to 1 next, and the
                    // second blank is also removed.
                    for (int i=0;i<mData.getInvest_log().size();i++){

                        if (TextUtils.isEmpty(mData.getInvest_log().get(i).getAccount()))
                        {
                            mData.getInvest_log().remove(i);
                            i--;
                        }
                    }


                    // If parsing returned null, the adapter stays attached with no data set.
                    productRecordsAdapter.setData(mData.getInvest_log());

                    productRecordsAdapter.notifyDataSetChanged();
                }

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
