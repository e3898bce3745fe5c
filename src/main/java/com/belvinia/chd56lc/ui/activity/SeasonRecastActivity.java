/*
 * Lets the user choose a 3-month or 6-month term for renewing a quarterly fixed deposit, with 3
 * months as the default, and then submits that choice. initData reads the intent extras, marks the
 * 3-month option, and fetches renewal info into mData. Row clicks swap the selection and open
 * dialogs whose text comes from mData, or from literal fallback rates when the fetched rate is
 * empty. Confirming posts the selected term code, broadcasts an update action and closes the
 * screen. The selection lives in the two icons' selected flags, and each row's clickability is
 * kept opposite to its icon.
 */
package com.belvinia.chd56lc.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.productRecastInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

/************************
 * 季定存续存时选择六个月或者3个月,默认3个月
 ************************/
public class SeasonRecastActivity extends BaseActivity {
	private TextView tv_product_recast_ok;
	private TextView tv_expect_time_maturity;
	/**
	 * Each row/icon pair holds one term: the chosen icon is selected and its row is made
	 * unclickable, and onClick checks that flag before swapping.
	 */
	private RelativeLayout rly_recast_6;
	private ImageView img_icon_recast_6;
	private RelativeLayout rly_recast_3;
	private ImageView img_icon_recast_3;
	private RelativeLayout rly_what_continue_rule;
	/**
	 * Starts as an empty object and is replaced by the parse result when the fetch succeeds; the
	 * three dialogs read their rates from it.
	 */
	private productRecastInfo mData = new productRecastInfo();
	private String orderId;
	private String isReinvest;
	/**
	 * Message code for the delayed dismissal of dialog4, posted 2000 ms after that dialog is
	 * built.
	 */
	private static final int TEXT_AFFER = 2000;
	private Dialog dialog6 = null;
	private Dialog dialog4 = null;
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case TEXT_AFFER:
				if (dialog4 != null) {
					dialog4.dismiss();
				}
				break;

