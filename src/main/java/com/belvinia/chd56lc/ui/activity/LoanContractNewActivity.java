/*
 * Opens a loan contract web page inside the app once the server session has been confirmed.
 * initData reads the page address from the "URL" extra and calls sso. Only sso's success callback
 * runs init_WebView, which configures the WebView, writes the token as a PHPSESSID cookie for the
 * page's host and then loads the page. Load errors go through errorHandler, which replaces this
 * screen with Page404Activity.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 借款协议：the loan contract page of a transfer (bids/bids_contract with the amount and bcid in
 * the "URL" extra). The user's session is refreshed with sso and passed as the PHPSESSID cookie,
 * then the page loads in the WebView.
 */
public class LoanContractNewActivity extends BaseActivity {

    private WebView webview;
    private ProgressBar myProgressBar;
    /**
     * Page address from the intent: it is checked in initData and is what sso's success callback
     * loads.
     */
    private String url;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_loan_contract_new;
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
        setTitle(UIUtils.getString(R.string.loan_contract));
        url = getIntent().getStringExtra("URL");
        // With no address there is nothing to load, so sso is never called and the WebView stays
        // empty after the toast.
        if (StringUtils.isEmpty(url)) {
            SingleToask.showMsg("协议地址有误", mContext);
            return;
        }
        sso();
    }

    @Override
    public void onClick(View v, int id) {
    }

    /**
     * The page is loaded once the session is confirmed; on failure the handler shows the server
     * message and the WebView stays empty.
     */
    private void sso() {
        HttpRequestUtil.sso(new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                init_WebView(url);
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
     * The token is set as PHPSESSID on the contract page's own host.
     */
    private void synCookies(String pageUrl) {
        Uri uri = Uri.parse(pageUrl);
        // Keeps only the scheme and host and drops the path and query, so the cookie is set for
        // the site as a whole rather than for the contract path alone.
        String host = uri.getScheme() + "://" + uri.getHost();
        // createInstance must come before CookieSyncManager.getInstance, which throws if no
        // instance was created. sync then pushes the cookie to storage before the page is
        // requested.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(HttpRequestUtil.serverUrl(host), "PHPSESSID=" + SharePreferenceUtil.getToken());
        CookieSyncManager.getInstance().sync();
    }

    @SuppressLint("NewApi")
    private void init_WebView(String wapUrl) {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        String ua = settings.getUserAgentString();
        // The app's version name is appended to the stock user agent, so requests from this screen
        // carry it.
        settings.setUserAgentString(ua + " 56lf/" + UIUtils.getString(R.string.version_name));

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100. Any lower value during a later load shows it again before
                // setting the progress.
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
                // Navigation handling stays with WebViewClientManager.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Posts what 404 to errorHandler, which then opens the 404 screen and closes this
                // one.
                SingleToask.showMsg("当前网络异常，请刷新重试", mContext);
                errorHandler.sendEmptyMessage(404);
            }
        });

        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back steps through the page history first, then leaves the screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && webview.canGoBack()) {
                    webview.goBack();
                    return true;
                }
                return false;
            }
        });

        // The cookie is written before the first load so the request carries the session.
        synCookies(wapUrl);
        webview.loadUrl(HttpRequestUtil.serverUrl(wapUrl));
    }

    /**
     * Acts only on what 404; any other value is ignored.
     */
    private Handler errorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 404:
                    startActivity(new Intent(mContext, Page404Activity.class));
                    finish();
                    break;
                default:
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

    @Override
    protected void onDestroy() {
        // Drops a 404 message that is still queued, so it cannot open the 404 screen after this
        // activity is destroyed.
        errorHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
