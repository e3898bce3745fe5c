/*
 * Collects a feedback suggestion and an optional QQ number and submits them for a logged-in user.
 * Both text fields feed one debounced Handler: each change cancels pending messages and posts the
 * field's current text 300 ms later. The handler enables submit for non-empty text and disables it
 * only when both fields are empty. Submitting needs a non-empty suggestion and replaces an empty
 * QQ with a fixed value. On success it hides the keyboard, shows a message and closes.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 用户反馈
 */
public class FeedbackActivity extends BaseActivity {
	private EditText et_input_suggest;
	private EditText et_input_qq;
	private TextView tv_submit;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_feedback;
	}

	@Override
	public void initView() {
		et_input_suggest = (EditText) findView(R.id.et_input_suggest);
		et_input_qq = (EditText) findView(R.id.et_input_qq);
		tv_submit = (TextView) findView(R.id.tv_submit);
	}

	@Override
	public void initListener() {
		tv_submit.setOnClickListener(this);
		et_input_suggest.addTextChangedListener(et_input_suggest_watcher);
		et_input_qq.addTextChangedListener(et_input_qq_watcher);
	}
	@Override
	public void initData() {
		// Submit stays disabled until a watcher message reports non-empty text.
		tv_submit.setEnabled(false);
		setTitle(UIUtils.getString(R.string.person_feedback));
	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.tv_submit:
			String qq = et_input_qq.getText().toString().trim();
			String suggest = et_input_suggest.getText().toString().trim();
			if (StringUtils.isEmpty(suggest)) {
				SingleToask.showMsg("请您输入宝贵的建议", mContext);
				return;
			}
			// An empty QQ entry is replaced by the fixed value below before sending.
			if (StringUtils.isEmpty(qq+"")) {
				qq = "-11";
			}
			// Login is checked only at submit time; a logged-out user sees a prompt, and nothing
			// is sent.
			if (SharePreferenceUtil.getUserIsLogin()) {
				collectUserFeedback(suggest,qq);
			}else{
				SingleToask.showMsg("请登陆后...输入宝贵的建议", mContext);
			}
			break;
		}
	}

	private void collectUserFeedback(String suggest, String qq) {
		// The request takes qq before suggest, the reverse of this method's parameter order.
		HttpRequestUtil.collectUserFeedback(qq,suggest,new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				hideKeyboard();
				SingleToask.showMsg("提交意见成功", mContext);
				finish();
			}
			@Override
			public void Start() { }
			@Override
			public void Failure() { }
		});
	}
	
	private Handler mHander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// The message carries the text of whichever field changed last. Empty text hides the
			// keyboard, but submit is disabled only if both fields are empty, so clearing QQ keeps
			// the button on while a suggestion remains.
			case ENABLE_TEXT: {
				String text = msg.obj.toString();
				if (StringUtils.isEmpty(text)) {
					hideKeyboard();
					if (StringUtils.isEmpty(et_input_suggest.getText().toString().trim()) && StringUtils.isEmpty(et_input_qq.getText().toString().trim())) {
						tv_submit.setEnabled(false);
					}
				} else {
					tv_submit.setEnabled(true);
				}
			}
				break;
			}
		}
	};
	
	/**
	 * Message code shared by both watchers and the handler.
	 */
	protected static final int ENABLE_TEXT = 169;
	
	private TextWatcher et_input_suggest_watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			String s1 = "";
			try {
				s1 = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			Message message = new Message();
			message.what = ENABLE_TEXT;
			message.obj = s1;
			// Removing all pending messages first means only the last edit within 300 ms is
			// handled. For example, three quick keystrokes yield one message holding the full
			// text.
			mHander.removeCallbacksAndMessages(null);
			mHander.sendMessageDelayed(message, 300);
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};
	
	private TextWatcher et_input_qq_watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			String s1 = "";
			try {
				s1 = s.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			Message message = new Message();
			message.what = ENABLE_TEXT;
			message.obj = s1;
			// Both watchers share mHander, so an edit here also cancels a pending message from the
			// suggestion field.
			mHander.removeCallbacksAndMessages(null);
			mHander.sendMessageDelayed(message, 300);
			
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