			default:
				break;
			}

		}
	};


	@Override
	public int loadLayoutResID() {

		return R.layout.activity_season_recast;
	}

	@Override
	public void initView() {

		tv_product_recast_ok = (TextView) findView(R.id.tv_product_recast_ok);
		tv_expect_time_maturity = (TextView) findView(R.id.tv_expect_time_maturity);
		rly_recast_6 = (RelativeLayout) findView(R.id.rly_recast_6);
		img_icon_recast_6 = (ImageView) findView(R.id.img_icon_recast_6);
		rly_recast_3 = (RelativeLayout) findView(R.id.rly_recast_3);
		img_icon_recast_3 = (ImageView) findView(R.id.img_icon_recast_3);
		rly_what_continue_rule = (RelativeLayout) findView(R.id.rly_what_continue_rule);

	}

	@Override
	public void initListener() {
		// The activity itself is the listener for all four views; clicks are dispatched by view id
		// in onClick.
		rly_what_continue_rule.setOnClickListener(this);
		rly_recast_3.setOnClickListener(this);
		rly_recast_6.setOnClickListener(this);
		tv_product_recast_ok.setOnClickListener(this);
	}

	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.product_re_cast_title));
		// isReinvest is stored from the intent alongside orderId, which the request methods send.
		orderId=getIntent().getStringExtra("order_id");
		isReinvest=getIntent().getStringExtra("is_reinvest");
		// Default is the 3-month term: its icon is selected and its row made unclickable, so the
		// fetch below sends code 1.
		img_icon_recast_3.setSelected(true);
		img_icon_recast_6.setSelected(false);
		rly_recast_3.setClickable(false);
		rly_recast_6.setClickable(true);
		// If the validtodate extra is absent, string concatenation inserts the text "null".
		tv_expect_time_maturity.setText("预计"+getIntent().getStringExtra("validtodate")+"到账,可买入其它产品");
		userReinves();

	}

	@Override
	public void onClick(View v, int id) {
		// The id parameter is ignored; the switch uses the view's own id.
		int ID = v.getId();
		switch (ID) {
		case R.id.rly_what_continue_rule:
			showWhatDeposit();

			break;
		case R.id.rly_recast_3:
			// Swaps only if this row is not already the chosen one; the dialog is shown either
			// way.
			if (rly_recast_3.isClickable()) {
				img_icon_recast_3.setSelected(true);
				img_icon_recast_6.setSelected(false);
				rly_recast_6.setClickable(true);
				rly_recast_3.setClickable(false);
			}
			showWhatIncreaseInterest();
			break;
		case R.id.rly_recast_6:
			if (rly_recast_6.isClickable()) {
				img_icon_recast_3.setSelected(false);
				img_icon_recast_6.setSelected(true);
				rly_recast_6.setClickable(false);
				rly_recast_3.setClickable(true);
			}
			// The tip dialog's OK button applies the 6-month selection again before dismissing.
			showBalanceTips();
			break;

		case R.id.tv_product_recast_ok:
			userAjaxreinvest();
			break;

		}

	}

	private void userAjaxreinvest() {
		// Term code: 1 for 3 months, 0 for 6 months, -11 if neither icon is selected; because the
		// checks are independent, 0 wins if both were selected.
		int reinvest=-11;
		if (img_icon_recast_3.isSelected()) {
			reinvest=1;
			
		}
		if(img_icon_recast_6.isSelected()){
			reinvest=0;
		}
		// On success, shows the server message, or a default text when it is empty, then
		// broadcasts the update action and finishes; Start and Failure do nothing.
		HttpRequestUtil.userAjaxreinvest(SharePreferenceUtil.getAccount(),orderId,reinvest, new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
	
				if (StringUtils.isEmpty(httpParse.msg)) {
					SingleToask.showMsg("修改成功", mContext);
				} else {
					SingleToask.showMsg("" + httpParse.msg, mContext);
				}
				/** 通知资产页面更新数据 */
				sendBroad("com.belvinia.chd56lc.AsstesSeasonActivity.update");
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

	/**
	 * 获取存期信息(接口返回数据不直接显示出来,必须让客户去点击才显示)
	 * 默认选中存入3个月
	 */
	private void userReinves() {
		// Same mapping as in userAjaxreinvest; because it is called from initData after the
		// default is set, it sends 1.
		int reinvest=-11;
		if (img_icon_recast_3.isSelected()) {
			reinvest=1;
			
		}
		if(img_icon_recast_6.isSelected()){
			reinvest=0;
		}
		HttpRequestUtil.userReinves(SharePreferenceUtil.getAccount(),orderId,reinvest, new HttpResponseHandler(mContext) {

			@Override
			public void Start() {

			}

			@Override
			public void Success() {
				// Replaces mData entirely; the dialogs check it for null before reading it.
				mData = httpParse.parsereuserReinves(mContext);
			}

			@Override
			public void Failure() {

			}
		});
	}

	/**
	 * 提醒框
	 */
	private void showBalanceTips() {
		// A new Dialog is built on every call and overwrites the field, so the button dismisses
		// only the latest one.
		dialog6 = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_balance_tips, null);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView btn_ok = (TextView) view.findViewById(R.id.btn_ok);
		TextView text_content_1 = (TextView) view.findViewById(R.id.text_content_1);
		tv_title.setText("" + UIUtils.getString(R.string.person_reminder_balance_tips));

		// If mData is null, text_content_1 keeps whatever text the layout gives it.
		if (null != mData) {
			if (!StringUtils.isEmpty(mData.getRe_changerate())) {
				text_content_1.setText(UIUtils.getString(R.string.person_what_exit_balance_tips_1) + mData.getRe_changerate()
						+ UIUtils.getString(R.string.person_what_exit_balance_tips_2));

			} else {
				text_content_1.setText(UIUtils.getString(R.string.person_what_exit_balance_tips_1) + "1.00%"
						+ UIUtils.getString(R.string.person_what_exit_balance_tips_2));
			}
		}

		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Duplicates the 6-month branch of onClick, so confirming sets the same state even
				// if it was already set.
				img_icon_recast_3.setSelected(false);
				img_icon_recast_6.setSelected(true);
				rly_recast_6.setClickable(false);
				rly_recast_3.setClickable(true);
				dialog6.dismiss();
			}
		});

		dialog6.setContentView(view);
		Window dialogWindow = dialog6.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Four fifths of the screen width, e.g. 1080 × 4 / 5 = 864; multiplying first avoids the
		// integer 4/5, which is 0.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;

		dialog6.show();
	}

	/**
	 * 如果怎么加息操作后的提醒
	 */
	private void showWhatIncreaseInterest() {
		dialog4 = new Dialog(mContext, R.style.dialogfull);
		View increaseView = View.inflate(mContext, R.layout.dialog_what_increase_interest, null);
		TextView tv_content_1 = (TextView) increaseView.findViewById(R.id.tv_content_1);
		// Uses the fetched rate when present, otherwise the literal "1.00%".
		if (mData != null && !StringUtils.isEmpty(mData.getRe_changerate())) {
			tv_content_1.setText("" + mData.getRe_changerate());
		} else {
			tv_content_1.setText("1.00%");
		}
		// 2秒钟之后关闭弹框
		Message msg = Message.obtain();
		msg.what = TEXT_AFFER;
		// Clears every pending message so an earlier timer cannot close this newly built dialog
		// before its own 2 seconds.
		mHandler.removeCallbacksAndMessages(null);
		mHandler.sendMessageDelayed(msg, 2000);
		// 讲弹框的宽、高、自定义样式带入dialog
		dialog4.setContentView(increaseView);
		Window dialogWindow = dialog4.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		// 讲弹框的则布局文件、宽、属性、带入dialog中
		dialog4.show();
	}

	/**
	 * 如何续存
	 */
	private Dialog dialog;

	private void showWhatDeposit() {
		dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_what_deposit, null);
		TextView text_content_1 = (TextView) view.findViewById(R.id.text_content_1);
		TextView text_content_2 = (TextView) view.findViewById(R.id.text_content_2);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText("" + UIUtils.getString(R.string.product_re_cast_what_continue));
		btn_know.setText("" + UIUtils.getString(R.string.btn_know));

		// Only the rate is checked; limittime, totol_rate and yearrate are concatenated as
		// returned, and may print as "null".
		if (mData != null && !StringUtils.isEmpty(mData.getRe_changerate())) {
			text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1) + mData.getLimittime() + "天则加息"
					+ mData.getRe_changerate() + UIUtils.getString(R.string.product_what_rule_one_2) + mData.getTotol_rate()
					+ UIUtils.getString(R.string.product_what_rule_one_3) + mData.getTotol_rate() + "计息；");
			text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1) + mData.getYearrate()
					+ UIUtils.getString(R.string.product_what_rule_two_2));
		} else {
			// Fallback wording built from literal numbers when no rate has been fetched.
			text_content_1.setText(UIUtils.getString(R.string.product_what_rule_one_1) + "90天则加息1.00%"
					+ UIUtils.getString(R.string.product_what_rule_one_2) + "11.00%" + UIUtils.getString(R.string.product_what_rule_one_3)
					+ "11.00%计息；");
			text_content_2.setText(UIUtils.getString(R.string.product_what_rule_two_1) + "10.00%"
					+ UIUtils.getString(R.string.product_what_rule_two_2));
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
		// Same 4/5-of-screen width rule as the other two dialogs.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog.show();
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
