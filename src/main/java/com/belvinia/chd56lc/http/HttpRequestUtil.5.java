package com.belvinia.chd56lc.http;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SignHelper;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;

/**
 * Static helpers that build and send signed HTTP requests for coupon, feedback,
 * recharge, transaction and real-name authentication endpoints.
 */
public class HttpRequestUtil {

    /**
     * One client shared by every request. The arguments are the flag passed to AsyncHttpClient's
     * constructor and the HTTP and HTTPS ports it uses, 80 and 443.
     */
    public static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);

    /**
     * Fetches one page of coupons, starting at offset start and returning up to length items. bcid
     * and bidsmoney narrow the list, and coupontype and coupon_type choose which kind of coupon is
     * listed.
     */
    public static void getCouponIndex(final int length, final int start, final int bcid, final String bidsmoney, final int coupontype, final String coupon_type, final HttpResponseHandler httpResponseHandler) {

        // The params are built from the handler's context, so the handler must already be tied to
        // a live context before any request in this class is made.
        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        // The empty-string prefix turns the account into a String, so a null account is sent as
        // the text "null" and not left out.
        param.put("account", "" + SharePreferenceUtil.getAccount());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("length", "" + length);
        param.put("start", "" + start);
        if (!StringUtils.isEmpty("" + bcid)) {
            param.put("bcid", "" + bcid);
        }
        if (!StringUtils.isEmpty("" + bidsmoney)) {
            param.put("bidsmoney", "" + bidsmoney);
        }
        // The timestamp is the epoch time in milliseconds, for example "1700000000000". The same
        // string is sent and fed to the signer, so the server can rebuild the sign from what it
        // receives.
        String timestamp = "";
        try {
            timestamp = "" + (System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The timestamp is put in only when it is non-empty. If it were missing, the sign would be
        // computed over an empty timestamp.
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
        // Every value is turned into a String before signing, so null inputs are signed as "null".
        // The signature covers the stored user id, token and account read at this moment. If those
        // change before the retry, the retry signs the new values.
        String signString = SignHelper.getCouponIndexSign("" + length, "" + start, "" + bcid, "" + bidsmoney, "" + coupontype, "" + coupon_type, "" + SharePreferenceUtil.getUserId(), "" + SharePreferenceUtil.getToken(), "" + SharePreferenceUtil.getAccount(), timestamp);
        // The sign is added last, after all signed values are known. It must be recomputed
        // whenever a signed field or its value changes.
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        // The handler keeps this callback. When it asks for a new token, it runs doSomeThing,
        // which rebuilds the whole request with fresh token, timestamp and sign. A replay of the
        // old params would carry the stale token. The same handler is passed back in, so its
        // callback is replaced on each try.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getCouponIndex(length, start, bcid, bidsmoney, coupontype, coupon_type, httpResponseHandler);
            }
        });
        // The request is sent asynchronously, and the result arrives through httpResponseHandler.
        client.post("https://service.lendingapp.example/coupon/index", param, httpResponseHandler);
    }


    /**
     * Sends user feedback with an optional QQ number. qq must parse as a long whenever isSignEmpty
     * reports it as non-empty. Otherwise Long.parseLong throws NumberFormatException before
     * anything is sent.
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
        if (!StringUtils.isSignEmpty(qq)) {
            // The QQ number goes into the params as a Long but is signed as the raw string, so
            // leading zeros or spaces would make the two differ.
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
        // The signer receives qq as given, even when it is null or empty and so was left out of
        // the params.
        String signString = SignHelper.collectUserFeedbackSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), qq, content, timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                collectUserFeedback(qq, content, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/suggest", param, httpResponseHandler);

    }

    /**
     * 充值记录
     */
    public static void userRechargeRecord(final int operation_type, final String recorddate, final HttpResponseHandler httpResponseHandler) {

        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("device_id", UIUtils.getDeviceId());//终端设备号(手机)
        param.put("mac", UIUtils.getMac());//网卡Mac地址
        param.put("channel_source", UIUtils.getChannelId());//渠道来源
        // operation_type is an int, so its string form is never null. Whether 0 counts as empty
        // depends on isSignEmpty.
        if (!StringUtils.isSignEmpty("" + operation_type)) {
            param.put("operation_type", operation_type);
        }

        // recorddate is sent only when non-empty, but it is always passed to the signer as a
        // String, so a null is signed as "null".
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
        String signString = SignHelper.userRechargeRecordSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + operation_type, "" + recorddate, timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                userRechargeRecord(operation_type, recorddate, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/deposit_list", param, httpResponseHandler);

    }

    /**
     * 充值记录详情
     */
    public static void rechargeDetailRecode(final String id, final HttpResponseHandler httpResponseHandler) {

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
        String signString = SignHelper.rechargeDetailRecodeSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + id, timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                rechargeDetailRecode(id, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/deposit_details", param, httpResponseHandler);

    }

    /**
     * 账户交易 - 交易记录列表
     */
    public static void userTransactionDetailsList(final int operation_type, final String recorddate, final String bids_id, final int length, final int start, final HttpResponseHandler httpResponseHandler) {

        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        // length and start are put in as ints, while the signer receives their String forms.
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

        if (!StringUtils.isSignEmpty("" + operation_type)) {
            param.put("operation_type", operation_type);
        }

        if (!StringUtils.isSignEmpty(recorddate)) {
            param.put("recorddate", recorddate);
        }
        // The prefix means a null bids_id is checked as the text "null". What isSignEmpty returns
        // for that text decides whether bids_id is sent.
        if (!StringUtils.isSignEmpty("" + bids_id)) {
            param.put("bids_id", bids_id);
        }
        param.put("length", 20);
        // The sign covers operation_type, recorddate and bids_id even when they were left out of
        // the params, and it uses the length argument.
        String signString = SignHelper.userTransactionDetailsListSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + operation_type, "" + recorddate, "" + bids_id, "" + length, "" + start, timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                userTransactionDetailsList(operation_type, recorddate, bids_id, length, start, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/transaction_list", param, httpResponseHandler);

    }

    /**
     * 账户交易 - 交易记录详情
     */
    public static void userTransactionDetails(final String id, final HttpResponseHandler httpResponseHandler) {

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
        // This shares its signing routine with the recharge detail request. The signed fields are
        // user id, token, id and timestamp.
        String signString = SignHelper.rechargeDetailRecodeSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + id, timestamp);
        param.put("sign", signString);//签名
        Logger.i("params", "---------------------------------" + param);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                userTransactionDetails(id, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/transaction_details", param, httpResponseHandler);
    }

    /**
     * 账户交易 - 收益详情
     */
    public static void userIncomeStatementDetail(final String id, final HttpResponseHandler httpResponseHandler) {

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
        // This is signed with the same four fields as the recharge detail request.
        String signString = SignHelper.rechargeDetailRecodeSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + id, timestamp);
        param.put("sign", signString);//签名
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                userIncomeStatementDetail(id, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/income_detail", param, httpResponseHandler);

    }

    /**
     * Fetches the earnings of one product, identified by bids_id.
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
        String signString = SignHelper.userProductRevenueSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + bids_id, timestamp);
        param.put("sign", signString);//签名
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                userProductRevenue(bids_id, httpResponseHandler);
            }
        });
        // The request is logged after it is queued. The log line can appear before or after the
        // response, since the post is asynchronous.
        client.post("https://service.lendingapp.example/user/bids_income", param, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://service.lendingapp.example/user/bids_income       params is : " + param);

    }

    /**
     * Requests redeem options for one bids_id. It is signed the same way as userProductRevenue.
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
        String signString = SignHelper.userProductRevenueSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + bids_id, timestamp);
        param.put("sign", signString);//签名
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                selectRedeem(bids_id, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/select_redeem", param, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://service.lendingapp.example/user/select_redeem       params is : " + param);

    }

    /**
     * Fetches the details of a monthly transfer order, identified by order_id.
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
        String signString = SignHelper.monthTransferDetailSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + order_id, timestamp);
        param.put("sign", signString);//签名
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                monthTransferDetial(order_id, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/month_transfer_detial", param, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://service.lendingapp.example/user/month_transfer_detial       params is : " + param);

    }

    /**
     * Submits a monthly transfer for order_id. It needs the trade password, and is_reinvest is
     * sent and signed as given.
     */
    public static void monthTransfer(final String order_id, final String tradepassword, final String is_reinvest, final HttpResponseHandler httpResponseHandler) {

        HttpRequestParams param = new HttpRequestParams(httpResponseHandler.getContext());
        param.put("platform", UIUtils.getString(R.string.platform));//平台
        param.put("apiversion", UIUtils.getString(R.string.api_version));//api版本，APP端标示
        param.put("appversion", UIUtils.getString(R.string.version_name));//app版本号
        param.put("wxuser_id", SharePreferenceUtil.getUserId());
        param.put("token", SharePreferenceUtil.getToken());
        param.put("order_id", order_id);
        // The trade password travels in the request body and is part of the signature.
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
        // The argument order here is user id, token, order id, timestamp, password, then reinvest
        // flag. It differs from the order of the params and must match the signer's parameters.
        String signString = SignHelper.monthTransferSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "" + order_id, timestamp, tradepassword, is_reinvest);
        param.put("sign", signString);//签名
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                // A token refresh resends the same trade password, which the closure keeps in
                // memory for the handler's lifetime.
                monthTransfer(order_id, tradepassword, is_reinvest, httpResponseHandler);
            }
        });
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
        // realname and id_number are signed exactly as passed. Any trimming must happen before
        // this call so that the params and the sign stay identical.
        String signString = SignHelper.realNameAuthenticationSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), realname, id_number, "" + auth_type, timestamp);
        param.put("sign", signString);//签名
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                realNameAuthentication(realname, id_number, auth_type, httpResponseHandler);
            }
        });
        client.post("https://service.lendingapp.example/user/card_auth", param, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://service.lendingapp.example/user/card_auth       params is : " + param);

    }


}
