package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The three products (day 3, month 4, season 2) and their loans, buying (bids/buy with the 303 and
 * 304 answers, paying from the balance at once or through the payment page), the risk assessment
 * page, holdings, assets and their analysis, and the income statements by day.
 */
final class Invest extends Api {

    Invest(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Handler> r) {
        r.put("/bids/getproductinfo", q -> {
            List<Object> l = new ArrayList<>();
            for (Store.Product p : st.products.values()) {
                l.add(o("bids_id", p.bidsId, "bids_name", p.name));
            }
            return l;
        });
        r.put("/bids/getbcidbybidsid", q -> o("bcid", String.valueOf(product(q, "bids_id").loan.bcid)));
        r.put("/bids/getbidsselect", q -> {
            List<Object> l = new ArrayList<>();
            for (Store.Product p : st.products.values()) {
                l.add(o("bids_id", String.valueOf(p.bidsId), "bids_name", p.name));
            }
            return l;
        });
        r.put("/bids/index", q -> {
            Store.Product[] ps = {st.product(3), st.product(4), st.product(2)};
            return o("bids_1", list(card(ps[0])), "bids_2", list(card(ps[1])), "bids_3", list(card(ps[2])));
        });
        r.put("/bids/details", this::details);
        r.put("/bids/getbidsditials", this::combo);
        r.put("/bids/getbciddetail", this::loanDetail);
        r.put("/bids/getbcidcompnmy", this::company);
        r.put("/bids/buy", this::buy);
        r.put("/payment/index/orderid", q -> orderState(ownOrder(auth(q), q, "orderid")));
        r.put("page:/payment/index/orderid", this::payPage);
        r.put("page:/payment/succ", this::paidPage);
        r.put("page:/risk/assess", this::riskPage);
        r.put("/user/myasset", q -> assets(auth(q)));
        r.put("page:/user/myasset", this::assetsPage);
        r.put("/user/bids_income", this::productIncome);
        r.put("/user/myassetnewanalyse", this::analyse);
        r.put("/user/income_list", this::incomeList);
        r.put("/user/new_income_list_page", q -> incomePage(auth(q), q.s("product_id"), q.s("ym"), q.s("last_date")));
        r.put("/user/income_detail", this::incomeDetail);
        r.put("/user/periodorderdetail", q -> {
            Store.Order o = ownOrder(auth(q), q, "order_id");
            Store.Product p = st.product(o.bidsId);
            Map<String, Object> m = orderState(o);
            // a term order's expected income runs to maturity; the day product's is the next day's
            long days = o.from == null ? 0 : o.to == null ? Store.days(o.from, st.today()) : Store.days(o.from, o.to);
            double expected = o.to == null ? o.amount * (o.rate + o.raise) / 100 / 365
                    : o.amount * o.rate / 100 * days / 365 + o.amount * o.raise / 100 * o.raiseDays / 365;
            m.put("bc_name", st.loans.get(o.bcid).company);
            m.put("days", String.valueOf(o.to == null ? days : p.days));
            m.put("recordtime", Store.time(o.paidAt));
            m.put("income", Store.money(expected));
            m.put("history_income", Store.money(o.history));
            return m;
        });
        r.put("/user/periodorderincome", q -> {
            Store.Order o = ownOrder(auth(q), q, "order_id");
            List<Store.Income> own = new ArrayList<>();
            for (Store.Income i : st.incomes.values()) {
                if (i.orderId == o.id) {
                    own.add(i);
                }
            }
            own.sort(Comparator.comparing((Store.Income i) -> i.day).reversed());
            List<Object> l = new ArrayList<>();
            for (Store.Income i : own) {
                l.add(o("yearmonthday", Store.day(i.day), "incomeamount", Store.money(i.amount)));
            }
            return o("order_id", String.valueOf(o.id), "total_income", Store.money(o.history), "list", l);
        });
    }

    Store.Product product(Req q, String key) {
        Store.Product p = st.productByAny(q.s(key));
        if (p == null) {
            throw new Fail("999", "产品不存在");
        }
        return p;
    }

    // ------------------------------------------------------------------ product views

