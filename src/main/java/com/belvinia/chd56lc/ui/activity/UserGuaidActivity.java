/*
 * Plays a welcome slideshow of seven images, moving to the next image every two seconds or on a
 * tap, and opens MainActivity after the last one.
 */
package com.belvinia.chd56lc.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class UserGuaidActivity extends BaseActivity {
	
	private ImageView imageView;
	private final Handler handler = new Handler();
	List<Drawable> list = new ArrayList<Drawable>();
	/**
	 * Index of the image shown; it reaches list.size() only when the slideshow ends.
	 */
	private int curPos = 0;
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_welcome;
	}

	@Override
	public void initView() {
		imageView = (ImageView)findView(R.id.iv_bg);
		
		
	}

	@Override
	public void initListener() {
		imageView.setOnClickListener(this);
	}
	
	@Override
	public void initData() {
		
		list.add(0, getResources().getDrawable(R.drawable.img_welcome_1));
		list.add(1, getResources().getDrawable(R.drawable.img_welcome_2));
		list.add(2, getResources().getDrawable(R.drawable.img_welcome_3));
		list.add(3, getResources().getDrawable(R.drawable.img_welcome_4));
		list.add(4, getResources().getDrawable(R.drawable.img_welcome_5));
		list.add(5, getResources().getDrawable(R.drawable.img_welcome_6));
		list.add(6, getResources().getDrawable(R.drawable.img_welcome_7));
		
		
		imageView.setImageDrawable(list.get(curPos));
		// Schedules the first automatic advance; each later advance reschedules the next one.
		handler.postDelayed(task, 2 * 1000);

		}
	
	private final Runnable task = new Runnable() {
		@Override
		public void run() {
			setImageBg();
		}
	};
	
	
	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.iv_bg:
			
			setImageBg();
			break;

		default:
			break;
		}
	}
	
	
	private void setImageBg() {
		// 取消已排队的自动翻页，避免点击后重复翻页
		handler.removeCallbacks(task);
		// Records that the guide was seen on the first advance, so leaving after the second image
		// still counts.
		SharePreferenceUtil.setUserGuaidActivityStatus(true);
		curPos++;
		// With seven images, advancing from index 6 makes curPos 7, which fails this test and
		// opens MainActivity.
		if (curPos < list.size()) {
			imageView.setImageDrawable(list.get(curPos));
			handler.postDelayed(task, 2 * 1000);
		} else {
			startPage(MainActivity.class);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Removes a pending advance so it cannot run after the activity is destroyed.
		handler.removeCallbacks(task);
		super.onDestroy();
	}
}
