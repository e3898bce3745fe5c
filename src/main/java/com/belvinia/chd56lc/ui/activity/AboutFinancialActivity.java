/*
 * Shows a server-hosted information page in a WebView, with JavaScript, DOM storage, a session
 * cookie and a custom user agent set before loading. initData runs init_WebView after initView has
 * found the views. The attached client routes link clicks: the suggest address opens the feedback
 * screen; needLogin links either show a toast and then the login screen for a logged-out user, or
 * go through sso; all other links also go through sso. sso reloads the link only after its request
 * succeeds. After each page finishes, the app version is pushed into the page, and a progress bar
 * tracks loading.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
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
import com.umeng.analytics.MobclickAgentJSInterface;

public class AboutFinancialActivity extends BaseActivity {

	private WebView webview;
	private ProgressBar myProgressBar;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_about_financial;
	}

	@Override
	public void initView() {
		webview = (WebView) findView(R.id.webview);
		myProgressBar = (ProgressBar) findView(R.id.myProgressBar);
	}

	@Override
	public void initListener() {
	}

	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.information_disclosure));
		init_WebView();
	}

	@Override
	public void onClick(View v, int id) {
		// Only the back view is handled: it steps the WebView one page back in its history.
		switch (v.getId()) {
		case R.id.back:
			webview.goBack();
			Logger.e("后退 ");
			break;
		}
	}

	public void synCookies(String url) {
		// createInstance has to run before CookieSyncManager.getInstance().sync() below can be
		// used.
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		SharePreferenceUtil.getToken();
		// Sends the saved token as the PHPSESSID cookie for the server base address, so page
		// requests carry the app session.
		cookieManager.setCookie(HttpRequestUtil.serverUrl("https://finance.example"), "PHPSESSID=" + SharePreferenceUtil.getToken());
		CookieSyncManager.getInstance().sync();
	}

	@SuppressLint("NewApi")
	private void init_WebView() {
		String wapUrl = HttpRequestUtil.serverUrl("https://finance.example/user/information");
		new MobclickAgentJSInterface(this, webview, new WebChromeClient());
		WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setDomStorageEnabled(true);
		settings.setLoadWithOverviewMode(true);
		// Mixed-content mode is only available from API 21 (Lollipop), hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);// 以兼容模式处理http与https混合内容
		}
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		String ua = settings.getUserAgentString();
		// Appends " 56lf/" and the version name to the default user agent string, so requests from
		// this WebView identify the app and its version.
		settings.setUserAgentString(ua + " 56lf/" + UIUtils.getString(R.string.version_name));

		webview.setWebViewClient(new WebViewClientManager(this) {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				injectJavascript();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			}

			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
				// Links the manager's own handling took are skipped. Returning true in every case
				// stops the WebView from loading any clicked URL itself, so links load only
				// through sso.
				if (!super.shouldOverrideUrlLoading(view, url)) {
					Logger.e("url-------->" + url);
					// This is a substring match, so the suggest address followed by a query string
					// still opens the native feedback screen.
					if (url.indexOf(HttpRequestUtil.serverUrl("https://finance.example/user/suggest")) != -1) {
						startPage(FeedbackActivity.class);
					} else if (url.contains("needLogin")) {
						if (!SharePreferenceUtil.getUserIsLogin()) {
							SingleToask.showMsg("登录后才能查看哦", AboutFinancialActivity.this.mContext);
							// The one-second delay lets the toast show before the login screen
							// opens; the extra value 1000 marks the login as started from a web
							// page.
							new Handler().postDelayed(new Runnable() {
								public void run() {
									Intent intent = new Intent(AboutFinancialActivity.this, LoginActivity.class);
									intent.putExtra("action_webview_login", 1000);
									startActivity(intent);
								}
							}, 1000);
						} else {
							sso(view, url);
						}
					} else {
						 sso(view, url);
					}

				}
				return true;
			}
		});

		// 设置返回
		webview.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back is consumed only while the WebView has history; otherwise returning false
				// lets the activity handle the key as usual.
				if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
					if (webview.canGoBack()) {
						webview.goBack();
						return true;
					}

				}
				return false;
			}
		});
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar hides; any lower value shows it again, so starting a new load
				// after a finished one makes the bar visible.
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
		// The cookie is set before loadUrl so that the very first request already carries the
		// session.
		synCookies(wapUrl);
		webview.loadUrl(wapUrl);

	}
	/**
	 * The URL is loaded only after the sso request reports success; on failure nothing loads, so
	 * the click has no visible effect.
	 */
	private void sso(final WebView view,final String url) {
		HttpRequestUtil.sso(new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				view.loadUrl(url);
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
	protected void onPause() {
		super.onPause();
		setPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setResume();
	}
	// 注入js函数，传入版本号
	private void injectJavascript() {
		// Runs after every finished page and calls the page's java_set_version function with the
		// version name prefixed by "V".
		webview.loadUrl("javascript:java_set_version('V"+UIUtils.getString(R.string.version_name)+"')");
	}
}
