package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The balance: recharge through the payment page, withdrawal to the bound card with its fee and
 * withdrawal coupons, and the two ledgers (recharge/withdraw records and product in/out records)
 * by month and type.
 */
final class Money extends Api {

    Money(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Handler> r) {
        r.put("/user/accountbalance", q -> o("data", Store.money(auth(q).balance)));
        r.put("/user/deposit", this::deposit);
        r.put("page:/payment/deposit/transid", this::rechargePage);
        r.put("/user/deposit_list", this::cashList);
        r.put("/user/deposit_details", this::cashDetail);
        r.put("/user/withdrawview", this::withdrawView);
        r.put("/user/withdraw", this::withdraw);
        r.put("/user/transaction_list", this::txList);
        r.put("/user/transaction_details", this::txDetail);
    }

    // ------------------------------------------------------------------ recharge

    private Object deposit(Req q) {
        Store.User u = auth(q);
        if (u.bankAuth != 1) {
            throw new Fail("302", "请先绑定银行卡");
        }
        double amount = q.money("deposit_amount", "充值金额");
        if (amount < 1) {
            throw new Fail("1012", "充值金额不能少于1元");
        }
        if (amount > 50000) {
            throw new Fail("1013", "单笔充值金额不能超过5万元");
        }
        double today = 0;
        for (Store.Cash c : st.cash.values()) {
            if (c.userId == u.id && c.type == 1 && c.status == 1 && Store.dayOf(c.at).equals(st.today())) {
                today += c.amount;
            }
        }
        if (today + amount > 200000) {
            throw new Fail("1013", "超出银行卡单日充值限额20万元");
        }
        Store.Cash c = st.cash(u, 1, amount, 0, "充值");
        c.paytype = 1;
        return o("transid", c.transId, "data", 0, "orderid", 0, "qrcode", "", "is_audit", "0");
    }

    /** The recharge page: loading it charges the bound card, credits the balance and goes on to /user/myasset. */
    private Object rechargePage(Req q) {
        String id = lastSegment(q.path);
        Store.Cash c = null;
        for (Store.Cash x : st.cash.values()) {
            if (x.type == 1 && x.transId.equalsIgnoreCase(id)) {
                c = x;
            }
        }
        if (c == null) {
            throw new Fail("999", "充值订单不存在");
        }
        if (c.status == -1) {
            throw new Fail("999", "充值订单已失效，请重新发起充值");
        }
        if (c.status == 0) {
            Store.User u = st.users.get(c.userId);
            c.status = 1;
            c.accountAt = st.nowMs();
            u.balance = Store.r2(u.balance + c.amount);
            st.message(u.id, 3, "充值成功", "您已成功充值" + Store.money(c.amount) + "元，当前余额" + Store.money(u.balance) + "元。", "");
        }
        return Page.redirect("/user/myasset?source=recharge&transid=" + c.transId);
    }

    static String lastSegment(String path) {
        String s = path.substring(path.lastIndexOf('/') + 1);
        return s.endsWith(".html") ? s.substring(0, s.length() - 5) : s;
    }

    // ------------------------------------------------------------------ withdraw

    /** Free withdrawals left this month. */
    private int freeLeft(Store.User u) {
        String month = Store.ym(st.nowMs());
        int used = 0;
        for (Store.Cash c : st.cash.values()) {
            if (c.userId == u.id && c.type == 2 && c.status != -1 && Store.ym(c.at).equals(month) && c.fee == 0
                    && !"coupon".equals(c.comefrom)) {
                used++;
            }
        }
        return Math.max(0, Store.FREE_WITHDRAWALS - used);
    }

    private Store.Coupon withdrawCoupon(Store.User u) {
        for (Store.Coupon c : st.coupons.values()) {
            if (c.userId == u.id && c.kind == 3 && c.status == 1) {
                return c;
            }
        }
        return null;
    }

    private int withdrawCoupons(Store.User u) {
        int n = 0;
        for (Store.Coupon c : st.coupons.values()) {
            if (c.userId == u.id && c.kind == 3 && c.status == 1) {
                n++;
            }
        }
        return n;
    }

    private Object withdrawView(Req q) {
        Store.User u = auth(q);
        double amount = q.money("depositamount", "提现金额");
        if (amount > u.balance) {
            throw new Fail("1014", "账户余额不足");
        }
        int free = freeLeft(u), coupons = withdrawCoupons(u);
        boolean useCoupon = free == 0 && coupons > 0;
        double fee = free > 0 || useCoupon ? 0 : Store.WITHDRAW_FEE;
        if (amount <= fee) {
            throw new Fail("1012", "提现金额需大于手续费" + Store.money(fee) + "元");
        }
        // withdrawMoney is the amount asked for: the screen takes the fee off itself to show what arrives
        return o("withdrawMoney", amount, "serviceCharge", fee, "free_times", free,
                "couponCount", coupons, "usecoupon", useCoupon ? 1 : 0);
    }

