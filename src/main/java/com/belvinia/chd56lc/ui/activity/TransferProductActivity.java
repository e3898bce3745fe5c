/*
 * Shows the details of moving an investment from one bid to another and submits the transfer once
 * the user has agreed to the contracts and entered a trade password. initData reads bids_id and
 * order_id from the launching intent and requests the transfer view. The parsed TransferViewInfo
 * is kept in mData and drawn by showData. Depending on the stored flag, the confirm button opens
 * trade-password setup or a password dialog; that dialog's confirm callback calls transferSuccess,
 * guarded by the static FALG flag. Success and failure both broadcast the transfer_select update
 * action. Most outcomes then close the page after POST_DELAY_TIME milliseconds; an unrecognised
 * failure message leaves it open.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.TransferViewInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.DialogDetailWidget;
import com.belvinia.chd56lc.ui.widget.PayPasswordView;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 转投理财产品页面
 * 
 */
public class TransferProductActivity extends BaseActivity {
	private TextView tv_product_left,tv_product_right,tv_switch_money,
	tv_switch_to_money,tv_product_type,tv_product_rate,tv_expected_return,tv_product_switch_to_rule,
	tv_management_service,tv_loan_agreement,tv_switch_confirm;
	private ImageView img_select_agreement;
	/**
	 * Delay in milliseconds (1500) between a result toast or dialog button and finishing the page,
	 * so the message stays readable before the page closes.
	 */
	private int POST_DELAY_TIME = 1500;

	private Dialog explainDialog;
	//防止快速点击  加一个标志
	private static boolean FALG = false;

