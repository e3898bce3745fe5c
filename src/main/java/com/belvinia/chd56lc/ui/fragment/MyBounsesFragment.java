/*
 * Shows the bonus list as three tabs (not used, expired, used), each backed by its own child
 * fragment inside fl_my_bounses. initData builds the children in a fixed order, and every select
 * method depends on it: index 0 is not used, 1 is expired, 2 is used. On its first selection a
 * child is added to the container under a string tag. After that it is only shown or hidden, so
 * each child keeps its state while another tab is open. initView must run before initListener and
 * initData, because both use the views it looks up.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的奖券(优惠券)Fragment
 */

public class MyBounsesFragment extends BaseFragment {

    /**
     * The three child fragments, indexed by tab. It is filled once in initData, and the select
     * methods read it by fixed index, so they must not run before initData.
     */
    private List<BaseFragment> list = new ArrayList();
    /**
     * Tab labels. At any moment exactly one of them is drawn in app_main_bule and the other two in
     * txt_light_gray.
     */
    private TextView tv_not_used, tv_expired_time, tv_already_used;
    private FrameLayout fl_my_bounses;
    /**
     * Underline views paired with the labels above. Only the selected tab's underline is VISIBLE.
     */
    private View v_not_used, v_expired_time, v_already_used;

    private NotUsedBounsesFragment mNotUsedBounsesFragment;//未使用
    private ExpiredTimeBounsesFragment mExpiredTimeBounsesFragment;//已过期
    private AlreadyUsedBounsesFragment mAlreadyUsedBounsesFragment;//已使用


    @Override
    public int loadLayoutResID() {
        return R.layout.fragment_my_bounses;
    }

    /**
     * Every later step dereferences these fields, so this lookup has to come first.
     */
    @Override
    public void initView() {
        tv_not_used = (TextView) findView(R.id.tv_not_used);
        v_not_used = findView(R.id.v_not_used);
        tv_expired_time = (TextView) findView(R.id.tv_expired_time);
        v_expired_time = findView(R.id.v_expired_time);
        tv_already_used = (TextView) findView(R.id.tv_already_used);
        v_already_used = findView(R.id.v_already_used);
        fl_my_bounses = (FrameLayout) findView(R.id.fl_my_bounses);
    }

    @Override
    public void initListener() {
        // All three labels share this fragment as listener, and onClick below tells them apart by
        // view id.
        tv_not_used.setOnClickListener(this);
        tv_expired_time.setOnClickListener(this);
        tv_already_used.setOnClickListener(this);
    }

    /**
     * The add order fixes the index-to-tab mapping, so reordering these lines would put the wrong
     * child under a tab.
     */
    @Override
    public void initData() {
        mNotUsedBounsesFragment = new NotUsedBounsesFragment();
        mExpiredTimeBounsesFragment = new ExpiredTimeBounsesFragment();
        mAlreadyUsedBounsesFragment = new AlreadyUsedBounsesFragment();

        list.add(mNotUsedBounsesFragment);
        list.add(mExpiredTimeBounsesFragment);
        list.add(mAlreadyUsedBounsesFragment);

        //默认预设未使用
        selectNotUsed();

    }

