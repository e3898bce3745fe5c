/*
 * Builds and sends the app's signed POST requests as static methods, each posting to one fixed
 * endpoint through the single shared AsyncHttpClient, whose URI hook passes every URL through
 * serverUrl. Most methods follow one path: fill an HttpRequestParams bound to the handler's
 * context with platform and version strings, device fields, the stored user id and token where
 * needed, and a millisecond timestamp, then add a sign that SignHelper computes from a chosen
 * subset of those values. Before posting, most methods install a GetTokenCallBack on the handler
 * whose retryRequest calls the same method again with the same arguments, so a retry rebuilds the
 * request from the current stored state. The only state shared across calls is the static client
 * with its sixty-second timeouts and the chd56lc.server system property, read each time a URL is
 * resolved; user id, token and account are read from SharePreferenceUtil while each request is
 * built.
 */
package com.belvinia.chd56lc.http;

import android.text.TextUtils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SignHelper;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;

/**
 * Holds no instance state, since every member is static, so callers use the methods directly and
 * every request shares one client and its settings.
 */
public class HttpRequestUtil {


    /**
     * Log tag used by some request logs. Other logs pass literal tags such as "Url  ", "params" or
     * "HTTP_REQUEST"; the last is the same text as this constant.
     */
    private static final String TAG = "HTTP_REQUEST";
    /**
     * Built with fixNoHttpResponseException false, port 80 for http and port 443 for https, which
     * is the library's argument order. The anonymous subclass overrides getURI so that every URL
     * the client turns into a URI first goes through serverUrl. The methods below pass fixed
     * production URLs and rely on this hook for redirection. Because the field is public and
     * static, code anywhere can reconfigure it, and a change applies to every later request from
     * every method.
     */
    public static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443) {
        @Override
        protected java.net.URI getURI(String url) {
            // serverUrl runs before the parent builds the URI, so a rewritten string must still
            // form a valid absolute URI for the request to go out.
            return super.getURI(serverUrl(url));
        }
    };

    /**
     * Every API request URL passes through here (this client, LoginHttpRequestUtil's and
     * ApiClient's). With the system property chd56lc.server set (e.g. http://127.0.0.1:8080) the
     * URL's scheme and host are replaced by it; unset or empty, the URL is returned unchanged.
     */
    public static String serverUrl(String url) {
        // The property is read on every call and nothing is cached, so setting or clearing it
        // while the app runs takes effect from the next resolved URL on.
        String base = System.getProperty("chd56lc.server");
        return base == null || base.isEmpty() ? url
                : url.replaceFirst("^https?://[^/]+", java.util.regex.Matcher.quoteReplacement(base));
    }

    static {
        // Static initialisers run in textual order, so client already exists when this block runs.
        // In this library setTimeout sets both the connect timeout and the response timeout, so
        // the second call sets the connect timeout again to the same 60000 ms and also bounds the
        // wait for a response.
        client.setConnectTimeout(60000);// 请求超时为60秒
        client.setTimeout(60000);
    }

    /**
     * 获取短信验证码
     *
     * @param account             手机号
     * @param msgtype             消息类型
     */
    public static void getVerificationCode(final String account, final int msgtype, final HttpResponseHandler httpResponseHandler) {
        // The params are built from scratch on every call, retries included, so nothing from an
        // earlier attempt carries over. account is the raw argument, and no SharePreferenceUtil
        // value is read, so this request can be built with nothing stored.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", account);
        params.put("msgtype", msgtype);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());

        // System.currentTimeMillis() does not throw, so timeStamp always ends up as the decimal
        // millisecond count, a 13-digit string, and the empty check below always passes. The value
        // is read once into a local so that the timestamp field and the sign input are the same
        // string; reading the clock twice could give two different values.
        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        params.put("channel_source", UIUtils.getChannelId());

        // The signer gets the literal "android" as its platform argument, while the platform field
        // above comes from R.string.platform, so editing that resource changes the sent field but
        // not this signed input. Besides it, only account, msgtype and the timestamp reach the
        // signer; the device and version fields are sent but not passed to SignHelper.
        params.put("sign", SignHelper.verificationSign("android", account, msgtype, timeStamp));
        // Installed before client.post because the post is asynchronous: a reply could be handled
        // before a setCallBack placed after it had run. retryRequest rebuilds the params with a
        // new timestamp and sign rather than reusing this object.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getVerificationCode(account, msgtype, httpResponseHandler);
            }
        });
        // When chd56lc.server is set, the client's getURI override replaces this host, so the
        // request goes to the override base with the path /user/smcode.
        client.post("https://api.lcapp.example/user/smcode", params, httpResponseHandler);
        // Logs the URL as written in the code, not the rewritten one, so with the override set
        // this line does not show the host actually contacted. The params, sign included, are
        // printed through their toString.
        Logger.i(TAG, "request url is : https://api.lcapp.example/user/smcode       params is : " + params);

    }

    /**
     * 密码登录
     */
    public static void passwrodLogin(final String account, final String password, final HttpResponseHandler httpResponseHandler) {
        // Password login: account and password are sent as given, and no stored user id or token
        // is read, so nothing has to be saved before this call.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", account);
        params.put("password", password);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // Unlike getVerificationCode, this call passes the same R.string.platform value to the
        // signer that it sends in the platform field. The password itself is a signed input, along
        // with account and timestamp.
        params.put("sign", SignHelper.passwordloginSign(UIUtils.getString(R.string.platform), account, password, timeStamp));
        // A retry resends the same captured password with a new timestamp and sign; the arguments
        // are final so the anonymous class can capture them.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                passwrodLogin(account, password, httpResponseHandler);
            }
        });
        // Only the URL is logged here, so the params holding the password do not reach the log.
        // verificationLogin posts to the same /user/login path, and the two calls differ in the
        // fields they send and in the signer they use.
        Logger.i("Url  ", "https://api.lcapp.example/user/login");
        client.post("https://api.lcapp.example/user/login", params, httpResponseHandler);
    }

    /**
     * Posts a bcid with optional order and debt ids for the stored user. Account, user id and
     * token come from SharePreferenceUtil, each turned into text with + "", so a stored null is
     * sent as the text "null" rather than left out.
     */
    public static void bcidCompany(final String bcid, final String order_id, final String debt_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", SharePreferenceUtil.getAccount() + "");
        params.put("wxuser_id", SharePreferenceUtil.getUserId() + "");
        params.put("token", SharePreferenceUtil.getToken() + "");
        params.put("bcid", bcid);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        // order_id + "" never hands null to isEmpty, because a null id becomes the four-character
        // text "null". The raw order_id and debt_id, null included, still reach the signer below
        // whether or not they were added here.
        if (!StringUtils.isEmpty(order_id + "")) {
            params.put("order_id", order_id);
        }
        if (!StringUtils.isEmpty(debt_id + "")) {
            params.put("debt_id", debt_id);
        }

        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // The signer receives token, user id, account, bcid, order_id, debt_id and timestamp in
        // that order. All are plain strings, so a swapped argument would still compile; the order
        // must match bcidCompanySign's parameter list.
        params.put("sign", SignHelper.bcidCompanySign(SharePreferenceUtil.getToken() + "", SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getAccount() + "", bcid, order_id, debt_id, timeStamp));

        // Captures bcid, order_id and debt_id, so a retry after a token refresh posts the same
        // company lookup with the newly stored token.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                bcidCompany(bcid, order_id, debt_id, httpResponseHandler);
            }
        });
        // Two log lines go out: the URL before the post, and the URL with params after it.
        Logger.i("Url  ", "https://api.lcapp.example/Bids/getBcidCompnmy");
        client.post("https://api.lcapp.example/Bids/getBcidCompnmy", params, httpResponseHandler);
        Logger.i(TAG, "request url is : https://api.lcapp.example/Bids/getBcidCompnmy       params is : " + params);
    }

    /**
     * 验证码登录接口
     */
    public static void verificationLogin(final String account, final String smLogId, final String verifyCode, final HttpResponseHandler httpResponseHandler) {
        // SMS-code login to the same /user/login path as passwrodLogin, with smLogId and
        // verifyCode in place of password. Account is again the caller's value, not a stored one.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", account);
        params.put("smLogId", smLogId);
        params.put("verifyCode", verifyCode);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // codeSign takes platform, account, smLogId, verifyCode and timestamp in that order; the
        // device fields are not among its inputs.
        params.put("sign", SignHelper.codeSign(UIUtils.getString(R.string.platform), account, smLogId, verifyCode, timeStamp));
        // The printed params include verifyCode and the sign, since the log runs after both were
        // put.
        Logger.i("params", "---------------------------------" + params);

        // The retry reuses the same smLogId and verifyCode; only the timestamp and the sign are
        // new.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                verificationLogin(account, smLogId, verifyCode, httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/user/login");
        client.post("https://api.lcapp.example/user/login", params, httpResponseHandler);
    }


    /**
     * 注册接口
     *
     * @param inviter          邀请人id，为 -11 时不传
     * @param channel_source   渠道来源
     * @param reg_code         注册码
     */
    public static void registerUser(final String account, final String smLogId, final String verifyCode, final int inviter, final String channel_source, final String reg_code, final HttpResponseHandler httpResponseHandler) {
        Logger.i("register : ------------------------测试1");
        // channel_source here is the caller's argument, unlike most requests in this class, which
        // put UIUtils.getChannelId(), so the caller decides the value sent.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", account);
        params.put("smLogId", smLogId);
        params.put("verifyCode", verifyCode);
        params.put("channel_source", channel_source);
        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());

        // -11 is the sentinel for "no inviter": any other int, 0 and negative values included, is
        // sent. Example: inviter 0 sends inviter=0, while inviter -11 sends no inviter field at
        // all.
        if (inviter != -11) {
            params.put("inviter", inviter);
        }
        // reg_code goes out under the key regCode, and only when StringUtils.isEmpty reports it
        // non-empty.
        if (!StringUtils.isEmpty(reg_code)) {
            params.put("regCode", reg_code);
        }
        // Logged before the sign is put, so this line shows the unsigned params; the log after the
        // post shows them with the sign.
        Logger.i("params", "---------------------------------" + params);

        // inviter and reg_code reach the signer unconditionally, the -11 sentinel and an empty
        // code included. The order is platform, account, smLogId, verifyCode, inviter,
        // channel_source, reg_code, timestamp.
        params.put("sign", SignHelper.inviterRegisterSign(UIUtils.getString(R.string.platform), account, smLogId, verifyCode, inviter, channel_source, reg_code, timeStamp));

        // A retry passes all six registration values back in unchanged, so the inviter sentinel
        // and the optional code follow the same rules on the second attempt.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                registerUser(account, smLogId, verifyCode, inviter, channel_source, reg_code, httpResponseHandler);
            }
        });
        // No user fields are needed here; the post depends only on the arguments, the resources
        // and the device values.
        client.post("https://api.lcapp.example/user/register", params, httpResponseHandler);
        Logger.i(TAG, "request url is : https://api.lcapp.example/user/register       params is : " + params);
    }


    /**
     * 获取商品信息
     */
    public static void obtainCommodityinFormation(final HttpResponseHandler httpResponseHandler) {
        // Authenticated fetch: wxuser_id and token are put exactly as SharePreferenceUtil returns
        // them, while the signer below gets the user id as text through + "".
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // Signed over user id, token and timestamp only. experienceGoldList and incomeList reuse
        // this same signer for their own endpoints.
        params.put("sign", SignHelper.obtainCommodityinFormationSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        // The retry reads the token from SharePreferenceUtil again while rebuilding, so a token
        // stored by the refresh is the one sent and signed.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                obtainCommodityinFormation(httpResponseHandler);
            }
        });
        // Logs the URL before the post, then the URL with params after it.
        Logger.i("Url  ", "https://api.lcapp.example/bids/index");
        client.post("https://api.lcapp.example/bids/index", params, httpResponseHandler);
        Logger.i(TAG, "request url is : https://api.lcapp.example/bids/index       params is : " + params);
    }


    /**
     * 获取优选
     */
    public static void getGoldenGoldenSelect(final HttpResponseHandler httpResponseHandler) {
        // The golden calls from here to getGoldenIndex share one shape: stored user id and token,
        // device fields, a timestamp, and a sign over user id, token and timestamp from a
        // SignHelper method specific to each call. getGoldenBuy also adds purchase fields.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // The token is passed to the signer as returned, without + "", while the user id is
        // converted to text.
        params.put("sign", SignHelper.getGoldenGoldenSelectSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        // Printed after the sign is added, so the log shows the stored token and the sign.
        Logger.i("params", "---------------------------------" + params);
        // No arguments to capture, so the retry differs from the first attempt only in the stored
        // values and the timestamp read during the rebuild.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getGoldenGoldenSelect(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/golden_select");
        // Posts without a params log; only the URL was printed on the line before.
        client.post("https://api.lcapp.example/golden/golden_select", params, httpResponseHandler);

    }

    /**
     * Same shape as getGoldenGoldenSelect, posted to golden/use_list and signed with
     * getGoldenUseListSign.
     */
    public static void getGoldenUseList(final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(
                httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // The signer inputs match the other golden calls; only the SignHelper method differs.
        params.put("sign", SignHelper.getGoldenUseListSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        Logger.i("params", "---------------------------------" + params);
        // Retry rebuilds with the current stored token; the handler is reused, not replaced.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getGoldenUseList(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/use_list");
        // The URL is logged first and the post follows, with no params log.
        client.post("https://api.lcapp.example/golden/use_list", params, httpResponseHandler);

    }

    /**
     * Same shape again, for golden/golden_income with getGoldenGoldenIncomeSign.
     */
    public static void getGoldenGoldenIncome(final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(
                httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // User id as text, token as returned, then timestamp.
        params.put("sign", SignHelper.getGoldenGoldenIncomeSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        Logger.i("params", "---------------------------------" + params);
        // Retry re-enters this method, which again reads user id and token from storage.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getGoldenGoldenIncome(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/golden_income");
        // Host rewriting through serverUrl applies here as to every URL this client resolves.
        client.post("https://api.lcapp.example/golden/golden_income", params, httpResponseHandler);

    }

    /**
     * Same shape, for golden/details with getGoldenDetailSign.
     */
    public static void getGoldenDetails(final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(
                httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // Signed over user id, token and timestamp in that order.
        params.put("sign", SignHelper.getGoldenDetailSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        Logger.i("params", "---------------------------------" + params);
        // The retry captures only the handler, since the method takes no other arguments.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getGoldenDetails(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/details");
        // Posted with no params log.
        client.post("https://api.lcapp.example/golden/details", params, httpResponseHandler);

    }

    /**
     * Purchase call: adds bcid, tradepassword and wx_golden_id to the stored user fields. None of
     * the three is checked for empty or null before being put and signed.
     */
    public static void getGoldenBuy(final String bcid, final String tradepassword, final String wx_golden_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(
                httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("bcid", bcid);
        params.put("tradepassword", tradepassword);
        params.put("wx_golden_id", wx_golden_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // Here the timestamp comes third, before bcid, tradepassword and wx_golden_id, while most
        // signers in this class take the timestamp last.
        params.put("sign", SignHelper.getGoldenBuySign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp, bcid, tradepassword, wx_golden_id));
        // The retry resends the same trade password with a new timestamp and sign.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getGoldenBuy(bcid, tradepassword, wx_golden_id, httpResponseHandler);
            }
        });
        // Only the URL is logged, so the params carrying the trade password stay out of the log.
        Logger.i("Url  ", "https://api.lcapp.example/golden/buy");
        client.post("https://api.lcapp.example/golden/buy", params, httpResponseHandler);

    }

    /**
     * Same shape as the other golden calls, for golden/index with getGoldenIndexSign.
     */
    public static void getGoldenIndex(final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(
                httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // User id, token, timestamp: the same input list as the other golden signers.
        params.put("sign", SignHelper.getGoldenIndexSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        Logger.i("params", "---------------------------------" + params);
        // Retry repeats the index fetch with freshly read stored values.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getGoldenIndex(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/index");
        // The post follows the URL log; no params are printed.
        client.post("https://api.lcapp.example/golden/index", params, httpResponseHandler);

    }


 /**
   * 资产分析
   *
   * @param day                   当日收益
   * @param month                 上月收益
   * @param httpResponseHandler   请求回掉
   */
  public static void asstesAnalyse(final String day, final String month, final HttpResponseHandler httpResponseHandler) {
    // day and month are forwarded as given. Account is the stored value put as returned, without
    // the + "" that bcidCompany applies.
    HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
    params.put("platform", UIUtils.getString(R.string.platform));
    params.put("apiversion", UIUtils.getString(R.string.api_version));
    params.put("appversion", UIUtils.getString(R.string.version_name));
    params.put("wxuser_id", SharePreferenceUtil.getUserId());
    params.put("token", SharePreferenceUtil.getToken());
    params.put("day", day);
    params.put("account", SharePreferenceUtil.getAccount());
    params.put("month", month);
    params.put("device_id", UIUtils.getDeviceId());
    params.put("mac", UIUtils.getMac());
    params.put("channel_source", UIUtils.getChannelId());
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
    //sign生成
    String sign = SignHelper.asstesAnalyseSign(day, month,SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount(), timestamp);
    // The sign was built from day, month, user id as text, token, account and timestamp in that
    // order, and the account reaches the signer without any text conversion.
    params.put("sign", sign);
    Logger.i("params", "---------------------------------" + params);
    // The retry passes the same day and month back in, so it asks for the same period again.
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void retryRequest() {
        asstesAnalyse(day,month, httpResponseHandler);
      }
    });
    // This host differs from the lcapp one above, and more hosts follow. serverUrl maps every host
    // to the same override base, so with chd56lc.server set all these endpoints reach one server.
    String url= "https://api.wealth-app.example/User/myAssetNewAnalyse";
    Logger.i("Url  ",url);
    client.post(url, params, httpResponseHandler);
  }
  /**
   * 获取产品信息
   */
  public static void getProductInformation(final String bcid,final String bids_id, final HttpResponseHandler httpResponseHandler) {
    // Fetch by bcid and bids_id, both put as given with no empty check.
    HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
    params.put("platform", UIUtils.getString(R.string.platform));
    params.put("apiversion", UIUtils.getString(R.string.api_version));
    params.put("appversion", UIUtils.getString(R.string.version_name));
    params.put("wxuser_id", SharePreferenceUtil.getUserId());
    params.put("token", SharePreferenceUtil.getToken());
    params.put("bcid", bcid);
    params.put("bids_id", bids_id);
    params.put("device_id", UIUtils.getDeviceId());
    params.put("mac", UIUtils.getMac());
    params.put("channel_source", UIUtils.getChannelId());
    String timestamp = "";
    try {
      timestamp = System.currentTimeMillis()+"";
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (!StringUtils.isEmpty(timestamp)) {
      params.put("timestamp", timestamp);
    }
    params.put("mobile_model", UIUtils.getMobileModel());
    params.put("mobile_version", UIUtils.getMobileSdk());
    //sign生成
    String sign = SignHelper.getProductInformationSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(),bcid+"", bids_id+"",timestamp);
    // The signer got bcid + "" and bids_id + "", so a null id is signed as the text "null" while
    // the field holds the raw value.
    params.put("sign", sign);
    // Captures both ids, so the retry asks for the same product.
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void retryRequest() {
        getProductInformation(bcid,bids_id,httpResponseHandler);
      }
    });
    String url="https://api.wealth-app.example/bids/details";
    client.post(url, params, httpResponseHandler);
    // Logged after the post, with the full params.
    Logger.i("HTTP_REQUEST", "request url is : "+url +"       params is : " + params);
  }
  /**
   * 链接参数
   */
public static void getbcidByBidsid(final String bids_id, final HttpResponseHandler httpResponseHandler) {
  // Looks up by bids_id for the stored user and also sends the stored account, put as returned.
  HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
  params.put("platform", UIUtils.getString(R.string.platform));
  params.put("apiversion", UIUtils.getString(R.string.api_version));
  params.put("appversion", UIUtils.getString(R.string.version_name));
  params.put("wxuser_id", SharePreferenceUtil.getUserId());
  params.put("token", SharePreferenceUtil.getToken());
  params.put("bids_id", bids_id);
  params.put("account", SharePreferenceUtil.getAccount());
  params.put("device_id", UIUtils.getDeviceId());
  params.put("mac", UIUtils.getMac());
  params.put("channel_source", UIUtils.getChannelId());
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
  //sign生成
  String sign = SignHelper.getbcidByBidsidSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(),bids_id+"", SharePreferenceUtil.getAccount(),timestamp);
  // The signer inputs are user id as text, token, bids_id + "", account and timestamp.
  params.put("sign", sign);
  Logger.i("params", "---------------------------------" + params);
  // The retry repeats the lookup for the same bids_id.
  httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
    @Override
    public void retryRequest() {
      getbcidByBidsid(bids_id,httpResponseHandler);
    }
  });
  // The URL is kept in a local so that the log and the post use one string.
  String url= "https://api.wealth-app.example/Bids/getBcidByBidsid";
  Logger.i("Url  ",url);
  client.post(url, params, httpResponseHandler);
}
 /**
   * 获取标的信息
   */
 public static void getBidsDitials(final String bids_id, final HttpResponseHandler httpResponseHandler) {
    // Sends bids_id with device fields but no wxuser_id, token or account field, although the
    // signer below receives account, user id and token.
    HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
    params.put("platform", UIUtils.getString(R.string.platform));
    params.put("apiversion", UIUtils.getString(R.string.api_version));
    params.put("appversion", UIUtils.getString(R.string.version_name));
    params.put("bids_id", bids_id);
    params.put("device_id", UIUtils.getDeviceId());
    params.put("mac", UIUtils.getMac());
    params.put("channel_source", UIUtils.getChannelId());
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
    //sign生成
    String sign = SignHelper.getBidsDitialsSign(bids_id+"",SharePreferenceUtil.getAccount(), SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(),timestamp);
   // The signer argument order is bids_id + "", account, user id, token, timestamp, and here
   // getUserId() goes in as returned, without + "".
   params.put("sign", sign);
    Logger.i("params", "---------------------------------" + params);
    // The retry repeats the lookup; it still sends no user fields, only the sign reflects them.
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void retryRequest() {
        getBidsDitials(bids_id,httpResponseHandler);
      }
    });
    String url= "https://api.wealth-app.example/Bids/getBidsDitials";
    Logger.i("Url  ",url);
    client.post(url, params, httpResponseHandler);
  }
 /**
   * 获取标的信息
   */
 public static void getBidsDitial(final String bids_id, final HttpResponseHandler httpResponseHandler) {
    // The single id argument goes out under the key bcid, not bids_id. No user fields are sent,
    // and getBidsDitialSign covers only that id and the timestamp, so stored login state affects
    // nothing in this request.
    HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
    params.put("platform", UIUtils.getString(R.string.platform));
    params.put("apiversion", UIUtils.getString(R.string.api_version));
    params.put("appversion", UIUtils.getString(R.string.version_name));
    params.put("bcid", bids_id);
    params.put("device_id", UIUtils.getDeviceId());
    params.put("mac", UIUtils.getMac());
    params.put("channel_source", UIUtils.getChannelId());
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
    //sign生成
    String sign = SignHelper.getBidsDitialSign(bids_id+"",timestamp);
   // The sign is the last field put; nothing after this changes the params.
   params.put("sign", sign);
    Logger.i("params", "---------------------------------" + params);
    // The retry posts the same id again under the same key.
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void retryRequest() {
        getBidsDitial(bids_id,httpResponseHandler);
      }
    });
    String url= "https://api.wealth-app.example/Bids/getBcidDetail";
    // Posted without any log line.
    client.post(url, params, httpResponseHandler);
  }
  /**
   * 获取banner
   *
   * @param banner_controller     控制器
   * @param banner_method         事件处理  点击到哪个页面
   * @param position_detial       位置
   * @param httpResponseHandler   请求回掉
   */
  public static void bannerGetbanner(final String banner_controller, final String banner_method, final String position_detial, final HttpResponseHandler httpResponseHandler) {
    // Banner fetch keyed by controller, method and position, all as given. No user fields are
    // sent, yet user id, token and account are among the signer's inputs, so the sign changes with
    // login state even though the body does not.
    HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
    params.put("platform", UIUtils.getString(R.string.platform));
    params.put("apiversion", UIUtils.getString(R.string.api_version));
    params.put("appversion", UIUtils.getString(R.string.version_name));
    params.put("banner_controller", banner_controller);
    params.put("banner_method", banner_method);
    params.put("position_detial", position_detial);
    params.put("device_id", UIUtils.getDeviceId());
    params.put("mac", UIUtils.getMac());
    params.put("channel_source", UIUtils.getChannelId());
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
    //sign生成
    String sign = SignHelper.bannerGetbannerSign(banner_controller, banner_method, position_detial, SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount()+ "", timestamp);
    // The signer order is controller, method, position, user id, token, account, timestamp, with
    // user id and account converted with + "".
    params.put("sign", sign);
    Logger.i("params", "---------------------------------" + params);
    // The retry resends the same three banner keys.
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void retryRequest() {
        bannerGetbanner(banner_controller, banner_method, position_detial,httpResponseHandler);
      }
    });
    // Posted with no URL or params log after it; only the params log above ran.
    client.post("https://api.wealth-app.example/Banner/getBanner",params, httpResponseHandler);
  }

  /**
   * 获取cookie
   *
   * @param httpResponseHandler   请求回掉
   */
  public static void sso(final HttpResponseHandler httpResponseHandler) {
  // Built only from stored account, user id and token plus the device fields; the method takes no
  // request-specific arguments.
  HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
  params.put("platform", UIUtils.getString(R.string.platform));
  params.put("apiversion", UIUtils.getString(R.string.api_version));
  params.put("appversion", UIUtils.getString(R.string.version_name));
  params.put("account",  SharePreferenceUtil.getAccount());
  params.put("wxuser_id", SharePreferenceUtil.getUserId());
  params.put("token", SharePreferenceUtil.getToken());
  params.put("device_id", UIUtils.getDeviceId());
  params.put("mac", UIUtils.getMac());
  params.put("channel_source", UIUtils.getChannelId());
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
  //sign生成
  String sign = SignHelper.ssoSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount() + "", timestamp);
  // ssoSign covers user id, token, account and timestamp. couponGetcouponNum, auroraUnreadnum and
  // getwechatShareurl call this same signer, so for the same stored state and timestamp the four
  // compute identical signs and differ only in endpoint.
  params.put("sign", sign);
  Logger.i("params", "---------------------------------" + params);
  // The retry picks up whatever user id, token and account are stored when it runs.
  httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
    @Override
    public void retryRequest() {
    sso(httpResponseHandler);
    }
  });
  // Posted with no log after it.
  client.post("https://api.wealth-app.example/User/sso", params, httpResponseHandler);
  }
