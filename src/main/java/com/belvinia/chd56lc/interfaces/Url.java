/*
 * Holds the server endpoint addresses as string constants, each formed by appending a path to one
 * of three base strings: HOST, HOST1 or HOSTHOME. Callers read a constant and send their request
 * to it. Retargeting a group of endpoints means editing its base, but a few entries near the end
 * are written as full literals and do not follow a base.
 */
package com.belvinia.chd56lc.interfaces;

/**
 * Fields in an interface are implicitly public, static and final, so the entries without the final
 * keyword are still constants. All of them are compile-time constants, so the compiler copies
 * their values into the calling classes, and any change here needs those classes recompiled.
 */
public interface Url {
	/**
	 * HOST is the base for most entries. Each appended path starts with a slash, so the base must
	 * not end with one, or the result would contain a double slash.
	 */
	public static String HOST = "https://api.finance-app.example";
	/**
	 * HOST1 holds the same string as HOST. Only ACCOUNT_PASSWORD_LOGIN, GESTURE_IF_OPEN,
	 * GET_GESTURE_PASSWORD and SET_MODIFY_GESTURE are built on it, so pointing just those four
	 * elsewhere means changing HOST1 alone.
	 */
	public static String HOST1 = "https://api.finance-app.example";
	/**
	 * HOSTHOME is the base for the information, risk, FAQ, customer-service, bank-list, sign,
	 * my-service, new-user, invite-entrance and contract entries. Every other entry built from a
	 * base uses HOST or HOST1.
	 */
	public static String HOSTHOME = "https://home.finance-app.example";
    /**
     * Each entry is a base plus a path. For example, CHECK_VERSION is the value of HOST followed
     * by /version/checkversion.
     */
    public static String CHECK_VERSION = HOST + "/version/checkversion";
    public static String FINANCIAL_ABOUT = HOSTHOME + "/user/information";
    public static String RISK_EDUCATION = HOSTHOME + "/user/danger_educate";
    public static String COMMON_PROBLEM = HOSTHOME + "/user/faq";
    public static String CUSTOMER_SERVICE = HOSTHOME + "/user/mycustomerservice";
    public static String COLLECT_USER_FEEDBACK = HOST + "/user/suggest";
    public static String CHECK_ACCOUNT_INFOMATION = HOST + "/user/account_information";
    public static String VIEW_USER_BALANCE = HOST + "/user/accountbalance";
    public static String VIEW_USER_ASSETS = HOST + "/user/myasset";
    public static String RECHARGE_TO_ACCOUNT = HOST + "/user/deposit";
    public static String RECHARGE_DETAIL_RECODE = HOST + "/user/deposit_details";
    public static String USER_RECHARGE_RECORD = HOST + "/user/deposit_list";
    public static String BALANCE_TO_CARD = HOST + "/user/withdraw";
    public static String REDEDM = HOST + "/user/redeem";
    public static String GET_PRODUCT_INFORMATION = HOST + "/bids/details";
    public static String BIND_BANK_CARD = HOST + "/user/boundcard";
    public static String REAL_NAME_AUTHENTICATION = HOST + "/user/authentication";
    /**
     * Despite the constant's name, this path ends in /user/register. The /user/login path is used
     * by SMS_AUTHENTICATION_LOGIN and ACCOUNT_PASSWORD_LOGIN.
     */
    public static String CLIENT_USER_LOGIN = HOST + "/user/register";
    /**
     * TRADE_PASSWORD ends in tradepasswordmodify. SET_MODIFY_PASSWORD further down ends in
     * tradepassword, so the two constants point to different endpoints.
     */
    public static String TRADE_PASSWORD = HOST + "/user/tradepasswordmodify";
    public static String CHANGE_USER_PASSWORD = HOST + "/user/changepassword";
    public static String CHECK_PROMATE_CODE = HOST + "/user/recommend";
    public static String BANK_LIST = HOSTHOME + "/bank/bank_list";
    public static String CHECK_BANK_INFOMATION = HOST + "/user/bankinfo";
    public static String SIGN_INDEX = HOSTHOME + "/SignActivity/index";
    //活动登录webview
    public static String ACTIVITY_LOGIN = HOST + "/?source=";
    //获取用户可以操作的余钱宝本金
    public static String WITHDRAW_VIEW = HOST + "/user/withdrawView";
    /**
     * EARNINGS_DETAIL uses periodOrderDetail, while EARNINGS_DETAIL_DETAIL uses periodOrderIncome.
     */
    public static String EARNINGS_DETAIL = HOST + "/user/periodOrderDetail";
    /**获取余钱宝收益明细接口地址*/
    public static String EARNINGS_DETAIL_DETAIL = HOST + "/user/periodOrderIncome";
    //验证码登录接口
    public static String SMS_AUTHENTICATION_LOGIN = HOST + "/user/login";
    //验证码登录获取验证码
    public static final String SMCODE_LOGIN = HOST + "/user/smcode";
    /**
     * MULTSTEP_LOGIN and MULTSTEP_SET_PASSWORD share the multStep prefix under /user.
     */
    public static final String MULTSTEP_LOGIN = HOST + "/user/multStepLogin";
    public static final String MULTSTEP_SET_PASSWORD = HOST + "/user/multStepSetPassword";
    // 根据bids_id获取数据
    public static final String GET_BIDS_DITIALS = HOST + "/Bids/getBidsDitials";
    /**
     * The name differs from GET_BIDS_DITIALS by one letter, but the path is getBcidDetail rather
     * than getBidsDitials, so the two are separate endpoints.
     */
    public static final String GET_BIDS_DITIAL = HOST + "/Bids/getBcidDetail";
    /**
     * HOST1 equals HOST, so this string is identical to SMS_AUTHENTICATION_LOGIN. Comparing the
     * two URLs cannot tell a password login from a code login.
     */
    public static final String ACCOUNT_PASSWORD_LOGIN = HOST1 + "/user/login";
    // 手势密码开启和关闭接口
    public static final String GESTURE_IF_OPEN = HOST1 + "/user/sethandpassword";
    // 获取手势密码字符串接口
    public static final String GET_GESTURE_PASSWORD = HOST1 + "/user/gethandpassstr";

