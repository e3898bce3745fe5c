/*
 * Shows a bottom popup for sharing a web card to WeChat, WeChat Moments, QQ or Qzone, plus a panel
 * with a QR code of the share link and a copy-link action. The first constructor builds the card
 * from stored inviter settings, refreshes ShareUrlConfig.SHARE_URL and, after a successful share,
 * records the invite on the server. The second constructor takes the card and an optional result
 * listener from the caller. Both constructors end in initView, which inflates and wires the
 * buttons, and then initData, which fetches the clipboard and renders the QR code.
 */
package com.belvinia.chd56lc.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ShareInviteFriendsData;
import com.belvinia.chd56lc.entity.SocialShareData;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.ShareUrlConfig;
import com.belvinia.chd56lc.util.BitmapUtil;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomShareBoard extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    private Context mContext;
    private ImageView img_two_dimension;
    private LinearLayout lly_code;
    private LinearLayout lly_share;
    private TextView tv_share;
    private SocialShareData data;
    /**
     * Set only by the second constructor; it receives 1 after a successful share and 0 after an
     * error, and nothing on cancel.
     */
    private ShareResponse mShareResponse;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * True only when built with invite data; it changes the QR panel title and turns on
     * server-side invite logging after a share.
     */
    private boolean mInviteFlag = false;
    private ShareInviteFriendsData mData;

    public interface ShareResponse {
        public void setRet(int ret);
    }
    /**
     * mActivity must be assigned before setShareContent, which builds the image with it;
     * replaceBlank must run before initView because initData encodes SHARE_URL into the QR code.
     */
    public CustomShareBoard(Activity activity, ShareInviteFriendsData data,boolean is_show_qq_platform) {
        super(activity);
        this.mActivity = activity;
        this.mContext = activity;
        mData = data;
        mInviteFlag = true;
        setShareContent();
        replaceBlank();
        this.initView(activity,is_show_qq_platform);
    }

    /**
     * This constructor does not call replaceBlank, so the QR code uses whatever value the shared
     * static SHARE_URL currently holds.
     */
    public CustomShareBoard(Activity activity, SocialShareData data,boolean is_show_qq_platform, ShareResponse shareResponse) {
        super(activity);
        this.mActivity = activity;
        this.data = data;
        this.mContext = activity;
        this.mShareResponse = shareResponse;
        this.initView(activity,is_show_qq_platform);
    }

    /*
    * 去除空格
    * */
    public static void replaceBlank() {
        // The \s* alternative matches every whitespace run, so all spaces, tabs and line breaks
        // are removed; ' a b ' becomes 'ab'. The result goes into a static field shared across the
        // app.
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        String str = SharePreferenceUtil.getShareInviterUrl();
        Matcher m = p.matcher(str);
        ShareUrlConfig.SHARE_URL = m.replaceAll("");
    }
    private void initView(Context activity,boolean is_show_qq_platform) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.pop_custom_board, null);
        tv_share = (TextView) rootView.findViewById(R.id.tv_share);
        lly_share = (LinearLayout) rootView.findViewById(R.id.lly_share);
        lly_code = (LinearLayout) rootView.findViewById(R.id.lly_code);
        img_two_dimension = (ImageView) rootView.findViewById(R.id.img_two_dimension);
        rootView.findViewById(R.id.wechat).setOnClickListener(this);
        rootView.findViewById(R.id.wechat_circle).setOnClickListener(this);
        rootView.findViewById(R.id.qq).setOnClickListener(this);
        rootView.findViewById(R.id.qzone).setOnClickListener(this);
        rootView.findViewById(R.id.invite).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.copy).setOnClickListener(this);
        // The QR panel starts hidden, so the board opens on the share buttons.
        rootView.findViewById(R.id.lly_code).setVisibility(View.GONE);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.mypopwindow_anim_style);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // The flag shows or hides Qzone, invite and copy together; the WeChat, Moments and QQ
        // buttons stay visible either way.
        if (is_show_qq_platform){

            rootView.findViewById(R.id.qzone).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.invite).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.copy).setVisibility(View.VISIBLE);

        }else{
            rootView.findViewById(R.id.qzone).setVisibility(View.GONE);
            rootView.findViewById(R.id.invite).setVisibility(View.GONE);
            rootView.findViewById(R.id.copy).setVisibility(View.GONE);
        }
        setTouchable(true);
        initData();
    }

    private void initData() {
        lly_share.setVisibility(LinearLayout.VISIBLE);
        myClipboard = (ClipboardManager) mActivity.getSystemService(Activity.CLIPBOARD_SERVICE);
        // The QR image side is 200 dp converted to pixels.
        Bitmap bitmap = BitmapUtil.generateQRCode(ShareUrlConfig.SHARE_URL, UIUtils.dip2px(200.0f));
        img_two_dimension.setImageBitmap(bitmap);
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
            case R.id.qzone:
                performShare(SHARE_MEDIA.QZONE);
                break;
            case R.id.invite:
                // Swaps the share panel for the QR panel; the title only changes in invite mode.
                lly_share.setVisibility(LinearLayout.GONE);
                lly_code.setVisibility(LinearLayout.VISIBLE);
                if (mInviteFlag)
                    tv_share.setText("请朋友扫码,领取万元体验金");
                break;
            case R.id.tv_cancel:
                // While the QR panel is open, cancel acts as back and restores the share panel and
                // title; otherwise it closes the popup.
                if (lly_code.getVisibility() == LinearLayout.VISIBLE) {
                    lly_code.setVisibility(LinearLayout.GONE);
                    lly_share.setVisibility(LinearLayout.VISIBLE);
                    tv_share.setText("分享到");
                } else if(lly_code.getVisibility() == LinearLayout.GONE){
                    dismiss();
                }
                break;
            case R.id.copy:
                copy();
                break;
            default:
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    private void setShareContent(){
        // In invite mode data is still null here, so a fresh object is filled from the stored
        // inviter settings.
        if (data == null){
            data = new SocialShareData();
        }
        data.urlImage = new UMImage(mActivity,SharePreferenceUtil.getShareInviterHeadimgUrl());
        data.title = SharePreferenceUtil.getShareInviterTitle();
        data.content = SharePreferenceUtil.getShareInviterContent();
        // targetUrl is the raw stored URL, not the whitespace-stripped SHARE_URL.
        data.targetUrl = SharePreferenceUtil.getShareInviterUrl();
    }
    private void performShare(SHARE_MEDIA platform) {
        // The web card is rebuilt from the current data fields on every tap.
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
                        // mData is read only in invite mode, which is set only by the first
                        // constructor; it is null while the share settings have not arrived.
                        if (mInviteFlag && mData != null)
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

                    // Cancelling neither logs the invite nor notifies the listener.
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }

    /**
     * Every handler callback only logs, so the user never sees the outcome of the invite-record
     * request.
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
        // Relies on myClipboard from initData, which both constructors run; the toast echoes the
        // copied link, which is read fresh from preferences.
        String shareUrl = SharePreferenceUtil.getShareInviterUrl();
        myClip = ClipData.newPlainText("text", shareUrl);
        myClipboard.setPrimaryClip(myClip);
        SingleToask.showMsg("已复制" + shareUrl, mActivity);
	}

    public void popupDismiss(){
        dismiss();
    }
}