    /** A product card of /bids/index (DMYProductInfo). */
    Map<String, Object> card(Store.Product p) {
        Store.Loan l = p.loan;
        double sold = Store.r2(l.total - l.remaining);
        return o("bids_id", String.valueOf(p.bidsId), "bids_name", p.name, "yearrate", Store.pct(p.rate),
                "min_yearrate", Store.pct(p.rate).replace("%", ""), "max_yearrate", Store.pct(p.rate + p.reChange).replace("%", ""),
                "minmoney", String.valueOf((int) p.minmoney), "maxmoney", p.maxmoney,
                "repay_wayslimittime", p.days > 1 ? p.days + "天" : "随存随取", "locktime", String.valueOf(p.locktime),
                "alloc_ways", 1, "bids_company_id", String.valueOf(l.bcid), "summarytotalmoney", Store.money(l.total),
                "total_bidsmoney", Store.money(sold), "remain_bidsmoney", Store.money(l.remaining),
                "onlinetime", Store.time(l.onlineAt), "offlinetime", Store.day(l.to),
                "invest_rate", (int) Math.floor(sold * 100 / l.total));
    }

    /** A product with its current loan as the buying screens read it (ProductBidsDetailInfo); they take "id" as the product id. */
    static Map<String, Object> bidsDetail(Store st, Store.Product p) {
        Store.Loan l = p.loan;
        return o("id", p.bidsId, "bids_id", p.bidsId, "bids_name", p.name, "bids_code", "P" + l.bcid,
                "keyword", p.name, "summary", l.summary, "details", p.details,
                "invest_range", (int) p.minmoney + "元起投，单笔最高" + (int) p.maxmoney + "元", "rollout_way", p.rollout,
                "totalmoney", l.total, "maxmoney", String.valueOf((int) p.maxmoney), "minmoney", String.valueOf((int) p.minmoney),
                "repay_ways", 1, "repay_source", 1, "limittime", p.days, "yearrate", Store.pct(p.rate),
                "re_changerate", Store.pct(p.reChange), "totol_rate", Store.pct(p.rate + p.reChange),
                "base_yearrate", Store.pct(p.rate), "min_yearrate", Store.pct(p.rate), "max_yearrate", Store.pct(p.rate + p.reChange),
                "status", 1, "locktime", p.locktime, "alloc_ways", 1, "split_ways", 1, "redeem_ways", 1, "wxshop_id", 1,
                "str_yearrate", Store.pct(p.rate), "str_locktime", p.locktime > 0 ? "锁定期:" + p.locktime + "天" : "锁定期:0天，随存随取",
                "max_remain_money", l.remaining, "nextbidsmoney", p.loanSize, "remainbidsmoney", l.remaining,
                "remainbidsmoneytips", "剩余可投" + Store.money(l.remaining) + "元", "raise_days", "0",
                "recorduser", "system", "recordtime", Store.time(l.onlineAt), "updatetime", Store.time(l.onlineAt),
                "updateuser", "system", "reserve_amount", "0", "raise_yearrate", "0.00%", "raise_period", "0",
                "redeem_reserve_amount", "0", "admin_invest", "0", "admin_redeem", "0",
                "validfromdate", Store.day(st.today()), "validtodate", Store.day(st.today().plusDays(Math.max(1, p.days))));
    }

    private Object details(Req q) {
        Store.User u = auth(q);
        Store.Product p = st.productByAny(q.s("bids_id"));
        if (p == null) {
            p = product(q, "bcid");
        }
        Map<String, Object> wxuser = o("bank_account", Store.last4(u.bankAccount), "bank_mobile", u.bankMobile,
                "account_balance", Store.money(u.balance), "bank_code", u.bankCode, "id_authstatus", String.valueOf(u.idAuth),
                "paytype", "0", "wxshop_id", "1", "wxuser_id", String.valueOf(u.id));
        return o("bids", bidsDetail(st, p), "wxuser", wxuser, "bank", u.bankAuth == 1 ? Accounts.bank(u) : null,
                "is_reinvest", p.bidsId == 2 ? 1 : 0, "coupon_num", String.valueOf(Perks.usable(st, u, p, 0).size()),
                "nextbidsmoney", Store.money(p.loanSize), "paytype", "0", "is_offerloan", "0");
    }

