package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Money moving between holdings and the balance: rolling the day product out, transferring
 * (redeeming) holdings with their T+1 completion, switching day holdings or old orders into another
 * product, moving a month order into the season product, and the reinvest setting.
 */
final class Moves extends Api {

    static final String TRANSFER_FAILED = "转让失败，请检查订单是否已经转让，或者订单是否已经到期！";
    private final Invest invest;

    Moves(Store st, Invest invest) {
        super(st);
        this.invest = invest;
    }

    @Override
    void register(Map<String, Handler> r) {
        r.put("/user/rollout", this::rollout);
        r.put("/user/select_redeem", this::selectRedeem);
        r.put("/user/redeemview", q -> {
            Store.Order o = redeemable(auth(q), q);
            return o("redeemMoney", Store.money(worth(o)), "yearrate", Store.pct(o.rate), "investfromdate", Store.day(o.from),
                    "investtodate", o.to == null ? Store.day(st.today()) : Store.day(o.to));
        });
        r.put("/user/redeem", this::redeem);
        r.put("/user/myredeem", this::myRedeem);
        r.put("/user/redeemlist", this::redeemList);
        r.put("/user/updateorderredeemstatus", q -> {
            ownOrder(auth(q), q, "order_id").redeemNotice = 1;
            return "";
        });
        r.put("/user/transfer_select", this::transferSelect);
        r.put("/user/transfer_view", q -> {
            Store.User u = auth(q);
            Store.Order o = oldOrder(u, q);
            Store.Product to = invest.product(q, "tranfer_bids_id");
            double w = worth(o);
            return o("from_bids_name", st.product(o.bidsId).name, "to_bids_name", to.name, "bids_money", Store.money(w),
                    "year_rate", Store.pct(to.rate), "invest_enddate", Store.day(st.today().plusDays(Math.max(1, to.days))),
                    "income_amount", Store.money(expected(to, w)));
        });
        r.put("/user/transfer", q -> q.has("order_id") ? switchOld(q) : switchDay(q));
        r.put("/user/month_transfer_detial", q -> {
            Store.Order o = monthOrder(auth(q), q);
            Store.Product season = st.product(2);
            return o("bids", Invest.bidsDetail(st, season), "is_reinvest", 1, "bidsmoney", o.amount,
                    "income", Store.money(expected(season, o.amount)), "paytype", "2", "bids_2", o("bidsamount", Store.money(o.amount)));
        });
        r.put("/user/month_transfer", this::monthTransfer);
        r.put("/user/bidsincome_old", this::oldOrders);
        r.put("/user/bids_debts", this::debts);
        r.put("/user/reinvest", q -> {
            Store.Order o = termOrder(auth(q), q);
            Store.Product p = st.product(o.bidsId);
            return o("order_id", String.valueOf(o.id), "yearrate", Store.pct(o.rate), "re_changerate", Store.pct(p.reChange),
                    "totol_rate", Store.pct(p.rate + p.reChange), "if_first_reinvest", o.reinvestCount == 0 ? 1 : 0,
                    "days", String.valueOf(p.days), "validtodate", Store.day(o.to), "limittime", String.valueOf(p.days),
                    "is_reinvest", String.valueOf(o.isReinvest));
        });
        r.put("/user/ajaxreinvest", q -> {
            Store.Order o = termOrder(auth(q), q);
            o.isReinvest = "1".equals(q.s("is_reinvest")) ? 1 : 0;
            return new Ok(o("is_reinvest", o.isReinvest), o.isReinvest == 1 ? "已设置为到期自动续存" : "已设置为到期返回余额");
        });
    }

    // ------------------------------------------------------------------ helpers

    /** What a holding is worth now (the day product's income is already in its amount). */
    static double worth(Store.Order o) {
        return Store.r2(o.amount + (o.bidsId == 3 ? 0 : o.income));
    }

    static double expected(Store.Product p, double amount) {
        return Store.r2(amount * p.rate / 100 * Math.max(1, p.days) / 365);
    }