    // 获取设置手势密码字符串接口
    public static final String SET_MODIFY_GESTURE = HOST1 + "/user/handpassword";
    // 获取设置交易密码接口
    public static final String SET_MODIFY_PASSWORD = HOST + "/user/tradepassword";

    // 验证手势密码接口
    public static final String JUDGE_HANDPASSWORD = HOST + "/User/judgeHandpassword";

    //绑定银行卡列表接口
    public static final String USER_MYSERVICE = HOSTHOME + "/user/myservice";

    /** 校验手势密码接口*/
    public static final String CHECK_GESTURE_PASSWORD = HOST + "/user/checkhandpassword";


    //活动中心
    public static final String GETACTION_CENTER = HOST + "/Activity/index";
    //规定在Activity 中打开的 WebView 地址
    public static final String NEW_ACTION = HOST + "/Activity/adactivity";
    /**
     * Unlike most entries, this path is a single segment with no method part after the controller
     * name.
     */
    public static final String NEW_USER_ACTION_URL = HOSTHOME + "/NewuserActivity";
    //极光消息接口
    public static final String AURORA_GETTAG = HOST + "/Aurora/getTag";
    //极光更推送新信息状态
    public static final String AURORA_SET_MESSAGE_STATUS = HOST + "/Aurora/setMessageStatus";
    //极光推送消息未读数量接口即最新消息类型
    public static final String AURORA_UNREADNUM = HOST + "/Aurora/getUnreadNum";
    /**
     * GETMESSAGE_CENTER sits under the same /Aurora prefix as the three push-message entries above
     * it.
     */
    public static final String GETMESSAGE_CENTER = HOST + "/Aurora/getMessageCenter";
    //首页轮播以及版本信息获取接口
    public static final String BANNER_GETBANNER = HOST + "/Banner/getBanner";

    //个人中心获取注册人数以及总收益人数
    public static final String GET_REGISTER_BROADCAST = HOST + "/User/getRegisterBroadcast";

