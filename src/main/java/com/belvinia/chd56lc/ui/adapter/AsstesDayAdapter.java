/*
 * Binds BidsExpireInfo records to ListView rows showing rate, term, principal, income, company and
 * a transfer-status label, and drives a dialog explaining a failed transfer. getView fills each
 * row through a recycled ViewHolder and wires two listeners. Tapping the status label opens the
 * dialog for status 3 or 4. Tapping the rly_bids_number area starts EarningsDetailActivity with
 * the record's ids. Both dialog controls send updateRedeemStatus, broadcast an update action when
 * the request starts, hide the status label and close the dialog.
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

public class AsstesDayAdapter extends BaseAdapter {
    private Context mContext;
    private Dialog explainDialog;
    /**
     * The constructor replaces this with the caller's list object itself, so the adapter shows
     * that list, not a copy; changes to it appear once notifyDataSetChanged runs.
     */
    private List<BidsExpireInfo> mDatas = new ArrayList<>();
    /**
     * Set by each getView call and read later by convertCompanyOnClick and by the dialog buttons,
     * which therefore act on the holder of the row bound last.
     */
    private ViewHolder mHolder = null;
    /**
     * Loaded once in the constructor. The same two Drawable objects serve as background for every
     * row's status label: successBg for statuses 0 to 2, failBg for 3 and 4.
     */
    private Drawable successBg;
    private Drawable failBg;


    public AsstesDayAdapter(Context context, List<BidsExpireInfo> stuList) {
        mDatas = stuList;
        mContext = context;

        successBg = context.getResources().getDrawable(R.drawable.img_lwysy_zhuanrangzhong);
        failBg = context.getResources().getDrawable(R.drawable.img_lwysy_shibai);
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
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated and its views cached in the tag; a recycled row reuses them, so
        // every field set below must be set on each bind.
        if (convertView == null) {

            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_asstes_day_rcord, null);
            mHolder.tv_year_rate = (TextView) convertView.findViewById(R.id.tv_year_rate);
            mHolder.tv_asstes_day = (TextView) convertView.findViewById(R.id.tv_asstes_day);
            mHolder.tv_asstes_day_hold = (TextView) convertView.findViewById(R.id.tv_asstes_day_hold);
            mHolder.tv_asstes_day_profit = (TextView) convertView.findViewById(R.id.tv_asstes_day_profit);
            mHolder.tv_increse_reate = (TextView) convertView.findViewById(R.id.tv_increse_reate);
            mHolder.rly_asstes_recast_swith = (RelativeLayout) convertView.findViewById(R.id.rly_asstes_recast_swith);
            mHolder.img_recast_status = (ImageView) convertView.findViewById(R.id.img_recast_status);
            mHolder.rly_bids_number = (RelativeLayout) convertView.findViewById(R.id.rly_bids_number);
            mHolder.tv_item_company = (TextView) convertView.findViewById(R.id.tv_item_company);
            mHolder.tv_transfer_status = (TextView) convertView.findViewById(R.id.tv_transfer_status);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // if_rate is turned into text and parsed, so a non-numeric value throws
        // NumberFormatException. A value of 0 hides the extra-rate label; 1 shows it as "+" plus
        // the discount value, for example "+1.5".
        if (Integer.parseInt("" + mDatas.get(position).getIf_rate()) == 0) {

            mHolder.tv_increse_reate.setVisibility(View.GONE);
        } else if (Integer.parseInt("" + mDatas.get(position).getIf_rate()) == 1) {
            mHolder.tv_increse_reate.setVisibility(View.VISIBLE);
            mHolder.tv_increse_reate.setText("+" + mDatas.get(position).getDiscountvalue());
        }


        mHolder.tv_item_company.setText("" + mDatas.get(position).getBc_name());
        mHolder.tv_asstes_day.setText(mDatas.get(position).getDays() + "天");
        mHolder.tv_year_rate.setText(mDatas.get(position).getYearrate());
        //增加年化收益率的UI变化
        ImageView imgview = (ImageView) convertView.findViewById(R.id.img_icon_bids);
        // img_icon_bids is not cached in the holder and is looked up on every bind. Its measured
        // width comes from the last layout pass, so on a freshly inflated row that has not been
        // measured yet it is 0.
        UIUtils.adjustTvTextSize(mHolder.tv_year_rate, imgview.getMeasuredWidth(), mDatas.get(position).getYearrate());
        String bid_money = mDatas.get(position).getBidsmoney();
        // Only an empty string or exactly "0" shows "00.00"; any other string, such as "0.00", is
        // shown as it is.
        if (!TextUtils.isEmpty(bid_money) && !"0".equals(bid_money)) {
            mHolder.tv_asstes_day_hold.setText(bid_money);
        } else {
            mHolder.tv_asstes_day_hold.setText("00.00");
        }

        String income = mDatas.get(position).getIncome();
        // Income gets a leading plus sign, so "12.5" shows "+12.5", while an empty value or "0"
        // shows "+00.00".
        if (!TextUtils.isEmpty(income) && !"0".equals(income)) {
            mHolder.tv_asstes_day_profit.setText("+" + income);
        } else {
            mHolder.tv_asstes_day_profit.setText("+00.00");
        }

        //0 未转让  1 转让中  2 成功  3 部分转让失败  4 转让失败
        final int transferStatus = mDatas.get(position).getRedeem_status();
        // Codes outside 0 to 4 leave the label's text and background as the recycled row had them.
        switch (transferStatus) {
            case 0://未转让
                mHolder.tv_transfer_status.setText("未转让");
                mHolder.tv_transfer_status.setBackgroundDrawable(successBg);
                break;
            case 1: //转让中
                mHolder.tv_transfer_status.setText("转让中");
                mHolder.tv_transfer_status.setBackgroundDrawable(successBg);
                break;
            case 2: //成功
                mHolder.tv_transfer_status.setText("成功");
                mHolder.tv_transfer_status.setBackgroundDrawable(successBg);
                break;
            case 3: //部分转让失败
                mHolder.tv_transfer_status.setText("部分转让失败");
                mHolder.tv_transfer_status.setBackgroundDrawable(failBg);
                break;
            case 4: //失败
                mHolder.tv_transfer_status.setText("转让失败");
                mHolder.tv_transfer_status.setBackgroundDrawable(failBg);
                break;
            default:
                break;
        }

        // Notice status 0 shows the label; 1 hides it but keeps its space in the layout; other
        // values keep the visibility the row already had.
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


        // Only statuses above 2, here 3 and 4, open the dialog; the order id is read from mDatas
        // at click time.
        mHolder.tv_transfer_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (transferStatus > 2) {
                    showExplainDialog(transferStatus, mDatas.get(position).getOrder_id());
                }
            }
        });


        // Must run after mHolder is assigned above, because the helper attaches its listener to
        // that holder's rly_bids_number.
        convertCompanyOnClick(position);
        notifyDataSetChanged();
        return convertView;
    }

    /**
     * 弹出提示窗口
     *
     * @param type 3：部分转让失败 4：转让失败
     */
    private void showExplainDialog(int type, final String order_id) {
        // A new Dialog is built on every call and stored in the field, so dismiss in the buttons
        // targets the most recent one.
        explainDialog = new Dialog(mContext, R.style.dialogfull);
        View view = View.inflate(mContext, R.layout.dialog_transfer_failed, null);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        explainDialog.setContentView(view);
        // Types other than 3 and 4 leave tv_content with the text from the layout.
        if (type == 3) { //部分转让失败
            tv_content.setText(mContext.getResources().getString(R.string.some_transfer_failed));
        } else if (type == 4) { //全部转让失败
            tv_content.setText(mContext.getResources().getString(R.string.all_transfer_failed));
        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start sends the update broadcast as the request begins, before any response.
                // Success and Failure are empty, so the broadcast goes out whatever the server
                // answers.
                HttpRequestUtil.updateRedeemStatus(order_id, new HttpResponseHandler(mContext) {
                    @Override
                    public void Start() {
                        Intent intent = new Intent("com.belvinia.chd56lc.AsstesDayActivity.update");
                        mContext.sendBroadcast(intent);
                    }

                    @Override
                    public void Failure() {
                    }

                    @Override
                    public void Success() {
                    }
                });
                // The label is hidden without waiting for the response; mHolder here is whichever
                // holder getView assigned last.
                mHolder.tv_transfer_status.setVisibility(View.INVISIBLE);

                if (explainDialog != null) {
                    explainDialog.dismiss();
                }
            }
        });


        // Closing with the icon sends the same updateRedeemStatus request and broadcast as the
        // confirm button, so both ways out of the dialog behave alike.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequestUtil.updateRedeemStatus(order_id, new HttpResponseHandler(mContext) {
                    @Override
                    public void Start() {
                        Intent intent = new Intent("com.belvinia.chd56lc.AsstesDayActivity.update");
                        mContext.sendBroadcast(intent);
                    }

                    @Override
                    public void Failure() {
                    }

                    @Override
                    public void Success() {
                    }
                });
                mHolder.tv_transfer_status.setVisibility(View.INVISIBLE);
                if (explainDialog != null) {
                    explainDialog.dismiss();
                }
            }
        });

        Window dialogWindow = explainDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is 80% of the screen, multiplied before dividing so integer math keeps precision:
        // a 1080-pixel screen gives 8640 / 10 = 864.
        params.width = UIUtils.getScreenWidth() * 8 / 10;
        explainDialog.show();
    }

    /**
     * 点击item 的事件
     */
    private void convertCompanyOnClick(final int position) {

        // Opens EarningsDetailActivity with the bids_id, bcid and order_id of the entry at this
        // position, plus order_type fixed at 1.
        mHolder.rly_bids_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent productIntent = new Intent(mContext, EarningsDetailActivity.class);
                productIntent.putExtra("bids_id", mDatas.get(position).getBids_id());
                productIntent.putExtra("bcid", mDatas.get(position).getBcid());
                productIntent.putExtra("order_id", mDatas.get(position).getOrder_id());
                productIntent.putExtra("order_type", 1);
                mContext.startActivity(productIntent);
                notifyDataSetChanged();
            }
        });


    }


    public class ViewHolder {
        /**
         * 预期年化收益
         */
        private TextView tv_year_rate;
        /**
         * 期限
         */
        private TextView tv_asstes_day;
        /**
         * 持有本金
         */
        private TextView tv_asstes_day_hold;
        /**
         * 预期收益
         */
        private TextView tv_asstes_day_profit;
        /**
         * 加息
         */
        private TextView tv_increse_reate;
        /**
         * 可转让开关按钮
         */
        private RelativeLayout rly_asstes_recast_swith;
        private ImageView img_recast_status;
        /**
         * 灰黑色 条item
         */
        private RelativeLayout rly_bids_number;
        /**
         * 公司代号
         */
        private TextView tv_item_company;
        /**
         * 转让状态
         */
        private TextView tv_transfer_status;
    }


}
