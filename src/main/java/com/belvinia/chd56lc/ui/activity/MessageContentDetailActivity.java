/*
 * Shows one message's title, send time and content, taken from the Serializable intent extra
 * "message_detail". It also reports the message as read to the server using the "log_id" extra.
 * When that request succeeds it sends a broadcast with a fixed action string. The lifecycle
 * callbacks pass through to the base class's setResume and setPause hooks.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.MessageCenterDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;

public class MessageContentDetailActivity extends BaseActivity {
    private TextView tv_message_title;
    private TextView tv_message_time;
    private TextView tv_message_content;
    /**
     * Starts as an empty object, but initData replaces it with the intent extra before any field
     * is read.
     */
    private MessageCenterDataInfo mData=new MessageCenterDataInfo();

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_message_content_detail;
    }

    @Override
    public void initView() {
        tv_message_title= (TextView) findView(R.id.tv_message_title);
        tv_message_time= (TextView) findView(R.id.tv_message_time);
        tv_message_content= (TextView) findView(R.id.tv_message_content);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        setTitle("消息详情");
        // The read-status request depends only on the log_id extra, so it is sent before the views
        // are filled and runs asynchronously.
        auroraSetMessageStatus(getIntent().getStringExtra("log_id"));
        mData= (MessageCenterDataInfo) getIntent().getSerializableExtra("message_detail");
        // Concatenating with "" turns a null field into the text "null" instead of passing null to
        // setText.
        tv_message_title.setText(""+mData.getMessagetitle());
        tv_message_time.setText(""+mData.getSendtime());
        tv_message_content.setText(""+mData.getContent());
    }

    /**
     * 修改消息状态是已阅读状态
     */
    private void auroraSetMessageStatus(String  log_id){
        HttpRequestUtil.auroraSetMessageStatus(log_id,new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                // The broadcast is sent only on success, so a failed read-status request notifies
                // no one.
                sendBroad("com.belvinia.chd56lc.MainActivity.update_message");
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {

            }
        });
    }

    @Override
    public void onClick(View v, int id) {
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
}