/**
*
* 首页接口 产品列表
* @param httpResponseHandler
*/
  public static void getProductInfo(final HttpResponseHandler httpResponseHandler) {
    // Home product list: no user fields are sent, but the sign below still covers the stored user
    // id, token and account.
    HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
    params.put("platform", UIUtils.getString(R.string.platform));
    params.put("apiversion", UIUtils.getString(R.string.api_version));
    params.put("appversion", UIUtils.getString(R.string.version_name));
    params.put("device_id", UIUtils.getDeviceId());
    params.put("mac", UIUtils.getMac());
    params.put("channel_source", UIUtils.getChannelId());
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
    //sign生成
    String sign = SignHelper.getProductInfoSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(),SharePreferenceUtil.getAccount() + "", timestamp);
    // getProductInfoSign received user id and account as text, token as returned, and the
    // timestamp.
    params.put("sign", sign);
    Logger.i("params", "---------------------------------" + params);
    // The retry needs no arguments and rereads storage while rebuilding.
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void retryRequest() {
        getProductInfo(httpResponseHandler);
      }
    });
    // Posted with no log after it.
    client.post("https://api.wealth-app.example/Bids/getProductInfo", params, httpResponseHandler);
  }
    /**
     * 获取优惠券数量
     * @param httpResponseHandler
     */
    public static void couponGetcouponNum(final HttpResponseHandler httpResponseHandler) {
        // Sends stored account and user id early and the token later; the place of a field in the
        // params does not affect the sign, which takes its inputs as arguments.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", SharePreferenceUtil.getAccount());
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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

        // Token put after the device and mobile fields, as in auroraUnreadnum and
        // getwechatShareurl.
        params.put("token", SharePreferenceUtil.getToken());
        //sign生成
        String sign = SignHelper.ssoSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount() + "", timestamp);
        // The sign comes from ssoSign, the same signer as sso, over user id, token, account and
        // timestamp.
        params.put("sign", sign);
        Logger.i("params", "---------------------------------" + params);
        // The retry rebuilds with the current stored token.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                couponGetcouponNum(httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.wealth-app.example/Coupon/getCouponNum", params, httpResponseHandler);
    }

    /**
     * 获取未读数量
     * @param httpResponseHandler
     */
    public static void auroraUnreadnum(final HttpResponseHandler httpResponseHandler) {
        // Same fields and the same ssoSign inputs as couponGetcouponNum; only the endpoint
        // differs.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", SharePreferenceUtil.getAccount());
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        params.put("token", SharePreferenceUtil.getToken());
        //sign生成
        String sign = SignHelper.ssoSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount() + "", timestamp);
        // Sign over stored user id, token, account and timestamp.
        params.put("sign", sign);
        Logger.i("params", "---------------------------------" + params);
        // When the handler runs this callback, it issues the unread-count request again with this
        // handler.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                auroraUnreadnum(httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.wealth-app.example/Aurora/getUnreadNum", params, httpResponseHandler);
    }

    /**
     * 获取分享链接根地址
     * @param httpResponseHandler
     */
    public static void getwechatShareurl(final HttpResponseHandler httpResponseHandler) {
        // Same field set and ssoSign again, for the share-URL endpoint.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", SharePreferenceUtil.getAccount());
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        params.put("token", SharePreferenceUtil.getToken());
        //sign生成
        String sign = SignHelper.ssoSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount() + "", timestamp);
        // The same four sign inputs as sso and the two coupon and unread calls.
        params.put("sign", sign);
        Logger.i("params", "---------------------------------" + params);
        // The callback issues the share-URL request again with this handler.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getwechatShareurl(httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.wealth-app.example/Invite/getWechatShareUrl", params, httpResponseHandler);
    }

    /**
     * Records an invite with the caller's key_char, invite_rule_id, channel_source and invitor_id,
     * plus the stored user fields.
     */
    public static void inviteAddinvitelog(final String key_char, final String invite_rule_id, final String channel_source,final String invitor_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", SharePreferenceUtil.getAccount());
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("key_char", key_char);
        params.put("invite_rule_id", invite_rule_id);
        params.put("channel_source", channel_source);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        params.put("invitor_id", invitor_id);
        //sign生成
        String sign = SignHelper.inviteAddinvitelogSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount() + "", key_char, invite_rule_id, channel_source, invitor_id, timestamp);
        // inviteAddinvitelogSign took user id, token and account first, then key_char,
        // invite_rule_id, the channel_source argument, invitor_id and timestamp.
        params.put("sign", sign);
        // Logged through Logger.e rather than Logger.i, unlike the other params logs in this
        // class.
        Logger.e("params", "---------------------------------" + params);
        // All four invite values are captured, so the retry records the same invite.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                inviteAddinvitelog(key_char, invite_rule_id, channel_source, invitor_id,httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.wealth-app.example/Invite/addinvitelog", params, httpResponseHandler);
    }


    /**获取活动中心
     */
    public static void getActionCenter(final int length, final int start, final HttpResponseHandler httpResponseHandler) {
        // Paged list: length and start are ints put as given, and the stored account is sent as
        // text.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("length", length);
        params.put("account", SharePreferenceUtil.getAccount() + "");
        params.put("start", start);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // The signer receives start before length, both as decimal text. Example: start 0 and
        // length 10 send start=0 and length=10 and pass "0" then "10" to the signer.
        params.put("sign", SignHelper.getActionCenterSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),start+"",length+"",SharePreferenceUtil.getAccount()+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        // The retry asks for the same page, because length and start were captured when this
        // method was called.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	getActionCenter(length, start, httpResponseHandler);
            }
        });
        // Yet another host; with the override set it resolves to the same base as the others.
        client.post("https://api.example/Activity/index",params,httpResponseHandler);
    }
    
    /**获取消息中心
     * @param length  条数
     * @param start  从第几页开始
     */
    public static void getMessageCenter(final int length, final int start, final HttpResponseHandler httpResponseHandler) {
        // Same paging fields and sign layout as getActionCenter, signed with getMessageCenterSign;
        // start is passed through unchanged, whether the caller means a page or an offset.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("account", SharePreferenceUtil.getAccount() + "");
        params.put("token", SharePreferenceUtil.getToken());
        params.put("length", length);
        params.put("start", start);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // Start then length as text, then the stored account, then the timestamp.
        params.put("sign", SignHelper.getMessageCenterSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),start+"",length+"",SharePreferenceUtil.getAccount()+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        // The retry repeats the same page of messages.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	getMessageCenter(length, start, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/Aurora/getMessageCenter",params,httpResponseHandler);
    }
    
    /**
     * Overload without is_reinvest; Java chooses it when the caller passes six values before the
     * handler, and its retry calls back into this same overload.
     */
    public static void purchaseSubject(final String bidsmoney,final String bids_id,final String bcid,final String tradepassword,final int paytype,final int coupon_id,
    		final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("bidsmoney", bidsmoney);  //购买金额
        params.put("bids_id", bids_id);  //理财产品
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        params.put("bcid", bcid);
        // The tradepassword field is sent only when StringUtils.isSignEmpty reports it non-empty,
        // yet the password is passed to the signer in every case.
        if (!StringUtils.isSignEmpty(tradepassword)) {
        	params.put("tradepassword", tradepassword);
		}
        params.put("paytype", paytype);
        // coupon_id goes out under the key wxuser_coupon_id, and every int is sent, 0 included,
        // since there is no check on it.
        params.put("wxuser_coupon_id", coupon_id);
        // Nine-argument purchaseSubjectSign: user id, token, bidsmoney, bids_id, bcid,
        // tradepassword, paytype, coupon_id, timestamp, with the ids and ints turned into text.
        params.put("sign", SignHelper.purchaseSubjectSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),bidsmoney+"",bids_id+"",bcid+"",tradepassword,paytype+"",coupon_id+"",timestamp));
        // The captured arguments select the seven-parameter overload again on retry.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	purchaseSubject(bidsmoney, bids_id, bcid,tradepassword, paytype,coupon_id,httpResponseHandler);
            }
        });
        // Shares bids/buy with the overload below.
        client.post("https://api.example/bids/buy",params,httpResponseHandler);
        // Only the URL is logged, after the post, so the params holding a trade password do not
        // appear.
        Logger.i("HTTP_REQUEST", "request url is : https://api.example/bids/buy");
    }

    /**
     * Adds is_reinvest, sent as an int and signed as text in the seventh position. The other
     * fields match the overload above; only the order in which they are put differs, and that
     * order has no effect on the sign.
     */
    public static void purchaseSubject(final String bidsmoney,final String bids_id,final String bcid,
			final String tradepassword, final int paytype, final int is_reinvest,
			final int coupon_id, final HttpResponseHandler httpResponseHandler) {
		HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
		params.put("platform", UIUtils.getString(R.string.platform));
		params.put("apiversion", UIUtils.getString(R.string.api_version));
		params.put("appversion", UIUtils.getString(R.string.version_name));

		params.put("bcid", bcid); // 回款计划id
		params.put("bids_id", bids_id); // 理财产品id
		params.put("bidsmoney", bidsmoney); // 购买金额
		params.put("channel_source", UIUtils.getChannelId());
		params.put("device_id", UIUtils.getDeviceId());
		params.put("is_reinvest", is_reinvest); // 是否为自动转投
		params.put("mac", UIUtils.getMac());
		params.put("mobile_model", UIUtils.getMobileModel());
		params.put("mobile_version", UIUtils.getMobileSdk());
		params.put("paytype", paytype); // 支付方式
		String timestamp = "";
		try {
			timestamp = System.currentTimeMillis() + "";
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (!StringUtils.isEmpty(timestamp)) {
			params.put("timestamp", timestamp);
		}
		params.put("token", SharePreferenceUtil.getToken());
		params.put("wxuser_coupon_id", coupon_id); // 优惠券id
		params.put("wxuser_id", SharePreferenceUtil.getUserId());
		// Same rule as the shorter overload: the password field is left out when isSignEmpty
		// reports it empty, while the signer still receives it.
		if (!StringUtils.isSignEmpty(tradepassword))
			params.put("tradepassword", tradepassword);
		// Ten-argument purchaseSubjectSign with is_reinvest between paytype and coupon_id, which
		// is a different SignHelper overload from the one above.
		params.put("sign", SignHelper.purchaseSubjectSign(SharePreferenceUtil
				.getUserId()
				+ "", SharePreferenceUtil.getToken(), bidsmoney + "", bids_id
				+ "", bcid + "", tradepassword, paytype + "", is_reinvest + "",
				coupon_id + "", timestamp));
		// The retry passes is_reinvest along, so it resolves to this eight-parameter overload
		// again.
		httpResponseHandler
				.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
					@Override
					public void retryRequest() {
						purchaseSubject(bidsmoney, bids_id, bcid,
								tradepassword, paytype,is_reinvest, coupon_id,
								httpResponseHandler);
					}
				});
		// Same bids/buy endpoint as the shorter overload.
		client.post("https://api.example/bids/buy",
				params, httpResponseHandler);
		Logger.i("HTTP_REQUEST", "request url is : https://api.example/bids/buy");
	}

    /**
     *  账户内转让
     */
    public static void transferToAccount(final String bidsamount,final String bids_id,final String tradepassword,
    		final HttpResponseHandler httpResponseHandler) {
        // Transfers bids_id at price bidsamount, sending tradepassword with no empty check.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("bidsamount", bidsamount);  //转让价格
        params.put("bids_id", bids_id);
        params.put("tradepassword", tradepassword);  //交易密码
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // The signer order is user id, token, bidsamount + "", bids_id + "", tradepassword,
        // timestamp.
        params.put("sign", SignHelper.transferToAccountSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),bidsamount+"",bids_id+"",tradepassword,timestamp));
        
        // The retry resends the same amount, product and password.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	transferToAccount(bidsamount, bids_id, tradepassword, httpResponseHandler);
            }
        });
        // Posts to user/rollout with no log line at all.
        client.post("https://api.example/user/rollout",params,httpResponseHandler);
    }
    
    /**
     * 账户充值
     */
    public static void rechargeToAccount(final String deposit_amount,
    		final HttpResponseHandler httpResponseHandler) {
        // Deposit request with only deposit_amount added to the common stored and device fields.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("deposit_amount", deposit_amount);  //金额
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // Signed over user id, token, deposit_amount as text and timestamp.
        params.put("sign", SignHelper.rechargeToAccountSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),deposit_amount+"",timestamp));
        
        // The params log includes the amount and the sign.
        Logger.i("params", "---------------------------------" + params);
        // The retry deposits the same captured amount, with a new timestamp and sign.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	rechargeToAccount(deposit_amount,httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/user/deposit",params,httpResponseHandler);
    }
    
    /**
     * 运费确认收货
     */
    public static void transportReceive(final String orderid,
    		final HttpResponseHandler httpResponseHandler) {
        // Confirms receipt for orderid, which is put as given.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("orderid", orderid);  //订单id
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // transportReceiveSign is shared with transportDetail, over user id, token, orderid and
        // timestamp in both, so the two requests differ only in endpoint.
        params.put("sign", SignHelper.transportReceiveSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),orderid+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        // The retry repeats the confirmation for the same order.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	transportReceive(orderid,httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/Transport/receive",params,httpResponseHandler);
    }
    
    /**
     * 运费查看详情
     */
    public static void transportDetail(final String orderid,
    		final HttpResponseHandler httpResponseHandler) {
        // Same fields as transportReceive, for the detail endpoint.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("orderid", orderid);  //订单id
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // Reuses transportReceiveSign with the same four inputs.
        params.put("sign", SignHelper.transportReceiveSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),orderid+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        // The retry fetches the same order's detail.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	transportDetail(orderid,httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/Transport/detail",params,httpResponseHandler);
    }
    
    /**
     * 运费首页信息
     */
    public static void transportIndex(final HttpResponseHandler httpResponseHandler) {
        // No request-specific arguments: stored user fields, device fields and a timestamp only.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // getToken() + "" turns a null token into "null" for the signer; transportSelectList
        // reuses this signer with the same inputs.
        params.put("sign", SignHelper.transportIndexSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken()+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        // The retry needs no captured arguments.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	transportIndex(httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/Transport/index",params,httpResponseHandler);
    }
    
    /**
     * 获取公司列表
     */
    public static void transportSelectList(final HttpResponseHandler httpResponseHandler) {
        // Same fields and sign as transportIndex, sent to Transport/select_list.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // transportIndexSign again, over user id, token as text and timestamp.
        params.put("sign", SignHelper.transportIndexSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken()+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        // The retry rereads the stored values while rebuilding.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	transportSelectList(httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/Transport/select_list",params,httpResponseHandler);
    }
    
    /**
     * 运费列表
     */
    public static void transportMainList(final int length,final int start,final String company_id,final String yearmonth,final HttpResponseHandler httpResponseHandler) {
        // Paged freight list with optional company and month filters.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        params.put("length", length);  //条数
        params.put("start", start);  //开始页
        // company_id and yearmonth are left out when StringUtils.isEmpty reports them empty, but
        // the signer below receives them as passed, empty or null included.
        if (!StringUtils.isEmpty(company_id)) {
        	params.put("company_id", company_id); //物流公司id
        }
        if (!StringUtils.isEmpty(yearmonth)) {
        	params.put("yearmonth", yearmonth);  //获取月份运费
		}
        // The signer takes length, start, company_id and yearmonth before user id, token and
        // timestamp, the reverse of the user-first order most signers here use.
        params.put("sign", SignHelper.transportMainListSign(length+"",start+"",company_id,yearmonth,SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken()+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        // The retry keeps the same page and filters.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	transportMainList(length, start, company_id, yearmonth, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/Transport/main_list",params,httpResponseHandler);
    }
    
    /**
     * 账户余额提现银行卡 
     */
    public static void balanceToCard(final String depositamount,final String tradepassword,final HttpResponseHandler httpResponseHandler) {
        // Withdrawal with an amount and a trade password. balanceToCardwithCoupon posts to the
        // same user/withdraw path with an extra usecoupon field.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("depositamount", depositamount);  //金额
        params.put("tradepassword", tradepassword);  //交易密码
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // Signer order: user id, token, depositamount + "", tradepassword, timestamp.
        params.put("sign", SignHelper.balanceToCardSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),depositamount+"",tradepassword,timestamp));
        
        // The retry resends the same amount and password.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
            	balanceToCard(depositamount, tradepassword, httpResponseHandler);
            }
        });
        // Posted with no log line.
        client.post("https://api.example/user/withdraw",params,httpResponseHandler);
    }


    /**
     *  @method 提现到银行卡（可使用优惠券）接口
     * @param  depositamount
     * @param  tradepassword
     * @param  usecoupon
     * */

    public static void balanceToCardwithCoupon(final String depositamount, final String tradepassword, final int usecoupon, final HttpResponseHandler httpResponseHandler){
        // Same withdrawal fields plus usecoupon, sent as String.valueOf text, so 1 is sent as "1".
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("depositamount", depositamount);
        params.put("tradepassword", tradepassword);
        params.put("usecoupon", String.valueOf(usecoupon));
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // "" + depositamount turns a null amount into "null" for the signer only, while the field
        // gets the raw value. usecoupon reaches the signer as the int itself.
        params.put("sign", SignHelper.balanceToCardwithCouponSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),""+depositamount,tradepassword,usecoupon,timestamp));

        // The class-qualified call inside retryRequest resolves to the same static method as an
        // unqualified one would.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.balanceToCardwithCoupon(depositamount,tradepassword,usecoupon,httpResponseHandler);
            }
        });
        // Same endpoint as balanceToCard.
        client.post("https://api.example/user/withdraw", params, httpResponseHandler);
    }

    /**
     *  @method 绑定银行卡接口
     * @param  bank_account
     * @param  bank_mobile
     * @param  auth_type
     * */

    public static void bindBankCard(final String bank_account, final String bank_mobile, final int auth_type, final HttpResponseHandler httpResponseHandler){
        // Binds a bank account and phone number for the stored user; auth_type is sent as decimal
        // text.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("bank_account", bank_account);
        params.put("bank_mobile", bank_mobile);
        params.put("auth_type", auth_type+"");
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // Signer order: user id, token, bank_account, bank_mobile, auth_type text, timestamp.
        params.put("sign", SignHelper.bindBankCardSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),bank_account,bank_mobile,auth_type+"",timestamp));

        // The params log includes the bank account and phone fields.
        Logger.i("params","---------------------------------"+params);
        // The retry passes the same card details again.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.bindBankCard(bank_account,bank_mobile,auth_type,httpResponseHandler);
            }
        });
        client.post("https://api.example/user/card_auth", params, httpResponseHandler);
        // A second log after the post, with URL and params.
        Logger.i("HTTP_REQUEST","request url is : https://api.example/user/card_auth       params is : "+params);

    }

    /**
     * @Method: checkAccountInfomation检测账号 接口
     *
     * @param  account
     */
    public static void checkAccountInfomation(final String account, final HttpResponseHandler httpResponseHandler){
        // The account comes from the caller rather than SharePreferenceUtil, while user id and
        // token come from storage.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("account", account);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // Signed with checkBankInfomationSign over user id, token, account and timestamp.
        // checkBankInfomation, bidsGetBidsSelect, viewUserBalance, viewUserAssets, auroraGettag
        // and judgeHandpassword use this same signer, so all seven share one sign layout.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),account,timestamp));
        // The retry checks the same captured account.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.checkAccountInfomation(account,httpResponseHandler);
            }
        });
        client.post("https://api.example/user/account_information", params, httpResponseHandler);

        // Logged after the post, with params.
        Logger.i("HTTP_REQUEST","request url is : https://api.example/user/account_information       params is : "+params);
    }

    /**
     * @Method: checkBankInfomation 银行账号接口
     *
     * @param  account(String)  用户账户
     */
    public static void checkBankInfomation(final String account, final HttpResponseHandler httpResponseHandler){
        // Same fields and signer as checkAccountInfomation; only the endpoint differs.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("account", account);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());


        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // checkBankInfomationSign with the caller's account.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),account,timestamp));

        // The params log shows the account and the sign.
        Logger.i("params","---------------------------------"+params);
        // The retry resends the same account.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.checkBankInfomation(account,httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/user/bankinfo", params, httpResponseHandler);
    }

    /**
     *  @method 查看投标情况
     * */

    public static void bidsGetBidsSelect(final HttpResponseHandler httpResponseHandler){
        // Uses the stored account instead of an argument, put as text with + "".
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("account", SharePreferenceUtil.getAccount()+"");
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // The signer gets the stored account through "" +, so a null account is signed as "null".
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),""+SharePreferenceUtil.getAccount(),timestamp));

        Logger.i("params","---------------------------------"+params);
        // The retry rereads the stored account while rebuilding.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.bidsGetBidsSelect(httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/Bids/getBidsSelect", params, httpResponseHandler);
    }


    /**
     * @Method: viewUserBalance 查询余额 接口
     *
     * @param  account(String)  用户账户
     */
    public static void viewUserBalance(final String account, final HttpResponseHandler httpResponseHandler){
        // Balance query for the caller's account, with the same signer as the account checks.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("account", account);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // checkBankInfomationSign once more, with the argument account.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),account,timestamp));

        Logger.i("params","---------------------------------"+params);
        // The retry keeps the captured account.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.viewUserBalance(account,httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/user/accountbalance", params, httpResponseHandler);
    }

    /**
     * @Method: viewUserAssets 我的资产接口
     *
     * @param  account(String)  用户账户
     */
    public static void viewUserAssets(final String account, final HttpResponseHandler httpResponseHandler){
        // account is put after the mobile fields; that position has no effect on the sign.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        params.put("account", account);
        // Same signer and inputs as viewUserBalance.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),account,timestamp));

        Logger.i("params","---------------------------------"+params);
        // The retry resends the same account.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.viewUserAssets(account,httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/user/myasset", params, httpResponseHandler);
    }


    /**
     * @Method orderInterface 发起支付接口
     *
     * @param orderid(String)  订单id
     *
     */
    public static  void orderInterface(final String orderid, final HttpResponseHandler httpResponseHandler){
        // The path ends in the literal text orderid; the actual id travels as the orderid field.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("orderid", orderid);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // Signed over user id, token, orderid and timestamp.
        params.put("sign", SignHelper.orderInterfaceSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),orderid,timestamp));

        Logger.i("params","---------------------------------"+params);
        // The retry repeats the same order.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.orderInterface(orderid,httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/Payment/index/orderid", params, httpResponseHandler);
    }

    /**
     *  @method 设置消息状态
     * */
    public  static void auroraSetMessageStatus(final String log_id, final HttpResponseHandler httpResponseHandler){
        // log_id is put and signed without any empty check.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("log_id", log_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // auroraSetMessageSign over user id, token, log_id and timestamp.
        params.put("sign", SignHelper.auroraSetMessageSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),log_id,timestamp));

        Logger.i("params","---------------------------------"+params);
        // The retry sends the same log_id again.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.auroraSetMessageStatus(log_id,httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/Aurora/setMessageStatus", params, httpResponseHandler);
    }



    /**
     * @Method checkPromateCode 查看推荐码接口
     *
     */
    public static void checkPromateCode(final HttpResponseHandler httpResponseHandler){
        // Only the stored user fields, device fields and timestamp are sent.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // checkPromateCodeSign over user id, token and timestamp; getGesturePassword reuses it.
        params.put("sign", SignHelper.checkPromateCodeSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),timestamp));

        Logger.i("params","---------------------------------"+params);
        // The retry rebuilds from stored values only.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void retryRequest() {
                HttpRequestUtil.checkPromateCode(httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/user/recommend", params, httpResponseHandler);
    }

    /**
     * @Method: auroraGettag 获取用户标签
     *
     * */
    public static void auroraGettag(final HttpResponseHandler httpResponseHandler){
        // Stored account, user id and token; the signer receives token and account through + "".
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("account", SharePreferenceUtil.getAccount()+"");
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // checkBankInfomationSign with the stored account in the account slot.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken()+"",SharePreferenceUtil.getAccount()+"",timestamp));

        Logger.i("params","---------------------------------"+params);
        // The retry needs no captured values.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.auroraGettag(httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/Aurora/getTag", params, httpResponseHandler);
    }

    /**
     *  @Method: judgeHandpassword 判断是否设置手势密码
     * */
    public static void judgeHandpassword(final HttpResponseHandler httpResponseHandler){
        // Same fields and signer as auroraGettag, posted to User/judgeHandpassword.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("account", SharePreferenceUtil.getAccount()+"");
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp",timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // The stored account fills the signer's account slot.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken()+"",SharePreferenceUtil.getAccount()+"",timestamp));

        Logger.i("params","---------------------------------"+params);
        // The retry rereads storage while rebuilding.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                HttpRequestUtil.judgeHandpassword(httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.example/User/judgeHandpassword", params, httpResponseHandler);
    }


    /**
     * Coupon list request. bcid is an int and bidsmoney a String; coupontype is an int and
     * coupon_type a String, and both are sent.
     */
    public static void getCouponIndex(final int length, final int start, final int bcid, final String bidsmoney, final int coupontype, final String coupon_type, final HttpResponseHandler httpResponseHandler) {

        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("account", "" + SharePreferenceUtil.getAccount());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("length", "" + length);
        param.put("start", "" + start);
        // "" + bcid is the text of an int and always has at least one character, while "" +
        // bidsmoney gives "null" for a null string, so neither check ever receives null.
        if (!StringUtils.isEmpty("" + bcid)) {
            param.put("bcid", "" + bcid);
        }
        if (!StringUtils.isEmpty("" + bidsmoney)) {
            param.put("bidsmoney", "" + bidsmoney);
        }
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        param.put("coupontype", "" + coupontype);//优惠券类型
        param.put("coupon_type", "" + coupon_type);//筛选红包类型
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        // Every value is turned into text before signing, so nulls reach the signer as "null". The
        // order is length, start, bcid, bidsmoney, coupontype, coupon_type, user id, token,
        // account, timestamp.
        String signString = SignHelper.getCouponIndexSign("" + length, "" + start, "" + bcid, "" + bidsmoney, "" + coupontype, "" + coupon_type, "" + SharePreferenceUtil.getUserId(), "" + SharePreferenceUtil.getToken(), "" + SharePreferenceUtil.getAccount(), timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        // The handler keeps this callback. When it asks for a new token, it runs retryRequest,
        // which rebuilds the whole request with fresh token, timestamp and sign. A replay of the
        // old params would carry the stale token. The same handler is passed back in, so its
        // callback is replaced on each try.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getCouponIndex(length, start, bcid, bidsmoney, coupontype, coupon_type, httpResponseHandler);
            }
        });
        // This host is different again; coupon/index is also the path checkCoupon posts to on
        // another host.
        client.post("https://service.lendingapp.example/coupon/index", param, httpResponseHandler);
    }


    /**
     * Feedback post: qq is optional and content is put as given with no check.
     */
    public static void collectUserFeedback(final String qq, final String content, final HttpResponseHandler httpResponseHandler) {

        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());

        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("token", SharePreferenceUtil.getToken());//token
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        // Long.parseLong throws NumberFormatException for non-digit text or more than 19 digits;
        // that exception leaves this method before setCallBack or post run, so no request is made.
        // Leading zeros are dropped, so "00123" is sent as 123.
        if (!StringUtils.isSignEmpty(qq)) {
            param.put("qq", Long.parseLong(qq));
        }
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        param.put("content", content);//反馈内容
        // The signer receives qq as the caller's original string, whether or not the field was
        // added.
        String signString = SignHelper.collectUserFeedbackSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), qq, content, timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        // The retry passes the same qq string, so it parses it again.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                collectUserFeedback(qq, content, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://service.lendingapp.example/user/suggest", param, httpResponseHandler);

    }

    /**
     * 充值记录
     */
    public static void userRechargeRecord(final int operation_type, final String recorddate, final HttpResponseHandler httpResponseHandler) {

        // Recharge history with an optional type and an optional date.
        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        // "" + operation_type is an int's text and always non-null, so the check never receives
        // null; recorddate is checked as passed.
        if (!StringUtils.isSignEmpty("" + operation_type)) {
            param.put("operation_type", operation_type);
        }

        if (!StringUtils.isSignEmpty(recorddate)) {
            param.put("recorddate", recorddate);
        }
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        // "" + recorddate passes "null" to the signer when no date was given.
        String signString = SignHelper.userRechargeRecordSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + operation_type, "" + recorddate, timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        // The retry keeps the same type and date filters.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                userRechargeRecord(operation_type, recorddate, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://service.lendingapp.example/user/deposit_list", param, httpResponseHandler);

    }

    /**
     * 充值记录详情
     */
    public static void rechargeDetailRecode(final String id, final HttpResponseHandler httpResponseHandler) {

        // id is put as given. rechargeDetailRecodeSign over user id, token, id and timestamp is
        // shared with userTransactionDetails and userIncomeStatementDetail.
        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("id", id);
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        // The id is converted with "" + for the signer, so a null id is signed as "null".
        String signString = SignHelper.rechargeDetailRecodeSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + id, timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        // The retry fetches the same record.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                rechargeDetailRecode(id, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://service.lendingapp.example/user/deposit_details", param, httpResponseHandler);

    }

    /**
     * 账户交易 - 交易记录列表
     */
    public static void userTransactionDetailsList(final int operation_type, final String recorddate, final String bids_id, final int length, final int start, final HttpResponseHandler httpResponseHandler) {

        // Paged transaction list with optional type, date and product filters.
        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("length", length);
        param.put("start", start);
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号

        // operation_type and bids_id reach isSignEmpty through "" +, so the check gets text, never
        // null; each filter is left out when the check reports it empty.
        if (!StringUtils.isSignEmpty("" + operation_type)) {
            param.put("operation_type", operation_type);
        }

        if (!StringUtils.isSignEmpty(recorddate)) {
            param.put("recorddate", recorddate);
        }
        if (!StringUtils.isSignEmpty("" + bids_id)) {
            param.put("bids_id", bids_id);
        }
        param.put("length", length);
        // The signer order is user id, token, operation_type, recorddate, bids_id, length, start,
        // timestamp, all as text.
        String signString = SignHelper.userTransactionDetailsListSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + operation_type, "" + recorddate, "" + bids_id, "" + length, "" + start, timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        // The retry keeps the same filters and page.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                userTransactionDetailsList(operation_type, recorddate, bids_id, length, start, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://service.lendingapp.example/user/transaction_list", param, httpResponseHandler);

    }

    /**
     * 账户交易 - 交易记录详情
     */
    public static void userTransactionDetails(final String id, final HttpResponseHandler httpResponseHandler) {

        // Transaction detail by id, put as given.
        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("id", id);
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        // Reuses rechargeDetailRecodeSign with the same four inputs as the recharge detail.
        String signString = SignHelper.rechargeDetailRecodeSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + id, timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        // The retry fetches the same transaction.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                userTransactionDetails(id, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://service.lendingapp.example/user/transaction_details", param, httpResponseHandler);
    }

    /**
     * 账户交易 - 收益详情
     */
    public static void userIncomeStatementDetail(final String id, final HttpResponseHandler httpResponseHandler) {

        // Income detail by id; the field set matches userTransactionDetails.
        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("id", id);
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        // rechargeDetailRecodeSign again, over user id, token, id and timestamp.
        String signString = SignHelper.rechargeDetailRecodeSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + id, timestamp);
        param.put("sign", signString);//签名
        // The retry fetches the same income record.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                userIncomeStatementDetail(id, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://service.lendingapp.example/user/income_detail", param, httpResponseHandler);

    }

    /**
     * bids_id is signed with userProductRevenueSign, the same signer selectRedeem uses.
     */
    public static void userProductRevenue(final String bids_id, final HttpResponseHandler httpResponseHandler) {

        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("bids_id", bids_id);
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        // Inputs: user id, token, bids_id as text, timestamp.
        String signString = SignHelper.userProductRevenueSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + bids_id, timestamp);
        param.put("sign", signString);//签名
        // The retry asks for the same product.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                userProductRevenue(bids_id, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/bids_income", param, httpResponseHandler);
        // Logged after the post, with params.
        Logger.i("HTTP_REQUEST", "request url is : https://service.lendingapp.example/user/bids_income       params is : " + param);

    }

    /**
     * Same fields and signer as userProductRevenue, for the select_redeem endpoint.
     */
    public static void selectRedeem(final String bids_id, final HttpResponseHandler httpResponseHandler) {

        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("bids_id", bids_id);
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        // The same four sign inputs as the revenue call.
        String signString = SignHelper.userProductRevenueSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + bids_id, timestamp);
        param.put("sign", signString);//签名
        // The retry repeats the same bids_id.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                selectRedeem(bids_id, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/select_redeem", param, httpResponseHandler);
        // Logged after the post, with params.
        Logger.i("HTTP_REQUEST", "request url is : https://service.lendingapp.example/user/select_redeem       params is : " + param);

    }

    /**
     * Monthly transfer detail by order_id, put as given.
     */
    public static void monthTransferDetial(final String order_id, final HttpResponseHandler httpResponseHandler) {

        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("order_id", order_id);
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        // monthTransferDetailSign over user id, token, order_id as text and timestamp.
        String signString = SignHelper.monthTransferDetailSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + order_id, timestamp);
        param.put("sign", signString);//签名
        // The retry fetches the same order.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                monthTransferDetial(order_id, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/month_transfer_detial", param, httpResponseHandler);
        // Logged after the post, with params.
        Logger.i("HTTP_REQUEST", "request url is : https://service.lendingapp.example/user/month_transfer_detial       params is : " + param);

    }

    /**
     * is_reinvest is a String here, put and signed as given, along with order_id and
     * tradepassword.
     */
    public static void monthTransfer(final String order_id, final String tradepassword, final String is_reinvest, final HttpResponseHandler httpResponseHandler) {

        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("order_id", order_id);
        param.put("tradepassword", tradepassword);
        param.put("is_reinvest", is_reinvest);
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        // monthTransferSign takes order_id, then timestamp, then tradepassword and is_reinvest,
        // after user id and token.
        String signString = SignHelper.monthTransferSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + order_id, timestamp, tradepassword, is_reinvest);
        param.put("sign", signString);//签名
        // The retry resends the same order, password and reinvest choice.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                monthTransfer(order_id, tradepassword, is_reinvest, httpResponseHandler);
            }
        });
        // Same rewriting through serverUrl as every other endpoint.
        client.post("https://service.lendingapp.example/user/month_transfer", param, httpResponseHandler);
        // params hold the trade password, so only the url is logged
        Logger.i("HTTP_REQUEST", "request url is : https://service.lendingapp.example/user/month_transfer");

    }

    /**
     * 实名认证
     *
     * @param realname            真实姓名
     * @param id_number           身份证号
     * @param auth_type           认证类型
     */
    public static void realNameAuthentication(final String realname, final String id_number, final int auth_type, final HttpResponseHandler httpResponseHandler) {

        // auth_type is sent and signed as decimal text.
        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("realname", realname);//真实姓名
        param.put("id_number", id_number);//身份证号
        param.put("auth_type", "" + auth_type);//认证类型
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            param.put("timestamp", timestamp);//时间戳(签名用)
        }
        param.put("mobile_model", UIUtils.getMobileModel());//手机型号
        param.put("mobile_version", UIUtils.getMobileSdk());//手机系统版本号
        // Signer order: user id, token, realname, id_number, auth_type text, timestamp.
        String signString = SignHelper.realNameAuthenticationSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), realname, id_number, "" + auth_type, timestamp);
        param.put("sign", signString);//签名
        // The retry passes the same identity fields again.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                realNameAuthentication(realname, id_number, auth_type, httpResponseHandler);
            }
        });
        // This user/card_auth path also appears in bindBankCard and cardAuth on other hosts; with
        // the override all three reach one URL.
        client.post("https://service.lendingapp.example/user/card_auth", param, httpResponseHandler);
        // Logged after the post, with params.
        Logger.i("HTTP_REQUEST", "request url is : https://service.lendingapp.example/user/card_auth       params is : " + param);

    }


    /**
     * 银行卡认证接口
     *
     * @param realname
     *            真实姓名
     * @param id_number
     *            身份证
     * @param bank_account
     *            银行卡号
     * @param bank_mobile
     *            手机号
     * @param auth_type
     *            认证类型
     */
    public static void cardAuth(final String realname, final String id_number, final String bank_account, final String bank_mobile,
                                final int auth_type, final HttpResponseHandler httpResponseHandler) {
        // Combines the identity fields of realNameAuthentication with bindBankCard's account and
        // phone, and sends auth_type as text.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("realname", realname);
        params.put("id_number", id_number);
        params.put("bank_account", bank_account);
        params.put("bank_mobile", bank_mobile);
        params.put("auth_type", auth_type + "");
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // Signer order: user id, token, realname, id_number, bank_account, bank_mobile, auth_type
        // text, timestamp.
        params.put("sign", SignHelper.cardAuthSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), realname
                , id_number, bank_account, bank_mobile, auth_type + "", timestamp));
        // The retry sends the same five values.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                cardAuth(realname, id_number, bank_account, bank_mobile, auth_type, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.finance.example/user/card_auth", params, httpResponseHandler);
    }

    /**
     * 设置/修改交易密码
     *
     * @param account
     *            手机号
     */
    public static void setModifyPassword(final String account, final String smLogId, final String verifyCode, final String tradepassword, final String tradepassword2, final HttpResponseHandler httpResponseHandler) {
        // smLogId and verifyCode are sent as given next to the stored user fields and both
        // password fields.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("account", account);
        params.put("smLogId", smLogId);
        params.put("verifyCode", verifyCode);
        params.put("tradepassword", tradepassword);
        params.put("tradepassword2", tradepassword2);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // The sign covers user id, token, account and both password fields along with the
        // timestamp. Device fields, smLogId and verifyCode are sent but not passed to SignHelper.
        params.put("sign", SignHelper.setModifyPasswordSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), account, tradepassword, tradepassword2, timestamp));
        // The retry resends both passwords and the same verification pair.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                setModifyPassword(account, smLogId, verifyCode, tradepassword, tradepassword2, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.finance.example/user/tradepassword", params, httpResponseHandler);
    }

    /**
     * 通过短信验证码修改交易密码
     */
    public static void tradePassword(final String account, final String Id_number, final String smLogId, final String verifyCode, final String id_number
            , final String tradepassword, final String tradepassword2, final HttpResponseHandler httpResponseHandler) {
        // Two id arguments: Id_number goes only to the signer, and the id_number field comes from
        // the fifth argument.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("account", account);
        params.put("smLogId", smLogId);
        params.put("verifyCode", verifyCode);
        params.put("id_number", id_number);
        params.put("id_number", id_number);
        params.put("tradepassword", tradepassword);
        params.put("tradepassword2", tradepassword2);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // Signer order: user id, token, account, Id_number, smLogId, verifyCode + "", id_number,
        // tradepassword, tradepassword2, timestamp.
        params.put("sign", SignHelper.tradePasswordSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), account, Id_number
                , smLogId, verifyCode + "", id_number, tradepassword, tradepassword2, timestamp));
        // The retry passes all seven values back in the same order.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                tradePassword(account, Id_number, smLogId, verifyCode, id_number, tradepassword, tradepassword2, httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/tradepasswordmodify", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/user/tradepasswordmodify");
    }

    /**
     * 检验手势密码是否存在
     */
    public static void getGesturePassword(final HttpResponseHandler httpResponseHandler) {
        // No request-specific arguments, only stored user fields and device fields.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // Reuses checkPromateCodeSign over user id, token and timestamp.
        params.put("sign", SignHelper.checkPromateCodeSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timestamp));
        // The retry rebuilds from stored values.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getGesturePassword(httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.finance.example/user/gethandpassstr", params, httpResponseHandler);
    }

    /**
     * 设置/修改手势密码
     */
    public static void setModifyGesture(final String handpassword_old, final String handpassword, final String handpassword2, final HttpResponseHandler httpResponseHandler) {
        // Sets or changes the gesture password; the new pattern is sent twice, as handpassword and
        // handpassword2.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        // handpassword_old is left out when empty, so a call without an old pattern sends only
        // handpassword and handpassword2.
        if (!StringUtils.isEmpty(handpassword_old)) {
            params.put("handpassword_old", handpassword_old);
        }
        params.put("handpassword", handpassword);
        params.put("handpassword2", handpassword2);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // The signer receives handpassword_old even when it was left out, followed by both new
        // values and the timestamp.
        params.put("sign", SignHelper.setModifyGestureSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), handpassword_old
                , handpassword, handpassword2, timestamp));
        // The retry keeps all three pattern values.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                setModifyGesture(handpassword_old, handpassword, handpassword2, httpResponseHandler);
            }
        });
        // Posted with no log after it.
        client.post("https://api.finance.example/user/handpassword", params, httpResponseHandler);
    }

    /**
     * 检验手势密码
     */
    public static void checkGesturePassword(final String handpassword, final HttpResponseHandler httpResponseHandler) {
        // Sends the pattern to check as handpassword, with the stored user fields.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("handpassword", handpassword);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // Signed over user id, token, handpassword and timestamp.
        params.put("sign", SignHelper.checkGesturePasswordSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), handpassword, timestamp));
        // The retry checks the same pattern.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                checkGesturePassword(handpassword, httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/checkhandpassword", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/user/checkhandpassword");
    }

    /**
     * 设置手势密码开关状态
     */
    public static void gestureIfOpen(final int ishandpassword, final HttpResponseHandler httpResponseHandler) {
        // ishandpassword is an int put as given and signed as its decimal text.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("ishandpassword", ishandpassword);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // Signer inputs: user id, token, ishandpassword + "", timestamp.
        params.put("sign", SignHelper.gestureIfOpenSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), ishandpassword + "", timestamp));
        // The retry sends the same switch value.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                gestureIfOpen(ishandpassword, httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/sethandpassword", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/user/sethandpassword");
    }

    /**
     * 修改密码接口
     */
    public static void changeUserPassword(final String account, final String smLogId, final String verifyCode, final String newpassword,
                                          final String newpassword2, final HttpResponseHandler httpResponseHandler) {
        // Built with or without a stored login: wxuser_id and token are added only when present,
        // and smLogId and verifyCode only when non-empty.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        // isSignEmpty decides for the stored user id and token, while isEmpty decides for smLogId
        // and verifyCode below.
        if(!StringUtils.isSignEmpty(SharePreferenceUtil.getUserId())){
            params.put("wxuser_id", SharePreferenceUtil.getUserId());
        }
        if(!StringUtils.isSignEmpty(SharePreferenceUtil.getToken())){
            params.put("token", SharePreferenceUtil.getToken());
        }
        params.put("account", account);
        if(!StringUtils.isEmpty(smLogId)){
            params.put("smLogId", smLogId);
        }
        if(!StringUtils.isEmpty(verifyCode)){
            params.put("verifyCode", verifyCode);
        }
        params.put("newpassword", newpassword);
        params.put("newpassword2", newpassword2);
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
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        // The signer gets getUserId() + "", so with nothing stored it receives "null" although no
        // wxuser_id was sent; smLogId and verifyCode reach it as passed.
        params.put("sign", SignHelper.changeUserPasswordSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(),account,smLogId,verifyCode,newpassword,
                newpassword2,timestamp));
        // The retry passes the same five values back in.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                changeUserPassword(account, smLogId, verifyCode, newpassword, newpassword2,
                        httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/changepassword", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/user/changepassword");
    }

    /**
     * 获取活动金列表
     */
    public static void experienceGoldList(final HttpResponseHandler httpResponseHandler) {
        // Stored user fields and device fields only, no arguments.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // Reuses obtainCommodityinFormationSign over user id, token and timestamp.
        params.put("sign", SignHelper.obtainCommodityinFormationSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil
                .getToken(), timestamp));
        // The retry rereads storage while rebuilding.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void retryRequest() {
                experienceGoldList(httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/golden/golden_list", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/golden/golden_list");
    }

    /**
     * 获取收益明细
     */
    public static void incomeList(final HttpResponseHandler httpResponseHandler) {
        // Same field set as experienceGoldList, for the user/income_list endpoint.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // obtainCommodityinFormationSign again, with the same three inputs.
        params.put("sign", SignHelper.obtainCommodityinFormationSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timestamp));
        // The retry needs no captured arguments.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void retryRequest() {
                incomeList(httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/income_list", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/user/income_list");
    }

    /**
     * 获取活动信息
     */
    public static void newAction(final HttpResponseHandler httpResponseHandler) {
        // No user fields are sent and the sign covers only the timestamp, so nothing has to be
        // stored to build this request.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // newActionSign takes the timestamp alone; getRegisterBroadcast reuses it.
        params.put("sign", SignHelper.newActionSign(timestamp));
        // The retry only refreshes the timestamp and sign, since no token takes part here.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void retryRequest() {
                newAction(httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/Activity/adactivity", params, httpResponseHandler);
        // Logged after the post, with params.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/Activity/adactivity       params is : " + params);
    }

    /**
     * 注册成功广播
     */
    public static void getRegisterBroadcast(final HttpResponseHandler httpResponseHandler) {
        // Same field set and signer as newAction, for User/getRegisterBroadcast.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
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
        // The sign depends only on the timestamp.
        params.put("sign", SignHelper.newActionSign(timestamp));
        // The retry produces a request that differs only in timestamp and sign.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void retryRequest() {
                getRegisterBroadcast(httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/User/getRegisterBroadcast", params, httpResponseHandler);
        // Logged after the post, with params.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/User/getRegisterBroadcast       params is : " + params);
    }


    /**
     * 收益列表分页 --- new_income_list_page
     */
    public static void incomeListPage(String product_id, String ym, String lastDate, HttpResponseHandler httpResponseHandler){

        // These parameters are not declared final, but the anonymous callback below captures them,
        // so they must stay unassigned in this body to compile.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        //公共请求字段
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        // 用户信息
        params.put("wxuser_id", SharePreferenceUtil.getUserId());

        //接口所需字段
        //年月
        if(!StringUtils.isSignEmpty(ym)){
            // ym and last_date are checked with isSignEmpty and product_id with isEmpty; each
            // field is left out when its check reports empty.
            params.put("ym", ym);
        }
        //最近加载日期
        if(!StringUtils.isSignEmpty(lastDate)){
            params.put("last_date", lastDate);
        }
        //产品ID
        if(!StringUtils.isEmpty(product_id)){
            params.put("product_id", product_id);
        }

        //公共签名所需字段
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // The token is put last, just before the sign; field order does not enter the sign.
        params.put("token",SharePreferenceUtil.getToken());

        // The signer gets the raw product_id, ym and lastDate, including those left out above.
        params.put("sign", SignHelper.incomeListPageSign(
                    //公共请求字段
                    ""+SharePreferenceUtil.getUserId(), //wxuser_id
                    ""+SharePreferenceUtil.getToken(), //token
                    //接口所需字段
                    product_id,
                    ym,
                    lastDate,
                    //公共签名所需字段
                    timestamp//timestamp
                    ));

        // The retry passes the same filters back in.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                incomeListPage(product_id,ym,lastDate,httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/new_income_list_page", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/new_income_list_page");

    }


    /**
     * The account parameter is only forwarded on retry; the account sent and signed is always the
     * stored one.
     */
    public static void userReinves(String account,String order_id,int is_reinvest,HttpResponseHandler httpResponseHandler){
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("account",""+SharePreferenceUtil.getAccount());
        params.put("order_id",order_id);
        // is_reinvest + "" is an int's text, so the check never receives null.
        if(!StringUtils.isSignEmpty(is_reinvest+"")) {
            params.put("is_reinvest",is_reinvest);
        }
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        //公共签名所需字段
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // Signer order: stored account, order_id, user id, token, is_reinvest text, timestamp;
        // userAjaxreinvest uses the same signer.
        params.put("sign", SignHelper.userReinvesSign(
                        //公共请求字段
                        ""+SharePreferenceUtil.getAccount(), //account
                        ""+order_id,//order_id
                        "" + SharePreferenceUtil.getUserId(), //wxuser_id
                        SharePreferenceUtil.getToken(), //token
                        //接口所需字段
                        is_reinvest+"",
                        //公共签名所需字段
                        timestamp//timestamp
        ));
        // The retry forwards the unused account argument along with the rest.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                userReinves(account,order_id,is_reinvest,httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/reinvest", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/reinvest");
    }

    /**
     * 获得共同请求
     */
    private static void getCommonRequest(String url,HttpResponseHandler httpResponseHandler){

        // Shared body for the parameterless planner-college calls and getMyTransfer. Only
        // wxuser_id, token, timestamp and sign are sent, without the platform, version or device
        // fields most other requests carry.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        // 用户信息
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        //公共签名所需字段
        String timestamp = StringUtils.getTimeStamp();
        // The timestamp comes from StringUtils.getTimeStamp() rather than currentTimeMillis; when
        // it is empty the field is left out while the signer still receives it.
        if(!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        // commonRequestSign receives getUserId() and getToken() as returned, without text
        // conversion.
        params.put("sign", SignHelper.commonRequestSign(
                //公共请求字段
                SharePreferenceUtil.getUserId(), //wxuser_id
                SharePreferenceUtil.getToken(), //token
                //公共签名所需字段
                timestamp//timestamp
        ));
        // This method sets no GetTokenCallBack on the handler before posting.
        client.post(url, params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : "+url);
    }

    /**
     * 获取规划师学院信息
     */
    public static void getPlannerCollegeInfo(HttpResponseHandler httpResponseHandler){
        // Posts the common field set to user/finance_Institute.
        getCommonRequest("https://api.finance.example/user/finance_Institute", httpResponseHandler);
    }

    /**
     * 获得邀请列表
     */
    public static void getPlannerCollegeFriendsList(HttpResponseHandler httpResponseHandler){
        // Posts the common field set to user/Invitation_list.
        getCommonRequest("https://api.finance.example/user/Invitation_list", httpResponseHandler);
    }

    /**
     * 获取分享内容(规划师学院)
     */
    public static void getPlannerCollegeShareUrl(HttpResponseHandler httpResponseHandler){
        // Posts the common field set to Invite/getFPShareUrl.
        getCommonRequest("https://api.finance.example/Invite/getFPShareUrl", httpResponseHandler);
    }

    /**
     * 获取参与申请信息
     */
    public static void getPlannerApply(HttpResponseHandler httpResponseHandler){
        // Same path as applyPlannerCollegePlanner, which adds type=apply; this call sends no type
        // field.
        getCommonRequest("https://api.finance.example/user/financial_planner", httpResponseHandler);
    }

    /**
     * 申请成为规划师
     */
    public static void applyPlannerCollegePlanner(HttpResponseHandler httpResponseHandler){

        // Sends only the user fields, type and timestamp, like getCommonRequest, but installs a
        // retry callback.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        // 用户信息
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("type","apply");
        //公共签名所需字段
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        // String.valueOf on the literal gives the same "apply" text that was put as type, so the
        // field and the signed value agree.
        params.put("sign", SignHelper.applyPlannerSign(
                //接口所需字段
                String.valueOf("apply"),
                //公共请求字段
                SharePreferenceUtil.getUserId(), //wxuser_id
                SharePreferenceUtil.getToken(), //token
                //公共签名所需字段
                timestamp//timestamp
        ));

        // The retry posts the same application again.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                applyPlannerCollegePlanner(httpResponseHandler);
            }
        });
        // Same endpoint as getPlannerApply, told apart only by the type field.
        client.post("https://api.finance.example/user/financial_planner", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/financial_planner");
    }


    /**
     * 获得(规划师学院)奖励详情
     */
    public static void getPlannerCollegeRewardsDetails(HttpResponseHandler httpResponseHandler){
        // Same bonus_details path as getPlannerCollegeRewardsDetailsPage, sent without ym.
        getCommonRequest("https://api.finance.example/user/bonus_details", httpResponseHandler);
    }

    /**
     * 获得(规划师学院)奖励详情(分页)
     */
    public static void getPlannerCollegeRewardsDetailsPage(String ym,HttpResponseHandler httpResponseHandler){

        // Adds ym to the getCommonRequest field set and posts to the same bonus_details path as
        // getPlannerCollegeRewardsDetails.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        // 用户信息
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        //接口所需字段
        params.put("ym",ym);
        //公共签名所需字段
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        // Signer order: ym, user id, token, timestamp, with ym first.
        params.put("sign", SignHelper.plannerCollegeRewardsPageSign(
                //接口所需字段
                ym,
                //公共请求字段
                SharePreferenceUtil.getUserId(), //wxuser_id
                SharePreferenceUtil.getToken(), //token
                //公共签名所需字段
                timestamp//timestamp
        ));

        // The retry keeps the same month.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getPlannerCollegeRewardsDetailsPage(ym,httpResponseHandler);
            }
        });
        // Same endpoint as the unpaged call, which sends no ym.
        client.post("https://api.finance.example/user/bonus_details", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/bonus_details_page");
    }

    /**
     * 提现
     */
    public static void getWithdrawView(String depositAmount,HttpResponseHandler httpResponseHandler){

        // Preview for an amount, with only user fields, depositamount and timestamp; no platform
        // or device fields.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        // 用户信息
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        //接口所需字段
        params.put("depositamount",depositAmount);
        //公共签名所需字段
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }

        // withdrawViewSign takes the amount first, then user id, token and timestamp.
        params.put("sign", SignHelper.withdrawViewSign(
                //接口所需字段
                depositAmount,
                //公共请求字段
                SharePreferenceUtil.getUserId(), //wxuser_id
                SharePreferenceUtil.getToken(), //token
                //公共签名所需字段
                timestamp//timestamp
        ));
        // The retry previews the same amount again.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getWithdrawView(depositAmount,httpResponseHandler);
            }
        });
        // Only the URL is logged, after the post.
        client.post("https://api.finance.example/user/withdrawView", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/withdrawView");
    }

    /**
     * 用户再投资
     */
    public static void userAjaxreinvest(String account,String order_id,int is_reinvest,
                                        HttpResponseHandler httpResponseHandler){

        // Same fields and signer as userReinves, but is_reinvest is always put, and the account
        // argument is again only forwarded to the retry.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        //接口所需字段
        params.put("account",""+SharePreferenceUtil.getAccount());
        params.put("order_id",order_id);
        params.put("is_reinvest", is_reinvest);
        //公共请求字段
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        //公共签名所需字段
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // userReinvesSign with the stored account, order_id, user id, token, is_reinvest text and
        // timestamp.
        params.put("sign", SignHelper.userReinvesSign(
                //公共请求字段
                ""+SharePreferenceUtil.getAccount(), //account
                ""+order_id,//order_id
                "" + SharePreferenceUtil.getUserId(), //wxuser_id
                SharePreferenceUtil.getToken(), //token
                //接口所需字段
                is_reinvest+"",
                //公共签名所需字段
                timestamp//timestamp
        ));

        // The retry forwards all three arguments unchanged.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                userAjaxreinvest(account,order_id,is_reinvest,httpResponseHandler);
            }
        });

        // Differs from userReinves in path, user/ajaxreinvest.
        client.post("https://api.finance.example/user/ajaxreinvest", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/ajaxreinvest");
    }

    /**
     * 错误日志
     */
    public static void androidErrorLog( String software_version,
                                        String mobile_version,
                                        String mobile_model,
                                        String error_log,
                                        HttpResponseHandler httpResponseHandler){

        // Error report with no timestamp, token, sign or device fields; each value gets "" +, so
        // nulls become the text "null".
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        //接口所需字段
        if(!StringUtils.isEmpty(SharePreferenceUtil.getAccount())) {
            params.put("account", "" + SharePreferenceUtil.getAccount());
        }
        if(!StringUtils.isEmpty(SharePreferenceUtil.getRealName())) {
            params.put("realname", "" + SharePreferenceUtil.getRealName());
        }
        //公共请求字段
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        if(!StringUtils.isEmpty(SharePreferenceUtil.getUserId())) {
            params.put("wxuser_id", SharePreferenceUtil.getUserId());
        }
        // software_version, mobile_version and mobile_model come from the caller here, not from
        // UIUtils as in the other requests.
        params.put("software_version", "" + software_version);
        params.put("mobile_version", "" + mobile_version);
        params.put("mobile_model", ""+ mobile_model);
        params.put("error_log", "" + error_log);

        // The retry resends the same log text with the same version fields.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                androidErrorLog(software_version,
                                mobile_version,
                                mobile_model,
                                error_log,httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/debug/ErrorLogs/android_logs", params, httpResponseHandler);
        // Logged after the post, with params including error_log.
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/debug/ErrorLogs/android_logs"+"       "+"params is : "+ params);

    }

    //转让选择
    public static void transferSelect(final int step,
                                      final String bidsmoney,
                                      final int bcid,
                                      final String tranfer_bids_id,
                                      HttpResponseHandler httpResponseHandler){

        // Sends step, tranfer_bids_id and the stored user fields, with bcid and bidsmoney
        // optional.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        //公共请求字段
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", ""+SharePreferenceUtil.getUserId());
        params.put("account", ""+ SharePreferenceUtil.getAccount());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("step",step);
        params.put("tranfer_bids_id",tranfer_bids_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        //接口所需字段
        if(!StringUtils.isSignEmpty(""+bcid)) {
            params.put("bcid", bcid);
        }
        if(!StringUtils.isSignEmpty(bidsmoney)) {
            params.put("bidsmoney", bidsmoney);
        }
        //公共签名所需字段
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // Signer order: user id, token, bidsmoney, bcid, step, account, tranfer_bids_id,
        // timestamp, with all but tranfer_bids_id and timestamp converted by "" +.
        params.put("sign", SignHelper.transferSelectSign(
                //公共请求字段
                ""+SharePreferenceUtil.getUserId(),
                ""+SharePreferenceUtil.getToken(),
                //接口所需字段
                ""+bidsmoney,
                ""+bcid,
                ""+step,
                ""+SharePreferenceUtil.getAccount(),
                tranfer_bids_id,
                //公共签名所需字段
                timestamp
                ));

        // The retry keeps the same step and selection.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                transferSelect(step,bidsmoney,bcid,tranfer_bids_id,httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/transfer_select", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/transfer_select");
    }

    //转让成功/提交
    public static void transferSuccess(final String bidsamount,
                                       final String bcid,
                                       final String tradepassword,
                                       final String tranfer_bids_id,
                                       final String is_reinvest,
                                       HttpResponseHandler httpResponseHandler){

        // Submits a transfer; the stored values and the tradepassword and tranfer_bids_id fields
        // are text-converted with "" +.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        //公共请求字段
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", ""+SharePreferenceUtil.getUserId());
        params.put("token", ""+SharePreferenceUtil.getToken());
        params.put("account", ""+SharePreferenceUtil.getAccount());
        params.put("bidsamount",bidsamount);
        params.put("tradepassword",""+tradepassword);
        params.put("tranfer_bids_id",""+tranfer_bids_id);
        params.put("bcid",bcid);
        params.put("is_reinvest",is_reinvest);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        //公共签名所需字段
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // Signer order: user id, token, bidsamount, bcid, account, tradepassword, tranfer_bids_id,
        // is_reinvest, timestamp.
        params.put("sign", SignHelper.transferSuccessSign(
                //公共请求字段
                ""+ SharePreferenceUtil.getUserId(),
                ""+ SharePreferenceUtil.getToken(),
                //接口所需字段
                ""+bidsamount,
                ""+bcid,
                ""+ SharePreferenceUtil.getAccount(),
                ""+tradepassword,
                tranfer_bids_id,
                is_reinvest,
                //公共签名所需字段
                timestamp
        ));

        // The retry resends the same transfer with the same password.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                transferSuccess(bidsamount,bcid,tradepassword,tranfer_bids_id,is_reinvest,httpResponseHandler);
            }
        });
        // transferProduct posts to the same user/transfer path on another host with a different
        // field set.
        client.post("https://api.finance.example/user/transfer", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/transfer");
    }

    /**
     * Unlike the signed requests, this one carries no platform fields, token, timestamp or sign,
     * only the device fields and a fixed is_reinvest value, and its URL goes through serverUrl
     * like the rest.
     */
    public static void ssl(HttpResponseHandler httpResponseHandler){

        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());

        params.put("is_reinvest","123");
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                ssl(httpResponseHandler);
            }
        });
        client.post("https://vpn.jbp.aliyun.com/prx/000/http/localhost/login/index.html", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : \"https://vpn.jbp.aliyun.com/prx/000/http/localhost/login/index.html"+"       "+"params is : "+ params);
    }

    //获得我的转让列表
    public static void getMyTransfer(HttpResponseHandler httpResponseHandler){
        // Posts the common field set to user/myredeem.
        getCommonRequest("https://api.finance.example/user/myredeem", httpResponseHandler);
    }

    /**
     * 订单赎回信息
     */
    public static void setReedm(String order_id,HttpResponseHandler httpResponseHandler){

        // Redeem request for order_id, put as given.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("order_id",order_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        //公共签名所需字段
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // checkRedeemSign over user id, token, order_id and timestamp.
        params.put("sign", SignHelper.checkRedeemSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(),
                order_id,timestamp));
        // The retry repeats the redeem for the same order.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                setReedm(order_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/redeem", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/redeem");
    }


