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
 * Shared HTTP client and request methods that build signed parameters and post them to the
 * API, including redeem, bids debts, transfer, coupon and period order calls.
 */
public class HttpRequestUtil {
    /**
     * One client is shared by every request in this class. Its two arguments are the HTTP and
     * HTTPS ports, 80 and 443, so both plain and TLS URLs use the standard ports. Any change to
     * its settings, such as timeouts or headers, affects all calls.
     */
    public static AsyncHttpClient client = new AsyncHttpClient(80, 443);

/**
 * Fetches redeem records for the stored user. The month, last date and bid id are optional
 * filters, and each is sent only when non-empty. Unlike the other methods here, emptiness is
 * tested with StringUtils rather than TextUtils.
 */
public static void getReemDetails(final String ymtime, final String lastdate, final String bids_id, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token", SharePreferenceUtil.getToken());
        // These filters are left out of the form when empty, but the sign below still gets the raw
        // argument values. The server must therefore sign absent fields the same way the client
        // does.
        if (!StringUtils.isEmpty(ymtime)) params.put("ym", ymtime);
        if (!StringUtils.isEmpty(lastdate)) params.put("last_date", lastdate);
        if (!StringUtils.isEmpty(bids_id)) params.put("bids_id", bids_id);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
        // The timestamp starts empty and is filled inside the try. If it stayed empty, the
        // timestamp field would be left out, yet the sign would still be computed over the empty
        // string.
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

        // The sign must be built from exactly the values placed in the form, including this same
        // timestamp. Regenerating the timestamp separately would make the signature stop matching.
        params.put("sign", SignHelper.checkRedeemDetailsSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), ymtime, lastdate, bids_id, timestamp));

        // The handler keeps this callback so it can run the whole request again with the same
        // arguments. A repeat reads the token, timestamp and sign afresh instead of resending the
        // old form. Setting a callback replaces any callback left on the same handler by an
        // earlier call.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getReemDetails(ymtime, lastdate, bids_id, httpResponseHandler);
            }
        });
        // The post is asynchronous, so this log line runs right after the request is queued, not
        // after it completes.
        client.post("https://api.finance-app.example/user/redeemList", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/redeemList");
    }

    /**
     * Loads one redeem order's view. The order id is sent only when non-empty, but it is always
     * passed to the sign.
     */
    public static void getReedmView(final String order_id, final HttpResponseHandler httpResponseHandler) {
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

            // The user id is turned into a string for the sign, while the form gets the value from
            // SharePreferenceUtil directly.
            params.put("sign", SignHelper.checkReedmViewSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), order_id, timestamp));

            httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
                @Override
                public void doSomeThing() {
                    getReedmView(order_id, httpResponseHandler);
                }
            });
            client.post("https://api.finance-app.example/user/redeemView", params, httpResponseHandler);
            Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/redeemView");

    }

