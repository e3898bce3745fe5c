/*
 * Real-name verification screen: the user types a real name and an ID card number, and the confirm
 * button sends both to the server through HttpRequestUtil.realNameAuthentication. On success it
 * stores the values and an auth status of 1 in SharePreferenceUtil, broadcasts update actions to
 * other screens, and shows a success dialog offering coupons or investing. When the stored status
 * is already 1, both fields are filled from preferences and locked. Text watchers toggle each
 * field's clear icon and post ENABLE_TEXT messages to the handler, which turns the confirm button
 * on or off. The back button and the back key may open a prompt dialog depending on the auth
 * status and the launch flag.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.AuthenticationIntegratedEntity;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 实名认证
 * 
 */
public class AuthenticateNameActivity extends BaseActivity {


	/**
	 * The two inputs read on confirm; both are locked when the stored status is already 1.
	 */
	private EditText et_realname;// 真实姓名
	private EditText et_idcard;// 身份证号码
	private ImageView iv_realname_clean;// 清除真实姓名
	private ImageView iv_idcardnumber_clean;// 清除身份证号码
	private TextView tv_comfirm;// 确认
	private LinearLayout back;
	
	private Dialog dialog=null;
	Dialog dialog2 = null;

	/**
	 * Read from the launching intent; the value 1000 selects the paths that open MainActivity
	 * instead of only finishing.
	 */
	private int is_login_authentication;

	private AuthenticationIntegratedEntity mData;
	@Override
	public int loadLayoutResID() {

		return R.layout.activity_authenticate_name;
	}

	@Override
	public void initView() {
		
		et_realname = (EditText) findView(R.id.et_realname);
		et_idcard = (EditText) findView(R.id.et_idcard);
		tv_comfirm = (TextView) findView(R.id.tv_realname_comfirm);
		iv_realname_clean = (ImageView) findView(R.id.iv_realname_clean);
		iv_idcardnumber_clean = (ImageView) findView(R.id.iv_idcardnumber_clean);
		back = (LinearLayout)findView(R.id.ll_back);

	}

	@Override
	public void initListener() {
		
		back.setOnClickListener(this);
		iv_realname_clean.setOnClickListener(this);
		iv_idcardnumber_clean.setOnClickListener(this);

		tv_comfirm.setOnClickListener(this);

		et_realname.addTextChangedListener(et_realname_watcher);
		et_idcard.addTextChangedListener(et_idcard_watcher);
		

	}

