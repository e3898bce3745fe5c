package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Coupons (red packets, rate coupons, withdrawal coupons: unused, used, expired, and which of them
 * suit a given deposit) and experience gold (issued, invested for its interest days, expired).
 */
final class Perks extends Api {

    Perks(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Handler> r) {
        r.put("/coupon/index", this::coupons);
        r.put("/coupon/getcouponnum", q -> {
            Store.User u = auth(q);
            int n = 0;
            for (Store.Coupon c : st.coupons.values()) {
                if (c.userId == u.id && c.status == 1) {
                    n++;
                }
            }
            return o("coupon_num", String.valueOf(n));
        });
        r.put("/golden/index", q -> {
            Store.User u = auth(q);
            Store.Product p = st.product(3);
            return o("golden_invest", list(o("bids_company_id", String.valueOf(p.loan.bcid), "bids_name", p.name,
                    "bids_id", String.valueOf(p.bidsId), "yearrate", Store.pct(p.rate))),
                    "golden_income", o("amount", Store.money(goldIncome(u))), "allaccount", o("data", Store.money(goldLeft(u))));
        });
        r.put("/golden/golden_list", q -> {
            Store.User u = auth(q);
            List<Object> l = new ArrayList<>();
            for (Store.Golden g : golds(u)) {
                l.add(o("dispatchmoney", Store.money(g.amount), "yearrate", Store.pct(st.product(3).rate),
                        "validtodate", Store.day(g.to), "status", g.status));
            }
            return o("allaccount", goldLeft(u), "amount", Store.money(goldIncome(u)), "list", l);
        });
        r.put("/golden/golden_select", q -> {
            List<Object> l = new ArrayList<>();
            for (Store.Golden g : golds(auth(q))) {
                if (g.status == 0) {
                    l.add(o("id", String.valueOf(g.id), "validtodate", Store.day(g.to), "interestdays", String.valueOf(g.days),
                            "dispatchmoney", Store.money(g.amount), "is_select", 0));
                }
            }
            return o("analyze", l.size(), "golden_list", l);
        });
        r.put("/golden/details", q -> {
            Store.User u = auth(q);
            Store.Product p = st.product(3);
            return o("golen", Store.money(goldIncome(u)), "bids", o("id", String.valueOf(p.loan.bcid), "bids_id",
                    String.valueOf(p.bidsId), "bids_name", p.name, "yearrate", Store.pct(p.rate)),
                    "allaccount", o("data", Store.money(goldLeft(u))));
        });
        r.put("/golden/buy", this::goldBuy);
        r.put("/golden/use_list", q -> {
            Store.User u = auth(q);
            List<Object> l = new ArrayList<>();
            for (Store.Golden g : golds(u)) {
                l.add(o("id", String.valueOf(g.id), "validtodate", Store.day(g.to), "dispatchmoney", Store.money(g.amount),
                        "status", String.valueOf(g.status), "interestdays", String.valueOf(g.days)));
            }
            return o("use_list", l, "bcid", String.valueOf(st.product(3).loan.bcid), "allaccount", o("data", Store.money(goldLeft(u))));
        });
        r.put("/golden/golden_income", q -> {
            Store.User u = auth(q);
            List<Object> l = new ArrayList<>();
            for (Store.Golden g : golds(u)) {
                Store.Order o = st.orders.get(g.orderId);
                if (o != null) {
                    l.add(o("id", String.valueOf(g.id), "incomeamount", Store.money(o.history), "dispatchmoney", Store.money(g.amount),
                            "interestdays", String.valueOf(g.days), "interestfromdate", Store.day(o.from)));
                }
            }
            return o("golden_income", o("amount", Store.money(goldIncome(u))), "income_list", l);
        });
    }

    // ------------------------------------------------------------------ coupons

    /** Whether an unused red packet or rate coupon can go with a deposit of amount (0 = any) into p. */
    static boolean applies(Store.Coupon c, Store.Product p, double amount) {
        return c.status == 1 && c.kind != 3 && ("," + c.bids + ",").contains("," + p.bidsId + ",")
                && (c.minLimit <= 0 || p.days >= c.minLimit) && (amount <= 0 || amount >= c.required);
    }

    /** The user's coupons that suit the deposit, best first. */
    static List<Store.Coupon> usable(Store st, Store.User u, Store.Product p, double amount) {
        List<Store.Coupon> l = new ArrayList<>();
        for (Store.Coupon c : st.coupons.values()) {
            if (c.userId == u.id && applies(c, p, amount)) {
                l.add(c);
            }
        }
        l.sort(Comparator.comparingDouble((Store.Coupon c) -> worth(c, p, amount)).reversed());
        return l;
    }

    /** What a coupon is worth on a deposit, in yuan, to rank them. */
    private static double worth(Store.Coupon c, Store.Product p, double amount) {
        double base = Math.max(amount, c.required);
        return c.kind == 1 ? c.value : base * c.value / 100 * Math.min(c.raiseDays, Math.max(1, p.days)) / 365;
    }

