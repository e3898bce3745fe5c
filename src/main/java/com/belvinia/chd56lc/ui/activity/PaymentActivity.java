/*
 * Shows a payment web page for the order id passed in the intent and turns some of its navigations
 * into native screens. initData passes that id to init_WebView, which loads the page and then sets
 * up the WebView settings, the progress bar, URL routing, error handling and the back key. URLs
 * that the WebViewClientManager base does not handle are matched against URL patterns. Most
 * matches stop loading, open MainActivity, finish this screen and broadcast which tab to select.
 * Load errors reach the handler and open the 404 page, and every finished page load sends refresh
 * broadcasts.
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
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.manager.WebViewClientManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 支付页面
 */
public class PaymentActivity extends BaseActivity {
	
	private WebView webview;
	private ProgressBar myProgressBar;
	
	/**
	 * Receives the 404 message that onReceivedError posts. That code replaces this screen with
	 * Page404Activity, and any other code is ignored.
	 */
	protected Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 404:// 加载失败
				Intent mainIntent = new Intent(PaymentActivity.this, Page404Activity.class);
				startActivity(mainIntent);
				PaymentActivity.this.finish();
				break;
			default:
				break;
			}
        }
    };
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_payment;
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
		setTitle("支付");
		// The id comes from the "orderid" extra and is joined into the URL as it stands. A missing
		// extra puts the text "null" into the path.
		init_WebView(getIntent().getStringExtra("orderid"));
	}
	
	@Override
	public void onClick(View v, int id) {
		
	}
	
	@SuppressLint("NewApi")
	private void init_WebView(String orderid) {
		// The address is passed through HttpRequestUtil.serverUrl. The addresses compared in
		// shouldOverrideUrlLoading go through the same call, so both sides of each comparison are
		// in the same form.
		String wapUrl = HttpRequestUtil.serverUrl("https://api.site.example/Payment/index/orderid/" + orderid + ".html");
		webview.loadUrl(wapUrl);
		WebSettings webSettings = webview.getSettings(); 
	    webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		String agent = webSettings.getUserAgentString();
		// Appends a suffix to the default user agent. For example, agent "X" with version_name
		// "1.2" becomes "X 56lf/1.2".
		webSettings.setUserAgentString(agent + " 56lf/" + UIUtils.getString(R.string.version_name));
		
	    webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar is hidden. Any lower value shows it again if it is hidden and
				// sets its progress, so a later load brings the bar back.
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
	    
	    
	    webview.setWebViewClient(new WebViewClientManager(this){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only URLs the base manager declines (returns false) are routed here. True is
				// always returned, so the WebView never follows a link by itself and each load
				// goes through view.loadUrl.
				if (!super.shouldOverrideUrlLoading(view, url)) {
					Logger.e("-------------" +url);
					// The first matching branch wins. An exact match of the root address selects
					// the Financial tab. The other exits select the MyAsstes tab and also ask for
					// the balance to be refreshed.
					if (url.equals(HttpRequestUtil.serverUrl("https://api.site.example/"))) {
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");	//理财
					} else if (url.indexOf("/user/myasset") != -1) { //账户
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");	//账户
						sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_bonuses_money"); //刷新理财余额
					} else if (url.indexOf("/payment/succ") != -1) {	//支付成功页面
						view.loadUrl(url);
					} else if (url.indexOf("https://www.site.example") != -1) {
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");	//账户
						sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_bonuses_money"); //刷新余额
					} else if (url.indexOf(HttpRequestUtil.serverUrl("https://api.site.example")) != -1) {
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");	//账户
						sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_bonuses_money"); //刷新余额
					} else if (url.indexOf(HttpRequestUtil.serverUrl("https://api.site.example")) != -1) {
						view.stopLoading();
						startPage(MainActivity.class);
						finish();
						sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");
						sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_bonuses_money"); //刷新余额
					} else {
						// Any URL that matches none of the patterns keeps loading inside this
						// screen.
						view.loadUrl(url);
					}
				}
				return true;
			}
			
			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				// Also catches the asset page when it is reached by loadUrl, including the loads
				// made in shouldOverrideUrlLoading. This path sends only the tab broadcast, not
				// the balance refresh.
				if (url.indexOf("/user/myasset") != -1) { // 跳转到资产中心
					view.stopLoading();
					startPage(MainActivity.class);
					finish();
					sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");	//账户
	    		}
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					// Runs for every completed page, including pages in the middle of the payment
					// flow, so the refresh broadcasts can be sent more than once.
					sendBroadCast();
				}

				/**
				 * 加载出错时跳转到404页面
				 */
				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					// Errors go through the handler instead of starting the 404 activity here.
					Message msg = new Message();
					msg.what = 404;
					handler.sendMessage(msg);
				}
	    });
	    
	   //监听back键
	    webview.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// On key-down, back steps through the WebView history while it has any. Otherwise
				// false is returned so the activity handles back as usual.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if(keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
						webview.goBack();
						return true;
					}
				}
				return false;
			}
		});
	}
	
	protected void orderInterface(String orderid) {
		HttpRequestUtil.orderInterface(orderid, new HttpResponseHandler(mContext){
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
	 * 发送广播
	 */
	private void sendBroadCast() {
		
		// Always sent. At most one of the three actions below follows: the one whose intent extra
		// has both key and value equal to the action string, checked in day, month, season order.
		sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
		
		//从存入 页面跳转过来的
    	String id4 = "com.belvinia.chd56lc.AsstesDayActivity.update";
		String id5 = "com.belvinia.chd56lc.AsstesMonthActivity.update";
		String id6 = "com.belvinia.chd56lc.AsstesSeasonActivity.update";
    	if (id4.equals(getIntent().getStringExtra(id4))) {
    		sendBroad(id4);
    	} else if (id5.equals(getIntent().getStringExtra(id5))) {
			sendBroad(id5);
		} else if (id6.equals(getIntent().getStringExtra(id6))) {
			sendBroad(id6);
		}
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
