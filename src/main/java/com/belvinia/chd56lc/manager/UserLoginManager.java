/*
 * After a login succeeds, stores the returned user fields in SharedPreferences through
 * SharePreferenceUtil. It then starts requests for account details, product identifiers and push
 * tags, sends refresh broadcasts to several screens, and picks the next screen from intent extras
 * and the two auth statuses. The request handlers write more preference keys when they succeed,
 * and some of these overwrite values that login has just saved. getProductInfo hands each
 * product's bids_id to a bcid lookup that saves the result under a day, month or season key. A
 * single shared instance, created lazily, serves all callers.
 */
package com.belvinia.chd56lc.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.GetProductInfoData;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.UIUtils;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserLoginManager {

	private static UserLoginManager userLoginManager;

	private UserLoginManager() {

	}

	/**
	 * Creates the instance on the first call and returns the same object after that. There is no
	 * locking around the null check.
	 */
	public static UserLoginManager getInstance() {
		if (userLoginManager == null) {
			userLoginManager = new UserLoginManager();
		}
		return userLoginManager;
	}

	/**
	 * Does nothing when userData is null. Only JsonSyntaxException is caught, so other exceptions
	 * thrown in the block propagate to the caller.
	 */
	public void login(final Activity mContext, UserDataInfo userData) {
		if (userData != null) {
			try {
				SharePreferenceUtil.saveBooleanDataToSp("is_login", true);// 标记是否登陆
				SharePreferenceUtil.saveStringDataToSp("wxuser_id",
						userData.getWxuser_id());// 保存wxuser_id
				SharePreferenceUtil.saveStringDataToSp("token",
						userData.getToken());// 保存token
				SharePreferenceUtil.saveStringDataToSp("account",
						userData.getAccount());// 保存account
				SharePreferenceUtil.saveStringDataToSp("realname",
						userData.getRealname());// 保存realname
				SharePreferenceUtil.saveStringDataToSp("headimgurl",
						userData.getHeadimgurl());// 保存头像url

				// A null id status is stored as 0. Any other value is turned into text and parsed,
				// so a status of 2 becomes "2" and then the int 2.
				SharePreferenceUtil.saveIntDataToSp("id_authstatus", Integer
						.parseInt(userData.getId_authstatus() == null ? "0" : ""
								+ userData.getId_authstatus()));// 保存id认证状态
				// There is no null check here. A null bank status becomes the text "null", and
				// Integer.parseInt throws NumberFormatException, which the catch below does not
				// handle.
				SharePreferenceUtil.saveIntDataToSp("bank_authstatus", Integer.parseInt(""
                        + userData.getBank_authstatus()));// 保存银行卡认证状态
				SharePreferenceUtil.saveIntDataToSp("ishandPassword",
						userData.getIshandpassword());// 保存是否开通手势密码
				SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt("" + userData.getHandpassword()));// 是否已设置手势密码
				SharePreferenceUtil
						.saveStringDataToSp("headimgurl",
								userData.getHeadimgurl());// 保存用户头像
				SharePreferenceUtil.saveIntDataToSp("tradepassword",
						userData.getIstradepassword());// 保存是否设置交易密码
				SharePreferenceUtil.saveIntDataToSp("if_invest",
						userData.getIf_invest());// 优惠券界面：用来告诉优惠券
													// 是否可以点击去投资的按钮
				SharePreferenceUtil.saveIntDataToSp("is_driver",
						userData.getIs_driver());// 货运业务
				// if_invest and is_driver are written a second time with the same values, so the
				// stored result is unchanged.
				SharePreferenceUtil.saveIntDataToSp("if_invest",
						userData.getIf_invest());
				SharePreferenceUtil.saveIntDataToSp("is_driver",
						userData.getIs_driver());

				// These three requests start before the broadcasts below. Their handlers save more
				// keys, such as wxshop_id and the bcid values, only when each request succeeds.
				getUserInfo(mContext);

				getProductInfo(mContext);

				auroraGettag(mContext);

				// 根据登录状态所需刷新的UI
				mContext.sendBroadcast(new Intent(
						"com.belvinia.chd56lc.MainActivity.select_fragment_Financial"));// 跳转理财页
				mContext.sendBroadcast(new Intent(
						"com.belvinia.chd56lc.MainActivity.update_message"));// 更新消息通知中心UI
				mContext.sendBroadcast(new Intent(
						"com.belvinia.chd56lc.ProductDayFragment.update")); // 日产品页面广播
				mContext.sendBroadcast(new Intent(
						"com.belvinia.chd56lc.ProductSeasonFragment.update")); // 季产品页面广播
				mContext.sendBroadcast(new Intent(
						"com.belvinia.chd56lc.ProductMonthFragment.update")); // 月产品页面广播
				mContext.sendBroadcast(new Intent(
						"com.belvinia.chd56lc.PersonCenterFragment.update")); // 个人中心页面广播

				// The user id is joined to an empty string, so a null id is sent as the text
				// "null".
				MobclickAgent.onProfileSignIn(""+SharePreferenceUtil.getUserId());

				// With the default extra value of 0, the code checks the auth statuses. A value of
				// 1000 only finishes the activity. Any other value, such as 5, leaves the activity
				// open and takes no further step.
				if (mContext.getIntent()
						.getIntExtra("action_webview_login", 0) == 1000) {
					mContext.finish();
				} else {
					if (mContext.getIntent().getIntExtra(
							"action_webview_login", 0) == 0) {
						// When both the bank and the id status are 0, the dialog is shown and the
						// activity stays open until one of the dialog's buttons finishes it.
						if (Integer.parseInt(""
                                + userData.getBank_authstatus()) == 0
								&& Integer.parseInt(userData.getId_authstatus() == null ? "0" : ""
										+ userData.getId_authstatus()) == 0) {
							showAuthentication(mContext);
						} else {
							// When is_CommonProblem is 1, the activity finishes without starting
							// MainActivity.
							if (mContext.getIntent().getIntExtra(
									"is_CommonProblem", 0) != 1) {
								// 登陆后进入主页
								mContext.startActivity(new Intent(UIUtils
										.getContext(), MainActivity.class));
							}
							mContext.finish();
						}
					}
				}

			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}
	}

	/** 显示身份认证 */
	private void showAuthentication(final Activity mContext) {
		// Offers two choices: go to MainActivity, or go to AuthenticationIdActivity. Both buttons
		// dismiss the dialog and finish the login activity.
		final Dialog dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext,
				R.layout.dialog_show_authentication_to_login, null);
		TextView btn_cancle = (TextView) view.findViewById(R.id.btn_cancle);
		TextView btn_ok = (TextView) view.findViewById(R.id.btn_ok);
		// 点击关闭按钮
		btn_cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				startPage(mContext, MainActivity.class);
				mContext.finish();
			}
		});
		// 点击“设置身份认证和密码”
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(mContext,
						AuthenticationIdActivity.class);
				// Marks the started activity with come_from_login set to 888.
				intent.putExtra("come_from_login", 888);
				mContext.startActivity(intent);
				mContext.finish();
			}
		});
		dialog.setContentView(view);
		// 调整dialog背景大小
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// The width is four fifths of the screen width in integer arithmetic, with the
		// multiplication done first. For example, 1080 gives 4320 / 5 = 864.
		lp.width = UIUtils.getScreenWidth(mContext) * 4 / 5;
		// 点击dialog外面不消失
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Builds the Intent from the context returned by UIUtils, but launches it from the given
	 * activity.
	 */
	protected void startPage(Activity mContext, Class<?> activity) {
		Intent intent = new Intent(UIUtils.getContext(), activity);
		mContext.startActivity(intent);

	}

	/**
	 * 得到用户信息
	 * 
	 * @param mContext
	 */
	private void getUserInfo(final Activity mContext) {
		// Requests details for the account saved by login. Success stores bank, identity, phone
		// and gesture-password fields, and replaces the realname, wxuser_id and auth statuses that
		// login wrote.
		HttpRequestUtil.checkAccountInfomation(
				SharePreferenceUtil.getAccount(), new HttpResponseHandler(
						mContext) {
					@Override
					public void Success() {
						UserAccountInfo userInfo = httpParse
								.parsereCheckAccountInfomation(mContext);
						// is_persion_upload is set only when parsing returns a result. A null
						// result leaves every key unchanged.
						if (userInfo != null) {
							SharePreferenceUtil.saveBooleanDataToSp(
									"is_persion_upload", true);// 标记已获取用户信息
						}
						if (userInfo == null) {
							return;
						}

						SharePreferenceUtil.saveStringDataToSp("wxshop_id",
								userInfo.getWxshop_id());// 保存wxshop_id
						SharePreferenceUtil.saveStringDataToSp("usertype_id",
								userInfo.getUsertype_id());// 保存usertype_id
						SharePreferenceUtil.saveStringDataToSp("wxuser_id",
								userInfo.getWxuser_id());// 保存微信id

						SharePreferenceUtil.saveStringDataToSp("bank_name",
								userInfo.getBank());
						SharePreferenceUtil.saveStringDataToSp(
								"bank_last_four", userInfo.getBank_account());// 保存银行卡尾号
						SharePreferenceUtil.saveStringDataToSp("handle_id",
								userInfo.getId_number());// 保存身份ID
						SharePreferenceUtil.saveStringDataToSp("handle_phone",
								userInfo.getMobile());// 保存手机号
						SharePreferenceUtil.saveStringDataToSp("realname",
								userInfo.getRealname());// 保存realname
                        // These statuses are stored as the returned ints, without the string
                        // parsing that login uses.
                        SharePreferenceUtil.saveIntDataToSp("bank_authstatus", userInfo.getBank_authstatus());
                        SharePreferenceUtil.saveIntDataToSp("id_authstatus", userInfo.getId_authstatus());
                        SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt("" + userInfo.getHandpassword()));// 是否已设置手势密码
						SharePreferenceUtil.saveIntDataToSp("ishandPassword",
								userInfo.getIshandpassword());// 保存是否开通手势密码

						SharePreferenceUtil.saveStringDataToSp(
								"new_bank_account",
								userInfo.getNew_bank_account());// 新的银行卡的账号

						SharePreferenceUtil.saveStringDataToSp("bank_mobile",
								userInfo.getBank_mobile());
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
	 * 获取产品信息
	 * 
	 * @param mContext
	 */
	private void getProductInfo(final Activity mContext) {
		HttpRequestUtil.getProductInfo(new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				// Entries 0, 1 and 2 are treated as the day, month and season products. A list
				// with fewer than three entries throws IndexOutOfBoundsException here.
				List<GetProductInfoData> mData = httpParse
						.parsegetProductInfoData(mContext);

				// The bcid lookups start before the bids_id keys below are saved. Each lookup
				// receives its id as an argument, so it does not read those keys.
				getbcidByBidsidDay(mContext, "" + mData.get(0).getBids_id());
				getbcidByBidsidMonth(mContext, "" + mData.get(1).getBids_id());
				getbcidByBidsidSeason(mContext, "" + mData.get(2).getBids_id());

				SharePreferenceUtil.saveStringDataToSp("bids_id_product_day",
						"" + mData.get(0).getBids_id());
				SharePreferenceUtil.saveStringDataToSp("bids_id_product_month",
						"" + mData.get(1).getBids_id());
				SharePreferenceUtil.saveStringDataToSp("bids_id_product_season",
						"" + mData.get(2).getBids_id());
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
	 * 拿到月产品bcid
	 * 
	 * @param mContext
	 * @param bids_id
	 */
	private void getbcidByBidsidMonth(final Activity mContext, String bids_id) {
		HttpRequestUtil.getbcidByBidsid(bids_id, new HttpResponseHandler(
				mContext) {
			@Override
			public void Success() {
				// Saves the bcid from the parsed response under the month key. The day and season
				// methods do the same under their own keys.
				SharePreferenceUtil.saveStringDataToSp(
						"bcid_id_product_month",
						httpParse.parseBidsIdByBcid(mContext).getBcid()); // 保存产品bcid

			}

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {

			}
		});
	}

	private void getbcidByBidsidSeason(final Activity mContext, String bids_id) {
		// 拿到季产品bcid
		HttpRequestUtil.getbcidByBidsid(bids_id, new HttpResponseHandler(
				mContext) {
			@Override
			public void Success() {
				SharePreferenceUtil.saveStringDataToSp(
						"bcid_id_product_season",
						httpParse.parseBidsIdByBcid(mContext).getBcid()); // 保存产品bcid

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
	 * 拿到日产品bcid
	 * 
	 * @param mContext
	 * @param bids
	 */
	private void getbcidByBidsidDay(final Activity mContext, String bids) {
		HttpRequestUtil.getbcidByBidsid(bids, new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				SharePreferenceUtil.saveStringDataToSp("bcid_id_product_day",
						httpParse.parseBidsIdByBcid(mContext).getBcid()); // 保存产品bcid

			}

			@Override
			public void Start() {

			}

			@Override
			public void Failure() {

			}
		});
	}

	/** 绑定极光标签 */
	protected void auroraGettag(final Activity mContext) {
		HttpRequestUtil.auroraGettag(new HttpResponseHandler(mContext) {
			@Override
			public void Success() {
				// A null tag list skips the push setup. An empty list still calls setTags, with an
				// empty set.
				List<String> tagStr = httpParse.parseAuroraGettag(mContext);
				if (tagStr != null) {
					// 将服务端返回的标签设置到极光推送
					Set<String> set = new HashSet<String>();
					// Copying the tags into a HashSet removes duplicate tags before they are sent.
					for (int i = 0; i < tagStr.size(); i++) {
						set.add(tagStr.get(i));
					}
					// The callback ignores the result code, so a failure to set the tags is not
					// reported.
					JPushInterface.setTags(UIUtils.getContext(), set,
							new TagAliasCallback() {
								@Override
								public void gotResult(int code, String alias,
										Set<String> tags) {
								}
							});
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
