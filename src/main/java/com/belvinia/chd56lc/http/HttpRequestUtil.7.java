package com.belvinia.chd56lc.http;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SignHelper;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;

public class HttpRequestUtil {

    public static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);

    /**
     * 收益列表分页 --- new_income_list_page
     */
    public static void incomeListPage(String product_id, String ym, String lastDate, HttpResponseHandler httpResponseHandler){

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
        params.put("token",SharePreferenceUtil.getToken());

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

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                incomeListPage(product_id,ym,lastDate,httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/new_income_list_page", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/new_income_list_page");

    }


    public static void userReinves(String account,String order_id,int is_reinvest,HttpResponseHandler httpResponseHandler){
        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        params.put("account",""+SharePreferenceUtil.getAccount());
        params.put("order_id",order_id);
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
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                userReinves(account,order_id,is_reinvest,httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/reinvest", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/reinvest");
    }

    /**
     * 获得共同请求
     */
    private static void getCommonRequest(String url,HttpResponseHandler httpResponseHandler){

        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());
        // 用户信息
        params.put("wxuser_id", SharePreferenceUtil.getUserId());
        params.put("token",SharePreferenceUtil.getToken());
        //公共签名所需字段
        String timestamp = StringUtils.getTimeStamp();
        if(!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        params.put("sign", SignHelper.commonRequestSign(
                //公共请求字段
                SharePreferenceUtil.getUserId(), //wxuser_id
                SharePreferenceUtil.getToken(), //token
                //公共签名所需字段
                timestamp//timestamp
        ));
        client.post(url, params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : "+url);
    }

    /**
     * 获取规划师学院信息
     */
    public static void getPlannerCollegeInfo(HttpResponseHandler httpResponseHandler){
        getCommonRequest("https://api.finance.example/user/finance_Institute", httpResponseHandler);
    }

    /**
     * 获得邀请列表
     */
    public static void getPlannerCollegeFriendsList(HttpResponseHandler httpResponseHandler){
        getCommonRequest("https://api.finance.example/user/Invitation_list", httpResponseHandler);
    }

    /**
     * 获取分享内容(规划师学院)
     */
    public static void getPlannerCollegeShareUrl(HttpResponseHandler httpResponseHandler){
        getCommonRequest("https://api.finance.example/Invite/getFPShareUrl", httpResponseHandler);
    }

    /**
     * 获取参与申请信息
     */
    public static void getPlannerApply(HttpResponseHandler httpResponseHandler){
        getCommonRequest("https://api.finance.example/user/financial_planner", httpResponseHandler);
    }

    /**
     * 申请成为规划师
     */
    public static void applyPlannerCollegePlanner(HttpResponseHandler httpResponseHandler){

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
        params.put("sign", SignHelper.applyPlannerSign(
                //接口所需字段
                String.valueOf("apply"),
                //公共请求字段
                SharePreferenceUtil.getUserId(), //wxuser_id
                SharePreferenceUtil.getToken(), //token
                //公共签名所需字段
                timestamp//timestamp
        ));

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                applyPlannerCollegePlanner(httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/financial_planner", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/financial_planner");
    }


    /**
     * 获得(规划师学院)奖励详情
     */
    public static void getPlannerCollegeRewardsDetails(HttpResponseHandler httpResponseHandler){
        getCommonRequest("https://api.finance.example/user/bonus_details", httpResponseHandler);
    }

    /**
     * 获得(规划师学院)奖励详情(分页)
     */
    public static void getPlannerCollegeRewardsDetailsPage(String ym,HttpResponseHandler httpResponseHandler){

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
        params.put("sign", SignHelper.plannerCollegeRewardsPageSign(
                //接口所需字段
                ym,
                //公共请求字段
                SharePreferenceUtil.getUserId(), //wxuser_id
                SharePreferenceUtil.getToken(), //token
                //公共签名所需字段
                timestamp//timestamp
        ));

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getPlannerCollegeRewardsDetailsPage(ym,httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/bonus_details", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/bonus_details_page");
    }

    /**
     * 提现
     */
    public static void getWithdrawView(String depositAmount,HttpResponseHandler httpResponseHandler){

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

        params.put("sign", SignHelper.withdrawViewSign(
                //接口所需字段
                depositAmount,
                //公共请求字段
                SharePreferenceUtil.getUserId(), //wxuser_id
                SharePreferenceUtil.getToken(), //token
                //公共签名所需字段
                timestamp//timestamp
        ));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                getWithdrawView(depositAmount,httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/withdrawView", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/withdrawView");
    }

    /**
     * 用户再投资
     */
    public static void userAjaxreinvest(String account,String order_id,int is_reinvest,
                                        HttpResponseHandler httpResponseHandler){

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

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                userAjaxreinvest(account,order_id,is_reinvest,httpResponseHandler);
            }
        });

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
        params.put("software_version", "" + software_version);
        params.put("mobile_version", "" + mobile_version);
        params.put("mobile_model", ""+ mobile_model);
        params.put("error_log", "" + error_log);

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                androidErrorLog(software_version,
                                mobile_version,
                                mobile_model,
                                error_log,httpResponseHandler);
            }
        });
        client.post("http://192.168.1.5:8000/debug/ErrorLogs/android_logs", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : http://192.168.1.5:8000/debug/ErrorLogs/android_logs"+"       "+"params is : "+ params);

    }

    //转让选择
    public static void transferSelect(final int step,
                                      final String bidsmoney,
                                      final int bcid,
                                      final String tranfer_bids_id,
                                      HttpResponseHandler httpResponseHandler){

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

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                transferSelect(step,bidsmoney,bcid,tranfer_bids_id,httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/transfer_select", params, httpResponseHandler);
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

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                transferSuccess(bidsamount,bcid,tradepassword,tranfer_bids_id,is_reinvest,httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/transfer", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/transfer");
    }

    public static void ssl(HttpResponseHandler httpResponseHandler){

        HttpRequestParams params = new HttpRequestParams(httpResponseHandler.getContext());

        params.put("is_reinvest","123");
        params.put("device_id", UIUtils.getDeviceId());
        params.put("mac", UIUtils.getMac());
        params.put("channel_source", UIUtils.getChannelId());

        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                ssl(httpResponseHandler);
            }
        });
        client.post("https://vpn.jbp.aliyun.com/prx/000/http/localhost/login/index.html", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : \"https://vpn.jbp.aliyun.com/prx/000/http/localhost/login/index.html"+"       "+"params is : "+ params);
    }

    //获得我的转让列表
    public static void getMyTransfer(HttpResponseHandler httpResponseHandler){
        getCommonRequest("https://api.finance.example/user/myredeem", httpResponseHandler);
    }

    /**
     * 订单赎回信息
     */
    public static void setReedm(String order_id,HttpResponseHandler httpResponseHandler){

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
        params.put("sign", SignHelper.checkRedeemSign("" + SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(),
                order_id,timestamp));
        httpResponseHandler.setCallBack(new HttpResponseHandler.GetTokenCallBack() {
            @Override
            public void doSomeThing() {
                setReedm(order_id, httpResponseHandler);
            }
        });
        client.post("https://api.finance.example/user/redeem", params, httpResponseHandler);
        Logger.i("HTTP_REQUEST",
                "request url is : https://api.finance.example/user/redeem");
    }
}
