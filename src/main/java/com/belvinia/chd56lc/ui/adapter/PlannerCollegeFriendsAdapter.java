/*
 * Lists invited friends with their name, registration date and a colored registration status.
 * setData swaps in a fresh list built from the response's user list, and getView binds each
 * recycled row through a view holder. The status depends on two auth flags checked in a fixed
 * order.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.PlannerCollegeFriendsInfo;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class PlannerCollegeFriendsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Replaced, not cleared, by setData, so a list held from an earlier getItem call stays
     * unchanged.
     */
    List<PlannerCollegeFriendsInfo.PlannerCollegeFriendBean> mData = new ArrayList<>();
    ViewHolder mHolder = null;


    public PlannerCollegeFriendsAdapter (Context context) {
        this.mContext = context;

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
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_planner_college_friend, null);
            mHolder.tv_friend_name = (TextView) convertView.findViewById(R.id.tv_friend_name);
            mHolder.tv_register_status = (TextView) convertView.findViewById(R.id.tv_register_status);
            mHolder.tv_register_time = (TextView) convertView.findViewById(R.id.tv_register_time);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Read once per bind so every field below comes from the same item.
        PlannerCollegeFriendsInfo.PlannerCollegeFriendBean people = mData.get(position);

        //显示名字和注册时间
        String name = people.getViewName();
        mHolder.tv_friend_name.setText(name);
        // The gray color is set twice in a row; the second, lighter one is what the row shows.
        mHolder.tv_register_time.setTextColor(UIUtils.getColor(R.color.txt_depth_gray));
        mHolder.tv_register_time.setText(people.getRegisterDate());
        mHolder.tv_register_time.setTextColor(UIUtils.getColor(R.color.txt_light_gray));

        //注册状态： idAuthstatus 为0，未实名认证 ，bankAuthstatus为0，未绑卡，其余已经注册
        int id_auth = people.getIdAuthstatus();
        int bank_auth = people.getBankAuthstatus();
        // Identity status is checked first, so a friend with identity status 0 shows the first
        // status even when the bank flag is set. Only a nonzero identity status leads to the bank
        // check.
        if (id_auth == 0) {
            mHolder.tv_register_status.setText(UIUtils.getString(R.string.auth_status_0));
            mHolder.tv_register_status.setTextColor(UIUtils.getColor(R.color.txt_auth_red));
        } else {
            if (bank_auth == 0) {
                mHolder.tv_register_status.setText(UIUtils.getString(R.string.auth_status_1));
                mHolder.tv_register_status.setTextColor(UIUtils.getColor(R.color.txt_auth_yellow));
            } else {
                mHolder.tv_register_status.setText(UIUtils.getString(R.string.auth_status_2));
                mHolder.tv_register_status.setTextColor(UIUtils.getColor(R.color.txt_auth_gray));
            }
        }


        return convertView;

    }

    /**
     * This copies the returned user list, and a null user list is treated as empty.
     * There is no notifyDataSetChanged here, so the caller must refresh the list.
     */
    public void setData(PlannerCollegeFriendsInfo data) {
        mData = new ArrayList<>();
        // A null argument throws NullPointerException here, before the null check on the user
        // list.
        if (data.getUserinfo() != null) {
            mData.addAll(data.getUserinfo());
        }
    }

    /**
     * Caches one row's three text views in the row's tag.
     */
    public class ViewHolder {
        private TextView tv_friend_name;
        private TextView tv_register_time;
        private TextView tv_register_status;

    }
}
