/*
 * Shows a screen where the user enters an amount to move into one of two products and then hands
 * off to ProductSwitchToActivity. initData registers a finish broadcast receiver and sends the
 * step-one request through HttpRequestUtil.transferSelect. The success callback stores the parsed
 * ProductSwitchInfo in mData and fills the rate and term views through initViewData.
 * doubleTextWatcher filters the amount as it is typed, onClick checks it against mData before
 * starting the next activity, and onDestroy unregisters the receiver.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.ProductSwitchInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Constants;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 功能模块：<产品转投>
 */
public class ProductSwitchActivity extends BaseActivity {
	private EditText et_transfer_money;
	private TextView tv_right_away;
	private RelativeLayout rly_switch_rule;
	private LinearLayout lly_dot_switch_month, lly_dot_switch_season;
	private ImageView img_dot_switch_month, img_dot_switch_season;
	private TextView tv_month_rate, tv_month_limit_time, tv_year_rate,
			tv_year_limit_time;
	/**
	 * Read from the launching intent's "tranfer_bids_id" extra, sent with the step-one request,
	 * and forwarded unchanged to ProductSwitchToActivity.
	 */
	private String tranfer_bids_id;
	/**
	 * Starts as a fresh ProductSwitchInfo so onClick has an object to read before the request
	 * returns; it is replaced only when a parse returns non-null.
	 */
	private ProductSwitchInfo mData = new ProductSwitchInfo();
	/**
	 * Holds the most recent rule dialog so the button listener created with it can dismiss it;
	 * each showSwitchRule call builds a new one.
	 */
	private Dialog dialog = null;
	private ProductSwitchActivityReceiver mProductSwitchActivityReceiver;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_product_switch;
	}

	@Override
	public void initView() {
		lly_dot_switch_month = (LinearLayout) findView(R.id.lly_dot_switch_month);
		lly_dot_switch_season = (LinearLayout) findView(R.id.lly_dot_switch_season);
		et_transfer_money = (EditText) findView(R.id.et_transfer_money);
		tv_right_away = (TextView) findView(R.id.tv_right_away);
		rly_switch_rule = (RelativeLayout) findView(R.id.rly_switch_rule);
		img_dot_switch_month = (ImageView) findView(R.id.img_dot_switch_month);
		tv_month_rate = (TextView) findView(R.id.tv_month_rate);
		tv_month_limit_time = (TextView) findView(R.id.tv_month_limit_time);
		img_dot_switch_season = (ImageView) findView(R.id.img_dot_switch_season);
		tv_year_rate = (TextView) findView(R.id.tv_year_rate);
		tv_year_limit_time = (TextView) findView(R.id.tv_year_limit_time);
	}

	@Override
	public void initListener() {
		tv_right_away.setOnClickListener(this);
		rly_switch_rule.setOnClickListener(this);
		lly_dot_switch_season.setOnClickListener(this);
		lly_dot_switch_month.setOnClickListener(this);
		et_transfer_money.addTextChangedListener(doubleTextWatcher);
	}

	@Override
	public void initData() {
		registerProductSwitchActivityReceiverer();
		setTitle(UIUtils.getString(R.string.btn_switch));
		// The month dot starts selected, so a submit without a choice takes its bcid from
		// getBids_1.
		img_dot_switch_month.setSelected(true);
		tranfer_bids_id = getIntent().getStringExtra("tranfer_bids_id");
		// Step one is sent with an empty amount and -11 as bcid, the same starting bcid onClick
		// uses.
		transferSelect(Constants.TRANSFER_STEP_FIRST, "", -11, tranfer_bids_id);
	}

	/**
	 * 产品转投选择
	 * 
	 * @param step
	 *            步骤
	 * @param bidsmoney
	 *            转投金额
	 * @param bcid
	 *            转投标编号
	 * @param bids_id
	 *            扣款产品 编号
	 */
	private void transferSelect(int step, String bidsmoney, int bcid,
			String bids_id) {
		HttpRequestUtil.transferSelect(step, bidsmoney, bcid, bids_id,
				new HttpResponseHandler(mContext) {
					@Override
					public void Success() {
						// Replaces mData, so fields read later in onClick come from this parse; a
						// null result leaves the views and the previous mData untouched.
						ProductSwitchInfo data = httpParse.parseTransferSelect(mContext);
						if (data != null) {
							mData = data;
							initViewData();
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

	/**
	 * The hint shows the getBids_2 amount, which onClick treats as the upper limit. Each label
	 * falls back to fixed text when StringUtils.isEmpty reports the server value empty.
	 */
	protected void initViewData() {
		et_transfer_money.setHintTextColor(UIUtils
				.getColor(R.color.txt_depth_gray));
		et_transfer_money.setHint(StringUtils.isEmpty(""
				+ mData.getBids_2().getBidsamount()) ? "" : ""
				+ mData.getBids_2().getBidsamount());
		tv_month_rate.setText(StringUtils.isEmpty(""
				+ mData.getBids_1().getYearrate()) ? "年化" + 8.56 + "%" : "年化"
				+ mData.getBids_1().getYearrate());
		tv_month_limit_time.setText(StringUtils.isEmpty(""
				+ mData.getBids_1().getLimittime()) ? "期限"
				+ 30 + "天" : "期限" + mData.getBids_1().getLimittime() + "天");
		tv_year_rate.setText(StringUtils.isEmpty(""
				+ mData.getBids_3().getYearrate()) ? "年化" + 8.56 + "%" : "年化"
				+ mData.getBids_3().getYearrate());
		tv_year_limit_time.setText(StringUtils.isEmpty(""
				+ mData.getBids_3().getLimittime()) ? "期限"
				+ 90 + "天" : "期限" + mData.getBids_3().getLimittime() + "天");
	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.lly_dot_switch_month:// 月度点击事件
			// A selection change is applied only while the row is clickable; the two dots are
			// always set opposite to each other.
			if (lly_dot_switch_month.isClickable()) {
				img_dot_switch_month.setSelected(true);
				img_dot_switch_season.setSelected(false);
			}
			break;
		case R.id.lly_dot_switch_season:// 季度点击事件
			if (lly_dot_switch_season.isClickable()) {
				img_dot_switch_month.setSelected(false);
				img_dot_switch_season.setSelected(true);
			}
			break;
		case R.id.tv_right_away:// 立即转投
			// Both values stay 0 when their source text is empty, so later comparisons work on
			// defaults rather than failing to parse.
			double turnferMoney = 0, monthRemainbidsMoney = 0;// 转投金额，月度剩余可用金额转换为double类型
			int bcid = -11;// 选中产品的标的类型
			if (!StringUtils.isEmpty(""
					+ et_transfer_money.getText().toString().trim())) {
				turnferMoney = Double.parseDouble(""
						+ et_transfer_money.getText().toString().trim());// 转投金额
			}
			if (!StringUtils.isEmpty("" + mData.getBids_1().getRemainbidsmoney())) {
				monthRemainbidsMoney = Double.parseDouble(""
						+ mData.getBids_1().getRemainbidsmoney());
			}
			// Checks run in order and the first failure shows one toast and stops. For example,
			// "50" fails the 100 minimum, and "150" against a bids_2 amount of "120" fails the
			// total check.
			if (StringUtils.isEmpty(""
					+ et_transfer_money.getText().toString().trim())) {
				SingleToask.showMsg("请输入要转投金额", mContext);
			} else if (Double.parseDouble(""
					+ et_transfer_money.getText().toString().trim()) < 100) {
				SingleToask.showMsg("转投金额不小于100元", mContext);
			} else if (StringUtils.isEmpty(mData.getBids_2().getBidsamount())) {
				SingleToask.showMsg("投资金额大于活期总金额", mContext);
			} else if (turnferMoney > Double.parseDouble(""
					+ mData.getBids_2().getBidsamount())) {
				SingleToask.showMsg("投资金额大于活期总金额", mContext);
			} else {
				// Only the month product is checked against a remaining capacity. With a remaining
				// amount of 1234.5, get2Double(1234.5001) gives "1234.50" and then 1234.5, which
				// is shown in the toast.
				if (img_dot_switch_month.isSelected()) {// 月度产品被选中
					bcid = mData.getBids_1().getBcid();
					if (turnferMoney > monthRemainbidsMoney) {
						SingleToask
								.showMsg(
										"转投金额大于年无忧还可存入"
												+ get2Double(monthRemainbidsMoney+0.0001)
												+ "元", mContext);
						return;
					}
				} else if (img_dot_switch_season.isSelected()) {
					bcid = mData.getBids_3().getBcid();// 季度产品被选中
				}
				hideKeyboard();
				Intent intent = new Intent(mContext,
						ProductSwitchToActivity.class);
				// "bids_id" carries the chosen int bcid, and "transfer_money" carries the trimmed
				// text exactly as typed, not the parsed double.
				intent.putExtra("bids_id", bcid);
				intent.putExtra("tranfer_bids_id", tranfer_bids_id);
				intent.putExtra("transfer_money",
						et_transfer_money.getText().toString().trim());
				startActivity(intent);
			}
			break;
		case R.id.rly_switch_rule:// 转投规则
			showSwitchRule();
			break;
		}
	}

	private void showSwitchRule() {
		// Builds a dialog from dialog_switch_rule and fills its title, body and button from string
		// resources.
		dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_switch_rule, null);
		TextView text_content_1 = (TextView) view
				.findViewById(R.id.text_content_1);
		TextView btn_know = (TextView) view.findViewById(R.id.btn_know);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText("" + UIUtils.getString(R.string.product_switch_rule_title));
		btn_know.setText("" + UIUtils.getString(R.string.btn_know));
		text_content_1.setText("" + UIUtils.getString(R.string.product_switch_rule));
		btn_know.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams params;
		params = dialogWindow.getAttributes();
		// The width is four fifths of the screen, so a 1080 px screen gives 864.
		params.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		dialog.show();
	}

	/**
	 * Keeps the amount to at most two decimals and drops leading zeros while the user types. Each
	 * setText re-enters this watcher with the corrected text, which then passes the checks.
	 */
	private TextWatcher doubleTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if (s.toString().contains(".")) {
				// Cuts anything past two digits after the dot, so "12.345" becomes "12.34" with
				// the cursor at the end.
				if (s.length() - 1 - s.toString().indexOf(".") > 2) {
					s = s.toString().subSequence(0,
							s.toString().indexOf(".") + 3);
					et_transfer_money.setText(s);
					et_transfer_money.setSelection(s.length());
				}
			}
			// A lone "." becomes "0." with the cursor after the dot.
			if (s.toString().trim().substring(0).equals(".")) {
				s = "0" + s;
				et_transfer_money.setText(s);
				et_transfer_money.setSelection(2);
			}

			// A leading zero not followed by a dot collapses the field to "0". For example, "05"
			// becomes "0", while "0.5" is kept.
			if (s.toString().startsWith("0")
					&& s.toString().trim().length() > 1) {
				if (!s.toString().substring(1, 2).equals(".")) {
					et_transfer_money.setText(s.subSequence(0, 1));
					et_transfer_money.setSelection(1);
					return;
				}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		// Deletes a newly typed trailing dot when the text before it already has one, so "1.2."
		// becomes "1.2".
		@Override
		public void afterTextChanged(Editable s) {
			String string = (s == null) ? null : s.toString();
			if (s != null && s.length() != 0) {
				int sl = string.length();
				if (string.endsWith(".")) {
					String beforeDot = string.substring(0, sl - 1);
					if (beforeDot.contains(".")) {
						s.delete(sl - 1, sl);
					}
				}
			}
		}
	};

	/**
	 * 保留两位小数
	 */
	public static double get2Double(double d) {
		// Formats to two places and parses the text back, so 3.456 gives "3.46" and then 3.46, and
		// 5 gives "5.00" and then 5.0. The US symbols make sure the text parses as a double.
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
		// DecimalFormat uses HALF_EVEN rounding by default, so an exact half may round down;
		// format always uses "." as the decimal separator.
		return new Double(df.format(d).toString());// 这里是四舍五入的。
	}

	@Override
	protected void onDestroy() {
		// The receiver is unregistered before the base class tears down.
		unRegisterProductSwitchActivityReceiver();
		super.onDestroy();
	}

	private void unRegisterProductSwitchActivityReceiver() {
		// Skipped when registration never happened, so unregisterReceiver is not called without a
		// receiver.
		if (mProductSwitchActivityReceiver != null)
			unregisterReceiver(mProductSwitchActivityReceiver);
	}

	private void registerProductSwitchActivityReceiverer() {
		mProductSwitchActivityReceiver = new ProductSwitchActivityReceiver();
		IntentFilter filter = new IntentFilter();
		// Senders must broadcast this exact action string; onReceive compares the incoming action
		// against the same literal.
		filter.addAction("com.belvinia.chd56lc.ProductSwitchActivity.finish");
		registerReceiver(mProductSwitchActivityReceiver, filter);
	}

	/**
	 * When the finish broadcast arrives, hides the soft keyboard and closes this screen.
	 */
	private class ProductSwitchActivityReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction()
					.equals("com.belvinia.chd56lc.ProductSwitchActivity.finish")) {
				if (ProductSwitchActivity.this != null) {
					hideKeyboard();// 隐藏软键盘
					finish();
				}
			}
		}
	}

	@Override
	protected void onResume() {
		// Calls the BaseActivity hooks setResume and setPause after the matching framework
		// callbacks.
		super.onResume();
		setResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		setPause();
	}
}
