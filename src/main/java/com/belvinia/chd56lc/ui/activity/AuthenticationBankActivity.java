/*
 * Shows a bank-list web page inside a WebView that shares the app's session. initView finds the
 * WebView and progress bar, and initListener calls init_WebView, which sets up the WebView, writes
 * a PHPSESSID cookie from the stored token and loads the page. initData starts a single sign-on
 * request, and its success calls init_WebView again, so the settings, cookie and page load are all
 * applied a second time. The back key walks the WebView's history before the activity gets it.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.manager.WebViewClientManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.UIUtils;

public class AuthenticationBankActivity extends BaseActivity{
	private WebView webview;
	private int bank_authentication;
	private ProgressBar myProgressBar;
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_bank_list;
	}

	@Override
	public void initView() {
		webview =(WebView) findView(R.id.webView);
		myProgressBar = (ProgressBar) findView(R.id.myProgressBar);
	}

	@Override
	public void initListener() {
		init_WebView();
	}
	
	//初始化界面
	private void init_WebView() {
		// Through the server setting, as the app's requests are, so the page and its cookie come
		// from the same server as the sso request.
		String wapUrl = HttpRequestUtil.serverUrl("https://finance.example/bank/bank_list");
		
		// setLayerType exists only from API 11, so older devices keep the default layer.
		if (Build.VERSION.SDK_INT >= 11){
			webview.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		}
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);// 聚焦缩小的页面不会出现左右晃动
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		
		// Appends a fixed tag and the app's version name to the WebView's default user agent.
		String user = webSettings.getUserAgentString();
		webSettings.setUserAgentString(user+" 56lf/"+UIUtils.getString(R.string.version_name));
/*************************初始化之前使用同步Cookie*****************************/	
		synCookies(mContext, wapUrl);
		
		webview.loadUrl(wapUrl);

		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				 // Hides the bar at 100 and otherwise shows it again if hidden, e.g. 40 makes it
				 // visible at 40.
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
	webview.setWebViewClient(new WebViewClientManager(this) {
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return super.shouldOverrideUrlLoading(view, url);
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			};
			
			public void onPageFinished(WebView view, String url) {
				
			};
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Load errors post a message with what 404 to the activity's handler instead of
				// handling them here.
				Message msg = new Message();
				msg.what = 404;
				AuthenticationBankActivity.this.handler.sendMessage(msg);
			}
		});
		webview.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean rst = false;
				// Consumes the back key only when the WebView has history to go back to; returning
				// false lets the activity handle back on the first page. Only ACTION_DOWN is
				// checked, so the matching ACTION_UP always returns false.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if ((keyCode == KeyEvent.KEYCODE_BACK)) {
						if (webview.canGoBack()) {
							webview.goBack();
							rst = true;
						} else {
							rst = false;
						}
					} else {
						rst = false;
					}
				}
				return rst;
			}
		});

	}

	@Override
	public void initData() {
		
		setTitle("支持银行卡");
		// Runs after init_WebView has already loaded the page once; a successful response loads it
		// again with the cookie re-synced.
		sso();
		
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
	
	
	/***********************同步Cookie**********************************/
	@SuppressWarnings("deprecation")
	public static void synCookies(Context context, String url) {
		// CookieSyncManager.getInstance needs createInstance to have run first, or it throws.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		// The stored token is sent as the PHPSESSID cookie for the server root, so pages under it
		// share the app's session.
		String Token = "PHPSESSID="+SharePreferenceUtil.getToken();
		cookieManager.setCookie(HttpRequestUtil.serverUrl("https://finance.example"), Token);
		CookieSyncManager.getInstance().sync();
	}
	/******************************单点登录 并加载Url****************************************/
	private void sso() {
		HttpRequestUtil.sso(new HttpResponseHandler(mContext) {
			
			@Override
			public void Success() {
					// Re-running the setup re-syncs the cookie before reloading, so the page is
					// fetched after sign-on completes.
					init_WebView();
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