/**
 * ymtime goes out as ym and lastdate as last_date; all three filters are optional and left out
 * when empty.
 */
public static void getReemDetails(final String ymtime, final String lastdate, final String bids_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        if (!StringUtils.isEmpty(ymtime)) params.put("ym", ymtime);
        if (!StringUtils.isEmpty(lastdate)) params.put("last_date", lastdate);
        if (!StringUtils.isEmpty(bids_id)) params.put("bids_id", bids_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        String timestamp = "";

        try {
            timestamp = "" + System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // The signer receives ymtime, lastdate and bids_id as passed, null or empty included.
        params.put("sign", SignHelper.checkRedeemDetailsSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), ymtime, lastdate, bids_id, timestamp));

        // The retry keeps the same three filters.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getReemDetails(ymtime, lastdate, bids_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/redeemList", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/redeemList");
    }

    /**
     * Redeem view for one order on the finance-app host.
     */
    public static void getReedmView(final String order_id, final HttpResponseHandler httpResponseHandler) {
            HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
            params.put("platform", UIUtils.getString(R.string.platform));
            params.put("apiversion", UIUtils.getString(R.string.api_version));
            params.put("appversion", UIUtils.getString(R.string.version_name));
            params.put("wxuser_id", SharePreferenceUtil.getUserId());
            params.put("token", SharePreferenceUtil.getToken());
            // TextUtils.isEmpty is true for null or zero-length text, so a null order_id is left
            // out; the signer still receives it.
            if (!TextUtils.isEmpty(order_id)) params.put("order_id", order_id);
            params.put("device_id", UIUtils.getDeviceId());
            params.put("mac", UIUtils.getMac());
            params.put("channel_source", UIUtils.getChannelId());
            String timestamp = "";

            try {
                timestamp = "" + System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!StringUtils.isEmpty(timestamp)) {
                params.put("timestamp", timestamp);
            }

            params.put("mobile_model", UIUtils.getMobileModel());
            params.put("mobile_version", UIUtils.getMobileSdk());

            // checkReedmViewSign over user id, token, order_id and timestamp.
            params.put("sign", SignHelper.checkReedmViewSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), order_id, timestamp));

            // The retry asks for the same order.
            httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
                @Override
                public void retryRequest() {
                    getReedmView(order_id, httpResponseHandler);
                }
            });
            client.post("https://api.finance-app.example/user/redeemView", params, httpResponseHandler);
            // Only the URL is logged, after the post.
            Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/redeemView");

    }

