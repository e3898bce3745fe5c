/*
 * Lists a user's holdings of one product in a ListView and lets each row either reinvest or cash
 * out. Rows come from the list passed to the constructor, and bids_id "4" picks the month styling,
 * with any other value getting the season styling. A row whose action is 1 fetches the reinvest
 * options over HTTP, lists them in a dialog and opens TransferProductActivity for the chosen one.
 * Any other action opens a confirmation dialog whose confirm button posts the payout and
 * broadcasts an update on success. Both dialogs are stored in explainDialog, so only the latest
 * one is reachable through it.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ProductsSwitchInfo;
import com.belvinia.chd56lc.entity.TransferSelectInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.activity.TransferProductActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductsSwitchAdapter extends BaseAdapter {
    private ViewHolder mHolder = null;
    /**
     * The constructor stores the caller's list itself, so the caller's later changes show once the
     * adapter is notified.
     */
    private List<ProductsSwitchInfo.BidsBean> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * Must not be null, since getView calls equals on it for every row.
     */
    private String bids_id;
    private Dialog explainDialog;
    /**
     * Parsed response of the latest reinvest-options request.
     */
    private TransferSelectInfo mData;
    private Drawable monthDrawable;
    private Drawable seasonDrawable;

    /**
     * The context must be an Activity, because showExplainDialog casts it to start
     * TransferProductActivity for a result.
     */
    public ProductsSwitchAdapter(Context context, String bids_id, List<ProductsSwitchInfo.BidsBean> datas) {
        mDatas = datas;
        this.bids_id = bids_id;
        mContext = context;
        monthDrawable = mContext.getResources().getDrawable(R.drawable.btn_yyzcdd_jwy_zt_purple);
        seasonDrawable = mContext.getResources().getDrawable(R.drawable.btn_yyzcdd_jwy_zt);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_switch, null);
            mHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            mHolder.tv_hold = (TextView) convertView.findViewById(R.id.tv_hold);
            mHolder.tv_profit = (TextView) convertView.findViewById(R.id.tv_profit);
            mHolder.tv_day = (TextView) convertView.findViewById(R.id.tv_day);
            mHolder.btn_switch = (TextView) convertView.findViewById(R.id.btn_switch);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        mHolder.tv_date.setText(mDatas.get(position).getInvest_date());
        mHolder.tv_hold.setText(mDatas.get(position).getBids_money());
        mHolder.tv_profit.setText("+" + mDatas.get(position).getIncome_amount());
        mHolder.tv_day.setText(mDatas.get(position).getDays());
        // "4" gets the purple text and button, and every other id gets the orange ones.
        if (bids_id.equals("4")) {
            mHolder.tv_date.setTextColor(mContext.getResources().getColor(R.color.txt_purple));
            mHolder.btn_switch.setBackgroundDrawable(monthDrawable);
        } else {
            mHolder.tv_date.setTextColor(mContext.getResources().getColor(R.color.txt_orange));
            mHolder.btn_switch.setBackgroundDrawable(seasonDrawable);
        }
        // Action 1 labels the button 转投 (reinvest), and any other value labels it 回款 (payout).
        if (mDatas.get(position).getAction() == 1) {
            mHolder.btn_switch.setText("转投");
        } else {
            mHolder.btn_switch.setText("回款");
        }
        // The listener re-reads mDatas at click time. If the list changed after binding, it acts
        // on whatever entry is now at that index.
        mHolder.btn_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDatas.get(position).getAction() == 1) {
                    getTransferSelect(mDatas.get(position).getOrder_id());
                } else {
                    showReceivedPaymentsDialog(bids_id, mDatas.get(position).getOrder_id(),
                            String.valueOf(mDatas.get(position).getAction()));
                }
            }
        });
        return convertView;
    }

    /**
     * A wait dialog opens on Start and closes on both Success and Failure. The options dialog
     * appears only if the parsed response and its bids list are non-null, otherwise the request
     * ends silently.
     */
    private void getTransferSelect(final String order_id) {
        HttpRequestUtil.getTransferSelect(order_id, new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                WaitDialog.closeDialog();
                mData = httpParse.parsereTransferSelectItem(mContext);
                if (mData != null && mData.getBids() != null) {
                    showExplainDialog(mData.getBids(), order_id);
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
    /**
     * Each call builds a new Dialog and overwrites explainDialog, whose reference the payout
     * dialog shares.
     */
    private void showExplainDialog(final List<TransferSelectInfo.BidsBean> data, final String order_id) {
        explainDialog = new Dialog(mContext, R.style.dialogfull);
        View view = View.inflate(mContext, R.layout.dialog_transfer_select, null);
        ListView lv_item = (ListView) view.findViewById(R.id.lv_transfer_item);
        TransferSelecAdapter adapter = new TransferSelecAdapter(mContext, data);
        lv_item.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        explainDialog.setContentView(view);
        lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, TransferProductActivity.class);
                // Passes the chosen option's bids_id with the original order_id. Request code 1 is
                // what the host Activity's onActivityResult receives.
                intent.putExtra("bids_id", data.get(position).getBids_id());
                intent.putExtra("order_id", order_id);
                ((Activity) mContext).startActivityForResult(intent, 1 );
                if (explainDialog != null && explainDialog.isShowing()) {
                    explainDialog.dismiss();
                }
            }
        });
        Window dialogWindow = explainDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Integer maths multiplies before dividing. For a 1080-pixel screen, 1080 * 8 = 8640, and
        // 8640 / 10 = 864.
        params.width = UIUtils.getScreenWidth() * 8 / 10;
        explainDialog.show();
    }

    /**
     * action is the row's action value as text, forwarded unchanged to transferSuccess.
     */
    private void showReceivedPaymentsDialog(final String bids_id, final String order_id, final String action) {
        explainDialog = new Dialog(mContext, R.style.dialogfull);
        View view = View.inflate(mContext, R.layout.dialog_received_payments, null);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        explainDialog.setContentView(view);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed right after the request is sent, without waiting for a
                // reply. The outcome is reported only by toast.
                transferSuccess(bids_id, order_id, action);
                if (explainDialog != null) {
                    explainDialog.dismiss();
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (explainDialog != null) {
                    explainDialog.dismiss();
                }
            }
        });
        Window dialogWindow = explainDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = UIUtils.getScreenWidth() * 8 / 10;
        explainDialog.show();
    }

    protected void transferSuccess(String bids_id, final String order_id, final String action) {
        // No wait dialog is shown here, because Start is empty.
        HttpRequestUtil.transferProduct(bids_id, order_id, action, "", new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                // After the success toast, this action is broadcast so any registered receiver can
                // reload its holdings.
                SingleToask.showMsg("回款成功", mContext);
                Intent intent = new Intent();
                intent.setAction("com.belvinia.chd56lc.transfer_select.update");
                mContext.sendBroadcast(intent);
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {
                SingleToask.showMsg("回款失败", mContext);
            }
        });
    }

    /**
     * Caches a row's views in the row's tag so getView skips repeated lookups.
     */
    public class ViewHolder {
        private TextView tv_date;
        private TextView tv_hold;
        private TextView tv_profit;
        private TextView tv_day;
        private TextView btn_switch;

    }

}
