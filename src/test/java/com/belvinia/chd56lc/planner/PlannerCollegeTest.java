/*
 * Walks the planner college screens as two users: the demo user, who has an invited friend, and a
 * user with none. Each test starts a backend, logs in and opens the college from the person tab.
 * From there it taps through to the friends list, share page, application page and its three task
 * pages, rewards and help dialogs, checking figures against what the backend reports. qualify and
 * payByCard prepare data directly through backend requests. They register five friends under the
 * demo referral code and buy the day product, so that the application can succeed and rewards can
 * accrue. The reward test also moves the backend forward two days.
 */
package com.belvinia.chd56lc.planner;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AsstesRechargeActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeActivity;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeFriends;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeIntroduction;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeRequest;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeRequestMaster;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeRequestProfessor;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeRequestStudent;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeReward;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeRewardDetail;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeShare;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The planner college (person tab → 理财师学院) and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class PlannerCollegeTest {

    /**
     * DEMO also serves as the referral code that new friends register under and the code the share
     * page shows.
     */
    private static final String DEMO = "13800000001", DRIVER = "13800000003";

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs in and opens the planner college from the person tab, once its figures have loaded. */
    private static Activity openCollege(String mobile) {
        // Every account used here logs in with the same password.
        return openCollege(Support.login(mobile, "abc12345"));
    }

    /** Opens the planner college from the person tab of the main screen. */
    private static Activity openCollege(Activity main) {
        // Fails early if login led anywhere other than the main screen.
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(R.id.lly_bottom_third).performClick();
        // Gives the person tab time to show before its college entry is tapped.
        Support.settle(300);
        main.findViewById(R.id.rly_planner_college).performClick();
        Activity college = Support.next(main);
        assertEquals(PlannerCollegeActivity.class, college.getClass());
        // This line fills in once the college's data has loaded, so tests can read figures
        // straight away.
        Support.waitUntil(() -> Support.text(college, R.id.text_lcsxy_daily_hold_and_friend).length() > 0);
        return college;
    }

    /** Opens what a tap on the view starts. */
    private static Activity tap(Activity from, int id) {
        from.findViewById(id).performClick();
        // Returns the activity that the tap started.
        return Support.next(from);
    }

    /** Sends a request as the logged-in user; it must succeed. */
    private static JSONObject call(String path, String... kv) throws Exception {
        // Throws if the answer is not JSON. The assertion message carries the whole answer, so a
        // refusal shows its reason.
        JSONObject answer = new JSONObject(Support.postAsUser(path, kv));
        assertEquals(answer.toString(), 1, answer.getInt("status"));
        return answer;
    }

    /** Brings the logged-in demo user to all three tasks: five invited friends who verify their names, and 100000 held. */
    private static void qualify() throws Exception {
        // Each friend requests an SMS code, reads it back from the backend and registers with DEMO
        // as the referral code. Each then verifies a name, with an ID number and card number
        // ending in the loop index so that no two collide.
        for (int i = 0; i < 5; i++) {
            String mobile = "1390000000" + i;
            String smLogId = new JSONObject(Support.post("/user/smcode", "account", mobile, "msgtype", "1"))
                    .getJSONObject("data").getString("smLogId");
            JSONObject friend = new JSONObject(Support.post("/user/register", "account", mobile, "smLogId", smLogId,
                    "verifyCode", BackendServer.lastSmsCode(mobile), "regCode", DEMO)).getJSONObject("data");
            JSONObject named = new JSONObject(Support.post("/user/card_auth", "wxuser_id", friend.getString("wxuser_id"),
                    "token", friend.getString("token"), "auth_type", "2", "realname", "王小" + "一二三四五".charAt(i),
                    "id_number", "11010119900307" + i, "bank_account", "622202123456789000" + i, "bank_mobile", mobile));
            assertEquals(named.toString(), 1, named.getInt("status"));
            // Only the first friend buys, putting 10000 into the product; the reward test takes
            // its commission from this purchase.
            if (i == 0) {
                payByCard(friend.getString("wxuser_id"), friend.getString("token"), "10000");
            }
        }
        // The demo user's own purchase of 100000 uses the id and token saved at login, so qualify
        // must run after logging in.
        payByCard(SharePreferenceUtil.getUserId(), SharePreferenceUtil.getToken(), "100000");
    }

    /** Buys the day product with the amount, paid by card through the payment page. */
    private static void payByCard(String userId, String token, String amount) throws Exception {
        // The order is built once because it may be sent a second time after the assessment.
        String[] buy = {"wxuser_id", userId, "token", token, "bids_id", "3", "bidsmoney", amount, "paytype", "1"};
        JSONObject order = new JSONObject(Support.post("/bids/buy", buy));
        if ("304".equals(order.getString("code"))) {
            // a first deposit asks for the risk assessment: answer it, then deposit again
            Support.post(order.getJSONObject("data").getString("gotoUrl"), "q0", "1", "q1", "1", "q2", "1");
            order = new JSONObject(Support.post("/bids/buy", buy));
        }
        assertEquals(order.toString(), 1, order.getInt("status"));
        String id = order.getJSONObject("data").getString("orderid");
        // The payment page is fetched straight from the server address in the system property.
        // Opening and closing the stream is enough to send the request.
        new URL(System.getProperty("chd56lc.server") + "/Payment/index/orderid/" + id + ".html").openStream().close();
    }

    /** What the user holds, as the application request reports it. */
    private static int held() throws Exception {
        // The average is truncated to an int, because the tests compare it with whole numbers
        // shown on screen.
        return (int) call("/user/financial_planner").getJSONObject("data").getDouble("daily_average");
    }

    @Test
    public void overviewShowsHoldingFriendsAndTasksLeft() throws Exception {
        Activity college = openCollege(DEMO);

        // Expects the holding reported by the backend and one direct friend.
        assertEquals("日均持有：" + held() + "元    直接好友：1人", Support.text(college, R.id.text_lcsxy_daily_hold_and_friend));
        // The shortfall is the 100000 target minus the holding, so a holding of 30000 shows 70000.
        assertEquals(String.valueOf(100000 - held()), Support.text(college, R.id.text_lcsxy_need_daily_hold));
        // Two tasks are still open before the demo user qualifies.
        assertEquals("2", Support.text(college, R.id.text_todo_task));
    }

    @Test
    public void invitedFriendsAreListedWithTheirState() {
        Activity friends = tap(openCollege(DEMO), R.id.item_lcsxy_yqlb);
        assertEquals(PlannerCollegeFriends.class, friends.getClass());

        // Friends are listed by masked phone number, and an unverified friend is marked as such.
        Support.waitUntil(() -> Support.texts(friends).contains("138****0002"));
        assertTrue(Support.texts(friends).contains("未实名认证"));
        assertFalse(Support.texts(friends).contains("暂无好友"));
    }

    @Test
    public void noFriendsYetShowsTheNotice() {
        Activity friends = tap(openCollege(DRIVER), R.id.item_lcsxy_yqlb);

        // DRIVER has invited nobody, so only the notice shows.
        Support.waitUntil(() -> Support.texts(friends).contains("暂无好友"));
    }

    @Test
    public void shareShowsTheReferralCodeAndQrCodeAndOpensTheShareBoard() {
        Activity share = tap(openCollege(DEMO), R.id.item_lcsxy_yqhy);
        assertEquals(PlannerCollegeShare.class, share.getClass());

        assertEquals("我的推荐码：" + DEMO, Support.text(share, R.id.tv_tjm));
        ImageView qr = share.findViewById(R.id.iv_fxhy_ewm);
        // The QR image arrives later; a BitmapDrawable in the view means it has been set.
        Support.waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        share.findViewById(R.id.iv_asstes_details).performClick();
        PopupWindow board = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(board.isShowing());
        // The cancel button dismisses the share board.
        board.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(board.isShowing());
    }

    /** Opens the application page from the college, once its figures have loaded. */
    private static Activity openApplication(Activity college) {
        Activity request = tap(college, R.id.item_lcsxy_sqlcs);
        assertEquals(PlannerCollegeRequest.class, request.getClass());
        // Waits a fixed time for the page's task figures to load before a task page is opened.
        Support.settle(1500);
        return request;
    }

    @Test
    public void studentTaskCountsRealNamedFriendsAndOpensTheShareBoard() {
        Activity student = tap(openApplication(openCollege(DEMO)), R.id.iv_sqlcs_xueyuan);
        assertEquals(PlannerCollegeRequestStudent.class, student.getClass());

        // None of the demo user's friends has verified a name yet, so all five invitations are
        // still needed.
        assertTrue(Support.texts(student).contains("再邀请5位好友注册实名，即可领取"));
        Support.settle(1000);
        student.findViewById(R.id.rl_invate_btn).performClick();
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void professorTaskIsDoneAfterThirtyDaysRegistered() {
        Activity professor = tap(openApplication(openCollege(DEMO)), R.id.iv_sqlcs_jingying);
        assertEquals(PlannerCollegeRequestProfessor.class, professor.getClass());

        // The demo account already counts as registered long enough, so this task reads as done.
        assertTrue(Support.texts(professor).contains("已完成"));
    }

    @Test
    public void masterTaskShowsTheHoldingShortfallAndLeadsToRecharge() throws Exception {
        Activity master = tap(openApplication(openCollege(DEMO)), R.id.iv_sqlcs_daoshi);
        assertEquals(PlannerCollegeRequestMaster.class, master.getClass());

        // Uses the same shortfall as the overview: 100000 minus the holding.
        assertTrue(Support.texts(master).contains("还差" + (100000 - held()) + "元即可申请理财师"));
        assertEquals(AsstesRechargeActivity.class, tap(master, R.id.rl_go_rechange).getClass());
    }

    @Test
    public void applyingWithoutTheTasksIsRefused() throws Exception {
        Activity request = openApplication(openCollege(DEMO));

        request.findViewById(R.id.iv_sqlcs).performClick();

        assertEquals("完成三个任务申请成为理财师", ShadowToast.getTextOfLatestToast());
        // usertype_id stays 1, so the refusal changed nothing on the server.
        assertEquals(1, call("/user/financial_planner").getJSONObject("data").getInt("usertype_id"));
    }

    @Test
    public void userWhoFinishedTheTasksBecomesAPlanner() throws Exception {
        Activity main = Support.login(DEMO, "abc12345");
        // qualify reads the session saved by this login, so it runs after it and before the
        // college is opened.
        qualify();
        Activity college = openCollege(main);
        // With all three tasks done, the to-do count is hidden.
        assertEquals(View.INVISIBLE, college.findViewById(R.id.text_todo_task).getVisibility());

        openApplication(college).findViewById(R.id.iv_sqlcs).performClick();
        Support.waitUntil(() -> "理财师申请成功！".equals(ShadowToast.getTextOfLatestToast()));

        // Opens the application page again from the same college screen; a second request is
        // refused as already made.
        Activity again = openApplication(college);
        again.findViewById(R.id.iv_sqlcs).performClick();
        assertEquals("已经申请成为理财师！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plannerRewardsListTheCommissionOnFriendsIncome() throws Exception {
        Activity main = Support.login(DEMO, "abc12345");
        qualify();
        // Applies straight through the backend, so the rewards screen opens for a planner.
        call("/user/financial_planner", "type", "apply");
        // Two days pass, giving two days of commission and one row for each.
        backend.advanceDays(2);

        Activity rewards = tap(openCollege(main), R.id.item_lcsxy_jlmx);
        assertEquals(PlannerCollegeReward.class, rewards.getClass());
        ListView rows = rewards.findViewById(R.id.lv_income_statement);
        Support.waitUntil(() -> rows.getChildCount() == 2);
        // 10% of the friend's daily income on 10000 in the day product, for each of the two days
        assertEquals("+ 0.33", Support.text(rewards, R.id.tv_all_income_amount));
        assertTrue(Support.texts(rewards).contains("待发"));

        rewards.findViewById(R.id.lly_month).performClick();
        ListView months = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Picks the second entry of the month list popup. The month label must then equal the
        // first seven characters of the first row's date.
        months.performItemClick(null, 1, 1);
        String day = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_rewards_date)).getText().toString();
        assertEquals(day.substring(0, 7), Support.text(rewards, R.id.tv_month));
        // The list reloads for the chosen month and still holds both rows.
        Support.waitUntil(() -> rows.getChildCount() == 2);

        rows.getChildAt(0).findViewById(R.id.rll_line_2).performClick();
        Activity detail = Support.next(rewards);
        assertEquals(PlannerCollegeRewardDetail.class, detail.getClass());
        // The detail screen opened from a row shows that row's date and a single day's commission.
        assertEquals(day, Support.text(detail, R.id.tv_date));
        assertEquals("0.16", Support.text(detail, R.id.tv_income));
    }

    @Test
    public void introductionLeadsToTheApplication() {
        Activity intro = tap(openCollege(DEMO), R.id.item_lcsxy_lcsjs);
        assertEquals(PlannerCollegeIntroduction.class, intro.getClass());

        // The introduction must explain how to become a planner, and its button leads on to the
        // application page.
        assertTrue(Support.text(intro, R.id.tv_introduction).contains("如何成为理财师"));
        assertEquals(PlannerCollegeRequest.class, tap(intro, R.id.tv_request_planner).getClass());
    }

    @Test
    public void ruleAndCommissionHelpOpenAndClose() {
        Activity college = openCollege(DEMO);

        college.findViewById(R.id.tv_asstes_details).performClick();
        // The rule dialog closes with its close icon.
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());
        rule.findViewById(R.id.img_close).performClick();
        assertFalse(rule.isShowing());

        college.findViewById(R.id.img_lcsxy_yjsy_help).performClick();
        // The commission help dialog closes with its acknowledge button instead.
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        help.findViewById(R.id.btn_know).performClick();
        assertFalse(help.isShowing());
    }
}