    private Store.Order redeemable(Store.User u, Req q) {
        Store.Order o = ownOrder(u, q, "order_id");
        if (!"holding".equals(o.status) || o.old || o.golden || o.to != null && Store.days(st.today(), o.to) < 2) {
            throw new Fail("999", TRANSFER_FAILED);
        }
        return o;
    }

    private Store.Order oldOrder(Store.User u, Req q) {
        Store.Order o = ownOrder(u, q, "order_id");
        if (!"holding".equals(o.status) || !o.old) {
            throw new Fail("999", TRANSFER_FAILED);
        }
        return o;
    }

    private Store.Order monthOrder(Store.User u, Req q) {
        Store.Order o = ownOrder(u, q, "order_id");
        if (!"holding".equals(o.status) || o.bidsId != 4) {
            throw new Fail("999", TRANSFER_FAILED);
        }
        return o;
    }

    private Store.Order termOrder(Store.User u, Req q) {
        Store.Order o = ownOrder(u, q, "order_id");
        if (!"holding".equals(o.status) || o.to == null || o.golden) {
            throw new Fail("999", "该订单不支持续存设置");
        }
        return o;
    }

    /** Takes amount out of the user's day holdings, oldest first. */
    private void takeFromDay(Store.User u, int bidsId, double amount) {
        List<Store.Order> os = st.ordersOf(u.id, bidsId, "holding");
        os.removeIf(o -> o.old);
        os.sort(Comparator.comparingLong(o -> o.paidAt));
        double left = amount;
        for (Store.Order o : os) {
            if (left <= 0) {
                break;
            }
            double take = Math.min(o.amount, left);
            o.amount = Store.r2(o.amount - take);
            left = Store.r2(left - take);
            if (o.amount < 0.01) {
                o.status = "done";
                o.closedBy = "rollout";
                o.closedOn = st.today();
            }
        }
    }

    private double dayHolding(Store.User u, int bidsId) {
        double sum = 0;
        for (Store.Order o : st.ordersOf(u.id, bidsId, "holding")) {
            if (!o.old) {
                sum += o.amount;
            }
        }
        return Store.r2(sum);
    }

    /** A new holding of amount in product p, paid by switching (paytype 2). */
    private Store.Order switchInto(Store.User u, Store.Product p, double amount, int reinvest) {
        Store.Order n = st.newOrder(u, p, amount, p.rate);
        st.reserve(p, amount);
        n.isReinvest = p.days > 1 ? reinvest : 0;
        st.activate(n, 2);
        return n;
    }

    // ------------------------------------------------------------------ day product out

    private Object rollout(Req q) {
        Store.User u = auth(q);
        Store.Product p = invest.product(q, "bids_id");
        if (p.days > 1) {
            throw new Fail("999", p.name + "到期后自动返回余额，不支持转出");
        }
        double amount = q.money("bidsamount", "转出金额");
        checkTradePassword(u, q);
        double have = dayHolding(u, p.bidsId);
        if (amount > have) {
            throw new Fail("1014", "转出金额不能大于持有金额" + Store.money(have) + "元");
        }
        Store.Order first = null;
        for (Store.Order o : st.ordersOf(u.id, p.bidsId, "holding")) {
            first = first == null ? o : first;
        }
        takeFromDay(u, p.bidsId, amount);
        u.balance = Store.r2(u.balance + amount);
        st.tx(u, 4, first, amount, 0);
        st.message(u.id, 3, "转出成功", p.name + "转出" + Store.money(amount) + "元已到账余额。", "");
        return new Ok("", "转出成功");
    }

    // ------------------------------------------------------------------ transfers (redeem)