    private Object combo(Req q) {
        Store.Product p = product(q, "bids_id");
        Map<String, Object> bids = o("bids_id", String.valueOf(p.bidsId), "bids_name", p.name, "details", p.details,
                "yearrate", Store.pct(p.rate), "invest_range", (int) p.minmoney + "元起投", "validtodate",
                p.days > 1 ? Store.day(st.today().plusDays(p.days)) : "随时转出", "rollout_way", p.rollout,
                "maxmoney", String.valueOf((int) p.maxmoney), "limittime", p.days > 1 ? p.days + "天" : "随存随取",
                "minmoney", String.valueOf((int) p.minmoney), "maxmoney_str", (int) (p.maxmoney / 10000) + "万元",
                "repay_ways", p.repayWays, "income_way", p.income, "join_condition", p.join);
        List<Object> loans = new ArrayList<>(), log = new ArrayList<>();
        for (Store.Loan l : st.loans.values()) {
            if (l.bidsId == p.bidsId) {
                loans.add(0, o("bcid", String.valueOf(l.bcid), "raisetotalmoney_str", (int) (l.total / 10000) + "万元",
                        "bc_name", l.company, "borrowtype_name", l.borrowType));
            }
        }
        List<Store.Order> paid = new ArrayList<>();
        for (Store.Order o : st.orders.values()) {
            if (o.bidsId == p.bidsId && o.paidAt > 0 && !o.golden) {
                paid.add(o);
            }
        }
        paid.sort(Comparator.comparingLong((Store.Order o) -> o.paidAt).reversed());
        for (Store.Order o : paid.subList(0, Math.min(20, paid.size()))) {
            log.add(o("account", Store.mask(st.users.get(o.userId).mobile), "wxuser_id", String.valueOf(o.userId),
                    "bidsmoney", Store.money(o.amount), "recordtime", Store.time(o.paidAt)));
        }
        return o("bids", bids, "bids_company", loans, "invest_log", log);
    }

    private Store.Loan loan(Req q) {
        Store.Loan l = st.loans.get(parseLong(q.s("bcid"), -1));
        if (l == null) {
            throw new Fail("999", "标的不存在");
        }
        return l;
    }

    private Object loanDetail(Req q) {
        Store.Loan l = loan(q);
        Store.Product p = st.product(l.bidsId);
        int investors = 0;
        for (Store.Order o : st.orders.values()) {
            if (o.bcid == l.bcid && o.paidAt > 0) {
                investors++;
            }
        }
        return o("id", String.valueOf(l.bcid), "borrow_id", String.valueOf(l.bcid), "bids_name", p.name,
                "offlinetime", Store.day(l.to), "totalmoney", Store.money(l.total), "str_repay_ways", p.repayWays,
                "raisetotalmoney", Store.money(l.total), "validfromdate", Store.day(l.from), "validtodate", Store.day(l.to),
                "repay_ways", "1", "limittime", String.valueOf(p.days), "bids_id", String.valueOf(p.bidsId),
                "companyinfo", l.company, "project_details", l.summary, "borrow_use", l.use,
                "risk_measures", "第三方担保；车辆抵押", "repay_source", "企业经营收入", "invest_num", String.valueOf(investors),
                "summary", l.summary, "str_raisetotalmoney", (int) (l.total / 10000) + "万元");
    }

