/*
 * Drives a screen for setting a six-digit transaction password. The user requests an SMS code for
 * the stored account, types that code and the new password twice, and submits them to the server.
 * The two password fields take no system keyboard input. Each is fed by its own popup number pad,
 * and touching the first field reshuffles that pad's key labels. Text watchers post ENABLE_TEXT
 * messages to the main-thread handler, which enables the confirm button, and a Timer posts
 * UPDATE_TIME once a second to run the resend countdown. initData must build both popups before
 * any touch or clear action, since those paths dereference popupWindow, popupWindow2, editable1
 * and editable2 directly.
 */
package com.belvinia.chd56lc.ui.activity;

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
import android.view.ViewGroup;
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

public class SetModifyDetailActivity extends BaseActivity{

    private TextView tv_modift_phone, tv_send_code, tv_confirm_modify;
    private EditText et_input_code, et_input_id
            , et_input_detail_new, et_input_detail_again;
    private ImageView img_idcardnumber_clean, img_phone_clean_2, img_phone_clean_3;

    /**
     * Drives the resend countdown. Each successful code request replaces it with a fresh Timer,
     * because a cancelled java.util.Timer cannot schedule again; onDestroy also cancels it.
     */
    Timer timer;
    TimerTask task;
    /**
     * Handler message codes. Their values only need to differ so handleMessage can tell a
     * countdown tick, sent by MyTask, from a confirm-button update, sent by the password watchers.
     */
    protected static final int UPDATE_TIME = 60;

    protected static final int ENABLE_TEXT = 169;
    /**
     * Seconds left in the countdown. It starts at Config.MAX_WAIT_TIME and drops by one on each
     * tick; it is reset to the full wait only when an earlier timer exists.
     */
    int times = Config.MAX_WAIT_TIME;






    /**
     * popupWindow serves et_input_detail_new and popupWindow2 serves et_input_detail_again. Both
     * are created only in securityPassword1 and securityPassword2, which initData calls.
     */
    private PopupWindow popupWindow;
    /**
     * editable1 and editable2 are the live Editable buffers of the new and repeated password
     * fields. Key presses therefore insert straight into the field and fire its text watcher; both
     * are null until initData runs.
     */
    private Editable editable1;
    private PopupWindow popupWindow2;
    private Editable editable2;
    private Button btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn_conf;
    private Button mbtn0, mbtn1, mbtn2, mbtn3, mbtn4, mbtn5, mbtn6, mbtn7, mbtn8, mbtn9, mbtn_conf;
    private ImageView img_close, mimg_close;
    private RelativeLayout btn_del, mbtn_del;
    /**
     * Holds the parsed result of the last successful code request. onClick refuses to submit while
     * it is null, and setModifyPassword sends its smlogid along with the typed code.
     */
    private VerificationCode smLogId;

    /**
     * Submission guard. It is cleared when a request goes out and set back in Success or Failure,
     * so repeated confirm taps send at most one request at a time.
     */
    private boolean is_check = true;

