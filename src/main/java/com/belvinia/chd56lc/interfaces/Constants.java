/*
 * Groups app-wide constants: string keys for stored preferences, fragment tags, broadcast action
 * strings, and small int codes for coupons, bids, product types, message types and point states.
 * Fields in an interface are implicitly public static final, so importers and implementers read
 * them directly. The int groups reuse the same numbers, so 1 means COUPON_BOUNSES,
 * COUPON_TYPE_ENABLE, BIDS_ID_SEASON, DAY_PRODUCT and MSGTYPE_REGISTER alike, and only the reading
 * site decides which group an int belongs to. As compile-time constants, their values are copied
 * into each class that uses them, so changing one here means rebuilding every user.
 */
package com.belvinia.chd56lc.interfaces;

/**
 * Declares no methods. Implementing it only brings the constants into scope unqualified, while
 * other classes can refer to them as Constants.NAME.
 */
public interface Constants {

    /**
     * 获取控内存的申请权限
     */
    String PERM_SHULAN = "com.belvinia.chd56lc.SHULAN";

    /**
     * SharedPreference的xml文件名称
     */
    String SHARE_PRE_NAME = "share_56lc_data";
    /**
     * appConfig表中的用户是否是首次启动程序的名称
     */
    String USER_LAUNCH_BEFORE = "is_launch_before";
    /**
     * 用户是否第一次使用该版本程序
     */
    String IS_FIRST_LOGIN = "is_first_login";
    /**
     * 是否显示欢迎界面欢迎界面
     */
    String IS_WELCOME_ACTIVITY_SHOW = "is_show_welcome_activity";
    /**
     * 是否第一次使用系统的标志
     */
    String IS_USER_GUAID_ACTIVITY_SHOW = "is_show_user_guaid_activity";


    /**
     * 用户是否第一次登陆账户
     */
    String USER_IS_LOGIN_FRIST = "is_login_frist";
    /**
     * 用户是否已经登陆
     */
    String USER_IS_LOGIN = "is_login";

    /**
     * account对应数据库表中的accounts
     */
    String ACCOUNT = "account";
    /**
     * passwords对应数据库表中的password
     */
    String PASSWORD = "password";


    /**
     * 是否是司机
     */
    String IS_DRIVER = "is_driver";

    /**
     * 是否是断网状态0为否，1为是
     */
    String IS_BROKEN = "break";

