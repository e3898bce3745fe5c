package backend;

import java.util.Map;

/**
 * Users: SMS codes, registration, the login flows (password, SMS code, the multi-step login), login
 * and trade passwords, real-name and bank-card binding, the gesture password and its lock, and the
 * account views the screens read.
 */
final class Accounts extends Api {

    Accounts(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Handler> r) {
        r.put("/user/smcode", this::smcode);
        r.put("/user/register", this::registerUser);
        r.put("/user/multsteplogin", this::multStepLogin);
        r.put("/user/multstepsetpassword", this::multStepSetPassword);
        r.put("/user/login", this::plainLogin);
        r.put("/user/changepassword", this::changePassword);
        r.put("/user/tradepassword", this::setTradePassword);
        r.put("/user/tradepasswordmodify", this::resetTradePassword);
        r.put("/user/card_auth", this::cardAuth);
        r.put("/user/account_information", q -> account(auth(q)));
        r.put("/user/recommend", q -> account(auth(q)));
        r.put("/user/bankinfo", this::bankInfo);
        r.put("/user/sso", q -> {
            optionalUser(q);
            return "";
        });
        r.put("/user/judgehandpassword", q -> {
            Store.User u = auth(q);
            return u.gestureOn == 1 && u.gesture != null ? 1 : 0;
        });
        r.put("/user/gethandpassstr", q -> o("passstr", auth(q).passstr));
        r.put("/user/sethandpassword", this::gestureSwitch);
        r.put("/user/handpassword", this::setGesture);
        r.put("/user/checkhandpassword", this::checkGesture);
    }

    // ------------------------------------------------------------------ SMS

    private Object smcode(Req q) {
        String mobile = q.s("account");
        int type = q.i("msgtype", 0);
        if (!isMobile(mobile)) {
            throw new Fail("101", "请输入正确的手机号码");
        }
        if (type != 1 && type != 2 && type != 7 && type != 8) {
            throw new Fail("101", "短信类型错误");
        }
        Store.User u = st.userByMobile(mobile);
        if (type == 1 && u != null) {
            throw new Fail("1099", "该手机号已注册，请直接登录");
        }
        if (type != 1 && u == null) {
            throw new Fail("1121", "用户未注册");
        }
        long now = st.nowMs();
        for (Store.Sms s : st.sms) {
            if (s.mobile.equals(mobile) && s.type == type && now - s.sentAt < Store.MINUTE) {
                throw new Fail("999", "验证码发送过于频繁，请稍后再试");
            }
        }
        Store.Sms s = new Store.Sms();
        s.id = st.next();
        s.mobile = mobile;
        s.type = type;
        s.code = String.format("%06d", st.random.nextInt(1_000_000));
        s.sentAt = now;
        s.expires = now + Store.SMS_LIFETIME;
        st.sms.add(s);
        System.out.println("[backend] SMS to " + mobile + " (type " + type + ", smLogId " + s.id + "): " + s.code);
        return new Ok(o("smLogId", String.valueOf(s.id)), "验证码已发送至" + Store.mask(mobile));
    }

    /** Checks and uses up an SMS code; status 0 with the reason otherwise. */
    private void useSms(String mobile, String smLogId, String code, int type) {
        if (code.isEmpty()) {
            throw new Fail("101", "请输入验证码");
        }
        Store.Sms s = null;
        for (Store.Sms x : st.sms) {
            if (String.valueOf(x.id).equals(smLogId) && x.mobile.equals(mobile) && x.type == type) {
                s = x;
            }
        }
        if (s == null) {
            throw new Fail("999", smLogId.isEmpty() ? "请先获取验证码" : "验证码错误");
        }
        if (s.used || s.expires < st.nowMs()) {
            throw new Fail("999", "验证码已过期，请重新获取");
        }
        if (!s.code.equals(code)) {
            if (++s.tries >= 5) {
                s.used = true;
            }
            throw new Fail("999", "验证码错误");
        }
        s.used = true;
    }

    // ------------------------------------------------------------------ register and login

