package com.belvinia.chd56lc.http;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SignHelper;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;

// Shared HTTP client and static methods that build signed request parameters and post them to the API.
public class HttpRequestUtil {
    /**
     * One client is shared by every request here. The arguments are the fixNoHttpResponseException
     * flag (off), the HTTP port 80 and the HTTPS port 443.
     */
    public static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
 /**
   * 资产分析
   *
   * @param day                   当日收益
   * @param month                 上月收益
   * @param httpResponseHandler   请求回掉
   */
  public static void asstesAnalyse(final String day, final String month, final HttpResponseHandler httpResponseHandler) {
    // The params are tied to the handler's context, so the handler must carry a context before any
    // of these calls.
    HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
    params.put("platform", UIUtils.getString(R.string.platform));
    params.put("apiversion", UIUtils.getString(R.string.api_version));
    params.put("appversion", UIUtils.getString(R.string.version_name));
    // User id, token and account are read from SharePreferenceUtil on each call, so a retry picks
    // up whatever is stored at that moment.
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
      // Milliseconds since the epoch as a decimal string, e.g. 1700000000000 becomes
      // "1700000000000" (13 digits). This same string is both sent and passed to the signer.
      timestamp = System.currentTimeMillis() + "";
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The timestamp is sent only when non-empty. The signer receives it either way.
    if (!StringUtils.isEmpty(timestamp)) {
      params.put("timestamp", timestamp);
    }
    params.put("mobile_model", UIUtils.getMobileModel());
    params.put("mobile_version", UIUtils.getMobileSdk());
    //sign生成
    String sign = SignHelper.asstesAnalyseSign(day, month,SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount(), timestamp);
    params.put("sign", sign);
    Logger.i("params", "---------------------------------" + params);
    // When the handler runs this callback, the whole request is rebuilt with the same arguments.
    // That gives it a new timestamp, freshly read credentials and a recomputed sign before posting
    // again to the same handler.
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void doSomeThing() {
        asstesAnalyse(day,month, httpResponseHandler);
      }
    });
    String url= "https://api.wealth-app.example/User/myAssetNewAnalyse";
    Logger.i("Url  ",url);
    // The post is asynchronous. The result reaches httpResponseHandler later, not at this line.
    client.post(url, params, httpResponseHandler);
  }
  /**
   * 获取产品信息
   */
  public static void getProductInformation(final String bcid,final String bids_id, final HttpResponseHandler httpResponseHandler) {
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
    params.put("sign", sign);
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void doSomeThing() {
        // A retry re-enters this method with the same bcid and bids_id.
        getProductInformation(bcid,bids_id,httpResponseHandler);
      }
    });
    String url="https://api.wealth-app.example/bids/details";
    client.post(url, params, httpResponseHandler);
    // Logged after post(). Because post() only queues the request, this line runs before any
    // response arrives.
    Logger.i("HTTP_REQUEST", "request url is : "+url +"       params is : " + params);
  }
  /**
   * 链接参数
   */
public static void getbcidByBidsid(final String bids_id, final HttpResponseHandler httpResponseHandler) {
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
  params.put("sign", sign);
  Logger.i("params", "---------------------------------" + params);
  httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
    @Override
    public void doSomeThing() {
      getbcidByBidsid(bids_id,httpResponseHandler);
    }
  });
  String url= "https://api.wealth-app.example/Bids/getBcidByBidsid";
  Logger.i("Url  ",url);
  client.post(url, params, httpResponseHandler);
}
 /**
   * 获取标的信息
   */
 public static void getBidsDitials(final String bids_id, final HttpResponseHandler httpResponseHandler) {
    HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
    params.put("platform", UIUtils.getString(R.string.platform));
    params.put("apiversion", UIUtils.getString(R.string.api_version));
    params.put("appversion", UIUtils.getString(R.string.version_name));
    // This request sends no wxuser_id or token, yet the signature below still includes the stored
    // user id, token and account.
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
   params.put("sign", sign);
    Logger.i("params", "---------------------------------" + params);
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void doSomeThing() {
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
    HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
    params.put("platform", UIUtils.getString(R.string.platform));
    params.put("apiversion", UIUtils.getString(R.string.api_version));
    params.put("appversion", UIUtils.getString(R.string.version_name));
    // The bids_id argument is sent under the key "bcid".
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
   params.put("sign", sign);
    Logger.i("params", "---------------------------------" + params);
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void doSomeThing() {
        getBidsDitial(bids_id,httpResponseHandler);
      }
    });
    String url= "https://api.wealth-app.example/Bids/getBcidDetail";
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
    HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
    params.put("platform", UIUtils.getString(R.string.platform));
    params.put("apiversion", UIUtils.getString(R.string.api_version));
    params.put("appversion", UIUtils.getString(R.string.version_name));
    // The banner fields are sent as given. A null argument goes to both the params and the signer.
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
    params.put("sign", sign);
    Logger.i("params", "---------------------------------" + params);
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void doSomeThing() {
        // A retry reuses the same controller, method and position values.
        bannerGetbanner(banner_controller, banner_method, position_detial,httpResponseHandler);
      }
    });
    client.post("https://api.wealth-app.example/Banner/getBanner",params, httpResponseHandler);
  }

  /**
   * 获取cookie
   *
   * @param httpResponseHandler   请求回掉
   */
  public static void sso(final HttpResponseHandler httpResponseHandler) {
  HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
  params.put("platform", UIUtils.getString(R.string.platform));
  params.put("apiversion", UIUtils.getString(R.string.api_version));
  params.put("appversion", UIUtils.getString(R.string.version_name));
  // The session exchange sends account, user id and token, and all three are signed.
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
  params.put("sign", sign);
  Logger.i("params", "---------------------------------" + params);
  httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
    @Override
    public void doSomeThing() {
    // On callback, sso is issued again with the same handler.
    sso(httpResponseHandler);
    }
  });
  client.post("https://api.wealth-app.example/User/sso", params, httpResponseHandler);
  }
