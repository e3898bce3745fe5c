/*
 * Shows a product's detail page inside a WebView once a single sign-on request succeeds. The
 * intent extras read in initData (bcid, order_id, debt_id) are joined into the page URL in sso().
 * init_WebView then sets the session cookie, loads the page and wires up the clients. Load errors
 * go through the Handler, which replaces this screen with Page404Activity, and the back key walks
 * the WebView's own history before the activity handles it.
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
import com.belvinia.chd56lc.entity.BidsCompanyDtailsInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.manager.WebViewClientManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 产品详情
 *
 */
public class NewProductDetailsActivity extends BaseActivity {


    private int bids_id = 0;
    /**
     * Filled only by bcidCompany's success callback, from the parsed response.
     */
    private BidsCompanyDtailsInfo mData;    //界面数据源

    private WebView webview;
    private ProgressBar myProgressBar;
    private String bcid = "";
    private String order_id = "";
    private int debt_id = 0;
    /**
     * Defaults to true when the launching intent does not supply the flag.
     */
    private boolean isShowInformation = true;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_new_product_details;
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
        setTitle("标的详情");
        bids_id = getIntent().getIntExtra("bids_id", 0);
        bcid = getIntent().getStringExtra("bcid");
        order_id = getIntent().getStringExtra("order_id");
        debt_id = getIntent().getIntExtra("debt_id", 0);
        isShowInformation = getIntent().getBooleanExtra("is_show_information", true);

        // The WebView is not loaded here; loading starts only after the sign-on call succeeds.
        sso();
    }

    //标详页请求
    private void bcidCompany(String bcid, String order_id, int debt_id) {
        // debt_id travels as a string, so 0 is sent as "0". The wait dialog opened in Start is
        // closed in both Success and Failure.
        HttpRequestUtil.bcidCompany(bcid, order_id, String.valueOf(debt_id), new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                WaitDialog.closeDialog();
                mData = httpParse.parseBidsCompanyDtailsInfo(mContext);
                initViewData();
            }

            @Override
            public void Start() {
                WaitDialog.showDialog(mContext);
            }

            @Override
            public void Failure() {
                WaitDialog.closeDialog();
            }
        });
    }

    //界面赋值数据
    protected void initViewData() {

    }


    @Override
    public void onClick(View v, int id) {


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

    /**
     * 功能：获取CookieManger实例，设置Cookie,然后进行Cookie同步。
     *
     * @param context
     * @param url
     */
    public static void synCookies(Context context, String url) {
        // The cookie value is the stored token prefixed with PHPSESSID=, set only for the given
        // URL and then synced. init_WebView calls this before loadUrl, so the first page request
        // can already carry the session.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        String cookiestring = "PHPSESSID=" + SharePreferenceUtil.getToken();
        cookieManager.setCookie(url, cookiestring);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * webview属性设置
     *
     * @param wapUrl
     */
    @SuppressLint("NewApi")
    private void init_WebView(String wapUrl) {
        // Sets the cookie, then starts the load; the settings and clients below are applied to the
        // WebView after loading has begun.
        synCookies(this, wapUrl);
        webview.loadUrl(wapUrl);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置WebView的布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 取得用户默认_代理
        String userAgent = webSettings.getUserAgentString();
        // 设置用户代理
        webSettings.setUserAgentString(userAgent + " 56lf/" + UIUtils.getString(R.string.version_name));
        // The title follows the URL: a contract or transfer-agreement path gets its own title, and
        // any other URL restores the detail title. The load decision itself is left to
        // WebViewClientManager.
        webview.setWebViewClient(new WebViewClientManager(this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.contains("bids/bids_contract/")){
                    setTitle("借款合同");
                }else if(url.contains("bids/redeem_letter/")){
                    setTitle("债权转让协议");
                }else{
                    setTitle("标的详情");
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            //页面开始加载时调用
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            //页面加载完成时调用
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            /**
             * 所有加载过程的错误方法
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Any load error shows a toast and then sends code 404 to the handler, which
                // leaves this screen for the error page.
                SingleToask.showMsg("当前网络异常，请刷新重试", mContext);
                Message msg = new Message();
                msg.what = 404;
                handler.sendMessage(msg);

            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                /**
                 * 将进度值显示到进度条上
                 */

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
        // 覆盖按键回调事件，实现页面回退
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_DOWN keeps one back press from going back twice, once on
                // the down and once on the up event.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                        webview.goBack();
                        return true;
                    }
                }

                // Returning false when the WebView has no history lets the activity handle back as
                // usual and close.
                return false;
            }
        });
    }

    private void sso() {
        HttpRequestUtil.sso(new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                // The debt_id segment is added only when debt_id is non-zero: bcid "7", order_id
                // "12", debt_id 0 gives .../bcid/7/order_id/12, while debt_id 5 adds /debt_id/5.
                // If sign-on fails, nothing is loaded and the WebView stays empty.
                init_WebView(HttpRequestUtil.serverUrl("https://www.platform.example/bids/bids_company/bcid/"
                        + bcid + "/order_id/" + order_id + (debt_id == 0 ? "" : "/debt_id/" + debt_id)));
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
     * Runs on the thread that built the activity, so the WebView client's error callback can start
     * the error page through it.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 404:
                    // Code 404 opens the error page and finishes this activity, so pressing back
                    // there does not return to the failed page.
                    Intent mainIntent = new Intent(mContext, Page404Activity.class);
                    startActivity(mainIntent);
                    finish();
                    break;
                default:
                    // Any other message code loads a fresh URL made of the platform string plus
                    // the serverUrl result.
                    webview.loadUrl(getString(R.string.platform) + HttpRequestUtil.serverUrl("https://api.platform.example"));
                    break;
            }
        }
    };
}