    private Object registerUser(Req q) {
        String mobile = q.s("account");
        if (!isMobile(mobile)) {
            throw new Fail("101", "请输入正确的手机号码");
        }
        if (st.userByMobile(mobile) != null) {
            throw new Fail("1099", "该手机号已注册，请直接登录");
        }
        Store.User inviter = null;
        if (q.has("regCode")) {
            String code = q.s("regCode");
            for (Store.User x : st.users.values()) {
                if (x.inviteCode.equalsIgnoreCase(code) || x.mobile.equals(code)) {
                    inviter = x;
                }
            }
            if (inviter == null) {
                throw new Fail("1100", "推荐码不存在");
            }
        }
        useSms(mobile, q.s("smLogId"), q.s("verifyCode"), 1);
        Store.User u = st.newUser(mobile);
        u.device = q.s("device_id").isEmpty() ? null : q.s("device_id");
        if (inviter != null) {
            u.inviterId = inviter.id;
            st.message(inviter.id, 1, "好友注册", "您邀请的好友" + Store.mask(mobile) + "已注册成功。", "");
        }
        return new Ok(userData(u, login(u).token, 1), "注册成功");
    }

    private Object multStepLogin(Req q) {
        String mobile = q.s("mobile");
        Store.User u = st.userByMobile(mobile);
        if (u == null) {
            throw new Fail("1121", "用户未注册");
        }
        long now = st.nowMs();
        String device = q.s("device_id");
        boolean newDevice = !device.isEmpty() && u.device != null && !u.device.equals(device);
        boolean sameDevice = device.isEmpty() || device.equals(u.pendingDevice);
        if (q.i("login_type", 1) == 2) {
            useSms(mobile, q.s("smLogId"), q.s("code"), 2);
            if (u.loginPwd == null) {
                u.setPwdUntil = now + 10 * Store.MINUTE;
                return o("code", 4, "data", o("mobile", mobile, "account", mobile));
            }
            if (newDevice && !(u.pwdOkUntil > now && sameDevice)) {
                u.smsOkUntil = now + 10 * Store.MINUTE;
                u.pendingDevice = device;
                return o("code", 3, "data", o("mobile", mobile, "account", mobile));
            }
        } else {
            if (u.loginPwd == null) {
                throw new Fail("1103", "您还未设置登录密码，请使用短信验证码登录");
            }
            if (!u.loginPwd.equals(q.s("password"))) {
                throw new Fail("1102", "登录密码错误");
            }
            if (newDevice && !(u.smsOkUntil > now && sameDevice)) {
                u.pwdOkUntil = now + 10 * Store.MINUTE;
                u.pendingDevice = device;
                return o("code", 2, "data", o("mobile", mobile, "account", mobile));
            }
        }
        u.pwdOkUntil = u.smsOkUntil = 0;
        u.pendingDevice = null;
        if (!device.isEmpty()) {
            u.device = device;
        }
        return new Ok(o("code", 1, "data", userData(u, login(u).token, 0)), "登录成功");
    }

    private Object multStepSetPassword(Req q) {
        Store.User u = st.userByMobile(q.s("confirm_password"));
        if (u == null) {
            throw new Fail("1121", "用户未注册");
        }
        if (u.setPwdUntil < st.nowMs()) {
            throw new Fail("999", "请先通过短信验证码登录");
        }
        u.loginPwd = loginPassword(q.s("password"), q.s("password"));
        u.setPwdUntil = 0;
        if (q.has("device_id")) {
            u.device = q.s("device_id");
        }
        return new Ok(o("code", 1, "data", userData(u, login(u).token, 1)), "密码设置成功");
    }

    /** The plain (single-step) login: password, or SMS code type 2. */
    private Object plainLogin(Req q) {
        Store.User u = st.userByMobile(q.s("account"));
        if (u == null) {
            throw new Fail("1121", "用户未注册");
        }
        if (q.has("verifyCode")) {
            useSms(u.mobile, q.s("smLogId"), q.s("verifyCode"), 2);
        } else if (u.loginPwd == null || !u.loginPwd.equals(q.s("password"))) {
            throw new Fail("1102", "登录密码错误");
        }
        return new Ok(userData(u, login(u).token, 0), "登录成功");
    }

