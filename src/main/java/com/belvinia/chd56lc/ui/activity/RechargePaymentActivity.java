/*
 * Shows a payment page in a WebView once a single sign-on request succeeds. The page is posted to
 * a URL built from the "transid" Intent extra, with the stored token set as a session cookie. The
 * WebViewClient keeps every navigation inside the app. It steers certain URLs back to MainActivity
 * with a broadcast naming the tab to select, sends logged-out users to LoginActivity, and routes
 * load errors through the handler to a 404 page. Cookies are set before the first load, and all
 * WebView cookies are cleared in onDestroy.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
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
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 充值页面
 */
public class RechargePaymentActivity extends BaseActivity {

    private ProgressBar myProgressBar;
    private WebView webview;


    //主要是设置cookie了
    public void synCookies(Context context, String url) {
        // 由于是网站嵌入，所以要用CookieSyncManager，保证cookie同步。
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url,"PHPSESSID=" + SharePreferenceUtil.getToken());
        CookieSyncManager.getInstance().sync();
    }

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
        // The page is loaded only from sso's Success callback; on Start or Failure nothing is
        // loaded and the WebView stays blank.
        sso();

    }

    // 单点登录成功后再加载支付页面
    private void sso() {
        HttpRequestUtil.sso(new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                // transid comes from the launching Intent; if it is absent, string concatenation
                // puts the text "null" into the path.
                init_WebView(getIntent().getStringExtra("transid"));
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
    public void onClick(View v, int id) {
    }

    @SuppressLint("NewApi")
    private void init_WebView(String transid) {
        // serverUrl wraps the built address; the same wrapper is applied to the host comparisons
        // in shouldOverrideUrlLoading.
        String wapurl = HttpRequestUtil.serverUrl("https://api.payapp.example/Payment/deposit/transid/" + transid + ".html");
        Logger.i("充值" + wapurl);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);     //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  //支持内容重新布局,支持自动适应
        String ua =settings.getUserAgentString();
        // Appends a tag carrying the app's version name to the stock user agent string.
        settings.setUserAgentString(ua+" 56lf/"+ UIUtils.getString(R.string.version_name));
        synCookies(mContext,wapurl);
        // A POST with no body; the cookie written by synCookies goes with it.
        webview.postUrl(wapurl,null);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and shown again when a new load reports less than 100.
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
            // shouldOverrideUrlLoading方法是在加载网页的时候执行，所以过程都在这里拦截
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // When the base manager handles the URL, nothing else runs. Returning true in
                // every case means the WebView never navigates on its own, and only the final else
                // loads the URL.
                if (!super.shouldOverrideUrlLoading(view, url)) {
                    // Branch order matters: the asset and login-source paths come first and select
                    // the MyAssets tab, and the server-host matches select the Financial tab. A
                    // needLogin URL reaches its check only if it matches none of those hosts.
                    if (url.indexOf("/user/myasset") != -1) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");
                    }else if(url.indexOf("/user/login?source=")!=-1){
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");
                    }
                    else if (url.equals(HttpRequestUtil.serverUrl("https://api.payapp.example/"))) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                        finish();
                    } else if (url.indexOf(HttpRequestUtil.serverUrl("https://www.payapp.example")) != -1) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                        finish();
                    } else if (url.indexOf(HttpRequestUtil.serverUrl("https://api.payapp.example")) != -1) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                        finish();
                    } else if (url.indexOf(HttpRequestUtil.serverUrl("https://api.payapp.example/")) != -1) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                        finish();
                    }else if (url.contains("needLogin") && SharePreferenceUtil.getUserIsLogin() == false) {
                        SingleToask.showMsg("登录后才能查看哦", mContext);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent intent = new Intent(RechargePaymentActivity.this, LoginActivity.class);
                                intent.putExtra("action_webview_login", 1000);
                                startActivity(intent);
                            }
                        }, 1000);
                    }
                    else {
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            // 页面开始载入的时候回调
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.e("1-------------"+url);
                // Loads started by the app's own postUrl or loadUrl calls do not pass through
                // shouldOverrideUrlLoading, so the asset path is caught here as well.
                if (url.indexOf("/user/myasset") != -1) {
                    view.stopLoading();
                    startPage(MainActivity.class);
                    finish();
                    sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                String flag = getIntent().getStringExtra("com.belvinia.chd56lc.MyAssetsFragment.update");

                // The flag is an optional Intent extra. If the launcher didn't set it, no broadcast
                // is sent.
                if ("com.belvinia.chd56lc.MyAssetsFragment.update".equals(flag)) {
                    sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Every load error leaves through the handler: message 404 makes it open
                // Page404Activity and finish this activity.
                SingleToask.showMsg("当前网络异常，请刷新重试", mContext);
                Message msg = new Message();
                msg.what = 404;
                handler.sendMessage(msg);
            }

        });

        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                boolean handled = false;
                // Back walks the WebView history; with no history it returns false and the key
                // passes on to the activity.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_BACK)
                        && webview.canGoBack()) {
                    webview.goBack();
                    handled = true;
                }

                return handled;
            }
        });

    }

    /**
     * Handler:网络异常时跳转至404页面
     */
    protected Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only what 404 is acted on; any other message code is ignored.
            switch (msg.what) {
                case 404:
                    Intent mainIntent = new Intent(mContext, Page404Activity.class);
                    startActivity(mainIntent);
                    RechargePaymentActivity.this.finish();
                    break;
            }
        }
    };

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

    // 退出时清空cookie
    private void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes every WebView cookie of the app, not only the session cookie set by synCookies.
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
    @Override
    protected void onDestroy() {
        removeCookie(this);
        super.onDestroy();
    }
}
