/*
 * Shows the details of moving an existing investment into another product and submits that move
 * once the trade password is entered. On start it reads the amount and bid ids from the intent and
 * asks the server for the step-two preview. That preview is kept in mData, which then fills the
 * views. Separately, it refreshes the cached account data in shared preferences. Confirming needs
 * the agreement box selected, then opens either the set-password page or a password dialog whose
 * callback sends the transfer request. A static flag blocks a second submission until the server
 * answers, and success broadcasts two actions and closes the screen after a delay.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ProductSwitchTransactionInfo;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Constants;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.DialogDetailWidget;
import com.belvinia.chd56lc.ui.widget.PayPasswordView;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

public class ProductSwitchToActivity extends BaseActivity {
    private TextView tv_switch_money;
    /**
     * 产品名称
     **/
    private TextView tv_product_left;
    private TextView tv_product_right;
    /**
     * 转投的金额
     **/
    private TextView tv_switch_to_money;
    /**
     * 产品名称
     **/
    private TextView tv_product_type;
    /**
     * 产品利率
     **/
    private TextView tv_product_rate;
    /**
     * 预期收益
     **/
    private TextView tv_expected_return;
    /**
     * 转投规则提示
     */
    private TextView tv_product_switch_to_rule;
    /**
     * 下期是否转投
     */
    private ImageView img_select_next_date;
    /**
     * 增息期
     */
    private RelativeLayout rly_increase_interest;
    /**
     * 是否同意协议
     */
    private ImageView img_select_agreement;
    /**
     * 借款协议
     */
    private TextView tv_loan_agreement;
    /**
     * 投资服务
     */
    private TextView tv_management_service;
    /**
     * 确认转投
     */
    private TextView tv_switch_confirm;

    /**
     * Step-two preview from the server. It stays null until transferSelect succeeds, and every
     * reader other than initViewData checks for null first.
     */
    private ProductSwitchTransactionInfo mData;
    private Dialog dialog = null;
    private UserAccountInfo userInfo;
    /**
     * Amount from the "transfer_money" extra. It is passed to the password view, sent in both
     * requests and appended to the contract link.
     */
    private String switchMoney;
    /**
     * Holds 0 or 1. Taps on the next-period box set it, and it is recomputed from that box just
     * before submission.
     */
    private int is_reinvest;
    /**
     * Target id from the "bids_id" extra, or -11 when that extra is absent. It is sent as bcid in
     * both requests.
     */
    private int bicd_id;
    private String tranfer_bids_id;
    private DialogDetailWidget mDialogWidget;
    /**
     * Submission lock shared by every instance because it is static. It is set just before
     * transferSuccess is called and cleared in both its Success and Failure callbacks, so while a
     * request is pending, further password confirmations send nothing.
     */
    private static boolean FALG = false;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_product_switch_to;
    }

    @Override
    public void initView() {
        tv_switch_money = (TextView) findView(R.id.tv_switch_money);
        tv_product_left = (TextView) findView(R.id.tv_product_left);
        tv_product_right = (TextView) findView(R.id.tv_product_right);
        tv_switch_to_money = (TextView) findView(R.id.tv_switch_to_money);
        tv_product_type = (TextView) findView(R.id.tv_product_type);
        tv_product_rate = (TextView) findView(R.id.tv_product_rate);
        tv_expected_return = (TextView) findView(R.id.tv_expected_return);
        tv_product_switch_to_rule = (TextView) findView(R.id.tv_product_switch_to_rule);
        img_select_next_date = (ImageView) findView(R.id.img_select_next_date);
        rly_increase_interest = (RelativeLayout) findView(R.id.rly_increase_interest);
        img_select_agreement = (ImageView) findView(R.id.img_select_agreement);
        tv_loan_agreement = (TextView) findView(R.id.tv_loan_agreement);
        tv_management_service = (TextView) findView(R.id.tv_management_service);
        tv_switch_confirm = (TextView) findView(R.id.tv_switch_confirm);
    }

    @Override
    public void initListener() {
        img_select_next_date.setOnClickListener(this);
        img_select_agreement.setOnClickListener(this);
        tv_loan_agreement.setOnClickListener(this);
        tv_management_service.setOnClickListener(this);
        tv_switch_confirm.setOnClickListener(this);
        rly_increase_interest.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle(UIUtils.getString(R.string.btn_switch));
        //查询个人信息
        getUserInfo();
        // The three extras must be read before transferSelect below, which sends them. The account
        // refresh above is an independent request whose result this screen does not wait for.
        switchMoney = getIntent().getStringExtra("transfer_money");
        bicd_id = getIntent().getIntExtra("bids_id", -11);
        tranfer_bids_id = getIntent().getStringExtra("tranfer_bids_id");
        // The agreement box starts selected, so confirm works without touching it first.
        img_select_agreement.setSelected(true);
        transferSelect(Constants.TRANSFER_STEP_SECOND, switchMoney, bicd_id, tranfer_bids_id);
    }

    @Override
    public void onClick(View v, int id) {
        // Dispatches on the view's own id; the id parameter is not consulted.
        switch (v.getId()) {

            case R.id.img_select_agreement:
                if (img_select_agreement.isSelected()) {
                    img_select_agreement.setSelected(false);
                } else {
                    img_select_agreement.setSelected(true);
                }
                break;
            case R.id.img_select_next_date:
                // Keeps is_reinvest matched to the box: selected gives 1, unselected gives 0.
                if (img_select_next_date.isSelected()) {
                    img_select_next_date.setSelected(false);
                    is_reinvest = 0;
                } else {
                    img_select_next_date.setSelected(true);
                    is_reinvest = 1;
                }
                break;
            case R.id.rly_increase_interest:
                showSwitchToRule();
                break;
            case R.id.tv_loan_agreement:
                // mData is set only by a successful transferSelect, so a tap before that
                // response arrives does nothing.
                if (mData == null) {
                    break;
                }
                Intent loanIntent = new Intent(mContext, LoanContractNewActivity.class);
                // The amount and the preview's bid id are appended as query parameters of the
                // contract page.
                loanIntent.putExtra("URL", "https://lc.example/bids/bids_contract&bidsmoney=" + switchMoney + "&bcid=" + mData.getBids().getBids_id());
                startActivity(loanIntent);
                break;
            case R.id.tv_management_service:
                startPage(InvestmentServiceActivity.class);
                break;
            case R.id.tv_switch_confirm:
                // Example: with the box unselected, a tap only shows a toast naming both
                // agreements and sends nothing.
                if (!img_select_agreement.isSelected()) {
                    SingleToask.showMsg("请同意" + UIUtils.getString(R.string.loan_contract) + "和"
                            + UIUtils.getString(R.string.investment_service), mContext);
                } else {
                    // Reads the cached trade-password flag. A value of 0 opens the page to set one
                    // and 1 asks for it; any other value makes the tap do nothing.
                    if (SharePreferenceUtil.getIsTradepassword() == 0) {
                        //跳转设置交易密码页
                        startPage(SetModifyDetailActivity.class);
                    } else if (SharePreferenceUtil.getIsTradepassword() == 1) {
                        //输入交易密码后提交转投
                        showDetailPassword();
                    }
                }

                break;
            default:
                break;

        }
    }

    private void showSwitchToRule() {
        // Builds a new dialog on every tap and stores it in dialog, which the button listener
        // below dismisses.
        dialog = new Dialog(mContext, R.style.dialogfull);
        View view = View.inflate(mContext, R.layout.dialog_what_deposit, null);
        TextView text_content_1 = (TextView) view.findViewById(R.id.text_content_1);
        TextView text_content_2 = (TextView) view.findViewById(R.id.text_content_2);
        TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(UIUtils.getString(R.string.product_re_cast_what_continue) + "");
        btn_know.setText(UIUtils.getString(R.string.btn_know) + "");
        if (mData != null) {
            text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1) + mData.getBids().getLimittime() + "天则加息" +
                    mData.getBids().getRe_changerate() + UIUtils.getString(R.string.product_what_rule_one_2) + mData.getBids().getTotol_rate()
                    + UIUtils.getString(R.string.product_what_rule_one_3) + mData.getBids().getTotol_rate() + "计息；");

            text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1) + mData.getBids().getYearrate() + UIUtils.getString(R.string.product_what_rule_two_2));
        }
        // 无加息数据时显示默认规则
        if (mData == null || StringUtils.isEmpty(mData.getBids().getRe_changerate())) {
            text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1) + "30天则加息1.00%" +
                    UIUtils.getString(R.string.product_what_rule_one_2) + "9.56%" + UIUtils.getString(R.string.product_what_rule_one_3) + "9.56%计息;");
            text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1) + "8.56%" + UIUtils.getString(R.string.product_what_rule_two_2));
        } else {
            text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1) + mData.getBids().getLimittime() + "天则加息" +
                    mData.getBids().getRe_changerate() + UIUtils.getString(R.string.product_what_rule_one_2) + mData.getBids().getTotol_rate()
                    + UIUtils.getString(R.string.product_what_rule_one_3) + mData.getBids().getTotol_rate() + "计息；");

            text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1) + mData.getBids().getYearrate() + UIUtils.getString(R.string.product_what_rule_two_2));
        }
        btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is four fifths of the screen, multiplied before dividing. For example, 1080 px
        // becomes 4320 / 5 = 864 px.
        params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
        dialog.show();
    }

    /**
     * 转投弹窗信息确认
     *
     * @param bidsmoney    产品转投后金额
     * @param bcid         转投产品id
     * @param bids_id      当前要转投的标的id
     */
    private void transferSelect(int step, String bidsmoney, int bcid, String bids_id) {
        // The step argument selects the server stage, and initData passes TRANSFER_STEP_SECOND. On
        // failure or a null parse, mData stays null and the views keep their layout text.
        HttpRequestUtil.transferSelect(step, bidsmoney, bcid, bids_id, new HttpResponseHandler(mContext) {
            @Override
            public void Start() {
            }

            @Override
            public void Success() {
                mData = httpParse.parseTransferSelectSecond(mContext);
                if (mData != null) {
                    initViewData();
                }
            }

            @Override
            public void Failure() {

            }
        });
    }

    /**
     * Requires mData to be non-null; it is called only from the transferSelect success path.
     */
    protected void initViewData() {
        // Both amount views show the same bidsmoney and fall back to "00.00" when its string form
        // is empty. Expected return uses the same fallback.
        tv_switch_money.setText(StringUtils.isEmpty(mData.getBidsmoney() + "") ? "00.00" : (mData.getBidsmoney() + ""));
        tv_product_right.setText(mData.getBids().getBids_name() + "");
        tv_switch_to_money.setText(StringUtils.isEmpty(mData.getBidsmoney() + "") ? "00.00" : (mData.getBidsmoney() + ""));
        tv_product_type.setText(mData.getBids().getBids_name() + "");
        tv_product_rate.setText(mData.getBids().getYearrate() + "");
        tv_expected_return.setText(StringUtils.isEmpty(mData.getIncome() + "") ? "00.00" : (mData.getIncome() + ""));
        // substring(5) drops the first five characters of validtodate, so that value must have at
        // least five characters.
        tv_product_switch_to_rule.setText("可立即转投成功,转出产品收益截至" + (mData.getBids().getValidtodate().substring(5, mData.getBids().getValidtodate().length())) + ",转投后当日产生收益。");
        // This only pre-selects the box. A server value other than 1 leaves the box as it was, and
        // is_reinvest is not set here because onSurePay reads the box instead.
        if (mData.getIs_reinvest() == 1) {
            img_select_next_date.setSelected(true);
        }
    }

    /**
     * 密码弹框
     */
    private void showDetailPassword() {
        // The password view from getDecorViewDialog becomes the dialog body. The widget is kept in
        // a field so the cancel and success callbacks can dismiss it.
        mDialogWidget = new DialogDetailWidget(this, getDecorViewDialog());
        mDialogWidget.show();
    }

    private View getDecorViewDialog() {
        // PayPasswordView gets the amount and a listener; onSurePay receives the typed password.
        return PayPasswordView.getInstance(switchMoney, this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
                // The flag sent to the server follows the checkbox: selected sends "1",
                // unselected sends "0", the same mapping set in onClick.
                if (img_select_next_date.isSelected()) {
                    is_reinvest = 1;
                } else {
                    is_reinvest = 0;
                }
                // Only the first confirmation while no request is pending goes through. A repeat
                // confirmation before the server answers is dropped.
                if (!FALG) {
                    FALG = true;
                    transferSuccess(switchMoney, bicd_id, password, tranfer_bids_id, is_reinvest+"");

                }

            }

            @Override
            public void onCancelPay() {
                // Nulling the widget makes the success callback skip its dismiss when the user has
                // already cancelled.
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }
        }).getView();
    }

    /**
     *
     * @param bidsmoney 产品转投后金额	以分为单位
     * @param bcid	转投标的id
     * @param tradepassword	是	交易密码	交易密码
     * @param bids_id	是	要转投的标的id
     * @param is_reinvest
     */
    protected void transferSuccess(String bidsmoney, int bcid, String tradepassword, String bids_id,String is_reinvest) {
        HttpRequestUtil.transferSuccess(bidsmoney, bcid+"", tradepassword, bids_id,is_reinvest, new HttpResponseHandler(mContext) {
            @Override
            public void Start() {
            }

            @Override
            public void Success() {
                // FALG is reset whether or not the dialog is still showing. The activity
                // finishes 1.5 s later.
                FALG = false;
                if (mDialogWidget != null) {
                    mDialogWidget.dismiss();
                    hideKeyboard();
                }
                hideKeyboard();
                SingleToask.showMsg("转投成功",mContext);
                // The first broadcast names the assets fragment update and the second names the
                // ProductSwitchActivity finish. sendBroad is inherited from BaseActivity.
                sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
                sendBroad("com.belvinia.chd56lc.ProductSwitchActivity.finish");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1500);
            }

            @Override
            public void Failure() {
                // Clearing the lock lets the user confirm again from the password dialog, which is
                // left open on failure.
                FALG = false;
            }
        });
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

    private void getUserInfo() {
        // Fetches details for the cached account and, on success, mirrors them field by field into
        // shared preferences.
        HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext) {
            @Override
            public void Start() {
            }

            @Override
            public void Success() {
                userInfo = httpParse.parsereCheckAccountInfomation(mContext);
                if (userInfo != null) {
                    // The whole object is cached and is_persion_upload set only when the parse
                    // returned an account.
                    SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", true);
                    SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info", userInfo);//缓存到本地
                }

                // These reads are skipped when the parse returned null.
                if (userInfo == null) {
                    return;
                }
                SharePreferenceUtil.saveStringDataToSp("wxshop_id", userInfo.getWxshop_id());
                SharePreferenceUtil.saveStringDataToSp("usertype_id", userInfo.getUsertype_id());
                SharePreferenceUtil.saveStringDataToSp("wxuser_id", userInfo.getWxuser_id());//id
                SharePreferenceUtil.saveStringDataToSp("bank_name", userInfo.getBank());//银行卡名称
                SharePreferenceUtil.saveStringDataToSp("bank_last_four", userInfo.getBank_account());//银行卡后四位
                SharePreferenceUtil.saveStringDataToSp("handle_id", userInfo.getId_number());//身份证号
                SharePreferenceUtil.saveStringDataToSp("handle_phone", userInfo.getMobile());//手机号
                SharePreferenceUtil.saveStringDataToSp("realname", userInfo.getRealname());//用户真实姓名
                SharePreferenceUtil.saveIntDataToSp("bank_authstatus", userInfo.getBank_authstatus());//银行卡是否绑定
                SharePreferenceUtil.saveIntDataToSp("id_authstatus", userInfo.getId_authstatus());//身份证是否绑定

                // The hand-password value is turned into a string and parsed back to an int, so it
                // must be numeric or parseInt throws.
                SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt(userInfo.getHandpassword() + ""));
                SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());
                SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
                SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());

                SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
                SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());

                // Stores the istradepassword value under the key "tradepassword".
                SharePreferenceUtil.saveIntDataToSp("tradepassword", userInfo.getIstradepassword());//是否设置交易密码


            }

            @Override
            public void Failure() {
            }
        });
    }

}