    /**
     * The single sign-on path is under /User with a capital U. The entries differ in path case,
     * and each is kept exactly as written.
     */
    public static final String SSO = HOST + "/User/sso";//单点登录

    //新鲜出炉页面
    public static final String BIDS_GETBIDSSELECT = HOST + "/Bids/getBidsSelect";
    //初始化活动页面按钮
    public static final String GETWECHAT_SHAREURL = HOST + "/Invite/getWechatShareUrl";
    public static final String INVITE_ADDINVITELOG = HOST + "/Invite/addinvitelog";
    //新版用户收益明细列表接口
    public static final String INCOME_LIST_PAGE = HOST + "/user/new_income_list_page";
    //用户收益列表接口
    public static final String INCOME_LIST = HOST + "/user/income_list";
    //用户收益明细列表页面
    public static final String INCOME_DETAIL = HOST + "/user/income_detail";

    //用户转让类型页面
    public static final String TRANSFER_SELECT = HOST + "/user/transfer_select";
    //用户转让列表页面
    public static final String SELECT_REDEEM = HOST + "/user/select_redeem";
    //用户转让信息详情接口
    public static final String TRANSFER_VIEW = HOST + "/user/transfer_view";
    //用户 原币转入/转出 记录接口
    public static final String USER_TRANSACTION_DETAILS_LIST = HOST + "/user/transaction_list";
    //用户 原币转入/转出 记录详情接口
    public static final String USER_TRANSACTION_DETAILS = HOST + "/user/transaction_details";
    //余额账户转入账户
    public static final String TRANSFER_TO_ACCOUNT = HOST + "/user/rollout";
    /**
     * TRANSFER, TRANSFER_PRODUCT and TRANSFER_SUCCESS all hold HOST plus /user/transfer, so they
     * compare equal. Editing one leaves the other two unchanged.
     */
    public static final String TRANSFER = HOST + "/user/transfer";
    //转让产品接口
    public static final String TRANSFER_PRODUCT = HOST + "/user/transfer";
    //我的转让记录
    public static final String MY_TRANSFER = HOST + "/user/myredeem";

    //获取收益明细
    public static final String USER_PRODUCT_REVENUE = HOST + "/user/bids_income";
    /**
     * BIDSINCOME_OLD is a different path from USER_PRODUCT_REVENUE, which uses bids_income.
     */
    public static final String BIDSINCOME_OLD = HOST + "/user/bidsincome_old";
    //返回银行卡还款信息
    public static final String BIDS_DEBTS = HOST + "/user/bids_debts";

    //债权转让 成功有关接口
    public static final String TRANSFER_SUCCESS = HOST + "/user/transfer";

    //获取bsid
    public static final String GET_PRODUCTINFO = HOST + "/Bids/getProductInfo";
    public static final String GOLDEN_INDEX = HOST + "/golden/index";
    /**
     * BIDS_CONTRACT and BIDS_CONTRACT_SUCCESS are built on HOSTHOME, not HOST.
     */
    public static final String BIDS_CONTRACT = HOSTHOME + "/bids/bids_contract";
    //转让合同
    public static final String BIDS_CONTRACT_SUCCESS = HOSTHOME + "/bids/bids_contract_success";

    //购买页面 并携带优惠券
    public static final String COUPON_INDEX = HOST + "/coupon/index";
    //支付宝、微信、银行卡支付接口
    public static final String TRANSID_INTERFACE = HOST + "/Payment/deposit/transid";
    //余额购买宝物接口
    public static final String ORDER_INTERFACE = HOST + "/Payment/index/orderid";
    //优惠券数量接口
    public static final String COUPON_GETCOUPON_NUM = HOST + "/Coupon/getCouponNum";
    //根据bids_id获取bcid
    public static final String BCID_BY_BIDSID = HOST + "/Bids/getBcidByBidsid";
    /**产品提交后返回tranid 调用此接口返回*/
    public static final String OBTAIN_COMMODITY_INFORMATION = HOST + "/bids/index";
    /**产品购买*/
    public static final String PURCHASE_SUBJECT = HOST + "/bids/buy";

