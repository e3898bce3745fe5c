package com.belvinia.chd56lc.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvinia.chd56lc.interfaces.UiOperation;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.UIUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of the app's fragments: onCreateView inflates loadLayoutResID() into rootView and then runs
 * initView, initListener and initData in that order. Clicks on views wired to the fragment go to
 * onClick(View, int). add/find/show/hide manage child fragments inside this fragment's layout.
 */
public abstract class BaseFragment extends Fragment implements UiOperation {
    /**
     * Static (callers read BaseFragment.mContext): the activity of the fragment most recently
     * attached or given a view. Cleared when that activity is finishing and its fragments detach.
     */
    protected static Context mContext;
    /**
     * This fragment's own activity, set on attach.
     */
    protected Context context;
    protected View rootView;
    private ProgressDialog msgLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Every attach overwrites the shared static, so it follows the latest fragment.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Refreshed here because another fragment may have attached since this one did.
            mContext = getActivity();
        }
        // rootView is set before initView, so findView works in all three hooks. The fragment
        // manager adds the view to the container itself.
        rootView = inflater.inflate(loadLayoutResID(), container, false);
        initView();
        initListener();
        initData();
        return rootView;
    }

    @Override
    public void onDetach() {
        if (getActivity() != null && mContext == getActivity() && getActivity().isFinishing()) {
            // Cleared only when it still points to this finishing activity. A non-finishing
            // activity, or a newer context set by another fragment, is kept.
            mContext = null;
        }
        super.onDetach();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Only valid once onCreateView has set rootView.
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
        onClick(v, v.getId());
    }

    protected void startPage(Class<?> activity) {
        startActivity(new Intent(getActivity(), activity));
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    protected void sendBroad(String filter) {
        // A detached fragment falls back to the application context; nothing is sent if neither is
        // there.
        Context c = getActivity() != null ? getActivity() : UIUtils.getContext();
        if (c != null) {
            c.sendBroadcast(new Intent(filter));
        }
    }

    protected void setResume() {
        // Page tracking only; session start and end are not reported here.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    protected void setPause() {
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    /**
     * Adds f to the container layoutId of this fragment's layout under tag; an already added f is
     * removed first in the same transaction.
     */
    protected void add(int layoutId, Fragment f, String tag) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (f.isAdded()) {
            // Removing and adding in one transaction lets an added fragment move to another
            // container or tag.
            ft.remove(f);
        }
        ft.add(layoutId, f, tag);
        // Allowed after onSaveInstanceState; the change may then be lost on recreation.
        ft.commitAllowingStateLoss();
    }

    protected Fragment find(String tag) {
        FragmentManager fm = getChildFragmentManager();
        return fm.findFragmentByTag(tag);
    }

    protected void show(Fragment f) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.show(f);
        // Committed allowing state loss, as in add.
        ft.commitAllowingStateLoss();
    }

    protected void hide(Fragment f) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.hide(f);
        ft.commitAllowingStateLoss();
    }

    /**
     * The shared wait animation (WaitDialog).
     */
    public void showLoading() {
        WaitDialog.showDialog(getActivity());
    }

    /**
     * A progress dialog showing msg; replaces one already shown.
     */
    public void showMsgLoading(String msg) {
        dismissMsgLoading();
        // No dialog is shown while detached or while the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        msgLoadingDialog = new ProgressDialog(getActivity());
        msgLoadingDialog.setMessage(msg);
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
            msgLoadingDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Closed together with the view, so the dialog does not outlive it.
        dismissMsgLoading();
        super.onDestroyView();
    }
}
