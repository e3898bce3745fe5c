/*
 * Shows how many more friends the user must invite to reach five, and opens a bottom share board
 * carrying an invite link fetched from the server. initData starts the share-link request, then
 * reads the friends_number extra from the intent to fill the info text. The response is parsed
 * into mData asynchronously. Tapping the invite row calls postShare, which fetches the link again
 * if mData is still null and otherwise builds the share content from mData.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ShareInviteFriendsData;
import com.belvinia.chd56lc.entity.SocialShareData;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.ShareUrlConfig;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.TencentShareBoard;
import com.belvinia.chd56lc.util.Logger;
import com.umeng.socialize.media.UMImage;

/**
 * 更多学生 -- 好友邀请
 */
public class PlannerCollegeRequestStudent extends BaseActivity{

    private RelativeLayout rl_invate_btn;//好友邀请框选择按钮
    private TextView tv_sqlcs_info;//邀请好友信息
    private ShareInviteFriendsData mData;
    private SocialShareData shareData;
    private TencentShareBoard shareBoard;
    /**
     * Count read from the intent extra; it is only used to work out the remaining invites.
     */
    private int friendsNumber = 0;//邀请的好友数
    @Override
    public int loadLayoutResID() {
        return R.layout.activity_planner_college_request_student;
    }

    @Override
    public void initView() {
        tv_sqlcs_info = findView(R.id.tv_sqlcs_info);
        rl_invate_btn = findView(R.id.rl_invate_btn);
    }

    @Override
    public void initListener() {
        rl_invate_btn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getShareUrl();
        // The launching intent must carry extras; a missing friends_number key yields 0.
        friendsNumber = getIntent().getExtras().getInt("friends_number");
        int needinvite = 0;
        // Remaining invites toward five, floored at zero: 2 friends gives 3, and 7 friends gives
        // 0.
        if(friendsNumber<5){
            needinvite = 5-friendsNumber;
        }
        tv_sqlcs_info.setText("再邀请"+String.valueOf(needinvite)+"位好友注册实名，即可领取");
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
            case R.id.rl_invate_btn:
                postShare();
                break;
            default:
                break;
        }

    }

    /**
     * 获取邀请好友分享链接口
     */
    private void getShareUrl(){
        HttpRequestUtil.getPlannerCollegeShareUrl(new HttpResponseHandler(mContext){
            @Override
            public void Success() {
                mData = httpParse.parsegetwechatShareurl(mContext);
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

    //分享按钮
    private void postShare(){
        // A null mData means the link request has not succeeded yet, so this tap only retries the
        // fetch and shows nothing; the user must tap again after the response arrives.
        if(mData == null){
            getShareUrl();
        }else{
            // Writes the static ShareUrlConfig.SHARE_URL before the board is built;
            // PlannerCollegeShare writes the same global value.
            ShareUrlConfig.SHARE_URL = ""+ShareUrlConfig.SHARE_SOFTWARE;;
            shareData = new SocialShareData();
            shareData.content = mData.getContent();
            shareData.targetUrl = mData.getShare_url();
            shareData.title = mData.getTitle();
            shareData.urlImage = new UMImage(mContext, mData.getHeadimgurl());
            // The cast requires mContext to be this activity instance; the result callback only
            // logs the returned code.
            shareBoard = new TencentShareBoard((PlannerCollegeRequestStudent) mContext, shareData, new TencentShareBoard.ShareResponse() {
                @Override
                public void setRet(int ret) {
                    Logger.d(String.valueOf(ret));
                }
            });
            // Anchored to the window's decor view at the bottom edge, with no offset.
            shareBoard.showAtLocation(((PlannerCollegeRequestStudent) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

}