    /**
     * week对应数据库表中的星期
     */
    String TIME_FORMAT = "time_format";
    /**
     * 微信分享标题
     */
    String SHARE_INVITER_TITLE = "share_inviter_title";
    /**
     * 微信分享内容
     */
    String SHARE_INVITER_CONTENT = "share_content";
    /**
     * 微信分享的url
     */
    String SHARE_INVITER_URL = "share_inviter_url";
    /**
     * 微信分享的头像的路径
     */
    String SHARE_INVITER_HEADIMGURL = "share_inviter_headimgurl";
    /**
     * 微信标 uid
     */
    String WXUSER_ID = "wxuser_id";
    /**
     * 微信 shopid
     */
    String WXSHOP_ID = "wxshop_id";
    /**
     * 微信分享头像路径
     */
    String HEADIMGURL = "headimgurl";
    /**
     * 实名认证
     */
    String REALNAME = "realname";
    /**
     * 用户编号
     */
    String USERTYPE_ID = "usertype_id";
    /**
     * 身份证号
     */
    String ID_CARD = "id_card";
    /**
     * 手机号码
     */
    String PHONE = "phone";
    /**
     * 微信id
     */
    String HANDLE_ID = "handle_id";
    /**
     * 手机号
     */
    String HANDLE_PHONE = "handle_phone";
    /**
     * 用户令牌
     */
    String TOKEN = "token";
    /**
     * 是否显示是否投资界面
     */
    String IF_INVEST = "if_invest";
    /**
     * 产品有效存入金额
     */
    String BIDS_ID_PRODUCT_SEASON = "bids_id_product_season";
    /**
     * Month counterpart of BIDS_ID_PRODUCT_SEASON above. The three keys differ only in their
     * period suffix, so each period's value is stored under its own entry.
     */
    String BIDS_ID_PRODUCT_MONTH = "bids_id_product_month";
    /**
     * Day entry of the same set. These string keys are separate from the int codes BIDS_ID_SEASON,
     * BIDS_ID_MONTH and BIDS_ID_DAY below, whose values 1, 4 and 3 are not in period order and
     * skip 2.
     */
    String BIDS_ID_PRODUCT_DAY = "bids_id_product_day";
    /**
     * 产品临时存入的id
     */
    String BCID_ID_PRODUCT_SEASON = "bcid_id_product_season";
    /**
     * Month key for the temporary id, paired with BIDS_ID_PRODUCT_MONTH. The bcid and bids keys
     * differ only in their prefix, so using the wrong one reads the other set's value.
     */
    String BCID_ID_PRODUCT_MONTH = "bcid_id_product_month";
    /**
     * Day key of the temporary-id set. With the two keys above it gives one key per period,
     * matching the three BIDS_ID_PRODUCT keys.
     */
    String BCID_ID_PRODUCT_DAY = "bcid_id_product_day";
    /**
     * 是否上传过用户信息
     */
    String IS_PERSION_UPLOAD = "is_persion_upload";
    /**
     * 是否上传过规划信息
     */
    String IS_ASSTES_UPLOAD = "is_asstes_upload";
    /**
     * 是否上传过理财信息
     */
    String IS_FINANCIAL_UPLOAD = "is_financial_upload";
    /**
     * 是否第一次添加账户
     */
    String IS_FRIST_ACCOUNT = "is_frist_account";
    /**
     * hourMillis:一小时的毫秒数
     * secondMillis:一秒的毫秒数
     * minuteMillis:一分钟的毫秒数
     */
    long hourMillis = 1000 * 60 * 60;
    /**
     * One second is 1000 ms. The other two spans are built from the same factor, so hourMillis =
     * 1000 × 60 × 60 = 3,600,000.
     */
    long secondMillis = 1000;
    /**
     * 1000 × 60 = 60,000. Each product here is computed in int and only then widened to long. A
     * longer span such as 25 days (2,160,000,000 ms) would pass Integer.MAX_VALUE and wrap, so a
     * long factor like 1000L would be needed there.
     */
    long minuteMillis = 1000 * 60;
    //*********************************************************Fragment***************************************************
    String FRAGMENT_FRIST = "fragment_frist";
    /**
     * Second of three tags for the top-level fragments. It is distinct from the first and third,
     * so a lookup by tag finds one fragment.
     */
    String FRAGMENT_SECOND = "fragment_second";
    /**
     * Tag lookups compare the exact string, so code that writes this tag literally must use the
     * value's spelling, not the field name.
     */
    String FRAGMENT_THIRD = "fraagment_third";
    //*********************************************************MyAssetsFragment***************************************************
    /**
     * 我的资产fragment页面
     */
    String FRAGMENT_INCOME = "fragment_income";
    /**
     * 入账明细Fragment页面
     */
    String FRAGMENT_TRACSACATION = "fragment_tracsacation";
    /**
     * 规划定制Fragment页面
     */
    String FRAGMENT_PRODUCT_INFO = "fragment_product_info";
    /**
     * 投资记录Fragment页面
     */
    String FRAGMENT_PRODUCT_RECORDS = "fragment_product_records";
    /**
     * 投资组合Fragment界面
     */
    String FRAGMENT_PRODUCT_COMBINATION = "fragment_product_combination";

    /**
     * 季定制的fragment页面
     */
    String FRAGMENT_PRODUCT_SEASON = "fragment_product_season";

    /**
     * 月定制的fragment页面
     */
    String FRAGMENT_PRODUCT_MONTH = "fragment_product_month";

