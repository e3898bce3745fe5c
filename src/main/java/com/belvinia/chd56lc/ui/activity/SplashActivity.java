/*
 * Splash screen that fills local storage with startup data and then routes the user to the next
 * page. initData starts several server requests: the product ids (each turned into a bcid for a
 * logged-in user), a placeholder banner that the server banner list then overwrites, and, for a
 * logged-in user, the account details and push tags. Routing starts either from the 2.5 s timer in
 * initData1 or from a tap on the background, and isClickSplash makes the timer do nothing once the
 * user has tapped. Below Android 6.0, initData calls initData1 directly; from 6.0 on, the
 * permission result callback calls it. A logged-in user goes through judgeHandpassword, which
 * picks the gesture check or the main page and starts or stops the WatchDogEngine service.
 */
package com.belvinia.chd56lc.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.AuroraGettagDataInfo;
import com.belvinia.chd56lc.entity.BannerAdDataInfo;
import com.belvinia.chd56lc.entity.GetProductInfoData;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserBankInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.manager.WatchDogEngine;
import com.belvinia.chd56lc.permission.MPermission;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.base.BaseApplication;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity {
    private TextView tv_splash_background;
    private static final int TEXT_AFFER = 2000;
    private UserAccountInfo userInfo;
    /**
     * Replaced by the parsed list in auroraGettag; it is used only to build the push tag set.
     */
    private List<String> tagStr = new ArrayList<>();
    private AuroraGettagDataInfo auroraTagData;
    private UserBankInfo bankData;
    /**
     * Set by the background tap and read by the delayed timer, so a tap followed by the timer
     * firing routes only once.
     */
    private boolean isClickSplash = false;//Splash页面是否点击

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        tv_splash_background = (TextView) findView(R.id.tv_splash_background);
        //判断系统版本是否为android 6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initPermission();//初始化权限
        }
    }

    @Override
    public void initListener() {
        tv_splash_background.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getProductInfo();//获取三种产品类型的bids_id
        initBannerData();//首页轮播图数据
        // Writes the same "homepage_index_head" key as initBannerData, so a successful reply
        // replaces the placeholder, while a failure leaves it in place.
        bannerGetbanner();//获取最新首页轮播图数据
        if (SharePreferenceUtil.getUserIsLogin()) {
            getUserInfo();//获取用户对象的详细信息
            auroraGettag();
        }
        //android 6.0以下直接初始化，6.0以上在权限回调中初始化
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initData1();//初始化信息
        }
    }

    /**
     * 首页轮播图数据
     */
    private void initBannerData() {
        // A single placeholder entry (id "10000", type "0", empty title and link) keeps the home
        // banner key filled before the server replies.
        List<BannerAdDataInfo> bannerData = new ArrayList<>();
        BannerAdDataInfo bannerAdInfo = new BannerAdDataInfo();
        bannerAdInfo.setBanner_title("");
        bannerAdInfo.setBanner_id("10000");
        bannerAdInfo.setBanner_type("0");
        bannerAdInfo.setLink("");
        bannerAdInfo.setClick_count("0");
        bannerAdInfo.setBanner_content("");
        bannerData.add(bannerAdInfo);
        SharePreferenceUtil.saveBannerAdDataInfoToSp(
                "homepage_index_head", bannerData);
    }

    /**
     * 获取三种产品类型的bids_id
     */
    protected void getProductInfo() {

        HttpRequestUtil.getProductInfo(new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                // The reply must hold at least three entries, in the order day, month, season,
                // because index 0, 1 and 2 are read without a size check.
                List<GetProductInfoData> mData = httpParse.parsegetProductInfoData(mContext);
                SharePreferenceUtil.saveStringDataToSp("bids_id_product_day", mData.get(0).getBids_id()+"");
                SharePreferenceUtil.saveStringDataToSp("bids_id_product_month", mData.get(1).getBids_id()+"");
                SharePreferenceUtil.saveStringDataToSp("bids_id_product_season", mData.get(2).getBids_id()+"");
                // Each of the three bcid requests writes its own key ("bcid_id_product_day",
                // "…_month", "…_season"), so the order in which they return does not matter.
                if(SharePreferenceUtil.getUserIsLogin()){
                    //天
                    getbcidByBidsidDay(""+mData.get(0).getBids_id());
                    //月
                    getbcidByBidsidMonth(""+mData.get(1).getBids_id());
                    //季
                    getbcidByBidsidSeason(""+mData.get(2).getBids_id());
                }
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {

            }
        });
    }

    /**
     * 初始化权限
     */
    private void initPermission() {
        // Uses request code 1; the answer comes back through onRequestPermissionsResult, which
        // starts initData1.
        MPermission.with(this)
                .addRequestCode(1)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.READ_PHONE_STATE")
                .request();
    }

    private void initData1() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The device id is stored only when READ_PHONE_STATE is granted; otherwise it is skipped,
        // and the timer below still starts.
        if (ActivityCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            BaseApplication.getContext().setDeviceId(tm.getDeviceId());//获取手机设备号
        }
        //倒计时2.5s跳转下一个页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the user already tapped through or left with back, the timer does nothing.
                if (!isClickSplash && !isFinishing()) {
                    // Timer routing: with no network, go to the main page; if the welcome status
                    // is not set or the first-login flag is true, go to GuideActivity; a logged-in
                    // user goes to judgeHandpassword, whose callback finishes this screen; anyone
                    // else goes to MainActivity.
                    boolean isNetwork = NetUtil.isNetworkAvailable(mContext);
                    if (isNetwork) {
                        if (!SharePreferenceUtil.getWelcomeActivityStatus()) {
                            startPage(GuideActivity.class);
                            finish();
                        }else{
                            //里面包含了对用户是否已经登录的判断
                            if (SharePreferenceUtil.getUserIsLoginFirst()) {
                                //第一次启动app的时候去引导页面
                                startPage(GuideActivity.class);
                                finish();
                            }else{
                                if (SharePreferenceUtil.getUserIsLogin()) {
                                    //判断是否设置手势密码
                                    judgeHandpassword();
                                }else{
                                    startPage(MainActivity.class);
                                    finish();
                                }
                            }
                        }
                    }else{
                        //没网络情况下，可以看首页
                        startPage(MainActivity.class);
                        finish();
                    }
                }
            }
        }, 2500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermission gets the result before the base class does. initData1 then runs whatever the
        // user granted or denied, so the timer starts in every case.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //android 6.0以上权限处理
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initData1();
        }
    }

    /**
     * 判断是否设置手势密码
     */
    protected void judgeHandpassword() {
        HttpRequestUtil.judgeHandpassword(new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                // Built up front so the same Intent can start the service in the enabled branch
                // and stop it in the disabled branch.
                Intent mIntent = new Intent(SplashActivity.this, WatchDogEngine.class);
                try {
                    String mData = httpParse.data;
                    // An empty reply counts as no gesture password and goes straight to the main
                    // page.
                    if (StringUtils.isEmpty(mData)) {
                        startPage(MainActivity.class);
                        finish();
                    }else{
                        // "1" opens the gesture check with extra main_activity=1000 and starts the
                        // service; "0" opens the main page and stops the service if it is running.
                        // Any other number matches neither branch, so the splash screen stays
                        // open.
                        if (Integer.parseInt("" + mData) == 1) {
                            Intent intent = new Intent(SplashActivity.this, GestureCheckActivity.class);
                            intent.putExtra("main_activity", 1000);
                            startActivity(intent);
                            startService(mIntent);//开启服务
                            finish();
                        } else if (Integer.parseInt("" + mData) == 0) {
                            startPage(MainActivity.class);
                            if (isServiceWork(SplashActivity.this, "com.belvinia.chd56lc.manager.WatchDogEngine")) {
                                stopService(mIntent);
                            }
                            finish();
                        }
                    }
                }catch (Exception e){
                    startPage(MainActivity.class);
                    finish();
                    e.printStackTrace();
                }
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {
                // A failed check skips the gesture, as an unreadable answer does.
                startPage(MainActivity.class);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.tv_splash_background://启动页面

                // Set before any routing so that a timer still pending from initData1 finds it
                // true and does nothing.
                isClickSplash = true;
                boolean isNetwork = NetUtil.isNetworkAvailable(mContext);
                if (isNetwork) {
                    if (!SharePreferenceUtil.getWelcomeActivityStatus()) {
                        startPage(GuideActivity.class);
                        finish();
                    } else {
                        //里面包含了对用户是否已经登录的判断
                        if (SharePreferenceUtil.getUserIsLogin()) {
                            //判断是否设置手势密码
                            judgeHandpassword();
                        } else {
                            if (SharePreferenceUtil.getUserGuaidActivityStatus()) {
                                startPage(MainActivity.class);
                            } else {
                                startPage(UserGuaidActivity.class);//用户登录引导页
                            }
                            finish();
                        }
                    }
                } else {
                    //没网络情况下，可以看首页
                    startPage(MainActivity.class);
                    finish();
                }
                break;
        }
    }

    /**
     * 获取用户个人信息
     */
    private void getUserInfo() {
        HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                userInfo = httpParse.parsereCheckAccountInfomation(mContext);
                // A null reply saves nothing and sends no broadcast; a non-null one first sets the
                // "is_persion_upload" flag and saves the whole object.
                if (userInfo != null) {
                    SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", true);
                    SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info", userInfo);
                }
                if (userInfo == null) {
                    return;
                }
                SharePreferenceUtil.saveStringDataToSp("wxshop_id", userInfo.getWxshop_id());
                SharePreferenceUtil.saveStringDataToSp("usertype_id", userInfo.getUsertype_id());
                SharePreferenceUtil.saveStringDataToSp("wxuser_id", userInfo.getWxuser_id());
                SharePreferenceUtil.saveStringDataToSp("bank_name", userInfo.getBank());
                SharePreferenceUtil.saveStringDataToSp("bank_last_four", userInfo.getBank_account());
                SharePreferenceUtil.saveStringDataToSp("handle_id", userInfo.getId_number());
                SharePreferenceUtil.saveStringDataToSp("handle_phone", userInfo.getMobile());
                SharePreferenceUtil.saveStringDataToSp("realname", userInfo.getRealname());
                SharePreferenceUtil.saveIntDataToSp("bank_authstatus", userInfo.getBank_authstatus());
                SharePreferenceUtil.saveIntDataToSp("id_authstatus", userInfo.getId_authstatus());
                // The handpassword value is turned into text and parsed, so a non-numeric value
                // throws inside the callback, and the fields after it are not saved.
                SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt(userInfo.getHandpassword() + ""));
                SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());
                SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
                SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
                SharePreferenceUtil.saveIntDataToSp("tradepassword", userInfo.getIstradepassword());
                SharePreferenceUtil.saveIntDataToSp("is_driver", userInfo.getIs_driver());
                // Only is_driver values 0 and 1 send a broadcast; any other value stores the
                // number and leaves the menu as it is.
                if (userInfo.getIs_driver() == 0) {
                    //向MyAssetsFragment发广播：不显示司机菜单
                    sendBroad("com.belvinia.chd56lc.MyAssetsFragment.no_show_driver");
                } else if (userInfo.getIs_driver() == 1) {
                    //向MyAssetsFragment发广播：显示司机菜单
                    sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_driver");
                }
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {

            }
        });

    }

    /**
     * 极光标签获取
     */
    protected void auroraGettag() {
        HttpRequestUtil.auroraGettag(new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                // A null reply sets no tags. A non-null one is copied into a HashSet, which drops
                // duplicate tags before they are passed to JPush.
                tagStr = httpParse.parseAuroraGettag(mContext);
                if (tagStr != null) {
                    Set<String> set = new HashSet<String>();
                    for (int i = 0; i < tagStr.size(); i++) {
                        set.add(tagStr.get(i));
                    }
                    JPushInterface.setTags(UIUtils.getContext(), set, new TagAliasCallback() {
                        @Override
                        public void gotResult(int arg0, String arg1, Set<String> arg2) {
                            // Logs the result code, alias and tag set that JPush reports for the
                            // setTags call.
                            Logger.e("arg0--" + arg0);
                            Logger.e("arg1--" + arg1);
                            Logger.e("arg2--" + arg2.toString());
                        }

                    });
                }
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPause();
    }

    /**
     * 获取最新首页轮播图数据
     */
    private void bannerGetbanner() {
        // The three arguments select the server banner set that is cached under the key
        // "homepage_index_head".
        HttpRequestUtil.bannerGetbanner("Bids", "index", "head", new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                List<BannerAdDataInfo> bannerData = new ArrayList<>();
                // The empty list created above is replaced at once by the parsed list, and that
                // list is saved as it comes.
                bannerData = httpParse.parseBannerAdDataInfo(mContext);
                SharePreferenceUtil.saveBannerAdDataInfoToSp("homepage_index_head", bannerData);
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {

            }
        });

    }
    /**
     * 用 bids_id（季） 获取 bcid
     */
    private void getbcidByBidsidSeason(String bids_id) {
        HttpRequestUtil.getbcidByBidsid(bids_id,new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                // Parses the reply and saves its bcid under the season key; the month and day
                // versions below differ only in the key.
                SharePreferenceUtil.saveStringDataToSp("bcid_id_product_season",httpParse.parseBidsIdByBcid(mContext).getBcid());
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {

            }
        });

    }

    /**
     * 用 bids_id（月）获取 bcid
     */
    private void getbcidByBidsidMonth(String bids_id) {
        HttpRequestUtil.getbcidByBidsid(bids_id,new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                SharePreferenceUtil.saveStringDataToSp("bcid_id_product_month",httpParse.parseBidsIdByBcid(mContext).getBcid());
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {

            }
        });

    }
    /**
     * 用 bids_id（天）获取 bcid
     */
    private void getbcidByBidsidDay(String bids) {
        HttpRequestUtil.getbcidByBidsid(bids,new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                SharePreferenceUtil.saveStringDataToSp("bcid_id_product_day",httpParse.parseBidsIdByBcid(mContext).getBcid());
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {

            }
        });

    }
    /**
     * 判断服务是否开启
     */
    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only up to 40 running services are examined, so a running service past that limit is
        // reported as not running. From Android 8.0 on, the call returns only this app's own
        // services.
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            // Matches the fully qualified class name exactly; the first match ends the loop.
            String mName = myList.get(i).service.getClassName().toString();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }
}
