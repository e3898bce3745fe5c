/*
 * Tests the real-name check screen for a signed-in user who has no ID on record. Each test starts
 * a fresh backend, signs in, declines the identity offer, then opens the screen directly. Success
 * is checked both on the server, through account_information posted with the user's wxuser_id and
 * token, and in the app's preferences. A valid name and ID number leads through the result dialog
 * to the home screen or the coupons; a bad ID number or an empty field shows a toast and leaves
 * the status at "0".
 */
package com.belvinia.chd56lc.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AuthenticateNameActivity;
import com.belvinia.chd56lc.ui.activity.CouponBonusesActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static com.belvinia.chd56lc.account.Flows.*;
import static org.junit.Assert.assertEquals;

/** Real-name check, as registration's dialog opens it for the new user. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticateNameTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        signIn(NO_ID, PASSWORD);
        // Declining here keeps the login from opening the identity screen, so each test opens the
        // check screen itself.
        dialog().findViewById(R.id.btn_cancle).performClick(); // declines the identity screen the login offers
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Activity openCheck() {
        // The extra mirrors the one registration's dialog passes; Support.open builds the activity
        // named by the intent's component.
        return Support.open(new Intent(RuntimeEnvironment.getApplication(), AuthenticateNameActivity.class)
                .putExtra("is_login_authentication", 1000));
    }

    private String idAuthOnServer() {
        // postAsUser puts the stored wxuser_id and token in front of the fields, so this reads the
        // signed-in user's own record on the server.
        return field(Support.postAsUser("/user/account_information"), "id_authstatus");
    }

    @Test
    public void nameAndIdNumberVerifyTheUserThenInvest() {
        Activity check = openCheck();
        type(check, R.id.et_realname, "王五");
        type(check, R.id.et_idcard, "11010519491231002X");
        click(check, R.id.tv_realname_comfirm);
        // The dialog is held before the asserts so one of its buttons can still be clicked
        // afterwards.
        Dialog done = dialog();

        // The server and the local preferences must agree: status 1 and the name as typed.
        assertEquals("1", idAuthOnServer());
        assertEquals(1, SharePreferenceUtil.getIsIDAuthstatus());
        assertEquals("王五", SharePreferenceUtil.getRealName());
        done.findViewById(R.id.btn_dialog_renzheng).performClick();
        // Support.next opens the activity the check screen started after the dialog's button.
        assertEquals(MainActivity.class, Support.next(check).getClass());
    }

    @Test
    public void afterTheCheckTheDialogAlsoLeadsToTheCoupons() {
        Activity check = openCheck();
        type(check, R.id.et_realname, "王五");
        type(check, R.id.et_idcard, "11010519491231002X");
        click(check, R.id.tv_realname_comfirm);
        Dialog done = dialog();
        done.findViewById(R.id.btn_dialog_chakan).performClick();

        Activity coupons = Support.next(check);
        assertEquals(CouponBonusesActivity.class, coupons.getClass());
        // The coupon list fills in from a background request, so this polls the main looper (up to
        // 15 s) until "120" shows.
        Support.waitUntil(() -> Support.texts(coupons).contains("120")); // the red packet the dialog announced
    }

    @Test
    public void anIdNumberWithABadCheckDigitIsRejected() {
        Activity check = openCheck();
        type(check, R.id.et_realname, "王五");
        // Differs from the accepted number only in its last character.
        type(check, R.id.et_idcard, "110105194912310021");
        click(check, R.id.tv_realname_comfirm);
        toast("身份证号码格式不正确");

        // Neither the server status nor the stored status moves off 0 after the rejection.
        assertEquals("0", idAuthOnServer());
        assertEquals(0, SharePreferenceUtil.getIsIDAuthstatus());
    }

    @Test
    public void emptyNameOrIdNumberIsAskedFor() {
        Activity check = openCheck();
        // Name left empty first; then the name is filled and the ID number cleared, so each field
        // gets its own toast.
        type(check, R.id.et_idcard, "11010519491231002X");
        click(check, R.id.tv_realname_comfirm);
        toast("请输入真实姓名");
        type(check, R.id.et_realname, "王五");
        type(check, R.id.et_idcard, "");
        click(check, R.id.tv_realname_comfirm);
        toast("请输入身份证号码");

        // After both refusals the server still reports the user as unverified.
        assertEquals("0", idAuthOnServer());
    }
}
