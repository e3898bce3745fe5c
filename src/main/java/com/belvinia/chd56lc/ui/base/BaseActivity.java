package com.belvinia.chd56lc.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.interfaces.UiOperation;
import com.belvinia.chd56lc.manager.SystemStatusManager;
import com.belvinia.chd56lc.ui.activity.Page404Activity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of the app's screens (plain activities; the tabbed ones use BaseFragmentActicvity). It
 * locks portrait, tints a translucent status bar unless isNeed was cleared before onCreate, sets
 * loadLayoutResID() as content, binds ButterKnife fields, wires the optional title-bar views
 * btn_back and back to onClick, then runs initView, initListener and initData in that order.
 */
public abstract class BaseActivity extends Activity implements UiOperation {
    /**
     * This activity, set at the start of onCreate. Anonymous request handlers inside subclasses
     * read it as their context.
     */
    protected Context mContext;
    /**
     * Handles 404 (a page failed to load): opens Page404Activity and closes this screen. Web
     * screens send it from WebViewClient.onReceivedError.
     */
    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other message is ignored.
            if (msg.what == 404) {
                startActivity(new Intent(BaseActivity.this, Page404Activity.class));
                // Finishing after the start leaves the 404 page in this screen's place in the back
                // stack.
                finish();
            }
        }
    };
    /**
     * Whether onCreate tints the status bar. A subclass that styles the status bar itself sets it
     * to false before calling super.onCreate.
     */
    protected boolean isNeed = true;
    private InputMethodManager manager;
    private ProgressDialog msgLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any subclass hook runs, so initView, initListener and initData can use it.
        mContext = this;
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Removed again in onDestroy, so AppExit only finishes screens that are still open.
        AppManager.getAppManager().addActivity(this);
        // Requested before the layout is set, so the first layout is already inflated in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (isNeed) {
            setTranslucentStatus();
        }
        // The content must be set before ButterKnife.bind, which looks up the inflated views.
        setContentView(loadLayoutResID());
        ButterKnife.bind(this);
        // Both title-bar back views are optional; subclasses may set their own listeners on them
        // later in initListener.
        wireClick(R.id.btn_back);
        wireClick(R.id.back);
        // Fields are bound by now. initListener runs after initView, so it can replace the back
        // listeners set above, and initData runs once the views are ready.
        initView();
        initListener();
        initData();
    }

    // 透明状态栏和导航栏，并为状态栏着色
    private void setTranslucentStatus() {
        // The translucent flags exist only from KitKat; older versions keep the normal status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The navigation bar is made translucent as well; only the status bar gets a tint.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemStatusManager tintManager = new SystemStatusManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.app_main_black);
            // Keeps the content below the translucent status bar instead of under it.
            getWindow().getDecorView().setFitsSystemWindows(true);
        }
    }

    private void wireClick(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * Writes the title into R.id.tv_title when the layout has that TextView.
     */
    public void setTitle(String title) {
        View view = findViewById(R.id.tv_title);
        // instanceof also rejects null, so layouts without tv_title are left alone.
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    @Override
    public void setTitle(int stringResID) {
        View view = findViewById(R.id.tv_title);
        // Same check as setTitle(String).
        if (view instanceof TextView) {
            ((TextView) view).setText(stringResID);
        }
    }

    /**
     * btn_back hides the keyboard and closes the screen; every other click, back included (web
     * screens use it to go back a page), goes to the subclass's onClick(View, int) with the view's
     * id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                hideKeyboard();
                finish();
                break;
            default:
                // Goes to the UiOperation onClick(View, int) of the subclass.
                onClick(v, v.getId());
                break;
        }
    }

    public void hideKeyboard() { // 隐藏手机输入键盘
        // Nothing to hide when the window asks for a hidden keyboard or no view has focus.
        if (manager != null
                && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void startPage(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    protected void startPage(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    protected void sendBroad(String filter) {
        sendBroadcast(new Intent(filter));
    }

    protected void setPause() {
        // onPageEnd must come before onPause, because onPause saves the data.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
        // A return within 18000 ms (18 s) counts as the same analytics session.
        MobclickAgent.setSessionContinueMillis(18000);
    }

    protected void setResume() {
        // onPageStart must come before onResume, because onResume saves the data.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
        MobclickAgent.setSessionContinueMillis(18000);
    }

    /**
     * The shared wait animation (WaitDialog).
     */
    public void showLoading() {
        WaitDialog.showDialog(this);
    }

    /**
     * A progress dialog showing msg; replaces one already shown.
     */
    public void showMsgLoading(String msg) {
        dismissMsgLoading();
        // Any previous dialog is closed first. No new one is shown on a finishing activity, whose
        // window is going away.
        if (isFinishing()) {
            return;
        }
        msgLoadingDialog = new ProgressDialog(this);
        msgLoadingDialog.setMessage(msg);
        // Only the back key can cancel it; a touch outside cannot.
        msgLoadingDialog.setCanceledOnTouchOutside(false);
        msgLoadingDialog.show();
    }

    /**
     * Closes whatever showLoading or showMsgLoading opened.
     */
    public void dismissLoading() {
        WaitDialog.closeDialog();
        dismissMsgLoading();
    }

    private void dismissMsgLoading() {
        if (msgLoadingDialog != null) {
            if (msgLoadingDialog.isShowing()) {
                msgLoadingDialog.dismiss();
            }
            // Nulled, so later calls do nothing.
            msgLoadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // By now the activity is finishing, so this only removes it from the list.
        AppManager.getAppManager().finishActivity(this);
        hideKeyboard();
        // The dialog is closed before super.onDestroy, so its window does not outlive the
        // activity.
        dismissMsgLoading();
        if (handler != null) {
            // Nothing posted to the handler runs after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
