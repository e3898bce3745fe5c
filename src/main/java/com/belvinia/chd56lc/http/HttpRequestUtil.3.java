package com.belvinia.chd56lc.http;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SignHelper;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;

// Static request builders that assemble signed parameters for activity, message,
// transport and account endpoints and post them through the shared HTTP client.
public class HttpRequestUtil {
	/**
	 * One client instance is shared by every request in this class. With the loopj constructor,
	 * false keeps the default SSL socket factory, and 80 and 443 are the HTTP and HTTPS ports it
	 * registers.
	 */
	public static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
    
    /**获取活动中心
     */
    public static void getActionCenter(final int length, final int start, final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("length", length);
        // Appending "" turns the stored account into its string form, so the account sent here
        // matches the account+"" value passed to the sign.
        params.put("account", SharePreferenceUtil.getAccount() + "");
        params.put("start", start);
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());
		// The timestamp string is built once and reused for both the timestamp parameter and the
		// sign, so the two always agree. If it stays empty, the parameter is left out but the sign
		// still receives the empty string.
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
        // The server checks this sign against the sent fields. Any field added here that is
        // covered by the sign must also be passed to SignHelper, in the order it expects: user id,
        // token, start, length, account, timestamp.
        params.put("sign", SignHelper.getActionCenterSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),start+"",length+"",SharePreferenceUtil.getAccount()+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        // After the handler gets a new token it runs this callback, which calls the method again
        // with the same arguments. That rebuilds every parameter, so the token, timestamp and sign
        // are all fresh rather than reused from this attempt. Each retry registers its own
        // callback again on the same handler.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	getActionCenter(length, start, httpResponseHandler);
            }
        });
        client.post("https://api.example/Activity/index",params,httpResponseHandler);
    }
    
    /**获取消息中心
     * @param length  条数
     * @param start  从第几页开始
     */
    public static void getMessageCenter(final int length, final int start, final HttpResponseHandler httpResponseHandler) {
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
        // Same fields and order as the activity center sign, but through getMessageCenterSign.
        // Keep the params and the sign arguments in step when editing either.
        params.put("sign", SignHelper.getMessageCenterSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),start+"",length+"",SharePreferenceUtil.getAccount()+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        // The retry re-enters with the original length and start, so a token refresh reloads the
        // same page of messages.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	getMessageCenter(length, start, httpResponseHandler);
            }
        });
        client.post("https://api.example/Aurora/getMessageCenter",params,httpResponseHandler);
    }
    
    /**
     * Purchase without the is_reinvest field. Both purchaseSubject overloads post to the same buy
     * endpoint and differ only in whether is_reinvest is sent and signed.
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
        // The trade password is only sent when isSignEmpty says it has content. The sign call
        // below still receives tradepassword as given, whether it was sent or not.
        if (!StringUtils.isSignEmpty(tradepassword)) {
        	params.put("tradepassword", tradepassword);
		}
        params.put("paytype", paytype);
        params.put("wxuser_coupon_id", coupon_id);
        // Sign order here: user id, token, amount, product id, bcid, trade password, paytype,
        // coupon id, timestamp. The +"" on numeric arguments makes them strings, as the sign
        // expects.
        params.put("sign", SignHelper.purchaseSubjectSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),bidsmoney+"",bids_id+"",bcid+"",tradepassword,paytype+"",coupon_id+"",timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	// The retry passes the same arguments back, so it hits this six-argument overload
            	// again and not the is_reinvest one.
            	purchaseSubject(bidsmoney, bids_id, bcid,tradepassword, paytype,coupon_id,httpResponseHandler);
            }
        });
        client.post("https://api.example/bids/buy",params,httpResponseHandler);
        Logger.i("HTTP_REQUEST", "request url is : https://api.example/bids/buy");
    }

    /**
     * Purchase that also sends is_reinvest and includes it in the sign. It sits between paytype
     * and coupon id in the sign arguments, so its position there must not move.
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
		if (!StringUtils.isSignEmpty(tradepassword))
			params.put("tradepassword", tradepassword);
		// Adds is_reinvest to the purchase sign, after paytype and before the coupon id. The other
		// arguments match the overload without it.
		params.put("sign", SignHelper.purchaseSubjectSign(SharePreferenceUtil
				.getUserId()
				+ "", SharePreferenceUtil.getToken(), bidsmoney + "", bids_id
				+ "", bcid + "", tradepassword, paytype + "", is_reinvest + "",
				coupon_id + "", timestamp));
		httpResponseHandler
				.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
					@Override
					public void doSomeThing() {
						// is_reinvest is passed back so the retry keeps the same reinvest choice
						// and calls this same overload.
						purchaseSubject(bidsmoney, bids_id, bcid,
								tradepassword, paytype,is_reinvest, coupon_id,
								httpResponseHandler);
					}
				});
		client.post("https://api.example/bids/buy",
				params, httpResponseHandler);
		Logger.i("HTTP_REQUEST", "request url is : https://api.example/bids/buy");
	}

    /**
     *  账户内转让
     */
    public static void transferToAccount(final String bidsamount,final String bids_id,final String tradepassword,
    		final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("bidsamount", bidsamount);  //转让价格
        params.put("bids_id", bids_id);
        // Unlike purchaseSubject, the trade password is always put here, even when empty, and it
        // is also covered by the sign.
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
        // Sign order: user id, token, transfer amount, product id, trade password, timestamp.
        params.put("sign", SignHelper.transferToAccountSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),bidsamount+"",bids_id+"",tradepassword,timestamp));
        
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	transferToAccount(bidsamount, bids_id, tradepassword, httpResponseHandler);
            }
        });
        client.post("https://api.example/user/rollout",params,httpResponseHandler);
    }
    
    /**
     * 账户充值
     */
    public static void rechargeToAccount(final String deposit_amount,
    		final HttpResponseHandler httpResponseHandler) {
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
        // Only the amount and timestamp are signed besides user id and token. The device and
        // version fields are sent but not covered by the sign.
        params.put("sign", SignHelper.rechargeToAccountSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),deposit_amount+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	rechargeToAccount(deposit_amount,httpResponseHandler);
            }
        });
        client.post("https://api.example/user/deposit",params,httpResponseHandler);
    }
    
    /**
     * 运费确认收货
     */
    public static void transportReceive(final String orderid,
    		final HttpResponseHandler httpResponseHandler) {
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
        // The order id is signed as orderid+"", so a null id is signed as the text "null".
        params.put("sign", SignHelper.transportReceiveSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),orderid+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	transportReceive(orderid,httpResponseHandler);
            }
        });
        client.post("https://api.example/Transport/receive",params,httpResponseHandler);
    }
    
    /**
     * 运费查看详情
     */
    public static void transportDetail(final String orderid,
    		final HttpResponseHandler httpResponseHandler) {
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
        // Uses transportReceiveSign with the same inputs as transportReceive: user id, token,
        // order id and timestamp.
        params.put("sign", SignHelper.transportReceiveSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),orderid+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	transportDetail(orderid,httpResponseHandler);
            }
        });
        client.post("https://api.example/Transport/detail",params,httpResponseHandler);
    }
    
    /**
     * 运费首页信息
     */
    public static void transportIndex(final HttpResponseHandler httpResponseHandler) {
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
        // The index request has no arguments of its own, so the sign covers only user id, token
        // and timestamp.
        params.put("sign", SignHelper.transportIndexSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken()+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	transportIndex(httpResponseHandler);
            }
        });
        client.post("https://api.example/Transport/index",params,httpResponseHandler);
    }
    
    /**
     * 获取公司列表
     */
    public static void transportSelectList(final HttpResponseHandler httpResponseHandler) {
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
        // Signed with transportIndexSign over the same user id, token and timestamp as
        // transportIndex.
        params.put("sign", SignHelper.transportIndexSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken()+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	transportSelectList(httpResponseHandler);
            }
        });
        client.post("https://api.example/Transport/select_list",params,httpResponseHandler);
    }
    
    /**
     * 运费列表
     */
    public static void transportMainList(final int length,final int start,final String company_id,final String yearmonth,final HttpResponseHandler httpResponseHandler) {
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
        // company_id and yearmonth are only sent when non-empty. The sign below still receives
        // them as passed, including null or empty values.
        if (!StringUtils.isEmpty(company_id)) {
        	params.put("company_id", company_id); //物流公司id
        }
        if (!StringUtils.isEmpty(yearmonth)) {
        	params.put("yearmonth", yearmonth);  //获取月份运费
		}
        // Unlike the other signs, length and start come first here, followed by company_id,
        // yearmonth, user id, token and timestamp.
        params.put("sign", SignHelper.transportMainListSign(length+"",start+"",company_id,yearmonth,SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken()+"",timestamp));
        
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	// The retry reuses the original filters, so a token refresh repeats the same
            	// company and month query.
            	transportMainList(length, start, company_id, yearmonth, httpResponseHandler);
            }
        });
        client.post("https://api.example/Transport/main_list",params,httpResponseHandler);
    }
    
    /**
     * 账户余额提现银行卡 
     */
    public static void balanceToCard(final String depositamount,final String tradepassword,final HttpResponseHandler httpResponseHandler) {
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("platform", UIUtils.getString(R.string.platform));
        params.put("apiversion", UIUtils.getString(R.string.api_version));
        params.put("appversion", UIUtils.getString(R.string.version_name));
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        params.put("depositamount", depositamount);  //金额
        // The trade password is sent unconditionally and also passed into the withdrawal sign.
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
        // Sign order: user id, token, withdrawal amount, trade password, timestamp.
        params.put("sign", SignHelper.balanceToCardSign(SharePreferenceUtil.getUserId()+"",SharePreferenceUtil.getToken(),depositamount+"",tradepassword,timestamp));
        
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
            	// The retry posts the same amount and password again after a token refresh, as a
            	// new signed request.
            	balanceToCard(depositamount, tradepassword, httpResponseHandler);
            }
        });
        client.post("https://api.example/user/withdraw",params,httpResponseHandler);
    }
}