    private Object coupons(Req q) {
        Store.User u = auth(q);
        boolean suitable = "1".equals(q.s("is_suitable"));
        int kindParam = q.i("coupontype", -1);
        Store.Product p = q.has("bids_id") ? st.productByAny(q.s("bids_id"))
                : q.has("bcid") && !"0".equals(q.s("bcid")) ? st.productByAny(q.s("bcid")) : null;
        double amount = 0;
        try {
            amount = Double.parseDouble(q.s("bidsmoney"));
        } catch (NumberFormatException ignored) {
            // no amount yet: coupons are judged without one
        }
        Set<Integer> kinds = new HashSet<>();
        if (suitable) {
            kinds.add(1);
            kinds.add(2);
        } else if (kindParam == -1) {
            kinds.add(1);
            kinds.add(3);
        } else {
            kinds.add(kindParam);
        }
        Set<Integer> wanted = new HashSet<>();
        for (String s : q.s("coupon_type").split(",")) {
            wanted.add((int) parseLong(s, 1));
        }
        List<Store.Coupon> rows = new ArrayList<>();
        List<Integer> states = new ArrayList<>();
        for (Store.Coupon c : st.coupons.values()) {
            if (c.userId != u.id || !kinds.contains(c.kind)) {
                continue;
            }
            int state = c.status != 1 ? c.status : p == null || c.kind == 3 || applies(c, p, amount) ? 1 : 2;
            boolean unused = state == 1 || state == 2;
            if (suitable ? state == 1 : wanted.contains(state) || unused && (wanted.contains(1) || wanted.contains(2))) {
                rows.add(c);
                states.add(state);
            }
        }
        final Store.Product prod = p;
        final double amt = amount;
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            order.add(i);
        }
        order.sort(Comparator.comparingInt((Integer i) -> states.get(i))
                .thenComparingDouble(i -> prod == null ? -rows.get(i).value : -worth(rows.get(i), prod, amt))
                .thenComparing(i -> rows.get(i).to, Comparator.reverseOrder()));
        List<Object> out = new ArrayList<>();
        for (int i : order) {
            out.add(item(rows.get(i), states.get(i), suitable && out.isEmpty() ? 1 : 0));
        }
        int length = Math.max(1, q.i("length", 20));
        return page(out, suitable ? 0 : q.i("start", 0) * length, suitable ? out.size() : length);
    }

    private Map<String, Object> item(Store.Coupon c, int state, int selected) {
        String num = c.value == Math.floor(c.value) && c.kind == 1 ? String.valueOf((int) c.value)
                : String.format(Locale.US, "%.1f", c.value);
        String str = c.kind == 1 ? num : c.kind == 2 ? num + "%" : "免手续费";
        return o("id", String.valueOf(c.id), "coupon_id", String.valueOf(c.id), "coupontype", String.valueOf(c.kind),
                "coupon_type", state, "name", c.name, "discountvalue", c.kind == 1 ? Store.money(c.value) : num,
                "str_discountvalue", str, "num_discountvalue", num, "requiredvalue", String.valueOf((int) c.required),
                "int_requiredvalue", String.valueOf((int) c.required), "validfromdate", Store.day(c.from),
                "validtodate", Store.day(c.to), "valid_time", Store.day(c.from) + "至" + Store.day(c.to),
                "isused", c.status == 4 ? "1" : "0", "isSelected", selected, "bids", c.bids, "bids_categoryid", "",
                "min_limittime", String.valueOf(c.minLimit), "max_limittime", "-1", "raiseratedays", String.valueOf(c.raiseDays),
                "lockexpiretime", "");
    }

    // ------------------------------------------------------------------ experience gold

    private List<Store.Golden> golds(Store.User u) {
        List<Store.Golden> l = new ArrayList<>();
        for (Store.Golden g : st.goldens.values()) {
            if (g.userId == u.id) {
                l.add(g);
            }
        }
        l.sort(Comparator.comparingInt((Store.Golden g) -> g.status).thenComparing(g -> g.to));
        return l;
    }

    private double goldLeft(Store.User u) {
        double sum = 0;
        for (Store.Golden g : golds(u)) {
            if (g.status == 0) {
                sum += g.amount;
            }
        }
        return Store.r2(sum);
    }

    private double goldIncome(Store.User u) {
        double sum = 0;
        for (Store.Order o : st.orders.values()) {
            if (o.userId == u.id && o.golden) {
                sum += o.history;
            }
        }
        return Store.r2(sum);
    }

    private Object goldBuy(Req q) {
        Store.User u = auth(q);
        Store.Golden g = st.goldens.get(parseLong(q.s("wx_golden_id"), -1));
        if (g == null || g.userId != u.id) {
            throw new Fail("999", "请选择体验金");
        }
        if (g.status != 0) {
            throw new Fail("999", g.status == 1 ? "体验金已过期" : "体验金已使用");
        }
        checkTradePassword(u, q);
        Store.Product p = st.productByAny(q.s("bcid"));
        if (p == null) {
            p = st.product(3);
        }
        Store.Order o = st.newOrder(u, p, g.amount, p.rate);
        o.golden = true;
        o.goldenId = g.id;
        o.status = "holding";
        o.paidAt = st.nowMs();
        o.from = st.today();
        o.accruedTo = o.from;
        o.to = o.from.plusDays(g.days);
        g.status = 2;
        g.orderId = o.id;
        return new Ok(o("data", 1), "体验金投资成功");
    }
}
