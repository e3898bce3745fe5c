package com.belvinia.chd56lc.entity;

import java.io.Serializable;

/**
 * One message of the message centre (Aurora/getMessageCenter, array of these). Serializable
 * because MessageCenterAdapter passes the whole item to MessageContentDetailActivity.
 */
public class MessageCenterDataInfo implements Serializable {

    /**
     * Fixed so a serialized item still reads back after compatible changes to the fields.
     */
    private static final long serialVersionUID = -3790526812046817322L;

    /**
     * Message log id, sent back as log_id to mark the message read.
     */
    private String id;
    private String messagetitle;
    private String content;
    /**
     * Message kind as a number in text form (1, 2 or 3); it selects the row icon.
     */
    private String messagetype;
    private String sendtime;
    /**
     * 0 opens the in-app detail page, 1 opens url in a WebView.
     */
    private int if_url;
    /**
     * Consulted only for if_url 1, following the rule above.
     */
    private String url;
    /**
     * Optional picture shown above the text.
     */
    private String img_url;

    public String getId() {
        return id;
    }

    public String getMessagetitle() {
        return messagetitle;
    }

    public String getContent() {
        return content;
    }

    /**
     * The kind is a number in text form, so compare it as a string or parse it before switching on
     * it.
     */
    public String getMessagetype() {
        return messagetype;
    }

    public String getSendtime() {
        return sendtime;
    }

    public int getIf_url() {
        return if_url;
    }

    public String getUrl() {
        return url;
    }

    public String getImg_url() {
        return img_url;
    }
}
