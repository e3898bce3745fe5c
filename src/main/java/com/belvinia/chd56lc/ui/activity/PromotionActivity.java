/*
 * Hosts a promotion page in a WebView and turns selected in-page links into native screens.
 * initData asks for a session sync when the user is logged in. init_WebView then sets the stored
 * token as a cookie, loads BaseApplication.ACT_URL and installs clients. The chrome client drives
 * the progress bar, and the web client matches each requested URL against path fragments in a
 * fixed order, stopping the load and starting an activity or broadcasting a MainActivity tab
 * action. getUserInfo copies account fields into SharePreferenceUtil; onRestart rebuilds the page
 * only for logged-in users, and onDestroy clears every WebView cookie.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.manager.WebViewClientManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.base.BaseApplication;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

@SuppressLint("NewApi")
public class PromotionActivity extends BaseActivity {

	private WebView webView;
	public static boolean isForeground = false;
	public static final String KEY_EXTRAS = "extras";
	private ProgressBar myProgressBar;
	/**
	 * Holds the most recent clip built by copy(); myClipboard below is looked up on the first copy
	 * and reused on later calls.
	 */
	private ClipData myClip;
	private ClipboardManager myClipboard;
	
	/**
	 * Filled only by getUserInfo's success callback and stays null until a response parses.
	 */
	private UserAccountInfo userInfo;
	
	private RelativeLayout back;
	
	/**
	 * 将登录的session id同步为WebView的cookie
	 */
	public static void synCookies(Context context, String url) {
        // Sets one PHPSESSID cookie whose value is the stored token, scoped to the address built
        // by HttpRequestUtil.serverUrl. createInstance must run before
        // CookieSyncManager.getInstance, and sync pushes the cookie to the store before the page
        // loads. Any exception is only printed, and the page still loads without the cookie.
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(HttpRequestUtil.serverUrl("https://www.example"), "PHPSESSID=" + SharePreferenceUtil.getToken());//如果没有特殊需求，这里只需要将session id以"key=value"形式作为cookie即可
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_promotion;
	}

	@Override
	public void initView() {
		// initListener dereferences back, so it relies on initView having run first.
		back = (RelativeLayout) findView(R.id.back);
		myProgressBar = (ProgressBar) findView(R.id.myProgressBar);
	}

	@Override
	public void initListener() {
		back.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// sso's callbacks are empty, so the page load below does not depend on its outcome.
		if(SharePreferenceUtil.getUserIsLogin()){
			//同步登录
			sso();
		}
		init_WebView();
	}
	
	@Override
	public void onClick(View v, int id) {
		switch (R.id.back) {
		case R.id.back:
			// Opens MainActivity and finishes, so this page is removed from the back stack.
			startPage(MainActivity.class);
			finish();
			break;

		default:
			break;
		}
	}
	/**
	 * WebView
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void init_WebView() {

		webView = (WebView) findViewById(R.id.webView);
		// From API 11 on, the WebView is drawn in a software layer instead of a hardware layer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// Wide viewport together with overview mode fits the page to the screen width when it
		// first opens.
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		 // 设置UA
  		String userAgent = settings.getUserAgentString();
  		// Appends a space, the marker "56lf/" and the version_name resource to the default agent,
  		// so every request from this page carries the app version.
  		settings.setUserAgentString(userAgent + " 56lf/" + UIUtils.getString(R.string.version_name));
		// The cookie is set only when ACT_URL is non-empty, but loadUrl below runs in either case.
		if(!StringUtils.isEmpty(BaseApplication.ACT_URL)){
			synCookies(this, BaseApplication.ACT_URL);
		}
		webView.loadUrl(BaseApplication.ACT_URL);
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar is hidden; any lower value shows it again if hidden and sets it.
				// For example, a new load reporting 30 after a finished page makes the bar visible
				// at 30.
				if (newProgress == 100) {
					myProgressBar.setVisibility(View.INVISIBLE);
				} else {
					if (View.INVISIBLE == myProgressBar.getVisibility()) {
						myProgressBar.setVisibility(View.VISIBLE);
					}
					myProgressBar.setProgress(newProgress);
				}
				super.onProgressChanged(view, newProgress);
			}

		});

		webView.setWebViewClient(new WebViewClientManager(this) {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean flag = super.shouldOverrideUrlLoading(view, url);
				// WebViewClientManager's own handling is tried first, and the fragment matching
				// below runs only when it returns false.
				if (!flag) {
					Logger.e("url---"+url);
					 // Branches are tried in order with case-sensitive substring tests, so the
					 // first matching fragment wins. A URL holding both "/bids/details" and
					 // "/user/login" takes the product branch. Case sensitivity is why
					 // "/Index/index" and "/index/index" are tested separately.
					 if(url.indexOf("/bids/details")!=-1){
						view.stopLoading();
						if (SharePreferenceUtil.getUserIsLogin()) {
							//获取用户信息
							getUserInfo();
							String bcid = StringUtils.bcidOf(url);
							Logger.e(bcid+"==bcid");
							Intent intent = new Intent();
							// The checks read identity and bank values from SharePreferenceUtil.
							// If the ID status is not 1, or the bank name or last four digits are
							// empty, the user goes to AuthenticationIdActivity with the product id
							// and the flag 1000, and this page closes.
							if(SharePreferenceUtil.getIsIDAuthstatus()!=1 || StringUtils.isEmpty(SharePreferenceUtil.getBankName()) || StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour())){
								Intent intentLogin = new Intent(PromotionActivity.this.mContext, AuthenticationIdActivity.class);
								intentLogin.putExtra("id_authstatus", 1000);
								intentLogin.putExtra("company_id", bcid);
								startActivity(intentLogin);
								finish();
								return true;
							}
							// Picks the day, month or season deposit screen by comparing bcid with
							// the stored product ids. Any other bcid falls back to the day screen
							// and passes the stored day id rather than bcid.
							if (TextUtils.equals(bcid,SharePreferenceUtil.getBcidProductDay())) {
								intent.setClass(PromotionActivity.this, DepositProductDayActivity.class);
								intent.putExtra("company_id", SharePreferenceUtil.getBcidProductDay());
							} else if (TextUtils.equals(bcid,SharePreferenceUtil.getBcidProductMonth())) {
								intent.setClass(PromotionActivity.this, DepositProductMonthActivity.class);
								intent.putExtra("company_id", SharePreferenceUtil.getBcidProductMonth());
							} else if (TextUtils.equals(bcid,SharePreferenceUtil.getBcidProductSeason())) {
								intent.setClass(PromotionActivity.this, DepositProductSeasonActivity.class);
								intent.putExtra("company_id", SharePreferenceUtil.getBcidProductSeason());
							}else{
								intent.setClass(PromotionActivity.this, DepositProductDayActivity.class);
								intent.putExtra("company_id", SharePreferenceUtil.getBcidProductDay());
							}
							startActivity(intent);
							finish();
						}else{
							// A logged-out user sees a toast, and LoginActivity opens 1000 ms
							// later with action_webview_login=1000. This page is not finished, so
							// onRestart decides on return whether to reload or close.
							SingleToask.showMsg("登录后才能查看哦", PromotionActivity.this.mContext);
							Handler handler=new Handler();//1s后跳转到登录页面
							Runnable runnable=new Runnable(){
							  @Override
							  public void run() {
								  //跳转到登陆
								  Intent intent = new Intent(PromotionActivity.this, LoginActivity.class);
								  intent.putExtra("action_webview_login", 1000);
								  startActivity(intent);
								}      
							};
							handler.postDelayed(runnable, 1000);//是1s之后执行run方法
						}
					}else if(url.indexOf("/user/index")!=-1){
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						// The broadcast is sent after finish(); its action names the MainActivity
						// tab to select.
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_PersonCenter");
					}else if(url.indexOf("/invite/inviteentrance")!=-1){
						view.stopLoading();
						if(SharePreferenceUtil.getUserIsLogin()){
							Intent intent = new Intent(PromotionActivity.this.mContext, InviteFriendsActivity.class);
							intent.putExtra("is_show_qq_platform", false);
							startActivity(intent);
							finish();
						}else{
							Intent intent = new Intent(PromotionActivity.this, LoginActivity.class);
							intent.putExtra("action_webview_login", 1000);
							// A logged-out user is sent to login at once, with no toast or delay,
							// and this page stays open.
							startActivity(intent);
						}
					}else if(url.indexOf("/user/myasset")!=-1){
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						// Two broadcasts are sent in order: first select the assets tab, then ask
						// that fragment to show the bonus amount.
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");
						sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_bonuses_money");
					}else if(url.indexOf("/Index/index")!=-1){
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
					}else if(url.indexOf("/index/index")!=-1){
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
					}else if(url.indexOf("wechat:open")!=-1){//微信跳转
						view.stopLoading();
							// Puts a fixed text on the clipboard before checking the package. If
							// the package is not installed, only a toast follows and the text
							// stays copied.
							copy();
							
							if(checkPackage("com.tencent.mm")){//安装微信
								Intent intent = new Intent();  
								PackageManager packageManager = getPackageManager();  
								// Replaces the empty intent above with the package's launch
								// intent.
								intent=packageManager.getLaunchIntentForPackage("com.tencent.mm");    //com.tencent.mm微信的包名
								startActivity(intent);   
							}else{
								SingleToask.showMsg("找不到微信", PromotionActivity.this.mContext);//未安装微信
							}
					}else if(url.indexOf("/user/login")!=-1){//登录
						// Same delayed login as the logged-out details branch; the page stays open
						// for onRestart.
						view.stopLoading();
						SingleToask.showMsg("登录后才能查看哦", PromotionActivity.this.mContext);
						Handler handler=new Handler();//1s后跳转到登录页面
						Runnable runnable=new Runnable(){
						  @Override
						  public void run() {
							  Intent intent = new Intent(PromotionActivity.this, LoginActivity.class);
							  intent.putExtra("action_webview_login", 1000);
							  startActivity(intent);
							}      
						};
						handler.postDelayed(runnable, 1000);//是1s之后执行run方法
					}else if(url.indexOf("/user/register")!=-1){//注册
						view.stopLoading();
						// A logged-in user opening register is sent to MainActivity's financial
						// tab. Anyone else opens RegisterActivity, and in both cases this page
						// closes.
						if(SharePreferenceUtil.getUserIsLogin()){
							startPage(MainActivity.class);
							finish();
							sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
						}else{
							Intent intent = new Intent(PromotionActivity.this, RegisterActivity.class);
							startActivity(intent);
							finish();
						}
					}else if(url.equals("/user")){//个人中心
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_PersonCenter");
						sendBroad("com.belvinia.chd56lc.PersonCenterFragment.update");
					}else if(url.equals(HttpRequestUtil.serverUrl("https://api.example/"))){//首页
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
					}else if(url.equals(HttpRequestUtil.serverUrl("https://api.example/"))){//首页
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
					}else {
						// A URL that matches nothing is loaded again in this same WebView.
						view.loadUrl(url);
					}
				}
				// Returns true in every case, including when the parent handled the URL, so the
				// WebView never follows a link by itself. Each navigation happens only through
				// loadUrl or an activity start.
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public void onPageFinished(WebView view, String url) {
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
			}

		});

		webView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only ACTION_DOWN of the back key is consumed, and only while history remains.
				// With no history left, false lets the activity handle back.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK
							&& webView.canGoBack()) {
						webView.goBack();
						return true;
					}
				}
				return false;
			}
		});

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
    
    /**
	 * 同步登录
	 */
	private void sso() {
		// All three callbacks are empty, so nothing on this screen reacts to the sync result.
		HttpRequestUtil.sso(new HttpResponseHandler(mContext) {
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
	
	/**
	 * 复制
	 */
	@SuppressLint("NewApi")
	public void copy() {
		try {
			String text = "CHDmoney";
			myClip = ClipData.newPlainText("text", text);
			// The clipboard service is looked up once and cached; any failure while setting the
			// clip is only printed.
			if (myClipboard == null) {
				myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			}
			myClipboard.setPrimaryClip(myClip);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Logger.e("从新进来");
		// Runs when the activity comes back, for example after LoginActivity. A logged-in user
		// gets a new session sync and a full init_WebView, which reloads ACT_URL and installs
		// fresh clients. Otherwise loading stops and the page closes.
		if (SharePreferenceUtil.getUserIsLogin()) {
			sso();
			init_WebView();
		}else{
			webView.stopLoading();
			finish();
		}
	}
	
	 /**
     * 清除WebView的cookie
     */
	private void removeCookie(Context context) {  
        CookieSyncManager.createInstance(context);  
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes every cookie in the app's WebView store, not just PHPSESSID.
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }  
	
	/*
	 * 判断微信包是否存在
	 */
	public boolean checkPackage(String packageName)
	{
		// A null or empty name returns false without asking the package manager.
		if (packageName == null || "".equals(packageName))
			return false;
		try
		{
			// Only NameNotFoundException is read as "not installed"; any other exception
			// propagates.
			getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}
	
	@Override
    protected void onDestroy() {
		// 清除cookie
		removeCookie(this);
	    super.onDestroy();
    }
	
	/**
	 * 获取用户信息
	 */
	private void getUserInfo(){
		HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				// A null parse result skips all saving below.
				userInfo = httpParse.parsereCheckAccountInfomation(PromotionActivity.this.mContext);
				if(userInfo != null){
					SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload",true);
					//保存用户个人信息
					SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info", userInfo);
				}
				if(userInfo == null){
					return;
				}
				SharePreferenceUtil.saveStringDataToSp("wxshop_id",userInfo.getWxshop_id()); 
				SharePreferenceUtil.saveStringDataToSp("usertype_id",userInfo.getUsertype_id()); 
				SharePreferenceUtil.saveStringDataToSp("wxuser_id",userInfo.getWxuser_id());  
				SharePreferenceUtil.saveStringDataToSp("bank_name", userInfo.getBank());
				SharePreferenceUtil.saveStringDataToSp("bank_last_four", userInfo.getBank_account());
				SharePreferenceUtil.saveStringDataToSp("handle_id", userInfo.getId_number());
				SharePreferenceUtil.saveStringDataToSp("handle_phone", userInfo.getMobile());
				SharePreferenceUtil.saveStringDataToSp("realname",userInfo.getRealname());
				SharePreferenceUtil.saveIntDataToSp("bank_authstatus", userInfo.getBank_authstatus());
				SharePreferenceUtil.saveIntDataToSp("id_authstatus", userInfo.getId_authstatus());
				// Converts through a string, so a value of 1 becomes "1" and then 1. A null or
				// non-numeric value makes parseInt throw inside Success, and the two keys after it
				// are not written.
				SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt(userInfo.getHandpassword()+""));
				SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
				SharePreferenceUtil.saveIntDataToSp("tradepassword", userInfo.getIstradepassword());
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