    // ------------------------------------------------------------------ passwords

    private static String loginPassword(String p, String p2) {
        if (p.isEmpty()) {
            throw new Fail("101", "请输入密码");
        }
        if (!p.equals(p2)) {
            throw new Fail("1104", "两次输入的密码不一致");
        }
        if (p.length() < 8 || p.length() > 20 || !p.matches(".*[A-Za-z].*") || !p.matches(".*[0-9].*")) {
            throw new Fail("1105", "请输入8位以上数字字母组合");
        }
        return p;
    }

    private static String tradePassword(String p, String p2) {
        if (!p.matches("[0-9]{6}")) {
            throw new Fail("1105", "交易密码必须为6位数字");
        }
        if (!p.equals(p2)) {
            throw new Fail("1104", "两次输入的交易密码不一致");
        }
        return p;
    }

    /**
     * Sets the login password: with an SMS code (type 8, forgotten password), or without one for a
     * logged-in user who has none yet (the step right after registration).
     */
    private Object changePassword(Req q) {
        Store.User u = st.userByMobile(q.s("account"));
        if (u == null) {
            throw new Fail("1121", "用户未注册");
        }
        String pwd = loginPassword(q.s("newpassword"), q.s("newpassword2"));
        Store.User me = q.has("verifyCode") ? null : optionalUser(q);
        if (me == null) {
            useSms(u.mobile, q.s("smLogId"), q.s("verifyCode"), 8);
        } else {
            if (me != u) {
                throw new Fail("0", INVALID_TOKEN);
            }
            if (u.loginPwd != null) {
                throw new Fail("101", "请输入短信验证码");
            }
        }
        u.loginPwd = pwd;
        return new Ok("", "密码设置成功");
    }

    private Object setTradePassword(Req q) {
        Store.User u = auth(q);
        if (u.tradePwd != null) {
            throw new Fail("1012", "交易密码已设置，如需修改请使用找回交易密码");
        }
        String pwd = tradePassword(q.s("tradepassword"), q.s("tradepassword2"));
        useSms(u.mobile, q.s("smLogId"), q.s("verifyCode"), 7);
        u.tradePwd = pwd;
        return new Ok(o("data", 1), "交易密码设置成功");
    }

    private Object resetTradePassword(Req q) {
        Store.User u = auth(q);
        if (u.idAuth != 1) {
            throw new Fail("301", "请先完成实名认证");
        }
        String pwd = tradePassword(q.s("tradepassword"), q.s("tradepassword2"));
        if (!u.idNumber.equalsIgnoreCase(q.s("id_number"))) {
            throw new Fail("1106", "身份证号码与实名信息不一致");
        }
        useSms(u.mobile, q.s("smLogId"), q.s("verifyCode"), 7);
        u.tradePwd = pwd;
        return new Ok(o("data", 1), "交易密码修改成功");
    }

    // ------------------------------------------------------------------ real name and bank card