    /**
     * 入账和投资记录结束时候广播
     */
    String MYASSETS_INFO = "myassets_info";
    /**
     * 投资组合结束广播
     */
    String FINANCIALFRAGMENT_DATA_INFO = "FinancialFragment_data_info";
    /**
     * Day-period broadcast name beside FINANCIALFRAGMENT_DATA_INFO. The values keep mixed case,
     * and Java string equality is case-sensitive, so senders and receivers must use these
     * constants rather than retyped text.
     */
    String FINANCIALFRAGMENT_DAY_INFO = "FinancialFragment_day_info";
    /**
     * Season counterpart; the three period names differ only in the word before _info.
     */
    String FINANCIALFRAGMENT_SEASON_INFO = "FinancialFragment_season_info";
    /**
     * Month counterpart, which completes one name per period: day, season and month.
     */
    String FINANCIALFRAGMENT_MONTH_INFO = "FinancialFragment_month_info";

    /**
     * 获取用户基本信息的数据
     */
    String USERACCOUNTINFO_INFO = "useraccountinfo_info";

    //*********************************************************我的券的Fragment****************************************************
    /**
     * 我的券中的未使用fragment
     */
    String FRAGMENT_MY_COUPON_NOT_USED = "fragment_my_coupon_not_used";
    /**
     * 我的券中的已过期fragment
     */
    String FRAGMENT_MY_COUPON_EXPIRED_TIME = "fragment_my_coupon_expired_time";
    /**
     * 我的券中的已使用fragment
     */
    String FRAGMENT_MY_COUPON_ALREADY_USED = "fragmne_my_coupon_aliready_used";
    /**
     * 定制规划页面设置优惠券
     */
    String FRAGMENT_DEPOSITE_COUPON = "fragment_deposite_coupon";

    //*********************************************************我的奖励的Fragment**************************************************
    /**
     * 我的奖励fragment
     */
    String FRAGMENT_MY_BONUSES = "fragment_my_bonuses";
    /**
     * 我的奖励中的未使用fragment
     */
    String FRAGMENT_MY_BOUNSES_NOT_USED = "fragment_my_bounses_not_used";
    /**
     * 我的奖励中已过期fragment
     */
    String FRAGMENT_MY_BOUNSES_EXPIRED_TIME = "fragment_my_bounses_expired_time";
    /**
     * 我的奖励中已使用的fragment
     */
    String FRAGMENT_MY_BOUNSES_ALREADY_USED = "fragment_my_bounses_already_used";

    /**
     * 定制规划页面设置奖励
     */
    String FRAGMENT_DEPOSITE_BONUSES = "fragment_deposite_bonuses";

    //*********************************************************资金转入*************************************************************
    /**
     * 资金转入第一步的时候
     */
    int TRANSFER_STEP_FIRST = 1;
    /**
     * 资金转入第二步的时候
     */
    int TRANSFER_STEP_SECOND = 2;

    //*********************************************************Counpon**************************************************************
    /**
     * 优惠券
     */
    int COUPON_INCRESE = 2;
    /**
     * 收益券
     */
    int COUPON_BOUNSES = 1;
    /**
     * 提现券
     */
    int COUPON_WITHDRAWALS = 3;
    /**
     * 可用
     */
    int COUPON_TYPE_ENABLE = 1;
    /**
     * 禁用
     */
    int COUPON_TYPE_DISABLE = 2;
    /**
     * 可用券包括锁定
     */
    int COUPON_TYPE_ALL = -1;
    /**
     * 过期
     */
    int COUPON_TYPE_OVERDUE = 3;
    /**
     * 已使用
     */
    int COUPON_TYPE_USED = 4;
    /**
     * 已锁定
     */
    int COUPON_TYPE_LOCK = 5;

    //*********************************************************Bounses**************************************************************

