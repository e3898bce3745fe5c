/*
 * Lets the user choose whether a matured order is reinvested ("continue depositing") or returned
 * to balance, then submits the change. initData reads the order id, the current reinvest flag and
 * a maturity date from the intent, and marks one of two image checkboxes. Row clicks only flip the
 * local selection. The confirm button, and the confirm button inside the reinvest dialog, compare
 * that selection with the original flag and call the server only when it differs. On success the
 * activity broadcasts an update action and finishes. The shared dialog field holds whichever
 * dialog was built last.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

public class ContinueInvestmentActivity extends BaseActivity {
    /**
     * 续投提示
     **/
    private TextView tv_xutou_tip;
    /**
     * 续投选择
     **/
    private ImageView iv_xutou_checkbox, iv_turnout_checkbox;
    /**
     * 续投内容、退回余额内容
     **/
    private RelativeLayout rl_xutou_content, rl_turnout_content;
    /**
     * 确定按钮、预计到账提示
     **/
    private TextView tv_product_recast_ok, tv_expect_time_maturity;
    /**
     * Holds the most recently built dialog, either the reinvest confirmation or the tip. The
     * success handler dismisses whichever one it is if it is still showing.
     */
    private Dialog dialog = null;
    /**
     * 续投内容订单 order_id
     **/
    private String order_id = "";
    /**
     * The original state from the intent: 1 means continue depositing, and any other value is
     * shown as returned to balance. It is compared with the current selection so that an unchanged
     * choice never sends a request.
     */
    private int is_reinvest;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_continue_investment;
    }

    @Override
    public void initView() {
        tv_xutou_tip = (TextView) findView(R.id.tv_xutou_tip);
        iv_xutou_checkbox = (ImageView) findView(R.id.iv_xutou_checkbox);
        iv_turnout_checkbox = (ImageView) findView(R.id.iv_turnout_checkbox);
        tv_product_recast_ok = (TextView) findView(R.id.tv_product_recast_ok);
        tv_expect_time_maturity = (TextView) findView(R.id.tv_expect_time_maturity);
        rl_xutou_content = (RelativeLayout) findView(R.id.rl_xutou_content);
        rl_turnout_content = (RelativeLayout) findView(R.id.rl_turnout_content);
    }

    @Override
    public void initListener() {
        tv_xutou_tip.setOnClickListener(this);
        tv_product_recast_ok.setOnClickListener(this);
        rl_xutou_content.setOnClickListener(this);
        rl_turnout_content.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("续投");
        order_id = getIntent().getStringExtra("order_id");
        // With the default of 0, a missing extra starts with the return-to-balance box selected.
        is_reinvest = getIntent().getIntExtra("is_reinvest", 0);
        tv_expect_time_maturity.setText("预计" + getIntent().getStringExtra("validtodate") + "到账,可买入其它产品");
        setSelectRenivest(is_reinvest);
    }

    /**
     * Keeps the two boxes mutually exclusive, so exactly one is selected after each call. Only 1
     * selects continue; 0, 2 or any other value select return.
     */
    private void setSelectRenivest(int is_reinvest) {
        if (is_reinvest == 1) {
            iv_xutou_checkbox.setSelected(true);
            iv_turnout_checkbox.setSelected(false);
        } else {
            iv_xutou_checkbox.setSelected(false);
            iv_turnout_checkbox.setSelected(true);
        }
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            // Only the local selection changes here. Nothing is sent until a confirm button is
            // pressed.
            case R.id.rl_turnout_content:  /** 退回余额 **/
                setSelectRenivest(0);
                break;
            case R.id.rl_xutou_content: /** 继续存入 **/
                // Choosing reinvest also opens the confirmation dialog. Cancelling it leaves the
                // reinvest box selected.
                setSelectRenivest(1);
                showXutouDialog();
                break;
            case R.id.tv_product_recast_ok:/** 确定 **/
                // -11 marks "neither selected". The turnout check comes last, so it would win if
                // both boxes were selected.
                int is_select_orignal_number = -11;
                if (iv_xutou_checkbox.isSelected()) {
                    is_select_orignal_number = 1;
                }
                if (iv_turnout_checkbox.isSelected()) {
                    is_select_orignal_number = 0;
                }
                // Opened with is_reinvest 1, tapping the return row gives 0, which differs from 1,
                // so the request is sent. Confirming without a change gives 1 == 1 and only a
                // toast. With is_reinvest 2, the selection 0 never equals it, so a request goes
                // out even though the screen showed return.
                if (is_select_orignal_number == is_reinvest) {
                    if (is_select_orignal_number == 1) {
                        SingleToask.showMsg("已是“继续存入”状态,无需修改", mContext);
                    } else if (is_select_orignal_number == 0) {
                        SingleToask.showMsg("已是“到期返回余额”状态,无需修改", mContext);
                    }
                } else {
                    userAjaxreinvest();
                }
                break;
            case R.id.tv_xutou_tip://续投提示
                showXutouTip();
                break;
        }
    }

    //设置续投状态
    private void userAjaxreinvest() {
        // Recomputes the value from the checkboxes rather than taking one from the caller, with
        // the same precedence as the confirm handlers.
        int reinvest = -11;
        if (iv_xutou_checkbox.isSelected()) {
            reinvest = 1;
        }
        if (iv_turnout_checkbox.isSelected()) {
            reinvest = 0;
        }
        // The account comes from shared preferences and the order id from the intent.
        HttpRequestUtil.userAjaxreinvest(SharePreferenceUtil.getAccount(), order_id, reinvest,
                new HttpResponseHandler(mContext) {
                    @Override
                    public void Success() {
                        // Closes the wait dialog opened in Start before any other action.
                        WaitDialog.closeDialog();
                        // An empty server message counts as plain success: the stored dialog is
                        // closed and a generic toast shown. Otherwise the server text is shown
                        // instead.
                        if (StringUtils.isEmpty(httpParse.msg)) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            SingleToask.showMsg("修改成功", mContext);
                        } else {
                            SingleToask.showMsg(httpParse.msg + "", mContext);
                        }
                        //续投回来后要结束自己界面。。。
                        sendBroad("com.belvinia.chd56lc.AsstesSeasonActivity.update");
                        finish();
                    }

                    @Override
                    public void Start() {
                        WaitDialog.showDialog(mContext);
                    }

                    @Override
                    public void Failure() {
                        // On failure the screen stays open with the changed selection, so the user
                        // can press confirm again.
                        WaitDialog.closeDialog();
                        SingleToask.showMsg("修改失败，请稍后重试", mContext);
                    }
                });
    }

    private void showXutouDialog() {
        // A new Dialog is built on every tap of the reinvest row and replaces the field.
        dialog = new Dialog(mContext, R.style.dialogfull);
        View view = View.inflate(mContext, R.layout.dialog_xutou_content, null);
        ImageView img_xutou = (ImageView) view.findViewById(R.id.iv_xutou_nr);
        TextView btn_sure = (TextView) view.findViewById(R.id.tv_xutou_ok);
        TextView btn_cancle = (TextView) view.findViewById(R.id.tv_xutou_cancle);
        img_xutou.setImageResource(R.drawable.bg_xutou_nr);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int is_select_orignal_number = -11;
                if (iv_xutou_checkbox.isSelected()) {
                    is_select_orignal_number = 1;
                }
                if (iv_turnout_checkbox.isSelected()) {
                    is_select_orignal_number = 0;
                }
                // Same check as the main confirm button, but the dialog is dismissed here when
                // nothing changed. Otherwise it stays open until the success handler closes it.
                if (is_select_orignal_number == is_reinvest) {
                    if (is_select_orignal_number == 1) {
                        SingleToask.showMsg("已是“继续存入”状态,无需修改", mContext);
                    } else if (is_select_orignal_number == 0) {
                        SingleToask.showMsg("已是“到期返回余额”状态,无需修改", mContext);
                    }
                    dialog.dismiss();
                } else {
                    userAjaxreinvest();
                }

            }
        });

        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Computes four fifths of the screen width and writes it into the window's attribute
        // object; for example, 1080 px gives 864.
        lp.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
        dialog.show();
    }

    private void showXutouTip() {
        // The tip dialog also overwrites the shared field, so a later success dismisses this
        // dialog rather than the reinvest confirmation.
        dialog = new Dialog(mContext, R.style.dialogfull);
        View view = View.inflate(mContext, R.layout.dialog_xutou_tips, null);
        // The view with id btn_sure serves as the OK button; its text is set from the btn_ok
        // string resource.
        TextView tv_xutou_content = (TextView) view.findViewById(R.id.btn_sure);
        ImageView iv_img_content = (ImageView) view.findViewById(R.id.img_content);
        iv_img_content.setImageResource(R.drawable.bg_tanchuang02_nr);
        tv_xutou_content.setText("" + UIUtils.getString(R.string.btn_ok));
        tv_xutou_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
        dialog.show();
    }
}
