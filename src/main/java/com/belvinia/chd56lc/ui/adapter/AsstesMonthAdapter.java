/*
 * Binds each BidsExpireInfo record to a reusable list row that shows the month-term asset card:
 * the rate and its bonus badge, day counts, principal, income and a transfer-status tag. getView
 * fills or reuses a ViewHolder and stores it in the shared mHolder field. The click helpers then
 * read that field, so they must run after the holder is set for the current row. Tapping a
 * failed-transfer tag opens a dialog. Confirming or closing that dialog calls updateRedeemStatus
 * for the order and broadcasts an update action. Tapping the bid area opens
 * EarningsDetailActivity.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsExpireInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.activity.EarningsDetailActivity;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产 月标适配器
 */
public class AsstesMonthAdapter extends BaseAdapter {

    /**
     * The constructor replaces this list with the caller's own list reference. Row count and
     * content therefore follow that list whenever the adapter refreshes.
     */
    private List<BidsExpireInfo> mDatas = new ArrayList<BidsExpireInfo>();
    private Context mContext;
    /**
     * Loaded once in the constructor and shared by every row. Statuses 0 to 2 use successBg and
     * statuses 3 and 4 use failBg.
     */
    private Drawable successBg;
    private Drawable failBg;
    /**
     * Holds the dialog most recently built by showExplainDialog, which the confirm and close
     * handlers dismiss.
     */
    private Dialog explainDialog;
    /**
     * Holder of the row bound most recently. getView sets it, and convertCompanyOnClick and the
     * dialog handlers read it rather than taking a holder as a parameter.
     */
    private ViewHolder mHolder = null;

