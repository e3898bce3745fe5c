/*
 * Runs the screen where the signed-in account sets a new trade password by entering an SMS
 * verification code, an ID card number and the new password twice. A code request for the stored
 * account fills smLogId. It then starts a Timer whose MyTask posts UPDATE_TIME messages to the
 * shared handler, which counts the send button down once a second. The two password fields take
 * input only from in-app digit keypads shown in popup windows, and their digits are reshuffled on
 * each touch. Every field watcher posts ENABLE_TEXT to the same handler to toggle the confirm
 * button, and is_check lets only one submit request be in flight at a time.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.VerificationCode;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.google.gson.JsonSyntaxException;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

/**
 * 修改交易密碼
 */
public class ModifyDetailActivity extends BaseActivity {

    private TextView tv_modift_phone, tv_send_code, tv_confirm_modify;
    private EditText et_input_code, et_input_id, et_input_detail_new, et_input_detail_again;
    /**
     * Filled only by a successful code request. Submitting is refused while it is null, and its
     * smlogid is sent with the new password.
     */
    private VerificationCode smLogId;
    Timer timer;
    /**
     * Seconds left on the resend countdown. It is decremented by the handler and reset to
     * Config.MAX_WAIT_TIME only when a later code request replaces an existing timer.
     */
    int times = Config.MAX_WAIT_TIME;
    TimerTask task;
    /**
     * Message codes that the handler switches on: UPDATE_TIME comes from MyTask's timer thread,
     * and ENABLE_TEXT comes from the text watchers.
     */
    protected static final int UPDATE_TIME = 60;
    protected static final int ENABLE_TEXT = 169;
    private ImageView img_idcardnumber_clean, img_phone_clean_2, img_phone_clean_3;
    /**
     * popupWindow serves et_input_detail_new and popupWindow2 serves et_input_detail_again. Each
     * touch handler closes the other window, so only one keypad is up at a time.
     */
    private PopupWindow popupWindow, popupWindow2;
    private Button btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn_conf;
    private Button mbtn0, mbtn1, mbtn2, mbtn3, mbtn4, mbtn5, mbtn6, mbtn7, mbtn8, mbtn9, mbtn_conf;
    private RelativeLayout btn_del, mbtn_del;
    private ImageView img_close, mimg_close;
    /**
     * The live Editable buffers of the two password fields. Inserting into or clearing them
     * changes the field directly and fires that field's watcher.
     */
    private Editable editable1, editable2;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_modify_detail;
    }

    @Override
    public void initView() {
        tv_modift_phone = (TextView) findView(R.id.tv_modift_phone);
        et_input_code = (EditText) findView(R.id.et_input_code);
        tv_send_code = (TextView) findView(R.id.tv_send_code);
        et_input_id = (EditText) findView(R.id.et_input_id);
        et_input_detail_new = (EditText) findView(R.id.et_input_detail_new);
        et_input_detail_again = (EditText) findView(R.id.et_input_detail_again);
        tv_confirm_modify = (TextView) findView(R.id.tv_confirm_modify);
        img_idcardnumber_clean = (ImageView) findView(R.id.img_idcardnumber_clean);
        img_phone_clean_2 = (ImageView) findView(R.id.img_phone_clean_2);
        img_phone_clean_3 = (ImageView) findView(R.id.img_phone_clean_3);
    }

    @Override
    public void initListener() {
        tv_send_code.setOnClickListener(this);
        tv_confirm_modify.setOnClickListener(this);
        img_idcardnumber_clean.setOnClickListener(this);
        img_phone_clean_2.setOnClickListener(this);
        img_phone_clean_3.setOnClickListener(this);
        et_input_id.addTextChangedListener(et_input_id_watcher);
        et_input_detail_new.addTextChangedListener(et_input_detail_new_watcher);
        et_input_detail_again.addTextChangedListener(et_input_detail_again_watcher);
        et_input_code.addTextChangedListener(et_input_code_watcher);
        et_input_id.setOnFocusChangeListener(focusChange);
        et_input_code.setOnFocusChangeListener(focusChange);
    }

    @Override
    public void initData() {
        // Stays disabled until a watcher reports a non-empty field through the handler.
        tv_confirm_modify.setEnabled(false);
        setTitle(UIUtils.getString(R.string.accout_modify_detail));
        tv_send_code.setClickable(true);
        tv_modift_phone.setText(SharePreferenceUtil.getAccount() + "");
        // Both keypads are built once here, after initView has found the password fields that
        // their keys write into.
        securityPassword1();
        securityPassword2();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void securityPassword2() {
        et_input_detail_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editable2 = et_input_detail_again.getEditableText();
        View keyboardView2 = LayoutInflater.from(this).inflate(R.layout.dialog_security_keyboard, null);
        if (popupWindow2 == null) {
            // Created non-focusable, so the password field keeps input focus while keys are
            // tapped.
            popupWindow2 = new PopupWindow(keyboardView2, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, false);
            // A transparent background drawable, together with outside-touchable, lets a tap
            // outside the keypad dismiss the popup.
            popupWindow2.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow2.update();
            popupWindow2.setOutsideTouchable(true);
        }
        mbtn0 = (Button) keyboardView2.findViewById(R.id.keyboard_btn0);
        mbtn1 = (Button) keyboardView2.findViewById(R.id.keyboard_btn1);
        mbtn2 = (Button) keyboardView2.findViewById(R.id.keyboard_btn2);
        mbtn3 = (Button) keyboardView2.findViewById(R.id.keyboard_btn3);
        mbtn4 = (Button) keyboardView2.findViewById(R.id.keyboard_btn4);
        mbtn5 = (Button) keyboardView2.findViewById(R.id.keyboard_btn5);
        mbtn6 = (Button) keyboardView2.findViewById(R.id.keyboard_btn6);
        mbtn7 = (Button) keyboardView2.findViewById(R.id.keyboard_btn7);
        mbtn8 = (Button) keyboardView2.findViewById(R.id.keyboard_btn8);
        mbtn9 = (Button) keyboardView2.findViewById(R.id.keyboard_btn9);
        mimg_close = (ImageView) keyboardView2.findViewById(R.id.img_close);
        mbtn_del = (RelativeLayout) keyboardView2.findViewById(R.id.keyboard_rly_del);
        mbtn_conf = (Button) keyboardView2.findViewById(R.id.keyboard_btn_conf);
        // Each digit key inserts its current label, not a fixed digit, at the cursor. After
        // updateKeyBoard2 shuffles the labels, the key in the position of mbtn0 may enter, say, 7.
        mbtn0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_again.getSelectionStart();
                String str = mbtn0.getText().toString();
                editable2.insert(index, str);
            }
        });

        mbtn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_again.getSelectionStart();
                String str = mbtn1.getText().toString();
                editable2.insert(index, str);
            }
        });
        mbtn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_again.getSelectionStart();
                String str = mbtn2.getText().toString();
                editable2.insert(index, str);
            }
        });
        mbtn3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_again.getSelectionStart();
                String str = mbtn3.getText().toString();
                editable2.insert(index, str);
            }
        });
        mbtn4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_again.getSelectionStart();
                String str = mbtn4.getText().toString();
                editable2.insert(index, str);
            }
        });
        mbtn5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_again.getSelectionStart();
                String str = mbtn5.getText().toString();
                editable2.insert(index, str);
            }
        });
        mbtn6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_again.getSelectionStart();
                String str = mbtn6.getText().toString();
                editable2.insert(index, str);
            }
        });
        mbtn7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_again.getSelectionStart();
                String str = mbtn7.getText().toString();
                editable2.insert(index, str);
            }
        });
        mbtn8.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_again.getSelectionStart();
                String str = mbtn8.getText().toString();
                editable2.insert(index, str);
            }
        });
        mbtn9.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_again.getSelectionStart();
                String str = mbtn9.getText().toString();
                editable2.insert(index, str);
            }
        });
        mbtn_del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the cursor at the start of the field, index - 1 is -1 and delete throws.
                // The catch swallows it, so the key does nothing there.
                try {
                    int index = et_input_detail_again.getSelectionStart();
                    editable2.delete(index - 1, index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mbtn_conf.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm and close only hide the keypad. The typed password stays in the field.
                popupWindow2.dismiss();
            }
        });
        mimg_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
            }
        });
        // Consumes touches on the password field so the field's own touch handling does not run.
        // onTouch fires for every MotionEvent of a gesture, so the digits are reshuffled and the
        // keypad shown again on each of them.
        et_input_detail_again.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is moved by hand here because the consumed touch would not move it, and
                // the other password field gives up focus.
                hideKeyboard();
                et_input_detail_again.requestFocus();
                et_input_detail_new.clearFocus();
                boolean isHandled = false;
                // The listener is attached only to et_input_detail_again, so this check holds for
                // every call, and the method returns true.
                if (v.getId() == et_input_detail_again.getId()) {
                    updateKeyBoard2();
                    // popupWindow is null-checked because the keypads are built one at a time in
                    // initData.
                    if (popupWindow != null) popupWindow.dismiss();
                    popupWindow2.showAtLocation(((ModifyDetailActivity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    // The animation style is applied after showAtLocation, on a window that is
                    // already visible.
                    popupWindow2.setAnimationStyle(R.style.mypopwindow_anim_style);
                    isHandled = true;
                }
                return isHandled;
            }
        });
    }

    /**
     * Builds the first keypad, for et_input_detail_new. It mirrors securityPassword2, but its
     * buttons write into editable1, and touching its field closes popupWindow2.
     */
    private void securityPassword1() {
        et_input_detail_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editable1 = et_input_detail_new.getEditableText();
        View keyboardView = LayoutInflater.from(this).inflate(R.layout.dialog_security_keyboard, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(keyboardView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.update();
            popupWindow.setOutsideTouchable(true);
        }
        btn0 = (Button) keyboardView.findViewById(R.id.keyboard_btn0);
        btn1 = (Button) keyboardView.findViewById(R.id.keyboard_btn1);
        btn2 = (Button) keyboardView.findViewById(R.id.keyboard_btn2);
        btn3 = (Button) keyboardView.findViewById(R.id.keyboard_btn3);
        btn4 = (Button) keyboardView.findViewById(R.id.keyboard_btn4);
        btn5 = (Button) keyboardView.findViewById(R.id.keyboard_btn5);
        btn6 = (Button) keyboardView.findViewById(R.id.keyboard_btn6);
        btn7 = (Button) keyboardView.findViewById(R.id.keyboard_btn7);
        btn8 = (Button) keyboardView.findViewById(R.id.keyboard_btn8);
        btn9 = (Button) keyboardView.findViewById(R.id.keyboard_btn9);
        img_close = (ImageView) keyboardView.findViewById(R.id.img_close);
        btn_del = (RelativeLayout) keyboardView.findViewById(R.id.keyboard_rly_del);
        btn_conf = (Button) keyboardView.findViewById(R.id.keyboard_btn_conf);
        btn0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inserts this key's shuffled label at the cursor of et_input_detail_new.
                int index = et_input_detail_new.getSelectionStart();
                String str = btn0.getText().toString();
                editable1.insert(index, str);
            }
        });
        btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_new.getSelectionStart();
                String str = btn1.getText().toString();
                editable1.insert(index, str);
            }
        });
        btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_new.getSelectionStart();
                String str = btn2.getText().toString();
                editable1.insert(index, str);
            }
        });
        btn3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_new.getSelectionStart();
                String str = btn3.getText().toString();
                editable1.insert(index, str);
            }
        });
        btn4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_new.getSelectionStart();
                String str = btn4.getText().toString();
                editable1.insert(index, str);
            }
        });
        btn5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_new.getSelectionStart();
                String str = btn5.getText().toString();
                editable1.insert(index, str);
            }
        });
        btn6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_new.getSelectionStart();
                String str = btn6.getText().toString();
                editable1.insert(index, str);
            }
        });
        btn7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_new.getSelectionStart();
                String str = btn7.getText().toString();
                editable1.insert(index, str);
            }
        });
        btn8.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_new.getSelectionStart();
                String str = btn8.getText().toString();
                editable1.insert(index, str);
            }
        });
        btn9.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = et_input_detail_new.getSelectionStart();
                String str = btn9.getText().toString();
                editable1.insert(index, str);
            }
        });
        btn_del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int index = et_input_detail_new.getSelectionStart();
                    // On an empty field or with the cursor at position 0, the range is invalid and
                    // the exception is caught and printed.
                    editable1.delete(index - 1, index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_conf.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Claims focus for et_input_detail_new, shuffles the digits with updateKeyBoard, closes
        // the other keypad and shows this one at the bottom of the window. Returning true keeps
        // the field from handling the touch itself.
        et_input_detail_new.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                et_input_detail_again.clearFocus();
                et_input_detail_new.requestFocus();
                boolean isHandled = false;
                if (v.getId() == et_input_detail_new.getId()) {
                    updateKeyBoard();
                    if (popupWindow2 != null) popupWindow2.dismiss();
                    popupWindow.showAtLocation(((ModifyDetailActivity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                    isHandled = true;
                }
                return isHandled;
            }
        });
    }

    /**
     * Shows the ID clear icon only while the field holds text. It then forwards the new text to
     * the handler, which decides whether the confirm button is enabled.
     */
    private TextWatcher et_input_id_watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence text, int start, int before,
                                  int count) {
            String string = "";
            try {
                string = text.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtils.isEmpty(string)) {
                img_idcardnumber_clean.setVisibility(View.GONE);
            } else {
                img_idcardnumber_clean.setVisibility(View.VISIBLE);
            }
            // A fresh Message carries the field's current text as obj. The handler reads it as
            // msg.obj.toString(), so obj must not be null.
            Message msg = new Message();
            msg.what = ENABLE_TEXT;
            msg.obj = string;
            handler.sendMessage(msg);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Same as the ID watcher, but it drives img_phone_clean_2 for the new-password field.
     */
    private TextWatcher et_input_detail_new_watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence text, int start, int before,
                                  int count) {
            String string = "";
            try {
                string = text.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtils.isEmpty(string)) {
                img_phone_clean_2.setVisibility(View.GONE);
            } else {
                img_phone_clean_2.setVisibility(View.VISIBLE);
            }
            Message msg = new Message();
            msg.what = ENABLE_TEXT;
            msg.obj = string;
            handler.sendMessage(msg);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Same pattern for the repeated password, driving img_phone_clean_3.
     */
    private TextWatcher et_input_detail_again_watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence text, int start, int before,
                                  int count) {
            String string = "";
            try {
                string = text.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtils.isEmpty(string)) {
                img_phone_clean_3.setVisibility(View.GONE);
            } else {
                img_phone_clean_3.setVisibility(View.VISIBLE);
            }
            Message msg = new Message();
            msg.what = ENABLE_TEXT;
            msg.obj = string;
            handler.sendMessage(msg);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Set on the ID and code fields. Any focus gain or loss there closes both keypads, so a keypad
     * is not left covering a field that takes the system keyboard.
     */
    private View.OnFocusChangeListener focusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
            }
        }
    };

    /**
     * Runs on the main thread and is the only place where the countdown text and the confirm
     * button's enabled state change.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TIME:
                    // times is pre-decremented before the test. Starting from Config.MAX_WAIT_TIME
                    // = N, the first tick shows N - 1 seconds, and the tick that brings times to 0
                    // takes the else branch instead.
                    if (--times > 0) {
                        tv_send_code.setText(times + "s重新获取");
                        tv_send_code.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
                    } else {
                        // Stops the timer thread and makes the send button clickable again. times
                        // stays at 0 until the next successful request resets it.
                        timer.cancel();
                        tv_send_code.setText("重新获取验证码");
                        tv_send_code.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
                        tv_send_code.setClickable(true);
                    }
                    break;
                case ENABLE_TEXT:
                    // Text in the field that changed enables confirm at once. Empty text disables
                    // it only if all four fields are blank after trimming. For example, clearing
                    // the code while the ID still has text leaves confirm enabled.
                    String string = msg.obj.toString();
                    if (StringUtils.isEmpty(string)) {
                        if ((StringUtils.isEmpty(et_input_detail_again.getText().toString().trim()))
                                && (StringUtils.isEmpty(et_input_code.getText().toString().trim()))
                                && (StringUtils.isEmpty(et_input_detail_new.getText().toString().trim())) &&
                                (StringUtils.isEmpty(et_input_id.getText().toString().trim()))
                        ) {
                            tv_confirm_modify.setEnabled(false);
                        }
                    } else {
                        tv_confirm_modify.setEnabled(true);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * True while no password-change request is pending. It is cleared before the request is sent
     * and set again in both Success and Failure.
     */
    private boolean is_check = true;
    /**
     * Like the other watchers, but there is no clear icon for the code field, so it only forwards
     * the text to the handler.
     */
    private TextWatcher et_input_code_watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence text, int start, int before,
                                  int count) {
            String string = "";
            try {
                string = text.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Message msg = new Message();
            msg.what = ENABLE_TEXT;
            msg.obj = string;
            handler.sendMessage(msg);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onClick(View v, int flg) {
        // onClick(View, int) is the dispatch point for the listeners that initListener registered
        // with this activity.
        switch (v.getId()) {
            case R.id.tv_send_code:
                sendVerificationCode(SharePreferenceUtil.getAccount());
                break;
            case R.id.tv_confirm_modify:
                // All four inputs are trimmed, so a value of only spaces counts as empty in the
                // checks below.
                String code = et_input_code.getText().toString().trim();
                String idCard = et_input_id.getText().toString().trim();
                String password1 = et_input_detail_new.getText().toString().trim();
                String password2 = et_input_detail_again.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    SingleToask.showMsg("请输入验证码", mContext);
                    return;
                }
                // A code typed before any successful code request is refused here, because smLogId
                // is still null.
                if (smLogId == null) {
                    SingleToask.showMsg("验证码错误", mContext);
                    return;
                }
                if (StringUtils.isEmpty(idCard)) {
                    SingleToask.showMsg("请输入身份证", mContext);
                    return;
                }
                // The two passwords must match exactly after trimming before the request is built.
                if (StringUtils.isEmpty(password1) || StringUtils.isEmpty(password2)) {
                    SingleToask.showMsg("请输入交易密码", mContext);
                } else if (!TextUtils.equals(password1, password2)) {
                    SingleToask.showMsg("两次输入的密码不一致", mContext);
                } else {
                    if (!TextUtils.equals(idCard, SharePreferenceUtil.getId_Card())) {

                    }
                    // A second tap while a request is pending falls through without sending
                    // anything.
                    if (is_check) {
                        is_check = false;
                        modifyDetail(code, idCard, password1, password2);
                    }
                }

                break;

            case R.id.img_idcardnumber_clean:
                // Setting empty text fires et_input_id_watcher, which also posts ENABLE_TEXT with
                // the empty string.
                et_input_id.setText("");
                et_input_id.setHint(UIUtils.getString(R.string.input_id_card) + "");
                img_idcardnumber_clean.setVisibility(View.GONE);
                break;
            case R.id.img_phone_clean_2:
                // Cleared through the Editable that the keypad writes to, which fires the watcher
                // the same way.
                editable1.clear();
                et_input_detail_new.setHint(UIUtils.getString(R.string.input_new_detail_new) + "");
                img_phone_clean_2.setVisibility(View.GONE);
                break;
            case R.id.img_phone_clean_3:
                editable2.clear();
                et_input_detail_again.setHint(UIUtils.getString(R.string.input_new_detail_new) + "");
                img_phone_clean_3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 修改交易密码
     */
    private void modifyDetail(String code, String idCard, String password1, String password2) {
        // Sends the account, ID card, smLogId's smlogid, the code and both password entries in one
        // request. The handler's callbacks run after it completes.
        HttpRequestUtil.tradePassword(SharePreferenceUtil.getAccount(), idCard, smLogId.getSmlogid(),
                code, idCard, password1, password2, new HttpResponseHandler(mContext) {
                    @Override
                    public void Success() {
                        SingleToask.showMsg("修改交易密码成功", ModifyDetailActivity.this.mContext);
                        // Stores 1 under "tradepassword" in shared preferences, then closes the
                        // screen.
                        SharePreferenceUtil.saveIntDataToSp("tradepassword", 1);
                        is_check = true;
                        hideKeyboard();
                        finish();
                    }

                    @Override
                    public void Start() {

                    }

                    @Override
                    public void Failure() {
                        // Re-arms submit so the user can correct the inputs and try again.
                        is_check = true;
                    }
                });
    }

    private void sendVerificationCode(String phone) {
        // Made unclickable before the request, so repeated taps cannot start parallel requests.
        // Only Failure or the end of the countdown makes it clickable again.
        tv_send_code.setClickable(false);
        HttpRequestUtil.getVerificationCode(phone, 7, new HttpResponseHandler(mContext) {
            @Override
            public void Start() {
                tv_send_code.setClickable(false);
            }

            @Override
            public void Success() {
                try {
                    SingleToask.showMsg(httpParse.msg, ModifyDetailActivity.this.mContext);
                    // If parsing throws, the exception is printed, smLogId keeps its old value and
                    // no countdown is started.
                    smLogId = httpParse.parseVerification(ModifyDetailActivity.this.mContext);
                    // A timer left over from an earlier request is cancelled, and the count is
                    // restored before a new one starts.
                    if (timer != null) {
                        timer.cancel();
                        times = Config.MAX_WAIT_TIME;
                    }
                    // A Timer cannot be rescheduled after cancel, so each request gets a new Timer
                    // and MyTask. The first tick comes after one second and repeats every second.
                    timer = new Timer();
                    task = new MyTask();
                    tv_send_code.setClickable(false);
                    timer.schedule(task, 1000, 1000);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Failure() {
                tv_send_code.setClickable(true);
            }
        });
    }

    /**
     * Runs on the Timer's background thread. It touches no views and only posts UPDATE_TIME, so
     * the handler updates the UI on the main thread.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = UPDATE_TIME;
            handler.sendMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown thread when the activity is destroyed. timer is null if no code was
        // ever requested successfully.
        if (timer != null) timer.cancel();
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

    // 更换键盘数字
    private void updateKeyBoard() {
        // Relabels the ten keys of the first keypad with a fresh permutation of 0 to 9, so the
        // label order changes each time the field is touched.
        int[] randomNum = getRandomNum();
        btn0.setText("" + randomNum[0]);
        btn1.setText("" + randomNum[1]);
        btn2.setText("" + randomNum[2]);
        btn3.setText("" + randomNum[3]);
        btn4.setText("" + randomNum[4]);
        btn5.setText("" + randomNum[5]);
        btn6.setText("" + randomNum[6]);
        btn7.setText("" + randomNum[7]);
        btn8.setText("" + randomNum[8]);
        btn9.setText("" + randomNum[9]);
    }

    // 更换键盘数字
    private void updateKeyBoard2() {
        int[] randomNum = getRandomNum();
        mbtn0.setText("" + randomNum[0]);
        mbtn1.setText("" + randomNum[1]);
        mbtn2.setText("" + randomNum[2]);
        mbtn3.setText("" + randomNum[3]);
        mbtn4.setText("" + randomNum[4]);
        mbtn5.setText("" + randomNum[5]);
        mbtn6.setText("" + randomNum[6]);
        mbtn7.setText("" + randomNum[7]);
        mbtn8.setText("" + randomNum[8]);
        mbtn9.setText("" + randomNum[9]);
    }

    /**
     * Returns the digits 0 to 9 in random order. The array starts as all zeros, so 0 is placed by
     * taking the first slot where random draws 0, and the unique flag blocks any later 0. For
     * other values, contains ends true only when the result matches no entry of data. Each slot is
     * redrawn until a digit not used yet comes up. For example, draws of 3, 0, 3 and 5 fill 3,
     * then 0, reject the repeated 3, then take 5.
     */
    private int[] getRandomNum() {
        Random random = new Random();
        int[] data = new int[10];
        boolean contains = false;
        boolean unique = true;
        for (int i = 0; i < data.length; i++) {
            while (true) {
                int result = random.nextInt(10);
                if (result == 0 && unique) {
                    unique = false;
                    break;
                }
                for (int j : data) {
                    if (result == j) {
                        contains = false;
                        break;
                    } else {
                        contains = true;
                    }
                }
                if (contains) {
                    data[i] = result;
                    break;
                }
            }
        }
        return data;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes whichever keypad is open and is consumed then. With no keypad showing, it
        // is passed on so the screen can be left.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((popupWindow != null && popupWindow.isShowing())
                || (popupWindow2 != null && popupWindow2.isShowing()))) {
            if (popupWindow != null) popupWindow.dismiss();
            if (popupWindow2 != null) popupWindow2.dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