/**
 * Debt list filtered by bids_id and order_id, each sent only when TextUtils.isEmpty reports it
 * non-empty.
 */
public static void getBidsDebtsList(final String bids_id, final String order_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        if (!TextUtils.isEmpty(bids_id)) params.put("bids_id", bids_id);
        if (!TextUtils.isEmpty(order_id)) params.put("order_id", order_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        String timestamp = "";

        try {
            timestamp = "" + System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // The signer gets both ids as passed, after user id and token.
        params.put("sign", SignHelper.checkBidsDebtsListSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), bids_id, order_id, timestamp));

        // The retry keeps both ids.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getBidsDebtsList(bids_id, order_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/bids_debts", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/bids_debts");
    }

/**
 * Updates the redeem status for order_id, sent only when non-empty.
 */
public static void updateRedeemStatus(final String order_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        if (!TextUtils.isEmpty(order_id)) params.put("order_id", order_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        String timestamp = "";

        try {
            timestamp = "" + System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // updateReedmStatusSign over user id, token, order_id and timestamp.
        params.put("sign", SignHelper.updateReedmStatusSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), order_id, timestamp));

        // The retry repeats the update for the same order.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                updateRedeemStatus(order_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/updateOrderRedeemStatus", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/updateOrderRedeemStatus");
    }