    private Object cardAuth(Req q) {
        Store.User u = auth(q);
        int type = q.i("auth_type", -1);
        String message;
        if (type == 0 || type == 2) {
            String name = q.s("realname"), id = q.s("id_number").toUpperCase();
            if (name.length() < 2 || name.length() > 20 || name.matches(".*[0-9].*")) {
                throw new Fail("101", "请输入正确的真实姓名");
            }
            if (!validId(id)) {
                throw new Fail("1107", "身份证号码格式不正确");
            }
            if (u.idAuth == 1 && !(u.realname.equals(name) && u.idNumber.equalsIgnoreCase(id))) {
                throw new Fail("1108", "实名信息与已认证信息不一致");
            }
            for (Store.User x : st.users.values()) {
                if (x != u && x.idAuth == 1 && x.idNumber.equalsIgnoreCase(id)) {
                    throw new Fail("1109", "该身份证已被其他账户认证");
                }
            }
            if (u.idAuth != 1) {
                st.coupon(u, 1, 120, 12000, 0, -1, st.today().plusDays(30), "实名认证红包");
            }
            u.realname = name;
            u.idNumber = id;
            u.idAuth = 1;
            message = "实名认证成功";
        } else if (type != 1) {
            throw new Fail("101", "认证类型错误");
        } else {
            message = "";
        }
        if (type == 1 || type == 2) {
            if (u.idAuth != 1) {
                throw new Fail("301", "请先完成实名认证");
            }
            String card = q.s("bank_account").replace(" ", ""), mobile = q.s("bank_mobile");
            if (!card.matches("[0-9]{16,19}")) {
                throw new Fail("1110", "请输入正确的银行卡号");
            }
            if (!isMobile(mobile)) {
                throw new Fail("1111", "请输入正确的银行预留手机号");
            }
            boolean changed = u.bankAuth == 1 && !card.equals(u.bankAccount);
            boolean mobileChanged = u.bankAuth == 1 && card.equals(u.bankAccount) && !mobile.equals(u.bankMobile);
            st.bindCard(u, card, mobile);
            message = changed ? "银行卡更换成功" : mobileChanged ? "预留手机号修改成功" : "绑卡成功";
        }
        Map<String, Object> d = o("wxuser_id", String.valueOf(u.id), "wxshop_id", "1", "account", u.mobile,
                "mobile", u.mobile, "realname", u.realname, "id_number", u.idNumber, "bank", u.bankName,
                "bank_account", Store.last4(u.bankAccount), "new_bank_account", u.bankAccount, "bank_mobile", u.bankMobile,
                "bank_authstatus", u.bankAuth, "id_authstatus", u.idAuth, "istradepassword", u.tradePwd == null ? 0 : 1,
                "handpassword", u.gesture == null ? 0 : 1, "ishandpassword", u.gestureOn, "success_message", message);
        return new Ok(d, message);
    }

