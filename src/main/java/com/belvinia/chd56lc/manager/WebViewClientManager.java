package com.belvinia.chd56lc.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvinia.chd56lc.util.Logger;

import java.net.URISyntaxException;

/**
 * Base WebViewClient of the app's web screens, which subclass it and ask
 * super.shouldOverrideUrlLoading first: true means the link was handled here, false leaves it to
 * them. Web pages (http, https and the WebView's own schemes) and tel:, mailto: and wechat: links,
 * which the screens handle themselves, are not handled, so a plain {@code return super...} keeps the page in
 * this WebView. Links of other schemes (an app such as a payment app, or intent: URIs) are opened
 * with the app that handles them; when none is installed the link is dropped so the WebView shows
 * no error page.
 */
public class WebViewClientManager extends WebViewClient {
    private static final String TAG = "WebViewClientManager";

    protected Activity mActivity;

    public WebViewClientManager(Activity activity) {
        mActivity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null url is left to the WebView.
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // Lower-cased so that schemes like HTTPS: or Tel: match the cases below. A url with no
        // scheme becomes "" and stays in this WebView.
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "":
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            // tel, mailto and wechat are left to the subclass, which sees false and handles them
            // itself.
            case "tel":
            case "mailto":
            case "wechat":
                return false;
            default:
                openExternally(url, scheme);
                // Returns true even when no app opened the link, so the WebView never tries to
                // load an unknown scheme.
                return true;
        }
    }

    private void openExternally(String url, String scheme) {
        // Without an activity the link is dropped, yet it is still reported as handled.
        if (mActivity == null) {
            return;
        }
        try {
            Intent intent;
            if ("intent".equals(scheme)) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // An intent: link may only start a browsable activity, never a component chosen
                // by the page.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "no app for " + url);
        } catch (URISyntaxException e) {
            Logger.e(TAG, "bad intent uri " + url);
        }
    }
}
