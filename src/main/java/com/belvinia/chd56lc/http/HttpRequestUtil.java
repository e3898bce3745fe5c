package com.belvinia.chd56lc.http;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SignHelper;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;

/**
 * Builds and sends each API request. Every call carries the same device and version fields plus a
 * millisecond timestamp, and adds a "sign" computed by SignHelper from a per-endpoint subset of
 * the sent values.
 */
public class HttpRequestUtil {


    private static final String TAG = "HTTP_REQUEST";
    /**
     * One shared client for every request, so all calls share its connection handling and the
     * timeouts set below. The ports 80 and 443 are the plain and TLS ports it uses.
     */
    public static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);

    static {
        // Both values are in milliseconds: 60000 ms = 60 s. The first limits connecting, the
        // second limits waiting for the response.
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
        // The params object takes the handler's context, so the handler must be non-null before
        // anything else runs.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", account);
        params.put("msgtype", msgtype);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());

        String timeStamp = "";
        try {
            timeStamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // currentTimeMillis never yields an empty string, so timestamp is always sent. The same
        // string goes into the sign below, so the two cannot drift apart.
        if (!StringUtils.isEmpty(timeStamp)) {
            params.put("timestamp", timeStamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        params.put("channel_source", UIUtils.getChannelId());

        // The sign inputs must match the values actually sent, including the same timeStamp
        // string. Here the platform argument is the literal "android", while other endpoints pass
        // the platform resource.
        params.put("sign", SignHelper.verificationSign("android", account, msgtype, timeStamp));
        // Registers a resend action that calls this method again with the same arguments and
        // handler. A resend therefore builds a new params object, a new timestamp and a new sign
        // rather than reusing the old ones.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getVerificationCode(account, msgtype, httpResponseHandler);
            }
        });
        client.post("https://api.lcapp.example/user/smcode", params, httpResponseHandler);
        Logger.i(TAG, "request url is : https://api.lcapp.example/user/smcode       params is : " + params);

    }

    /**
     * 密码登录
     */
    public static void passwrodLogin(final String account, final String password, final HttpResponseHandler httpResponseHandler) {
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

        // The sign covers platform, account, password and timestamp in this order. Changing any of
        // these sent values without changing the sign call produces a mismatched request.
        params.put("sign", SignHelper.passwordloginSign(UIUtils.getString(R.string.platform), account, password, timeStamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                passwrodLogin(account, password, httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/user/login");
        client.post("https://api.lcapp.example/user/login", params, httpResponseHandler);
    }

    public static void bcidCompany(final String bcid, final String order_id, final String debt_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        // The stored account, user id and token are turned into strings with + "". The sign call
        // below builds them the same way, so the sent text and the signed text match.
        params.put("account", SharePreferenceUtil.getAccount() + "");
        params.put("wxuser_id", SharePreferenceUtil.getUserId() + "");
        params.put("token", SharePreferenceUtil.getToken() + "");
        params.put("bcid", bcid);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        // order_id and debt_id are optional fields and are sent only when non-empty. The sign call
        // still receives both arguments whether or not they were sent.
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
        // The sign argument order here is token, user id, account, bcid, order_id, debt_id,
        // timestamp. This differs from the order in which the params are added.
        params.put("sign", SignHelper.bcidCompanySign(SharePreferenceUtil.getToken() + "", SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getAccount() + "", bcid, order_id, debt_id, timeStamp));

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                bcidCompany(bcid, order_id, debt_id, httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/Bids/getBcidCompnmy");
        client.post("https://api.lcapp.example/Bids/getBcidCompnmy", params, httpResponseHandler);
        Logger.i(TAG, "request url is : https://api.lcapp.example/Bids/getBcidCompnmy       params is : " + params);
    }

    /**
     * 验证码登录接口
     */
    public static void verificationLogin(final String account, final String smLogId, final String verifyCode, final HttpResponseHandler httpResponseHandler) {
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
        // Verification-code login posts to the same login URL as password login. The two requests
        // differ only in their fields and in which SignHelper method signs them.
        params.put("sign", SignHelper.codeSign(UIUtils.getString(R.string.platform), account, smLogId, verifyCode, timeStamp));
        Logger.i("params", "---------------------------------" + params);

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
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
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("account", account);
        params.put("smLogId", smLogId);
        params.put("verifyCode", verifyCode);
        // channel_source comes from the caller here, unlike the other endpoints, which read it
        // from UIUtils.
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

        // -11 marks "no inviter": the field is left out of the request. The sign call still
        // receives the inviter value, including -11.
        if (inviter != -11) {
            params.put("inviter", inviter);
        }
        // regCode is sent only when non-empty. The sign still takes reg_code, so an empty code is
        // signed as given.
        if (!StringUtils.isEmpty(reg_code)) {
            params.put("regCode", reg_code);
        }
        Logger.i("params", "---------------------------------" + params);

        // The sign is added after the params are logged, so the log line above does not show it.
        params.put("sign", SignHelper.inviterRegisterSign(UIUtils.getString(R.string.platform), account, smLogId, verifyCode, inviter, channel_source, reg_code, timeStamp));

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                registerUser(account, smLogId, verifyCode, inviter, channel_source, reg_code, httpResponseHandler);
            }
        });
        client.post("https://api.lcapp.example/user/register", params, httpResponseHandler);
        Logger.i(TAG, "request url is : https://api.lcapp.example/user/register       params is : " + params);
    }


    /**
     * 获取商品信息
     */
    public static void obtainCommodityinFormation(final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        // The stored id and token are put here as returned. The sign receives the user id as a
        // string via + "", so both must render the same text.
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

        // Authenticated read endpoints sign only user id, token and timestamp. Other sent fields
        // such as device_id and mac are not part of the sign.
        params.put("sign", SignHelper.obtainCommodityinFormationSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                obtainCommodityinFormation(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/bids/index");
        client.post("https://api.lcapp.example/bids/index", params, httpResponseHandler);
        Logger.i(TAG, "request url is : https://api.lcapp.example/bids/index       params is : " + params);
    }


    /**
     * 获取优选
     */
    public static void getGoldenGoldenSelect(final HttpResponseHandler httpResponseHandler) {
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
        // Same three-value sign as the other golden endpoints. Each endpoint has its own
        // SignHelper method, so they are not interchangeable.
        params.put("sign", SignHelper.getGoldenGoldenSelectSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getGoldenGoldenSelect(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/golden_select");
        client.post("https://api.lcapp.example/golden/golden_select", params, httpResponseHandler);

    }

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
        params.put("sign", SignHelper.getGoldenUseListSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getGoldenUseList(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/use_list");
        client.post("https://api.lcapp.example/golden/use_list", params, httpResponseHandler);

    }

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
        params.put("sign", SignHelper.getGoldenGoldenIncomeSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getGoldenGoldenIncome(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/golden_income");
        client.post("https://api.lcapp.example/golden/golden_income", params, httpResponseHandler);

    }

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
        params.put("sign", SignHelper.getGoldenDetailSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getGoldenDetails(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/details");
        client.post("https://api.lcapp.example/golden/details", params, httpResponseHandler);

    }

    /**
     * Purchase request. tradepassword is sent as a request field and also goes into the sign.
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
        // The sign argument order is user id, token, timestamp, bcid, tradepassword, wx_golden_id.
        // The timestamp comes third here, unlike in bcidCompany.
        params.put("sign", SignHelper.getGoldenBuySign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp, bcid, tradepassword, wx_golden_id));
        // A resend reuses the same trade password and ids that were passed in, and recomputes the
        // timestamp and sign.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getGoldenBuy(bcid, tradepassword, wx_golden_id, httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/buy");
        client.post("https://api.lcapp.example/golden/buy", params, httpResponseHandler);

    }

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
        // The sign covers only user id, token and timestamp, like the other golden list and detail
        // calls.
        params.put("sign", SignHelper.getGoldenIndexSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timeStamp));
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getGoldenIndex(httpResponseHandler);
            }
        });
        Logger.i("Url  ", "https://api.lcapp.example/golden/index");
        client.post("https://api.lcapp.example/golden/index", params, httpResponseHandler);

    }
}
