/*
 * Lets the user move an amount out of a held product (identified by the "bids_id" extra) back into
 * their account, up to the balance passed as "balance_money". On start it also fetches the user's
 * account data into shared preferences. Confirm checks the typed amount against that balance, then
 * either opens the trade-password setup screen or shows a pay-password dialog. Submitting the
 * dialog sends the transfer request, guarded by the static FALG flag. The text watcher keeps the
 * amount field to one dot, at most two decimals and no leading zeros.
 */
package com.belvinia.chd56lc.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.DialogDetailWidget;
import com.belvinia.chd56lc.ui.widget.PayPasswordView;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * <p>
 * Description: 日拆宝转出
 * </p>
 */
public class ProductDayTransferActivity extends BaseActivity {

    private EditText et_transfer_money;// 转出金额
    private TextView tv_transfer_confirm;// 确认转出
    /**
     * Created anew by showDetailPassword, dismissed and nulled on cancel, and dismissed on success
     * only if still set.
     */
    private DialogDetailWidget mDialogWidget;
    /**
     * Static, so the flag is shared by every instance of this screen and survives it; it is set
     * before the transfer request and cleared on failure or success.
     */
    private static boolean FALG = false;// 是否点击过转出
    /**
     * Written only by getUserInfo's success callback; nothing else in this screen reads it.
     */
    private UserAccountInfo userInfo;
    private String bids_id;// 标编号
    /**
     * Raw string from the intent extra: shown as-is in the hint and parsed to a double only when
     * confirm is pressed.
     */
    private String balanceMoney;// 账户余额
    @Override
    public int loadLayoutResID() {
        return R.layout.activity_product_day_transfer;
    }

    @Override
    public void initView() {
        et_transfer_money = findView(R.id.et_transfer_money);
        tv_transfer_confirm = findView(R.id.tv_transfer_confirm);

    }

    @Override
    public void initListener() {
        tv_transfer_confirm.setOnClickListener(this);
        // Every edit, including the watcher's own setText calls, passes through doubleTextWatcher,
        // so the field is normalized before confirm reads it.
        et_transfer_money.addTextChangedListener(doubleTextWatcher);

    }

    @Override
    public void initData() {
        setTitle(UIUtils.getString(R.string.btn_out));
        // The account request runs asynchronously; its results land in shared preferences, not in
        // this screen's fields.
        getUserInfo();
        bids_id = getIntent().getStringExtra("bids_id");
        balanceMoney = getIntent().getStringExtra("balance_money");
        et_transfer_money.setHintTextColor(UIUtils.getColor(R.color.txt_light_ccc_gray));
        // The balance text is not reformatted: "1234.5" gives the hint "最多转出1234.5元", and an empty
        // value gives "最多转出0.00元".
        et_transfer_money.setHint("最多转出"+(StringUtils.isEmpty(balanceMoney + "") ? "0.00元" : (balanceMoney + "元")));
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.tv_transfer_confirm:

                // Double.parseDouble would accept ".5", so this check is what rejects a bare "."
                // and any amount that starts with a dot.
                if (StringUtils.isEmpty(et_transfer_money.getText().toString().trim())||et_transfer_money.getText().toString().trim().equals(".")||et_transfer_money.getText().toString().trim().matches("\\.[0-9]+")) {
                    SingleToask.showMsg("请输入转出金额", mContext);
                    return;
                }
               // The text is already limited by the watcher, so "100.25" parses to 100.25.
               double  money = Double.parseDouble(et_transfer_money.getText().toString().trim() + "");
               // An empty balance counts as 0, so any amount greater than 0 is then rejected
               // below.
               double  ylmoney = StringUtils.isEmpty(balanceMoney + "") ? 0 : Double.parseDouble(balanceMoney + "");
                // Only a strictly larger amount is refused: 100 against a balance of 100 passes.
                if (money>ylmoney) {
                    SingleToask.showMsg("转出金额不能超过在持资产金额", mContext);
                    return;
                }

                // 0 sends the user to set a trade password and 1 opens the password dialog; any
                // other stored value makes the click do nothing.
                if (SharePreferenceUtil.getIsTradepassword() == 0) {
                    startPage(SetModifyDetailActivity.class);
                } else if (SharePreferenceUtil.getIsTradepassword() == 1) {
                    showDetailPassword();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 
     *<p>
     * Description:转出
     *</p>
     * @param bidsamount
     * @param tradepassword
     */
    private void transferToAccount(String bidsamount, String tradepassword) {

        // Success and Failure both clear FALG so the password dialog can submit again, and Start
        // does nothing.
        HttpRequestUtil.transferToAccount(bidsamount, bids_id, tradepassword, new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                FALG = false;
                if (null != mDialogWidget) {
                    mDialogWidget.dismiss();
                }
                SingleToask.showMsg("转出成功", mContext);
                hideKeyboard();// 隐藏键盘
                // The two action strings go out as broadcasts before finish(), so listeners get
                // them while this screen is closing.
                sendBroad("com.belvinia.chd56lc.AsstesDayActivity.finish");
                sendBroad("com.belvinia.chd56lc.MyAssetsFragment.update");
                finish();

            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {
                // Only the flag is reset: the password dialog stays open, so the user can retry
                // from it.
                FALG = false;
            }

        });
    }

    /**
     * 设置支付密码的时候弹出输入密码窗口
     */
    private void showDetailPassword() {
        // Each call builds a new dialog and replaces the reference, so success only dismisses the
        // most recent one.
        mDialogWidget = new DialogDetailWidget(this, getDecorViewDialog());
        mDialogWidget.show();
    }

    /**
     * 
     *<p>
     * Description:支付弹出页面
     *</p>
     */
    private View getDecorViewDialog() {
        // The amount passed here is the field text when the dialog opens, while onSurePay reads
        // the field again when the password is submitted.
        return PayPasswordView.getInstance(et_transfer_money.getText().toString().trim(), this,
                new PayPasswordView.OnPayListener() {
                    @Override
                    public void onSurePay(String password) {
                        // While a request is in flight, further submits are ignored; because FALG
                        // is static, this also holds across instances of this screen.
                        if (!FALG) {
                            FALG = true;
                            transferToAccount(et_transfer_money.getText().toString().trim(), password);
                        }

                    }

                    @Override
                    public void onCancelPay() {
                        // Dropping the reference also means a later success skips the dismiss in
                        // Success().
                        mDialogWidget.dismiss();
                        mDialogWidget = null;

                    }
                }).getView();
    }
    /**
     * Calling setText from inside onTextChanged runs this watcher again; that second pass sees
     * text that is already normalized and makes no further change.
     */
    private TextWatcher doubleTextWatcher = new TextWatcher() {
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 删除“.”后面超过2位后的数据
            if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                et_transfer_money.setText(s);
                et_transfer_money.setSelection(s.length());
            }
            
            // A lone "." becomes "0." with the cursor after the dot.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et_transfer_money.setText(s);
                et_transfer_money.setSelection(2);
            }
            
