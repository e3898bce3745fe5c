package com.belvinia.chd56lc;

import android.app.Activity;
import android.view.View;

import com.belvinia.chd56lc.ui.activity.GuideActivity;
import com.belvinia.chd56lc.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The program's start, with Robolectric as the Android host (the README's start command runs it):
 * the backend replacement, the manifest's Application and launcher activity, the splash timer,
 * the guide's enter button, then MainActivity with its home tab. It prints each activity shown
 * and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {

    @Test
    public void run() {
        BackendServer backend = Support.startBackend();
        System.out.println("[host] backend at " + backend.baseUrl());
        Activity shown = AppStartTest.splashAnswered();
        print((SplashActivity) shown);
        shown = Support.next(shown);
        while (shown != null) {
            Support.settle(2000);
            print(shown);
            if (shown instanceof GuideActivity) {
                View enter = shown.findViewById(R.id.btn_taste);
                enter.performClick();
            }
            shown = Support.next(shown);
        }
        backend.stop();
    }

    private static void print(Activity activity) {
        System.out.println("[host] shown: " + activity.getClass().getSimpleName());
        for (String text : Support.texts(activity)) {
            System.out.println("[host]   " + text);
        }
    }
}
