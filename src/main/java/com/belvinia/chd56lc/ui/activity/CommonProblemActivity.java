/*
 * Shows the help and customer-service page in a WebView. init_WebView configures the settings and
 * clients, then loads the page. shouldOverrideUrlLoading filters link taps, which either dial,
 * stop loading, send the user to log in, or load in place. The feedback page goes through sso,
 * whose success copies the stored token into a WebView cookie through synCookies before loading,
 * so the page sees the app session. The back key walks the WebView history before leaving the
 * activity.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;
import com.belvinia.chd56lc.util.contactUtil.MsgHelper;

/**
 * 常见问题
 *
 */
public class CommonProblemActivity extends BaseActivity {

	private WebView webview;
	private ProgressBar myProgressBar;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_common_problem;
	}

	@Override
	public void initView() {
		webview = (WebView) findView(R.id.webview);
		myProgressBar = (ProgressBar) findView(R.id.myProgressBar);
		init_WebView();
	}

	@Override
	public void initListener() {
	}

	private void sso(final String url) {
		// The cookie is set and the URL loaded only on success; Start and Failure do nothing, so a
		// failed call leaves the current page showing.
		HttpRequestUtil.sso(new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				synCookies(CommonProblemActivity.this, url);
				webview.loadUrl(url);
			}

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {

			}
		});
	}

	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.person_customer_service));
	}

	@Override
	public void onClick(View v, int id) {

	}
	
	/**
	 * wap端同步浏览器cookie
	 * */
	public static void synCookies(Context context, String url) {
		// Sets a PHPSESSID cookie holding the stored token on the server root URL and syncs it, so
		// later WebView requests to that host carry the app's session.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		String token = SharePreferenceUtil.getToken();
		cookieManager.setCookie(HttpRequestUtil.serverUrl("https://lc.example"), "PHPSESSID=" + token);
		CookieSyncManager.getInstance().sync();
	}

	@SuppressLint("NewApi") private void init_WebView() {
		String wapUrl = HttpRequestUtil.serverUrl("https://lc.example/user/myservice");
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		// Mixed-content mode exists only from Lollipop on; older versions keep their default
		// handling.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		//适配屏幕
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// Appends a space, an app tag and the version name to the default user agent, which the
		// server can read.
		String webUserAgent = webSettings.getUserAgentString();
		webSettings.setUserAgentString(webUserAgent + " 56lf" + "/"
				+ UIUtils.getString(R.string.version_name));
		// The three setWebChromeClient calls replace one another. Only the last one, the title
		// handler, stays active; it passes progress updates on to this progress client.
		final WebChromeClient progressClient = new WebChromeClient() {
			
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar is hidden; any lower value shows a hidden bar again and sets it,
				// e.g. 40 makes the bar visible at 40.
				if (newProgress == 100) {
					// 网页加载完成
					myProgressBar.setVisibility(View.INVISIBLE);
				} else {
					// 加载中
					if (View.INVISIBLE == myProgressBar.getVisibility()) {
						myProgressBar.setVisibility(View.VISIBLE);
					}
					myProgressBar.setProgress(newProgress);
				}
				super.onProgressChanged(view, newProgress);
			}
		};
		webview.setWebChromeClient(progressClient);
		webview.setWebViewClient(new WebViewClientManager(CommonProblemActivity.this) {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The manager's handling comes first, and only URLs it declines are sorted here.
				// Returning true in every case means the WebView never follows a tapped link by
				// itself; anything loaded goes through loadUrl or sso.
				if (!super.shouldOverrideUrlLoading(view, url)) {
					Logger.e("url--" + url);
					if (url.startsWith("tel:")) {
						// Dials directly only when a SIM card is present; otherwise a toast
						// reports its absence.
						if (MsgHelper.isHasSimCard(mContext)) {
							Intent intent = new Intent();  
			                intent.setAction("android.intent.action.CALL");  
			                intent.setData(Uri.parse(url));  
			                intent.addCategory(Intent.CATEGORY_DEFAULT);
			                startActivity(intent);  
						} else {
							SingleToask.showMsg("没有sim卡...", mContext);
						}
					} else if(url.indexOf("mailto:service%40mail.example") != -1){
						view.stopLoading();
					} else if(url.contains("/user/suggest")){
						// A logged-out user sees a toast and, 1.5 s later, the login page with
						// is_CommonProblem set to 1. A logged-in user gets the cookie synced
						// before the page loads.
						if (!SharePreferenceUtil.getUserIsLogin()) {
							SingleToask.showMsg(UIUtils.getString(R.string.feedback_opinions), mContext);
					        new Handler().postDelayed(new Runnable() {
								
								@Override
								public void run() {
									Bundle bundle = new Bundle();
									bundle.putInt("is_CommonProblem", 1);
									startPage(LoginActivity.class, bundle);
								}
							}, 1500);
						} else {
							sso(url);
						}
						
					} else {
						view.loadUrl(url);
					}
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public void onPageFinished(WebView view, String url) {
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description,
										String failingUrl) {
				// 加载错误
			}
		});

		webview.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Consumes back only on key down with history to return to; otherwise returning
				// false lets the activity handle the key.
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
					if (webview.canGoBack()) {
						webview.goBack();// 返回前一个页面
						return true;
					}
				}
				return false;
			}
		});
		
		webview.setWebChromeClient(new WebChromeClient() {
			
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
			};
		});

		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressClient.onProgressChanged(view, newProgress);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				// Keeps the current title when the page reports the not-found title.
				if (!title.equals("找不到网页")) {
					setTitle(title);
				}
			}
		});
		webview.loadUrl(wapUrl);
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
