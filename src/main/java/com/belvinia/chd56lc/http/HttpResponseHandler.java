/*
 * Base callback for the app's asynchronous HTTP requests: it wraps the library's start, success
 * and failure events, parses the response body into a per-handler HttpParse, and routes the
 * outcome to the abstract Start, Success and Failure hooks each request supplies. An optional view
 * is made unclickable at start and clickable again when a response arrives, and an optional
 * pull-to-refresh layout is finished on both outcomes. A server message of "invalid token" sends
 * the user to the login screen and clears stored session data. Every callback does nothing when
 * the handler was built with a null Context.
 */
package com.belvinia.chd56lc.http;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsDitialsDataInfo;
import com.belvinia.chd56lc.entity.ProductRecommendationInfo;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserAssetsInfo;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.RegisterActivity;
import com.belvinia.chd56lc.ui.widget.PullToRefreshLayout;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;

public abstract class HttpResponseHandler extends AsyncHttpResponseHandler {
    private final static String Tag = "HttpResponseHandler";
    private Context mContext;
    /**
     * Created once per handler, so onFailure, which does not parse the body, reads code and msg
     * left by any earlier onSuccess on this instance, or the parser's initial values.
     */
    public HttpParse httpParse;
    private boolean isShowDialog;
    private View view;
    /**
     * When true, onSuccess does not toast server messages, leaving the subclass to present them.
     */
    private boolean isNeedToProcessResults = false;
    public PullToRefreshLayout pullToRefreshLayout;
    //用于自动加载更多
    private boolean isNeedLoad;

    public HttpResponseHandler(Context context) {
        super();
        mContext = context;
        httpParse = new HttpParse();
        isShowDialog = true;
    }

    public HttpResponseHandler(Context context, View view) {
        super();
        mContext = context;
        this.view = view;
        httpParse = new HttpParse();
        isShowDialog = true;
    }

    public HttpResponseHandler(Context context, GetTokenCallBack callBack) {
        super();
        mContext = context;
        httpParse = new HttpParse();
        this.callBack = callBack;
        isShowDialog = true;
    }

    public HttpResponseHandler(Context context, GetTokenCallBack callBack, View view) {
        super();
        mContext = context;
        this.view = view;
        httpParse = new HttpParse();
        this.callBack = callBack;
    }


    public HttpResponseHandler(Context context, GetTokenCallBack callBack, PullToRefreshLayout pullToRefreshLayout) {
        super();
        mContext = context;
        httpParse = new HttpParse();
        this.callBack = callBack;
        this.pullToRefreshLayout = pullToRefreshLayout;
    }


    public HttpResponseHandler(Context context, GetTokenCallBack callBack, boolean is_dialog) {
        super();
        mContext = context;
        httpParse = new HttpParse();
        this.callBack = callBack;
        isShowDialog = is_dialog;
    }

    public HttpResponseHandler(Context context, GetTokenCallBack callBack, boolean is_dialog, boolean isNeedLoad) {
        super();
        mContext = context;
        httpParse = new HttpParse();
        this.callBack = callBack;
        isShowDialog = is_dialog;
        this.isNeedLoad = isNeedLoad;
    }

    //用于下拉刷新
    public HttpResponseHandler(Context context, PullToRefreshLayout pullToRefreshLayout) {
        super();
        mContext = context;
        this.pullToRefreshLayout = pullToRefreshLayout;
        httpParse = new HttpParse();
        isShowDialog = true;
    }

    public HttpResponseHandler(Context context, boolean isNeedToProcessResults) {
        super();
        mContext = context;
        httpParse = new HttpParse();
        isShowDialog = true;
        this.isNeedToProcessResults = isNeedToProcessResults;
    }
    // 连接开始
    public abstract void Start();
    // 连接成功
    public abstract void Success();
    // 连接失败或成功但解析错误
    public abstract void Failure();

    /**
     * Request builders use this Context to construct HttpRequestParams before sending.
     */
    public Context getContext() {
        return mContext;
    }


    public GetTokenCallBack getCallBack() {
        return callBack;
    }