/**
 * Older-format income for one bids_id, put with no empty check.
 */
public static void getOldBidsIncome(final String bids_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("bids_id", bids_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        String timestamp = "";

        try {
            timestamp = "" + System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // getOldBidsIncomeSign over user id, token, bids_id and timestamp.
        params.put("sign", SignHelper.getOldBidsIncomeSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), bids_id, timestamp));

        // The retry fetches the same product.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getOldBidsIncome(bids_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/bidsincome_old", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/bidsincome_old");
    }

/**
 * Same transfer_select path as transferSelect, on another host, here with only order_id.
 */
public static void getTransferSelect(final String order_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("order_id", order_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        String timestamp = "";

        try {
            timestamp = "" + System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // getTransferSelectSign over user id, token, order_id and timestamp.
        params.put("sign", SignHelper.getTransferSelectSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), order_id, timestamp));

        // The retry repeats the same order.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getTransferSelect(order_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/transfer_select", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/transfer_select");
    }

/**
 * Sends tranfer_bids_id and order_id, both with no empty check.
 */
public static void getTransferView(final String tranfer_bids_id, final String order_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("tranfer_bids_id", tranfer_bids_id);
        params.put("order_id", order_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        String timestamp = "";

        try {
            timestamp = "" + System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }

        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // Signer order: user id, token, tranfer_bids_id, order_id, timestamp.
        params.put("sign", SignHelper.getTransferViewSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), tranfer_bids_id, order_id, timestamp));

        // The retry keeps both ids.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                getTransferView(tranfer_bids_id, order_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/transfer_view", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/transfer_view");
    }

