/*
 * Drives the personal-center screen. It binds the rows and labels of its layout and fills them in
 * one of two ways: from values cached in SharePreferenceUtil when offline, or from two server
 * requests when online and logged in. It also routes taps to other screens. getUserInfo writes the
 * account response into preferences first and then redraws the labels from those preferences, so
 * the offline branch of initData shows the same cached fields. A broadcast receiver, registered on
 * the hosting MainActivity in initData and removed in onDestroy, re-runs both requests when it
 * gets an update action. A separate version path fetches the update details in the background,
 * downloads the package on a worker thread, checks its signature against the installed app and
 * only then opens the installer.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.CouponNumDataInfo;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.NetUtil;
import com.belvinia.chd56lc.ui.activity.AboutFinancialActivity;
import com.belvinia.chd56lc.ui.activity.AccountSafeActivity;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.CommonProblemActivity;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.CouponBonusesActivity;
import com.belvinia.chd56lc.ui.activity.FeedbackActivity;
import com.belvinia.chd56lc.ui.activity.InviteFriendsActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeActivity;
import com.belvinia.chd56lc.ui.activity.RateCalculationActivity;
import com.belvinia.chd56lc.ui.activity.RiskEducationActivity;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.ApiClient;
import com.belvinia.chd56lc.util.CommonVersionCode;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 * 
 */
public class PersonCenterFragment extends BaseFragment {

	/**
	 * Created and registered in initData and kept so onDestroy can unregister the same instance;
	 * while it is null, unregistering is skipped.
	 */
	private PersonCenterFragmentReceiver mPersonCenterFragmentReceiver;

	/**
	 * Replaced by a new Dialog on every tap of the version-update row.
	 */
	private Dialog dialog7 = null;// 版本更新
	/**
	 * Every row in this list gets this fragment as click listener in initListener, and onClick
	 * dispatches on its id.
	 */
	private RelativeLayout rly_account_safe, rly_invite_friends,
			rly_about_financial, rly_customer_service, rly_feedback,
			rly_my_customer_service, rly_coupon_bounses, rly_rate_calculator,
			rly_play_center, rly_planner_college, rly_information_disclosure,
			rly_risk_education, rly_customer_service_center;
	private TextView tv_person_bank_name, tv_phone, tv_real_name,
			tv_cpcr_round_number;// 绑定银行卡
	private View v_person_v;// 绑定银行卡下面的虚线
	private ImageView img_user_head, img_person_authenitcation,
			img_financial_planner;// 头像

	/**
	 * rly_version_update opens the version dialog; rly_cpcr_round_number has no listener and is
	 * only shown or hidden by the coupon count.
	 */
	private RelativeLayout rly_version_update, rly_cpcr_round_number;

	/**
	 * Last parsed account response, set only by getUserInfo's success callback; it may be null if
	 * parsing failed.
	 */
	private UserAccountInfo userInfo;
	/**
	 * Starts false so the first getUserInfo shows the wait dialog. It is set true on the first
	 * success, and later refreshes then load without the dialog.
	 */
	private boolean isShowDialog = false;

	@Override
	public int loadLayoutResID() {
		return R.layout.fragment_person_center;
	}

