/*
 * A popup that shows a withdrawal summary for one amount and lets the user choose whether to spend
 * a coupon before confirming. The constructor builds the view, and the view setup immediately asks
 * the server for the withdraw details; the reply fills in the coupon count, free-withdrawal count
 * and fee, and sets the coupon toggle. mUseCoupon and mServiceFee are shared by that network
 * callback and the click handler. The click handler can change both, and the withdraw button reads
 * them to compute what it hands to the caller's ShareResponse.
 */
package com.belvinia.chd56lc.ui.widget;

import android.app.ActionBar;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.WithdrawViewInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;

public class WithdrawalsPopBoard extends PopupWindow implements View.OnClickListener
{

	private Context mContext;
	private ImageView iv_tanchuang_select;
	private TextView tv_coupon_count;
	private TextView tv_withdrawal_amount;
	private TextView tv_free_withdrawals;
	private TextView tv_tixian_fee;
	private ImageView iv_tixian_close;
	/**
	 * Number of coupons from the server reply; while it is 0 the coupon toggle ignores taps.
	 */
	private int mCouponCount = 0;
	/**
	 * Coupon flag: 0 means no coupon, and any other value from the server means a coupon is
	 * selected. Taps only ever set it to 0 or 1, and it is passed unchanged to doWithdrawals.
	 */
	private int mUseCoupon;
	/**
	 * Fee deducted at submit time; it starts as the server's fee and is then recomputed by the
	 * coupon toggle.
	 */
	private double mServiceFee = 0;
	/**
	 * Starts as an empty object so the withdraw button has data before the reply arrives. The
	 * reply replaces it with the parse result, which may be null.
	 */
	private WithdrawViewInfo mData = new WithdrawViewInfo();
	private ShareResponse mResponse;
	private String withdrawalAmount;

	public WithdrawalsPopBoard(Context context, String amount, ShareResponse response)
	{
		mContext = context;
		withdrawalAmount = amount;
		mResponse = response;
		initView(mContext);
	}

	private void initView(Context context)
	{
		// Inflated with a null parent because the popup window itself hosts the view.
		View view = LayoutInflater.from(context).inflate(R.layout.pop_withdraw_tips, null);
		View tv_withdrawals = view.findViewById(R.id.tv_withdrawals);
		tv_withdrawals.setOnClickListener(this);
		iv_tanchuang_select = (ImageView) view.findViewById(R.id.iv_tanchuang_select);
		tv_coupon_count = (TextView) view.findViewById(R.id.tv_coupon_count);
		tv_withdrawal_amount = (TextView) view.findViewById(R.id.tv_withdrawal_amount);
		tv_free_withdrawals = (TextView) view.findViewById(R.id.tv_free_withdrawals);
		tv_tixian_fee = (TextView) view.findViewById(R.id.tv_tixian_fee);
		iv_tixian_close = (ImageView) view.findViewById(R.id.iv_tixian_close);
		iv_tixian_close.setOnClickListener(this);
		iv_tanchuang_select.setOnClickListener(this);
		// 设置弹出窗体的View
		this.setContentView(view);
		// 设置弹出窗体的宽
		this.setWidth(ActionBar.LayoutParams.FILL_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.mypopwindow_anim_style);
		// Focusable so the popup takes input focus while it is shown.
		this.setFocusable(true);
		this.setTouchable(true);
		// The request is asynchronous, so the labels filled by the reply appear later. The amount
		// label below comes from the constructor argument and is set at once.
		initData();
		tv_withdrawal_amount.setText(withdrawalAmount + "元");
	}

	private void initData()
	{
		getDepositBonusesIndex();
	}

	private void getDepositBonusesIndex()
	{
		// Start shows the wait dialog, and both Success and Failure close it. On Failure the
		// labels and fee keep their initial values.
		HttpRequestUtil.getWithdrawView(withdrawalAmount, new HttpResponseHandler(mContext)
		{
			@Override
			public void Success()
			{
				WaitDialog.closeDialog();

				// If parsing yields null, every label keeps its previous text and both handler
				// branches that need mData are skipped.
				mData = httpParse.parseWithdrawViewInfo(mContext);
				if (mData != null)
				{
					mUseCoupon = mData.getUsecoupon();
					// The toggle drawable mirrors the server's coupon flag: unselected for 0,
					// selected otherwise.
					if (mUseCoupon == 0)
					{
						iv_tanchuang_select.setBackgroundResource(R.drawable.btn_tanchaung_weixuan);
					}else
					{
						iv_tanchuang_select.setBackgroundResource(R.drawable.btn_tanchaung_yixuan);
					}
					mCouponCount = mData.getCouponCount();
					tv_coupon_count.setText(String.valueOf(mCouponCount) + " 张");
					tv_free_withdrawals.setText(String.valueOf(mData.getFreeTimes()) + "次");
					tv_tixian_fee.setText(String.valueOf(mData.getServiceCharge()) + " 元");
					// The server's charge becomes the starting fee, so a withdrawal made without
					// touching the toggle deducts it.
					mServiceFee = mData.getServiceCharge();
				}
			}

			@Override
			public void Start()
			{
				WaitDialog.showDialog(mContext);
			}

			@Override
			public void Failure()
			{
				WaitDialog.closeDialog();
			}
		});
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.iv_tixian_close:
				this.dismiss();
				break;
			case R.id.iv_tanchuang_select:
				// With no coupons, taps leave both the flag and the fee unchanged.
				if(mCouponCount > 0)
				{
					if (mUseCoupon == 0)
					{
						mUseCoupon = 1;
						iv_tanchuang_select.setBackgroundResource(R.drawable.btn_tanchaung_yixuan);
						// Selecting a coupon makes the withdrawal free, so the fee is cleared on
						// screen and in state.
						tv_tixian_fee.setText("0 元");
						mServiceFee = 0;
					}else
					{
						mUseCoupon = 0;
						iv_tanchuang_select.setBackgroundResource(R.drawable.btn_tanchaung_weixuan);
						if (mData != null)
						{
							// Deselecting puts the fee back based on free withdrawals left. With 0
							// free times the fee becomes 2 and a 100 withdrawal sends 98; with any
							// free times left it sends 100.
							if (mData.getFreeTimes() == 0)
							{
								tv_tixian_fee.setText("2 元");
								mServiceFee = 2;
							}else
							{
								tv_tixian_fee.setText("0 元");
								mServiceFee = 0;
							}
						}
					}
				}
				break;
			case R.id.tv_withdrawals:
				if (mData != null)
				{
					// The base amount is the server's withdraw money, not the constructor's amount
					// string. Example: withdrawMoney 100 and fee 2 gives 98.
					double withdrawMoney = mData.getWithdrawMoney();
					if (mServiceFee > 0)
					{
						withdrawMoney -= mServiceFee;
					}
					mResponse.doWithdrawals(mUseCoupon, withdrawMoney);
				}
				break;
		}
	}

	/**
	 * Callback the host implements to run the withdrawal with the chosen coupon flag and the net
	 * amount.
	 */
	public interface ShareResponse
	{
		public void doWithdrawals(int usecoupon, double withdrawMoney);
	}

}
