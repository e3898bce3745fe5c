/*
 * Checks the home tab against a local backend: the banner carousel, the day, month and season
 * product cards, the unread-message badge and the shortcut tiles. Tests open the tab logged out or
 * logged in through Home. They then click views and read the started intents through Home.started,
 * so each check sees only the activity that its own click started.
 */
package com.belvinia.chd56lc.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AboutFinancialActivity;
import com.belvinia.chd56lc.ui.activity.CommonProblemActivity;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.adapter.AdImagePagerAdaper;
import com.belvinia.chd56lc.ui.widget.ViewFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void bannerCarouselShowsTheBackendsBannersAndOpensTheirPage() {
        MainActivity main = Home.open();
        ViewFlow flow = main.findViewById(R.id.viewflow);
        // getRealCount is the number of banners from the backend, 3, and not the adapter's own
        // count.
        Support.waitUntil(() -> ((AdImagePagerAdaper) flow.getAdapter()).getRealCount() == 3);

        flow.getSelectedView().performClick();
        Intent page = Home.started(main);
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        // The banner's title and page URL reach the web screen as intent extras.
        assertEquals("新手专享", page.getStringExtra("TITLE"));
        assertEquals(backend.baseUrl() + "/Activity/newuser", page.getStringExtra("URL"));
    }

    @Test
    public void productCardsShowTheDayMonthAndSeasonProducts() {
        MainActivity main = Home.open();
        List<String> texts = Support.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("债权转让", "年无忧", "季无忧", "8.00", "-8.30")));
        // the month product is in the middle of the carousel
        assertEquals("1989000.00", Support.text(main, R.id.tv_amount_to_invest));
        // The month card shows a locking period of 30 and a minimum investment of 1000.
        assertEquals("30", Support.text(main, R.id.tv_locking_period));
        assertEquals("1000", Support.text(main, R.id.tv_starting_amount));
    }

    @Test
    public void unreadBadgeCountsTheUnreadMessages() {
        Home.logIn("13800000001", "abc12345");
        // The unread count from the backend's JSON, kept as a string to compare with the badge
        // text.
        String unread = Support.postAsUser("/Aurora/getUnreadNum").replaceAll(".*\"unread_num\":(\\d+).*", "$1");
        MainActivity main = Home.open();
        View badge = main.findViewById(R.id.rly_cpcr_round_number);
        // The badge is hidden until the count arrives.
        Support.waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(unread, Support.text(main, R.id.tv_cpcr_round_number));
    }

    @Test
    public void tilesOpenTheirPages() {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        // Each pair is a tile's id name and the page URL its web screen should get.
        String[][] h5 = {{"ll_prize_quiz", "https://h5.example/QuizActivity"}, {"ll_safety_guarantee", "https://h5.example/Activity/security"},
                {"ll_inviting_friends", "https://h5.example/invite/inviteentrance"}, {"ll_beginner_guide", "https://h5.example/Activity/newuser"}};
        for (String[] tile : h5) {
            // Resolves the id from its name at run time.
            main.findViewById(main.getResources().getIdentifier(tile[0], "id", main.getPackageName())).performClick();
            Intent page = Home.started(main);
            assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(tile[1], page.getStringExtra("URL"));
            Support.settle(1600); // the tiles ignore a second tap within 1.5 s
        }
        Home.click(main, R.id.ll_information_disclosure);
        assertEquals(AboutFinancialActivity.class.getName(), Home.startedClass(main));
        Support.settle(1600);
        Home.click(main, R.id.ll_customer_service_center);
        assertEquals(CommonProblemActivity.class.getName(), Home.startedClass(main));
    }

    @Test
    public void quizTileAndProductDetailsAskToLogInFirst() {
        MainActivity main = Home.open();
        Home.click(main, R.id.ll_prize_quiz);
        // Waits before checking what the quiz tile started.
        Support.settle(800);
        assertEquals(LoginActivity.class.getName(), Home.startedClass(main));

        RecyclerView cards = main.findViewById(R.id.list_horizontal);
        // Adapter position 1 is the month card.
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_product_details).performClick();
        assertEquals(LoginActivity.class.getName(), Home.startedClass(main));
    }

    @Test
    public void productCardDetailsOpenTheProductPage() {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        RecyclerView cards = main.findViewById(R.id.list_horizontal);
        View month = cards.findViewHolderForAdapterPosition(1).itemView;
        month.findViewById(R.id.tv_product_details).performClick();

        CommonWebActivity web = (CommonWebActivity) Support.next(main);
        Support.waitUntil(() -> Home.loaded(web) != null);
        // The month product's details page on the backend is the one with bids_id 4.
        assertEquals(backend.baseUrl() + "/bids/bids_detail/bids_id/4", Home.loaded(web));
        assertTrue(Home.fetch(Home.loaded(web)).contains("年无忧"));
    }
}