    /**
     * Only v.getId() is read; the id parameter is ignored, and unknown ids fall through with no
     * effect.
     */
    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.tv_already_used://点击已使用
                selectAlreadyUsed();
                break;
            case R.id.tv_expired_time://点击已过期
                selectExpiredTime();
                break;
            case R.id.tv_not_used://点击未使用
                selectNotUsed();
                break;
        }
    }

    /**
     * 选择未使用
     */
    private void selectNotUsed() {
        // Styles the tab strip first. On the first call child 0 is not yet added, so it is added
        // to fl_my_bounses with its tag. Later calls take the first branch and only switch
        // visibility.
        setNotUsed();
        if (list.get(0).isAdded()) {//判断未使用是否已添加
            find("fragment_my_bounses_not_used");//查找该fragment
            show(list.get(0));//显示出来
            hide(list.get(1));//隐藏其他fragment
            hide(list.get(2));
        } else {
            setNotUsed();
            // This tag must match the string passed to find in the branch above.
            add(R.id.fl_my_bounses, list.get(0), "fragment_my_bounses_not_used");//添加该fragment,并设置他的标记值
            show(list.get(0));
            hide(list.get(1));
            hide(list.get(2));
        }
    }

    /**
     * 未使用背景设置
     */
    private void setNotUsed() {
        //点击未使用时，未使用字体高亮显示，下面出现线条
        tv_not_used.setTextColor(UIUtils.getColor(R.color.app_main_bule));
        // The other two tabs use GONE rather than INVISIBLE, so their underlines take up no layout
        // space.
        v_not_used.setVisibility(View.VISIBLE);

        //已过期字体暗色显示 不出现线条
        tv_expired_time.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_expired_time.setVisibility(View.GONE);

        //已使用字体暗色显示 不出现线条
        tv_already_used.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_already_used.setVisibility(View.GONE);
    }

    /**
     * 选择已过期
     */
    private void selectExpiredTime() {
        // Same pattern as selectNotUsed, with child 1 shown and children 0 and 2 hidden.
        setExpiredTime();
        if (list.get(1).isAdded()) {//判断已过期是否已添加
            find("fragment_my_bounses_expired_time");//查找该fragment
            show(list.get(1));//显示出来
            hide(list.get(0));//隐藏其他fragment
            hide(list.get(2));
        } else {
            setExpiredTime();
            add(R.id.fl_my_bounses, list.get(1), "fragment_my_bounses_expired_time");//添加该fragment,并设置他的标记值
            show(list.get(1));
            hide(list.get(0));
            hide(list.get(2));
        }
    }

    /**
     * 已过期背景设置
     */
    private void setExpiredTime() {
        //未使用字体暗色显示 不出现线条
        tv_not_used.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_not_used.setVisibility(View.GONE);

        //点击过期时，过期字体高亮显示，下面出现线条
        tv_expired_time.setTextColor(UIUtils.getColor(R.color.app_main_bule));
        v_expired_time.setVisibility(View.VISIBLE);

        //已使用字体暗色显示 不出现线条
        tv_already_used.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_already_used.setVisibility(View.GONE);
    }

    /**
     * 选择已使用
     */
    private void selectAlreadyUsed() {
        // Same pattern, with child 2 shown and children 0 and 1 hidden.
        setAlreadyused();
        if (list.get(2).isAdded()) {//判断已使用是否已添加
            find("fragment_my_bounses_already_used");//查找该fragment
            show(list.get(2));//显示出来
            hide(list.get(0));//隐藏其他fragment
            hide(list.get(1));
        } else {
            setAlreadyused();
            add(R.id.fl_my_bounses, list.get(2), "fragment_my_bounses_already_used");//添加该fragment,并设置他的标记值
            show(list.get(2));
            hide(list.get(0));
            hide(list.get(1));
        }
    }

    /**
     * 已使用背景设置
     */
    private void setAlreadyused() {
        //未使用字体暗色显示 不出现线条
        tv_not_used.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_not_used.setVisibility(View.GONE);

        //已过期字体暗色显示 不出现线条
        tv_expired_time.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
        v_expired_time.setVisibility(View.GONE);

        //点击已使用时，已使用字体高亮显示，下面出现线条
        tv_already_used.setTextColor(UIUtils.getColor(R.color.app_main_bule));
        v_already_used.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        // super.onPause runs before setPause, and in onResume super runs before setResume.
        super.onPause();
        setPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        setResume();
    }

    @Override
    public void onDestroy() {
        // Once list is null, any select call would throw NullPointerException at list.get, so no
        // tab switch may happen after this point.
        list = null;
        super.onDestroy();
    }
}
