/*
 * Shows the server's invite page in a WebView once a single sign-on request succeeds, with the
 * stored token sent as the PHPSESSID cookie. initData starts the share-config request and the
 * sign-on request together. Share config fills mData and the share_* preferences that the share
 * board uses. The WebViewClient routes navigation: "/" opens the share board, bid-detail links go
 * to a deposit product or to ID authentication, needLogin links prompt a logged-out user to log
 * in, planner links open PlannerCollegeActivity, and other links load in place. The page can also
 * open the share board through the "java" bridge, and cookies are cleared on destroy.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.io.IOException;
import java.io.InputStream;

public class InviteFriendsActivity extends BaseActivity {
private WebView webview;
private ProgressBar myProgressBar;
//微信分享属性
private CustomShareBoard shareBoard;
private ShareInviteFriendsData mData;
/**
 * It defaults to true when the extra is missing and is passed to the share board to control the QQ
 * option.
 */
private boolean is_show_qq_platform = true;

    public static void synCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();// 创建一个想网页发送请求管理的总管理器

        // The cookie is always set on the server base URL from serverUrl, whatever page URL the
        // caller passes.
        cookieManager.setCookie(HttpRequestUtil.serverUrl("https://app.example"), "PHPSESSID=" + SharePreferenceUtil.getToken());// 写入cookie

        // The sync pushes the new cookie to WebView storage before the next load.
        CookieSyncManager.getInstance().sync();
    }

    public static void clearCookies(Context context) {
        // 清除cookie即可
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // Unlike removeCookie, this static version does not call sync afterward.
        cookieManager.removeAllCookie();
    }

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initView() {
        setTitle(getResources().getString(R.string.inviting_friends));
        webview = (WebView) findView(R.id.webview);
        myProgressBar = (ProgressBar) findView(R.id.myProgressBar);
    }


    @Override
    public void initListener() {

    }
    @Override
    public void initData() {
        is_show_qq_platform=getIntent().getBooleanExtra("is_show_qq_platform",true);
        getwechatShareurl();
        sso();
    }

    @Override
    public void onClick(View v, int id) {

    }

    @SuppressLint({ "NewApi", "JavascriptInterface" })
    private void init_WebView() {
        String wapUrl=HttpRequestUtil.serverUrl("https://app.example/Invite/inviteentrance");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // From Honeycomb on, the WebView draws in software.
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//让webview支持JavaScript
            // Page script can call JsInterface methods through the name "java"; only methods
            // marked @JavascriptInterface are reachable.
            webview.addJavascriptInterface(new JsInterface(), "java");

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        String userAgentString = settings.getUserAgentString();
        settings.setUserAgentString(userAgentString+" 56lf/"+UIUtils.getString(R.string.version_name));

        // The cookie is written before the first loadUrl, so the first request already carries the
        // session.
        synCookies(mContext, wapUrl);
        webview.loadUrl(wapUrl);

        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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
                // The wait dialog is closed on each intercepted link; the next page start opens it
                // again.
                WaitDialog.closeDialog();
                // The routing below runs only when WebViewClientManager does not handle the URL
                // itself. The method always returns true, so the WebView loads nothing on its own
                // and pages load only through view.loadUrl.
                if(!super.shouldOverrideUrlLoading(view,url)){
                    synCookies(mContext, url);
                    Logger.e("-------------"+url);
                    // This matches only the exact string "/", not a full URL that ends in a slash.
                    if (url.equals("/")) {
                        postShare();
                    }else if(url.indexOf("/bids/details")!=-1){
                        // Takes the part from "/bcid" up to the last "?". The URL must contain
                        // both or substring throws. The id is the first run of digits in it.
                        String bcid = url.substring(url.indexOf("/bcid"),url.lastIndexOf("?")).replaceAll("^\\D*(\\d*)[\\s\\S]*$", "$1");

                        //判断是否已经实名制及绑定银行卡
                        if(SharePreferenceUtil.getIsIDAuthstatus()==1
                                &&(!StringUtils.isEmpty(SharePreferenceUtil.getBankName())
                                        &&!StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour()))){
                            // This path is taken only when ID auth status is 1 and both the bank
                            // name and the last four digits are stored; the bcid is passed as
                            // company_id.
                            Intent intent = new Intent(InviteFriendsActivity.this,DepositProductDayActivity.class);
                            intent.putExtra("company_id",bcid);
                            startActivity(intent);
                        }else{
                            // Any other auth or bank state goes to ID authentication with
                            // id_authstatus 1000 and the same bcid.
                            Intent intent = new Intent(mContext,AuthenticationIdActivity.class);
                            intent.putExtra("id_authstatus",1000);
                            intent.putExtra("company_id",bcid);
                            startActivity(intent);
                        }

                    }else {
                        // For a logged-out user, a toast shows and the login screen opens one
                        // second later. There is no return here, so the URL is still loaded at the
                        // end.
                        if (url.contains("needLogin") &&(!SharePreferenceUtil.getUserIsLogin())){
                            SingleToask.showMsg("登录后才能查看哦", mContext);
                            Handler handler = new Handler();
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(InviteFriendsActivity.this, LoginActivity.class);
                                    intent.putExtra("action_webview_login",1000);
                                    startActivity(intent);
                                }
                            };
                            handler.postDelayed(runnable,1000);
                        } else if (url.indexOf("/invite/applyplanner")!=-1) {
                            // The early return keeps the planner link out of the WebView.
                            startPage(PlannerCollegeActivity.class);
                            return true;
                        }
                        view.loadUrl(url);
                    }
                }
                return true;
            }
            @Override
             public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog is shown at each page start and closed on finish, on error, or on the
                // next intercepted link.
                WaitDialog.showDialog(mContext);
                 }

        @Override
        public void onPageFinished(WebView view, String url) {
                WaitDialog.closeDialog();
                injectJavascript();
            }

                @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                WaitDialog.closeDialog();
                SingleToask.showMsg("当前网络异常，请刷新重试", mContext);
                Message msg = new Message();
                msg.what = 404;
                // This is the same 404 path as the agreement screen: a toast, then the handler
                // opens Page404Activity and finishes this screen.
                handler.sendMessage(msg);

                }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });
        webview.setOnKeyListener(new View.OnKeyListener() {

            // 设置点击返回键网页后退的效果.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                    webview.goBack(); // goBack()表示返回webView的上一页面
                    return true;
                }
                return false;
            }
        });
    }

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
    protected void onRestart() {
        // The keyboard is hidden before super.onRestart when the user comes back to this screen.
        hideKeyboard();

        super.onRestart();
    }
    private void postShare(){
        // The global share URL is set to the software share value before the board is built.
        ShareUrlConfig.SHARE_URL = ""+ ShareUrlConfig.SHARE_SOFTWARE;

        // mContext is cast to this activity. mData is passed as it stands and is set only by
        // getwechatShareurl's Success.
        shareBoard = new CustomShareBoard((InviteFriendsActivity)mContext, mData,is_show_qq_platform);
        shareBoard.showAtLocation(((InviteFriendsActivity) mContext).getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
            shareBoard.setOutsideTouchable(true);
            shareBoard.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    // An outside touch is consumed only while the board is not focusable; every
                    // other touch returns false and is handled as usual.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE && !shareBoard.isFocusable()){
                        return true;
                    }
                    return false;
                }
            });
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
    /**
     * This clears every WebView cookie, not only the session cookie, then syncs the change.
     */
    private void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
    /**
     * 单点登陆
     */
    private void sso(){
        HttpRequestUtil.sso(new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                // The WebView is built and loaded only after sign-on succeeds; Start and Failure
                // do nothing, so on failure no page appears.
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
    /**
     * 分享配置文件
     */
    protected void getwechatShareurl(){
        HttpRequestUtil.getwechatShareurl(new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                // The parsed share data is kept in mData for the share board, and its content,
                // head image URL, title and share URL are saved under share_* keys.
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
    @Override
    protected void onDestroy() {
        // Cookies are cleared before super.onDestroy, so the session cookie does not outlive this
        // screen.
        removeCookie(this);
        super.onDestroy();
    }

    class JsInterface {
    @JavascriptInterface
    public void openShareBoard(String allurls,String imageUrl){
        // The bridge acts only when imageUrl contains "share_btn.png". Bridge calls arrive off the
        // main thread, so the board is shown through runOnUiThread.
        if(imageUrl.indexOf("share_btn.png")!=-1){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    postShare();
                }
            });
        }
    }
}
    private void injectJavascript(){
        InputStream is = null;
        try {
            is = getResources().getAssets().open("invite_friend_share.txt");
            // The whole asset file is read into one string and passed to loadUrl. It runs as
            // script only if the text is a javascript: URL.
            String js = IOUtils.readFromStream(is);
            webview.loadUrl(js);
        } catch (IOException e) {
            // A failed read is only printed, and the page stays without the injected script.
            e.printStackTrace();
        }
    }
}