    static boolean validId(String id) {
        if (id.matches("[0-9]{15}")) {
            return true;
        }
        if (!id.matches("[0-9]{17}[0-9X]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private Object bankInfo(Req q) {
        Store.User u = auth(q);
        if (u.bankAuth != 1) {
            throw new Fail("302", "请先绑定银行卡");
        }
        return bank(u);
    }

    static Map<String, Object> bank(Store.User u) {
        return o("bank_code", u.bankCode, "bank_name", u.bankName, "maximum", "5", "daymaximum", "20",
                "bank_account", Store.last4(u.bankAccount), "bank_mobile", u.bankMobile, "last4", Store.last4(u.bankAccount));
    }

    // ------------------------------------------------------------------ user views

    /** The user as the login and register answers carry it (UserDataInfo). */
    Map<String, Object> userData(Store.User u, String token, int firstLogin) {
        Map<String, Object> m = account(u);
        m.put("token", token);
        m.put("handpassword", u.gesture == null ? 0 : 1);
        m.put("bank_authstatus", String.valueOf(u.bankAuth));
        m.put("id_authstatus", String.valueOf(u.idAuth));
        m.put("first_login", firstLogin);
        m.put("code", 1);
        return m;
    }

    /** The account as /user/account_information answers it (UserAccountInfo). */
    Map<String, Object> account(Store.User u) {
        boolean invested = !u.firstInvest.isEmpty();
        return o("wxuser_id", String.valueOf(u.id), "wxshop_id", "1", "account", u.mobile, "mobile", u.mobile,
                "realname", u.realname, "id_number", u.idNumber, "bank", u.bankName,
                "bank_account", Store.last4(u.bankAccount), "new_bank_account", u.bankAccount, "bank_mobile", u.bankMobile,
                "bank_authstatus", u.bankAuth, "id_authstatus", u.idAuth, "handpassword", u.gesture == null ? "0" : "1",
                "ishandpassword", u.gestureOn, "istradepassword", u.tradePwd == null ? 0 : 1, "if_invest", invested ? 1 : 0,
                "is_driver", u.isDriver, "usertype_id", String.valueOf(u.usertype), "first_investtime", u.firstInvest,
                "tradepassword", u.tradePwd == null ? "0" : "1", "headimgurl", u.headimgurl,
                "invite_code", u.inviteCode);
    }

    // ------------------------------------------------------------------ gesture

    private Object gestureSwitch(Req q) {
        Store.User u = auth(q);
        int on = q.i("ishandpassword", -1);
        if (on != 0 && on != 1) {
            throw new Fail("101", "参数错误");
        }
        u.gestureOn = on;
        return new Ok(o("data", on), on == 1 ? "手势密码已开启" : "手势密码已关闭");
    }

    private Object setGesture(Req q) {
        Store.User u = auth(q);
        String p = q.s("handpassword"), p2 = q.s("handpassword2"), old = q.s("handpassword_old");
        if (p.length() < 4) {
            throw new Fail("101", "手势密码至少连接4个点");
        }
        if (!p.equals(p2)) {
            throw new Fail("1104", "两次绘制的手势密码不一致");
        }
        if (u.gesture != null) {
            if (old.isEmpty()) {
                throw new Fail("101", "请先验证原手势密码");
            }
            if (!u.gesture.equals(old)) {
                throw new Fail("1113", "原手势密码错误");
            }
            if (u.gesture.equals(p)) {
                throw new Fail("1114", "新手势密码不能与原密码相同");
            }
        }
        u.gesture = p;
        u.gestureOn = 1;
        u.gestureWrong = 0;
        u.gestureLockUntil = 0;
        return new Ok(o("data", 1), "手势密码设置成功");
    }

    private Object checkGesture(Req q) {
        Store.User u = auth(q);
        long now = st.nowMs();
        if (u.gesture == null) {
            throw new Fail("1115", "您还未设置手势密码");
        }
        if (u.gestureLockedOn != null && u.gestureLockedOn.isBefore(st.today())) {
            u.gestureLockedOn = null;
            u.gestureWrong = 0;
        }
        if (u.gestureLockedOn != null) {
            throw new Fail("1116", "账户已锁定，请明天再试或联系客服", gestureState(u, 0));
        }
        if (u.gestureLockUntil > now) {
            int left = (int) ((u.gestureLockUntil - now + 999) / 1000);
            throw new Fail("1117", "请" + left + "秒后再试", gestureState(u, left));
        }
        if (u.gesture.equals(q.s("handpassword"))) {
            u.gestureWrong = 0;
            return new Ok(o("wrongnum", 0, "timeleft", 0, "islock", 0, "locknum", 15, "expiretime", "", "data", ""), "验证成功");
        }
        u.gestureWrong++;
        String msg;
        int left = 0;
        if (u.gestureWrong >= 15) {
            u.gestureLockedOn = st.today();
            msg = "账户已锁定，请明天再试或联系客服";
        } else if (u.gestureWrong == 5 || u.gestureWrong == 10) {
            left = u.gestureWrong == 5 ? 60 : 300;
            u.gestureLockUntil = now + left * 1000L;
            msg = "手势密码错误次数过多，请" + left + "秒后再试";
        } else {
            int next = u.gestureWrong < 5 ? 5 : u.gestureWrong < 10 ? 10 : 15;
            msg = "手势密码错误，还可以再输入" + (next - u.gestureWrong) + "次";
        }
        throw new Fail("1118", msg, gestureState(u, left));
    }

    private Map<String, Object> gestureState(Store.User u, int timeleft) {
        boolean locked = u.gestureLockedOn != null;
        String expires = locked ? Store.day(u.gestureLockedOn.plusDays(1)) + " 00:00:00"
                : u.gestureLockUntil > st.nowMs() ? Store.time(u.gestureLockUntil) : "";
        return o("wrongnum", u.gestureWrong, "timeleft", timeleft, "islock", locked ? 1 : 0,
                "locknum", Math.max(0, 15 - u.gestureWrong), "expiretime", expires, "data", "");
    }
}