    /**
     * Created while the activity is being built, so it is bound to the main thread and
     * handleMessage may touch views even when the message comes from the Timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TIME:
                    times--;
                    // Worked example with a start of 3: the first two ticks move times to 2 and 1
                    // and show the countdown label. The third tick reaches 0, stops the timer and
                    // makes the label clickable again.
                    if (times > 0) {
                        tv_send_code.setText(times + "s重新获取");
                        tv_send_code.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
                    } else {
                        timer.cancel();
                        tv_send_code.setText("重新获取验证码");
                        tv_send_code.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
                        tv_send_code.setClickable(true);
                    }
                    break;
                case ENABLE_TEXT:
                    String string = msg.obj.toString();
                    // msg.obj is the text of whichever password field just changed. Non-empty text
                    // always enables confirm. Empty text disables it only when both password
                    // fields are empty, so clearing one field while the other still holds digits
                    // leaves it enabled.
                    if (StringUtils.isEmpty(string)) {
                        if (StringUtils.isEmpty(et_input_detail_new.getText().toString().trim())
                                && StringUtils.isEmpty(et_input_detail_again.getText().toString().trim())) {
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
     * Shows the id-card clear icon on any text change. Only the clear branch in onClick hides it
     * again.
     */
    private TextWatcher et_input_id_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            img_idcardnumber_clean.setVisibility(View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private TextWatcher et_input_detail_new_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Starts empty, so a failed toString hides the icon and posts an empty string to the
            // handler.
            String string = "";
            try {
                string = charSequence.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtils.isEmpty(string)) {
                img_phone_clean_2.setVisibility(View.GONE);
            } else {
                img_phone_clean_2.setVisibility(View.VISIBLE);
            }
            // The button is not changed here. The message is queued on the main-thread handler,
            // which applies the enable rule when it processes it.
            Message message = new Message();
            message.what = ENABLE_TEXT;
            message.obj = string;
            handler.sendMessage(message);

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Counterpart of the watcher above for the repeated password field: it drives
     * img_phone_clean_3 and posts the same ENABLE_TEXT message.
     */
    private TextWatcher et_input_detail_again_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String string = "";
            try {
                string = charSequence.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtils.isEmpty(string)) {
                img_phone_clean_3.setVisibility(View.GONE);
            } else {
                img_phone_clean_3.setVisibility(View.VISIBLE);
            }
            Message message = new Message();
            message.what = ENABLE_TEXT;
            message.obj = string;
            handler.sendMessage(message);

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_set_modify_detail;
    }

    /**
     * Only binds view references; no listeners or state are set here.
     */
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

    /**
     * Clicks on the send label, confirm button and clear icons all route to onClick(View, int),
     * with the activity itself as the listener. The password fields get touch listeners instead of
     * focus-driven system keyboards.
     */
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

        // Only the id-card field gets this listener. Any focus change there, gained or lost,
        // dismisses whichever number pads exist.
        et_input_id.setOnFocusChangeListener(focusChange);

