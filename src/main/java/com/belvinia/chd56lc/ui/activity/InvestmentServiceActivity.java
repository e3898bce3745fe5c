/*
 * Shows a bundled HTML agreement from the app assets in a WebView, with a progress bar. After each
 * page finishes, it passes the stored real name, ID number and phone into the page through three
 * JavaScript functions. A load error shows a toast and posts message 404, whose handler opens
 * Page404Activity and finishes this screen. The back key steps back through the WebView history
 * before it leaves the screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.manager.WebViewClientManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;

@SuppressLint("JavascriptInterface")
public class InvestmentServiceActivity extends BaseActivity {
	private WebView webview;
	private ProgressBar myProgressBar;


	@Override
	public int loadLayoutResID() {
		return R.layout.activity_investment_service;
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
			setTitle(""+UIUtils.getString(R.string.investment_service_1));
			init_WebView("file:///android_asset/investment_service_agreement.html");
	}

	@Override
	public void onClick(View v, int id) {
	}

	@SuppressLint("NewApi")
	private void init_WebView(String wapUrl) {
		webview.loadUrl(wapUrl);
		WebSettings settings = webview.getSettings();
		settings.setUseWideViewPort(true);
		settings.setJavaScriptEnabled(true);//让webview支持JavaScript
		settings.setLoadWithOverviewMode(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		String userAgentString = settings.getUserAgentString();
		// The page sees " 56lf/" plus the app's version name appended to the default user agent.
		settings.setUserAgentString(userAgentString+" 56lf/"+UIUtils.getString(R.string.version_name));
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {

				// At 100 the bar is hidden. Any lower value shows it again if it was hidden, so
				// every new load brings the bar back.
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

			// The empty body does no page-start handling and does not call super.
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

			}

			// This runs after every finished page, including pages reached with the back key, so
			// the values are pushed again each time.
			@Override
			public void onPageFinished(WebView view, String url) {
				// 注入实名认证等js交互
				injectJavascript();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				SingleToask.showMsg("当前网络异常，请刷新重试", mContext);
				// The switch to the 404 page goes through the handler as message 404. The handler
				// belongs to the main thread that created the activity.
				Message msg = new Message();
				msg.what = 404;
				handler.sendMessage(msg);
				}
		});

		webview.setOnKeyListener(new View.OnKeyListener() {

			// 设置点击返回键网页后退的效果.
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// It returns true only when it consumes a back press that has history. Otherwise
				// false lets the activity handle back as usual.
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
						&& webview.canGoBack()) {
					webview.goBack(); // goBack()表示返回webView的上一页面
					return true;
				}
				return false;
			}
		});


	}

	/**
	 * Only what == 404 is handled; any other message is ignored.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 404:
				Intent mainIntent = new Intent(mContext, Page404Activity.class);
				startActivity(mainIntent);
				finish();//关闭当前activity
				break;

			}
		}
	};
	/**
	 * 注入js
	 */
	private void injectJavascript() {
		// Each value goes into a single-quoted JS string. The page must define the matching
		// java_set_* function, or the call has no effect.
		webview.loadUrl("javascript:java_set_realname('" + escapeJs(SharePreferenceUtil.getRealName()) + "')");
		webview.loadUrl("javascript:java_set_id_number('" + escapeJs(SharePreferenceUtil.getHandleId()) + "')");
		webview.loadUrl("javascript:java_set_moilephone('" + escapeJs(SharePreferenceUtil.getHandlePhone()) + "')");
	}

	/**
	 * 转义后放入单引号js字符串
	 */
	private static String escapeJs(String value) {
		// String.valueOf turns null into "null". Backslashes are doubled before quotes are
		// escaped, so the backslash added before each quote is not doubled again. For example
		// a'b\c becomes a\'b\\c.
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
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
