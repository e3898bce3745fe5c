/*
 * Watches which app is in the foreground and re-arms a gesture lock after the user has stayed away
 * long enough. A background thread polls the top task about once a second and counts the polls
 * spent outside this package. Past the threshold, and only for a logged-in user, it sets the
 * application-wide lock flag. When this package comes back on top with the flag set, the thread
 * clears the flag and opens the gesture check screen. A broadcast receiver also opens that screen
 * on device unlock, and onDestroy stops the loop and unregisters the receiver.
 */
package com.belvinia.chd56lc.manager;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.List;

import com.belvinia.chd56lc.ui.activity.GestureCheckActivity;
import com.belvinia.chd56lc.ui.base.BaseApplication;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.UIUtils;

public class WatchDogEngine extends Service {

    protected static final String TAG = "WatchDogEngine";
    private ActivityManager am;
    /**
     * Cleared in onDestroy; the polling loop checks it once per pass, so it exits after its
     * current one-second sleep.
     */
    private boolean flag = true;
    private BroadcastReceiver mBatInfoReceiver;
    private String myPackageName;
    private Context mContext;
    /**
     * Number of one-second polls spent outside this package; it is reset to 0 whenever this
     * package is on top.
     */
    private long i = 0;
    private BaseApplication app;


    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        am = (ActivityManager) getSystemService(
                Context.ACTIVITY_SERVICE);
        mContext = this;

        app = (BaseApplication) UIUtils.getContext();

        myPackageName = this.getPackageName();
        initBordercast();
        new Thread() {
            @Override
            public void run() {
                while (flag) {
                    String packageName = getCurrPackageName();
                    boolean islock = app.isLock();
                    boolean isLogin = SharePreferenceUtil.getUserIsLogin();
                    if (!myPackageName.equals(packageName)) {
                        i++;
                        // With sleeps of 1000 ms, the count passes 180000 only after roughly
                        // 180,000 seconds (about 50 hours) away, and only then, for a logged-in
                        // user, is the lock set.
                        if (!myPackageName.equals(packageName) && i > 180000 && isLogin) {
                            app.setLock(true);
                        }
                    } else {
                        // Returning while locked clears the flag before the gesture screen is
                        // shown, so the next pass does not open it again.
                        if (islock && isLogin && myPackageName.equals(packageName)) {
                            i = 0;
                            app.setLock(false);
                            startGestureLockActivity();
                        } else {
                            i = 0;
                        }
                    }

                    // Capping at 180000 keeps the counter bounded, while each further background
                    // pass pushes it over the threshold again.
                    if (i > 180000) {
                        i = 180000;
                    }
                    SystemClock.sleep(1000);
                }
            }
        }.start();

    }


    private void initBordercast() {
        IntentFilter filter = new IntentFilter();// 实例化意图过滤器
        filter.addAction(Intent.ACTION_SCREEN_OFF);// 为过滤器添加关闭屏幕的活动
        filter.addAction(Intent.ACTION_SCREEN_ON);// 为过滤器添加开屏幕的活动
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mBatInfoReceiver = new BroadcastReceiver() {// 实例化内部类
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.d(TAG, "onReceive");
                String action = intent.getAction();
                String packageName = getCurrPackageName();
                boolean isLogin = SharePreferenceUtil.getUserIsLogin();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    Logger.d(TAG, "screen on");
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    Logger.d(TAG, "screen off");
                } else if (Intent.ACTION_USER_PRESENT.equals(action) && packageName.equals(myPackageName) && isLogin) {
                    Logger.d(TAG, "screen unlock");
                    startGestureLockActivity();
                } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                    Logger.i(TAG, " receive Intent.ACTION_CLOSE_SYSTEM_DIALOGS");

                }
            }
        };

        Logger.d(TAG, "registerReceiver");
        registerReceiver(mBatInfoReceiver, filter);
    }

    /**
     * Any gesture screen already open is finished first, so only one instance is shown; the
     * new-task flag is needed because the start comes from a service rather than an activity.
     */
    protected void startGestureLockActivity() {
        if (GestureCheckActivity.activity != null) {
            GestureCheckActivity.activity.finish();
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(this, GestureCheckActivity.class);
        startActivity(intent);
    }

    private String getCurrPackageName() {
        @SuppressWarnings("deprecation")
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // An empty list yields "", which never equals this app's package name and so counts as
        // being away.
        if (tasks.isEmpty()) {
            return "";
        }
        ActivityManager.RunningTaskInfo taskInfo = tasks.get(0);

        return taskInfo.baseActivity.getPackageName();
    }

    @Override
    public void onDestroy() {
        flag = false;
        if (mBatInfoReceiver != null) {
            unregisterReceiver(mBatInfoReceiver);
        }
        super.onDestroy();
    }

}
