/*
 * Hosts the app's three bottom tabs and swaps FinancialFragment, MyAssetsFragment and
 * PersonCenterFragment inside one container. At startup it also runs a product prefetch when the
 * user is logged in, a one-time new-user popup or a server-driven promotional popup, and a version
 * check that can download and install a new APK. It overrides the base activity's hooks
 * loadLayoutResID, initView, initListener and initData, and initListener needs the views that
 * initView found. Tab changes come from bottom-bar clicks or from broadcasts handled by
 * SelectFragmentReceiver, and all of them go through setBtnFinancial, setBtnAssets or
 * setBtnPersonal. The version flow passes server fields through member variables from
 * checkVersionAsyncTask to doNewVersionUpdate, downFile and update, and both the popup and update
 * paths write Config.IS_POP_VERSION_UPDATE.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsDitialsDataInfo;
import com.belvinia.chd56lc.entity.NewActionData;
import com.belvinia.chd56lc.entity.ProductRecommendationInfo;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserAssetsInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.base.BaseFragmentActicvity;
import com.belvinia.chd56lc.ui.fragment.FinancialFragment;
import com.belvinia.chd56lc.ui.fragment.MyAssetsFragment;
import com.belvinia.chd56lc.ui.fragment.PersonCenterFragment;
import com.belvinia.chd56lc.util.ApiClient;
import com.belvinia.chd56lc.util.CommonVersionCode;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.O2O;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseFragmentActicvity {

	/**
	 * Each bottom tab has a container, a label and an icon; the setBtn* methods mark exactly one
	 * tab's label and icon as selected.
	 */
	private LinearLayout m_lly_bottom_frist;
	private TextView m_tv_financial;
	private ImageView m_img_financial;

	private LinearLayout m_lly_bottom_second;
	private TextView m_tv_assets;
	private ImageView m_img_assets;

	private LinearLayout m_lly_bottom_third;
	private TextView m_tv_personal;
	private ImageView m_img_personal;

	/**
	 * The same three fragments are also stored in list at indices 0, 1 and 2, and the setBtn*
	 * methods work through those indices.
	 */
	private FinancialFragment m_fragment_frist;

	private MyAssetsFragment m_fragment_second;
	private PersonCenterFragment m_fragment_third;

	/**
	 * dialog10 is shared by the promotional popup and the new-user popup, and whichever was built
	 * last owns it; dialog9 holds the version-update dialog.
	 */
	Dialog dialog10 = null;
	Dialog dialog9 = null;
	Dialog dialog18 = null;
	private SelectFragmentReceiver mSelectFragmentReceiver;

	/**
	 * The order is fixed by initData: 0 is financial, 1 is assets and 2 is personal center.
	 */
	private List<BaseFragment> list = new ArrayList<BaseFragment>();

	/**
	 * Created by initVariable on the main thread, so down() can use it to get back to the UI
	 * thread from the download thread.
	 */
	private Handler m_mainHandler;
	private ProgressDialog m_progressDlg;
	/**
	 * The version fields below are written by checkVersionAsyncTask.doInBackground and read on the
	 * main thread after onPostExecute calls doNewVersionUpdate.
	 */
	private String m_appUrl;
	private String m_newVerCode;
	private String m_newVerName;
	private String m_appNameStr;
	private String m_description;
	/**
	 * 1 makes the update mandatory (no close button, not cancelable); 0 makes it skippable.
	 */
	private int is_updated;
	/**
	 * Both are replaced by parsed server responses in obainCommodityInfo and newAction.
	 */
	private ProductRecommendationInfo productData = new ProductRecommendationInfo();
	private NewActionData mData = new NewActionData();

	// 声明双击退出系统的时间变量退出
	private long firstTime = 0;
	private boolean is_flag = false;

	/**
	 * Converts a seconds timestamp to milliseconds and formats it with the yyyy-MM-dd pattern. It
	 * then slices out the month and day, hands them to getDate, and prefixes getDate's result to
	 * the sliced time; any exception is printed, and the current value of time is returned.
	 */
	private static String getTime(int timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = null;
		try {
			String str = sdf
					.format(new Timestamp(secondsToMillis(timestamp))) + "";
			time = str.substring(11, 16);
			String mm = str.substring(5, 7);
			String dd = str.substring(8, 10);

			String last = MainActivity.getDate(mm, dd);
			time = last + time;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * Formats today with the same pattern and returns today's day-of-month minus dd as text. For
	 * example, today the 15th and dd "12" gives "3".
	 */
	public static String getDate(String mm, String dd) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date d = new Date();
		String str = sdf.format(d);
		String mmnow = str.substring(5, 7);
		String ddnow = str.substring(8, 10);

		int temp = Integer.parseInt(ddnow) - Integer.parseInt(dd);
		StringBuilder sb = new StringBuilder();
		sb.append(temp);
		Logger.e("temp=--" + temp);
		return sb + "";
	}

	/**
	 * Multiplying by 1000L makes the product a long, so large second counts do not overflow:
	 * 1,700,000,000 s gives 1,700,000,000,000 ms.
	 */
	public static long secondsToMillis(int i) {
		return i * 1000L;
	}
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_main;
	}

	@Override
	public void initView() {
		m_lly_bottom_frist = (LinearLayout) findView(R.id.lly_bottom_frist);
		m_tv_financial = (TextView) findView(R.id.tv_financial);
		m_img_financial = (ImageView) findView(R.id.img_financial);

		m_lly_bottom_second = (LinearLayout) findView(R.id.lly_bottom_second);
		m_tv_assets = (TextView) findView(R.id.tv_assets);
		m_img_assets = (ImageView) findView(R.id.img_assets);
		m_lly_bottom_third = (LinearLayout) findView(R.id.lly_bottom_third);
		m_tv_personal = (TextView) findView(R.id.tv_personal);
		m_img_personal = (ImageView) findView(R.id.img_personal);
	}

	@Override
	public void initListener() {
		// Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
		// the activity.
		registerSelcetFragmentReceiver();

		// Clicks on the three bars end up in the onClick(View, int) override below, which
		// dispatches on the view id.
		m_lly_bottom_frist.setOnClickListener(this);
		m_lly_bottom_second.setOnClickListener(this);
		m_lly_bottom_third.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// The add order below fixes the list indices that every setBtn* method relies on.
		m_fragment_frist = new FinancialFragment();

		m_fragment_second = new MyAssetsFragment();
		m_fragment_third = new PersonCenterFragment();

		list.add(m_fragment_frist);
		list.add(m_fragment_second);
		list.add(m_fragment_third);
		// The product prefetch runs only for a logged-in user.
		boolean b = SharePreferenceUtil.getUserIsLogin();
		if(b)
		{
			obainCommodityInfo();
		}
		Logger.e("youmeng"+UIUtils.getChannelId());
		 // After 1000 ms, initVariable must run before the version task, because downFile and down
		 // use m_progressDlg and m_mainHandler, which it creates.
		 new Handler().postDelayed(new Runnable() {
            public void run() {
            	initVariable();
            	new checkVersionAsyncTask().execute();
            };
        }, 1000);
		// The financial tab is shown at once, before either delayed task fires.
		setBtnFinancial();
		// 新手动作：初始化时每次都需要调用
		new Handler().postDelayed(new Runnable() {
			public void run() {
				boolean is_first = SharePreferenceUtil.getBooleanDataByKey("is_launch_before", false);
				if (!is_first) {
					showNewUserAction();
				} else {
					boolean f = SharePreferenceUtil.getUserIsLogin();
					if (f) {
						newAction();
					}
				}

			};
		}, 500);

		// An after_reg extra of 1 sends the user straight to identity authentication.
		if (getIntent().getIntExtra("after_reg", 0) == 1) {
			Intent intent = new Intent(this, AuthenticationIdActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * On success, writes the stored token as the PHPSESSID cookie for the server URL so WebView
	 * pages share the session; sync() pushes the cookie to storage.
	 */
	private void sso() {
		// 单点登录 给WebView提供Cookie存储SessionId
		HttpRequestUtil.sso(new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				CookieSyncManager.createInstance(MainActivity.this);
				CookieManager cookieManager = CookieManager.getInstance();
				String sessid = SharePreferenceUtil.getToken();

				cookieManager.setCookie(
						HttpRequestUtil.serverUrl("https://finance-portal.example"), "PHPSESSID="
								+ SharePreferenceUtil.getToken()); // 设置cookie状态

				CookieSyncManager.getInstance().sync();
			}

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {
			}
		});
	}

	/**
	 * Returns early when there is no commend item, or when its activity id, image path and URL are
	 * all empty; any one of them being set is enough to build the popup.
	 */
	private void showPopAction() {
		if (mData.getCommend_item() == null) {
			return;
		}
		if (TextUtils.isEmpty(mData.getCommend_item().getActivity_id())
				&& TextUtils.isEmpty(mData.getCommend_item().getImagepath_re())
				&& TextUtils.isEmpty(mData.getCommend_item().getUrl())) {
			return;
		}
		dialog10 = new Dialog(this, R.style.dialogfull);
		View view = View.inflate(this, R.layout.dialog_new_action, null);

		ImageView img_action_icon = (ImageView) view
				.findViewById(R.id.img_action_icon);
		ImageView img_close = (ImageView) view.findViewById(R.id.img_close);

		// With no image path the default drawable is used; otherwise Picasso loads the path and
		// uses the same default as both placeholder and error image.
		if (TextUtils.isEmpty(mData.getCommend_item().getImagepath_re())) {
			img_action_icon.setImageResource(R.drawable.img_default_bitmap);
		} else {
			Picasso.with(this)
					.load(mData.getCommend_item().getImagepath_re())
					.placeholder(R.drawable.img_default_bitmap)
					.error(R.drawable.img_default_bitmap)
					.into(img_action_icon);
		}

		dialog10.setContentView(view);

		// Tapping the image always dismisses the popup, but opens ActionCenterDetailActivity only
		// when the item has a non-empty URL.
		img_action_icon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog10 != null) {
					dialog10.dismiss();
					Config.IS_POP_VERSION_UPDATE = false;
				}
				Logger.e("mData.getUrl() -------"+mData.getCommend_item().getUrl());
				if (!StringUtils.isEmpty(mData.getCommend_item().getUrl())) {
					Intent intent = new Intent(MainActivity.this,
							ActionCenterDetailActivity.class);
					intent.putExtra("action_center_url", mData.getCommend_item()
							.getUrl());
					startActivity(intent);

				}
			}
		});

		img_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog10 != null){
					dialog10.dismiss();
					Config.IS_POP_VERSION_UPDATE = false;
				}
			}
		});

		// Width is set to the screen width on the window's attributes before show().
		Window dialogWindow = dialog10.getWindow();
		android.view.WindowManager.LayoutParams params = dialogWindow
				.getAttributes();

		params.width = UIUtils.getScreenWidth();

		dialog10.show();
	}

	@Override
	public void onClick(View v, int id) {

		// The id argument is not consulted; the branch is chosen from v.getId().
		switch (v.getId()) {

		case R.id.lly_bottom_frist:
			setBtnFinancial();
			break;

		case R.id.lly_bottom_second:
			setBtnAssets();
			break;

		case R.id.lly_bottom_third:
			setBtnPersonal();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	/**
	 * If the fragment is already added, it is found by the tag "fraagment_third", which must match
	 * the tag used in add below. The other two are hidden, and an update broadcast asks the
	 * fragment to refresh. The first time, it is added and shown with no broadcast.
	 */
	public void setBtnPersonal() {
		m_img_financial.setSelected(false);
		m_tv_financial.setSelected(false);
		m_img_assets.setSelected(false);
		m_tv_assets.setSelected(false);
		m_img_personal.setSelected(true);
		m_tv_personal.setSelected(true);
		if (list.get(2).isAdded()) {
			show(find("fraagment_third"));
			hide(list.get(0));
			hide(list.get(1));
			sendBroad("com.belvinia.chd56lc.PersonCenterFragment.update");
		} else {
			add(R.id.fl_content, list.get(2), "fraagment_third");
			show(list.get(2));
			hide(list.get(0));
			hide(list.get(1));
		}
	}

	public void setBtnAssets() {
		m_img_financial.setSelected(false);
		m_tv_financial.setSelected(false);

		m_img_assets.setSelected(true);
		m_tv_assets.setSelected(true);

		m_img_personal.setSelected(false);
		m_tv_personal.setSelected(false);
		// A logged-out user is sent to LoginActivity and the selection falls back to the financial
		// tab, so the assets fragment is never added without a login.
		if (!SharePreferenceUtil.getUserIsLogin()) {

			startPage(LoginActivity.class);
			m_img_financial.setSelected(true);
			m_tv_financial.setSelected(true);
			m_img_assets.setSelected(false);
			m_tv_assets.setSelected(false);
			m_img_personal.setSelected(false);
			m_tv_personal.setSelected(false);
			setBtnFinancial();
			hideKeyboard();
		} else if (list.get(1).isAdded()) {
			show(find("fragment_second"));
			hide(list.get(0));
			hide(list.get(2));
			sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
		} else {
			add(R.id.fl_content, list.get(1), "fragment_second");
			show(list.get(1));
			hide(list.get(0));
			hide(list.get(2));
		}
	}

	/**
	 * Also sets the title. Unlike the other tabs, re-showing this one sends no update broadcast.
	 */
	public void setBtnFinancial() {
		setTitle(UIUtils.getString(R.string.main_bottom_frist));
		m_img_financial.setSelected(true);
		m_tv_financial.setSelected(true);

		m_img_assets.setSelected(false);
		m_tv_assets.setSelected(false);

		m_img_personal.setSelected(false);
		m_tv_personal.setSelected(false);

		if (list.get(0).isAdded()) {
			show(find("fragment_frist"));
			hide(list.get(1));
			hide(list.get(2));
		} else {
			add(R.id.fl_content, list.get(0), "fragment_frist");
			show(list.get(0));
			hide(list.get(1));
			hide(list.get(2));
		}
	}

	private void isLogin() {
		setBtnFinancial();
	}

	// 按两次退出应用程序
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example: the first press at t=10,000 ms with firstTime 0 differs by more than 2000, so
		// it shows a toast, stores 10,000 and consumes the key. A press at 11,500 differs by 1,500
		// and exits.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			long secondTime = System.currentTimeMillis();
			Logger.e("secondTime ==" + secondTime);
			if (secondTime - firstTime > 2000) {// 如果两次按键时间间隔大于2秒，则不退出
				SingleToask.showMsg("再按一次退出程序",
						UIUtils.getContext());
				firstTime = secondTime;// 更新firstTime
				return true;
			} else {
				// 退出当前程序，以及杀进程，释放资源
				MobclickAgent.onKillProcess(mContext);
				SingleToask.closeToast();
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				System.exit(0);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy so the receiver does not outlive the activity.
		unRegisterSelectFragmentReceiver();
		super.onDestroy();
	}

	/**
	 * Builds the same dialog layout as showPopAction but with a fixed drawable. Tapping the image
	 * opens the new-user activity page; tapping close only dismisses.
	 */
	private void showNewUserAction() {
		dialog10 = new Dialog(this, R.style.dialogfull);
		View view = View.inflate(this, R.layout.dialog_new_action, null);

		ImageView img_action_icon = (ImageView) view
				.findViewById(R.id.img_action_icon);
		ImageView img_close = (ImageView) view.findViewById(R.id.img_close);

		img_action_icon.setImageResource(R.drawable.img_sy_xsfl_tc_new);

		dialog10.setContentView(view);

		img_action_icon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog10 != null){
					dialog10.dismiss();
					Config.IS_POP_VERSION_UPDATE = false;
				}
				Intent intent = new Intent(MainActivity.this,
						ActionCenterDetailActivity.class);
				intent.putExtra("action_center_url",
						HttpRequestUtil.serverUrl("https://finance-portal.example/NewuserActivity"));
				startActivity(intent);
			}
		});

		img_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog10 != null){
					dialog10.dismiss();
					Config.IS_POP_VERSION_UPDATE = false;
				}
			}
		});

		Window dialogWindow = dialog10.getWindow();
		android.view.WindowManager.LayoutParams params = dialogWindow
				.getAttributes();

		params.width = UIUtils.getScreenWidth();

		dialog10.show();
		// Saving is_launch_before right after show() makes initData take the newAction branch on
		// later launches.
		SharePreferenceUtil.saveBooleanDataToSp(
				"is_launch_before", true);
		// The dialog is hidden after 2000 ms whether or not the user touched it.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				dialog10.hide();
			};
		}, 2000);
	}

	/**
	 * On success the response replaces mData. The popup is considered only when if_empty is 0: it
	 * shows if no time_format is stored, or if O2O.isBeforeToday accepts the stored value's first
	 * 10 characters.
	 */
	private void newAction() {
		HttpRequestUtil.newAction(new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				mData = httpParse.parseNewActivity(MainActivity.mContext);
				// Going through a string and parseInt accepts any type for if_empty, but it throws
				// NumberFormatException when the value is not numeric.
				int if_empty = Integer.parseInt(mData.getIf_empty() + "");
				if (if_empty == 0) {
					String str = SharePreferenceUtil.getTimeFormat();
					if (StringUtils.isEmpty(str)) {
						showPopAction();
					} else {
						String str_time = SharePreferenceUtil
								.getTimeFormat().substring(0, 10);
						boolean is_time = O2O.isBeforeToday(str_time);
						if (is_time) {
							showPopAction();
						}
					}
				}
				// Always overwritten with the current millis as text, e.g. "1700000000123", whose
				// first 10 characters "1700000000" are what the next run compares.
				SharePreferenceUtil.saveStringDataToSp(
						"time_format", System.currentTimeMillis() + "");
			}

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {

			}
		});
	}

	/**
	 * Maps broadcast actions to tab switches, finishing the activity, or opening authentication.
	 * Every action handled here must also be added to the filter in
	 * registerSelcetFragmentReceiver, or it is never delivered.
	 */
	private class SelectFragmentReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The plain select_fragment action matches but does nothing.
			if (intent.getAction().equals(
					"com.belvinia.chd56lc.MainActivity.select_fragment")) {
			} else if (intent
					.getAction()
					.equals("com.belvinia.chd56lc.MainActivity.select_fragment_Financial")) {
				setBtnFinancial();
			} else if (intent
					.getAction()
					.equals("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes")) {
				setBtnAssets();
			} else if (intent
					.getAction()
					.equals("com.belvinia.chd56lc.MainActivity.select_fragment_PersonCenter")) {
				setBtnPersonal();
			} else if (intent.getAction().equals(
					"com.belvinia.chd56lc.MainActivity.finish.select")) {
				finish();
			} else if (intent.getAction().equals(
					"com.belvinia.chd56lc.register_sucess")) {
				Intent intentRegister = new Intent(MainActivity.this,
						AuthenticationIdActivity.class);
				MainActivity.this.startActivity(intentRegister);
			} else if (intent
					.getAction()
					.equals("com.belvinia.chd56lc.FinancialFragment.select_fragment")) {
				setBtnFinancial();
			}
		}

	};

	/**
	 * The null check covers the case where initListener never ran.
	 */
	private void unRegisterSelectFragmentReceiver() {
		if (mSelectFragmentReceiver != null) {
			unregisterReceiver(mSelectFragmentReceiver);
		}
	}

	/**
	 * The receiver instance is reused if it already exists; the filter lists the seven actions
	 * handled in onReceive.
	 */
	private void registerSelcetFragmentReceiver() {
		if (mSelectFragmentReceiver == null) {
			mSelectFragmentReceiver = new SelectFragmentReceiver();
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belvinia.chd56lc.MainActivity.select_fragment");
		filter.addAction("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
		filter.addAction("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");
		filter.addAction("com.belvinia.chd56lc.MainActivity.select_fragment_PersonCenter");
		filter.addAction("com.belvinia.chd56lc.MainActivity.finish.select");
		filter.addAction("com.belvinia.chd56lc.register_sucess");
		filter.addAction("com.belvinia.chd56lc.FinancialFragment.select_fragment");
		registerReceiver(mSelectFragmentReceiver, filter);
	}

	/**
	 * Runs the version request off the main thread and hands the outcome back on the main thread.
	 */
	class checkVersionAsyncTask extends AsyncTask<Void,Void,Boolean>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				int versionCode = CommonVersionCode.getVerCode();
				String platform = UIUtils.getString(R.string.platform);
				String channel_source = UIUtils.getChannelId();
				ApiClient.getApiUrl(MainActivity.this);
				JSONObject result = ApiClient.version(platform, channel_source, versionCode);
				// Only status 1 copies the version fields and returns true; any other status, or a
				// caught exception, returns false.
				if(result.getInt("status") == 1){
					Logger.e("result"+result.optString("data"));
					JSONObject data = result.getJSONObject("data");
					m_newVerCode = data.getString("version");
					m_newVerName = data.getString("vername");
					m_description = data.getString("description");
					is_updated = data.getInt("isupdated");
					m_appUrl = data.getString("url");
					return true;
				}
			} catch (ExecutionException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// true opens the update dialog; false sets the popup flag instead.
			if(result){
				doNewVersionUpdate();
			}else{
				Config.IS_POP_VERSION_UPDATE = true;
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Runs inside a main-thread postDelayed, so the Handler is bound to the main looper. The
	 * progress dialog is horizontal and determinate, and m_appNameStr is the file name that both
	 * downFile and update use.
	 */
	private void initVariable() {
		m_mainHandler = new Handler();
		m_progressDlg = new ProgressDialog(MainActivity.this,
			3);
		m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		m_progressDlg.setIndeterminate(false);
		m_appNameStr = "56lc.apk";
	}

	/**
	 * Fills the dialog with the server's version name and description.
	 */
	private void doNewVersionUpdate() {
		dialog9 = new Dialog(this, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_version_update, null);
		ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
		ImageView img_version_update = (ImageView) view.findViewById(R.id.img_version_update);
		TextView tv_version_code = (TextView) view.findViewById(R.id.tv_version_code);
		TextView tv_version_des = (TextView) view.findViewById(R.id.tv_version_des);
		tv_version_des.setText(m_description);
		tv_version_code.setText(m_newVerName);
		//0:可跳过;1:不跳过
		if(Integer.parseInt(is_updated + "") == 1){
			img_close.setEnabled(false);
			img_close.setVisibility(View.GONE);
		}else if(Integer.parseInt(is_updated + "") == 0){
			img_close.setEnabled(true);
			img_close.setVisibility(View.VISIBLE);
		}
		img_version_update.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_progressDlg.setTitle("正在下载");
				m_progressDlg.setMessage("请稍候...");
				// Stored caches are cleared before the download starts.
				clearUserCache();
				downFile(m_appUrl);
			}
		});
		img_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Config.IS_POP_VERSION_UPDATE = true;
				dialog9.dismiss();
			}
		});
		dialog9.setContentView(view);
		Window dialogWindow = dialog9.getWindow();
		android.view.WindowManager.LayoutParams params = dialogWindow
			.getAttributes();
			// The cancelable setting follows the same rule: only a skippable update (0) can be
			// cancelled with back.
			if(Integer.parseInt(is_updated+"") == 0){
				dialog9.setCancelable(true);
			}else if(Integer.parseInt(is_updated+"") == 1){
				dialog9.setCancelable(false);
			}
		params.width = UIUtils.getScreenWidth();
		dialog9.show();
	}
	/**
	 * 清空缓存
	 */
	protected void clearUserCache() {
		//清空资产数据
		UserAssetsInfo info = new UserAssetsInfo();
		// Each stored snapshot is overwritten with an empty object or list rather than removed, so
		// readers find an empty value under the same key.
		SharePreferenceUtil.saveMyAssetesDataToSp("myassets_info",
				info);
		//清除banner下拉图片
		SharePreferenceUtil.saveBannerAdDataInfoToSp(
				"homepage_index_head",	new ArrayList<>());
		//清除产品详情页数据
		SharePreferenceUtil.saveBidsDitialsDataInfoToSp(
				"product_ditials",	new BidsDitialsDataInfo());
		//清除产品推荐数据
		SharePreferenceUtil.saveProductRecommendationToSp(
				"FinancialFragment_data_info",	new ProductRecommendationInfo());
		// The stored user account info is replaced with a fresh empty UserAccountInfo.
		SharePreferenceUtil.saveUserAccountInfoToSp(
				"useraccountinfo_info", new UserAccountInfo());
		//清空时间缓存
		SharePreferenceUtil.saveStringDataToSp(
				"time_format", "");
		//清空是否第一次登录
		SharePreferenceUtil.saveBooleanDataToSp("is_login_frist", false);
		// is_driver is reset to 0 with the other cached flags.
		SharePreferenceUtil.saveIntDataToSp("is_driver", 0);
	}
	/**
	 * Shows the progress dialog, then streams the URL on a new thread in 1024-byte chunks into the
	 * app's external Downloads directory under m_appNameStr. When the stream ends it calls down();
	 * caught exceptions are only printed.
	 */
	private void downFile(final String url) {
		m_progressDlg.show();
		m_progressDlg.setCanceledOnTouchOutside(false);
		new Thread() {
			public void run() {
				HttpClient client = new DefaultHttpClient();
				HttpGet get = new HttpGet(url);
				HttpResponse response;
				try {
					response = client.execute(get);
					HttpEntity entity = response.getEntity();
					long length = entity.getContentLength();
					// getContentLength is -1 when the size is unknown, which is why progress is
					// set only when length > 0. A 2,048,000-byte APK gives a max of 2,048,000, and
					// progress counts bytes written.
					m_progressDlg.setMax((int) length);
					InputStream is = entity.getContent();
					FileOutputStream fileOutputStream = null;
					if (is != null) {
						File file = new File(getExternalFilesDir(
								Environment.DIRECTORY_DOWNLOADS), m_appNameStr);
						fileOutputStream = new FileOutputStream(file);
						byte[] buf = new byte[1024];
						int ch = -1;
						int count = 0;
						while ((ch = is.read(buf)) != -1) {
							fileOutputStream.write(buf, 0, ch);
							count += ch;
							if (length > 0) {
								m_progressDlg.setProgress(count);
							}
						}
						is.close();
					}
					fileOutputStream.flush();
					if (fileOutputStream != null) {
						fileOutputStream.close();
					}
					 down();
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}.start();
	}

	/**
	 * Posting to m_mainHandler moves the dialog cancel and the install launch onto the main
	 * thread. The flag is set to true before update().
	 */
	private void down() {
		m_mainHandler.post(new Runnable() {
			public void run() {
				m_progressDlg.cancel();
				Config.IS_POP_VERSION_UPDATE = true;
				update();
			}
		});
	}


	/**
	 * Opens the downloaded APK with the package-archive MIME type. From API 24 (N) on, it uses a
	 * FileProvider content Uri, whose authority must match the manifest's provider, and grants
	 * read permission. Older versions get a plain file Uri. The path must match the one downFile
	 * wrote.
	 */
	void update()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), m_appNameStr);
		Uri uriForFile;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
			uriForFile = FileProvider.getUriForFile(this, "com.belvinia.chd56lc.ruancoder.fileprovider", file);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}else{
			uriForFile = Uri.fromFile(file);
		}
		intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwards resume and pause to the base class helpers setResume and setPause.
		setResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	}

	/**
	 * Called only from initData for a logged-in user. On success it records is_financial_upload
	 * and keeps the parsed product data in productData.
	 */
	private void obainCommodityInfo(){
		HttpRequestUtil.obtainCommodityinFormation(new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				//记录理财产品信息已获取
				SharePreferenceUtil.saveBooleanDataToSp("is_financial_upload", true);
				productData = httpParse.parseBidsIndex(MainActivity.mContext);
			}

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {

			}
		});
	}
}
