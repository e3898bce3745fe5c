// Stand-in for com.umeng.socialize.media.UMWeb of the Umeng share SDK, which is not served by
// Maven Central. It is a stand-in, written from the app's own calls.
package com.umeng.socialize.media;

/** A web page to share: its address, title, description and thumbnail. */
public class UMWeb {

    private final String url;
    private final String title;
    private final String description;
    private final UMImage thumb;

    public UMWeb(String url, String title, String description, UMImage thumb) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumb = thumb;
    }
}