    /**
     * 季投资
     */
    int BIDS_ID_SEASON = 1;
    /**
     * 月投资
     */
    int BIDS_ID_MONTH = 4;
    /**
     * 日投资
     */
    int BIDS_ID_DAY = 3;
    /**
     * 空指针，当服务器返回的数据为空的时候进入这个字段
     */
    int NULL_INTERGET = -11;

    //*********************************************************产品类型**********************************************************
    /**
     * 产品类型日
     */
    int DAY_PRODUCT = 1;
    /**
     * 产品类型季化
     */
    int SEASON_PRODUCT = 2;
    /**
     * 产品类型月化
     */
    int MONTH_PRODUCT = 0;
    /**
     * 产品的详细信息传送
     */
    String PRODUCT_DITIALS = "product_ditials";
    /**
     * 获取产品的一些信息
     */
    String GETPRODUCTINFO = "getproductinfo";

    //*********************************************************设置交易密码*******************************************************
    /**
     * 设置交易密码个数（输入错误次数）
     */
    String ISHANDPASSWORD = "ishandPassword";
    /**
     * 交易状态字段
     */
    String TRADEPASSWORD = "tradepassword";
    /**
     * 交易密码
     */
    String HANDPASSWORD = "handPassword";
    /**
     * 银行卡的卡号
     */
    String BANK_CARD = "bank_card";
    /**
     * 银行卡的名称
     */
    String BANK_NAME = "bank_name";
    /**
     * 银行卡的尾号
     */
    String BANK_LAST_FOUR = "bank_last_four";
    /**
     * 银行卡的编号
     */
    String BANK_CODE = "bank_code";
    /**
     * Mobile-number entry of the bank-card key set, kept beside the card number, name, last four
     * digits and code above.
     */
    String BANK_MOBILE = "bank_mobile";
    /**
     * One of two int states, 0 here and 1 below. Any other value matches neither constant, so code
     * that checks both falls through.
     */
    int IS_HANDPASSWORD_NOT = 0;
    /**
     * The test for this state is equality with 1, so other nonzero values do not count as this
     * state.
     */
    int IS_HANDPASSWORD_OK = 1;
    /**
     * id对应的数据库的authstatus编号
     */
    String ID_AUTHSTATUS = "id_authstatus";
    /**
     * bank对应的数据库的authstatus编号
     */
    String BANK_AUTHSTATUS = "bank_authstatus";
    /**
     * 是否显示申请交易密码打开状态栏
     */
    String SET_HANDPASSWORD_BAR = "set_handpassword_bar";

    //*********************************************************消息推送的类型*******************************************************
    int MSGTYPE_REGISTER = 1;//注册成功的信息提醒
    /**
     * Message type codes run from 1 to 8 with no gaps, one per event. A switch over an incoming
     * type can cover each one, and anything outside 1–8 matches none of them.
     */
    int MSGTYPE_LOGIN = 2;//登录成功的信息提醒
    int MSGTYPE_INVESTMENT = 3;//投标成功
    int MSGTYPE_PAYMENT = 4;//发起还款完成
    int MSGTYPE_RECHARGE = 5;//充值服务状态变更
    int MSGTYPE_WITHDRAWALS = 6;//提现服务状态变更
    int MSGTYPE_DETIAL = 7;//充值提现详情页
    /**
     * These codes share numbers with the coupon, bid and product codes in this interface, so the
     * field name, not the number, tells which meaning applies.
     */
    int MSGTYPE_PASSWORD = 8;//设置密码

