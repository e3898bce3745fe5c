/*
 * Shows an app update prompt with a version label, HTML release notes in a WebView, and buttons to
 * update now or later. Each setter stores its value in a field and applies it at once if the views
 * already exist. If the views don't exist yet, initView applies the stored values when onCreate
 * runs, so setters may be called before or after show. "Update now" only invokes the registered
 * callback and leaves the dialog open. "Later" dismisses it. Back is ignored and outside touches
 * don't cancel, so with force set the dialog stays until the caller dismisses it.
 */
package com.belvinia.chd56lc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;

/**
 * app更新弹窗
 */
public class UpgradeDialog extends Dialog {
    private TextView tvVersion;
    private TextView tvUpgradeNow;
    private TextView tvUpgradeLater;
    private WebView mWebView;
    private OnDialogCallBack mOnDialogCallBack;
    private String version;
    private String content;
    /**
     * When true, the later button is hidden and only the update-now path remains.
     */
    private boolean isForce = false;

    public UpgradeDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        setContentView(R.layout.dialog_upgrade);
        // Outside touches must not close the prompt, in line with the disabled back key.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * 加载视图
     */
    private void initView() {
        tvVersion = (TextView) findViewById(R.id.tv_version);
        tvUpgradeNow = (TextView) findViewById(R.id.tv_upgrade_now);
        tvUpgradeLater = (TextView) findViewById(R.id.tv_upgrade_later);
        mWebView = (WebView) findViewById(R.id.wb_content);
        // version and content may have been set before creation, while these views were still
        // null, so they are applied here.
        if(!TextUtils.isEmpty(version)) {
            tvVersion.setText(version);
        }
        tvUpgradeLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvUpgradeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击立即更新直接返回参数，让主页面处理
                mOnDialogCallBack.onClickUpgrade();
            }
        });
        if(!TextUtils.isEmpty(content)) {
            // With a null base URL and null history URL, the string is rendered as UTF-8 HTML.
            mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        // Both branches set visibility explicitly, so the layout's default for this button doesn't
        // matter.
        if(isForce) {
            tvUpgradeLater.setVisibility(View.GONE);
        } else {
            tvUpgradeLater.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置更新版本号
     * @param version
     */
    public void setVersion(String version) {
        // Before onCreate the view is null, so the value is only kept for initView.
        if(tvVersion != null) {
            tvVersion.setText(version);
        }
        this.version = version;
    }

    /**
     * 设置更新日志
     * @param content
     */
    public void setContent(String content) {
        if(mWebView != null) {
            mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        this.content = content;
    }

    /**
     * 是否强制更新
     * @param force
     */
    public void setForce(boolean force) {
        if(tvUpgradeLater != null) {
            // After creation only true changes visibility. The field still records false, which
            // initView would use if the view were built again.
            if(force) {
                tvUpgradeLater.setVisibility(View.GONE);
            }
        }
        this.isForce = force;
    }

    /**
     * 设置监听器
     * @param onDialogCallBack
     */
    public void setOnDialogCallBack(OnDialogCallBack onDialogCallBack) {
        mOnDialogCallBack = onDialogCallBack;
    }

    /**
     * 回调
     */
    public interface OnDialogCallBack {
        public void onClickUpgrade();
    }

    /**
     * 禁用返回键
     */
    @Override
    public void onBackPressed() {

    }


}
