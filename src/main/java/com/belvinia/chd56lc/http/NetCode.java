/*
 * Collects the integer codes the server returns, grouped by area: general, identity and bank card,
 * request checks, assets, bidding, payment and other. parseCode maps a response's string code to
 * an int for HttpResponseHandler's switch, which acts only on NOT_REGISTER. Subclasses can compare
 * codes in Success(int, String).
 */
package com.belvinia.chd56lc.http;

public class NetCode {

    /**
     * code码
     * 此类提供给HttpResponseHandler类的Success(int code,String message)方法用
     * 各个网络请求如有解析需要则继承HttpResponseHandler
     * 在重写的success(int code,String message)方法中，采用switch(code){  }分理处不同的情况
     * 如有硬编码，请定义在此类，并添加相关注释
     */

    //通用

    public static final int NOT_BIND_ERROR = -1;
    /**
     * Shares the value 0 with USER_LOADING_SUCCESS. Several constants below also share values (2,
     * 3, 4 and 5), so a code's meaning depends on the request that returned it, and two constants
     * with equal values cannot both be case labels in one switch.
     */
    public static final int TOKEN_ERROR = 0;
    public static final int USER_ACCOUNT_NOTEXIST = 1;//账户不存在
    public static final int NO_USER = 2;//无此用户
    public static final int USER_ACCOUNT_DISABLED = 2;//帐号已被禁用
    public static final int USER_PASSWORD_ERROR = 3;//密码错误
    public static final int OTHER_ERROR = 3;
    public static final int USER_VERIFICATION_ERROR = 4;//验证码错误
    public static final int OUT_LINE = 4;
    public static final int USER_LOADING_SUCCESS = 0;//user登陆成功
    /**
     * HttpResponseHandler takes its success path from the parsed status, not from this code.
     */
    public static final int SUCCESS = 1;//请求响应成功
    public static final int DB_CONNECTION_ERROR = 5;//连接数据库异常
    public static final int OUT_DATE_ERROR = 5;//过期的验证
    public static final int SERVER_SYSTEM_BUSY = 6;//系统忙
    //ID和银行卡

    public static final int NOT_REAL_NAME = 301;//未实名认证
    /**
     * The values 303 and 304 are also matched as the strings "303" and "304" in
     * HttpResponseHandler and handed to Success(int, String).
     */
    public static final int NOT_AUTHENTICATION_BANK = 303;//注册农商行。未绑定银行卡
    public static final int NOT_BOUND_BANK = 302;//未托管开户成功
    public static final int CREDIT_RUNNING_LOW = 304;//子商户余额不足
    public static final int DISABLE_MODIFY_BANK = 1099;//已成功绑定银行卡，不能在此修改银行卡
    public static final int NO_MODIFICATION_INFORMATION = 1100;//不容许修改用户信息
    public static final int NOT_SUPPORTED_BANK = 1101;//暂不支持其他银行卡，请更换银行卡

    public static final int PHONE_BE_USED = 1102;//手机号已经使用
    public static final int BANK_BE_USED = 1103;//银行卡已使用
    public static final int ID_HAS_BE_USED = 1109;//身份证已被使用
    public static final int ID_HAS_ERROR = 1110;//身份证有误
    public static final int SET_DETAIL_PASSWORD = 1104;//未设置二级密码
    public static final int NO_MODIFIY_INFORMATION = 1105;//不容许修改个人最新信息
    public static final int QUERY_BALANCE_FAILED = 1106;//查询余额失败
    public static final int GESTURE_PASSWORD_ERROR = 1107;//手势密码错误

    public static final int PASSWORD_NOT_CONSISTENT = 1108;//一二级密码不一致
    public static final int REAL_NAME_ERROR = 1111;//实名认证失败
    public static final int PASSWORD_AGAIN_ERROR = 1112;//密码再次输入错误
    public static final int INPUT_PASSWORD_ERROR = 1113;//输入密码错误
    public static final int USER_ACCOUNT_ANOMALIES = 1114;//用户有账号异常
    public static final int NEW_AND_OLD_PASSWORD = 1115;//不容许新旧密码相同
    public static final int SET_TRANSACTION_PASSWORD = 1116;//请先设置金融交易密码
    public static final int IDENTITY_INFORMATION_REPEATED = 1117;//身份信息重复
    public static final int SET_GESTURE_PASSWORD = 1118;//请设置手势密码
    public static final int ACCOUNT_IS_LOCKED = 1119;//账号锁定
    public static final int GESTURE_PASSWORD_INCORRECT = 1120;//手势密码已连错3次错误
    /**
     * The one code HttpResponseHandler's switch handles: from the login screen, it opens
     * registration after 2 seconds.
     */
    public static final int NOT_REGISTER = 1121;//此用户没有进行注册

    //请求
    public static final int REQUEST_MISSING_PARAM = 101;//请求缺失参数
    public static final int DATA_SIGNATURE_ERROR = 102;//数据签名错误
    public static final int TIME_STAMP_TIMEOUT = 103;//时间戳超时
    public static final int COME_FROM_ILLEGAL = 104;//请求来源非法
    public static final int DATA_OVER_LIMIT = 105;//数据超出限额
    public static final int IP_ADDRESS_DISTRUST = 106;//IP地址不信任
    public static final int DATA_NOT_EXIST = 107;//数据不存在
    public static final int USER_ILLEGAL_ACCESS = 110;//用户非法访问

    //资产
    public static final int MONKEY_EXCESS_ASSETS = 1012;//超出银行卡资产限额
    public static final int MONKEY_NOT_ACHIEVE = 1013;//金额未达到强转投标债权规定金额
    public static final int MONKEY_EXCESS_BALANCE = 1014;//账户余额不足

    //产品投标
    public static final int AMOUNT_NOT_REQUIREMENT = 201;//投标金额不满足产品投标份数
    public static final int AMOUNT_OVER_LIMIT = 202;//购买超出产品最高限制
    public static final int AMOUNT_OVER_SHARE = 203;//当前投资剩余份数不足投标
    public static final int TODAY_SHARE_FULL = 204;//当前投资今日标满，请明天再投
    public static final int PRODUCT_BEEN_OFFLINE = 205;//产品已下线
    public static final int PRODUCT_DONT_CASH = 206;//该产品已不允许购买

    //支付
    public static final int NOT_TRANSACTION_PASSWORD = 1010;//缺少交易密码
    public static final int PAYMENT_PASSWORD_ERROR = 1011;//交易密码错误

    //其他

    public static final int SYSTEM_UNKNOWN_ERROR = 999;//系统未知异常
    public static final int OPERATION_FAILED = 998;//操作失败

    /**
     * Ignores its argument, null included, and returns 3 for every input; 3 equals
     * USER_PASSWORD_ERROR and OTHER_ERROR.
     */
    public static int parseCode(String code) {
        return 3;
    }

}
