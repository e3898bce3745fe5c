/*
 * Shows a message-center detail page in a WebView and turns selected in-page links into native
 * screen changes. On start it marks the message read, broadcasts so the main screen can refresh
 * its message state, issues a session call, writes the stored token as a PHPSESSID cookie, and
 * then loads the URL from the intent. The WebView client matches intercepted links by substring or
 * exact match, stops loading and opens the matching native activity, often finishing this one and
 * broadcasting which main tab to select; any other link loads in the same WebView. Pages can open
 * a share board through the "java" bridge and get the result back through their shareResponse
 * function, load errors route through the handler to a 404 screen, and all WebView cookies are
 * removed when the activity is destroyed.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.belvinia.chd56lc.entity.SocialShareData;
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
import com.umeng.socialize.media.UMImage;

/**
 * @类名: MessageCenterDetailActivity
 * @功能描述:  消息中心详情
 */

public class MessageCenterDetailActivity extends BaseActivity {
    /**
     * Used by the page setup, the key listener, the share callback and onRestart, which runs
     * init_WebView again on this same view.
     */
    private WebView webview;
    private ProgressBar myProgressBar;
    /**
     * Assigned in initData and read by copy(), so copy() depends on initData having run first.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    private CustomShareBoard shareBoard;
    /**
     * Written by share() and then read by postShare(), so share() must fill it before the board is
     * built.
     */
    private SocialShareData mData;


    @Override
    public int loadLayoutResID() {
        return R.layout.activity_message_center_detail;
    }
    @Override
    public void initView() {
        webview=findView(R.id.webview);
        myProgressBar=findView(R.id.myProgressBar);
    }
    @Override
    public void initListener() {
    }
    @Override
    public void initData() {
        // Sets a process-wide static flag to false; any other code that reads Config sees this
        // value from now on unless it resets it.
        Config.IS_POP_VERSION_UPDATE=false;
        myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        setTitle("消息详情");
        // The message is marked read and the session call is issued before the page is built; the
        // orderid extra goes to init_WebView, which loads the page from the message_center_url
        // extra.
        auroraSetMessageStatus(getIntent().getStringExtra("log_id"));
        sso();
        init_WebView(getIntent().getStringExtra("orderid"));
    }

