package com.belvinia.chd56lc.entity;

/**
 * Share data of Invite/getWechatShareUrl and Invite/getFPShareUrl: what the share board
 * posts (link, title, text, picture) and the invite keys sent back to Invite/addinvitelog after a share.
 */
public class ShareInviteFriendsData {

    /**
     * The link the share opens; title, content and headimgurl are posted with it.
     */
    private String share_url;
    private String title;
    private String content;
    /**
     * Picture attached to the share.
     */
    private String headimgurl;
    /**
     * key_char through invitor_id are not part of the share itself. They are passed back to
     * Invite/addinvitelog after sharing.
     */
    private String key_char;
    private String invite_rule_id;
    private String channel_source;
    private String invitor_id;

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getKey_char() {
        return key_char;
    }

    public String getInvite_rule_id() {
        return invite_rule_id;
    }

    public String getChannel_source() {
        return channel_source;
    }

    public String getInvitor_id() {
        return invitor_id;
    }
}
