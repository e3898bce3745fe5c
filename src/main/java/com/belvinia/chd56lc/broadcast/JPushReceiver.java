/*
 * Routes push-library broadcasts by intent action. A received notification sends the
 * update_message broadcast only while the static Config.JPUSH_MESSAGE_FALGS is true, and then
 * clears it. Opening a notification sets the flag back to true and reads url and log_id from the
 * extra JSON. url is stored in BaseApplication.ACT_URL and picks the screen to start, and log_id
 * is reported through auroraSetMessageStatus when it and the user id are both non-empty. The
 * context field is refreshed at the start of onReceive because sendBroad reads it.
 */
package com.belvinia.chd56lc.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MessageCenterActivity;
import com.belvinia.chd56lc.ui.activity.PromotionActivity;
import com.belvinia.chd56lc.ui.base.BaseApplication;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushReceiver";

    private String url;
    /**
     * Kept as a field so the delayed Runnable below can read it; it is assigned only after the
     * extras parse as JSON.
     */
    private String log_id;
    /**
     * sendBroad has no context parameter and uses this field, so it must be called only after
     * onReceive has set it.
     */
    private Context context;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Bundle bundle = intent.getExtras();
        this.context = context;
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Logger.e("有消息1");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.e("有消息2");
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            bundle.getInt("cn.jpush.android.NOTIFICATION_ID");


            // Test-and-clear on the static flag: this receiver clears it after sending, and only
            // the notification-opened branch here sets it again, so notifications arriving in a
            // row send the update broadcast once.
            if (context != null && Config.JPUSH_MESSAGE_FALGS) {
                showMessageTips();
                Logger.e("有消息3");
                new Intent();
                sendBroad("com.belvinia.chd56lc.MainActivity.update_message");
                context.sendBroadcast(intent);
                Config.JPUSH_MESSAGE_FALGS = false;
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // Re-arms the flag so the next arriving notification sends the update broadcast again.
            Config.JPUSH_MESSAGE_FALGS = true;
            // Reset before parsing so that missing extras leave ACT_URL empty: the default ""
            // below makes new JSONObject throw, the catch swallows it, and "" is not "0", so the
            // promotion screen opens.
            BaseApplication.ACT_URL = "";
            String extras = bundle.getString("cn.jpush.android.EXTRA", "");

            try {
                JSONObject result = new JSONObject(extras);
                if (result == null) {
                    return;
                }
                Logger.e("extras------" + extras);
                // optString yields "" for a missing key, which also ends in the promotion branch.
                String url = result.optString("url");
                log_id = result.optString("log_id");
                BaseApplication.ACT_URL = url;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Only the exact string "0" leads to the message center or, for a logged-out user, to
            // the login screen.
            if (BaseApplication.ACT_URL.equals("0")) {
                if (SharePreferenceUtil.getUserIsLogin()) {
                    // Appending "" turns the user id into a string for the emptiness test.
                    if (!StringUtils.isEmpty(SharePreferenceUtil.getUserId() + "")
                            && !StringUtils.isEmpty(log_id)) {
                        auroraSetMessageStatus(log_id, context);
                    }

                    Intent mIntent = new Intent(context, MessageCenterActivity.class);
                    // NEW_TASK is needed because a receiver's context is not an Activity.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } else {
                    // The no-argument Handler binds to the calling thread's looper; the read
                    // report and the login screen follow 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!StringUtils.isEmpty(SharePreferenceUtil.getUserId() + "")
                                    && !StringUtils.isEmpty(log_id)) {
                                auroraSetMessageStatus(log_id, context);
                            }
                            Intent loginIntent = new Intent(context, LoginActivity.class);
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(loginIntent);
                        }
                    }, 1000);
                }
            } else {
                if (!StringUtils.isEmpty(SharePreferenceUtil.getUserId() + "")
                        && !StringUtils.isEmpty(log_id)) {
                    auroraSetMessageStatus(log_id, context);
                }
                Intent intent1 = new Intent(context, PromotionActivity.class);
                // The promotion screen receives the full notification bundle, including the raw
                // EXTRA JSON.
                intent1.putExtras(bundle);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    private void showMessageTips() {
    }

    /**
     * Sends log_id to the server through HttpRequestUtil; none of the handler callbacks act on the
     * outcome.
     */
    private void auroraSetMessageStatus(String log_id, Context context) {
        HttpRequestUtil.auroraSetMessageStatus(log_id, new HttpResponseHandler(context) {

            @Override
            public void Success() {
            }

            @Override
            public void Start() {
            }

            @Override
            public void Failure() {
            }
        });

    }

    /**
     * The intent carries only the action, with no extras.
     */
    protected void sendBroad(String action) {
        Intent intent = new Intent(action);
        context.sendBroadcast(intent);
    }

}
