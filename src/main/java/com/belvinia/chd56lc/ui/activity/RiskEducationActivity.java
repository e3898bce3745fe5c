/*
 * Shows the risk-education web page in a WebView with JavaScript enabled, a user agent extended
 * with the app version, and the session token set as a cookie before loading. Link clicks stay
 * inside this WebView. The feedback page URL instead opens FeedbackActivity. The back key walks
 * the WebView history, and a progress bar follows loading. After every page finishes, the app
 * version is pushed into the page through a JavaScript call.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.belvinia.chd56lc.util.UIUtils;
import com.umeng.analytics.MobclickAgentJSInterface;

public class RiskEducationActivity extends BaseActivity {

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
		setTitle(UIUtils.getString(R.string.person_risk_education));
		init_WebView();
	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.back:
			// The title-bar back button steps back in WebView history instead of closing the
			// activity.
			webview.goBack();
			Logger.e("后退 ");
			break;
		default:
			break;
		}
	}

	public static void synCookies(Context context, String url) {
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		// Stores PHPSESSID with the saved token for the server address, so the web session matches
		// the app login; the url argument is not read.
		cookieManager.setCookie(HttpRequestUtil.serverUrl("https://www.finance.example"), "PHPSESSID=" + SharePreferenceUtil.getToken());
		CookieSyncManager.getInstance().sync();
	}

	private void sso() {
		// Only Success does anything, and it reloads the page by running init_WebView again.
		HttpRequestUtil.sso(new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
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

	@SuppressLint("NewApi")
	private void init_WebView() {
		String wapUrl = HttpRequestUtil.serverUrl("https://www.finance.example/user/danger_educate");
		// Registers the analytics JavaScript bridge on this WebView; setWebChromeClient below
		// replaces the chrome client set here.
		new MobclickAgentJSInterface(this, webview, new WebChromeClient());
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// 设置此属性，可任意比例缩放
		webSettings.setUseWideViewPort(true);
		// 设置此属性，内容处于页面宽度相适应
		webSettings.setLoadWithOverviewMode(true);
		// 设置此属性，缩放处理
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

		String userAgent = webSettings.getUserAgentString();
		// The suffix starts with a space so it stays a separate token after the system user agent.
		String userAgentPost = " 56lf/" + UIUtils.getString(R.string.version_name);
		webSettings.setUserAgentString(userAgent + userAgentPost);

		webview.setWebViewClient(new WebViewClientManager(this) {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The shared WebViewClientManager gets the first chance at every URL; only URLs it
				// declines reach the checks below.
				if (super.shouldOverrideUrlLoading(view, url)) {
					return true;
				} else {
					Logger.e("url-------->" + url);
					// Any URL that contains the feedback page address opens the native feedback
					// screen, and the WebView does not navigate.
					if (url.indexOf(HttpRequestUtil.serverUrl("https://www.finance.example/user/suggest")) != -1) {
						startPage(FeedbackActivity.class);
					} else {
						view.loadUrl(url);
					}
				}
				// Returning true in every branch means this client handles all navigation itself,
				// so links never leave this WebView.
				return true;
			};

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs after each page load, so every page, including in-app navigations, receives
				// the version.
				injectJavascript();
			};

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

			};
		});
		webview.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean ret = false;
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_BACK:
						// Back is consumed only while there is WebView history; otherwise ret
						// stays false and the activity handles back normally.
						if (webview.canGoBack()) {
							webview.goBack();
							ret = true;
						}
						break;
					default:
						break;
					}
				}
				return ret;
			}
		});
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					myProgressBar.setVisibility(View.INVISIBLE);// 加载完毕进度条消失
				} else {
					// The bar is made visible again only when it was hidden, so a new page load
					// brings it back after the last one reached 100.
					if (View.INVISIBLE == myProgressBar.getVisibility()) {
						myProgressBar.setVisibility(View.VISIBLE);// 开始加载时进度条出现
					}
					myProgressBar.setProgress(newProgress);// 设置进度值
				}
				super.onProgressChanged(view, newProgress);
			}
		});
		// The cookie is set before loadUrl so the first page request already carries the session.
		synCookies(this, wapUrl);
		webview.loadUrl(wapUrl);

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

	private void injectJavascript() {
		String version = "V" + UIUtils.getString(R.string.version_name);
		// Calls the page's java_set_version function with "V" plus the version name, wrapped in
		// single quotes as a JavaScript string; a version name X becomes java_set_version('VX').
		webview.loadUrl("javascript:java_set_version(" + "'" + version + "'" + ")");
	}

}