    private Object withdraw(Req q) {
        Store.User u = auth(q);
        if (u.bankAuth != 1) {
            throw new Fail("302", "请先绑定银行卡");
        }
        double amount = q.money("depositamount", "提现金额");
        checkTradePassword(u, q);
        if (amount > u.balance) {
            throw new Fail("1014", "账户余额不足");
        }
        int free = freeLeft(u);
        Store.Coupon coupon = free == 0 && "1".equals(q.s("usecoupon")) ? withdrawCoupon(u) : null;
        double fee = free > 0 || coupon != null ? 0 : Store.WITHDRAW_FEE;
        if (amount <= fee) {
            throw new Fail("1012", "提现金额需大于手续费" + Store.money(fee) + "元");
        }
        u.balance = Store.r2(u.balance - amount);
        Store.Cash c = st.cash(u, 2, amount, 0, "提现");
        c.fee = fee;
        c.paytype = 1;
        if (coupon != null) {
            coupon.status = 4;
            coupon.usedAt = st.nowMs();
            c.comefrom = "coupon";
        }
        st.message(u.id, 3, "提现申请已受理", "您申请提现" + Store.money(amount) + "元（手续费" + Store.money(fee)
                + "元），预计1个工作日内到账尾号" + Store.last4(u.bankAccount) + "的银行卡。", "");
        return new Ok(o("data", 1, "orderid", c.id, "transid", c.transId, "qrcode", "", "is_audit", "0"), "提现申请已提交");
    }

    // ------------------------------------------------------------------ records

    private Object cashList(Req q) {
        Store.User u = auth(q);
        int type = q.i("operation_type", 0);
        String month = monthFilter(q.s("recorddate"));
        List<Store.Cash> rows = new ArrayList<>();
        for (Store.Cash c : st.cash.values()) {
            if (c.userId == u.id && (type != 1 && type != 2 || c.type == type)
                    && (month.isEmpty() || Store.ym(c.at).equals(month))) {
                rows.add(c);
            }
        }
        rows.sort(Comparator.comparingLong((Store.Cash c) -> c.at).thenComparingLong(c -> c.id).reversed());
        Map<String, List<Object>> groups = new TreeMap<>(Comparator.reverseOrder());
        for (Store.Cash c : rows) {
            String t = Store.time(c.at), paid = c.status == 1 ? Store.time(c.accountAt) : "";
            groups.computeIfAbsent(Store.ym(c.at), k -> new ArrayList<>()).add(o(
                    "id", String.valueOf(c.id), "trans_id", c.transId, "wxshop_id", "1", "wxuser_id", String.valueOf(u.id),
                    "account", u.mobile, "account_type", "1", "comefrom", c.comefrom, "status", String.valueOf(c.status),
                    "batchid", "", "paytype", String.valueOf(c.paytype), "paystatus", c.status == 1 ? "1" : "0",
                    "paytime", paid, "changemoney", Store.money(c.amount), "servicecharge", Store.money(c.fee),
                    "auditstatus", "1", "audituser", "system", "audittime", t, "auditstatusfinal", c.status == 1 ? "1" : "0",
                    "audituserfinal", "system", "audittimefinal", paid, "operation_type", String.valueOf(c.type),
                    "operation", c.operation, "version", "1", "ym", Store.ym(c.at), "recorddate", t));
        }
        // the record screen reads data as an object keyed by month: an empty month is an empty object, not []
        return new LinkedHashMap<>(groups);
    }

    private Object cashDetail(Req q) {
        Store.User u = auth(q);
        Store.Cash c = st.cash.get(parseLong(q.s("id"), -1));
        if (c == null || c.userId != u.id) {
            throw new Fail("999", "记录不存在");
        }
        return o("accounttime", c.status == 1 ? Store.time(c.accountAt) : "", "operation_type", String.valueOf(c.type),
                "recorddate", Store.time(c.at), "changemoney", Store.money(c.amount), "status", String.valueOf(c.status),
                "servicecharge", Store.money(c.fee), "trans_id", c.transId);
    }

    private Object txList(Req q) {
        Store.User u = auth(q);
        int type = q.i("operation_type", 0);
        String month = monthFilter(q.s("recorddate"));
        int bids = q.i("bids_id", 0);
        List<Store.Tx> rows = new ArrayList<>();
        for (Store.Tx t : st.txs.values()) {
            if (t.userId == u.id && (type != 3 && type != 4 || t.type == type) && (bids == 0 || t.bidsId == bids)
                    && (month.isEmpty() || Store.ym(t.at).equals(month))) {
                rows.add(t);
            }
        }
        rows.sort(Comparator.comparingLong((Store.Tx t) -> t.at).thenComparingLong(t -> t.id).reversed());
        Object page = page(rows, q.i("start", 0), q.i("length", 20));
        if (!(page instanceof List)) {
            return "";
        }
        Map<String, List<Object>> groups = new TreeMap<>(Comparator.reverseOrder());
        for (Object x : (List<?>) page) {
            Store.Tx t = (Store.Tx) x;
            String ym = Store.ym(t.at);
            groups.computeIfAbsent(ym, k -> new ArrayList<>()).add(o("id", String.valueOf(t.id),
                    "operation_type", String.valueOf(t.type), "order_month", ym.replace("-", "年") + "月",
                    "trademoney", Store.money(t.amount), "recorddate", Store.time(t.at), "ym", ym, "bids_name", t.bidsName));
        }
        return new LinkedHashMap<>(groups);
    }

    private Object txDetail(Req q) {
        Store.User u = auth(q);
        Store.Tx t = st.txs.get(parseLong(q.s("id"), -1));
        if (t == null || t.userId != u.id) {
            throw new Fail("999", "记录不存在");
        }
        return o("bids_name", t.bidsName, "operation_type", t.type, "trademoney", Store.money(t.amount),
                "recorddate", Store.time(t.at), "accounttime", Store.time(t.at), "accountstatus", 1, "paytype", t.paytype,
                "bank_account", Store.last4(u.bankAccount));
    }
}
