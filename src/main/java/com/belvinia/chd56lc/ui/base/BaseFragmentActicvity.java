/*
 * Abstract base activity whose onCreate locks portrait, makes the system bars translucent with a
 * tinted status bar, and inflates the layout from loadLayoutResID through its own setContentView.
 * That override also routes the shared back and right-action buttons to onClick, and only then do
 * the subclass hooks initView, initListener and initData run, in that order. The static mContext
 * and Config.activity follow the newest activity and are cleared on destroy only if they still
 * point at this one. It also offers helpers for fragment transactions, HTTP posts, broadcasts,
 * hiding the keyboard and analytics.
 */
package com.belvinia.chd56lc.ui.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.http.HttpRequestParams;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.interfaces.Constants;
import com.belvinia.chd56lc.interfaces.UiOperation;
import com.belvinia.chd56lc.manager.SystemStatusManager;
import com.belvinia.chd56lc.ui.widget.SlidingLinearLayoutLayout;
import com.belvinia.chd56lc.ui.widget.SlidingRelativeLayout;
import com.belvinia.chd56lc.util.Logger;
import com.loopj.android.http.AsyncHttpClient;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SuppressLint("NewApi")
public abstract class BaseFragmentActicvity extends FragmentActivity implements UiOperation, SlidingRelativeLayout.OnTouchActivitySlidingListener, SlidingLinearLayoutLayout.OnTouchActivitySlidingListener1 {
    /**
     * Built from the runtime subclass's simple name, so post logs under each concrete activity's
     * own name.
     */
    protected String Tag = this.getClass().getSimpleName();
    /**
     * Static, so it holds the most recently created activity; onDestroy nulls it only if it still
     * refers to the activity being destroyed.
     */
    protected static Context mContext;
    protected BaseApplication app;
    protected AsyncHttpClient client;
    protected Dialog dialog = null;
    /**
     * Holds whatever the last three-argument post call was given.
     */
    protected HttpRequestParams params;
    /**
     * Left null here; if a subclass assigns it, onDestroy drops its pending callbacks and
     * messages.
     */
    protected Handler handler;
    /**
     * Assigned in onCreate, so the keyboard helpers only work after onCreate has run.
     */
    private InputMethodManager manager;
    /**
     * Set by the setContentView override; all the title and right-button helpers search this view
     * and depend on it having been set.
     */
    protected View rootView =null;


    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Re-assigned in onRestart, so Config.activity points at whichever activity was created or
        // restarted last.
        Config.activity = this;
        setTranslucentStatus();
        // Passing 1 selects portrait.
        this.setLoad_mode(1);
        // Goes through the override below, so rootView exists and the back and right buttons are
        // wired before initView runs.
        setContentView(loadLayoutResID());
        mContext = this;
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        app = (BaseApplication) getApplication();
        client = new AsyncHttpClient();
        // Runs after manager, app and client are set, so the subclass hooks can use them.
        initActView();
        Log.d("======AppManager=====", "add activity is : " + this.getClass().getSimpleName());

    }

    /**
     * The order matters: views are looked up first, then listeners are attached, then data is
     * loaded into them.
     */
    private void initActView() {

        initView();
        initListener();
        initData();
    }

    // 透明状态栏和导航栏，并为状态栏着色
    @SuppressLint("NewApi")
    private void setTranslucentStatus() {
        // Below KitKat nothing is changed and the default system bars stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            SystemStatusManager tintManager = new SystemStatusManager(this);
            tintManager.setStatusBarTintEnabled(true);
            // 设置沉浸式通知栏颜色
            tintManager.setStatusBarTintResource(R.color.app_main_black);
            // Pads the content so it is not drawn under the now-translucent status and navigation
            // bars.
            getWindow().getDecorView().setFitsSystemWindows(true);

        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    public <T> T findView(int id) {
        return (T) super.findViewById(id);
    }

    /*
     * 去除 List<E>中重复元素
     */
    public List removeDuplicate(List list) {
        // Null gives a new empty list; otherwise the same list is deduplicated in place, keeping
        // first occurrences in order, e.g. [a, b, a, c] becomes [a, b, c].
        if (list == null) {
            list = new ArrayList();
        } else {
            Set set = new LinkedHashSet();
            set.addAll(list);
            list.clear();
            list.addAll(set);
        }
        return list;
    }

    public void hideKeyboard() { // 隐藏手机输入键盘
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // The window token comes from the focused view, so with nothing focused no hide
            // request is made.
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideKeyboard(View view) { // 隐藏手机输入键盘
        // Works even without focus because the token comes from the given view.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    // 横竖屏
    public void setLoad_mode(int load_mode) {
        // Only 1 gives portrait; any other value, including 0, gives landscape.
        if (load_mode == 1) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    public boolean isNull(String str) {
        // Null, "" and the literal text "null" all count as empty.
        return TextUtils.isEmpty(str) || str.equals("null");
    }

    protected void closeApp() {
        // Uses the static mContext, i.e. the most recently created activity still alive.
        AppManager.getAppManager().AppExit(mContext);
    }

    @Override
    public void setContentView(int layoutResID) {
        rootView= getLayoutInflater().inflate(layoutResID, null);
        // A layout containing btn_back gets the finish-on-back behaviour from onClick without
        // extra code.
        if(rootView.findViewById(R.id.btn_back)!=null){
            rootView.findViewById(R.id.btn_back).setOnClickListener(this);
        }
        // Clicks on tv_right_done fall through onClick's default branch into the subclass's
        // onClick(v, id).
        if(rootView.findViewById(R.id.tv_right_done)!=null){
            rootView.findViewById(R.id.tv_right_done).setOnClickListener(this);
        }
        // The content shown and rootView are the same instance, so lookups on rootView find the
        // displayed views.
        super.setContentView(rootView);
    }
    public void setTitle(String title) {
        // Silently does nothing when the layout has no tv_title or it is not a TextView; the other
        // title and right helpers follow the same rule.
        if(rootView.findViewById(R.id.tv_title)!=null&&rootView.findViewById(R.id.tv_title) instanceof TextView)
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(title);
    }
    public void setRight(String title){
        if(rootView.findViewById(R.id.tv_right_done)!=null&&rootView.findViewById(R.id.tv_right_done) instanceof TextView)
            ((TextView) rootView.findViewById(R.id.tv_right_done)).setText(title);
    }
    public View getRightView(){
        if(rootView.findViewById(R.id.tv_right_done)!=null)
             return (TextView) rootView.findViewById(R.id.tv_right_done);
        else
            return  null;
    }

    @Override
    public void setTitle(int stringResID) {
        if(rootView.findViewById(R.id.tv_title)!=null&&rootView.findViewById(R.id.tv_title) instanceof TextView)
            ((TextView) rootView.findViewById(R.id.tv_title)).setText(stringResID);
    }

    /**
     * The argument goes straight to setBackgroundColor, so it is used as a color value such as
     * 0xFF000000, not resolved as a resource.
     */
    public void setTitleBackgroundColor(int stringResID) {
        if(rootView.findViewById(R.id.layoutAll)!=null&&rootView.findViewById(R.id.layoutAll) instanceof RelativeLayout)
          ((RelativeLayout) rootView.findViewById(R.id.layoutAll)).setBackgroundColor(stringResID);
    }




    /**
     * Same as setTitle but for any TextView id the caller names.
     */
    public void setTitle(String title,int resouceId) {
        if(rootView.findViewById(resouceId)!=null&&rootView.findViewById(resouceId) instanceof TextView)
            ((TextView) rootView.findViewById(resouceId)).setText(title);
    }
    public void setRight(String title, int resouceId){
        if(rootView.findViewById(resouceId)!=null&&rootView.findViewById(resouceId) instanceof TextView)
            ((TextView) rootView.findViewById(resouceId)).setText(title);
    }

    /**
     * Returns null when tv_right_done is missing or not a TextView, so callers must check.
     */
    public CharSequence getRightTxt(){
        if(rootView.findViewById(R.id.tv_right_done)!=null&&rootView.findViewById(R.id.tv_right_done) instanceof TextView)
             return ((TextView) rootView.findViewById(R.id.tv_right_done)).getText();
        else
            return  null;
    }
    public CharSequence getTitleTxt(){
        if(rootView.findViewById(R.id.tv_title)!=null&&rootView.findViewById(R.id.tv_title) instanceof TextView)
             return ((TextView) rootView.findViewById(R.id.tv_title)).getText();
        else
            return  null;
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cleared before finishing, but only if no newer activity has taken its place.
        if (Config.activity == this)
            Config.activity = null;
        // Done before clearing mContext and before super.onDestroy.
        AppManager.getAppManager().finishActivity(this);
        if (mContext == this)
            mContext = null;
        // Runs after mContext may be cleared but while the window still exists, so getCurrentFocus
        // can still provide a token.
        hideKeyboard();
        if (handler != null) {
            // A null token matches every callback and message, so nothing posted to this handler
            // runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this activity makes it Config.activity again, since onCreate is not
        // called on restart.
        Config.activity = this;
    }

    @Override
    public void onClick(View v) {
        // Back hides the keyboard and closes the activity; every other click goes to the
        // UiOperation onClick(v, id).
        switch (v.getId()) {
            case R.id.btn_back:
                hideKeyboard();
                BaseFragmentActicvity.this.finish();
                hideKeyboard();
                break;
            default:
                onClick(v, v.getId());
                break;
        }
    }


    @Override
    @SuppressLint("NewApi")
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    protected void startPage(Class<?> activity) {
        // No flags are added, so the new activity goes onto the current task.
        Intent intent = new Intent(getBaseContext(), activity);
        startActivity(intent);
    }

    protected void add(int layoutId, Fragment f, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // An already-added fragment is removed and re-added in the same transaction, so it ends up
        // under the new container and tag.
        if (f.isAdded())
            ft.remove(f);
        ft.add(layoutId, f, tag);
        ft.attach(f);
        // Commits even after the state has been saved, at the cost of the change being lost if the
        // activity is later restored.
        ft.commitAllowingStateLoss();
    }

    protected void replace(int layoutId, Fragment f, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every fragment currently in layoutId is removed before f is added.
        ft.replace(layoutId, f, tag);
        ft.commitAllowingStateLoss();
    }

    protected void remove(Fragment f) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(f);
        ft.commitAllowingStateLoss();
    }

    protected Fragment find(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        // Returns null when no fragment has this tag.
        Fragment f = fm.findFragmentByTag(tag);
        return f;
    }

    protected void show(Fragment f) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(f);
        ft.commitAllowingStateLoss();
    }

    protected void hide(Fragment f) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(f);
        ft.commitAllowingStateLoss();
    }

    protected void post(String url, HttpRequestParams params, HttpResponseHandler responseHandler) {
        this.params = params;
        // Recreated if missing, so posting works even if client was never set.
        if (client == null)
            client = new AsyncHttpClient();
        Logger.d(Tag, Tag + "" + "params:" + params);
        // With null params the request is sent without a body.
        if (params == null)
            client.post(url, responseHandler);
        else
            client.post(url, this.params, responseHandler);
    }

    /**
     * Sends the request without any body parameters.
     */
    protected void post(String url, HttpResponseHandler responseHandler) {
        if (client == null)
            client = new AsyncHttpClient();
        client.post(url, responseHandler);
    }

    protected void sendBroad(String filter) {
        // The argument is used as the intent action, so any receiver registered for it gets the
        // broadcast.
        Intent i = new Intent(filter);
        sendBroadcast(i);
    }

    protected void sendBroad_shulan(String filter) {
        Intent i = new Intent(filter);
        // Only receivers holding Constants.PERM_SHULAN receive this broadcast.
        sendBroadcast(i, Constants.PERM_SHULAN);
    }

    protected void setPause() {
        MobclickAgent.onPageEnd(this.getClass().getSimpleName()); // 保证
        // onPageEnd在onPause之前调用,因为onPause中会保存信息
        MobclickAgent.onPause(this);
        // 18000 ms is 18 seconds; a return within that time counts as the same analytics session.
        MobclickAgent.setSessionContinueMillis(18000);
    }

    protected void setResume() {
        MobclickAgent.onPageStart(this.getClass().getSimpleName()); // 保证
        // onPageStart在onResume之前调用,因为onResume中会保存信息
        MobclickAgent.onResume(this);
        MobclickAgent.setSessionContinueMillis(18000);
    }

    @Override
    public void SlidingFinish() {
        // Calls FragmentActivity.finish directly, so any finish override in a subclass is skipped
        // when a sliding gesture closes the page.
        super.finish();

    }
    @Override
    public void SlidingFinish1() {
        super.finish();
    }

}
