/*
 * A static helper over one private SharedPreferences file. It offers typed get and save methods,
 * Gson storage for entity objects, and fixed-key getters for login, account, bank, share and
 * screen-flag values. The preferences instance is created lazily from UIUtils.getContext() and
 * cached. Every accessor goes through getInstance, so when no context is available the null it
 * returns causes a NullPointerException on first use. Entity save methods take the key from the
 * caller, while the matching getters read fixed keys, so both sides must use the same key.
 */
package com.belvinia.chd56lc.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvinia.chd56lc.entity.BannerAdDataInfo;
import com.belvinia.chd56lc.entity.BidsDitialsDataInfo;
import com.belvinia.chd56lc.entity.ProductRecommendationInfo;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserAssetsInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SharePreferenceUtil
{
	/**
	 * Name of the preferences file; changing it leaves previously stored values unreachable.
	 */
	private static final String SHARE_PRE_NAME = "share_56lc_data";
	/**
	 * Cached instance shared by all accessors; it stays null until a context is available.
	 */
	public static SharedPreferences preferences;

	/**
	 * Synchronized so concurrent first calls create the instance only once. It returns null while
	 * the context is null and retries on the next call.
	 */
	private synchronized static SharedPreferences getInstance()
	{
		if (preferences == null && UIUtils.getContext() != null)
		{
			preferences = UIUtils.getContext().getSharedPreferences(SHARE_PRE_NAME, Context.MODE_PRIVATE);
		}

		return preferences;
	}

	/**
	 * SharedPreferences throws ClassCastException if the key holds a value of another type; the
	 * same holds for the other typed getters.
	 */
	public static int getIntDataByKey(String key , int defValue)
	{
		SharedPreferences preferences = getInstance();
		return preferences.getInt(key , defValue);
	}

	public static String getStringDataByKey(String key, String defaultValue) {
		SharedPreferences preferences = getInstance();
		return preferences.getString(key, defaultValue);
	}

	public static boolean getBooleanDataByKey(String key, boolean defaultValue) {
		SharedPreferences preferences = getInstance();
		return preferences.getBoolean(key, defaultValue);
	}

	public static float getFloatDataByKey(String key, float defaultValue){
		SharedPreferences preferences = getInstance();
		return preferences.getFloat(key, defaultValue);
	}

	public static long getLongDataByKey(String key,long defaultValue){
		SharedPreferences preferences = getInstance();
		return preferences.getLong(key, defaultValue);
	}

	public static void saveIntDataToSp(String key, int value)
	{
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key , value);
		// commit writes synchronously and returns a success flag, which is ignored here and in
		// every other save method.
		editor.commit();
	}
	public static void saveStringDataToSp(String key, String value) {
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void saveBooleanDataToSp(String key, boolean value) {
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static void saveLongDataToSp(String key, long value){
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public static void saveFloatDataToSp(String key,float value){
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putFloat(key, value);
		editor.commit();
	}

	/**
	 * A null object is stored as an empty string rather than removing the key. The object getters
	 * then return null for that key, except getUserAccountInfo, which returns an empty object.
	 */
	public static void saveMyAssetesDataToSp(String key, UserAssetsInfo userAssetsInfo) {
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		if (userAssetsInfo != null) {
			editor.putString(key, new Gson().toJson(userAssetsInfo));
		}else {
			editor.putString(key, "");
		}
		editor.commit();
	}
	public static void saveBannerAdDataInfoToSp(String key, List<BannerAdDataInfo> bannerData) {
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		if (bannerData != null) {
			editor.putString(key, new Gson().toJson(bannerData));
		}else {
			editor.putString(key, "");
		}
		editor.commit();
	}
	public static void saveUserAccountInfoToSp(String key, UserAccountInfo mUserAccountInfo) {
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		if (mUserAccountInfo != null) {
			editor.putString(key, new Gson().toJson(mUserAccountInfo));
		}else {
			editor.putString(key, "");
		}
		editor.commit();
	}

	public static void saveProductRecommendationToSp(String key, ProductRecommendationInfo mProductRecommendationInfo) {
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		if (mProductRecommendationInfo != null) {
			editor.putString(key, new Gson().toJson(mProductRecommendationInfo));
		}else {
			editor.putString(key, "");
		}
		editor.commit();
	}
	public static void saveBidsDitialsDataInfoToSp(String key, BidsDitialsDataInfo mBidsDitialsDataInfo) {
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		if (mBidsDitialsDataInfo != null) {
			editor.putString(key, new Gson().toJson(mBidsDitialsDataInfo));
		}else {
			editor.putString(key, "");
		}
		editor.commit();
	}
	/**
	 * This key must match the one passed to saveMyAssetesDataToSp for getUserAssetsInfo to find
	 * the data.
	 */
	public static String getUserAssetsJson(){
	 	return getInstance().getString("myassets_info","");
	}
	public static String getProductDitialsJson(){
		// Read by getBidsDitialsDataInfo; saveBidsDitialsDataInfoToSp must be called with this
		// key.
		return getInstance().getString("product_ditials","");
	}
	public static String getUserAccountInfoJson(){
		// Read by getUserAccountInfo; saveUserAccountInfoToSp must be called with this key.
		return getInstance().getString("useraccountinfo_info","");
	}
	public static String getProductRecommendationInfoJson(){
		// Read by getProductRecommendationInfo; saveProductRecommendationToSp must be called with
		// this key.
		return getInstance().getString("FinancialFragment_data_info","");
	}

	public static String getBannerAdDataInfoToJson(){
		// Read by getBannerAdDataInfo; saveBannerAdDataInfoToSp must be called with this key.
		return getInstance().getString("homepage_index_head","");
	}
	public static boolean getIsFirstLogin(){
		return  getInstance().getBoolean("is_first_login",false);
	}
	public static String getIsFirstAccount(){
		return  getInstance().getString("is_frist_account","");
	}
	public static String getIsBroken(){
		return  getInstance().getString("break","");
	}

	public static String getNewBankAccount(){
		return getInstance().getString("new_bank_account","");
	}

	public static String getBankMobile(){
		return getInstance().getString("bank_mobile","");
	}

	/**
	 * Defaults to 1 when unset, unlike the other int flags here, which default to 0.
	 */
	public static int getIfInvest(){
		return getInstance().getInt("if_invest",1);
	}

	public static int getIsDriver(){
		return  getInstance().getInt("is_driver",0);
	}

	public static String getBidsIdProductDay(){
		return getInstance().getString("bids_id_product_day","");
	}

	public static String getBidsIdProductMonth(){
		return getInstance().getString("bids_id_product_month","");
	}

	public static String getBidsIdProductSeason(){
		return getInstance().getString("bids_id_product_season","");
	}
	public static String getBcidProductSeason(){
		return getInstance().getString("bcid_id_product_season","");
	}

	public static String getBcidProductMonth(){
		return getInstance().getString("bcid_id_product_month","");
	}

	public static String getBcidProductDay(){
		return getInstance().getString("bcid_id_product_day","");
	}

	public static String getTimeFormat(){
		return  getInstance().getString("time_format","");
	}
	/**
	 * Returns a new empty object when parsing throws or the stored string is empty.
	 */
	public synchronized static UserAccountInfo getUserAccountInfo() {
		UserAccountInfo userAssets = new UserAccountInfo();
		try {
			String userAssetsInfo = getUserAccountInfoJson();
			// getString with a non-null default never returns null here; an empty string is
			// skipped so the default object is kept.
			if (userAssetsInfo != null && !userAssetsInfo.isEmpty()) {
				userAssets = (UserAccountInfo) new Gson().fromJson(userAssetsInfo,
						new TypeToken<UserAccountInfo>() {
						}.getType());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userAssets;
	}

	public synchronized static List<BannerAdDataInfo> getBannerAdDataInfo() {
		List<BannerAdDataInfo> mData = new ArrayList<BannerAdDataInfo>();
		try {
			String tData = getBannerAdDataInfoToJson();
			// There is no empty-string check here, and Gson returns null for empty input. A
			// missing key or a saved null list therefore yields null instead of the empty list
			// created above.
			if (tData != null) {
				// The anonymous TypeToken keeps the generic element type, so Gson builds
				// BannerAdDataInfo elements.
				mData = (List<BannerAdDataInfo>) new Gson().fromJson(tData,
						new TypeToken<List<BannerAdDataInfo>>() {
						}.getType());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mData;
	}
	public synchronized static ProductRecommendationInfo getProductRecommendationInfo() {
		ProductRecommendationInfo userAssets = new ProductRecommendationInfo();
		try {
			String userAssetsInfo = getProductRecommendationInfoJson();
			// As in getBannerAdDataInfo, an empty stored string makes Gson return null, so callers
			// get null rather than a default object.
			if (userAssetsInfo != null) {
				userAssets = (ProductRecommendationInfo) new Gson().fromJson(userAssetsInfo,
						new TypeToken<ProductRecommendationInfo>() {
						}.getType());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userAssets;
	}
	public synchronized static BidsDitialsDataInfo getBidsDitialsDataInfo() {
		BidsDitialsDataInfo userAssets = new BidsDitialsDataInfo();
		try {
			String userAssetsInfo = getProductDitialsJson();
			// An empty stored string gives null here as well; the default object is returned only
			// when parsing throws.
			if (userAssetsInfo != null) {
				userAssets = (BidsDitialsDataInfo) new Gson().fromJson(userAssetsInfo,
						new TypeToken<BidsDitialsDataInfo>() {
						}.getType());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userAssets;
	}

	public synchronized static UserAssetsInfo getUserAssetsInfo() {
		UserAssetsInfo userAssets = new UserAssetsInfo();
		try {
			String userAssetsInfo = getUserAssetsJson();
			// An unset key or a saved null gives null here as well; the default object is returned
			// only when parsing throws.
			if (userAssetsInfo != null) {
				userAssets = (UserAssetsInfo) new Gson().fromJson(userAssetsInfo,
						new TypeToken<UserAssetsInfo>() {
						}.getType());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userAssets;
	}
	
	public static String getRegisterBroadcast(){
		// The default is the string "0", not an int, so callers compare text.
		return getInstance().getString("register_broadcast","0");
	}

	public static boolean getUserIsLogin(){
	 	return  getInstance().getBoolean("is_login", false);
	}
	// 用户引导页是否显示
	public static boolean getUserGuaidActivityStatus(){

		return getInstance().getBoolean("is_show_user_guaid_activity", false);
	}
	/**
	 * Written under the same key that getUserGuaidActivityStatus reads.
	 */
	public static void setUserGuaidActivityStatus(boolean status){
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("is_show_user_guaid_activity", status);
		editor.commit();
	}
	// 欢迎页是否显示
	public static boolean getWelcomeActivityStatus(){

		return getInstance().getBoolean("is_show_welcome_activity", false);
	}
	/**
	 * Written under the same key that getWelcomeActivityStatus reads.
	 */
	public static void setWelcomeActivityStatus(boolean status){
		SharedPreferences preferences = getInstance();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("is_show_welcome_activity", status);
		editor.commit();
	}

	public static boolean getUserIsLoginFirst(){
	 	return  getInstance().getBoolean("is_login_frist", false);
	}
	public static String getAccount(){
	 	return  getInstance().getString("account", "");
	}
	public static String getPassword(){
	 	return  getInstance().getString("password", "");
	}
	// 是否已经设置手势密码提示框
	public static boolean getSetHandpasswordBar(){
		return getInstance().getBoolean("set_handpassword_bar", false);
	}
	// 是否设置手势密码
	public static int getIsHandPassword(){
		return getInstance().getInt("ishandPassword", 0);
	}
	// 手势密码的值
	public static int getHandPassword(){
		return getInstance().getInt("handPassword", 0);
	}
	public static String getToken(){
	 	return  getInstance().getString("token","");
	}
	public static String getUserId(){
	 	// Stored under the key "wxuser_id", not "user_id".
	 	return getInstance().getString("wxuser_id", "");
	}

	public static String getRealName(){
	 	return getInstance().getString("realname", "");
	}

	public static String getAccountBalance(){
	 	return getInstance().getString("account_balance","");
	}

	public static int getIsIDAuthstatus(){
	 	return getInstance().getInt("id_authstatus",0);
	}

	public static int getIsTradepassword(){
	 	return getInstance().getInt("tradepassword",0);
	}

	public static int getIsBankAuthstatus(){
	 	return getInstance().getInt("bank_authstatus", 0);
	}

	public static int getIsFinancialPlanner(){
	 	// The value is stored as a string and parsed to an int: "2" gives 2 and an unset key gives
	 	// 0. A non-numeric or empty stored value throws NumberFormatException.
	 	return Integer.parseInt(getInstance().getString("usertype_id","0"));
	}

	public static String getBankCode(){
		return  getInstance().getString("bank_code","");
	}

	public static String getHandleId(){
	 	return  getInstance().getString("handle_id","");
	}


	public static String getHeadImgurl(){
	 	return  getInstance().getString("headimgurl","");
	}

	public static String getHandlePhone(){
		return  getInstance().getString("handle_phone","");
	}



	public static String getShareInviterContent(){
		return getInstance().getString("share_content","");
	}

	public static String getShareInviterTitle(){
		return getInstance().getString("share_inviter_title","");
	}

	public static String getShareInviterUrl(){
		return getInstance().getString("share_inviter_url","");
	}

	public static String getShareInviterHeadimgUrl(){
		return getInstance().getString("share_inviter_headimgurl","");
	}

	public static String getId_Card(){
		return getInstance().getString("id_card","");
	}

	public static String getPhone(){
		return getInstance().getString("phone","");
	}

	public static String getBankName(){
		return getInstance().getString("bank_name","");
	}

	public static String getBankLastFour(){
		return getInstance().getString("bank_last_four","");
	}

	public static boolean getIsPersionUpload(){
		return getInstance().getBoolean("is_persion_upload",false);
	}

	public static boolean getIsAsstesUpload(){
		return getInstance().getBoolean("is_asstes_upload",false);
	}

	public static boolean getIsFinancialUpload(){
		return getInstance().getBoolean("is_financial_upload",false);
	}

}
