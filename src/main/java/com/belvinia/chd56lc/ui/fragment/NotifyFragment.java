/*
 * Shows a paged list of notification messages (type 2 for the presenter) in a RecyclerView inside
 * a pull-to-refresh layout, with an empty-state panel when nothing has loaded. initView injects
 * the presenter, wires the adapter and listeners, then calls autoRefresh, which runs onRefresh,
 * then initDate, then the presenter's paging call. The presenter answers through
 * updateMessageList, which appends to the list shared with the adapter, and through
 * dismissLoading, which stops the spinners. EventBus string events trigger a reload or mark all
 * messages read; isPush and readId record how the last tapped item was opened.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.common.BaseApplication;
import com.belvinia.chd56lc.dagger.component.DaggerMessageOrClassRoomComponent;
import com.belvinia.chd56lc.dagger.modules.MessageOrClassRoomModule;
import com.belvinia.chd56lc.entity.MessageBean;
import com.belvinia.chd56lc.entity.PageListBean;
import com.belvinia.chd56lc.mvp.presenter.MessagePresenter;
import com.belvinia.chd56lc.mvp.view.IMessageListView;
import com.belvinia.chd56lc.ui.activity.circum.NotifyDetailActivity;
import com.belvinia.chd56lc.ui.activity.web.CommonWebActivity;
import com.belvinia.chd56lc.ui.adapter.NotifyAdapter;
import com.belvinia.chd56lc.ui.adapter.baseAdapter.MultiItemTypeAdapter;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotifyFragment extends BaseFragment implements IMessageListView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rc_data)
    RecyclerView rcData;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private NotifyAdapter notifyAdapter;
    /**
     * One-based page number: load-more raises it before each fetch, and refresh or read-all resets
     * it to 1.
     */
    private int page=1;
    private int count=10;
    /**
     * The adapter holds this same list object, so code here clears it or appends to it and then
     * notifies the adapter; assigning a new list would leave the adapter showing the old one.
     */
    private List<MessageBean> messageBeans;
    @Inject
    @Named("MessageList")
    MessagePresenter messagePresenter;
    /**
     * Set on each item tap: true with readId for items opened in the web page, false for items
     * opened in the detail screen.
     */
    private boolean isPush=false;
    private String readId;
    public static final String NOTIFY_ID="notify_id";

    @Override
    protected void initView() {

        // Injection must finish before any listener or event handler below uses messagePresenter.
        DaggerMessageOrClassRoomComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .messageOrClassRoomModule(new MessageOrClassRoomModule(this))
                .build().inject(this);


        // The empty-state panel is shown until updateMessageList receives a non-empty page.
        llNodata.setVisibility(View.VISIBLE);
        rcData.setVisibility(View.GONE);
        tvNoData.setText("暂无平台信息");
        // Keeps any list the fragment instance already holds, so a rebuilt view reuses it.
        if(messageBeans==null){
            messageBeans=new ArrayList<>();
        }
        notifyAdapter=new NotifyAdapter(context,messageBeans);
        rcData.setLayoutManager(new LinearLayoutManager(context));
        rcData.setAdapter(notifyAdapter);
        notifyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {


                // An item with an activity URL opens in the web page, and its id is kept so the
                // read_message event can re-fetch it by id.
                if(!TextUtils.isEmpty(messageBeans.get(position).getActivityUrl())){
                    isPush=true;
                    String url=messageBeans.get(position).getActivityUrl();
                    readId=messageBeans.get(position).getId();
                    toActivity(new Intent(context, CommonWebActivity.class).putExtra("push",true).putExtra("url",url).putExtra("title",messageBeans.get(position).getMsgTitle()));
                }else {
                    isPush=false;
                    toActivity(new Intent(context, NotifyDetailActivity.class).putExtra("id",messageBeans.get(position).getId()));
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

       smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
           @Override
           public void onLoadMore(RefreshLayout refreshLayout) {

               page++;
               initDate();

           }

           @Override
           public void onRefresh(RefreshLayout refreshLayout) {

               // Reset order matters: load-more may have been turned off on the last page, and the
               // list is cleared before the fetch so the incoming page 1 is not appended after old
               // rows.
               page=1;
               smartRefresh.setEnableLoadMore(true);
               messageBeans.clear();
               initDate();


           }
       });

        // Triggers onRefresh, which loads the first page; the fragment then registers for EventBus
        // string events.
        smartRefresh.autoRefresh();
        EventBus.getDefault().register(this);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerEvent(String s){

        if (s.equals("read_message")){
            if (!isPush){
                smartRefresh.autoRefresh();
            }else {
                // The reply arrives in setMessageDetail, which reloads the list.
                messagePresenter.getMessageById(readId);


            }
        }

        if (s.equals("read_message_notify_type")){
            // The reply arrives in readAllMsg.
            messagePresenter.msgReadAll(2);
        }



    }

    @Override
    public void setMessageDetail(MessageBean messageBean) {
        // The returned message is not used; any detail result just reloads the list from page 1.
        smartRefresh.autoRefresh();
    }

    @Override
    public void readAllMsg() {
        ToastUtils.showToast("操作成功");
        page=1;
        smartRefresh.setEnableLoadMore(true);
        messageBeans.clear();
        initDate();
    }

    private void initDate() {
        // Requests count (10) items of message type 2 for the current page.
        messagePresenter.paginageMsgList(page,count,2);
    }


    @Override
    public int loadLayoutResID() {
        return R.layout.fragment_notify;
    }

    @Override
    public void updateMessageList(PageListBean<MessageBean> messageBeanPageListBean) {
        // Only a non-empty page is appended. Load-more is turned off when the returned page equals
        // totalPageNo: with totalPageNo 3, the response for page 3 disables it.
        if(null!=messageBeanPageListBean&&null!=messageBeanPageListBean.getArray()&&messageBeanPageListBean.getArray().size()>0){
            llNodata.setVisibility(View.GONE);
            rcData.setVisibility(View.VISIBLE);
            messageBeans.addAll(messageBeanPageListBean.getArray());
            if(messageBeanPageListBean.getPage()==messageBeanPageListBean.getTotalPageNo()){
                smartRefresh.setEnableLoadMore(false);
            }
        }
        // After a refresh with no results, the list is still empty, so the empty-state panel
        // returns.
        if(messageBeans.size()<=0){
            llNodata.setVisibility(View.VISIBLE);
            rcData.setVisibility(View.GONE);
        }
        notifyAdapter.setMsgType(0);
        notifyAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ends whichever animation, load-more or refresh, started the request.
        if(smartRefresh.isLoading()) smartRefresh.finishLoadMore(); //结束加载
        if(smartRefresh.isRefreshing())  smartRefresh.finishRefresh();//结束刷新
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter's pending work and unregisters from EventBus so that no callback or
        // event reaches a fragment whose views are gone.
        if(messagePresenter!=null) messagePresenter.onUnsubscribe();
        if(EventBus.getDefault().isRegistered(this)){

            EventBus.getDefault().unregister(this);
        }
    }
}