    private Object company(Req q) {
        Store.Loan l = loan(q);
        Store.Product p = st.product(l.bidsId);
        String bidsmoney = "", income = "", invested = "";
        if (q.has("order_id")) {
            Store.Order o = st.orders.get(parseLong(q.s("order_id"), -1));
            Store.User u = optionalUser(q);
            if (o != null && u != null && o.userId == u.id) {
                bidsmoney = Store.money(o.amount);
                income = Store.money(o.history);
                invested = Store.day(o.from);
            }
        }
        return o("id", String.valueOf(l.bcid), "bids_name", p.name, "raisetotalmoney_view", (int) (l.total / 10000) + "万元",
                "raisetotalmoney", Store.money(l.total), "str_registered_capital", l.capital, "summary", l.summary,
                "borrow_use", l.use, "project_desc", l.company + "，" + l.borrowType, "repay_source1", "企业经营收入",
                "repay_source2", "车辆处置收入", "risk_measures1", "第三方担保公司全额担保", "risk_measures2", "运输车辆抵押",
                "risk_measures3", "风险准备金", "company_picture", "", "investdate", invested,
                "validfromdate", Store.day(l.from), "validtodate", Store.day(l.to), "bidsmoney", bidsmoney,
                "incomeamount", income, "limittime", String.valueOf(p.days), "str_company_type", "有限责任公司",
                "str_raisetotalmoney", (int) (l.total / 10000) + "万元", "raise_incomeamount", "0.00", "is_offerloan", 1);
    }

    // ------------------------------------------------------------------ buying

    private Object buy(Req q) {
        Store.User u = auth(q);
        Store.Product p = st.productByAny(q.s("bids_id"));
        if (p == null) {
            p = product(q, "bcid");
        }
        if (u.idAuth != 1 || u.bankAuth != 1) {
            throw new Fail("303", "请先完成实名认证并绑定银行卡");
        }
        double amount = q.money("bidsmoney", "存入金额");
        if (amount < p.minmoney) {
            throw new Fail("201", "起投金额为" + (int) p.minmoney + "元");
        }
        if (amount > p.maxmoney) {
            throw new Fail("202", "单笔存入金额不能超过" + (int) p.maxmoney + "元");
        }
        if (amount > p.loan.remaining) {
            throw new Fail("203", "当前标的剩余可投" + Store.money(p.loan.remaining) + "元，存入金额不得大于剩余份额");
        }
        Store.Coupon coupon = null;
        long couponId = parseLong(q.s("wxuser_coupon_id"), 0);
        if (couponId > 0) {
            coupon = st.coupons.get(couponId);
            if (coupon == null || coupon.userId != u.id || !Perks.applies(coupon, p, amount) || coupon.kind == 3) {
                throw new Fail("204", "所选优惠券不可用");
            }
        }
        if (!u.riskAssessed) {
            if (u.riskKey == null) {
                u.riskKey = st.token();
            }
            throw new Fail("304", "根据监管要求，投资前请先完成风险测评", o("gotoUrl", "/Risk/assess/key/" + u.riskKey));
        }
        double pay = coupon != null && coupon.kind == 1 ? Store.r2(amount - coupon.value) : amount;
        int paytype = q.i("paytype", 0) == 1 ? 1 : 0;
        boolean payNow = paytype == 0 && q.has("tradepassword");
        if (payNow) {
            checkTradePassword(u, q);
            if (pay > u.balance) {
                throw new Fail("1014", "账户余额不足");
            }
        }
        for (Store.Order old : st.ordersOf(u.id, 0, "pending")) {
            if (coupon != null && old.couponId == coupon.id) {
                st.cancel(old);
            }
        }
        Store.Order o = st.newOrder(u, p, amount, p.rate);
        st.reserve(p, amount);
        o.paytype = paytype;
        o.isReinvest = p.days > 1 && "1".equals(q.s("is_reinvest")) ? 1 : 0;
        if (coupon != null) {
            o.couponId = coupon.id;
            o.discount = coupon.kind == 1 ? coupon.value : 0;
        }
        if (payNow) {
            u.balance = Store.r2(u.balance - pay);
            st.activate(o, 0);
        }
        return new Ok(o("orderid", String.valueOf(o.id)), payNow ? "存入成功" : "订单已创建，请完成支付");
    }

    private Map<String, Object> orderState(Store.Order o) {
        return o("orderid", String.valueOf(o.id), "order_id", String.valueOf(o.id), "status", o.status,
                "bids_id", String.valueOf(o.bidsId), "bids_name", st.product(o.bidsId).name, "bidsmoney", Store.money(o.amount),
                "paymoney", Store.money(o.amount - o.discount), "paytype", String.valueOf(o.paytype),
                "yearrate", Store.pct(o.rate), "validfromdate", Store.day(o.from), "validtodate", Store.day(o.to),
                "income", Store.money(o.history));
    }