	/**
	 * Binds every view once. initListener and initData dereference these fields, so this must run
	 * before them.
	 */
	@Override
	public void initView() {
		rly_account_safe = (RelativeLayout) findView(R.id.rly_account_safe);
		rly_invite_friends = (RelativeLayout) findView(R.id.rly_invite_friends);
		rly_about_financial = (RelativeLayout) findView(R.id.rly_about_financial);
		rly_customer_service = (RelativeLayout) findView(R.id.rly_customer_service);
		rly_feedback = (RelativeLayout) findView(R.id.rly_feedback);
		rly_my_customer_service = (RelativeLayout) findView(R.id.rly_my_customer_service);
		tv_person_bank_name = (TextView) findView(R.id.tv_person_bank_name);
		v_person_v = findView(R.id.v_person_v);
		tv_phone = (TextView) findView(R.id.tv_phone);
		tv_real_name = (TextView) findView(R.id.tv_real_name);
		rly_version_update = (RelativeLayout) findView(R.id.rly_version_update);
		img_user_head = (ImageView) findView(R.id.img_user_head);
		rly_coupon_bounses = (RelativeLayout) findView(R.id.rly_coupon_bounses);
		rly_rate_calculator = (RelativeLayout) findView(R.id.rly_rate_calculator);
		rly_play_center = (RelativeLayout) findView(R.id.rly_play_center);
		img_person_authenitcation = (ImageView) findView(R.id.img_person_authenitcation);
		img_financial_planner = (ImageView) findView(R.id.img_financial_planner);

		// The coupon badge pair is hidden and cleared in initData and updated only by
		// couponGetcouponNum.
		rly_cpcr_round_number = (RelativeLayout) findView(R.id.rly_cpcr_round_number);
		tv_cpcr_round_number = (TextView) findView(R.id.tv_cpcr_round_number);
		rly_planner_college = (RelativeLayout) findView(R.id.rly_planner_college);
		rly_information_disclosure = (RelativeLayout) findView(R.id.rly_information_disclosure);
		rly_risk_education = (RelativeLayout) findView(R.id.rly_risk_education);
		rly_customer_service_center = (RelativeLayout) findView(R.id.rly_customer_service_center);
	}

	/**
	 * Each registration routes the tap to onClick; a view that is bound but not registered here
	 * never reaches it.
	 */
	@Override
	public void initListener() {
		rly_account_safe.setOnClickListener(this);// 账户安全
		rly_invite_friends.setOnClickListener(this);// 推荐赚钱
		rly_about_financial.setOnClickListener(this);// 关于理财平台
		rly_customer_service.setOnClickListener(this);// 客服中心
		rly_feedback.setOnClickListener(this);// 意见反馈
		rly_my_customer_service.setOnClickListener(this);// 我的客服
		rly_coupon_bounses.setOnClickListener(this);// 优惠券
		rly_version_update.setOnClickListener(this);// 版本更新
		rly_rate_calculator.setOnClickListener(this);// 收益计算器
		rly_play_center.setOnClickListener(this);// 玩乐中心

		// The profile labels and avatar are also clickable, mostly to send a logged-out user to
		// the login screen.
		tv_person_bank_name.setOnClickListener(this);
		tv_real_name.setOnClickListener(this);
		tv_phone.setOnClickListener(this);
		img_user_head.setOnClickListener(this);
		rly_planner_college.setOnClickListener(this);
		rly_information_disclosure.setOnClickListener(this);
		rly_risk_education.setOnClickListener(this);
		rly_customer_service_center.setOnClickListener(this);

	}

