/*
 * Shows a bottom popup with WeChat, WeChat Moments and QQ share buttons and a cancel button. Its
 * two constructors mirror those of the other share board: invite mode fills the card from stored
 * inviter settings and records the invite on the server after success. Caller mode uses the
 * supplied card and reports 1 or 0 to an optional listener. copy and popupDismiss are public entry
 * points for callers, and copy is not bound to any button here.
 */
package com.belvinia.chd56lc.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ShareInviteFriendsData;
import com.belvinia.chd56lc.entity.SocialShareData;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.ShareUrlConfig;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 分享弹窗
 *
 */
public class TencentShareBoard extends PopupWindow implements View.OnClickListener {

	private ClipboardManager myClipboard;
	private ClipData myClip;
    private Activity mActivity;
    private Context mContext;
    private SocialShareData data;
    private ShareResponse mShareResponse;

    public interface ShareResponse {
    	public void setRet(int ret);
    }

    /**
     * Set only by the first constructor; in that mode a successful share reads mData, so that
     * constructor needs non-null data.
     */
    private boolean mInviteFlag = false;
    private ShareInviteFriendsData mData;

    /**
     * The share card is built from stored settings before the view is set up, and SHARE_URL is
     * refreshed with its whitespace removed.
     */
    public TencentShareBoard (Activity activity,ShareInviteFriendsData data){
        super(activity);
        this.mActivity = activity;
        this.mContext = activity;
        mData = data;
        mInviteFlag = true;
        setShareContent();
        replaceBlank();
        this.initView(activity);
    }

    /**
     * The caller supplies the share card and an optional result listener; no preferences are read.
     */
    public TencentShareBoard(Activity activity,SocialShareData data,ShareResponse shareResponse) {
        super(activity);
        this.mActivity = activity;
        this.mContext = activity;
        this.mShareResponse = shareResponse;
        this.data = data;
        this.initView(activity);
    }

	/*
   * 去除空格
   * */
    public static void replaceBlank() {
        // \s* matches any whitespace run, so replaceAll strips all whitespace; ' a b ' becomes
        // 'ab'.
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        String str = SharePreferenceUtil.getShareInviterUrl();
        Matcher m = p.matcher(str);
        ShareUrlConfig.SHARE_URL = m.replaceAll("");
    }

    private void initView(Context context) {
        // Only WeChat, Moments, QQ and cancel get click handling; copy has to be invoked by
        // callers directly.
        View rootView = LayoutInflater.from(context).inflate(R.layout.pop_share_board, null);
        rootView.findViewById(R.id.wechat).setOnClickListener(this);
        rootView.findViewById(R.id.wechat_circle).setOnClickListener(this);
        rootView.findViewById(R.id.qq).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.mypopwindow_anim_style);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        initData();
    }

    private void initData() {
        // Fetching the clipboard here lets copy be called any time after construction.
        myClipboard = (ClipboardManager) mActivity.getSystemService(Activity.CLIPBOARD_SERVICE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat:
                performShare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.wechat_circle:
                performShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq:
                performShare(SHARE_MEDIA.QQ);
                break;
            // Cancel always closes the popup; there is no second panel to step back from.
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void setShareContent(){
        // In invite mode data is null here, because this runs before any card exists.
        if (data == null){
            data = new SocialShareData();
        }
        data.urlImage = new UMImage(mActivity, SharePreferenceUtil.getShareInviterHeadimgUrl());
        data.title = SharePreferenceUtil.getShareInviterTitle();
        data.content = SharePreferenceUtil.getShareInviterContent();
        data.targetUrl = SharePreferenceUtil.getShareInviterUrl();
    }

    private void performShare(SHARE_MEDIA platform) {
        // The card is rebuilt on every tap, so changes made to data between taps are picked up.
        UMWeb umWeb = new UMWeb(data.targetUrl,data.title,data.content,data.urlImage);
        new ShareAction(mActivity).setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.e("开始回调");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // On success, invite mode records the share on the server before the
                        // listener, if any, is told 1; onError reports 0 and cancel reports
                        // nothing.
                        if (mInviteFlag)
                        inviteAddinvitelog(mData.getKey_char(), mData.getInvite_rule_id(), mData.getChannel_source(), mData.getInvitor_id());
                        Logger.e("平台分享成功");
                        if (mShareResponse != null)
                        	mShareResponse.setRet(1);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    	 if (mShareResponse != null)
                         	mShareResponse.setRet(0);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }

    /**
     * The request is not awaited: each callback only logs, so failures are not shown to the user.
     */
    private void inviteAddinvitelog(String key_char, String invite_rule_id, String channel_source, String invitor_id) {
        HttpRequestUtil.inviteAddinvitelog(key_char, invite_rule_id, channel_source, invitor_id,
                new HttpResponseHandler(mContext) {
                    @Override
                    public void Success() {
                        Logger.e("回调成功--------");
                    }

                    @Override
                    public void Start() {
                        Logger.e("回调开始--------");
                    }

                    @Override
                    public void Failure() {
                        Logger.e("回调失败--------");
                    }
                });
    }

	@SuppressLint("NewApi")
	public void copy() {
		// Reads the link straight from preferences, so it may still contain whitespace that
		// SHARE_URL lacks.
		String shareUrl = SharePreferenceUtil.getShareInviterUrl();
		myClip = ClipData.newPlainText("text", shareUrl);
		myClipboard.setPrimaryClip(myClip);
		SingleToask.showMsg("已复制" + shareUrl, mActivity);
	}

    public void popupDismiss(){
        dismiss();
    }
}
