/*
 * Backs a message list: each row shows a title, a send time and, depending on the message's type,
 * an optional banner image, body text and an action label with an icon. Callers hand rows in
 * through setData and must then call notifyDataSetChanged themselves, since setData does not.
 * getView binds each row through a ViewHolder kept in the view's tag, and attaches a click
 * listener that opens one of two detail screens. For link messages, the click also sends a status
 * update for the message's id before the screen opens.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.MessageCenterDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.activity.MessageCenterDetailActivity;
import com.belvinia.chd56lc.ui.activity.MessageContentDetailActivity;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter extends BaseAdapter {
	private Context mContext;

	/**
	 * Owned copy of the caller's list: setData replaces the contents rather than the reference, so
	 * later changes to the caller's list do not reach the adapter; a null argument makes addAll
	 * throw NullPointerException.
	 */
	private List<MessageCenterDataInfo> mData = new ArrayList<MessageCenterDataInfo>();

	/**
	 * Shared by every getView call and reassigned on each one, so it only holds the holder of the
	 * row currently being bound.
	 */
	ViewHolder mHolder;

	public MessageCenterAdapter(Context context) {
		this.mContext = context;
	}

	public void setData(List<MessageCenterDataInfo> data) {
		mData.clear();
		mData.addAll(data);
	}

	@Override
	public int getCount() {

		return (mData == null ? 0 : mData.size());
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
		// Recycled views already carry their holder in the tag, so the inflate and findViewById
		// lookups run only for new views.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_center, null);
			mHolder.v_message_center_bar = convertView.findViewById(R.id.v_message_center_bar);
			mHolder.tv_massage_title = (TextView) convertView.findViewById(R.id.tv_massage_title);
			mHolder.img_message_right = (ImageView) convertView.findViewById(R.id.img_message_right);
			mHolder.img_message_icon = (ImageView) convertView.findViewById(R.id.img_message_icon);
			mHolder.tv_massage_date = (TextView) convertView.findViewById(R.id.tv_massage_date);
			mHolder.tv_massage_describe = (TextView) convertView.findViewById(R.id.tv_massage_describe);
			mHolder.tv_massage_explain = (TextView) convertView.findViewById(R.id.tv_massage_explain);
			mHolder.v_divider_bar = convertView.findViewById(R.id.v_divider_bar);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}

		// Only the first row shows the divider; every other row hides it explicitly, because a
		// recycled view may come from row 0.
		if (position == 0) {
			mHolder.v_divider_bar.setVisibility(View.VISIBLE);
		} else {
			mHolder.v_divider_bar.setVisibility(View.GONE);
		}

		if (!StringUtils.isEmpty("" + mData.get(position).getImg_url())) {
			// The banner is resized to the screen width less 52dp by a fixed 147dp, and the same
			// drawable is used while it loads and if it fails.
			Picasso.with(mContext).load(mData.get(position).getImg_url()).placeholder(UIUtils.getDrawable(R.drawable.img_xxhd_jzz)).resize(UIUtils.getScreenWidth() - UIUtils.dip2px(52), UIUtils.dip2px(147)).error(R.drawable.img_xxhd_jzz).into(mHolder.img_message_icon);
			mHolder.img_message_icon.setVisibility(View.VISIBLE);
		} else {
			mHolder.img_message_icon.setVisibility(View.GONE);
		}
		// A null or blank content hides the text.
		if (mData.get(position).getContent() != null && !StringUtils.isEmpty("" + mData.get(position).getContent().toString().trim())) {
			mHolder.tv_massage_describe.setText("" + mData.get(position).getContent());
			mHolder.tv_massage_describe.setVisibility(View.VISIBLE);
		} else {
			mHolder.tv_massage_describe.setVisibility(View.GONE);
		}

		// Parses the string form of the type, so a value that is not a whole number throws
		// NumberFormatException. Type 2 forces the banner visible even if the URL check above hid
		// it, and hides the bar and arrow. Types 1 and 3 hide the banner and differ only in the
		// arrow icon.
		if (Integer.parseInt("" + mData.get(position).getMessagetype()) == 2) {
			mHolder.v_message_center_bar.setVisibility(View.GONE);
			mHolder.img_message_icon.setVisibility(View.VISIBLE);
			mHolder.tv_massage_explain.setText("马上领取");
			mHolder.img_message_right.setVisibility(View.GONE);
		} else if (Integer.parseInt("" + mData.get(position).getMessagetype()) == 1) {
			mHolder.v_message_center_bar.setVisibility(View.VISIBLE);
			mHolder.img_message_right.setVisibility(View.VISIBLE);
			mHolder.img_message_icon.setVisibility(View.GONE);
			mHolder.tv_massage_explain.setText("查看详情");
			mHolder.img_message_right.setImageResource(R.drawable.icon_xxzx_tz);
		} else if (Integer.parseInt("" + mData.get(position).getMessagetype()) == 3) {
			mHolder.v_message_center_bar.setVisibility(View.VISIBLE);
			mHolder.img_message_icon.setVisibility(View.GONE);
			mHolder.img_message_right.setVisibility(View.VISIBLE);
			mHolder.tv_massage_explain.setText("查看详情");
			mHolder.img_message_right.setImageResource(R.drawable.icon_xxzx_pp);
		}
		mHolder.tv_massage_date.setText("" + mData.get(position).getSendtime());

		mHolder.tv_massage_title.setText("" + mData.get(position).getMessagetitle());

		messageCentertOnClick(position, convertView);
		return convertView;
	}

	/**
	 * Sets a new listener on every bind, replacing the one from the view's previous row. The
	 * listener reads mData at click time, so it reflects any setData that happened after binding.
	 */
	private void messageCentertOnClick(final int position, final View convertView) {
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// An if_url of 0 sends the whole item, cast to Serializable, to the content
				// screen. An if_url of 1 sends only its URL to the web detail screen. Any other
				// value does nothing on click.
				if (mData.get(position).getIf_url() == 0) {
					Intent intent1 = new Intent(mContext, MessageContentDetailActivity.class);
					intent1.putExtra("message_detail", (Serializable) mData.get(position));
					intent1.putExtra("log_id", mData.get(position).getId());
					mContext.startActivity(intent1);
				} else if (mData.get(position).getIf_url() == 1) {
					auroraSetMessageStatus(mData.get(position).getId());
					Intent intent = new Intent(mContext, MessageCenterDetailActivity.class);
					intent.putExtra("message_center_url", mData.get(position).getUrl());
					intent.putExtra("log_id", mData.get(position).getId());
					mContext.startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sends the status update without waiting for it, and ignores the result: all three callbacks
	 * are empty, and the detail screen opens whatever the outcome.
	 */
	private void auroraSetMessageStatus(String log_id) {
		HttpRequestUtil.auroraSetMessageStatus(log_id, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {

			}

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {

			}
		});
	}

	public class ViewHolder {
		private View v_divider_bar;
		private View v_message_center_bar;
		private ImageView img_message_right;
		private TextView tv_massage_title;
		private ImageView img_message_icon;
		private TextView tv_massage_explain;
		private TextView tv_massage_describe;
		private TextView tv_massage_date;
	}
}