//转让产品
public static void transferProduct(final String bids_id, final String order_id, final String action, final String tradepassword, final HttpResponseHandler httpResponseHandler) {
        // Transfers a product with an action value, the stored account as text and an optional
        // trade password.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac",  UIUtils.getMac());
        params.put("channel_source",  UIUtils.getChannelId());
        params.put("account", SharePreferenceUtil.getAccount()+"");
        params.put("bids_id", bids_id);
        params.put("order_id", order_id);
        params.put("action", action);
        // tradepassword is left out only when StringUtils.isNull reports it so; the signer
        // receives it regardless.
        if (!StringUtils.isNull(tradepassword))
            params.put("tradepassword", tradepassword);
        String timestamp = "";

        try {
            timestamp = "" + System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(timestamp))
            params.put("timestamp", timestamp);

        params.put("mobile_model",  UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());

        // getTransferSign receives the stored account as returned, then bids_id, order_id, action,
        // tradepassword and timestamp.
        params.put("sign", SignHelper.getTransferSign(SharePreferenceUtil.getUserId()+"", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount(), bids_id, order_id, action, tradepassword, timestamp));

        // The retry resends the same action and password.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                transferProduct(bids_id, order_id, action, tradepassword, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/transfer", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/transfer");
    }

    /**
     * 查询优惠卷是否可用 / 查询是否有可用的优惠卷
     * @param coupontype
     * @param bids_id
     * @param bidsmoney
     * @param coupon_type
     * @param is_suitable
     * @param httpResponseHandler
     */