    /**
     * The request helpers replace the callback on each send with one that re-issues that same
     * request with the same arguments.
     */
    public void setCallBack(GetTokenCallBack callBack) {
        this.callBack = callBack;
    }

    private GetTokenCallBack callBack;

    /**
     * token失效后回调
     *
     */
    public interface GetTokenCallBack {
        /**
         * Nothing in this class calls it; callers decide when to retry.
         */
        public void retryRequest();
    }

    /**
     * The default does nothing. Subclasses override it to receive code 303 with the server msg and
     * 304 with the server data, each returned before Success() or Failure() could run.
     */
    public void Success(int code, String message) {

    }


    @Override
    public void onStart() {
        super.onStart();
        if (mContext != null) {
            // Disabled here and re-enabled in onSuccess or onFailure, so the user cannot resend
            // while the request is in flight.
            if (view != null)
                view.setClickable(false);
            Logger.i(Tag, "HttpResponseHandler:onStart");
            // Holds the network availability. When it is false, a toast replaces Start(), and
            // nothing here cancels the request.
            boolean isLogin = NetUtil.isNetworkAvailable(mContext);
            if (isLogin) {
                Start();
            } else {
                SingleToask.showMsg(UIUtils.getString(R.string.not_notwork),getContext());
            }
        }
    }