/**
*
* 首页接口 产品列表
* @param httpResponseHandler
*/
  public static void getProductInfo(final HttpResponseHandler httpResponseHandler) {
    // The product list request sends only device and app fields, yet it is signed with the stored
    // user id, token and account.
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
    params.put("sign", sign);
    Logger.i("params", "---------------------------------" + params);
    httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
      @Override
      public void doSomeThing() {
        getProductInfo(httpResponseHandler);
      }
    });
    client.post("https://api.wealth-app.example/Bids/getProductInfo", params, httpResponseHandler);
  }
    /**
     * 获取优惠券数量
     * @param httpResponseHandler
     */
    public static void couponGetcouponNum(final HttpResponseHandler httpResponseHandler) {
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

        // The token is added after the device fields. Every value ssoSign covers is present in the
        // params.
        params.put("token", SharePreferenceUtil.getToken());
        //sign生成
        String sign = SignHelper.ssoSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount() + "", timestamp);
        params.put("sign", sign);
        Logger.i("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                // A retry re-issues the coupon count request.
                couponGetcouponNum(httpResponseHandler);
            }
        });
        client.post("https://api.wealth-app.example/Coupon/getCouponNum", params, httpResponseHandler);
    }

    /**
     * 获取未读数量
     * @param httpResponseHandler
     */
    public static void auroraUnreadnum(final HttpResponseHandler httpResponseHandler) {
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
        params.put("sign", sign);
        Logger.i("params", "---------------------------------" + params);
        // When the handler runs this callback, it issues sso with this handler, not the
        // unread-count request.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                sso(httpResponseHandler);
            }
        });
        client.post("https://api.wealth-app.example/Aurora/getUnreadNum", params, httpResponseHandler);
    }

    /**
     * 获取分享链接根地址
     * @param httpResponseHandler
     */
    public static void getwechatShareurl(final HttpResponseHandler httpResponseHandler) {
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
        params.put("sign", sign);
        Logger.i("params", "---------------------------------" + params);
        // The callback issues sso with this handler, not getWechatShareUrl.
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                sso(httpResponseHandler);
            }
        });
        client.post("https://api.wealth-app.example/Invite/getWechatShareUrl", params, httpResponseHandler);
    }

    /**
     * Records an invite. The key, rule id, channel and invitor id are sent and also included in
     * the signature.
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
        // This puts the caller's channel_source under "channel_source". The same key is put again
        // below with UIUtils.getChannelId().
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
        // invitor_id is added after the device fields and is part of the signature.
        params.put("invitor_id", invitor_id);
        //sign生成
        String sign = SignHelper.inviteAddinvitelogSign(SharePreferenceUtil.getUserId() + "", SharePreferenceUtil.getToken(), SharePreferenceUtil.getAccount() + "", key_char, invite_rule_id, channel_source, invitor_id, timestamp);
        params.put("sign", sign);
        // These params are logged at error level, unlike the other requests.
        Logger.e("params", "---------------------------------" + params);
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                // A retry passes the same four invite values back in.
                inviteAddinvitelog(key_char, invite_rule_id, channel_source, invitor_id,httpResponseHandler);
            }
        });
        client.post("https://api.wealth-app.example/Invite/addinvitelog", params, httpResponseHandler);
    }
}