    /** The payment page: loading it pays a pending order (balance when it suffices and was chosen, else the card). */
    private Object payPage(Req q) {
        Store.Order o = st.orders.get(parseLong(Money.lastSegment(q.path), -1));
        if (o == null) {
            throw new Fail("999", "订单不存在");
        }
        if ("cancelled".equals(o.status)) {
            throw new Fail("999", "订单已超时取消，请重新下单");
        }
        if ("pending".equals(o.status)) {
            Store.User u = st.users.get(o.userId);
            double pay = Store.r2(o.amount - o.discount);
            Store.Coupon c = o.couponId == 0 ? null : st.coupons.get(o.couponId);
            if (c != null && c.status != 1) {
                st.cancel(o);
                throw new Fail("999", "优惠券已失效，订单已取消");
            }
            if (o.paytype == 0 && u.balance >= pay) {
                u.balance = Store.r2(u.balance - pay);
                st.activate(o, 0);
            } else if (u.bankAuth == 1) {
                st.activate(o, 1);
            } else {
                throw new Fail("302", "请先绑定银行卡");
            }
        }
        return Page.redirect("/payment/succ/orderid/" + o.id + ".html");
    }

    private Object paidPage(Req q) {
        Store.Order o = st.orders.get(parseLong(Money.lastSegment(q.path), -1));
        if (o == null || o.paidAt == 0) {
            throw new Fail("999", "订单未支付");
        }
        Store.Product p = st.product(o.bidsId);
        Page page = Page.html("支付成功", "<table><tr><td>产品</td><td>" + esc(p.name) + "</td></tr><tr><td>存入金额</td><td>"
                + Store.money(o.amount) + "元</td></tr><tr><td>实付金额</td><td>" + Store.money(o.amount - o.discount)
                + "元（" + (o.paytype == 0 ? "余额支付" : "银行卡支付") + "）</td></tr><tr><td>年化收益率</td><td>"
                + Store.pct(o.rate + o.raise) + "</td></tr><tr><td>起息日</td><td>" + Store.day(o.from) + "</td></tr>"
                + (o.to == null ? "" : "<tr><td>到期日</td><td>" + Store.day(o.to) + "</td></tr>")
                + "</table><p><a class=\"btn\" href=\"/user/myasset\">查看我的资产</a></p>");
        page.body = page.body.replace("</head>", "<meta http-equiv=\"refresh\" content=\"3;url=/user/myasset\"></head>");
        return page;
    }

    /** The risk assessment the 304 answer sends the user to: a short questionnaire; submitting it records the result. */
    private Object riskPage(Req q) {
        String key = Money.lastSegment(q.path);
        Store.User u = null;
        for (Store.User x : st.users.values()) {
            if (key.equals(x.riskKey)) {
                u = x;
            }
        }
        if (u == null) {
            u = pageUser(q);
        }
        if (u == null) {
            throw new Fail("0", "测评链接已失效，请登录后重新发起");
        }
        String[][] qs = {{"您的投资经验", "没有经验", "1-3年", "3年以上"}, {"可承受的亏损", "不能亏损", "10%以内", "10%以上"},
                {"投资期限偏好", "1个月以内", "1-3个月", "3个月以上"}};
        if ("POST".equals(q.method)) {
            int score = 0;
            for (int i = 0; i < qs.length; i++) {
                int a = q.i("q" + i, -1);
                if (a < 0 || a > 2) {
                    throw new Fail("101", "请完成全部题目");
                }
                score += a;
            }
            u.riskAssessed = true;
            String level = score <= 2 ? "保守型" : score <= 4 ? "稳健型" : "积极型";
            return Page.html("测评完成", "<p>您的风险承受能力为：<b>" + level + "</b></p><p>现在可以返回继续存入。</p>");
        }
        StringBuilder form = new StringBuilder("<form method=\"post\">");
        for (int i = 0; i < qs.length; i++) {
            form.append("<p>").append(i + 1).append(". ").append(qs[i][0]).append("</p>");
            for (int a = 0; a < 3; a++) {
                form.append("<label><input type=\"radio\" name=\"q").append(i).append("\" value=\"").append(a).append("\">")
                        .append(qs[i][a + 1]).append("</label><br>");
            }
        }
        form.append("<p><button class=\"btn\" type=\"submit\">提交</button></p></form>");
        return Page.html("风险承受能力测评", form.toString());
    }

