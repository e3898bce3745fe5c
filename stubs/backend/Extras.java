package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Everything around the money: messages and push tags, activities and banners, sharing and
 * invitations, feedback, the planner college, drivers' waybills, the version check, and the web
 * pages the app opens in its WebViews.
 */
final class Extras extends Api {

    Extras(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Handler> r) {
        r.put("/aurora/gettag", q -> {
            Store.User u = auth(q);
            return o("tag_user", "u" + u.id, "tag_type", u.firstInvest.isEmpty() ? "new_user" : "investor",
                    "tag_platform", "android");
        });
        r.put("/aurora/getunreadnum", q -> {
            Store.User u = auth(q);
            int n = 0;
            for (Store.Message m : st.messages) {
                if (m.userId == u.id && !m.read) {
                    n++;
                }
            }
            return o("unread_num", n);
        });
        r.put("/aurora/getmessagecenter", this::messages);
        r.put("/aurora/setmessagestatus", q -> {
            Store.User u = auth(q);
            for (Store.Message m : st.messages) {
                if (m.userId == u.id && String.valueOf(m.id).equals(q.s("log_id"))) {
                    m.read = true;
                    return "";
                }
            }
            throw new Fail("999", "消息不存在");
        });
        r.put("/activity/index", this::activities);
        r.put("/activity/adactivity", this::newAction);
        r.put("/banner/getbanner", this::banners);
        r.put("/user/getregisterbroadcast", q -> {
            List<Store.User> us = new ArrayList<>(st.users.values());
            us.sort(Comparator.comparingLong((Store.User u) -> u.registeredAt).reversed());
            List<Object> l = new ArrayList<>();
            for (Store.User u : us.subList(0, Math.min(10, us.size()))) {
                l.add(o("account", Store.mask(u.mobile), "recordtime", Store.time(u.registeredAt), "content", "注册成功"));
            }
            return l;
        });
        r.put("/invite/getwechatshareurl", q -> {
            // the app's web pages ask for it before loading, also when nobody is logged in: then the platform's own page is shared
            Store.User u = optionalUser(q);
            return u != null ? share(q, u, false) : o("share_url", q.base + "/", "title", "理财服务", "content",
                    "注册即送新手红包和5000元体验金", "headimgurl", q.base + "/static/img/share_btn.png", "key_char", "",
                    "invite_rule_id", "1", "channel_source", "app", "invitor_id", "");
        });
        r.put("/invite/getfpshareurl", q -> share(q, auth(q), true));
        r.put("/invite/addinvitelog", q -> {
            Store.User u = auth(q);
            Map<String, String> log = new LinkedHashMap<>();
            log.put("wxuser_id", String.valueOf(u.id));
            for (String k : new String[]{"key_char", "invite_rule_id", "invitor_id", "channel_source"}) {
                log.put(k, q.s(k));
            }
            log.put("time", Store.time(st.nowMs()));
            st.inviteLog.add(log);
            return new Ok("", "分享成功");
        });
        r.put("/user/suggest", q -> {
            Store.User u = auth(q);
            String content = q.s("content");
            if (content.length() < 5) {
                throw new Fail("101", "反馈内容不能少于5个字");
            }
            Map<String, String> f = new LinkedHashMap<>();
            f.put("wxuser_id", String.valueOf(u.id));
            f.put("content", content);
            f.put("qq", q.s("qq"));
            f.put("time", Store.time(st.nowMs()));
            st.feedback.add(f);
            return new Ok("", "感谢您的反馈");
        });
        r.put("/user/finance_institute", this::plannerInfo);
        r.put("/user/invitation_list", this::friendsList);
        r.put("/user/financial_planner", this::plannerApply);
        r.put("/user/bonus_details", this::rewards);
        r.put("/transport/index", q -> {
            Store.User u = auth(q);
            double due = 0;
            List<Object> l = new ArrayList<>();
            for (Store.Waybill w : bills(u, false)) {
                due += w.pay;
                l.add(bill(w));
            }
            return o("transport_balance", Store.money(due), "transport_list", l);
        });
        r.put("/transport/receive", this::receive);
        r.put("/transport/detail", q -> {
            Store.Waybill w = ownBill(auth(q), q);
            return o("tracking_id", w.tracking, "start_place", w.from, "end_place", w.to, "company_name", w.company,
                    "cartype", w.carType, "car_no", w.carNo, "trackingtype", w.received ? "已领取" : "待领取",
                    "money", Store.money(w.pay), "recordtime", Store.time(w.at));
        });
        r.put("/transport/select_list", q -> {
            Store.User u = auth(q);
            TreeSet<String> months = new TreeSet<>(Comparator.reverseOrder());
            Map<Long, Object> companies = new TreeMap<>();
            for (Store.Waybill w : bills(u, true)) {
                months.add(Store.ym(w.at));
                companies.put(w.companyId, o("company_id", String.valueOf(w.companyId), "company_name", w.company));
            }
            return o("yearmonth", new ArrayList<>(months), "company", new ArrayList<>(companies.values()));
        });
        r.put("/transport/main_list", this::billHistory);
        r.put("/version/checkversion", this::version);
        r.put("page:/download", this::apk);

        r.put("page:/", q -> Page.html("首页", "<p>理财服务（本地替身服务）</p><ul><li><a href=\"/bids/bids_detail/bids_id/3\">"
                + "债权转让</a></li><li><a href=\"/bids/bids_detail/bids_id/4\">年无忧</a></li><li>"
                + "<a href=\"/bids/bids_detail/bids_id/2\">季无忧</a></li><li><a href=\"/user/myasset\">我的资产</a></li></ul>"));
        r.put("page:/user/information", q -> Page.html("信息披露", "<p>平台运营数据：注册用户" + st.users.size()
                + "人，累计成交" + Store.money(totalInvested()) + "元。</p><p>当前版本：<span id=\"v\"></span></p>"
                + "<script>function java_set_version(v){document.getElementById('v').innerText=v;}</script>"
                + "<p><a href=\"/user/suggest\">意见反馈</a></p>"));
        r.put("page:/user/danger_educate", q -> Page.html("风险教育", "<p>理财有风险，投资需谨慎。请根据自身风险承受能力选择产品。</p>"
                + "<p>版本：<span id=\"v\"></span></p><script>function java_set_version(v){document.getElementById('v').innerText=v;}"
                + "</script><p><a href=\"/user/suggest\">意见反馈</a></p>"));
        r.put("page:/user/faq", q -> Page.html("常见问题", faq()));
        r.put("page:/user/myservice", q -> Page.html("服务中心", faq() + "<p>客服电话：400-000-0000</p>"));
        r.put("page:/user/mycustomerservice", q -> Page.html("在线客服", "<p>客服工作时间 9:00-21:00。</p>"
                + (pageUser(q) == null ? "<p><a href=\"/user/login?needLogin=1\">登录后咨询</a></p>" : "<p>您好，请描述您的问题。</p>")));
        r.put("page:/bank/bank_list", q -> Page.html("支持银行", "<table><tr><td>银行</td><td>单笔限额</td><td>单日限额</td></tr>"
                + "<tr><td>工商银行</td><td>5万</td><td>20万</td></tr><tr><td>建设银行</td><td>5万</td><td>20万</td></tr>"
                + "<tr><td>农业银行</td><td>5万</td><td>20万</td></tr><tr><td>中国银行</td><td>5万</td><td>20万</td></tr>"
                + "<tr><td>招商银行</td><td>5万</td><td>20万</td></tr><tr><td>交通银行</td><td>5万</td><td>20万</td></tr></table>"));
        r.put("page:/bids/bids_detail", this::productPage);
        r.put("page:/bids/details", this::productPage);
        r.put("page:/bids/redeem_letter", q -> Page.html("债权转让协议", "<p>转让方将其持有的债权转让给受让方，受让方支付转让价款后取得债权，"
                + "转让完成前原收益继续计算。</p>"));
        r.put("page:/bids/bids_contract", this::contract);
        r.put("page:/bids/bids_contract_success", q -> Page.html("协议签署成功", "<p>协议已签署。</p>"));
        r.put("page:/bids/bids_company", this::loanPage);
        r.put("page:/invite/inviteentrance", this::invitePage);
        r.put("page:/invitor", q -> {
            String code = q.s("code");
            Store.User inviter = null;
            for (Store.User u : st.users.values()) {
                if (u.inviteCode.equalsIgnoreCase(code)) {
                    inviter = u;
                }
            }
            return Page.html("好友邀请", inviter == null ? "<p>邀请链接无效。</p>" : "<p>您的好友" + Store.mask(inviter.mobile)
                    + "邀请您一起理财。注册时填写推荐码 <b>" + inviter.inviteCode + "</b> 即可获得新手红包。</p>"
                    + "<p><a class=\"btn\" href=\"/user/register?regCode=" + inviter.inviteCode + "\">立即注册</a></p>");
        });
        r.put("page:/user/login", q -> Page.html("登录", "<p>请在App中登录。</p>"));
        r.put("page:/user/register", q -> Page.html("注册", "<p>请在App中注册" + (q.has("regCode") ? "，推荐码：" + esc(q.s("regCode")) : "")
                + "。</p>"));
        r.put("page:/user/suggest", q -> Page.html("意见反馈", "<p>请在App的“意见反馈”中提交。</p>"));
        r.put("page:/newuseractivity", q -> newUserPage());
        r.put("page:/activity/newuser", q -> newUserPage());
        r.put("page:/activity/security", q -> Page.html("安全保障", "<p>资金由银行存管，平台不触碰用户资金；全站HTTPS加密传输。</p>"));
        r.put("page:/activity/playcenter", q -> Page.html("活动中心", activityLinks()));
        r.put("page:/signactivity/index", q -> Page.html("签到", "<p>签到功能暂未开放。</p>"));
        r.put("page:/static/img", this::image);
        r.put("page:/quizactivity", q -> Page.html("理财知识问答", "<p>1. 年化收益率6%的产品，存入10000元30天的收益约为多少？"
                + "答：10000×6%×30/365≈49.32元。</p>"));
    }

