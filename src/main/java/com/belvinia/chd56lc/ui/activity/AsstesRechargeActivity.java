/*
 * Lets the user enter an amount and recharge their account toward the bound bank card. On start it
 * disables the submit button and issues three requests: one for account info (saved to shared
 * preferences, and it may send a driver broadcast), one for the current balance, and one for the
 * bank card limits and icon. A TextWatcher normalises the typed amount: at most two decimals, no
 * lone leading dot, no leading zero before a digit, and no second trailing dot. It then posts an
 * ENABLE_TEXT message to mHandler, which enables the button. A click validates the amount again;
 * when the recharge succeeds, the returned transid goes to RechargePaymentActivity and this screen
 * finishes.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.TransferToAccount;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserBalanceInfo;
import com.belvinia.chd56lc.entity.UserBankInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

public class AsstesRechargeActivity extends BaseActivity {
    private ImageView img_bank_icon;
    private TextView tv_bank_name;
    private TextView tv_bank_single_limit;
    private TextView tv_account_balance;
    private EditText et_input_recharge_money;
    private TextView tv_account_balance_money;
    private TextView tv_recharge_money;
    /**
     * Message code that mHandler matches to decide whether the submit button is enabled; the
     * watcher sends it with the current text as msg.obj.
     */
    protected static final int ENABLE_TEXT = 169;
    /**
     * Each of these four is null until the matching request's Success callback assigns the parsed
     * response.
     */
    private UserAccountInfo userInfo;
    private UserBankInfo bankData;
    private UserBalanceInfo balanceData;
    private TransferToAccount transidData;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_asstes_recharge;
    }

    @Override
    public void initView() {
        img_bank_icon = (ImageView) findView(R.id.img_bank_icon);
        tv_bank_name = (TextView) findView(R.id.tv_bank_name);
        tv_bank_single_limit = (TextView) findView(R.id.tv_bank_single_limit);
        tv_account_balance = (TextView) findView(R.id.tv_account_balance);
        et_input_recharge_money = (EditText) findView(R.id.et_input_recharge_money);
        tv_account_balance_money = (TextView) findView(R.id.tv_account_balance_money);
        tv_recharge_money = (TextView) findView(R.id.tv_recharge_money);

    }

    @Override
    public void initListener() {
        tv_recharge_money.setOnClickListener(this);
        // Typing goes through doubleTextWatcher, which rewrites invalid amounts and posts the
        // enable message for the rest.
        et_input_recharge_money.addTextChangedListener(doubleTextWatcher);
    }

    @Override
    public void initData() {
        // The button starts disabled; only the ENABLE_TEXT path in mHandler turns it on, once the
        // posted text is non-empty.
        tv_recharge_money.setEnabled(false);
        setTitle(UIUtils.getString(R.string.btn_asstes_recharge));
        // Three requests are started here; each writes only its own views and fields in its
        // Success callback, and Start and Failure are empty, so a failed request leaves its views
        // as laid out.
        getUserInfo();
        et_input_recharge_money.setHintTextColor(UIUtils.getColor(R.color.txt_light_ccc_gray));
        viewUserBalance();
        checkBankInfomation();
    }

    /**
     * --查看用户账户余额--
     */
    private void viewUserBalance() {
        HttpRequestUtil.viewUserBalance(SharePreferenceUtil.getAccount(),
                new HttpResponseHandler(mContext) {
                    @Override
                    public void Success() {
                        balanceData = httpParse.parseViewUserBalance(mContext);
                        // The balance is shown as returned, concatenated into a string; the amount
                        // hint is set only after the balance arrives.
                        tv_account_balance_money.setText("" + balanceData.getData());
                        et_input_recharge_money.setHint(UIUtils.getString(R.string.asstes_recharge_money));
                    }

                    @Override
                    public void Start() {
                    }

                    @Override
                    public void Failure() {
                    }
                });
    }

    /**
     * --查看银行卡单笔限额--
     */
    private void checkBankInfomation() {
        HttpRequestUtil.checkBankInfomation(SharePreferenceUtil.getAccount(),
                new HttpResponseHandler(mContext) {
                    @Override
                    public void Success() {
                        bankData = httpParse.parsereCheckBankInfomation(mContext);
                        if (bankData != null) {
                            // The limits are written in units of ten thousand yuan, e.g. maximum 5
                            // and daymaximum 20 give '单笔5万元 单日20万元'.
                            tv_bank_single_limit.setText("单笔"
                                    + bankData.getMaximum()
                                    + "万元      单日"
                                    + bankData.getDaymaximum()
                                    + "万元");
                            tv_bank_name.setText(bankData.getBank_name() + "(尾数"
                                    + bankData.getLast4() + ")");
                            SharePreferenceUtil.saveStringDataToSp("bank_code",
                                    "" + bankData.getBank_code());
                            ApplicationInfo appInfo = getApplicationInfo();
                            // The icon is looked up by name at runtime: a code 'XY' resolves the
                            // drawable 'img_bank_code_balance_xy'. getIdentifier returns 0 when no
                            // drawable of that name exists in the package.
                            int resID = getResources().getIdentifier(
                                    "img_bank_code_balance_" + bankData.getBank_code().toLowerCase(), "drawable",
                                    appInfo.packageName);
                            img_bank_icon.setImageResource(resID);
                        }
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
        switch (v.getId()) {
            case R.id.tv_recharge_money:

                // Checks before submitting: empty or blank input, a lone '.', or a dot followed
                // only by digits such as '.5' all show the same prompt, while '0.5' or '12' go on
                // to rechargeToAccount.
                if (StringUtils.isEmpty(et_input_recharge_money.getText().toString().trim())) {
                    SingleToask.showMsg("请输入充值的金额", mContext);
                } else {
                    if (et_input_recharge_money.getText().toString().trim().equals(".") ||
                            et_input_recharge_money.getText().toString().trim().matches("\\.[0-9]+")) {
                        SingleToask.showMsg("请输入充值的金额", mContext);
                    } else {
                        rechargeToAccount();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * --转账到公司接口--
     */
    private void rechargeToAccount() {
        // The trimmed field text, already normalised by the watcher, is sent as the amount.
        HttpRequestUtil.rechargeToAccount(et_input_recharge_money.getText().toString().trim(),
                new HttpResponseHandler(mContext) {
                    @Override
                    public void Success() {
                        transidData = httpParse.parsereChargeToAccount(mContext);
                        Intent intent = new Intent(mContext, RechargePaymentActivity.class);
                        Logger.i("transidData.getTransid() --- >" + transidData.getTransid());
                        // The extra uses the same string as key and value; RechargePaymentActivity
                        // receives it alongside the transid returned by the server.
                        intent.putExtra("com.belvinia.chd56lc.MyAssetsFragment.update", "com.belvinia.chd56lc.MyAssetsFragment.update");
                        intent.putExtra("transid", transidData.getTransid());
                        startActivity(intent);
                        // finish() removes this screen, so going back from the payment screen does
                        // not return to the amount form.
                        finish();
                    }

                    @Override
                    public void Start() {
                    }

                    @Override
                    public void Failure() {
                    }
                });
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Non-empty text enables the button; empty text disables it only if the field
                // itself is also blank after trimming when the message is handled.
                case ENABLE_TEXT:
                    String content = msg.obj.toString();
                    if (!StringUtils.isEmpty(content)) {
                        tv_recharge_money.setEnabled(true);
                    } else {
                        if (StringUtils.isEmpty(et_input_recharge_money.getText().toString().trim())) {
                            tv_recharge_money.setEnabled(false);
                        }
                    }
                    break;
                // TEXT_CHANGE applies the watcher's corrections to the String in msg.obj; the
                // leading-zero branch returns right after rewriting the field to its first
                // character.
                case TEXT_CHANGE:
                    String temp = (String) msg.obj;
                    //保证小数点后两位
                    if (temp.toString().contains(".")) {
                        if (temp.length() - 1 - temp.toString().indexOf(".") > 2) {
                            temp = (String) temp.toString().subSequence(0,
                                    temp.toString().indexOf(".") + 3);
                            et_input_recharge_money.setText(temp);
                            et_input_recharge_money.setSelection(temp.length());
                        }
                    }
                    //第一个字符不能为小数点
                    if (temp.toString().trim().substring(0).equals(".")) {
                        temp = "0" + temp;
                        et_input_recharge_money.setText(temp);
                        et_input_recharge_money.setSelection(2);
                    }
                    //第一个数字不能为0
                    if (temp.toString().startsWith("0")
                            && temp.toString().trim().length() > 1) {
                        if (!temp.toString().substring(1, 2).equals(".")) {
                            et_input_recharge_money.setText(temp.subSequence(0, 1));
                            et_input_recharge_money.setSelection(1);
                            return;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Message code for the handler's TEXT_CHANGE case, which expects msg.obj to be a String.
     */
    private static final int TEXT_CHANGE = 300;
    private TextWatcher doubleTextWatcher = new TextWatcher() {

        // Calling setText inside this callback fires the watcher again on the new text, so each
        // correction below is itself checked on the next pass. The enable message is posted only
        // from the branches that make no leading-zero correction.
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            //保证小数点后两位
            if (s.toString().contains(".")) {
                // Digits after the dot equal length − 1 − index of the dot. '12.345' gives 6 − 1 −
                // 2 = 3 > 2, so it is cut to index + 3 = 5 characters, '12.34', with the cursor at
                // the end.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    et_input_recharge_money.setText(s);
                    et_input_recharge_money.setSelection(s.length());
                }
            }
            //第一个字符不能为小数点
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et_input_recharge_money.setText(s);
                et_input_recharge_money.setSelection(2);
            }
            //第一个数字不能为0
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et_input_recharge_money.setText(s.subSequence(0, 1));
                    et_input_recharge_money.setSelection(1);
                } else {
                    // charSeq stays empty only if toString throws; an empty string makes the
                    // handler disable the button when the field is blank.
                    String charSeq = "";
                    try {
                        charSeq = s.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The enable decision is deferred to mHandler, using the text as it was at
                    // this moment.
                    android.os.Message msg = new android.os.Message();
                    msg.what = ENABLE_TEXT;
                    msg.obj = charSeq;
                    mHandler.sendMessage(msg);
                }
            } else {
                String charSeq = "";
                try {
                    charSeq = s.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                android.os.Message msg = new android.os.Message();
                msg.what = ENABLE_TEXT;
                msg.obj = charSeq;
                mHandler.sendMessage(msg);
            }

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        // Only a dot typed last is treated as a duplicate: '1.2.' has size 4 and '1.2' already
        // contains a dot, so the final character is deleted to leave '1.2'.
        public void afterTextChanged(Editable s) {
            // 删除重复输入的小数点
            if (s == null) {
                return;

            }
            if (s != null && s.length() != 0) {
                int size = s.toString().length();
                if (s.toString().endsWith(".")
                        && s.toString().substring(0, size - 1)
                        .contains(".")) {
                    s.delete(size - 1, size);
                }
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // setResume and setPause are BaseActivity hooks, each called after the matching super
        // lifecycle call.
        setResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPause();
    }


    /**
     * --获取账户信息接口--
     */
    private void getUserInfo() {
        // Fetches the account for the saved login account and copies its fields into shared
        // preferences under fixed keys.
        HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext) {

            @Override
            public void Success() {
                // The null checks guard every save. Nothing after the second one runs when
                // userInfo is null.
                userInfo = httpParse.parsereCheckAccountInfomation(mContext);
                if (userInfo != null) {
                    // is_persion_upload is set to true whenever a non-null account is parsed.
                    SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", true);
                    SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info", userInfo);
                }
                if (userInfo == null) {
                    return;
                }
                //微店id
                SharePreferenceUtil.saveStringDataToSp("wxshop_id", userInfo.getWxshop_id());
                SharePreferenceUtil.saveStringDataToSp("usertype_id", userInfo.getUsertype_id());
                SharePreferenceUtil.saveStringDataToSp("wxuser_id", userInfo.getWxuser_id());
                //绑定的银行卡
                SharePreferenceUtil.saveStringDataToSp("bank_name", userInfo.getBank());
                //绑定的银行卡 尾四位

                SharePreferenceUtil.saveStringDataToSp("bank_last_four", userInfo.getBank_account());
                //身份证信息
                SharePreferenceUtil.saveStringDataToSp("handle_id", userInfo.getId_number());
                SharePreferenceUtil.saveStringDataToSp("handle_phone", userInfo.getMobile());
                SharePreferenceUtil.saveStringDataToSp("realname", userInfo.getRealname());

                SharePreferenceUtil.saveIntDataToSp("bank_authstatus", userInfo.getBank_authstatus());
                //身份证认证 0-未认证1-已经认证
                SharePreferenceUtil.saveIntDataToSp("id_authstatus", userInfo.getId_authstatus());
                //用户输入支付密码的次数
                SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt(userInfo.getHandpassword() + ""));
                //提现业务是否有密码信息 0-没有密码,1-有密码
                SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());

                //新添加的银行卡信息
                SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
                SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
                SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
                SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());

                //交易密码
                SharePreferenceUtil.saveIntDataToSp("tradepassword", userInfo.getIstradepassword());

                // is_driver 0 and 1 each send the matching broadcast for MyAssetsFragment; any
                // other value is saved but sends none.
                SharePreferenceUtil.saveIntDataToSp("is_driver", userInfo.getIs_driver());
                if (userInfo.getIs_driver() == 0) {
                    sendBroad("com.belvinia.chd56lc.MyAssetsFragment.no_show_driver");
                } else if (userInfo.getIs_driver() == 1) {
                    sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_driver");
                }
            }

            @Override
            public void Start() {
            }

            @Override
            public void Failure() {
            }
        });
    }
}