    // ------------------------------------------------------------------ holdings and assets

    /** A holding row (BidsExpireInfo). */
    Map<String, Object> holding(Store.Order o) {
        Store.Product p = st.product(o.bidsId);
        Store.Loan l = st.loans.get(o.bcid);
        long held = o.from == null ? 0 : Store.days(o.from, st.today());
        long remain = o.to == null ? 0 : Math.max(0, Store.days(st.today(), o.to));
        return o("order_id", String.valueOf(o.id), "bids_id", String.valueOf(o.bidsId), "bcid", String.valueOf(o.bcid),
                "bids_company_id", String.valueOf(o.bcid), "bc_name", l.company, "bidsmoney", Store.money(o.amount),
                "yearrate", Store.pct(o.rate), "income", Store.money(o.bidsId == 3 ? o.history : o.income),
                "day_income", Store.money(o.amount * (o.rate + o.raise) / 100 / 365), "history_income", Store.money(o.history),
                "days", String.valueOf(held), "remaindays", String.valueOf(remain), "limittime", String.valueOf(p.days),
                "validfromdate", Store.day(o.from), "validtodate", o.to == null ? Store.day(st.today()) : Store.day(o.to),
                "recordtime", Store.time(o.paidAt), "is_reinvest", o.isReinvest, "redeem_status", o.redeemStatus,
                "redeem_notice_status", o.redeemNotice, "if_rate", o.raise > 0 ? "1" : "0",
                "discountvalue", o.raise > 0 ? Store.pct(o.raise) : Store.money(o.discount), "raise_days", String.valueOf(o.raiseDays),
                "raiseratedays", String.valueOf(o.raiseDays), "borrowtype_name", l.borrowType);
    }

    private double productIncomeTotal(long userId, int bidsId) {
        double sum = 0;
        for (Store.Income i : st.incomes.values()) {
            if (i.userId == userId && (bidsId == 0 || i.bidsId == bidsId) && i.category != 3) {
                sum += i.amount;
            }
        }
        return Store.r2(sum);
    }

    private double incomeOn(long userId, int bidsId, java.time.LocalDate day) {
        double sum = 0;
        for (Store.Income i : st.incomes.values()) {
            if (i.userId == userId && (bidsId == 0 || i.bidsId == bidsId) && i.day.equals(day)) {
                sum += i.amount;
            }
        }
        return Store.r2(sum);
    }

    /** What a product's holdings are worth now: principal plus income not yet paid out. */
    private double worth(long userId, int bidsId) {
        double sum = 0;
        for (Store.Order o : st.ordersOf(userId, bidsId, "holding")) {
            if (!o.old) {
                sum += o.amount + (o.bidsId == 3 ? 0 : o.income);
            }
        }
        return Store.r2(sum);
    }

    Map<String, Object> assets(Store.User u) {
        Store.Product[] ps = {st.product(3), st.product(4), st.product(2)};
        Map<String, Object> m = new LinkedHashMap<>();
        double total = u.balance, oldAmount = 0, applying = 0, redeemed = 0, golden = 0;
        int count = 0;
        for (Store.Order o : st.orders.values()) {
            if (o.userId != u.id) {
                continue;
            }
            if ("holding".equals(o.status) && !o.golden) {
                count++;
                total += o.amount + (o.bidsId == 3 ? 0 : o.income);
                if (o.old) {
                    oldAmount += o.amount;
                }
            } else if ("redeeming".equals(o.status)) {
                applying += o.redeemAmount;
                total += o.redeemAmount;
            } else if ("redeem".equals(o.closedBy)) {
                redeemed += o.redeemAmount;
            }
            if (o.golden) {
                golden += o.history;
            }
        }
        m.put("bids_count", count);
        m.put("accountBalance", Store.money(u.balance));
        for (int i = 0; i < 3; i++) {
            m.put("bids_" + (i + 1), o("bids_id", String.valueOf(ps[i].bidsId), "bids_name", ps[i].name,
                    "bidsamount", Store.money(worth(u.id, ps[i].bidsId)), "incomeamount", Store.money(productIncomeTotal(u.id, ps[i].bidsId)),
                    "yearrate", Store.pct(ps[i].rate)));
        }
        m.put("redeem_1", o("apply_redeemamount", Store.money(applying), "redeemamount", Store.money(redeemed)));
        m.put("old_asset", o("bidsamount", Store.r2(oldAmount)));
        m.put("headimgurl", u.headimgurl);
        m.put("totalBidsMoney", Store.money(total));
        m.put("totalGoldenMoney", Store.money(golden));
        m.put("totalIncome", Store.money(productIncomeTotal(u.id, 0)));
        return m;
    }

