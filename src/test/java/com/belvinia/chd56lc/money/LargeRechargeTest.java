/*
 * Opens the large-recharge activity directly with Robolectric and checks that its title text is
 * shown.
 */
package com.belvinia.chd56lc.money;

import android.support.v7.app.AppCompatActivity;

import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.personCenter.LargeRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The large-recharge page: nothing in the app starts it, the host opens it. */
@RunWith(RobolectricTestRunner.class)
public class LargeRechargeTest {

    @Test
    public void opensWithItsPage() {
        // setup() runs create, start and resume, so the page's texts are in place before they are
        // read.
        AppCompatActivity page = Robolectric.buildActivity(LargeRechargeActivity.class).setup().get();
        assertTrue(Support.texts(page).contains("大额充值"));
    }
}