    private Object selectRedeem(Req q) {
        Store.User u = auth(q);
        Store.Product p = invest.product(q, "bids_id");
        List<Object> rows = new ArrayList<>();
        double all = 0;
        for (Store.Order o : st.ordersOf(u.id, p.bidsId, "holding")) {
            all += o.history;
            if (o.old || o.to != null && Store.days(st.today(), o.to) < 2) {
                continue;
            }
            Map<String, Object> h = invest.holding(o);
            rows.add(o("order_id", h.get("order_id"), "bids_id", h.get("bids_id"), "bids_company_id", h.get("bcid"),
                    "bc_name", h.get("bc_name"), "bidsmoney", Store.money(worth(o)), "yearrate", h.get("yearrate"),
                    "validfromdate", h.get("validfromdate"), "validtodate", h.get("validtodate"), "days", h.get("days"),
                    "is_reinvest", String.valueOf(o.isReinvest), "limittime", h.get("limittime"), "recordtime", h.get("recordtime"),
                    "if_rate", h.get("if_rate"), "discountvalue", h.get("discountvalue"), "raiseratedays", h.get("raiseratedays"),
                    "history_income", Store.money(o.history)));
        }
        return o("bids", o("bids_id", String.valueOf(p.bidsId), "bids_name", p.name, "yearrate", Store.pct(p.rate),
                "repay_ways", p.repayWays, "allincome", Store.money(all), "incomeamount", Store.money(all)), "list", rows);
    }

    private Object redeem(Req q) {
        Store.User u = auth(q);
        Store.Order o = redeemable(u, q);
        o.redeemAmount = worth(o);
        o.status = "redeeming";
        o.redeemStatus = 1;
        o.redeemNotice = 0;
        o.redeemAt = st.nowMs();
        o.redeemDue = st.today().plusDays(1);
        st.message(u.id, 3, "转让申请已提交", "您的" + st.product(o.bidsId).name + "转让申请已提交，转让金额"
                + Store.money(o.redeemAmount) + "元，预计" + Store.day(o.redeemDue) + "到账。", "");
        return new Ok("", "转让申请已提交");
    }