	@Override
	public void initData() {

		// 设置确定真实姓名和身份证号不可用
		tv_comfirm.setEnabled(false);
		
		setTitle(UIUtils.getString(R.string.accout_authentication));
		// Defaults to 0 when the extra is absent, so only an explicit 1000 changes the back and
		// cancel behaviour.
		is_login_authentication = getIntent().getIntExtra("is_login_authentication", 0);

		initViewData();

	}
	/**
	 * Fills the fields from the stored auth status: 1 shows the saved name and ID read-only with
	 * the clear icons hidden, 0 empties and enables them, and any other value leaves the fields
	 * unchanged.
	 */
	private void initViewData() {
		if(SharePreferenceUtil.getIsIDAuthstatus()==1){
			//已认证
			et_realname.setText(""+SharePreferenceUtil.getRealName());
			et_realname.setEnabled(false);
			iv_realname_clean.setVisibility(View.GONE);
			
			et_idcard.setText(""+SharePreferenceUtil.getHandleId());
			et_idcard.setEnabled(false);
			iv_idcardnumber_clean.setVisibility(View.GONE);
		}else if (SharePreferenceUtil.getIsIDAuthstatus() == 0){
			//未认证
			et_realname.setText("");
			et_realname.setHint(UIUtils.getString(R.string.financial_id_realname));
			et_realname.setEnabled(true);
			
			et_idcard.setText("");
			et_idcard.setHint(UIUtils.getString(R.string.financial_id_card));
			et_idcard.setEnabled(true);

		}
	}
	/**
	 * What value both text watchers post to the handler, carrying the changed field's text as obj.
	 */
	protected static final int ENABLE_TEXT = 123;
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The confirm button is disabled at start and enabled by the first non-empty text from
			// either field. An empty text disables it only when both fields are blank after
			// trimming. For example, clearing the name while the ID still holds "123" leaves the
			// button enabled; the confirm click then rejects the empty name with a toast.
			switch (msg.what) {
			case ENABLE_TEXT:
				String s = msg.obj.toString();
				if(StringUtils.isEmpty(s)){
					//两个都为空
					if(StringUtils.isEmpty(et_realname.getText().toString().trim())&&
							StringUtils.isEmpty(et_idcard.getText().toString().trim())){
						tv_comfirm.setEnabled(false);
					}
				}else{
					//非空
					tv_comfirm.setEnabled(true);
				}
				break;

			default:
				break;
			}
		};
	};
	@Override
	public void onClick(View v, int id) {

		switch (v.getId()) {
		case R.id.ll_back:
			hideKeyboard();
			// With flag 1000 the prompt is shown even after verification. Otherwise it is shown
			// only while the status is 0, and a verified user leaves at once.
			if(is_login_authentication == 1000){
				showAuthentication();
			}else{
				//判断是否认证,如果认证： 点击效果直接finish，不弹框，
				//不认证：点击消失直接finish，点击登录往首页跳转并finish
				if(SharePreferenceUtil.getIsIDAuthstatus()==0){
					showAuthentication();
				}else{
					finish();
				}
			}
			
			break;
		
		// Setting the text to "" also fires the watcher, which posts an empty ENABLE_TEXT message
		// and may disable confirm.
		case R.id.iv_realname_clean:
			et_realname.setText("");
			et_realname.setHint(""+UIUtils.getString(R.string.financial_id_realname));
			iv_realname_clean.setVisibility(View.GONE);
			break;

		case R.id.iv_idcardnumber_clean:
			et_idcard.setText("");
			et_idcard.setHint(""+UIUtils.getString(R.string.financial_id_card));
			iv_idcardnumber_clean.setVisibility(View.GONE);
			break;

		case R.id.tv_realname_comfirm:
			
			// Each value is trimmed, so input made only of spaces counts as empty and stops here
			// with a toast.
			final String realName =  et_realname.getText().toString().trim();
			final String idCard = et_idcard.getText().toString().trim();
			
			if(StringUtils.isEmpty(realName)){
				SingleToask.showMsg("请输入真实姓名", mContext);
				return;
			}
			if(StringUtils.isEmpty(idCard)){
				SingleToask.showMsg("请输入身份证号码", mContext);
				return;
			}
			hideKeyboard();
			
			// Auth type 0 is the only value this screen sends.
			realnameAuth(realName,idCard,0);
			break;
		}

	}

	/**
	 * Builds a new prompt on each call. "Continue" only dismisses it and keeps the user here.
	 * "Exit" dismisses it, then with flag 1000 opens MainActivity and finishes; otherwise it
	 * finishes 300 ms later through a fresh Handler.
	 */
	private void showAuthentication() {
		dialog2 = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_show_authentication, null);
		TextView btn_ok = (TextView) view.findViewById(R.id.btn_ok);//继续认证
		TextView btn_cancle =  (TextView)view.findViewById(R.id.btn_cancle);//退出投资
		btn_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();

				if(is_login_authentication == 1000){
					startPage(MainActivity.class);
					finish();
					
				}else{
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							finish();
						}
					}, 300);
				}
				
			}
		});
		
		dialog2.setContentView(view);
		Window dialogWindow = dialog2.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Width is four fifths of the screen, e.g. 1080 px gives 864 px.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog2.show();
		
		
	}

	/**
	 * Start shows the wait dialog; Success and Failure both close it before doing anything else.
	 */
	private void realnameAuth(final String realName, final String idCard, final int auth_type) {
		HttpRequestUtil.realNameAuthentication(realName,idCard,auth_type,new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				WaitDialog.closeDialog();

				// Persisting status 1 here makes initViewData lock the fields and makes the back
				// paths skip the prompt on later visits.
				SharePreferenceUtil.saveStringDataToSp("realname", realName);
				SharePreferenceUtil.saveStringDataToSp("id_card", idCard);
				SharePreferenceUtil.saveIntDataToSp("id_authstatus", 1);
				
				// Tells the listed screens to refresh their verification-dependent content; the
				// action strings must match what those receivers register.
				sendBroad("com.belvinia.chd56lc.PersonCenterFragment.update");
				sendBroad("com.belvinia.chd56lc.AccountSafeActivity.update");
				sendBroad("com.belvinia.chd56lc.ProductMonthFragment.update");
				sendBroad("com.belvinia.chd56lc.ProductDayFragment.update");
				sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");//我的资产
				sendBroad("com.belvinia.chd56lc.ProductSeasonFragment.update");
				hideKeyboard();
				
				showBindingDialog();
			}

			@Override
			public void Start() {
				WaitDialog.showDialog(AuthenticateNameActivity.this.mContext);
			}

			@Override
			public void Failure() {
				// A failed request resets the status to 0, so leaving the screen will show the
				// prompt again.
				WaitDialog.closeDialog();
				SharePreferenceUtil.saveIntDataToSp("id_authstatus", 0);
			}

		});
	}







	/**
	 * Shows the name clear icon only while text is present and reports each change to the handler;
	 * if toString throws, the empty default is used.
	 */
	private TextWatcher et_realname_watcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String s1 = "";
			try {
				s1 = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (StringUtils.isEmpty(s1)) {
				iv_realname_clean.setVisibility(View.GONE);
			} else {
				iv_realname_clean.setVisibility(View.VISIBLE);
			}
			
			Message msg = new Message();
			msg.what = ENABLE_TEXT;
			msg.obj = s1;
			handler.sendMessage(msg);
		}


		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		@Override
		public void afterTextChanged(Editable s) {}
	};

	private TextWatcher et_idcard_watcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String s1 = "";
			try {
				 s1 = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (StringUtils.isEmpty(s1)) {
				iv_idcardnumber_clean.setVisibility(View.GONE);
			} else {
				iv_idcardnumber_clean.setVisibility(View.VISIBLE);
			}
			// 通知输入框是否有内容
			Message msg = new Message();
			msg.what = ENABLE_TEXT;
			msg.obj = s1;
			handler.sendMessage(msg);
		}


		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		@Override
		public void afterTextChanged(Editable s) {}
	};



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
	
	/**
	 * Success dialog with fixed title and tip texts. Close only dismisses. "View" broadcasts the
	 * coupon action, opens CouponBonusesActivity and finishes. "Invest now" broadcasts the
	 * fragment-selection action, opens MainActivity and finishes.
	 */
	private void showBindingDialog() {
		dialog=new Dialog(mContext, R.style.dialogfull);
		// 自定义Dialog布局
		View view=View.inflate(mContext, R.layout.dialog_register_success, null);
		ImageView img_close=(ImageView) view.findViewById(R.id.iv_dialog_close);
		img_close.setImageResource(R.drawable.btn_zhuce_tc);
		TextView title=(TextView) view.findViewById(R.id.tv_dialog_title);
		TextView tips1=(TextView) view.findViewById(R.id.dialog_content_tip1);
		TextView tips2=(TextView) view.findViewById(R.id.dialog_content_tip2);
		Button btn_chakan=(Button) view.findViewById(R.id.btn_dialog_chakan);
		Button btn_touzi=(Button) view.findViewById(R.id.btn_dialog_renzheng);
		//设置值
		title.setText("实名认证成功");
		tips1.setText("恭喜您已获得120元红包");
		// The font tag colours only the "10%" part once Html.fromHtml turns it into styled text.
		String str = "首次投资还可获得"+"<font color='#ff5319'>10%</font>"+"加息券";
		
		tips2.setText(Html.fromHtml(str));
		btn_touzi.setText("马上投资");
		//关闭点击事件
		img_close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Guards against dismissing a dialog that is no longer showing.
				if(dialog.isShowing()){
					dialog.dismiss();
				}
			}
		});
		//查看点击事件
		btn_chakan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(dialog.isShowing()){
					dialog.dismiss();
				}
				sendBroad("com.belvinia.chd56lc.register_sucess_couponbonuses");
				Intent intent = new Intent(AuthenticateNameActivity.this,CouponBonusesActivity.class);
				startActivity(intent);
				AuthenticateNameActivity.this.finish();
			}
		});
		//投资点击事件
		btn_touzi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(dialog.isShowing()){
					dialog.dismiss();
				}
				sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
				startPage(MainActivity.class);
				finish();
				AuthenticateNameActivity.this.finish();
			}
		});
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width= (UIUtils.getScreenWidth(mContext)) * 4 / 5;
		
		dialog.show();
	}


	/**
	 * Back key: with status 0 it shows the prompt; otherwise flag 1000 opens MainActivity and
	 * finishes, and any other flag finishes after 300 ms. It returns true for back, so the default
	 * back handling never runs; other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean rst = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hideKeyboard();
			
			//判断是否认证,如果认证： 点击效果直接finish，不弹框，
			//不认证：点击消失直接finish，点击登录往首页跳转并finish
			if(SharePreferenceUtil.getIsIDAuthstatus()==0){
				showAuthentication();
			}else{
				//认证了 finish
				//是登录认证的,返回应该跳转到首页
				if(is_login_authentication == 1000){
					startPage(MainActivity.class);
					finish();
				}else{
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					}, 300);
				}
			}
		} else {
			// Non-back keys keep their default handling and result.
			rst = super.onKeyDown(keyCode, event);
		}
		return rst;
	}

}