    // ------------------------------------------------------------------ messages and content

    private Object messages(Req q) {
        Store.User u = auth(q);
        List<Object> rows = new ArrayList<>();
        for (int i = st.messages.size() - 1; i >= 0; i--) {
            Store.Message m = st.messages.get(i);
            if (m.userId == u.id) {
                rows.add(o("id", String.valueOf(m.id), "messagetitle", m.title, "content", m.content,
                        "messagetype", String.valueOf(m.type), "sendtime", Store.time(m.at), "if_url", m.url.isEmpty() ? 0 : 1,
                        "url", abs(q, m.url), "img_url", abs(q, m.img), "is_read", m.read ? 1 : 0));
            }
        }
        int length = Math.max(1, q.i("length", 20));
        return page(rows, q.i("start", 0) * length, length);
    }

    static String abs(Req q, String url) {
        return url == null || url.isEmpty() || url.startsWith("http") ? (url == null ? "" : url) : q.base + url;
    }

    private Object activities(Req q) {
        List<Store.Activity> as = new ArrayList<>(st.activities);
        as.sort(Comparator.comparing((Store.Activity a) -> a.end.isBefore(st.today()))
                .thenComparing(a -> a.begin, Comparator.reverseOrder()));
        List<Object> rows = new ArrayList<>();
        for (Store.Activity a : as) {
            // timeout: 1 not started yet, 2 running, 3 ended (the list greys out and disables ended ones)
            int state = a.end.isBefore(st.today()) ? 3 : a.begin.isAfter(st.today()) ? 1 : 2;
            rows.add(o("activity_id", String.valueOf(a.id), "activity_name", a.name, "imagepath", abs(q, a.image), "url", abs(q, a.url),
                    "begintime", Store.day(a.begin), "endtime", Store.day(a.end), "timeout", state,
                    "timeto", Store.day(a.begin) + "至" + Store.day(a.end)));
        }
        int length = Math.max(1, q.i("length", 20));
        return page(rows, q.i("start", 0) * length, length);
    }

