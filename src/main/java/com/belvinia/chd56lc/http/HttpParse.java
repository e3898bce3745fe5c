/*
 * Turns the app server's JSON replies into entity objects for the screens, and runs a blocking
 * version check. A caller first passes the raw reply text to parse. That method splits the
 * envelope into the public code, msg, data and status fields. Each parseXxx method then reads the
 * stored data string, so it must run after parse on the same instance. Most methods hand data to
 * one shared Gson instance with the target type or list type. A few walk date-keyed groups by hand
 * and flatten them into lists, with the largest key first. The static version method posts its
 * request on a new thread and waits for the reply; FailedResult supplies the reply it returns when
 * the status is not 200.
 */
package com.belvinia.chd56lc.http;

import android.content.Context;
import android.util.Log;

import com.belvinia.chd56lc.entity.ActionCenterDataInfo;
import com.belvinia.chd56lc.entity.AsstesAnalyseDataInfo;
import com.belvinia.chd56lc.entity.AuroraUnreadNumData;
import com.belvinia.chd56lc.entity.AuthenticationIntegratedEntity;
import com.belvinia.chd56lc.entity.BannerAdDataInfo;
import com.belvinia.chd56lc.entity.BidsCompanyDtailsInfo;
import com.belvinia.chd56lc.entity.BidsDayIncomeInfo;
import com.belvinia.chd56lc.entity.BidsDitialDataInfo;
import com.belvinia.chd56lc.entity.BidsDitialsDataInfo;
import com.belvinia.chd56lc.entity.BidsIdByBcidData;
import com.belvinia.chd56lc.entity.BidsIncomeInfo;
import com.belvinia.chd56lc.entity.CheckHandPasswordDataInfo;
import com.belvinia.chd56lc.entity.CheckHandPasswordInfo;
import com.belvinia.chd56lc.entity.CouponAndBonusesDataInfo;
import com.belvinia.chd56lc.entity.CouponNumDataInfo;
import com.belvinia.chd56lc.entity.DoubleLoginInfo;
import com.belvinia.chd56lc.entity.GetGesturePassword;
import com.belvinia.chd56lc.entity.GetNewActionInfo;
import com.belvinia.chd56lc.entity.GetProductInfoData;
import com.belvinia.chd56lc.entity.GoldenDetailsDataInfo;
import com.belvinia.chd56lc.entity.GoldenIncomeListDataInfo;
import com.belvinia.chd56lc.entity.GoldenIndexDataInfo;
import com.belvinia.chd56lc.entity.GoldenListInfo;
import com.belvinia.chd56lc.entity.GoldenSelectDataInfo;
import com.belvinia.chd56lc.entity.GoldenUseList;
import com.belvinia.chd56lc.entity.IncomeAllDetailDataInfo;
import com.belvinia.chd56lc.entity.IncomeIncludeDataListInfo;
import com.belvinia.chd56lc.entity.IncomeIncludeListDataListInfo;
import com.belvinia.chd56lc.entity.IncomeListDataInfo;
import com.belvinia.chd56lc.entity.IncomeListDataListInfo;
import com.belvinia.chd56lc.entity.IncomeProductInfo;
import com.belvinia.chd56lc.entity.IncomeStatementInfo;
import com.belvinia.chd56lc.entity.MessageCenterDataInfo;
import com.belvinia.chd56lc.entity.MyTransferInfo;
import com.belvinia.chd56lc.entity.NewActionData;
import com.belvinia.chd56lc.entity.NewActionDataInfo;
import com.belvinia.chd56lc.entity.PeriodOrderDetailInfo;
import com.belvinia.chd56lc.entity.PeriodOrderIncomeInfo;
import com.belvinia.chd56lc.entity.PlannerCollegeApplyPlannerInfo;
import com.belvinia.chd56lc.entity.PlannerCollegeFriendsInfo;
import com.belvinia.chd56lc.entity.PlannerCollegeInfo;
import com.belvinia.chd56lc.entity.PlannerCollegeRewardsInfo;
import com.belvinia.chd56lc.entity.ProductDetailInfo;
import com.belvinia.chd56lc.entity.ProductRecommendationInfo;
import com.belvinia.chd56lc.entity.ProductSwitchInfo;
import com.belvinia.chd56lc.entity.ProductSwitchTransactionInfo;
import com.belvinia.chd56lc.entity.ProductsSwitchInfo;
import com.belvinia.chd56lc.entity.RechargeDetailRecodeInfo;
import com.belvinia.chd56lc.entity.ReedmViewInfo;
import com.belvinia.chd56lc.entity.SelectRedeemInfo;
import com.belvinia.chd56lc.entity.ShareInviteFriendsData;
import com.belvinia.chd56lc.entity.SmartMatchingInfo;
import com.belvinia.chd56lc.entity.TransactionDetailDataInfo;
import com.belvinia.chd56lc.entity.TransactionDetailInfo;
import com.belvinia.chd56lc.entity.TransferDetailsInfo;
import com.belvinia.chd56lc.entity.TransferSelectInfo;
import com.belvinia.chd56lc.entity.TransferToAccount;
import com.belvinia.chd56lc.entity.TransferViewInfo;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserAssetsInfo;
import com.belvinia.chd56lc.entity.UserBalanceInfo;
import com.belvinia.chd56lc.entity.UserBankInfo;
import com.belvinia.chd56lc.entity.UserDataInfo;
import com.belvinia.chd56lc.entity.UserRechargeRecordDetailInfo;
import com.belvinia.chd56lc.entity.UserRechargeRecordInfo;
import com.belvinia.chd56lc.entity.VerificationCode;
import com.belvinia.chd56lc.entity.WatchDogDataInfo;
import com.belvinia.chd56lc.entity.WaybillDataInfo;
import com.belvinia.chd56lc.entity.WaybillDetailDataInfo;
import com.belvinia.chd56lc.entity.WaybillMainListDataInfo;
import com.belvinia.chd56lc.entity.WaybillSelectDataInfo;
import com.belvinia.chd56lc.entity.WithdrawViewInfo;
import com.belvinia.chd56lc.entity.productRecastInfo;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold state: the fields written by parse are read by every later parse method. One
 * instance therefore serves one reply at a time, and a second parse call replaces the first
 * reply's data.
 */
public class HttpParse {
	/**
	 * Simple class name. parse passes it to Logger as the tag and also puts it in front of each
	 * message, so a line reads like HttpParse-code: followed by the value.
	 */
	String Tag = getClass().getSimpleName();

	/**
	 * Envelope fields filled by parse. optInt and optString do not fail on a missing key. status
	 * becomes 0, and code, msg and data become empty strings, so a reply without data leaves data
	 * as an empty string.
	 */
	public int status;
	public String code, msg, data;
	/**
	 * Decoder shared by all the Gson-based methods. It keeps no per-reply state, so the same
	 * instance serves every method.
	 */
	Gson gson;