    private Object myRedeem(Req q) {
        Store.User u = auth(q);
        double pending = 0, done = 0;
        List<Store.Order> os = new ArrayList<>();
        for (Store.Order o : st.orders.values()) {
            if (o.userId == u.id && o.redeemAt > 0) {
                os.add(o);
            }
        }
        os.sort(Comparator.comparingLong((Store.Order o) -> o.redeemAt).reversed());
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : os) {
            boolean open = "redeeming".equals(o.status);
            if (open) {
                pending += o.redeemAmount;
            } else {
                done += o.redeemAmount;
            }
            double interest = Store.r2(o.redeemAmount - o.principal);
            rows.add(o("id", String.valueOf(o.id), "bc_name", st.loans.get(o.bcid).company, "applyemoney", Store.money(o.principal),
                    "redeemmoney", Store.money(open ? 0 : o.redeemAmount), "redeemmoney1", Store.money(o.principal),
                    "redeemmoney2", Store.money(Math.max(0, interest)), "redeemmoney3", "0.00", "expiretime", Store.day(o.redeemDue),
                    "recorddate", Store.day(Store.dayOf(o.redeemAt)), "recordtime", Store.time(o.redeemAt),
                    "remaindays", String.valueOf(open ? Math.max(0, Store.days(st.today(), o.redeemDue)) : 0),
                    "days", (int) Store.days(o.from, Store.dayOf(o.redeemAt))));
        }
        return o("redeemamount", Store.money(done), "total_redeemamount", Store.money(done + pending),
                "apply_redeemamount", Store.money(pending), "list", rows);
    }

    private Object redeemList(Req q) {
        Store.User u = auth(q);
        String month = monthFilter(q.has("ym") ? q.s("ym") : Store.day(st.today())); // the screen's first row, the current month, sends none
        int bids = q.i("bids_id", 0); // the screen's "all products" row sends -1
        List<Store.Order> os = new ArrayList<>();
        TreeSet<String> months = new TreeSet<>(Comparator.reverseOrder());
        for (Store.Order o : st.orders.values()) {
            if (o.userId == u.id && "redeem".equals(o.closedBy)) {
                months.add(Store.day(o.closedOn).substring(0, 7));
                if ((bids <= 0 || o.bidsId == bids) && (month.isEmpty() || Store.day(o.closedOn).startsWith(month))) {
                    os.add(o);
                }
            }
        }
        os.sort(Comparator.comparing((Store.Order o) -> o.closedOn).reversed());
        double total = 0;
        List<Object> rows = new ArrayList<>(), products = new ArrayList<>(), yms = new ArrayList<>();
        for (Store.Order o : os) {
            total += o.redeemAmount;
            Store.Product p = st.product(o.bidsId);
            String d = Store.day(o.closedOn);
            rows.add(o("bids_id", o.bidsId, "bids_name", p.name, "invest_date", Store.day(o.from), "bidsmoney", Store.money(o.principal),
                    "redeem_date", d, "redeem_amount", Store.money(o.redeemAmount),
                    "income_amount", Store.money(Math.max(0, o.redeemAmount - o.principal)), "is_group", 0,
                    "yearrate", Store.pct(o.rate), "year_rate", Store.pct(o.rate), "wxshop_id", "1", "wxuser_id", String.valueOf(u.id),
                    "year", d.substring(0, 4), "month", d.substring(5, 7), "day", d.substring(8, 10),
                    "lastmonth", Store.day(o.closedOn.minusMonths(1)).substring(0, 7)));
        }
        for (Store.Product p : st.products.values()) {
            products.add(o("bids_id", p.bidsId, "bids_name", p.name));
        }
        for (String m : months) {
            yms.add(o("ym", m, "redeem_month", m.replace("-", "年") + "月"));
        }
        return o("total_redeemamount", Store.money(total), "products", products, "ym", yms, "list", rows);
    }

    // ------------------------------------------------------------------ switching

    private Map<String, Object> switchTarget(Store.User u, Store.Product p) {
        double held = 0;
        for (Store.Order o : st.ordersOf(u.id, p.bidsId, "holding")) {
            held += worth(o);
        }
        return o("bcid", (int) p.loan.bcid, "bids_name", p.name, "bidsamount", Store.money(held), "yearrate", Store.pct(p.rate),
                "limittime", String.valueOf(p.days), "remainbidsmoney", p.loan.remaining);
    }

    private Object transferSelect(Req q) {
        Store.User u = auth(q);
        if (!q.has("step")) {
            Store.Order o = oldOrder(u, q);
            List<Object> targets = new ArrayList<>();
            for (Store.Product p : st.products.values()) {
                if (p.bidsId != o.bidsId) {
                    targets.add(o("bids_id", String.valueOf(p.bidsId), "bids_name", p.name, "yearrate", Store.pct(p.rate),
                            "limit_time", p.days > 1 ? p.days + "天" : "随存随取"));
                }
            }
            return o("bids", targets, "bids_money", Store.money(worth(o)), "order_id", String.valueOf(o.id));
        }
        Store.Product from = q.has("tranfer_bids_id") ? invest.product(q, "tranfer_bids_id") : st.product(3);
        Map<String, Object> source = o("bidsamount", Store.money(dayHolding(u, from.bidsId)));
        if (q.i("step", 1) == 1) {
            return o("bids_1", switchTarget(u, st.product(4)), "bids_2", source, "bids_3", switchTarget(u, st.product(2)));
        }
        Store.Product to = invest.product(q, "bcid");
        double amount = q.money("bidsmoney", "转投金额");
        return o("bids", Invest.bidsDetail(st, to), "is_reinvest", to.bidsId == 2 ? 1 : 0, "bidsmoney", amount,
                "income", Store.money(expected(to, amount)), "paytype", "2", "bids_2", source);
    }

    /** Day holdings into the month or season product (ProductSwitchTo). */
    private Object switchDay(Req q) {
        Store.User u = auth(q);
        Store.Product from = q.has("tranfer_bids_id") ? invest.product(q, "tranfer_bids_id") : st.product(3);
        Store.Product to = invest.product(q, "bcid");
        if (to == from) {
            throw new Fail("999", "转投失败，请选择其他产品");
        }
        double amount = q.money("bidsamount", "转投金额");
        if (amount < 100) {
            throw new Fail("201", "转投金额不小于100元");
        }
        checkTradePassword(u, q);
        if (amount > dayHolding(u, from.bidsId)) {
            throw new Fail("1014", "转投金额大于" + from.name + "持有金额");
        }
        if (amount > to.loan.remaining) {
            throw new Fail("203", "转投失败，" + to.name + "剩余可投" + Store.money(to.loan.remaining) + "元");
        }
        Store.Order first = st.ordersOf(u.id, from.bidsId, "holding").get(0);
        takeFromDay(u, from.bidsId, amount);
        st.tx(u, 4, first, amount, 2);
        switchInto(u, to, amount, "1".equals(q.s("is_reinvest")) ? 1 : 0);
        return new Ok("", "转投成功");
    }

    /** An old order into another product (action 1) or paid back to the balance. */
    private Object switchOld(Req q) {
        Store.User u = auth(q);
        Store.Order o = oldOrder(u, q);
        double w = worth(o);
        if (!"1".equals(q.s("action"))) {
            st.payout(o, w, "payback");
            return new Ok("", "回款成功，" + Store.money(w) + "元已转入余额");
        }
        Store.Product to = invest.product(q, "bids_id");
        checkTradePassword(u, q);
        double room = to.loan.remaining;
        if (room < to.minmoney) {
            throw new Fail("203", "转投失败，" + to.name + "暂无可投额度，资金仍在原订单中");
        }
        double moved = Math.min(w, Store.r2(room));
        o.status = "done";
        o.closedBy = "switch";
        o.closedOn = st.today();
        st.tx(u, 4, o, w, 2);
        switchInto(u, to, moved, 0);
        if (moved < w) {
            double rest = Store.r2(w - moved);
            u.balance = Store.r2(u.balance + rest);
            throw new Fail("999", "部分资金转投失败，" + Store.money(rest) + "元已转入余额");
        }
        return new Ok("", "转投成功");
    }

    private Object monthTransfer(Req q) {
        Store.User u = auth(q);
        Store.Order o = monthOrder(u, q);
        checkTradePassword(u, q);
        Store.Product season = st.product(2);
        if (o.amount > season.loan.remaining) {
            throw new Fail("203", "转投失败，" + season.name + "剩余可投" + Store.money(season.loan.remaining) + "元");
        }
        double income = o.income;
        o.status = "done";
        o.closedBy = "switch";
        o.closedOn = st.today();
        st.tx(u, 4, o, o.amount + income, 2);
        u.balance = Store.r2(u.balance + income);
        switchInto(u, season, o.amount, "0".equals(q.s("is_reinvest")) ? 0 : 1);
        return new Ok("", "转投成功");
    }

    private Object oldOrders(Req q) {
        Store.User u = auth(q);
        Store.Product p = invest.product(q, "bids_id");
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : st.ordersOf(u.id, p.bidsId, "holding")) {
            if (o.old) {
                boolean nearEnd = o.to != null && Store.days(st.today(), o.to) <= 7;
                rows.add(o("order_id", String.valueOf(o.id), "bids_money", Store.money(o.amount), "invest_date", Store.day(o.from),
                        "income_amount", Store.money(o.income), "days", String.valueOf(Store.days(o.from, st.today())),
                        "action", nearEnd ? 2 : 1, "minmoney", String.valueOf((int) p.minmoney)));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bids", rows);
        return m;
    }

    private Object debts(Req q) {
        Store.User u = auth(q);
        Store.Product p = invest.product(q, "bids_id");
        long only = parseLong(q.s("order_id"), 0);
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : st.ordersOf(u.id, p.bidsId, "holding", "redeeming")) {
            if (only != 0 && o.id != only) {
                continue;
            }
            Store.Loan l = st.loans.get(o.bcid);
            rows.add(o("bcid", String.valueOf(l.bcid), "bc_name", l.company, "order_id", String.valueOf(o.id),
                    "income", o.bidsId == 3 ? o.history : o.income, "yearrate", Store.pct(o.rate), "bidsmoney", Store.money(o.amount),
                    "validfromdate", Store.day(o.from), "validtodate", Store.day(o.to == null ? l.to : o.to),
                    "days", (int) Store.days(o.from, st.today()), "redeem_status", o.redeemStatus,
                    "redeem_notice_status", o.redeemNotice, "debt_id", (int) l.bcid));
        }
        return o("list", rows);
    }
}