    /**
     *  设置极光消息为已读
     */
    private void auroraSetMessageStatus(String log_id) {
        // log_id is passed on unchecked; only Success does anything, broadcasting the
        // update_message action, while Start and Failure are empty, so a failed call changes
        // nothing on screen.
        HttpRequestUtil.auroraSetMessageStatus(log_id, new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                sendBroad("com.belvinia.chd56lc.MainActivity.update_message");
                Logger.e("asjfasnfjapsjf");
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
    private void init_WebView(String  orderid) {
        WebSettings settings = webview.getSettings();
        // JavaScript must be on for the "java" bridge below and for the shareResponse call made
        // after sharing.
        settings.setJavaScriptEnabled(true);
        //Js接口 消息详情分享
        webview.addJavascriptInterface(new MessageCenterDetailActivity.JsInterface(), "java");
        // Wide viewport with overview mode makes pages built for a wider width fit the screen at
        // first load.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        String currentUA = settings.getUserAgentString(); // 获取默认的ua字符串
        // The user agent becomes the default string followed by a space, "56lf/" and the
        // version_name string resource.
        settings.setUserAgentString(currentUA + " 56lf/"+ UIUtils.getString(R.string.version_name));
        // The cookie is written before loadUrl so the first request already carries the session;
        // synCookies sets it for the fixed server address built by HttpRequestUtil.serverUrl.
        synCookies(mContext,getIntent().getStringExtra("message_center_url"));
        webview.loadUrl(getIntent().getStringExtra("message_center_url"));
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any later lower value from a new navigation shows it
                // again before the progress is updated.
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
        webview.setWebViewClient(new WebViewClientManager(this)
        {

            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // WebViewClientManager decides first; the branches below run only when it returns
                // false. Because this method always returns true, the WebView never loads a link
                // on its own, and unmatched links go through view.loadUrl at the end.
                if (!super.shouldOverrideUrlLoading(view, url))
                {

                    // 如果webView自己无法处理这个链接，就在这里处理

                    Logger.e("url---"+url);
                    if (url.indexOf("/bids/details")!=-1){
                        view.stopLoading();
                        // The id is taken from the URL by StringUtils.bcidOf and compared below
                        // with the three product ids kept in SharePreferenceUtil.
                        String bcid=StringUtils.bcidOf(url);
                        Logger.e(bcid+"==bcid");
                        Intent intent = new Intent();
                        // Product pages open only when auth status is 1 and both bank name and
                        // last four digits are non-empty; otherwise the user is sent to
                        // AuthenticationIdActivity with this bcid and id_authstatus 1000.
                        if (SharePreferenceUtil.getIsIDAuthstatus()==1 && !StringUtils.isEmpty(SharePreferenceUtil.getBankName()) && !StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour())){
                            // TextUtils.equals treats two nulls as equal. Example: if bcid equals
                            // the stored month id, the first test fails and the second opens
                            // DepositProductMonthActivity with that month id.
                            if (TextUtils.equals(bcid,SharePreferenceUtil.getBcidProductDay())){
                                intent.setClass(MessageCenterDetailActivity.this,DepositProductDayActivity.class);
                                intent.putExtra("company_id",SharePreferenceUtil.getBcidProductDay());
                            }else if (TextUtils.equals(bcid,SharePreferenceUtil.getBcidProductMonth())){
                                intent.setClass(MessageCenterDetailActivity.this,DepositProductMonthActivity.class);
                                intent.putExtra("company_id",SharePreferenceUtil.getBcidProductMonth());
                            }else if  (TextUtils.equals(bcid,SharePreferenceUtil.getBcidProductSeason())){
                                intent.setClass(MessageCenterDetailActivity.this,DepositProductSeasonActivity.class);
                                intent.putExtra("company_id",SharePreferenceUtil.getBcidProductSeason());
                            }else if (url.contains("needLogin")&&!SharePreferenceUtil.getUserIsLogin()){
                                //调登录接口
                                SingleToask.showMsg("登录后才能查看哦",mContext);
                                new  Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        Intent intent=new Intent(MessageCenterDetailActivity.this,LoginActivity.class);
                                        intent.putExtra("action_webview_login",1000);
                                        startActivity(intent);
                                    }
                                }, 1000);
                                return true;
                            }else {
                                // Any other bcid opens the day product page with the stored day
                                // id, not the id taken from the URL.
                                intent.setClass(MessageCenterDetailActivity.this,DepositProductDayActivity.class);
                                intent.putExtra("company_id",SharePreferenceUtil.getBcidProductDay());
                            }
                            startActivity(intent);
                            // Finishing after the start removes this screen from the back stack,
                            // so Back from the product page skips it.
                            finish();
                        }
                        else {
                            Intent bankIntent=new Intent(mContext,AuthenticationIdActivity.class);
                            bankIntent.putExtra("id_authstatus",1000);
                            bankIntent.putExtra("company_id",bcid);
                            startActivity(bankIntent);
                            finish();
                        }
                    }
                    else if (url.indexOf("/user/index")!=-1){
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        // The broadcast tells the main screen which tab to show once it is brought
                        // up by startPage.
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_PersonCenter");
                    }
                    else if (url.indexOf("/invite/inviteentrance")!=-1){
                        view.stopLoading();
                        // When logged out, login opens without finish(), so this screen returns
                        // afterwards and onRestart reloads the page once the user is logged in.
                        if (SharePreferenceUtil.getUserIsLogin()){
                            Intent inviteIntent=new Intent(mContext,
                                    InviteFriendsActivity.class);
                            inviteIntent.putExtra("is_show_qq_platform",false);
                            startActivity(inviteIntent);
                            finish();
                        }else {
                            Intent intent = new Intent(MessageCenterDetailActivity.this,
                                    LoginActivity.class);
                            intent.putExtra("action_webview_login",1000);
                            startActivity(intent);
                        }
                    }
                    else if (url.indexOf("/user/myasset")!=-1){
                        view.stopLoading();
                         startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes");
                        // Two broadcasts: one selects the assets tab, the other asks the assets
                        // fragment to show the bonus amount.
                        sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_bonuses_money");
                    }
                    else if (url.indexOf("/Index/index")!=-1){
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                    }
                    else if (url.indexOf("/index/index")!=-1){
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                    }
                    else if (url.indexOf("wechat:open")!=-1){
                        view.stopLoading();
                        // The fixed text is put on the clipboard whether or not the app is then
                        // found; only the launch depends on checkPackage.
                        copy();
                        if (checkPackage("com.tencent.mm")) {
                            Intent intent = new Intent();
                            Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                            startActivity(LaunchIntent);
                        } else {
                            SingleToask.showMsg("找不到微信",mContext);
                        }
                    }
                    else if (url.indexOf("/user/login")!=-1){
                        view.stopLoading();
                        //调登录接口
                        SingleToask.showMsg("登录后才能查看哦",mContext);
                        // Same delayed login as the needLogin case: toast first, LoginActivity
                        // 1000 ms later, and this screen is not finished.
                        new  Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent intent=new Intent(MessageCenterDetailActivity.this,LoginActivity.class);
                                intent.putExtra("action_webview_login",1000);
                                startActivity(intent);
                            }
                        }, 1000);
                    }
                    else if (url.indexOf("/user/register")!=-1){
                        view.stopLoading();
                        // A logged-in user is sent to the Financial tab instead of registering;
                        // otherwise RegisterActivity opens and this screen finishes.
                        if (SharePreferenceUtil.getUserIsLogin()){
                            startPage(MainActivity.class);
                            finish();
                            sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                        }else {
                           Intent intent=new Intent(MessageCenterDetailActivity.this,RegisterActivity.class);
                           startActivity(intent);
                           finish();
                        }
                    }
                    else if (url.equals("/user")){
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_PersonCenter");
                        sendBroad("com.belvinia.chd56lc.PersonCenterFragment.update");
                    }
                    else if (url.equals(HttpRequestUtil.serverUrl("https://api.finance.example/"))){
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                    }
                    else if (url.equals(HttpRequestUtil.serverUrl("https://api.finance.example/"))){
                        view.stopLoading();
                        startPage(MainActivity.class);
                        finish();
                        sendBroad("com.belvinia.chd56lc.MainActivity.select_fragment_Financial");
                    }
                    else {
                        // Ordinary links navigate this way, because returning true stops the
                        // WebView from loading them itself.
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // 在这里显示自定义错误页
                Message msg = new Message();
                // 404 is the code this class's handler checks; it opens Page404Activity and
                // finishes this screen.
                msg.what = 404;
                handler.sendMessage(msg);
            }

        });
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                boolean eventConsumed = false;
                // Only ACTION_DOWN is handled, so each Back press is acted on once.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // With history, Back steps back in the page and the event is consumed;
                            // with none, false is returned and the activity handles Back as usual.
                            if (webview.canGoBack()) {
                                webview.goBack();
                                eventConsumed = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
                return eventConsumed;
            }
        });
    }

    /**
     * Built with the no-argument constructor on the thread creating the activity, so handleMessage
     * runs on that thread's looper, where starting activities is allowed.
     */
    protected Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 404:
                    // 跳转到指定的404页
                    Intent mainIntent = new Intent(mContext, Page404Activity.class);
                    startActivity(mainIntent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 同步一下cookie
     */
    public static void synCookies(Context context, String url) {
        // createInstance must come before CookieSyncManager.getInstance; sync then flushes the new
        // cookie. Example: a stored token "abc" gives the cookie "PHPSESSID=abc".
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        String cookValue="PHPSESSID="+SharePreferenceUtil.getToken();
        cookieManager.setCookie(HttpRequestUtil.serverUrl("https://www.finance.example"), cookValue);
        CookieSyncManager.getInstance().sync();
    }
    protected void onResume() {
        super.onResume();
        setResume();
    }

    protected void onPause() {
        super.onPause();
        setPause();
    }

    //定义Js需要调用的方法
    class JsInterface {
        @JavascriptInterface
        public void openShareBoard(final String title, final String content, final String targetUrl, final String imageUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    share(title,content,targetUrl,imageUrl);
                }
            });
        }
    }
    /**
     * 调去接口同步一下状态
     */
    private void sso() {
        // Every callback is empty; nothing on screen depends on this call's result.
        HttpRequestUtil.sso(new HttpResponseHandler(mContext) {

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

    @SuppressLint("NewApi")
    public void  copy(){
        try {
            String text="example_account";
            myClip = ClipData.newPlainText("text", text);
            myClipboard.setPrimaryClip(myClip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        // Runs when this screen returns from the stopped state, for example after a login screen
        // opened from a link. A logged-in user gets the session call again and a full rebuild and
        // reload of the page with a fresh cookie; otherwise this screen closes.
        super.onRestart();
        Logger.e("从新进来");
        if (SharePreferenceUtil.getUserIsLogin()){
            sso();
            init_WebView(getIntent().getStringExtra("orderid"));
        }
        else {
            webview.stopLoading();
            finish();
        }
    }

    private void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookie clears every cookie in the WebView store, not only the PHPSESSID cookie
        // set by synCookies.
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
    public boolean checkPackage(String packageName) {
        // Null or empty names return false without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is unknown;
            // GET_UNINSTALLED_PACKAGES also counts apps removed with their data kept.
            ApplicationInfo info = getPackageManager().getApplicationInfo(
                    packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    @Override
    protected void onDestroy() {
        // Cookies are cleared before the base class tears down, so the next WebView screen starts
        // without this session cookie unless it calls synCookies.
        removeCookie(this);
        super.onDestroy();
    }

    /**
     * 分享URL连接
     *
     * @param title    分享标题
     * @param content  分享内容描述
     * @param targetUrl 分享url地址
     * @param imageUrl 分享图片地址
     */
    private void share(String title, String content, String targetUrl,String imageUrl) {
        // A new SocialShareData is built for each call; the image is given to UMImage as the URL
        // passed from the page.
        mData = new SocialShareData();
        mData.content = content;
        mData.urlImage = new UMImage(mContext, imageUrl);
        mData.targetUrl = targetUrl;
        mData.title = title;
        postShare();
    }
    private void postShare() {
        // Sets a static shared value that CustomShareBoard or other code may read, so it is set
        // before the board is created.
        ShareUrlConfig.SHARE_URL=""+ShareUrlConfig.SHARE_SOFTWARE;
        // The cast requires mContext to be this activity. The callback runs page script with ret
        // as a quoted string, e.g. ret 200 runs javascript:shareResponse('200'), so the page must
        // define shareResponse.
        shareBoard = new CustomShareBoard((MessageCenterDetailActivity) mContext, mData, true, new CustomShareBoard.ShareResponse() {
            @Override
            public void setRet(int ret) {
                webview.loadUrl("javascript:shareResponse('"+String.valueOf(ret)+"')");
            }
        });
        // Anchoring to the window's decor view with Gravity.BOTTOM and zero offsets puts the board
        // at the bottom of the screen.
        shareBoard.showAtLocation(((MessageCenterDetailActivity) mContext).getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }
}
