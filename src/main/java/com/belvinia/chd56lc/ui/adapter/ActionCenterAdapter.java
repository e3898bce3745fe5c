/*
 * Binds ActionCenterDataInfo entries to ListView rows. Each row shows a banner image loaded
 * through Picasso, a title, a date, and an overlay chosen by the entry's timeout code. setData
 * copies entries into the adapter's own list. getView recycles rows through a ViewHolder stored as
 * the row's tag, and for codes 1 and 2 it attaches a click listener that opens
 * ActionCenterDetailActivity with the entry's URL under the extra "action_center_url".
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ActionCenterDataInfo;
import com.belvinia.chd56lc.ui.activity.ActionCenterDetailActivity;
import com.belvinia.chd56lc.util.UIUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动中心
 */

public class ActionCenterAdapter extends BaseAdapter {
    /**
     * Holder of the row most recently bound; getView reassigns it on every call, so it only
     * describes the row currently being filled.
     */
    ViewHolder mHolder;
    private List<ActionCenterDataInfo> mData = new ArrayList<>();
    private Context mContext;

    public ActionCenterAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated and its child views looked up once, then cached in the row's tag
        // so recycled rows skip findViewById.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_action_center, null);
            mHolder.img_action_icon = (ImageView) convertView.findViewById(R.id.img_action_icon);
            mHolder.img_action_start = (ImageView) convertView.findViewById(R.id.img_action_start);
            mHolder.tv_action_title = (TextView) convertView.findViewById(R.id.tv_action_title);
            mHolder.img_action_end = (TextView) convertView.findViewById(R.id.img_action_end);
            mHolder.tv_action_date = (TextView) convertView.findViewById(R.id.tv_action_date);
            mHolder.v_divider_bar = convertView.findViewById(R.id.v_divider_bar);
            mHolder.rly_action_over = (RelativeLayout) convertView.findViewById(R.id.rly_action_over);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Only the first row shows the divider bar; the else branch is needed because a recycled
        // row may have been showing position 0.
        if (position == 0) {
            mHolder.v_divider_bar.setVisibility(View.VISIBLE);
        } else {
            mHolder.v_divider_bar.setVisibility(View.GONE);
        }
        // Both badges are hidden first so a recycled row does not keep the badges of its previous
        // entry; only code 2 turns the start badge back on, and only code 3 turns on the end
        // label.
        mHolder.img_action_start.setVisibility(View.GONE);
        mHolder.img_action_end.setVisibility(View.GONE);
        // An empty image path becomes null, which makes Picasso skip the request and show the
        // placeholder. The bitmap is resized to the screen width less 20dp by 147dp, and load
        // errors show the same drawable.
        Picasso.with(mContext)
                .load(TextUtils.isEmpty(mData.get(position).getImagepath()) ? null : mData.get(position).getImagepath())
                .placeholder(UIUtils.getDrawable(R.drawable.img_xxhd_jzz))
                .resize(UIUtils.getScreenWidth() - UIUtils.dip2px(20.0F), UIUtils.dip2px(147.0F))
                .error(R.drawable.img_xxhd_jzz)
                .into(mHolder.img_action_icon);
        mHolder.tv_action_title.setText(mData.get(position).getActivity_name());
        // Dashes become slashes, so "x-y-z" displays as "x/y/z".
        mHolder.tv_action_date.setText(mData.get(position).getTimeto().replace("-", "/"));
        // Code 3 shows the overlay with the end label and disables the row.
        if (mData.get(position).getTimeout() == 3) {//已结束
            mHolder.rly_action_over.setVisibility(View.VISIBLE);
            mHolder.img_action_end.setVisibility(View.VISIBLE);
            mHolder.img_action_start.setVisibility(View.GONE);
            convertView.setEnabled(false);
        } else if (mData.get(position).getTimeout() == 1) {
            mHolder.rly_action_over.setVisibility(View.GONE);
            mHolder.img_action_start.setVisibility(View.GONE);
            mHolder.img_action_end.setVisibility(View.GONE);
            convertView.setEnabled(true);
            actionCenterOnclick(position, convertView);

        } else if (mData.get(position).getTimeout() == 2) {//进行中
            mHolder.rly_action_over.setVisibility(View.VISIBLE);
            convertView.setEnabled(true);
            mHolder.img_action_start.setVisibility(View.VISIBLE);
            mHolder.img_action_end.setVisibility(View.GONE);
            actionCenterOnclick(position, convertView);

        }
        return convertView;
    }

    /**
     * 点击事件
     *
     * @param position
     */
    private void actionCenterOnclick(final int position, View convertView) {


        // The listener reads mData at click time, so it opens the URL of whatever entry sits at
        // this position when tapped.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActionCenterDetailActivity.class);
                intent.putExtra("action_center_url", mData.get(position).getUrl());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The list is cleared before adding, so repeated calls replace entries rather than append
     * them; the ListView shows the new entries only after notifyDataSetChanged.
     */
    public void setData(List<ActionCenterDataInfo> data) {
        mData.clear();
        mData.addAll(data);
    }

    public class ViewHolder {

        /**
         * 活动中心图标
         */
        private ImageView img_action_icon;
        /**
         * 活动开始/结束
         */
        private ImageView img_action_start;

        /**
         * 活动标题
         */
        private TextView tv_action_title;

        /**
         * 活动结束状态
         */
        private TextView img_action_end;
        /**
         * 活动结束时间
         */
        private TextView tv_action_date;
        /**
         * 活动结束状态/图标设置的区域
         */
        private RelativeLayout rly_action_over;
        /**
         * 分割线
         */

        private View v_divider_bar;
    }
}
