/*
 * Shows a first-run guide of four full-screen images in a ViewPager that advances one page every
 * two seconds. mHandler drives the advance by reposting itself, and the touch listener pauses it
 * while a finger is down. The page listener and mHandler both show the enter button only on the
 * last page. Tapping the button stores the welcome status as true, sets is_login_frist to false
 * and opens MainActivity in place of this screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.AuroraGettagDataInfo;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    private ImageView btn_taste;
    private int offset;
    private ViewPager splash_view_pager;
    private static final int TO_THE_END = 0;
    private static final int LEAVE_FROM_END = 1;

    private List<String> tagStr = new ArrayList<String>();
    private UserAccountInfo userInfo;
    private int curPos = 0;
    private List<View> splashes = new ArrayList<View>();
    /**
     * Page images in display order; getCount and every last-page test come from this length, so
     * each id added here adds a page.
     */
    private int[] mImageids = new int[]{
            R.drawable.img_qdy_01, R.drawable.img_qdy_02, R.drawable.img_qdy_03, R.drawable.img_qdy_04
    };
    //保存极光推送的数据
    private AuroraGettagDataInfo auroraTagData;
    /**
     * Delay in milliseconds between automatic page advances.
     */
    private static final int TEXT_AFFER = 2000;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        btn_taste = (ImageView) findView(R.id.btn_taste);
        splash_view_pager = (ViewPager) findView(R.id.splash_view_pager);
    }

    @Override
    public void initListener() {
        btn_taste.setOnClickListener(this);
        splash_view_pager.setOnPageChangeListener(splashPageChangeLister);
        splash_view_pager.setOnTouchListener(splashViewPagerTounchListener);
    }

    @Override
    public void initData() {
        splash_view_pager.setAdapter(new SplashMyAdapter());
        splash_view_pager.setCurrentItem(0);
        // Starts the auto-advance loop. Each message reposts itself, so the loop keeps running
        // until a touch or onDestroy clears the queue.
        mHandler.sendEmptyMessageDelayed(0, TEXT_AFFER);
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.btn_taste:
                SharePreferenceUtil.setWelcomeActivityStatus(true);
                startPageActivity(MainActivity.class);
                break;
        }
    }

    private void startPageActivity(Class mClass) {
        // Calling finish() after starting the target keeps Back from returning to the guide.
        SharePreferenceUtil.saveBooleanDataToSp("is_login_frist", false);
        startPage(mClass);
        finish();
    }

    ViewPager.OnPageChangeListener splashPageChangeLister = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // With four images the button shows only at index 3 and hides again when the user
            // swipes back.
            if (position == mImageids.length - 1) {
                btn_taste.setVisibility(View.VISIBLE);
            } else {
                btn_taste.setVisibility(View.GONE);
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    private class SplashMyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageids.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView with the image as its background. The view itself is
            // returned as the page key, which is why isViewFromObject compares by identity.
            View v = new ImageView(UIUtils.getContext());
            v.setBackgroundResource(mImageids[position]);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Moves one page forward; on the last page the index is clamped, so the pager stays
            // put and the button is shown. Example: current item 3 gives 4, which is clamped back
            // to 3.
            int item = splash_view_pager.getCurrentItem();
            item += 1;
            btn_taste.setVisibility(View.GONE);
            if (item > mImageids.length - 1) {
                item = mImageids.length - 1;
                btn_taste.setVisibility(View.VISIBLE);
            }
            splash_view_pager.setCurrentItem(item);
            mHandler.sendEmptyMessageDelayed(0, TEXT_AFFER);
        }

    };

    private View.OnTouchListener splashViewPagerTounchListener = new View.OnTouchListener() {

        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    mHandler.sendEmptyMessageDelayed(0, TEXT_AFFER);
                    break;
                case MotionEvent.ACTION_DOWN:
                    // Clears pending advances so the pager does not jump while the user drags;
                    // ACTION_UP restarts the two-second wait.
                    mHandler.removeCallbacksAndMessages(null);
                    break;
            }
            // Returning false leaves the event to the ViewPager, so swiping still works.
            return false;
        }
    };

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
    protected void onDestroy() {
        // Pending messages are removed so that no advance runs against this activity after it is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