    private Object newAction(Req q) {
        Store.Activity best = null;
        for (Store.Activity a : st.activities) {
            if (!a.begin.isAfter(st.today()) && !a.end.isBefore(st.today()) && (best == null || a.begin.isAfter(best.begin))) {
                best = a;
            }
        }
        if (best == null) {
            return o("if_empty", 1, "commend_item", o());
        }
        return o("if_empty", 0, "commend_item", o("activity_id", String.valueOf(best.id), "imagepath_re", abs(q, best.image),
                "url", abs(q, best.url)));
    }

    private Object banners(Req q) {
        String pos = (q.s("banner_controller") + "/" + q.s("banner_method") + "/" + q.s("position_detial")).toLowerCase();
        List<Object> rows = new ArrayList<>();
        for (Store.Banner b : st.banners) {
            if (b.position.equals(pos) || "//".equals(pos)) {
                rows.add(o("banner_id", String.valueOf(b.id), "banner_title", b.title, "link", abs(q, b.link),
                        "banner_content", b.content, "click_count", String.valueOf(b.clicks), "banner_type", "1"));
            }
        }
        return rows;
    }

    private Object share(Req q, Store.User u, boolean planner) {
        String url = q.base + "/invitor?code=" + u.inviteCode + (planner ? "&from=planner" : "");
        return o("share_url", url, "title", planner ? "理财师邀您一起理财" : "邀请好友一起理财",
                "content", "注册即送新手红包和5000元体验金，推荐码" + u.inviteCode, "headimgurl", q.base + "/static/img/share_btn.png",
                "key_char", u.inviteCode, "invite_rule_id", planner ? "2" : "1", "channel_source", "app",
                "invitor_id", String.valueOf(u.id));
    }