public static void checkCoupon(final int coupontype, final int bids_id, final String bidsmoney, final int coupon_type, final int is_suitable, final HttpResponseHandler httpResponseHandler) {
        // Coupon availability check; coupontype, coupon_type and is_suitable are all ints here.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("account", SharePreferenceUtil.getAccount()+"");
        params.put("token", SharePreferenceUtil.getToken());
        // "" + bids_id is an int's text and always present, while "" + bidsmoney turns a null into
        // "null"; both values are sent as text.
        if (!StringUtils.isEmpty(""+bids_id)) params.put("bids_id", bids_id+"");
        if (!StringUtils.isEmpty(""+bidsmoney)) params.put("bidsmoney",bidsmoney+"");

        String timestamp="";
            try {
                timestamp=""+System.currentTimeMillis();
            }catch (Exception e){
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(timestamp)) params.put("timestamp", timestamp);
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        params.put("coupontype",coupontype+"");
        params.put("coupon_type",coupon_type+"");
        params.put("is_suitable",is_suitable+"");
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac",  UIUtils.getMac());
        params.put("channel_source",  UIUtils.getChannelId());
            // Signer order: coupontype, bids_id, bidsmoney, coupon_type, is_suitable, user id,
            // token, account, timestamp, all as text.
            params.put("sign", SignHelper.getCheckCouponSign(coupontype+"",bids_id+"",bidsmoney+"",coupon_type+"",is_suitable+"",
                       SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken()+"",SharePreferenceUtil.getAccount()+"",timestamp));

            // The retry passes all five coupon values again.
            httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
                @Override
                public void retryRequest() {
                    checkCoupon(coupontype, bids_id,bidsmoney, coupon_type,is_suitable,httpResponseHandler);
                }
            });
            // Same coupon/index path as getCouponIndex on another host, with is_suitable added.
            client.post("https://api.finance-app.example/coupon/index", params, httpResponseHandler);
            Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/coupon/index");
    }
    //周期标订单详情接口