            // A leading zero may only be followed by a dot: "05" is reduced to "0", while "0.5" is
            // kept.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et_transfer_money.setText(s.subSequence(0, 1));
                    et_transfer_money.setSelection(1);
                    return;
                }
            }
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
        }
        
        @Override
        public void afterTextChanged(Editable s) {
            // A second dot is removed as it is typed: "1.2." becomes "1.2". The null check runs
            // before length() is called.
            String editable = s == null ? null : s.toString();
            if ((s == null || editable.length() == 0)) {
                return;
            } else {
                int len = editable.length();
                if (editable.endsWith(".")
                        && (editable.substring(0, len - 1)).contains(".")) {
                    s.delete(len - 1, len);
                }
            }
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
    /**
     * Fetches the logged-in account's information and copies its fields into shared preferences
     * under fixed keys, which other screens can read.
     */
    private void getUserInfo() {

        HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(),
                new HttpResponseHandler(mContext) {

                    @Override
                    public void Success() {
                        userInfo = httpParse.parsereCheckAccountInfomation(mContext);
                        // A non-null result also saves the whole object and the upload flag; a
                        // null result returns before any field-by-field save.
                        if (userInfo != null) {
                            SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", true);
                            SharePreferenceUtil.saveUserAccountInfoToSp(
                                    "useraccountinfo_info", userInfo);
                        }
                        if (userInfo == null) {
                            return;
                        }
                        // 获取微商ID
                        SharePreferenceUtil.saveStringDataToSp("wxshop_id",
                                userInfo.getWxshop_id());
                        // 微信用户类型Id
                        SharePreferenceUtil.saveStringDataToSp("usertype_id",
                                userInfo.getUsertype_id());
                        // 微信用户Id
                        SharePreferenceUtil.saveStringDataToSp("wxuser_id",
                                userInfo.getWxuser_id());
                        // 银行名称
                        SharePreferenceUtil.saveStringDataToSp("bank_name",
                                userInfo.getBank());
                        // 银行卡末4位
                        SharePreferenceUtil.saveStringDataToSp("bank_last_four",
                                userInfo.getBank_account());
                        SharePreferenceUtil.saveStringDataToSp("handle_id",
                                userInfo.getId_number());
                        SharePreferenceUtil.saveStringDataToSp("handle_phone",
                                userInfo.getMobile());
                        SharePreferenceUtil
                                .saveStringDataToSp("realname", userInfo.getRealname());
                        SharePreferenceUtil.saveIntDataToSp(
                                "bank_authstatus", userInfo.getBank_authstatus());
                        SharePreferenceUtil.saveIntDataToSp(
                                "id_authstatus", userInfo.getId_authstatus());

                        SharePreferenceUtil.saveIntDataToSp(
                                "handPassword",
                                Integer.parseInt(userInfo.getHandpassword() + ""));
                        // 是否设置了手势密码 1已设置 0未设置
                        SharePreferenceUtil.saveIntDataToSp(
                                "ishandPassword", userInfo.getIshandpassword());
                        SharePreferenceUtil.saveStringDataToSp(
                                "new_bank_account",
                                userInfo.getNew_bank_account());
                        SharePreferenceUtil.saveStringDataToSp(
                                "bank_mobile", userInfo.getBank_mobile());
                        SharePreferenceUtil.saveStringDataToSp(
                                "new_bank_account",
                                userInfo.getNew_bank_account());
                        SharePreferenceUtil.saveStringDataToSp(
                                "bank_mobile", userInfo.getBank_mobile());
                        // 0未设置支付密码 1已设置
                        SharePreferenceUtil.saveIntDataToSp("tradepassword",
                                userInfo.getIstradepassword());

                    }

                    @Override
                    public void Start() {

                    }

                    // On failure the values already in shared preferences are left as they were.
                    @Override
                    public void Failure() {

                    }

                });
    }

}