	public HttpParse() {
		gson = new Gson();
	}
    //版本更新
    public static JSONObject version(final String platform,final String channel_source,final int verCode)throws ExecutionException, InterruptedException{
        // The request runs inside a FutureTask on a newly started thread, but result.get() below
        // waits for it, so the caller blocks for the whole round trip. An exception thrown in
        // call, such as an I/O failure or a body that is not JSON, reaches the caller as
        // ExecutionException and not as the fallback object.
        FutureTask<JSONObject> result = new FutureTask<JSONObject>(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                // Starts as the fallback, so a reply with a status other than 200 returns the Code
                // 999 object and not null.
                JSONObject results = FailedResult();
                HttpPost Request = new HttpPost("https://api.example/version/checkversion");
                Request.addHeader("Content-Type", "application/json");
                // The request body is a JSON object with platform, source and the version code.
                // verCode is put as a number, so 12 is sent as 12 and not as the string "12".
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("platform", platform);
                jsonObj.put("source", channel_source);
                jsonObj.put("version", verCode);
                StringEntity jsParam = new StringEntity(jsonObj.toString());
                Request.setEntity(jsParam);
                // Each call builds a new client; no connection state is kept between version
                // checks.
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpResponse post = httpClient.execute(Request);
                // Only status 200 replaces the fallback. The body is read as UTF-8 and must be a
                // single JSON object; otherwise the JSONException comes out of get() as
                // ExecutionException.
                if(post.getStatusLine().getStatusCode() == 200){
                    results = new JSONObject(EntityUtils.toString(post.getEntity(),"utf-8"));
                }
                return results;
            }
        });
        // Starting the thread is what runs the task. get() then waits for it to finish, and throws
        // InterruptedException if the waiting thread is interrupted.
        new Thread(result).start();
        return result.get();
    }
    /**
     * Builds the fallback reply that version returns on a status other than 200. Its keys are Code
     * and Message with capital letters, not the lowercase code and message that parse reads, so a
     * caller checking version's result sees these spellings.
     */
    public static JSONObject FailedResult(){
        JSONObject result = new JSONObject();
        try {
            result.put("Code","999");
            result.put("Message","数据获取失败");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
	/**
	 * Must run before any parse method, because it fills the fields they read. On invalid JSON the
	 * exception is printed and the fields keep what the previous call stored. A failed parse
	 * followed by a parseXxx call therefore decodes the earlier reply's data.
	 */
	public void parse(String content) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(content);
			if (jsonObject != null) {
				Logger.i(Tag, Tag + "content: " + content);
				code = jsonObject.optString("code");
				msg = "" + jsonObject.optString("message");
				// An object or array value under data is kept as its serialized JSON text. The
				// parse methods below decode that text a second time.
				data = jsonObject.optString("data");
				status = jsonObject.optInt("status");
				// Each envelope field is logged after it is read, including the full data text.
				Logger.i(Tag, Tag + "-code: " + code);
				Logger.i(Tag, Tag + "-msg: " + msg);
				Logger.i(Tag, Tag + "-status: " + status);
				Logger.i(Tag, Tag + "-data: " + data);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Like every Gson-based method below, it discards the object it builds first and returns what
	 * fromJson yields. That is null when data is empty, as after a reply without a data key. A
	 * JsonSyntaxException is thrown when data does not match the type.
	 */
	public  VerificationCode parseVerification(Context mContext) throws JSONException,JsonSyntaxException{
	    VerificationCode mVerification = new VerificationCode();
	    mVerification = gson.fromJson(data, new TypeToken<VerificationCode>() {}.getType());
	    return mVerification;
	}
    /**
     * Decodes into UserDataInfo, the same type parseInviterLogin returns, so both replies are read
     * with one data shape.
     */
    public UserDataInfo parseRegister(Context context)throws JSONException,JsonSyntaxException{
        UserDataInfo mRegister = new UserDataInfo();
        mRegister = gson.fromJson(data,new TypeToken<UserDataInfo>() {}.getType());
	    return mRegister;
    }
    /**
     * Decodes straight into the result with no placeholder object. An empty data string yields
     * null here as well.
     */
    public DoubleLoginInfo parseLogin(Context mContext)throws JSONException,JsonSyntaxException{
        DoubleLoginInfo mLoginData = gson.fromJson(data, new TypeToken<DoubleLoginInfo>() {}.getType());
	    return mLoginData;
    }

	/**
	 * Declares no checked exceptions, but JsonSyntaxException is unchecked. A payload that does
	 * not match still throws to the caller, exactly as in the methods that list it.
	 */
	public CouponNumDataInfo parseCouponNumDataInfo(Context context){
		CouponNumDataInfo loginData = new CouponNumDataInfo();
		loginData = gson.fromJson(data, new TypeToken<CouponNumDataInfo>() {}.getType());
		return loginData;
	}
    /**
     * Same decoding as parseRegister, again into UserDataInfo.
     */
    public UserDataInfo parseInviterLogin(Context mContext)throws JSONException,JsonSyntaxException{
        UserDataInfo mLoginData = new UserDataInfo();
        mLoginData = gson.fromJson(data, new TypeToken<UserDataInfo>() {}.getType());
	    return mLoginData;
    }
	/**
	 * The data object is decoded as a whole. Fields absent from the JSON are left as Gson leaves
	 * them and are not filled from elsewhere.
	 */
	public AuthenticationIntegratedEntity parseAuthenticationIntegratedEntity(Context mContext){
		AuthenticationIntegratedEntity loginData = new AuthenticationIntegratedEntity();
		loginData = gson.fromJson(data, new TypeToken<AuthenticationIntegratedEntity>() {}.getType());
		return loginData;
	}
	/**
	 * Returns ProductSwitchInfo, while parseTransferSelectSecond below reads the same data field
	 * into ProductSwitchTransactionInfo. The caller chooses by the entity the reply carries.
	 */
	public ProductSwitchInfo parseTransferSelect(Context mContext){
		ProductSwitchInfo switchData = new ProductSwitchInfo();
		switchData = gson.fromJson(data, new TypeToken<ProductSwitchInfo>() {}.getType());
		return switchData;
	}
	public AuroraUnreadNumData parseAuroraUnreadNumData(Context mContext){
		AuroraUnreadNumData switchData = new AuroraUnreadNumData();
		switchData = gson.fromJson(data, new TypeToken<AuroraUnreadNumData>() {}.getType());
		return switchData;
	}
	/*
	 * 获取可分享的url
	 * */
	public ShareInviteFriendsData parsegetwechatShareurl(Context mContext){
		// Single-object decode. A share reply whose data is an array throws JsonSyntaxException,
		// because the target is not a list.
		ShareInviteFriendsData switchData = new ShareInviteFriendsData();
		switchData = gson.fromJson(data, new TypeToken<ShareInviteFriendsData>() {}.getType());
		return switchData;
	}
	/*
	 * 视频
	 * */
	public WatchDogDataInfo parseWatchDogData(Context mContext){
		WatchDogDataInfo watchData = new WatchDogDataInfo();
		watchData = gson.fromJson(data, new TypeToken<WatchDogDataInfo>() {}.getType());
		return watchData;
	}

    public ProductSwitchTransactionInfo parseTransferSelectSecond(Context mContext){
        ProductSwitchTransactionInfo switchData = new ProductSwitchTransactionInfo();
	    switchData = gson.fromJson(data, new TypeToken<ProductSwitchTransactionInfo>() {}.getType());
	    return switchData;
    }
	public ProductRecommendationInfo parseBidsIndex(Context mContext){
        ProductRecommendationInfo bidsData = new ProductRecommendationInfo();
	    bidsData = gson.fromJson(data, new TypeToken<ProductRecommendationInfo>() {}.getType());
	    return bidsData;
    }
	/*
	 * 理财产品
	 * */
    public List<GetProductInfoData> parsegetProductInfoData(Context mContext){
       // List variant. The TypeToken carries the element type so Gson builds GetProductInfoData
       // elements, and data must be a JSON array. The empty list built first is replaced, so an
       // empty data string returns null, not an empty list.
       List<GetProductInfoData> bidsData = new ArrayList<>();
	    bidsData = gson.fromJson(data, new TypeToken<List<GetProductInfoData>>() {}.getType());
	    return bidsData;
    }
	/*
	 * 产品详情
	 * */
	public ProductDetailInfo parseProductDetailInfo(Context mContext){
		ProductDetailInfo productData = new ProductDetailInfo();
		productData = gson.fromJson(data, new TypeToken<ProductDetailInfo>() {}.getType());
		// Logs the raw data text under a fixed tag after decoding, so the log shows the payload
		// that was just decoded.
		Log.d("=================","ProductDetailInfo : "+data.toString());
		return productData;
	}
    public BidsIdByBcidData parseBidsIdByBcid(Context mContext){
       BidsIdByBcidData productData = new BidsIdByBcidData();
	    productData = gson.fromJson(data, new TypeToken<BidsIdByBcidData>() {}.getType());
	    return productData;
    }
	public AsstesAnalyseDataInfo parseAsstesAnalyseDataInfo(Context mContext){
       AsstesAnalyseDataInfo productData = new AsstesAnalyseDataInfo();
	    productData = gson.fromJson(data, new TypeToken<AsstesAnalyseDataInfo>() {}.getType());
	    return productData;
    }
	/**
	 * Waybill detail is decoded as a whole object; the other waybill methods further down each use
	 * their own entity type.
	 */
	public WaybillDetailDataInfo parsetransportDetail(Context mContext){
		WaybillDetailDataInfo productData = new WaybillDetailDataInfo();
		productData = gson.fromJson(data, new TypeToken<WaybillDetailDataInfo>() {}.getType());
		return productData;
	}
    public BidsCompanyDtailsInfo parseBidsCompanyDtailsInfo(Context mContext){
       BidsCompanyDtailsInfo productData = new BidsCompanyDtailsInfo();
	    productData = gson.fromJson(data, new TypeToken<BidsCompanyDtailsInfo>() {}.getType());
		// Logs the company detail payload after decoding, in the same way as
		// parseProductDetailInfo.
		Log.d("============= ","BidsCompanyDtailsInfo : "+data.toString());
	    return productData;
    }
	public List<IncomeProductInfo> parseIncomeProductInfo(Context context){
		List<IncomeProductInfo> productData = new ArrayList<>();
		productData = gson.fromJson(data, new TypeToken<List<IncomeProductInfo>>() {}.getType());
		return productData;
	}
	/**
	 * Array payload decoded like parsegetProductInfoData; the elements keep the server's array
	 * order.
	 */
	public List<BannerAdDataInfo> parseBannerAdDataInfo(Context context){
		List<BannerAdDataInfo> productData = new ArrayList<>();
		productData = gson.fromJson(data, new TypeToken<List<BannerAdDataInfo>>() {}.getType());
		return productData;
	}
	/*
	* 检测手势密码解析
	 */
	public CheckHandPasswordDataInfo parseCheckGesturePassword(Context mContext){
		// Returns CheckHandPasswordDataInfo. parsereCheckGesturePassword further down decodes data
		// into CheckHandPasswordInfo instead, so the caller chooses the method that matches the
		// entity it expects.
		CheckHandPasswordDataInfo checkGestureData = new CheckHandPasswordDataInfo();
		checkGestureData = gson.fromJson(data, new TypeToken<CheckHandPasswordDataInfo>() {}.getType());
		return checkGestureData;
	}
	/*
	 * 分享转增用户绑定转增码
	 * */
	public TransferToAccount parseTransferToAccount(Context mContext){
		// First of several methods that decode into TransferToAccount with identical code. They
		// differ only by name, so any reply shaped like TransferToAccount gives the same result
		// through any of them.
		TransferToAccount dataInfo = new TransferToAccount();
		dataInfo = gson.fromJson(data, new TypeToken<TransferToAccount>() {}.getType());
		return dataInfo;
	}
	/*
	 * 用户佣金充值到账余额
	 * */
	public TransferToAccount parsereChargeToAccount(Context mContext){
		TransferToAccount dataInfo = new TransferToAccount();
		dataInfo = gson.fromJson(data, new TypeToken<TransferToAccount>() {}.getType());
		return dataInfo;
	}
	/*
	 * 余额购买理财产品
	 * */
	public TransferToAccount parserePurchaseSubject(Context mContext){
		TransferToAccount dataInfo = new TransferToAccount();
		dataInfo = gson.fromJson(data, new TypeToken<TransferToAccount>() {}.getType());
		return dataInfo;
	}
	/*
	 * 转账请求到绑定的银行卡上
	 * */
	public TransferToAccount parsereBalanceToCard(Context mContext){
		TransferToAccount dataInfo = new TransferToAccount();
		dataInfo = gson.fromJson(data, new TypeToken<TransferToAccount>() {}.getType());
		return dataInfo;
	}
	/*
	 * 绑定银行卡
	 * */
	public TransferToAccount parsereBindBankCard(Context mContext){
		TransferToAccount dataInfo = new TransferToAccount();
		dataInfo = gson.fromJson(data, new TypeToken<TransferToAccount>() {}.getType());
		return dataInfo;
	}
	/*
	 * 检测并核对银行卡信息
	 * */
	public UserBankInfo parsereCheckBankInfomation(Context mContext){
		// Card details come back as UserBankInfo, not as the TransferToAccount used by the bind
		// call above.
		UserBankInfo dataInfo = new UserBankInfo();
		dataInfo = gson.fromJson(data, new TypeToken<UserBankInfo>() {}.getType());
		return dataInfo;
	}
	/*
	 * 查看用户余额
	 * */
	public UserBalanceInfo parseViewUserBalance(Context mContext){
		// Reads the balance reply into UserBalanceInfo. parsereViewUserBalance, next, reads the
		// same data string into TransferToAccount.
		UserBalanceInfo dataInfo = new UserBalanceInfo();
		dataInfo = gson.fromJson(data, new TypeToken<UserBalanceInfo>() {}.getType());
		return dataInfo;
	}
	public TransferToAccount parsereViewUserBalance(Context mContext){
		TransferToAccount dataInfo = new TransferToAccount();
		dataInfo = gson.fromJson(data, new TypeToken<TransferToAccount>() {}.getType());
		return dataInfo;
	}
	public UserAssetsInfo parsereViewUserAssets(Context mContext){
		UserAssetsInfo dataInfo = new UserAssetsInfo();
		dataInfo = gson.fromJson(data, new TypeToken<UserAssetsInfo>() {}.getType());
		// Logs data after decoding; the result does not depend on this line.
		Log.d("=== UserAssetsInfo ==="," "+data.toString());
		return dataInfo;
	}
	/*
	 *检测到账户信息
	 * */
	public UserAccountInfo parsereCheckAccountInfomation(Context mContext) {
		// Logs data before decoding, so the payload appears in the log even when fromJson then
		// throws.
		Logger.d("--UserAccountInfo--", data.toString());
		UserAccountInfo userDataInfo = new UserAccountInfo();
		userDataInfo = gson.fromJson(data, new TypeToken<UserAccountInfo>() {}.getType());
		return userDataInfo;
	}
	/*
	 * 检测推广码
	 * */
	public UserAccountInfo parsereCheckPromateCode(Context mContext){
		// Same type as parsereCheckAccountInfomation, so a promotion-code check returns an account
		// object.
		UserAccountInfo userDataInfo = new UserAccountInfo();
		userDataInfo = gson.fromJson(data, new TypeToken<UserAccountInfo>() {}.getType());
		return userDataInfo;
	}
	/*
	 * 提交用户反馈
	 * */
	public TransferToAccount parsereCollectUserFeedback(Context mContext){
		TransferToAccount dataInfo = new TransferToAccount();
		dataInfo = gson.fromJson(data, new TypeToken<TransferToAccount>() {}.getType());
		return dataInfo;
	}
	/*
	 * 查看用户提现记录
	 * */
	public UserRechargeRecordInfo parsereUserRechargeRecord(Context mContext){
		// Decodes data as a whole into UserRechargeRecordInfo. parseUserRechargeRecord near the
		// end instead walks date-keyed arrays by hand and returns a flat list.
		UserRechargeRecordInfo dataInfo = new UserRechargeRecordInfo();
		dataInfo = gson.fromJson(data, new TypeToken<UserRechargeRecordInfo>() {}.getType());
		return dataInfo;
	}
   /*
	* 查看用户充值明细
	*/
	public RechargeDetailRecodeInfo parsereRechargeDetailRecode(Context mContext){
		RechargeDetailRecodeInfo decodeData = new RechargeDetailRecodeInfo();
		decodeData = gson.fromJson(data, new TypeToken<RechargeDetailRecodeInfo>() {}.getType());
		return decodeData;
	}
	/*
	* 获取用户交易详情
	*/
	public TransactionDetailInfo parsereUserTransactionDetails(Context mContext){
		// Whole-object decoding. parseTransactionDetail further down instead flattens keyed groups
		// of the same replies into a list.
		TransactionDetailInfo transactionInfo = new TransactionDetailInfo();
		transactionInfo = gson.fromJson(data, new TypeToken<TransactionDetailInfo>() {}.getType());
		return transactionInfo;
	}
	/*
	* 产品收益详情（产品内部）
	*/
	public BidsIncomeInfo parsereUserProductRevenue(Context mContext){
		BidsIncomeInfo bidsIncomeInfo = new BidsIncomeInfo();
		bidsIncomeInfo = gson.fromJson(data, new TypeToken<BidsIncomeInfo>() {}.getType());
		return bidsIncomeInfo;
	}
	/*
	* 从老债中赚取炒单收益中选取产品
	*/
	public ProductsSwitchInfo parsereOldBidIncome(Context mContext){
		// ProductsSwitchInfo, with an s, is a different type from the ProductSwitchInfo returned
		// by parseTransferSelect.
		ProductsSwitchInfo productsSwitchInfo = new ProductsSwitchInfo();
		productsSwitchInfo = gson.fromJson(data, new TypeToken<ProductsSwitchInfo>() {}.getType());
		return productsSwitchInfo;
	}
	/*
	* 转让页面产品选择项
	*/
	public TransferSelectInfo parsereTransferSelectItem(Context mContext){
		TransferSelectInfo transferSelectInfo = new TransferSelectInfo();
		transferSelectInfo = gson.fromJson(data, new TypeToken<TransferSelectInfo>() {}.getType());
		return transferSelectInfo;
	}
	/*
	* 转让页面待转让列表
	*/
	public TransferViewInfo parsereTransferView(Context mContext){
		// The transfer view and the transfer select item above have separate entity types, though
		// both are decoded as single objects.
		TransferViewInfo transferViewInfo = new TransferViewInfo();
		transferViewInfo = gson.fromJson(data, new TypeToken<TransferViewInfo>() {}.getType());
		return transferViewInfo;
	}
	/*
	 * 转让详情页面待转让列表
	 */
	public MyTransferInfo parserMyTransfer(Context mContext){
		MyTransferInfo myTransferInfo = new MyTransferInfo();
		myTransferInfo = gson.fromJson(data, new TypeToken<MyTransferInfo>() {}.getType());
		return myTransferInfo;
	}
	/*
	 * 已实现的债划转收益中转让详情接口
	 */
	public TransferDetailsInfo parserTransferDetails(Context mContext){
		TransferDetailsInfo transferDetailsInfo = new TransferDetailsInfo();
		transferDetailsInfo = gson.fromJson(data, new TypeToken<TransferDetailsInfo>() {}.getType());
		return transferDetailsInfo;
	}
	/*
	 * 赎回页面已实现的债划转收益中转让详情接口
	 */
	public ReedmViewInfo parserReedmView(Context mContext){
		// Decodes into ReedmViewInfo; parsereSelectRedeemData below uses SelectRedeemInfo for its
		// own redeem reply.
		ReedmViewInfo reedmViewInfo = new ReedmViewInfo();
		reedmViewInfo = gson.fromJson(data, new TypeToken<ReedmViewInfo>() {}.getType());
		return reedmViewInfo;
	}
	/*
	 * 购买时天天理财中匹配的数据接口
	 */
	public SmartMatchingInfo parserSmartMatchingList(Context mContext){
		SmartMatchingInfo smartMatchingInfo = new SmartMatchingInfo();
		smartMatchingInfo = gson.fromJson(data, new TypeToken<SmartMatchingInfo>() {}.getType());
		return smartMatchingInfo;
	}
	/*
	 * 选择赎回实时提取赎回展示数据
	 */
	public SelectRedeemInfo parsereSelectRedeemData(Context mContext){
		SelectRedeemInfo selectRedeemInfo = new SelectRedeemInfo();
		selectRedeemInfo = gson.fromJson(data, new TypeToken<SelectRedeemInfo>() {}.getType());
		return selectRedeemInfo;
	}
	/*
	 * 当日总收益接口
	 */
	public BidsDayIncomeInfo parseBidsDayIncomeInfo(Context mContext){
		// BidsDayIncomeInfo is distinct from the BidsIncomeInfo that parsereUserProductRevenue
		// returns.
		BidsDayIncomeInfo bidsIncomeInfo = new BidsDayIncomeInfo();
		bidsIncomeInfo = gson.fromJson(data, new TypeToken<BidsDayIncomeInfo>() {}.getType());
		return bidsIncomeInfo;
	}
	/*
	 * 判断用户是否完成实名认证
	 */
	public TransferToAccount parsereRealNameAuthentication(Context mContext){
		// Another TransferToAccount decode, so this check's result has the same shape as the
		// transfer replies.
		TransferToAccount dataInfo = new TransferToAccount();
		dataInfo = gson.fromJson(data, new TypeToken<TransferToAccount>() {}.getType());
		return dataInfo;
	}
	/**
	 * Expects a JSON array of NewActionDataInfo. parseNewActionDataInfo expects a single object of
	 * that type, and parseNewActivity pulls one out of commend_item.
	 */
	public List<NewActionDataInfo> parseNewAction(Context mContext){
		List<NewActionDataInfo> dataInfo = new ArrayList<>();
		dataInfo = gson.fromJson(data, new TypeToken<List<NewActionDataInfo>>() {}.getType());
		return dataInfo;
	}
	/**
	 * GetNewActionInfo decoded as a whole object; no list wrapping.
	 */
	public GetNewActionInfo parseGetNewAction(Context mContext){
		GetNewActionInfo dataInfo = new GetNewActionInfo();
		dataInfo = gson.fromJson(data, new TypeToken<GetNewActionInfo>() {}.getType());
		return dataInfo;
	}
	/*
	 * 修改登录密码接口
	 */
	public TransferToAccount parsereSetModifyPassword(Context mContext){
		// The password-change reply uses TransferToAccount, like the gesture change below.
		TransferToAccount dataInfo = new TransferToAccount();
		dataInfo = gson.fromJson(data, new TypeToken<TransferToAccount>() {}.getType());
		return dataInfo;
	}
	/*
	 * 获取手势密码
	 */
	public GetGesturePassword parsereGetGesturePassword(Context mContext){
		// Gesture data decoded as a whole; an empty data string gives null.
		GetGesturePassword gestureData = new GetGesturePassword();
		gestureData = gson.fromJson(data, new TypeToken<GetGesturePassword>() {}.getType());
		return gestureData;
	}
	/*
	 * 修改手势密码
	 */
	public TransferToAccount parsereSetModifyGesture(Context mContext){
		TransferToAccount gestureData = new TransferToAccount();
		gestureData = gson.fromJson(data, new TypeToken<TransferToAccount>() {}.getType());
		return gestureData;
	}
	/*
	 * 检测手势密码
	 */
	public CheckHandPasswordInfo parsereCheckGesturePassword(Context mContext){
		// The CheckHandPasswordInfo counterpart of parseCheckGesturePassword's
		// CheckHandPasswordDataInfo.
		CheckHandPasswordInfo checkHandPasswordData = new CheckHandPasswordInfo();
		checkHandPasswordData = gson.fromJson(data, new TypeToken<CheckHandPasswordInfo>() {}.getType());
		return checkHandPasswordData;
	}
	/*
	 * 首页体验理财金列表
	 */
	public GoldenListInfo parsereExperienceGoldList(Context mContext){
		GoldenListInfo goldenData = new GoldenListInfo();
		goldenData = gson.fromJson(data, new TypeToken<GoldenListInfo>() {}.getType());
		return goldenData;
	}
	/*
	 * 复投理财界面信息
	 */
	public productRecastInfo parsereuserReinves(Context mContext){
		// productRecastInfo keeps its lowercase type name as it stands; Gson resolves it like any
		// other class.
		productRecastInfo reinvesData = new productRecastInfo();
		reinvesData = gson.fromJson(data, new TypeToken<productRecastInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 * 有关用户充值的接口
	 */
	public List<UserRechargeRecordDetailInfo> parseRechargeRecordDetail(Context mContext){
		// Array of recharge records decoded by Gson. parseUserRechargeRecord builds the same
		// element type by hand from a keyed object instead.
		List<UserRechargeRecordDetailInfo> reinvesData = new ArrayList<>();
		reinvesData = gson.fromJson(data, new TypeToken<List<UserRechargeRecordDetailInfo>>() {}.getType());
		return reinvesData;
	}
	/*
	 * 收益账单接口
	 */
	public IncomeStatementInfo parseincomeListPage(Context mContext){
		// Same decoding and type as parseIncomeStatementInfo further down.
		IncomeStatementInfo reinvesData = new IncomeStatementInfo();
		reinvesData = gson.fromJson(data, new TypeToken<IncomeStatementInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 * 产品的历史详情接口
	 */
	public BidsDitialsDataInfo parseBidsDitialsDataInfo(Context mContext){
		// parseBidsDitialsDataInfo and parseBidsDitialDataInfo differ by one letter and by result
		// type; each decodes data whole.
		BidsDitialsDataInfo reinvesData = new BidsDitialsDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<BidsDitialsDataInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 * 产品的历史详情接口
	 */
	public BidsDitialDataInfo parseBidsDitialDataInfo(Context mContext){
		BidsDitialDataInfo reinvesData = new BidsDitialDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<BidsDitialDataInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 * 活动通知（模块信息）
	 */
	public List<ActionCenterDataInfo> parseActionCenterDataInfo(Context mContext){
		// Naming the element type in the ArrayList constructor changes nothing, because Gson's
		// result replaces the list.
		List<ActionCenterDataInfo> reinvesData = new ArrayList<ActionCenterDataInfo>();
		reinvesData = gson.fromJson(data, new TypeToken<List<ActionCenterDataInfo>>() {}.getType());
		return reinvesData;
	}
	/**
	 * Select-list reply for waybills, decoded as one object into WaybillSelectDataInfo.
	 */
	public WaybillSelectDataInfo parstransportSelectList(Context mContext){
		WaybillSelectDataInfo reinvesData = new WaybillSelectDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<WaybillSelectDataInfo>() {}.getType());
		return reinvesData;
	}
	/**
	 * Main waybill list, also decoded as one object and not as an array.
	 */
	public WaybillMainListDataInfo parstransportMainList(Context mContext){
		WaybillMainListDataInfo reinvesData = new WaybillMainListDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<WaybillMainListDataInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 *我的消息中心
	 */
	public List<MessageCenterDataInfo> parseMessageCenterDataInfo(Context mContext){
		// Array of messages. An object payload throws JsonSyntaxException, and an empty data
		// string gives null.
		List<MessageCenterDataInfo> reinvesData = new ArrayList<>();
		reinvesData = gson.fromJson(data, new TypeToken<List<MessageCenterDataInfo>>() {}.getType());
		return reinvesData;
	}
	/*
	 *获取体验金使用情况的数据
	 */
	public GoldenUseList parseGoldenUseList(Context mContext){
		GoldenUseList reinvesData = new GoldenUseList();
		reinvesData = gson.fromJson(data, new TypeToken<GoldenUseList>() {}.getType());
		return reinvesData;
	}
	/*
	 *获取体验金总的和平台加息收益
	 */
	public GoldenIncomeListDataInfo parseGetGolenIncome(Context mContext){
		// Income figures for the experience funds, decoded into GoldenIncomeListDataInfo.
		GoldenIncomeListDataInfo reinvesData = new GoldenIncomeListDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<GoldenIncomeListDataInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 *获取体验金选择显示状态的列表
	 */
	public GoldenSelectDataInfo parseGetGoldenSelectList(Context mContext){
		GoldenSelectDataInfo reinvesData = new GoldenSelectDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<GoldenSelectDataInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 *获取体验金详情列表
	 */
	public GoldenDetailsDataInfo parseGolenDetails(Context mContext){
		GoldenDetailsDataInfo reinvesData = new GoldenDetailsDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<GoldenDetailsDataInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 *获取体验金八部曲
	 */
	public GoldenIndexDataInfo parseGetGolenIndex(Context mContext){
		GoldenIndexDataInfo reinvesData = new GoldenIndexDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<GoldenIndexDataInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 * 获取代金券极限列表
	 */
	public List<CouponAndBonusesDataInfo> parseCouponIndexDataInfo(Context mContext){
		// Array of coupons and bonuses decoded into CouponAndBonusesDataInfo elements.
		List<CouponAndBonusesDataInfo> reinvesData = new ArrayList<>();
		reinvesData = gson.fromJson(data, new TypeToken<List<CouponAndBonusesDataInfo>>() {}.getType());
		return reinvesData;
	}
	/*
	 * 收益账单界面数据
	 */
	public IncomeStatementInfo parseIncomeStatementInfo(Context mContext){
		IncomeStatementInfo reinvesData = new IncomeStatementInfo();
		reinvesData = gson.fromJson(data, new TypeToken<IncomeStatementInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 * 动购买理财模块信息
	 */
	public NewActionDataInfo parseNewActionDataInfo(Context mContext){
		// Single object, unlike the array that parseNewAction expects.
		NewActionDataInfo reinvesData = new NewActionDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<NewActionDataInfo>() {}.getType());
		return reinvesData;
	}
	/*
	 * 收益账单界面底部数据
	 */
	public IncomeAllDetailDataInfo parseIncomeAllDetailDataInfo(Context mContext){
		// Bottom-of-screen data for the income statement, decoded into its own type, separate from
		// IncomeStatementInfo.
		IncomeAllDetailDataInfo reinvesData = new IncomeAllDetailDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<IncomeAllDetailDataInfo>() {}.getType());
		return reinvesData;
	}
	/*
	* 运单页面信息
	 */
	public WaybillDataInfo parsetransportIndex(Context mContext){
		WaybillDataInfo reinvesData = new WaybillDataInfo();
		reinvesData = gson.fromJson(data, new TypeToken<WaybillDataInfo>() {}.getType());
		return reinvesData;
	}
	/**
	 * The planner methods each decode data whole into their own entity type.
	 */
	public PlannerCollegeInfo parsePlannerCollegeInfo(Context mContext){
		PlannerCollegeInfo reinvesData = new PlannerCollegeInfo();
		reinvesData = gson.fromJson(data, new TypeToken<PlannerCollegeInfo>() {}.getType());
		return reinvesData;
	}
    public PlannerCollegeFriendsInfo parsePlannerCollegeFriendsInfo(Context mContext){
       PlannerCollegeFriendsInfo reinvesData = new PlannerCollegeFriendsInfo();
	    reinvesData = gson.fromJson(data, new TypeToken<PlannerCollegeFriendsInfo>() {}.getType());
	    return reinvesData;
    }
    public PlannerCollegeApplyPlannerInfo parsePlannerCollegeApplyPlanner(Context mContext){
       PlannerCollegeApplyPlannerInfo reinvesData = new PlannerCollegeApplyPlannerInfo();
	    reinvesData = gson.fromJson(data, new TypeToken<PlannerCollegeApplyPlannerInfo>() {}.getType());
	    return reinvesData;
    }
	public PlannerCollegeRewardsInfo parsePlannerCollegeRewardsDetail(Context mContext){
       PlannerCollegeRewardsInfo reinvesData = new PlannerCollegeRewardsInfo();
	    reinvesData = gson.fromJson(data, new TypeToken<PlannerCollegeRewardsInfo>() {}.getType());
	    return reinvesData;
    }
	/**
	 * Withdrawal view decoded as a single object.
	 */
	public WithdrawViewInfo parseWithdrawViewInfo(Context mContext){
       WithdrawViewInfo reinvesData = new WithdrawViewInfo();
	    reinvesData = gson.fromJson(data, new TypeToken<WithdrawViewInfo>() {}.getType());
	    return reinvesData;
    }
	//拿到实际有用的tag
	public List<String> parseAuroraGettag(Context mContext){
		// Collects the values of data's top-level keys into a list of strings.
		List<String> tagStr = new ArrayList<String>();
		try {
			// Empty data gives null rather than an empty list.
			if (StringUtils.isEmpty(data)){
				tagStr = null;
			}else {
				// Keys are gathered in the order keys() returns them, then each value is read with
				// optString, so a number or nested object becomes its text. For {"a":"x","b":"y"}
				// the result is [x, y].
				JSONObject jsonObject = new JSONObject(data);
				List<String> str = new ArrayList<String>();
				Iterator<String> ter = jsonObject.keys();
				while(ter.hasNext()){
					String key = ter.next();
					str.add(key);
				}
				if (str == null){
					tagStr = null;
				}else {
					for (int i = 0; i < str.size(); i++){
						tagStr.add(jsonObject.optString(str.get(i)));
					}
				}
			}
		} catch (JSONException e) {
			// If data is not a JSON object, the exception is printed and the list is returned
			// still empty.
			e.printStackTrace();
		}
		return tagStr;
	}
	//解析收益list
	public IncomeListDataInfo parseIncomeListDataListInfo(Context mContext){
		// Builds an IncomeListDataInfo from the nested incomeListData object. It takes the paging
		// values, then flattens the keyed groups: each key maps to an object with a total and a
		// list of income items.
		IncomeListDataInfo shulan = new IncomeListDataInfo();
		try {
			JSONObject jsonObject = new JSONObject(data);
			// optString gives the nested object's JSON text, which is parsed again below. A
			// missing incomeListData returns null, unlike parseIncomeListDataInfo, which never
			// returns null.
			String incomeListData = jsonObject.optString("incomeListData");
			if (StringUtils.isEmpty(incomeListData)){
				shulan = null;
			}else {
				JSONObject jsonIncome = new JSONObject(incomeListData);
				String lastDate = jsonIncome.optString("lastDate");
				int hasNextPage = jsonIncome.optInt("hasNextPage");
				shulan.setHasNextPage(hasNextPage);
				shulan.setLastDate(lastDate);
				// list must be a JSON object keyed by group. A missing list gives an empty string,
				// new JSONObject throws, and the result keeps lastDate and hasNextPage but no
				// list.
				String list = jsonIncome.optString("list");
				JSONObject jsonList = new JSONObject(list);
				List<String> str = new ArrayList<String>();
				Iterator<String> ter = jsonList.keys();
				while(ter.hasNext()){
					String key = ter.next();
					str.add(key);
				}
				// Keys sort in descending order by String.compareTo, character by character.
				// Same-length keys come out largest first. With keys 9 and 10 the order is 9 then
				// 10, because '9' is greater than '1'.
				Collections.sort(str, new Comparator<String>(){
					@Override
					public int compare(String o1, String o2) {
						return (o2.compareTo(o1));
					}
				});
				List<IncomeIncludeDataListInfo> incomeIncludeListData22 = new ArrayList<IncomeIncludeDataListInfo>();
				List<IncomeListDataListInfo> incomeListDataListInfo1 = new ArrayList<IncomeListDataListInfo>();
				// mTotal gains one entry per group, in loop order, before that group's items are
				// read. mTotal.get(i) below is therefore the current group's total.
				List<String> mTotal = new ArrayList<String>();
				for (int i = 0; i < str.size(); i++){
					IncomeIncludeListDataListInfo incomeIncludeData3 = new IncomeIncludeListDataListInfo();
					IncomeIncludeDataListInfo incomeIncludeListData2 = new IncomeIncludeDataListInfo();
					String incomeStr = jsonList.optString(str.get(i));
					JSONObject jsonIncomeStr = new JSONObject(incomeStr);
					String total = jsonIncomeStr.optString("total");
					mTotal.add(total);
					incomeIncludeData3.setTotal(total);
					// getJSONArray and the getString calls below throw when a key is absent,
					// unlike the opt calls above. The throw is caught at the bottom, and setList
					// is then skipped.
					JSONArray str1 = jsonIncomeStr.getJSONArray("list");
					for (int j = 0; j < str1.length(); j++){
						IncomeListDataListInfo incomeListDataInfo = new IncomeListDataListInfo();
						JSONObject temp = str1.getJSONObject(j);
						String id = temp.getString("id");
						String incomeamount = temp.getString("incomeamount");
						String category_id = temp.getString("category_id");
						String recordtime = temp.getString("recordtime");
						String product_id = temp.getString("product_id");
						String name = temp.getString("name");
						String yearmonthday = temp.getString("yearmonthday");
						String str_yearmonthday = temp.getString("str_yearmonthday");
						String showdetail = temp.getString("showdetail");
						// The JSON name bids_company_id feeds setBcid; the JSON name and the
						// setter name differ.
						incomeListDataInfo.setBids_id(temp.getString("bids_id"));
						incomeListDataInfo.setBcid(temp.getString("bids_company_id"));
						incomeListDataInfo.setOrder_id(temp.getString("order_id"));
						incomeListDataInfo.setId(id);
						incomeListDataInfo.setStr_yearmonthday(str_yearmonthday);
						incomeListDataInfo.setYearmonthday(yearmonthday);
						incomeListDataInfo.setIncomeamount(incomeamount);
						incomeListDataInfo.setCategory_id(category_id);
						incomeListDataInfo.setRecordtime(recordtime);
						incomeListDataInfo.setProduct_id(product_id);
						incomeListDataInfo.setName(name);
						incomeListDataInfo.setShowdetail(showdetail);
						// Each item carries its group's total: a group with total 12.50 stamps
						// 12.50 on every one of its items.
						incomeListDataInfo.setTotoalincome(mTotal.get(i));
						incomeListDataListInfo1.add(incomeListDataInfo);
						incomeIncludeData3.setList(incomeListDataListInfo1);
						incomeIncludeListData2.setList(incomeIncludeData3);
						incomeIncludeListData22.add(incomeIncludeListData2);
					}
				}
				// The list is attached only after every group has been read without an exception.
				shulan.setList(incomeIncludeListData22);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return shulan;
	}
	//解析新人活动
	public NewActionData parseNewActivity(Context mContext){
		// Reads if_empty and, depending on it, the commend_item object into a NewActionData.
		NewActionData tData = new NewActionData();
		NewActionDataInfo mData = new NewActionDataInfo();
		try {
			JSONObject jsonObject = new JSONObject(data);
			// A missing if_empty reads as 0, so the decode branch runs. If commend_item is also
			// absent, optString gives an empty string and Gson returns null, so commend_item ends
			// up null.
			int if_empty = jsonObject.optInt("if_empty");
			String list = jsonObject.optString("commend_item");
			tData.setIf_empty(if_empty);
			if (if_empty == 0){
				mData = gson.fromJson(list, new TypeToken<NewActionDataInfo>() {}.getType());
				tData.setCommend_item(mData);
			}else if (if_empty == 1){
				tData.setCommend_item(mData);//未知是否接收到null
			}
		}catch (Exception e){
			// Catches every Exception, including Gson's JsonSyntaxException, so a bad commend_item
			// returns tData with only if_empty set.
			e.printStackTrace();
		}
		return tData;
	}
	//解析收益账单界面列表
	public IncomeListDataInfo parseIncomeListDataInfo(Context mContext){
		// Income statement list read from top-level fields. lastDate, hasNextPage and incomeSum
		// are always set first, then the keyed groups are flattened as in
		// parseIncomeListDataListInfo.
		IncomeListDataInfo shulan = new IncomeListDataInfo();
		try {
			JSONObject jsonObject = new JSONObject(data);
			String lastDate = jsonObject.optString("lastDate");
			int hasNextPage = jsonObject.optInt("hasNextPage");
			String incomeSum = jsonObject.optString("incomeSum");
			String list = jsonObject.optString("list");
			shulan.setLastDate(lastDate);
			shulan.setHasNextPage(hasNextPage);
			shulan.setIncomeSum(incomeSum);
			// An empty list string skips grouping entirely; the paging fields and incomeSum are
			// already set.
			if (StringUtils.isEmpty(list)){

			}else {
				JSONObject jsonList = new JSONObject(list);
				List<String> str = new ArrayList<String>();
				Iterator<String> ter = jsonList.keys();
				while(ter.hasNext()){
					String key = ter.next();
					str.add(key);
				}
				// Same descending key order as in parseIncomeListDataListInfo.
				Collections.sort(str, new Comparator<String>(){
					@Override
					public int compare(String o1, String o2) {
						return (o2.compareTo(o1));
					}
				});
				List<IncomeIncludeDataListInfo> incomeIncludeListData22 = new ArrayList<IncomeIncludeDataListInfo>();
				List<IncomeListDataListInfo> incomeListDataListInfo1 = new ArrayList<IncomeListDataListInfo>();
				List<String> mTotal = new ArrayList<String>();
				for (int i = 0; i < str.size(); i++){
					IncomeIncludeListDataListInfo incomeIncludeData3 = new IncomeIncludeListDataListInfo();
					IncomeIncludeDataListInfo incomeIncludeListData2 = new IncomeIncludeDataListInfo();
					String incomeStr = jsonList.optString(str.get(i));
					JSONObject jsonIncomeStr = new JSONObject(incomeStr);
					String total = jsonIncomeStr.optString("total");
					incomeIncludeData3.setTotal(total);
					mTotal.add(total);
					// Every item field is read with getString, so a missing field throws. The
					// exception is caught below, and the result keeps its header values without a
					// list.
					JSONArray str1 = jsonIncomeStr.getJSONArray("list");
					for (int j = 0; j < str1.length(); j++){
						IncomeListDataListInfo incomeListDataInfo = new IncomeListDataListInfo();
						JSONObject temp = str1.getJSONObject(j);
						String id = temp.getString("id");
						String incomeamount = temp.getString("incomeamount");
						String category_id = temp.getString("category_id");
						String recordtime = temp.getString("recordtime");
						String product_id = temp.getString("product_id");
						String name = temp.getString("name");
						String yearmonthday = temp.getString("yearmonthday");
						String str_yearmonthday = temp.getString("str_yearmonthday");
						String showdetail = temp.getString("showdetail");
						incomeListDataInfo.setId(id);
						incomeListDataInfo.setStr_yearmonthday(str_yearmonthday);
						incomeListDataInfo.setYearmonthday(yearmonthday);
						incomeListDataInfo.setIncomeamount(incomeamount);
						incomeListDataInfo.setCategory_id(category_id);
						incomeListDataInfo.setRecordtime(recordtime);
						incomeListDataInfo.setProduct_id(product_id);
						incomeListDataInfo.setName(name);
						incomeListDataInfo.setShowdetail(showdetail);
						incomeListDataInfo.setBids_id(temp.getString("bids_id"));
						incomeListDataInfo.setBcid(temp.getString("bids_company_id"));
						incomeListDataInfo.setOrder_id(temp.getString("order_id"));
						// The group total is copied onto each item, as in the other income list
						// parser.
						incomeListDataInfo.setTotoalincome(mTotal.get(i));
						incomeListDataListInfo1.add(incomeListDataInfo);
						incomeIncludeData3.setList(incomeListDataListInfo1);
						incomeIncludeListData2.setList(incomeIncludeData3);
						incomeIncludeListData22.add(incomeIncludeListData2);
					}
				}
				// Set only if every group and item was read without error.
				shulan.setList(incomeIncludeListData22);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return shulan;
	}
	//查看提现记录数据解析
	public List<UserRechargeRecordDetailInfo> parseUserRechargeRecord(Context mContext){
		// Flattens data, an object whose keys each map to an array of records, into one list of
		// UserRechargeRecordDetailInfo. Keys are visited largest first.
		List<UserRechargeRecordDetailInfo> shulan = new ArrayList<UserRechargeRecordDetailInfo>();
		try {
			JSONObject jsonObject = new JSONObject(data);
			List<String> str = new ArrayList<String>();
			Iterator<String> ter = jsonObject.keys();
			while(ter.hasNext()){
				String key = ter.next();
				str.add(key);
			}
			// Descending order, with the same character comparison as the income parsers.
			Collections.sort(str, new Comparator<String>(){
				@Override
				public int compare(String o1, String o2) {
					return (o2.compareTo(o1));
				}
			});
			for (int i = 0; i < str.size(); i++){
				// Each key must map to an array. A non-array value, or a record missing a field
				// read by getString, throws; the records added before that point are returned.
				JSONArray str1 = jsonObject.getJSONArray(str.get(i));
				for (int j = 0; j < str1.length(); j++){
					UserRechargeRecordDetailInfo shulanRecordInfo = new UserRechargeRecordDetailInfo();
					JSONObject temp = str1.getJSONObject(j);
					String audituserfinal = temp.getString("audituserfinal");
					String wxshop_id = temp.getString("wxshop_id");
					String changemoney = temp.getString("changemoney");
					String paytime = temp.getString("paytime");
					String version = temp.getString("version");
					String id = temp.getString("id");
					String operation = temp.getString("operation");
					String auditstatusfinal = temp.getString("auditstatusfinal");
					String trans_id = temp.getString("trans_id");
					String paystatus = temp.getString("paystatus");
					String paytype = temp.getString("paytype");
					String audituser = temp.getString("audituser");
					String wxuser_id = temp.getString("wxuser_id");
					String account_type = temp.getString("account_type");
					String batchid = temp.getString("batchid");
					// This local status hides the int field status set by parse. The record
					// receives the item's string value.
					String status = temp.getString("status");
					String audittimefinal = temp.getString("audittimefinal");
					String operation_type = temp.getString("operation_type");
					String audittime = temp.getString("audittime");
					String servicecharge = temp.getString("servicecharge");
					String recorddate = temp.getString("recorddate");
					String auditstatus = temp.getString("auditstatus");
					String account = temp.getString("account");
					String ym = temp.getString("ym");
					String comefrom = temp.getString("comefrom");
					shulanRecordInfo.setAuditstatusfinal(auditstatusfinal);
					shulanRecordInfo.setAudittime(audittime);
					shulanRecordInfo.setAudittimefinal(audittimefinal);
					shulanRecordInfo.setAudituser(audituser);
					shulanRecordInfo.setAudituserfinal(audituserfinal);
					shulanRecordInfo.setBatchid(batchid);
					shulanRecordInfo.setChangemoney(changemoney);
					shulanRecordInfo.setComefrom(comefrom);
					shulanRecordInfo.setId(id);
					shulanRecordInfo.setOperation(operation);
					shulanRecordInfo.setOperation_type(operation_type);
					shulanRecordInfo.setPaystatus(paystatus);
					shulanRecordInfo.setPaytime(paytime);
					shulanRecordInfo.setPaytype(paytype);
					shulanRecordInfo.setRecorddate(recorddate);
					shulanRecordInfo.setServicecharge(servicecharge);
					shulanRecordInfo.setStatus(status);
					shulanRecordInfo.setTrans_id(trans_id);
					shulanRecordInfo.setVersion(version);
					shulanRecordInfo.setWxshop_id(wxshop_id);
					shulanRecordInfo.setWxuser_id(wxuser_id);
					shulanRecordInfo.setAuditstatus(auditstatus);
					shulanRecordInfo.setYm(ym);
					shulanRecordInfo.setAccount(account);
					shulanRecordInfo.setAccount_type(account_type);
					shulanRecordInfo.setAudittime(audittime);
					shulanRecordInfo.setAuditstatusfinal(auditstatusfinal);
					shulanRecordInfo.setAudittime(audittime);
					shulanRecordInfo.setAudittimefinal(audittimefinal);
					shulanRecordInfo.setAudituser(audituser);
					shulanRecordInfo.setAudituserfinal(audituserfinal);
					shulanRecordInfo.setBatchid(batchid);
					shulanRecordInfo.setChangemoney(changemoney);
					shulanRecordInfo.setComefrom(comefrom);
					shulanRecordInfo.setId(id);
					shulanRecordInfo.setOperation(operation);
					shulanRecordInfo.setOperation_type(operation_type);
					shulanRecordInfo.setPaystatus(paystatus);
					shulanRecordInfo.setPaytime(paytime);
					shulanRecordInfo.setPaytype(paytype);
					shulanRecordInfo.setRecorddate(recorddate);
					shulanRecordInfo.setServicecharge(servicecharge);
					shulanRecordInfo.setStatus(status);
					shulanRecordInfo.setTrans_id(trans_id);
					shulanRecordInfo.setVersion(version);
					shulanRecordInfo.setWxshop_id(wxshop_id);
					shulanRecordInfo.setWxuser_id(wxuser_id);
					shulanRecordInfo.setYm(ym);
					// One record is added per array element, in array order within each key.
					shulan.add(shulanRecordInfo);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return shulan;
	}
	//查看交易记录数据解析
	public List<TransactionDetailDataInfo> parseTransactionDetail(Context mContext){
		// Same flattening as parseUserRechargeRecord, for transaction records with seven fields
		// each.
		List<TransactionDetailDataInfo> shulanTransaction = new ArrayList<TransactionDetailDataInfo>();
		try {
			// Empty data returns the empty list, never null.
			if (StringUtils.isEmpty(data)){

			}else {
				JSONObject jsonObject = new JSONObject(data);
				List<String> str = new ArrayList<String>();
				Iterator<String> ter = jsonObject.keys();
				while(ter.hasNext()){
					String key = ter.next();
					str.add(key);
				}
				Collections.sort(str, new Comparator<String>(){
					@Override
					public int compare(String o1, String o2) {
						return (o2.compareTo(o1));
					}
				});
				for (int i = 0; i < str.size(); i++){
					// A key whose value is not an array, or an item missing one of the seven
					// fields, throws. The catch below returns the items already added.
					JSONArray str1 = jsonObject.getJSONArray(str.get(i));
					for (int j = 0; j < str1.length(); j++){
						TransactionDetailDataInfo shulanTransactionInfo = new  TransactionDetailDataInfo();
						JSONObject temp = str1.getJSONObject(j);
						String id = temp.getString("id");
						String operation_type = temp.getString("operation_type");
						String order_month= temp.getString("order_month");
						String trademoney= temp.getString("trademoney");
						String recorddate = temp.getString("recorddate");
						String ym= temp.getString("ym");
						String bids_name = temp.getString("bids_name");
						shulanTransactionInfo.setId(id);
						shulanTransactionInfo.setOperation_type(operation_type);
						shulanTransactionInfo.setRecorddate(recorddate);
						shulanTransactionInfo.setOrder_month(order_month);
						shulanTransactionInfo.setTrademoney(trademoney);
						shulanTransactionInfo.setBids_name(bids_name);
						shulanTransactionInfo.setYm(ym);
						shulanTransaction.add(shulanTransactionInfo);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return shulanTransaction;
	}
	//周期单详情
	public PeriodOrderDetailInfo parsePeriodOrderDetailInfo(Context mContext){
		// A class literal is enough because the type is not generic; TypeToken is only needed for
		// list results. An empty data string gives null.
		return gson.fromJson(data, PeriodOrderDetailInfo.class);
	}
	//周期单某个周期内的收益
	public PeriodOrderIncomeInfo periodOrderIncomeInfo(Context mContext){
		// Same direct decoding into PeriodOrderIncomeInfo; data that does not match throws
		// JsonSyntaxException.
		return gson.fromJson(data, PeriodOrderIncomeInfo.class);
	}
}