    /**体验金列表*/
    public static final String EXPERIENCE_GOLD_LIST = HOST + "/golden/golden_list";


    /**
     * The five Transport entries share the /Transport prefix and differ only in their last
     * segment.
     */
    public static final String TRANSPORT_INDEX = HOST + "/Transport/index";
    public static final String TRANSPORT_SELECT_LIST = HOST + "/Transport/select_list";
    public static final String TRANSPORT_RECEIVE = HOST + "/Transport/receive";
    public static final String TRANSPORT_DETAIL = HOST + "/Transport/detail";
    public static final String TRANSPORT_MAIN_LIST = HOST + "/Transport/main_list";

    // 有关理财师学院接口
    public static final String PLANNER_COLLEGE = HOST + "/user/finance_Institute";
    /**奖励红包明细页面请求*/
    public static final String PLANNER_COLLEGE_REWARDS_DETAILS_PAGE_URL = HOST + "/user/bonus_details_page";
    /**奖励红包使用或者未使用详情信息，根据type来区分*/
    public static final String PLANNER_COLLEGE_REWARDS_DETAILS_URL = HOST + "/user/bonus_details";
    /** 邀请好友列表*/
    public static final String PLANNER_COLLEGE_FRIENDS_LIST = HOST + "/user/Invitation_list";
    /** 申请理财师*/
    public static final String PLANNER_COLLEGE_APPLY_PLANNER_URL = HOST + "/user/financial_planner";
    /**获取理财师分享链接Url*/
    public static final String PLANNER_COLLEGE_GET_SHARE_URL = HOST+"/Invite/getFPShareUrl";

    /**
     * 理财师入口(有在线测试和直达路径)
     */
    public static final String INVITE_INVITEEN = HOSTHOME + "/Invite/inviteentrance";

    public static final String BCID_COMPANY = HOST + "/Bids/getBcidCompnmy";

    /**
     * GOLDEN_USE_LIST, GOLDEN_BUY, GOLDEN_GOLDEN_INCOME, GOLDEN_DETAILS and GOLDEN_GOLDEN_SELECT
     * share the /golden prefix with GOLDEN_INDEX and EXPERIENCE_GOLD_LIST.
     */
    public static final String GOLDEN_USE_LIST = HOST + "/golden/use_list";
    public static final String GOLDEN_BUY = HOST + "/golden/buy";
    public static final String GOLDEN_GOLDEN_INCOME = HOST + "/golden/golden_income";
    public static final String CARD_AUTH = HOST + "/user/card_auth";
    public static final String GOLDEN_DETAILS = HOST + "/golden/details";
    /**
     * REDEDM_LIST and REDEDM_VIEW use camel-case paths under /user, beside the plain redeem path
     * held by REDEDM.
     */
    public static final String REDEDM_LIST = HOST + "/user/redeemList";
    public static final String REDEDM_VIEW = HOST + "/user/redeemView";
    public static final String GOLDEN_GOLDEN_SELECT = HOST + "/golden/golden_select";
    //月转季
    public static final String MONTH_TRANSFER = HOST + "/user/month_transfer";
    public static final String MONTH_TRANSFER_DETIAL = HOST + "/user/month_transfer_detial";
    /**
     * UPDATE_REDEEM_STATUS is grouped with the month-transfer entries, but its path is
     * updateOrderRedeemStatus.
     */
    public static final String UPDATE_REDEEM_STATUS = HOST + "/user/updateOrderRedeemStatus";

    //待收资产接口
    public static final String ASSETS_ANALYSE = HOST + "/User/myAssetNewAnalyse";

    /**
     * ERROR_LOGS, USER_REINVEST and USER_AJAXREINVEST are full literals rather than a base plus a
     * path. Changing HOST, HOST1 or HOSTHOME does not move them.
     */
    public static final String ERROR_LOGS ="http://192.168.1.5:8000/debug/ErrorLogs/android_logs";
    /**用户授权再投资*/
    public static final String USER_REINVEST ="https://api.finance-app.example/user/reinvest";
    /**取消用户授权再投资*/
    public static final String USER_AJAXREINVEST = "https://api.finance-app.example/user/ajaxreinvest";

}