    /**
     * Both background drawables are fetched here from the given context, so the context must have
     * resources available when the adapter is constructed.
     */
    public AsstesMonthAdapter(Context mContext, List<BidsExpireInfo> mDatas) {
        super();
        this.mDatas = mDatas;
        this.mContext = mContext;
        successBg = mContext.getResources().getDrawable(R.drawable.img_lwysy_zhuanrangzhong);
        failBg = mContext.getResources().getDrawable(R.drawable.img_lwysy_shibai);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated and its views are looked up once and cached in the tag. A recycled
        // row reuses the cached holder, so every field set below must be reset for each position.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_asstes_month_rcord, null);
            mHolder.tv_year_rate = (TextView) convertView.findViewById(R.id.tv_year_rate); // 年化率
            mHolder.tv_asstes_day = (TextView) convertView.findViewById(R.id.tv_asstes_day); // 跨度天数
            mHolder.tv_raise_day = (TextView) convertView.findViewById(R.id.tv_raise_day); // 投资天数
            mHolder.tv_asstes_day_hold = (TextView) convertView.findViewById(R.id.tv_asstes_day_hold); // 持有
            mHolder.tv_asstes_day_profit = (TextView) convertView.findViewById(R.id.tv_asstes_day_profit); // 收益

            mHolder.tv_increse_reate = (TextView) convertView.findViewById(R.id.tv_increse_reate);
            mHolder.rly_asstes_recast_swith = (RelativeLayout) convertView.findViewById(R.id.rly_asstes_recast_swith);; // 复投开关
            mHolder.img_recast_status = (ImageView) convertView.findViewById(R.id.img_recast_status); // 复投状态
            mHolder.rly_bids_number = (RelativeLayout) convertView.findViewById(R.id.rly_bids_number);

            mHolder.tv_item_company = (TextView) convertView.findViewById(R.id.tv_item_company);
            mHolder.tv_transfer_status = (TextView) convertView.findViewById(R.id.tv_transfer_status);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // 是否加息: 0->无;  1->加息
        if (Integer.parseInt("" + mDatas.get(position).getIf_rate()) == 0) {
            // The if_rate value is turned into text and parsed, so a non-numeric value makes
            // parseInt throw NumberFormatException. A value other than 0 or 1 leaves the badge
            // exactly as the recycled row had it.
            mHolder.tv_increse_reate.setVisibility(View.GONE);
        } else if (Integer.parseInt("" + mDatas.get(position).getIf_rate()) == 1) {
            mHolder.tv_increse_reate.setVisibility(View.VISIBLE);
            // The discount is shown with a leading plus, so a discount of 0.5 displays as "+0.5".
            mHolder.tv_increse_reate.setText("+"+mDatas.get(position).getDiscountvalue());
        }
        mHolder.tv_item_company.setText("" + mDatas.get(position).getBc_name());

        // 资产天数
        mHolder.tv_asstes_day.setText(mDatas.get(position).getDays() + "天");
        // 投资天数
        mHolder.tv_raise_day.setText(mDatas.get(position).getRaise_days() + "天");

        // 动态设置年化率的大小
        mHolder.tv_year_rate.setText(mDatas.get(position).getYearrate());
        // The icon is found with a fresh lookup on each bind rather than from the holder. Its
        // measured width is passed with the rate text to UIUtils.adjustTvTextSize.
        ImageView imgview = (ImageView) convertView.findViewById(R.id.img_icon_bids);
        UIUtils.adjustTvTextSize(mHolder.tv_year_rate, imgview.getMeasuredWidth(), mDatas.get(position).getYearrate());

        // 在投本金 
        String bid_money = mDatas.get(position).getBidsmoney();
        // Only an empty value or the exact string "0" shows the "00.00" placeholder. A value such
        // as "0.00" is not equal to "0", so it is displayed as given.
        if (TextUtils.isEmpty(bid_money) || "0".equals(bid_money)) {
            mHolder.tv_asstes_day_hold.setText("00.00");

        } else {
            mHolder.tv_asstes_day_hold.setText(bid_money);
        }

        // 在投收益
        String income = mDatas.get(position).getIncome();
        // The same rule as for principal, with a plus prefix: null, empty or "0" gives "+00.00",
        // and "12.5" gives "+12.5".
        if (TextUtils.isEmpty(income) || "0".equals(income)) {
            mHolder.tv_asstes_day_profit.setText("+00.00");
        } else {
            mHolder.tv_asstes_day_profit.setText("+" + income);

        }
        
        // Kept final so the click listener below can read it. A value outside 0 to 4 hits the
        // default branch and leaves the text and background from the recycled row.
        final int transferStatus =mDatas.get(position).getRedeem_status();
        switch (transferStatus) {
            case 0:
                mHolder.tv_transfer_status.setText("未转让");
                mHolder.tv_transfer_status.setBackgroundDrawable(successBg);
                break;
            case 1:
                mHolder.tv_transfer_status.setText("转让中");
                mHolder.tv_transfer_status.setBackgroundDrawable(successBg);
                break;
            case 2:
                mHolder.tv_transfer_status.setText("成功");
                mHolder.tv_transfer_status.setBackgroundDrawable(successBg);
                break;
            case 3:
                mHolder.tv_transfer_status.setText("部分转让失败");
                mHolder.tv_transfer_status.setBackgroundDrawable(failBg);

                break;

            case 4:
                mHolder.tv_transfer_status.setText("转让失败");
                mHolder.tv_transfer_status.setBackgroundDrawable(failBg);
                break;
            default:
                break;

        }
        
        // A notice status of 0 shows the tag and 1 hides it while keeping its space. Any other
        // value keeps the visibility left by the recycled row.
        switch (mDatas.get(position).getRedeem_notice_status()) {
            case 0:
                mHolder.tv_transfer_status.setVisibility(View.VISIBLE);
                break;
            case 1:
                mHolder.tv_transfer_status.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        
        }
        mHolder.tv_transfer_status.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Only statuses above 2 open the dialog, so tapping a tag for status 0, 1 or 2
                // does nothing.
                if (transferStatus > 2) {
                    showExplainDialog(transferStatus,mDatas.get(position).getOrder_id());
                }
                
            }
        });

        // This must come after mHolder is assigned above, because the helper attaches its listener
        // to mHolder.rly_bids_number.
        convertCompanyOnClick(position);

        notifyDataSetChanged();
        return convertView;
    }
    /**
     * Each call builds a new dialog and overwrites explainDialog. Type 3 and type 4 each pick
     * their own message. Any other type shows the layout's default text in tv_content.
     */
    private void showExplainDialog(final int type,final  String order_id) {
        explainDialog = new Dialog(mContext, R.style.dialogfull);

        View view = View.inflate(mContext, R.layout.dialog_transfer_failed, null);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        explainDialog.setContentView(view);
        if (type == 3) {
            tv_content.setText(mContext.getResources().getString(R.string.some_transfer_failed));

        } else if (type == 4) {
            tv_content.setText(mContext.getResources().getString(R.string.all_transfer_failed));

        }
        // 确定
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The update action is broadcast from the Start callback, so listeners are told as
                // soon as the request begins and not when it succeeds. The Success and Failure
                // callbacks do nothing.
                HttpRequestUtil.updateRedeemStatus(order_id, new HttpResponseHandler(mContext) {
                    
                    @Override
                    public void Success() {
                        
                    }
                    
                    @Override
                    public void Start() {
                        Intent intent = new Intent("com.belvinia.chd56lc.AsstesMonthActivity.update");
                        mContext.sendBroadcast(intent);
                        
                    }
                    
                    @Override
                    public void Failure() {
                        
                    }
                });
                // The tag is hidden at once without waiting for the request. It is hidden through
                // mHolder, which is the holder of whichever row was bound last.
                mHolder.tv_transfer_status.setVisibility(View.INVISIBLE);
                if (explainDialog!= null) {
                    explainDialog.dismiss();
                }

            }
        });

        // 关闭
        img_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing the dialog has the same effect as confirming it: the same status update,
                // broadcast, hide and dismiss.
                HttpRequestUtil.updateRedeemStatus(order_id, new HttpResponseHandler(mContext) {
                    
                    @Override
                    public void Success() {
                        
                    }
                    
                    @Override
                    public void Start() {
                        Intent intent = new Intent("com.belvinia.chd56lc.AsstesMonthActivity.update");
                        mContext.sendBroadcast(intent);
                        
                    }
                    
                    @Override
                    public void Failure() {
                        
                    }
                });
                mHolder.tv_transfer_status.setVisibility(View.INVISIBLE);
                if (explainDialog!= null) {
                    explainDialog.dismiss();
                }

            }
        });

        Window dialogWindow = explainDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Multiplying before dividing keeps precision in integer arithmetic. A width of 1079 gives
        // 8632 / 10 = 863, whereas dividing first would give 107 * 8 = 856.
        params.width = (UIUtils.getScreenWidth() * 8) / 10;

        explainDialog.show();
    }

    // 跳转到收益详情
    private void convertCompanyOnClick(final int position) {
        // The listener captures the position, so a tap reads the record at that index from mDatas
        // at tap time.
        mHolder.rly_bids_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent productIntent = new Intent(mContext, EarningsDetailActivity.class);
                productIntent.putExtra("bids_id", mDatas.get(position).getBids_id());
                productIntent.putExtra("bcid", mDatas.get(position).getBcid());
                productIntent.putExtra("order_id", mDatas.get(position).getOrder_id());
                // This adapter always sends order_type 2, while the season adapter sends 3.
                productIntent.putExtra("order_type", 2);
                mContext.startActivity(productIntent);
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Caches the row's child views, so later binds of a recycled row skip findViewById.
     * img_recast_status and rly_asstes_recast_swith are looked up but not set anywhere in getView.
     */
    public class ViewHolder {
         
        private TextView tv_item_company;
        private TextView tv_year_rate;
        private TextView tv_asstes_day;
        private TextView tv_raise_day;
        private TextView tv_asstes_day_hold;
        private TextView tv_asstes_day_profit;
        private ImageView img_recast_status;
        private RelativeLayout rly_asstes_recast_swith;
        private TextView tv_increse_reate;
        private RelativeLayout rly_bids_number;
        private TextView tv_transfer_status;
    }
}
