// Stand-in for com.umeng.analytics.MobclickAgentJSInterface of the Umeng analytics SDK; the
// analytics jar served by Maven Central (7.5.3) lacks this class. It is a stand-in, written from
// the app's own calls: it records no page statistics.
package com.umeng.analytics;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hooks a WebView up for page statistics: creating it installs the given chrome client on the
 * view. The stand-in collects and sends nothing.
 */
public class MobclickAgentJSInterface {

    private final Context context;

    public MobclickAgentJSInterface(Context context, WebView webView, WebChromeClient chromeClient) {
        this.context = context;
        if (webView != null && chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
    }
}
