/*
 * Hosts a WebView that loads the URL passed in the "action_center_url" extra and turns certain
 * page links into native screens instead of web loads. init_WebView sets up JavaScript, a bridge
 * object that page scripts see as "java", a progress bar driven by the chrome client, and a
 * WebViewClientManager subclass. That subclass matches URL fragments in a fixed order and then
 * either opens another activity, broadcasts a tab-selection action to MainActivity, or loads the
 * URL in place. Load errors go through the Handler to Page404Activity. Login state and product ids
 * come from SharePreferenceUtil; a session cookie is written before login-only pages load, and all
 * cookies are cleared in onDestroy.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.SocialShareData;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.interfaces.ShareUrlConfig;
import com.belvinia.chd56lc.manager.WebViewClientManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.CustomShareBoard;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.umeng.analytics.MobclickAgentJSInterface;
import com.umeng.socialize.media.UMImage;

public class ActionCenterDetailActivity extends BaseActivity {

    private WebView webview;
    private ProgressBar myProgressBar;
    private static boolean FALG = false;
    /**
     * Receives the 404 message posted from onReceivedError, opens the error page and closes this
     * screen; mContext falls back to this activity if it has not been set yet.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 404:
                    if (mContext == null)
                        mContext = ActionCenterDetailActivity.this;
                    Intent mainIntent = new Intent(mContext, Page404Activity.class);
                    startActivity(mainIntent);
                    finish();
                    break;
            }
        }
    };

    @Override
    public int loadLayoutResID() {
        return R.layout.activiy_action_center_detail;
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
        // init_WebView reads the webview field, so it relies on initView having assigned it before
        // this runs.
        Config.IS_POP_VERSION_UPDATE = false;
        // The clipboard must be assigned here before copy() runs from the "wechat:open" branch,
        // which calls setPrimaryClip on it.
        myClipboard = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
        init_WebView();
    }

    @Override
    public void onClick(View view, int clickId) {

    }

    @SuppressLint("NewApi")
    private void init_WebView() {
        //友盟统计页面
        MobclickAgentJSInterface jsinterface = new MobclickAgentJSInterface(this, webview, new WebChromeClient());
        WebSettings mWebSettings = webview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        /********************** jsinterface交互接口 *****************************/
        webview.addJavascriptInterface(new JsInterface(), "java");
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The app tag is appended to the default agent: with a version_name of "2.1", "Mozilla/5.0
        // ..." becomes "Mozilla/5.0 ... 56lf/2.1".
        String currentUserAgent = mWebSettings.getUserAgentString();
        String newUserAgent = currentUserAgent + " 56lf/" + UIUtils.getString(R.string.version_name);
        mWebSettings.setUserAgentString(newUserAgent);

        // The page named by the caller is loaded before the chrome and view clients below are
        // attached in the same call.
        webview.loadUrl(getIntent().getStringExtra("action_center_url"));
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Progress 100 hides the bar; any lower value shows it again if it was hidden and
                // sets its level, so a second navigation (40, then 100) shows the bar and then
                // hides it.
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


        webview.setWebViewClient(new WebViewClientManager(ActionCenterDetailActivity.this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Only URLs that the base manager does not handle reach the checks below; in both
                // cases the method returns true, so the WebView never navigates on its own.
                if (!super.shouldOverrideUrlLoading(view, url)) {

                    Logger.e("url---" + url);

                    // The checks run in order and the first match wins, so a URL containing both
                    // "/bids/details" and "needLogin" takes this product branch.
                    if (url.indexOf("/bids/details") != -1) {
                        view.stopLoading();
                        // When logged out, this branch only stops the load and returns true, so
                        // the tap has no visible effect.
                        if (SharePreferenceUtil.getUserIsLogin()) {
                            // getUserInfo is asynchronous, so the checks below read values saved
                            // by an earlier fetch, not by this request.
                            getUserInfo();
                            String bcid = StringUtils.bcidOf(url);
                            Intent intent = new Intent();

                            // Deposit screens open only when the ID auth status is 1 and both the
                            // bank name and the last four digits are stored; otherwise the user is
                            // sent to AuthenticationIdActivity with the bcid.
                            if (SharePreferenceUtil.getIsIDAuthstatus() == 1 && !StringUtils.isEmpty(SharePreferenceUtil.getBankName())
                                    && !StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour())) {
                                // The bcid from the URL is matched against the stored day, month
                                // and season product ids; for example, a bcid equal to the stored
                                // month id opens DepositProductMonthActivity with that id.
                                if (TextUtils.equals(bcid, SharePreferenceUtil.getBcidProductDay())) {
                                    intent.setClass(ActionCenterDetailActivity.this, DepositProductDayActivity.class);
                                    intent.putExtra("company_id", SharePreferenceUtil.getBcidProductDay());
                                } else if (TextUtils.equals(bcid, SharePreferenceUtil.getBcidProductMonth())) {
                                    intent.setClass(ActionCenterDetailActivity.this, DepositProductMonthActivity.class);
                                    intent.putExtra("company_id", SharePreferenceUtil.getBcidProductMonth());
                                } else if (TextUtils.equals(bcid, SharePreferenceUtil.getBcidProductSeason())) {
                                    intent.setClass(ActionCenterDetailActivity.this, DepositProductSeasonActivity.class);
                                    intent.putExtra("company_id", SharePreferenceUtil.getBcidProductSeason());
                                } else {
                                    // If no stored id matches, a URL containing "Activity"
                                    // triggers sso and keeps this page open; any other URL falls
                                    // back to the day product.
                                    if (url.contains("Activity")) {
                                        sso(url);
                                        return true;
                                    } else {
                                        intent.setClass(ActionCenterDetailActivity.this, DepositProductDayActivity.class);
                                        intent.putExtra("company_id", SharePreferenceUtil.getBcidProductDay());
                                    }
                                }

                                startActivity(intent);
                                finish();
                            } else {
                                Intent idAuth = new Intent(mContext, AuthenticationIdActivity.class);
                                idAuth.putExtra("id_authstatus", 1000);
                                idAuth.putExtra("company_id", bcid);
                                startActivity(idAuth);
                                finish();
                            }

                        }
                        return true;
                    } else if (url.indexOf("/user/index") != -1) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_PersonCenter");

                    } else if (url.indexOf("/invite/inviteentrance") != -1) {
                        view.stopLoading();
                        if (SharePreferenceUtil.getUserIsLogin()) {
                            startPage(InviteFriendsActivity.class);
                            finish();
                        } else {
                            Intent intent = new Intent(ActionCenterDetailActivity.this, LoginActivity.class);
                            intent.putExtra("action_webview_login", 1000);
                            startActivity(intent);
                        }

                    } else if (url.indexOf("/user/myasset") != -1) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");
                        sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_bonuses_money");//刷新我的资产红包状态
                    } else if (url.indexOf("/Index/index") != -1) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                    } else if (url.indexOf("/index/index") != -1) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                    } else if (url.indexOf("wechat:open") != -1) {
                        // Fixed text is put on the clipboard first, then the app is launched only
                        // if checkPackage finds it installed; otherwise a toast is shown.
                        view.stopLoading();
                        copy();
                        if (checkPackage("com.tencent.mm")) {
                            new Intent();
                            Intent mIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                            startActivity(mIntent);
                        } else {
                            SingleToask.showMsg("找不到微信", mContext);
                        }
                    } else if (url.contains("needLogin") && !SharePreferenceUtil.getUserIsLogin()) {
                        SingleToask.showMsg("登录后才能查看哦", mContext);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent mIntent = new Intent(ActionCenterDetailActivity.this, LoginActivity.class);
                                mIntent.putExtra("action_webview_login", 1000);
                                startActivity(mIntent);
                            }
                        }, 1000);
                    } else if (url.indexOf("/user/register") != -1) {
                        view.stopLoading();
                        // A logged-in user is sent to the Financial tab; otherwise
                        // RegisterActivity replaces this screen.
                        if (SharePreferenceUtil.getUserIsLogin()) {
                            startPage(MainActivity.class);
                            finish();
                            sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                        } else {
                            Intent intent = new Intent(ActionCenterDetailActivity.this, RegisterActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    } else if (url.equals("/user")) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_PersonCenter");
                        sendBroad("com.belvinia.chd56lc.PersonCenterFragment.update");//刷新个人中心页面
                    } else if (url.equals(HttpRequestUtil.serverUrl("https://api.finance-app.example/"))) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                    } else if (url.equals(HttpRequestUtil.serverUrl("https://api.finance-app.example/"))) {
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                    } else if (url.contains("needLogin")) {//其他的需要登录后才能访问的网址(包括固定类型的需要登录的页面)
                        synCookies(mContext, url);
                        view.loadUrl(url);
                    } else {
                        // Any other URL stays in this WebView; because true is returned, this
                        // explicit loadUrl is what performs the navigation.
                        view.loadUrl(url);
                    }
                }
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.e("-----------" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels that load instead of proceeding; the handler here
                // is the parameter, not the activity field.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Here handler refers to the activity field, so any load error posts what=404 and
                // ends in Page404Activity replacing this screen.
                Message msg = new Message();
                msg.what = 404;
                handler.sendMessage(msg);
            }

        });
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only on key down when the WebView has history; with no history,
                // false lets the activity handle Back and close.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                        // 返回键退回
                        webview.goBack();
                        return true;
                    }
                }

                return false;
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

    /**
     * Writes "PHPSESSID=<token>" for the server domain; a stored token "abc" gives the cookie
     * "PHPSESSID=abc". createInstance must come before CookieSyncManager.getInstance, which
     * otherwise throws IllegalStateException.
     */
    public static void synCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        String domain = HttpRequestUtil.serverUrl("https://www.finance-app.example");
        String cookie = "PHPSESSID=" + SharePreferenceUtil.getToken();
        cookieManager.setCookie(domain, cookie);
        CookieSyncManager.getInstance().sync();
    }

    private void sso(String token) {
        // On Success the session cookie is written; Start and Failure do nothing, so a failed
        // request leaves the cookies unchanged.
        HttpRequestUtil.sso(new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                synCookies(ActionCenterDetailActivity.this, "https://www.finance-app.example");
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
     * Bridge calls arrive on a WebView background thread, so openShareBoard moves to the UI thread
     * before share builds and shows the popup.
     */
    class JsInterface {
        @JavascriptInterface
        public void openShareBoard(final String title, final String content, final String targetUrl, final String imageUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    share(title, content, targetUrl, imageUrl);
                }
            });
        }
    }

    /**
     * On return from another screen, such as LoginActivity, a logged-in user gets the WebView set
     * up again and the original intent URL reloaded; otherwise the screen closes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.e("从新进来");
        if (SharePreferenceUtil.getUserIsLogin()) {
            init_WebView();
        } else {
            webview.stopLoading();
            finish();
        }

    }


    private ClipboardManager myClipboard;
    private ClipData myClip;

    @SuppressLint("NewApi")
    public void copy() {
        String text2 = "CHDmoney";
        myClip = ClipData.newPlainText("text", text2);
        // Replaces whatever is currently on the primary clipboard.
        myClipboard.setPrimaryClip(myClip);
    }

    public boolean checkPackage(String packageName) {
        // Null or empty names return false without asking the PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package; the
            // GET_UNINSTALLED_PACKAGES flag also matches packages that were removed but kept their
            // data.
            getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // Cookies are cleared before super.onDestroy; CookieManager is a single shared store, so
        // this also removes the PHPSESSID cookie for every other WebView in the app.
        removeCookie(this);
        super.onDestroy();
    }

    /**
     * 清楚缓存的所有cookie（保存session）
     */
    private void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    private UserAccountInfo userInfo;

    /**
     * 检查帐号信息
     */
    private void getUserInfo() {
        // Requests the stored account's details; on success the parsed fields are written to
        // preferences, where the product branch of shouldOverrideUrlLoading reads them later.
        HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                userInfo = httpParse.parsereCheckAccountInfomation(mContext);
                if (userInfo != null) {
                    SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", true);
                    SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info", userInfo);
                }
                // A null parse result saves nothing and sends no broadcast.
                if (userInfo == null) {
                    return;
                }
                SharePreferenceUtil.saveStringDataToSp("wxshop_id", userInfo.getWxshop_id());
                SharePreferenceUtil.saveStringDataToSp("usertype_id", userInfo.getUsertype_id());
                SharePreferenceUtil.saveStringDataToSp("wxuser_id", userInfo.getWxuser_id());
                SharePreferenceUtil.saveStringDataToSp("bank_name", userInfo.getBank());//银行名称
                SharePreferenceUtil.saveStringDataToSp("bank_last_four", userInfo.getBank_account());//银行账户
                SharePreferenceUtil.saveStringDataToSp("handle_id", userInfo.getId_number());//身份证号
                SharePreferenceUtil.saveStringDataToSp("handle_phone", userInfo.getMobile());//身份证手机号
                SharePreferenceUtil.saveStringDataToSp("realname", userInfo.getRealname()); //我的真实姓名

                SharePreferenceUtil.saveIntDataToSp("bank_authstatus", userInfo.getBank_authstatus());
                SharePreferenceUtil.saveIntDataToSp("id_authstatus", userInfo.getId_authstatus());
                // The value is turned into a string and parsed, so anything not numeric throws
                // NumberFormatException inside Success, and no later fields are saved.
                SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt(userInfo.getHandpassword() + ""));//找回支付密码
                SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());//找回支付密码状态
                SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
                SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
                SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());//新的银行卡号
                SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());//新的银行手机号
                SharePreferenceUtil.saveIntDataToSp("tradepassword", userInfo.getIstradepassword());//是否设置过支付密码
                SharePreferenceUtil.saveIntDataToSp("is_driver", userInfo.getIs_driver());

                // An is_driver of 0 hides the driver entry and 1 shows it; any other value sends
                // no broadcast.
                if (userInfo.getIs_driver() == 0) {
                    sendBroad("com.belvinia.chd56lc.MyAssetsFragment.no_show_driver");
                } else if (userInfo.getIs_driver() == 1) {
                    sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_driver");
                }
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {

            }
        });
    }

    private SocialShareData mData;
    private CustomShareBoard shareBoard;

    /**
     * Called from the JavaScript bridge on the UI thread; the image URL is wrapped in a UMImage
     * for the share board.
     */
    private void share(String title, String content, String targetUrl, String imageUrl) {
        mData = new SocialShareData();
        mData.content = content;
        mData.urlImage = new UMImage(mContext, imageUrl);
        mData.targetUrl = targetUrl;
        mData.title = title;
        postShare();
    }

    private void postShare() {
        // Overwrites the global share URL with SHARE_SOFTWARE as a string before the board is
        // built.
        ShareUrlConfig.SHARE_URL = "" + ShareUrlConfig.SHARE_SOFTWARE;
        shareBoard = new CustomShareBoard(
                (ActionCenterDetailActivity) mContext, mData, true,
                new CustomShareBoard.ShareResponse() {
                    @Override
                    public void setRet(int ret) {
                        // The share result goes back to the page: ret 200 runs
                        // "javascript:shareResponse('200')", so the page must define
                        // shareResponse.
                        webview.loadUrl("javascript:shareResponse('" + String.valueOf(ret) + "')");
                    }
                });
        // The board is shown at the bottom of this window; the cast expects mContext to be this
        // activity.
        shareBoard.showAtLocation(((ActionCenterDetailActivity) mContext)
                .getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


    }

}