        // Returns true for every touch, since the id check always matches the view this listener
        // is attached to. The EditText's own touch handling therefore never runs; focus is moved
        // by hand and the popupWindow pad is shown instead.
        et_input_detail_new.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard();
                // Focus must be switched explicitly here because the consumed touch will not move
                // it.
                et_input_detail_again.clearFocus();
                et_input_detail_new.requestFocus();
                if (view.getId() == et_input_detail_new.getId()) {
                    updateKeyBoard();
                    if (popupWindow2 != null) {
                        popupWindow2.dismiss();
                    }
                    // Only one pad is visible at a time: the other is dismissed first, then this
                    // one is anchored to the bottom of the decor view.
                    popupWindow.showAtLocation(((SetModifyDetailActivity) mContext).getWindow().getDecorView(),
                            Gravity.BOTTOM, 0, 0);
                    popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Same flow for the repeated field using popupWindow2. Unlike the listener above, it does
        // not call hideKeyboard before showing the pad.
        et_input_detail_again.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                et_input_detail_new.clearFocus();
                et_input_detail_again.requestFocus();
                if (view.getId() == et_input_detail_again.getId()) {
                    updateKeyBoard();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    popupWindow2.setAnimationStyle(R.style.mypopwindow_anim_style);
                    popupWindow2.showAtLocation(((SetModifyDetailActivity) mContext).getWindow().getDecorView(),
                            Gravity.BOTTOM, 0, 0);
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * Builds the number pad for et_input_detail_again. It masks the field, keeps the field's
     * Editable, and inflates the shared keyboard layout into a popup. Each key is then wired to
     * edit that Editable at the cursor.
     */
    private void securityPassword2() {
        et_input_detail_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editable2 = et_input_detail_again.getEditableText();

        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.dialog_security_keyboard, null, false);
        // Created non-focusable, while popupWindow in securityPassword1 is also made focusable;
        // both can be dismissed by touches outside them.
        popupWindow2 = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow2.setOutsideTouchable(true);

        mbtn0 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn0);
        mbtn1 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn1);
        mbtn2 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn2);
        mbtn3 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn3);
        mbtn4 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn4);
        mbtn5 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn5);
        mbtn6 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn6);
        mbtn7 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn7);
        mbtn8 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn8);
        mbtn9 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn9);
        mimg_close = (ImageView) popupWindow_view.findViewById(R.id.img_close);
        mbtn_del = (RelativeLayout) popupWindow_view.findViewById(R.id.keyboard_rly_del);
        mbtn_conf = (Button) popupWindow_view.findViewById(R.id.keyboard_btn_conf);

        mbtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inserts the key's current label rather than a fixed digit, so the typed text
                // always matches what is printed on the key.
                int index = et_input_detail_again.getSelectionStart();
                String txt = mbtn0.getText().toString();
                editable2.insert(index, txt);
            }
        });
        mbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_again.getSelectionStart();
                String txt = mbtn1.getText().toString();
                editable2.insert(index, txt);
            }
        });
        mbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_again.getSelectionStart();
                String txt = mbtn2.getText().toString();
                editable2.insert(index, txt);
            }
        });
        mbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_again.getSelectionStart();
                String txt = mbtn3.getText().toString();
                editable2.insert(index, txt);
            }
        });
        mbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_again.getSelectionStart();
                String txt = mbtn4.getText().toString();
                editable2.insert(index, txt);
            }
        });
        mbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_again.getSelectionStart();
                String txt = mbtn5.getText().toString();
                editable2.insert(index, txt);
            }
        });
        mbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_again.getSelectionStart();
                String txt = mbtn6.getText().toString();
                editable2.insert(index, txt);
            }
        });
        mbtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_again.getSelectionStart();
                String txt = mbtn7.getText().toString();
                editable2.insert(index, txt);
            }
        });
        mbtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_again.getSelectionStart();
                String txt = mbtn8.getText().toString();
                editable2.insert(index, txt);
            }
        });
        mbtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_again.getSelectionStart();
                String txt = mbtn9.getText().toString();
                editable2.insert(index, txt);
            }
        });
        // Deletes the character before the cursor. At the start of the field the range becomes
        // -1..0, which Editable rejects by throwing; the catch turns that case into a no-op.
        mbtn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int index = et_input_detail_again.getSelectionStart();
                    editable2.delete(index - 1, index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Confirm and close only hide the pad; the typed digits stay in the field.
        mbtn_conf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow2.dismiss();
            }
        });
        mimg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow2.dismiss();
            }
        });
    }

    /**
     * Builds the pad for et_input_detail_new the same way as securityPassword2. Its own keys btn0
     * to btn9 are the ones updateKeyBoard relabels.
     */
    private void securityPassword1() {
        et_input_detail_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editable1 = et_input_detail_new.getEditableText();

        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.dialog_security_keyboard, null, false);
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Focusable, unlike popupWindow2, so while shown this popup window takes focus and
        // receives key events itself.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        btn0 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn0);
        btn1 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn1);
        btn2 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn2);
        btn3 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn3);
        btn4 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn4);
        btn5 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn5);
        btn6 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn6);
        btn7 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn7);
        btn8 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn8);
        btn9 = (Button) popupWindow_view.findViewById(R.id.keyboard_btn9);
        img_close = (ImageView) popupWindow_view.findViewById(R.id.img_close);
        btn_del = (RelativeLayout) popupWindow_view.findViewById(R.id.keyboard_rly_del);
        btn_conf = (Button) popupWindow_view.findViewById(R.id.keyboard_btn_conf);

        // Each key inserts its label at the cursor of et_input_detail_new. These labels are
        // reshuffled by updateKeyBoard each time that field is touched.
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_new.getSelectionStart();
                String txt = btn0.getText().toString();
                editable1.insert(index, txt);
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_new.getSelectionStart();
                String txt = btn1.getText().toString();
                editable1.insert(index, txt);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_new.getSelectionStart();
                String txt = btn2.getText().toString();
                editable1.insert(index, txt);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_new.getSelectionStart();
                String txt = btn3.getText().toString();
                editable1.insert(index, txt);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_new.getSelectionStart();
                String txt = btn4.getText().toString();
                editable1.insert(index, txt);
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_new.getSelectionStart();
                String txt = btn5.getText().toString();
                editable1.insert(index, txt);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_new.getSelectionStart();
                String txt = btn6.getText().toString();
                editable1.insert(index, txt);
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_new.getSelectionStart();
                String txt = btn7.getText().toString();
                editable1.insert(index, txt);
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_new.getSelectionStart();
                String txt = btn8.getText().toString();
                editable1.insert(index, txt);
            }
        });
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = et_input_detail_new.getSelectionStart();
                String txt = btn9.getText().toString();
                editable1.insert(index, txt);
            }
        });
        // Same backspace rule as mbtn_del: deleting at position 0 throws, and the exception is
        // swallowed.
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int index = et_input_detail_new.getSelectionStart();
                    editable1.delete(index - 1, index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_conf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    private View.OnFocusChangeListener focusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
            }
        }
    };

    /**
     * Confirm starts disabled until a password watcher reports text. The account number shown
     * comes from shared preferences. Both pads are built here so the touch and clear handlers find
     * them ready.
     */
    @Override
    public void initData() {
        tv_confirm_modify.setEnabled(false);
        setTitle("设置交易密码");
        tv_modift_phone.setText(SharePreferenceUtil.getAccount() + "");

        securityPassword1();
        securityPassword2();
    }

    /**
     * Single click dispatcher. The int parameter is not read; the switch uses the clicked view's
     * id.
     */
    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.tv_send_code:
                sendVerificationCode(SharePreferenceUtil.getAccount());
                break;
            // Checks run in a fixed order and stop at the first failure with a toast: code
            // present, code request succeeded, both passwords present, repeat exactly six
            // characters after trim, both equal. Since equality is checked after the length check,
            // passing both means the new password is six characters too.
            case R.id.tv_confirm_modify:

                String string_code = et_input_code.getText().toString().trim();
                String string_id = et_input_id.getText().toString().trim();
                String string_new = et_input_detail_new.getText().toString().trim();
                String string_again = et_input_detail_again.getText().toString().trim();
                if (StringUtils.isEmpty(string_code)) {
                    SingleToask.showMsg("请输入验证码", mContext);
                    break;
                }
                // smLogId is set only by a successful sendVerificationCode, so a code typed before
                // any request succeeded is rejected here.
                if (smLogId == null) {
                    SingleToask.showMsg("验证码错误", mContext);
                    break;
                }
                if (StringUtils.isEmpty(string_new) || StringUtils.isEmpty(string_again)) {
                    SingleToask.showMsg("请输入交易密码", mContext);
                    break;
                }
                if (string_again.length() != 6) {
                    SingleToask.showMsg("请输入6位密码", mContext);
                    break;
                }
                if (!TextUtils.equals(string_new, string_again)) {
                    SingleToask.showMsg("两次输入的密码不一致", mContext);
                    break;
                }
                if (!TextUtils.equals(string_id, SharePreferenceUtil.getId_Card())) {

                }
                // Only the first tap submits. is_check stays false until the request reports
                // Success or Failure.
                if (is_check) {
                    is_check = false;
                    setModifyPassword(string_code, string_new, string_again);
                }
                break;
            // setText("") fires et_input_id_watcher, which shows the icon, so the explicit hide
            // must come after it.
            case R.id.img_idcardnumber_clean:
                et_input_id.setText("");
                et_input_id.setHint(UIUtils.getString(R.string.input_id_card) + "");
                img_idcardnumber_clean.setVisibility(View.GONE);
                break;
            case R.id.img_phone_clean_2:
                // Clearing the field's own Editable fires et_input_detail_new_watcher. That hides
                // the icon and disables confirm if the repeated field is empty too.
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
     * Sends the account, the smlogid from the code request, the code and both password copies.
     * smLogId is non-null here because onClick checks it before calling.
     */
    private void setModifyPassword(String string_code, String string_new, String string_again) {
        HttpRequestUtil.setModifyPassword(SharePreferenceUtil.getAccount(), smLogId.getSmlogid(), string_code,
                string_new, string_again, new HttpResponseHandler(mContext) {
                    @Override
                    public void Start() {

                    }

                    @Override
                    public void Success() {
                        hideKeyboard();
                        SingleToask.showMsg("设置交易密码成功", mContext);
                        // Records under tradepassword that a transaction password now exists, then
                        // broadcasts an update action before closing this screen.
                        SharePreferenceUtil.saveIntDataToSp("tradepassword", 1);
                        is_check = true;
                        sendBroad("com.belvinia.chd56lc.AccountSafeActivity.update");
                        finish();
                    }

                    @Override
                    public void Failure() {
                        // Re-arms the submission guard so the user can retry after a failed
                        // request.
                        is_check = true;
                    }
                });
    }

    /**
     * Requests an SMS code for the account. The label is made unclickable before the request so a
     * second tap cannot fire another. Only Failure or the end of the countdown makes it clickable
     * again.
     */
    private void sendVerificationCode(String phone) {
        tv_send_code.setClickable(false);
        HttpRequestUtil.getVerificationCode(phone, 7, new HttpResponseHandler(mContext) {

            @Override
            public void Start() {
                tv_send_code.setClickable(false);
            }

            @Override
            public void Success() {
                try {
                    SingleToask.showMsg(httpParse.msg, mContext);
                    // If parsing throws, the catches below skip the countdown start and smLogId
                    // keeps its earlier value.
                    smLogId = httpParse.parseVerification(mContext);
                    // A previous timer, running or finished, is stopped and the counter reset, so
                    // every new code starts a full countdown. On the first request times already
                    // holds the full wait from its initializer.
                    if (timer != null) {
                        timer.cancel();
                        times = Config.MAX_WAIT_TIME;
                    }
                    timer = new Timer();
                    task = new MyTask();
                    tv_send_code.setClickable(false);
                    // First tick after one second, then one per second. Each tick is only a
                    // message to handler, which does the view work on the main thread.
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
     * Stops the timer so MyTask no longer posts ticks to handler once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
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

    /**
     * Relabels the ten keys of the popupWindow pad with a fresh permutation of 0-9 from
     * getRandomNum. The key listeners read these labels when typing.
     */
    private void updateKeyBoard() {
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

    // Digits 0-9 in random order. The array starts filled with 0, so the
    // first drawn 0 simply keeps the 0 already in its slot.
    private int[] getRandomNum() {
        // zerozero stays true until 0 is drawn once. After that, a drawn 0 matches the zero-filled
        // slots and is drawn again.
        boolean zerozero = true;
        int data[] = new int[10];
        Random random = new Random();
        boolean isplay = true;
        boolean isNew = false;
        // Trace: i=0 draws 4, which is not in data, so data[0]=4. i=1 draws 4 again and redraws;
        // it then draws 0 with zerozero set, so slot 1 keeps its 0 and the while ends. i=2 draws
        // 0, now matches and redraws until a new digit such as 7 fills data[2].
        for (int i = 0; i < 10; i++) {
            isplay = true;
            while (isplay) {
                int temp = random.nextInt(10);
                if (temp == 0 && zerozero) {
                    zerozero = false;
                    isplay = false;
                }
                // isNew ends true only when temp differs from every element; any match sets it
                // false and stops the scan. Unfilled slots hold 0, so a nonzero digit is
                // effectively tested against the digits already placed.
                for (int d : data) {
                    if (temp == d) {
                        isNew = false;
                        break;
                    } else {
                        isNew = true;
                    }
                }
                if (isNew) {
                    data[i] = temp;
                    break;
                }
            }
        }
        return data;
    }

    /**
     * Back while either pad is showing dismisses both and returns true, consuming the key so the
     * activity stays open. Any other key, or back with no pad showing, goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && ((popupWindow != null && popupWindow.isShowing())
                || (popupWindow2 != null && popupWindow2.isShowing()))) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;

    }

    /**
     * Runs on the Timer's background thread, so it only posts UPDATE_TIME and leaves every view
     * change to handler.
     */
    class MyTask extends TimerTask {

        @Override
        public void run() {
            Message message = new Message();
            message.what = UPDATE_TIME;
            handler.sendMessage(message);
        }
    }
}
