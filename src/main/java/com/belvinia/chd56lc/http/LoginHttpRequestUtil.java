/*
 * Sends the two steps of a multi-step login as signed form POSTs through one shared static
 * AsyncHttpClient: signing in by password or SMS code, then setting a password. Each method builds
 * device and app parameters, adds a signature computed by SignHelper over selected fields,
 * registers on the given handler a retry callback that repeats the same call, and posts. The
 * handler then receives the response.
 */
package com.belvinia.chd56lc.http;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SignHelper;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;

public class LoginHttpRequestUtil {
    /**
     * Uses ports 80 and 443 for http and https. getURI passes every URL through
     * HttpRequestUtil.serverUrl before the library resolves it, so the literal URLs below may be
     * rewritten.
     */
    public static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443) {
        @Override
        protected java.net.URI getURI(String url) {
            return super.getURI(HttpRequestUtil.serverUrl(url));
        }
    };

    private static final String TAG = "HTTP_REQUEST";

    static {
        // Both timeouts are 60000 ms, that is 60 seconds, for every request sent through this
        // client.
        client.setConnectTimeout(60000);
        client.setTimeout(60000);

    }

    //多步骤-登录
    public static void multStepLogin(final int login_type, final String smLogId, final String code, final String mobile, final String password, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("mobile", mobile);
        // An empty code means password login, and only the password is sent. Otherwise code and
        // smLogId are sent and the password is not.
        if (StringUtils.isEmpty(code)) {
            params.put("password", password);
        } else {
            params.put("code", code);
            params.put("smLogId", smLogId);
        }
        params.put("login_type", login_type);
        params.put("login_mode", 1);

        // The signature takes smLogId, code and password even when some of them were left out of
        // the form above.
        String sign = SignHelper.multStepLoginSign(smLogId, UIUtils.getString(R.string.platform), login_type, code, mobile, password);
        params.put("sign", sign);

        // The retry reuses the same handler and arguments, so a retried request reports to the
        // same screen.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                multStepLogin(login_type, smLogId, code, mobile, password, httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lc-service.example/user/multStepLogin");
        client.post("https://api.lc-service.example/user/multStepLogin", params, httpResponseHandler);
    }

    //多步骤-设置密码
    public static void multStepSetPassword(final String mobile, final String password, final HttpResponseHandler
            httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("confirm_password", mobile);
        params.put("password", password);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        // The timestamp is milliseconds since the epoch as text; it is put in the form and passed
        // to the signature, so both carry the same value.
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        String sign = SignHelper.multStepSetPasswordSign(UIUtils.getString(R.string.platform), mobile,
                password, timestamp);
        params.put("sign", sign);

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void retryRequest() {
                multStepSetPassword(mobile, password, httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lc-service.example/user/multStepSetPassword");
        client.post("https://api.lc-service.example/user/multStepSetPassword", params, httpResponseHandler);
    }

}