public static void periodOrderDetail(final String orderId, final HttpResponseHandler httpResponseHandler) {
        // Order detail: user fields are sent, but the sign covers only the timestamp and the order
        // id.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id",  UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source",  UIUtils.getChannelId());
        String timestamp = "";

        try {
            timestamp = "" + System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp))
            params.put("timestamp", timestamp);

        params.put("order_id", orderId);
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // getPeriodOrderDetail takes the timestamp first, then the order id; periodOrderIncome
        // reuses it.
        params.put("sign", SignHelper.getPeriodOrderDetail(timestamp, orderId));
        // No GetTokenCallBack is set by this method before the post.
        client.post("https://api.finance-app.example/user/periodOrderDetail", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/periodOrderDetail");
    }
    //周期标订单回款接口

public static void periodOrderIncome(final String orderId, final HttpResponseHandler httpResponseHandler) {
        // Same fields as periodOrderDetail, for the income endpoint.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("device_id",  UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source",  UIUtils.getChannelId());
        String timestamp = "";

        try {
            timestamp = "" + System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(timestamp))
            params.put("timestamp", timestamp);

        params.put("order_id", orderId);
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // The same two-input signer as periodOrderDetail.
        params.put("sign", SignHelper.getPeriodOrderDetail(timestamp, orderId));
        // The retry repeats the same order id.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void retryRequest() {
                periodOrderIncome(orderId, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/periodOrderIncome", params, httpResponseHandler);
        // Only the URL is logged, after the post.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/periodOrderIncome");
    }
}
