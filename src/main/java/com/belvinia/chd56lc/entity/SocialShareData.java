/*
 * Plain share payload with public fields and no accessors; it is not Serializable.
 */
package com.belvinia.chd56lc.entity;

import com.umeng.socialize.media.UMImage;

public class SocialShareData {
    public String title; //分享的标题
    public String content;//分享的内容
    public String targetUrl; //自定义分享出去的链接
    public UMImage urlImage; //分享的图片
}
