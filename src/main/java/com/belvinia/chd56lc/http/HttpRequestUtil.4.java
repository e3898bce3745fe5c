package com.belvinia.chd56lc.http;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SignHelper;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;

/*
 * Static helpers that build signed request parameters and post them to the server,
 * retrying through a token callback.
 */
public class HttpRequestUtil {

    /**
     * One client is shared by every request in this class. The arguments keep the library's
     * default SSL handling (false) and set the plain HTTP port to 80 and the HTTPS port to 443.
     */
    public static AsyncHttpClient client =    new AsyncHttpClient(false, 80, 443);

    /**
     *  @method 提现到银行卡（可使用优惠券）接口
     * @param  depositamount
     * @param  tradepassword
     * @param  usecoupon
     * */

    public static void balanceToCardwithCoupon(final String depositamount, final String tradepassword, final int usecoupon, final HttpResponseHandler httpResponseHandler){
        // Each call builds a new parameter set from the stored user id and token. Re-running a
        // method therefore always picks up the current token.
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

        // The same timestamp string goes into both the "timestamp" parameter and the sign. If they
        // differ, the sign will not match what was sent. If the string were empty, no parameter
        // would be added but the sign would still be computed over the empty value.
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
        // Prefixing with "" turns the user id and amount into strings, so a null becomes the text
        // "null". The sign takes usecoupon as the int, while the parameter sends String.valueOf of
        // the same value.
        params.put("sign", SignHelper.balanceToCardwithCouponSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),""+depositamount,tradepassword,usecoupon,timestamp));

        // This registers a retry on the handler that repeats this exact request with the original
        // arguments. Because the retry calls the method again, it rebuilds every parameter, so it
        // gets a fresh timestamp, a fresh sign and whatever token is stored by then. Each call
        // replaces any callback set earlier on the same handler, so one handler should carry one
        // request at a time.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                HttpRequestUtil.balanceToCardwithCoupon(depositamount,tradepassword,usecoupon,httpResponseHandler);
            }
        });
        // The post is sent only after the callback is set, so a token failure during this request
        // already has the retry in place.
        client.post("https://api.example/user/withdraw", params, httpResponseHandler);
    }

    /**
     *  @method 绑定银行卡接口
     * @param  bank_account
     * @param  bank_mobile
     * @param  auth_type
     * */

    public static void bindBankCard(final String bank_account, final String bank_mobile, final int auth_type, final HttpResponseHandler httpResponseHandler){
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        params.put("bank_account", bank_account);
        params.put("bank_mobile", bank_mobile);
        // auth_type is turned into a string the same way here and in the sign. Both must produce
        // identical text, e.g. 1 becomes "1" in each.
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
        // The sign covers user id, token, card account, card mobile, auth type and timestamp, in
        // that order. Changing any of these parameters above means the sign arguments must change
        // with them.
        params.put("sign", SignHelper.bindBankCardSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),bank_account,bank_mobile,auth_type+"",timestamp));

        Logger.i("params","---------------------------------"+params);
        // The retry repeats the bind with the same card details and handler.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                HttpRequestUtil.bindBankCard(bank_account,bank_mobile,auth_type,httpResponseHandler);
            }
        });
        client.post("https://api.example/user/card_auth", params, httpResponseHandler);
        // This log line is written after the post is queued, so it reports what was sent rather
        // than a response.
        Logger.i("HTTP_REQUEST","request url is : https://api.example/user/card_auth       params is : "+params);

    }

    /**
     * @Method: checkAccountInfomation检测账号 接口
     *
     * @param  account
     */
    public static void checkAccountInfomation(final String account, final HttpResponseHandler httpResponseHandler){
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
        // Signing reuses checkBankInfomationSign over user id, token, account and timestamp. The
        // account given to the sign is the same string placed in the "account" parameter.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),account,timestamp));
        // The retry repeats the account check with the same account and handler.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                HttpRequestUtil.checkAccountInfomation(account,httpResponseHandler);
            }
        });
        client.post("https://api.example/user/account_information", params, httpResponseHandler);

        Logger.i("HTTP_REQUEST","request url is : https://api.example/user/account_information       params is : "+params);
    }

    /**
     * @Method: checkBankInfomation 银行账号接口
     *
     * @param  account(String)  用户账户
     */
    public static void checkBankInfomation(final String account, final HttpResponseHandler httpResponseHandler){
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
        // The sign covers user id, token, account and timestamp only. The device and version
        // fields are sent but are not part of it.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),account,timestamp));

        Logger.i("params","---------------------------------"+params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                HttpRequestUtil.checkBankInfomation(account,httpResponseHandler);
            }
        });
        client.post("https://api.example/user/bankinfo", params, httpResponseHandler);
    }

    /**
     *  @method 查看投标情况
     * */

    public static void bidsGetBidsSelect(final HttpResponseHandler httpResponseHandler){
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        // The account comes from stored preferences, not from an argument. Appending "" makes a
        // null stored value the text "null".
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
        // The sign uses the same stored account, converted the same way, so it matches the
        // "account" parameter sent above.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),""+SharePreferenceUtil.getAccount(),timestamp));

        Logger.i("params","---------------------------------"+params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                // The retry takes no arguments and reads the stored account again when it runs.
                HttpRequestUtil.bidsGetBidsSelect(httpResponseHandler);
            }
        });
        client.post("https://api.example/Bids/getBidsSelect", params, httpResponseHandler);
    }


    /**
     * @Method: viewUserBalance 查询余额 接口
     *
     * @param  account(String)  用户账户
     */
    public static void viewUserBalance(final String account, final HttpResponseHandler httpResponseHandler){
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
        // Same signing scheme as checkBankInfomation. The explicit account argument must equal the
        // one put into the parameters.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),account,timestamp));

        Logger.i("params","---------------------------------"+params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                HttpRequestUtil.viewUserBalance(account,httpResponseHandler);
            }
        });
        client.post("https://api.example/user/accountbalance", params, httpResponseHandler);
    }

    /**
     * @Method: viewUserAssets 我的资产接口
     *
     * @param  account(String)  用户账户
     */
    public static void viewUserAssets(final String account, final HttpResponseHandler httpResponseHandler){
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
        // Here account is added after the device fields rather than with the user fields. The sign
        // still uses the same account value.
        params.put("account", account);
        // The sign is computed over the account argument, which is the same value placed in the
        // parameters just above.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),account,timestamp));

        Logger.i("params","---------------------------------"+params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                HttpRequestUtil.viewUserAssets(account,httpResponseHandler);
            }
        });
        client.post("https://api.example/user/myasset", params, httpResponseHandler);
    }


    /**
     * @Method orderInterface 发起支付接口
     *
     * @param orderid(String)  订单id
     *
     */
    public static  void orderInterface(final String orderid, final HttpResponseHandler httpResponseHandler){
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
        // orderInterfaceSign covers user id, token, order id and timestamp. The order id sent and
        // the one signed are the same argument.
        params.put("sign", SignHelper.orderInterfaceSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),orderid,timestamp));

        Logger.i("params","---------------------------------"+params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                // The retry repeats the payment request with the same order id. A retry therefore
                // starts the same order again with a fresh timestamp.
                HttpRequestUtil.orderInterface(orderid,httpResponseHandler);
            }
        });
        client.post("https://api.example/Payment/index/orderid", params, httpResponseHandler);
    }

    /**
     *  @method 设置消息状态
     * */
    public  static void auroraSetMessageStatus(final String log_id, final HttpResponseHandler httpResponseHandler){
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
        // auroraSetMessageSign signs user id, token, log_id and timestamp, matching the "log_id"
        // parameter sent.
        params.put("sign", SignHelper.auroraSetMessageSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),log_id,timestamp));

        Logger.i("params","---------------------------------"+params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                HttpRequestUtil.auroraSetMessageStatus(log_id,httpResponseHandler);
            }
        });
        client.post("https://api.example/Aurora/setMessageStatus", params, httpResponseHandler);
    }



    /**
     * @Method checkPromateCode 查看推荐码接口
     *
     */
    public static void checkPromateCode(final HttpResponseHandler httpResponseHandler){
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

        // Only user id, token and timestamp are signed here, because this request has no
        // request-specific field.
        params.put("sign", SignHelper.checkPromateCodeSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken(),timestamp));

        Logger.i("params","---------------------------------"+params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {

            @Override
            public void doSomeThing() {
                // The retry rebuilds the request with no arguments of its own.
                HttpRequestUtil.checkPromateCode(httpResponseHandler);
            }
        });
        client.post("https://api.example/user/recommend", params, httpResponseHandler);
    }

    /**
     * @Method: auroraGettag 获取用户标签
     *
     * */
    public static void auroraGettag(final HttpResponseHandler httpResponseHandler){
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        // The account is read from stored preferences and appended with "". The sign below
        // converts it the same way, so both carry identical text.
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

        // Appending "" to the token here makes a null token the text "null" in the sign. The
        // "token" parameter is put without that conversion.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken()+"",SharePreferenceUtil.getAccount()+"",timestamp));

        Logger.i("params","---------------------------------"+params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                HttpRequestUtil.auroraGettag(httpResponseHandler);
            }
        });
        client.post("https://api.example/Aurora/getTag", params, httpResponseHandler);
    }

    /**
     *  @Method: judgeHandpassword 判断是否设置手势密码
     * */
    public static void judgeHandpassword(final HttpResponseHandler httpResponseHandler){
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

        // This uses the same signing over stored user id, token and account as auroraGettag. The
        // account string matches the "account" parameter above.
        params.put("sign", SignHelper.checkBankInfomationSign(""+SharePreferenceUtil.getUserId(),SharePreferenceUtil.getToken()+"",SharePreferenceUtil.getAccount()+"",timestamp));

        Logger.i("params","---------------------------------"+params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                // The retry re-reads the stored user id, token and account when it runs.
                HttpRequestUtil.judgeHandpassword(httpResponseHandler);
            }
        });
        client.post("https://api.example/User/judgeHandpassword", params, httpResponseHandler);
    }

}
