package com.belvinia.chd56lc.money;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView with postUrl kept like loadUrl, so a test can read the page the app posted to. */
@Implements(WebView.class)
public class PostingWebView extends ShadowWebView {

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        // postData is dropped. The URL is recorded as if it had been loaded.
        loadUrl(url);
    }
}
