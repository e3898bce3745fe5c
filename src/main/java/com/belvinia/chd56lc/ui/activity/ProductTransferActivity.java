/*
 * Shows a held order's transfer details and submits a request to transfer it. initData reads the
 * order and bid ids from the intent and uses the bid id to set the title and the visibility of the
 * expiry row and tips. It then loads the transfer preview when the order id is non-empty. The
 * confirm button is clickable only while the agreement checkbox is checked, and a successful
 * submission shows a toast and closes the screen. The template link opens a web page, and the rule
 * link opens a full-width dialog with an image.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ReedmViewInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;
import com.squareup.picasso.Picasso;

/**
 * 产品转让
 */
public class ProductTransferActivity extends BaseActivity {
    /**
     * 转让金额
     **/
    private TextView tv_transfer_amount;
    /**
     * 标的利率
     **/
    private TextView tv_transfer_interest;
    /**
     * 投资日期
     **/
    private TextView tv_investment_time;
    /**
     * 到期日期
     **/
    private TextView tv_expire_date;
    /**
     * 协议范本
     **/
    private TextView transfer_letter;
    /**
     * 规则
     **/
    private TextView transfer_rule;
    /**
     * Tips
     **/
    private TextView tv_tips;
    /**
     * 同意协议
     **/
    private CheckBox cb_agree;
    /**
     * 提交
     **/
    private Button btn_confirm;

    /**
     * Preview returned by getReedmView; it is used only to fill the four detail views.
     */
    private ReedmViewInfo reedmViewInfo;
    private Dialog explainDialog;
    private RelativeLayout ry_expire_date;
    /**
     * From the "order_id" extra. When it is empty or missing, neither the preview request nor the
     * transfer request is sent.
     */
    private String orderId;
    /**
     * From the "bids_id" extra as a string. It must parse as an integer, or initData throws
     * NumberFormatException.
     */
    private String bids_id;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_product_transfer;
    }

    @Override
    public void initView() {
        tv_transfer_amount = (TextView) findView(R.id.tv_transfer_amount);
        tv_transfer_interest = (TextView) findView(R.id.tv_transfer_interest);
        tv_investment_time = (TextView) findView(R.id.tv_investment_time);
        tv_expire_date = (TextView) findView(R.id.tv_expire_date);
        transfer_letter = (TextView) findView(R.id.transfer_letter);
        transfer_rule = (TextView) findView(R.id.transfer_rule);
        tv_tips = (TextView) findView(R.id.tv_tips);
        cb_agree = (CheckBox) findView(R.id.cb_agree);
        btn_confirm = (Button) findView(R.id.btn_confirm);
        ry_expire_date = (RelativeLayout) findView(R.id.ry_expire_date);

        // The layout text must contain 协议范本, because indexOf returns -1 otherwise and setSpan
        // rejects a negative start. The colour runs from the first occurrence of that phrase to
        // the end of the text.
        String content = transfer_letter.getText().toString();
        SpannableString s = new SpannableString(content);
        //协议范本部分文字着色
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBF66")), content.indexOf("协议范本"), content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        transfer_letter.setText(s);

    }

    @SuppressWarnings("unused")
    private int sp2px(float spValue) {
        final float fontScale = this.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    public void initListener() {
        transfer_letter.setOnClickListener(this);
        transfer_rule.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        // This must come after setOnClickListener, which marks the view clickable. This line then
        // resets it to match the checkbox's starting state.
        btn_confirm.setClickable(cb_agree.isChecked());
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Clickability follows the checkbox. The initial state is taken from the
                    // checkbox when the click listener is attached.
                    btn_confirm.setClickable(true);
                } else {
                    btn_confirm.setClickable(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("order_id");
        bids_id = getIntent().getStringExtra("bids_id");
        // Example: an id of 3 sets the day title and hides the expiry row and tips, while 4 sets
        // the month title and shows both. Any other id shows both and keeps the default title.
        if (Integer.parseInt(bids_id) == 3) {
            setTitle(getResources().getString(R.string.product_day_profit));
            ry_expire_date.setVisibility(View.GONE);
            tv_tips.setVisibility(View.GONE);
        } else if (Integer.parseInt(bids_id) == 4) {
            setTitle(getResources().getString(R.string.product_month_profit));
            ry_expire_date.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            ry_expire_date.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.VISIBLE);
        }
        // An empty order id skips the request, leaving the views with their layout text.
        if (!TextUtils.isEmpty(orderId)) {
            getReedmView(orderId);
        }
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            //债权转让确认
            case R.id.btn_confirm:
                // The request is sent only for a non-empty order id; the checkbox gate is applied
                // through clickability, not checked here.
                if (!TextUtils.isEmpty(orderId)) {
                    setReem(orderId);
                }
                break;
            case R.id.transfer_letter:
                Intent intent = new Intent(mContext, CommonWebActivity.class);
                intent.putExtra("URL", "https://lc.example/bids/redeem_letter");
                intent.putExtra("TITLE", "债权转让协议范本");
                startActivity(intent);
                break;
            case R.id.transfer_rule:
                showPopAction();
                break;
            default:
                break;
        }
    }

    /**
     * 获取转让的数据
     *
     * @param orderid
     */
    private void getReedmView(String orderid) {
        // Start shows the wait dialog, and both Success and Failure close it. A null parse leaves
        // the four views unchanged.
        HttpRequestUtil.getReedmView(orderid, new HttpResponseHandler(mContext) {

            @Override
            public void Start() {
                WaitDialog.showDialog(mContext);
            }

            @Override
            public void Success() {
                WaitDialog.closeDialog();
                reedmViewInfo = httpParse.parserReedmView(mContext);
                if (reedmViewInfo != null) {
                    tv_transfer_amount.setText(reedmViewInfo.getRedeemMoney());
                    tv_transfer_interest.setText(reedmViewInfo.getYearrate());
                    tv_investment_time.setText(reedmViewInfo.getInvestfromdate());
                    tv_expire_date.setText(reedmViewInfo.getInvesttodate());
                }

            }

            @Override
            public void Failure() {
                WaitDialog.closeDialog();
            }
        });
    }

    /**
     * 申请转让
     *
     * @param orderid
     */
    private void setReem(String orderid) {
        // On success the screen finishes. On failure it stays open, so confirm can be tapped
        // again.
        HttpRequestUtil.setReedm(orderid, new HttpResponseHandler(mContext) {

            @Override
            public void Start() {
                WaitDialog.showDialog(mContext);
            }

            @Override
            public void Success() {
                WaitDialog.closeDialog();
                SingleToask.showMsg("申请转让成功", getContext());
                finish();
            }

            @Override
            public void Failure() {
                WaitDialog.closeDialog();
            }
        });
    }

    private void showPopAction() {
        // Builds a new dialog on each tap; the close button dismisses the one held in
        // explainDialog.
        explainDialog = new Dialog(this, R.style.dialogfull);
        View view = View.inflate(this, R.layout.dialog_new_action, null);
        ImageView img_action_icon = (ImageView) view.findViewById(R.id.img_action_icon);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        Picasso.with(this).load(R.drawable.img_wdzr_tc).into(img_action_icon);
        explainDialog.setContentView(view);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (explainDialog != null) {
                    explainDialog.dismiss();
                }
            }
        });
        Window dialogWindow = explainDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The dialog is given the full screen width.
        params.width = UIUtils.getScreenWidth();
        explainDialog.show();
    }

}