	@Override
	public void initData() {
		// 注册广播
		registerPersonCenterFragmentReceiver();
		// The badge starts hidden on every initData, so no stale count shows before the server
		// answers or while offline.
		rly_cpcr_round_number.setVisibility(View.GONE);
		tv_cpcr_round_number.setText("");
		// Offline, the labels are filled only from values cached by an earlier getUserInfo, with
		// fixed prompts where a value is empty. Online, nothing is read from the cache here: a
		// logged-out user gets the prompts, and a logged-in one triggers both requests, which
		// redraw the labels when they answer.
		if (!NetUtil.isNetworkAvailable(mContext)) {
			// With no cached phone, the label invites the user to log in instead.
			if (StringUtils.isEmpty("" + SharePreferenceUtil.getHandlePhone())) {
				tv_phone.setText("请登录");
			} else {
				tv_phone.setText("" + SharePreferenceUtil.getHandlePhone());
			}
			if (StringUtils.isEmpty(SharePreferenceUtil.getRealName())) {
				tv_real_name.setText("实名认证");
			} else {
				tv_real_name.setText("" + SharePreferenceUtil.getRealName());
			}
			// A bank auth status of 1 shows the highlighted icon and 0 the normal one; any other
			// value leaves the icon as the layout set it.
			if (SharePreferenceUtil.getIsBankAuthstatus() == 1) {
				img_person_authenitcation.setImageDrawable(getResources()
						.getDrawable(R.drawable.icon_grzx_smbk_high));
			} else if (SharePreferenceUtil.getIsBankAuthstatus() == 0) {
				img_person_authenitcation.setImageDrawable(getResources()
						.getDrawable(R.drawable.icon_grzx_smbk_nor));
			}
			// Only a cached value of exactly 11 shows the highlighted planner icon; any other
			// value shows the normal one.
			if (SharePreferenceUtil.getIsFinancialPlanner() == 11) {
				img_financial_planner.setImageDrawable(getResources()
						.getDrawable(R.drawable.icon_grzx_lcs_high));
			} else {
				img_financial_planner.setImageDrawable(getResources()
						.getDrawable(R.drawable.icon_grzx_lcs_nor));
			}

			// The card label needs both the bank name and the last digits. With a name but no
			// digits, the label and the dashed divider are left untouched.
			if (!StringUtils.isEmpty("" + SharePreferenceUtil.getBankName())) {
				if (!StringUtils.isEmpty(""
						+ SharePreferenceUtil.getBankLastFour())) {
					tv_person_bank_name.setText(SharePreferenceUtil
							.getBankName() + "(尾号"
							+ SharePreferenceUtil.getBankLastFour() + ")");
					v_person_v.setVisibility(View.VISIBLE);
				}
			} else {
				tv_person_bank_name.setText("绑定银行卡");
			}

		} else {
			// Logged out: only these two labels are reset to their prompts, and the phone label
			// keeps what the layout shows.
			if (!SharePreferenceUtil.getUserIsLogin()) {
				tv_real_name.setText("实名认证");
				tv_person_bank_name.setText("绑定银行卡");
			} else {
				getUserInfo();
				couponGetcouponNum();
			}
		}
	}

