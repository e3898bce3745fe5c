/*
 * Shows the customer service page in a WebView, with a progress bar while it loads and the page
 * title as the screen title. init_WebView loads the URL built by HttpRequestUtil.serverUrl,
 * enables JavaScript and wide-viewport layout, and adds the app version to the user agent. It then
 * installs a WebViewClientManager subclass that keeps the WebView from following links itself and
 * sends logged-out users to LoginActivity when a link needs login. The back key steps back through
 * page history before it leaves the screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.manager.WebViewClientManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 客服
 */
public class CustomerServiceActivity extends BaseActivity {

	private WebView webview;
	private ProgressBar myProgressBar; // 加载内容进度条


	@Override
	public int loadLayoutResID() {
		return R.layout.activity_customer_service_webview;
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
		setTitle(UIUtils.getString(R.string.person_customer_service));
		
		init_WebView();
		
	}

	@Override
	public void onClick(View v, int num) {
		
	}

	@SuppressLint("NewApi")
	private void init_WebView() {
		
		
		String wapUrl = HttpRequestUtil.serverUrl("https://app.example/user/mycustomerservice"); 
		

		webview.loadUrl(wapUrl);
		
		// 设置WebView属性，能够执行Javascript脚本
		WebSettings settings = webview.getSettings();  
		settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);  
        settings.setLoadWithOverviewMode(true);  
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  
        
        //设置UA
        String ua = settings.getUserAgentString();
        // Appends " 56lf/" and the version_name string to the existing user agent, so the default
        // agent text stays in front.
        settings.setUserAgentString(ua + " 56lf/" + UIUtils.getString(R.string.version_name));
		
		
		final WebChromeClient progressClient = new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value makes the bar visible again if it was
                // hidden and sets it to that value, e.g. 40 shows the bar at 40.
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
		webview.setWebChromeClient(progressClient);
        
        webview.setWebViewClient(new WebViewClientManager(CustomerServiceActivity.this) {
          
        	@Override
        	public boolean shouldOverrideUrlLoading(WebView view, String url) {
        		
        		// When the superclass returns true, nothing more happens here. Otherwise a URL
        		// containing "needLogin" opens the login flow while the user is logged out.
        		if(super.shouldOverrideUrlLoading(view, url)) {
        			
        		}
        		else if(url.contains("needLogin") && !SharePreferenceUtil.getUserIsLogin()){
					
					SingleToask.showMsg("登录后才能查看哦",CustomerServiceActivity.this.mContext) ;
					
					// The one-second delay lets the toast appear before LoginActivity opens; the
					// extra action_webview_login is set to 1000 for that activity.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							Intent intent = new Intent(CustomerServiceActivity.this, LoginActivity.class);
							intent.putExtra("action_webview_login", 1000);
							CustomerServiceActivity.this.startActivity(intent);
						}
						
					}, 1000L);				
				}
        		
        		// Returns true in every case, so the WebView never loads a clicked URL on its own.
        		return true;
        	}
        	
        	
			@Override
        	public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// 页面打开前回调此函数
        	}
			
			@Override
        	public void onPageFinished(WebView view, String url) {
				// 页面加载完返回调用此函数
				
        	}
			
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				//加载页面发生一些不可避免的错误（比如要加载的页面不存在）的时候调用此函数。
			}
			
			
		});
        
		webview.setOnKeyListener(new View.OnKeyListener() {
			// webview可以后退
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acts only on key-down, so one back press moves back one page. Returning false
				// when there is no history lets the back key fall through to the activity.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
						webview.goBack(); // goBack()表示返回WebView的上一页面
						return true;
					}
				}
				return false;
			}
		});

		
		// Each setWebChromeClient call replaces the previous client, so only the last one stays
		// active; it sets the title and passes progress updates on to the progress client above.
		webview.setWebChromeClient(new WebChromeClient() {
	        @Override
	        public void onProgressChanged(WebView view, int newProgress) {
	        }
	    });
		
		webview.setWebChromeClient(new WebChromeClient() {
	        // Each received page title replaces the screen title set in initData.
	        public void onReceivedTitle(WebView view, String title) {
	            setTitle(title);
	        }

	        @Override
	        public void onProgressChanged(WebView view, int newProgress) {
	            progressClient.onProgressChanged(view, newProgress);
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
}