/**
 * Lists the debts under a bid. Both ids are optional in the form and always passed to the sign in
 * bid, order order.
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

        // The signer's argument order is user id, token, bid id, order id, then timestamp.
        // Swapping the two ids changes the signature.
        params.put("sign", SignHelper.checkBidsDebtsListSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), bids_id, order_id, timestamp));

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getBidsDebtsList(bids_id, order_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/bids_debts", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/bids_debts");
    }

/**
 * Updates the redeem status of an order. The sign covers only the user id, token, order id and
 * timestamp, so the other form fields are not signed.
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

        params.put("sign", SignHelper.updateReedmStatusSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), order_id, timestamp));

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                updateRedeemStatus(order_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/updateOrderRedeemStatus", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/updateOrderRedeemStatus");
    }

/**
 * The bid id is put unconditionally here, unlike the optional ids in the methods above.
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

        params.put("sign", SignHelper.getOldBidsIncomeSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), bids_id, timestamp));

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getOldBidsIncome(bids_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/bidsincome_old", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/bidsincome_old");
    }

/**
 * Queries the transfer options for one order. The order id is always sent.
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

        params.put("sign", SignHelper.getTransferSelectSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), order_id, timestamp));

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getTransferSelect(order_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/transfer_select", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/transfer_select");
    }

/**
 * Both ids are always put, and the form key keeps the spelling "tranfer_bids_id", which must match
 * what the server reads.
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

        params.put("sign", SignHelper.getTransferViewSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), tranfer_bids_id, order_id, timestamp));

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getTransferView(tranfer_bids_id, order_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/transfer_view", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/transfer_view");
    }

//转让产品
public static void transferProduct(final String bids_id, final String order_id, final String action, final String tradepassword, final HttpResponseHandler httpResponseHandler) {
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
        // The trade password is sent only when StringUtils.isNull says it is not null. The sign
        // still receives the raw argument in all cases.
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

        // This sign covers the account, action and trade password as well, in the order user id,
        // token, account, bid id, order id, action, password, timestamp.
        params.put("sign", SignHelper.getTransferSign(SharePreferenceUtil.getUserId()+"", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount(), bids_id, order_id, action, tradepassword, timestamp));

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                // A repeat resends the same trade password, so the caller's value is kept by this
                // callback for as long as the handler holds it.
                transferProduct(bids_id, order_id, action, tradepassword, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/transfer", params, httpResponseHandler);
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
        // The parameters carry two different keys, "coupontype" and "coupon_type", filled from two
        // separate int arguments. Both are always sent.
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("account", SharePreferenceUtil.getAccount()+"");
        params.put("token", SharePreferenceUtil.getToken());
        // For an int, "" + bids_id is never empty, so bids_id is always sent. For a String,
        // concatenating null gives "null", which is also non-empty, so bidsmoney always passes
        // this check too.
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
        // Here the int flags are turned into strings. For example, is_suitable 1 is sent as "1",
        // which is the same text that goes into the sign.
        params.put("coupontype",coupontype+"");
        params.put("coupon_type",coupon_type+"");
        params.put("is_suitable",is_suitable+"");
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac",  UIUtils.getMac());
        params.put("channel_source",  UIUtils.getChannelId());
            // This signer takes the coupon fields first and the user id, token and account after
            // them, each turned into a string. A null token or account therefore enters the sign
            // as "null".
            params.put("sign", SignHelper.getCheckCouponSign(coupontype+"",bids_id+"",bidsmoney+"",coupon_type+"",is_suitable+"",
                       SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken()+"",SharePreferenceUtil.getAccount()+"",timestamp));

            httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
                @Override
                public void doSomeThing() {
                    checkCoupon(coupontype, bids_id,bidsmoney, coupon_type,is_suitable,httpResponseHandler);
                }
            });
            client.post("https://api.finance-app.example/coupon/index", params, httpResponseHandler);
            Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/coupon/index");
    }
    //周期标订单详情接口

public static void periodOrderDetail(final String orderId, final HttpResponseHandler httpResponseHandler) {
        // Fetches a period order's details. Its sign uses only the timestamp and order id, with
        // the timestamp first.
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

        // The order id is always put and is not checked for emptiness.
        params.put("order_id", orderId);
        params.put("mobile_model", UIUtils.getMobileModel());
        params.put("mobile_version", UIUtils.getMobileSdk());
        params.put("sign", SignHelper.getPeriodOrderDetail(timestamp, orderId));
        // No retry callback is set in this method before posting.
        client.post("https://api.finance-app.example/user/periodOrderDetail", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/periodOrderDetail");
    }
    //周期标订单回款接口

public static void periodOrderIncome(final String orderId, final HttpResponseHandler httpResponseHandler) {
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
        params.put("sign", SignHelper.getPeriodOrderDetail(timestamp, orderId));
        // A repeat calls this method again with the same order id, which rebuilds the timestamp
        // and sign.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                periodOrderIncome(orderId, httpResponseHandler);
            }
        });
        client.post("https://api.finance-app.example/user/periodOrderIncome", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.finance-app.example/user/periodOrderIncome");
    }

}