    //*****************************************************************首页各个界面****************************************************
    String FINANCIAL_FRAGMENT_SELECT = "com.belvinia.chd56lc.FinancialFragment.select_fragment";
    /**
     * 季投资的fragment页面
     */
    String FINANCIAL_FRAGMENT_SELECT_PRODUCT_SEASON = "com.belvinia.chd56lc.FinancialFragment.select_fragment_season";
    /**
     * 月投资的fragment页面
     */
    String FINANCIAL_FRAGMENT_SELECT_PRODUCT_MONTH = "com.belvinia.chd56lc.FinancialFragment.select_fragment_month";
    /**
     * 日投资的fragment页面
     */
    String FINANCIAL_FRAGMENT_SELECT_PRODUCT_DAY = "com.belvinia.chd56lc.FinancialFragment.select_fragment_day";
    /**
     * 主页面fragment的选择界面
     */
    String SELECT_FRAGMENT = "com.belvinia.chd56lc.MainActivity.select_fragment";
    /**
     * 首页界面选择理财页面
     */
    String SELECT_FRAGMENT_FINANCIAL = "com.belvinia.chd56lc.MainActivity.select_fragment_Financial";
    /**
     * 首页界面选择我的资产界面
     */
    String SELECT_FRAGMENT_MYASSTES = "com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes";
    /**
     * 首页界面选择个人中心界面
     */
    String SELECT_FRAGMENT_PERSONCENTER = "com.belvinia.chd56lc.MainActivity.select_fragment_PersonCenter";
    /**
     * 月切换产品结束Activity界面发送广播
     */
    String PRODUCT_SWITCH_ACTIVITY_FINISH="com.belvinia.chd56lc.ProductSwitchActivity.finish";
    /**
     * 定制资产页面定时结束页的广播
     */
    String ASSTES_DAY_FINISH="com.belvinia.chd56lc.AsstesDayActivity.finish";

    /**
     * Prefixed with the app package and a class name, like the other action strings in this
     * section.
     */
    String MYASSTES_FRAGMENT_SHOW_BONUSES_MONEY = "com.belvinia.chd56lc.MyAssetsFragment.show_bonuses_money";
    /**
     * Same prefix as the line above and only the final segment differs, so a receiver that filters
     * on one does not match the other.
     */
    String MYASSTES_FRAGMENT_SHOW_GOLDEN_MONEY = "com.belvinia.chd56lc.MyAssetsFragment.show_golden_money";
    /**
     * Unlike its neighbours, this value joins the class part and the suffix with an underscore
     * rather than a dot, so matching must use the exact value.
     */
    String EXPERIENCE_GOLEN_UPDATE = "com.belvinia.chd56lc.experienceGoldenActivity_update";

    /**
     * Has no package prefix, unlike most action strings here, so its value is only the short name.
     */
    String REGISTER_BROADCAST = "register_broadcast";

    /**
     * 月定制切换产品结束循环界面发送广播
     */
    String MONTH_SWITCH_FINISH = "com.belvinia.chd56lc.MonthSwitchActivity.finish";
    /**
     * 月定制终止结束循环界面发送广播
     */
    String MONTH_SWITCH_SUCCESS_FINISH = "com.belvinia.chd56lc.MonthSwitchSuccessActivity.finish";
    /**
     * 月定制切换产品界面结束广播
     */
    String MONTH_SWITCH_TO_FINISH = "com.belvinia.chd56lc.MonthSwitchToActivity.finish";
    /**
     * 主界面结束的时候发送广播
     */
    String MAINACTIVITY_FINISH = "com.belvinia.chd56lc.MainActivity.finish.select";
    /**
     * 登陆完成成功广播
     */
    String LOGIN_FINISH_RECEIVER = "com.belvinia.chd56lc.login_finish_receiver";


    //***********************************************注册完成后界面发送广播**********************************
    /**
     * 注册完成以及用户注册完成后认证界面的广播
     */
    String REGISTER_SUCESS_TO_AUTHENTICATION = "com.belvinia.chd56lc.register_sucess_authentication";
    /**
     * 注册完成以及用户注册完成后优惠券使用界面的广播
     */
    String REGISTER_SUCESS_TO_COUPONBONUSES = "com.belvinia.chd56lc.register_sucess_couponbonuses";
    /**
     * 注册完成以及用户注册完成界面的广播
     */
    String REGISTER_SUCESS = "com.belvinia.chd56lc.register_sucess";

