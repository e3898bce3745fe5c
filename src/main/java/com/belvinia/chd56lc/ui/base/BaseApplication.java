/*
 * Application subclass that sets up process-wide state at start-up and exposes it through static
 * getters. attachBaseContext installs MultiDex first, and the constructor registers share platform
 * keys. Unless the process belongs to LeakCanary's analyzer, onCreate enables the share API,
 * records the instance, a main-thread Handler, the thread id and device strings, then starts
 * Bugly, JPush and, if a network is up, Umeng analytics. The static getters return null or empty
 * values until onCreate has run. auroraGettag fetches tag names from the server and hands them to
 * JPush as a set.
 */
package com.belvinia.chd56lc.ui.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.util.CrashHandler;
import com.belvinia.chd56lc.util.Debugger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.UIUtils;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseApplication extends Application {


	public static String ACT_URL = "";
	/**
	 * Set in onCreate; it stays null in the LeakCanary analyzer process, where onCreate returns
	 * early.
	 */
	private static BaseApplication mContext;
	/**
	 * Created in onCreate, which runs on the main thread, so work posted to it runs on that
	 * thread.
	 */
	private static Handler handler;
	private static int mainThreadId;
	/**
	 * Only setDeviceId writes this, so it stays null until that call.
	 */
	private static String device_id = null;
	private static String mac = null;
	private static String mobile_model = "";
	private static String mobile_sdk = "";
	private static String mobile_system = "";
	protected String Tag = this.getClass().getSimpleName();

	public BaseApplication() {
		// These calls run during construction, before onCreate, so the share configuration is in
		// place when UMShareAPI.get is called.
		PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
		PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
	}

	public static BaseApplication getContext() {
		return mContext;
	}

	public static String getMobileSystem() {
		return mobile_system;
	}

	public static String getMobileModel() {
		return mobile_model;
	}

	public static String getMobileSdk() {
		return mobile_sdk;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static int getMainThreadId() {
		return mainThreadId;
	}

	public static String getDeviceId_2() {
		return device_id;
	}
	public  void setDeviceId(String device_id){
		BaseApplication.device_id = device_id;
	}

	public static String getMac() {
		return mac;
	}

	/**
	 * 友盟获取渠道名字
	 * @return
     */
	public static String getAppMetaData(){
		// Returns the UMENG_CHANNEL value from the manifest meta-data, or null when there is no
		// context, no meta-data bundle, or the package lookup fails.
		String resultData = null;
		if(UIUtils.getContext()!=null && !TextUtils.isEmpty("UMENG_CHANNEL")){
			try {
				PackageManager packageManager = UIUtils.getContext().getPackageManager();
				if (packageManager != null) {
					ApplicationInfo applicationInfo = packageManager.getApplicationInfo(UIUtils.getContext().getPackageName(), PackageManager.GET_META_DATA);
					if(applicationInfo != null){
						if (applicationInfo.metaData != null) {
							resultData = applicationInfo.metaData.getString("UMENG_CHANNEL");
						}
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return resultData;
	}
	public static boolean checkPermission(Context context, String permission) {
		boolean result = false;
		// From API 23, Context.checkSelfPermission is called through reflection; any reflection or
		// invocation exception gives false instead of propagating.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				Class<?> clazz = Class.forName("android.content.Context");
				Method method = clazz.getMethod("checkSelfPermission", String.class);
				int rest = (Integer) method.invoke(context, permission);
				if (rest == PackageManager.PERMISSION_GRANTED) {
					result = true;
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
		} else {
			// Older releases ask PackageManager whether this app's own package holds the
			// permission.
			PackageManager pm = context.getPackageManager();
			if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
				result = true;
			}
		}
		return result;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The analyzer process returns here, so none of the statics below are set in it.
		if (LeakCanary.isInAnalyzerProcess(this)) {
			// This process is dedicated to LeakCanary for heap analysis.
			// You should not init your app in this process.
			return;
		}
		LeakCanary.install(this);
		// Normal app init code...
		//分享相应的代码的
		/* 设置为 Debug 模式，可查看第三方分享登录相关的日志 */
		Config.DEBUG = true;
		UMShareAPI.get(this);
		mContext = this;
		handler = new Handler();
		// myTid is taken here on the main thread, so callers can compare it with the current
		// thread id.
		mainThreadId = android.os.Process.myTid();
		mobile_model = android.os.Build.MODEL;
		// Joins the SDK level and release string into labelled text; mobile_system keeps only the
		// release part.
		mobile_sdk = "SDK版本:" + android.os.Build.VERSION.SDK + " 系统版本:" + android.os.Build.VERSION.RELEASE;
		mobile_system = "系统版本:" + android.os.Build.VERSION.RELEASE;
		Debugger.setRunMode(Debugger.RUN_MODE.TEST);
		// 腾讯错误 统计
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
		iniDBManager();
		// 初始化极光推送
		initJPush();

		initUMeng();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installs the secondary dex files before onCreate, so classes outside the main dex can
		// load during start-up.
		MultiDex.install(this);
	}


	private void initUMeng() {
		// Analytics is configured only if a network is available at start-up; otherwise these
		// settings are skipped for this process.
		if (NetUtil.isNetworkAvailable(mContext)) {
			MobclickAgent.setDebugMode(true);
			//禁止默认的页面统计方式
			// SDK在统计Fragment时，需要关闭Activity自带的页面统计，
			// 然后在每个页面中重新集成页面统计的代码(包括调用了 onResume 和 onPause 的Activity)。
			//使用手动模式发送页面，禁止默认的页面统计方式，这样将不会再自动统计Activity。
			MobclickAgent.openActivityDurationTrack(false);
			MobclickAgent.setScenarioType(mContext, MobclickAgent.EScenarioType.E_UM_NORMAL);
			MobclickAgent.enableEncrypt(true);
		}
	}

	//设置标签
	private void setJPushTag() {
		// Tags are fetched only for a user recorded as logged in through SharePreferenceUtil.
		if(SharePreferenceUtil.getUserIsLogin()){
			auroraGettag();
		}
	}

	private void iniDBManager() {
	}

	private void iniErrorServer() {

		//错误日志处理
		CrashHandler crashHandler = CrashHandler.getInstance();
		// 注册crashHandler
		crashHandler.init(UIUtils.getContext());
	}

	private void initJPush() {
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);
	}

	//锁屏
	private boolean isLock = false;

	/**
	 * The lock and login flags live only in memory and start as false each time the process
	 * starts.
	 */
	public boolean isLock() {
		return isLock;
	}
	public void setLock(boolean isLocking) {
		isLock = isLocking;
	}

	//是否登录
	private boolean isLogin  = false;
	public boolean isLogin() {
		return isLogin;
	}
	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	private List<String> tagStr = new ArrayList<>();

	/**
	 * 获取标签列表
	 */
	protected void auroraGettag() {

		HttpRequestUtil.auroraGettag(new HttpResponseHandler(mContext) {

			@Override
			public void Success() {

				// The parsed list replaces tagStr; a null result leaves the JPush tags unchanged.
				tagStr = httpParse.parseAuroraGettag(BaseApplication.mContext);
				if (tagStr != null) {

					// Copying into a HashSet drops duplicates, so a, b, a becomes a and b, which
					// is the set form that setTags takes.
					Set<String> set = new HashSet<>();
					for (int i = 0; i < tagStr.size(); i++) {
						set.add(tagStr.get(i));
					}

					// The result callback does nothing with its code, message or returned tags.
					JPushInterface.setTags(UIUtils.getContext(), set, new TagAliasCallback() {
						@Override
						public void gotResult(int i, String s, Set<String> set) { }
					});

				}
			}

			@Override
			public void Start() { }

			@Override
			public void Failure() { }
		});

	}

}
