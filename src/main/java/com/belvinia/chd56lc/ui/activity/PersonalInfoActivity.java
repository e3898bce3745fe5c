/*
 * Shows the stored profile of the signed-in user without making a network request. initData reads
 * name, id number, phone and avatar URL from SharePreferenceUtil and fills the views that initView
 * found. The avatar is loaded with Picasso only when a URL is stored.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.squareup.picasso.Picasso;

/**
 * 个人信息页面
 */
public class PersonalInfoActivity extends BaseActivity {
	private TextView tv_person_name;
	private TextView tv_person_id;	//身份证号
	private TextView tv_person_phone;	//手机号
	private ImageView img_user_head;
	
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_person_info;
	}
	
	@Override
	public void initView() {
		tv_person_name = (TextView) findView(R.id.tv_person_name);
		tv_person_id = (TextView) findView(R.id.tv_person_id);
		tv_person_phone = (TextView) findView(R.id.tv_person_phone);
		img_user_head = (ImageView) findView(R.id.img_user_head);
	}
	
	@Override
	public void initListener() {
		
	}
	
	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.person_info));
		// Prefixing "" turns a stored null into the text "null" instead of leaving the view blank.
		tv_person_name.setText(""+ SharePreferenceUtil.getRealName());
		
		tv_person_id.setText(""+ SharePreferenceUtil.getHandleId());
		
		tv_person_phone.setText(""+ SharePreferenceUtil.getHandlePhone());
		
		//有头像地址时加载头像
		if (!StringUtils.isEmpty(SharePreferenceUtil.getHeadImgurl())) {
			// Picasso loads the image asynchronously into the view. When no URL is stored, the
			// ImageView keeps whatever image the layout gave it.
			Picasso.with(mContext).load(SharePreferenceUtil.getHeadImgurl()).into(img_user_head);
		}
	}
	
	@Override
	public void onClick(View v, int id) {
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		setResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	}
}
