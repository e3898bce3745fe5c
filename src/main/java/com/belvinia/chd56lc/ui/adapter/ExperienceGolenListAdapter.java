/*
 * Shows a list of trial-fund (体验金) entries in a ListView. The caller passes a list to setData,
 * which copies its elements into the adapter's own list. getView then inflates a new row or reuses
 * a recycled one, caching the row's views in a ViewHolder stored as the row's tag. Each row shows
 * the amount, the expiry date cut to its first ten characters and the interest days, and an
 * is_select flag shows or hides the selection mark.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.GoldenSelectListDataInfo;
import com.belvinia.chd56lc.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 体验金列表适配器
 *
 */
public class ExperienceGolenListAdapter extends BaseAdapter {

    private List<GoldenSelectListDataInfo> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Holder of the row currently being bound; getView reassigns it on every call, so it only
     * refers to the right row during that call.
     */
    ViewHolder mHolder;

    public ExperienceGolenListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_experience_golen_list, null);
            mHolder.img_golen_selecet = (ImageView) convertView.findViewById(R.id.img_golen_selecet);
            mHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            mHolder.tv_volidate = (TextView) convertView.findViewById(R.id.tv_volidate);
            mHolder.tv_interestdays = (TextView) convertView.findViewById(R.id.tv_interestdays);
            //1、设置tag
            convertView.setTag(mHolder);//存入数据
        } else {
            //2、取出tag
            mHolder = (ViewHolder) convertView.getTag();//取数据
        }

        //设置选中项目是否显示
        if (mData.get(position).getIs_select() == 1) {
            // An is_select value of 1 shows the selection mark and 0 hides it.
            mHolder.img_golen_selecet.setVisibility(View.VISIBLE);
        } else if (mData.get(position).getIs_select() == 0) {
            mHolder.img_golen_selecet.setVisibility(View.GONE);
        }

        mHolder.tv_money.setText("" + mData.get(position).getDispatchmoney());
        // Keeps the first ten characters of validtodate, so a value shaped like yyyy-MM-dd
        // HH:mm:ss shows as yyyy-MM-dd; the string needs at least ten characters or substring
        // throws.
        mHolder.tv_volidate.setText("有效期至" + mData.get(position).getValidtodate().substring(0, 10));
        // An empty interest-days value falls back to showing 计息1天.
        if (!StringUtils.isEmpty(mData.get(position).getInterestdays())) {
            mHolder.tv_interestdays.setText("计息" + mData.get(position).getInterestdays() + "天");
        } else {
            mHolder.tv_interestdays.setText("计息1天");
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView img_golen_selecet;
        private TextView tv_money;
        private TextView tv_volidate;
        private TextView tv_interestdays;
    }

    /**
     * Replaces the contents with the given list's elements, so later changes to that list do not
     * reach the adapter; no refresh happens here, so the caller must trigger one.
     */
    public void setData(List<GoldenSelectListDataInfo> data) {
        mData.clear();
        mData.addAll(data);
    }

}