	/**
	 * Null until the transfer-view request succeeds and parses. While it is null, the
	 * loan-agreement link and the password dialog both do nothing.
	 */
	private TransferViewInfo mData;
	//标 id
	private String bids_id;
	//订单号 id
	private String order_id;
	/**
	 输入交易密码的弹框
	 */
	private DialogDetailWidget mDialogWidget;
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_transfer_product;
	}

	@Override
	public void initView() {
		tv_product_left = (TextView) findView(R.id.tv_product_left);
		tv_product_right = (TextView) findView(R.id.tv_product_right);
		tv_switch_money = (TextView) findView(R.id.tv_switch_money);
		tv_switch_to_money = (TextView) findView(R.id.tv_switch_to_money);
		tv_product_type = (TextView) findView(R.id.tv_product_type);
		tv_product_rate = (TextView) findView(R.id.tv_product_rate);
		tv_expected_return = (TextView) findView(R.id.tv_expected_return);
		tv_product_switch_to_rule = (TextView) findView(R.id.tv_product_switch_to_rule);
		
		img_select_agreement = (ImageView) findView(R.id.img_select_agreement);
		tv_loan_agreement = (TextView) findView(R.id.tv_loan_agreement);
		tv_management_service = (TextView) findView(R.id.tv_management_service);
		tv_switch_confirm = (TextView) findView(R.id.tv_switch_confirm);
	}

	@Override
	public void initListener() {
		img_select_agreement.setOnClickListener(this);
		tv_loan_agreement.setOnClickListener(this);
		tv_management_service.setOnClickListener(this);
		tv_switch_confirm.setOnClickListener(this);
	}

	@Override
	public void initData() {
		
		setTitle(UIUtils.getString(R.string.btn_switch));

		bids_id = getIntent().getStringExtra("bids_id");
		order_id = getIntent().getStringExtra("order_id");
		getTransferView(bids_id,order_id);
		//默认选中
		img_select_agreement.setSelected(true);

	}
	
	
	/**
	 * 转投页面详情接口
	 * @param order_id  订单号
	 * @param bids_id 标id
	 */
	private void getTransferView(String bids_id,String order_id) {

		HttpRequestUtil.getTransferView(bids_id, order_id , new HttpResponseHandler(mContext) {
			
			@Override
			public void Success() {
				WaitDialog.closeDialog();

				// A null parse result leaves the views empty and mData null, which keeps the
				// agreement link and the password dialog inactive.
				mData = httpParse.parsereTransferView(mContext);
				if (mData != null) {

					showData(mData);
				}
			
			}
			
			@Override
			public void Start() {
				WaitDialog.showDialog(mContext);
			}
			
			@Override
			public void Failure() {
				WaitDialog.closeDialog();
			}
		});
	}



	/**
	 * 填充数据
	 * @param mData
	 */
	private void showData(TransferViewInfo mData) {
		tv_product_left.setText(mData.getFrom_bids_name());
		tv_product_right.setText(mData.getTo_bids_name());
		tv_switch_money.setText(mData.getBids_money());
		// The amount leaving and the amount arriving both show the same bids money, and the
		// product type label shows the target bid's name.
		tv_switch_to_money.setText(mData.getBids_money());
		tv_product_type.setText(mData.getTo_bids_name());
		tv_product_rate.setText(mData.getYear_rate());
		tv_expected_return.setText(mData.getIncome_amount());
		// Inserts the investment end date into the tranfer_view_message template as its format
		// argument.
		tv_product_switch_to_rule.setText(String.format(getResources().getString(R.string.tranfer_view_message), mData.getInvest_enddate()));
	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		// Toggles the selected state, which is the only record of whether the user agreed; the
		// confirm case reads it.
		case R.id.img_select_agreement://选中协议
			//默认选中
			if(img_select_agreement.isSelected()){//选中状态
				img_select_agreement.setSelected(false);
			}else{
				img_select_agreement.setSelected(true);				
			}
			break;
		case R.id.tv_loan_agreement://借款协议
			if(mData!=null&&bids_id!=null){
				Intent intent = new Intent(mContext,
						LoanContractNewActivity.class);
				intent.putExtra("URL",
						"https://contracts.example/bids/bids_contract&bidsmoney="+mData.getBids_money()+"&bcid="+bids_id);
				startActivity(intent);
			}
			break;
		case R.id.tv_management_service://投资服务
			startPage(InvestmentServiceActivity.class);
			break;
		case R.id.tv_switch_confirm://转投确认
			// Blocks confirmation, with a toast naming both documents, until the agreement image
			// is selected.
			if(!img_select_agreement.isSelected()){
				SingleToask.showMsg("请同意"+UIUtils.getString(R.string.loan_contract) + "和" + UIUtils.getString(R.string.investment_service),mContext);
				return;
			}
			
			// A trade-password flag other than 0 or 1 makes this tap do nothing.
			if (SharePreferenceUtil.getIsTradepassword() == 0) {// 交易密码是否开启（0：去设置交易密码，1：直接交易）
				startPage(SetModifyDetailActivity.class);
			} else if (SharePreferenceUtil.getIsTradepassword() == 1) {
				showDetailPassword();
			}

			
			break;

		default:
			break;
		}
		
	}

	private void showDetailPassword() {
		// Returns without a dialog while the detail is not loaded, because the password view needs
		// the bid amount from mData.
		if (mData == null) {
			return;
		}
		mDialogWidget = new DialogDetailWidget(this, getDecorViewDialog());
		mDialogWidget.show();
	}

	private View getDecorViewDialog() {

		// The password view displays mData's bid amount. Confirming starts the transfer only while
		// FALG is clear. Cancelling dismisses the dialog and nulls the field, so the request
		// callbacks skip their dismiss.
		return PayPasswordView.getInstance(mData.getBids_money(),
				this, new PayPasswordView.OnPayListener() {

					@Override
					public void onSurePay(String password) {

						if (!FALG) {
							FALG = true;
							transferSuccess(bids_id, order_id, "1", password);
						}
					}

					@Override
					public void onCancelPay() {
						mDialogWidget.dismiss();
						mDialogWidget = null;
					}
				}).getView();
	}


	/**
	 * 转投的接口
	 * @param bids_id
	 * @param order_id
	 * @param action
	 * @param tradepassword
	 */
	protected void transferSuccess(String bids_id, String order_id,
			String action, String tradepassword) {
		// Sends the transfer with the given action (the password dialog passes "1") and the
		// entered trade password.
		HttpRequestUtil.transferProduct(bids_id, order_id, action, tradepassword, new HttpResponseHandler(mContext, true) {
			@Override
			public void Success() {
				sendBroad("com.belvinia.chd56lc.transfer_select.update");

				FALG = false;
				if (mDialogWidget != null) {
					mDialogWidget.dismiss();
					FALG = false;
					hideKeyboard();
				}
				hideKeyboard();
				
				SingleToask.showMsg("转投成功",mContext);
				

				// After 1500 ms, reports RESULT_OK to the caller and closes, leaving time to read
				// the success toast.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						setResult(RESULT_OK);
						finish();
					}
				}, POST_DELAY_TIME);
			}

			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
				
				FALG = false;
				if (mDialogWidget != null) {
					mDialogWidget.dismiss();
					FALG = false;
					hideKeyboard();
				}
				hideKeyboard();

				// Failure broadcasts the same update action as success.
				sendBroad("com.belvinia.chd56lc.transfer_select.update");

				String result = httpParse.msg;
				// The partial-failure phrase itself contains "转投失败", so it must be tested first;
				// swapping the branches would send partial failures down the toast-and-close path.
				if(result.contains("部分资金转投失败")){
					showTransferFailedDialog();

				}else if (result.contains("转投失败")){
					// A full failure shows the server message in a long toast and closes after
					// 1500 ms without setting RESULT_OK.
					SingleToask.showMsgLong(""+httpParse.msg,getContext());

					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					}, POST_DELAY_TIME);

				}else {
					// Any other message is shown briefly and the page stays open; with FALG
					// cleared, confirm can be tapped again.
					SingleToask.showMsg(""+httpParse.msg,getContext());
				}

			}
		});
	}

	/**
	 *  转投失败提示弹框
	 */
	private void showTransferFailedDialog() {
		// Builds the partial-failure dialog. Its confirm button and close icon behave the same:
		// each dismisses it and, after 1500 ms, finishes with RESULT_OK.
		explainDialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext,
				R.layout.dialog_received_payments, null);
		ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

		explainDialog.setContentView(view);

		tv_title.setText(mContext.getResources().getString(R.string.tranfer_failed_title));
		tv_content.setText(mContext.getResources().getString(R.string.tranfer_failed_message));
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (explainDialog != null) {
					explainDialog.dismiss();
				}
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						setResult(RESULT_OK);
						finish();
					}
				}, POST_DELAY_TIME);

			}
		});

		img_close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (explainDialog != null) {
					explainDialog.dismiss();
				}
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						setResult(RESULT_OK);
						finish();
					}
				}, POST_DELAY_TIME);
			}
		});

		Window dialogWindow = explainDialog.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Width is 80% of the screen, e.g. 1080 px gives 1080 * 8 / 10 = 864; integer math drops
		// any fraction.
		params.width = UIUtils.getScreenWidth() * 8 / 10;
		explainDialog.show();
	}
	
}