    // ------------------------------------------------------------------ planner college

    private List<Store.User> friends(Store.User u) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User x : st.users.values()) {
            if (x.inviterId == u.id) {
                l.add(x);
            }
        }
        return l;
    }

    private double friendsHolding(Store.User u) {
        double sum = 0;
        for (Store.User f : friends(u)) {
            for (Store.Order o : st.ordersOf(f.id, 0, "holding")) {
                sum += o.amount;
            }
        }
        return Store.r2(sum);
    }

    /** The three tasks of the application: real-named invitees, days since registering, and the holding. */
    static final int NEED_FRIENDS = 5, NEED_DAYS = 30, NEED_AVERAGE = 100000;

    /** Invited friends who registered and passed the real-name check (the student task). */
    private int namedFriends(Store.User u) {
        int n = 0;
        for (Store.User f : friends(u)) {
            n += f.idAuth == 1 ? 1 : 0;
        }
        return n;
    }

    /** Days left until the user has been registered NEED_DAYS days (the professor task). */
    private int needDays(Store.User u) {
        return (int) Math.max(0, NEED_DAYS - Store.days(Store.dayOf(u.registeredAt), st.today()));
    }

    /** What the user holds in products (the master task's daily average). */
    private double holding(Store.User u) {
        double sum = 0;
        for (Store.Order o : st.ordersOf(u.id, 0, "holding")) {
            sum += o.amount;
        }
        return Store.r2(sum);
    }

    private int tasks(Store.User u) {
        return (namedFriends(u) >= NEED_FRIENDS ? 1 : 0) + (needDays(u) == 0 ? 1 : 0) + (holding(u) >= NEED_AVERAGE ? 1 : 0);
    }

    /** The college's overview: task_count is the number of tasks still to do (none once a planner). */
    private Object plannerInfo(Req q) {
        Store.User u = auth(q);
        double own = holding(u);
        return o("current_daily_average", (int) own, "direct_friends_number", friends(u).size(),
                "expected_commission", (int) (friendsHolding(u) * 0.005 / 12),
                "need_daily_average", Math.max(0, NEED_AVERAGE - (int) own), "task_count", u.usertype == 11 ? 0 : 3 - tasks(u));
    }

    private Object friendsList(Req q) {
        List<Object> l = new ArrayList<>();
        for (Store.User f : friends(auth(q))) {
            String name = f.realname.isEmpty() ? "" : f.realname.charAt(0) + "*" + (f.realname.length() > 2 ? "*" : "");
            l.add(o("real_name", name, "view_name", Store.mask(f.mobile), "register_date", Store.day(Store.dayOf(f.registeredAt)),
                    "id_authstatus", f.idAuth, "bank_authstatus", f.bankAuth));
        }
        return o("userinfo", l);
    }

    private Object plannerApply(Req q) {
        Store.User u = auth(q);
        if ("apply".equals(q.s("type"))) {
            if (u.usertype == 11) {
                throw new Fail("999", "您已经是理财师");
            }
            if (tasks(u) < 3) {
                throw new Fail("999", "申请条件未满足，请先完成全部任务");
            }
            u.usertype = 11;
        }
        Map<String, Object> d = o("friends_number", namedFriends(u), "task2_finished", needDays(u) == 0 ? 1 : 0,
                "daily_average", holding(u), "need_days", needDays(u), "usertype_id", u.usertype,
                "task_count", tasks(u), "register_date", Store.day(Store.dayOf(u.registeredAt)));
        return "apply".equals(q.s("type")) ? new Ok(d, "申请成功，您已成为理财师") : d;
    }

    /** A planner's commission: 10% of the invited friends' daily income, settled monthly. */
    private Object rewards(Req q) {
        Store.User u = auth(q);
        String month = monthFilter(q.s("ym"));
        TreeMap<String, double[]> byDay = new TreeMap<>(Comparator.reverseOrder());
        if (u.usertype == 11) {
            List<Store.User> fs = friends(u);
            for (Store.Income i : st.incomes.values()) {
                for (Store.User f : fs) {
                    if (i.userId == f.id && i.category == 1) {
                        double[] v = byDay.computeIfAbsent(Store.day(i.day), k -> new double[2]);
                        v[0] += i.amount * 0.1;
                        v[1] += i.principal;
                    }
                }
            }
        }
        TreeSet<String> months = new TreeSet<>(Comparator.reverseOrder());
        List<Object> rows = new ArrayList<>();
        double total = 0;
        String thisMonth = Store.day(st.today()).substring(0, 7);
        for (Map.Entry<String, double[]> e : byDay.entrySet()) {
            String m = e.getKey().substring(0, 7);
            months.add(m);
            if (month.isEmpty() || m.equals(month)) {
                total += e.getValue()[0];
                rows.add(o("brokerage", Store.r2(e.getValue()[0]), "daily_average", Store.r2(e.getValue()[1]),
                        "dispatchstatus", m.compareTo(thisMonth) < 0 ? 1 : 0, "date", e.getKey(), "description", "好友收益提成"));
            }
        }
        List<Object> yms = new ArrayList<>();
        for (String m : months) {
            yms.add(o("ym", m, "order_month", m.replace("-", "")));
        }
        return o("total_brokerage", Store.money(total), "orderym", yms, "income_list", rows);
    }

    // ------------------------------------------------------------------ waybills

    private List<Store.Waybill> bills(Store.User u, boolean received) {
        List<Store.Waybill> l = new ArrayList<>();
        for (Store.Waybill w : st.waybills.values()) {
            if (w.userId == u.id && w.received == received) {
                l.add(w);
            }
        }
        l.sort(Comparator.comparingLong((Store.Waybill w) -> w.at).reversed());
        return l;
    }

    private static Map<String, Object> bill(Store.Waybill w) {
        return o("order_id", String.valueOf(w.id), "company_name", w.company, "paymoney", Store.money(w.pay),
                "recordtime", Store.time(w.at));
    }

    private Store.Waybill ownBill(Store.User u, Req q) {
        Store.Waybill w = st.waybills.get(parseLong(q.s("orderid"), -1));
        if (w == null || w.userId != u.id) {
            throw new Fail("999", "运单不存在");
        }
        return w;
    }

    private Object receive(Req q) {
        Store.User u = auth(q);
        Store.Waybill w = ownBill(u, q);
        if (w.received) {
            throw new Fail("999", "该运单运费已领取");
        }
        w.received = true;
        w.receivedAt = st.nowMs();
        u.balance = Store.r2(u.balance + w.pay);
        Store.Cash c = st.cash(u, 1, w.pay, 1, "运费领取");
        c.comefrom = "transport";
        st.message(u.id, 3, "运费到账", "运单" + w.tracking + "运费" + Store.money(w.pay) + "元已转入余额。", "");
        return new Ok("", "领取成功，运费" + Store.money(w.pay) + "元已转入余额");
    }

    private Object billHistory(Req q) {
        Store.User u = auth(q);
        String month = monthFilter(q.s("yearmonth"));
        long company = parseLong(q.s("company_id"), 0);
        List<Object> rows = new ArrayList<>();
        double total = 0;
        for (Store.Waybill w : bills(u, true)) {
            if ((company == 0 || w.companyId == company) && (month.isEmpty() || Store.ym(w.at).equals(month))) {
                rows.add(bill(w));
                total += w.pay;
            }
        }
        Object page = page(rows, q.i("start", 0), q.i("length", 20));
        return o("total_sum", Store.money(total), "list", page instanceof List ? page : null);
    }

    // ------------------------------------------------------------------ version

    private Object version(Req q) {
        int current = q.i("version", 0);
        Map<String, Object> m;
        if (current > 0 && current < st.latestVersionCode) {
            String url = st.latestVersionUrl.isEmpty() ? q.base + "/download/chd56lc-" + st.latestVersionName + ".apk" : st.latestVersionUrl;
            m = o("status", 1, "code", "1", "message", "发现新版本", "data", o("version", String.valueOf(st.latestVersionCode),
                    "vername", st.latestVersionName, "description", st.latestVersionText, "isupdated", st.latestVersionForced ? 1 : 0,
                    "url", url));
        } else {
            m = o("status", 0, "code", "0", "message", "当前已是最新版本", "data", "");
        }
        Page p = new Page();
        p.body = BackendServer.json(m);
        return p;
    }

    /** The package the version check offers: no real build exists here, so a stand-in file named by the version. */
    private Object apk(Req q) {
        Page p = new Page();
        p.type = "application/vnd.android.package-archive";
        p.bytes = ("chd56lc " + st.latestVersionName + " (stand-in package of the local backend)\n")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return p;
    }

    // ------------------------------------------------------------------ pages

    /** Artwork for banners, activities and sharing: a plain colored placeholder picture, one color per name. */
    private Object image(Req q) {
        String name = Money.lastSegment(q.path);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(375, 150, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0xFF6A3C ^ (name.hashCode() & 0x3F3F3F)));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new Fail("999", "图片生成失败");
        }
        Page p = new Page();
        p.type = "image/png";
        p.bytes = out.toByteArray();
        return p;
    }

    private double totalInvested() {
        double sum = 0;
        for (Store.Tx t : st.txs.values()) {
            if (t.type == 3) {
                sum += t.amount;
            }
        }
        return sum;
    }

    private static String faq() {
        return "<p><b>如何充值？</b> 在“我的资产-余额”中点击充值，使用已绑定的银行卡支付。</p>"
                + "<p><b>提现多久到账？</b> 每月前2次免手续费，之后每笔2元（可用提现券抵扣），1个工作日内到账。</p>"
                + "<p><b>收益如何计算？</b> 存入当日起按日计息，债权转让收益每日复投，年无忧、季无忧到期一次性返还。</p>";
    }

    private Page newUserPage() {
        return Page.html("新手专享", "<p>注册即送80元红包、1%加息券和5000元体验金，实名认证再送120元红包。</p>"
                // CommonWebActivity buys through "/Bids/details/bids_id/<id>/bcid/<loan>" only, the activity and message
                // screens through any link with "/bids/details" and the loan after "bcid": the page opens in both
                + "<p><a class=\"btn\" href=\"/bids/details/Bids/details/bids_id/3/bcid/" + st.product(3).loan.bcid + "\">立即存入</a></p>");
    }

    private String activityLinks() {
        StringBuilder sb = new StringBuilder("<ul>");
        for (Store.Activity a : st.activities) {
            if (!a.end.isBefore(st.today())) {
                sb.append("<li><a href=\"").append(esc(a.url)).append("\">").append(esc(a.name)).append("</a>（至")
                        .append(Store.day(a.end)).append("）</li>");
            }
        }
        return sb.append("</ul>").toString();
    }

    private Object productPage(Req q) {
        Store.Product p = st.productByAny(Money.lastSegment(q.path));
        if (p == null) {
            throw new Fail("999", "产品不存在");
        }
        return Page.html(p.name, "<p>" + esc(p.details) + "</p><table><tr><td>年化收益率</td><td>" + Store.pct(p.rate)
                + "</td></tr><tr><td>期限</td><td>" + (p.days > 1 ? p.days + "天" : "随存随取") + "</td></tr><tr><td>起投金额</td><td>"
                + (int) p.minmoney + "元</td></tr><tr><td>当前标的</td><td>" + esc(p.loan.company) + "</td></tr><tr><td>剩余可投</td><td>"
                + Store.money(p.loan.remaining) + "元</td></tr><tr><td>退出方式</td><td>" + esc(p.rollout) + "</td></tr></table>"
                + "<p><a class=\"btn\" href=\"/bids/details/bids_id/" + p.bidsId + "\">立即存入</a></p>");
    }

    private Object contract(Req q) {
        Map<String, String> args = new LinkedHashMap<>(q.p);
        for (String part : q.path.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                args.put(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        Store.Product p = st.productByAny(args.getOrDefault("bcid", ""));
        Store.User u = pageUser(q);
        String who = u == null ? "（登录后显示）" : esc(u.realname) + "（身份证" + (u.idNumber.length() > 4
                ? u.idNumber.substring(0, 4) + "**********" + u.idNumber.substring(u.idNumber.length() - 4) : "") + "）";
        return Page.html("借款协议", "<p>出借人：" + who + "</p><p>借款人：" + (p == null ? "以实际匹配标的为准" : esc(p.loan.company))
                + "</p><p>出借金额：" + esc(args.getOrDefault("bidsmoney", "以实际存入金额为准")) + "元</p><p>年化利率："
                + (p == null ? "以产品页面为准" : Store.pct(p.rate)) + "</p><p>借款人按期还本付息，出借人收益按日计算。</p>");
    }

    private Object loanPage(Req q) {
        String[] parts = q.path.split("/");
        Store.Loan l = null;
        for (int i = 0; i + 1 < parts.length; i++) {
            if ("bcid".equals(parts[i])) {
                l = st.loans.get(parseLong(Money.lastSegment("/" + parts[i + 1]), -1));
            }
        }
        if (l == null) {
            throw new Fail("999", "标的不存在");
        }
        return Page.html("标的详情", "<table><tr><td>借款企业</td><td>" + esc(l.company) + "</td></tr><tr><td>借款类型</td><td>"
                + esc(l.borrowType) + "</td></tr><tr><td>借款用途</td><td>" + esc(l.use) + "</td></tr><tr><td>借款总额</td><td>"
                + Store.money(l.total) + "元</td></tr><tr><td>剩余可投</td><td>" + Store.money(l.remaining) + "元</td></tr>"
                + "<tr><td>借款期限</td><td>" + Store.day(l.from) + " 至 " + Store.day(l.to) + "</td></tr></table><p>"
                + esc(l.summary) + "</p><p><a href=\"/bids/bids_contract&bcid=" + l.bcid + "\">借款协议</a> | "
                + "<a href=\"/bids/redeem_letter\">债权转让协议</a></p>");
    }

    private Object invitePage(Req q) {
        Store.User u = pageUser(q);
        if (u == null) {
            return Page.html("邀请好友", "<p>登录后邀请好友，好友首投后您可获得20元红包。</p>"
                    + "<p><a class=\"btn\" href=\"/user/login?needLogin=1\">登录</a></p>");
        }
        String url = q.base + "/invitor?code=" + u.inviteCode, img = q.base + "/static/img/share_btn.png";
        StringBuilder list = new StringBuilder("<table>");
        for (Store.User f : friends(u)) {
            list.append("<tr><td>").append(Store.mask(f.mobile)).append("</td><td>").append(f.firstInvest.isEmpty() ? "已注册" : "已投资")
                    .append("</td></tr>");
        }
        return Page.html("邀请好友", "<p>您的推荐码：<b>" + u.inviteCode + "</b></p><p>已邀请" + friends(u).size() + "位好友。</p>"
                + list + "</table><p><a class=\"btn\" href=\"javascript:java.openShareBoard('" + esc(url) + "','" + esc(img)
                + "')\">立即邀请</a></p>");
    }
}
