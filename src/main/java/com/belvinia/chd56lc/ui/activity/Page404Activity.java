/*
 * Error screen reached when a page fails to load. Its refresh button checks connectivity: when a
 * network is available it opens MainActivity and finishes, otherwise it shows a toast and stays on
 * screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;

public class Page404Activity extends BaseActivity {
    private Button btnRefresh;
    private ImageView img;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_page404;
    }

    @Override
    public void initView() {
        btnRefresh = (Button) findView(R.id.btnRefresh);
        img = (ImageView) findView(R.id.imgView404);

    }

    @Override
    public void initListener() {
        btnRefresh.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.btnRefresh:
                //判断是否有网络，有的话，回到主页面，没有的话，提示当前网络无连接
                boolean isNetwork = NetUtil.isNetworkAvailable(mContext);
                // Only the presence of a network connection is checked here; the failed page is
                // not retried, and the user starts over from the main screen.
                if (isNetwork) {

                    startPage(MainActivity.class);
                    // Finishing removes the error screen from the back stack, so back from the
                    // main screen does not return here.
                    finish();
                } else {
                    // Staying on this screen lets the user press refresh again once a connection
                    // returns.
                    SingleToask.showMsg(UIUtils.getString(R.string.page404), mContext);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same resume and pause hooks that the detail page calls.
        setResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPause();
    }
}