	/**
	 * Requests the coupon count and shows the badge only when the count parses to a number above
	 * zero. A null parse result, or a count of zero or less, hides and clears it. Start and
	 * Failure do nothing, so a failed request leaves the badge hidden as initData set it.
	 */
	private void couponGetcouponNum() {
		HttpRequestUtil.couponGetcouponNum(new HttpResponseHandler(mContext) {

			@Override
			public void Success() {
				CouponNumDataInfo couponNumDataInfo = httpParse
						.parseCouponNumDataInfo(mContext);
				if (couponNumDataInfo == null) {
					rly_cpcr_round_number.setVisibility(View.GONE);
					tv_cpcr_round_number.setText("");
				} else {
					// The count is parsed from its string form. For example, "3" gives 3 and shows
					// the badge with text 3, while "0" hides it; text that is not an integer makes
					// parseInt throw.
					if (Integer.parseInt("" + couponNumDataInfo.getCoupon_num()) > 0) {
						rly_cpcr_round_number.setVisibility(View.VISIBLE);
						tv_cpcr_round_number.setText(couponNumDataInfo
								.getCoupon_num());
					} else {
						rly_cpcr_round_number.setVisibility(View.GONE);
						tv_cpcr_round_number.setText("");
					}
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
	 * Dispatches on v.getId(), not on the id argument. Most targets first check the network and
	 * show the no-network toast. Many then check login, and a logged-out user gets the
	 * not-logged-in toast and the login screen 200 ms later through a new Handler.
	 */
	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
			// Avatar taps act only when logged out, opening login after the delay with no toast;
			// when logged in, the tap does nothing.
			case R.id.img_user_head:
				if (!SharePreferenceUtil.getUserIsLogin()) {
					new Handler().postDelayed(new Runnable() {
						public void run() {
							startPage(LoginActivity.class);
						}
					}, 200L);
				}
				break;
			case R.id.rly_about_financial:
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.not_notwork), mContext);
				} else {
					startPage(AboutFinancialActivity.class);
				}
				break;
			case R.id.rly_account_safe:
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.not_notwork), mContext);
				} else {
					if (!SharePreferenceUtil.getUserIsLogin()) {
						SingleToask.showMsg(UIUtils
								.getString(R.string.personal_not_login), mContext);
						new Handler().postDelayed(new Runnable() {
							public void run() {
								startPage(LoginActivity.class);
							}
						}, 200L);
					} else {
						startPage(AccountSafeActivity.class);
					}
				}
				break;
			case R.id.rly_coupon_bounses:
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.not_notwork), mContext);
				} else {
					if (!SharePreferenceUtil.getUserIsLogin()) {
						SingleToask.showMsg(UIUtils
								.getString(R.string.personal_not_login), mContext);
						new Handler().postDelayed(new Runnable() {
							public void run() {
								startPage(LoginActivity.class);
							}
						}, 200L);
					} else {
						startPage(CouponBonusesActivity.class);
					}
				}
				break;
			// The customer-service row opens the same feedback screen as rly_feedback, but only
			// after the network check.
			case R.id.rly_customer_service:
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.not_notwork), mContext);
				} else {
					startPage(FeedbackActivity.class);
				}
				break;
			case R.id.rly_customer_service_center:
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.not_notwork), mContext);
				} else {
					startPage(CommonProblemActivity.class);
				}
				break;
			// Feedback and the rate calculator open with no network or login check.
			case R.id.rly_feedback:
				startPage(FeedbackActivity.class);
				break;
			// Information disclosure opens the same page as the about row, after the network
			// check.
			case R.id.rly_information_disclosure:
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.not_notwork), mContext);
				} else {
					startPage(AboutFinancialActivity.class);
				}
				break;
			case R.id.rly_invite_friends:
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.not_notwork), mContext);
				} else {
					if (!SharePreferenceUtil.getUserIsLogin()) {
						SingleToask.showMsg(UIUtils
								.getString(R.string.personal_not_login), mContext);
						new Handler().postDelayed(new Runnable() {
							public void run() {
								startPage(LoginActivity.class);
							}
						}, 200L);
					} else {
						// The invite screen is opened with is_show_qq_platform set to false.
						Intent inviteIntent = new Intent(mContext,
								InviteFriendsActivity.class);
						inviteIntent.putExtra("is_show_qq_platform", false);
						startActivity(inviteIntent);
					}
				}
				break;
			case R.id.rly_my_customer_service:
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.not_notwork), mContext);
				} else {
					startPage(CommonProblemActivity.class);
				}
				break;
			// Planner college checks login but not the network. A logged-in user whose cached ID
			// auth status is 0 goes to ID verification with id_authstatus 100 and a company_id
			// from getBcidProductMonth; any other status opens the college.
			case R.id.rly_planner_college:
				if (!SharePreferenceUtil.getUserIsLogin()) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.personal_not_login),
							mContext);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							startPage(LoginActivity.class);
						}
					}, 200L);
				} else {
					if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {// 未实名认证
						Intent intent2 = new Intent(mContext,
								AuthenticationIdActivity.class);
						intent2.putExtra("id_authstatus", 100);
						intent2.putExtra("company_id",
								SharePreferenceUtil.getBcidProductMonth());
						startActivity(intent2);
					} else {
						startPage(PlannerCollegeActivity.class);
					}
				}
				break;
			case R.id.rly_play_center:
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.not_notwork), mContext);
				} else {
					if (!SharePreferenceUtil.getUserIsLogin()) {
						SingleToask.showMsg(
								UIUtils.getString(R.string.personal_not_login),
								mContext);
						new Handler().postDelayed(new Runnable() {
							public void run() {
								startPage(LoginActivity.class);
							}
						}, 200L);
					} else {
						// The play center opens the common web page with a fixed URL and the
						// play-center title string as extras.
						Intent intent2 = new Intent(getContext(), CommonWebActivity.class);
						intent2.putExtra("URL",
								"https://app.example/activity/playcenter");
						intent2.putExtra("TITLE", mContext.getResources()
								.getString(R.string.person_play_center));
						getContext().startActivity(intent2);
					}
				}
				break;
			case R.id.rly_rate_calculator:
				startPage(RateCalculationActivity.class);
				break;
			case R.id.rly_risk_education:
				if (!NetUtil.isNetworkAvailable(mContext)) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.not_notwork), mContext);
				} else {
					startPage(RiskEducationActivity.class);
				}
				break;
			// Only inflates and shows the update dialog layout; no request is made here.
			case R.id.rly_version_update:
				showVersionUpdate();
				break;

			// When logged in, the bank label always opens ID verification, whatever the cached
			// bind state.
			case R.id.tv_person_bank_name:// 银行名称
				if (!SharePreferenceUtil.getUserIsLogin()) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.personal_not_login),
							mContext);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							startPage(LoginActivity.class);
						}
					}, 200L);
				} else {
					startPage(AuthenticationIdActivity.class);
				}
				break;
			// Like the avatar, the phone label acts only when logged out, and with no toast.
			case R.id.tv_phone:
				if (!SharePreferenceUtil.getUserIsLogin()) {
					new Handler().postDelayed(new Runnable() {
						public void run() {
							startPage(LoginActivity.class);
						}
					}, 200L);
				}
				break;
			// Logged in with a cached ID status of 0, this opens verification; any other status
			// makes the tap do nothing.
			case R.id.tv_real_name:
				if (!SharePreferenceUtil.getUserIsLogin()) {
					SingleToask.showMsg(
							UIUtils.getString(R.string.personal_not_login),
							mContext);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							startPage(LoginActivity.class);
						}
					}, 200L);
				} else {
					if (SharePreferenceUtil.getIsIDAuthstatus() == 0) {// 未实名认证
						startPage(AuthenticationIdActivity.class);
					}
				}
				break;
		}
	}

	/**
	 * Builds a new full-style dialog from the update layout and sets its width to four fifths of
	 * the screen. For example, 1080 px gives 1080 * 4 = 4320, and 4320 / 5 = 864 px, with the
	 * multiply before the integer divide.
	 */
	private void showVersionUpdate() {
		dialog7 = new Dialog(getActivity(), R.style.dialogfull);
		View view = View.inflate(getActivity(), R.layout.dialog_version_update,
				null);
		dialog7.setContentView(view);

		Window dialogWindow = dialog7.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = UIUtils.getScreenWidth(mContext) * 4 / 5;

		dialog7.show();
	}

	/**
	 * 
	 * @Title: getUserInfo
	 * 
	 * @Description: 获取用户资料
	 */
	private void getUserInfo() {
		// Fetches the account for the cached account id. Start shows the wait dialog only while
		// isShowDialog is false, and Success and Failure both close it. On success, the fields are
		// written to preferences and the labels are redrawn by reading preferences back rather
		// than userInfo.
		HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(),
				new HttpResponseHandler(mContext) {

					@Override
					public void Success() {
						// Because the dialog is closed and the flag set before parsing, even a
						// null result stops later refreshes from showing the wait dialog.
						WaitDialog.closeDialog();
						isShowDialog = true;
						userInfo = httpParse
								.parsereCheckAccountInfomation(mContext);

						// A null parse stops here, so preferences and labels keep their previous
						// values.
						if (userInfo != null) {
							SharePreferenceUtil.saveBooleanDataToSp(
									"is_persion_upload", true);
							SharePreferenceUtil.saveUserAccountInfoToSp(
									"useraccountinfo_info", userInfo);
						} else {
							return;
						}

						// Each field is cached under a fixed string key; the display code below
						// reads through SharePreferenceUtil getters, not from userInfo.
						SharePreferenceUtil.saveStringDataToSp("wxshop_id",
								userInfo.getWxshop_id());
						SharePreferenceUtil.saveStringDataToSp("usertype_id",
								userInfo.getUsertype_id());
						SharePreferenceUtil.saveStringDataToSp("wxuser_id",
								userInfo.getWxuser_id());
						SharePreferenceUtil.saveStringDataToSp("bank_name",
								userInfo.getBank());
						SharePreferenceUtil.saveStringDataToSp(
								"bank_last_four", userInfo.getBank_account());
						SharePreferenceUtil.saveStringDataToSp("handle_id",
								userInfo.getId_number());
						SharePreferenceUtil.saveStringDataToSp("handle_phone",
								userInfo.getMobile());
						SharePreferenceUtil.saveStringDataToSp("realname",
								userInfo.getRealname());
						SharePreferenceUtil.saveIntDataToSp("bank_authstatus",
								userInfo.getBank_authstatus());
						SharePreferenceUtil.saveIntDataToSp("id_authstatus",
								userInfo.getId_authstatus());
						// The hand password is stored as an int parsed from its string form, so
						// anything but integer text makes parseInt throw inside this callback.
						SharePreferenceUtil.saveIntDataToSp("handPassword",
								Integer.parseInt(""
										+ userInfo.getHandpassword()));
						SharePreferenceUtil.saveIntDataToSp("ishandPassword",
								userInfo.getIshandpassword());
						SharePreferenceUtil.saveStringDataToSp(
								"new_bank_account",
								userInfo.getNew_bank_account());
						SharePreferenceUtil.saveStringDataToSp("bank_mobile",
								userInfo.getBank_mobile());
						SharePreferenceUtil.saveStringDataToSp(
								"new_bank_account",
								userInfo.getNew_bank_account());
						SharePreferenceUtil.saveStringDataToSp("bank_mobile",
								userInfo.getBank_mobile());
						SharePreferenceUtil.saveIntDataToSp("tradepassword",
								userInfo.getIstradepassword());
						SharePreferenceUtil.saveIntDataToSp("is_driver",
								userInfo.getIs_driver());

						// 是否发送广播到我的资产fragment
						if (userInfo.getIs_driver() == 0) {
							// An is_driver of 0 or 1 each broadcasts a different action for the
							// assets screen; any other value sends nothing.
							sendBroad("com.belvinia.chd56lc.MyAssetsFragment.no_show_driver");
						} else if (userInfo.getIs_driver() == 1) {
							sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_driver");
						}

						// The response can arrive after the activity is gone, so views are touched
						// only while an activity is attached and not finishing. The preferences
						// above are saved either way.
						if (getActivity() != null && !getActivity().isFinishing()) {
							tv_phone.setText(""
									+ SharePreferenceUtil.getHandlePhone());
							if (StringUtils.isEmpty(SharePreferenceUtil.getRealName())) {
								tv_real_name.setText("实名认证");
							} else {
								// Masks the name by replacing everything but its last character
								// with two asterisks. For example, ABC has the substring AB, so
								// the label reads **C.
								String realName = ""
										+ SharePreferenceUtil.getRealName();
								String secretName = realName.replace(
										realName.substring(0,
												realName.length() - 1), "**");
								tv_real_name.setText(secretName);
							}
							// The avatar loads only when a URL is cached; Picasso shows the
							// placeholder while loading and the same image on error.
							if (!StringUtils.isEmpty(SharePreferenceUtil
									.getHeadImgurl())) {
								Picasso.with(mContext)
										.load(SharePreferenceUtil
												.getHeadImgurl())
										.placeholder(
												UIUtils.getDrawable(R.drawable.img_grzx_ydltx))
										.error(R.drawable.img_grzx_ydltx)
										.into(img_user_head);
							}
							if (SharePreferenceUtil.getIsBankAuthstatus() == 1) {
								img_person_authenitcation.setImageDrawable(getResources()
										.getDrawable(
												R.drawable.icon_grzx_smbk_high));
							} else if (SharePreferenceUtil.getIsBankAuthstatus() == 0) {
								img_person_authenitcation.setImageDrawable(getResources()
										.getDrawable(
												R.drawable.icon_grzx_smbk_nor));
							}
							if (SharePreferenceUtil.getIsFinancialPlanner() == 11) {
								img_financial_planner.setImageDrawable(getResources()
										.getDrawable(
												R.drawable.icon_grzx_lcs_high));
							} else {
								img_financial_planner.setImageDrawable(getResources()
										.getDrawable(
												R.drawable.icon_grzx_lcs_nor));
							}

							if (!StringUtils.isEmpty(""
									+ SharePreferenceUtil.getBankName())) {
								if (!StringUtils
										.isEmpty(""
												+ SharePreferenceUtil
														.getBankLastFour())) {
									tv_person_bank_name.setText(SharePreferenceUtil
											.getBankName()
											+ "(尾号"
											+ SharePreferenceUtil
													.getBankLastFour()
											+ ")");
									v_person_v.setVisibility(View.VISIBLE);
								}
							} else {
								tv_person_bank_name.setText("绑定银行卡");
							}

						}
					}

					@Override
					public void Start() {
						if (!isShowDialog) {
							WaitDialog.showDialog(mContext);
						}
					}

					@Override
					public void Failure() {
						WaitDialog.closeDialog();
					}
				});
	}

	/**
	 * When logged in, refreshes both the account and coupon data; a logged-out user triggers no
	 * request and the labels stay as they are.
	 */
	public void getUpdate() {
		if (SharePreferenceUtil.getUserIsLogin()) {
			getUserInfo();
			couponGetcouponNum();
		}
	}

	/**
	 * 注销广播
	 */
	private void unRegisterPersonCenterFragmentReceiver() {
		// Unregisters from the same MainActivity it was registered on; the cast requires the host
		// to be a MainActivity.
		if (mPersonCenterFragmentReceiver != null) {
			((MainActivity) getActivity()).unregisterReceiver(mPersonCenterFragmentReceiver);
		}
	}

	/** 个人中心的广播接收器 */
	private class PersonCenterFragmentReceiver extends BroadcastReceiver {
		/**
		 * Acts only on the update action, calling getUpdate; any other action delivered here is
		 * ignored.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("com.belvinia.chd56lc.PersonCenterFragment.update"
					.equals(action)) {
				getUpdate();
			}
		}
	}

	/**
	 * 注册广播
	 */
	private void registerPersonCenterFragmentReceiver() {
		// Creates a fresh receiver and stores it in the field on each call. The filter matches the
		// single update action.
		mPersonCenterFragmentReceiver = new PersonCenterFragmentReceiver();
		IntentFilter filter = new IntentFilter(
				"com.belvinia.chd56lc.PersonCenterFragment.update");
		((MainActivity) getActivity()).registerReceiver(
				mPersonCenterFragmentReceiver, filter);
	}

	/**
	 * Unregistering before super.onDestroy keeps the receiver from calling getUpdate on a fragment
	 * that is being torn down.
	 */
	@Override
	public void onDestroy() {
		unRegisterPersonCenterFragmentReceiver();
		super.onDestroy();
	}

	String m_newVerName, m_newVerCode, m_appUrl, m_description,
			m_appNameStr;// m_appNameStr下载到sd卡的apk名字
	/**
	 * Shared by the download thread and the main thread; it must exist before the confirm button
	 * of doNewVersionUpdate is tapped.
	 */
	ProgressDialog m_progressDlg;
	/**
	 * Must be bound to the main thread, since down posts through it to leave the download thread.
	 */
	Handler m_mainHandler;

	/**
	 * Shows the new-version dialog with the description stored by checkVersionAsyncTask. The
	 * confirm button retitles the progress dialog and downloads from m_appUrl; the ignore button
	 * only closes the dialog.
	 */
	private void doNewVersionUpdate() {

		Dialog dialog = new AlertDialog.Builder(getActivity())
				.setTitle("检测到新版本")
				.setMessage(m_description)
				.setPositiveButton("立即更新",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								m_progressDlg.setTitle("正在下载");
								m_progressDlg.setMessage("请稍候...");

								downFile(m_appUrl);
							}
						})
				.setNegativeButton("忽略",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}).create();// 创建
		// 显示对话框
		dialog.show();
	}

	/**
	 * Shows the progress dialog, then on a new thread streams the body in chunks of up to 1024
	 * bytes into m_appNameStr under external storage. The maximum is the content length cast to
	 * int, and progress is set only when that length is positive, since an unknown length is
	 * reported as negative. For example, reads of 1024, 1024 and 952 bytes bring count to 3000,
	 * matching a 3000-byte maximum.
	 */
	private void downFile(final String url) {
		m_progressDlg.show();

		new Thread() {
			public void run() {
				HttpClient client = new DefaultHttpClient();
				HttpGet get = new HttpGet(url);

				HttpResponse response;
				try {
					response = client.execute(get);
					HttpEntity entity = response.getEntity();
					long length = entity.getContentLength();
					m_progressDlg.setMax((int) length);

					InputStream is = entity.getContent();
					FileOutputStream fileOutputStream = null;

					if (is != null) {
						File file = new File(
								android.os.Environment
										.getExternalStorageDirectory(),
								m_appNameStr);
						fileOutputStream = new FileOutputStream(
								file);

						byte[] buf = new byte[1024];
						int ch = -1, count = 0;
						while ((ch = is.read(buf)) != -1) {
							fileOutputStream.write(buf, 0, ch);
							count += ch;

							if (length > 0) {
								m_progressDlg.setProgress(count);
							}
						}
						is.close();
					}
					fileOutputStream.flush();

					if (fileOutputStream != null) {
						fileOutputStream.close();
					}

					// Reached only after the file is written; a protocol or IO error is just
					// printed, leaving the progress dialog open and the installer not started.
					down();
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Posts to the main handler because dismissing the dialog and starting the installer must
	 * happen on the UI thread, not the download thread.
	 */
	private void down() {
		m_mainHandler.post(new Runnable() {
			@Override
			public void run() {
				m_progressDlg.cancel();
				update();
			}
		});
	}

	/**
	 * Rebuilds the path that downFile wrote. If the file's signature does not match this app, it
	 * deletes the file and stops; otherwise it opens the package installer on a file URI in a new
	 * task.
	 */
	void update() {

		File apkFile = new File(
				android.os.Environment.getExternalStorageDirectory(),
				m_appNameStr);
		if (!isSignedAsThisApp(apkFile)) {
			apkFile.delete();
			return;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		intent.setDataAndType(
				Uri.fromFile(apkFile),
				"application/vnd.android.package-archive");
		startActivity(intent);
	}

	/**
	 * Returns true only when the archive parses, carries signatures and declares this app's
	 * package name, and its signature array equals the installed app's element by element, in the
	 * same order. A missing installed package or null signatures give false.
	 */
	private boolean isSignedAsThisApp(File apkFile) {
		PackageManager pm = mContext.getPackageManager();
		PackageInfo archiveInfo = pm.getPackageArchiveInfo(
				apkFile.getPath(), PackageManager.GET_SIGNATURES);
		if (archiveInfo == null || archiveInfo.signatures == null
				|| !mContext.getPackageName().equals(archiveInfo.packageName)) {
			return false;
		}
		try {
			PackageInfo installedInfo = pm.getPackageInfo(
					mContext.getPackageName(), PackageManager.GET_SIGNATURES);
			return installedInfo.signatures != null
					&& Arrays.equals(installedInfo.signatures,
							archiveInfo.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Asks the version API in the background, passing the platform string as both platform and
	 * channel plus the current version code. A status of 1 stores version, description and
	 * download URL in the fields and returns true. Any other status, or an execution, interrupt or
	 * JSON error, returns false, and onPostExecute then shows no dialog.
	 */
	class checkVersionAsyncTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				final int verCode = CommonVersionCode.getVerCode();
				final String platform = getString(R.string.platform);
				final String channel_source = UIUtils.getString(R.string.platform);
				ApiClient.getApiUrl(getActivity());
				JSONObject json = ApiClient.version(platform, channel_source, verCode);
				if (json.getInt("status") == 1) {// 有新版本
					JSONObject data = json.getJSONObject("data");
					m_newVerCode = data.getString("version");
					m_description = data.getString("description");
					m_appUrl = data.getString("url");
					return true;
				} else {
					return false;
				}
			} catch (ExecutionException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				doNewVersionUpdate();
			}
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

	}

	/**
	 * setPause and setResume run after the framework's own pause and resume handling.
	 */
	@Override
	public void onPause() {
		super.onPause();
		setPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		setResume();
	}

	/**
	 * Null or empty names return false without asking PackageManager. Otherwise the result is true
	 * if the name is known, where GET_UNINSTALLED_PACKAGES also matches apps removed with their
	 * data kept, and false on NameNotFoundException.
	 */
	public boolean checkPackage(String packageName) {
		if (packageName == null || "".equals(packageName))
			return false;
		try {
			mContext.getPackageManager().getApplicationInfo(
					packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
