/*
 * Shows redeemable holdings, one row per SelectRedeemInfo.ListBean, with a check image that marks
 * at most one selected row. selectedPosition holds the selected index, with -1 meaning none.
 * setSelectedPosition stores a new index and calls notifyDataSetChanged, after which getView gives
 * the selected drawable to the row at that index and the unselected one to every other row. Rows
 * are reused through a ViewHolder kept in the view tag.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.SelectRedeemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransferListAdapter extends BaseAdapter {

    private List<SelectRedeemInfo.ListBean> mDatas = new ArrayList<SelectRedeemInfo.ListBean>();
    private Context mContext;
    private ViewHolder mHolder = null;
    private HashMap<Integer, Boolean> checkStates = new HashMap<Integer, Boolean>();
    /**
     * -1 matches no position, since positions start at 0. Selection is held by index, so it stays
     * on the same index if the list changes.
     */
    private int selectedPosition = -1;
    /**
     * Both drawables are loaded once in the constructor and the same instances are set on every
     * row.
     */
    private Drawable selectedBg, unSelectedBg;

    public TransferListAdapter(Context context, List<SelectRedeemInfo.ListBean> list) {
        mDatas = list;
        mContext = context;
        // The context's resources must be available at construction, because the drawables are
        // loaded here.
        selectedBg = mContext.getResources().getDrawable(R.drawable.btn_zwysy_sel);
        unSelectedBg = mContext.getResources().getDrawable(R.drawable.btn_zwysy_nor);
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
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transfer_list, null);
            mHolder.ll_container = (LinearLayout) convertView.findViewById(R.id.ll_container);
            mHolder.tv_item_company = (TextView) convertView.findViewById(R.id.tv_item_company);
            mHolder.tv_hold = (TextView) convertView.findViewById(R.id.tv_hold);
            mHolder.tv_profit = (TextView) convertView.findViewById(R.id.tv_profit);
            mHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            mHolder.iv_check_status = (ImageView) convertView.findViewById(R.id.iv_check_status);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        mHolder.tv_item_company.setText(mDatas.get(position).getBc_name());
        String bid_money = mDatas.get(position).getBidsmoney();
        // An empty, null or "0" held amount is shown as "00.00".
        if (!TextUtils.isEmpty(bid_money) && !"0".equals(bid_money)) {
            mHolder.tv_hold.setText(bid_money);
        } else {
            mHolder.tv_hold.setText("00.00");
        }
        String income = mDatas.get(position).getHistory_income();
        // Non-empty income gets "+ " with a space before it, while the empty or "0" case shows
        // "+00.00" with no space.
        if (!TextUtils.isEmpty(income) && !"0".equals(income)) {
            mHolder.tv_profit.setText("+ " + income);
        } else {
            mHolder.tv_profit.setText("+00.00");
        }
        String fromData = mDatas.get(position).getValidfromdate();
        // When the date is empty or "0", tv_date is cleared, so a recycled row does not keep its
        // earlier date.
        if (!TextUtils.isEmpty(fromData) && !"0".equals(fromData)) {
            mHolder.tv_date.setText(fromData);
        } else {
            mHolder.tv_date.setText("");
        }
        // Both branches set the image, so a recycled row never keeps the check state of its
        // previous position.
        if (selectedPosition == position) {
            mHolder.iv_check_status.setImageDrawable(selectedBg);
        } else {
            mHolder.iv_check_status.setImageDrawable(unSelectedBg);
        }
        return convertView;
    }

    /**
     * The value is not range-checked: passing -1 or any index at or beyond getCount() leaves every
     * row unselected after the refresh.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views, which are found once when the row is inflated.
     */
    public class ViewHolder {
        private TextView tv_item_company, tv_hold, tv_profit, tv_date;
        private LinearLayout ll_container;
        private ImageView iv_check_status;
    }

}
