package backend;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The in-memory state of the stand-in backend: users and their sessions, SMS codes, products and
 * their loans, orders (holdings), the cash ledger, income records, coupons, experience gold,
 * messages, content and waybills. Time runs on a clock that tests can move forward; every request
 * first settles what the passing days imply (daily income, maturities, finished transfers,
 * expiries). All access happens under the server's single lock.
 */
final class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long MINUTE = 60_000L, DAY_MS = 86_400_000L;
    static final long TOKEN_LIFETIME = 7 * DAY_MS, SMS_LIFETIME = 5 * MINUTE, PENDING_LIFETIME = 30 * MINUTE;
    static final int FREE_WITHDRAWALS = 2;
    static final double WITHDRAW_FEE = 2.0;

    final SecureRandom random = new SecureRandom();
    long clockOffset;
    private long seq = 10000;

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final List<Sms> sms = new ArrayList<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Long, Loan> loans = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, Cash> cash = new LinkedHashMap<>();
    final Map<Long, Tx> txs = new LinkedHashMap<>();
    final Map<Long, Income> incomes = new LinkedHashMap<>();
    final Map<Long, Coupon> coupons = new LinkedHashMap<>();
    final Map<Long, Golden> goldens = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Activity> activities = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final Map<Long, Waybill> waybills = new LinkedHashMap<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final List<Map<String, String>> inviteLog = new ArrayList<>();
    int latestVersionCode = 1;
    String latestVersionName = "1.0.0", latestVersionText = "", latestVersionUrl = "";
    boolean latestVersionForced;

    // ------------------------------------------------------------------ model

    static final class User {
        long id;
        String mobile, loginPwd, tradePwd, gesture, passstr, inviteCode, device, riskKey;
        String realname = "", idNumber = "", bankAccount = "", bankMobile = "", bankCode = "", bankName = "";
        String headimgurl = "", firstInvest = "";
        int idAuth, bankAuth, gestureOn, gestureWrong, usertype = 1, isDriver;
        long gestureLockUntil, registeredAt, inviterId, pwdOkUntil, smsOkUntil, setPwdUntil;
        LocalDate gestureLockedOn;
        boolean riskAssessed;
        double balance;
        String pendingDevice;
    }

    static final class Session {
        String token;
        long userId, expires;
    }

    static final class Sms {
        long id, expires, sentAt;
        String mobile, code;
        int type, tries;
        boolean used;
    }

    static final class Product {
        int bidsId, days, locktime;
        String name, repayWays, income, join, rollout, details;
        double rate, minmoney, maxmoney, reChange, loanSize;
        Loan loan;
    }

    static final class Loan {
        long bcid;
        int bidsId;
        String company, borrowType, use, summary, capital;
        double total, remaining;
        LocalDate from, to;
        long onlineAt;
    }

    /** One investment. status: pending, holding, redeeming, done, cancelled. */
    static final class Order {
        long id, userId, bcid, couponId, createdAt, paidAt, goldenId, redeemAt;
        int bidsId, paytype, isReinvest, redeemStatus, redeemNotice = 1, reinvestCount;
        double amount, principal, rate, raise, income, history, discount, redeemAmount;
        int raiseDays;
        String status = "pending", closedBy = "";
        LocalDate from, to, accruedTo, redeemDue, closedOn;
        boolean old, golden;
    }

    /** A balance movement from or to the bank card: type 1 recharge, 2 withdraw. status 1 done, 0 pending, -1 failed. */
    static final class Cash {
        long id, userId, at, accountAt;
        int type, status, paytype;
        double amount, fee;
        String transId, operation, comefrom = "app";
    }

    /** A movement into (3) or out of (4) a product. */
    static final class Tx {
        long id, userId, at, orderId;
        int type, bidsId, paytype;
        double amount;
        String bidsName;
    }

    static final class Income {
        long id, userId, orderId, bcid, at;
        int bidsId, category;
        double amount, principal, rate;
        LocalDate day;
    }

    /** kind 1 red packet (yuan off), 2 rate coupon (+% for raiseDays), 3 withdrawal fee coupon. status 1 unused, 3 expired, 4 used. */
    static final class Coupon {
        long id, userId, orderId, usedAt;
        int kind, status = 1, raiseDays, minLimit = -1;
        double value, required;
        String bids = "3,4,2", name;
        LocalDate from, to;
    }

    /** Experience gold. status 0 unused, 1 expired, 2 used. */
    static final class Golden {
        long id, userId, orderId;
        int days, status;
        double amount;
        LocalDate from, to;
    }

    static final class Message {
        long id, userId, at;
        int type;
        String title, content, url = "", img = "";
        boolean read;
    }

    static final class Activity {
        long id;
        String name, image, url;
        LocalDate begin, end;
    }

    static final class Banner {
        long id;
        int clicks;
        String title, link, content, position;
    }

    static final class Waybill {
        long id, userId, companyId, at, receivedAt;
        String company, from, to, carType, carNo, tracking;
        double pay;
        boolean received;
    }

    // ------------------------------------------------------------------ clock and formats

    long nowMs() {
        return System.currentTimeMillis() + clockOffset;
    }

    LocalDate today() {
        return Instant.ofEpochMilli(nowMs()).atZone(ZONE).toLocalDate();
    }

    static String day(LocalDate d) {
        return d == null ? "" : d.format(DAY);
    }

    static String time(long ms) {
        return ms <= 0 ? "" : LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE).format(TIME);
    }

    static LocalDate dayOf(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate();
    }

    /** Month key of a time, "yyyy-MM". */
    static String ym(long ms) {
        return time(ms).substring(0, 7);
    }

    static double r2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", r2(v));
    }

    static String pct(double v) {
        return String.format(Locale.US, "%.2f%%", v);
    }

    long next() {
        return ++seq;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    static String mask(String mobile) {
        return mobile == null || mobile.length() < 11 ? "" + mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    static String last4(String card) {
        return card == null || card.length() < 4 ? "" : card.substring(card.length() - 4);
    }

    // ------------------------------------------------------------------ lookups

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    Product product(int bidsId) {
        return products.get(bidsId);
    }

    /** A product by its id (3, 4, 2) or by one of its loans' bcid. */
    Product productByAny(String idOrBcid) {
        long v = Api.parseLong(idOrBcid, -1);
        if (v < 0) {
            return null;
        }
        if (products.containsKey((int) v)) {
            return products.get((int) v);
        }
        Loan l = loans.get(v);
        return l == null ? null : products.get(l.bidsId);
    }

    List<Order> ordersOf(long userId, int bidsId, String... statuses) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId == userId && (bidsId == 0 || o.bidsId == bidsId) && !o.golden) {
                for (String s : statuses) {
                    if (s.equals(o.status)) {
                        out.add(o);
                        break;
                    }
                }
            }
        }
        return out;
    }

    double holding(long userId, int bidsId) {
        double sum = 0;
        for (Order o : ordersOf(userId, bidsId, "holding")) {
            sum += o.amount;
        }
        return r2(sum);
    }

    // ------------------------------------------------------------------ creation

    User newUser(String mobile) {
        User u = new User();
        u.id = next();
        u.mobile = mobile;
        u.registeredAt = nowMs();
        u.inviteCode = Long.toString(u.id * 7 + 1300, 36).toUpperCase(Locale.US);
        char[] letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        StringBuilder ps = new StringBuilder();
        while (ps.length() < 9) {
            char c = letters[random.nextInt(letters.length)];
            if (ps.indexOf("" + c) < 0) {
                ps.append(c);
            }
        }
        u.passstr = ps.toString();
        users.put(u.id, u);
        LocalDate t = today();
        coupon(u, 1, 80, 8000, 0, -1, t.plusDays(30), "新手红包");
        coupon(u, 2, 1.0, 1000, 30, 30, t.plusDays(30), "新手加息券");
        coupon(u, 3, 0, 0, 0, -1, t.plusDays(60), "提现券");
        Golden g = new Golden();
        g.id = next();
        g.userId = u.id;
        g.amount = 5000;
        g.days = 3;
        g.from = t;
        g.to = t.plusDays(15);
        goldens.put(g.id, g);
        message(u.id, 1, "欢迎注册", "欢迎加入！新手红包、加息券和5000元体验金已发放到您的账户。", "");
        return u;
    }

    Coupon coupon(User u, int kind, double value, double required, int raiseDays, int minLimit, LocalDate to, String name) {
        Coupon c = new Coupon();
        c.id = next();
        c.userId = u.id;
        c.kind = kind;
        c.value = value;
        c.required = required;
        c.raiseDays = raiseDays;
        c.minLimit = minLimit;
        c.from = today();
        c.to = to;
        c.name = name;
        if (kind == 3) {
            c.bids = "";
        } else if (minLimit > 0) {
            StringBuilder b = new StringBuilder();
            for (Product p : products.values()) {
                if (p.days >= minLimit) {
                    b.append(b.length() > 0 ? "," : "").append(p.bidsId);
                }
            }
            c.bids = b.toString();
        }
        coupons.put(c.id, c);
        return c;
    }

    Message message(long userId, int type, String title, String content, String url) {
        Message m = new Message();
        m.id = next();
        m.userId = userId;
        m.type = type;
        m.title = title;
        m.content = content;
        m.url = url == null ? "" : url;
        m.at = nowMs();
        messages.add(m);
        return m;
    }

    Tx tx(User u, int type, Order o, double amount, int paytype) {
        Tx t = new Tx();
        t.id = next();
        t.userId = u.id;
        t.type = type;
        t.bidsId = o.bidsId;
        t.bidsName = product(o.bidsId).name;
        t.orderId = o.id;
        t.amount = r2(amount);
        t.paytype = paytype;
        t.at = nowMs();
        txs.put(t.id, t);
        return t;
    }

    Cash cash(User u, int type, double amount, int status, String operation) {
        Cash c = new Cash();
        c.id = next();
        c.userId = u.id;
        c.type = type;
        c.amount = r2(amount);
        c.status = status;
        c.operation = operation;
        c.at = nowMs();
        if (status == 1) {
            c.accountAt = c.at;
        }
        c.transId = (type == 1 ? "R" : "W") + today().format(DateTimeFormatter.BASIC_ISO_DATE) + c.id;
        cash.put(c.id, c);
        return c;
    }

    Loan openLoan(Product p) {
        Loan l = new Loan();
        l.bcid = p.bidsId; // one character, as the app's links are read; the order screens take it as the product id
        l.bidsId = p.bidsId;
        String[] firms = {"华东物流运输有限公司", "顺通货运有限公司", "长江冷链物流有限公司", "北方汽运集团有限公司"};
        l.company = firms[(int) (l.bcid % firms.length)];
        l.borrowType = "企业经营贷";
        l.use = "购置运输车辆及支付运费周转";
        l.summary = l.company + "为区域性公路货运企业，经营稳定，本次借款用于车辆购置和运费周转。";
        l.capital = "5000万元";
        l.total = p.loanSize;
        l.remaining = p.loanSize;
        l.from = today();
        l.to = today().plusDays(Math.max(p.days, 180));
        l.onlineAt = nowMs();
        loans.put(l.bcid, l);
        p.loan = l;
        return l;
    }

    /** Takes amount out of the product's current loan, opening the next loan (under the same id) when it runs out. */
    Loan reserve(Product p, double amount) {
        Loan l = p.loan;
        l.remaining = r2(l.remaining - amount);
        if (l.remaining < p.minmoney) {
            openLoan(p);
        }
        return l;
    }

    // ------------------------------------------------------------------ orders

    Order newOrder(User u, Product p, double amount, double rate) {
        Order o = new Order();
        o.id = next();
        o.userId = u.id;
        o.bidsId = p.bidsId;
        o.bcid = p.loan.bcid;
        o.amount = r2(amount);
        o.principal = o.amount;
        o.rate = rate;
        o.createdAt = nowMs();
        orders.put(o.id, o);
        return o;
    }

    /** Starts a paid order: it earns from today on and appears in the holdings and the ledger. */
    void activate(Order o, int paytype) {
        User u = users.get(o.userId);
        Product p = product(o.bidsId);
        o.status = "holding";
        o.paytype = paytype;
        o.paidAt = nowMs();
        o.from = today();
        o.accruedTo = o.from;
        o.to = p.days > 1 ? o.from.plusDays(p.days) : null;
        if (o.couponId != 0) {
            Coupon c = coupons.get(o.couponId);
            c.status = 4;
            c.usedAt = nowMs();
            c.orderId = o.id;
            if (c.kind == 2) {
                o.raise = c.value;
                o.raiseDays = c.raiseDays;
            }
        }
        tx(u, 3, o, o.amount, paytype);
        if (u.firstInvest.isEmpty()) {
            u.firstInvest = time(nowMs());
            if (u.inviterId != 0 && users.containsKey(u.inviterId)) {
                User inviter = users.get(u.inviterId);
                coupon(inviter, 1, 20, 2000, 0, -1, today().plusDays(30), "邀请奖励红包");
                message(inviter.id, 1, "邀请奖励", "您邀请的好友" + mask(u.mobile) + "完成首次投资，20元红包已发放。", "");
            }
        }
        message(u.id, 3, "存入成功", "您已成功存入" + p.name + " " + money(o.amount) + "元。", "");
    }

    /** Releases what an unpaid order held (loan quota, coupon). */
    void cancel(Order o) {
        o.status = "cancelled";
        Loan l = loans.get(o.bcid);
        if (l != null) {
            l.remaining = r2(l.remaining + o.amount);
        }
        o.closedOn = today();
    }

    /** Closes a holding and pays what it is worth into the balance. */
    void payout(Order o, double amount, String by) {
        payout(o, amount, by, today());
    }

    /** As {@link #payout(Order, double, String)}, booked on the day it fell due. */
    void payout(Order o, double amount, String by, LocalDate on) {
        User u = users.get(o.userId);
        o.status = "done";
        o.closedBy = by;
        o.closedOn = on;
        u.balance = r2(u.balance + amount);
        tx(u, 4, o, amount, 0).at = stamp(on);
    }

    /** A time on the given day: now for today, 09:00 for a day that has passed. */
    long stamp(LocalDate on) {
        return on.isBefore(today()) ? on.atStartOfDay(ZONE).plusHours(9).toInstant().toEpochMilli() : nowMs();
    }

    // ------------------------------------------------------------------ settlement

    /** Applies everything the days up to today imply. Idempotent. */
    void settle() {
        LocalDate today = today();
        long now = nowMs();
        for (Order o : new ArrayList<>(orders.values())) {
            if ("pending".equals(o.status) && now - o.createdAt > PENDING_LIFETIME) {
                cancel(o);
            }
            if ("holding".equals(o.status)) {
                accrue(o, today);
            }
            if ("redeeming".equals(o.status) && !today.isBefore(o.redeemDue)) {
                payout(o, o.redeemAmount, "redeem", o.redeemDue);
                o.redeemStatus = 2;
                o.redeemNotice = 0;
                message(o.userId, 3, "转让成功", "您申请转让的" + product(o.bidsId).name + "已转让成功，"
                        + money(o.redeemAmount) + "元已转入余额。", "");
            }
        }
        for (Coupon c : coupons.values()) {
            if (c.status == 1 && c.to.isBefore(today)) {
                c.status = 3;
            }
        }
        for (Golden g : goldens.values()) {
            if (g.status == 0 && g.to.isBefore(today)) {
                g.status = 1;
            }
        }
        for (Cash c : cash.values()) {
            if (c.type == 2 && c.status == 0 && now - c.at >= DAY_MS) {
                c.status = 1;
                c.accountAt = c.at + DAY_MS;
            } else if (c.type == 1 && c.status == 0 && now - c.at > PENDING_LIFETIME) {
                c.status = -1;
            }
        }
    }

    private void accrue(Order o, LocalDate today) {
        Product p = product(o.bidsId);
        while (o.accruedTo.isBefore(today) && (o.to == null || o.accruedTo.isBefore(o.to))) {
            LocalDate d = o.accruedTo;
            double base = o.golden ? goldens.get(o.goldenId).amount : o.amount;
            double daily = r2(base * o.rate / 100 / 365);
            income(o, d, daily, o.golden ? 3 : 1);
            if (o.raise > 0 && d.isBefore(o.from.plusDays(o.raiseDays))) {
                income(o, d, r2(base * o.raise / 100 / 365), 2);
            }
            o.accruedTo = d.plusDays(1);
            if (o.golden && !o.accruedTo.isBefore(o.to)) {
                payout(o, o.income, "golden", o.to);
                message(o.userId, 3, "体验金收益到账", "体验金收益" + money(o.income) + "元已转入余额。", "");
                return;
            }
        }
        if (o.to != null && !today.isBefore(o.to) && !o.golden) {
            double worth = r2(o.amount + o.income);
            if (o.isReinvest == 1) {
                User u = users.get(o.userId);
                o.status = "done";
                o.closedBy = "reinvest";
                o.closedOn = o.to;
                Order n = newOrder(u, p, worth, p.rate + p.reChange);
                n.isReinvest = 1;
                n.old = o.old;
                n.reinvestCount = o.reinvestCount + 1;
                n.status = "holding";
                n.paidAt = stamp(o.to);
                n.from = o.to;
                n.accruedTo = o.to;
                n.to = o.to.plusDays(p.days);
                tx(u, 4, o, worth, 0).at = stamp(o.to);
                tx(u, 3, n, worth, 2).at = stamp(o.to);
                message(u.id, 3, "到期续存", p.name + "到期本息" + money(worth) + "元已自动存入下一期。", "");
                accrue(n, today);
            } else {
                payout(o, worth, "maturity", o.to);
                message(o.userId, 3, "到期回款", p.name + "到期本息" + money(worth) + "元已转入余额。", "");
            }
        }
    }

    private void income(Order o, LocalDate d, double amount, int category) {
        if (amount <= 0) {
            return;
        }
        Income i = new Income();
        i.id = next();
        i.userId = o.userId;
        i.orderId = o.id;
        i.bidsId = o.bidsId;
        i.bcid = o.bcid;
        i.day = d;
        i.amount = amount;
        i.category = category;
        i.principal = o.golden ? goldens.get(o.goldenId).amount : o.amount;
        i.rate = category == 2 ? o.raise : o.rate;
        i.at = d.plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
        incomes.put(i.id, i);
        o.income = r2(o.income + amount);
        o.history = r2(o.history + amount);
        if (o.bidsId == 3 && !o.golden) {
            // the day product compounds: each day's income joins the principal
            o.amount = r2(o.amount + amount);
            o.income = 0;
        }
    }

    // ------------------------------------------------------------------ seed

    void seed() {
        product(3, "债权转让", 6.0, 1, 0, 100, 500000, 0, 5000000, "每日计息，随存随取", "按日计息，收益每日复投",
                "随时可转出至余额");
        product(4, "年无忧", 8.0, 30, 30, 1000, 500000, 0.3, 2000000, "到期一次性还本付息", "按日计息，到期一次性返还",
                "到期返回余额，可设置自动续存");
        product(2, "季无忧", 10.0, 90, 90, 1000, 1000000, 0.5, 3000000, "到期一次性还本付息", "按日计息，到期一次性返还",
                "到期返回余额，可设置自动续存（续存加息）");

        long start = nowMs();
        at(40);
        User demo = newUser("13800000001");
        demo.loginPwd = "abc12345";
        demo.tradePwd = "123456";
        demo.realname = "张三";
        demo.idNumber = "110101199003074514";
        demo.idAuth = 1;
        bindCard(demo, "6222021234567890123", "13800000001");
        demo.riskAssessed = true;
        demo.balance = 20000;
        cash(demo, 1, 20000, 1, "充值").paytype = 1;
        seedBuy(demo, 3, 5000, 0, false, 0);
        seedBuy(demo, 4, 1000, 0, false, 0);
        seedBuy(demo, 2, 3000, 1, true, 0);
        at(20);
        demo.balance -= 1000;
        cash(demo, 2, 1000, 0, "提现").paytype = 1;
        at(12);
        seedBuy(demo, 4, 10000, 0, false, 0);
        at(5);
        seedBuy(demo, 2, 2000, 0, false, 1);
        at(0);
        coupon(demo, 1, 20, 2000, 0, -1, today().plusDays(30), "理财节红包");
        coupon(demo, 2, 0.5, 1000, 30, 30, today().plusDays(30), "理财节加息券");
        Golden g = new Golden();
        g.id = next();
        g.userId = demo.id;
        g.amount = 3000;
        g.days = 5;
        g.from = today();
        g.to = today().plusDays(10);
        goldens.put(g.id, g);
        message(demo.id, 2, "新春理财节", "季无忧限时加息活动进行中，点击查看详情。", "/activity/playcenter");

        User fresh = newUser("13800000002");
        fresh.loginPwd = "abc12345";
        fresh.inviterId = demo.id;

        User driver = newUser("13800000003");
        driver.loginPwd = "abc12345";
        driver.tradePwd = "123456";
        driver.realname = "李四";
        driver.idNumber = "310101198511200014";
        driver.idAuth = 1;
        bindCard(driver, "6227001234567890", "13800000003");
        driver.isDriver = 1;
        driver.usertype = 2;
        driver.riskAssessed = true;
        String[][] routes = {{"上海", "南京", "9.6米厢式货车", "沪A·D1234"}, {"杭州", "合肥", "6.8米高栏车", "沪A·D1234"},
                {"苏州", "武汉", "13米平板车", "沪A·D1234"}, {"宁波", "福州", "9.6米冷藏车", "沪A·D1234"},
                {"上海", "青岛", "4.2米厢式货车", "沪A·D1234"}};
        String[] companies = {"华东物流运输有限公司", "顺通货运有限公司"};
        for (int i = 0; i < routes.length; i++) {
            Waybill w = new Waybill();
            w.id = next();
            w.userId = driver.id;
            w.companyId = 501 + (i % 2);
            w.company = companies[i % 2];
            w.from = routes[i][0];
            w.to = routes[i][1];
            w.carType = routes[i][2];
            w.carNo = routes[i][3];
            w.tracking = "YD" + (20240000 + w.id);
            w.pay = 800 + 350 * i;
            // the last bill lies 39 days before the one after it, so the two received bills fall in different months
            w.at = start - ((i + 1) * 9 + (i == 4 ? 30 : 0)) * DAY_MS;
            if (i >= 3) {
                w.received = true;
                w.receivedAt = w.at + DAY_MS;
            }
            waybills.put(w.id, w);
        }

        LocalDate t = today();
        activity("新手专享", "/static/img/newuser.png", "/Activity/newuser", t.minusDays(10), t.plusDays(60));
        activity("季无忧限时加息", "/static/img/season.png", "/activity/playcenter", t.minusDays(3), t.plusDays(20));
        activity("邀请好友得红包", "/static/img/invite.png", "/invite/inviteentrance", t.minusDays(30), t.plusDays(90));
        activity("国庆理财节", "/static/img/holiday.png", "/activity/playcenter", t.minusDays(90), t.minusDays(60));
        banner("新手专享", "/Activity/newuser", "新用户注册即送红包和体验金");
        banner("季无忧限时加息", "/activity/playcenter", "季无忧续存加息0.5%");
        banner("安全保障", "/Activity/security", "资金存管，信息安全");
    }

    private void at(int daysAgo) {
        clockOffset = -daysAgo * DAY_MS;
        settle();
    }

    private Order seedBuy(User u, int bidsId, double amount, int paytype, boolean old, int reinvest) {
        Product p = product(bidsId);
        Order o = newOrder(u, p, amount, p.rate);
        reserve(p, amount);
        o.old = old;
        o.isReinvest = reinvest;
        if (paytype == 0) {
            u.balance = r2(u.balance - amount);
        }
        activate(o, paytype);
        return o;
    }

    void bindCard(User u, String card, String mobile) {
        String[][] bins = {{"622202", "icbc", "工商银行"}, {"622700", "ccb", "建设银行"}, {"621700", "ccb", "建设银行"},
                {"622848", "abc", "农业银行"}, {"621660", "boc", "中国银行"}, {"622588", "cmb", "招商银行"},
                {"622260", "comm", "交通银行"}};
        u.bankCode = "unionpay";
        u.bankName = "银联卡";
        for (String[] b : bins) {
            if (card.startsWith(b[0])) {
                u.bankCode = b[1];
                u.bankName = b[2];
            }
        }
        u.bankAccount = card;
        u.bankMobile = mobile;
        u.bankAuth = 1;
    }

    private void product(int id, String name, double rate, int days, int lock, double min, double max, double reChange,
                         double loanSize, String repay, String income, String rollout) {
        Product p = new Product();
        p.bidsId = id;
        p.name = name;
        p.rate = rate;
        p.days = days;
        p.locktime = lock;
        p.minmoney = min;
        p.maxmoney = max;
        p.reChange = reChange;
        p.loanSize = loanSize;
        p.repayWays = repay;
        p.income = income;
        p.rollout = rollout;
        p.join = "完成实名认证并绑定银行卡的用户";
        p.details = name + "：年化" + pct(rate) + "，" + (days > 1 ? "期限" + days + "天，" : "") + repay + "。资金投向经审核的物流企业借款。";
        products.put(id, p);
        openLoan(p);
    }

    private void activity(String name, String image, String url, LocalDate begin, LocalDate end) {
        Activity a = new Activity();
        a.id = next();
        a.name = name;
        a.image = image;
        a.url = url;
        a.begin = begin;
        a.end = end;
        activities.add(a);
    }

    private void banner(String title, String link, String content) {
        Banner b = new Banner();
        b.id = next();
        b.title = title;
        b.link = link;
        b.content = content;
        b.position = "bids/index/head";
        banners.add(b);
    }

    static long days(LocalDate a, LocalDate b) {
        return ChronoUnit.DAYS.between(a, b);
    }
}
