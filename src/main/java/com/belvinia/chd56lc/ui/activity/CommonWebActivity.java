/*
 * Shows a web page in a WebView, passes the app's session token as a cookie and turns certain
 * in-page links into native screens. initData picks the path: most URLs first fetch share data and
 * run the sso request, whose success calls init_WebView, while two activity paths call
 * init_WebView directly. init_WebView configures the view, syncs the cookie, loads the page and
 * installs the clients that route product-detail, login-required and other links. Each finished
 * page gets the asset script injected, and the page can call back through the exposed "java"
 * object to open a share board built from mData. All cookies are cleared on destroy.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ShareInviteFriendsData;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.ShareUrlConfig;
import com.belvinia.chd56lc.manager.WebViewClientManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.CustomShareBoard;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.IOUtils;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;
import com.umeng.analytics.MobclickAgentJSInterface;

import java.io.IOException;
import java.io.InputStream;

public class CommonWebActivity extends BaseActivity {
    /**
     * WebView
     **/
    private WebView webview;
    /**
     * Path taken from the "URL" extra; HttpRequestUtil.serverUrl turns it into the full address
     * used for both the cookie and the load.
     */
    private String url;
    private String title;
    /**
     * 微信分享
     **/
    private CustomShareBoard shareBoard;
    /**
     * Filled only when the getwechatShareurl request succeeds, and otherwise stays null, including
     * for the two paths that skip that request; postShare hands it to the share board as it is.
     */
    private ShareInviteFriendsData mData;
    private ProgressBar myProgressBar;

    /**
     * Stores the saved token as the PHPSESSID cookie for the resolved server address, so WebView
     * requests carry the app's session; createInstance must run before
     * CookieSyncManager.getInstance, and sync flushes the cookie.
     */
    public void synCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(HttpRequestUtil.serverUrl(url), "PHPSESSID=" + SharePreferenceUtil.getToken());
        CookieSyncManager.getInstance().sync();
    }

    public static void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_product_details_web;
    }

    @Override
    public void initView() {
        webview = (WebView) findView(R.id.webview);
        myProgressBar = (ProgressBar) findView(R.id.myProgressBar);
        title = getResources().getString(R.string.app_name);
    }

    @Override
    public void initListener() {
    }

    private void sso() {
        // The page is loaded only from this request's success callback; on failure nothing calls
        // init_WebView and the WebView stays empty.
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

    @Override
    public void initData() {
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("TITLE");
        setTitle(title);
        /**
         * 实名认证不需要loginkey直接基础进入WebView
         * */
        if (!url.contains("/Activity/security") && !url.contains("/Activity/newuser")) {
            // Only pages opened through this branch fetch share data, so mData is set only for
            // them.
            getwechatShareurl();
            sso();
        } else {
            // Paths containing /Activity/security or /Activity/newuser load at once, without the
            // sso request.
            init_WebView(url);
        }
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.back:
                // The back view steps through WebView history rather than closing the screen.
                webview.goBack();
                Logger.e("后退 ");
                break;
        }
    }

    @SuppressLint("NewApi")
    private void init_WebView(String url) {
        new MobclickAgentJSInterface(this, webview, new WebChromeClient());
        Logger.d("RQEUST_URL", "---------------request url is ： " + url);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new JsInterface(), "java");
        webSettings.setUseWideViewPort(true);
        // A cached copy is used whenever one exists, even if stale, and the network is used only
        // on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);//开启DOM
        webSettings.setLoadWithOverviewMode(true);//加载进来后webview自适应屏幕显示

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        String ua = webSettings.getUserAgentString();

        // Appends " 56lf/" and the app version to the stock user agent, so servers see both.
        webSettings.setUserAgentString(ua + " 56lf/" + UIUtils.getString(R.string.version_name));
        /**
         * 同步cookie
         */
        synCookies(mContext, url);
        webview.loadUrl(HttpRequestUtil.serverUrl(url));
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again if an earlier page hid
                // it, so every new load shows progress.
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WaitDialog.closeDialog();
                // When the base manager handles the link, this block is skipped. Either way the
                // method returns true, so the WebView never navigates on its own and every load
                // goes through view.loadUrl below.
                if (!super.shouldOverrideUrlLoading(view, url)) {
/** 跳转产品详情 **/
                    if ((url.indexOf("/Bids/details/bids_id/") != -1)) {
                        /** 所有的数据 跳转原生界面 **/
                        String tempA = url.substring(url.indexOf("bids_id/"));
                        // For example ".../Bids/details/bids_id/5/company_id/7" gives tempA
                        // "bids_id/5/company_id/7", which splits into four parts with the id 5 at
                        // index 1 and the company 7 at index 3; any other part count falls through
                        // to loading the URL in the view.
                        String resArray[] = tempA.split("/");
                        if (resArray.length == 4) {
                            Intent intent = new Intent();
                            // The switch uses the same index-1 part that is sent as bids_id, and
                            // parseInt throws if it is not numeric. Cases 2, 3 and 4 pick the
                            // season, day or month deposit screen, each passing its own status
                            // value to checkAuthStatusid.
                            switch (Integer.parseInt(resArray[1])) {
                                case 2:
                                    if (!checkAuthStatusid(resArray[1], resArray[3], 10000)) {
                                        intent.setClass(mContext, DepositProductSeasonActivity.class);
                                    } else {
                                        // The authentication screen was opened instead, so the
                                        // link is consumed and no product screen opens.
                                        return true;
                                    }
                                    break;
                                case 3:
                                    if (!checkAuthStatusid(resArray[1], resArray[3], 1000)) {
                                        intent.setClass(mContext, DepositProductDayActivity.class);
                                    } else {
                                        return true;
                                    }
                                    break;
                                case 4:
                                    if (!checkAuthStatusid(resArray[1], resArray[3], 100)) {
                                        intent.setClass(mContext, DepositProductMonthActivity.class);
                                    } else {
                                        return true;
                                    }
                                    break;
                            }
                            intent.putExtra("bids_id", resArray[1]);//产品id
                            intent.putExtra("company_id", resArray[3]);//主体id
                            mContext.startActivity(intent);
                            return true;
                        }
                    }/**未登录情况下需要登录才能查看产品*/
                    else if (url.contains("needLogin") && !(SharePreferenceUtil.getUserIsLogin())) {
                        // Reached only for links containing needLogin while logged out: a toast
                        // shows, then one second later the login screen opens with
                        // action_webview_login 1000; the URL is still loaded below.
                        SingleToask.showMsg("登录后才能查看哦", mContext);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(CommonWebActivity.this, LoginActivity.class);
                                intent.putExtra("action_webview_login", 1000);
                                startActivity(intent);
                            }
                        }, 1000);
                        //跳转的是产品详情，直接关闭页面。
                    } else if (url.indexOf("/bids/details/bids_id/") != -1) {
                        // The uppercase /Bids/ form is tested first, so only the lowercase form
                        // reaches here; the screen is asked to close, and the lines after still
                        // run and load the URL.
                        finish();
                    }
                    Logger.e("url-------->" + url);
                    view.loadUrl(url);
                }
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the wait dialog at each page start; onPageFinished and
                // shouldOverrideUrlLoading close it.
                WaitDialog.showDialog(mContext);
            }

            public void onPageFinished(WebView view, String url) {
                WaitDialog.closeDialog();
                // Runs after every finished page, so each newly loaded page gets the asset script
                // again.
                injectJavascript();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events count, so one press steps back one page; with no history it
                // returns false and the activity handles back itself.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                        webview.goBack(); // goBack()表示返回WebView的上一页面
                        return true;
                    }
                }
                return false;
            }

        });
    }


    /**
     * When the stored auth status is 0, opens the ID-authentication screen with the product id,
     * company id and the caller's status value, then returns true; any other status returns false
     * so the caller opens the product.
     */
    private boolean checkAuthStatusid(String bids_id, String company_id, int isIDStatus) {
        if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {/**未实名认证时跳转认证页面*/
            Intent intent = new Intent(mContext, AuthenticationIdActivity.class);
            intent.putExtra("id_authstatus", isIDStatus);
            intent.putExtra("bids_id", bids_id);
            intent.putExtra("company_id", company_id);
            startActivity(intent);
            return true;
        }
        return false;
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

    @Override
    protected void onDestroy() {
        // Cookies are cleared before the superclass teardown; removeAllCookie empties the app-wide
        // cookie store, not just the session cookie set by synCookies.
        removeCookie(mContext);
        super.onDestroy();
    }

    private void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    private void injectJavascript() {
        try {
            // The asset is read into a string and passed to loadUrl unchanged; a missing or
            // unreadable asset only prints the stack trace, and the page runs without it.
            InputStream inputStream = getResources().getAssets().open("invite_friend_share.txt");
            String js = IOUtils.readFromStream(inputStream);
            webview.loadUrl(js);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposed to page script as the "java" object; JavascriptInterface methods are called off the
     * UI thread, so the board is shown through runOnUiThread.
     */
    class JsInterface {
        @JavascriptInterface
        public void openShareBoard(String allurls, String imageUrl) {
            // Only an image URL containing share_btn.png opens the board.
            if (imageUrl.indexOf("share_btn.png") != -1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        postShare();
                    }
                });
            }
        }
    }

    /**微信分享接口*/
    protected void getwechatShareurl() {
        HttpRequestUtil.getwechatShareurl(
                new HttpResponseHandler(mContext) {

                    @Override
                    public void Success() {
                        // The parsed fields are also saved in shared preferences under the share_
                        // keys, so they outlive this screen.
                        mData = httpParse.parsegetwechatShareurl(mContext);

                        SharePreferenceUtil.saveStringDataToSp("share_content", mData.getContent());
                        SharePreferenceUtil.saveStringDataToSp("share_inviter_headimgurl", mData.getHeadimgurl());
                        SharePreferenceUtil.saveStringDataToSp("share_inviter_title", mData.getTitle());
                        SharePreferenceUtil.saveStringDataToSp("share_inviter_url", mData.getShare_url());
                    }

                    @Override
                    public void Start() {
                    }
                    @Override
                    public void Failure() {
                    }
                });

    }
    private void postShare() {
        // Sets the global share URL to the SHARE_SOFTWARE value before the board is built.
        ShareUrlConfig.SHARE_URL = "" + ShareUrlConfig.SHARE_SOFTWARE;
        // mContext is cast to this activity, so it has to be this screen's own context; the board
        // opens at the bottom of the decor view.
        shareBoard = new CustomShareBoard((CommonWebActivity) mContext, mData, false);
        shareBoard.showAtLocation(((CommonWebActivity) mContext).getWindow()
                .getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