    @Override
    public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
        Logger.i(Tag, "HttpResponseHandler:onFailure" + arg0 + "message:" + httpParse.msg);
        if (mContext != null) {
            if (view != null)
                view.setClickable(true);
            if (pullToRefreshLayout != null)
                pullToRefreshLayout.refreshFinish(0);
            // A 404 toasts and calls Failure(). The code check below is independent, so when a
            // code is already set, Failure() runs a second time.
            if (arg0 == 404) {
                SingleToask.showMsg("请求服务器失败,请稍后重试",getContext());
                Failure();
            }
            if (httpParse.code != null) {
                // Only the 408 code gets its own toast. Any non-null code still reaches Failure(),
                // while a null code with a status other than 404 calls no hook.
                if ("408".equals(httpParse.code)) {
                    SingleToask.showMsg("您当前网络不顺畅哦",getContext());
                }
                Failure();
            }

        }
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        if (mContext != null) {
            Logger.i(Tag, "HttpResponseHandler:onProgress");
        }
    }

    @Override
    public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
        if (mContext != null) {
            if (view != null)
                view.setClickable(true);
            if (pullToRefreshLayout != null)
                pullToRefreshLayout.refreshFinish(0);
            // Success statuses other than 200, and a null body, skip all handling, including the
            // hooks.
            if (arg0 == 200) {
                if (arg2 != null) {
                    Logger.i("成功");
                    String json = new String(arg2);
                    // An empty body is not parsed, so the switch below sees the parser's previous
                    // values.
                    if (!StringUtils.isEmpty(json)) {
                        httpParse.parse(json);
                    }
                    // Status 0 is the error path and 1 the success path; any other status skips
                    // both, and only the code check below runs.
                    switch (httpParse.status) {
                        case 0:
                            // Codes 303 and 304 go to Success(int, String) and stop there,
                            // skipping the message toast and Failure().
                            if ("303".equals(httpParse.code)) {
                                Success(303, httpParse.msg);
                                return;
                            } else if ("304".equals(httpParse.code)) {
                                //304此时的msg转化成data 和成功时一样
                                Success(304, httpParse.data);
                                return;
                            }
                            if (!StringUtils.isEmpty(httpParse.msg)) {
                                // The exact text "invalid token" logs the user out.
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a
                                // non-Activity Context, then cancellation() wipes stored session
                                // data, and no hook is called.
                                if (httpParse.msg.equals("invalid token")) {
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                    cancellation();
                                    return;
                                }

                                if (!StringUtils.isNull(httpParse.msg)) {
                                    // When the subclass processes results, no toast is shown. One
                                    // known transfer-failure message gets a long toast, and every
                                    // other message gets a short one.
                                    if (!isNeedToProcessResults) {
                                        if ("转让失败，请检查订单是否已经转让，或者订单是否已经到期！".equals(httpParse.msg)) {
                                            SingleToask.showMsgLong("" + httpParse.msg,getContext());
                                        } else {
                                            SingleToask.showMsg("" + httpParse.msg,getContext());
                                        }
                                    }
                                }
                            }

                            // With a code present, the error ends in Failure(). With a null code,
                            // the flow breaks out and reaches the shared code check.
                            if (httpParse.code != null) {
                                Failure();
                                return;
                            }
                            break;
                        case 1:
                            // After Success() returns, execution still continues to the shared
                            // code check below.
                            Success();
                            break;
                        default:
                            break;
                    }

                    /*
                    * 统一解析code码
                    * */
                    int parseCode = NetCode.parseCode(httpParse.code);
                    // For NOT_REGISTER on the login screen, the registration screen is opened
                    // after a 2000 ms delay (2 * 1000), through a Handler bound to the calling
                    // thread's Looper.
                    switch (parseCode) {
                        case NetCode.NOT_REGISTER:
                            if (mContext instanceof LoginActivity) {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(mContext,RegisterActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        mContext.startActivity(intent);
                                    }
                                },2 * 1000);
                            }
                            break;
                    }


                }
            }
        }
    }
    //退出登录
    private void cancellation() {
        // Resets every session key to an empty string, 0 or false, and replaces the cached asset,
        // banner, product and account objects with empty instances, so later reads find a
        // logged-out state.
        SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", false);
        SharePreferenceUtil.saveBooleanDataToSp("is_login", false);
        SharePreferenceUtil.saveStringDataToSp("token", "");
        SharePreferenceUtil.saveStringDataToSp("wxuser_id", "");
        SharePreferenceUtil.saveStringDataToSp("wxshop_id", "");
        SharePreferenceUtil.saveStringDataToSp("usertype_id", "");
        SharePreferenceUtil.saveStringDataToSp("bank_name", "");
        SharePreferenceUtil.saveStringDataToSp("token", "");
        SharePreferenceUtil.saveStringDataToSp("phone", "");
        SharePreferenceUtil.saveStringDataToSp("bank_last_four", "");
        SharePreferenceUtil.saveStringDataToSp("account", "");
        SharePreferenceUtil.saveStringDataToSp("realname", "");
        SharePreferenceUtil.saveStringDataToSp("headimgurl", "");
        SharePreferenceUtil.saveStringDataToSp("headimgurl", "");
        SharePreferenceUtil.saveIntDataToSp("id_authstatus", 0);
        //        开通存管的为2。默认是：0 没有开通存管
        SharePreferenceUtil.saveIntDataToSp("bank_authstatus", 0);
        SharePreferenceUtil.saveIntDataToSp("ishandPassword", 0);//默认
        SharePreferenceUtil.saveStringDataToSp("handle_id", "");
        SharePreferenceUtil.saveStringDataToSp("handle_phone", "");
        SharePreferenceUtil.saveIntDataToSp("handPassword", 0);

        SharePreferenceUtil.saveStringDataToSp("account_balance", "");
        //        交易密码   0  否   1  是  默认为否:
        SharePreferenceUtil.saveIntDataToSp("tradepassword", 0);
        SharePreferenceUtil.saveStringDataToSp("time_format", "");
        //银行代码和银行卡账号
        SharePreferenceUtil.saveStringDataToSp("bank_code", "");
        SharePreferenceUtil.saveStringDataToSp("new_bank_account", "");
        SharePreferenceUtil.saveStringDataToSp("bank_mobile", "");

        SharePreferenceUtil.saveIntDataToSp("is_driver", 0);

        SharePreferenceUtil.saveMyAssetesDataToSp("myassets_info", new UserAssetsInfo());
        SharePreferenceUtil.saveBannerAdDataInfoToSp("homepage_index_head", new ArrayList<>());

        SharePreferenceUtil.saveBidsDitialsDataInfoToSp("product_ditials", new BidsDitialsDataInfo());
        SharePreferenceUtil.saveProductRecommendationToSp("FinancialFragment_data_info", new ProductRecommendationInfo());
        SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info", new UserAccountInfo());
    }

}