    private Object assetsPage(Req q) {
        Store.User u = pageUser(q);
        if (u == null) {
            return Page.html("我的资产", "<p>登录后查看您的资产。</p><p><a class=\"btn\" href=\"/user/login?source=myasset\">登录</a></p>");
        }
        Map<String, Object> a = assets(u);
        StringBuilder t = new StringBuilder("<table><tr><td>总资产</td><td>" + a.get("totalBidsMoney") + "元</td></tr>"
                + "<tr><td>可用余额</td><td>" + a.get("accountBalance") + "元</td></tr>");
        for (int i = 1; i <= 3; i++) {
            @SuppressWarnings("unchecked")
            Map<String, Object> b = (Map<String, Object>) a.get("bids_" + i);
            t.append("<tr><td>").append(b.get("bids_name")).append("</td><td>").append(b.get("bidsamount")).append("元（累计收益")
                    .append(b.get("incomeamount")).append("元）</td></tr>");
        }
        return Page.html("我的资产", t.append("</table>").toString());
    }

    private Object productIncome(Req q) {
        Store.User u = auth(q);
        Store.Product p = product(q, "bids_id");
        List<Object> rows = new ArrayList<>();
        List<Store.Order> os = st.ordersOf(u.id, p.bidsId, "holding", "redeeming", "done");
        os.sort(Comparator.comparingLong((Store.Order o) -> o.paidAt).reversed());
        for (Store.Order o : os) {
            if (!o.old && (!"done".equals(o.status) || "redeem".equals(o.closedBy) && o.redeemNotice == 0)) {
                rows.add(holding(o));
            }
        }
        Map<String, Object> bids = o("bids_id", String.valueOf(p.bidsId), "bids_name", p.name, "yearrate", Store.pct(p.rate),
                "repay_ways", p.repayWays, "allincome", Store.money(productIncomeTotal(u.id, p.bidsId)),
                "incomeamount", Store.money(incomeOn(u.id, p.bidsId, st.today().minusDays(1))),
                "sum", Store.money(worth(u.id, p.bidsId)));
        return o("bids", bids, "bcid", (int) p.loan.bcid, "list", rows);
    }

    private Object analyse(Req q) {
        Store.User u = auth(q);
        int days = Math.max(1, Math.min(31, q.i("day", 4))), months = Math.max(1, Math.min(12, q.i("month", 4)));
        double invest = 0;
        List<Object> bids = new ArrayList<>(), income = new ArrayList<>(), monthly = new ArrayList<>();
        for (int id : new int[]{3, 4, 2}) {
            double w = worth(u.id, id);
            invest += w;
            bids.add(o("bids_name", st.product(id).name, "bidsamount", Store.money(w)));
        }
        for (int i = days - 1; i >= 0; i--) {
            income.add(o("day_incomeamount", Store.money(incomeOn(u.id, 0, st.today().minusDays(i + 1)))));
        }
        for (int i = months - 1; i >= 0; i--) {
            String ym = Store.day(st.today().minusMonths(i)).substring(0, 7);
            double sum = 0;
            for (Store.Tx t : st.txs.values()) {
                if (t.userId == u.id && t.type == 3 && Store.ym(t.at).equals(ym)) {
                    sum += t.amount;
                }
            }
            monthly.add(o("month_invest", Store.money(sum)));
        }
        return o("totol_invest", Store.money(invest), "total_incomeamount", Store.money(productIncomeTotal(u.id, 0)),
                "bids", bids, "income", income, "invest", monthly);
    }

