package com.belvinia.chd56lc.http;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SignHelper;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;

public class HttpRequestUtil {

    /**
     * One client is shared by every request here, so its settings apply to all calls. False keeps
     * the library's default HTTPS socket handling, and 80 and 443 are the HTTP and HTTPS ports it
     * uses.
     */
    public static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);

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
        // Every request below follows the same order: common fields, call fields, device fields,
        // timestamp, and then a sign over the call's values. The sign must be built from the same
        // strings that go into params, or the server's check will not match.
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
        // The int is sent as its decimal string, for example 2 becomes "2". SignHelper is given
        // the same string, so both sides see the same value.
        params.put("auth_type", auth_type + "");
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        // The timestamp is milliseconds since the epoch as a decimal string, usually 13 digits. It
        // is created once and used for both the timestamp field and the sign, so the two always
        // agree.
        String timestamp = "";
        try {
            timestamp = System.currentTimeMillis() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If timestamp were empty, the field would be left out but SignHelper would still get the
        // empty string.
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        // The arguments follow SignHelper's parameter order, which sets what gets signed. Changing
        // or reordering a field in params means the matching SignHelper argument must change too.
        // The user id is turned into a string with + "", so a null id becomes "null" in the signed
        // text.
        params.put("sign", SignHelper.cardAuthSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), realname
                , id_number, bank_account, bank_mobile, auth_type + "", timestamp));
        // The callback is set before post so the handler already has it when the response comes
        // back. It calls this method again with the same arguments, which rebuilds params and
        // reads user id and token from SharePreferenceUtil again, so a retry gets the stored token
        // and a new timestamp and sign. Each retry sets a new callback on the same handler, so the
        // retry can repeat.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                cardAuth(realname, id_number, bank_account, bank_mobile, auth_type, httpResponseHandler);
            }
        });
        // post is asynchronous and returns at once; the result arrives through
        // httpResponseHandler.
        client.post("https://api.finance.example/user/card_auth", params, httpResponseHandler);
    }

    /**
     * 设置/修改交易密码
     *
     * @param account
     *            手机号
     */
    public static void setModifyPassword(final String account, final String tradepassword, final String tradepassword2, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("account", account);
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
        // timestamp. Device fields are sent but not passed to SignHelper.
        params.put("sign", SignHelper.setModifyPasswordSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), account, tradepassword, tradepassword2, timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                setModifyPassword(account, tradepassword, tradepassword2, httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/tradepassword", params, httpResponseHandler);
    }

    /**
     * 通过短信验证码修改交易密码
     */
    public static void tradePassword(final String account, final String Id_number, final String smLogId, final String verifyCode, final String id_number
            , final String tradepassword, final String tradepassword2, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("account", account);
        // smLogId and verifyCode are sent as given. verifyCode is also turned into a string for
        // the sign, which leaves its value unchanged.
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
        // SignHelper gets both Id_number and id_number here in separate positions, while params
        // carry only id_number.
        params.put("sign", SignHelper.tradePasswordSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), account, Id_number
                , smLogId, verifyCode + "", id_number, tradepassword, tradepassword2, timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                tradePassword(account, Id_number, smLogId, verifyCode, id_number, tradepassword, tradepassword2, httpResponseHandler);
            }
        });
        // The log line runs right after post returns, not after the server answers.
        client.post("https://api.finance.example/user/tradepasswordmodify", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/user/tradepasswordmodify");
    }

    /**
     * 检验手势密码是否存在
     */
    public static void getGesturePassword(final HttpResponseHandler httpResponseHandler) {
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
        // This request sends no call fields, so the sign covers only user id, token and timestamp.
        params.put("sign", SignHelper.checkPromateCodeSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getGesturePassword(httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/gethandpassstr", params, httpResponseHandler);
    }

    /**
     * 设置/修改手势密码
     */
    public static void setModifyGesture(final String handpassword_old, final String handpassword, final String handpassword2, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        // handpassword_old is sent only when it is not empty, so a first-time set can omit it.
        // SignHelper still gets handpassword_old as given, even when it is empty or null.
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
        params.put("sign", SignHelper.setModifyGestureSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), handpassword_old
                , handpassword, handpassword2, timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                setModifyGesture(handpassword_old, handpassword, handpassword2, httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/handpassword", params, httpResponseHandler);
    }

    /**
     * 检验手势密码
     */
    public static void checkGesturePassword(final String handpassword, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        // The gesture value is sent and signed as the caller gives it; nothing here checks or
        // changes it.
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
        params.put("sign", SignHelper.checkGesturePasswordSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), handpassword, timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                checkGesturePassword(handpassword, httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/checkhandpassword", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/user/checkhandpassword");
    }

    /**
     * 设置手势密码开关状态
     */
    public static void gestureIfOpen(final int ishandpassword, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        // The int is put directly, while the sign gets its string form through + "", for example 1
        // becomes "1". Both forms must stay the same text.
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
        params.put("sign", SignHelper.gestureIfOpenSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), ishandpassword + "", timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                gestureIfOpen(ishandpassword, httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/sethandpassword", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/user/sethandpassword");
    }

    /**
     * 修改密码接口
     */
    public static void changeUserPassword(final String account, final String smLogId, final String verifyCode, final String newpassword,
                                          final String newpassword2, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        // User id and token are sent only when isSignEmpty says they have a value, so this call
        // can be made without a login. The sign call below still gets getUserId() + "" and
        // getToken() either way.
        if(!StringUtils.isSignEmpty(SharePreferenceUtil.getUserId())){
            params.put("wxuser_id", SharePreferenceUtil.getUserId());
        }
        if(!StringUtils.isSignEmpty(SharePreferenceUtil.getToken())){
            params.put("token", SharePreferenceUtil.getToken());
        }
        params.put("account", account);
        // smLogId and verifyCode are optional and left out when empty. They are still passed to
        // SignHelper as they are.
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
        // This method puts the device fields after the timestamp, while the other methods put them
        // before. The order makes no difference to the sign, which takes only the arguments
        // listed.
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        params.put("sign", SignHelper.changeUserPasswordSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(),account,smLogId,verifyCode,newpassword,
                newpassword2,timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                changeUserPassword(account, smLogId, verifyCode, newpassword, newpassword2,
                        httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/changepassword", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/user/changepassword");
    }

    /**
     * 获取活动金列表
     */
    public static void experienceGoldList(final HttpResponseHandler httpResponseHandler) {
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
        // This sign uses only user id, token and timestamp, the same SignHelper call as
        // incomeList.
        params.put("sign", SignHelper.obtainCommodityinFormationSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil
                .getToken(), timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void doSomeThing() {
                experienceGoldList(httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/golden/golden_list", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/golden/golden_list");
    }

    /**
     * 获取收益明细
     */
    public static void incomeList(final HttpResponseHandler httpResponseHandler) {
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
        // The same sign form as experienceGoldList is used, since this request also has only the
        // common fields.
        params.put("sign", SignHelper.obtainCommodityinFormationSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void doSomeThing() {
                incomeList(httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/income_list", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/user/income_list");
    }

    /**
     * 获取活动信息
     */
    public static void newAction(final HttpResponseHandler httpResponseHandler) {
        // This request sends no user id or token, so it can run before login. Its sign covers only
        // the timestamp.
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
        params.put("sign", SignHelper.newActionSign(timestamp));
        // A retry here just sends the request again; no user fields are read again, because none
        // are sent.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void doSomeThing() {
                newAction(httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/Activity/adactivity", params, httpResponseHandler);
        // This logs the whole params object, including device fields.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/Activity/adactivity       params is : " + params);
    }

    /**
     * 注册成功广播
     */
    public static void getRegisterBroadcast(final HttpResponseHandler httpResponseHandler) {
        // This uses the same unauthenticated field set and timestamp-only sign as newAction.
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
        params.put("sign", SignHelper.newActionSign(timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void doSomeThing() {
                getRegisterBroadcast(httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/User/getRegisterBroadcast", params, httpResponseHandler);
        // Like the others, this runs right after the asynchronous post and does not wait for the
        // response.
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance.example/User/getRegisterBroadcast       params is : " + params);
    }

}
