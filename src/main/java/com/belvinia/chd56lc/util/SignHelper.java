/*
 * Builds request signatures. Each public method puts one request's parameters into a HashMap,
 * usually together with the platform and version strings from resources and device fields read
 * through UIUtils. stitchingString sorts those entries by key, drops the values
 * StringUtils.isSignEmpty flags, and joins the rest as key=value pairs separated by '&'. That text
 * goes through StringUtils.SignToString and then Md5Util.encryption, and the result is returned as
 * the signature. The class keeps no state between calls, and the order of put calls has no effect.
 * Only the key spellings and the values decide the result.
 */
package com.belvinia.chd56lc.util;

import android.text.TextUtils;

import com.belvinia.chd56lc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * There are no fields, so each call works only from its arguments, resource strings and whatever
 * UIUtils and SharePreferenceUtil return at that moment. Several methods build the same key set.
 * For equal inputs they give the same signature, so the signature alone does not tell those
 * requests apart.
 */
public class SignHelper {
    //用户密码登陆
    public static String passwordloginSign(
            String platform,
            String account,
            String password,
            String timestamp
    ) {
        // Signs account, password and timestamp with the platform the caller passes in, plus the
        // resource version strings and the device set: device_id, mac, channel_source,
        // mobile_model and mobile_version. Moving a put line changes nothing because
        // stitchingString sorts the keys. Renaming a key string changes the signed text.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", platform);
        map.put("account", account);
        map.put("password", password);
        // apiversion and appversion are read from string resources on every call. A build with
        // different resource values produces different signatures for the same arguments.
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        // result holds the sorted, '&'-joined text, for example "account=...&apiversion=...&..."
        // with keys in code-unit order.
        String result = stitchingString(map);
        // The joined text goes first to StringUtils.SignToString, and that output goes to
        // Md5Util.encryption; nearly every method here ends with the same two calls in this order.
        // The returned value is whatever Md5Util.encryption gives back.
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //登陆方式（分步登陆）
    public static String multStepLoginSign(
            String smLogId,
            String platform,
            int login_type,
            String code,
            String account,
            String password
    ) {
        // This login signer differs from passwordloginSign in several ways. wxuser_id comes from
        // SharePreferenceUtil.getUserId() instead of an argument, and the account argument is
        // signed under the key mobile. It adds no mac, channel_source, mobile_version or
        // timestamp.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", platform);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("wxuser_id", SharePreferenceUtil.getUserId());
        map.put("mobile", account);
        // login_type and login_mode go in as boxed Integers. stitchingString renders them by
        // string concatenation, so login_mode appears in the signed text as login_mode=1.
        map.put("login_type", login_type);
        map.put("login_mode", 1);
        // Chooses what goes into the signature. When StringUtils.isEmpty(code) is true, only
        // password is signed. Otherwise code and smLogId are signed and password is left out even
        // if it was supplied. Example: code "1234" adds code=1234 and smLogId=<id>, and no
        // password key appears.
        if (StringUtils.isEmpty(code)) {
            map.put("password", password);
        } else {
            map.put("code", code);
            map.put("smLogId", smLogId);//短信日志的唯一标识
        }
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //分步登陆设置密码
    public static String multStepSetPasswordSign(
            String platform,
            String confirm_password,
            String password,
            String timestamp
    ) {
        // Signs password and confirm_password exactly as given, without comparing them, so a
        // mismatched pair still gets a signature. wxuser_id comes from SharePreferenceUtil rather
        // than from the caller.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", platform);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("wxuser_id", SharePreferenceUtil.getUserId());
        map.put("confirm_password", confirm_password);
        map.put("password", password);
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String codeSign(
            String platform,
            String account,
            String smLogId,
            String verifyCode,
            String timestamp
    ) {
        // Signs SMS code verification fields with account and the platform argument. Key casing
        // counts in the sort: smLogId falls between platform and timestamp, and verifyCode sorts
        // last because 'v' is above 't'.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", platform);
        map.put("account", account);
        map.put("smLogId", smLogId);
        map.put("verifyCode", verifyCode);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String verificationSign(
            String platform,
            String account,
            int msgtype,
            String timestamp
    ) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", platform);
        map.put("account", account);
        map.put("appversion", UIUtils.getString(R.string.version_name));
        // The int msgtype is turned into decimal text with + "", so 2 becomes "2" and is signed as
        // msgtype=2.
        map.put("msgtype", msgtype + "");
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("timestamp", timestamp);
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //邀请码注册接口
    public static String inviterRegisterSign(
            String platform,
            String account,
            String smLogId,
            String verifyCode,
            int inviter,
            String channel_source, String reg_code,
            String timestamp
    ) {
        // channel_source here is the caller's channel_source argument, not UIUtils.getChannelId().
        // The int inviter becomes decimal text through + "".
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", platform);
        map.put("account", account);
        map.put("smLogId", smLogId);
        map.put("verifyCode", verifyCode);
        map.put("inviter", inviter + "");
        map.put("channel_source", channel_source);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        // regCode is added only when StringUtils.isEmpty(reg_code) is false. The key is
        // camel-cased regCode, while the parameter is reg_code. It sorts between platform and
        // smLogId because 'r' is below 's'.
        if (!StringUtils.isEmpty(reg_code)) {
            map.put("regCode", reg_code);
        }
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //获取资讯/公告/奖励标签
    public static String newActionSign(
            String timestamp
    ) {
        // Needs only a timestamp. Unlike the login signers, platform comes from the platform
        // string resource. getProductInfoSign builds this same key set, so both return the same
        // value for the same timestamp.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //获取商品分类及商品基本详情列表
    public static String obtainCommodityinFormationSign(
            String wxuser_id,
            String token, String timestamp
    ) {
        // Adds the caller's wxuser_id and token to the resource and device fields.
        // getGoldenIndexSign and several other methods build exactly this key set.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //获取用户资产分析
    public static String asstesAnalyseSign(
            String day, String month, String wxuser_id, String token,
            String account, String timestamp
    ) {
        // day and month are signed as two separate keys, passed through untouched, with no
        // formatting or range checks. Together with account they are the only request-specific
        // keys.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("account", account);
        map.put("token", token);
        map.put("day", day);
        map.put("month", month);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //收益明细页面
    public static String incomeListPageSign(
            String wxuser_id,
            String token,
            String product_id,
            String ym,
            String lastDate,
            String timestamp
    ) {
        // The lastDate argument is signed under the snake-case key last_date. ym and product_id go
        // in as given.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("product_id", product_id);
        map.put("ym", ym);
        // last_date sorts before mac and the mobile_* keys because "la" is below "ma". The final
        // position in the text comes only from the key spelling, not from the put order.
        map.put("last_date", lastDate);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //用户输入弹窗选择是否
    public static String userReinvesSign(
            String account,
            String order_id,
            String wxuser_id,
            String token, String is_reinvest,
            String timestamp
    ) {
        // is_reinvest is signed as the caller's string, next to order_id, account, wxuser_id and
        // token. No conversion takes place, so the caller decides its exact text.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("account", account);
        map.put("order_id", order_id);
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("is_reinvest", is_reinvest);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //用户收益明细-资产-根据债权id获取标的id
    public static String getProductInformationSign(
            String wxuser_id,
            String token,
            String bcid, String bids_id,
            String timestamp) {
        // Signs both bcid and bids_id. In the sorted text bcid comes first because 'c' (0x63) is
        // below 'i' (0x69).
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("bcid", bcid);
        map.put("bids_id", bids_id);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //获取金币首页信息
    public static String getGoldenIndexSign(
            String wxuser_id,
            String token, String timestamp
    ) {
        // Request-specific keys: none. The map is wxuser_id, token, timestamp, platform, the
        // resource versions and the device fields. obtainCommodityinFormationSign,
        // getGoldenGoldenSelectSign, getGoldenUseListSign, getGoldenGoldenIncomeSign,
        // getGoldenDetailSign, transportIndexSign and checkPromateCodeSign put the same keys.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //我的金币-精选商城
    public static String getGoldenGoldenSelectSign(
            String wxuser_id,
            String token, String timestamp
    ) {
        // The key set matches getGoldenIndexSign, so equal wxuser_id, token and timestamp give
        // equal signatures here.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //金币使用列表
    public static String getGoldenUseListSign(
            String wxuser_id,
            String token, String timestamp
    ) {
        // The key set matches getGoldenIndexSign; only the method name differs.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //我的金币-收益&兑换明细
    public static String getGoldenGoldenIncomeSign(
            String wxuser_id,
            String token, String timestamp
    ) {
        // The key set matches getGoldenIndexSign; the result depends only on wxuser_id, token,
        // timestamp and the device and resource lookups.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //兑换
    public static String getGoldenBuySign(
            String wxuser_id, String token,
            String timestamp,
            String bcid, String tradepassword, String wx_golden_id
    ) {
        // Adds bcid, tradepassword and wx_golden_id, and tradepassword is put unconditionally. In
        // the sorted text wx_golden_id comes before wxuser_id because '_' (0x5F) is below 'u'
        // (0x75).
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        map.put("bcid", bcid);
        map.put("tradepassword", tradepassword);
        map.put("wx_golden_id", wx_golden_id);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //我的金币-轮播图中某条数据详情
    public static String getGoldenDetailSign(
            String wxuser_id,
            String token, String timestamp
    ) {
        // The key set matches getGoldenIndexSign.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //我的资产—获取标的id接口
    public static String
    getBidsidByBcidSign(
            String wxuser_id,
            String token,
            String bids_id, String account) {
        // Signs only four keys: platform, bids_id, apiversion and appversion. No device fields,
        // user fields or timestamp enter this signature.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("bids_id", bids_id);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //我的资产—获取债权id接口
    public static String getbcidByBidsidSign(
            String wxuser_id,
            String token,
            String bids_id, String account, String timestamp) {
        // Signs bids_id with the user, device and timestamp fields.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        // account comes from SharePreferenceUtil.getAccount() at call time, not from the account
        // argument, so the stored account is what gets signed.
        map.put("account", SharePreferenceUtil.getAccount());
        map.put("bids_id", bids_id);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //资产--(多个标的详情)
    public static String getBidsDitialsSign(
            String bids_id,
            String account,
            String wxuser_id,
            String token, String timestamp) {
        // Signs bids_id with the resource and device fields and timestamp. No wxuser_id, token or
        // account key is put.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("bids_id", bids_id);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //资产--(多个标的详情)
    public static String getBidsDitialSign(
            String bids_id,
            String timestamp) {
        // Signs a single request id with the resource and device fields and timestamp.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        // The bids_id argument is signed under the key bcid. The text therefore carries
        // bcid=<value>, sorted before channel_source, and no bids_id key appears.
        map.put("bcid", bids_id);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //一键授权接口
    public static String ssoSign(
            String wxuser_id,
            String token, String account, String timestamp) {
        // Signs account, wxuser_id and token together with the resource and device fields and
        // timestamp.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("account", account);
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //获取产品全称和简称
    public static String getProductInfoSign(
            String wxuser_id,
            String token,
            String account, String timestamp) {
        // Builds the same keys as newActionSign: resource, device and timestamp only. No user keys
        // are put.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String bannerGetbannerSign(
            String banner_controller, String banner_method,
            String position_detial,
            String wxuser_id,
            String token, String account, String timestamp) {
        // banner_controller, banner_method and position_detial are the request-specific keys. The
        // spelling position_detial is part of the signed text, so editing it changes the
        // signature.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("banner_controller", banner_controller);
        map.put("banner_method", banner_method);
        map.put("position_detial", position_detial);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //进入推荐页增加记录日志
    public static String inviteAddinvitelogSign(
            String wxuser_id,
            String token,
            String account, String key_char, String invite_rule_id, String channel_source, String invitor_id, String timestamp) {
        // Signs invite-related keys: key_char, invite_rule_id and invitor_id, plus account,
        // wxuser_id and token.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("wxuser_id", wxuser_id);
        map.put("account", account);
        map.put("key_char", key_char);
        map.put("invite_rule_id", invite_rule_id);
        // This entry is replaced by the later put of UIUtils.getChannelId() under the same key,
        // because HashMap.put overwrites an existing key. The signed channel_source is therefore
        // the device channel id, not this argument.
        map.put("channel_source", channel_source);
        map.put("invitor_id", invitor_id);
        map.put("token", token);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        // Being the later put of channel_source, this value is the one stitchingString sees.
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //湖北 -购买新手标
    public static String purchaseSubjectSign(
            String wxuser_id,
            String token,
            String bidsmoney,
            String bids_id,
            String bcid,
            String tradepassword, String paytype, String coupon_id, String timestamp) {
        // coupon_id is signed under the key wxuser_coupon_id. That key sorts last, after
        // wxuser_id: the two share "wxuser_", then 'c' is below 'i'.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("bidsmoney", bidsmoney);
        map.put("bids_id", bids_id);
        map.put("bcid", bcid);
        // tradepassword is put only when StringUtils.isSignEmpty reports it non-empty.
        // stitchingString applies the same test, so a flagged password does not reach the signed
        // text.
        if (!StringUtils.isSignEmpty(tradepassword)) {
            map.put("tradepassword", tradepassword);
        }
        map.put("paytype", paytype);
        map.put("wxuser_coupon_id", coupon_id);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }


    //湖北 -购买散标
    public static String purchaseSubjectSign(
            String wxuser_id,
            String token,
            String bidsmoney,
            String bids_id,
            String bcid,
            String tradepassword, String paytype, String is_reinvest, String coupon_id, String timestamp) {
        // This overload has ten String parameters, with is_reinvest placed before coupon_id; the
        // other has nine. Positional callers must match this order, or coupon_id and is_reinvest
        // trade places in the signature.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("bidsmoney", bidsmoney);
        map.put("bids_id", bids_id);
        map.put("bcid", bcid);
        // Same isSignEmpty test as the nine-argument overload. A flagged tradepassword leaves no
        // key in the map.
        if (!StringUtils.isSignEmpty(tradepassword)) {
            map.put("tradepassword", tradepassword);
        }
        map.put("paytype", paytype);
        // is_reinvest is put unconditionally. Whether it appears in the text depends only on
        // stitchingString's isSignEmpty filter.
        map.put("is_reinvest", is_reinvest);
        map.put("wxuser_coupon_id", coupon_id);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //检查转让的可用性及转让金额
    public static String transferSelectSign(
            String wxuser_id,
            String token, String bidsmoney, String bcid, String step,
            String account,
            String tranfer_bids_id, String timestamp) {
        // Signs a transfer check: step, account and tranfer_bids_id, keeping that spelling. The
        // money and bcid keys are optional.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("account", account);
        map.put("tranfer_bids_id", tranfer_bids_id);
        // bidsmoney and bcid are each put only when StringUtils.isSignEmpty reports them
        // non-empty. A call that passes only step and tranfer_bids_id signs neither key.
        if (!StringUtils.isSignEmpty(bidsmoney)) {
            map.put("bidsmoney", bidsmoney);
        }
        if (!StringUtils.isSignEmpty(bcid)) {
            map.put("bcid", bcid);
        }
        map.put("step", step);
        map.put("platform", UIUtils.getString(R.string.platform));

        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /**
     * Signs a completed transfer. The amount goes under bidsamount, not bidsmoney. tradepassword
     * and is_reinvest are put without any check.
     */
    public static String transferSuccessSign(
            String wxuser_id,
            String token, String bidsamount, String bcid,
            String account, String tradepassword,
            String tranfer_bids_id, String is_reinvest, String timestamp) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);

        map.put("account", account);
        // bidsamount sorts between bcid and channel_source: "bi" is above "bc", and 'b' is below
        // 'c'.
        map.put("bidsamount", bidsamount);
        map.put("tranfer_bids_id", tranfer_bids_id);
        map.put("bcid", bcid);
        map.put("tradepassword", tradepassword);
        map.put("platform", UIUtils.getString(R.string.platform));

        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));

        map.put("is_reinvest", is_reinvest);

        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String bcidCompanySign(
            String token, String wxuser_id, String account, String bcid, String order_id,
            String debt_id, String timestamp) {
        // Signs order_id and debt_id alongside bcid, account, wxuser_id and token. No key is
        // conditional.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("account", account);
        map.put("bcid", bcid);
        map.put("token", token);
        map.put("wxuser_id", wxuser_id);
        map.put("order_id", order_id);
        map.put("debt_id", debt_id);
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String androidErrorSign(
            String account,
            String realname,
            String wxuser_id,
            String software_version,
            String mobile_version,
            String mobile_model, String error_log) {
        // Signs an error report. mobile_version and mobile_model come from the caller rather than
        // UIUtils, and software_version is a separate key from appversion. No device_id, mac,
        // channel_source or timestamp is added.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("account", account);
        map.put("realname", realname);
        map.put("wxuser_id", wxuser_id);
        map.put("software_version", software_version);
        map.put("mobile_version", mobile_version);
        map.put("mobile_model", mobile_model);
        // The whole error_log string is concatenated into the signed text as-is, so its length
        // directly sets the length of the stitched string.
        map.put("error_log", error_log);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String getActionCenterSign(
            String wxuser_id,
            String token,
            String start, String length, String account, String timestamp) {
        // start and length are paging strings passed through unchanged. getMessageCenterSign
        // builds the identical key set, so equal inputs give equal signatures.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("account", account);
        map.put("start", start);
        map.put("length", length);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String getMessageCenterSign(
            String wxuser_id,
            String token,
            String start, String length, String account, String timestamp) {
        // The key set matches getActionCenterSign: wxuser_id, token, account, start and length,
        // plus the resource and device fields and timestamp.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("account", account);
        map.put("start", start);
        map.put("length", length);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String transferToAccountSign(
            String wxuser_id,
            String token,
            String bidsamount,
            String bids_id,
            String tradepassword, String timestamp) {
        // Signs bidsamount, bids_id and tradepassword, with no conditional puts.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("bidsamount", bidsamount);
        map.put("bids_id", bids_id);
        map.put("tradepassword", tradepassword);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String rechargeToAccountSign(
            String wxuser_id,
            String token,
            String deposit_amount, String timestamp) {
        // The amount key here is deposit_amount with an underscore. balanceToCardSign and
        // withdrawViewSign use depositamount.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("deposit_amount", deposit_amount);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String transportReceiveSign(
            String wxuser_id,
            String token,
            String orderid, String timestamp) {
        // The order key is orderid without an underscore, unlike order_id elsewhere.
        // orderInterfaceSign builds this same key set.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("orderid", orderid);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /** headscale*/

    public static String transportIndexSign(
            String wxuser_id,
            String token, String timestamp) {
        // The key set matches getGoldenIndexSign: no request-specific key, just user, resource,
        // device and timestamp fields.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);

        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /** 月度转让*/

    //月度转让主列表
    public static String transportMainListSign(
            String length,
            String start,
            String company_id,
            String yearmonth,
            String wxuser_id, String token,
            String timestamp) {
        // The paging and filter keys, company_id, length, start and yearmonth, are put after
        // timestamp. Their place in the text comes from sorting: company_id is near the front, and
        // yearmonth sorts last.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);

        map.put("company_id", company_id);
        map.put("length", length);
        map.put("start", start);
        map.put("yearmonth", yearmonth);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

  /***充值与提现*/
  
    //余额转入卡接口
    public static String balanceToCardSign(
            String wxuser_id,
            String token,
            String depositamount,
            String tradepassword, String timestamp) {
        // Signs depositamount and tradepassword. It differs from balanceToCardwithCouponSign only
        // in lacking usecoupon.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("depositamount", depositamount);
        map.put("tradepassword", tradepassword);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //余额转入卡接口（优惠券充值）
    public static String balanceToCardwithCouponSign(
            String wxuser_id,
            String token,
            String depositamount,
            String tradepassword, int usecoupon, String timestamp) {
        // Same keys as balanceToCardSign plus usecoupon.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("depositamount", depositamount);
        map.put("tradepassword", tradepassword);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        // String.valueOf renders the int usecoupon as decimal text, so 1 is signed as usecoupon=1.
        // The key sorts between token and wxuser_id.
        map.put("usecoupon", String.valueOf(usecoupon));
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //卡管理-绑定银行卡
    public static String bindBankCardSign(
            String wxuser_id,
            String token,
            String bank_account,
            String bank_mobile,
            String auth_type, String timestamp) {
        // Signs the bank card binding fields: bank_account, bank_mobile and auth_type.
        // bank_account sorts before bank_mobile because 'a' is below 'm'.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("bank_account", bank_account);
        map.put("bank_mobile", bank_mobile);
        map.put("auth_type", auth_type);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //卡管理-查询银行卡信息
    public static String checkBankInfomationSign(
            String wxuser_id,
            String token,
            String account, String timestamp) {
        // Signs account with wxuser_id and token; there are no other request-specific keys.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("account", account);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /*** 优惠券*/

    //我的优惠券 - 可用/不可用优惠券列表(分页显示)
    public static String getCouponIndexSign(
            String length,
            String start,
            String bcid,
            String bidsmoney,
            String coupontype,
            String coupon_type,
            String wxuser_id, String token, String account, String timestamp) {
        // Signs both coupontype and coupon_type as separate keys. In the sorted text coupon_type
        // comes before coupontype because '_' (0x5F) is below 't' (0x74).
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("account", account);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("length", length);
        map.put("start", start);
        map.put("bcid", bcid);
        map.put("bidsmoney", bidsmoney);
        map.put("coupontype", coupontype);
        map.put("coupon_type", coupon_type);
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //充值成功或失败后获取充值订单详情
    public static String orderInterfaceSign(
            String wxuser_id,
            String token,
            String orderid, String timestamp) {
        // The key set matches transportReceiveSign, with orderid spelled without an underscore.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("orderid", orderid);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //将激光推送key设置到消息
    public static String auroraSetMessageSign(
            String wxuser_id,
            String token,
            String log_id, String timestamp) {
        // log_id is the only request-specific key. It sorts just before mac because 'l' is below
        // 'm'.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("log_id", log_id);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //邀请码-获取邀请码校验,获取收益金额
    public static String checkPromateCodeSign(
            String wxuser_id,
            String token, String timestamp) {
        // The key set matches getGoldenIndexSign.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //收集用户反馈
    public static String collectUserFeedbackSign(
            String wxuser_id,
            String token,
            String qq, String content, String timestamp) {
        // qq and content are signed verbatim. content is free text, so any characters it holds go
        // straight into the stitched string.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);

        map.put("qq", qq);
        map.put("content", content);


        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //用户充值记录
    public static String userRechargeRecordSign(
            String wxuser_id,
            String token,
            String operation_type,
            String recorddate, String timestamp) {
        // Signs operation_type and recorddate as given.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);

        map.put("operation_type", operation_type);
        map.put("recorddate", recorddate);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //交易明细详情
    public static String rechargeDetailRecodeSign(
            String wxuser_id,
            String token,
            String id, String timestamp) {

        // id is the only request-specific key. It sorts between device_id and mac.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);

        map.put("id", id);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //某项产品的收益信息
    public static String userProductRevenueSign(
            String wxuser_id,
            String token,
            String bids_id, String timestamp) {
        // Signs bids_id with the user, resource and device fields and timestamp.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("bids_id", bids_id);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //根据项目标的id,订单id获取可转让详情
    public static String monthTransferDetailSign(
            String wxuser_id, String token,
            String order_id, String timestamp) {
        // The key set matches getTransferSelectSign and checkRedeemSign: wxuser_id, token and
        // order_id plus the standard fields.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("order_id", order_id);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String monthTransferSign(
            String wxuser_id, String token,
            String order_id,
            String timestamp, String tradepassword, String is_reinvest
    ) {
        // Adds tradepassword and is_reinvest to the order_id map, both put without checks. These
        // two keys are what separate it from monthTransferDetailSign.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("order_id", order_id);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳

        map.put("tradepassword", tradepassword);
        map.put("is_reinvest", is_reinvest);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //用户交易详情列表
    public static String userTransactionDetailsListSign(
            String wxuser_id,
            String token,
            String operation_type,
            String recorddate, String bids_id, String length, String start,
            String timestamp) {
        // Signs the transaction list filters operation_type, recorddate and bids_id with paging.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);

        map.put("operation_type", operation_type);
        map.put("recorddate", recorddate);
        map.put("bids_id", bids_id);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        // "" + length turns the argument into a String. A null argument becomes the four-character
        // text "null" before stitchingString's empty check sees it.
        map.put("length", "" + length);
        map.put("start", "" + start);
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //交易参数传递
    public static String rechargeDetailRecodesign(
            String wxuser_id,
            String token,
            String id) {

        // Signs only wxuser_id, token, id, platform, apiversion and appversion. Unlike
        // rechargeDetailRecodeSign, it adds no device fields or timestamp.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);

        map.put("id", id);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String cardAuthSign(
            String wxuser_id,
            String token, String realname, String id_number, String bank_account, String bank_mobile, String auth_type,
            String timestamp) {
        // Signs identity and card details (realname, id_number, bank_account, bank_mobile,
        // auth_type) in one map.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("realname", realname);
        map.put("id_number", id_number);
        map.put("bank_account", bank_account);
        map.put("bank_mobile", bank_mobile);
        map.put("auth_type", auth_type);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String realNameAuthenticationSign(
            String wxuser_id,
            String token, String realname, String id_number, String auth_type,
            String timestamp) {
        // The same identity keys as cardAuthSign, without the bank_account and bank_mobile
        // entries.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("realname", realname);
        map.put("id_number", id_number);

        map.put("auth_type", auth_type);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /***************** 安全中心******************/
    //交易密码-修改交易密码
    public static String setModifyPasswordSign(
            String wxuser_id,
            String token,
            String account, String tradepassword, String tradepassword2, String timestamp) {
        // tradepassword and tradepassword2 are both signed. tradepassword sorts first because it
        // is a prefix of the other key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("account", account);
        map.put("tradepassword", tradepassword);
        map.put("tradepassword2", tradepassword2);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //交易密码-设置/找回交易密码
    public static String tradePasswordSign(
            String wxuser_id,
            String token,
            String account, String Id_number,
            String smLogId, String verifyCode, String id_number, String tradepassword, String tradepassword2, String timestamp) {
        // Signs smLogId and verifyCode with the new trade password pair. The id_number key takes
        // the lowercase id_number parameter, the seventh argument, not Id_number.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("account", account);
        map.put("smLogId", smLogId);
        map.put("verifyCode", verifyCode);
        map.put("id_number", id_number);
        map.put("tradepassword", tradepassword);
        map.put("tradepassword2", tradepassword2);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //手势-设置/修改手势密码
    public static String setModifyGestureSign(
            String wxuser_id,
            String token,
            String handpassword_old,
            String handpassword,
            String handpassword2, String timestamp) {
        // Signs the gesture password fields. The sorted order is handpassword, handpassword2,
        // handpassword_old: a shorter prefix comes first, and '2' (0x32) is below '_' (0x5F).
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("handpassword_old", handpassword_old);
        map.put("handpassword", handpassword);
        map.put("handpassword2", handpassword2);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //手势-验证手势密码
    public static String checkGesturePasswordSign(
            String wxuser_id,
            String token,
            String handpassword, String timestamp) {
        // handpassword is the only request-specific key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("handpassword", handpassword);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //手势-查询手势密码是否开启
    public static String gestureIfOpenSign(
            String wxuser_id,
            String token,
            String ishandpassword, String timestamp) {
        // ishandpassword is signed as the caller's string.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("ishandpassword", ishandpassword);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //忘记登陆密码-修改登录密码
    public static String changeUserPasswordSign(
            String wxuser_id,
            String token,
            String account, String smLogId, String verifyCode, String newpassword, String newpassword2, String timestamp) {
        // Signs the reset fields smLogId, verifyCode, newpassword and newpassword2 with account,
        // wxuser_id and token.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("account", account);
        map.put("smLogId", smLogId);
        map.put("verifyCode", verifyCode);
        map.put("newpassword", newpassword);
        map.put("newpassword2", newpassword2);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        // The signature expression runs twice: once for Logger.i and once for the return.
        // stitchingString runs only once, so both use the same joined text.
        Logger.i(Md5Util.encryption(StringUtils.SignToString(result)));
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /*****************
     * 理财顾问 **********************/
    //申请理财师
    public static String applyPlannerSign(
            String apply,
            String wxuser_id,
            String token,
            String timestamp
    ) {
        // A minimal map: wxuser_id, token, timestamp, and the apply argument under the key type.
        // No platform, version or device keys are added.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        // The signed key name is type, not apply; the argument name does not appear in the text.
        map.put("type", apply);
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        Logger.i(Md5Util.encryption(StringUtils.SignToString(result)));
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //理财币-理财师收益 理财奖励统计分页显示
    public static String plannerCollegeRewardsPageSign(
            String ym,
            String wxuser_id,
            String token,
            String timestamp
    ) {
        // Signs ym with wxuser_id, token and timestamp only. No resource or device fields are
        // included.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("ym", ym);
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        Logger.i(Md5Util.encryption(StringUtils.SignToString(result)));
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //充值页面银行卡列表
    public static String withdrawViewSign(
            String depositAmount,
            String wxuser_id,
            String token,
            String timestamp
    ) {
        // The depositAmount argument is signed under the lowercase key depositamount, with
        // wxuser_id, token and timestamp.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("depositamount", depositAmount);
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        Logger.i(Md5Util.encryption(StringUtils.SignToString(result)));
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //一般请求的签名算法
    public static String commonRequestSign(String wxuser_id,
                                           String token,
                                           String timestamp) {
        // The smallest user-bound map here: wxuser_id, token and timestamp. Example: 7, t and 100
        // stitch to "timestamp=100&token=t&wxuser_id=7" before the two final calls.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        Logger.i(Md5Util.encryption(StringUtils.SignToString(result)));
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /****************参数名按字典排序***************/
    public static String stitchingString(Map<String, Object> map) {
        // Copies the entries into a list because a HashMap has no defined iteration order. Sorting
        // the copy gives the same joined text for the same key/value set, however the map stored
        // it.
        List<Map.Entry<String, Object>> entryList = new ArrayList<>(map.entrySet());
        // Compares keys with String.compareTo, which goes by UTF-16 code units: digits (0x30 to
        // 0x39) and uppercase letters come before '_' (0x5F), and '_' comes before lowercase
        // letters. So bids_id precedes bidsmoney, and coupon_type precedes coupontype.
        Collections.sort(entryList, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                // Keys in a map are unique, so no two entries compare equal. A null key would
                // throw NullPointerException here; every key put in this class is a literal.
                return o1.getKey().compareTo(o2.getKey());
            }
        });

        ArrayList<String> list = new ArrayList<>();
        // temp grows by concatenation, and the + operator renders each value through its toString,
        // so an Integer 1 becomes "1". Values are appended with no escaping or encoding.
        String temp = "";
        // 跳过空值，拼接为 key=value&key=value
        for (Map.Entry<String, Object> mapping : entryList) {
            // Entries that StringUtils.isSignEmpty flags are dropped together with their key. A
            // flagged parameter and one that was never put produce the same text.
            if (!StringUtils.isSignEmpty(mapping.getValue())) {
                // Trace for the map {wxuser_id=7, token=t, timestamp=100}: the sorted keys are
                // timestamp, token, wxuser_id. temp becomes "timestamp=100&", then
                // "timestamp=100&token=t&", then "timestamp=100&token=t&wxuser_id=7&".
                temp = temp + mapping.getKey() + "=" + mapping.getValue() + "&";
            }
        }
        // Cuts the final '&', turning the trace above into "timestamp=100&token=t&wxuser_id=7". If
        // the map is empty or every value is filtered out, temp is "" and substring(0, -1) throws
        // StringIndexOutOfBoundsException. Callers therefore need at least one surviving entry.
        return temp.substring(0, temp.length() - 1);
    }

    /*
     *return a&b&c&d& ...&n
     */
    private static String signSort(String string[]) {
        // Arrays.sort reorders the caller's array in place, so the array passed in stays sorted
        // after the call.
        Arrays.sort(string);
        String str = "";
        // The separator is added only while i is below length - 1, so none follows the last
        // element. Example: {"b=2", "a=1"} sorts to {"a=1", "b=2"} and returns "a=1&b=2". An empty
        // array returns "".
        for (int i = 0; i < string.length; i++) {
            str += string[i];
            if (i < (string.length - 1))
                str += "&";
        }
        return str;
    }

    /**
     * 字符按升序排序
     */
    private static String bubbleSort(String s) {
        // toCharArray gives a separate array, so the swaps below leave the input string unchanged.
        char[] c = s.toCharArray();
        String ss = "";
        for (int i = 0; i < c.length; i++) {
            // For each position i, the inner loop swaps whenever a later char is smaller, so c[i]
            // holds the minimum of c[i..] when it is appended. Example "cab": i=0 swaps to "acb"
            // and appends 'a'; i=1 swaps to "abc" and appends 'b'; i=2 appends 'c'. The result is
            // "abc".
            for (int y = i + 1; y < c.length; y++) {
                char temp;
                // Compares raw char codes, so 'B' (0x42) sorts before 'a' (0x61). The nested loops
                // make the work grow with the square of the length.
                if (c[i] > c[y]) {
                    temp = c[i];
                    c[i] = c[y];
                    c[y] = temp;
                }
            }
            // Position i is final once its inner loop ends, so appending here builds the sorted
            // string in one pass without a second loop.
            ss += c[i];
        }
        return ss;
    }



    /**
     * 获取兑付日历主页面兑付详情
     */
    public static String checkRedeemSign(
            String wxuser_id,
            String token, String order_id,
            String timestamp) {
        // The key set matches monthTransferDetailSign and getTransferSelectSign: wxuser_id, token
        // and order_id plus the standard fields.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("order_id", order_id);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /**
     * 获取兑付日历本月预计兑付详情
     */
    public static String checkRedeemDetailsSign(
            String wxuser_id,
            String token, String ymtime, String lastdate, String bids_id,
            String timestamp) {
        // Signs up to three optional filters next to the user, resource and device fields.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        // TextUtils.isEmpty is true for null or zero length, so a missing filter leaves no key at
        // all. ymtime is signed under ym, and lastdate under last_date.
        if (!TextUtils.isEmpty(ymtime)) {
            map.put("ym", ymtime);
        }
        if (!TextUtils.isEmpty(lastdate)) {
            map.put("last_date", lastdate);
        }
        // bids_id is optional as well; with all three filters empty, only wxuser_id, token and the
        // standard fields are signed.
        if (!TextUtils.isEmpty(bids_id)) {
            map.put("bids_id", bids_id);
        }
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /**
     * 获取用户未兑付的标的id
     */
    public static String checkBidsDebtsListSign(
            String wxuser_id,
            String token, String bids_id, String order_id,
            String timestamp) {
        // bids_id and order_id are each put only when TextUtils.isEmpty is false for them, so any
        // mix of the two may appear.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        if (!TextUtils.isEmpty(bids_id)) {
            map.put("bids_id", bids_id);
        }
        if (!TextUtils.isEmpty(order_id)) {
            map.put("order_id", order_id);
        }
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /**
     * 一次性兑付成功后点击查看跳转后的页面界面
     */
    public static String checkReedmViewSign(
            String wxuser_id,
            String token, String order_id,
            String timestamp) {
        // order_id is added only when it is non-empty per TextUtils.isEmpty. updateReedmStatusSign
        // builds the same map.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        if (!TextUtils.isEmpty(order_id)) {
            map.put("order_id", order_id);
        }
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    /**
     * 更新一次性兑付兑付的状态
     */
    public static String updateReedmStatusSign(
            String wxuser_id,
            String token, String order_id,
            String timestamp) {
        // The key set and the optional order_id rule match checkReedmViewSign.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        if (!TextUtils.isEmpty(order_id)) {
            map.put("order_id", order_id);
        }
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }


    /**
     * 获取散标多期产品预期收益
     */
    public static String getOldBidsIncomeSign(
            String wxuser_id,
            String token, String bids_id,
            String timestamp) {
        // Signs bids_id with the user, resource and device fields and timestamp.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("bids_id", bids_id);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }


    /**
     * 检查转让的可用性及转让金额
     */
    public static String getTransferSelectSign(
            String wxuser_id,
            String token, String order_id,
            String timestamp) {
        // The key set matches checkRedeemSign and monthTransferDetailSign.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("order_id", order_id);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }


    /**
     * 展示转让成功界面详情
     */
    public static String getTransferViewSign(
            String wxuser_id,
            String token, String tranfer_bids_id, String order_id,
            String timestamp) {
        // Signs tranfer_bids_id, keeping that spelling, together with order_id.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("tranfer_bids_id", tranfer_bids_id);
        map.put("order_id", order_id);

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }


    /**
     * 兑付时转入到账户余额
     */

    public static String getTransferSign(
            String wxuser_id,
            String token,
            String account, String bids_id, String order_id, String action, String tradepassword,
            String timestamp) {
        // Signs the action string with account, bids_id and order_id. tradepassword is optional.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("account", account);
        map.put("bids_id", bids_id);
        map.put("order_id", order_id);
        map.put("action", action);
        // tradepassword is put only when StringUtils.isNull(tradepassword) is false. This test
        // differs from the isSignEmpty and TextUtils.isEmpty checks used elsewhere.
        if (!StringUtils.isNull(tradepassword)) {
            map.put("tradepassword", tradepassword);
        }

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);//签名使用的时间戳
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    public static String getCheckCouponSign(
            String coupontype,
            String bids_id,
            String bidsmoney,
            String coupon_type,
            String is_suitable,
            String wxuser_id,
            String token,
            String account, String timestamp
    ) {
        // Signs coupon filters: coupontype, coupon_type, bids_id, bidsmoney and is_suitable, plus
        // account. As in getCouponIndexSign, coupon_type sorts before coupontype.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxuser_id", wxuser_id);
        map.put("token", token);
        map.put("account", account);
        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("coupontype", coupontype);

        map.put("bids_id", bids_id);
        map.put("bidsmoney", bidsmoney);
        map.put("coupon_type", coupon_type);
        map.put("is_suitable", is_suitable);
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());
        map.put("timestamp", timestamp);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }

    //历史正常预期详情
    public static String getPeriodOrderDetail(
            String timestamp,
            String order_id) {
        // Takes timestamp before order_id, the reverse of most signers here. wxuser_id and token
        // are read from SharePreferenceUtil instead of being passed in.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("platform", UIUtils.getString(R.string.platform));
        map.put("apiversion", UIUtils.getString(R.string.api_version));
        map.put("appversion", UIUtils.getString(R.string.version_name));
        map.put("device_id", UIUtils.getDeviceId());
        map.put("mac", UIUtils.getMac());
        map.put("channel_source", UIUtils.getChannelId());
        map.put("mobile_model", UIUtils.getMobileModel());
        map.put("mobile_version", UIUtils.getMobileSdk());

        // Reads the stored user id and token at call time, so a value stored after this call does
        // not affect this signature.
        map.put("wxuser_id", SharePreferenceUtil.getUserId());
        map.put("token", SharePreferenceUtil.getToken());
        map.put("timestamp", timestamp);
        map.put("order_id", order_id);
        String result = stitchingString(map);
        return Md5Util.encryption(StringUtils.SignToString(result));
    }


}