    //***************************************************************我的资产界面改版接口***********************************************
    //************************************************************我的资产Fragment**************************************************
    /**
     * 我的资产Fragment容器的头部结构
     */
    String MYASSTES_FRAGMENT_UPDATE = "com.belvinia.chd56lc.MyAssetsFragment.update";
    /**
     * 我的资产Fragment显示司机信息
     */
    String MYASSTES_FRAGMENT_SHOW_DRIVER = "com.belvinia.chd56lc.MyAssetsFragment.show_driver";
    /**
     * 我的资产Fragment更新运单信息
     */
    String MYASSTES_FRAGMENT_UPDATE_WAYBILL = "com.belvinia.chd56lc.MyAssetsFragment.update_waybill";

    /**
     * 我的资产Fragment不显示司机信息
     */
    String MYASSTES_FRAGMENT_NO_SHOW_DRIVER = "com.belvinia.chd56lc.MyAssetsFragment.no_show_driver";

    //***************************************************************用户账户Fragment************************************************
    /**
     * 用户账户头部信息的广播
     */
    String PERSONCENTER_FRAGMENT_UPDATE = "com.belvinia.chd56lc.PersonCenterFragment.update";
    /**
     * 用户账户头部的头像
     */
    String HOMEPAGE_INDEX_HEAD = "homepage_index_head";
    /**
     * 用户账户余额
     */
    String ACCOUNT_BALANCE = "account_balance";

    //***************************************************************定制规划各个页面*****************************************************
    /**
     * 更新日定制界面数据
     */
    String ASSTES_DAY_UPDATE = "com.belvinia.chd56lc.AsstesDayActivity.update";
    /**
     * 更新月定制界面数据
     */
    String ASSTES_MONTH_UPDATE = "com.belvinia.chd56lc.AsstesMonthActivity.update";
    /**
     * 更新季定制界面数据
     */
    String ASSTES_SEASON_UPDATE = "com.belvinia.chd56lc.AsstesSeasonActivity.update";

    //**********************************************************查看投资详情*************************************************************
    /**
     * 更新日定制界面数据
     */
    String PRODUCT_DAY_FRAGMENT_UPDATE = "com.belvinia.chd56lc.ProductDayFragment.update";
    /**
     * 更新月定制界面数据
     */
    String PRODUCT_MONTH_FRAGMENT_UPDATE = "com.belvinia.chd56lc.ProductMonthFragment.update";
    /**
     * 更新季定制界面数据
     */
    String PRODUCT_SEASON_FRAGMENT_UPDATE = "com.belvinia.chd56lc.ProductSeasonFragment.update";

    //**********************************************************设置信息******************************************************************
    /**
     * 设置账户管理信息
     */
    String ACCOUNTSAFR_ACTIVITY_UPDATE = "com.belvinia.chd56lc.AccountSafeActivity.update";
    //**********************************************************消息******************************************************************
    /**
     * 主界面更新消息
     */
    String MAINACTIVITY_UPDATE_MESSAGE = "com.belvinia.chd56lc.MainActivity.update_message";

    /**
     * 转入资产选择界面
     */
    String TRANSFER_SELECT_UPDATE = "com.belvinia.chd56lc.transfer_select.update";

    //***********************************************************我的规划******************************************************************
    /**
     * 修改我的规划信息的广播
     */
    String WAYBILL_ACTIVITY_UPDATE = "com.belvinia.chd56lc.WaybillActivity.update";

    /**
     * Point states run consecutively from 0, so they can index a three-element array; for example,
     * colors[POINT_STATE_WRONG] is colors[2].
     */
    int POINT_STATE_NORMAL = 0;//正常状态
    int POINT_STATE_SELECTED = 1;//选中状态
    /**
     * Highest state. Any int above 2 or below 0 matches none of the three.
     */
    int POINT_STATE_WRONG = 2;//错误状态


}
