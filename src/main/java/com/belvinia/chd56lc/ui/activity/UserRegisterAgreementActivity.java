/*
 * Displays the bundled user registration agreement page in a WebView. A top progress bar tracks
 * loading, the page title becomes the activity title, and the Back key steps through web history.
 * A load error shows a toast and posts message 404 to the handler, which opens Page404Activity and
 * closes this page.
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

import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.manager.WebViewClientManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;

public class UserRegisterAgreementActivity extends BaseActivity {

	private WebView webview;
	private ProgressBar myProgressBar;
	
	//处理网页加载结果的handler
	protected Handler handler = new Handler() {
		// Code 404 comes from onReceivedError. Any other code loads the platform string followed
		// by the server URL, though this class sends only 404.
		public void handleMessage(Message message) {
			switch (message.what) {
			case 404:
				Intent mainIntent = new Intent(mContext, Page404Activity.class);
				startActivity(mainIntent);
				finish();
				break;
			default:
				webview.loadUrl(getString(R.string.platform)+HttpRequestUtil.serverUrl("https://api.example"));
				break;
			}
		}
	};
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_user_register;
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
		// Loads the agreement from the app's assets rather than from the network.
		init_WebView("file:///android_asset/user_register_agreement.html");
	}

	@Override
	public void onClick(View v, int id) {
		
	}
	@SuppressLint("NewApi")
	private void init_WebView(String wapUrl) {
		webview.loadUrl(wapUrl);

		WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true); // 自适应

		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		String userAgentString = settings.getUserAgentString(); //获取默认的userAgentString
        // Appends " 56lf/" and the app's version name to the default user agent, e.g. a default of
        // A becomes "A 56lf/" followed by the version name.
        settings.setUserAgentString(userAgentString + " 56lf"+"/"+UIUtils.getString(R.string.version_name)); //在默认的userAgentString加上自己想要的东西
		final WebChromeClient progressClient = new WebChromeClient() {
			@Override
			
			// 网页顶部进度条的代码
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar is hidden. Any lower value shows it again if it was hidden and
				// sets its progress, so a new page load brings the bar back.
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
		};

		//和webview绑定的方法
		webview.setWebViewClient(new WebViewClientManager(this) {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return super.shouldOverrideUrlLoading(view, url);
			}

			// 显示网页开始载入
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Runs on every page start, including links followed inside the WebView.
				SingleToask.showMsg("页面加载中，请稍候...", mContext);
			}

			@Override
			public void onPageFinished(WebView view, String url) {

			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				SingleToask.showMsg("当前网络异常，请刷新重试", mContext);
				// 代表网络异常的情况下，跳转到404页面
				Message msg = new Message();
				msg.what = 404;
				handler.sendMessage(msg);
			}

		});
		webview.setOnKeyListener(new View.OnKeyListener() {// 设置back键

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					// Consumes Back only while there is web history; otherwise returning false
					// lets the key reach the activity.
					if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
						webview.goBack();
						return true;
					}
				}
				return false;
			}
		});

		// This client passes progress updates on to the progress client above, so they still
		// reach the progress bar.
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressClient.onProgressChanged(view, newProgress);
			}

			// Uses each page's title as the activity title.
			@Override
			public void onReceivedTitle(WebView view, String title) {// 获取web
																		// title
				setTitle(title);
			}
		});
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Calls the base activity's setResume hook after onResume; onPause pairs it with setPause.
		setResume();
		
	}
	

	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	}
}
