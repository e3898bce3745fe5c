/*
 * Shows the user's recommend code and a QR code of the planner share link, and opens a bottom
 * share board with that link when the share icon is tapped. initData fills the code label from the
 * stored account and requests the link. On success, mData is stored and setQRCode renders the link
 * as a bitmap. postShare fetches the link again while mData is null, and otherwise builds the
 * share data from mData.
 */
package com.belvinia.chd56lc.ui.activity;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ShareInviteFriendsData;
import com.belvinia.chd56lc.entity.SocialShareData;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.ShareUrlConfig;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.TencentShareBoard;
import com.belvinia.chd56lc.util.BitmapUtil;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.UIUtils;
import com.umeng.socialize.media.UMImage;

/**
 * 二维码分享页
 */
public class PlannerCollegeShare extends BaseActivity{

    private TextView tv_tjm;//推荐码
    private ImageView iv_share;//分享按钮
    private ImageView iv_fxhy_ewm;//二维码
    private TencentShareBoard shareBoard;
    private SocialShareData shareData;
    /**
     * Side length passed to the QR generator, recomputed each time a code is drawn.
     */
    private int QRCodewidth;
    private ShareInviteFriendsData mData;
    @Override
    public int loadLayoutResID() {
        return R.layout.activity_planner_college_share;
    }

    @Override
    public void initView() {
        tv_tjm = findView(R.id.tv_tjm);
        iv_share = findView(R.id.iv_asstes_details);
        iv_fxhy_ewm = findView(R.id.iv_fxhy_ewm);
    }

    @Override
    public void initListener() {
        iv_share.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A resource label followed by the account string kept in preferences.
        tv_tjm.setText(UIUtils.getString(R.string.lcsxy_recommend_code) + SharePreferenceUtil.getAccount());
        getShareUrl();
    }

    private void getShareUrl(){
        HttpRequestUtil.getPlannerCollegeShareUrl(new HttpResponseHandler(mContext){
            @Override
            public void Success() {
                // The QR code is drawn only after this response; a failed request leaves mData
                // null and draws no code.
                mData = httpParse.parsegetwechatShareurl(mContext);
                setQRCode(mData.getShare_url());
            }

            @Override
            public void Start() {
                Logger.v("getPlannerCollegeData start");
            }

            @Override
            public void Failure() {
                Logger.e("getPlannerCollegeData failure");
            }
        });
    }

    private void setQRCode(String url){
        // Skips drawing when the link is empty.
        if(url != ""){
            // The size is the ImageView's current width plus 30; before layout the width is 0,
            // which gives a 30-pixel code.
            QRCodewidth = iv_fxhy_ewm.getWidth()+30;
            Bitmap bitmap = BitmapUtil.generateQRCode(url,QRCodewidth);
            iv_fxhy_ewm.setImageBitmap(bitmap);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPause();
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.iv_asstes_details:
                postShare();
                break;
            default:
                break;
        }

    }

    private void postShare(){
        // While the link has not arrived, a tap only fetches it again, which also redraws the QR
        // code on success; the board opens on a later tap.
        if(mData == null){
            getShareUrl();
        }else{
            // Writes the static ShareUrlConfig.SHARE_URL before the board is built;
            // PlannerCollegeRequestStudent writes the same global value.
            ShareUrlConfig.SHARE_URL = ""+ShareUrlConfig.SHARE_SOFTWARE;;
            shareData = new SocialShareData();
            shareData.content = mData.getContent();
            shareData.targetUrl = mData.getShare_url();
            shareData.title = mData.getTitle();
            shareData.urlImage = new UMImage(mContext, mData.getHeadimgurl());
            // The cast requires mContext to be this activity instance; the callback only logs the
            // result code.
            shareBoard = new TencentShareBoard((PlannerCollegeShare) mContext, shareData, new TencentShareBoard.ShareResponse() {
                @Override
                public void setRet(int ret) {
                    Logger.d(String.valueOf(ret));
                }
            });
            // Anchored to the window's decor view at the bottom edge, with no offset.
            shareBoard.showAtLocation(((PlannerCollegeShare) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

    }

}
