/*
 * Shows a paged list of the user's invitees and a link to an invite page. The constructor injects
 * the presenter and toast through a Dagger component, initView wires a RecyclerView to an adapter
 * over friendBeanList and requests page 1, and each load-more gesture bumps page and asks the
 * presenter for the next page. The presenter answers through setFriendBeans, which appends rows
 * and updates the load-more state; onDestroy unsubscribes the presenter.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.common.BaseApplication;
import com.belvinia.chd56lc.dagger.component.DaggerUserServiceComponent;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule;
import com.belvinia.chd56lc.entity.FriendBean;
import com.belvinia.chd56lc.entity.PageListBean;
import com.belvinia.chd56lc.mvp.presenter.CommissionPresenter;
import com.belvinia.chd56lc.mvp.view.IFriendView;
import com.belvinia.chd56lc.ui.activity.web.CommonWebActivity;
import com.belvinia.chd56lc.ui.adapter.FriendListAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.widget.CustomToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class InvitedFriendActivity extends BaseActivity implements IFriendView {
    @Inject
    @Named("FriendView")
    CommissionPresenter commissionPresenter;
    @Inject
    CustomToast toast;
    @BindView(R.id.rc_data)
    RecyclerView rcData;
    @BindView(R.id.tv_invite_friend)
    TextView tvInviteFriend;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private FriendListAdapter friendListAdapter;
    /**
     * The same list instance is handed to the adapter, so edits to it followed by
     * notifyDataSetChanged are what change the screen.
     */
    private List<FriendBean> friendBeanList;
    /**
     * page starts at 1 and is raised before each load-more request; count is the page size sent
     * with every request.
     */
    private int page = 1;
    private int count = 10;
    public InvitedFriendActivity(){
        // Injection runs in the constructor, so commissionPresenter and toast are set before
        // initView; the module receives this activity.
        DaggerUserServiceComponent.builder().appComponent(BaseApplication.getAppComponent())
                .userServiceModule(new UserServiceModule(this))
                .build().inject(this);
    }

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_invited_friend;
    }

    @Override
    public void initView() {
        setTitle("被邀请人");
        // Pull-to-refresh is off, so only load-more triggers further requests.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page=page+1;
                loadData();
            }
        });
        if(friendBeanList==null){
            friendBeanList = new ArrayList<>();
        }
        // Cleared so a repeated initView starts from an empty list.
        friendBeanList.clear();
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rcData.setLayoutManager(lm);
        friendListAdapter = new FriendListAdapter(this, friendBeanList);
        rcData.setAdapter(friendListAdapter);
        loadData();
    }

    private void loadData(){
        commissionPresenter.paginateInvitee(page,count);
    }

    @Override
    @OnClick(2131296839)
    public void onClick(View v) {
        // Clicks are told apart by id: ll_back falls through to the base class, tv_invite_friend
        // opens the web page, and any other id is ignored.
        switch (v.getId()) {
            case R.id.ll_back:
                super.onClick(v);
                break;
            case R.id.tv_invite_friend:
                toActivity(new Intent(this, CommonWebActivity.class).putExtra("url", "https://m.lending.example/invitor").putExtra("title", "邀请有礼"));
                break;
        }
    }

    @Override
    public void setFriendBeans(PageListBean<FriendBean> friendBeans) {
        // A null response leaves the list and the load-more state as they are.
        if(friendBeans!=null){
            // When the response's page equals the requested page, load-more ends: on page 1 it is
            // switched off entirely, and on later pages it is marked as having no more data. For
            // example, page 3 with a response page of 3 calls finishLoadMoreWithNoMoreData.
            if(page==friendBeans.getPage()){
                if(page==1){
                    smartRefresh.finishLoadMore();
                    smartRefresh.setEnableLoadMore(false);
                }else{
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
            }
            // Only a non-empty array changes the list; an empty or null array leaves the rows
            // untouched.
            if(friendBeans.getArray()!=null&&friendBeans.getArray().size()>0){
                // Page 1 replaces the current rows, and any later page appends to them.
                if(page==1) {
                    friendBeanList.clear();
                }
                friendListAdapter.isLookInviteFriend(true);
                friendBeanList.addAll(friendBeans.getArray());
                friendListAdapter.notifyDataSetChanged();
                smartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Only ends a refresh that is actually in progress.
        if(smartRefresh.isRefreshing()){
           smartRefresh.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing lets the presenter drop work that would otherwise call back into a
        // destroyed activity.
        if (commissionPresenter != null) {
            commissionPresenter.onUnsubscribe();
        }
    }
}