    // ------------------------------------------------------------------ income statements

    private static final int DAYS_PER_PAGE = 7;

    private Object incomeList(Req q) {
        Store.User u = auth(q);
        TreeSet<String> months = new TreeSet<>(Comparator.reverseOrder());
        double sum = 0;
        for (Store.Income i : st.incomes.values()) {
            if (i.userId == u.id) {
                months.add(Store.day(i.day).substring(0, 7));
                sum += i.amount;
            }
        }
        List<Object> ym = new ArrayList<>(), products = new ArrayList<>();
        for (String m : months) {
            ym.add(o("ym", m, "order_month", m.replace("-", "")));
        }
        for (Store.Product p : st.products.values()) {
            products.add(o("product_id", String.valueOf(p.bidsId), "name", p.name));
        }
        Map<String, Object> page = incomePage(u, "", "", "");
        return o("incomeSum", Store.r2(sum), "hasNextPage", page.get("hasNextPage"), "orderym", ym, "products", products,
                "incomeListData", page);
    }

    /** One page of income grouped by day, newest first, before the day lastDate ("yyyyMMdd"). */
    Map<String, Object> incomePage(Store.User u, String product, String ym, String lastDate) {
        String month = monthFilter(ym), before = lastDate.replaceAll("[^0-9]", "");
        int productId = (int) Math.max(0, parseLong(product, 0));
        TreeMap<String, List<Store.Income>> byDay = new TreeMap<>(Comparator.reverseOrder());
        double sum = 0;
        for (Store.Income i : st.incomes.values()) {
            String d = Store.day(i.day);
            if (i.userId == u.id && (productId == 0 || i.bidsId == productId) && (month.isEmpty() || d.startsWith(month))) {
                sum += i.amount;
                String key = d.replace("-", "");
                if (before.length() != 8 || key.compareTo(before) < 0) {
                    byDay.computeIfAbsent(key, k -> new ArrayList<>()).add(i);
                }
            }
        }
        Map<String, Object> groups = new LinkedHashMap<>();
        String last = "";
        for (Map.Entry<String, List<Store.Income>> e : byDay.entrySet()) {
            if (groups.size() == DAYS_PER_PAGE) {
                break;
            }
            double total = 0;
            List<Object> items = new ArrayList<>();
            for (Store.Income i : e.getValue()) {
                total += i.amount;
                String label = i.category == 2 ? "（加息券）" : i.category == 3 ? "（体验金）" : "";
                items.add(o("id", String.valueOf(i.id), "incomeamount", Store.money(i.amount), "category_id", String.valueOf(i.category),
                        "recordtime", Store.time(i.at), "product_id", String.valueOf(i.bidsId), "name", st.product(i.bidsId).name + label,
                        "yearmonthday", e.getKey(), "str_yearmonthday", Store.day(i.day), "showdetail", "1",
                        "bids_id", String.valueOf(i.bidsId), "bids_company_id", String.valueOf(i.bcid), "order_id", String.valueOf(i.orderId)));
            }
            groups.put(e.getKey(), o("total", Store.money(total), "list", items));
            last = e.getKey();
        }
        boolean more = byDay.size() > groups.size();
        // list is an object keyed by day: income_list's parser reads an empty one without the JSONException "" gives it
        return o("lastDate", more ? last : "", "hasNextPage", more ? 1 : 0, "incomeSum", Store.money(sum), "list", groups);
    }

    private Object incomeDetail(Req q) {
        Store.User u = auth(q);
        Store.Income i = st.incomes.get(parseLong(q.s("id"), -1));
        if (i == null || i.userId != u.id) {
            throw new Fail("999", "收益记录不存在");
        }
        return o("detailData", o("name", st.product(i.bidsId).name, "yearrate", Store.pct(i.rate), "money", Store.money(i.principal),
                "yearmonthday", Store.day(i.day).replace("-", ""), "incomeamount", Store.money(i.amount)));
    }
}
